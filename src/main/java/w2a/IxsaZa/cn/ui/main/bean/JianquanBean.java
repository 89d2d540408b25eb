/*
 * Mutable holder for an int code, an int data value and a message; fields never set read as 0 or
 * null, so a 0 cannot be told apart from an absent value.
 */
package w2a.IxsaZa.cn.ui.main.bean;

public class JianquanBean {

    private int code;
    private int data;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
