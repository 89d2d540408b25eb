/*
 * Groups a title, an int type and a list of goods entries into one gift section, built in one step
 * through its constructor. Both classes here declare only argument-taking constructors, so Java
 * gives them no no-argument constructor and every instance is made through those calls. The list
 * passed in is stored as given, not copied.
 */
package w2a.IxsaZa.cn.ui.bean;

import java.util.List;

public class GoodGiftBean {

    private List<GoodsBean> goods;
    private String title;
    private int type;

    /**
     * Argument order is title, goods, type, which differs from the field order. Nothing checks the
     * goods list, so it may be null or empty.
     */
    public GoodGiftBean(String title, List<GoodsBean> goods, int type) {
        this.title = title;
        this.goods = goods;
        this.type = type;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public void setGoods(List<GoodsBean> goods) {
        this.goods = goods;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * One gift item. Although its fields match GoodDetailBean.DataBean.GiftBean.GoodsBean, it is a
     * separate type, so an object of one can't be passed where the other is expected.
     */
    public static class GoodsBean {

        private int id;
        private String optiontitle;
        private String price;
        private int status;
        private String thumb;
        private String title;
        private int total;

        /**
         * Parameters run id, title, thumb, price, total, optiontitle, status. For example, new
         * GoodsBean(5, "t", "img", "9.90", 2, "red", 1) sets total to 2 and status to 1. Swapping
         * the ints or the Strings still compiles, so order must be checked by eye.
         */
        public GoodsBean(int id, String title, String thumb, String price, int total, String optiontitle, int status) {
            this.id = id;
            this.title = title;
            this.thumb = thumb;
            this.price = price;
            this.total = total;
            this.optiontitle = optiontitle;
            this.status = status;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getOptiontitle() {
            return optiontitle;
        }

        public void setOptiontitle(String optiontitle) {
            this.optiontitle = optiontitle;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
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

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }
}
