/*
 * Wraps the detail of one address in a single nested DataBean under data. That holds the address
 * text, the region strings, the contact name and mobile, coordinates, tag strings, and an int
 * default flag. Nothing here is computed or checked: every getter returns exactly what its setter
 * stored. The fields stay null, or 0 for the int, until something sets them.
 */
package w2a.IxsaZa.cn.ui.address.bean;

import java.util.List;

public class AddressdetailBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * A static nested class, so it can be created without an outer AddressdetailBean instance.
     * That lets a mapper build it on its own.
     */
    public static class DataBean {

        private String address;
        private String area;
        private String areas;
        private String city;
        /**
         * Names with underscores such as def_tags are kept as they stand. Any code that binds
         * fields by name depends on these exact spellings, so renaming them changes what gets
         * filled.
         */
        private List<String> def_tags;
        /**
         * An int rather than a boolean: it defaults to 0 when unset, and callers compare it
         * against numbers.
         */
        private int isdefault;
        /**
         * The coordinates are strings here, unlike FujindituBean's Doubles, so numeric use needs a
         * parse, which fails on null or non-numeric text.
         */
        private String lat;
        private String lng;
        private String mobile;
        private String province;
        private String realname;
        private String tag;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getAreas() {
            return areas;
        }

        public void setAreas(String areas) {
            this.areas = areas;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public List<String> getDef_tags() {
            return def_tags;
        }

        public void setDef_tags(List<String> def_tags) {
            this.def_tags = def_tags;
        }

        public int getIsdefault() {
            return isdefault;
        }

        public void setIsdefault(int isdefault) {
            this.isdefault = isdefault;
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

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getRealname() {
            return realname;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }
    }
}
