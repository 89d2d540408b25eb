/*
 * Models a three-level tree. The data object holds a list of named top entries, each top entry
 * holds a list of middle entries, and each middle entry holds a list of innermost entries. Only
 * the top level carries a name.
 */
package w2a.IxsaZa.cn.ui.bean;

import java.util.List;

public class myProvinceJsonBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private List<ChildListBeanX> childList;
            private String name;

            public List<ChildListBeanX> getChildList() {
                return childList;
            }

            public void setChildList(List<ChildListBeanX> childList) {
                this.childList = childList;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            /**
             * Has no name field, only its child list, so no label for this level can be read from
             * this class.
             */
            public static class ChildListBeanX {

                private List<ChildListBean> childList;

                public List<ChildListBean> getChildList() {
                    return childList;
                }

                public void setChildList(List<ChildListBean> childList) {
                    this.childList = childList;
                }

                /**
                 * Declares no members, so the elements of this innermost list expose no data
                 * through this bean.
                 */
                public static class ChildListBean {
                }
            }
        }
    }
}
