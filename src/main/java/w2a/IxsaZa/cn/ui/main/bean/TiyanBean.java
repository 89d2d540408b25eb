/*
 * Wraps a DataBean holding a single text field, quick; both data and quick read null until set, so
 * each level needs a check.
 */
package w2a.IxsaZa.cn.ui.main.bean;

public class TiyanBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String quick;

        public String getQuick() {
            return quick;
        }

        public void setQuick(String quick) {
            this.quick = quick;
        }
    }
}
