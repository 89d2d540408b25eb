/*
 * Holds a list response that has only a data field, with no code or msg like the other response
 * beans. data carries a list of ListBean entries, and each entry carries its own list of GoodsBean
 * items. Reading an item takes the path data, list, then goods, and any step may be null if it was
 * never set. All values are strings or lists, and nothing is parsed or checked.
 */
package w2a.IxsaZa.cn.ui.shouhou.bean;

import java.util.List;

public class ShouhouBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * This is null when never set. The setter stores the given list without copying it.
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
             * Both status fields, this one and refund_st, are strings, so they are compared as
             * text with equals, not as numbers.
             */
            private String billing_status;
            private List<GoodsBean> goods;
            /**
             * The id is kept as a String even if it holds digits.
             */
            private String id;
            private String ordersn;
            /**
             * The price is text and would need parsing before any arithmetic.
             */
            private String price;
            private String refund_st;

            public String getBilling_status() {
                return billing_status;
            }

            public void setBilling_status(String billing_status) {
                this.billing_status = billing_status;
            }

            public List<GoodsBean> getGoods() {
                return goods;
            }

            public void setGoods(List<GoodsBean> goods) {
                this.goods = goods;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getOrdersn() {
                return ordersn;
            }

            public void setOrdersn(String ordersn) {
                this.ordersn = ordersn;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getRefund_st() {
                return refund_st;
            }

            public void setRefund_st(String refund_st) {
                this.refund_st = refund_st;
            }

            /**
             * Each order entry has its own goods list, which may be null or empty when none was
             * set.
             */
            public static class GoodsBean {

                private String optionname;
                private String thumb;
                private String title;

                public String getOptionname() {
                    return optionname;
                }

                public void setOptionname(String optionname) {
                    this.optionname = optionname;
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
}
