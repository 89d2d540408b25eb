/*
 * Checks that logging out from the settings asks first, then ends the session both in local
 * storage and on the shop server. The cancel branch runs against the same token before the confirm
 * branch, so the second half shows that only the confirmed choice removes it.
 */
package w2a.IxsaZa.cn.ui.set;

import android.content.Intent;
import android.widget.PopupWindow;

import com.IxsaZa.baselibrary.utils.SPUtil;

import org.junit.Test;
import org.robolectric.Robolectric;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ShopTestBase;
import w2a.IxsaZa.cn.ui.set.pages.SetActivity;
import w2a.IxsaZa.cn.ui.start.pages.LoginActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Logging out from the settings.
 */
public class LogoutTest extends ShopTestBase {

    @Test
    public void logoutAsksFirstThenEndsTheSessionOnTheServerAndLocally() throws Exception {
        String token = login("13800000005");
        SetActivity a = Robolectric.buildActivity(SetActivity.class).setup().get();
        pause();

        // Cancel keeps the session.
        a.findViewById(R.id.set_tuichulogin).performClick();
        PopupWindow ask = popup();
        assertTrue(texts(ask.getContentView()).contains("您确认要退出登录吗？"));
        ask.getContentView().findViewById(R.id.popup_cancel_tv).performClick();
        pause();
        // Cancel leaves the stored token as it was, and the server still finds a user for it.
        assertEquals(token, SPUtil.get("token", ""));
        synchronized (server.db) {
            assertNotNull(server.db.userByToken(token));
        }

        a.findViewById(R.id.set_tuichulogin).performClick();
        popup().getContentView().findViewById(R.id.popup_determine_tv).performClick();
        Intent login = started(LoginActivity.class);
        // Login opens with jumppage "first"; token and nickname are both cleared to empty strings.
        assertEquals("first", login.getStringExtra("jumppage"));
        assertEquals("", SPUtil.get("token", ""));
        assertEquals("", SPUtil.get("nickname", ""));
        synchronized (server.db) {
            // The server no longer finds a user for the old token.
            assertNull(server.db.userByToken(token));
        }
    }
}
