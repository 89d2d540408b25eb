/*
 * Declares only nested types: XianshilistBean, DataBean, FirstBean and SecondBean have no field or
 * method, so none of them can hold a list. The data lives only in ListBean and ListBeanX. Those
 * two carry the same eight fields with the same names and types, yet they are unrelated classes. A
 * value of one cannot be passed where the other is expected, so code handling both must be written
 * twice or copy the fields across.
 */
package w2a.IxsaZa.cn.ui.xianshi.bean;

public class XianshilistBean {

    /**
     * Has no fields, so an instance carries nothing; it only gives a name to FirstBean and
     * SecondBean.
     */
    public static class DataBean {

        public static class FirstBean {

            /**
             * Static nested, so it can be built with new
             * XianshilistBean.DataBean.FirstBean.ListBean() without any enclosing instance.
             */
            public static class ListBean {

                private String discount;
                private String marketprice;
                private String notice;
                /**
                 * A primitive double, so when unset it reads 0.0, not null, and a missing value
                 * looks the same as a real zero. The percent_text beside it is a separate string
                 * that nothing here keeps in step with it.
                 */
                private double percent;
                private String percent_text;
                /**
                 * Price, marketprice and discount are text, so comparing or subtracting them needs
                 * parsing first. For example, "12.50" and "20.00" must become numbers before a
                 * saving of 7.50 can be worked out.
                 */
                private String price;
                private String thumb;
                private String title;

                public String getDiscount() {
                    return discount;
                }

                public void setDiscount(String discount) {
                    this.discount = discount;
                }

                public String getMarketprice() {
                    return marketprice;
                }

                public void setMarketprice(String marketprice) {
                    this.marketprice = marketprice;
                }

                public String getNotice() {
                    return notice;
                }

                public void setNotice(String notice) {
                    this.notice = notice;
                }

                public double getPercent() {
                    return percent;
                }

                public void setPercent(double percent) {
                    this.percent = percent;
                }

                public String getPercent_text() {
                    return percent_text;
                }

                public void setPercent_text(String percent_text) {
                    this.percent_text = percent_text;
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

        public static class SecondBean {

            /**
             * The same as ListBean field for field, including the double percent that defaults to
             * 0.0, but a distinct type.
             */
            public static class ListBeanX {

                private String discount;
                private String marketprice;
                private String notice;
                private double percent;
                private String percent_text;
                private String price;
                private String thumb;
                private String title;

                public String getDiscount() {
                    return discount;
                }

                public void setDiscount(String discount) {
                    this.discount = discount;
                }

                public String getMarketprice() {
                    return marketprice;
                }

                public void setMarketprice(String marketprice) {
                    this.marketprice = marketprice;
                }

                public String getNotice() {
                    return notice;
                }

                public void setNotice(String notice) {
                    this.notice = notice;
                }

                public double getPercent() {
                    return percent;
                }

                public void setPercent(double percent) {
                    this.percent = percent;
                }

                public String getPercent_text() {
                    return percent_text;
                }

                public void setPercent_text(String percent_text) {
                    this.percent_text = percent_text;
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
}
