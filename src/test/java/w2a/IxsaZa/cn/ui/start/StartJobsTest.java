/*
 * Runs the app's start path under Robolectric from a launcher intent: SplashActivity hands off to
 * the welcome guide, or, once consent and first-open flags are stored, to the boot advert or
 * straight to MainActivity. The tests steer that choice through the SPUtil keys agree, firstopen
 * and lastshow, and through the test server's bootadv record, edited while holding server.db's
 * lock since the server also reads it. launch gives a fresh splash per call, page checks that
 * WebActivity loaded a bundled asset that exists, and showing returns the latest popup only if it
 * is on screen.
 */
package w2a.IxsaZa.cn.ui.start;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.IxsaZa.baselibrary.utils.SPUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.time.Duration;

import shop.server.Db;
import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ShopTestBase;
import w2a.IxsaZa.cn.ui.main.pages.HangyeActivity;
import w2a.IxsaZa.cn.ui.main.pages.MainActivity;
import w2a.IxsaZa.cn.ui.start.pages.AdvertisementActivity;
import w2a.IxsaZa.cn.ui.start.pages.SplashActivity;
import w2a.IxsaZa.cn.ui.start.pages.WebActivity;
import w2a.IxsaZa.cn.ui.start.pages.WelcomeGuideActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start jobs: first run and privacy consent, the boot advert, reaching the home tab.
 */
public class StartJobsTest extends ShopTestBase {

    @Test
    public void firstRunGoesToGuideWhichWaitsForConsent() throws Exception {
        Activity splash = launch();
        // The guide is built from the very intent the splash started and given window focus before
        // its consent popup is read.
        WelcomeGuideActivity guide = Robolectric.buildActivity(WelcomeGuideActivity.class, started(WelcomeGuideActivity.class))
                .setup().windowFocusChanged(true).get();
        assertTrue(splash.isFinishing());
        View skip = guide.findViewById(R.id.welcome_jump);
        // Until consent is given the skip control must not be clickable.
        assertFalse(skip.isClickable());

        // The policy links open the bundled pages: service agreement, privacy policy.
        TextView policy = showing().getContentView().findViewById(R.id.yinsi_content);
        // The test relies on links[0] being the service agreement and links[1] the privacy policy.
        ClickableSpan[] links = ((Spanned) policy.getText()).getSpans(0, policy.length(), ClickableSpan.class);
        links[0].onClick(policy);
        assertEquals("file:///android_asset/Service.html", page(started(WebActivity.class)));
        // pause() separates the two link taps so the second is not taken as a repeat of the first.
        pause();
        links[1].onClick(policy);
        assertEquals("file:///android_asset/Privacy.html", page(started(WebActivity.class)));

        // Declining twice closes the guide and stores no consent.
        showing().getContentView().findViewById(R.id.noagree).performClick();
        // The first decline does not close the guide; only the second finishes it.
        showing().getContentView().findViewById(R.id.noagree).performClick();
        assertTrue(guide.isFinishing());
        assertFalse((Boolean) SPUtil.get("agree", false));

        // Next time: agreeing unlocks the guide; skipping asks for the boot advert (the server has one).
        guide = Robolectric.buildActivity(WelcomeGuideActivity.class).setup().windowFocusChanged(true).get();
        // Nothing was stored by the declines, so the consent popup shows again; agreeing writes
        // agree=true.
        showing().getContentView().findViewById(R.id.agree).performClick();
        assertTrue((Boolean) SPUtil.get("agree", false));
        skip = guide.findViewById(R.id.welcome_jump);
        assertTrue(skip.isClickable());
        // The test server has a boot advert, so skipping leads to AdvertisementActivity, not
        // MainActivity.
        skip.performClick();
        started(AdvertisementActivity.class);
    }

    @Test
    public void withConsentTheAppReachesHomeShowingTheServersGoods() {
        String title;
        synchronized (server.db) {
            // The first goods title is prefixed so the home screen can be checked for this exact
            // server value.
            Db.Goods g = server.db.goods.get(0);
            g.title = "测试上架 " + g.title;
            title = g.title;
        }
        // With both flags set the splash passes over the guide.
        SPUtil.put("agree", true);
        SPUtil.put("firstopen", true);
        launch();
        AdvertisementActivity ad = next(AdvertisementActivity.class);
        TextView skip = ad.findViewById(R.id.guanggao_jump);
        // The label reads 跳过 followed by one digit once the countdown has started.
        waitFor(() -> skip.getText().toString().matches("跳过\\d"));
        // its picture comes from the server (the shop.server setting covers Glide too)
        waitFor(() -> ((ImageView) ad.findViewById(R.id.guanggao_img)).getDrawable() != null);
        // The countdown runs out by itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // After five idle seconds the countdown has ended and the advert has started MainActivity
        // by itself.
        MainActivity main = next(MainActivity.class);
        waitFor(() -> texts(main.getWindow().getDecorView()).contains(title));
    }

    @Test
    public void noAdvertOrOneShownRecentlyGoesStraightToMain() {
        SPUtil.put("agree", true);
        SPUtil.put("firstopen", true);
        synchronized (server.db) {
            // An empty thumb leaves no picture to show, so the splash goes straight to
            // MainActivity.
            server.db.bootadv.addProperty("thumb", "");
        }
        launch();
        started(MainActivity.class);

        // An advert shown less than its "show" hours ago is not shown again.
        synchronized (server.db) {
            server.db.bootadv.addProperty("thumb", "https://api.shop.example/uploads/adv/boot.jpg");
            server.db.bootadv.addProperty("show", 6);
        }
        // Shown 2 hours ago with show set to 6: 2 is under 6, so the advert is passed over.
        SPUtil.put("lastshow", System.currentTimeMillis() - Duration.ofHours(2).toMillis());
        launch();
        started(MainActivity.class);

        // One shown a day and more ago (26 hours) is due again.
        SPUtil.put("lastshow", System.currentTimeMillis() - Duration.ofHours(26).toMillis());
        // 26 hours ago is well past the 6-hour window, so the advert opens again.
        launch();
        started(AdvertisementActivity.class);
    }

    @Test
    public void anAdvertReplyWithoutPictureStillOpensHome() {
        SPUtil.put("agree", true);
        SPUtil.put("firstopen", true);
        synchronized (server.db) {
            // With thumb absent, not merely empty, the reply must still lead home.
            server.db.bootadv.remove("thumb");
        }
        launch();
        started(MainActivity.class);
    }

    @Test
    public void advertDetailOpensItsLinkOnlyForACertifiedStore() throws Exception {
        // Guest: no detail button; skip goes home.
        AdvertisementActivity ad = Robolectric.buildActivity(AdvertisementActivity.class).setup().get();
        TextView skip = ad.findViewById(R.id.guanggao_jump);
        waitFor(() -> skip.getText().toString().matches("跳过\\d"));
        // Without a session the detail button is hidden.
        assertEquals(View.GONE, ad.findViewById(R.id.guanggao_xiang).getVisibility());
        skip.performClick();
        started(MainActivity.class);

        // Certifying on the server before logging in gives a session whose store is already
        // certified.
        certify("13800000001");
        login("13800000001");
        ad = Robolectric.buildActivity(AdvertisementActivity.class).setup().get();
        View detail = ad.findViewById(R.id.guanggao_xiang);
        TextView skip2 = ad.findViewById(R.id.guanggao_jump);
        waitFor(() -> skip2.getText().toString().matches("跳过\\d"));
        assertEquals(View.VISIBLE, detail.getVisibility());
        detail.performClick();
        Intent page = started(HangyeActivity.class);
        synchronized (server.db) {
            // HangyeActivity receives exactly the link from the server's advert record.
            assertEquals(server.db.bootadv.get("link").getAsString(), page.getStringExtra("link"));
        }
    }

    // Launches the app as the launcher does.
    private static Activity launch() {
        // ACTION_MAIN with the launcher category reproduces a start from the home screen.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
        return Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
    }

    // The page WebActivity shows for the app's intent: a bundled asset, which must exist.
    private static String page(Intent intent) throws IOException {
        WebActivity w = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        String url = shadowOf((WebView) w.findViewById(R.id.xuzhi_web)).getLastLoadedUrl();
        w.getAssets().open(url.substring("file:///android_asset/".length())).close();
        return url;
    }

    // The latest popup, which must be showing.
    private static PopupWindow showing() {
        PopupWindow p = popup();
        // A dismissed popup would otherwise be returned without notice.
        assertTrue(p.isShowing());
        return p;
    }
}
