/*
 * Walks the cart checkout page and the payment page it leads to, and checks each result against
 * the server, both through its API helpers and through server.db under its monitor. Each test
 * signs in a buyer, fills the cart through the cart API, builds the checkout activity without
 * extras, and waits for the pay-amount text as the sign that loading finished. The main test
 * follows one order from the page to RightBuyActivity and then to the server's stored fields.
 * Other tests cover the full-gift line, a coupon lowering the total, and the server's empty-cart
 * message on each page.
 */
package w2a.IxsaZa.cn.ui.order;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.main.pages.MainActivity;
import w2a.IxsaZa.cn.ui.order.pages.CarOrderActivity2;
import w2a.IxsaZa.cn.ui.order.pages.RightBuyActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Checkout of the ticked cart lines (CarOrderActivity2, opened by the cart without extras) and the order
 * it submits (RightBuyActivity → /api/v11/order/cartnewSubOrder).
 */
public class CheckoutTest extends OrderTestBase {

    @Test
    public void checkoutShowsTheCartAndSubmitsTheOrderToTheChosenAddressAndTime() throws Exception {
        buyer();
        // Goods 1, quantity 2: the amounts asserted below come from the server for this cart.
        ok("/api/v11/cart/add", "id", "1", "total", "2");
        CarOrderActivity2 page = Robolectric.buildActivity(CarOrderActivity2.class).setup().get();
        // An empty pay-amount text means the checkout data has not arrived yet.
        waitFor(() -> text(page, R.id.carorder_paymoney).length() > 0);
        assertTrue(texts(page.getWindow().getDecorView()).contains("张三"));
        assertEquals("¥105.60", text(page, R.id.carorder_paymoney));
        assertEquals("共计2件，", text(page, R.id.carorder_numcount));

        // Delivery needs a time first.
        tap(page.findViewById(R.id.carorder_commit));
        assertEquals("请选择送达时间", toast());
        tap(page.findViewById(R.id.carorder_yuyuetime_rela));
        // Saving the time popup without picking keeps its default choice; the shown value is then
        // two space-separated parts, which the regex checks.
        PopupWindow times = popup();
        tap(times.getContentView().findViewById(R.id.songdasave));
        String time = text(page, R.id.carorder_yuyuetime_tv);
        assertTrue(time, time.matches("\\S+ \\S+"));
        ((EditText) page.findViewById(R.id.carorder_beizhu_et)).setText("放门口");
        tap(page.findViewById(R.id.carorder_commit));

        Intent next = started(RightBuyActivity.class);
        // The payment page is built with the intent the checkout page started, so it receives that
        // page's extras.
        RightBuyActivity pay = Robolectric.buildActivity(RightBuyActivity.class, next).setup().get();
        waitFor(() -> text(pay, R.id.rightbuy_no).length() > 0);
        assertEquals("105.60", text(pay, R.id.rightbuy_money));

        // The server holds the order, unpaid, and the cart lines are gone.
        JsonObject order = ok("/api/v6/order/index", "status", "0").getAsJsonArray("list").get(0).getAsJsonObject();
        // The status 0 list holds unpaid orders; its newest entry must be the order whose number
        // the payment page shows.
        assertEquals(text(pay, R.id.rightbuy_no), order.get("ordersn").getAsString());
        JsonObject held = serverOrder(order.get("id").getAsString());
        assertEquals("放门口", held.get("remark").getAsString());
        // The delivery time is stored exactly as the checkout page displayed it.
        assertEquals(time, held.get("delidate").getAsString());
        assertEquals("105.60", held.get("price").getAsString());
        // Submitting the order clears the ordered cart lines.
        assertEquals(0, ok("/api/v10/cart/cartTotal").get("total").getAsInt());
        // goods on presale are charged at the presale price: 2 × 45.00
        assertEquals("90.00", placeOrder(20, 2).get("price").getAsString());
    }

    // A cart over the full-gift plan's 250.00 brings the plan's gift to checkout as a free line of its own.
    @Test
    public void aCartOverTheFullGiftThresholdShowsItsGiftLine() throws Exception {
        buyer();
        ok("/api/v11/cart/add", "id", "14", "total", "1");
        CarOrderActivity2 page = Robolectric.buildActivity(CarOrderActivity2.class).setup().get();
        waitFor(() -> text(page, R.id.carorder_paymoney).length() > 0);
        assertEquals("¥268.00", text(page, R.id.carorder_paymoney));
        // The goods row opens a popup listing the order's lines; row 0 is the bought goods and row
        // 1 the gift.
        tap(page.findViewById(R.id.carorder_goods_rela));
        View gift = row(popup().getContentView().findViewById(R.id.youhuiquanpop_recy), 1);
        assertEquals(View.VISIBLE, gift.findViewById(R.id.tianxieorderzeng).getVisibility());
        assertEquals("赠品", text(gift, R.id.tianxieorderzeng));
        assertEquals("满250元送便携湿巾", text(gift, R.id.zeng_title));
    }

    @Test
    public void aChosenCouponLowersTheTotalAndTheOrderUsesItUp() throws Exception {
        buyer();
        // Claims coupon 1 for the buyer, so checkout counts one usable coupon.
        ok("/api/coupon/pay", "cid", "1");
        ok("/api/v11/cart/add", "id", "1", "total", "2");
        CarOrderActivity2 page = Robolectric.buildActivity(CarOrderActivity2.class).setup().get();
        waitFor(() -> text(page, R.id.carorder_paymoney).length() > 0);
        assertEquals("1张可用", text(page, R.id.carorder_youhui_keyong));

        tap(page.findViewById(R.id.carorder_youhuiquan_rela));
        View coupons = popup().getContentView();
        // The popup content is measured and laid out at a fixed size so its list has room and
        // creates rows before row() reads one.
        coupons.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        coupons.layout(0, 0, 1080, 1600);
        tap(row(coupons.findViewById(R.id.item_recyclerView), 0).findViewById(R.id.youhuiquan_shiyong));
        // 105.60 minus the 10.00 coupon gives 95.60; once the coupon is chosen, the coupon field
        // shows the discount instead of the count.
        waitFor(() -> "¥95.60".equals(text(page, R.id.carorder_paymoney)));
        assertEquals("¥10.00", text(page, R.id.carorder_youhui_keyong));

        // A delivery time is still required; the default one is saved.
        tap(page.findViewById(R.id.carorder_yuyuetime_rela));
        tap(popup().getContentView().findViewById(R.id.songdasave));
        tap(page.findViewById(R.id.carorder_commit));
        RightBuyActivity pay = next(RightBuyActivity.class);
        waitFor(() -> text(pay, R.id.rightbuy_money).length() > 0);
        assertEquals("95.60", text(pay, R.id.rightbuy_money));
        synchronized (server.db) {
            // Submitting moves the coupon into the user's used coupons.
            assertEquals(1, server.db.userCoupons(user, "used").size());
        }
    }

    @Test
    public void nothingTickedInTheCartShowsTheServersMessageAndCloses() throws Exception {
        buyer();
        // Nothing is in the cart, so the server's message arrives in a popup instead of checkout
        // data.
        CarOrderActivity2 page = Robolectric.buildActivity(CarOrderActivity2.class).setup().get();
        waitFor(() -> popup() != null);
        PopupWindow popup = popup();
        assertTrue(texts(popup.getContentView()).toString(),
                texts(popup.getContentView()).contains("购物车中没有选中的商品，请返回购物车重新选择"));
        tap(popup.getContentView().findViewById(R.id.zhidao_rela));
        // Dismissing the message finishes the checkout page.
        assertTrue(page.isFinishing());
    }

    @Test
    public void submittingACartEmptiedMeanwhileShowsTheServersMessageAndLeadsBackToTheCart() throws Exception {
        buyer();
        // The extras the checkout page passes; the cart was emptied in between.
        RightBuyActivity pay = start(RightBuyActivity.class, "aid", addressId, "dispatchtype", "address", "remark", "",
                "delidate", "", "near_store", "", "coupon_id", "0");
        waitFor(() -> popup() != null);
        assertTrue(texts(popup().getContentView()).contains("购物车中没有选中的商品，请返回购物车重新选择"));
        tap(popup().getContentView().findViewById(R.id.zhidao_rela));
        Intent next = started(MainActivity.class);
        // Dismissing leads back to the main screen, with "fourth" as the page to jump to.
        assertEquals("fourth", next.getStringExtra("jumppage"));
        // No order was created.
        assertEquals(0, ok("/api/v6/order/index").getAsJsonArray("list").size());
    }
}
