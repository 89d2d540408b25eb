package w2a.IxsaZa.cn.ui.order;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.app.Constants;
import w2a.IxsaZa.cn.ui.order.pages.OrderActivity;
import w2a.IxsaZa.cn.ui.order.pages.RightBuyActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Job 23: the order list (OrderActivity tabs, opened from the Me page) and its actions.
 */
public class OrderListTest extends OrderTestBase {

    @Before
    public void freshTabs() {
        // A new process: no tab has loaded yet (OrderActivity resets these when it closes).
        Constants.orderone = Constants.ordertwo = Constants.orderthree = Constants.orderfour = Constants.orderfive = "0";
    }

    @Test
    public void unpaidOrderIsPaidFromTheListOrCancelledWithAReasonThenDeleted() throws Exception {
        buyer();
        String id = placeOrder(1, 2).get("orderid").getAsString();
        OrderActivity page = Robolectric.buildActivity(OrderActivity.class).setup().get();
        RecyclerView list = page.findViewById(R.id.allorderrecy);
        waitFor(() -> list.getAdapter().getItemCount() == 1);

        tap(row(list, 0).findViewById(R.id.fukuan));
        Intent pay = started(RightBuyActivity.class);
        assertEquals(id, pay.getStringExtra("orderlistid"));
        assertEquals("105.60", pay.getStringExtra("orderlistprice"));

        tap(row(list, 0).findViewById(R.id.quxiaodingdan));
        View reasons = popup().getContentView();
        tap(row(reasons.findViewById(R.id.quxiaopop_recy), 1));
        tap(reasons.findViewById(R.id.quxaiopopsave));
        waitFor(() -> "订单取消成功".equals(toast()));
        assertEquals("-1", serverOrder(id).get("status").getAsString());
        assertTrue(serverOrder(id).getAsJsonObject("admin_cart").get("title").toString().contains("订单已取消：信息填写错误，重新拍"));

        // The list reloads: the closed order can be deleted.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        tap(row(list, 0).findViewById(R.id.shanchudingdan));
        waitFor(() -> "订单删除成功".equals(toast()));
        waitFor(() -> list.getAdapter().getItemCount() == 0);
        assertEquals(0, api("/api/v6/order/detail", "id", id).get("code").getAsInt());
    }

    @Test
    public void paidOrderCanBeRemindedOnceAnHourFromTheToShipTab() throws Exception {
        buyer();
        String id = placeOrder(1, 2).get("orderid").getAsString();
        payByBalance(id);
        OrderActivity page = start(OrderActivity.class, "dingdan", 2);
        RecyclerView list = page.findViewById(R.id.sendorderrecy);
        waitFor(() -> list.getAdapter().getItemCount() == 1);

        tap(row(list, 0).findViewById(R.id.tixingfahuo));
        waitFor(() -> "提醒成功".equals(toast()));
        assertTrue(serverOrder(id).getAsJsonObject("admin_cart").get("title").toString().contains("已提醒商家尽快发货"));
        tap(row(list, 0).findViewById(R.id.tixingfahuo));
        waitFor(() -> "您已提醒过商家，请耐心等待".equals(toast()));
    }

    @Test
    public void shippedOrderIsReceivedFromTheToReceiveTab() throws Exception {
        buyer();
        String id = placeOrder(1, 2).get("orderid").getAsString();
        payByBalance(id);
        ship(id);
        OrderActivity page = start(OrderActivity.class, "dingdan", 3);
        RecyclerView list = page.findViewById(R.id.takeorderrecy);
        waitFor(() -> list.getAdapter().getItemCount() == 1);

        tap(row(list, 0).findViewById(R.id.querenshouhuo));
        PopupWindow confirm = popup();
        tap(confirm.getContentView().findViewById(R.id.agree));
        waitFor(() -> "确认收货成功".equals(toast()));
        assertEquals("3", serverOrder(id).get("status").getAsString());
        waitFor(() -> list.getAdapter().getItemCount() == 0);
    }
}
