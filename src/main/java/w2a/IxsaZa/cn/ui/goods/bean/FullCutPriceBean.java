/*
 * Pairs an option id and name with a list of rules; each rule carries a description, a number, its
 * own option id and a price, all as text. GoodDetailBean.DataBean holds a list of these under
 * full_cut_price.
 */
package w2a.IxsaZa.cn.ui.goods.bean;

import java.util.List;

public class FullCutPriceBean {

    /**
     * Held as a String, while other beans keep option ids as int, for example GoodDetailBean's
     * HalfpriceBean.optionid. Matching the two needs Integer.parseInt or String.valueOf on one
     * side.
     */
    private String option_id;
    private String option_name;
    private List<RuleBean> rule;

    public String getOption_id() {
        return option_id;
    }

    public void setOption_id(String option_id) {
        this.option_id = option_id;
    }

    public String getOption_name() {
        return option_name;
    }

    public void setOption_name(String option_name) {
        this.option_name = option_name;
    }

    public List<RuleBean> getRule() {
        return rule;
    }

    public void setRule(List<RuleBean> rule) {
        this.rule = rule;
    }

    public static class RuleBean {

        private String desc;
        private String num;
        /**
         * Each rule repeats an option id, and nothing here forces it to equal the outer option_id.
         */
        private String option_id;
        private String price;

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getOption_id() {
            return option_id;
        }

        public void setOption_id(String option_id) {
            this.option_id = option_id;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
