/*
 * Mirrors a three-level response: an int code and a msg at the top, a DataBean under data, and
 * inside it a list of ListBean entries. Each entry carries an int id, an int default flag, and
 * strings for the contact and the address parts. Reading an entry takes
 * getData().getList().get(i), and any level that was never set comes back null.
 */
package w2a.IxsaZa.cn.ui.address.bean;

import java.util.List;

public class PeisongaddressBean {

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

    /**
     * Has one field, the list. Callers must check both data and list for null before iterating.
     */
    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One entry in the list. id is an int, so an unset id reads as 0, not null.
         */
        public static class ListBean {

            private String address;
            private String area;
            private String city;
            private int id;
            /**
             * An int flag that defaults to 0 when never set, with no check on its range.
             */
            private int isdefault;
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

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getIsdefault() {
                return isdefault;
            }

            public void setIsdefault(int isdefault) {
                this.isdefault = isdefault;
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
}
