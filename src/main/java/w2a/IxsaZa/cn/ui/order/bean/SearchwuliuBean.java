/*
 * Models a nested result, data then expresslist then traces, where the expresslist carries an
 * integer code beside a list of trace entries, each holding a description and a time. Every level
 * starts out null, so a caller reading traces must check each step of the chain first.
 */
package w2a.IxsaZa.cn.ui.order.bean;

import java.util.List;

public class SearchwuliuBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private ExpresslistBean expresslist;

        public ExpresslistBean getExpresslist() {
            return expresslist;
        }

        public void setExpresslist(ExpresslistBean expresslist) {
            this.expresslist = expresslist;
        }

        public static class ExpresslistBean {

            private int code;
            /**
             * Stored as given, with no copy, and null until set; an empty list and a missing list
             * are different cases for callers.
             */
            private List<TracesBean> traces;

            public int getCode() {
                return code;
            }

            public void setCode(int code) {
                this.code = code;
            }

            public List<TracesBean> getTraces() {
                return traces;
            }

            public void setTraces(List<TracesBean> traces) {
                this.traces = traces;
            }

            public static class TracesBean {

                private String desc;
                /**
                 * The time is kept as a plain string and never parsed here, so any ordering or
                 * formatting is up to the caller.
                 */
                private String time;

                public String getDesc() {
                    return desc;
                }

                public void setDesc(String desc) {
                    this.desc = desc;
                }

                public String getTime() {
                    return time;
                }

                public void setTime(String time) {
                    this.time = time;
                }
            }
        }
    }
}
