/*
 * Wraps a response with an int code, 0 until set, and a DataBean holding a single content String;
 * nothing checks code before data is read.
 */
package w2a.IxsaZa.cn.ui.help.bean;

public class HelpxiangBean {

    private int code;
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

    public static class DataBean {

        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
