/*
 * Holds a root with one DataBean of six strings and a list of TypeArrayBean entries, each wrapping
 * a single int. Every accessor is a plain store or return with no checks. Unset string fields read
 * null, and the list reads null rather than empty.
 */
package w2a.IxsaZa.cn.ui.yue.bean;

import java.util.List;

public class WithdrawaldataBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String credit;
        private String giving;
        /**
         * Null when unset and possibly empty when set, so callers iterating it should handle both
         * cases.
         */
        private List<TypeArrayBean> type_array;
        /**
         * Charge, money, credit and giving are all Strings, so no amount here is parsed, rounded
         * or checked for sign.
         */
        private String withdrawcharge;
        private String withdrawmoney;
        private String wx_bind;
        private String wx_nickname;

        public String getCredit() {
            return credit;
        }

        public void setCredit(String credit) {
            this.credit = credit;
        }

        public String getGiving() {
            return giving;
        }

        public void setGiving(String giving) {
            this.giving = giving;
        }

        public List<TypeArrayBean> getType_array() {
            return type_array;
        }

        public void setType_array(List<TypeArrayBean> type_array) {
            this.type_array = type_array;
        }

        public String getWithdrawcharge() {
            return withdrawcharge;
        }

        public void setWithdrawcharge(String withdrawcharge) {
            this.withdrawcharge = withdrawcharge;
        }

        public String getWithdrawmoney() {
            return withdrawmoney;
        }

        public void setWithdrawmoney(String withdrawmoney) {
            this.withdrawmoney = withdrawmoney;
        }

        public String getWx_bind() {
            return wx_bind;
        }

        public void setWx_bind(String wx_bind) {
            this.wx_bind = wx_bind;
        }

        public String getWx_nickname() {
            return wx_nickname;
        }

        public void setWx_nickname(String wx_nickname) {
            this.wx_nickname = wx_nickname;
        }

        public static class TypeArrayBean {

            /**
             * A primitive int defaulting to 0, so an entry whose type was never set looks the same
             * as one set to 0.
             */
            private int type;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }
        }
    }
}
