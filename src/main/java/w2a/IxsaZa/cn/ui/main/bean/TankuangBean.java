/*
 * Holds three strings, tankuangid, lasttime and tantime, set at construction and changeable
 * through setters; nothing here parses them.
 */
package w2a.IxsaZa.cn.ui.main.bean;

import java.io.Serializable;

/**
 * Serializable so instances can be written whole; with no serialVersionUID declared, the runtime
 * derives one from the class shape, so changing fields can stop earlier serialized copies from
 * being read back.
 */
public class TankuangBean implements Serializable {
    String tankuangid;
    String lasttime;
    String tantime;

    public String getTankuangid() {
        return tankuangid;
    }

    public void setTankuangid(String tankuangid) {
        this.tankuangid = tankuangid;
    }

    public String getLasttime() {
        return lasttime;
    }

    public void setLasttime(String lasttime) {
        this.lasttime = lasttime;
    }

    public String getTantime() {
        return tantime;
    }

    public void setTantime(String tantime) {
        this.tantime = tantime;
    }

    public TankuangBean(String tankuangid, String lasttime, String tantime) {
        this.tankuangid = tankuangid;
        this.lasttime = lasttime;
        this.tantime = tantime;
    }

    @Override
    public String toString() {
        return "TankuangBean{" +
                "tankuangid='" + tankuangid + '\'' +
                ", lasttime='" + lasttime + '\'' +
                ", tantime='" + tantime + '\'' +
                '}';
    }
}
