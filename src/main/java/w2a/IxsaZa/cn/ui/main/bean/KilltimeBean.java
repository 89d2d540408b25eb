/*
 * Mutable tree of holders: the outer object has a code, a message and a DataBean, which pairs a
 * list of AllBean entries with a single FirstBean. AllBean and FirstBean share hour, last_hour,
 * last_title and now_hour, and FirstBean adds an id and an untyped list. Nothing links first to
 * any entry of all; the two are set and read independently, and every reference stays null until
 * its setter runs.
 */
package w2a.IxsaZa.cn.ui.main.bean;

import java.util.List;

public class KilltimeBean {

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

    public static class DataBean {

        /**
         * Reads null until setAll runs, so an absent list and an empty list are different states
         * that callers must handle separately.
         */
        private List<AllBean> all;
        private FirstBean first;

        public List<AllBean> getAll() {
            return all;
        }

        public void setAll(List<AllBean> all) {
            this.all = all;
        }

        public FirstBean getFirst() {
            return first;
        }

        public void setFirst(FirstBean first) {
            this.first = first;
        }

        public static class AllBean {

            /**
             * hour and last_hour are ints that default to 0, while now_hour is text, so comparing
             * now_hour with hour needs parsing first.
             */
            private int hour;
            private int last_hour;
            private String last_title;
            private String now_hour;

            public int getHour() {
                return hour;
            }

            public void setHour(int hour) {
                this.hour = hour;
            }

            public int getLast_hour() {
                return last_hour;
            }

            public void setLast_hour(int last_hour) {
                this.last_hour = last_hour;
            }

            public String getLast_title() {
                return last_title;
            }

            public void setLast_title(String last_title) {
                this.last_title = last_title;
            }

            public String getNow_hour() {
                return now_hour;
            }

            public void setNow_hour(String now_hour) {
                this.now_hour = now_hour;
            }
        }

        public static class FirstBean {

            private int hour;
            private int id;
            private int last_hour;
            private String last_title;
            /**
             * Elements are typed only as Object, so each must be checked and cast before use; the
             * getter returns the stored list itself, not a copy.
             */
            private List<Object> list;
            private String now_hour;

            public int getHour() {
                return hour;
            }

            public void setHour(int hour) {
                this.hour = hour;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getLast_hour() {
                return last_hour;
            }

            public void setLast_hour(int last_hour) {
                this.last_hour = last_hour;
            }

            public String getLast_title() {
                return last_title;
            }

            public void setLast_title(String last_title) {
                this.last_title = last_title;
            }

            public List<Object> getList() {
                return list;
            }

            public void setList(List<Object> list) {
                this.list = list;
            }

            public String getNow_hour() {
                return now_hour;
            }

            public void setNow_hour(String now_hour) {
                this.now_hour = now_hour;
            }
        }
    }
}
