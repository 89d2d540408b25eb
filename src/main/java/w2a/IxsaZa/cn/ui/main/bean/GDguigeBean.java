/*
 * Mutable holder pairing a title with an int check value and an optional int id, each with a
 * getter and setter.
 */
package w2a.IxsaZa.cn.ui.main.bean;

public class GDguigeBean {

    // Package-private: GDguigeAdapter reads it directly.
    int check;
    private int id;
    private String title;

    /**
     * Leaves id at its default of 0; use the three-argument constructor when an id is needed.
     */
    public GDguigeBean(String title, int check) {
        this.title = title;
        this.check = check;
    }

    public GDguigeBean(String title, int check, int id) {
        this.title = title;
        this.check = check;
        this.id = id;
    }

    public int getCheck() {
        return check;
    }

    public void setCheck(int check) {
        this.check = check;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
