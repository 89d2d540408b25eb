/*
 * Holds a refund detail response with code, msg and data. data wraps one RefundBean, which may
 * carry a RefundaddressBean. Its field set matches GoodsShouhoudetailBean, but the nested classes
 * are distinct types, so objects from one cannot be assigned to the other. Getters return fields
 * as last set: null for objects, strings and lists, and 0 for ints that were never set.
 */
package w2a.IxsaZa.cn.ui.shouhou.bean;

import java.util.List;

public class OrderShouhoudetailBean {

    /**
     * This reads as 0 when never set.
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

        /**
         * This is null until it is set. Callers must check it before they read any refund field.
         */
        private RefundBean refund;

        public RefundBean getRefund() {
            return refund;
        }

        public void setRefund(RefundBean refund) {
            this.refund = refund;
        }

        public static class RefundBean {

            /**
             * The money value is text. Any arithmetic needs the caller to parse it.
             */
            private String applyprice;
            private String content;
            private String createtime;
            /**
             * The setter keeps the given list itself, so changes made to it later are visible
             * through getImgs. It is null when never set.
             */
            private List<String> imgs;
            private String message;
            private String rTime;
            private String reason;
            private RefundaddressBean refundaddress;
            private String reply;
            private String rtype_text;
            /**
             * This int defaults to 0 and is independent of status_text, which is stored
             * separately.
             */
            private int status;
            private String status_text;

            public String getApplyprice() {
                return applyprice;
            }

            public void setApplyprice(String applyprice) {
                this.applyprice = applyprice;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getCreatetime() {
                return createtime;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public List<String> getImgs() {
                return imgs;
            }

            public void setImgs(List<String> imgs) {
                this.imgs = imgs;
            }

            public String getMessage() {
                return message;
            }

            public void setMessage(String message) {
                this.message = message;
            }

            public String getRTime() {
                return rTime;
            }

            public void setRTime(String rTime) {
                this.rTime = rTime;
            }

            public String getReason() {
                return reason;
            }

            public void setReason(String reason) {
                this.reason = reason;
            }

            public RefundaddressBean getRefundaddress() {
                return refundaddress;
            }

            public void setRefundaddress(RefundaddressBean refundaddress) {
                this.refundaddress = refundaddress;
            }

            public String getReply() {
                return reply;
            }

            public void setReply(String reply) {
                this.reply = reply;
            }

            public String getRtype_text() {
                return rtype_text;
            }

            public void setRtype_text(String rtype_text) {
                this.rtype_text = rtype_text;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getStatus_text() {
                return status_text;
            }

            public void setStatus_text(String status_text) {
                this.status_text = status_text;
            }

            /**
             * This is the same shape as the other beans' RefundaddressBean but a separate type, so
             * there is no conversion between them.
             */
            public static class RefundaddressBean {

                private String address;
                private String area;
                private String city;
                private String mobile;
                private String name;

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
            }
        }
    }
}
