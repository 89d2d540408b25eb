/*
 * Holds one entry of five Strings, desc, name, price, show_str and validate, inside a data
 * wrapper, with no id, code or message field.
 */
package w2a.IxsaZa.cn.ui.vip.beans;

public class VipxiangBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String desc;
        private String name;
        /**
         * price is stored as text and must be parsed before arithmetic; null means it was never
         * set.
         */
        private String price;
        /**
         * show_str is kept separate from name and desc; nothing here composes it from them.
         */
        private String show_str;
        private String validate;

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getShow_str() {
            return show_str;
        }

        public void setShow_str(String show_str) {
            this.show_str = show_str;
        }

        public String getValidate() {
            return validate;
        }

        public void setValidate(String validate) {
            this.validate = validate;
        }
    }
}
