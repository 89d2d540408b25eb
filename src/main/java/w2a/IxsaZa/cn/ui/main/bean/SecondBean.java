/*
 * Mutable tree: the outer object holds a code and a DataBean, which carries two separate lists,
 * parent and children. Each ParentBean has an id and a name plus image and link text fields, and
 * each ChildrenBean groups ListBean entries under a pid, with every entry also carrying its own
 * parentid. Nothing here links the lists together: any matching between parent and children, or
 * between a pid and an entry's parentid, is left to callers and never checked. Every reference
 * stays null until set.
 */
package w2a.IxsaZa.cn.ui.main.bean;

import java.util.List;

public class SecondBean {

    private int code;
    private DataBean data;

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

    public static class DataBean {

        /**
         * children and parent are independent lists whose sizes and orders need not match; both
         * getters return the stored lists themselves, not copies.
         */
        private List<ChildrenBean> children;
        private List<ParentBean> parent;

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public void setChildren(List<ChildrenBean> children) {
            this.children = children;
        }

        public List<ParentBean> getParent() {
            return parent;
        }

        public void setParent(List<ParentBean> parent) {
            this.parent = parent;
        }

        public static class ChildrenBean {

            private List<ListBean> list;
            /**
             * An int that reads 0 when never set; nothing checks that it equals the parentid of
             * the entries in list.
             */
            private int pid;

            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            public int getPid() {
                return pid;
            }

            public void setPid(int pid) {
                this.pid = pid;
            }

            public static class ListBean {

                private int id;
                private String logo;
                private String name;
                /**
                 * Stored apart from the enclosing pid, so the two can disagree; each setter
                 * changes only its own field.
                 */
                private int parentid;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getLogo() {
                    return logo;
                }

                public void setLogo(String logo) {
                    this.logo = logo;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public int getParentid() {
                    return parentid;
                }

                public void setParentid(int parentid) {
                    this.parentid = parentid;
                }
            }
        }

        public static class ParentBean {

            /**
             * advimg and the three bannerN fields with their bannerN_url1 companions are separate
             * text slots; nothing ties a bannerN field to its bannerN_url1 field, so the two can
             * be set out of step.
             */
            private String advimg;
            private String banner1;
            private String banner1_url1;
            private String banner2;
            private String banner2_url1;
            private String banner3;
            private String banner3_url1;
            private int id;
            private String name;

            public String getAdvimg() {
                return advimg;
            }

            public void setAdvimg(String advimg) {
                this.advimg = advimg;
            }

            public String getBanner1() {
                return banner1;
            }

            public void setBanner1(String banner1) {
                this.banner1 = banner1;
            }

            public String getBanner1_url1() {
                return banner1_url1;
            }

            public void setBanner1_url1(String banner1_url1) {
                this.banner1_url1 = banner1_url1;
            }

            public String getBanner2() {
                return banner2;
            }

            public void setBanner2(String banner2) {
                this.banner2 = banner2;
            }

            public String getBanner2_url1() {
                return banner2_url1;
            }

            public void setBanner2_url1(String banner2_url1) {
                this.banner2_url1 = banner2_url1;
            }

            public String getBanner3() {
                return banner3;
            }

            public void setBanner3(String banner3) {
                this.banner3 = banner3;
            }

            public String getBanner3_url1() {
                return banner3_url1;
            }

            public void setBanner3_url1(String banner3_url1) {
                this.banner3_url1 = banner3_url1;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
