/*
 * Wraps a response of an int code, a msg String and a DataBean holding one InfoBean, whose six
 * Strings carry a name, tax id, registered address and phone, and bank name and account. Reading a
 * field takes getData().getInfo() first, and both steps return null until set.
 */
package w2a.IxsaZa.cn.ui.invoice.bean;

public class TaitoudetailBean {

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
         * A single InfoBean rather than a list, so the detail path is one level shallower than
         * TaitouBean's list path.
         */
        private InfoBean info;

        public InfoBean getInfo() {
            return info;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
        }

        /**
         * Its six String fields also appear in DianziinvoiceBean, which adds name_type,
         * geter_email and geter_mobile, but the two are separate classes, so copying values across
         * is done field by field.
         */
        public static class InfoBean {

            private String bank_account;
            private String bank_name;
            private String name;
            private String reg_address;
            private String reg_mobile;
            private String tax_id;

            public String getBank_account() {
                return bank_account;
            }

            public void setBank_account(String bank_account) {
                this.bank_account = bank_account;
            }

            public String getBank_name() {
                return bank_name;
            }

            public void setBank_name(String bank_name) {
                this.bank_name = bank_name;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getReg_address() {
                return reg_address;
            }

            public void setReg_address(String reg_address) {
                this.reg_address = reg_address;
            }

            public String getReg_mobile() {
                return reg_mobile;
            }

            public void setReg_mobile(String reg_mobile) {
                this.reg_mobile = reg_mobile;
            }

            public String getTax_id() {
                return tax_id;
            }

            public void setTax_id(String tax_id) {
                this.tax_id = tax_id;
            }
        }
    }
}
