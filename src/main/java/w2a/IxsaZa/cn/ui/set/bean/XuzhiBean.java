/*
 * Plain holder with only a DataBean wrapping one content String; there is no code field, and both
 * data and content are null until set.
 */
package w2a.IxsaZa.cn.ui.set.bean;

public class XuzhiBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
