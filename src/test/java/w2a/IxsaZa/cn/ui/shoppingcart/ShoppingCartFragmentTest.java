package w2a.IxsaZa.cn.ui.shoppingcart;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import shop.server.Db;
import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ShopTestBase;
import w2a.IxsaZa.cn.ui.goods.pages.GiftDetailActivity;
import w2a.IxsaZa.cn.ui.main.pages.MainActivity;
import w2a.IxsaZa.cn.ui.shoppingcart.pages.ShoppingCartFragment;
import w2a.IxsaZa.cn.ui.start.pages.LoginActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The cart tab (MainActivity tab 3, ShoppingCartFragment) — lines, quantity, selection, deletion and the
 * totals the server computes (full reduction 粮油满199减20 on goods 1-6).
 */
public class ShoppingCartFragmentTest extends ShopTestBase {

    private static final String PHONE = "13800000001";
    private static final String RICE = "东北长粒香大米 10kg";
    private static final String OIL = "玉米胚芽油";

    private Db.User u;
    private MainActivity main;
    private View page;

    // The cart lists the server's lines with their specs; + raises a quantity and the total and the tab badge follow,
    // and over the full-gift plan's 250.00 the cart lists its gift; the full-gift popup opens the gift's page.
    @Test
    public void showsTheLinesAndChangesAQuantity() throws Exception {
        openCart();
        assertEquals(List.of(RICE, OIL), titles());
        assertTrue(texts(row(OIL)).contains("规格:1.8L×6瓶/箱"));
        assertEquals("2", text(row(RICE), R.id.car_num));
        assertEquals("223.60", text(page, R.id.total_price_tv));
        waitFor(() -> "3".equals(text(main.getWindow().getDecorView(), R.id.main_car_num)));

        tap(row(RICE).findViewById(R.id.car_jia));
        waitFor(() -> "3".equals(text(row(RICE), R.id.car_num)));
        assertEquals(3, inCart(1, 0));
        assertEquals("276.40", text(page, R.id.total_price_tv));
        waitFor(() -> "4".equals(text(main.getWindow().getDecorView(), R.id.main_car_num)));
        waitFor(() -> page.findViewById(R.id.zengpin_cus).isShown() && "x1".equals(text(page, R.id.zengpinnum_tv)));

        tap(row(page.findViewById(R.id.fullGiftRecyclerView), 0));
        View plan = row(popup().getContentView().findViewById(R.id.manzengpop_recy), 0);
        tap(row(plan.findViewById(R.id.giftitem_recy), 0).findViewById(R.id.gift_item));
        started(GiftDetailActivity.class);
    }

    // Newcomer goods (one per member) and goods on presale cost their own prices: 9.90 + 2 × 45.00; the newcomer line
    // shows no flash-sale countdown.
    @Test
    public void newcomerAndPresaleGoodsCostTheirOwnPrices() throws Exception {
        openCart("11", "1", "20", "2");
        assertEquals("9.90", text(row("矿泉水 550ml×24瓶"), R.id.goods_price_tv));
        assertFalse(row("矿泉水 550ml×24瓶").findViewById(R.id.flash_sale_layout).isShown());
        assertEquals("99.90", text(page, R.id.total_price_tv));
    }

    // Unticking a line takes it out of the total (and the reduction it reached); 全选 ticks every line again.
    @Test
    public void tickingLinesChangesTheTotal() throws Exception {
        openCart();
        tap(row(OIL).findViewById(R.id.cart_select_img));
        waitFor(() -> "105.60".equals(text(page, R.id.total_price_tv)));

        tap(page.findViewById(R.id.is_select_all_tv));
        waitFor(() -> "223.60".equals(text(page, R.id.total_price_tv)));
    }

    // In manage mode the ticked lines are deleted once the question is confirmed; cancelling keeps them.
    @Test
    public void deletesTickedLinesAfterConfirming() throws Exception {
        openCart();
        tap(page.findViewById(R.id.manage_tv));
        assertTrue(page.findViewById(R.id.delete_cart_tv).isShown());

        tap(page.findViewById(R.id.delete_cart_tv));
        tap(popup().getContentView().findViewById(R.id.popup_cancel_tv));
        assertEquals(List.of(RICE, OIL), titles());

        tap(page.findViewById(R.id.delete_cart_tv));
        assertEquals("确定删除此商品吗？", text(popup().getContentView(), R.id.popup_message_tv));
        tap(popup().getContentView().findViewById(R.id.popup_determine_tv));
        waitFor(() -> titles().isEmpty());
        assertEquals(0, inCart(1, -1) + inCart(4, -1));
    }

    // From the cart's recommendations, the spec popup registers a restock reminder for a spec out of
    // stock and adds a spec in stock, which then shows as a cart line.
    @Test
    public void recommendedGoodsGoThroughTheSpecPopup() throws Exception {
        View pop = saltSpecPopup();

        tap(row(pop.findViewById(R.id.guigepop_recy), "400g×10包"));
        assertEquals("到货提醒", text(pop, R.id.guigepop_sure));
        tap(pop.findViewById(R.id.guigepop_sure));
        waitFor(() -> "设置成功，到货后将第一时间通知您".equals(toast()));
        synchronized (server.db) {
            assertEquals(List.of("6:602"), u.arriveTips);
        }

        tap(row(pop.findViewById(R.id.guigepop_recy), "400g×40包/箱"));
        tap(pop.findViewById(R.id.guigepop_sure));
        waitFor(() -> !popup().isShowing());
        assertEquals(1, inCart(6, 601));
        ((RecyclerView) page.findViewById(R.id.recyclerView)).scrollToPosition(0);
        waitFor(() -> titles().contains("精制食用盐"));
    }

    // A restock reminder whose reply has no data (the session ended on the server) shows a failure toast; the app
    // keeps running.
    @Test
    public void restockReminderReplyWithoutDataIsReported() throws Exception {
        View pop = saltSpecPopup();
        tap(row(pop.findViewById(R.id.guigepop_recy), "400g×10包"));
        synchronized (server.db) {
            server.db.dropTokens(u);
        }
        tap(pop.findViewById(R.id.guigepop_sure));
        waitFor(() -> "到货提醒失败，请稍后重试".equals(toast()));
    }

    // With the cart not loaded (the session ended on the server), 结算, 全选 and the discount details do nothing
    // but say that nothing is ticked; the app keeps running.
    @Test
    public void buttonsWorkBeforeTheCartHasLoaded() throws Exception {
        login(PHONE);
        u = certify(PHONE);
        synchronized (server.db) {
            server.db.dropTokens(u);
        }
        main = start(MainActivity.class, "jumppage", "fourth");
        waitFor(() -> cart(main) != null);
        page = cart(main);
        tap(page.findViewById(R.id.balance_tv));
        waitFor(() -> "未选取数据".equals(toast()));
        tap(page.findViewById(R.id.is_select_all_tv));
        tap(page.findViewById(R.id.full_reduction_info_tv));
    }

    // A page of recommendations that failed to load (the server was unreachable) comes with the next load-more.
    @Test
    public void recommendationsPageThatFailedComesNextTime() throws Exception {
        openCart();
        RecyclerView likes = page.findViewById(R.id.likeRecyclerView);
        waitFor(() -> likes.getAdapter().getItemCount() == 10);
        SmartRefreshLayout refresh = page.findViewById(R.id.smartRefreshLayout);
        boolean[] loading = {false};
        loadMoreWithServerDown(refresh,
                () -> (loading[0] |= refresh.getState() != RefreshState.None) && refresh.getState() == RefreshState.None);
        waitFor(() -> likes.getAdapter().getItemCount() == 19);
    }

    // Without a login the cart tab is not shown: LoginActivity opens instead.
    @Test
    public void loggedOutCartOpensLogin() {
        MainActivity a = start(MainActivity.class, "jumppage", "fourth");
        started(LoginActivity.class);
        assertNull(cart(a));
    }

    // ---- helpers ----

    // The spec popup of 精制食用盐, opened from the cart's recommendations.
    private View saltSpecPopup() throws Exception {
        openCart();
        RecyclerView list = page.findViewById(R.id.recyclerView);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitFor(() -> page.findViewById(R.id.likeRecyclerView) != null && row(page.findViewById(R.id.likeRecyclerView), "精制食用盐") != null);
        tap(row(page.findViewById(R.id.likeRecyclerView), "精制食用盐").findViewById(R.id.one_joincar));
        waitFor(() -> popup() != null && popup().isShowing() && texts(popup().getContentView()).contains("精制食用盐"));
        return popup().getContentView();
    }

    // A certified store with 2 × rice and 1 × oil (1.8L×6瓶/箱) in its cart, on the cart tab (jumppage "fourth", as
    // the detail page's cart icon opens it).
    private void openCart() throws Exception {
        openCart("1", "2", "4:402", "1");
    }

    // The same with other lines: goods id (":option id") and quantity pairs.
    private void openCart(String... lines) throws Exception {
        login(PHONE);
        u = certify(PHONE);
        for (int i = 0; i < lines.length; i += 2) {
            String[] id = (lines[i] + ":0").split(":");
            ok("/api/v11/cart/add", "id", id[0], "optionid", id[1], "total", lines[i + 1]);
        }
        main = start(MainActivity.class, "jumppage", "fourth");
        waitFor(() -> cart(main) != null && titles(cart(main)).size() == lines.length / 2);
        page = cart(main);
    }

    private static View cart(MainActivity a) {
        return fragment(a, ShoppingCartFragment.class);
    }

    private List<String> titles() {
        return titles(page);
    }

    private static List<String> titles(View page) {
        List<String> l = new ArrayList<>();
        RecyclerView list = page.findViewById(R.id.recyclerView);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.goods_title_tv);
            if (title != null) {
                l.add(title.getText().toString());
            }
        }
        return l;
    }

    private View row(String title) {
        RecyclerView list = page.findViewById(R.id.recyclerView);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(R.id.goods_title_tv);
            if (t != null && t.getText().toString().equals(title)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + title + " in " + titles());
    }

    private int inCart(int goodsid, int optionid) {
        synchronized (server.db) {
            return server.db.carts.count(u, goodsid, optionid);
        }
    }
}
