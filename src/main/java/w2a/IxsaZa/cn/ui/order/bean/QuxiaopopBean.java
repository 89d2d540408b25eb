/*
 * Pairs a text with an int check value, both set by the constructor and changeable later; the
 * constructor takes the text before the check.
 */
package w2a.IxsaZa.cn.ui.order.bean;

public class QuxiaopopBean {

    private int check;
    private String text;

    public QuxiaopopBean(String text, int check) {
        this.text = text;
        this.check = check;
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
