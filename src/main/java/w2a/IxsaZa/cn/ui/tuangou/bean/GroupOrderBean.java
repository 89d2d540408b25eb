/*
 * Holds an order summary: an outer code and message, then DataBean with three parts, address,
 * goods and order. The address part, AddressBeanX, wraps a list of address entries, a list of
 * day-and-times entries, an int inExpress and a String type; order carries price Strings and an
 * int isTeam; goods carries op_title, price, thumb and title. Every class is a passive holder:
 * each getter returns the field exactly as last set, and nothing derives one price from another.
 */
package w2a.IxsaZa.cn.ui.tuangou.bean;

import java.util.List;

public class GroupOrderBean {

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

    public static class DataBean {

        /**
         * The field named address holds an AddressBeanX, which itself contains a List named
         * address of AddressBean, so getAddress() at the two levels returns different types.
         */
        private AddressBeanX address;
        private GoodsBean goods;
        private OrderBean order;

        public AddressBeanX getAddress() {
            return address;
        }

        public void setAddress(AddressBeanX address) {
            this.address = address;
        }

        public GoodsBean getGoods() {
            return goods;
        }

        public void setGoods(GoodsBean goods) {
            this.goods = goods;
        }

        public OrderBean getOrder() {
            return order;
        }

        public void setOrder(OrderBean order) {
            this.order = order;
        }

        /**
         * AddressBean and TimeListBean are static classes nested here, so their full names go
         * through DataBean.AddressBeanX.
         */
        public static class AddressBeanX {

            /**
             * The setter keeps the passed List reference, so later changes the caller makes to
             * that list show up through getAddress().
             */
            private List<AddressBean> address;
            /**
             * inExpress is an int that defaults to 0; this class checks no value range.
             */
            private int inExpress;
            private List<TimeListBean> timeList;
            /**
             * type is a free String; nothing here limits it to a fixed set.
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

            public List<TimeListBean> getTimeList() {
                return timeList;
            }

            public void setTimeList(List<TimeListBean> timeList) {
                this.timeList = timeList;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public static class AddressBean {

                private String address;
                /**
                 * Address entries keep id as a String, unlike the int ids in the option and list
                 * beans, so comparisons need equals rather than ==.
                 */
                private String id;
                private String mobile;
                private String realname;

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
            }

            public static class TimeListBean {

                private String day;
                /**
                 * Each TimeListBean pairs one day String with a List of time Strings; the list may
                 * be null or empty regardless of day.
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

        public static class OrderBean {

            /**
             * discount, freight, orderPrice, total and totalPrice are Strings, so any sum, for
             * example adding freight to orderPrice, requires parsing each first; no arithmetic
             * happens in this class.
             */
            private String discount;
            private String freight;
            /**
             * isTeam is an int, so an unset value reads as 0, the same as an explicit 0.
             */
            private int isTeam;
            private String orderPrice;
            private String total;
            private String totalPrice;

            public String getDiscount() {
                return discount;
            }

            public void setDiscount(String discount) {
                this.discount = discount;
            }

            public String getFreight() {
                return freight;
            }

            public void setFreight(String freight) {
                this.freight = freight;
            }

            public int getIsTeam() {
                return isTeam;
            }

            public void setIsTeam(int isTeam) {
                this.isTeam = isTeam;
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
        }

        /**
         * Has only four Strings and is a different class from the GoodsBean of the other group
         * beans, despite the shared simple name.
         */
        public static class GoodsBean {

            /**
             * op_title is kept beside title as a separate String; neither is derived from the
             * other.
             */
            private String op_title;
            private String price;
            private String thumb;
            private String title;

            public String getOp_title() {
                return op_title;
            }

            public void setOp_title(String op_title) {
                this.op_title = op_title;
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
