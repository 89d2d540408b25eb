/*
 * A nested data holder: the root holds data, data holds list, and each ListBean is one record. All
 * access is through plain getters and setters. Nothing is checked or converted, so unset object
 * fields read null and unset ints read 0.
 */
package w2a.IxsaZa.cn.ui.mygroup.bean;

import java.util.List;

public class MytuanlistBean {

    /**
     * Null until setData is called, so reading getData().getList() needs a null check at both
     * levels.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Stored by reference and handed back as is, so the caller's list is shared, not copied.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One record of the list. Its numeric-looking values other than success and teamid are
         * kept as strings and are not parsed here.
         */
        public static class ListBean {

            private String goodsnum;
            private String groupsprice;
            private String orderno;
            /**
             * Plain int that reads 0 when unset; this class gives no meaning to its values.
             */
            private int success;
            /**
             * An int, so a missing id reads 0 rather than null.
             */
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

            public String getOrderno() {
                return orderno;
            }

            public void setOrderno(String orderno) {
                this.orderno = orderno;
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
