/*
 * Holds a status code, a message and one detail record. The record covers content text, dispatch
 * info, several promotion lists, prices, images, parameters and per-option pricing. Most nested
 * types are static classes declared inside DataBean, but full_cut_price and full_reduction use
 * FullCutPriceBean and FullReductionItemBean from the same package. The simple name GiftBean names
 * two different classes here, so which one a reference means depends on where it is written. Every
 * accessor only stores or returns a value; nothing is parsed, copied or checked, and unset fields
 * are null or 0.
 */
package w2a.IxsaZa.cn.ui.goods.bean;

import java.util.List;

public class GoodDetailBean {

    /**
     * Declares its own code and msg rather than extending BaseBean, so this bean can't be passed
     * where a BaseBean is expected. Code reads 0 when never set.
     */
    private int code;
    /**
     * Null until set. Every detail read goes through this object, so guard it once before calling
     * the getters below.
     */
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
     * The detail record. Its list fields start null, not empty, so a loop over getGift(),
     * getHour() or any other list needs a null check first.
     */
    public static class DataBean {

        /**
         * An int that reads 0 when unset, the same as a real 0. The same holds for hasoption, id,
         * isdown, pcate, status and total.
         */
        private int cart;
        private String content;
        /**
         * A single object, not a list, unlike most promotion fields in this record.
         */
        private DispatchInfoBean dispatch_info;
        private String dispatch_time;
        /**
         * Each element carries an int optionid. FullCutPriceBean keeps its option id as a String,
         * so code pairing entries across these lists must convert one side.
         */
        private List<EnoughgiftBean> enoughgift;
        /**
         * Inside EnoughgiftMultiNewBean the name GiftBean resolves to that class's own nested
         * GiftBean, which has four String fields. It does not resolve to DataBean.GiftBean with
         * its title and goods list, so the two gift lists hold different element types.
         */
        private List<EnoughgiftMultiNewBean> enoughgift_multi_new;
        private List<EnoughsBean> enoughs;
        /**
         * A String rather than a boolean, so callers have to compare its text; the default is
         * null, not false.
         */
        private String fav;
        /**
         * A list of FullCutPriceBean, whereas CailikeBean holds a field of the same name as one
         * String.
         */
        private List<FullCutPriceBean> full_cut_price;
        /**
         * Element type is FullReductionItemBean from this package, not the
         * GoodsItemBean.FullReductionBean that CailikeBean uses.
         */
        private List<FullReductionItemBean> full_reduction;
        /**
         * Declared outside EnoughgiftMultiNewBean, so GiftBean here means DataBean.GiftBean: a
         * title plus a goods list.
         */
        private List<GiftBean> gift;
        private GoodslabelDataBean goodslabel_data;
        /**
         * A list of HalfpriceBean entries, each with an int optionid and a title, while
         * CailikeBean keeps halfprice as one String.
         */
        private List<HalfpriceBean> halfprice;
        private int hasoption;
        /**
         * Each HourBean mixes an int last_hour with a String now_hour, so comparing the two needs
         * a parse first.
         */
        private List<HourBean> hour;
        private int id;
        private int isdown;
        /**
         * Kept as a String. A numeric comparison with other prices needs parsing, and a null or
         * empty value throws at Double.parseDouble.
         */
        private String marketprice;
        private String other_title;
        private String other_title_text;
        private String other_title_url;
        /**
         * An ordered list of title and value text pairs; the list keeps the order it was given and
         * nothing here sorts it.
         */
        private List<ParamsBean> params;
        private int pcate;
        /**
         * A list of PresellBean entries, whereas CailikeBean holds presell as a single object.
         */
        private List<PresellBean> presell;
        private String sales;
        private List<ServsBean> servs;
        /**
         * This list shares its name with a String field inside SpecOrderPriceBean.
         * getSpecOrderPrice on DataBean returns the list, but on an element it returns that
         * String.
         */
        private List<SpecOrderPriceBean> specOrderPrice;
        private int status;
        /**
         * A list of image address strings; it is null when unset, not empty.
         */
        private List<String> thumb_url;
        private String title;
        /**
         * A single int for the whole record, while each SpecOrderPriceBean has its own int stock.
         * Nothing here keeps total equal to any sum of those.
         */
        private int total;
        private String use;
        private String video;

        public int getCart() {
            return cart;
        }

        public void setCart(int cart) {
            this.cart = cart;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public DispatchInfoBean getDispatch_info() {
            return dispatch_info;
        }

        public void setDispatch_info(DispatchInfoBean dispatch_info) {
            this.dispatch_info = dispatch_info;
        }

        public String getDispatch_time() {
            return dispatch_time;
        }

        public void setDispatch_time(String dispatch_time) {
            this.dispatch_time = dispatch_time;
        }

        public List<EnoughgiftBean> getEnoughgift() {
            return enoughgift;
        }

        public void setEnoughgift(List<EnoughgiftBean> enoughgift) {
            this.enoughgift = enoughgift;
        }

        public List<EnoughgiftMultiNewBean> getEnoughgift_multi_new() {
            return enoughgift_multi_new;
        }

        public void setEnoughgift_multi_new(List<EnoughgiftMultiNewBean> enoughgift_multi_new) {
            this.enoughgift_multi_new = enoughgift_multi_new;
        }

        public List<EnoughsBean> getEnoughs() {
            return enoughs;
        }

        public void setEnoughs(List<EnoughsBean> enoughs) {
            this.enoughs = enoughs;
        }

        public String getFav() {
            return fav;
        }

        public void setFav(String fav) {
            this.fav = fav;
        }

        public List<FullCutPriceBean> getFull_cut_price() {
            return full_cut_price;
        }

        public void setFull_cut_price(List<FullCutPriceBean> full_cut_price) {
            this.full_cut_price = full_cut_price;
        }

        public List<FullReductionItemBean> getFull_reduction() {
            return full_reduction;
        }

        public void setFull_reduction(List<FullReductionItemBean> full_reduction) {
            this.full_reduction = full_reduction;
        }

        public List<GiftBean> getGift() {
            return gift;
        }

        public void setGift(List<GiftBean> gift) {
            this.gift = gift;
        }

        public GoodslabelDataBean getGoodslabel_data() {
            return goodslabel_data;
        }

        public void setGoodslabel_data(GoodslabelDataBean goodslabel_data) {
            this.goodslabel_data = goodslabel_data;
        }

        public List<HalfpriceBean> getHalfprice() {
            return halfprice;
        }

        public void setHalfprice(List<HalfpriceBean> halfprice) {
            this.halfprice = halfprice;
        }

        public int getHasoption() {
            return hasoption;
        }

        public void setHasoption(int hasoption) {
            this.hasoption = hasoption;
        }

        public List<HourBean> getHour() {
            return hour;
        }

        public void setHour(List<HourBean> hour) {
            this.hour = hour;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getIsdown() {
            return isdown;
        }

        public void setIsdown(int isdown) {
            this.isdown = isdown;
        }

        public String getMarketprice() {
            return marketprice;
        }

        public void setMarketprice(String marketprice) {
            this.marketprice = marketprice;
        }

        public String getOther_title() {
            return other_title;
        }

        public void setOther_title(String other_title) {
            this.other_title = other_title;
        }

        public String getOther_title_text() {
            return other_title_text;
        }

        public void setOther_title_text(String other_title_text) {
            this.other_title_text = other_title_text;
        }

        public String getOther_title_url() {
            return other_title_url;
        }

        public void setOther_title_url(String other_title_url) {
            this.other_title_url = other_title_url;
        }

        public List<ParamsBean> getParams() {
            return params;
        }

        public void setParams(List<ParamsBean> params) {
            this.params = params;
        }

        public int getPcate() {
            return pcate;
        }

        public void setPcate(int pcate) {
            this.pcate = pcate;
        }

        public List<PresellBean> getPresell() {
            return presell;
        }

        public void setPresell(List<PresellBean> presell) {
            this.presell = presell;
        }

        public String getSales() {
            return sales;
        }

        public void setSales(String sales) {
            this.sales = sales;
        }

        public List<ServsBean> getServs() {
            return servs;
        }

        public void setServs(List<ServsBean> servs) {
            this.servs = servs;
        }

        public List<SpecOrderPriceBean> getSpecOrderPrice() {
            return specOrderPrice;
        }

        public void setSpecOrderPrice(List<SpecOrderPriceBean> specOrderPrice) {
            this.specOrderPrice = specOrderPrice;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public List<String> getThumb_url() {
            return thumb_url;
        }

        public void setThumb_url(List<String> thumb_url) {
            this.thumb_url = thumb_url;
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

        public String getUse() {
            return use;
        }

        public void setUse(String use) {
            this.use = use;
        }

        public String getVideo() {
            return video;
        }

        public void setVideo(String video) {
            this.video = video;
        }

        /**
         * Holds eight String fields with plain accessors. Values such as dispatch_price, freenum
         * and order_freeprice are text, so any arithmetic or threshold check on them needs parsing
         * by the caller.
         */
        public static class DispatchInfoBean {

            private String area;
            private String city;
            private String dispatch_price;
            private String dispatch_type;
            private String freenum;
            private String info;
            private String order_freeprice;
            private String send_city;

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

            public String getDispatch_price() {
                return dispatch_price;
            }

            public void setDispatch_price(String dispatch_price) {
                this.dispatch_price = dispatch_price;
            }

            public String getDispatch_type() {
                return dispatch_type;
            }

            public void setDispatch_type(String dispatch_type) {
                this.dispatch_type = dispatch_type;
            }

            public String getFreenum() {
                return freenum;
            }

            public void setFreenum(String freenum) {
                this.freenum = freenum;
            }

            public String getInfo() {
                return info;
            }

            public void setInfo(String info) {
                this.info = info;
            }

            public String getOrder_freeprice() {
                return order_freeprice;
            }

            public void setOrder_freeprice(String order_freeprice) {
                this.order_freeprice = order_freeprice;
            }

            public String getSend_city() {
                return send_city;
            }

            public void setSend_city(String send_city) {
                this.send_city = send_city;
            }
        }

        /**
         * A separate class from GoodsItemBean.GoodslabelDataBean, which CailikeBean uses, so
         * values can't be assigned across without copying field by field. The position here is a
         * String, while PresellBean.detail_tags_pos is an int.
         */
        public static class GoodslabelDataBean {

            private String detail_label_img;
            private String detail_label_pos;

            public String getDetail_label_img() {
                return detail_label_img;
            }

            public void setDetail_label_img(String detail_label_img) {
                this.detail_label_img = detail_label_img;
            }

            public String getDetail_label_pos() {
                return detail_label_pos;
            }

            public void setDetail_label_pos(String detail_label_pos) {
                this.detail_label_pos = detail_label_pos;
            }
        }

        /**
         * Combines a list of GiftBeanX items, an int optionid, a list of rule strings and a
         * separate rule_title string. The rule list and the title are independent fields; nothing
         * here joins them.
         */
        public static class EnoughgiftBean {

            private List<GiftBeanX> gift;
            private int optionid;
            private List<String> rule;
            private String rule_title;

            public List<GiftBeanX> getGift() {
                return gift;
            }

            public void setGift(List<GiftBeanX> gift) {
                this.gift = gift;
            }

            public int getOptionid() {
                return optionid;
            }

            public void setOptionid(int optionid) {
                this.optionid = optionid;
            }

            public List<String> getRule() {
                return rule;
            }

            public void setRule(List<String> rule) {
                this.rule = rule;
            }

            public String getRule_title() {
                return rule_title;
            }

            public void setRule_title(String rule_title) {
                this.rule_title = rule_title;
            }

            /**
             * Its fields differ from GiftBean.GoodsBean: it has goodsid instead of id and has no
             * price or total. Code that treats both as the same gift item has to map the fields
             * itself.
             */
            public static class GiftBeanX {

                private int goodsid;
                private String optiontitle;
                private int status;
                private String thumb;
                private String title;

                public int getGoodsid() {
                    return goodsid;
                }

                public void setGoodsid(int goodsid) {
                    this.goodsid = goodsid;
                }

                public String getOptiontitle() {
                    return optiontitle;
                }

                public void setOptiontitle(String optiontitle) {
                    this.optiontitle = optiontitle;
                }

                public int getStatus() {
                    return status;
                }

                public void setStatus(int status) {
                    this.status = status;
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
            }
        }

        /**
         * Every field except the gift list is a String, including enough and is_get. So a
         * threshold check needs parsing, and a yes-or-no test needs a text comparison; null means
         * unset.
         */
        public static class EnoughgiftMultiNewBean {

            private String enough;
            private String enough_title;
            private List<GiftBean> gift;
            private String is_get;
            private String unit;

            public String getEnough() {
                return enough;
            }

            public void setEnough(String enough) {
                this.enough = enough;
            }

            public String getEnough_title() {
                return enough_title;
            }

            public void setEnough_title(String enough_title) {
                this.enough_title = enough_title;
            }

            public List<GiftBean> getGift() {
                return gift;
            }

            public void setGift(List<GiftBean> gift) {
                this.gift = gift;
            }

            public String getIs_get() {
                return is_get;
            }

            public void setIs_get(String is_get) {
                this.is_get = is_get;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            /**
             * Shadows DataBean.GiftBean inside this class, so code outside must write
             * EnoughgiftMultiNewBean.GiftBean to reach it. All four fields, give included, are
             * Strings.
             */
            public static class GiftBean {

                private String give;
                private String optiontitle;
                private String thumb;
                private String title;

                public String getGive() {
                    return give;
                }

                public void setGive(String give) {
                    this.give = give;
                }

                public String getOptiontitle() {
                    return optiontitle;
                }

                public void setOptiontitle(String optiontitle) {
                    this.optiontitle = optiontitle;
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
            }
        }

        /**
         * Both fields are text. Any numeric comparison of enough or money needs parsing first; a
         * null value throws NullPointerException and an empty one throws NumberFormatException at
         * Double.parseDouble.
         */
        public static class EnoughsBean {

            private String enough;
            private String money;

            public String getEnough() {
                return enough;
            }

            public void setEnough(String enough) {
                this.enough = enough;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }
        }

        /**
         * Has the same title and goods shape as GoodGiftBean but lacks its type field and
         * constructor. Turning one into the other means building a new GoodGiftBean field by
         * field.
         */
        public static class GiftBean {

            private List<GoodsBean> goods;
            private String title;

            public List<GoodsBean> getGoods() {
                return goods;
            }

            public void setGoods(List<GoodsBean> goods) {
                this.goods = goods;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            /**
             * Same fields as GoodGiftBean.GoodsBean, but it has only Java's implicit no-argument
             * constructor, so instances start with null Strings and 0 ints until set.
             */
            public static class GoodsBean {

                private int id;
                private String optiontitle;
                private String price;
                private int status;
                private String thumb;
                private String title;
                private int total;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getOptiontitle() {
                    return optiontitle;
                }

                public void setOptiontitle(String optiontitle) {
                    this.optiontitle = optiontitle;
                }

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public int getStatus() {
                    return status;
                }

                public void setStatus(int status) {
                    this.status = status;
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
            }
        }

        /**
         * Pairs an int optionid with a title, which makes it the int-keyed counterpart to
         * FullCutPriceBean's String option_id.
         */
        public static class HalfpriceBean {

            private int optionid;
            private String title;

            public int getOptionid() {
                return optionid;
            }

            public void setOptionid(int optionid) {
                this.optionid = optionid;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        /**
         * Holds an int hgid and optionid plus a mix of text and int timing and price fields. Its
         * percent and percent_text are both Strings and are kept separately, so nothing derives
         * one from the other.
         */
        public static class HourBean {

            private int hgid;
            private String img;
            /**
             * An int, whereas now_hour just below is a String, so comparing them needs
             * Integer.parseInt on now_hour, which throws on null or non-numeric text.
             */
            private int last_hour;
            private String last_str;
            private String marketprice;
            private String notice;
            private String now_hour;
            private int optionid;
            private String percent;
            private String percent_text;
            private String price;

            public int getHgid() {
                return hgid;
            }

            public void setHgid(int hgid) {
                this.hgid = hgid;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public int getLast_hour() {
                return last_hour;
            }

            public void setLast_hour(int last_hour) {
                this.last_hour = last_hour;
            }

            public String getLast_str() {
                return last_str;
            }

            public void setLast_str(String last_str) {
                this.last_str = last_str;
            }

            public String getMarketprice() {
                return marketprice;
            }

            public void setMarketprice(String marketprice) {
                this.marketprice = marketprice;
            }

            public String getNotice() {
                return notice;
            }

            public void setNotice(String notice) {
                this.notice = notice;
            }

            public String getNow_hour() {
                return now_hour;
            }

            public void setNow_hour(String now_hour) {
                this.now_hour = now_hour;
            }

            public int getOptionid() {
                return optionid;
            }

            public void setOptionid(int optionid) {
                this.optionid = optionid;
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

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }
        }

        public static class ParamsBean {

            private String title;
            private String value;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }

        /**
         * Most fields are Strings, prices and counts included. Only detail_tags_pos and optionid
         * are ints, and they read 0 when unset.
         */
        public static class PresellBean {

            private String active;
            private String detail_tags_img;
            /**
             * An int here, whereas GoodslabelDataBean.detail_label_pos is a String, so code that
             * handles both positions has to convert one of them.
             */
            private int detail_tags_pos;
            private String diff_price;
            private String last;
            private String oldprice;
            private int optionid;
            private String price;
            private String sold;
            private String speed;
            private String times;

            public String getActive() {
                return active;
            }

            public void setActive(String active) {
                this.active = active;
            }

            public String getDetail_tags_img() {
                return detail_tags_img;
            }

            public void setDetail_tags_img(String detail_tags_img) {
                this.detail_tags_img = detail_tags_img;
            }

            public int getDetail_tags_pos() {
                return detail_tags_pos;
            }

            public void setDetail_tags_pos(int detail_tags_pos) {
                this.detail_tags_pos = detail_tags_pos;
            }

            public String getDiff_price() {
                return diff_price;
            }

            public void setDiff_price(String diff_price) {
                this.diff_price = diff_price;
            }

            public String getLast() {
                return last;
            }

            public void setLast(String last) {
                this.last = last;
            }

            public String getOldprice() {
                return oldprice;
            }

            public void setOldprice(String oldprice) {
                this.oldprice = oldprice;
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

            public String getSold() {
                return sold;
            }

            public void setSold(String sold) {
                this.sold = sold;
            }

            public String getSpeed() {
                return speed;
            }

            public void setSpeed(String speed) {
                this.speed = speed;
            }

            public String getTimes() {
                return times;
            }

            public void setTimes(String times) {
                this.times = times;
            }
        }

        /**
         * Three text fields with plain accessors; each is null until set.
         */
        public static class ServsBean {

            private String content;
            private String icon;
            private String title;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        /**
         * Mixes int and text identifiers: id is an int while cart_id is a String. Code comparing
         * them must convert one side.
         */
        public static class SpecOrderPriceBean {

            private String add_order;
            private String cardprice;
            private String cart_id;
            /**
             * An int that reads 0 when unset, like stock below. Nothing in this class relates
             * cart_num to stock.
             */
            private int cart_num;
            private int id;
            private String marketprice;
            private String price_type;
            /**
             * Same name as DataBean's list field but a single String, so the same getter name
             * returns different types depending on the object.
             */
            private String specOrderPrice;
            private int stock;
            private String title;

            public String getAdd_order() {
                return add_order;
            }

            public void setAdd_order(String add_order) {
                this.add_order = add_order;
            }

            public String getCardprice() {
                return cardprice;
            }

            public void setCardprice(String cardprice) {
                this.cardprice = cardprice;
            }

            public String getCart_id() {
                return cart_id;
            }

            public void setCart_id(String cart_id) {
                this.cart_id = cart_id;
            }

            public int getCart_num() {
                return cart_num;
            }

            public void setCart_num(int cart_num) {
                this.cart_num = cart_num;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getMarketprice() {
                return marketprice;
            }

            public void setMarketprice(String marketprice) {
                this.marketprice = marketprice;
            }

            public String getPrice_type() {
                return price_type;
            }

            public void setPrice_type(String price_type) {
                this.price_type = price_type;
            }

            public String getSpecOrderPrice() {
                return specOrderPrice;
            }

            public void setSpecOrderPrice(String specOrderPrice) {
                this.specOrderPrice = specOrderPrice;
            }

            public int getStock() {
                return stock;
            }

            public void setStock(int stock) {
                this.stock = stock;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
