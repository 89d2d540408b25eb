/*
 * Tests balance withdrawal on YueWithdrawalActivity for a member whose balance @Before sets to
 * 100. open() starts the page and waits until the field's hint shows the expected withdrawable
 * amount. alipay() fills the amount, name and the account twice, then taps submit without waiting.
 * The first test withdraws 30 to Alipay and checks the 0.18 fee record. The second checks three
 * refusals: over the balance, mismatched accounts, and WeChat not bound. The third binds WeChat
 * and activates a 50 gift card, then checks that only the 100 outside the gift money can be
 * withdrawn.
 */
package w2a.IxsaZa.cn.ui.yue;

import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.order.OrderTestBase;
import w2a.IxsaZa.cn.ui.yue.pages.YueWithdrawalActivity;
import w2a.IxsaZa.cn.ui.yue.pages.YuemingxiActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Withdrawing balance (Me → 余额提现) to Alipay; the withdrawal records; what the server refuses.
 */
public class WithdrawTest extends OrderTestBase {

    /**
     * Set by open(), which each test calls before reading the page.
     */
    private YueWithdrawalActivity page;

    @Before
    public void balance() throws Exception {
        login(PHONE);
        synchronized (server.db) {
            // The balance is set directly in the db, under the same lock as every other db access
            // here.
            server.db.userByMobile(PHONE).credit2 = 100;
        }
    }

    @Test
    public void alipayWithdrawalLowersTheBalanceAndIsListed() throws Exception {
        open("100.00");
        // The fee is 0.6% of the amount: 30 × 0.006 = 0.18, as the record below shows.
        assertEquals("（收取0.6%手续费）", text(page, R.id.withdrawal_sxf));
        // No gift money is held yet, so 0.00 is not withdrawable. The minimum amount is 10.00.
        assertEquals("有0.00元不可提现,提现金额不能低于10.00元", text(page, R.id.withdrawal_bktxmoney));
        alipay("30", "13900000000", "13900000000");
        waitFor(page::isFinishing);
        assertEquals("提现申请已提交", toast());
        // The balance is 100 − 30 = 70. The 0.18 fee appears only in the record and is not taken
        // from the balance.
        assertEquals(70.0, server.db.userByMobile(PHONE).credit2, 0.001);

        // opened again, the page shows what is left and its records
        YueWithdrawalActivity again = Robolectric.buildActivity(YueWithdrawalActivity.class).setup().get();
        // A fresh page has to load the balance again, so wait for its hint.
        waitFor(() -> "可提现余额为70.00元".equals(String.valueOf(((EditText) again.findViewById(R.id.withdrawal_ktxmoney)).getHint())));
        tap(withText(again.getWindow().getDecorView(), "明细"));
        YuemingxiActivity records = next(YuemingxiActivity.class);
        List<String> first = texts(row(records.findViewById(R.id.yuemingxi_recy), 0));
        assertTrue(first.toString(), first.contains("提现到支付宝（审核中）") && first.contains("30.00")
                && first.contains("提现服务费 0.18"));
    }

    @Test
    public void overBalanceMismatchedAccountAndUnboundWeChatAreRefused() throws Exception {
        open("100.00");
        alipay("500", "13900000000", "13900000000");
        // This refusal comes back from the server, so wait for the toast. The page stays open
        // afterwards.
        waitFor(() -> "可提现余额不足".equals(toast()));
        assertFalse(page.isFinishing());

        alipay("30", "13900000000", "13900000001");
        // This is checked right after the tap without waiting, so the page refuses the mismatch
        // itself. The balance is untouched.
        assertEquals("两次账号输入不一致", toast());
        assertEquals(100.0, server.db.userByMobile(PHONE).credit2, 0.001);

        // WeChat not bound: the bind row shows and the submit button can't be tapped
        assertTrue(page.findViewById(R.id.bangding_lin).isShown());
        // Choosing WeChat while unbound leaves submit unclickable.
        tap(page.findViewById(R.id.withdrawal_wx_rela));
        assertFalse(page.findViewById(R.id.withdrawal_tixian).isClickable());
    }

    @Test
    public void weChatWithdrawalToTheBoundAccountAndGiftMoneyStays() throws Exception {
        synchronized (server.db) {
            // WeChat is bound by giving the user an openid and nickname directly in the db.
            server.db.userByMobile(PHONE).wxOpenid = "wx-openid-1";
            server.db.userByMobile(PHONE).wxNickname = "张三微信";
        }
        ok("/api/mem_credit/activeGift", "gift_code", "GIFT-0050-C3");
        // The balance is now 100 + 50 = 150. The 50 from the gift card is not withdrawable, so the
        // page offers 100.00.
        open("100.00");
        assertEquals("有50.00元不可提现,提现金额不能低于10.00元", text(page, R.id.withdrawal_bktxmoney));
        assertFalse(page.findViewById(R.id.bangding_lin).isShown());
        assertEquals("张三微信", text(page, R.id.weixin_name));

        tap(page.findViewById(R.id.withdrawal_wx_rela));
        assertTrue(page.findViewById(R.id.withdrawal_tixian).isClickable());
        // The "all" button fills in the whole withdrawable 100.
        tap(page.findViewById(R.id.withdrawal_all));
        tap(page.findViewById(R.id.withdrawal_tixian));
        waitFor(page::isFinishing);
        assertEquals("提现申请已提交", toast());
        // the gift card's 50 stays
        assertEquals(50.0, server.db.userByMobile(PHONE).credit2, 0.001);
        // The withdraw list's first entry is this WeChat withdrawal, still under review.
        assertEquals("提现到微信（审核中）", ok("/api/mem_credit/withdrawList").getAsJsonArray("list").get(0)
                .getAsJsonObject().get("typestr").getAsString());
    }

    /**
     * The hint "可提现余额为{amount}元" appears only once the balance has loaded, so it doubles as the
     * ready signal.
     */
    private void open(String withdrawable) {
        page = Robolectric.buildActivity(YueWithdrawalActivity.class).setup().get();
        waitFor(() -> ("可提现余额为" + withdrawable + "元").equals(String.valueOf(((EditText) page.findViewById(R.id.withdrawal_ktxmoney)).getHint())));
    }

    /**
     * again is the repeated account entry, which must match account.
     */
    private void alipay(String money, String account, String again) {
        type(page, R.id.withdrawal_ktxmoney, money);
        type(page, R.id.withdrawal_name, "张三");
        type(page, R.id.withdrawal_account, account);
        type(page, R.id.withdrawal_againaccount, again);
        tap(page.findViewById(R.id.withdrawal_tixian));
    }
}
