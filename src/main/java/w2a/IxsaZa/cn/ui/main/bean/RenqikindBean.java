/*
 * Wraps a DataBean whose parent list holds ParentBean entries, each pairing an int id with a name;
 * the outer data and the list stay null until set.
 */
package w2a.IxsaZa.cn.ui.main.bean;

import java.util.List;

public class RenqikindBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<ParentBean> parent;

        public List<ParentBean> getParent() {
            return parent;
        }

        public void setParent(List<ParentBean> parent) {
            this.parent = parent;
        }

        public static class ParentBean {

            /**
             * Defaults to 0 when never set, so an id of 0 cannot be told apart from a missing one.
             */
            private int id;
            private String name;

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
