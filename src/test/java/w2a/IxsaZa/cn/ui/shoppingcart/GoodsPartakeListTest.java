package w2a.IxsaZa.cn.ui.shoppingcart;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import shop.server.Db;
import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ShopTestBase;
import w2a.IxsaZa.cn.ui.main.pages.MainActivity;
import w2a.IxsaZa.cn.ui.shoppingcart.pages.GoodsPartakeListActivity;
import w2a.IxsaZa.cn.ui.shoppingcart.pages.ShoppingCartFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 18: the cart's full-reduction bar (粮油满199减20 on goods 1-6) opens the goods taking part in it, and an
 * option added there goes into the server's cart.
 */
public class GoodsPartakeListTest extends ShopTestBase {

    private static final String PHONE = "13800000001";

    @Test
    public void planBarListsTheOfferGoodsAndAddsOne() throws Exception {
        String token = login(PHONE);
        Db.User u = certify(PHONE);
        add(token, 1, 0, 2);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("jumppage", "fourth");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        waitFor(() -> cart(main) != null && cart(main).findViewById(R.id.shopCartPlanView).isShown());

        // First tap slides the bar open; a tap on the faded badge opens the list.
        View badge = cart(main).findViewById(R.id.shopCartPlanView).findViewById(R.id.animStartView);
        click(badge);
        waitFor(() -> badge.getAlpha() == 0);
        click(badge);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(GoodsPartakeListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("active_id"));

        GoodsPartakeListActivity list = Robolectric.buildActivity(GoodsPartakeListActivity.class, next).setup().get();
        View root = list.getWindow().getDecorView();
        RecyclerView goods = root.findViewById(R.id.recyclerView);
        waitFor(() -> goods.getAdapter().getItemCount() == 6);
        assertTrue(texts(root).contains("粮油满199减20"));
        assertTrue(texts(root).contains("商品数量：6"));

        View oil = row(goods, "玉米胚芽油");
        click(oil.findViewById(R.id.select_goods_options_tv));
        View oilRow = row(goods, "玉米胚芽油");
        RecyclerView options = oilRow.findViewById(R.id.options_recyclerView);
        waitFor(() -> options.getChildCount() == 2);
        click(row(options, "规格：5L").findViewById(R.id.add_cart_img));
        waitFor(() -> "1".equals(((TextView) row(goods, "玉米胚芽油").findViewById(R.id.cart_total_tv)).getText().toString()));
        synchronized (server.db) {
            assertEquals(1, server.db.carts.count(u, 4, 401));
        }
    }

    private static View cart(MainActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof ShoppingCartFragment) {
                return f.getView();
            }
        }
        return null;
    }

    // The shown row of a list that has the text (scrolled to, as a person would).
    private static View row(RecyclerView list, String text) {
        for (int p = 0; p <= list.getAdapter().getItemCount(); p++) {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (texts(list.getChildAt(i)).contains(text)) {
                    return list.getChildAt(i);
                }
            }
            if (p < list.getAdapter().getItemCount()) {
                list.scrollToPosition(p);
                waitFor(() -> true);
            }
        }
        throw new AssertionError("no row with " + text);
    }

    // Not within the app's 500 ms double-tap guard of the last click.
    private static void click(View v) throws InterruptedException {
        Thread.sleep(550);
        assertTrue(v.performClick());
        waitFor(() -> true);
    }

    // Adds to the user's cart through the server, as the goods pages do.
    private static void add(String token, int goodsid, int optionid, int total) throws IOException {
        Request request = new Request.Builder().url(System.getProperty("shop.server") + "/api/v11/cart/add")
                .header("token", token).post(new FormBody.Builder().add("id", String.valueOf(goodsid))
                        .add("optionid", String.valueOf(optionid)).add("total", String.valueOf(total)).build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            assertTrue(response.body().string().startsWith("{\"code\":1"));
        }
    }
}
