/*
 * Holds one goods entry as mutable fields reached through getters and setters, together with the
 * nested holder types it links to: a list of FullReductionBean entries that each carry a RuleBean,
 * one PresellBean, one GoodslabelDataBean and a list of nested GuigeBean option entries. No method
 * here computes, validates or copies anything. Each getter hands back the stored value or
 * reference and each setter overwrites it, so lists and nested objects are shared with whoever set
 * or read them. Most price-named fields and several flags are strings, so parsing and comparison
 * are left to the code that reads them.
 */
package w2a.IxsaZa.cn.ui.main.bean;

import java.util.List;

public class GoodsItemBean {

    private int id;

    private int pcate;
    private int ccate;
    private int type;
    private int status;
    private int displayorder;
    private String title;
    private String thumb;
    private int isdown;
    private String unit;
    private int sales;
    private String marketprice;
    /**
     * Kept as an int, unlike hasStock and the option-level iskucun, which are strings; a reader
     * comparing flags uses == here and equals() there.
     */
    private int hasoption;
    private String memberprice;
    private String rangeprice;
    private String price_type;
    private String cardprice;
    private int cart;
    private String option_name;
    private String enoughgift;
    /**
     * A single string at item level, whereas each nested GuigeBean keeps halfprice as a list of
     * strings that ThredcyGuigeAdapter turns into one row per entry.
     */
    private String halfprice;

    private String full_cut_price;
    /**
     * Each entry carries its own RuleBean plus time, text and label strings; the list is null
     * until setFull_reduction is called, and an empty list is kept as given.
     */
    private List<FullReductionBean> full_reduction;
    private PresellBean presell;
    private GoodslabelDataBean goodslabel_data;
    private String hasStock;
    private String add_order;
    /**
     * The explicit 0 equals the int default, so a fresh instance reports 0 until setOpen is
     * called; nothing in this class changes it otherwise.
     */
    private int open=0;

    /**
     * Typed with the nested GoodsItemBean.GuigeBean, not the top-level GuigeBean in this package;
     * the two are unrelated types with no conversion between them, and only the nested one has
     * add_order and a no-argument constructor.
     */
    private List<GuigeBean> list;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPcate() {
        return pcate;
    }

    public void setPcate(int pcate) {
        this.pcate = pcate;
    }

    public int getCcate() {
        return ccate;
    }

    public void setCcate(int ccate) {
        this.ccate = ccate;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getDisplayorder() {
        return displayorder;
    }

    public void setDisplayorder(int displayorder) {
        this.displayorder = displayorder;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public int getIsdown() {
        return isdown;
    }

    public void setIsdown(int isdown) {
        this.isdown = isdown;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public int getSales() {
        return sales;
    }

    public void setSales(int sales) {
        this.sales = sales;
    }

    public String getMarketprice() {
        return marketprice;
    }

    public void setMarketprice(String marketprice) {
        this.marketprice = marketprice;
    }

    public int getHasoption() {
        return hasoption;
    }

    public void setHasoption(int hasoption) {
        this.hasoption = hasoption;
    }

    public String getMemberprice() {
        return memberprice;
    }

    public void setMemberprice(String memberprice) {
        this.memberprice = memberprice;
    }

    public String getRangeprice() {
        return rangeprice;
    }

    public void setRangeprice(String rangeprice) {
        this.rangeprice = rangeprice;
    }

    public String getPrice_type() {
        return price_type;
    }

    public void setPrice_type(String price_type) {
        this.price_type = price_type;
    }

    public String getCardprice() {
        return cardprice;
    }

    public void setCardprice(String cardprice) {
        this.cardprice = cardprice;
    }

    public int getCart() {
        return cart;
    }

    public void setCart(int cart) {
        this.cart = cart;
    }

    public String getOption_name() {
        return option_name;
    }

    public void setOption_name(String option_name) {
        this.option_name = option_name;
    }

    public String getEnoughgift() {
        return enoughgift;
    }

    public void setEnoughgift(String enoughgift) {
        this.enoughgift = enoughgift;
    }

    public String getHalfprice() {
        return halfprice;
    }

    public void setHalfprice(String halfprice) {
        this.halfprice = halfprice;
    }

    /**
     * Returns null until setPresell is called, so callers reading list_tags_img or list_tags_pos
     * check for that first.
     */
    public PresellBean getPresell() {
        return presell;
    }

    public void setPresell(PresellBean presell) {
        this.presell = presell;
    }

    public GoodslabelDataBean getGoodslabel_data() {
        return goodslabel_data;
    }

    public void setGoodslabel_data(GoodslabelDataBean goodslabel_data) {
        this.goodslabel_data = goodslabel_data;
    }

    public String getHasStock() {
        return hasStock;
    }

    public void setHasStock(String hasStock) {
        this.hasStock = hasStock;
    }

    public String getAdd_order() {
        return add_order;
    }

    public void setAdd_order(String add_order) {
        this.add_order = add_order;
    }

    public int getOpen() {
        return open;
    }

    public void setOpen(int open) {
        this.open = open;
    }

    /**
     * Pairs a tag image string with an int position; its toString is the only one among the types
     * in this file and prints both fields, with the image quoted.
     */
    public static class PresellBean {

        private String list_tags_img;

        @Override
        public String toString() {
            return "PresellBean{" +
                    "list_tags_img='" + list_tags_img + '\'' +
                    ", list_tags_pos=" + list_tags_pos +
                    '}';
        }

        /**
         * Declared after toString, which makes no difference in Java; it is an int, while the
         * similarly named list_label_pos in GoodslabelDataBean is a String.
         */
        private int list_tags_pos;

        public String getList_tags_img() {
            return list_tags_img;
        }

        public void setList_tags_img(String list_tags_img) {
            this.list_tags_img = list_tags_img;
        }

        public int getList_tags_pos() {
            return list_tags_pos;
        }

        public void setList_tags_pos(int list_tags_pos) {
            this.list_tags_pos = list_tags_pos;
        }
    }

    /**
     * Same shape as PresellBean but with the position held as a String and no toString, so logging
     * it prints only the default class name and hash.
     */
    public static class GoodslabelDataBean {
        private String list_label_img;
        private String list_label_pos;

        public String getList_label_img() {
            return list_label_img;
        }

        public void setList_label_img(String list_label_img) {
            this.list_label_img = list_label_img;
        }

        public String getList_label_pos() {
            return list_label_pos;
        }

        public void setList_label_pos(String list_label_pos) {
            this.list_label_pos = list_label_pos;
        }
    }

    /**
     * Three string values with no parsing or checks; in this file it is reached only through
     * FullReductionBean.rule.
     */
    public static class RuleBean {

        private String full;
        private String redu;
        private String max_redu;

        public String getFull() {
            return full;
        }

        public void setFull(String full) {
            this.full = full;
        }

        public String getRedu() {
            return redu;
        }

        public void setRedu(String redu) {
            this.redu = redu;
        }

        public String getMax_redu() {
            return max_redu;
        }

        public void setMax_redu(String max_redu) {
            this.max_redu = max_redu;
        }
    }
    /**
     * Hands back the stored list itself, so adding or removing entries through it changes this
     * item; null until setList is called.
     */
    public List<GuigeBean> getList() {
        return list;
    }

    public void setList(List<GuigeBean> list) {
        this.list = list;
    }

    public List<FullReductionBean> getFull_reduction() {
        return full_reduction;
    }

    public void setFull_reduction(List<FullReductionBean> full_reduction) {
        this.full_reduction = full_reduction;
    }

    public String getFull_cut_price() {
        return full_cut_price;
    }

    public void setFull_cut_price(String full_cut_price) {
        this.full_cut_price = full_cut_price;
    }
    /**
     * start_time and end_time are plain strings that nothing here parses or compares; rule is null
     * until setRule is called.
     */
    public static class FullReductionBean {

        private RuleBean rule;
        private String start_time;
        private String end_time;
        private String desc;
        private String title;
        private String label;

        public RuleBean getRule() {
            return rule;
        }

        public void setRule(RuleBean rule) {
            this.rule = rule;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

    }

    /**
     * The option type that GoodsItemBean.list holds and ThredcyGuigeAdapter binds; it mirrors the
     * top-level GuigeBean and adds add_order plus an empty constructor.
     */
    public static class GuigeBean {
        private int guigeid;
        private String title;
        private String money;
        private String huamoney;
        /**
         * ThredcyGuigeAdapter compares this with "1" to "4" by calling equals on it directly, so a
         * null value throws when the row is bound.
         */
        private String price_type;
        private String cardprice;
        private String enoughgift;
        /**
         * ThredcyGuigeAdapter treats exactly "0" one way and every other non-null value the other
         * way; null throws there.
         */
        private String iskucun;

        private String add_order;

        /**
         * ThredcyGuigeAdapter makes one row per element and calls size() without a null check, so
         * an option with no entries must hold an empty list, not null.
         */
        private List<String> halfprice;

        /**
         * Arguments follow field order except that halfprice comes before iskucun and add_order,
         * matching the top-level GuigeBean's nine arguments with add_order appended; iskucun and
         * add_order are both strings, so swapping them still compiles.
         */
        public GuigeBean(int guigeid, String title, String money, String huamoney, String price_type, String cardprice, String enoughgift, List<String> halfprice, String iskucun, String add_order) {
            this.guigeid = guigeid;
            this.title = title;
            this.money = money;
            this.huamoney = huamoney;
            this.price_type = price_type;
            this.cardprice = cardprice;
            this.enoughgift = enoughgift;
            this.halfprice = halfprice;
            this.iskucun = iskucun;
            this.add_order = add_order;
        }
        /**
         * Leaves every reference field null and guigeid 0, so iskucun, halfprice and price_type
         * must be set before ThredcyGuigeAdapter binds the item.
         */
        public GuigeBean(){

        }

        public String getAdd_order() {
            return add_order;
        }

        public void setAdd_order(String add_order) {
            this.add_order = add_order;
        }

        public String getIskucun() {
            return iskucun;
        }

        public void setIskucun(String iskucun) {
            this.iskucun = iskucun;
        }

        public List<String> getHalfprice() {
            return halfprice;
        }

        public void setHalfprice(List<String> halfprice) {
            this.halfprice = halfprice;
        }


        public String getEnoughgift() {
            return enoughgift;
        }

        public void setEnoughgift(String enoughgift) {
            this.enoughgift = enoughgift;
        }

        public int getGuigeid() {
            return guigeid;
        }

        public void setGuigeid(int guigeid) {
            this.guigeid = guigeid;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getHuamoney() {
            return huamoney;
        }

        public void setHuamoney(String huamoney) {
            this.huamoney = huamoney;
        }

        public String getPrice_type() {
            return price_type;
        }

        public void setPrice_type(String price_type) {
            this.price_type = price_type;
        }

        public String getCardprice() {
            return cardprice;
        }

        public void setCardprice(String cardprice) {
            this.cardprice = cardprice;
        }
    }
}
