/*
 * Wraps a list of records under a data object; each record has an int id plus text for two prices,
 * a thumbnail and a title. The accessors only store and return values.
 */
package w2a.IxsaZa.cn.ui.four.bean;

import java.util.List;

public class TWGHBean {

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
             * Reads 0 when never set.
             */
            private int id;
            /**
             * Both prices are Strings, so comparing them as text puts "10.00" before "9.00". Parse
             * them to numbers before ordering or subtracting.
             */
            private String marketprice;
            private String memberprice;
            private String thumb;
            private String title;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getMarketprice() {
                return marketprice;
            }

            public void setMarketprice(String marketprice) {
                this.marketprice = marketprice;
            }

            public String getMemberprice() {
                return memberprice;
            }

            public void setMemberprice(String memberprice) {
                this.memberprice = memberprice;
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
