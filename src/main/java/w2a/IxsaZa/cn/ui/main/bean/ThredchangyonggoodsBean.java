/*
 * Holds one goods record as a mutable data holder. A 24-argument constructor sets every scalar
 * field and leaves the spec list null until setList is called. Next to SecondgoodsBean it adds
 * goodsid and ispresell, and it lacks pcate, ccate, type, status, displayorder, add_order and its
 * own toString. Its nested GuigeBean holds per-spec prices, stock and discount values through a
 * nine-argument constructor and has no add_order. Values are stored unparsed, so callers handle
 * conversion.
 */
package w2a.IxsaZa.cn.ui.main.bean;

import java.util.List;

/**
 * No toString is declared, so Object's default output (class name and hash) is printed for this
 * bean.
 */
public class ThredchangyonggoodsBean {
    /**
     * Kept apart from goodsid. Both are ints filled by the constructor, and nothing in this class
     * links them.
     */
    private int id;

    /**
     * Copies each of its 24 parameters into the field of the same name; list is the one field left
     * unset. Here rangeprice comes before memberprice, the reverse of SecondgoodsBean's
     * constructor. Since all of rangeprice, memberprice, price_type, cardprice and option_name are
     * Strings, mixing up the two signatures compiles but stores values in the wrong fields.
     */
    public ThredchangyonggoodsBean(int id, int goodsid, int hasoption, int sales, String unit, int isdown, int ispresell, String title, String thumb, String marketprice, int cart, String rangeprice, String memberprice, String price_type, String cardprice, String option_name, String enoughgift, String halfprice, String list_tags_img, int list_tags_pos, String list_label_img, String list_label_pos, String hasStock, int open) {
        this.id = id;
        this.goodsid = goodsid;
        this.hasoption = hasoption;
        this.sales = sales;
        this.unit = unit;
        this.isdown = isdown;
        this.ispresell = ispresell;
        this.title = title;
        this.thumb = thumb;
        this.marketprice = marketprice;
        this.cart = cart;
        this.rangeprice = rangeprice;
        this.memberprice = memberprice;
        this.price_type = price_type;
        this.cardprice = cardprice;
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

    private int goodsid;
    private int hasoption;
    private int sales;
    private String unit;
    private int isdown;
    /**
     * An int absent from the other goods beans. Only the constructor and setIspresell write it.
     */
    private int ispresell;
    private String title;
    private String thumb;
    private String marketprice;
    private int cart;
    private String rangeprice;
    private String memberprice;
    private String price_type;
    private String cardprice;
    private String option_name;
    private String enoughgift;
    /**
     * A single String at goods level, while the nested GuigeBean keeps halfprice as a
     * List<String>.
     */
    private String halfprice;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getGoodsid() {
        return goodsid;
    }

    public void setGoodsid(int goodsid) {
        this.goodsid = goodsid;
    }

    public int getHasoption() {
        return hasoption;
    }

    public void setHasoption(int hasoption) {
        this.hasoption = hasoption;
    }

    public int getSales() {
        return sales;
    }

    public void setSales(int sales) {
        this.sales = sales;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public int getIsdown() {
        return isdown;
    }

    public void setIsdown(int isdown) {
        this.isdown = isdown;
    }

    public int getIspresell() {
        return ispresell;
    }

    public void setIspresell(int ispresell) {
        this.ispresell = ispresell;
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

    public int getCart() {
        return cart;
    }

    public void setCart(int cart) {
        this.cart = cart;
    }

    public String getRangeprice() {
        return rangeprice;
    }

    public void setRangeprice(String rangeprice) {
        this.rangeprice = rangeprice;
    }

    public String getMemberprice() {
        return memberprice;
    }

    public void setMemberprice(String memberprice) {
        this.memberprice = memberprice;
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

    public String getList_tags_img() {
        return list_tags_img;
    }

    public void setList_tags_img(String list_tags_img) {
        this.list_tags_img = list_tags_img;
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

    private String list_tags_img;
    /**
     * An int, unlike list_label_pos two lines down, which is a String.
     */
    private int list_tags_pos;
    private String list_label_img;
    private String list_label_pos;
    private String hasStock;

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

    private int open;
    /**
     * Spec entries of this class's own GuigeBean type. The field is null after construction and
     * holds whatever reference setList last stored, with no copy made.
     */
    private List<GuigeBean> list;
    /**
     * A static nested spec entry with no add_order field. It is a separate type from the
     * same-named classes in the other beans, so their lists cannot be passed to this bean's
     * setList. Its first seven fields have package access.
     */
    public static class GuigeBean {
        int guigeid;
        String title;
        String money;
        String huamoney;
        String price_type;
        String cardprice;
        String enoughgift;
        private List<String> halfprice;
        private String  iskucun;
        /**
         * Lists all nine fields, including the halfprice list through List's own toString.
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
         * Assigns all nine fields in parameter order. As the only constructor, it needs every
         * value up front.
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

    /**
     * Returns the stored list itself, so changes made through it alter this bean's specs directly.
     */
    public List<GuigeBean> getList() {
        return list;
    }

    public void setList(List<GuigeBean> list) {
        this.list = list;
    }


}
