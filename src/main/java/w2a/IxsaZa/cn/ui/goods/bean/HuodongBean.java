/*
 * Pairs a tip string with a title string; both are set by the constructor and can be replaced
 * through setters, and either may be null if passed so.
 */
package w2a.IxsaZa.cn.ui.goods.bean;

public class HuodongBean {

    private String tip;
    private String title;

    public HuodongBean(String tip, String title) {
        this.tip = tip;
        this.title = title;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
