/*
 * Wraps a list of URL strings under a data object. getUrl returns the stored list itself, and
 * either level may be null until set.
 */
package w2a.IxsaZa.cn.ui.goods.bean;

import java.util.List;

public class GonggongBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<String> url;

        public List<String> getUrl() {
            return url;
        }

        public void setUrl(List<String> url) {
            this.url = url;
        }
    }
}
