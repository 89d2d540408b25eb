package w2a.IxsaZa.cn.ui.shouhou;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.main.pages.HangyeActivity;
import w2a.IxsaZa.cn.ui.order.OrderTestBase;
import w2a.IxsaZa.cn.ui.order.pages.OrderdetailActivity;
import w2a.IxsaZa.cn.ui.shouhou.pages.ShouhouActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 27: after-sales of an order: applying from the order detail (the form itself is the shop's web page) and
 * the after-sales list (ShouhouActivity, opened from the Me page) leading back to the order.
 */
public class ShouhouTest extends OrderTestBase {

    @Test
    public void applyOpensTheShopsFormAndTheRequestIsListedWithItsState() throws Exception {
        buyer();
        String id = placeOrder(1, 2).get("orderid").getAsString();
        payByBalance(id);
        ShouhouActivity empty = Robolectric.buildActivity(ShouhouActivity.class).setup().get();
        waitFor(() -> empty.findViewById(R.id.kong_img).getVisibility() == View.VISIBLE);

        OrderdetailActivity detail = start(OrderdetailActivity.class, "orderid", id);
        waitFor(() -> detail.findViewById(R.id.shenqingshouhou).getVisibility() == View.VISIBLE);
        tap(detail.findViewById(R.id.shenqingshouhou));
        Intent form = started(HangyeActivity.class);
        assertEquals("https://api.shop.example/mall/#/applyservice?id=" + id + "&type=order", form.getStringExtra("link"));

        // The shop's web form posts the request.
        ok("/api/order_refund/subRefund", "oid", id, "rtype", "0", "reason", "不想要了");
        ShouhouActivity list = Robolectric.buildActivity(ShouhouActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.shouhourecy);
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        View row = row(rows, 0);
        assertEquals("等待商家处理", text(row, R.id.ordertype));
        assertEquals("订单金额：¥105.60元", text(row, R.id.shouhouadapter_money));
        tap(row.findViewById(R.id.orderitem_lin));
        Intent order = started(OrderdetailActivity.class);
        assertEquals(id, order.getStringExtra("orderid"));

        // The order now shows its request in progress, which leads to the shop's progress page.
        OrderdetailActivity inProgress = Robolectric.buildActivity(OrderdetailActivity.class, order).setup().get();
        waitFor(() -> inProgress.findViewById(R.id.chulizhong).getVisibility() == View.VISIBLE);
        tap(inProgress.findViewById(R.id.chulizhong));
        waitFor(() -> shadowOf(inProgress).peekNextStartedActivity() != null);
        assertEquals("https://api.shop.example/mall/#/ongoing?id=" + id + "&type=order",
                shadowOf(inProgress).getNextStartedActivity().getStringExtra("link"));
    }
}
