/*
 * Holds a response whose data has a link, a thumb and a long show value, wrapped in code and msg.
 * Each getter returns its field unchanged.
 */
package w2a.IxsaZa.cn.ui.start.bean;

public class BootadvBean {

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

        private String link;
        /**
         * This is a long, so it reads as 0 when never set, and values beyond the int range fit.
         */
        private long show;
        private String thumb;

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public long getShow() {
            return show;
        }

        public void setShow(long show) {
            this.show = show;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }
    }
}
