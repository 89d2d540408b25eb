/*
 * Wraps one entry's details in a nested DataBean under data: address, mobile, realname, an int
 * default flag and a store_id string.
 */
package w2a.IxsaZa.cn.ui.address.bean;

public class ZiAddressdetailBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be built without an outer ZiAddressdetailBean instance.
     */
    public static class DataBean {

        private String address;
        private int isdefault;
        private String mobile;
        private String realname;
        /**
         * store_id is a string, while the list beans use int ids. Comparing the two needs a
         * conversion.
         */
        private String store_id;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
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

        public String getRealname() {
            return realname;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public String getStore_id() {
            return store_id;
        }

        public void setStore_id(String store_id) {
            this.store_id = store_id;
        }
    }
}
