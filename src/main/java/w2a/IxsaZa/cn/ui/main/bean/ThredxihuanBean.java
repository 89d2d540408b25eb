/*
 * Holds one goods record as a mutable data holder. A 22-argument constructor fills every scalar
 * field and leaves the spec list null until setList is called. It carries a String field ok that
 * the other goods beans lack, and it has no goodsid, ispresell, pcate, ccate or add_order. Its
 * nested GuigeBean has the same shape as ThredchangyonggoodsBean's but is a separate type. Prices
 * stay as Strings and other values as ints or Strings, with no checks.
 */
package w2a.IxsaZa.cn.ui.main.bean;

import java.util.List;

/**
 * No toString is declared for the outer class, so Object's default is used.
 */
public class ThredxihuanBean {
    private int id;
    private String title;
    private String thumb;
    private String unit;
    private int sales;
    private int cart;
    private String marketprice;
    private String memberprice;
    private String rangeprice;
    private String cardprice;
    private String price_type;
    private int hasoption;
    private String option_name;

    /**
     * Copies each of its 22 parameters into the field of the same name; list stays null. The order
     * differs from both other goods beans: cardprice comes before price_type, then hasoption and
     * option_name follow, and ok sits between option_name and enoughgift. Many neighbours are
     * Strings, so a swapped argument compiles and silently lands in the wrong field.
     */
    public ThredxihuanBean(int id, String title, String thumb, String unit, int sales, int cart, String marketprice, String memberprice, String rangeprice, String cardprice, String price_type, int hasoption, String option_name, String ok, String enoughgift, String halfprice, String list_tags_img, int list_tags_pos, String list_label_img, String list_label_pos, String hasStock, int open) {
        this.id = id;
        this.title = title;
        this.thumb = thumb;
        this.unit = unit;
        this.sales = sales;
        this.cart = cart;
        this.marketprice = marketprice;
        this.memberprice = memberprice;
        this.rangeprice = rangeprice;
        this.cardprice = cardprice;
        this.price_type = price_type;
        this.hasoption = hasoption;
        this.option_name = option_name;
        this.ok = ok;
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
     * Stored and returned unchanged. No logic in this class reads it.
     */
    private String ok;
    private String enoughgift;
    /**
     * A single String here, while the nested GuigeBean holds halfprice as a List<String>.
     */
    private String halfprice;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public int getCart() {
        return cart;
    }

    public void setCart(int cart) {
        this.cart = cart;
    }

    public String getMarketprice() {
        return marketprice;
    }

    public void setMarketprice(String marketprice) {
        this.marketprice = marketprice;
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

    public String getCardprice() {
        return cardprice;
    }

    public void setCardprice(String cardprice) {
        this.cardprice = cardprice;
    }

    public String getPrice_type() {
        return price_type;
    }

    public void setPrice_type(String price_type) {
        this.price_type = price_type;
    }

    public int getHasoption() {
        return hasoption;
    }

    public void setHasoption(int hasoption) {
        this.hasoption = hasoption;
    }

    public String getOption_name() {
        return option_name;
    }

    public void setOption_name(String option_name) {
        this.option_name = option_name;
    }

    public String getOk() {
        return ok;
    }

    public void setOk(String ok) {
        this.ok = ok;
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
     * Held as an int, whereas list_label_pos is a String.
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
     * Null after construction until setList runs. The reference is kept as given, without copying.
     */
    private List<GuigeBean> list;
    /**
     * A static nested spec entry, created without an outer instance. It has no add_order, and its
     * first seven fields have package access.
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
         * Prints all nine fields, with halfprice shown through List's own toString.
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
         * Assigns all nine fields in parameter order. As the only constructor, it requires every
         * value at creation.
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
     * Returns the stored list reference itself, so edits through it change this bean's specs.
     */
    public List<GuigeBean> getList() {
        return list;
    }

    public void setList(List<GuigeBean> list) {
        this.list = list;
    }

}
