/*
 * Tests the payment result page for an order paid from the balance. PaystatusActivity is opened
 * with the order id and the title "支付成功", and it shows that title. The test adds the first
 * recommended product without specs to the cart and waits for the server-side cart to count it
 * once. The detail button must start OrderdetailActivity with the same orderid. The home button
 * must start MainActivity with jumppage "first" and finish the page.
 */
package w2a.IxsaZa.cn.wxapi;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.goods.bean.CailikeBean;
import w2a.IxsaZa.cn.ui.main.pages.MainActivity;
import w2a.IxsaZa.cn.ui.order.OrderTestBase;
import w2a.IxsaZa.cn.ui.order.pages.OrderdetailActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The payment result (PaystatusActivity, opened by RightBuyActivity with orderid and title) with the
 * recommended goods below it.
 */
public class PaystatusActivityTest extends OrderTestBase {

    @Test
    public void paidOrderLinksToItsDetailAndRecommendedGoodsGoIntoTheCart() throws Exception {
        buyer();
        String id = placeOrder(1, 2).get("orderid").getAsString();
        payByBalance(id);
        PaystatusActivity page = start(PaystatusActivity.class, "orderid", id, "title", "支付成功");
        assertEquals("支付成功", text(page, R.id.status_tv));

        // Recommended goods: add the first one without specs to the cart.
        RecyclerView likes = page.findViewById(R.id.recylermylike);
        waitFor(() -> likes.getAdapter().getItemCount() > 0);
        // The adapter is a BaseQuickAdapter, whose data list gives each product's option name and
        // id.
        List<CailikeBean.DataBean.ListBean> goods = ((com.chad.library.adapter.base.BaseQuickAdapter) likes.getAdapter()).getData();
        int position = 0;
        // Products with a non-empty option name have specs and are skipped. If every product has
        // one, the loop runs past the end and throws IndexOutOfBoundsException.
        while (!goods.get(position).getOption_name().isEmpty()) {
            position++;
        }
        int goodsid = goods.get(position).getId();
        tap(row(likes, position).findViewById(R.id.one_joincar));
        // The cart is filled asynchronously, so wait for the server's count.
        waitFor(() -> cartCount(goodsid) == 1);

        tap(page.findViewById(R.id.paystatus_lookdetail));
        Intent detail = started(OrderdetailActivity.class);
        assertEquals(id, detail.getStringExtra("orderid"));
        tap(page.findViewById(R.id.paystatus_returnfirst));
        Intent home = started(MainActivity.class);
        assertEquals("first", home.getStringExtra("jumppage"));
        assertTrue(page.isFinishing());
    }

    /**
     * Counts this user's cart lines for the goods under the db lock.
     */
    private int cartCount(int goodsid) {
        synchronized (server.db) {
            return server.db.carts.count(user, goodsid, -1);
        }
    }
}
