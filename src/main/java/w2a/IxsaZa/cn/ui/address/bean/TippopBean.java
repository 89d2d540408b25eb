/*
 * Pairs an int check with a title string. Both are given through the constructor and can be
 * changed later by the setters.
 */
package w2a.IxsaZa.cn.ui.address.bean;

public class TippopBean {

    private int check;
    private String title;

    public TippopBean(int check, String title) {
        this.check = check;
        this.title = title;
    }

    public int getCheck() {
        return check;
    }

    public void setCheck(int check) {
        this.check = check;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
