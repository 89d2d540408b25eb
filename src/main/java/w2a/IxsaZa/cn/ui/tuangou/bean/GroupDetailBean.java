/*
 * Describes one item in a three-part tree: goods holds item text, prices, sales, image URLs and a
 * list of options; others holds fightnum and a list of teams; servs is a list of single-title
 * entries. Each nested class is static, each field is private with a plain getter and setter, and
 * nothing is computed or validated. Prices, counts and sales are Strings while option ids, team
 * ids and residualtime are ints, so a price such as "12.50" must be parsed into 12.5 before any
 * arithmetic.
 */
package w2a.IxsaZa.cn.ui.tuangou.bean;

import java.util.List;

public class GroupDetailBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * goods, others and servs are each null until set and are set independently, so one may be
         * present without the others.
         */
        private GoodsBean goods;
        private OthersBean others;
        private List<ServsBean> servs;

        public GoodsBean getGoods() {
            return goods;
        }

        public void setGoods(GoodsBean goods) {
            this.goods = goods;
        }

        public OthersBean getOthers() {
            return others;
        }

        public void setOthers(OthersBean others) {
            this.others = others;
        }

        public List<ServsBean> getServs() {
            return servs;
        }

        public void setServs(List<ServsBean> servs) {
            this.servs = servs;
        }

        /**
         * Groups the item's display data; groupsprice and price are separate String fields, and
         * nothing here relates them or checks one against the other.
         */
        public static class GoodsBean {

            private String content;
            private String description;
            private String groupnum;
            private String groupsprice;
            /**
             * The setters keep the passed List reference, so the caller and this bean share the
             * same option and thumb_url lists; thumb_url holds plain Strings with no URL
             * validation.
             */
            private List<OptionBean> option;
            private String price;
            /**
             * sales is a String like the prices, so "0" and null are different values here.
             */
            private String sales;
            private List<String> thumb_url;
            private String title;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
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

            public List<OptionBean> getOption() {
                return option;
            }

            public void setOption(List<OptionBean> option) {
                this.option = option;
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

            /**
             * One selectable option: an int id plus marketprice, price and title as Strings; an
             * unset id reads as 0.
             */
            public static class OptionBean {

                private int id;
                private String marketprice;
                private String price;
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

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }
            }
        }

        /**
         * fightnum is a String while the teams list holds per-team detail; nothing ties fightnum
         * to teams.size().
         */
        public static class OthersBean {

            private String fightnum;
            /**
             * Returned as the same List instance that was set, with no copy.
             */
            private List<TeamsBean> teams;

            public String getFightnum() {
                return fightnum;
            }

            public void setFightnum(String fightnum) {
                this.fightnum = fightnum;
            }

            public List<TeamsBean> getTeams() {
                return teams;
            }

            public void setTeams(List<TeamsBean> teams) {
                this.teams = teams;
            }

            /**
             * One team entry: avatar, name and num are Strings, while residualtime and teamid are
             * ints defaulting to 0.
             */
            public static class TeamsBean {

                private String avatar;
                private String name;
                private String num;
                /**
                 * residualtime is an int with no unit stated in this class; a never-set value is
                 * 0, the same as an explicit zero, so callers cannot tell them apart.
                 */
                private int residualtime;
                private int teamid;

                public String getAvatar() {
                    return avatar;
                }

                public void setAvatar(String avatar) {
                    this.avatar = avatar;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getNum() {
                    return num;
                }

                public void setNum(String num) {
                    this.num = num;
                }

                public int getResidualtime() {
                    return residualtime;
                }

                public void setResidualtime(int residualtime) {
                    this.residualtime = residualtime;
                }

                public int getTeamid() {
                    return teamid;
                }

                public void setTeamid(int teamid) {
                    this.teamid = teamid;
                }
            }
        }

        /**
         * A single-field entry; servs in DataBean is a List of these, so an empty list and a null
         * list are both possible and differ.
         */
        public static class ServsBean {

            private String title;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
