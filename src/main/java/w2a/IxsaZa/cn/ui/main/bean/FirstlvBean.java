/*
 * Pairs a text String with an int color.
 */
package w2a.IxsaZa.cn.ui.main.bean;

public class FirstlvBean {

    private int color;
    private String text;

    /**
     * Takes text first and color second, the reverse of the order the fields are declared in;
     * there is no no-argument constructor.
     */
    public FirstlvBean(String text, int color) {
        this.text = text;
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
