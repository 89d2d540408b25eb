/*
 * Holds the same 17 fields as FirstnewxianshiBeanOne, set by a positional constructor and exposed
 * through plain getters and setters with no validation. It has no toString override, so printing
 * an instance shows Object's default class-and-hash text rather than the field values. Amounts and
 * now_hour are Strings and the ids and hour are ints, so callers must parse before any arithmetic.
 */
package w2a.IxsaZa.cn.ui.main.bean;

public class FirstnewxianshiBeanTwo  {
    private int hgid ;
    private int hour_id;
    private int hour;
    private int goodsid;
    private int optionid;

    /**
     * Stored exactly as supplied, with no numeric format enforced and no check against
     * marketprice.
     */
    private String price;

    private String title;
    private String thumb;
    private String marketprice;
    private String op_title;
    private String notice;

    private String  enoughgift;  //  满赠
    private String halfprice;  //  第二件半价
    private String discount; // 折扣率
    /**
     * percent and percent_text are independent Strings, and nothing here keeps them consistent.
     */
    private String percent;
    private String percent_text;
    private String now_hour;

    /**
     * The parameter order matches FirstnewxianshiBeanOne's constructor. Adjacent parameters of the
     * same type can be swapped without a compile error, so check the order at each call.
     */
    public FirstnewxianshiBeanTwo(int hgid, int hour_id, int hour, int goodsid, int optionid, String price, String title, String thumb, String marketprice, String op_title, String notice, String enoughgift, String halfprice, String discount, String percent, String percent_text, String now_hour) {
        this.hgid = hgid;
        this.hour_id = hour_id;
        this.hour = hour;
        this.goodsid = goodsid;
        this.optionid = optionid;
        this.price = price;
        this.title = title;
        this.thumb = thumb;
        this.marketprice = marketprice;
        this.op_title = op_title;
        this.notice = notice;
        this.enoughgift = enoughgift;
        this.halfprice = halfprice;
        this.discount = discount;
        this.percent = percent;
        this.percent_text = percent_text;
        this.now_hour = now_hour;
    }

    public int getHgid() {
        return hgid;
    }

    public void setHgid(int hgid) {
        this.hgid = hgid;
    }

    public int getHour_id() {
        return hour_id;
    }

    public void setHour_id(int hour_id) {
        this.hour_id = hour_id;
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getGoodsid() {
        return goodsid;
    }

    public void setGoodsid(int goodsid) {
        this.goodsid = goodsid;
    }

    public int getOptionid() {
        return optionid;
    }

    public void setOptionid(int optionid) {
        this.optionid = optionid;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getMarketprice() {
        return marketprice;
    }

    public void setMarketprice(String marketprice) {
        this.marketprice = marketprice;
    }

    public String getOp_title() {
        return op_title;
    }

    public void setOp_title(String op_title) {
        this.op_title = op_title;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public String getEnoughgift() {
        return enoughgift;
    }

    public void setEnoughgift(String enoughgift) {
        this.enoughgift = enoughgift;
    }

    public String getHalfprice() {
        return halfprice;
    }

    public void setHalfprice(String halfprice) {
        this.halfprice = halfprice;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getPercent() {
        return percent;
    }

    public void setPercent(String percent) {
        this.percent = percent;
    }

    public String getPercent_text() {
        return percent_text;
    }

    public void setPercent_text(String percent_text) {
        this.percent_text = percent_text;
    }

    public String getNow_hour() {
        return now_hour;
    }

    public void setNow_hour(String now_hour) {
        this.now_hour = now_hour;
    }
}
