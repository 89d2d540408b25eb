/*
 * Pairs an img String with a link String, both given to the only constructor in that order and
 * changeable afterwards through the setters.
 */
package w2a.IxsaZa.cn.ui.main.bean;

public class ArticleListBean {

    private String img;
    private String link;

    public ArticleListBean(String img, String link) {
        this.img = img;
        this.link = link;
    }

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
