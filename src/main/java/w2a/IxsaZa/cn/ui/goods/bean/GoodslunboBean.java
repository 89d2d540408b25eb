/*
 * Holds an integer code and a list of nested entries, each an avatar string and a name string;
 * values are only stored and returned, with no checks.
 */
package w2a.IxsaZa.cn.ui.goods.bean;

import java.util.List;

public class GoodslunboBean {

    private int code;
    /**
     * Null until setData runs; the list passed in is kept as is, so later changes to it show
     * through getData.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String avatar;
        private String name;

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
    }
}
