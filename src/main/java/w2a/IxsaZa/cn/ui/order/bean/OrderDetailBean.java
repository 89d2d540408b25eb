/*
 * Holds a nested tree of plain values: one DataBean with a goods list, a nested OrderBean and a
 * list of TimeListBean day/time groups. The nested OrderBean mixes String, int and double fields
 * with an AddressBean, a StoreBean list and two parallel holders, AdminCartBean and ZitiCartBean,
 * each with its own lat/lng-only address, cart and store classes, an ExpressErBean and
 * TitleInfoBean lists. Classes only store and return what they are given; nothing validates,
 * converts or computes. Several simple names repeat at different depths, and Java resolves each
 * use to the nearest enclosing declaration.
 */
package w2a.IxsaZa.cn.ui.order.bean;

import java.util.List;

public class OrderDetailBean {

    /**
     * Null until setData runs, so a chain like getData().getOrder().getAddress() needs a null
     * check at each step.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * A static nested type that is distinct from OrderBean.DataBean in the same package; the two
     * share only the simple name and the timeList field's shape.
     */
    public static class DataBean {

        /**
         * All three fields default to null rather than to empty lists or objects.
         */
        private List<GoodsBean> goods;
        /**
         * Inside this file, OrderBean names the nested DataBean.OrderBean below and not the
         * top-level OrderBean class in this package, because a member type shadows a same-named
         * package type. Code elsewhere that needs this one must write
         * OrderDetailBean.DataBean.OrderBean.
         */
        private OrderBean order;
        private List<TimeListBean> timeList;

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public void setGoods(List<GoodsBean> goods) {
            this.goods = goods;
        }

        public OrderBean getOrder() {
            return order;
        }

        public void setOrder(OrderBean order) {
            this.order = order;
        }

        public List<TimeListBean> getTimeList() {
            return timeList;
        }

        public void setTimeList(List<TimeListBean> timeList) {
            this.timeList = timeList;
        }

        /**
         * Its simple name matches the top-level OrderBean class, which is why the order field
         * above resolves to this nested class; the two have different fields and are not
         * interchangeable.
         */
        public static class OrderBean {

            /**
             * Typed as this class's own AddressBean (addr, mobile, realname), not the lat/lng-only
             * AddressBean classes nested inside AdminCartBean and ZitiCartBean.
             */
            private AddressBean address;
            /**
             * admin_cart and ziti_cart are separate classes with parallel members. ZitiCartBean
             * has show_code but no plain title list, so code written against one does not compile
             * against the other.
             */
            private AdminCartBean admin_cart;
            private int city_express_state;
            private int close_have_time;
            /**
             * couponprice through halfprice_deduct, and price, are Strings, so any sum or
             * difference needs parsing first: goodsprice "20.00" minus discountprice "2.00" gives
             * 18.0 only after Double.parseDouble on each. parseDouble throws NullPointerException
             * on null and NumberFormatException on non-numeric text.
             */
            private String couponprice;
            private String createtime;
            private String deductenough;
            private String delidate;
            private String discountprice;
            private String dispatchprice;
            private int dispatchtype;
            private String expresscom;
            private String finishtime;
            private String full_cut_price_deduct;
            private String goodsprice;
            private String halfprice_deduct;
            private int id;
            private String invite_card_deduct;
            private String invite_card_discount;
            /**
             * is_ziti_send is a String even though iscomment, refundstate and dispatchtype are
             * ints, so it is compared with equals.
             */
            private String is_ziti_send;
            private int iscomment;
            private String ordersn;
            /**
             * orderstatus is a String and status is a double; they are separate fields, and
             * nothing here keeps them consistent.
             */
            private String orderstatus;
            private String payment_name;
            private String paytime;
            private String price;
            private int refundstate;
            /**
             * refundtime is an int, unlike the String time fields around it, so it reads 0 when
             * never set.
             */
            private int refundtime;
            private String remark;
            /**
             * A double, so checks against whole numbers such as 1.0 work directly, but a value
             * read from text such as "1" must be converted before comparing.
             */
            private double status;
            /**
             * A list of the ten-field StoreBean declared in this class, not the lat/lng-only
             * StoreBean nested in the two cart holders.
             */
            private List<StoreBean> store;
            private String verifycode;
            private ZitiCartBean ziti_cart;

            public AddressBean getAddress() {
                return address;
            }

            public void setAddress(AddressBean address) {
                this.address = address;
            }

            /**
             * Returns null until setAdmin_cart runs, so check it before calling getTitle_info() or
             * getExpress_er() on the result.
             */
            public AdminCartBean getAdmin_cart() {
                return admin_cart;
            }

            public void setAdmin_cart(AdminCartBean admin_cart) {
                this.admin_cart = admin_cart;
            }

            public int getCity_express_state() {
                return city_express_state;
            }

            public void setCity_express_state(int city_express_state) {
                this.city_express_state = city_express_state;
            }

            public int getClose_have_time() {
                return close_have_time;
            }

            public void setClose_have_time(int close_have_time) {
                this.close_have_time = close_have_time;
            }

            public String getCouponprice() {
                return couponprice;
            }

            public void setCouponprice(String couponprice) {
                this.couponprice = couponprice;
            }

            public String getCreatetime() {
                return createtime;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public String getDeductenough() {
                return deductenough;
            }

            public void setDeductenough(String deductenough) {
                this.deductenough = deductenough;
            }

            public String getDelidate() {
                return delidate;
            }

            public void setDelidate(String delidate) {
                this.delidate = delidate;
            }

            public String getDiscountprice() {
                return discountprice;
            }

            public void setDiscountprice(String discountprice) {
                this.discountprice = discountprice;
            }

            public String getDispatchprice() {
                return dispatchprice;
            }

            public void setDispatchprice(String dispatchprice) {
                this.dispatchprice = dispatchprice;
            }

            public int getDispatchtype() {
                return dispatchtype;
            }

            public void setDispatchtype(int dispatchtype) {
                this.dispatchtype = dispatchtype;
            }

            public String getExpresscom() {
                return expresscom;
            }

            public void setExpresscom(String expresscom) {
                this.expresscom = expresscom;
            }

            public String getFinishtime() {
                return finishtime;
            }

            public void setFinishtime(String finishtime) {
                this.finishtime = finishtime;
            }

            public String getFull_cut_price_deduct() {
                return full_cut_price_deduct;
            }

            public void setFull_cut_price_deduct(String full_cut_price_deduct) {
                this.full_cut_price_deduct = full_cut_price_deduct;
            }

            public String getGoodsprice() {
                return goodsprice;
            }

            public void setGoodsprice(String goodsprice) {
                this.goodsprice = goodsprice;
            }

            public String getHalfprice_deduct() {
                return halfprice_deduct;
            }

            public void setHalfprice_deduct(String halfprice_deduct) {
                this.halfprice_deduct = halfprice_deduct;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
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

            public String getIs_ziti_send() {
                return is_ziti_send;
            }

            public void setIs_ziti_send(String is_ziti_send) {
                this.is_ziti_send = is_ziti_send;
            }

            public int getIscomment() {
                return iscomment;
            }

            public void setIscomment(int iscomment) {
                this.iscomment = iscomment;
            }

            public String getOrdersn() {
                return ordersn;
            }

            public void setOrdersn(String ordersn) {
                this.ordersn = ordersn;
            }

            public String getOrderstatus() {
                return orderstatus;
            }

            public void setOrderstatus(String orderstatus) {
                this.orderstatus = orderstatus;
            }

            public String getPayment_name() {
                return payment_name;
            }

            public void setPayment_name(String payment_name) {
                this.payment_name = payment_name;
            }

            public String getPaytime() {
                return paytime;
            }

            public void setPaytime(String paytime) {
                this.paytime = paytime;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public int getRefundstate() {
                return refundstate;
            }

            public void setRefundstate(int refundstate) {
                this.refundstate = refundstate;
            }

            public int getRefundtime() {
                return refundtime;
            }

            public void setRefundtime(int refundtime) {
                this.refundtime = refundtime;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            /**
             * Returns the primitive double, so a value that was never set comes back as 0.0 rather
             * than null.
             */
            public double getStatus() {
                return status;
            }

            public void setStatus(double status) {
                this.status = status;
            }

            public List<StoreBean> getStore() {
                return store;
            }

            /**
             * Stores the caller's list reference itself, so later edits to that list show through
             * getStore().
             */
            public void setStore(List<StoreBean> store) {
                this.store = store;
            }

            public String getVerifycode() {
                return verifycode;
            }

            public void setVerifycode(String verifycode) {
                this.verifycode = verifycode;
            }

            /**
             * Returns null until setZiti_cart runs; its nested getters need the same null check as
             * admin_cart's.
             */
            public ZitiCartBean getZiti_cart() {
                return ziti_cart;
            }

            public void setZiti_cart(ZitiCartBean ziti_cart) {
                this.ziti_cart = ziti_cart;
            }

            /**
             * Holds the three Strings for the address field above. AdminCartBean and ZitiCartBean
             * each declare their own AddressBean, which shadows this one inside them.
             */
            public static class AddressBean {

                private String addr;
                private String mobile;
                private String realname;

                public String getAddr() {
                    return addr;
                }

                public void setAddr(String addr) {
                    this.addr = addr;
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
            }

            /**
             * Groups an address, a cart and a store that each carry only lat and lng text, an
             * ExpressErBean with avatar, mobile, name and an int star, a list of plain title
             * strings, and a list of TitleInfoBean desc/time pairs.
             */
            public static class AdminCartBean {

                /**
                 * Inside AdminCartBean, AddressBean and StoreBean resolve to the nested classes
                 * below, so this address has no getAddr() and this store has no getStorename().
                 */
                private AddressBean address;
                private CartBean cart;
                private ExpressErBean express_er;
                private StoreBean store;
                /**
                 * title and title_info are separate lists, and nothing keeps their sizes or order
                 * linked.
                 */
                private List<String> title;
                private List<TitleInfoBean> title_info;

                public AddressBean getAddress() {
                    return address;
                }

                public void setAddress(AddressBean address) {
                    this.address = address;
                }

                public CartBean getCart() {
                    return cart;
                }

                public void setCart(CartBean cart) {
                    this.cart = cart;
                }

                public ExpressErBean getExpress_er() {
                    return express_er;
                }

                public void setExpress_er(ExpressErBean express_er) {
                    this.express_er = express_er;
                }

                public StoreBean getStore() {
                    return store;
                }

                public void setStore(StoreBean store) {
                    this.store = store;
                }

                public List<String> getTitle() {
                    return title;
                }

                public void setTitle(List<String> title) {
                    this.title = title;
                }

                public List<TitleInfoBean> getTitle_info() {
                    return title_info;
                }

                public void setTitle_info(List<TitleInfoBean> title_info) {
                    this.title_info = title_info;
                }

                /**
                 * Same shape as CartBean and StoreBean below, yet each is its own type, so an
                 * AddressBean cannot be passed where a CartBean is expected even though both hold
                 * lat and lng.
                 */
                public static class AddressBean {

                    /**
                     * Coordinates are text, so numeric use needs parsing; null is kept as given.
                     */
                    private String lat;
                    private String lng;

                    public String getLat() {
                        return lat;
                    }

                    public void setLat(String lat) {
                        this.lat = lat;
                    }

                    public String getLng() {
                        return lng;
                    }

                    public void setLng(String lng) {
                        this.lng = lng;
                    }
                }

                public static class CartBean {

                    private String lat;
                    private String lng;

                    public String getLat() {
                        return lat;
                    }

                    public void setLat(String lat) {
                        this.lat = lat;
                    }

                    public String getLng() {
                        return lng;
                    }

                    public void setLng(String lng) {
                        this.lng = lng;
                    }
                }

                /**
                 * Same members as ZitiCartBean.ExpressErBean but a separate class, so moving data
                 * between the two means field-by-field setter calls.
                 */
                public static class ExpressErBean {

                    private String avatar;
                    private String mobile;
                    private String name;
                    /**
                     * An int that reads 0 when never set, so 0 and a missing value look the same.
                     */
                    private int star;

                    public String getAvatar() {
                        return avatar;
                    }

                    public void setAvatar(String avatar) {
                        this.avatar = avatar;
                    }

                    public String getMobile() {
                        return mobile;
                    }

                    public void setMobile(String mobile) {
                        this.mobile = mobile;
                    }

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public int getStar() {
                        return star;
                    }

                    public void setStar(int star) {
                        this.star = star;
                    }
                }

                public static class StoreBean {

                    private String lat;
                    private String lng;

                    public String getLat() {
                        return lat;
                    }

                    public void setLat(String lat) {
                        this.lat = lat;
                    }

                    public String getLng() {
                        return lng;
                    }

                    public void setLng(String lng) {
                        this.lng = lng;
                    }
                }

                /**
                 * Pairs two Strings; no format is checked on time.
                 */
                public static class TitleInfoBean {

                    private String desc;
                    private String time;

                    public String getDesc() {
                        return desc;
                    }

                    public void setDesc(String desc) {
                        this.desc = desc;
                    }

                    public String getTime() {
                        return time;
                    }

                    public void setTime(String time) {
                        this.time = time;
                    }
                }
            }

            /**
             * Full ten-String-field store holder and the element type of OrderBean's store list.
             * The cart holders shadow this name with their own lat/lng-only StoreBean.
             */
            public static class StoreBean {

                private String address;
                private String area;
                private String city;
                private String lat;
                private String lng;
                private String mobile;
                private String province;
                private String realname;
                /**
                 * store_mobile and mobile are independent fields; nothing copies one into the
                 * other.
                 */
                private String store_mobile;
                private String storename;

                public String getAddress() {
                    return address;
                }

                public void setAddress(String address) {
                    this.address = address;
                }

                public String getArea() {
                    return area;
                }

                public void setArea(String area) {
                    this.area = area;
                }

                public String getCity() {
                    return city;
                }

                public void setCity(String city) {
                    this.city = city;
                }

                public String getLat() {
                    return lat;
                }

                public void setLat(String lat) {
                    this.lat = lat;
                }

                public String getLng() {
                    return lng;
                }

                public void setLng(String lng) {
                    this.lng = lng;
                }

                public String getMobile() {
                    return mobile;
                }

                public void setMobile(String mobile) {
                    this.mobile = mobile;
                }

                public String getProvince() {
                    return province;
                }

                public void setProvince(String province) {
                    this.province = province;
                }

                public String getRealname() {
                    return realname;
                }

                public void setRealname(String realname) {
                    this.realname = realname;
                }

                public String getStore_mobile() {
                    return store_mobile;
                }

                public void setStore_mobile(String store_mobile) {
                    this.store_mobile = store_mobile;
                }

                public String getStorename() {
                    return storename;
                }

                public void setStorename(String storename) {
                    this.storename = storename;
                }
            }

            /**
             * Mirrors AdminCartBean but adds show_code and has no plain title list. Its nested
             * classes are again separate types from AdminCartBean's, even where the members match.
             */
            public static class ZitiCartBean {

                private AddressBean address;
                private CartBean cart;
                private ExpressErBean express_er;
                /**
                 * Stored as given; nothing here links show_code to OrderBean's verifycode.
                 */
                private String show_code;
                private StoreBean store;
                private List<TitleInfoBean> title_info;

                public AddressBean getAddress() {
                    return address;
                }

                public void setAddress(AddressBean address) {
                    this.address = address;
                }

                public CartBean getCart() {
                    return cart;
                }

                public void setCart(CartBean cart) {
                    this.cart = cart;
                }

                public ExpressErBean getExpress_er() {
                    return express_er;
                }

                public void setExpress_er(ExpressErBean express_er) {
                    this.express_er = express_er;
                }

                public String getShow_code() {
                    return show_code;
                }

                public void setShow_code(String show_code) {
                    this.show_code = show_code;
                }

                public StoreBean getStore() {
                    return store;
                }

                public void setStore(StoreBean store) {
                    this.store = store;
                }

                public List<TitleInfoBean> getTitle_info() {
                    return title_info;
                }

                public void setTitle_info(List<TitleInfoBean> title_info) {
                    this.title_info = title_info;
                }

                /**
                 * This lat/lng-only class shadows OrderBean.AddressBean inside ZitiCartBean, so
                 * ziti_cart.getAddress() returns an object without getAddr().
                 */
                public static class AddressBean {

                    private String lat;
                    private String lng;

                    public String getLat() {
                        return lat;
                    }

                    public void setLat(String lat) {
                        this.lat = lat;
                    }

                    public String getLng() {
                        return lng;
                    }

                    public void setLng(String lng) {
                        this.lng = lng;
                    }
                }

                public static class CartBean {

                    private String lat;
                    private String lng;

                    public String getLat() {
                        return lat;
                    }

                    public void setLat(String lat) {
                        this.lat = lat;
                    }

                    public String getLng() {
                        return lng;
                    }

                    public void setLng(String lng) {
                        this.lng = lng;
                    }
                }

                public static class ExpressErBean {

                    private String avatar;
                    private String mobile;
                    private String name;
                    /**
                     * An int that defaults to 0 when never set.
                     */
                    private int star;

                    public String getAvatar() {
                        return avatar;
                    }

                    public void setAvatar(String avatar) {
                        this.avatar = avatar;
                    }

                    public String getMobile() {
                        return mobile;
                    }

                    public void setMobile(String mobile) {
                        this.mobile = mobile;
                    }

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public int getStar() {
                        return star;
                    }

                    public void setStar(int star) {
                        this.star = star;
                    }
                }

                /**
                 * This lat/lng-only class shadows OrderBean.StoreBean inside ZitiCartBean, so
                 * getStore() here returns an object without storename or mobile.
                 */
                public static class StoreBean {

                    private String lat;
                    private String lng;

                    public String getLat() {
                        return lat;
                    }

                    public void setLat(String lat) {
                        this.lat = lat;
                    }

                    public String getLng() {
                        return lng;
                    }

                    public void setLng(String lng) {
                        this.lng = lng;
                    }
                }

                /**
                 * Holds the same two Strings as AdminCartBean.TitleInfoBean but is not
                 * interchangeable with it.
                 */
                public static class TitleInfoBean {

                    private String desc;
                    private String time;

                    public String getDesc() {
                        return desc;
                    }

                    public void setDesc(String desc) {
                        this.desc = desc;
                    }

                    public String getTime() {
                        return time;
                    }

                    public void setTime(String time) {
                        this.time = time;
                    }
                }
            }
        }

        /**
         * Element type of the goods list in DataBean. It is distinct from
         * OrderBean.DataBean.ListBean.GoodsBean, which has goodsid and one_price where this class
         * has id, gprice and per-entry refund fields.
         */
        public static class GoodsBean {

            /**
             * A nested list for each entry that defaults to null, so iterate it only after a null
             * check.
             */
            private List<EnoughgiftBean> enoughgift;
            /**
             * gift is an int and gift_title is a separate String; nothing here ties one to the
             * other.
             */
            private int gift;
            private String gift_title;
            /**
             * gprice is text and total is an int, so any product needs parsing first: "3.00" with
             * total 4 gives 12.0 via Double.parseDouble("3.00") * 4.
             */
            private String gprice;
            private int id;
            private int optionid;
            private String optionname;
            private int ordergoodsid;
            /**
             * single_refundid and single_refundstate are ints that read 0 when unset.
             * single_refundstate_text is a separate String that nothing keeps in step with the
             * int.
             */
            private int single_refundid;
            private int single_refundstate;
            private String single_refundstate_text;
            private String thumb;
            private String title;
            /**
             * total is an int here but a String in EnoughgiftBean below, so the two cannot be
             * added without parsing.
             */
            private int total;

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

            public String getGprice() {
                return gprice;
            }

            public void setGprice(String gprice) {
                this.gprice = gprice;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getOptionid() {
                return optionid;
            }

            public void setOptionid(int optionid) {
                this.optionid = optionid;
            }

            public String getOptionname() {
                return optionname;
            }

            public void setOptionname(String optionname) {
                this.optionname = optionname;
            }

            public int getOrdergoodsid() {
                return ordergoodsid;
            }

            public void setOrdergoodsid(int ordergoodsid) {
                this.ordergoodsid = ordergoodsid;
            }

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

            public int getTotal() {
                return total;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            /**
             * Element type of enoughgift, with goodsid and optionid as ints and optionname, title
             * and total as Strings.
             */
            public static class EnoughgiftBean {

                private int goodsid;
                private int optionid;
                private String optionname;
                private String title;
                /**
                 * A String, unlike GoodsBean.total above, so "2" must go through Integer.parseInt
                 * before being added to an int total; parseInt throws NumberFormatException on
                 * null or non-numeric text.
                 */
                private String total;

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

                public String getOptionname() {
                    return optionname;
                }

                public void setOptionname(String optionname) {
                    this.optionname = optionname;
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
         * Same shape as OrderBean.DataBean.TimeListBean, yet a separate type, so converting
         * between them means copying day and time by hand.
         */
        public static class TimeListBean {

            private String day;
            /**
             * Null until set; the caller's list is stored as given, so later edits to it show
             * through getTime().
             */
            private List<String> time;

            public String getDay() {
                return day;
            }

            public void setDay(String day) {
                this.day = day;
            }

            public List<String> getTime() {
                return time;
            }

            public void setTime(List<String> time) {
                this.time = time;
            }
        }
    }
}
