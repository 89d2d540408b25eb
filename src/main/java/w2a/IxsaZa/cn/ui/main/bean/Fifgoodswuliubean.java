/*
 * Holds a list of DataBean records, each bundling an item's title, thumb, id and status strings
 * with one ExpressErBean and one ExpresslistBean. Data is nested three levels deep: this object's
 * data list holds DataBean entries, and each ExpresslistBean holds TracesBean entries that pair a
 * desc with a time. No method validates, converts or copies anything. Every getter returns the
 * stored reference and every setter replaces it, so a list read from a getter is the same object
 * the bean keeps, and changes made through it show up in the bean.
 */
package w2a.IxsaZa.cn.ui.main.bean;

import java.util.List;

public class Fifgoodswuliubean {

    /**
     * Stays null until setData is called, so callers that iterate it must handle null as well as
     * an empty list.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One record in data. Every field except express_er and expresslist is a String, id and
     * sendtime included. Numeric or time comparisons therefore need the caller to parse first. For
     * example, comparing the texts "10" and "9" puts "10" first, because '1' sorts before '9'.
     */
    public static class DataBean {

        private String cart_orders_status;
        /**
         * Null unless set, so check getExpress_er() before calling getName or getStar on it.
         */
        private ExpressErBean express_er;
        private String express_status;
        private String express_type;
        private String expresscom;
        private ExpresslistBean expresslist;
        private String expresssn;
        private String id;
        private String sendtime;
        private String status_text;
        private String thumb;
        private String title;

        public String getCart_orders_status() {
            return cart_orders_status;
        }

        public void setCart_orders_status(String cart_orders_status) {
            this.cart_orders_status = cart_orders_status;
        }

        public ExpressErBean getExpress_er() {
            return express_er;
        }

        public void setExpress_er(ExpressErBean express_er) {
            this.express_er = express_er;
        }

        public String getExpress_status() {
            return express_status;
        }

        public void setExpress_status(String express_status) {
            this.express_status = express_status;
        }

        public String getExpress_type() {
            return express_type;
        }

        public void setExpress_type(String express_type) {
            this.express_type = express_type;
        }

        public String getExpresscom() {
            return expresscom;
        }

        public void setExpresscom(String expresscom) {
            this.expresscom = expresscom;
        }

        public ExpresslistBean getExpresslist() {
            return expresslist;
        }

        public void setExpresslist(ExpresslistBean expresslist) {
            this.expresslist = expresslist;
        }

        public String getExpresssn() {
            return expresssn;
        }

        public void setExpresssn(String expresssn) {
            this.expresssn = expresssn;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSendtime() {
            return sendtime;
        }

        public void setSendtime(String sendtime) {
            this.sendtime = sendtime;
        }

        public String getStatus_text() {
            return status_text;
        }

        public void setStatus_text(String status_text) {
            this.status_text = status_text;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Holds a name String and an int star. Because star is a primitive, it reads 0 when never
         * set, so an absent star and a real 0 cannot be told apart.
         */
        public static class ExpressErBean {

            private String name;
            private int star;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getStar() {
                return star;
            }

            public void setStar(int star) {
                this.star = star;
            }
        }

        /**
         * Wraps only the traces list. A DataBean with a null expresslist and one whose expresslist
         * has a null traces both leave nothing to read, so both need a null check.
         */
        public static class ExpresslistBean {

            private List<TracesBean> traces;

            public List<TracesBean> getTraces() {
                return traces;
            }

            public void setTraces(List<TracesBean> traces) {
                this.traces = traces;
            }

            /**
             * One trace entry. Both desc and time are Strings. The entries keep whatever order the
             * list was given in, so sorting by time means parsing time in the caller.
             */
            public static class TracesBean {

                private String desc;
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
