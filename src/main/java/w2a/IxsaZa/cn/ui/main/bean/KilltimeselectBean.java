/*
 * Holds a time value, two status strings, a select flag and a lasthour count, all package-private
 * and each with a setter; nothing is computed or checked here.
 */
package w2a.IxsaZa.cn.ui.main.bean;

public class KilltimeselectBean {
    int time;
    String statuscode;
    String statustv;
    int select;
    int lasthour;

    /**
     * Prints lasthour before select, following constructor order rather than field order.
     */
    @Override
    public String toString() {
        return "KilltimeselectBean{" +
                "time=" + time +
                ", statuscode='" + statuscode + '\'' +
                ", statustv='" + statustv + '\'' +
                ", lasthour=" + lasthour +
                ", select=" + select +
                '}';
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public String getStatuscode() {
        return statuscode;
    }

    public void setStatuscode(String statuscode) {
        this.statuscode = statuscode;
    }

    public String getStatustv() {
        return statustv;
    }

    public void setStatustv(String statustv) {
        this.statustv = statustv;
    }

    public int getSelect() {
        return select;
    }

    public void setSelect(int select) {
        this.select = select;
    }

    public int getLasthour() {
        return lasthour;
    }

    public void setLasthour(int lasthour) {
        this.lasthour = lasthour;
    }

    /**
     * Arguments are ordered time, statuscode, statustv, lasthour, select, unlike the field order;
     * lasthour and select are both ints, so swapping them still compiles.
     */
    public KilltimeselectBean(int time, String statuscode, String statustv, int lasthour, int select) {
        this.time = time;
        this.statuscode = statuscode;
        this.statustv = statustv;
        this.lasthour = lasthour;
        this.select = select;
    }

    /**
     * Leaves lasthour at 0, so a reader cannot tell this path from one that passed 0 explicitly.
     */
    public KilltimeselectBean(int time, String statuscode, String statustv, int select) {
        this.time = time;
        this.statuscode = statuscode;
        this.statustv = statustv;
        this.select = select;
    }
}
