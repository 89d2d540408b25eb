/*
 * Holds an image string, a title, a count and an id, all package-private with plain getters and
 * setters.
 */
package w2a.IxsaZa.cn.ui.main.bean;

public class SecondkindtopBean {
    String urlimg;
    String title;
    /**
     * Both constructors assign num, so this initializer never survives construction.
     */
    int num=0;
    int topid;

    /**
     * Leaves topid at 0, which cannot be told apart from an id of 0 passed to the four-argument
     * constructor.
     */
    public SecondkindtopBean(String urlimg, String title, int num) {
        this.urlimg = urlimg;
        this.title = title;
        this.num = num;
    }

    public SecondkindtopBean(String urlimg, String title, int num, int topid) {
        this.urlimg = urlimg;
        this.title = title;
        this.num = num;
        this.topid = topid;
    }

    public String getUrlimg() {
        return urlimg;
    }

    public void setUrlimg(String urlimg) {
        this.urlimg = urlimg;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getTopid() {
        return topid;
    }

    public void setTopid(int topid) {
        this.topid = topid;
    }
}
