/*
 * Holds a code, a msg and a DataBean wrapping a list of ListBean records. Each record carries
 * store and address strings, lat and lng as text, an int spell_memberid and a list of LabelsBean.
 * Only ListBean and LabelsBean implement Serializable, so a single record can go through Java
 * serialization but the outer holders cannot.
 */
package w2a.IxsaZa.cn.ui.order.bean;

import java.io.Serializable;
import java.util.List;

public class CarOrderNearBean {

    /**
     * An unset code stays 0, and data stays null until set.
     */
    private int code;
    private DataBean data;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBean {

        /**
         * getList returns the stored list itself, and it stays null until setList runs.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Serializing a ListBean also writes its labels list. That works only because LabelsBean
         * is Serializable and the list object is itself a serializable List. With no
         * serialVersionUID declared, the runtime computes one from the class shape, so adding or
         * removing a field makes older serialized data fail to load with InvalidClassException.
         */
        public static class ListBean implements Serializable {

            private String address;
            /**
             * dast is a String, and nothing here parses or formats it.
             */
            private String dast;
            private String id;
            private List<LabelsBean> labels;
            /**
             * lat and lng are text, so map or distance code must parse them, for example with
             * Double.parseDouble. It must also handle null and non-numeric values.
             */
            private String lat;
            private String lng;
            private String logo;
            private String mobile;
            /**
             * The only int in the record, and it stays 0 when unset.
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

            public List<LabelsBean> getLabels() {
                return labels;
            }

            public void setLabels(List<LabelsBean> labels) {
                this.labels = labels;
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

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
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

            /**
             * bgcolor is kept as text, not converted to a colour here. labelname is plain text.
             */
            public static class LabelsBean implements Serializable {

                private String bgcolor;
                private String labelname;

                public String getBgcolor() {
                    return bgcolor;
                }

                public void setBgcolor(String bgcolor) {
                    this.bgcolor = bgcolor;
                }

                public String getLabelname() {
                    return labelname;
                }

                public void setLabelname(String labelname) {
                    this.labelname = labelname;
                }
            }
        }
    }
}
