/*
 * Mirrors a response of an int code and msg, with a DataBean under data that holds a list of
 * ListBean entries. Each entry has ints for id, default flag and spell_memberid, and strings for
 * the contact, the address, the storename and the tags. Any level left unset reads as null, so the
 * chain getData().getList() needs a null check at each step.
 */
package w2a.IxsaZa.cn.ui.address.bean;

import java.util.List;

public class ZitiAddressBean {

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
     * Holds only the list, which stays null until setList is called.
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
         * One entry of the list. Its three int fields read as 0 when they were never set.
         */
        public static class ListBean {

            private String address;
            private int id;
            private int isdefault;
            private String mobile;
            private String realname;
            /**
             * Kept with its name as it stands. Code that binds fields by name relies on that exact
             * spelling.
             */
            private int spell_memberid;
            private String storename;
            /**
             * A single string named tags, unlike the tag field in the other address beans, so code
             * shared between them cannot use one accessor name.
             */
            private String tags;

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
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
