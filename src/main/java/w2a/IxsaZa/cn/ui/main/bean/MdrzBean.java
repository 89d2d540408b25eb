/*
 * Wraps a DataBean holding an image text, a url text and an int status; status reads 0 when never
 * set, which cannot be told apart from an explicit 0.
 */
package w2a.IxsaZa.cn.ui.main.bean;

public class MdrzBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String img;
        private int status;
        private String url;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
