package w2a.IxsaZa.cn.ui.start;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.IxsaZa.baselibrary.utils.SPUtil;

import org.junit.Test;
import org.robolectric.Robolectric;

import shop.server.Db;
import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ShopTestBase;
import w2a.IxsaZa.cn.ui.main.pages.MainActivity;
import w2a.IxsaZa.cn.ui.start.pages.LoginActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Logging in by SMS code or as a guest, and the push device registration that goes with a login.
 */
public class LoginTest extends ShopTestBase {

    private static final String PHONE = "13800000002";

    @Test
    public void smsLoginKeepsTheSessionRegistersTheDeviceAndOpensHome() {
        // What umeng's register callback stored (PushHelper), consent having been given.
        SPUtil.put("deviceToken", "um-device-1");
        LoginActivity a = open();
        ((EditText) a.findViewById(R.id.login_phone_et)).setText(PHONE);
        TextView getcode = a.findViewById(R.id.login_getcode);
        getcode.performClick();
        waitFor(() -> getcode.getText().toString().equals("60s"));
        assertFalse(getcode.isClickable());
        String code;
        synchronized (server.db) {
            code = server.db.lastSms(PHONE);
        }
        ((EditText) a.findViewById(R.id.login_code_et)).setText(code);
        tap(a.findViewById(R.id.login_check_lin));
        tap(a.findViewById(R.id.activity_login));

        Intent main = started(MainActivity.class);
        assertEquals("first", main.getStringExtra("jumppage"));
        assertTrue(a.isFinishing());
        assertEquals("apply", SPUtil.get("renzhengstatus", ""));
        synchronized (server.db) {
            Db.User u = server.db.userByMobile(PHONE);
            assertEquals(u, server.db.userByToken((String) SPUtil.get("token", "")));
            assertEquals("andr@@@um-device-1", u.umengToken);
            assertTrue(u.device, u.device.startsWith("andr "));
            assertEquals("1.0", u.version);
        }
    }

    @Test
    public void loginRefusalsShowTheirReason() {
        LoginActivity a = open();
        ((EditText) a.findViewById(R.id.login_phone_et)).setText(PHONE);
        ((EditText) a.findViewById(R.id.login_code_et)).setText("0000");

        // Agreement not ticked: neither way in goes on.
        a.findViewById(R.id.activity_login).performClick();
        assertEquals("请勾选协议", toast());
        tap(a.findViewById(R.id.login_ex));
        assertEquals("请勾选协议", toast());
        tap(a.findViewById(R.id.login_check_lin));

        // No WeChat on this phone.
        tap(a.findViewById(R.id.login_ex));
        assertEquals("您手机尚未安装微信，请安装后再登录", toast());

        // A wrong code: the server's message, no session.
        tap(a.findViewById(R.id.activity_login));
        waitFor(() -> "验证码错误".equals(toast()));
        assertEquals("", SPUtil.get("token", ""));
        synchronized (server.db) {
            assertNull(server.db.userByMobile(PHONE));
        }
        assertFalse(a.isFinishing());
    }

    @Test
    public void storeDetailsWithoutDataShowAMessage() {
        // A store reply that lacks its data: the user is told and stays here.
        server.on("/api/v1/mem_store/detail", r -> null);
        LoginActivity a = open();
        ((EditText) a.findViewById(R.id.login_phone_et)).setText(PHONE);
        tap(a.findViewById(R.id.login_getcode));
        waitFor(() -> ((TextView) a.findViewById(R.id.login_getcode)).getText().toString().equals("60s"));
        synchronized (server.db) {
            ((EditText) a.findViewById(R.id.login_code_et)).setText(server.db.lastSms(PHONE));
        }
        tap(a.findViewById(R.id.login_check_lin));
        tap(a.findViewById(R.id.activity_login));
        waitFor(() -> "数据解析失败".equals(toast()));
        assertNull(nextStarted());
        assertFalse(a.isFinishing());
    }

    @Test
    public void guestBrowsesHomeWithoutASession() {
        SPUtil.put("token", "stale");
        LoginActivity a = open();
        a.findViewById(R.id.login_nologin).performClick();
        assertEquals("first", started(MainActivity.class).getStringExtra("jumppage"));
        assertEquals("", SPUtil.get("token", ""));
    }

    // The login screen as the app opens it (no extras), once the previous test's taps are out of the guard's reach.
    private static LoginActivity open() {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        pause();
        return a;
    }
}
