/*
 * Holds a title, a logo text and three ints, num, parentid and id, all filled by one constructor
 * and each changeable later.
 */
package w2a.IxsaZa.cn.ui.main.bean;

public class SecondkindleftBean {

    private int id;
    private String logo;
    private int num;
    private int parentid;
    private String title;

    /**
     * Arguments run title, num, parentid, id, logo, unlike the field order, so the three adjacent
     * ints can be swapped by mistake without any compile error.
     */
    public SecondkindleftBean(String title, int num, int parentid, int id, String logo) {
        this.title = title;
        this.num = num;
        this.parentid = parentid;
        this.id = id;
        this.logo = logo;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getParentid() {
        return parentid;
    }

    public void setParentid(int parentid) {
        this.parentid = parentid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
