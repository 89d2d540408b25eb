/*
 * Tests the WeChat login path from WeChat's answer onwards. answer() builds an auth response with
 * state "wechatlogin" and sends it through the SDK's message channel to the app. It returns the
 * WXEntryActivity that the app starts. An unknown account is sent to BindphoneActivity with an
 * openid, and binding a phone by SMS code logs in. A second answer with the same code goes
 * straight home and re-registers the new device token. A cancelled auth and a failing device
 * registration each end with the same toast.
 */
package w2a.IxsaZa.cn.wxapi;

import android.app.Application;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.IxsaZa.baselibrary.utils.SPUtil;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import shop.server.Db;
import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ShopTestBase;
import w2a.IxsaZa.cn.ui.main.pages.MainActivity;
import w2a.IxsaZa.cn.ui.start.pages.BindphoneActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Logging in with WeChat, from WeChat's answer to the login screen's auth request onwards: a new WeChat
 * user binds a phone first, a known one goes home.
 */
public class WechatLoginTest extends ShopTestBase {

    private static final String PHONE = "13800000004";

    @Test
    public void newWechatUserBindsAPhoneThenLogsInStraightAway() {
        answer(BaseResp.ErrCode.ERR_OK, "auth-code-1");
        BindphoneActivity bind = next(BindphoneActivity.class);
        // The openid travels in the extras and is stored on the user after binding.
        assertEquals("wechatlogin", bind.getIntent().getStringExtra("types"));
        String openid = bind.getIntent().getStringExtra("openid_wx_app");

        ((EditText) bind.findViewById(R.id.bind_phone_et)).setText(PHONE);
        TextView getcode = bind.findViewById(R.id.bind_getcode);
        getcode.performClick();
        // The button turning to "60s" shows the code was sent, so it can now be read from the db.
        waitFor(() -> getcode.getText().toString().equals("60s"));
        String code;
        synchronized (server.db) {
            code = server.db.lastSms(PHONE);
        }
        ((EditText) bind.findViewById(R.id.bind_code_et)).setText(code);
        tap(bind.findViewById(R.id.bind_bind_rt));
        started(MainActivity.class);
        synchronized (server.db) {
            Db.User u = server.db.userByMobile(PHONE);
            assertEquals(openid, u.wxOpenid);
            // The token saved in SPUtil must belong to the user just bound.
            assertEquals(u, server.db.userByToken((String) SPUtil.get("token", "")));
            assertTrue(u.device.startsWith("andr "));
        }

        // The same WeChat account again: logged in and home, no phone asked.
        SPUtil.put("token", "");
        SPUtil.put("deviceToken", "um-device-2");
        // The same auth code as before, so the account is now known and no phone is asked.
        answer(BaseResp.ErrCode.ERR_OK, "auth-code-1");
        assertEquals("first", started(MainActivity.class).getStringExtra("jumppage"));
        assertEquals("apply", SPUtil.get("renzhengstatus", ""));
        synchronized (server.db) {
            Db.User u = server.db.userByMobile(PHONE);
            assertEquals(u, server.db.userByToken((String) SPUtil.get("token", "")));
            // The stored umeng token is "andr@@@" followed by the device token.
            assertEquals("andr@@@um-device-2", u.umengToken);
        }
    }

    @Test
    public void cancelledAuthClosesWithAMessage() {
        WXEntryActivity a = answer(BaseResp.ErrCode.ERR_USER_CANCEL, null);
        assertTrue(a.isFinishing());
        assertEquals("微信信息未获取成功", toast());
        // No token is stored when the auth is cancelled.
        assertEquals("", SPUtil.get("token", ""));
    }

    @Test
    public void failedDeviceRegistrationClosesWithAMessage() {
        synchronized (server.db) {
            // The user is seeded with the openid that auth-code-2 maps to, so the login passes
            // phone binding and reaches device registration.
            server.db.newUser(PHONE).wxOpenid = "wx_" + Integer.toHexString("auth-code-2".hashCode());
        }
        // The device registration handler is replaced with one that throws, so that call fails.
        server.on("/api/v1/user/appdevice", r -> {
            throw new IllegalStateException("device registration down");
        });
        WXEntryActivity a = answer(BaseResp.ErrCode.ERR_OK, "auth-code-2");
        // The failure arrives asynchronously, so wait for the activity to finish.
        waitFor(a::isFinishing);
        assertEquals("微信信息未获取成功", toast());
    }

    // WeChat's answer to the login screen's request (state "wechatlogin"), handed in as WeChat hands it:
    // through the SDK's message channel to the app's WXEntryActivity.
    private static WXEntryActivity answer(int errCode, String code) {
        Application app = RuntimeEnvironment.getApplication();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        // The state must be the one the login screen sends, or the answer would not be treated as
        // a login.
        resp.state = "wechatlogin";
        Bundle bundle = new Bundle();
        // The response is flattened into a Bundle, the form in which the SDK channel carries it.
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.content = "weixin://sendresp?appid=WX_APP_ID_PLACEHOLDER";
        args.bundle = bundle;
        // send must succeed; otherwise no WXEntryActivity starts and next would find nothing.
        assertTrue(MMessageActV2.send(app, args));
        return next(WXEntryActivity.class);
    }
}
