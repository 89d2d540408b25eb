/*
 * Plain holder for a numeric code and a DataBean wrapping a List of Strings. setList keeps the
 * reference it is given, and either data or list may be null when unset.
 */
package w2a.IxsaZa.cn.ui.search.bean;

import java.util.List;

public class Hotsearchbean {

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

        private List<String> list;

        public List<String> getList() {
            return list;
        }

        public void setList(List<String> list) {
            this.list = list;
        }
    }
}
