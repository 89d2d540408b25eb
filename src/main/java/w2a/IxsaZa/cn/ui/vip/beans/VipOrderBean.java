/*
 * Holds a code, a message and a DataBean with three Strings, order_id, orderno and total; values
 * pass through the getters exactly as stored.
 */
package w2a.IxsaZa.cn.ui.vip.beans;

public class VipOrderBean {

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
         * order_id and orderno are distinct fields, and no link between them is enforced.
         */
        private String order_id;
        private String orderno;
        /**
         * total is a String, so an unset total is null rather than 0, unlike the int code.
         */
        private String total;

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getOrderno() {
            return orderno;
        }

        public void setOrderno(String orderno) {
            this.orderno = orderno;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }
    }
}
