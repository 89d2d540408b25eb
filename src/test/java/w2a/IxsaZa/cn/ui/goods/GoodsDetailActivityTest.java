package w2a.IxsaZa.cn.ui.goods;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import java.util.List;

import shop.server.Db;
import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ShopTestBase;
import w2a.IxsaZa.cn.ui.goods.pages.GoodsDetailActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Product detail, claiming a coupon, restock reminder, adding to the cart, pre-heat reminder and presale on
 * GoodsDetailActivity, started as the home goods page starts it.
 */
public class GoodsDetailActivityTest extends ShopTestBase {

    private static final String PHONE = "13800000001";

    // A certified store sees the spec row and the price of the chosen spec; another spec shows its price.
    @Test
    public void showsSpecsAndThePriceOfTheChosenSpec() throws Exception {
        loggedIn();
        GoodsDetailActivity a = open(4);
        List<String> t = texts(a.getWindow().getDecorView());
        assertTrue(t.toString(), t.containsAll(List.of("玉米胚芽油", "5L", "1.8L×6瓶/箱", "¥79.00")));
        assertEquals("72.00", text(a, R.id.goodsdetail_price));

        tap(row(a.findViewById(R.id.goodsdetail_guigerecy), "1.8L×6瓶/箱"));
        assertEquals("138.00", text(a, R.id.goodsdetail_price));
        assertEquals("¥150.00", text(a, R.id.goodsdetail_huaxian));
    }

    // A running flash sale shows its price on the page, even when an entry of a later slot is listed first.
    @Test
    public void runningFlashSaleShowsItsPrice() throws Exception {
        loggedIn();
        flashSale(1, 45, false);
        flashSale(1, 39, true);
        GoodsDetailActivity a = open(1);
        assertTrue(a.findViewById(R.id.goodsdetail_miaosha_rela).isShown());
        assertEquals("¥39.00", text(a, R.id.miaoshamoney));
        assertFalse(a.findViewById(R.id.miaosha_tixing_lin).isShown());
    }

    // Price gate: without a login the price is replaced by 登录可见.
    @Test
    public void loggedOutSeesNoPrice() {
        GoodsDetailActivity a = open(4);
        assertEquals("登录可见", text(a, R.id.jiage_cang));
        assertFalse(a.findViewById(R.id.jiage_xian).isShown());
    }

    // Goods taken off sale (server code 7001) close the page with a message.
    @Test
    public void offSaleGoodsCloseThePage() throws Exception {
        loggedIn();
        GoodsDetailActivity a = start(19);
        waitFor(a::isFinishing);
        assertEquals("商品已下架", toast());
    }

    // 加入购物车 puts one in the server's cart; the badge and the quantity stepper show it, and + raises it.
    @Test
    public void addToCartShowsInBadgeAndStepper() throws Exception {
        Db.User u = loggedIn();
        GoodsDetailActivity a = open(1);
        tap(a.findViewById(R.id.goodsdetail_joincar));
        waitFor(() -> "1".equals(text(a, R.id.goodsdetail_carnum)) && a.findViewById(R.id.addCartView).isShown());
        assertEquals(1, inCart(u, 1, 0));
        assertEquals("1", text(a, R.id.value_tv));

        tap(a.findViewById(R.id.add_tv));
        waitFor(() -> "2".equals(text(a, R.id.value_tv)));
        assertEquals(2, inCart(u, 1, 0));
    }

    // The spec popup of a recommended goods adds the spec it shows, not the one chosen on this page.
    @Test
    public void specPopupAddsTheRecommendedGoodsSpec() throws Exception {
        Db.User u = loggedIn();
        GoodsDetailActivity a = open(4);
        RecyclerView grid = a.findViewById(R.id.recylergoodsdetail);
        waitFor(() -> row(grid, "精制食用盐") != null);
        tap(row(grid, "精制食用盐").findViewById(R.id.one_joincar));
        waitFor(() -> popup() != null && popup().isShowing());
        View pop = popup().getContentView();
        assertEquals("确定", text(pop, R.id.guigepop_sure));

        tap(pop.findViewById(R.id.guigepop_sure));
        waitFor(() -> !popup().isShowing());
        assertEquals(1, inCart(u, 6, 601));
        assertEquals("1", text(a, R.id.goodsdetail_carnum));
    }

    // An out-of-stock spec turns the button into 到货提醒, which registers a reminder once.
    @Test
    public void outOfStockSpecRegistersARestockReminder() throws Exception {
        Db.User u = loggedIn();
        GoodsDetailActivity a = open(6);
        assertEquals("加入购物车", text(a, R.id.goodsdetail_joincar));
        tap(row(a.findViewById(R.id.goodsdetail_guigerecy), "400g×10包"));
        assertEquals("到货提醒", text(a, R.id.goodsdetail_joincar));

        tap(a.findViewById(R.id.goodsdetail_joincar));
        waitFor(() -> "设置成功，到货后将第一时间通知您".equals(toast()));
        synchronized (server.db) {
            assertEquals(List.of("6:602"), u.arriveTips);
        }
        tap(a.findViewById(R.id.goodsdetail_joincar));
        waitFor(() -> "已设置过到货提醒，到货后将通知您".equals(toast()));
        assertEquals(0, inCart(u, 6, -1));
    }

    // The coupon popup lists the goods' coupons; claiming one gives it to the user, a second claim is refused.
    @Test
    public void claimsACouponOnce() throws Exception {
        Db.User u = loggedIn();
        GoodsDetailActivity a = open(1);
        tap(a.findViewById(R.id.goodsdetail_youhuiquan_rela));
        waitFor(() -> popup() != null && row(popup().getContentView().findViewById(R.id.youhuiquanpop_recy), "粮油满200减20") != null);
        RecyclerView coupons = popup().getContentView().findViewById(R.id.youhuiquanpop_recy);
        assertEquals(3, coupons.getAdapter().getItemCount());

        tap(row(coupons, "满100减10").findViewById(R.id.youhuiquan_lingqu));
        waitFor(() -> "领取成功，已放入您的账户".equals(toast()));
        tap(row(coupons, "满100减10").findViewById(R.id.youhuiquan_lingqu));
        waitFor(() -> "您已领取过该优惠券".equals(toast()));
        assertEquals(1, couponsOf(u, 1));
    }

    // Before its flash sale starts the page offers a reminder, which the server keeps until it is cancelled.
    @Test
    public void preHeatReminderIsSetAndCancelled() throws Exception {
        Db.User u = loggedIn();
        Db.HourGoods h = flashSale(1, 45, false);
        GoodsDetailActivity a = open(1);
        assertTrue(a.findViewById(R.id.miaosha_tixing_lin).isShown());
        assertEquals("抢购价:¥45.00", text(a, R.id.kaiqiang_money));
        assertEquals("提醒", text(a, R.id.kaiqiang_tixing));

        tap(a.findViewById(R.id.kaiqiang_tixing));
        waitFor(() -> "取消提醒".equals(text(a, R.id.kaiqiang_tixing)));
        synchronized (server.db) {
            assertTrue(u.hourNotices.contains(h.hgid));
        }
        tap(a.findViewById(R.id.kaiqiang_tixing));
        waitFor(() -> "提醒".equals(text(a, R.id.kaiqiang_tixing)));
        synchronized (server.db) {
            assertFalse(u.hourNotices.contains(h.hgid));
        }
    }

    // Goods on presale show the presale price, the reduction, the original price and the amount sold; put in
    // the cart they cost the presale price there.
    @Test
    public void presaleGoodsShowThePresalePrice() throws Exception {
        Db.User u = loggedIn();
        GoodsDetailActivity a = open(20);
        assertTrue(a.findViewById(R.id.xinyure_kairela).isShown());
        assertEquals("45.00", text(a, R.id.newyure_money));
        assertEquals("已减7.00元", text(a, R.id.yure_zhijiang));
        assertEquals("52.00", text(a, R.id.newyure_yuanmoney));
        assertEquals("已售36件", text(a, R.id.yishou_tv));

        tap(a.findViewById(R.id.goodsdetail_joincar));
        waitFor(() -> inCart(u, 20, 0) == 1);
        assertEquals("45.00", ok("/api/v11/cart/cartList").get("totalprice").getAsString());
    }

    // ---- helpers ----

    private Db.User loggedIn() throws Exception {
        login(PHONE);
        return certify(PHONE);
    }

    // GoodsDetailActivity with the extras the home goods page passes (FirstGoodsPageFragment).
    private GoodsDetailActivity start(int goodsid) {
        return start(GoodsDetailActivity.class, "gotype", "first", "goodsid", goodsid, "cart", 0);
    }

    // Started and its detail shown (the spec row filled from the answer).
    private GoodsDetailActivity open(int goodsid) {
        GoodsDetailActivity a = start(goodsid);
        waitFor(() -> ((RecyclerView) a.findViewById(R.id.goodsdetail_guigerecy)).getChildCount() > 0);
        return a;
    }

    // A flash-sale entry of the goods in the slot running now, or in one that is not running (shown before it starts).
    private Db.HourGoods flashSale(int goodsid, double price, boolean running) {
        synchronized (server.db) {
            Db.HourGoods h = new Db.HourGoods();
            h.hgid = server.db.nextId();
            for (Db.HourSlot slot : server.db.hourSlots) {
                h.hourId = Db.running(slot) == running ? slot.id : h.hourId;
            }
            h.goodsid = goodsid;
            h.price = price;
            h.stock = 20;
            server.db.hourGoods.add(h);
            return h;
        }
    }

    private int inCart(Db.User u, int goodsid, int optionid) {
        synchronized (server.db) {
            return server.db.carts.count(u, goodsid, optionid);
        }
    }

    private int couponsOf(Db.User u, int couponId) {
        synchronized (server.db) {
            int n = 0;
            for (Db.UserCoupon c : server.db.userCoupons) {
                n += c.uid == u.id && c.couponId == couponId ? 1 : 0;
            }
            return n;
        }
    }
}
