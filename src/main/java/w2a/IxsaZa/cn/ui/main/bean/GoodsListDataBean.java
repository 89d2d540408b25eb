/*
 * Wraps an int code and a DataBean whose only field is a list of GoodsItemBean entries.
 */
package w2a.IxsaZa.cn.ui.main.bean;

import java.util.List;

public class GoodsListDataBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Returns null until setData is called, so getData().getList() would throw a
     * NullPointerException.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<GoodsItemBean> list;

        public List<GoodsItemBean> getList() {
            return list;
        }

        public void setList(List<GoodsItemBean> list) {
            this.list = list;
        }
    }
}
