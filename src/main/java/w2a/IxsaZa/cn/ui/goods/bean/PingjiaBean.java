/*
 * Models a nested result: a top-level wrapper around one data object, which holds a count object
 * of five string tallies, a list of entries, an isshow flag and percent and total strings. Each
 * entry carries text and image lists for content, reply and appended variants, plus author fields
 * and a few integer fields. Every class is a plain holder with get/set pairs; nothing is computed,
 * validated or copied. Lists and nested objects stay null until set, so callers walking data, then
 * list, then an entry need a null check at each step.
 */
package w2a.IxsaZa.cn.ui.goods.bean;

import java.util.List;

public class PingjiaBean {

    /**
     * The only top-level field; null until setData is called, so a chain such as
     * getData().getList() fails without a check.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private CountBean count;
        /**
         * Integer flag with no meaning enforced here; it reads 0 when never set.
         */
        private int isshow;
        private List<ListBean> list;
        /**
         * percent and total are strings, so any arithmetic on them means parsing and handling text
         * that is not a number.
         */
        private String percent;
        private String total;

        public CountBean getCount() {
            return count;
        }

        public void setCount(CountBean count) {
            this.count = count;
        }

        public int getIsshow() {
            return isshow;
        }

        public void setIsshow(int isshow) {
            this.isshow = isshow;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public String getPercent() {
            return percent;
        }

        public void setPercent(String percent) {
            this.percent = percent;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        /**
         * Each of the five tallies is a String and nothing here relates them to each other or to
         * the list size; callers parse them if they need numbers.
         */
        public static class CountBean {

            private String all;
            private String good;
            private String goods;
            private String normal;
            private String pic;

            public String getAll() {
                return all;
            }

            public void setAll(String all) {
                this.all = all;
            }

            public String getGood() {
                return good;
            }

            public void setGood(String good) {
                this.good = good;
            }

            public String getGoods() {
                return goods;
            }

            public void setGoods(String goods) {
                this.goods = goods;
            }

            public String getNormal() {
                return normal;
            }

            public void setNormal(String normal) {
                this.normal = normal;
            }

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }
        }

        /**
         * One entry of the list; text and images come in four matching pairs: content with images,
         * reply_content with reply_images, append_content with append_images, and
         * append_reply_content with append_reply_images.
         */
        public static class ListBean {

            private String append_content;
            /**
             * Each image list holds string items and may be null rather than empty when never set,
             * so check it before iterating.
             */
            private List<String> append_images;
            private String append_reply_content;
            private List<String> append_reply_images;
            private String content;
            /**
             * createtime is kept as raw text; no parsing or format is imposed here.
             */
            private String createtime;
            private String headimgurl;
            /**
             * hit, level and show are ints, so an absent value reads as 0 rather than null and
             * cannot be told apart from an explicit 0.
             */
            private int hit;
            private String id;
            private List<String> images;
            private int level;
            /**
             * level_id is a String separate from the int level; nothing here keeps the two
             * consistent.
             */
            private String level_id;
            private String nickname;
            private String reply_content;
            private List<String> reply_images;
            private int show;

            public String getAppend_content() {
                return append_content;
            }

            public void setAppend_content(String append_content) {
                this.append_content = append_content;
            }

            public List<String> getAppend_images() {
                return append_images;
            }

            public void setAppend_images(List<String> append_images) {
                this.append_images = append_images;
            }

            public String getAppend_reply_content() {
                return append_reply_content;
            }

            public void setAppend_reply_content(String append_reply_content) {
                this.append_reply_content = append_reply_content;
            }

            public List<String> getAppend_reply_images() {
                return append_reply_images;
            }

            public void setAppend_reply_images(List<String> append_reply_images) {
                this.append_reply_images = append_reply_images;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getCreatetime() {
                return createtime;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public String getHeadimgurl() {
                return headimgurl;
            }

            public void setHeadimgurl(String headimgurl) {
                this.headimgurl = headimgurl;
            }

            public int getHit() {
                return hit;
            }

            public void setHit(int hit) {
                this.hit = hit;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public List<String> getImages() {
                return images;
            }

            public void setImages(List<String> images) {
                this.images = images;
            }

            public int getLevel() {
                return level;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public String getLevel_id() {
                return level_id;
            }

            public void setLevel_id(String level_id) {
                this.level_id = level_id;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getReply_content() {
                return reply_content;
            }

            public void setReply_content(String reply_content) {
                this.reply_content = reply_content;
            }

            public List<String> getReply_images() {
                return reply_images;
            }

            public void setReply_images(List<String> reply_images) {
                this.reply_images = reply_images;
            }

            public int getShow() {
                return show;
            }

            public void setShow(int show) {
                this.show = show;
            }
        }
    }
}
