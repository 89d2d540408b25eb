/*
 * Holds a code, a msg and a DataBean of three single objects: an AddressBeanX, one GoodsBean and
 * one OrderBean. Unlike CarOrderBean, goods here is one object rather than a list. The address
 * block also adds nearStore entries and TimeListBean entries, each a day with its time strings.
 * Prices and counts stay as unparsed Strings, and every member only stores and returns its field.
 */
package w2a.IxsaZa.cn.ui.order.bean;

import java.util.List;

public class KillorderBean {

    /**
     * An unset code stays 0 and data stays null, so callers check data before reading any nested
     * object.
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

    public static class DataBean {

        private AddressBeanX address;
        /**
         * A single GoodsBean, not a list, so loops written for CarOrderBean's goods list do not
         * apply. It stays null until set.
         */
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
         * A different class from CarOrderBean's AddressBeanX despite the same simple name. It adds
         * nearStore and uses TimeListBean for timeList, so instances of the two cannot be assigned
         * to each other.
         */
        public static class AddressBeanX {

            private List<AddressBean> address;
            /**
             * inExpress stays 0 when unset, and all three lists stay null.
             */
            private int inExpress;
            private List<NearStoreBean> nearStore;
            private List<TimeListBean> timeList;
            /**
             * type is a free String, and no allowed values are enforced here.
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

            public List<NearStoreBean> getNearStore() {
                return nearStore;
            }

            public void setNearStore(List<NearStoreBean> nearStore) {
                this.nearStore = nearStore;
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

            /**
             * Keeps only four String fields. It has no spell_memberid, storename or tags, unlike
             * the same-named type in CarOrderBean.
             */
            public static class AddressBean {

                private String address;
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

            /**
             * Here id is an int, while AddressBean.id is a String. Matching one against the other
             * needs a conversion, for example String.valueOf(store.getId()).equals(addr.getId()).
             */
            public static class NearStoreBean {

                private String address;
                private int id;
                /**
                 * last is a String, and nothing here parses it.
                 */
                private String last;
                /**
                 * lat and lng are text and must be parsed, with null handled, before any numeric
                 * use.
                 */
                private String lat;
                private String lng;
                private String mobile;
                private String realname;
                private String storename;

                public String getAddress() {
                    return address;
                }

                public void setAddress(String address) {
                    this.address = address;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getLast() {
                    return last;
                }

                public void setLast(String last) {
                    this.last = last;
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

                public String getRealname() {
                    return realname;
                }

                public void setRealname(String realname) {
                    this.realname = realname;
                }

                public String getStorename() {
                    return storename;
                }

                public void setStorename(String storename) {
                    this.storename = storename;
                }
            }

            /**
             * Each entry pairs one day String with a list of time Strings. getTime returns the
             * stored list itself, and it stays null until setTime runs. A null list and an empty
             * list are distinct cases for callers.
             */
            public static class TimeListBean {

                private String day;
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

        /**
         * Keeps only total and totalPrice. It has none of the discount or dispatch fields of
         * CarOrderBean's OrderBean.
         */
        public static class OrderBean {

            /**
             * Both are text with no link enforced. totalPrice is not recomputed when total
             * changes.
             */
            private String total;
            private String totalPrice;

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
         * Holds one goods entry. price and total are Strings, so any line amount must be parsed
         * and computed by the caller.
         */
        public static class GoodsBean {

            private String optiontitle;
            private String price;
            private String thumb;
            private String title;
            /**
             * total is kept as text, so the caller must parse and bound it before any arithmetic.
             */
            private String total;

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
        }
    }
}
