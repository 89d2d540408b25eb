/*
 * Holds an integer code, a message string and one nested object whose only value is confirm_text;
 * all fields start as zero or null and are plain get/set pairs.
 */
package w2a.IxsaZa.cn.ui.goods.bean;

public class LQyouhuiquanBean {

    private int code;
    /**
     * Null until setData runs, so reading confirm_text through getData needs a null check first.
     */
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

        private String confirm_text;

        public String getConfirm_text() {
            return confirm_text;
        }

        public void setConfirm_text(String confirm_text) {
            this.confirm_text = confirm_text;
        }
    }
}
