/*
 * Holds a code, a msg and a DataBean with three Strings: orderid, ordersn and price.
 */
package w2a.IxsaZa.cn.ui.order.bean;

public class CarsuborderBean {

    /**
     * code stays 0 and data stays null when unset, so check data before reading its fields.
     */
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
         * All three are text. orderid and ordersn are separate fields with no link enforced
         * between them, and price is never parsed here.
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
