/*
 * Wraps a response of an int code, a msg String and a DataBean whose list holds ListBean entries,
 * each with an int id, a name, a tax_id String and an int type.
 */
package w2a.IxsaZa.cn.ui.invoice.bean;

import java.util.List;

public class TaitouBean {

    /**
     * code is 0 until set; nothing here ties code to whether data or msg is present.
     */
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
         * Null until set and returned by reference.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private int id;
            private String name;
            private String tax_id;
            /**
             * An int with no range check; it reads as 0 when never set, the same as an explicit 0.
             */
            private int type;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getTax_id() {
                return tax_id;
            }

            public void setTax_id(String tax_id) {
                this.tax_id = tax_id;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }
        }
    }
}
