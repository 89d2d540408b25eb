/*
 * Holds one response in a tree of plain objects: an int code and a msg String at the top, and a
 * DataBean that groups an InfoBean, an InviteCardBean, an OrderBean and a list of WaitConfirmBean.
 * InfoBean in turn nests a MonthPayVerifyStatusBean, and OrderBean holds five single-field
 * classes, each carrying one int num. No method computes anything; each getter returns what its
 * setter stored. Object fields start as null and ints as 0, so every step down the tree may need a
 * null check.
 */
package w2a.IxsaZa.cn.ui.main.bean;

import java.util.List;

public class FifBean {

    private int code;
    /**
     * Null until set, so getData().getInfo() throws NullPointerException on a bean whose data was
     * never filled.
     */
    private DataBean data;
    /**
     * A String and null until set; nothing links it to code.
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

    public static class DataBean {

        private InfoBean info;
        /**
         * Null until set, independently of info and order.
         */
        private InviteCardBean invite_card;
        private OrderBean order;
        /**
         * Null until set; the getter returns the stored List itself, so changes made through it
         * reach this bean.
         */
        private List<WaitConfirmBean> wait_confirm;

        public InfoBean getInfo() {
            return info;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
        }

        public InviteCardBean getInvite_card() {
            return invite_card;
        }

        public void setInvite_card(InviteCardBean invite_card) {
            this.invite_card = invite_card;
        }

        public OrderBean getOrder() {
            return order;
        }

        public void setOrder(OrderBean order) {
            this.order = order;
        }

        public List<WaitConfirmBean> getWait_confirm() {
            return wait_confirm;
        }

        public void setWait_confirm(List<WaitConfirmBean> wait_confirm) {
            this.wait_confirm = wait_confirm;
        }

        /**
         * Mostly Strings, with card and is_store as ints; int fields read as 0 when unset and
         * String ones as null, so the two kinds need different checks for absence.
         */
        public static class InfoBean {

            private String avatar;
            /**
             * An int, so an unset value and a real 0 look the same.
             */
            private int card;
            private String coupons;
            /**
             * credit1, credit2 and credit4 are Strings, so arithmetic on them needs parsing first,
             * and parsing null or non-numeric text fails at that point.
             */
            private String credit1;
            private String credit2;
            private String credit4;
            /**
             * if_monthpay_stop, month_open_status and month_pay_status are Strings, so any flag
             * value is compared as text, with equals rather than ==.
             */
            private String if_monthpay_stop;
            private int is_store;
            private String level;
            /**
             * A String, so leading zeros or a plus sign are kept as given.
             */
            private String mobile;
            private String month_open_status;
            private String month_pay_status;
            /**
             * The one nested object in InfoBean; it is null until set, so reading its status needs
             * a null check on this field first.
             */
            private MonthPayVerifyStatusBean month_pay_verify_status;
            private String nickname;
            private String payPwd;
            /**
             * A String here, while ids in the other beans shown are ints, so comparing them needs
             * a conversion.
             */
            private String uid;

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public int getCard() {
                return card;
            }

            public void setCard(int card) {
                this.card = card;
            }

            public String getCoupons() {
                return coupons;
            }

            public void setCoupons(String coupons) {
                this.coupons = coupons;
            }

            public String getCredit1() {
                return credit1;
            }

            public void setCredit1(String credit1) {
                this.credit1 = credit1;
            }

            public String getCredit2() {
                return credit2;
            }

            public void setCredit2(String credit2) {
                this.credit2 = credit2;
            }

            public String getCredit4() {
                return credit4;
            }

            public void setCredit4(String credit4) {
                this.credit4 = credit4;
            }

            public String getIf_monthpay_stop() {
                return if_monthpay_stop;
            }

            public void setIf_monthpay_stop(String if_monthpay_stop) {
                this.if_monthpay_stop = if_monthpay_stop;
            }

            public int getIs_store() {
                return is_store;
            }

            public void setIs_store(int is_store) {
                this.is_store = is_store;
            }

            public String getLevel() {
                return level;
            }

            public void setLevel(String level) {
                this.level = level;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getMonth_open_status() {
                return month_open_status;
            }

            public void setMonth_open_status(String month_open_status) {
                this.month_open_status = month_open_status;
            }

            public String getMonth_pay_status() {
                return month_pay_status;
            }

            public void setMonth_pay_status(String month_pay_status) {
                this.month_pay_status = month_pay_status;
            }

            public MonthPayVerifyStatusBean getMonth_pay_verify_status() {
                return month_pay_verify_status;
            }

            public void setMonth_pay_verify_status(MonthPayVerifyStatusBean month_pay_verify_status) {
                this.month_pay_verify_status = month_pay_verify_status;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getPayPwd() {
                return payPwd;
            }

            public void setPayPwd(String payPwd) {
                this.payPwd = payPwd;
            }

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            /**
             * Pairs a status String with a title String; each can be null on its own.
             */
            public static class MonthPayVerifyStatusBean {

                private String status;
                private String title;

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
        }

        /**
         * Three Strings: card_name, discount and end_time. end_time is text, so date comparisons
         * need parsing first.
         */
        public static class InviteCardBean {

            private String card_name;
            private String discount;
            private String end_time;

            public String getCard_name() {
                return card_name;
            }

            public void setCard_name(String card_name) {
                this.card_name = card_name;
            }

            public String getDiscount() {
                return discount;
            }

            public void setDiscount(String discount) {
                this.discount = discount;
            }

            public String getEnd_time() {
                return end_time;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }
        }

        /**
         * Holds five separate wrapper objects, st0, st1, st2, st3 and st99, instead of a map or
         * list. Reading a count takes a getter on this bean and then getNum(), for example
         * getSt1().getNum(), and each wrapper is null until set.
         */
        public static class OrderBean {

            private St0Bean st0;
            private St1Bean st1;
            private St2Bean st2;
            private St3Bean st3;
            private St99Bean st99;

            public St0Bean getSt0() {
                return st0;
            }

            public void setSt0(St0Bean st0) {
                this.st0 = st0;
            }

            public St1Bean getSt1() {
                return st1;
            }

            public void setSt1(St1Bean st1) {
                this.st1 = st1;
            }

            public St2Bean getSt2() {
                return st2;
            }

            public void setSt2(St2Bean st2) {
                this.st2 = st2;
            }

            public St3Bean getSt3() {
                return st3;
            }

            public void setSt3(St3Bean st3) {
                this.st3 = st3;
            }

            public St99Bean getSt99() {
                return st99;
            }

            public void setSt99(St99Bean st99) {
                this.st99 = st99;
            }

            /**
             * Each of the five St classes has the same single int num and no shared supertype, so
             * code that handles them alike must call each getter separately.
             */
            public static class St0Bean {

                /**
                 * Reads as 0 when unset, the same as an explicit count of 0.
                 */
                private int num;

                public int getNum() {
                    return num;
                }

                public void setNum(int num) {
                    this.num = num;
                }
            }

            public static class St1Bean {

                private int num;

                public int getNum() {
                    return num;
                }

                public void setNum(int num) {
                    this.num = num;
                }
            }

            public static class St2Bean {

                private int num;

                public int getNum() {
                    return num;
                }

                public void setNum(int num) {
                    this.num = num;
                }
            }

            public static class St3Bean {

                private int num;

                public int getNum() {
                    return num;
                }

                public void setNum(int num) {
                    this.num = num;
                }
            }

            public static class St99Bean {

                private int num;

                public int getNum() {
                    return num;
                }

                public void setNum(int num) {
                    this.num = num;
                }
            }
        }

        /**
         * Has no fields or methods, so its entries hold no values of their own; only how many
         * there are can be read from the list.
         */
        public static class WaitConfirmBean {
        }
    }
}
