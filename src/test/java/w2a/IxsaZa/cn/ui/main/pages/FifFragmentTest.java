/*
 * Tests the "me" tab, opened through MainActivity with jumppage "fifth", against data seeded in
 * server.db. Tests certify a user, set fields such as nickname, credit1 and credit2, or swap
 * server.db.orders for an anonymous Db.Orders with fixed counts, then log in and open the tab.
 * Waiting on the balance text marks the tab's data as loaded before the other fields are checked.
 * tools and tapTool read the tool grid by its visible labels, and the order helpers from
 * OrderTestBase (buyer, placeOrder, payByBalance, ship) set up a shipped order for the parcel
 * view.
 */
package w2a.IxsaZa.cn.ui.main.pages;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.IxsaZa.baselibrary.utils.SPUtil;
import com.m7.imkfsdk.KfStartHelper;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import shop.server.Db;
import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.order.OrderTestBase;
import w2a.IxsaZa.cn.ui.start.pages.LoginActivity;
import w2a.IxsaZa.cn.ui.vip.pages.OpenvipActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The "me" tab (MainActivity jumppage "fifth" → FifFragment) against the server stand-in.
 */
public class FifFragmentTest extends OrderTestBase {

    private MainActivity openMe() {
        return start(MainActivity.class, "jumppage", "fifth");
    }

    // Names of the tool grid entries as shown.
    private static List<String> tools(MainActivity a) {
        // Reads only the grid's attached child views, so the list reflects what is laid out now,
        // not the adapter's full data.
        RecyclerView grid = a.findViewById(R.id.gongju_recy);
        List<String> l = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            l.add(((TextView) grid.getChildAt(i).findViewById(R.id.gongju_tv)).getText().toString());
        }
        return l;
    }

    // Taps a tool by its name.
    private static void tapTool(MainActivity a, String name) {
        RecyclerView grid = a.findViewById(R.id.gongju_recy);
        for (int i = 0; i < grid.getChildCount(); i++) {
            View item = grid.getChildAt(i);
            // Labels are compared exactly, and only the first matching entry is tapped.
            if (((TextView) item.findViewById(R.id.gongju_tv)).getText().toString().equals(name)) {
                tap(item);
                return;
            }
        }
        // The failure message lists the labels that were found, to show what the grid held
        // instead.
        throw new AssertionError("no tool " + name + " in " + tools(a));
    }

    @Test
    public void meTabShowsTheServersBalancePointsCouponsAndOrderCounts() throws Exception {
        Db.User u = certify("13800000001");
        synchronized (server.db) {
            u.nickname = "老王便利店";
            u.credit1 = 88;
            u.credit2 = 123.4;
            // Giving the first coupon makes the coupon count on the tab "1".
            server.db.giveCoupon(u, server.db.coupons.get(0));
            // Orders placed earlier, as the order area counts them.
            server.db.orders = new Db.Orders() {
                @Override
                public int count(Db.User user, int status) {
                    return status == 0 ? 3 : status == 99 ? 1 : 0;
                }

                @Override
                public List<Map<String, Object>> onTheWay(Db.User user) {
                    return new ArrayList<>();
                }
            };
        }
        login("13800000001");
        MainActivity a = openMe();
        // The balance is shown with two decimals: 123.4 becomes "123.40".
        waitFor(() -> text(a, R.id.yue_tv).equals("123.40"));
        assertEquals("老王便利店", text(a, R.id.login_nickname));
        assertEquals("88", text(a, R.id.jifen_tv));
        assertEquals("1", text(a, R.id.youhuiquan_tv));
        // 3 unpaid, 1 in after-sales, the other badges hidden
        assertEquals("3", text(a, R.id.fifth_dfk_rt));
        assertEquals("1", text(a, R.id.fifth_tk_rt));
        // Status counts of 0 hide their badge rather than showing "0".
        assertEquals(View.GONE, a.findViewById(R.id.fifth_dfh_rt).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.nologin_tv).getVisibility());
        // The exact entries and their order are checked; no monthly account entry appears for this
        // user.
        assertEquals(List.of("团购中心", "余额充值", "余额提现", "地址管理", "我的发票", "门店认证", "帮助中心"), tools(a));
        // The tab also reports this device to the server.
        waitFor(() -> {
            synchronized (server.db) {
                // Opening the tab writes a device string starting with "andr " onto the user on
                // the server.
                return u.device.startsWith("andr ");
            }
        });
    }

    @Test
    public void orderBadgeAboveNinetyNineShowsNinetyNinePlus() throws Exception {
        Db.User u = certify("13800000006");
        synchronized (server.db) {
            u.credit2 = 5;
            server.db.orders = new Db.Orders() {
                @Override
                public int count(Db.User user, int status) {
                    // 120 unpaid orders is above 99, so the badge reads "99+".
                    return status == 0 ? 120 : 0;
                }

                @Override
                public List<Map<String, Object>> onTheWay(Db.User user) {
                    return new ArrayList<>();
                }
            };
        }
        login("13800000006");
        MainActivity a = openMe();
        // A balance of 5 is shown as "5.00".
        waitFor(() -> text(a, R.id.yue_tv).equals("5.00"));
        assertEquals("99+", text(a, R.id.fifth_dfk_rt));
    }

    @Test
    public void newMemberSeesTheVipBarAndOpensTheVipPage() throws Exception {
        certify("13800000005");
        login("13800000005");
        MainActivity a = openMe();
        // The button's text is the sign that membership data has loaded.
        waitFor(() -> text(a, R.id.fifth_openvip).equals("立即购买"));
        assertTrue(a.findViewById(R.id.fifth_openvip).isShown());
        assertNotNull(withText(a.getWindow().getDecorView(), "未开通会员"));
        tap(a.findViewById(R.id.fifth_openvip));
        started(OpenvipActivity.class);
    }

    @Test
    public void memberWithAnOrderOnTheWaySeesItsParcel() throws Exception {
        // The order is placed, paid from the balance and shipped, which puts it on the way and in
        // the parcel list.
        buyer();
        String id = placeOrder(1, 2).get("orderid").getAsString();
        payByBalance(id);
        ship(id);
        MainActivity a = openMe();
        RecyclerView parcels = a.findViewById(R.id.fif_goodsrecy);
        // A height above zero means the parcel row has been laid out, not just attached.
        waitFor(() -> parcels.isShown() && parcels.getChildCount() == 1 && parcels.getChildAt(0).getHeight() > 0);
        assertTrue(texts(parcels.getChildAt(0)).contains("配送中"));
    }

    @Test
    public void meTabWithoutLoginGoesToLogin() {
        MainActivity a = openMe();
        started(LoginActivity.class);
        assertTrue(a.isFinishing());
    }

    @Test
    public void monthlyAccountToolOnlyWhenTheServerOpenedIt() throws Exception {
        Db.User u = certify("13800000002");
        synchronized (server.db) {
            // Status "2" together with the verify flag "1" puts the monthly account entry in the
            // grid.
            u.monthOpenStatus = "2";
            // approved by the shop's staff: the tool opens the bill
            u.monthVerify = "1";
        }
        login("13800000002");
        MainActivity a = openMe();
        waitFor(() -> tools(a).contains("月结账户"));
        tapTool(a, "月结账户");
        Intent web = started(HangyeActivity.class);
        assertEquals("https://api.shop.example/mall/#/monthlybill", web.getStringExtra("link"));
        // The web page gets the same token the app keeps in SPUtil.
        assertEquals(SPUtil.get("token", ""), web.getStringExtra("token"));
    }

    @Test
    public void groupCentreOpensThePageTheServerAllows() throws Exception {
        login("13800000003");
        MainActivity a = openMe();
        // Not certified: MainActivity's own gate opens the attestation page first.
        started(HangyeActivity.class);
        waitFor(() -> tools(a).contains("团购中心"));
        tapTool(a, "团购中心");
        Intent web = started(HangyeActivity.class);
        // Before certification the group tool opens the group list page.
        assertTrue(web.getStringExtra("link"), web.getStringExtra("link").startsWith("https://api.shop.example/group/#/groupList?"));
        // Certifying in the database between taps is the only change, and the next tap opens the
        // member's group page instead.
        certify("13800000003");
        tapTool(a, "团购中心");
        web = started(HangyeActivity.class);
        assertTrue(web.getStringExtra("link"), web.getStringExtra("link").startsWith("https://api.shop.example/group/#/groupUserIndex?"));
    }

    @Test
    public void kefuAsksThe7moorChatForTheUser() throws Exception {
        Db.User u = certify("13800000004");
        synchronized (server.db) {
            u.nickname = "客服测试店";
        }
        login("13800000004");
        // The chat start needs these permissions, so they are granted before the tap.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.CAMERA,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.RECORD_AUDIO);
        MainActivity a = openMe();
        waitFor(() -> text(a, R.id.yue_tv).equals("0.00"));
        tap(a.findViewById(R.id.fifth_kefu));
        // The chat user name is the nickname, a dash and the user id; the user id is passed as a
        // string.
        assertEquals("客服测试店-" + u.id, KfStartHelper.getInstance().getUserName());
        assertEquals(String.valueOf(u.id), KfStartHelper.getInstance().getUserId());
    }
}
