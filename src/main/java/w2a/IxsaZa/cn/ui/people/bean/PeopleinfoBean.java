/*
 * Plain mutable holder for a response with a numeric code, a msg, a time and a DataBean that wraps
 * one MemberBean of profile fields. It has no logic: each getter returns exactly what its setter
 * last stored, and nothing is validated or copied. Fields that are never set keep Java defaults,
 * so code and gender read 0 and every object or String field reads null.
 */
package w2a.IxsaZa.cn.ui.people.bean;

public class PeopleinfoBean {

    /**
     * An int, so a missing value cannot be told apart from a real 0.
     */
    private int code;
    private DataBean data;
    private String msg;
    private String time;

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

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Holds only member; getData() returns null until setData is called, so callers must check it
     * before calling getMember().
     */
    public static class DataBean {

        private MemberBean member;

        public MemberBean getMember() {
            return member;
        }

        public void setMember(MemberBean member) {
            this.member = member;
        }

        public static class MemberBean {

            private String avatar;
            private String birthday;
            /**
             * The only int in MemberBean; like code, it reads 0 when never set, while the other
             * member fields read null.
             */
            private int gender;
            private String mobile;
            private String nickname;
            private String wx_bind;

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getBirthday() {
                return birthday;
            }

            public void setBirthday(String birthday) {
                this.birthday = birthday;
            }

            public int getGender() {
                return gender;
            }

            public void setGender(int gender) {
                this.gender = gender;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getWx_bind() {
                return wx_bind;
            }

            public void setWx_bind(String wx_bind) {
                this.wx_bind = wx_bind;
            }
        }
    }
}
