/*
 * Mutable holder for a code, a message and a payload typed only as Object, which callers must
 * check before casting; unset fields stay 0 or null.
 */
package w2a.IxsaZa.cn.ui.main.bean;

public class GrouphexiaoBean {

    private int code;
    private Object data;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
