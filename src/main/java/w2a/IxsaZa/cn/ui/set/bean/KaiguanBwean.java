/*
 * Plain holder for a numeric code, a msg and a DataBean with a single status. The status is kept
 * as a String, not a number or boolean, so callers compare it as text, and getData() is null until
 * set.
 */
package w2a.IxsaZa.cn.ui.set.bean;

public class KaiguanBwean {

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

        private String status;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
