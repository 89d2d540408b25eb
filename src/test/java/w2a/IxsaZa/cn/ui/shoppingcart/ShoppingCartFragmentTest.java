package w2a.IxsaZa.cn.ui.shoppingcart;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import shop.server.Db;
import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ShopTestBase;
import w2a.IxsaZa.cn.ui.main.pages.MainActivity;
import w2a.IxsaZa.cn.ui.shoppingcart.pages.ShoppingCartFragment;
import w2a.IxsaZa.cn.ui.start.pages.LoginActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 18: the cart tab (MainActivity tab 3, ShoppingCartFragment) — lines, quantity, selection, deletion and the
 * totals the server computes (full reduction 粮油满199减20 on goods 1-6).
 */
public class ShoppingCartFragmentTest extends ShopTestBase {

    private static final String PHONE = "13800000001";
    private static final String RICE = "东北长粒香大米 10kg";
    private static final String OIL = "玉米胚芽油";

    private Db.User u;
    private MainActivity main;
    private View page;

    // The cart lists the server's lines with their specs; + raises a quantity and the total and the tab badge follow.
    @Test
    public void showsTheLinesAndChangesAQuantity() throws Exception {
        openCart();
        assertEquals(List.of(RICE, OIL), titles());
        assertTrue(texts(row(OIL)).contains("规格:1.8L×6瓶/箱"));
        assertEquals("2", text(row(RICE), R.id.car_num));
        assertEquals("223.60", text(page, R.id.total_price_tv));
        waitFor(() -> "3".equals(text(main.getWindow().getDecorView(), R.id.main_car_num)));

        click(row(RICE).findViewById(R.id.car_jia));
        waitFor(() -> "3".equals(text(row(RICE), R.id.car_num)));
        assertEquals(3, inCart(1, 0));
        assertEquals("276.40", text(page, R.id.total_price_tv));
        waitFor(() -> "4".equals(text(main.getWindow().getDecorView(), R.id.main_car_num)));
    }

    // Unticking a line takes it out of the total (and the reduction it reached); 全选 ticks every line again.
    @Test
    public void tickingLinesChangesTheTotal() throws Exception {
        openCart();
        click(row(OIL).findViewById(R.id.cart_select_img));
        waitFor(() -> "105.60".equals(text(page, R.id.total_price_tv)));

        click(page.findViewById(R.id.is_select_all_tv));
        waitFor(() -> "223.60".equals(text(page, R.id.total_price_tv)));
    }

    // In manage mode the ticked lines are deleted once the question is confirmed; cancelling keeps them.
    @Test
    public void deletesTickedLinesAfterConfirming() throws Exception {
        openCart();
        click(page.findViewById(R.id.manage_tv));
        assertTrue(page.findViewById(R.id.delete_cart_tv).isShown());

        click(page.findViewById(R.id.delete_cart_tv));
        click(popup().getContentView().findViewById(R.id.popup_cancel_tv));
        assertEquals(List.of(RICE, OIL), titles());

        click(page.findViewById(R.id.delete_cart_tv));
        assertEquals("确定删除此商品吗？", text(popup().getContentView(), R.id.popup_message_tv));
        click(popup().getContentView().findViewById(R.id.popup_determine_tv));
        waitFor(() -> titles().isEmpty());
        assertEquals(0, inCart(1, -1) + inCart(4, -1));
    }

    // Jobs 16 and 17 from the cart's recommendations: the spec popup registers a restock reminder for a spec out of
    // stock and adds a spec in stock, which then shows as a cart line.
    @Test
    public void recommendedGoodsGoThroughTheSpecPopup() throws Exception {
        openCart();
        RecyclerView list = page.findViewById(R.id.recyclerView);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitFor(() -> page.findViewById(R.id.likeRecyclerView) != null && row(page.findViewById(R.id.likeRecyclerView), "精制食用盐") != null);
        click(row(page.findViewById(R.id.likeRecyclerView), "精制食用盐").findViewById(R.id.one_joincar));
        waitFor(() -> popup() != null && popup().isShowing() && texts(popup().getContentView()).contains("精制食用盐"));
        View pop = popup().getContentView();

        click(row(pop.findViewById(R.id.guigepop_recy), "400g×10包"));
        assertEquals("到货提醒", text(pop, R.id.guigepop_sure));
        click(pop.findViewById(R.id.guigepop_sure));
        waitFor(() -> "设置成功，到货后将第一时间通知您".equals(toast()));
        synchronized (server.db) {
            assertEquals(List.of("6:602"), u.arriveTips);
        }

        click(row(pop.findViewById(R.id.guigepop_recy), "400g×40包/箱"));
        click(pop.findViewById(R.id.guigepop_sure));
        waitFor(() -> !popup().isShowing());
        assertEquals(1, inCart(6, 601));
        list.scrollToPosition(0);
        waitFor(() -> titles().contains("精制食用盐"));
    }

    // Without a login the cart tab is not shown: LoginActivity opens instead.
    @Test
    public void loggedOutCartOpensLogin() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("jumppage", "fourth");
        MainActivity a = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertNull(cart(a));
    }

    // ---- helpers ----

    // A certified store with 2 × rice and 1 × oil (1.8L×6瓶/箱) in its cart, on the cart tab (jumppage "fourth", as
    // the detail page's cart icon opens it).
    private void openCart() throws Exception {
        String token = login(PHONE);
        u = certify(PHONE);
        add(token, 1, 0, 2);
        add(token, 4, 402, 1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("jumppage", "fourth");
        main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        waitFor(() -> cart(main) != null && titles(cart(main)).size() == 2);
        page = cart(main);
    }

    private static View cart(MainActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof ShoppingCartFragment) {
                return f.getView();
            }
        }
        return null;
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

    // The row of a list that shows the text (scrolled to, as a person would), or null.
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
        return null;
    }

    // The latest toast's text (the app's ToastUtil shows it in its own view, R.id.message).
    private static String toast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null || t.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        return ((TextView) t.getView().findViewById(R.id.message)).getText().toString();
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

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    // Not within the app's 500 ms double-tap guard of the last click.
    private static void click(View v) throws InterruptedException {
        Thread.sleep(550);
        assertTrue(v.performClick());
        waitFor(() -> true);
    }

    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private int inCart(int goodsid, int optionid) {
        synchronized (server.db) {
            return server.db.carts.count(u, goodsid, optionid);
        }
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
