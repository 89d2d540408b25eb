/*
 * Holds a title and an int xuan; the only constructor sets both, so the 0 initializer never
 * survives construction.
 */
package w2a.IxsaZa.cn.ui.main.bean;

public class ThredzuoBean {
    String title;
    int xuan=0;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getXuan() {
        return xuan;
    }

    public void setXuan(int xuan) {
        this.xuan = xuan;
    }

    public ThredzuoBean(String title, int xuan) {
        this.title = title;
        this.xuan = xuan;
    }
}
