/*
 * Drives the order detail screen through an order's life, moving each order on through server
 * helpers (payByBalance, ship) and starting a fresh activity to see every new state. Waiting on
 * the title text is the sign that a detail has loaded with the expected status. The tests cover a
 * delivery order being paid, received and reviewed, a gift line earned by the full-gift plan, a
 * paid pickup order's code and QR image, and the delivery progress on MapDetailActivity. The
 * courier test also checks that the home card and the Me page dial or name the same courier.
 * dialled() skips ordinary screen intents until it reaches the dial intent.
 */
package w2a.IxsaZa.cn.ui.order;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.goods.pages.GiftDetailActivity;
import w2a.IxsaZa.cn.ui.main.pages.HangyeActivity;
import w2a.IxsaZa.cn.ui.main.pages.MainActivity;
import w2a.IxsaZa.cn.ui.order.pages.MapDetailActivity;
import w2a.IxsaZa.cn.ui.order.pages.OrderdetailActivity;
import w2a.IxsaZa.cn.ui.order.pages.QupingjiaActivity;
import w2a.IxsaZa.cn.ui.order.pages.RightBuyActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The order detail (OrderdetailActivity, opened with the order's id) through the order's states; the
 * delivery progress on MapDetailActivity.
 */
public class OrderDetailTest extends OrderTestBase {

    @Test
    public void deliveryOrderIsPaidThenReceivedAndReviewedFromItsDetail() throws Exception {
        buyer();
        JsonObject placed = placeOrder(1, 2);
        String id = placed.get("orderid").getAsString();
        OrderdetailActivity page = start(OrderdetailActivity.class, "orderid", id);
        waitFor(() -> "待支付".equals(text(page, R.id.orderdetail_title_tv)));
        assertEquals("张三 " + PHONE, text(page, R.id.claimgoods_phone));
        // The pay button hands the payment page the page it came from and the order number the
        // server returned when the order was placed.
        tap(page.findViewById(R.id.fukuan));
        Intent pay = started(RightBuyActivity.class);
        assertEquals("orderdetail", pay.getStringExtra("jumpyemian"));
        assertEquals(placed.get("ordersn").getAsString(), pay.getStringExtra("orderlistsn"));

        payByBalance(id);
        ship(id);
        // A new activity is started, rather than the old one reused, so the detail loads the
        // shipped state.
        OrderdetailActivity shipped = start(OrderdetailActivity.class, "orderid", id);
        waitFor(() -> "已发货".equals(text(shipped, R.id.orderdetail_title_tv)));
        tap(shipped.findViewById(R.id.querenshouhuo));
        // Receiving goes through a confirmation popup; agreeing sets server status "3" and the
        // page then offers a review.
        tap(popup().getContentView().findViewById(R.id.agree));
        waitFor(() -> "订单完成".equals(text(shipped, R.id.orderdetail_title_tv)));
        assertEquals("3", serverOrder(id).get("status").getAsString());
        assertEquals(View.VISIBLE, shipped.findViewById(R.id.pingjia).getVisibility());
        tap(shipped.findViewById(R.id.pingjia));
        Intent review = started(QupingjiaActivity.class);
        // The review page gets the same order id.
        assertEquals(id, review.getStringExtra("orderid"));
    }

    // An order over the full-gift plan's 250.00 holds the plan's gift, taken from its stock, as a free line; the
    // line opens the gift's page.
    @Test
    public void theGiftTheOrderEarnedIsALineThatOpensTheGiftsPage() throws Exception {
        buyer();
        String id = placeOrder(14, 1).get("orderid").getAsString();
        assertEquals("268.00", serverOrder(id).get("price").getAsString());
        synchronized (server.db) {
            // Goods 21 is the gift's stock after this one order.
            assertEquals(499, server.db.goods(21).stock);
        }
        OrderdetailActivity page = start(OrderdetailActivity.class, "orderid", id);
        waitFor(() -> "待支付".equals(text(page, R.id.orderdetail_title_tv)));
        // Row 0 is the bought goods; the gift follows as row 1.
        View gift = row(page.findViewById(R.id.claimgoods_recy), 1);
        assertEquals(View.VISIBLE, gift.findViewById(R.id.tianxieorderzeng).getVisibility());
        assertEquals("满250元送便携湿巾", text(gift, R.id.zeng_title));
        tap(gift);
        GiftDetailActivity detail = next(GiftDetailActivity.class);
        waitFor(() -> "便携湿巾 10片装（赠品）".equals(text(detail, R.id.giftdetail_title_tv)));
    }

    @Test
    public void paidPickupOrderShowsItsPickupCodeAsQrCode() throws Exception {
        buyer();
        String id = placePickupOrder();
        payByBalance(id);
        // The expected pickup code is read from the server's order, not chosen by the test.
        String code = serverOrder(id).get("verifycode").getAsString();
        OrderdetailActivity page = start(OrderdetailActivity.class, "orderid", id);
        waitFor(() -> "待取货".equals(text(page, R.id.orderdetail_title_tv)));
        assertEquals("取货码 " + code, text(page, R.id.claimgoods_quhuocode));
        assertEquals("自提点：城东自提点", text(page, R.id.zitiadd_zitidian));
        // A BitmapDrawable in the QR view shows an image was generated rather than left empty.
        assertTrue(((ImageView) page.findViewById(R.id.erweima_img)).getDrawable() instanceof BitmapDrawable);

        // At the pickup point it waits to be picked up.
        ship(id);
        OrderdetailActivity shipped = start(OrderdetailActivity.class, "orderid", id);
        waitFor(() -> "待自提".equals(text(shipped, R.id.orderdetail_title_tv)));
        // A pickup order waiting at the pickup point can still be confirmed as received.
        assertEquals(View.VISIBLE, shipped.findViewById(R.id.querenshouhuo).getVisibility());
    }

    @Test
    public void mapDetailShowsTheShippedOrdersProgress() throws Exception {
        buyer();
        String id = placePickupOrder();
        payByBalance(id);
        ship(id);
        MapDetailActivity page = start(MapDetailActivity.class, "orderid", id);
        RecyclerView progress = page.findViewById(R.id.orderdetail_maprecy);
        // Three progress entries are expected; the first row carries the pickup-point arrival
        // text.
        waitFor(() -> progress.getAdapter().getItemCount() == 3);
        assertEquals("示例市城东区人民路88号", text(page, R.id.claimgoods_address));
        assertTrue(texts(row(progress, 0)).contains("商品已送达自提点，请尽快取货"));
    }

    @Test
    public void shippedDeliveryOrdersCourierIsOnTheMapTheHomeCardAndTheMeCard() throws Exception {
        buyer();
        String id = placeOrder(1, 2).get("orderid").getAsString();
        payByBalance(id);
        ship(id);
        MapDetailActivity map = start(MapDetailActivity.class, "orderid", id);
        RecyclerView progress = map.findViewById(R.id.orderdetail_maprecy);
        waitFor(() -> progress.getAdapter().getItemCount() == 3);
        assertTrue(texts(row(progress, 0)).contains("商家已发货，正在配送中"));
        assertEquals("配送员:李师傅", text(map, R.id.peisongname));
        tap(map.findViewById(R.id.imgphonecall));
        // The dialled number is the courier's, taken from the dial intent's data URI.
        assertEquals("tel:13900000011", dialled());

        // The home card's 联系配送 dials the courier too.
        MainActivity home = start(MainActivity.class);
        // The card's view is created only after the home data loads, so the test polls for it to
        // exist and be shown.
        waitFor(() -> home.findViewById(R.id.fitst_ditu_tip) != null && home.findViewById(R.id.fitst_ditu_tip).isShown());
        tap(home.findViewById(R.id.lianxipeisong));
        assertEquals("tel:13900000011", dialled());

        // Me: the in-progress card names the courier; 门店认证 opens the attestation page.
        MainActivity me = start(MainActivity.class, "jumppage", "fifth");
        // "fifth" opens the Me page; the test waits until both its order card list and its tool
        // tiles are there.
        waitFor(() -> me.findViewById(R.id.fif_goodsrecy) != null && withText(me.findViewById(R.id.gongju_recy), "门店认证") != null);
        assertTrue(texts(row(me.findViewById(R.id.fif_goodsrecy), 0)).contains("配送员李师傅正在配送中"));
        // The tap goes to the tile holding the label, not to the text view itself.
        tap((View) withText(me.findViewById(R.id.gongju_recy), "门店认证").getParent());
        assertEquals("https://api.shop.example/mall/#/attestation", started(HangyeActivity.class).getStringExtra("link"));
    }

    // The number the dialler was opened with (screens started before it passed over).
    private static String dialled() {
        // Each nextStarted() call takes one started intent, so the non-dial intents skipped here
        // are used up and later checks cannot see them; the method returns null when no dial
        // intent remains.
        Intent i = nextStarted();
        while (i != null && !Intent.ACTION_DIAL.equals(i.getAction())) {
            i = nextStarted();
        }
        return i == null ? null : i.getDataString();
    }

    // A pickup order at the first store (a pickup contact made first), placed through the server.
    private String placePickupOrder() throws Exception {
        // The new pickup contact's id is passed as aid, with dispatchtype "store" choosing pickup
        // rather than delivery.
        String self = ok("/api/self_addr/add", "realname", "张三", "mobile", PHONE, "store_id", "1").get("id").getAsString();
        ok("/api/v11/cart/add", "id", "1", "total", "2");
        return ok("/api/v11/order/cartnewSubOrder", "aid", self, "dispatchtype", "store", "remark", "", "delidate", "",
                "coupon_id", "0", "near_store", "").get("orderid").getAsString();
    }
}
