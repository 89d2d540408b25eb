/*
 * Holds one option entry with the same fields as GoodsItemBean.GuigeBean except add_order. It has
 * only a nine-argument constructor, so it cannot be created empty and every field starts as
 * passed. It is a separate type from the nested one, so its instances cannot go into
 * GoodsItemBean.list.
 */
package w2a.IxsaZa.cn.ui.main.bean;

import java.util.List;

public class GuigeBean {

    /**
     * The first seven fields have package access, so classes in this package can read and write
     * them without the setters, unlike the private halfprice and iskucun.
     */
    int guigeid;
    String title;
    String money;
    String huamoney;
    String price_type;
    String cardprice;
    String enoughgift;
    private List<String> halfprice;
    private String iskucun;

    public String getIskucun() {
        return iskucun;
    }

    public void setIskucun(String iskucun) {
        this.iskucun = iskucun;
    }

    public List<String> getHalfprice() {
        return halfprice;
    }

    public void setHalfprice(List<String> halfprice) {
        this.halfprice = halfprice;
    }


    public String getEnoughgift() {
        return enoughgift;
    }

    public void setEnoughgift(String enoughgift) {
        this.enoughgift = enoughgift;
    }

    public int getGuigeid() {
        return guigeid;
    }

    public void setGuigeid(int guigeid) {
        this.guigeid = guigeid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getHuamoney() {
        return huamoney;
    }

    public void setHuamoney(String huamoney) {
        this.huamoney = huamoney;
    }

    public String getPrice_type() {
        return price_type;
    }

    public void setPrice_type(String price_type) {
        this.price_type = price_type;
    }

    public String getCardprice() {
        return cardprice;
    }

    public void setCardprice(String cardprice) {
        this.cardprice = cardprice;
    }

    /**
     * Stores the halfprice list reference as given, so later changes to the caller's list show
     * through getHalfprice.
     */
    public GuigeBean(int guigeid, String title, String money, String huamoney, String price_type, String cardprice, String enoughgift, List<String> halfprice, String iskucun) {
        this.guigeid = guigeid;
        this.title = title;
        this.money = money;
        this.huamoney = huamoney;
        this.price_type = price_type;
        this.cardprice = cardprice;
        this.enoughgift = enoughgift;
        this.halfprice = halfprice;
        this.iskucun = iskucun;
    }
}
