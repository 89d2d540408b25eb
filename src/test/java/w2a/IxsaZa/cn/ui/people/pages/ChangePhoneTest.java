/*
 * Walks the phone-change chain screen by screen and checks the binding in the server's user
 * record. Robolectric only records the intents an activity starts, so each next screen is built by
 * hand after started() confirms that intent. A successful change sends an SMS code to the new
 * number, updates the user's mobile and the "phone" value in SPUtil, and opens SetpaypwdActivity.
 * The other tests cover leaving SaomiaoActivity before it moves on, and the server's refusals.
 */
package w2a.IxsaZa.cn.ui.people.pages;

import android.widget.EditText;

import com.IxsaZa.baselibrary.utils.SPUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import shop.server.Db;
import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ShopTestBase;
import w2a.IxsaZa.cn.ui.set.pages.SetpaypwdActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Changing the bound phone: SaomiaoActivity → AnquanActivity → XiugaiphoneActivity, SMS code, bind.
 */
public class ChangePhoneTest extends ShopTestBase {

    @Test
    public void newPhoneWithItsSmsCodeIsBoundOnTheServer() throws Exception {
        Db.User u = certify("13700000001");
        login("13700000001");
        // The profile's phone row opens SaomiaoActivity, which moves on by itself.
        SaomiaoActivity s = Robolectric.buildActivity(SaomiaoActivity.class).setup().get();
        // Confirms SaomiaoActivity started AnquanActivity; the next line builds that screen
        // itself.
        started(AnquanActivity.class);
        AnquanActivity q = Robolectric.buildActivity(AnquanActivity.class).setup().get();
        tap(q.findViewById(R.id.anquan_jump));
        started(XiugaiphoneActivity.class);
        // AnquanActivity finishes itself when it moves on.
        assertTrue(q.isFinishing());

        XiugaiphoneActivity x = Robolectric.buildActivity(XiugaiphoneActivity.class).setup().get();
        ((EditText) x.findViewById(R.id.xiugai_phone)).setText("13700000009");
        tap(x.findViewById(R.id.xiugai_getyzm));
        waitFor(() -> "验证码发送成功".equals(toast()));
        String code;
        synchronized (server.db) {
            // The code the server sent to the new number; reading it from the server's records
            // keeps the test from depending on its value.
            code = server.db.lastSms("13700000009");
        }
        ((EditText) x.findViewById(R.id.xiugai_yzm)).setText(code);
        tap(x.findViewById(R.id.xiugai_sure));
        waitFor(x::isFinishing);
        assertEquals("手机号修改成功", toast());
        started(SetpaypwdActivity.class);
        // The stored phone follows the new binding.
        assertEquals("13700000009", SPUtil.get("phone", ""));
        synchronized (server.db) {
            assertEquals("13700000009", u.mobile);
        }
    }

    // Going back before SaomiaoActivity moves on: nothing opens afterwards.
    @Test
    public void backBeforeTheCountdownEndsOpensNothing() throws Exception {
        ActivityController<SaomiaoActivity> c = Robolectric.buildActivity(SaomiaoActivity.class).setup();
        c.get().finish();
        c.pause().stop().destroy();
        // Waits three seconds so any delayed start still pending from SaomiaoActivity would have
        // fired before the check.
        Thread.sleep(3000);
        assertNull(nextStarted());
    }

    @Test
    public void wrongCodeOrTakenPhoneShowsTheServersMessage() throws Exception {
        Db.User u = certify("13700000002");
        certify("13700000003");
        login("13700000002");
        XiugaiphoneActivity x = Robolectric.buildActivity(XiugaiphoneActivity.class).setup().get();
        EditText phone = x.findViewById(R.id.xiugai_phone);
        EditText code = x.findViewById(R.id.xiugai_yzm);

        // Ten digits is caught on the page itself, so the toast is there at once, without waitFor.
        phone.setText("1370000000");
        tap(x.findViewById(R.id.xiugai_getyzm));
        assertEquals("请输入正确的手机号", toast());

        phone.setText("13700000008");
        // No code was ever requested for this number, so the server rejects any code.
        code.setText("000000");
        tap(x.findViewById(R.id.xiugai_sure));
        waitFor(() -> "验证码错误".equals(toast()));

        // This number is already bound by the second certified user.
        phone.setText("13700000003");
        tap(x.findViewById(R.id.xiugai_sure));
        waitFor(() -> "该手机号已被其他账号绑定".equals(toast()));
        assertFalse(x.isFinishing());
        synchronized (server.db) {
            // None of the refused attempts changes the bound phone.
            assertEquals("13700000002", u.mobile);
        }
    }
}
