/*
 * Holds a list of orders, each with a creation time, a list of goods Strings, an int id, an order
 * number and a price. The outer bean wraps a DataBean whose list holds ListBean entries.
 */
package w2a.IxsaZa.cn.ui.invoice.bean;

import java.util.List;

public class InvoicelistBean {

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

        public static class ListBean {

            private String createtime;
            /**
             * A List of Strings held by reference and null until set.
             */
            private List<String> goods;
            private int id;
            private String ordersn;
            /**
             * A double here, while most amounts in these beans are Strings; InvoicelistsssBean's
             * constructor takes a double money and a List of Strings, so a ListBean's price and
             * goods match those parameter types without conversion.
             */
            private double price;

            public String getCreatetime() {
                return createtime;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public List<String> getGoods() {
                return goods;
            }

            public void setGoods(List<String> goods) {
                this.goods = goods;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getOrdersn() {
                return ordersn;
            }

            public void setOrdersn(String ordersn) {
                this.ordersn = ordersn;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }
        }
    }
}
