/*
 * Holds a data object that wraps a list of location records, each carrying address, contact,
 * store, tag and coordinate text plus one int field. Values only move in and out through paired
 * getters and setters. Nothing is checked, copied or derived, so every field stays null, or 0 for
 * the int, until something sets it.
 */
package w2a.IxsaZa.cn.ui.address.bean;

import java.util.List;

public class ZitidianBean {

    /**
     * Null until set, so a reader of getData().getList() must check both levels, since either one
     * may be null.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<ListBean> list;

        /**
         * Returns the stored list itself, not a copy, so adding to or clearing the result changes
         * this bean too.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One entry of the list. Every field but spell_memberid is a String, so nothing here
         * checks that the content is well formed.
         */
        public static class ListBean {

            private String address;
            private String dast;
            private String id;
            /**
             * Coordinates are kept as text, so map or distance code must parse lat and lng itself.
             * An empty or non-numeric value fails only at that parse, for example
             * Double.parseDouble("") throwing NumberFormatException.
             */
            private String lat;
            private String lng;
            private String mobile;
            private String realname;
            /**
             * The only int in the record. It reads 0 when never set, which can't be told apart
             * from a real 0.
             */
            private int spell_memberid;
            private String storename;
            private String tags;

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getDast() {
                return dast;
            }

            public void setDast(String dast) {
                this.dast = dast;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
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

            public int getSpell_memberid() {
                return spell_memberid;
            }

            public void setSpell_memberid(int spell_memberid) {
                this.spell_memberid = spell_memberid;
            }

            public String getStorename() {
                return storename;
            }

            public void setStorename(String storename) {
                this.storename = storename;
            }

            public String getTags() {
                return tags;
            }

            public void setTags(String tags) {
                this.tags = tags;
            }
        }
    }
}
