/*
 * Holds a root with one DataBean whose only field is a list of ListBean rows, each made of four
 * strings: createtime, deductionmoney, money and typestr. Accessors keep and hand back the same
 * references they were given, with no copying. Changing a list obtained from getList() therefore
 * changes what this bean holds.
 */
package w2a.IxsaZa.cn.ui.yue.bean;

import java.util.List;

public class Tixianbean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String createtime;
            /**
             * Kept as text like money; nothing here relates the two, so any sum or difference is
             * left to the caller after parsing both.
             */
            private String deductionmoney;
            private String money;
            private String typestr;

            public String getCreatetime() {
                return createtime;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public String getDeductionmoney() {
                return deductionmoney;
            }

            public void setDeductionmoney(String deductionmoney) {
                this.deductionmoney = deductionmoney;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public String getTypestr() {
                return typestr;
            }

            public void setTypestr(String typestr) {
                this.typestr = typestr;
            }
        }
    }
}
