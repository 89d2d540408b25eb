/*
 * Has the same shape as Fifyuebean, but its DataBean also carries an img String beside link. data
 * and both strings stay null until their setters run, so check getData() before reading either
 * value.
 */
package w2a.IxsaZa.cn.ui.main.bean;

public class Fifyueimgbean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String img;
        private String link;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }
}
