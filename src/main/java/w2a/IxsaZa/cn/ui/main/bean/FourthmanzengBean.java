/*
 * Holds a three-level response structure: a top-level code, msg and list of DataBean, where each
 * DataBean carries a title and a list of GoodsBean items. Every member is a plain mutable field
 * with a getter and setter and no validation, so ints read as 0 and objects as null until set.
 */
package w2a.IxsaZa.cn.ui.main.bean;

import java.util.List;

public class FourthmanzengBean {

    private int code;
    /**
     * Null until setData is called, so callers iterating getData() must check for null first.
     */
    private List<DataBean> data;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list show through
     * getData().
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBean {

        private List<GoodsBean> goods;
        private String title;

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

        public static class GoodsBean {

            private int id;
            /**
             * price and total are kept as Strings while id and status are ints, so any numeric
             * parsing or formatting is left to the code that reads them.
             */
            private String price;
            private int status;
            private String thumb;
            private String title;
            private String total;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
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

            public String getTotal() {
                return total;
            }

            public void setTotal(String total) {
                this.total = total;
            }
        }
    }
}
