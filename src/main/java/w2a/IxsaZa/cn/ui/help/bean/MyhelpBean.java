/*
 * Holds grouped questions: a list of DataBean groups, each with a name and its own list of QaBean
 * entries that pair an int id with a title.
 */
package w2a.IxsaZa.cn.ui.help.bean;

import java.util.List;

public class MyhelpBean {

    private int code;
    /**
     * Both this list and each group's qa list are null until set, so walking from groups to
     * entries needs a null check at each level.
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

        private String name;
        private List<QaBean> qa;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<QaBean> getQa() {
            return qa;
        }

        public void setQa(List<QaBean> qa) {
            this.qa = qa;
        }

        public static class QaBean {

            /**
             * An int, so it reads as 0 if never set.
             */
            private int id;
            private String title;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
