/*
 * Carries a checknum int alongside id, name and sub_name, the same three fields
 * FirstGoodskindBean.DataBean has, with no shared type between them; values must be copied field
 * by field.
 */
package w2a.IxsaZa.cn.ui.main.bean;

public class FirstGoodskindziBean {

    private int checknum;
    private int id;
    private String name;
    private String sub_name;

    /**
     * This is the only constructor, so every instance is built with all four values in the order
     * checknum, id, name, sub_name; there is no no-argument form.
     */
    public FirstGoodskindziBean(int checknum, int id, String name, String sub_name) {
        this.checknum = checknum;
        this.id = id;
        this.name = name;
        this.sub_name = sub_name;
    }

    public int getChecknum() {
        return checknum;
    }

    public void setChecknum(int checknum) {
        this.checknum = checknum;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSub_name() {
        return sub_name;
    }

    public void setSub_name(String sub_name) {
        this.sub_name = sub_name;
    }
}
