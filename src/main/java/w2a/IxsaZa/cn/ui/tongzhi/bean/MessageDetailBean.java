/*
 * Holds a list of entries behind a single data wrapper, each entry with title, content and
 * push_time Strings; there is no code or message field at this level. The list getter hands back
 * the stored List itself, so callers that add or remove items change the bean's contents.
 */
package w2a.IxsaZa.cn.ui.tongzhi.bean;

import java.util.List;

public class MessageDetailBean {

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

            private String content;
            /**
             * push_time is kept as a String, with no parsing or format check.
             */
            private String push_time;
            private String title;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getPush_time() {
                return push_time;
            }

            public void setPush_time(String push_time) {
                this.push_time = push_time;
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
