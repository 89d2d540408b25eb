/*
 * Holds three values set together through the constructor, with setters for later changes. check
 * is a plain int with no range enforced.
 */
package w2a.IxsaZa.cn.ui.shouhou.bean;

public class KuaidipoppopBean {

    private int check;
    private String coding;
    private String text;

    /**
     * The parameters come in the order text, coding, check. No no-argument constructor is
     * declared.
     */
    public KuaidipoppopBean(String text, String coding, int check) {
        this.text = text;
        this.coding = coding;
        this.check = check;
    }

    public int getCheck() {
        return check;
    }

    public void setCheck(int check) {
        this.check = check;
    }

    public String getCoding() {
        return coding;
    }

    public void setCoding(String coding) {
        this.coding = coding;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
