/*
 * Holds one ordered goods line: display texts, a price and a count kept as strings, a double
 * state, and option, refund and order ids. It also holds a gift flag with its title and a list of
 * EnoughgiftBean entries, each carrying goods and option ids, a total and titles. Values come in
 * through one of two constructors or the setters and are read back unchanged through getters;
 * nothing is parsed or checked. toString prints every field, including each nested entry.
 */
package w2a.IxsaZa.cn.ui.order.bean;

import java.util.List;

public class GoodsBean {
    /**
     * title, urlimg, guige, money, num, state, orderid, gift and id are package-private, so
     * classes in this package can read or write them directly, bypassing the setters.
     */
    String title;
    String urlimg;
    String guige;
    String money;
    String num;
    /**
     * Stored as a double, so setState(2) is kept as 2.0 and toString prints state=2.0.
     */
    double state;
    private int optionid;
    private int single_refundid;
    private int single_refundstate;
    private String single_refundstate_text;
    private int ordergoodsid;
    int orderid;
    int gift;
    int id;
    private String gift_title;
    /**
     * No copy is made: the constructor and setter keep the caller's list and getEnoughgift returns
     * that same list, so edits on either side show on both.
     */
    private List<EnoughgiftBean> enoughgift;

    @Override
    public String toString() {
        // Strings are printed in quotes and numbers without them; a null string prints as
        // title='null'. enoughgift goes through List.toString, which calls EnoughgiftBean.toString
        // on each entry.
        return "GoodsBean{" +
                "title='" + title + '\'' +
                ", urlimg='" + urlimg + '\'' +
                ", guige='" + guige + '\'' +
                ", money='" + money + '\'' +
                ", num='" + num + '\'' +
                ", state=" + state +
                ", optionid=" + optionid +
                ", single_refundid=" + single_refundid +
                ", single_refundstate=" + single_refundstate +
                ", single_refundstate_text='" + single_refundstate_text + '\'' +
                ", ordergoodsid=" + ordergoodsid +
                ", orderid=" + orderid +
                ", gift=" + gift +
                ", id=" + id +
                ", gift_title='" + gift_title + '\'' +
                ", enoughgift=" + enoughgift +
                '}';
    }

    public String getGift_title() {
        return gift_title;
    }

    public void setGift_title(String gift_title) {
        this.gift_title = gift_title;
    }

    public List<EnoughgiftBean> getEnoughgift() {
        return enoughgift;
    }

    public void setEnoughgift(List<EnoughgiftBean> enoughgift) {
        this.enoughgift = enoughgift;
    }

    public int getGift() {
        return gift;
    }

    public void setGift(int gift) {
        this.gift = gift;
    }


    /**
     * Copies all sixteen arguments straight into the fields with no checks. Several neighbouring
     * parameters share a type, so swapping two ints such as optionid and ordergoodsid still
     * compiles.
     */
    public GoodsBean(String title, String urlimg, String guige, String money, String num, double state, int optionid, int single_refundid, int single_refundstate, String single_refundstate_text, int ordergoodsid, int orderid, int gift, int id, String gift_title, List<EnoughgiftBean> enoughgift) {
        this.title = title;
        this.urlimg = urlimg;
        this.guige = guige;
        this.money = money;
        this.num = num;
        this.state = state;
        this.optionid = optionid;
        this.single_refundid = single_refundid;
        this.single_refundstate = single_refundstate;
        this.single_refundstate_text = single_refundstate_text;
        this.ordergoodsid = ordergoodsid;
        this.orderid = orderid;
        this.gift = gift;
        this.id = id;
        this.gift_title = gift_title;
        this.enoughgift = enoughgift;
    }

    /**
     * The first thirteen values of the constructor above; id, gift_title and enoughgift stay unset.
     */
    public GoodsBean(String title, String urlimg, String guige, String money, String num, double state, int optionid, int single_refundid, int single_refundstate, String single_refundstate_text, int ordergoodsid, int orderid, int gift) {
        this.title = title;
        this.urlimg = urlimg;
        this.guige = guige;
        this.money = money;
        this.num = num;
        this.state = state;
        this.optionid = optionid;
        this.single_refundid = single_refundid;
        this.single_refundstate = single_refundstate;
        this.single_refundstate_text = single_refundstate_text;
        this.ordergoodsid = ordergoodsid;
        this.orderid = orderid;
        // The skipped fields keep their defaults, so id reads 0 and gift_title and enoughgift read
        // null.
        this.gift = gift;
    }



    /**
     * One entry of enoughgift. Its only constructor needs all five values, and total is kept as
     * the string it was given.
     */
    public static class EnoughgiftBean {

        private int goodsid;
        private int optionid;
        private String total;
        private String title;
        private String optiontitle;

        @Override
        public String toString() {
            // Same format as GoodsBean.toString, which embeds this text once per list entry.
            return "EnoughgiftBean{" +
                    "goodsid=" + goodsid +
                    ", optionid=" + optionid +
                    ", total='" + total + '\'' +
                    ", title='" + title + '\'' +
                    ", optiontitle='" + optiontitle + '\'' +
                    '}';
        }

        public EnoughgiftBean(int goodsid, int optionid, String total, String title, String optiontitle) {
            this.goodsid = goodsid;
            this.optionid = optionid;
            this.total = total;
            this.title = title;
            this.optiontitle = optiontitle;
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

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getOptiontitle() {
            return optiontitle;
        }

        public void setOptiontitle(String optiontitle) {
            this.optiontitle = optiontitle;
        }
    }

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

    public String getUrlimg() {
        return urlimg;
    }

    public void setUrlimg(String urlimg) {
        this.urlimg = urlimg;
    }

    public String getGuige() {
        return guige;
    }

    public void setGuige(String guige) {
        this.guige = guige;
    }

    /**
     * money is kept exactly as given, with no parsing or number formatting here.
     */
    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    /**
     * num is also a string, so any arithmetic on it needs parsing by the caller.
     */
    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public double getState() {
        return state;
    }

    public void setState(double state) {
        this.state = state;
    }

    public int getOptionid() {
        return optionid;
    }

    public void setOptionid(int optionid) {
        this.optionid = optionid;
    }

    /**
     * The refund id, int state and text are three separate fields; setting one never updates the
     * others.
     */
    public int getSingle_refundid() {
        return single_refundid;
    }

    public void setSingle_refundid(int single_refundid) {
        this.single_refundid = single_refundid;
    }

    public int getSingle_refundstate() {
        return single_refundstate;
    }

    public void setSingle_refundstate(int single_refundstate) {
        this.single_refundstate = single_refundstate;
    }

    public String getSingle_refundstate_text() {
        return single_refundstate_text;
    }

    public void setSingle_refundstate_text(String single_refundstate_text) {
        this.single_refundstate_text = single_refundstate_text;
    }

    /**
     * Nothing here relates ordergoodsid to orderid; each is set and read on its own.
     */
    public int getOrdergoodsid() {
        return ordergoodsid;
    }

    public void setOrdergoodsid(int ordergoodsid) {
        this.ordergoodsid = ordergoodsid;
    }

    public int getOrderid() {
        return orderid;
    }

    public void setOrderid(int orderid) {
        this.orderid = orderid;
    }
}
