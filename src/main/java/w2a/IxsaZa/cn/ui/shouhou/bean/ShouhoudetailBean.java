/*
 * Holds a response whose data carries a list of ExpressListBean entries, each with a coding and a
 * name, plus a RefundBean with two express strings, wrapped in code and msg. The list and the
 * refund are separate fields; nothing here matches one against the other.
 */
package w2a.IxsaZa.cn.ui.shouhou.bean;

import java.util.List;

public class ShouhoudetailBean {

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
         * This is null when never set. The setter keeps the given list by reference.
         */
        private List<ExpressListBean> express_list;
        private RefundBean refund;

        public List<ExpressListBean> getExpress_list() {
            return express_list;
        }

        public void setExpress_list(List<ExpressListBean> express_list) {
            this.express_list = express_list;
        }

        public RefundBean getRefund() {
            return refund;
        }

        public void setRefund(RefundBean refund) {
            this.refund = refund;
        }

        public static class RefundBean {

            /**
             * expresscom and expresssn are stored as plain strings, with no check against the
             * entries of express_list.
             */
            private String expresscom;
            private String expresssn;

            public String getExpresscom() {
                return expresscom;
            }

            public void setExpresscom(String expresscom) {
                this.expresscom = expresscom;
            }

            public String getExpresssn() {
                return expresssn;
            }

            public void setExpresssn(String expresssn) {
                this.expresssn = expresssn;
            }
        }

        public static class ExpressListBean {

            /**
             * This pairs a coding string with a display name. Both stay null until they are set.
             */
            private String coding;
            private String name;

            public String getCoding() {
                return coding;
            }

            public void setCoding(String coding) {
                this.coding = coding;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
