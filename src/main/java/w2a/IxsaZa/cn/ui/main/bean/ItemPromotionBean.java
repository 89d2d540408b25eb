/*
 * Holds a label, an int color and a description string for one promotion row; ThredcyGuigeAdapter
 * builds one per halfprice entry.
 */
package w2a.IxsaZa.cn.ui.main.bean;

public class ItemPromotionBean {
    private String label;
    private int label_color;
    private String dec;

    /**
     * Sets only label and dec; label_color stays 0 until setLabel_color is called.
     */
    public ItemPromotionBean(String label, String dec) {
        this.label = label;
        this.dec = dec;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getLabel_color() {
        return label_color;
    }

    public void setLabel_color(int label_color) {
        this.label_color = label_color;
    }

    public String getDec() {
        return dec;
    }

    public void setDec(String dec) {
        this.dec = dec;
    }
}
