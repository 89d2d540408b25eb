/*
 * Holds an int check flag, a title and an int id, all set by the constructor and each changeable
 * later.
 */
package w2a.IxsaZa.cn.ui.main.bean;

public class RenqikindxuanBean {

    private int check;
    private int id;
    private String title;

    /**
     * Parameters come as check, title, id, which differs from the field order, so positional calls
     * must follow this signature.
     */
    public RenqikindxuanBean(int check, String title, int id) {
        this.check = check;
        this.title = title;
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
