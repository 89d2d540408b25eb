/*
 * Holds a response as a tree of plain getter and setter beans: the outer object carries a status
 * code, a message and a time string, and DataBean carries the rest. DataBean holds price figures
 * as strings, an address, freight figures, a select-all flag, a count, and lists of nested beans
 * for goods rows (ListBean), sold-out rows (SaleoutGoodsBean), PresellBean entries and multi-goods
 * gift entries. Data moves only through setters and getters, and no method here sums prices or
 * checks one field against another. Two methods do more than store a value: AddressBean.toString
 * formats its three fields, and ListBean.getEnoughgift replaces a null list with a new empty
 * ArrayList and keeps it.
 */
package w2a.IxsaZa.cn.ui.main.bean;

import java.util.ArrayList;
import java.util.List;

import w2a.IxsaZa.cn.ui.goods.bean.FullCutPriceBean;
import w2a.IxsaZa.cn.ui.shoppingcart.bean.FullReductionInfoItemBean;

/**
 * Top of the tree. No field is initialised, so code starts at 0 and msg, time and data start as
 * null. Code that reads getData() before it is set, or after a payload without a data part, gets
 * null and must check before going deeper.
 */
public class MyCarBean {

    /**
     * Stored as given. This class attaches no meaning to any value, and an unset code reads 0, so
     * a real 0 cannot be told apart from a missing one.
     */
    private int code;
    private String msg;
    /**
     * Kept as a raw String. Nothing in this class parses or checks it.
     */
    private String time;
    /**
     * Holds the whole payload body. Every nested getter below is reached through this reference,
     * so a null here stops any walk down the tree.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Payload body. Every money figure is a String rather than a number, so any sum, difference or
     * comparison needs parsing by the caller, and a null or non-numeric value fails there, not
     * here. Only totalCarNum (int) and ischeckall (boolean) are primitives, and they default to 0
     * and false when unset.
     */
    public static class DataBean {

        /**
         * Current total as text. It is not derived from the rows in list, so it changes only when
         * setTotalprice is called.
         */
        private String totalprice;
        /**
         * Stored beside totalprice with no link between them. Any saving shown to a user has to be
         * worked out by the caller from the two strings.
         */
        private String oldtotalprice;
        /**
         * Plain flag. It is not derived from the selected values of the rows in list, so it can
         * disagree with them if the two are set separately.
         */
        private boolean ischeckall;
        /**
         * Single nested address object, or null when none was set. Read it through AddressBean's
         * getters or its toString.
         */
        private AddressBean address;
        private String dispatchmsg;
        /**
         * goodsTotalPrice, totalPriceDiscounts and the deduction fields below are all independent
         * strings. No method here adds or subtracts them.
         */
        private String goodsTotalPrice;
        private String totalPriceDiscounts;
        private String halfprice_deduct;
        private String deductenough;
        /**
         * Int count set from outside. It is not computed from the size of list or from the rows'
         * cart_number or total values.
         */
        private int totalCarNum;
        /**
         * Nested freight figures. It is null until set, so callers must check it before reading
         * its five strings.
         */
        private NeedFreeBean need_free;
        private String dispatch_type;
        /**
         * The four lists below start as null, and their getters return the stored reference
         * unchanged. This differs from ListBean.getEnoughgift, which never returns null.
         */
        private List<PresellBean> presell;
        private List<ListBean> list;
        private List<SaleoutGoodsBean> saleoutGoods;
        private List<EnoughGiftMultiGoodsBean> enoughGiftMultiGoods;
        /**
         * Declared after other members like several fields in this file. Java does not care about
         * declaration order, so the getter and setter that follow work the same.
         */
        private String full_cut_price_deduct;//满件减价

        public String getFull_cut_price_deduct() {
            return full_cut_price_deduct;
        }

        public void setFull_cut_price_deduct(String full_cut_price_deduct) {
            this.full_cut_price_deduct = full_cut_price_deduct;
        }

        /**
         * The element type comes from the shoppingcart package. The getter hands out the stored
         * list itself, so changes made through it show in this bean.
         */
        private List<FullReductionInfoItemBean> full_reduction_info;//满减信息

        public List<FullReductionInfoItemBean> getFull_reduction_info() {
            return full_reduction_info;
        }

        public void setFull_reduction_info(List<FullReductionInfoItemBean> full_reduction_info) {
            this.full_reduction_info = full_reduction_info;
        }

        public String getDispatchmsg() {
            return dispatchmsg;
        }

        public void setDispatchmsg(String dispatchmsg) {
            this.dispatchmsg = dispatchmsg;
        }

        public AddressBean getAddress() {
            return address;
        }

        public void setAddress(AddressBean address) {
            this.address = address;
        }

        public List<EnoughGiftMultiGoodsBean> getEnoughGiftMultiGoods() {
            return enoughGiftMultiGoods;
        }

        public void setEnoughGiftMultiGoods(List<EnoughGiftMultiGoodsBean> enoughGiftMultiGoods) {
            this.enoughGiftMultiGoods = enoughGiftMultiGoods;
        }

        public String getGoodsTotalPrice() {
            return goodsTotalPrice;
        }

        public void setGoodsTotalPrice(String goodsTotalPrice) {
            this.goodsTotalPrice = goodsTotalPrice;
        }

        public List<SaleoutGoodsBean> getSaleoutGoods() {
            return saleoutGoods;
        }

        public void setSaleoutGoods(List<SaleoutGoodsBean> saleoutGoods) {
            this.saleoutGoods = saleoutGoods;
        }

        public String getDispatch_type() {
            return dispatch_type;
        }

        public void setDispatch_type(String dispatch_type) {
            this.dispatch_type = dispatch_type;
        }

        public List<PresellBean> getPresell() {
            return presell;
        }

        public void setPresell(List<PresellBean> presell) {
            this.presell = presell;
        }

        public String getTotalprice() {
            return totalprice;
        }

        public void setTotalprice(String totalprice) {
            this.totalprice = totalprice;
        }

        public String getTotalPriceDiscounts() {
            return totalPriceDiscounts;
        }

        public void setTotalPriceDiscounts(String totalPriceDiscounts) {
            this.totalPriceDiscounts = totalPriceDiscounts;
        }

        public String getHalfprice_deduct() {
            return halfprice_deduct;
        }

        public void setHalfprice_deduct(String halfprice_deduct) {
            this.halfprice_deduct = halfprice_deduct;
        }

        public String getDeductenough() {
            return deductenough;
        }

        public void setDeductenough(String deductenough) {
            this.deductenough = deductenough;
        }

        public int getTotalCarNum() {
            return totalCarNum;
        }

        public void setTotalCarNum(int totalCarNum) {
            this.totalCarNum = totalCarNum;
        }

        public String getOldtotalprice() {
            return oldtotalprice;
        }

        public void setOldtotalprice(String oldtotalprice) {
            this.oldtotalprice = oldtotalprice;
        }

        /**
         * Follows the JavaBeans is-prefix form for booleans, which gives the doubled spelling. The
         * property it exposes is still named ischeckall, matching the field and setIscheckall.
         */
        public boolean isIscheckall() {
            return ischeckall;
        }

        public void setIscheckall(boolean ischeckall) {
            this.ischeckall = ischeckall;
        }

        /**
         * Returns null when no freight data was set. No default object is created here.
         */
        public NeedFreeBean getNeed_free() {
            return need_free;
        }

        public void setNeed_free(NeedFreeBean need_free) {
            this.need_free = need_free;
        }

        /**
         * Main list of goods rows. It may be null, and callers must check it before iterating,
         * since the getter adds no fallback.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Three String fields, including addr_id, so ids are compared as text rather than numbers.
         * It is the only bean in this file that overrides toString.
         */
        public static class AddressBean {

            private String addr_title;
            private String addr_id;
            private String addr_type;

            /**
             * Builds the text by string concatenation, wrapping each value in single quotes. A
             * null field prints as null inside the quotes. For example, title Home, id 7 and an
             * unset type give AddressBean{addr_title='Home', addr_id='7', addr_type='null'}.
             */
            @Override
            public String toString() {
                return "AddressBean{" +
                        "addr_title='" + addr_title + '\'' +
                        ", addr_id='" + addr_id + '\'' +
                        ", addr_type='" + addr_type + '\'' +
                        '}';
            }

            public String getAddr_id() {
                return addr_id;
            }

            public void setAddr_id(String addr_id) {
                this.addr_id = addr_id;
            }

            public String getAddr_type() {
                return addr_type;
            }

            public void setAddr_type(String addr_type) {
                this.addr_type = addr_type;
            }

            public String getAddr_title() {
                return addr_title;
            }

            public void setAddr_title(String addr_title) {
                this.addr_title = addr_title;
            }
        }

        /**
         * Five independent String amounts. No field is derived from another inside this class, so
         * any threshold check on them happens in calling code after parsing.
         */
        public static class NeedFreeBean {

            private String dispatch_freeprice;
            private String dispatch_price;
            private String need_orderprice;
            private String order_price;
            /**
             * Added alongside the other four with its own getter and setter. Like them, it is null
             * until set.
             */
            private String last_dispatch_freeprice;

            public String getLast_dispatch_freeprice() {
                return last_dispatch_freeprice;
            }

            public void setLast_dispatch_freeprice(String last_dispatch_freeprice) {
                this.last_dispatch_freeprice = last_dispatch_freeprice;
            }

            public String getOrder_price() {
                return order_price;
            }

            public void setOrder_price(String order_price) {
                this.order_price = order_price;
            }

            public String getDispatch_freeprice() {
                return dispatch_freeprice;
            }

            public void setDispatch_freeprice(String dispatch_freeprice) {
                this.dispatch_freeprice = dispatch_freeprice;
            }

            public String getDispatch_price() {
                return dispatch_price;
            }

            public void setDispatch_price(String dispatch_price) {
                this.dispatch_price = dispatch_price;
            }

            public String getNeed_orderprice() {
                return need_orderprice;
            }

            public void setNeed_orderprice(String need_orderprice) {
                this.need_orderprice = need_orderprice;
            }
        }

        /**
         * Near copy of ListBean with its own nested X types. It adds desc and lacks newer_try,
         * full_reduction, full_reduction_start_date and full_cut_price. There is no shared
         * supertype, so moving a row between this type and ListBean means copying field by field.
         * Its getEnoughgift can return null.
         */
        public static class SaleoutGoodsBean {

            private int id;
            private int goodsid;
            private int status;
            private int stock;
            /**
             * Kept as an int, not a boolean. This class puts no limit on the values it accepts.
             */
            private int selected;
            private String title;
            /**
             * Both total and cart_number are plain ints with no rule tying them together or to
             * stock and optionstock.
             */
            private int total;
            private String marketprice;
            private int optionstock;
            /**
             * Int here, whereas EnoughGiftMultiGoodsBean keeps hasoption as a String. Code that
             * handles both types must read them differently.
             */
            private int hasoption;
            private String thumb;
            private String memberprice;
            private String subtitle;
            private int optionid;
            private String optiontitle;
            private String unit;
            private String vip;
            private int cart_number;
            /**
             * Typed as the nested PresellBeanX, not DataBean.PresellBean. The two types are not
             * assignable to each other.
             */
            private PresellBeanX presell;
            private String desc;
            private HourBeanX hour;
            private GoodslabelDataBeanX goodslabel_data;
            /**
             * Two lists of plain strings. Their getters return the stored reference and may return
             * null.
             */
            private List<String> halfprice;
            private List<EnoughgiftBean> enoughgift;
            private List<String> enoughgift_rule;

            public List<String> getEnoughgift_rule() {
                return enoughgift_rule;
            }

            public void setEnoughgift_rule(List<String> enoughgift_rule) {
                this.enoughgift_rule = enoughgift_rule;
            }

            /**
             * Returns the field as is, so it is null when unset. This differs from
             * ListBean.getEnoughgift, which creates an empty list.
             */
            public List<EnoughgiftBean> getEnoughgift() {
                return enoughgift;
            }

            public void setEnoughgift(List<EnoughgiftBean> enoughgift) {
                this.enoughgift = enoughgift;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getTotal() {
                return total;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            public int getGoodsid() {
                return goodsid;
            }

            public void setGoodsid(int goodsid) {
                this.goodsid = goodsid;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getStock() {
                return stock;
            }

            public void setStock(int stock) {
                this.stock = stock;
            }

            public int getHasoption() {
                return hasoption;
            }

            public void setHasoption(int hasoption) {
                this.hasoption = hasoption;
            }

            public int getOptionstock() {
                return optionstock;
            }

            public void setOptionstock(int optionstock) {
                this.optionstock = optionstock;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getSubtitle() {
                return subtitle;
            }

            public void setSubtitle(String subtitle) {
                this.subtitle = subtitle;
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

            public String getMemberprice() {
                return memberprice;
            }

            public void setMemberprice(String memberprice) {
                this.memberprice = memberprice;
            }

            public String getOptiontitle() {
                return optiontitle;
            }

            public void setOptiontitle(String optiontitle) {
                this.optiontitle = optiontitle;
            }

            public int getOptionid() {
                return optionid;
            }

            public void setOptionid(int optionid) {
                this.optionid = optionid;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public int getSelected() {
                return selected;
            }

            public void setSelected(int selected) {
                this.selected = selected;
            }

            public int getCart_number() {
                return cart_number;
            }

            public void setCart_number(int cart_number) {
                this.cart_number = cart_number;
            }

            public String getVip() {
                return vip;
            }

            public void setVip(String vip) {
                this.vip = vip;
            }

            public PresellBeanX getPresell() {
                return presell;
            }

            public void setPresell(PresellBeanX presell) {
                this.presell = presell;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public HourBeanX getHour() {
                return hour;
            }

            public void setHour(HourBeanX hour) {
                this.hour = hour;
            }

            public GoodslabelDataBeanX getGoodslabel_data() {
                return goodslabel_data;
            }

            public void setGoodslabel_data(GoodslabelDataBeanX goodslabel_data) {
                this.goodslabel_data = goodslabel_data;
            }

            public List<String> getHalfprice() {
                return halfprice;
            }

            public void setHalfprice(List<String> halfprice) {
                this.halfprice = halfprice;
            }

            /**
             * Same three fields as ListBean.PresellBean, with list_tags_pos as an int.
             * DataBean.PresellBean keeps list_tags_pos as a String, so the three presell types are
             * not interchangeable.
             */
            public static class PresellBeanX {

                private String presell_desc;
                private String list_tags_img;
                private int list_tags_pos;

                public String getPresell_desc() {
                    return presell_desc;
                }

                public void setPresell_desc(String presell_desc) {
                    this.presell_desc = presell_desc;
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
            }

            /**
             * Field-for-field match of ListBean.HourBean, but a separate class, so values must be
             * copied across. hour and last_hour are ints, while now_hour and price are Strings.
             */
            public static class HourBeanX {

                private int hgid;
                private int hour_id;
                private int hour;
                private int goodsid;
                private int optionid;
                private String price;
                private String now_hour;
                private int last_hour;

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
            }

            /**
             * Both fields are Strings, including list_label_pos. This is unlike the int
             * list_tags_pos of the presell beans.
             */
            public static class GoodslabelDataBeanX {

                private String list_label_img;
                private String list_label_pos;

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
            }

            /**
             * Scoped to sold-out rows. total is a String here, while the row's own total is an
             * int, so the two cannot be compared without converting one of them.
             */
            public static class EnoughgiftBean {

                private int goodsid;
                private int optionid;
                private String total;
                private String title;
                private String optiontitle;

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

        /**
         * DataBean-level presell type with list_tags_pos as a String. Inside ListBean the simple
         * name PresellBean resolves to ListBean's own nested class under Java scoping rules, so
         * ListBean rows never hold this type.
         */
        public static class PresellBean {

            private String presell_desc;
            private String list_tags_img;
            private String list_tags_pos;

            public String getList_tags_img() {
                return list_tags_img;
            }

            public void setList_tags_img(String list_tags_img) {
                this.list_tags_img = list_tags_img;
            }

            public String getList_tags_pos() {
                return list_tags_pos;
            }

            public void setList_tags_pos(String list_tags_pos) {
                this.list_tags_pos = list_tags_pos;
            }

            public String getPresell_desc() {
                return presell_desc;
            }

            public void setPresell_desc(String presell_desc) {
                this.presell_desc = presell_desc;
            }
        }

        /**
         * All ten fields are Strings, including goodsid, optionid, status, hasoption and give.
         * Numeric checks or id matches against ListBean's int ids need conversion first.
         */
        public static class EnoughGiftMultiGoodsBean {

            private String enoughgift_link;
            private String title;
            private String thumb;
            private String hasoption;
            private String status;
            private String optiontitle;
            private String goodsid;
            private String optionid;
            private String give;
            private String enoughgift_title;

            public String getEnoughgift_link() {
                return enoughgift_link;
            }

            public void setEnoughgift_link(String enoughgift_link) {
                this.enoughgift_link = enoughgift_link;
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

            public String getHasoption() {
                return hasoption;
            }

            public void setHasoption(String hasoption) {
                this.hasoption = hasoption;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getOptiontitle() {
                return optiontitle;
            }

            public void setOptiontitle(String optiontitle) {
                this.optiontitle = optiontitle;
            }

            public String getGoodsid() {
                return goodsid;
            }

            public void setGoodsid(String goodsid) {
                this.goodsid = goodsid;
            }

            public String getOptionid() {
                return optionid;
            }

            public void setOptionid(String optionid) {
                this.optionid = optionid;
            }

            public String getGive() {
                return give;
            }

            public void setGive(String give) {
                this.give = give;
            }

            public String getEnoughgift_title() {
                return enoughgift_title;
            }

            public void setEnoughgift_title(String enoughgift_title) {
                this.enoughgift_title = enoughgift_title;
            }
        }

        /**
         * Main goods row. It carries the same core fields as SaleoutGoodsBean, plus newer-try,
         * full-reduction and full-cut data. Its nested types (PresellBean, EnoughgiftBean,
         * HourBean, GoodslabelDataBean) are its own classes, and inside this class they shadow the
         * same-named DataBean types.
         */
        public static class ListBean {
            private int id;
            private int goodsid;
            private int status;
            private int stock;
            /**
             * An int flag that the bean does not check. DataBean.ischeckall is kept separately and
             * is not recomputed when this changes.
             */
            private int selected;
            private String title;
            /**
             * Ints with no checks between them. Nothing stops total or cart_number from going past
             * stock or optionstock, so any such limit has to be enforced by callers.
             */
            private int total;
            private String marketprice;
            private int optionstock;
            private int hasoption;
            private String thumb;
            private String memberprice;
            private String subtitle;
            private int optionid;
            private String optiontitle;
            private String unit;
            private String vip;
            private int cart_number;
            /**
             * Resolves to ListBean.PresellBean, whose list_tags_pos is an int, not
             * DataBean.PresellBean.
             */
            private PresellBean presell;
            private List<String> enoughgift_rule;
            /**
             * Resolves to ListBean.GoodslabelDataBean, which has the same two String fields as
             * SaleoutGoodsBean.GoodslabelDataBeanX but is a different type.
             */
            private GoodslabelDataBean goodslabel_data;//商品购物车标签
            private List<String> halfprice;
            private HourBean hour;//小时团
            private NewerTryBean newer_try;//新人试用
            private String full_reduction;//满减标识
            /**
             * Stored as raw text. This class does no date parsing or comparison.
             */
            private String full_reduction_start_date;//满减开始时间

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



            /**
             * Declared between methods, like enoughgift further down. The element type comes from
             * the goods package, and the getter may return null.
             */
            private List<FullCutPriceBean> full_cut_price;//满件减价

            public List<FullCutPriceBean> getFull_cut_price() {
                return full_cut_price;
            }

            public void setFull_cut_price(List<FullCutPriceBean> full_cut_price) {
                this.full_cut_price = full_cut_price;
            }

            public NewerTryBean getNewer_try() {
                return newer_try;
            }

            public void setNewer_try(NewerTryBean newer_try) {
                this.newer_try = newer_try;
            }

            /**
             * Returns ListBean.PresellBean or null. Unlike getEnoughgift, no default object is
             * created.
             */
            public PresellBean getPresell() {
                return presell;
            }

            public List<String> getEnoughgift_rule() {
                return enoughgift_rule;
            }

            public GoodslabelDataBean getGoodslabel_data() {
                return goodslabel_data;
            }

            public void setGoodslabel_data(GoodslabelDataBean goodslabel_data) {
                this.goodslabel_data = goodslabel_data;
            }

            public void setEnoughgift_rule(List<String> enoughgift_rule) {
                this.enoughgift_rule = enoughgift_rule;
            }

            public void setPresell(PresellBean presell) {
                this.presell = presell;
            }

            /**
             * Left null at construction. Its getter fills it in the first time it is read.
             */
            private List<EnoughgiftBean> enoughgift;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getTotal() {
                return total;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            public int getGoodsid() {
                return goodsid;
            }

            public void setGoodsid(int goodsid) {
                this.goodsid = goodsid;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getStock() {
                return stock;
            }

            public void setStock(int stock) {
                this.stock = stock;
            }

            public int getHasoption() {
                return hasoption;
            }

            public void setHasoption(int hasoption) {
                this.hasoption = hasoption;
            }

            public int getOptionstock() {
                return optionstock;
            }

            public void setOptionstock(int optionstock) {
                this.optionstock = optionstock;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getSubtitle() {
                return subtitle;
            }

            public void setSubtitle(String subtitle) {
                this.subtitle = subtitle;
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

            public String getMemberprice() {
                return memberprice;
            }

            public void setMemberprice(String memberprice) {
                this.memberprice = memberprice;
            }

            public String getOptiontitle() {
                return optiontitle;
            }

            public void setOptiontitle(String optiontitle) {
                this.optiontitle = optiontitle;
            }

            public int getOptionid() {
                return optionid;
            }

            public void setOptionid(int optionid) {
                this.optionid = optionid;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public int getSelected() {
                return selected;
            }

            public void setSelected(int selected) {
                this.selected = selected;
            }

            public int getCart_number() {
                return cart_number;
            }

            public void setCart_number(int cart_number) {
                this.cart_number = cart_number;
            }

            public String getVip() {
                return vip;
            }

            public void setVip(String vip) {
                this.vip = vip;
            }

            public HourBean getHour() {
                return hour;
            }

            public void setHour(HourBean hour) {
                this.hour = hour;
            }


            /**
             * On the first read after construction, or after setEnoughgift(null), the getter
             * stores a new empty ArrayList and returns it. Later calls return that same list, so
             * items added through it stay in the row. Calling setEnoughgift(null) again makes the
             * next read create a fresh empty list.
             */
            public List<EnoughgiftBean> getEnoughgift() {
                if (enoughgift == null) enoughgift = new ArrayList<>();
                return enoughgift;
            }

            /**
             * Stores the reference as given, null included. Because of the getter's fallback,
             * callers never see that null.
             */
            public void setEnoughgift(List<EnoughgiftBean> enoughgift) {
                this.enoughgift = enoughgift;
            }

            public List<String> getHalfprice() {
                return halfprice;
            }

            public void setHalfprice(List<String> halfprice) {
                this.halfprice = halfprice;
            }

            /**
             * Two String fields holding label data for a row. Callers check it for null through
             * getGoodslabel_data.
             */
            public static class GoodslabelDataBean {
                private String list_label_img;
                private String list_label_pos;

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
            }

            /**
             * Same five fields as SaleoutGoodsBean.EnoughgiftBean: int ids and String total, title
             * and optiontitle. It is still a separate type, so lists of one cannot be assigned to
             * fields of the other.
             */
            public static class EnoughgiftBean {

                private int goodsid;
                private int optionid;
                private String total;
                private String title;
                private String optiontitle;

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

            /**
             * Field order differs from the other presell types, but Java field order does not
             * affect getters or setters. list_tags_pos is an int here.
             */
            public static class PresellBean {

                private String list_tags_img;
                private int list_tags_pos;
                private String presell_desc;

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

                public String getPresell_desc() {
                    return presell_desc;
                }

                public void setPresell_desc(String presell_desc) {
                    this.presell_desc = presell_desc;
                }
            }

            /**
             * Separate twin of SaleoutGoodsBean.HourBeanX. price and now_hour are Strings, and the
             * other six fields are ints that default to 0 when unset.
             */
            public static class HourBean {

                private int hgid;
                private int hour_id;
                private int hour;
                private int goodsid;
                private int optionid;
                private String price;
                private String now_hour;
                private int last_hour;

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
            }

            /**
             * Only nested bean in the file with explicit constructors. price is a String, while
             * the ids and max_buy are ints.
             */
            public static class NewerTryBean {

                private int id;
                private int try_id;
                private int goodsid;
                private int optionid;
                private String price;
                /**
                 * Int with no check against the row's total or cart_number in this class.
                 */
                private int max_buy;

                public int getMax_buy() {
                    return max_buy;
                }

                public void setMax_buy(int max_buy) {
                    this.max_buy = max_buy;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public int getTry_id() {
                    return try_id;
                }

                public void setTry_id(int try_id) {
                    this.try_id = try_id;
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

                /**
                 * Kept because declaring the six-argument constructor removes Java's implicit
                 * no-argument one. Code that builds an empty instance and then calls setters needs
                 * it.
                 */
                public NewerTryBean() {
                }

                /**
                 * Assigns each argument to the field of the same name, in the order id, try_id,
                 * goodsid, optionid, price, max_buy. Five of the six are ints, so swapped
                 * arguments compile silently. For example, new NewerTryBean(1, 2, 3, 4, "9.90", 5)
                 * sets id 1, try_id 2, goodsid 3, optionid 4, price "9.90" and max_buy 5.
                 */
                public NewerTryBean(int id, int try_id, int goodsid, int optionid, String price, int max_buy) {
                    this.id = id;
                    this.try_id = try_id;
                    this.goodsid = goodsid;
                    this.optionid = optionid;
                    this.price = price;
                    this.max_buy = max_buy;
                }
            }
        }
    }
}
