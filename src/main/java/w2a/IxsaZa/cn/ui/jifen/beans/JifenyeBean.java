/*
 * Holds a DataBean with a list of DaysBean entries, each carrying one sign String, next to two
 * String values, persisDay and score.
 */
package w2a.IxsaZa.cn.ui.jifen.beans;

import java.util.List;

public class JifenyeBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<DaysBean> days;
        /**
         * persisDay and score are Strings, so counts read from them need parsing.
         */
        private String persisDay;
        private String score;

        public List<DaysBean> getDays() {
            return days;
        }

        public void setDays(List<DaysBean> days) {
            this.days = days;
        }

        public String getPersisDay() {
            return persisDay;
        }

        public void setPersisDay(String persisDay) {
            this.persisDay = persisDay;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public static class DaysBean {

            /**
             * A String, so any flag-like value is compared as text; null if never set.
             */
            private String sign;

            public String getSign() {
                return sign;
            }

            public void setSign(String sign) {
                this.sign = sign;
            }
        }
    }
}
