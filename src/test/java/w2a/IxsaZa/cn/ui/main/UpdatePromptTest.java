package w2a.IxsaZa.cn.ui.main;

import android.content.Context;
import android.location.LocationManager;
import android.widget.PopupWindow;

import com.IxsaZa.baselibrary.utils.SPUtil;
import com.google.gson.JsonArray;
import com.xuexiang.xupdate.XUpdate;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ShopTestBase;
import w2a.IxsaZa.cn.ui.main.pages.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The update prompt on opening the home tab: once the newcomer and location prompts are answered, a newer
 * version on the server opens XUpdate with the server's update address.
 */
public class UpdatePromptTest extends ShopTestBase {

    private XUpdate.Builder before;

    @Before
    public void newerVersionNoHomePopups() {
        synchronized (server.db) {
            server.db.upgrade.addProperty("version", "1.1.0");
            server.db.home.add("popups", new JsonArray());
        }
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setLocationEnabled(true);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        before = XUpdate.getLastUpdate();
    }

    @Test
    public void firstOpenAsksForLocationThenOffersTheUpdate() {
        Robolectric.buildActivity(MainActivity.class).setup();
        popup(R.id.xinrenpop_close).getContentView().findViewById(R.id.xinrenpop_close).performClick();
        PopupWindow ask = popup(R.id.noagree);
        assertTrue(texts(ask.getContentView()).contains("位置信息权限使用说明"));
        ask.getContentView().findViewById(R.id.noagree).performClick();
        waitFor(() -> XUpdate.getLastUpdate() != before);
        assertEquals("https://api.shop.example//api/v1/Index/upgradeAndr2", XUpdate.getLastUpdate().getUpdateUrl());
    }

    @Test
    public void aForcedUpdateIsOfferedEvenRightAfterTheLastPrompt() {
        synchronized (server.db) {
            server.db.upgrade.addProperty("must", 2);
        }
        long now = System.currentTimeMillis();
        // Location was asked an hour ago (not again for 3 hours); the update was offered a moment ago.
        SPUtil.put("lastquanxianshow", now - 3600000L);
        SPUtil.put("lastgengxintime", now);
        Robolectric.buildActivity(MainActivity.class).setup();
        popup(R.id.xinrenpop_close).getContentView().findViewById(R.id.xinrenpop_close).performClick();
        waitFor(() -> XUpdate.getLastUpdate() != before);
        assertEquals("https://api.shop.example//api/v1/Index/upgradeAndr2", XUpdate.getLastUpdate().getUpdateUrl());
    }

    // The popup showing now that has a view with that id (the newcomer popup comes first on a guest's first open).
    private static PopupWindow popup(int id) {
        PopupWindow[] p = new PopupWindow[1];
        waitFor(() -> (p[0] = popup()) != null
                && p[0].isShowing() && p[0].getContentView().findViewById(id) != null);
        return p[0];
    }
}
