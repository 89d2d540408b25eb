/*
 * Wraps an int code, a String msg and a list of DataBean entries, each with an int id and name and
 * sub_name strings. The getters return the stored references unchanged.
 */
package w2a.IxsaZa.cn.ui.main.bean;

import java.io.Serializable;
import java.util.List;

public class FirstGoodskindBean {

    private int code;
    private List<DataBean> data;
    private String msg;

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

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Implements Serializable without declaring serialVersionUID, so the runtime derives one from
     * the class shape. Adding, removing or retyping a field changes that value, and copies
     * serialized before the change no longer match.
     */
    public static class DataBean implements Serializable {

        private int id;
        private String name;
        private String sub_name;

        /**
         * Declaring the three-argument constructor removes Java's implicit no-argument one, so
         * this empty constructor is what keeps new DataBean() compiling. It leaves id at 0 and
         * both strings null.
         */
        public DataBean() {
        }

        public DataBean(int id, String name, String sub_name) {
            this.id = id;
            this.name = name;
            this.sub_name = sub_name;
        }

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

        public String getSub_name() {
            return sub_name;
        }

        public void setSub_name(String sub_name) {
            this.sub_name = sub_name;
        }
    }
}
