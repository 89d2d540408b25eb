/*
 * Pairs a desc text with a time text, both set through the constructor; time is kept as a plain
 * string, with no parsing or ordering done here.
 */
package w2a.IxsaZa.cn.ui.main.bean;

public class KuaidiBean {

    private String desc;
    private String time;

    public KuaidiBean(String desc, String time) {
        this.desc = desc;
        this.time = time;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
