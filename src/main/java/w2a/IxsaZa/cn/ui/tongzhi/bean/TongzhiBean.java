/*
 * Holds a list of entries plus a msg_total count inside one data wrapper. Each entry has an int id
 * and total alongside desc, name and thumb Strings. msg_total is stored independently of the list,
 * so nothing here keeps it equal to the list's size or to the sum of the entries' totals.
 */
package w2a.IxsaZa.cn.ui.tongzhi.bean;

import java.util.List;

public class TongzhiBean {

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
         * Defaults to 0 when never set, which reads the same as an explicit zero.
         */
        private int msg_total;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public int getMsg_total() {
            return msg_total;
        }

        public void setMsg_total(int msg_total) {
            this.msg_total = msg_total;
        }

        public static class ListBean {

            private String desc;
            /**
             * id and total are primitive ints, so an entry whose setters never ran reports 0 for
             * both rather than null.
             */
            private int id;
            private String name;
            private String thumb;
            private int total;

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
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

            public String getThumb() {
                return thumb;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }

            public int getTotal() {
                return total;
            }

            public void setTotal(int total) {
                this.total = total;
            }
        }
    }
}
