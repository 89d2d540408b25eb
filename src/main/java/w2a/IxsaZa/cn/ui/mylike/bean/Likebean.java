/*
 * Holds a three-level tree. The outer object keeps one DataBean, which keeps a list of ListBean
 * entries, and each entry is a flat record of three ints and three Strings. Members only store and
 * return fields, so checks are left to the code that fills and reads them.
 */
package w2a.IxsaZa.cn.ui.mylike.bean;

import java.util.List;

public class Likebean {

    /**
     * Null until setData runs, so a read such as getData().getList() must check both levels.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * getList returns the stored list itself, not a copy, so edits made through it show in
         * this bean.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * Unset ints stay 0, so a 0 here cannot be told apart from a missing value.
             */
            private int cart;
            private int goodsid;
            private int id;
            /**
             * Kept as text and never parsed here, so any price arithmetic needs a parse that
             * handles null.
             */
            private String marketprice;
            private String thumb;
            private String title;

            public int getCart() {
                return cart;
            }

            public void setCart(int cart) {
                this.cart = cart;
            }

            public int getGoodsid() {
                return goodsid;
            }

            public void setGoodsid(int goodsid) {
                this.goodsid = goodsid;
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
