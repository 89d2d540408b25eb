/*
 * Wraps an int code, a String msg and a DataBean whose list holds ListBean goods entries. Each
 * ListBean mixes plain String and int fields with three fields typed by nested classes of
 * GoodsItemBean: full_reduction, goodslabel_data and presell. Only ListBean implements
 * Serializable; the outer class and DataBean do not. FirstkindshangxinBean uses ListBean as its
 * own list element type, so any change to ListBean reshapes both responses.
 */
package w2a.IxsaZa.cn.ui.main.bean;

import java.io.Serializable;
import java.util.List;

public class FirstdowngoodsBean {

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

    public static class DataBean {

        /**
         * Null until setList runs. getList returns this same list object, so an edit made through
         * it is seen by everything that holds this DataBean.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Implements Serializable with no declared serialVersionUID, so the runtime derives one
         * from the class shape. Adding, removing or retyping any field here gives a new value, and
         * copies serialized earlier stop matching.
         */
        public static class ListBean implements Serializable {

            /**
             * cardprice, full_cut_price, halfprice, marketprice and memberprice are all Strings.
             * Any arithmetic or ordering needs parsing in the caller, and a non-numeric text fails
             * at that parse, not here. As text, "10.00" sorts before "9.90".
             */
            private String cardprice;
            /**
             * cart is a primitive int, so it reads 0 when not set.
             */
            private int cart;
            private String enoughgift;
            private String full_cut_price;
            /**
             * Null when not set, which is not the same as an empty list; callers should check for
             * both before iterating.
             */
            private List<GoodsItemBean.FullReductionBean> full_reduction;
            private GoodsItemBean.GoodslabelDataBean goodslabel_data;
            private String halfprice;
            /**
             * hasStock, like ok below, is a String rather than a boolean, so callers compare its
             * text. An unset value is null, not false.
             */
            private String hasStock;
            private int id;
            private String marketprice;
            private String memberprice;
            private String ok;
            private GoodsItemBean.PresellBean presell;
            /**
             * price_type is an int here, while NewPresellBean.GoodssBean in FirstpageBean stores
             * its price_type as a String, so code handling both needs separate comparisons.
             */
            private int price_type;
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

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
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

            public String getOk() {
                return ok;
            }

            public void setOk(String ok) {
                this.ok = ok;
            }

            public GoodsItemBean.PresellBean getPresell() {
                return presell;
            }

            public void setPresell(GoodsItemBean.PresellBean presell) {
                this.presell = presell;
            }

            public int getPrice_type() {
                return price_type;
            }

            public void setPrice_type(int price_type) {
                this.price_type = price_type;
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
