/*
 * Holds a place as sheng, shi, qu, address and subtitle strings, plus lat and lng as Doubles. All
 * of them are set at once through the constructor.
 */
package w2a.IxsaZa.cn.ui.address.bean;

public class FujindituBean {

    private String address;
    /**
     * Boxed Double fields can be null. Unboxing a null into a double throws a
     * NullPointerException.
     */
    private Double lat;
    private Double lng;
    private String qu;
    private String sheng;
    private String shi;
    private String subtitle;

    /**
     * The parameter order differs from the field order. Since five of the arguments are strings,
     * swapping two of them still compiles but stores the values in the wrong fields.
     */
    public FujindituBean(String sheng, String shi, String qu, String address, String subtitle, Double lat, Double lng) {
        this.sheng = sheng;
        this.shi = shi;
        this.qu = qu;
        this.address = address;
        this.subtitle = subtitle;
        this.lat = lat;
        this.lng = lng;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Double getLat() {
        return lat;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public Double getLng() {
        return lng;
    }

    public void setLng(Double lng) {
        this.lng = lng;
    }

    public String getQu() {
        return qu;
    }

    public void setQu(String qu) {
        this.qu = qu;
    }

    public String getSheng() {
        return sheng;
    }

    public void setSheng(String sheng) {
        this.sheng = sheng;
    }

    public String getShi() {
        return shi;
    }

    public void setShi(String shi) {
        this.shi = shi;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }
}
