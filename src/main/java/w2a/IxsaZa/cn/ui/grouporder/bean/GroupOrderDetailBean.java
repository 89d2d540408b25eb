/*
 * Holds the detail of one group order as a tree of plain objects. The outer bean holds a DataBean,
 * which pairs one GoodsBean with one OrderBean, and the OrderBean in turn holds an AddressBean.
 * Each class only stores and returns values through its getters and setters, with no checks or
 * conversions, so whatever is set is what later reads get back. Object fields start as null and
 * int fields as 0 until set, so code that walks from data to order to address must allow each step
 * to be null.
 */
package w2a.IxsaZa.cn.ui.grouporder.bean;

public class GroupOrderDetailBean {

    /**
     * Root of the tree and null until setData is called, so getData().getGoods() on a fresh bean
     * throws NullPointerException.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Groups the goods and the order of the same response; either half can be null independently
     * of the other.
     */
    public static class DataBean {

        private GoodsBean goods;
        private OrderBean order;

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
         * Mixes int and String fields: the int fields read as 0 when never set, which can't be
         * told apart from a real 0, while the String fields read as null.
         */
        public static class OrderBean {

            private AddressBean address;
            /**
             * city_express_state, dispatchtype, is_team, refundstate, status and success are raw
             * ints; no check limits them, so any int set is kept.
             */
            private int city_express_state;
            /**
             * Times are stored as Strings exactly as set; nothing here parses or validates their
             * format, so ordering or comparing them needs parsing first.
             */
            private String createtime;
            /**
             * Amounts such as discount, freight and price are Strings too, so arithmetic on them
             * needs parsing, and a null or unparsable value fails at that point rather than here.
             */
            private String discount;
            private int dispatchtype;
            private String finishtime;
            private String freight;
            private int is_team;
            private String orderno;
            private String paytime;
            private String price;
            private int refundstate;
            private String refundtime;
            private int status;
            private int success;

            public AddressBean getAddress() {
                // Returns the held AddressBean itself, so changes made through it show up in this
                // order.
                return address;
            }

            public void setAddress(AddressBean address) {
                this.address = address;
            }

            public int getCity_express_state() {
                return city_express_state;
            }

            public void setCity_express_state(int city_express_state) {
                this.city_express_state = city_express_state;
            }

            public String getCreatetime() {
                return createtime;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public String getDiscount() {
                return discount;
            }

            public void setDiscount(String discount) {
                this.discount = discount;
            }

            public int getDispatchtype() {
                return dispatchtype;
            }

            public void setDispatchtype(int dispatchtype) {
                this.dispatchtype = dispatchtype;
            }

            public String getFinishtime() {
                return finishtime;
            }

            public void setFinishtime(String finishtime) {
                this.finishtime = finishtime;
            }

            public String getFreight() {
                return freight;
            }

            public void setFreight(String freight) {
                this.freight = freight;
            }

            public int getIs_team() {
                return is_team;
            }

            public void setIs_team(int is_team) {
                this.is_team = is_team;
            }

            public String getOrderno() {
                return orderno;
            }

            public void setOrderno(String orderno) {
                this.orderno = orderno;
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

            public String getRefundtime() {
                return refundtime;
            }

            public void setRefundtime(String refundtime) {
                this.refundtime = refundtime;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getSuccess() {
                return success;
            }

            public void setSuccess(int success) {
                this.success = success;
            }

            /**
             * Contact and address details of the order; each of the three Strings can be null on
             * its own.
             */
            public static class AddressBean {

                private String address;
                private String mobile;
                private String realname;

                public String getAddress() {
                    return address;
                }

                public void setAddress(String address) {
                    this.address = address;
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
        }

        /**
         * Goods shown for the order; goodsnum and groupsprice are Strings, so a count or price
         * must be parsed before it is used as a number.
         */
        public static class GoodsBean {

            private String goodsnum;
            private String groupsprice;
            private String thumb;
            private String title;
            private String units;

            public String getGoodsnum() {
                return goodsnum;
            }

            public void setGoodsnum(String goodsnum) {
                this.goodsnum = goodsnum;
            }

            public String getGroupsprice() {
                return groupsprice;
            }

            public void setGroupsprice(String groupsprice) {
                this.groupsprice = groupsprice;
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

            public String getUnits() {
                return units;
            }

            public void setUnits(String units) {
                this.units = units;
            }
        }
    }
}
