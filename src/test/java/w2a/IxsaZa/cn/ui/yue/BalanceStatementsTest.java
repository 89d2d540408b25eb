/*
 * Sets up one movement of money each way for a buyer, then checks that YuechongmingxiActivity
 * lists each under its own tab. A 50.00 gift card is money in, and paying the placed order from
 * the balance is money out. Tab 0 must show the gift card line with "+50.00". Tab 1 must show
 * "订单支付" with the order's ordersn and its price with a minus sign. Each list must hold exactly one
 * row, so no other movement is listed.
 */
package w2a.IxsaZa.cn.ui.yue;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.order.OrderTestBase;
import w2a.IxsaZa.cn.ui.yue.pages.YuechongmingxiActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Balance statements (recharge page → 明细): money in under 充值记录, money out under 消费明细.
 */
public class BalanceStatementsTest extends OrderTestBase {

    @Test
    public void moneyInAndOutAreListedUnderTheirTabs() throws Exception {
        buyer();
        // The gift card both funds the balance payment and is the only expected money-in entry.
        ok("/api/mem_credit/activeGift", "gift_code", "GIFT-0050-C3");
        JsonObject order = placeOrder(1, 2);
        payByBalance(order.get("orderid").getAsString());

        YuechongmingxiActivity page = Robolectric.buildActivity(YuechongmingxiActivity.class).setup().get();
        TabLayout tabs = page.findViewById(R.id.activity_coupontab);
        assertEquals("充值记录", tabs.getTabAt(0).getText().toString());
        List<String> in = texts(row(list(page, 0), 0));
        assertTrue(in.toString(), in.contains("礼品卡充值") && in.contains("+50.00"));
        assertEquals(1, list(page, 0).getAdapter().getItemCount());

        tabs.getTabAt(1).select();
        List<String> out = texts(row(list(page, 1), 0));
        // The out line pairs the order's ordersn with its price as the server returned it,
        // prefixed with "-".
        assertTrue(out.toString(), out.contains("订单支付 " + order.get("ordersn").getAsString())
                && out.contains("-" + order.get("price").getAsString()));
        assertEquals(1, list(page, 1).getAdapter().getItemCount());
    }

    // The list of a tab's page (both pages use the same ids).
    private static RecyclerView list(YuechongmingxiActivity page, int tab) {
        // Because the ids repeat, the lookup has to be scoped to the pager page. A lookup on the
        // whole activity could land on the other tab's list.
        return page(page, R.id.activity_couponvp, tab).findViewById(R.id.couponwei_recy);
    }
}
