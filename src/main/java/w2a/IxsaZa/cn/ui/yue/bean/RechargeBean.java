/*
 * Holds a root with one DataBean, which pairs a credit string with a list of ActsBean entries,
 * each an enough and give string pair. All accessors store and return fields unchanged, so unset
 * fields read null.
 */
package w2a.IxsaZa.cn.ui.yue.bean;

import java.util.List;

public class RechargeBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<ActsBean> acts;
        private String credit;

        public List<ActsBean> getActs() {
            return acts;
        }

        public void setActs(List<ActsBean> acts) {
            this.acts = acts;
        }

        public String getCredit() {
            return credit;
        }

        public void setCredit(String credit) {
            this.credit = credit;
        }

        public static class ActsBean {

            /**
             * Both values are Strings, so comparing an amount against enough means parsing it
             * first. Nothing here checks the pair for order or sign.
             */
            private String enough;
            private String give;

            public String getEnough() {
                return enough;
            }

            public void setEnough(String enough) {
                this.enough = enough;
            }

            public String getGive() {
                return give;
            }

            public void setGive(String give) {
                this.give = give;
            }
        }
    }
}
