/*
 * Holds a list of group orders: the outer bean wraps a DataBean whose only field is a List of
 * ListBean, one entry per order with its goods and status values side by side. Nothing is
 * computed; each getter returns what the matching setter stored.
 */
package w2a.IxsaZa.cn.ui.grouporder.bean;

import java.util.List;

public class GrouporderBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The List is held by reference: getList returns the same object that setList received, so
         * adding or removing entries through it changes this bean. It is null until set, which
         * differs from an empty list for callers that check its size.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Flattens order and goods fields into one row, unlike GroupOrderDetailBean, which keeps
         * goods and order in separate objects.
         */
        public static class ListBean {

            private String goodsnum;
            private String groupsprice;
            /**
             * id and teamid are ints, so an unset value reads as 0.
             */
            private int id;
            private int is_team;
            private String orderno;
            /**
             * groupsprice and price are Strings; parse them before comparing or adding them.
             */
            private String price;
            /**
             * status, success and is_team are raw ints with no range check; any int set is kept.
             */
            private int status;
            private int success;
            private int teamid;
            private String thumb;
            private String title;
            private String units;

            public String getGoodsnum() {
                return goodsnum;
            }

            public void setGoodsnum(String goodsnum) {
                this.goodsnum = goodsnum;
            }

            public String getGroupsprice() {
                return groupsprice;
            }

            public void setGroupsprice(String groupsprice) {
                this.groupsprice = groupsprice;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getIs_team() {
                return is_team;
            }

            public void setIs_team(int is_team) {
                this.is_team = is_team;
            }

            public String getOrderno() {
                return orderno;
            }

            public void setOrderno(String orderno) {
                this.orderno = orderno;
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

            public int getSuccess() {
                return success;
            }

            public void setSuccess(int success) {
                this.success = success;
            }

            public int getTeamid() {
                return teamid;
            }

            public void setTeamid(int teamid) {
                this.teamid = teamid;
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

            public String getUnits() {
                return units;
            }

            public void setUnits(String units) {
                this.units = units;
            }
        }
    }
}
