/*
 * Three nested mutable holders form a tree: the outer object carries an int code and a DataBean,
 * the DataBean carries a list of ListBean rows, and each row holds one item's fields. Reaching a
 * row takes getData().getList().get(i), and both getData() and getList() return null until set, so
 * callers must check each level. Setters store the given references directly, so a list passed to
 * setList stays shared with whoever built it.
 */
package w2a.IxsaZa.cn.ui.main.bean;

import java.util.List;

public class KillgoodsBean {

    /**
     * There is no msg field here, unlike GrouphexiaoBean, JianquanBean, KilltimeBean and
     * RenqiBean, so only the code and payload are kept.
     */
    private int code;
    private DataBean data;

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

    public static class DataBean {

        private List<ListBean> list;

        /**
         * Returns the stored reference itself rather than a copy, so changes made through it alter
         * this object's list.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One row; goodsid and optionid are ints that default to 0, while every other field,
         * prices and percentages included, is held as text and reads null until set.
         */
        public static class ListBean {

            private String discount;
            private int goodsid;
            private String hgid;
            /**
             * Price-like values such as marketprice and price are strings, so any comparison or
             * arithmetic needs parsing first, and parsing fails on null or non-numeric text.
             */
            private String marketprice;
            private String maxbuy;
            private String notice;
            private String now_hour;
            private String op_title;
            private int optionid;
            /**
             * percent and percent_text are separate strings that nothing keeps consistent; calling
             * the setter of one leaves the other unchanged.
             */
            private String percent;
            private String percent_text;
            private String price;
            private String thumb;
            private String title;

            public String getDiscount() {
                return discount;
            }

            public void setDiscount(String discount) {
                this.discount = discount;
            }

            public int getGoodsid() {
                return goodsid;
            }

            public void setGoodsid(int goodsid) {
                this.goodsid = goodsid;
            }

            public String getHgid() {
                return hgid;
            }

            public void setHgid(String hgid) {
                this.hgid = hgid;
            }

            public String getMarketprice() {
                return marketprice;
            }

            public void setMarketprice(String marketprice) {
                this.marketprice = marketprice;
            }

            public String getMaxbuy() {
                return maxbuy;
            }

            public void setMaxbuy(String maxbuy) {
                this.maxbuy = maxbuy;
            }

            public String getNotice() {
                return notice;
            }

            public void setNotice(String notice) {
                this.notice = notice;
            }

            public String getNow_hour() {
                return now_hour;
            }

            public void setNow_hour(String now_hour) {
                this.now_hour = now_hour;
            }

            public String getOp_title() {
                return op_title;
            }

            public void setOp_title(String op_title) {
                this.op_title = op_title;
            }

            public int getOptionid() {
                return optionid;
            }

            public void setOptionid(int optionid) {
                this.optionid = optionid;
            }

            public String getPercent() {
                return percent;
            }

            public void setPercent(String percent) {
                this.percent = percent;
            }

            public String getPercent_text() {
                return percent_text;
            }

            public void setPercent_text(String percent_text) {
                this.percent_text = percent_text;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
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
