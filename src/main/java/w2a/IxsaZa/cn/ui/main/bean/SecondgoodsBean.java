/*
 * Holds one goods record as a mutable data holder. A 28-argument constructor fills every scalar
 * field and leaves the spec list null until setList is called. Prices, stock and order values are
 * kept as raw Strings, ints or string lists, with no parsing or checking here, so callers do any
 * conversion. The nested GuigeBean carries per-spec values of the same kind, including its own
 * add_order and a list-shaped halfprice, and is reached through getList.
 */
package w2a.IxsaZa.cn.ui.main.bean;

import java.util.List;

public class SecondgoodsBean {
    // 规格
    private List<GuigeBean> list;
    /**
     * Held as a String, not a number or boolean. It is set by the constructor's last parameter and
     * is separate from the add_order that each GuigeBean keeps.
     */
    private String add_order;

    public String getAdd_order() {
        return add_order;
    }

    public void setAdd_order(String add_order) {
        this.add_order = add_order;
    }

    public List<GuigeBean> getList() {
        return list;
    }

    public void setList(List<GuigeBean> list) {
        this.list = list;
    }

    /**
     * Reports only title and open. Prices, stock, tags and the spec list are left out, so log
     * lines built from this method show none of them.
     */
    @Override
    public String toString() {
        return "SecondgoodsBean{" +
                ", title='" + title + '\'' +
                ", open=" + open +
                '}';
    }

    // 标签
    private String list_tags_img;
    public String getList_tags_img() {
        return list_tags_img;
    }

    public void setList_tags_img(String list_tags_img) {
        this.list_tags_img = list_tags_img;
    }

    /**
     * Stored as an int, while the matching list_label_pos further down is a String, so callers
     * read and compare the two position values differently.
     */
    private int list_tags_pos;

    public int getList_tags_pos() {
        return list_tags_pos;
    }

    public void setList_tags_pos(int list_tags_pos) {
        this.list_tags_pos = list_tags_pos;
    }

    private String list_label_img;
    public String getList_label_img() {
        return list_label_img;
    }

    public void setList_label_img(String list_label_img) {
        this.list_label_img = list_label_img;
    }

    private String list_label_pos;
    public String getList_label_pos() {
        return list_label_pos;
    }

    public void setList_label_pos(String list_label_pos) {
        this.list_label_pos = list_label_pos;
    }


    /**
     * An int filled from the constructor's second-to-last parameter. Nothing in this class limits
     * its range.
     */
    private int open;
    public int getOpen() {
        return open;
    }

    public void setOpen(int open) {
        this.open = open;
    }


    /**
     * Copies each of the 28 parameters into the field of the same name; list is the one field left
     * unset. It is the only constructor, so Java supplies no no-argument one and every instance
     * must be built here with all values given by position. Same-typed neighbours such as
     * memberprice, rangeprice and price_type would compile just as well if swapped, so arguments
     * must follow this exact order.
     */
    public SecondgoodsBean(int id, int pcate, int ccate, int type, int status, int displayorder, String title, String thumb, int isdown, String unit, int sales, String marketprice, int hasoption, String memberprice, String rangeprice, String price_type, String cardprice, int cart, String option_name, String enoughgift, String halfprice, String list_tags_img,int list_tags_pos,String list_label_img,String list_label_pos,String hasStock,int open,String add_order) {
        this.id = id;
        this.pcate = pcate;
        this.ccate = ccate;
        this.type = type;
        this.status = status;
        this.displayorder = displayorder;
        this.title = title;
        this.thumb = thumb;
        this.isdown = isdown;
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
        this.list_tags_pos=list_tags_pos;
        this.list_label_img=list_label_img;
        this.list_label_pos=list_label_pos;
        this.hasStock=hasStock;
        this.open=open;
        this.add_order=add_order;
    }

    /**
     * Stock state kept as a String rather than a boolean or a count. This class never interprets
     * it.
     */
    private String  hasStock;

    public String getHasStock() {
        return hasStock;
    }

    public void setHasStock(String hasStock) {
        this.hasStock = hasStock;
    }

    // 半价购 data
    private String halfprice;

    /**
     * Returns the goods-level halfprice as a single String, whereas GuigeBean.getHalfprice returns
     * a List<String>.
     */
    public String getHalfprice() {
        return halfprice;
    }

    public void setHalfprice(String halfprice) {
        this.halfprice = halfprice;
    }
    // 满赠

    private String enoughgift;

    public String getEnoughgift() {
        return enoughgift;
    }

    public void setEnoughgift(String enoughgift) {
        this.enoughgift = enoughgift;
    }
    /**
     * The core goods fields are filled only by the constructor or the setters below. Prices
     * (marketprice, memberprice, rangeprice, cardprice) are Strings, so any sum or comparison
     * needs parsing by the caller. Counts and codes such as sales, cart and hasoption are plain
     * ints.
     */
    private int id ;
    private int pcate;
    private int ccate;
    private int type;
    private int status;
    private int displayorder;
    private String title;
    private String thumb;
    private int isdown;
    private String unit;
    private int sales;
    private String marketprice;
    private int hasoption;
    private String memberprice;
    private String rangeprice;
    private String price_type;
    private String cardprice;
    private int cart;
    private String option_name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPcate() {
        return pcate;
    }

    public void setPcate(int pcate) {
        this.pcate = pcate;
    }

    public int getCcate() {
        return ccate;
    }

    public void setCcate(int ccate) {
        this.ccate = ccate;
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

    public int getIsdown() {
        return isdown;
    }

    public void setIsdown(int isdown) {
        this.isdown = isdown;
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

    /**
     * As a static nested class it is created without any outer SecondgoodsBean instance. It is a
     * separate type from the GuigeBean classes nested in the other beans, even though their fields
     * match. Its first seven fields have package access, so code in this package can read them
     * without the getters.
     */
    public static class GuigeBean { // 规格里的item
        int guigeid;
        String title;
        String money;
        String huamoney;
        String price_type;
        String cardprice;
        String enoughgift;

        public String getIskucun() {
            return iskucun;
        }

        /**
         * Per-spec halfprice held as a list of strings. setHalfprice and the constructor store the
         * given reference as is.
         */
        private List<String> halfprice;
        private String  iskucun;
        private String add_order;
        /**
         * Includes every field except add_order.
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
         * Assigns all ten fields in parameter order. As the only constructor, it requires every
         * value at creation.
         */
        public GuigeBean(int guigeid, String title, String money, String huamoney, String price_type, String cardprice, String enoughgift, List<String> halfprice, String iskucun,String add_order) {
            this.guigeid = guigeid;
            this.title = title;
            this.money = money;
            this.huamoney = huamoney;
            this.price_type = price_type;
            this.cardprice = cardprice;
            this.enoughgift = enoughgift;
            this.halfprice = halfprice;
            this.iskucun = iskucun;
            this.add_order=add_order;
        }

        public String getAdd_order() {
            return add_order;
        }

        public void setAdd_order(String add_order) {
            this.add_order = add_order;
        }
    }
}
