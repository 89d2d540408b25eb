/*
 * Pairs an int type with either an int mmpath or a String urlpath, depending on which constructor
 * built it. The unused value stays 0 or null unless a setter fills it.
 */
package w2a.IxsaZa.cn.ui.order.bean;

public class PingjiatuBean {
    int type;
    int mmpath;
    String urlpath;

    public PingjiatuBean(int type, int mmpath) {
        this.type = type;
        this.mmpath = mmpath;
    }

    public int getMmpath() {
        return mmpath;
    }

    public void setMmpath(int mmpath) {
        this.mmpath = mmpath;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrlpath() {
        return urlpath;
    }

    public void setUrlpath(String urlpath) {
        this.urlpath = urlpath;
    }

    public PingjiatuBean(int type, String urlpath) {
        this.type = type;
        this.urlpath = urlpath;
    }

    @Override
    public String toString() {
        // Prints only type and urlpath, so an item built from mmpath shows urlpath='null'.
        return "PingjiatuBean{" +
                "type=" + type +
                ", urlpath='" + urlpath + '\'' +
                '}';
    }
}
