/*
 * Wraps a DataBean of five text fields, txt1 to txt5; the outer getData() returns null until set,
 * so callers must check it before reading any text.
 */
package w2a.IxsaZa.cn.ui.main.bean;

public class ManlijianBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The five fields are separate slots with no validation; each setter changes only its own
         * field, and any left unset stays null.
         */
        private String txt1;
        private String txt2;
        private String txt3;
        private String txt4;
        private String txt5;

        public String getTxt1() {
            return txt1;
        }

        public void setTxt1(String txt1) {
            this.txt1 = txt1;
        }

        public String getTxt2() {
            return txt2;
        }

        public void setTxt2(String txt2) {
            this.txt2 = txt2;
        }

        public String getTxt3() {
            return txt3;
        }

        public void setTxt3(String txt3) {
            this.txt3 = txt3;
        }

        public String getTxt4() {
            return txt4;
        }

        public void setTxt4(String txt4) {
            this.txt4 = txt4;
        }

        public String getTxt5() {
            return txt5;
        }

        public void setTxt5(String txt5) {
            this.txt5 = txt5;
        }
    }
}
