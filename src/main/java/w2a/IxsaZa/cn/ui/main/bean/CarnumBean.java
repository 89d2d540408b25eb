/*
 * Wraps a DataBean holding one int total; reading it takes getData().getTotal(), and getData()
 * returns null until set.
 */
package w2a.IxsaZa.cn.ui.main.bean;

public class CarnumBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private int total;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }
}
