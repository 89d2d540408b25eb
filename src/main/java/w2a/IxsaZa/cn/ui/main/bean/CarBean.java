/*
 * Holds one item record as a plain mutable object. The 33-argument constructor fills every field
 * at once, and the getters and setters then read or replace single values with no checks or
 * conversions. Amounts such as money, huaxianmoney and newprice are kept as Strings, so anything
 * that compares or adds them must parse them first. The nested EnoughgiftBean type is the element
 * type of the enoughgift list. Lists are stored and returned as the same references passed in, so
 * a change made through one holder is seen by every other holder of that list.
 */
package w2a.IxsaZa.cn.ui.main.bean;

import java.util.List;

import w2a.IxsaZa.cn.ui.goods.bean.FullCutPriceBean;

public class CarBean {
    /**
     * The constructor takes these six in a different order from their declarations here: newid,
     * newtry_id, newgoodsid, newoptionid, newprice, newmax_buy. Match arguments to the constructor
     * signature, not to this order.
     */
    private int newmax_buy;
    private String newprice;
    private int newoptionid;
    private int newgoodsid;
    private int newtry_id;
    private int newid;


    /**
     * These fields are not private, so other classes in this package can read or write them
     * directly and bypass the setters. The setters add no logic, so both routes have the same
     * effect.
     */
    int ischeck;
    String urlimg;
    String title;
    String money;
    String danwei;
    int num;
    int carid;
    int optionid;
    String huaxianmoney;
    String vip;
    int goodsid;
    int kucun;
    int hour_id;
    String now_hour;
    int last_hour;
    /**
     * Filled from the constructor parameter named enoughgiftBean. A null argument is stored as
     * null, and nothing here substitutes an empty list, so readers of getEnoughgift must handle
     * null.
     */
    private List<EnoughgiftBean> enoughgift;
    private List<String> halfprice;
    /**
     * list_tags_poss is an int, while the similar list_label_poss below is a String. The two
     * position values cannot be compared or swapped without a conversion.
     */
    private String list_tags_imgs;
    private int list_tags_poss;
    private String presell_desc;
    private List<String> enoughgift_rule;
    private String list_label_imgs;
    private String list_label_poss;
    private String isbuhuo;
    /**
     * The element type comes from the goods bean package. Like the other lists, this one is kept
     * by reference, not copied.
     */
    private List<FullCutPriceBean> full_cut_price;
    private String full_reduction;
    /**
     * Kept as a String with no parsing here, so its format is whatever the caller supplies.
     */
    private String full_reduction_start_date;

    public String getFull_reduction_start_date() {
        return full_reduction_start_date;
    }

    public void setFull_reduction_start_date(String full_reduction_start_date) {
        this.full_reduction_start_date = full_reduction_start_date;
    }

    public String getFull_reduction() {
        return full_reduction;
    }

    public void setFull_reduction(String full_reduction) {
        this.full_reduction = full_reduction;
    }

    public List<FullCutPriceBean> getFull_cut_price() {
        return full_cut_price;
    }

    public void setFull_cut_price(List<FullCutPriceBean> full_cut_price) {
        this.full_cut_price = full_cut_price;
    }

    public int getNewmax_buy() {
        return newmax_buy;
    }

    public void setNewmax_buy(int newmax_buy) {
        this.newmax_buy = newmax_buy;
    }

    public int getNewid() {
        return newid;
    }

    public void setNewid(int newid) {
        this.newid = newid;
    }

    public int getNewtry_id() {
        return newtry_id;
    }

    public void setNewtry_id(int newtry_id) {
        this.newtry_id = newtry_id;
    }

    public int getNewgoodsid() {
        return newgoodsid;
    }

    public void setNewgoodsid(int newgoodsid) {
        this.newgoodsid = newgoodsid;
    }

    public int getNewoptionid() {
        return newoptionid;
    }

    public void setNewoptionid(int newoptionid) {
        this.newoptionid = newoptionid;
    }

    public String getNewprice() {
        return newprice;
    }

    public void setNewprice(String newprice) {
        this.newprice = newprice;
    }

    public String getIsbuhuo() {
        return isbuhuo;
    }

    public void setIsbuhuo(String isbuhuo) {
        this.isbuhuo = isbuhuo;
    }

    /**
     * Assigns each argument to its field with no validation, so null, empty or negative values are
     * stored as given. Many int parameters sit next to each other, and so do many Strings, so
     * swapping two of the same type still compiles. For example, passing newgoodsid where
     * newtry_id belongs silently stores each value in the other's field.
     */
    public CarBean(int ischeck, String urlimg, String title, String money, String danwei, int num, int carid, int optionid, String huaxianmoney, String vip, int goodsid, int kucun, int hour_id, String now_hour,
                   int last_hour, List<EnoughgiftBean> enoughgiftBean, List<String> halfprice, String list_tags_imgs, int list_tags_poss, String presell_desc, List<String> enoughgift_rule, String list_label_imgs,
                   String list_label_poss, String isbuhuo, int newid, int newtry_id, int newgoodsid, int newoptionid, String newprice, int newmax_buy, List<FullCutPriceBean> full_cut_price,  String full_reduction,
                    String full_reduction_start_date) {
        this.newmax_buy = newmax_buy;
        this.newprice = newprice;
        this.newoptionid = newoptionid;
        this.newgoodsid = newgoodsid;
        this.newtry_id = newtry_id;
        this.newid = newid;
        this.ischeck = ischeck;
        this.urlimg = urlimg;
        this.title = title;
        this.money = money;
        this.danwei = danwei;
        this.num = num;
        this.carid = carid;
        this.optionid = optionid;
        this.huaxianmoney = huaxianmoney;
        this.vip = vip;
        this.goodsid = goodsid;
        this.kucun = kucun;
        this.hour_id = hour_id;
        this.now_hour = now_hour;
        this.last_hour = last_hour;
        this.enoughgift = enoughgiftBean;
        this.halfprice = halfprice;
        this.list_tags_imgs = list_tags_imgs;
        this.list_tags_poss = list_tags_poss;
        this.presell_desc = presell_desc;
        this.enoughgift_rule = enoughgift_rule;
        this.list_label_imgs = list_label_imgs;
        this.list_label_poss = list_label_poss;
        this.isbuhuo = isbuhuo;
        this.full_cut_price = full_cut_price;
        this.full_reduction = full_reduction;
        this.full_reduction_start_date = full_reduction_start_date;
    }

    public String getList_label_imgs() {
        return list_label_imgs;
    }

    public void setList_label_imgs(String list_label_imgs) {
        this.list_label_imgs = list_label_imgs;
    }

    public String getList_label_poss() {
        return list_label_poss;
    }

    public void setList_label_poss(String list_label_poss) {
        this.list_label_poss = list_label_poss;
    }

    public List<String> getEnoughgift_rule() {
        return enoughgift_rule;
    }

    public void setEnoughgift_rule(List<String> enoughgift_rule) {
        this.enoughgift_rule = enoughgift_rule;
    }

    public String getPresell_desc() {
        return presell_desc;
    }

    public void setPresell_desc(String presell_desc) {
        this.presell_desc = presell_desc;
    }

    public String getList_tags_imgs() {
        return list_tags_imgs;
    }

    public void setList_tags_imgs(String list_tags_imgs) {
        this.list_tags_imgs = list_tags_imgs;
    }

    public int getList_tags_poss() {
        return list_tags_poss;
    }

    public void setList_tags_poss(int list_tags_poss) {
        this.list_tags_poss = list_tags_poss;
    }

    public List<String> getHalfprice() {
        return halfprice;
    }

    public void setHalfprice(List<String> halfprice) {
        this.halfprice = halfprice;
    }

    /**
     * Returns the stored list itself rather than a copy, so adding to or clearing the result
     * changes this bean.
     */
    public List<EnoughgiftBean> getEnoughgift() {
        return enoughgift;
    }

    public void setEnoughgift(List<EnoughgiftBean> enoughgift) {
        this.enoughgift = enoughgift;
    }

    /**
     * ischeck is an int flag rather than a boolean, and nothing here restricts it to particular
     * values.
     */
    public int getIscheck() {
        return ischeck;
    }

    public void setIscheck(int ischeck) {
        this.ischeck = ischeck;
    }

    public String getUrlimg() {
        return urlimg;
    }

    public void setUrlimg(String urlimg) {
        this.urlimg = urlimg;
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

    public String getDanwei() {
        return danwei;
    }

    public void setDanwei(String danwei) {
        this.danwei = danwei;
    }

    public int getNum() {
        return num;
    }

    /**
     * No bounds check is made: zero, negative values, or values larger than kucun are all accepted
     * as given.
     */
    public void setNum(int num) {
        this.num = num;
    }

    public int getCarid() {
        return carid;
    }

    public void setCarid(int carid) {
        this.carid = carid;
    }

    public int getOptionid() {
        return optionid;
    }

    public void setOptionid(int optionid) {
        this.optionid = optionid;
    }

    public String getHuaxianmoney() {
        return huaxianmoney;
    }

    public void setHuaxianmoney(String huaxianmoney) {
        this.huaxianmoney = huaxianmoney;
    }

    public String getVip() {
        return vip;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }

    public int getGoodsid() {
        return goodsid;
    }

    public void setGoodsid(int goodsid) {
        this.goodsid = goodsid;
    }

    public int getKucun() {
        return kucun;
    }

    public void setKucun(int kucun) {
        this.kucun = kucun;
    }

    public int getHour_id() {
        return hour_id;
    }

    public void setHour_id(int hour_id) {
        this.hour_id = hour_id;
    }

    public String getNow_hour() {
        return now_hour;
    }

    public void setNow_hour(String now_hour) {
        this.now_hour = now_hour;
    }

    public int getLast_hour() {
        return last_hour;
    }

    public void setLast_hour(int last_hour) {
        this.last_hour = last_hour;
    }

    /**
     * Static nested type, so instances need no enclosing CarBean. Its goodsid and optionid are its
     * own fields, separate from the outer bean's fields of the same names.
     */
    public static class EnoughgiftBean {
        private int goodsid;
        private int optionid;
        private String total;
        private String title;
        private String optiontitle;

        public EnoughgiftBean(int goodsid, int optionid, String total, String title, String optiontitle) {
            this.goodsid = goodsid;
            this.optionid = optionid;
            this.total = total;
            this.title = title;
            this.optiontitle = optiontitle;
        }

        /**
         * Leaves goodsid and optionid at 0 and the three String fields null until setters run.
         */
        public EnoughgiftBean() {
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
}
