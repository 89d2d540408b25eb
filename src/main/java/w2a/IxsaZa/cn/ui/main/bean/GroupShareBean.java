/*
 * Holds an int code and a nested DataBean carrying three share strings: share_desc, share_icon and
 * share_title.
 */
package w2a.IxsaZa.cn.ui.main.bean;

public class GroupShareBean {

    private int code;
    /**
     * Null until setData is called, so check it before reading any share field.
     */
    private DataBean data;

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

    /**
     * Each getter returns its field unchanged, and any of the three may be null if never set.
     */
    public static class DataBean {

        private String share_desc;
        private String share_icon;
        private String share_title;

        public String getShare_desc() {
            return share_desc;
        }

        public void setShare_desc(String share_desc) {
            this.share_desc = share_desc;
        }

        public String getShare_icon() {
            return share_icon;
        }

        public void setShare_icon(String share_icon) {
            this.share_icon = share_icon;
        }

        public String getShare_title() {
            return share_title;
        }

        public void setShare_title(String share_title) {
            this.share_title = share_title;
        }
    }
}
