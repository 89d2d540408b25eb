/*
 * Wraps a status and a remark two levels deep: an outer code and message, then DataBean with a
 * String status and an InfoBean holding remark. Reading the remark means
 * getData().getInfo().getRemark(), and either middle link may be null if it was never set.
 */
package w2a.IxsaZa.cn.ui.store.beans;

public class MdrzfailBean {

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

        private InfoBean info;
        /**
         * status is a String, so any check against expected values is a string comparison made
         * outside this class.
         */
        private String status;

        public InfoBean getInfo() {
            return info;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public static class InfoBean {

            private String remark;

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }
        }
    }
}
