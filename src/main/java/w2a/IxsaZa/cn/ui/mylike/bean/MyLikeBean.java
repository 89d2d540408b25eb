/*
 * Stores one entry of eight values, all set by the constructor and each changeable later through
 * its setter, with no other logic.
 */
package w2a.IxsaZa.cn.ui.mylike.bean;

public class MyLikeBean {

    /**
     * bianji, gzid and ischeck are plain ints, and no range is enforced on them here.
     */
    private int bianji;
    private int goodsid;
    private int gzid;
    private int ischeck;
    /**
     * money and num are text, and nothing here checks or parses them.
     */
    private String money;
    private String num;
    private String title;
    private String urlimg;

    /**
     * The argument order differs from the field order, and neighbouring arguments share types
     * (four Strings, then three ints), so swapped arguments still compile. Because this
     * constructor is declared, Java gives the class no no-argument constructor.
     */
    public MyLikeBean(int ischeck, String urlimg, String title, String money, String num, int gzid, int goodsid, int bianji) {
        this.ischeck = ischeck;
        this.urlimg = urlimg;
        this.title = title;
        this.money = money;
        this.num = num;
        this.gzid = gzid;
        this.goodsid = goodsid;
        this.bianji = bianji;
    }

    public int getBianji() {
        return bianji;
    }

    public void setBianji(int bianji) {
        this.bianji = bianji;
    }

    public int getGoodsid() {
        return goodsid;
    }

    public void setGoodsid(int goodsid) {
        this.goodsid = goodsid;
    }

    public int getGzid() {
        return gzid;
    }

    public void setGzid(int gzid) {
        this.gzid = gzid;
    }

    public int getIscheck() {
        return ischeck;
    }

    public void setIscheck(int ischeck) {
        this.ischeck = ischeck;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrlimg() {
        return urlimg;
    }

    public void setUrlimg(String urlimg) {
        this.urlimg = urlimg;
    }
}
