// Stand-in for the shop's backend (part of the server stand-in): SMS codes, login by phone or WeChat, logout,
// closing the account, device report, start-up advert.
package shop.server;

import java.util.Map;

import static shop.server.ShopServer.obj;

public class AccountApi implements Area {

    @Override
    public void register(ShopServer s) {
        s.on("/api/sms/send", r -> {
            String mobile = mobile(r);
            r.db.sendSms(mobile);
            r.msg("发送成功");
            return null;
        });
        s.on("/api/user/mobileLogin", r -> {
            String mobile = mobile(r);
            checkSms(r, mobile);
            Db.User u = r.db.userByMobile(mobile);
            if (u == null) {
                u = r.db.newUser(mobile);
            }
            u.loginCount++;
            pushToken(r, u);
            r.msg("登录成功");
            return login(r.db, u);
        });
        s.on("/api/v7/user/wxLogin", r -> {
            String openid = openid(r);
            Db.User u = userByOpenid(r.db, openid);
            if (u == null) {
                // no account with this WeChat yet: the app asks for a phone (bind_mobile)
                return obj("state", "1", "openid_wx_app", openid, "token", "", "uid", "", "nickname", "", "is_store", 0);
            }
            u.loginCount++;
            pushToken(r, u);
            r.msg("登录成功");
            return login(r.db, u);
        });
        s.on("/api/v7/user/bind_mobile", r -> {
            String mobile = mobile(r);
            String openid = r.str("openid");
            if (openid.isEmpty()) {
                throw new Fail(0, "微信授权已失效，请重新授权");
            }
            checkSms(r, mobile);
            Db.User u = r.db.userByMobile(mobile);
            Db.User other = userByOpenid(r.db, openid);
            if (other != null && other != u) {
                throw new Fail(0, "该微信已绑定其他手机号");
            }
            if (u == null) {
                u = r.db.newUser(mobile);
            } else if (!u.wxOpenid.isEmpty() && !u.wxOpenid.equals(openid)) {
                throw new Fail(0, "该手机号已绑定其他微信");
            }
            u.wxOpenid = openid;
            u.wxNickname = "微信用户";
            u.loginCount++;
            r.msg("绑定成功");
            return login(r.db, u);
        });
        s.on("/api/user/wxBind", r -> {
            Db.User u = r.user();
            String openid = openid(r);
            Db.User other = userByOpenid(r.db, openid);
            if (other != null && other != u) {
                throw new Fail(0, "该微信已绑定其他账号");
            }
            u.wxOpenid = openid;
            u.wxNickname = "微信用户";
            r.msg("绑定成功");
            return null;
        });
        s.on("/api/v1/user/wxUnBind", r -> {
            Db.User u = r.user();
            if (u.wxOpenid.isEmpty()) {
                throw new Fail(0, "未绑定微信");
            }
            u.wxOpenid = "";
            u.wxNickname = "";
            r.msg("解绑成功");
            return null;
        });
        s.on("/api/user/logout", r -> {
            r.user();
            r.db.tokens.remove(r.token);
            r.msg("退出成功");
            return null;
        });
        s.on("/api/mem_info/cance", r -> {
            Db.User u = r.user();
            String mobile = r.str("mobile");
            if (!mobile.equals(u.mobile)) {
                throw new Fail(0, "手机号与当前账号不一致");
            }
            checkSms(r, mobile);
            r.db.dropTokens(u);
            r.db.users.remove(u);
            r.db.userCoupons.removeIf(c -> c.uid == u.id);
            r.msg("账号已注销");
            return null;
        });
        s.on("/api/v1/user/appdevice", r -> {
            Db.User u = r.user();
            u.device = r.str("type") + " " + r.str("device");
            u.version = r.str("version");
            return null;
        });
        s.on("/api/v1/user/memLoginCount", r -> {
            r.user().loginCount++;
            return null;
        });
        s.on("/api/v1/user/bootadv", r -> r.db.bootadv);
    }

    // data of LoginBean / WXloginBean: a new token for the user.
    // The push device token the login carries (empty when the app has none yet).
    private static void pushToken(Req r, Db.User u) {
        if (!r.str("umeng_token").isEmpty()) {
            u.umengToken = r.str("umeng_token");
        }
    }

    static Map<String, Object> login(Db db, Db.User u) {
        return obj("state", "0", "openid_wx_app", u.wxOpenid, "token", db.issueToken(u), "uid", String.valueOf(u.id),
                "nickname", u.nickname, "is_store", u.isStore);
    }

    static String mobile(Req r) {
        String mobile = r.str("mobile");
        if (!mobile.matches("1\\d{10}")) {
            throw new Fail(0, "请输入正确的手机号");
        }
        return mobile;
    }

    static void checkSms(Req r, String mobile) {
        if (r.str("captcha").isEmpty()) {
            throw new Fail(0, "请输入验证码");
        }
        if (!r.db.useSms(mobile, r.str("captcha"))) {
            throw new Fail(0, "验证码错误");
        }
    }

    // The WeChat account behind an auth code (WeChat's own service is not here: the code names the account).
    private static String openid(Req r) {
        String code = r.str("code");
        if (code.isEmpty()) {
            throw new Fail(0, "微信授权失败");
        }
        return "wx_" + Integer.toHexString(code.hashCode());
    }

    private static Db.User userByOpenid(Db db, String openid) {
        for (Db.User u : db.users) {
            if (u.wxOpenid.equals(openid)) {
                return u;
            }
        }
        return null;
    }
}
