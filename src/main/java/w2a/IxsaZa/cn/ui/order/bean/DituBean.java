/*
 * Pairs a desc String with a time String, both passed to the constructor. The time is kept as text
 * and never parsed.
 */
package w2a.IxsaZa.cn.ui.order.bean;

public class DituBean {

    private String desc;
    private String time;

    public DituBean(String desc, String time) {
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
