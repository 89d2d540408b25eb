/*
 * Holds a nested result made of an int code, a String msg and a DataBean. DataBean groups an
 * address block, the coupons and nocoupons lists, default_pick entries, full-reduction items,
 * goods lines, one OrderBean of money fields, two time lists and two free Strings. Every type is a
 * plain holder whose getters return the stored reference, so lists read out are the live ones.
 * Money and count fields are Strings throughout, and nothing here parses, sums or cross-checks
 * them.
 */
package w2a.IxsaZa.cn.ui.order.bean;

import java.util.List;

import w2a.IxsaZa.cn.ui.shoppingcart.bean.FullReductionInfoItemBean;

public class CarOrderBean {

    /**
     * An unset code stays 0, and an unset msg or data stays null. A caller reading data must
     * therefore check for null before going deeper.
     */
    private int code;
    private DataBean data;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Every list field here stays null, not empty, until its setter runs. A loop over getCoupons()
     * or getGoods() needs a null guard as well as an empty check.
     */
    public static class DataBean {

        /**
         * address is a single AddressBeanX object, while default_pick is a flat list of
         * DefaultPickBean. These are two separate paths to similar address records.
         */
        private AddressBeanX address;
        private List<CouponsBean> coupons;
        private List<DefaultPickBean> default_pick;
        /**
         * The element type is declared in the shoppingcart bean package rather than nested here.
         * Its fields change with that type, not with this file.
         */
        private List<FullReductionInfoItemBean> full_reduction_info;
        private List<GoodsBean> goods;
        private List<NoCouponsBean> nocoupons;
        private OrderBean order;
        /**
         * rrules and use_coupons are free Strings. Nothing in this class reads or restricts their
         * content.
         */
        private String rrules;
        /**
         * site_self_time holds name/time pairs of SiteSelfTimeBean. store_time_list holds
         * TimeBean, the same element type as AddressBeanX.timeList.
         */
        private List<SiteSelfTimeBean> site_self_time;
        private List<TimeBean> store_time_list;
        private String use_coupons;

        public AddressBeanX getAddress() {
            return address;
        }

        public void setAddress(AddressBeanX address) {
            this.address = address;
        }

        public List<CouponsBean> getCoupons() {
            return coupons;
        }

        public void setCoupons(List<CouponsBean> coupons) {
            this.coupons = coupons;
        }

        public List<DefaultPickBean> getDefault_pick() {
            return default_pick;
        }

        public void setDefault_pick(List<DefaultPickBean> default_pick) {
            this.default_pick = default_pick;
        }

        public List<FullReductionInfoItemBean> getFull_reduction_info() {
            return full_reduction_info;
        }

        public void setFull_reduction_info(List<FullReductionInfoItemBean> full_reduction_info) {
            this.full_reduction_info = full_reduction_info;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public void setGoods(List<GoodsBean> goods) {
            this.goods = goods;
        }

        public List<NoCouponsBean> getNocoupons() {
            return nocoupons;
        }

        public void setNocoupons(List<NoCouponsBean> nocoupons) {
            this.nocoupons = nocoupons;
        }

        public OrderBean getOrder() {
            return order;
        }

        public void setOrder(OrderBean order) {
            this.order = order;
        }

        public String getRrules() {
            return rrules;
        }

        public void setRrules(String rrules) {
            this.rrules = rrules;
        }

        public List<SiteSelfTimeBean> getSite_self_time() {
            return site_self_time;
        }

        public void setSite_self_time(List<SiteSelfTimeBean> site_self_time) {
            this.site_self_time = site_self_time;
        }

        public List<TimeBean> getStore_time_list() {
            return store_time_list;
        }

        public void setStore_time_list(List<TimeBean> store_time_list) {
            this.store_time_list = store_time_list;
        }

        public String getUse_coupons() {
            return use_coupons;
        }

        public void setUse_coupons(String use_coupons) {
            this.use_coupons = use_coupons;
        }

        /**
         * Holds thirteen String fields, and none is computed from another. For example, setting
         * coupon_money leaves totalPrice unchanged, so any total must already be correct when it
         * is set.
         */
        public static class OrderBean {

            /**
             * To get a number, a caller must parse and guard null, for example new
             * BigDecimal(getCoupon_money()). BigDecimal throws NumberFormatException on text that
             * is not numeric.
             */
            private String coupon_money;
            private String deductenough;
            /**
             * dispatchmsg and dispatchrules are text beside dispatchprice. Nothing here links the
             * message or rules to the price value.
             */
            private String dispatchmsg;
            private String dispatchprice;
            private String dispatchrules;
            private String full_cut_price_deduct;
            private String halfprice_deduct;
            private String invite_card_deduct;
            private String invite_card_discount;
            /**
             * orderPrice, total and totalPrice are three independent fields. Note the capital P,
             * which differs from GoodsBean.orderprice; the two are separate values.
             */
            private String orderPrice;
            private String total;
            private String totalPrice;
            /**
             * totalPriceDiscounts is stored beside totalPrice, but neither is derived from the
             * other here.
             */
            private String totalPriceDiscounts;

            public String getCoupon_money() {
                return coupon_money;
            }

            public void setCoupon_money(String coupon_money) {
                this.coupon_money = coupon_money;
            }

            public String getDeductenough() {
                return deductenough;
            }

            public void setDeductenough(String deductenough) {
                this.deductenough = deductenough;
            }

            public String getDispatchmsg() {
                return dispatchmsg;
            }

            public void setDispatchmsg(String dispatchmsg) {
                this.dispatchmsg = dispatchmsg;
            }

            public String getDispatchprice() {
                return dispatchprice;
            }

            public void setDispatchprice(String dispatchprice) {
                this.dispatchprice = dispatchprice;
            }

            public String getDispatchrules() {
                return dispatchrules;
            }

            public void setDispatchrules(String dispatchrules) {
                this.dispatchrules = dispatchrules;
            }

            public String getFull_cut_price_deduct() {
                return full_cut_price_deduct;
            }

            public void setFull_cut_price_deduct(String full_cut_price_deduct) {
                this.full_cut_price_deduct = full_cut_price_deduct;
            }

            public String getHalfprice_deduct() {
                return halfprice_deduct;
            }

            public void setHalfprice_deduct(String halfprice_deduct) {
                this.halfprice_deduct = halfprice_deduct;
            }

            public String getInvite_card_deduct() {
                return invite_card_deduct;
            }

            public void setInvite_card_deduct(String invite_card_deduct) {
                this.invite_card_deduct = invite_card_deduct;
            }

            public String getInvite_card_discount() {
                return invite_card_discount;
            }

            public void setInvite_card_discount(String invite_card_discount) {
                this.invite_card_discount = invite_card_discount;
            }

            public String getOrderPrice() {
                return orderPrice;
            }

            public void setOrderPrice(String orderPrice) {
                this.orderPrice = orderPrice;
            }

            public String getTotal() {
                return total;
            }

            public void setTotal(String total) {
                this.total = total;
            }

            public String getTotalPrice() {
                return totalPrice;
            }

            public void setTotalPrice(String totalPrice) {
                this.totalPrice = totalPrice;
            }

            public String getTotalPriceDiscounts() {
                return totalPriceDiscounts;
            }

            public void setTotalPriceDiscounts(String totalPriceDiscounts) {
                this.totalPriceDiscounts = totalPriceDiscounts;
            }
        }

        /**
         * Pairs a name with a time, both as Strings. The time is not parsed or checked.
         */
        public static class SiteSelfTimeBean {

            private String name;
            private String time;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }
        }

        /**
         * Wraps a list of AddressBean, an int inExpress, a TimeBean list and a String type.
         * inExpress stays 0 when unset, and the lists stay null.
         */
        public static class AddressBeanX {

            private List<AddressBean> address;
            private int inExpress;
            private List<TimeBean> timeList;
            /**
             * type is a free String, and no set of allowed values is enforced here.
             */
            private String type;

            public List<AddressBean> getAddress() {
                return address;
            }

            public void setAddress(List<AddressBean> address) {
                this.address = address;
            }

            public int getInExpress() {
                return inExpress;
            }

            public void setInExpress(int inExpress) {
                this.inExpress = inExpress;
            }

            public List<TimeBean> getTimeList() {
                return timeList;
            }

            public void setTimeList(List<TimeBean> timeList) {
                this.timeList = timeList;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            /**
             * Has the same seven fields with the same types as DefaultPickBean, but it is a
             * separate class. Moving a record between the two lists means copying it field by
             * field.
             */
            public static class AddressBean {

                private String address;
                /**
                 * id is a String here, while CouponsBean.id is an int, so comparing ids of
                 * different kinds needs a conversion.
                 */
                private String id;
                private String mobile;
                private String realname;
                /**
                 * spell_memberid is the only int in this type, and it stays 0 when unset.
                 */
                private int spell_memberid;
                private String storename;
                private String tags;

                public String getAddress() {
                    return address;
                }

                public void setAddress(String address) {
                    this.address = address;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getMobile() {
                    return mobile;
                }

                public void setMobile(String mobile) {
                    this.mobile = mobile;
                }

                public String getRealname() {
                    return realname;
                }

                public void setRealname(String realname) {
                    this.realname = realname;
                }

                public int getSpell_memberid() {
                    return spell_memberid;
                }

                public void setSpell_memberid(int spell_memberid) {
                    this.spell_memberid = spell_memberid;
                }

                public String getStorename() {
                    return storename;
                }

                public void setStorename(String storename) {
                    this.storename = storename;
                }

                public String getTags() {
                    return tags;
                }

                public void setTags(String tags) {
                    this.tags = tags;
                }
            }
        }

        /**
         * Shares six String fields with NoCouponsBean and adds an int id. An entry from nocoupons
         * therefore has no id field at all.
         */
        public static class CouponsBean {

            private String backstr;
            private String couponname;
            /**
             * deduct and enough are text, so comparing them as Strings orders by characters. For
             * example, "10".compareTo("9") is negative, so the values must be parsed to numbers
             * before comparing.
             */
            private String deduct;
            private String desc;
            private String enough;
            /**
             * id stays 0 if never set, so 0 cannot mark a real coupon apart from a missing one.
             */
            private int id;
            /**
             * timestr is display text, never parsed into a date here.
             */
            private String timestr;

            public String getBackstr() {
                return backstr;
            }

            public void setBackstr(String backstr) {
                this.backstr = backstr;
            }

            public String getCouponname() {
                return couponname;
            }

            public void setCouponname(String couponname) {
                this.couponname = couponname;
            }

            public String getDeduct() {
                return deduct;
            }

            public void setDeduct(String deduct) {
                this.deduct = deduct;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public String getEnough() {
                return enough;
            }

            public void setEnough(String enough) {
                this.enough = enough;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTimestr() {
                return timestr;
            }

            public void setTimestr(String timestr) {
                this.timestr = timestr;
            }
        }

        /**
         * Mirrors AddressBean field for field, including the int spell_memberid. It lives as a
         * separate class, so changes to one shape do not reach the other.
         */
        public static class DefaultPickBean {

            private String address;
            private String id;
            private String mobile;
            private String realname;
            private int spell_memberid;
            private String storename;
            private String tags;

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getRealname() {
                return realname;
            }

            public void setRealname(String realname) {
                this.realname = realname;
            }

            public int getSpell_memberid() {
                return spell_memberid;
            }

            public void setSpell_memberid(int spell_memberid) {
                this.spell_memberid = spell_memberid;
            }

            public String getStorename() {
                return storename;
            }

            public void setStorename(String storename) {
                this.storename = storename;
            }

            public String getTags() {
                return tags;
            }

            public void setTags(String tags) {
                this.tags = tags;
            }
        }

        /**
         * Holds one goods line. Its three nested objects, hour, newer_try and presell, are each
         * null when absent, and enoughgift is a list of EnoughgiftBean.
         */
        public static class GoodsBean {

            private List<EnoughgiftBean> enoughgift;
            /**
             * gift is an int that stays 0 when unset, and gift_title is separate text. Nothing
             * ties the title to the int value.
             */
            private int gift;
            private String gift_title;
            private HourBean hour;
            private String marketprice;
            private NewerTryBean newer_try;
            private String optiontitle;
            /**
             * orderprice is a per-line String, distinct from OrderBean.orderPrice. Neither is
             * derived from the other.
             */
            private String orderprice;
            private PresellBean presell;
            private String thumb;
            private String title;
            /**
             * total is text, so the line totals are not summed anywhere in this class.
             */
            private String total;
            private String vip;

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

            public String getGift_title() {
                return gift_title;
            }

            public void setGift_title(String gift_title) {
                this.gift_title = gift_title;
            }

            public HourBean getHour() {
                return hour;
            }

            public void setHour(HourBean hour) {
                this.hour = hour;
            }

            public String getMarketprice() {
                return marketprice;
            }

            public void setMarketprice(String marketprice) {
                this.marketprice = marketprice;
            }

            public NewerTryBean getNewer_try() {
                return newer_try;
            }

            public void setNewer_try(NewerTryBean newer_try) {
                this.newer_try = newer_try;
            }

            public String getOptiontitle() {
                return optiontitle;
            }

            public void setOptiontitle(String optiontitle) {
                this.optiontitle = optiontitle;
            }

            public String getOrderprice() {
                return orderprice;
            }

            public void setOrderprice(String orderprice) {
                this.orderprice = orderprice;
            }

            public PresellBean getPresell() {
                return presell;
            }

            public void setPresell(PresellBean presell) {
                this.presell = presell;
            }

            public String getThumb() {
                return thumb;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getTotal() {
                return total;
            }

            public void setTotal(String total) {
                this.total = total;
            }

            public String getVip() {
                return vip;
            }

            public void setVip(String vip) {
                this.vip = vip;
            }

            /**
             * Holds only a price String. NewerTryBean has the same single field but is a separate
             * class.
             */
            public static class HourBean {

                private String price;

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }
            }

            public static class NewerTryBean {

                private String price;

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }
            }

            /**
             * list_tags_pos is the only int and stays 0 when unset. list_tags_img and presell_desc
             * are plain Strings.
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
             * Uses optiontitle, title and total, the same names as fields on GoodsBean. Each entry
             * holds no reference back to the goods line that contains it.
             */
            public static class EnoughgiftBean {

                private String optiontitle;
                private String title;
                private String total;

                public String getOptiontitle() {
                    return optiontitle;
                }

                public void setOptiontitle(String optiontitle) {
                    this.optiontitle = optiontitle;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getTotal() {
                    return total;
                }

                public void setTotal(String total) {
                    this.total = total;
                }
            }
        }

        /**
         * Has the same six Strings as CouponsBean but no id, so code written for CouponsBean
         * entries cannot be reused on these without change.
         */
        public static class NoCouponsBean {

            private String backstr;
            private String couponname;
            private String deduct;
            private String desc;
            private String enough;
            private String timestr;

            public String getBackstr() {
                return backstr;
            }

            public void setBackstr(String backstr) {
                this.backstr = backstr;
            }

            public String getCouponname() {
                return couponname;
            }

            public void setCouponname(String couponname) {
                this.couponname = couponname;
            }

            public String getDeduct() {
                return deduct;
            }

            public void setDeduct(String deduct) {
                this.deduct = deduct;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public String getEnough() {
                return enough;
            }

            public void setEnough(String enough) {
                this.enough = enough;
            }

            /**
             * timestr is kept as text, the same as in CouponsBean.
             */
            public String getTimestr() {
                return timestr;
            }

            public void setTimestr(String timestr) {
                this.timestr = timestr;
            }
        }
    }
}
