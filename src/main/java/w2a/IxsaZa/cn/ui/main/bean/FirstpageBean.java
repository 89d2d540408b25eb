/*
 * Holds a response made of an int code, a String msg and a single DataBean whose fields each carry
 * a separate block of content, some as lists of small nested types and some as one nested object.
 * Values enter only through setters and leave only through getters. No method computes, validates
 * or copies, so a list read from a getter is the bean's own list, and an unset field reads null
 * for objects and 0 for ints. Several nested classes share the simple name ListBean but are
 * unrelated types. AuthBannerBean sits beside DataBean at the top level rather than inside it.
 */
package w2a.IxsaZa.cn.ui.main.bean;

import java.util.List;

public class FirstpageBean {

    /**
     * A primitive int, so it reads 0 when never set; a 0 from an unset bean cannot be told apart
     * from a real 0.
     */
    private int code;
    private DataBean data;
    /**
     * A single String. It is separate from DataBean's msg field, which is a List of MsgBean: the
     * two share a name but not a type.
     */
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
     * The top-level payload. Each field is set on its own and may be null (objects and lists) or 0
     * (uptatime) when absent, so callers check each one before use rather than assuming the others
     * imply it.
     */
    public static class DataBean {

        /**
         * A list of AdvBean entries, each with app_bgcolor, link1 and thumb. It is distinct from
         * adv1 and adv2, which are single objects of other types with different fields.
         */
        private List<AdvBean> adv;
        private Adv1Bean adv1;
        private Adv2Bean adv2;
        /**
         * Typed by AuthBannerBean, which is nested directly in FirstpageBean, not in DataBean.
         * Inside DataBean the unqualified name resolves through the enclosing class, and outside
         * code must write FirstpageBean.AuthBannerBean.
         */
        private List<AuthBannerBean> auth_banner;
        /**
         * Each CatBean holds an int id, a name String and an advimg String; the list order is
         * whatever was set.
         */
        private List<CatBean> cat;
        /**
         * Holds a single FirstBean, so reaching the hour lists takes getHour().getFirst(), with a
         * null check at each step.
         */
        private HourBean hour;
        /**
         * A String rather than a boolean, so callers compare its text; it is null when not set.
         */
        private String if_show_msg;
        private List<MarketingBean> marketing;
        /**
         * Shares its name with FirstpageBean's String msg but holds MsgBean entries, each wrapping
         * one content String.
         */
        private List<MsgBean> msg;
        private NewWelfareBean newWelfare;
        private NewTry1Bean new_try1;
        /**
         * A list of NewPresellBean entries. It is unrelated to presale, which is a single
         * PresaleBean with its own list and different element type, so data cannot move between
         * the two without field-by-field copying.
         */
        private List<NewPresellBean> newpresell;
        private List<PopupsBean> popups;
        private PresaleBean presale;
        /**
         * Plain strings with no wrapper type; null when absent, and each element is kept as given.
         */
        private List<String> servs;
        private SpellBean spell;
        /**
         * A primitive int, so it reads 0 when never set.
         */
        private int uptatime;

        public List<AdvBean> getAdv() {
            return adv;
        }

        public void setAdv(List<AdvBean> adv) {
            this.adv = adv;
        }

        public Adv1Bean getAdv1() {
            return adv1;
        }

        public void setAdv1(Adv1Bean adv1) {
            this.adv1 = adv1;
        }

        public Adv2Bean getAdv2() {
            return adv2;
        }

        public void setAdv2(Adv2Bean adv2) {
            this.adv2 = adv2;
        }

        public List<AuthBannerBean> getAuth_banner() {
            return auth_banner;
        }

        public void setAuth_banner(List<AuthBannerBean> auth_banner) {
            this.auth_banner = auth_banner;
        }

        public List<CatBean> getCat() {
            return cat;
        }

        public void setCat(List<CatBean> cat) {
            this.cat = cat;
        }

        public HourBean getHour() {
            return hour;
        }

        public void setHour(HourBean hour) {
            this.hour = hour;
        }

        public String getIf_show_msg() {
            return if_show_msg;
        }

        public void setIf_show_msg(String if_show_msg) {
            this.if_show_msg = if_show_msg;
        }

        public List<MarketingBean> getMarketing() {
            return marketing;
        }

        public void setMarketing(List<MarketingBean> marketing) {
            this.marketing = marketing;
        }

        public List<MsgBean> getMsg() {
            return msg;
        }

        public void setMsg(List<MsgBean> msg) {
            this.msg = msg;
        }

        public NewWelfareBean getNewWelfare() {
            return newWelfare;
        }

        public void setNewWelfare(NewWelfareBean newWelfare) {
            this.newWelfare = newWelfare;
        }

        public NewTry1Bean getNew_try1() {
            return new_try1;
        }

        public void setNew_try1(NewTry1Bean new_try1) {
            this.new_try1 = new_try1;
        }

        public List<NewPresellBean> getNewpresell() {
            return newpresell;
        }

        public void setNewpresell(List<NewPresellBean> newpresell) {
            this.newpresell = newpresell;
        }

        public List<PopupsBean> getPopups() {
            return popups;
        }

        public void setPopups(List<PopupsBean> popups) {
            this.popups = popups;
        }

        public PresaleBean getPresale() {
            return presale;
        }

        public void setPresale(PresaleBean presale) {
            this.presale = presale;
        }

        public List<String> getServs() {
            return servs;
        }

        public void setServs(List<String> servs) {
            this.servs = servs;
        }

        public SpellBean getSpell() {
            return spell;
        }

        public void setSpell(SpellBean spell) {
            this.spell = spell;
        }

        public int getUptatime() {
            return uptatime;
        }

        public void setUptatime(int uptatime) {
            this.uptatime = uptatime;
        }

        /**
         * A single link1 and thumb pair. AuthBannerBean has the same two fields and AdvBean has
         * them plus app_bgcolor, but these are separate types, so moving values between them means
         * copying field by field.
         */
        public static class Adv1Bean {

            private String link1;
            private String thumb;

            public String getLink1() {
                return link1;
            }

            public void setLink1(String link1) {
                this.link1 = link1;
            }

            public String getThumb() {
                return thumb;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }
        }

        /**
         * Holds three link strings and three thumb strings, numbered 1 to 3. Nothing in the class
         * ties linkN to thumbN, so any pairing by number is done by callers, and any of the six
         * may be null independently.
         */
        public static class Adv2Bean {

            private String link1;
            private String link2;
            private String link3;
            private String thumb1;
            private String thumb2;
            private String thumb3;

            public String getLink1() {
                return link1;
            }

            public void setLink1(String link1) {
                this.link1 = link1;
            }

            public String getLink2() {
                return link2;
            }

            public void setLink2(String link2) {
                this.link2 = link2;
            }

            public String getLink3() {
                return link3;
            }

            public void setLink3(String link3) {
                this.link3 = link3;
            }

            public String getThumb1() {
                return thumb1;
            }

            public void setThumb1(String thumb1) {
                this.thumb1 = thumb1;
            }

            public String getThumb2() {
                return thumb2;
            }

            public void setThumb2(String thumb2) {
                this.thumb2 = thumb2;
            }

            public String getThumb3() {
                return thumb3;
            }

            public void setThumb3(String thumb3) {
                this.thumb3 = thumb3;
            }
        }

        /**
         * Wraps one FirstBean and nothing else.
         */
        public static class HourBean {

            private FirstBean first;

            public FirstBean getFirst() {
                return first;
            }

            public void setFirst(FirstBean first) {
                this.first = first;
            }

            /**
             * Holds four lists, list1 to list4, all of the same ListBean type, together with
             * last_hour as an int, now_hour as a String, and last_str and last_title as strings.
             * Because last_hour and now_hour differ in type, comparing them needs one side
             * converted. For example, now_hour "8" must be parsed to 8 before it can equal
             * last_hour 8.
             */
            public static class FirstBean {

                private int last_hour;
                private String last_str;
                private String last_title;
                /**
                 * list1 to list4 are set independently and each may be null. Nothing here keeps
                 * them the same length or their indexes in step.
                 */
                private List<ListBean> list1;
                private List<ListBean> list2;
                private List<ListBean> list3;
                private List<ListBean> list4;
                private String now_hour;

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

                public String getLast_title() {
                    return last_title;
                }

                public void setLast_title(String last_title) {
                    this.last_title = last_title;
                }

                public List<ListBean> getList1() {
                    return list1;
                }

                public void setList1(List<ListBean> list1) {
                    this.list1 = list1;
                }

                public List<ListBean> getList2() {
                    return list2;
                }

                public void setList2(List<ListBean> list2) {
                    this.list2 = list2;
                }

                public List<ListBean> getList3() {
                    return list3;
                }

                public void setList3(List<ListBean> list3) {
                    this.list3 = list3;
                }

                public List<ListBean> getList4() {
                    return list4;
                }

                public void setList4(List<ListBean> list4) {
                    this.list4 = list4;
                }

                public String getNow_hour() {
                    return now_hour;
                }

                public void setNow_hour(String now_hour) {
                    this.now_hour = now_hour;
                }

                /**
                 * One entry type shared by all four lists. It is a different type from
                 * CouponBean.ListBean and PresaleBean.ListBean despite the same simple name, so
                 * outside code must qualify it as
                 * FirstpageBean.DataBean.HourBean.FirstBean.ListBean.
                 */
                public static class ListBean {

                    /**
                     * discount, halfprice, marketprice, percent and price are Strings, so numeric
                     * work needs parsing by the caller. percent and percent_text are separate
                     * fields, and nothing keeps them in agreement.
                     */
                    private String discount;
                    private String enoughgift;
                    /**
                     * goodsid, hgid, hour, hour_id and optionid are primitive ints that read 0
                     * when not set, so an entry missing goodsid looks like goodsid 0.
                     */
                    private int goodsid;
                    private String halfprice;
                    private int hgid;
                    private int hour;
                    private int hour_id;
                    private String marketprice;
                    private String notice;
                    /**
                     * Each entry has its own String now_hour next to the int hour and hour_id
                     * fields. FirstBean also carries a now_hour, and the two are stored separately
                     * with nothing syncing them.
                     */
                    private String now_hour;
                    private String op_title;
                    private int optionid;
                    private String percent;
                    private String percent_text;
                    private String price;
                    private String thumb;
                    private String title;

                    public String getDiscount() {
                        return discount;
                    }

                    public void setDiscount(String discount) {
                        this.discount = discount;
                    }

                    public String getEnoughgift() {
                        return enoughgift;
                    }

                    public void setEnoughgift(String enoughgift) {
                        this.enoughgift = enoughgift;
                    }

                    public int getGoodsid() {
                        return goodsid;
                    }

                    public void setGoodsid(int goodsid) {
                        this.goodsid = goodsid;
                    }

                    public String getHalfprice() {
                        return halfprice;
                    }

                    public void setHalfprice(String halfprice) {
                        this.halfprice = halfprice;
                    }

                    public int getHgid() {
                        return hgid;
                    }

                    public void setHgid(int hgid) {
                        this.hgid = hgid;
                    }

                    public int getHour() {
                        return hour;
                    }

                    public void setHour(int hour) {
                        this.hour = hour;
                    }

                    public int getHour_id() {
                        return hour_id;
                    }

                    public void setHour_id(int hour_id) {
                        this.hour_id = hour_id;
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

                    public String getOp_title() {
                        return op_title;
                    }

                    public void setOp_title(String op_title) {
                        this.op_title = op_title;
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
        }

        /**
         * img1 and img2 are lists of image strings, each with its own link2 and title string.
         * title, title_color, sub_title_color and title_tag are plain strings. The class has a
         * sub_title_color but no sub_title field of its own.
         */
        public static class MarketingBean {

            /**
             * May be null or empty; each String is stored as given, and img1 has no length tied to
             * img2.
             */
            private List<String> img1;
            private String img1_link2;
            private String img1_title;
            private List<String> img2;
            private String img2_link2;
            private String img2_title;
            private String sub_title_color;
            private String title;
            private String title_color;
            private String title_tag;

            public List<String> getImg1() {
                return img1;
            }

            public void setImg1(List<String> img1) {
                this.img1 = img1;
            }

            public String getImg1_link2() {
                return img1_link2;
            }

            public void setImg1_link2(String img1_link2) {
                this.img1_link2 = img1_link2;
            }

            public String getImg1_title() {
                return img1_title;
            }

            public void setImg1_title(String img1_title) {
                this.img1_title = img1_title;
            }

            public List<String> getImg2() {
                return img2;
            }

            public void setImg2(List<String> img2) {
                this.img2 = img2;
            }

            public String getImg2_link2() {
                return img2_link2;
            }

            public void setImg2_link2(String img2_link2) {
                this.img2_link2 = img2_link2;
            }

            public String getImg2_title() {
                return img2_title;
            }

            public void setImg2_title(String img2_title) {
                this.img2_title = img2_title;
            }

            public String getSub_title_color() {
                return sub_title_color;
            }

            public void setSub_title_color(String sub_title_color) {
                this.sub_title_color = sub_title_color;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getTitle_color() {
                return title_color;
            }

            public void setTitle_color(String title_color) {
                this.title_color = title_color;
            }

            public String getTitle_tag() {
                return title_tag;
            }

            public void setTitle_tag(String title_tag) {
                this.title_tag = title_tag;
            }
        }

        /**
         * isnewer is an int, so callers test its numeric value. 0 is also what an unset field
         * reads, so a missing value and 0 behave the same.
         */
        public static class NewWelfareBean {

            private int isnewer;
            private String respthumb;

            public int getIsnewer() {
                return isnewer;
            }

            public void setIsnewer(int isnewer) {
                this.isnewer = isnewer;
            }

            public String getRespthumb() {
                return respthumb;
            }

            public void setRespthumb(String respthumb) {
                this.respthumb = respthumb;
            }
        }

        /**
         * Groups a bg_img String with one CouponBean and one NewerTryBean. Both nested objects are
         * null until set, independently of each other.
         */
        public static class NewTry1Bean {

            private String bg_img;
            private CouponBean coupon;
            private NewerTryBean newer_try;

            public String getBg_img() {
                return bg_img;
            }

            public void setBg_img(String bg_img) {
                this.bg_img = bg_img;
            }

            public CouponBean getCoupon() {
                return coupon;
            }

            public void setCoupon(CouponBean coupon) {
                this.coupon = coupon;
            }

            public NewerTryBean getNewer_try() {
                return newer_try;
            }

            public void setNewer_try(NewerTryBean newer_try) {
                this.newer_try = newer_try;
            }

            /**
             * is_get is a String rather than a boolean, so callers compare its text. list holds
             * ListBean entries of deduct and title strings, and title1 and title2 are separate
             * strings.
             */
            public static class CouponBean {

                private String is_get;
                private List<ListBean> list;
                private String title1;
                private String title2;

                public String getIs_get() {
                    return is_get;
                }

                public void setIs_get(String is_get) {
                    this.is_get = is_get;
                }

                public List<ListBean> getList() {
                    return list;
                }

                public void setList(List<ListBean> list) {
                    this.list = list;
                }

                public String getTitle1() {
                    return title1;
                }

                public void setTitle1(String title1) {
                    this.title1 = title1;
                }

                public String getTitle2() {
                    return title2;
                }

                public void setTitle2(String title2) {
                    this.title2 = title2;
                }

                /**
                 * deduct is a String, so amount arithmetic requires parsing first. For example,
                 * "5" parses to 5, while a text with a currency sign would throw unless stripped.
                 */
                public static class ListBean {

                    private String deduct;
                    private String title;

                    public String getDeduct() {
                        return deduct;
                    }

                    public void setDeduct(String deduct) {
                        this.deduct = deduct;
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
             * Holds goods entries together with header_title and title strings. goods is null, not
             * empty, when never set.
             */
            public static class NewerTryBean {

                private List<GoodsBean> goods;
                private String header_title;
                private String title;

                public List<GoodsBean> getGoods() {
                    return goods;
                }

                public void setGoods(List<GoodsBean> goods) {
                    this.goods = goods;
                }

                public String getHeader_title() {
                    return header_title;
                }

                public void setHeader_title(String header_title) {
                    this.header_title = header_title;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                /**
                 * Mixes the int fields cart, id, optionid and stock with the String prices
                 * marketprice and price. A stock of 0 and a stock that was never set read the
                 * same.
                 */
                public static class GoodsBean {

                    private int cart;
                    private int id;
                    private String marketprice;
                    private int optionid;
                    private String price;
                    private int stock;
                    private String thumb;
                    private String title;

                    public int getCart() {
                        return cart;
                    }

                    public void setCart(int cart) {
                        this.cart = cart;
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

                    public int getStock() {
                        return stock;
                    }

                    public void setStock(int stock) {
                        this.stock = stock;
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
        }

        /**
         * id, status and time are Strings, while times is an int that reads 0 when unset. goodss
         * holds GoodssBean entries, and list_tags_img is a separate String.
         */
        public static class NewPresellBean {

            private List<GoodssBean> goodss;
            private String id;
            private String list_tags_img;
            private String status;
            private String time;
            private int times;

            public List<GoodssBean> getGoodss() {
                return goodss;
            }

            public void setGoodss(List<GoodssBean> goodss) {
                this.goodss = goodss;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getList_tags_img() {
                return list_tags_img;
            }

            public void setList_tags_img(String list_tags_img) {
                this.list_tags_img = list_tags_img;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public int getTimes() {
                return times;
            }

            public void setTimes(int times) {
                this.times = times;
            }

            /**
             * cardprice, marketprice, price and yuanprice are Strings, as are the is_enoughgift
             * and is_half flags, so callers parse or compare text. goods_id, cart and optionid are
             * ints.
             */
            public static class GoodssBean {

                private String cardprice;
                private int cart;
                private int goods_id;
                private String is_enoughgift;
                private String is_half;
                private String marketprice;
                private String option_title;
                private int optionid;
                private String price;
                /**
                 * A String here, unlike the int price_type in
                 * FirstdowngoodsBean.DataBean.ListBean, so a handler shared by both must convert
                 * one of them. For example, the text "1" must be parsed before it equals the int
                 * 1.
                 */
                private String price_type;
                private String thumb;
                private String title;
                private String yuanprice;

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

                public int getGoods_id() {
                    return goods_id;
                }

                public void setGoods_id(int goods_id) {
                    this.goods_id = goods_id;
                }

                public String getIs_enoughgift() {
                    return is_enoughgift;
                }

                public void setIs_enoughgift(String is_enoughgift) {
                    this.is_enoughgift = is_enoughgift;
                }

                public String getIs_half() {
                    return is_half;
                }

                public void setIs_half(String is_half) {
                    this.is_half = is_half;
                }

                public String getMarketprice() {
                    return marketprice;
                }

                public void setMarketprice(String marketprice) {
                    this.marketprice = marketprice;
                }

                public String getOption_title() {
                    return option_title;
                }

                public void setOption_title(String option_title) {
                    this.option_title = option_title;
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

                public String getPrice_type() {
                    return price_type;
                }

                public void setPrice_type(String price_type) {
                    this.price_type = price_type;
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

                public String getYuanprice() {
                    return yuanprice;
                }

                public void setYuanprice(String yuanprice) {
                    this.yuanprice = yuanprice;
                }
            }
        }

        /**
         * Pairs a list of ListBean goods with one PresalesBean. The two are set independently, so
         * either may be null while the other is present.
         */
        public static class PresaleBean {

            private List<ListBean> list;
            private PresalesBean presales;

            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            public PresalesBean getPresales() {
                return presales;
            }

            public void setPresales(PresalesBean presales) {
                this.presales = presales;
            }

            /**
             * Holds name, status and title, all as Strings; status is compared as text, not as a
             * number.
             */
            public static class PresalesBean {

                private String name;
                private String status;
                private String title;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getStatus() {
                    return status;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }
            }

            /**
             * presellprice, productprice and state are all Strings. This ListBean is a distinct
             * type from the other ListBean classes in this file, so it must be referred to as
             * PresaleBean.ListBean from outside.
             */
            public static class ListBean {

                private String presellprice;
                private String productprice;
                private String state;
                private String thumb;
                private String title;

                public String getPresellprice() {
                    return presellprice;
                }

                public void setPresellprice(String presellprice) {
                    this.presellprice = presellprice;
                }

                public String getProductprice() {
                    return productprice;
                }

                public void setProductprice(String productprice) {
                    this.productprice = productprice;
                }

                public String getState() {
                    return state;
                }

                public void setState(String state) {
                    this.state = state;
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
         * Pairs a list of ListBeanX entries with one SetBean. ListBeanX is named apart from the
         * ListBean types elsewhere in this file, so its simple name is unambiguous.
         */
        public static class SpellBean {

            private List<ListBeanX> list;
            private SetBean set;

            public List<ListBeanX> getList() {
                return list;
            }

            public void setList(List<ListBeanX> list) {
                this.list = list;
            }

            public SetBean getSet() {
                return set;
            }

            public void setSet(SetBean set) {
                this.set = set;
            }

            /**
             * spell_group is the only field; it is an int that reads 0 when not set.
             */
            public static class SetBean {

                private int spell_group;

                public int getSpell_group() {
                    return spell_group;
                }

                public void setSpell_group(int spell_group) {
                    this.spell_group = spell_group;
                }
            }

            /**
             * Holds description, pic and title strings, and declares the nested LabelBean type
             * inside it.
             */
            public static class ListBeanX {

                private String description;
                private String pic;
                private String title;

                public String getDescription() {
                    return description;
                }

                public void setDescription(String description) {
                    this.description = description;
                }

                public String getPic() {
                    return pic;
                }

                public void setPic(String pic) {
                    this.pic = pic;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                /**
                 * Holds bgcolor and labelname strings; bgcolor is kept as text, so any color
                 * parsing happens in the caller.
                 */
                public static class LabelBean {

                    private String bgcolor;
                    private String labelname;

                    public String getBgcolor() {
                        return bgcolor;
                    }

                    public void setBgcolor(String bgcolor) {
                        this.bgcolor = bgcolor;
                    }

                    public String getLabelname() {
                        return labelname;
                    }

                    public void setLabelname(String labelname) {
                        this.labelname = labelname;
                    }
                }
            }
        }

        /**
         * app_bgcolor, link1 and thumb are Strings. app_bgcolor is kept as text, so any conversion
         * to a color value happens in the caller and fails there on malformed input.
         */
        public static class AdvBean {

            private String app_bgcolor;
            private String link1;
            private String thumb;

            public String getApp_bgcolor() {
                return app_bgcolor;
            }

            public void setApp_bgcolor(String app_bgcolor) {
                this.app_bgcolor = app_bgcolor;
            }

            public String getLink1() {
                return link1;
            }

            public void setLink1(String link1) {
                this.link1 = link1;
            }

            public String getThumb() {
                return thumb;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }
        }

        /**
         * Holds an int id, which reads 0 when unset, plus name and advimg strings.
         */
        public static class CatBean {

            private String advimg;
            private int id;
            private String name;

            public String getAdvimg() {
                return advimg;
            }

            public void setAdvimg(String advimg) {
                this.advimg = advimg;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * Wraps a single content String and is the element type of DataBean.msg.
         */
        public static class MsgBean {

            private String content;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }

        /**
         * id and limit_time are Strings, so any id or time comparison needs parsing by the caller;
         * img and link1 are stored as given.
         */
        public static class PopupsBean {

            private String id;
            private String img;
            private String limit_time;
            private String link1;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getLimit_time() {
                return limit_time;
            }

            public void setLimit_time(String limit_time) {
                this.limit_time = limit_time;
            }

            public String getLink1() {
                return link1;
            }

            public void setLink1(String link1) {
                this.link1 = link1;
            }
        }
    }

    /**
     * Declared at the FirstpageBean level as a sibling of DataBean, though DataBean.auth_banner is
     * its only user in this file. Its link1 and thumb fields match Adv1Bean's, but the two types
     * are not interchangeable.
     */
    public static class AuthBannerBean {

        private String link1;
        private String thumb;

        public String getLink1() {
            return link1;
        }

        public void setLink1(String link1) {
            this.link1 = link1;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }
    }
}
