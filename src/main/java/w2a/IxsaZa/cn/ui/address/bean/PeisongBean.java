/*
 * Holds an int code and msg string; nothing is computed here.
 */
package w2a.IxsaZa.cn.ui.address.bean;

public class PeisongBean {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
