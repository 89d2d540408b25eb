/*
 * Carries one record as a mutable object. The constructor sets all 17 fields by position, the
 * getters and setters expose them one at a time with no validation, and toString renders every
 * field as text. Price, percentage and discount values and now_hour are Strings, while the ids and
 * hour are ints, so callers must parse the Strings before doing any arithmetic.
 */
package w2a.IxsaZa.cn.ui.main.bean;

public class FirstnewxianshiBeanOne  {
    /**
     * hour is an int, whereas now_hour further down is a String, so the two cannot be compared
     * without converting one of them.
     */
    private int hgid ;
    private int hour_id;
    private int hour;
    private int goodsid;
    private int optionid;

    /**
     * Stored exactly as supplied. No numeric format is enforced, and it is not checked against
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
     * percent and percent_text are separate Strings, and nothing here keeps one consistent with
     * the other.
     */
    private String percent;
    private String percent_text;
    private String now_hour;

    /**
     * Builds the text by concatenation in declaration order. String fields appear in single quotes
     * and ints appear bare. A null String prints as the word null inside the quotes; for example,
     * a null price gives price='null'.
     */
    @Override
    public String toString() {
        return "FirstnewxianshiBeanOne{" +
                "hgid=" + hgid +
                ", hour_id=" + hour_id +
                ", hour=" + hour +
                ", goodsid=" + goodsid +
                ", optionid=" + optionid +
                ", price='" + price + '\'' +
                ", title='" + title + '\'' +
                ", thumb='" + thumb + '\'' +
                ", marketprice='" + marketprice + '\'' +
                ", op_title='" + op_title + '\'' +
                ", notice='" + notice + '\'' +
                ", enoughgift='" + enoughgift + '\'' +
                ", halfprice='" + halfprice + '\'' +
                ", discount='" + discount + '\'' +
                ", percent='" + percent + '\'' +
                ", percent_text='" + percent_text + '\'' +
                ", now_hour='" + now_hour + '\'' +
                '}';
    }

    /**
     * Takes seventeen positional parameters, with runs of adjacent ints and adjacent Strings.
     * Swapping two of the same type compiles and silently puts the values in the wrong fields, so
     * check the argument order against this signature at each call.
     */
    public FirstnewxianshiBeanOne(int hgid, int hour_id, int hour, int goodsid, int optionid, String price, String title, String thumb, String marketprice, String op_title, String notice, String enoughgift, String halfprice, String discount, String percent, String percent_text, String now_hour) {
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

    public String  getNow_hour() {
        return now_hour;
    }

    public void setNow_hour(String now_hour) {
        this.now_hour = now_hour;
    }
}
