/*
 * Wraps a list of records under a data object; each record holds four text fields: couponname,
 * timestr, title2 and title3. No field is parsed or checked. getList returns the stored list
 * itself, so a caller that changes the list changes the bean.
 */
package w2a.IxsaZa.cn.ui.coupon.bean;

import java.util.List;

public class CouponBean {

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
             * Kept as text. Any date or time arithmetic needs parsing by the caller, and this
             * class defines no format for it.
             */
            private String timestr;
            private String title2;
            private String title3;

            public String getCouponname() {
                return couponname;
            }

            public void setCouponname(String couponname) {
                this.couponname = couponname;
            }

            public String getTimestr() {
                return timestr;
            }

            public void setTimestr(String timestr) {
                this.timestr = timestr;
            }

            public String getTitle2() {
                return title2;
            }

            public void setTitle2(String title2) {
                this.title2 = title2;
            }

            public String getTitle3() {
                return title3;
            }

            public void setTitle3(String title3) {
                this.title3 = title3;
            }
        }
    }
}
