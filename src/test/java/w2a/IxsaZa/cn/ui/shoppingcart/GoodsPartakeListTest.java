/*
 * Tests the way from the cart's full-reduction plan to the list of goods in that offer, against
 * the local shop server. Both tests log in and certify the same phone, put goods 1 into the server
 * cart through the cart/add API, then open MainActivity on its cart tab with jumppage "fourth".
 * Opening the list is checked through the active_id extra; the first test then adds an option from
 * the list and reads the server cart to confirm it.
 */
package w2a.IxsaZa.cn.ui.shoppingcart;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;

import shop.server.Db;
import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ShopTestBase;
import w2a.IxsaZa.cn.ui.main.pages.MainActivity;
import w2a.IxsaZa.cn.ui.shoppingcart.pages.GoodsPartakeListActivity;
import w2a.IxsaZa.cn.ui.shoppingcart.pages.ShoppingCartFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The cart's full-reduction bar (粮油满199减20 on goods 1-6) opens the goods taking part in it, and an
 * option added there goes into the server's cart.
 */
public class GoodsPartakeListTest extends ShopTestBase {

    private static final String PHONE = "13800000001";

    @Test
    public void planBarListsTheOfferGoodsAndAddsOne() throws Exception {
        login(PHONE);
        Db.User u = certify(PHONE);
        // Two of goods 1, option 0, put into the server cart before the app opens; the cart tab
        // then shows the plan bar.
        ok("/api/v11/cart/add", "id", "1", "optionid", "0", "total", "2");
        MainActivity main = start(MainActivity.class, "jumppage", "fourth");
        waitFor(() -> cart(main) != null && cart(main).findViewById(R.id.shopCartPlanView).isShown());

        // First tap slides the bar open; a tap on the faded badge opens the list.
        View badge = cart(main).findViewById(R.id.shopCartPlanView).findViewById(R.id.animStartView);
        tap(badge);
        // Polling on alpha waits for the slide to finish before the second tap.
        waitFor(() -> badge.getAlpha() == 0);
        tap(badge);
        Intent next = started(GoodsPartakeListActivity.class);
        assertEquals("1", next.getStringExtra("active_id"));

        // Built from the captured intent, so active_id "1" reaches the list activity.
        GoodsPartakeListActivity list = Robolectric.buildActivity(GoodsPartakeListActivity.class, next).setup().get();
        View root = list.getWindow().getDecorView();
        RecyclerView goods = root.findViewById(R.id.recyclerView);
        // Six rows, one for each goods in the offer.
        waitFor(() -> goods.getAdapter().getItemCount() == 6);
        assertTrue(texts(root).contains("粮油满199减20"));
        assertTrue(texts(root).contains("商品数量：6"));

        View oil = row(goods, "玉米胚芽油");
        tap(oil.findViewById(R.id.select_goods_options_tv));
        // The row is looked up again after the tap, because the adapter may rebind its views.
        View oilRow = row(goods, "玉米胚芽油");
        RecyclerView options = oilRow.findViewById(R.id.options_recyclerView);
        // The oil has two options; the 5L one is added.
        waitFor(() -> options.getChildCount() == 2);
        tap(row(options, "规格：5L").findViewById(R.id.add_cart_img));
        // The row's count becomes 1 once the add has gone through.
        waitFor(() -> "1".equals(text(row(goods, "玉米胚芽油"), R.id.cart_total_tv)));
        synchronized (server.db) {
            // The server cart now holds one of goods 4 with option 401, the 5L option.
            assertEquals(1, server.db.carts.count(u, 4, 401));
        }
    }

    // The cart's discount details list the offer; its check button opens the goods taking part in it.
    @Test
    public void discountDetailsOpenTheOfferGoods() throws Exception {
        login(PHONE);
        certify(PHONE);
        ok("/api/v11/cart/add", "id", "1", "optionid", "0", "total", "2");
        MainActivity main = start(MainActivity.class, "jumppage", "fourth");
        waitFor(() -> cart(main) != null && cart(main).findViewById(R.id.shopCartPlanView).isShown());

        tap(cart(main).findViewById(R.id.full_reduction_info_tv));
        Fragment cart = null;
        // Keeps the last ShoppingCartFragment among the activity's fragments; if there is none,
        // cart stays null.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            cart = f instanceof ShoppingCartFragment ? f : cart;
        }
        FragmentManager fm = cart.getChildFragmentManager();
        // The discount sheet is a child fragment tagged PreferentialDialog that appears
        // asynchronously.
        waitFor(() -> fm.findFragmentByTag("PreferentialDialog") != null);
        ViewGroup sheet = (ViewGroup) fm.findFragmentByTag("PreferentialDialog").getView();
        // The offers list is taken to be the sheet's last child view.
        RecyclerView offers = (RecyclerView) sheet.getChildAt(sheet.getChildCount() - 1);
        View check = row(offers, 0).findViewById(R.id.check_tv);
        assertTrue(check.isShown());
        tap(check);
        assertEquals("1", started(GoodsPartakeListActivity.class).getStringExtra("active_id"));
    }

    /**
     * Null until the cart tab's fragment has a view, which is why the waits above test for null
     * first.
     */
    private static View cart(MainActivity a) {
        return fragment(a, ShoppingCartFragment.class);
    }
}
