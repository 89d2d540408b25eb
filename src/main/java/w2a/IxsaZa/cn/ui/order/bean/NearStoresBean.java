/*
 * Carries nine values for one entry, two ints and seven Strings, all set together through the
 * constructor and then read or replaced one at a time through plain getters and setters that do no
 * checking.
 */
package w2a.IxsaZa.cn.ui.order.bean;

public class NearStoresBean {

    private String address;
    private int check;
    private int id;
    private String last;
    /**
     * Coordinates are kept as text, so numeric use needs parsing first; a null passed in is stored
     * as given.
     */
    private String lat;
    private String lng;
    private String mobile;
    private String realname;
    private String storename;

    /**
     * This is the only constructor, so Java adds no no-argument one and every instance needs all
     * nine values. Parameters are not in field order and six of them are Strings, so swapped
     * arguments still compile: new NearStoresBean(5, a, b, ...) puts a in storename and b in
     * address.
     */
    public NearStoresBean(int id, String storename, String address, String last, String realname, String mobile, int check, String lat, String lng) {
        this.id = id;
        this.storename = storename;
        this.address = address;
        this.last = last;
        this.realname = realname;
        this.mobile = mobile;
        this.check = check;
        this.lat = lat;
        this.lng = lng;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getCheck() {
        return check;
    }

    public void setCheck(int check) {
        this.check = check;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLast() {
        return last;
    }

    public void setLast(String last) {
        this.last = last;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getStorename() {
        return storename;
    }

    public void setStorename(String storename) {
        this.storename = storename;
    }
}
