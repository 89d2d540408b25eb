/*
 * Holds three Strings, orderid, ordersn and price, inside a single data wrapper, with no code or
 * message field at the top level.
 */
package w2a.IxsaZa.cn.ui.tuangou.bean;

public class GroupsuborderBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * orderid and ordersn are separate Strings that nothing here links or checks, and price is
         * text, not a number.
         */
        private String orderid;
        private String ordersn;
        private String price;

        public String getOrderid() {
            return orderid;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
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
    }
}
