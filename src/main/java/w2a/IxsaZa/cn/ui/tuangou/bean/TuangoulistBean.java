/*
 * Holds a list of entries inside one data wrapper, each with an int gid plus groupnum,
 * groupsprice, price, thumb and title Strings, with no code or message field. Getters return
 * stored references unchanged, so a list obtained from getList() is the same object the bean
 * holds.
 */
package w2a.IxsaZa.cn.ui.tuangou.bean;

import java.util.List;

public class TuangoulistBean {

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

            /**
             * gid is a primitive int, so an entry whose gid was never set reads 0.
             */
            private int gid;
            private String groupnum;
            /**
             * groupsprice and price are both Strings; comparing "9.9" against "12" as text puts
             * "9.9" after "12", the opposite of their numeric order, so they must be parsed before
             * ordering.
             */
            private String groupsprice;
            private String price;
            private String thumb;
            private String title;

            public int getGid() {
                return gid;
            }

            public void setGid(int gid) {
                this.gid = gid;
            }

            public String getGroupnum() {
                return groupnum;
            }

            public void setGroupnum(String groupnum) {
                this.groupnum = groupnum;
            }

            public String getGroupsprice() {
                return groupsprice;
            }

            public void setGroupsprice(String groupsprice) {
                this.groupsprice = groupsprice;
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
