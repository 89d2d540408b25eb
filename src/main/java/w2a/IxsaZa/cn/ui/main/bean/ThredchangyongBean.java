/*
 * Mutable tree: the outer object holds only a DataBean, whose list carries ListBean rows, one per
 * item. Each row mixes its own text and int fields with values typed by nested classes of
 * GoodsItemBean: full-reduction entries, label data, presell data and GuigeBean entries. The outer
 * object has no code or message, so nothing here reports a status besides the presence of data and
 * list. Every reference stays null until its setter runs, and setters store the given references
 * directly.
 */
package w2a.IxsaZa.cn.ui.main.bean;

import java.util.List;

public class ThredchangyongBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Unlike the row type in RenqiBean, this one is not Serializable, and it adds goodsid,
         * marketprice and full_reduction while leaving out sales.
         */
        public static class ListBean {

            /**
             * Prices stay text, so arithmetic or comparison needs parsing first, and parsing fails
             * on null or non-numeric values.
             */
            private String cardprice;
            private int cart;
            private String enoughgift;
            private String full_cut_price;
            /**
             * A list of GoodsItemBean.FullReductionBean entries; it is null until set and is not
             * copied on get or set, so edits through the returned list alter this row.
             */
            private List<GoodsItemBean.FullReductionBean> full_reduction;
            /**
             * goodsid is an int that reads 0 until set, while id below is a String, so the two
             * cannot be compared without converting one.
             */
            private int goodsid;
            private GoodsItemBean.GoodslabelDataBean goodslabel_data;
            private String halfprice;
            /**
             * Held as text rather than a boolean; null means it was never set.
             */
            private String hasStock;
            /**
             * hasoption, cart and open are ints that read 0 when unset, so an explicit 0 and a
             * missing value look the same.
             */
            private int hasoption;
            private String id;
            /**
             * Holds GuigeBean entries kept apart from option_name; nothing here keeps the two
             * consistent.
             */
            private List<GoodsItemBean.GuigeBean> list;
            private String marketprice;
            private String memberprice;
            private int open;
            private String option_name;
            /**
             * Null until setPresell runs, so callers must check it before reading.
             */
            private GoodsItemBean.PresellBean presell;
            private String price_type;
            private String rangeprice;
            private String thumb;
            private String title;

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

            public List<GoodsItemBean.FullReductionBean> getFull_reduction() {
                return full_reduction;
            }

            public void setFull_reduction(List<GoodsItemBean.FullReductionBean> full_reduction) {
                this.full_reduction = full_reduction;
            }

            public int getGoodsid() {
                return goodsid;
            }

            public void setGoodsid(int goodsid) {
                this.goodsid = goodsid;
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

            public int getHasoption() {
                return hasoption;
            }

            public void setHasoption(int hasoption) {
                this.hasoption = hasoption;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public List<GoodsItemBean.GuigeBean> getList() {
                return list;
            }

            public void setList(List<GoodsItemBean.GuigeBean> list) {
                this.list = list;
            }

            public String getMarketprice() {
                return marketprice;
            }

            public void setMarketprice(String marketprice) {
                this.marketprice = marketprice;
            }

            public String getMemberprice() {
                return memberprice;
            }

            public void setMemberprice(String memberprice) {
                this.memberprice = memberprice;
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

            public GoodsItemBean.PresellBean getPresell() {
                return presell;
            }

            public void setPresell(GoodsItemBean.PresellBean presell) {
                this.presell = presell;
            }

            public String getPrice_type() {
                return price_type;
            }

            public void setPrice_type(String price_type) {
                this.price_type = price_type;
            }

            public String getRangeprice() {
                return rangeprice;
            }

            public void setRangeprice(String rangeprice) {
                this.rangeprice = rangeprice;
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
    }
}
