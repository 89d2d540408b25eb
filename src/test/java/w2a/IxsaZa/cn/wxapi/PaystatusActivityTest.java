package w2a.IxsaZa.cn.wxapi;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.goods.bean.CailikeBean;
import w2a.IxsaZa.cn.ui.main.pages.MainActivity;
import w2a.IxsaZa.cn.ui.order.OrderTestBase;
import w2a.IxsaZa.cn.ui.order.pages.OrderdetailActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 21: the payment result (PaystatusActivity, opened by RightBuyActivity with orderid and title) with the
 * recommended goods below it.
 */
public class PaystatusActivityTest extends OrderTestBase {

    @Test
    public void paidOrderLinksToItsDetailAndRecommendedGoodsGoIntoTheCart() throws Exception {
        buyer();
        String id = placeOrder(1, 2).get("orderid").getAsString();
        payByBalance(id);
        PaystatusActivity page = open(id, "支付成功");
        assertEquals("支付成功", ((TextView) page.findViewById(R.id.status_tv)).getText().toString());

        // Recommended goods: add the first one without specs to the cart.
        RecyclerView likes = page.findViewById(R.id.recylermylike);
        waitFor(() -> likes.getAdapter().getItemCount() > 0);
        List<CailikeBean.DataBean.ListBean> goods = ((com.chad.library.adapter.base.BaseQuickAdapter) likes.getAdapter()).getData();
        int position = 0;
        while (!goods.get(position).getOption_name().isEmpty()) {
            position++;
        }
        int goodsid = goods.get(position).getId();
        tap(row(likes, position).findViewById(R.id.one_joincar));
        waitFor(() -> cartCount(goodsid) == 1);

        tap(page.findViewById(R.id.paystatus_lookdetail));
        Intent detail = shadowOf(page).getNextStartedActivity();
        assertEquals(OrderdetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(id, detail.getStringExtra("orderid"));
        tap(page.findViewById(R.id.paystatus_returnfirst));
        Intent home = shadowOf(page).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("first", home.getStringExtra("jumppage"));
        assertTrue(page.isFinishing());
    }

    private int cartCount(int goodsid) {
        synchronized (server.db) {
            return server.db.carts.count(user, goodsid, -1);
        }
    }

    private PaystatusActivity open(String orderid, String title) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaystatusActivity.class)
                .putExtra("orderid", orderid).putExtra("title", title);
        return Robolectric.buildActivity(PaystatusActivity.class, intent).setup().get();
    }
}
