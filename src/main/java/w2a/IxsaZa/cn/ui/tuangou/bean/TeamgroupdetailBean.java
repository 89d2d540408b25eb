/*
 * Holds a code and message plus DataBean with three parts: goods with six Strings, groups with two
 * ints and a String, and orders, a list of entries with avatar, heads, heads_text and starttime.
 * The classes only store and return values; nothing computes how many more entries are needed or
 * whether the group is complete, so need and success are read exactly as stored. Its GoodsBean is
 * a separate class from the same-named classes in the other beans.
 */
package w2a.IxsaZa.cn.ui.tuangou.bean;

import java.util.List;

public class TeamgroupdetailBean {

    private int code;
    private DataBean data;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBean {

        private GoodsBean goods;
        private GroupsBean groups;
        /**
         * orders may be null, empty or any length; its size is not tied to need or to any count in
         * groups.
         */
        private List<OrdersBean> orders;

        public GoodsBean getGoods() {
            return goods;
        }

        public void setGoods(GoodsBean goods) {
            this.goods = goods;
        }

        public GroupsBean getGroups() {
            return groups;
        }

        public void setGroups(GroupsBean groups) {
            this.groups = groups;
        }

        public List<OrdersBean> getOrders() {
            return orders;
        }

        public void setOrders(List<OrdersBean> orders) {
            this.orders = orders;
        }

        public static class GoodsBean {

            private String content;
            /**
             * groupnum and groupsprice are Strings here, so a count such as "3" must be parsed
             * before use as a number.
             */
            private String groupnum;
            private String groupsprice;
            private String thumb;
            private String title;
            /**
             * units is a String beside title; no formatting joins them here.
             */
            private String units;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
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

        public static class GroupsBean {

            /**
             * lasttime and need are ints that default to 0, so a GroupsBean built without setters
             * reports 0 for both.
             */
            private int lasttime;
            private int need;
            /**
             * success is a String rather than a boolean, so its value is whatever text was set.
             */
            private String success;

            public int getLasttime() {
                return lasttime;
            }

            public void setLasttime(int lasttime) {
                this.lasttime = lasttime;
            }

            public int getNeed() {
                return need;
            }

            public void setNeed(int need) {
                this.need = need;
            }

            public String getSuccess() {
                return success;
            }

            public void setSuccess(String success) {
                this.success = success;
            }
        }

        /**
         * One entry in orders; it has no equals override, so two entries holding the same values
         * are still distinct objects and a list can hold both.
         */
        public static class OrdersBean {

            private String avatar;
            /**
             * heads is an int and heads_text a separate String; the two are set independently and
             * nothing keeps them consistent.
             */
            private int heads;
            private String heads_text;
            /**
             * starttime is held as a String with no parsing or time zone handling.
             */
            private String starttime;

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public int getHeads() {
                return heads;
            }

            public void setHeads(int heads) {
                this.heads = heads;
            }

            public String getHeads_text() {
                return heads_text;
            }

            public void setHeads_text(String heads_text) {
                this.heads_text = heads_text;
            }

            public String getStarttime() {
                return starttime;
            }

            public void setStarttime(String starttime) {
                this.starttime = starttime;
            }
        }
    }
}
