/*
 * Plain holder whose DataBean carries a long between_time, an int must and a version String. There
 * is no code or msg field here, and unset numbers read 0 while version reads null.
 */
package w2a.IxsaZa.cn.ui.set.bean;

public class Banben1Bean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * A long, so values beyond the int range are kept whole.
         */
        private long between_time;
        private int must;
        private String version;

        public long getBetween_time() {
            return between_time;
        }

        public void setBetween_time(long between_time) {
            this.between_time = between_time;
        }

        public int getMust() {
            return must;
        }

        public void setMust(int must) {
            this.must = must;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }
    }
}
