package w2a.IxsaZa.cn.ui.shouhou;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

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

        OrderdetailActivity detail = detail(id);
        waitFor(() -> detail.findViewById(R.id.shenqingshouhou).getVisibility() == View.VISIBLE);
        tap(detail.findViewById(R.id.shenqingshouhou));
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent form = shadowOf(detail).getNextStartedActivity();
        assertEquals(HangyeActivity.class.getName(), form.getComponent().getClassName());
        assertEquals("https://api.shop.example/mall/#/applyservice?id=" + id + "&type=order", form.getStringExtra("link"));

        // The shop's web form posts the request.
        ok("/api/order_refund/subRefund", "oid", id, "rtype", "0", "reason", "不想要了");
        ShouhouActivity list = Robolectric.buildActivity(ShouhouActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.shouhourecy);
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        View row = row(rows, 0);
        assertEquals("等待商家处理", ((TextView) row.findViewById(R.id.ordertype)).getText().toString());
        assertEquals("订单金额：¥105.60元", ((TextView) row.findViewById(R.id.shouhouadapter_money)).getText().toString());
        tap(row.findViewById(R.id.orderitem_lin));
        Intent order = shadowOf(list).getNextStartedActivity();
        assertEquals(OrderdetailActivity.class.getName(), order.getComponent().getClassName());
        assertEquals(id, order.getStringExtra("orderid"));

        // The order now shows its request in progress, which leads to the shop's progress page.
        OrderdetailActivity inProgress = Robolectric.buildActivity(OrderdetailActivity.class, order).setup().get();
        waitFor(() -> inProgress.findViewById(R.id.chulizhong).getVisibility() == View.VISIBLE);
        tap(inProgress.findViewById(R.id.chulizhong));
        waitFor(() -> shadowOf(inProgress).peekNextStartedActivity() != null);
        assertEquals("https://api.shop.example/mall/#/ongoing?id=" + id + "&type=order",
                shadowOf(inProgress).getNextStartedActivity().getStringExtra("link"));
    }

    private static OrderdetailActivity detail(String orderid) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderdetailActivity.class).putExtra("orderid", orderid);
        return Robolectric.buildActivity(OrderdetailActivity.class, intent).setup().get();
    }
}
