/*
 * Holds a nested detail record: a root with one DataBean, which groups a DetailBean, an InfoBean,
 * a dispatch time string and a list of ServsBean entries. Each accessor stores or returns its
 * field as is, with no validation, copying or defaulting. Any part a caller never set reads back
 * as null, or as 0 for the int. Callers walk the tree from getData() down and must null-check each
 * level.
 */
package w2a.IxsaZa.cn.ui.xianshi.bean;

import java.util.List;

public class MiaoshaDetailBean {

    /**
     * The root's only field; until setData runs, getData() returns null and every deeper read
     * through it throws.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private DetailBean detail;
        private String dispatch_time;
        private InfoBean info;
        /**
         * The list reference is kept as given, so changes a caller makes to the passed or returned
         * list show through this bean too.
         */
        private List<ServsBean> servs;

        public DetailBean getDetail() {
            return detail;
        }

        public void setDetail(DetailBean detail) {
            this.detail = detail;
        }

        public String getDispatch_time() {
            return dispatch_time;
        }

        public void setDispatch_time(String dispatch_time) {
            this.dispatch_time = dispatch_time;
        }

        public InfoBean getInfo() {
            return info;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
        }

        public List<ServsBean> getServs() {
            return servs;
        }

        public void setServs(List<ServsBean> servs) {
            this.servs = servs;
        }

        /**
         * Price, sales and fav are Strings, so any number arrives as text. A caller must parse it,
         * handling an empty or null value, before doing arithmetic.
         */
        public static class DetailBean {

            private String content;
            private String fav;
            private String op_title;
            private String price;
            private String sales;
            private String subtitle;
            /**
             * Unlike the other fields here this is a list of strings; it is null when unset and
             * may be empty when set.
             */
            private List<String> thumb_url;
            private String title;
            private String use;
            private String video;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getFav() {
                return fav;
            }

            public void setFav(String fav) {
                this.fav = fav;
            }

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

            public String getSales() {
                return sales;
            }

            public void setSales(String sales) {
                this.sales = sales;
            }

            public String getSubtitle() {
                return subtitle;
            }

            public void setSubtitle(String subtitle) {
                this.subtitle = subtitle;
            }

            public List<String> getThumb_url() {
                return thumb_url;
            }

            public void setThumb_url(List<String> thumb_url) {
                this.thumb_url = thumb_url;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getUse() {
                return use;
            }

            public void setUse(String use) {
                this.use = use;
            }

            public String getVideo() {
                return video;
            }

            public void setVideo(String video) {
                this.video = video;
            }
        }

        public static class InfoBean {

            /**
             * The only int in the tree; it reads 0 both when it was never set and when it was set
             * to 0.
             */
            private int last;
            /**
             * Kept as a String beside the int last, so the two share no type and nothing here
             * compares or converts them.
             */
            private String now_seckill;
            private String time;

            public int getLast() {
                return last;
            }

            public void setLast(int last) {
                this.last = last;
            }

            public String getNow_seckill() {
                return now_seckill;
            }

            public void setNow_seckill(String now_seckill) {
                this.now_seckill = now_seckill;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }
        }

        /**
         * One entry of the servs list: three independent strings with no rule tying them together.
         */
        public static class ServsBean {

            private String content;
            private String icon;
            private String title;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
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
