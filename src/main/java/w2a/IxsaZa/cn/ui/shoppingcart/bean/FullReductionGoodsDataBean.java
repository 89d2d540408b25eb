/*
 * Holder for a response of a numeric code, a msg and a DataBean with a list of ListBean, a
 * sub_title and a total. Each ListBean carries prices, stock, an int cart_total, an int open, an
 * option_name and a list of OptionsBean. It reuses GoodsItemBean's label and presell types instead
 * of defining its own. ListBean and OptionsBean are nested in the outer class, not in DataBean,
 * and none of these types is Serializable, unlike the cart beans in the same package.
 */
package w2a.IxsaZa.cn.ui.shoppingcart.bean;

import java.util.List;

import w2a.IxsaZa.cn.ui.main.bean.GoodsItemBean;

public class FullReductionGoodsDataBean {

    private int code;
    private DataBean data;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * total is kept as a String, so numeric use needs parsing; list may be null when unset.
     */
    public static class DataBean {

        private List<ListBean> list;
        private String sub_title;
        private String total;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public String getSub_title() {
            return sub_title;
        }

        public void setSub_title(String sub_title) {
            this.sub_title = sub_title;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }
    }

    /**
     * Declared directly in the outer class, not inside DataBean, so DataBean's List<ListBean>
     * refers to this sibling type.
     */
    public static class ListBean {

        /**
         * cart_total and open are the only ints here; they read 0 when unset, while every other
         * field reads null.
         */
        private int cart_total;
        private String enoughgift;
        /**
         * All prices are Strings, so comparing or adding them needs parsing first; a missing price
         * stays null, not 0.
         */
        private String full_cut_price;
        /**
         * Typed with GoodsItemBean's nested classes, so changing those classes changes what this
         * bean can hold.
         */
        private GoodsItemBean.GoodslabelDataBean goodslabel_data;
        private String halfprice;
        /**
         * A String, not a boolean, so callers compare it as text.
         */
        private String hasStock;
        private String id;
        private String member_price;
        private int open;
        private String option_name;
        /**
         * Holds the variants as OptionsBean objects; it is separate from option_name, which is a
         * single String.
         */
        private List<OptionsBean> options;
        private GoodsItemBean.PresellBean presell;
        private String thumb;
        private String title;

        public int getCart_total() {
            return cart_total;
        }

        public void setCart_total(int cart_total) {
            this.cart_total = cart_total;
        }

        public String getEnoughgift() {
            return enoughgift;
        }

        public void setEnoughgift(String enoughgift) {
            this.enoughgift = enoughgift;
        }

        public String getFull_cut_price() {
            return full_cut_price;
        }

        public void setFull_cut_price(String full_cut_price) {
            this.full_cut_price = full_cut_price;
        }

        public GoodsItemBean.GoodslabelDataBean getGoodslabel_data() {
            return goodslabel_data;
        }

        public void setGoodslabel_data(GoodsItemBean.GoodslabelDataBean goodslabel_data) {
            this.goodslabel_data = goodslabel_data;
        }

        public String getHalfprice() {
            return halfprice;
        }

        public void setHalfprice(String halfprice) {
            this.halfprice = halfprice;
        }

        public String getHasStock() {
            return hasStock;
        }

        public void setHasStock(String hasStock) {
            this.hasStock = hasStock;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMember_price() {
            return member_price;
        }

        public void setMember_price(String member_price) {
            this.member_price = member_price;
        }

        public int getOpen() {
            return open;
        }

        public void setOpen(int open) {
            this.open = open;
        }

        public String getOption_name() {
            return option_name;
        }

        public void setOption_name(String option_name) {
            this.option_name = option_name;
        }

        public List<OptionsBean> getOptions() {
            return options;
        }

        public void setOptions(List<OptionsBean> options) {
            this.options = options;
        }

        public GoodsItemBean.PresellBean getPresell() {
            return presell;
        }

        public void setPresell(GoodsItemBean.PresellBean presell) {
            this.presell = presell;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * A variant with its own id, price, marketprice and title, all kept as Strings.
     */
    public static class OptionsBean {

        private String id;
        private String marketprice;
        private String price;
        private String title;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMarketprice() {
            return marketprice;
        }

        public void setMarketprice(String marketprice) {
            this.marketprice = marketprice;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
