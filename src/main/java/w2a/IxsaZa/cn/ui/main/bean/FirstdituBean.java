/*
 * Wraps an int code and a DataBean that holds a mobile String, an order_status_text String and a
 * list of OrderListBean entries. code reads 0 if never set, the same value a real 0 would give.
 */
package w2a.IxsaZa.cn.ui.main.bean;

import java.util.List;

public class FirstdituBean {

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

        private String mobile;
        /**
         * Null until set. Each element exposes only express_status, so this type holds no other
         * per-order detail.
         */
        private List<OrderListBean> order_list;
        private String order_status_text;

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public List<OrderListBean> getOrder_list() {
            return order_list;
        }

        public void setOrder_list(List<OrderListBean> order_list) {
            this.order_list = order_list;
        }

        public String getOrder_status_text() {
            return order_status_text;
        }

        public void setOrder_status_text(String order_status_text) {
            this.order_status_text = order_status_text;
        }

        /**
         * express_status is a String here, as it is in Fifgoodswuliubean.DataBean, so the two
         * values compare as text without conversion.
         */
        public static class OrderListBean {

            private String express_status;

            public String getExpress_status() {
                return express_status;
            }

            public void setExpress_status(String express_status) {
                this.express_status = express_status;
            }
        }
    }
}
