/*
 * Wraps one data object holding a list of entries, each with five string fields; all classes are
 * plain get/set holders with no checks, so any level may be null.
 */
package w2a.IxsaZa.cn.ui.goods.bean;

import java.util.List;

public class YouhuiquanBean {

    /**
     * Null until setData runs; reach entries through getData().getList() with a null check at each
     * step.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String couponname;
            /**
             * deduct is a String, so using it as a number requires parsing and handling text that
             * is not numeric.
             */
            private String deduct;
            /**
             * id is a String, so matching entries by id needs equals rather than reference
             * comparison.
             */
            private String id;
            private String title2;
            private String usestr;

            public String getCouponname() {
                return couponname;
            }

            public void setCouponname(String couponname) {
                this.couponname = couponname;
            }

            public String getDeduct() {
                return deduct;
            }

            public void setDeduct(String deduct) {
                this.deduct = deduct;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTitle2() {
                return title2;
            }

            public void setTitle2(String title2) {
                this.title2 = title2;
            }

            public String getUsestr() {
                return usestr;
            }

            public void setUsestr(String usestr) {
                this.usestr = usestr;
            }
        }
    }
}
