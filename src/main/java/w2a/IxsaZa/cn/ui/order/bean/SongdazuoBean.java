/*
 * Pairs an int check value with a text, both set by the constructor with the check first and
 * changeable through the setters.
 */
package w2a.IxsaZa.cn.ui.order.bean;

public class SongdazuoBean {

    private int check;
    private String text;

    public SongdazuoBean(int check, String text) {
        this.check = check;
        this.text = text;
    }

    public int getCheck() {
        return check;
    }

    public void setCheck(int check) {
        this.check = check;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
