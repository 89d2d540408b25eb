/*
 * Serializable description of one full-reduction activity: its id, start and end times, a rule,
 * display texts and its goods as GoodsListItemBean. It is the element type of CartInfoBean.list,
 * and MoreFullReductionDialog reads getActive_id() from it to open that activity's goods. RuleBean
 * and GoodsListItemBean are also Serializable, as Java serialization of the whole object graph
 * requires.
 */
package w2a.IxsaZa.cn.ui.shoppingcart.bean;

import java.io.Serializable;
import java.util.List;

public class FullReductionInfoItemBean implements Serializable {

    /**
     * Sent as the active_id string extra when MoreFullReductionDialog routes to
     * GoodsPartakeListActivity; it is null if never set.
     */
    private String active_id;
    /**
     * The times are Strings, so their format is whatever the setter was given; nothing here parses
     * them.
     */
    private String end_time;
    /**
     * The only int field; it reads 0 when unset.
     */
    private int go_buy_more;
    private List<GoodsListItemBean> goods_list;
    private String next_redu;
    private String redued;
    /**
     * Its full, redu and max_redu are all Strings, so applying the rule to a price needs parsing
     * by the caller.
     */
    private RuleBean rule;
    private String rule_text;
    private String start_time;
    private String text;
    private String title;
    private String type;
    private String type_text;

    public String getActive_id() {
        return active_id;
    }

    public void setActive_id(String active_id) {
        this.active_id = active_id;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public int getGo_buy_more() {
        return go_buy_more;
    }

    public void setGo_buy_more(int go_buy_more) {
        this.go_buy_more = go_buy_more;
    }

    public List<GoodsListItemBean> getGoods_list() {
        return goods_list;
    }

    public void setGoods_list(List<GoodsListItemBean> goods_list) {
        this.goods_list = goods_list;
    }

    public String getNext_redu() {
        return next_redu;
    }

    public void setNext_redu(String next_redu) {
        this.next_redu = next_redu;
    }

    public String getRedued() {
        return redued;
    }

    public void setRedued(String redued) {
        this.redued = redued;
    }

    public RuleBean getRule() {
        return rule;
    }

    public void setRule(RuleBean rule) {
        this.rule = rule;
    }

    public String getRule_text() {
        return rule_text;
    }

    public void setRule_text(String rule_text) {
        this.rule_text = rule_text;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType_text() {
        return type_text;
    }

    public void setType_text(String type_text) {
        this.type_text = type_text;
    }

    public static class RuleBean implements Serializable {

        private String full;
        private String max_redu;
        private String redu;

        public String getFull() {
            return full;
        }

        public void setFull(String full) {
            this.full = full;
        }

        public String getMax_redu() {
            return max_redu;
        }

        public void setMax_redu(String max_redu) {
            this.max_redu = max_redu;
        }

        public String getRedu() {
            return redu;
        }

        public void setRedu(String redu) {
            this.redu = redu;
        }
    }
}
