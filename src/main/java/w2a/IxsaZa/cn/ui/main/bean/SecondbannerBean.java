/*
 * Pairs an img text with a url text, both given to the constructor and each replaceable later
 * through its setter; neither value is checked.
 */
package w2a.IxsaZa.cn.ui.main.bean;

public class SecondbannerBean {

    private String img;
    private String url;

    public SecondbannerBean(String img, String url) {
        this.img = img;
        this.url = url;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
