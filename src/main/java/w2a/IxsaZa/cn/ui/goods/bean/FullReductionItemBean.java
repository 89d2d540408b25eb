/*
 * Holds three text fields, desc, option and title, behind plain accessors. GoodDetailBean.DataBean
 * keeps a list of these under full_reduction.
 */
package w2a.IxsaZa.cn.ui.goods.bean;

public class FullReductionItemBean {

    private String desc;
    private String option;
    private String title;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getOption() {
        return option;
    }

    public void setOption(String option) {
        this.option = option;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
