/*
 * Walks through cancelling an account against the local shop server: a member is set up, the
 * notice page loads the server's text, then the SMS-code page sends the code. The success path
 * reads the code the server recorded for the phone from the db, so no real SMS is needed. The
 * other test checks that a missing or wrong code leaves both the server's account and the local
 * token in place.
 */
package w2a.IxsaZa.cn.ui.set.pages;

import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.IxsaZa.baselibrary.utils.SPUtil;

import org.junit.Test;
import org.robolectric.Robolectric;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ShopTestBase;
import w2a.IxsaZa.cn.ui.main.pages.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Cancelling the account: ZhuxiaophoneActivity (the server's notice) → ShenqingzxActivity (SMS code) → cance.
 */
public class CancelAccountTest extends ShopTestBase {

    // A logged-in member whose phone the app knows (FifFragment stores it from the centre answer).
    private void member(String phone) throws Exception {
        certify(phone);
        login(phone);
        // Stored locally because the code page shows this phone, masked, as checked below.
        SPUtil.put("phone", phone);
    }

    @Test
    public void accountIsGoneFromTheServerAfterTheSmsCode() throws Exception {
        member("13500000001");
        ZhuxiaophoneActivity z = Robolectric.buildActivity(ZhuxiaophoneActivity.class).setup().get();
        String notice;
        synchronized (server.db) {
            notice = server.db.texts.get("2");
        }
        WebView web = z.findViewById(R.id.zhuxiaozhanghao_web);
        // The notice goes into the WebView as a URL, so it is compared with the last loaded URL.
        waitFor(() -> notice.equals(shadowOf(web).getLastLoadedUrl()));
        tap(z.findViewById(R.id.zhuxiaozhanghao_zhuxiao));
        started(ShenqingzxActivity.class);

        ShenqingzxActivity s = Robolectric.buildActivity(ShenqingzxActivity.class).setup().get();
        // The middle four digits are masked: 13500000001 shows as 135****0001.
        assertEquals("请验证手机号 135****0001", ((TextView) s.findViewById(R.id.shenqingzx_phone_tv)).getText().toString());
        tap(s.findViewById(R.id.shenqingzx_getyzm));
        // A one-element array, so the lambda can hand back the code it reads.
        String[] code = {null};
        waitFor(() -> {
            synchronized (server.db) {
                // Polls until the server has recorded an SMS for this phone.
                return (code[0] = server.db.lastSms("13500000001")) != null;
            }
        });
        ((EditText) s.findViewById(R.id.shenqingzx_yzm_et)).setText(code[0]);
        tap(s.findViewById(R.id.shenqingzx_sure));
        waitFor(() -> "账号注销成功".equals(toast()));
        started(MainActivity.class);
        // On success the local token is emptied and the server no longer has a user with this
        // phone.
        assertEquals("", SPUtil.get("token", ""));
        synchronized (server.db) {
            assertNull(server.db.userByMobile("13500000001"));
        }
    }

    @Test
    public void noOrWrongCodeKeepsTheAccount() throws Exception {
        member("13500000002");
        ShenqingzxActivity s = Robolectric.buildActivity(ShenqingzxActivity.class).setup().get();
        tap(s.findViewById(R.id.shenqingzx_sure));
        // With the code box empty, only the toast appears.
        assertEquals("请输入验证码", toast());
        ((EditText) s.findViewById(R.id.shenqingzx_yzm_et)).setText("123456");
        // 123456 stands for a code the server never sent.
        tap(s.findViewById(R.id.shenqingzx_sure));
        waitFor(() -> "验证码错误".equals(toast()));
        assertNull(nextStarted());
        synchronized (server.db) {
            assertNotNull(server.db.userByMobile("13500000002"));
        }
        // The local token stays non-empty.
        assertFalse(((String) SPUtil.get("token", "")).isEmpty());
    }
}
