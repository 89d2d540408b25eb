/*
 * Holds one goods entry as plain fields, each with a getter and setter, plus an all-fields
 * constructor and a nested spec type. The entry's specs live in a list that only setList fills,
 * because the constructor takes every field except that list. Prices, the stock flag, label
 * position and discount data are kept as strings rather than numbers. Callers therefore compare
 * them with equals and must parse them before doing any arithmetic.
 */
package w2a.IxsaZa.cn.ui.main.bean;

import java.util.List;

public class RenqigoodsBean {

    private int id;
    private int type;
    private int status;
    private int displayorder;
    private String title;
    private String thumb;
    private String unit;
    private int sales;
    /**
     * Prices such as marketprice, memberprice, rangeprice and cardprice are strings, so "548.00"
     * and "548" are unequal under equals and need parsing for arithmetic.
     */
    private String marketprice;
    private int hasoption;
    private String memberprice;
    private String rangeprice;
    /**
     * price_type is a string code; GuigeAdapter tests a field of the same name against "1" to "4"
     * on its spec bean.
     */
    private String price_type;
    private String cardprice;
    private int cart;

    /**
     * Returns the field itself, not a copy, and null unless setList was called, because the
     * constructor never assigns it.
     */
    public List<GuigeBean> getList() {
        return list;
    }

    public void setList(List<GuigeBean> list) {
        this.list = list;
    }

    private String option_name;
    private String enoughgift;
    /**
     * Here halfprice is a single string, while the nested GuigeBean keeps its halfprice as a
     * List<String>; nothing in this class converts one into the other.
     */
    private String halfprice;
    private String list_tags_img;
    private int list_tags_pos;
    private String list_label_img;

    public String getList_tags_img() {
        return list_tags_img;
    }

    public void setList_tags_img(String list_tags_img) {
        this.list_tags_img = list_tags_img;
    }

    /**
     * list_label_pos is a string while list_tags_pos is an int, so the two positions must be read
     * and compared differently.
     */
    private String list_label_pos;
    /**
     * hasStock is a string flag, not a boolean, so it is tested by string comparison.
     */
    private String hasStock;
    private int open;
    /**
     * Specs of this goods entry; declared after its accessors and left out of the constructor, so
     * it starts null.
     */
    private List<GuigeBean> list;




    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getDisplayorder() {
        return displayorder;
    }

    public void setDisplayorder(int displayorder) {
        this.displayorder = displayorder;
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

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public int getSales() {
        return sales;
    }

    public void setSales(int sales) {
        this.sales = sales;
    }

    public String getMarketprice() {
        return marketprice;
    }

    public void setMarketprice(String marketprice) {
        this.marketprice = marketprice;
    }

    public int getHasoption() {
        return hasoption;
    }

    public void setHasoption(int hasoption) {
        this.hasoption = hasoption;
    }

    public String getMemberprice() {
        return memberprice;
    }

    public void setMemberprice(String memberprice) {
        this.memberprice = memberprice;
    }

    public String getRangeprice() {
        return rangeprice;
    }

    public void setRangeprice(String rangeprice) {
        this.rangeprice = rangeprice;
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

    public int getCart() {
        return cart;
    }

    public void setCart(int cart) {
        this.cart = cart;
    }

    public String getOption_name() {
        return option_name;
    }

    public void setOption_name(String option_name) {
        this.option_name = option_name;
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

    public int getList_tags_pos() {
        return list_tags_pos;
    }

    public void setList_tags_pos(int list_tags_pos) {
        this.list_tags_pos = list_tags_pos;
    }

    public String getList_label_img() {
        return list_label_img;
    }

    public void setList_label_img(String list_label_img) {
        this.list_label_img = list_label_img;
    }

    public String getList_label_pos() {
        return list_label_pos;
    }

    public void setList_label_pos(String list_label_pos) {
        this.list_label_pos = list_label_pos;
    }

    public String getHasStock() {
        return hasStock;
    }

    public void setHasStock(String hasStock) {
        this.hasStock = hasStock;
    }

    public int getOpen() {
        return open;
    }

    public void setOpen(int open) {
        this.open = open;
    }


    /**
     * Assigns all 24 other fields in declaration order; the spec list is not a parameter, so it
     * stays null until setList runs.
     */
    public RenqigoodsBean(int id, int type, int status, int displayorder, String title, String thumb, String unit, int sales, String marketprice, int hasoption, String memberprice, String rangeprice, String price_type, String cardprice, int cart, String option_name, String enoughgift, String halfprice, String list_tags_img, int list_tags_pos, String list_label_img, String list_label_pos, String hasStock, int open) {
        this.id = id;
        this.type = type;
        this.status = status;
        this.displayorder = displayorder;
        this.title = title;
        this.thumb = thumb;
        this.unit = unit;
        this.sales = sales;
        this.marketprice = marketprice;
        this.hasoption = hasoption;
        this.memberprice = memberprice;
        this.rangeprice = rangeprice;
        this.price_type = price_type;
        this.cardprice = cardprice;
        this.cart = cart;
        this.option_name = option_name;
        this.enoughgift = enoughgift;
        this.halfprice = halfprice;
        this.list_tags_img = list_tags_img;
        this.list_tags_pos = list_tags_pos;
        this.list_label_img = list_label_img;
        this.list_label_pos = list_label_pos;
        this.hasStock = hasStock;
        this.open = open;
    }

    /**
     * As a static nested class, it can be created without a RenqigoodsBean. Its first seven fields
     * are package-private, so code in this package can read them directly, bypassing the getters,
     * while halfprice and iskucun are private.
     */
    public static class GuigeBean{
        int guigeid;
        String title;
        String money;
        String huamoney;
        String price_type;
        String cardprice;
        String enoughgift;
        /**
         * Discount lines as strings; the constructor and setter store the caller's list itself, so
         * later changes to that list show through here.
         */
        private List<String> halfprice;
        /**
         * Stock flag kept as a string, compared by value rather than parsed.
         */
        private String iskucun;

        /**
         * Prints every field: string fields are wrapped in single quotes, and halfprice uses the
         * list's own toString, for example guigeid=3, title='red', halfprice=[a, b], iskucun='0'.
         */
        @Override
        public String toString() {
            return "GuigeBean{" +
                    "guigeid=" + guigeid +
                    ", title='" + title + '\'' +
                    ", money='" + money + '\'' +
                    ", huamoney='" + huamoney + '\'' +
                    ", price_type='" + price_type + '\'' +
                    ", cardprice='" + cardprice + '\'' +
                    ", enoughgift='" + enoughgift + '\'' +
                    ", halfprice=" + halfprice +
                    ", iskucun='" + iskucun + '\'' +
                    '}';
        }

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
         * Takes all nine fields; the class declares no no-argument constructor, so every instance
         * is built through this one.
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

}
