/*
 * Same outer shape as the login holder beside it: an int code, a String message and a nested
 * DataBean. Its inner class carries six String fields, adding openid_wx_app and state to is_store,
 * nickname, token and uid. Nothing is computed here: each getter returns exactly what its setter
 * last stored, or null or 0 if none ran.
 */
package w2a.IxsaZa.cn.ui.start.bean;

public class WXloginBean {

    private int code;
    /**
     * Null until setData runs; getData() then returns that same DataBean instance, so edits made
     * through it change what this bean holds.
     */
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

        private String is_store;
        private String nickname;
        private String openid_wx_app;
        /**
         * state is a plain String like its siblings; no value is checked or limited here.
         */
        private String state;
        private String token;
        private String uid;

        public String getIs_store() {
            return is_store;
        }

        public void setIs_store(String is_store) {
            this.is_store = is_store;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getOpenid_wx_app() {
            return openid_wx_app;
        }

        public void setOpenid_wx_app(String openid_wx_app) {
            this.openid_wx_app = openid_wx_app;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }
    }
}
