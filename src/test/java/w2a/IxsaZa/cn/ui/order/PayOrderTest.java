/*
 * Drives the order pay page the way a buyer does and checks what the server records afterwards.
 * Each test places an order through OrderTestBase, sets the buyer's balance and pay password in
 * the server's records, and opens RightBuyActivity through open(), which waits for the member info
 * to load. A commit tap leads to one of four outcomes, each checked: the pay password dialog
 * (filled by typePassword), a toast, a prompt popup, or a started PaystatusActivity. commitAndWait
 * covers the WeChat and Alipay paths, where nothing but a progress dialog marks the end of the
 * request. The order's status and the user's credit fields show whether money moved.
 */
package w2a.IxsaZa.cn.ui.order;

import android.app.ProgressDialog;
import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import shop.server.MemberApi;
import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.order.pages.RightBuyActivity;
import w2a.IxsaZa.cn.ui.set.pages.SetpaypwdActivity;
import w2a.IxsaZa.cn.wxapi.PaystatusActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Paying an order on RightBuyActivity (opened from the order list's "付款" with its extras); the pay
 * password set on SetpaypwdActivity when there is none.
 */
public class PayOrderTest extends OrderTestBase {

    @Test
    public void balancePayTakesTheMoneyAndTheServerHoldsTheOrderPaid() throws Exception {
        buyer();
        // Goods 1 with a quantity of 2; the balance assertion below shows this order costs 105.60.
        JsonObject placed = placeOrder(1, 2);
        String id = placed.get("orderid").getAsString();
        // Must come before open(), which waits until the page shows a balance containing 200.00.
        balance("123456", 200);
        RightBuyActivity page = open(placed).get();

        tap(page.findViewById(R.id.rightbuy_commit));
        typePassword("123456");
        Intent next = started(PaystatusActivity.class);
        assertEquals("支付成功", next.getStringExtra("title"));
        assertEquals(id, next.getStringExtra("orderid"));
        // Status "1" is the paid state; the unpaid orders in the other tests stay at "0".
        assertEquals("1", serverOrder(id).get("status").getAsString());
        assertEquals("余额支付", serverOrder(id).get("payment_name").getAsString());
        // 200 - 105.60 = 94.40: only the order price leaves the balance.
        assertEquals(94.40, user.credit2, 0.001);
    }

    @Test
    public void monthlyCreditApprovedByTheShopPaysTheOrderAndIsLowered() throws Exception {
        buyer();
        JsonObject placed = placeOrder(1, 2);
        String id = placed.get("orderid").getAsString();
        balance("123456", 200);
        // Opens and approves a monthly credit line with a limit of 300 in the server's records
        // before the page loads, so the page reads the limit when it opens.
        synchronized (server.db) {
            user.monthOpenStatus = "2";
            server.area(MemberApi.class).monthApply(user);
            server.area(MemberApi.class).monthAudit(user, 300, "");
        }
        RightBuyActivity page = open(placed).get();
        assertEquals("(可用额度：\u00a5300.00)", text(page, R.id.yuejieedu));
        // Each 可用额度 sits in its own option's row: the balance under 余额支付, the monthly limit under 月结支付.
        assertEquals(page.findViewById(R.id.rightbuy_payyue), page.findViewById(R.id.yueedu).getParent());
        assertEquals(page.findViewById(R.id.rightbuy_payyuejie), page.findViewById(R.id.yuejieedu).getParent());

        tap(page.findViewById(R.id.rightbuy_commit));
        typePassword("123456");
        assertEquals("支付成功", started(PaystatusActivity.class).getStringExtra("title"));
        assertEquals("月结支付", serverOrder(id).get("payment_name").getAsString());
        // The monthly credit falls by the order price (300 - 105.60 = 194.40), while the balance
        // in credit2 stays at 200.
        assertEquals(194.40, user.credit4, 0.001);
        assertEquals(200, user.credit2, 0.001);
    }

    @Test
    public void offSaleGoodsWrongPasswordWechatAndAlipayLeaveTheOrderUnpaid() throws Exception {
        buyer();
        JsonObject placed = placeOrder(1, 2);
        String id = placed.get("orderid").getAsString();
        balance("123456", 200);
        RightBuyActivity page = open(placed).get();

        // The stock check stops an order whose goods went off sale before the password is asked.
        synchronized (server.db) {
            // Taking goods 1 off sale after the page is open means only the stock check at commit
            // can catch it.
            server.db.goods(1).status = 0;
        }
        tap(page.findViewById(R.id.rightbuy_commit));
        waitFor(() -> "「东北长粒香大米 10kg」已下架，请取消订单后重新下单".equals(toast()));
        // No dialog has been shown, so the password was never asked for.
        assertNull(ShadowDialog.getLatestDialog());
        synchronized (server.db) {
            // Puts the goods back on sale so the later attempts reach the payment step.
            server.db.goods(1).status = 1;
        }

        tap(page.findViewById(R.id.rightbuy_commit));
        typePassword("654321");
        waitFor(() -> "支付密码错误".equals(toast()));
        // A wrong password starts no activity, not even a failure status page.
        assertNull(shadowOf(page).getNextStartedActivity());

        // WeChat: the server gives the pay parameters for the WeChat app, which is not here.
        tap(page.findViewById(R.id.rightbuy_paywx));
        commitAndWait(page);
        // Even after the WeChat request returns, the order is unpaid and the balance is untouched.
        assertEquals("0", serverOrder(id).get("status").getAsString());
        assertEquals(200, user.credit2, 0.001);
        assertNull(shadowOf(page).getNextStartedActivity());

        // Alipay: the order string goes to the Alipay SDK, which can't pay here.
        tap(page.findViewById(R.id.rightbuy_payzfb));
        commitAndWait(page);
        // The Alipay path ends on a status page whose title reports the failure.
        waitFor(() -> shadowOf(page).peekNextStartedActivity() != null);
        assertEquals("支付失败", shadowOf(page).getNextStartedActivity().getStringExtra("title"));
        assertEquals("0", serverOrder(id).get("status").getAsString());
    }

    @Test
    public void withoutPayPasswordTheUserSetsOneBySmsAndThenPays() throws Exception {
        buyer();
        JsonObject placed = placeOrder(1, 2);
        // An empty pay password in the server is the "none set" state that brings up the prompt.
        balance("", 200);
        ActivityController<RightBuyActivity> controller = open(placed);
        RightBuyActivity page = controller.get();

        tap(page.findViewById(R.id.rightbuy_commit));
        waitFor(() -> popup() != null);
        PopupWindow prompt = popup();
        assertTrue(texts(prompt.getContentView()).contains("请先设置支付密码"));
        tap(prompt.getContentView().findViewById(R.id.agree));
        SetpaypwdActivity set = next(SetpaypwdActivity.class);
        tap(set.findViewById(R.id.setpaypwd_getyzm));
        waitFor(() -> lastSms() != null);
        ((EditText) set.findViewById(R.id.setpaypwd_pwd)).setText("246810");
        ((EditText) set.findViewById(R.id.setpaypwd_againpwd)).setText("246810");
        ((EditText) set.findViewById(R.id.setpaypwd_yzm_et)).setText("000000".equals(lastSms()) ? "111111" : "000000");
        tap(set.findViewById(R.id.setpaypwd_sure));
        waitFor(() -> "验证码错误".equals(toast()));
        ((EditText) set.findViewById(R.id.setpaypwd_yzm_et)).setText(lastSms());
        tap(set.findViewById(R.id.setpaypwd_sure));
        waitFor(set::isFinishing);
        assertEquals("246810", user.payPwd);

        // Back on the pay page the new password is asked for.
        controller.pause().resume();
        tap(page.findViewById(R.id.rightbuy_commit));
        typePassword("246810");
        waitFor(() -> shadowOf(page).peekNextStartedActivity() != null);
        assertEquals("支付成功", shadowOf(page).getNextStartedActivity().getStringExtra("title"));
    }

    // The pay password is not shown while it is typed.
    @Test
    public void payPasswordFieldsHideTheDigits() {
        SetpaypwdActivity set = start(SetpaypwdActivity.class);
        assertTrue(((EditText) set.findViewById(R.id.setpaypwd_pwd)).getTransformationMethod() instanceof PasswordTransformationMethod);
        assertTrue(((EditText) set.findViewById(R.id.setpaypwd_againpwd)).getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    // With the member info down, balance pay (checked at first) still leads a buyer without a pay password on.
    @Test
    public void withTheMemberInfoDownBalancePayAsksForAPayPassword() throws Exception {
        buyer();
        JsonObject placed = placeOrder(1, 2);
        server.on("/api/v1/mem_info/center", r -> {
            throw new IllegalStateException("member info down");
        });
        // Opened without open(), because open() waits for the balance text that the failing member
        // info never supplies.
        RightBuyActivity page = start(RightBuyActivity.class, "jumpyemian", "orderlist",
                "orderlistid", placed.get("orderid").getAsString(), "orderlistsn", placed.get("ordersn").getAsString(),
                "orderlistprice", placed.get("price").getAsString());
        tap(page.findViewById(R.id.rightbuy_commit));
        waitFor(() -> popup() != null);
        assertTrue(texts(popup().getContentView()).contains("请先设置支付密码"));
    }

    // Commits and waits until the pay request (shown by the progress dialog) has come back.
    private static void commitAndWait(RightBuyActivity page) {
        // The dialog count is taken before the tap, so only a new progress dialog can end the
        // wait. An older, already dismissed one would otherwise end it at once.
        int shown = ShadowDialog.getShownDialogs().size();
        tap(page.findViewById(R.id.rightbuy_commit));
        waitFor(() -> ShadowDialog.getShownDialogs().size() > shown && ShadowDialog.getLatestDialog() instanceof ProgressDialog
                && !ShadowDialog.getLatestDialog().isShowing());
    }

    private String lastSms() {
        synchronized (server.db) {
            // Read under the server.db lock, as every other read of the server's records here is.
            return server.db.lastSms(PHONE);
        }
    }

    // The pay page as the order list's "付款" opens it, once the member info (pay password flag) is in.
    private ActivityController<RightBuyActivity> open(JsonObject placed) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RightBuyActivity.class)
                .putExtra("jumpyemian", "orderlist")
                .putExtra("orderlistid", placed.get("orderid").getAsString())
                .putExtra("orderlistsn", placed.get("ordersn").getAsString())
                .putExtra("orderlistprice", placed.get("price").getAsString());
        // setup() takes the activity through create, start and resume, which sends the requests
        // the page makes on opening.
        ActivityController<RightBuyActivity> controller = Robolectric.buildActivity(RightBuyActivity.class, intent).setup();
        RightBuyActivity page = controller.get();
        // Waits for the 200.00 balance from the member info; callers must have set a balance of
        // 200 first.
        waitFor(() -> ((TextView) page.findViewById(R.id.yueedu)).getText().toString().contains("200.00"));
        assertEquals(placed.get("ordersn").getAsString(), ((TextView) page.findViewById(R.id.rightbuy_no)).getText().toString());
        return controller;
    }
}
