/*
 * Wraps an int code, a String msg and a DataBean that pairs title and sub_title strings with a
 * list of goods entries.
 */
package w2a.IxsaZa.cn.ui.main.bean;

import java.util.List;

public class FirstkindshangxinBean {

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

        /**
         * The element type is FirstdowngoodsBean.DataBean.ListBean, so these entries carry the
         * same fields and the same Serializable support as that response's goods list, and any
         * edit to that class reshapes this one too.
         */
        private List<FirstdowngoodsBean.DataBean.ListBean> list;
        private String sub_title;
        private String title;

        public List<FirstdowngoodsBean.DataBean.ListBean> getList() {
            return list;
        }

        public void setList(List<FirstdowngoodsBean.DataBean.ListBean> list) {
            this.list = list;
        }

        public String getSub_title() {
            return sub_title;
        }

        public void setSub_title(String sub_title) {
            this.sub_title = sub_title;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
