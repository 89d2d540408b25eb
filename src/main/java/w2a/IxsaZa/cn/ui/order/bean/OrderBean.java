/*
 * Holds a nested tree of plain values. The outer object keeps one DataBean, which holds an int, a
 * list of ListBean entries that each carry their own GoodsBean list, and a list of TimeListBean
 * groups pairing one day string with a list of time strings. Every class only stores and returns
 * what it is given, with no validation or derived values, so any totals, parsing or checks happen
 * in callers. All nested classes are static, so each can be built on its own and attached with its
 * setter.
 */
package w2a.IxsaZa.cn.ui.order.bean;

import java.util.List;

public class OrderBean {

    /**
     * Null until setData is called, so a chain like getData().getList() needs a null check at each
     * step.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * This static nested type shares its simple name with DataBean in OrderDetailBean, but the two
     * are unrelated types and cannot be assigned to each other.
     */
    public static class DataBean {

        /**
         * Int fields read 0 when never set, so a stored 0 cannot be told apart from an unset
         * value.
         */
        private int is_order;
        /**
         * Both lists default to null, not to empty lists, so iterating getList() or getTimeList()
         * before the matching setter runs throws NullPointerException.
         */
        private List<ListBean> list;
        private List<TimeListBean> timeList;

        public int getIs_order() {
            return is_order;
        }

        public void setIs_order(int is_order) {
            this.is_order = is_order;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Stores the caller's list reference itself, so later changes to that list show up through
         * getList().
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public List<TimeListBean> getTimeList() {
            return timeList;
        }

        public void setTimeList(List<TimeListBean> timeList) {
            this.timeList = timeList;
        }

        /**
         * Element type of the list above. price, total, unpaid_price and the time fields are
         * Strings, so comparing or adding them needs parsing first: "9.90" + "1.00" as Strings
         * concatenates to "9.901.00" rather than summing.
         */
        public static class ListBean {

            private String billing_status;
            private int city_express_state;
            private int close_have_time;
            private String createtime;
            private int dispatchtype;
            private int express_count;
            /**
             * Null until set; its elements are the GoodsBean declared below, a different type from
             * the GoodsBean in OrderDetailBean.
             */
            private List<GoodsBean> goods;
            private int id;
            /**
             * is and is_state are Strings, while city_express_state, iscomment and dispatchtype
             * are ints, so the first two are compared with equals and the others with ==.
             */
            private String is;
            private String is_state;
            private int iscomment;
            private String ispresale;
            private String ordersn;
            private String paytimes;
            private String price;
            private String sendtime;
            /**
             * status is a String here but a double in OrderDetailBean's nested OrderBean, so code
             * that handles both must convert one side before comparing.
             */
            private String status;
            /**
             * total is a String here, while GoodsBean.total below is an int.
             */
            private String total;
            private String unpaid_price;

            public String getBilling_status() {
                return billing_status;
            }

            public void setBilling_status(String billing_status) {
                this.billing_status = billing_status;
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

            public String getCreatetime() {
                return createtime;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public int getDispatchtype() {
                return dispatchtype;
            }

            public void setDispatchtype(int dispatchtype) {
                this.dispatchtype = dispatchtype;
            }

            public int getExpress_count() {
                return express_count;
            }

            public void setExpress_count(int express_count) {
                this.express_count = express_count;
            }

            public List<GoodsBean> getGoods() {
                return goods;
            }

            public void setGoods(List<GoodsBean> goods) {
                this.goods = goods;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getIs() {
                return is;
            }

            public void setIs(String is) {
                this.is = is;
            }

            public String getIs_state() {
                return is_state;
            }

            public void setIs_state(String is_state) {
                this.is_state = is_state;
            }

            public int getIscomment() {
                return iscomment;
            }

            public void setIscomment(int iscomment) {
                this.iscomment = iscomment;
            }

            public String getIspresale() {
                return ispresale;
            }

            public void setIspresale(String ispresale) {
                this.ispresale = ispresale;
            }

            public String getOrdersn() {
                return ordersn;
            }

            public void setOrdersn(String ordersn) {
                this.ordersn = ordersn;
            }

            public String getPaytimes() {
                return paytimes;
            }

            public void setPaytimes(String paytimes) {
                this.paytimes = paytimes;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getSendtime() {
                return sendtime;
            }

            public void setSendtime(String sendtime) {
                this.sendtime = sendtime;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getTotal() {
                return total;
            }

            public void setTotal(String total) {
                this.total = total;
            }

            public String getUnpaid_price() {
                return unpaid_price;
            }

            public void setUnpaid_price(String unpaid_price) {
                this.unpaid_price = unpaid_price;
            }

            /**
             * Nested two levels deep, so code outside must name it
             * OrderBean.DataBean.ListBean.GoodsBean.
             */
            public static class GoodsBean {

                private int goodsid;
                /**
                 * one_price is text while total is an int, so multiplying them needs parsing
                 * first: one_price "2.50" with total 3 gives 7.5 after Double.parseDouble("2.50")
                 * * 3. parseDouble throws on null or non-numeric text.
                 */
                private String one_price;
                private int optionid;
                private String optionname;
                private String thumb;
                private String title;
                private int total;

                public int getGoodsid() {
                    return goodsid;
                }

                public void setGoodsid(int goodsid) {
                    this.goodsid = goodsid;
                }

                public String getOne_price() {
                    return one_price;
                }

                public void setOne_price(String one_price) {
                    this.one_price = one_price;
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
         * Pairs one day string with a list of time strings. It has the same shape as
         * OrderDetailBean's TimeListBean but is a separate type, so a list of one cannot be passed
         * where a list of the other is expected.
         */
        public static class TimeListBean {

            private String day;
            /**
             * Null until set; the strings are stored as given, with no order or format enforced.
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
