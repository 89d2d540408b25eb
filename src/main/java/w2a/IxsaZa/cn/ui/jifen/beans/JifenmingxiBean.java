/*
 * Holds a list of entries, each with a creation time, a num and a remark, all Strings; the outer
 * bean wraps a DataBean whose list holds ListBean entries.
 */
package w2a.IxsaZa.cn.ui.jifen.beans;

import java.util.List;

public class JifenmingxiBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Null until set; an empty list and a null list are different states for callers.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String createtime;
            /**
             * A String, so any numeric value stays as text and must be parsed before it is summed.
             */
            private String num;
            private String remark;

            public String getCreatetime() {
                return createtime;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }
        }
    }
}
