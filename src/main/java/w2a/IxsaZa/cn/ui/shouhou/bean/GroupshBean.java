/*
 * Holds a response whose data has one price string and two string lists, reason and rtypeArr,
 * beside the usual code and msg. Nothing links the two lists or checks their sizes.
 */
package w2a.IxsaZa.cn.ui.shouhou.bean;

import java.util.List;

public class GroupshBean {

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

        private String price;
        /**
         * This is null until it is set. The setter keeps the caller's list, not a copy.
         */
        private List<String> reason;
        private List<String> rtypeArr;

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public List<String> getReason() {
            return reason;
        }

        public void setReason(List<String> reason) {
            this.reason = reason;
        }

        public List<String> getRtypeArr() {
            return rtypeArr;
        }

        public void setRtypeArr(List<String> rtypeArr) {
            this.rtypeArr = rtypeArr;
        }
    }
}
