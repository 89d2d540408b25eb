/*
 * Exercises the order list tabs of OrderActivity. Orders are created and moved on through the
 * server, and the results of list actions are checked through toasts and the server's stored
 * order. The @Before method resets the static per-tab flags in Constants so that every test starts
 * as if no tab had loaded. The "dingdan" extra picks the opening tab, and each tab has its own
 * list view. The tests cover paying, cancelling and deleting, shipping reminders, receiving,
 * reloading after load-more, and the delivery-time popup state.
 */
package w2a.IxsaZa.cn.ui.order;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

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
 * The order list (OrderActivity tabs, opened from the Me page) and its actions.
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
        // With no extras, the page opens on the all-orders list.
        OrderActivity page = Robolectric.buildActivity(OrderActivity.class).setup().get();
        RecyclerView list = page.findViewById(R.id.allorderrecy);
        waitFor(() -> list.getAdapter().getItemCount() == 1);

        tap(row(list, 0).findViewById(R.id.fukuan));
        Intent pay = started(RightBuyActivity.class);
        assertEquals(id, pay.getStringExtra("orderlistid"));
        // The pay button passes the order's id and its price to the payment page as extras.
        assertEquals("105.60", pay.getStringExtra("orderlistprice"));

        tap(row(list, 0).findViewById(R.id.quxiaodingdan));
        View reasons = popup().getContentView();
        // Reason row 1 is picked; its text then appears in the server order's admin_cart title.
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
        // Once deleted, the detail call answers with code 0.
        assertEquals(0, api("/api/v6/order/detail", "id", id).get("code").getAsInt());
    }

    @Test
    public void paidOrderCanBeRemindedOnceAnHourFromTheToShipTab() throws Exception {
        buyer();
        String id = placeOrder(1, 2).get("orderid").getAsString();
        payByBalance(id);
        // Tab 2 lists orders waiting to ship.
        OrderActivity page = start(OrderActivity.class, "dingdan", 2);
        RecyclerView list = page.findViewById(R.id.sendorderrecy);
        waitFor(() -> list.getAdapter().getItemCount() == 1);

        tap(row(list, 0).findViewById(R.id.tixingfahuo));
        waitFor(() -> "提醒成功".equals(toast()));
        assertTrue(serverOrder(id).getAsJsonObject("admin_cart").get("title").toString().contains("已提醒商家尽快发货"));
        tap(row(list, 0).findViewById(R.id.tixingfahuo));
        // A second reminder is refused with a different message instead of being sent again.
        waitFor(() -> "您已提醒过商家，请耐心等待".equals(toast()));
    }

    @Test
    public void shippedOrderIsReceivedFromTheToReceiveTab() throws Exception {
        buyer();
        String id = placeOrder(1, 2).get("orderid").getAsString();
        payByBalance(id);
        ship(id);
        // Tab 3 lists shipped orders; a received order leaves it, so the list empties.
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

    @Test
    public void cancellingAfterLoadingMoreReloadsTheListFromTheFirstPage() throws Exception {
        buyer();
        // a full first page and one order on the second
        for (int i = 0; i < 11; i++) {
            placeOrder(1, 1);
        }
        OrderActivity page = Robolectric.buildActivity(OrderActivity.class).setup().get();
        RecyclerView list = page.findViewById(R.id.allorderrecy);
        // Ten rows fill the first page, and load-more brings the eleventh.
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        ((SmartRefreshLayout) page.findViewById(R.id.allorder_smart)).autoLoadMore();
        waitFor(() -> list.getAdapter().getItemCount() == 11);

        tap(row(list, 0).findViewById(R.id.quxiaodingdan));
        // Saving without picking a reason still cancels.
        tap(popup().getContentView().findViewById(R.id.quxaiopopsave));
        waitFor(() -> "订单取消成功".equals(toast()));
        // the first page again: ten of the eleven orders
        waitFor(() -> list.getAdapter().getItemCount() == 10);
    }

    @Test
    public void reopenedDeliveryTimePopupSendsTheFirstDayAndTimeItShows() throws Exception {
        buyer();
        String self = ok("/api/self_addr/add", "realname", "张三", "mobile", PHONE, "store_id", "1").get("id").getAsString();
        ok("/api/v11/cart/add", "id", "1", "total", "2");
        String id = ok("/api/v11/order/cartnewSubOrder", "aid", self, "dispatchtype", "store", "remark", "", "delidate", "",
                "coupon_id", "0", "near_store", "").get("orderid").getAsString();
        // timeList gives the delivery days and their times; the expected value is built from its
        // first entry.
        JsonArray days = ok("/api/v6/order/index", "status", "0").getAsJsonArray("timeList");
        // Tab 1 lists unpaid orders.
        OrderActivity page = start(OrderActivity.class, "dingdan", 1);
        RecyclerView list = page.findViewById(R.id.payorderrecy);
        waitFor(() -> list.getAdapter().getItemCount() == 1);

        // the last time of the last day is picked, then the popup is closed unsaved
        tap(row(list, 0).findViewById(R.id.xiugaisongdashijian));
        View time = popup().getContentView();
        tap(row(time.findViewById(R.id.songdazuorecy), days.size() - 1));
        RecyclerView slots = time.findViewById(R.id.songdayourecy);
        // The last time of the chosen day is picked.
        tap(row(slots, slots.getAdapter().getItemCount() - 1));
        tap(time.findViewById(R.id.songdaclose));

        tap(row(list, 0).findViewById(R.id.xiugaisongdashijian));
        // Saving straight away sends the popup's defaults, not the pick that was closed unsaved:
        // the first day and its first time, joined by a space.
        tap(popup().getContentView().findViewById(R.id.songdasave));
        waitFor(() -> "修改成功".equals(toast()));
        JsonObject first = days.get(0).getAsJsonObject();
        assertEquals(first.get("day").getAsString() + " " + first.getAsJsonArray("time").get(0).getAsString(),
                serverOrder(id).get("delidate").getAsString());
    }
}
