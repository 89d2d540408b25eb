/*
 * Tests the in-app web screens: HangyeActivity, built from an intent carrying "link" and "token"
 * extras, and used through its NewHangyeActivity type. The screen's WebViewClient and
 * WebChromeClient, taken from the Robolectric shadow, are called the way the WebView would call
 * them, and the object registered under the script name "android" is cast to HangyeMyBridge and
 * called directly, as the page's script would. Results are read from the loaded URL, started
 * intents, the clipboard, toasts and the server's database. Logged-in tests build the screen after
 * login so the token from SPUtil goes into the URL.
 */
package w2a.IxsaZa.cn.ui.main.pages;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.IxsaZa.baselibrary.utils.SPUtil;
import com.google.gson.JsonObject;
import com.m7.imkfsdk.KfStartHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import shop.server.Db;
import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.order.OrderTestBase;
import w2a.IxsaZa.cn.ui.order.pages.OrderdetailActivity;
import w2a.IxsaZa.cn.ui.order.pages.RightBuyActivity;
import w2a.IxsaZa.cn.ui.store.pages.MDRZfailActivity;
import w2a.IxsaZa.cn.ui.store.pages.MDRZingActivity;
import w2a.IxsaZa.cn.wxapi.PaystatusActivity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app's side of the H5 pages: HangyeActivity (NewHangyeActivity under
 * another name) with its "android" bridge, as the page's script calls it.
 */
public class HangyeTest extends OrderTestBase {

    /**
     * Builds the intent every test opens the web screen with: the page address and the token to
     * pass to it.
     */
    private static Intent page(Class<?> screen, String link, String token) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("link", link).putExtra("token", token);
    }

    private static WebView web(Activity a) {
        return a.findViewById(R.id.webView1);
    }

    @Test
    public void hangyeLoadsTheLinkWithTheTokenAndLeadsBackToMainFromAnAdvert() {
        HangyeActivity h = Robolectric.buildActivity(HangyeActivity.class,
                page(HangyeActivity.class, "https://api.shop.example/group/#/groupList?latitude=30.2", "tok1")).setup().get();
        // The link already has a query, so token and share are joined with "&"; the link in the
        // next case has none and gets "?token=tok2&share=1".
        assertEquals("https://api.shop.example/group/#/groupList?latitude=30.2&token=tok1&share=1", shadowOf(web(h)).getLastLoadedUrl());
        // A phone link in the page goes to the phone app.
        shadowOf(web(h)).getWebViewClient().shouldOverrideUrlLoading(web(h), "tel:057188886666");
        // A tel: link is not loaded in the page; it starts another activity with that number as
        // data.
        assertEquals("tel:057188886666", shadowOf(h).getNextStartedActivity().getDataString());
        h.onBackPressed();
        assertTrue(h.isFinishing());
        // Without a jumptype extra, back only finishes the screen and starts nothing.
        assertNull(nextStarted());

        Intent ad = page(HangyeActivity.class, "https://api.shop.example/mall/#/welfare", "tok2").putExtra("jumptype", "1");
        HangyeActivity a = Robolectric.buildActivity(HangyeActivity.class, ad).setup().get();
        assertEquals("https://api.shop.example/mall/#/welfare?token=tok2&share=1", shadowOf(web(a)).getLastLoadedUrl());
        a.onBackPressed();
        // With jumptype "1" the page came from an advert, so back opens MainActivity before
        // finishing.
        started(MainActivity.class);
        assertTrue(a.isFinishing());
    }

    @Test
    public void aLinkToAnotherSiteOpensOutsideThePageThatHoldsTheBridge() {
        NewHangyeActivity n = groupPage();
        // A link of the page's own site opens in the page.
        shadowOf(web(n)).getWebViewClient().shouldOverrideUrlLoading(web(n), "https://api.shop.example/group/#/groupList");
        // A link on the same host as the page is loaded in the WebView and starts no activity.
        assertEquals("https://api.shop.example/group/#/groupList", shadowOf(web(n)).getLastLoadedUrl());
        assertNull(nextStarted());
        // A link to another site goes to the browser and does not load in the page.
        shadowOf(web(n)).getWebViewClient().shouldOverrideUrlLoading(web(n), "https://other.example/page");
        Intent out = shadowOf(n).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, out.getAction());
        assertEquals("https://other.example/page", out.getDataString());
        // The outside link leaves the WebView on the page it showed before.
        assertEquals("https://api.shop.example/group/#/groupList", shadowOf(web(n)).getLastLoadedUrl());
    }

    private NewHangyeActivity.HangyeMyBridge bridge(NewHangyeActivity n) {
        // The bridge is the object the screen registered under "android", fetched through the
        // WebView shadow.
        return (NewHangyeActivity.HangyeMyBridge) shadowOf(web(n)).getJavascriptInterface("android");
    }

    private NewHangyeActivity groupPage() {
        // The token comes from SPUtil, so a guest opens the page with an empty token.
        return Robolectric.buildActivity(HangyeActivity.class,
                page(HangyeActivity.class, "https://api.shop.example/group/#/preheating?id=5", (String) SPUtil.get("token", ""))).setup().get();
    }

    @Test
    public void groupPagePaysItsOrderFromTheBalanceAndMonthlyBillOpensAnOrder() throws Exception {
        buyer();
        // The group order uses addressId, the address buyer set up for this member.
        JsonObject g = ok("/api/groups_order/subOrder", "gid", "1", "options_id", "0", "teamid", "0",
                "dispatchtype", "address", "aid", addressId, "remark", "", "delidate", "");
        String id = g.get("orderid").getAsString();
        // The balance of 200 and password "123456" set here are the ones shown and typed on the
        // pay screen below.
        balance("123456", 200);
        ActivityController<HangyeActivity> c = Robolectric.buildActivity(HangyeActivity.class,
                page(HangyeActivity.class, "https://api.shop.example/group/#/groupOrderList", token)).setup();
        // Coming back to the page starts no camera.
        c.pause().resume();
        // Pausing and resuming the screen must start no activity, such as a camera.
        assertNull(nextStarted());

        // The bridge takes order id, order number and price in one string, separated by spaces.
        bridge(c.get()).postGrouppayment(id + " " + g.get("ordersn").getAsString() + " " + g.get("price").getAsString());
        RightBuyActivity pay = next(RightBuyActivity.class);
        waitFor(() -> text(pay, R.id.yueedu).contains("200.00"));
        tap(pay.findViewById(R.id.rightbuy_commit));
        typePassword("123456");
        assertEquals("支付成功", started(PaystatusActivity.class).getStringExtra("title"));
        // A paid group order has status 2 on the server.
        assertEquals(2, ok("/api/groups_order/detail", "orderid", id).getAsJsonObject("order").get("status").getAsInt());
        // The member's balance drops by exactly the order price.
        assertEquals(200 - g.get("price").getAsDouble(), user.credit2, 0.001);

        String order = placeOrder(1, 1).get("orderid").getAsString();
        bridge(c.get()).monthlyOrderPushDetail(order);
        // The order detail screen gets the order id the bridge was given.
        assertEquals(order, started(OrderdetailActivity.class).getStringExtra("orderid"));
    }

    @Test
    public void pagePhotoUploadGetsTheCameraPictureAndACancelIsAnswered() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        NewHangyeActivity n = groupPage();
        // The page's file input; the camera saves the photo to the given file and answers an empty intent.
        Uri[][] upload = new Uri[1][];
        // The page's file input is simulated; the lambda stores whatever Uri array the app answers
        // with.
        shadowOf(web(n)).getWebChromeClient().onShowFileChooser(web(n), v -> upload[0] = v, null);
        tap(popup().getContentView().findViewById(R.id.paizhao));
        ShadowActivity.IntentForResult camera = shadowOf(n).getNextStartedActivityForResult();
        Uri photo = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertNotNull(photo);
        // The camera result carries an empty intent, so the answered Uri must be the file the app
        // passed as EXTRA_OUTPUT.
        shadowOf(n).receiveResult(camera.intent, Activity.RESULT_OK, new Intent());
        assertArrayEquals(new Uri[]{photo}, upload[0]);

        // An older page's file input, cancelled in the picker: the page hears that nothing was picked.
        boolean[] answered = {false};
        ((NewHangyeActivity.MyChromeWebClient) shadowOf(web(n)).getWebChromeClient())
                .openFileChooser((ValueCallback<Uri>) v -> answered[0] = v == null);
        // The cancel option in the popup must still answer the callback, with null.
        tap(popup().getContentView().findViewById(R.id.quxiaoround));
        assertTrue(answered[0]);
    }

    @Test
    public void bridgeCopiesOrderNumberAndDialsPhone() {
        NewHangyeActivity n = groupPage();
        // Opened as a guest, the page gets an empty token: "token=&share=1".
        assertEquals("https://api.shop.example/group/#/preheating?id=5&token=&share=1", shadowOf(web(n)).getLastLoadedUrl());
        bridge(n).copyOrderNumber("SH20240501001");
        ClipboardManager cm = (ClipboardManager) n.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("SH20240501001", cm.getText().toString());
        // Copying also shows a toast confirming the copy.
        assertEquals("已复制到剪切板", toast());

        bridge(n).dialphone("057188886666");
        Intent dial = shadowOf(n).getNextStartedActivity();
        // The bridge opens the dialler with the number rather than placing the call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:057188886666", dial.getDataString());
    }

    @Test
    public void bridgeCertificationOpensTheScreenOfTheServersStatus() throws Exception {
        login("13200000001");
        Db.User u;
        synchronized (server.db) {
            u = server.db.userByMobile("13200000001");
            // The screen follows the store status on the server at the time of each call: "auth"
            // opens the in-review screen, "invalid" the failed screen.
            u.store.status = "auth";
        }
        NewHangyeActivity n = groupPage();
        bridge(n).gocertification("");
        started(MDRZingActivity.class);
        synchronized (server.db) {
            u.store.status = "invalid";
        }
        bridge(n).gocertification("");
        started(MDRZfailActivity.class);
    }

    @Test
    public void bridgeCustomerServiceNeedsLoginThenAsksThe7moorChat() throws Exception {
        NewHangyeActivity guest = groupPage();
        bridge(guest).Customerservice("");
        // A guest gets a login toast instead of the chat.
        assertEquals("请先登录", toast());

        Db.User u = certify("13200000002");
        synchronized (server.db) {
            u.nickname = "桥接客服店";
        }
        login("13200000002");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CALL_PHONE);
        NewHangyeActivity n = groupPage();
        bridge(n).Customerservice("");
        // A logged-in member starts the chat under nickname, dash and user id.
        assertEquals("桥接客服店-" + u.id, KfStartHelper.getInstance().getUserName());
    }

    @Test
    public void bridgeScanOpensTheScannerAndAnUnknownCodeShowsTheServersMessage() throws Exception {
        certify("13200000003");
        login("13200000003");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        NewHangyeActivity n = groupPage();
        bridge(n).scancodeVerify("1");
        ShadowActivity.IntentForResult scan = shadowOf(n).getNextStartedActivityForResult();
        // The scanner is started for a result with request code 1001.
        assertEquals(1001, scan.requestCode);
        assertEquals("com.xys.libzxing.zxing.activity.android.CaptureActivity", scan.intent.getComponent().getClassName());
        // The scan result's "codedContent" extra is checked with the server, and a code it does
        // not know shows the server's message as a toast.
        shadowOf(n).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("codedContent", "NOPE123"));
        waitFor(() -> "核销码无效".equals(toast()));
    }
}
