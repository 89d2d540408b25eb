/*
 * Holds a list of invoice records: the outer bean wraps a DataBean whose List of ListBean carries
 * one entry per record. Each entry stores an amount, apply and handle times, an int id and two
 * names, all set and read through plain accessors.
 */
package w2a.IxsaZa.cn.ui.invoice.bean;

import java.util.List;

public class InvoiceBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Null until set; the getter returns the stored List itself rather than a copy.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * A String, so it must be parsed before any arithmetic.
             */
            private String amount;
            private String apply_time;
            /**
             * Can be null on its own even when apply_time is set; nothing ties the two together.
             */
            private String handle_time;
            private int id;
            private String pay_name;
            private String rece_name;

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getApply_time() {
                return apply_time;
            }

            public void setApply_time(String apply_time) {
                this.apply_time = apply_time;
            }

            public String getHandle_time() {
                return handle_time;
            }

            public void setHandle_time(String handle_time) {
                this.handle_time = handle_time;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getPay_name() {
                return pay_name;
            }

            public void setPay_name(String pay_name) {
                this.pay_name = pay_name;
            }

            public String getRece_name() {
                return rece_name;
            }

            public void setRece_name(String rece_name) {
                this.rece_name = rece_name;
            }
        }
    }
}
