/*
 * Drives the third main tab through MainActivity with jumppage "third", checking its recommended
 * list and the member's frequently-bought list against server.db, the data the tests' server
 * answers from. Each member test logs in and certifies a number first, then waits on adapter
 * counts or badge texts, because the lists fill asynchronously. Every read or write of server.db
 * holds its lock, since the app's requests are served from the same object. specGoods and
 * bestSellers derive the expected data straight from server.db, so assertions follow whatever
 * catalogue is seeded rather than fixed titles.
 */
package w2a.IxsaZa.cn.ui.main;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import shop.server.Db;
import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.goods.pages.GoodsDetailActivity;
import w2a.IxsaZa.cn.ui.main.pages.MainActivity;
import w2a.IxsaZa.cn.ui.start.pages.LoginActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * "为你推荐 / 常用清单" (MainActivity tab 2, ThirdFragment, members only): recommended goods
 * from /api/v11/goods/goodsFav, the frequently-bought list from /api/v11/goods/uselist, which the
 * goods page adds to and removes from (/api/uselist/toggle).
 */
public class ThirdFragmentTest extends BrowseTestBase {

    @Test
    public void guestIsSentToLogin() {
        // Without a login the tab is not shown: LoginActivity is started and MainActivity
        // finishes.
        MainActivity a = start(MainActivity.class, "jumppage", "third");
        started(LoginActivity.class);
        assertTrue(a.isFinishing());
    }

    @Test
    public void frequentlyBoughtListFollowsTheGoodsPageToggle() throws Exception {
        login("13800000007");
        certify("13800000007");
        MainActivity a = start(MainActivity.class, "jumppage", "third");
        RecyclerView recommended = a.findViewById(R.id.thirdtuijian_recy);
        waitFor(() -> recommended.getAdapter().getItemCount() > 0);
        // The first load holds ten entries, the top ten sellers; this needs at least ten goods on
        // sale in the catalogue.
        assertEquals(bestSellers().subList(0, 10), firstTexts(recommended));

        // the member's own list starts empty
        tap(bound(a.findViewById(R.id.thirdkindzuo_recy), 1));
        RecyclerView mine = a.findViewById(R.id.thirdchangyong_recy);
        // The empty-list image turning visible marks the list as loaded, so the zero count below
        // is not read before the reply arrives.
        waitFor(() -> a.findViewById(R.id.changyongkong_img).getVisibility() == View.VISIBLE);
        assertEquals(0, mine.getAdapter().getItemCount());

        // the goods page puts the goods on it, and takes it off again
        Db.Goods g;
        synchronized (server.db) {
            g = server.db.goods(3);
        }
        // The goods page is opened over the tab, whose list adapter is still held in mine and
        // updates while the detail screen is on top.
        GoodsDetailActivity d = start(GoodsDetailActivity.class, "gotype", "third", "goodsid", g.id, "cart", 0);
        TextView price = d.findViewById(R.id.goodsdetail_price);
        // A non-empty price marks the detail as loaded, and only then is the list control tapped.
        waitFor(() -> price.getText().length() > 0);
        // The same control toggles: this first tap adds the goods, the tap further down takes them
        // off again.
        tap(d.findViewById(R.id.goodsdetail_cy_lin));
        waitFor(() -> mine.getAdapter().getItemCount() == 1);
        assertEquals(Collections.singletonList(g.title), firstTexts(mine));
        synchronized (server.db) {
            assertTrue(server.db.userByMobile("13800000007").uselist.contains(g.id));
        }
        tap(d.findViewById(R.id.goodsdetail_cy_lin));
        waitFor(() -> mine.getAdapter().getItemCount() == 0);
        synchronized (server.db) {
            assertTrue(server.db.userByMobile("13800000007").uselist.isEmpty());
        }
    }

    @Test
    public void specAddedPastNinetyNineShowsNinetyNinePlus() throws Exception {
        login("13800000007");
        Db.User u = certify("13800000007");
        Db.Goods g = specGoods();
        synchronized (server.db) {
            // The goods are put on the member's list directly in the database, not through the
            // goods page.
            u.uselist.add(g.id);
        }
        int id = g.id;
        // 99 units of the first spec are already in the cart, so the row starts at a badge of "99"
        // before any add from the tab.
        ok("/api/v11/cart/add", "id", "" + id, "optionid", "" + g.options.get(0).id, "total", "99");
        MainActivity a = start(MainActivity.class, "jumppage", "third");
        tap(bound(a.findViewById(R.id.thirdkindzuo_recy), 1));
        RecyclerView mine = a.findViewById(R.id.thirdchangyong_recy);
        waitFor(() -> mine.getAdapter().getItemCount() == 1);
        View goods = row(mine, 0);
        assertEquals("99", text(goods, R.id.kindyou_morepunum));
        tap(goods.findViewById(R.id.kindyoy_xuanguige));
        RecyclerView specs = goods.findViewById(R.id.kindyou_guigerecy);
        waitFor(() -> specs.getAdapter().getItemCount() > 0);

        // each add is counted, the badge (shown row and a fresh bind alike) stays at 99+
        for (int n = 100; n <= 101; n++) {
            // Each tap adds one unit: n is 100 on the first pass and 101 on the second, which the
            // server count must match.
            tap(row(specs, 0).findViewById(R.id.guigeitem_joincar));
            int total = n;
            waitFor(() -> {
                synchronized (server.db) {
                    return server.db.carts.count(u, id, -1) == total;
                }
            });
            // the count reaches the server before its reply reaches the app
            waitFor(() -> "99+".equals(text(row(mine, 0), R.id.kindyou_morepunum)));
            // bound rebinds row 0 from scratch, so the badge is checked on a fresh bind as well as
            // on the row already shown.
            assertEquals("99+", text(bound(mine, 0), R.id.kindyou_morepunum));
        }
    }

    @Test
    public void recommendedSpecAddIsCountedOnAFreshBind() throws Exception {
        login("13800000007");
        Db.User u = certify("13800000007");
        Db.Goods g = specGoods();
        synchronized (server.db) {
            // A sales figure far above the others puts this goods first in the recommended list,
            // so it is row 0.
            g.sales = 1000000;
        }
        int id = g.id;
        ok("/api/v11/cart/add", "id", "" + id, "optionid", "" + g.options.get(0).id, "total", "99");
        MainActivity a = start(MainActivity.class, "jumppage", "third");
        RecyclerView recommended = a.findViewById(R.id.thirdtuijian_recy);
        waitFor(() -> recommended.getAdapter().getItemCount() > 0);
        View goods = row(recommended, 0);
        tap(goods.findViewById(R.id.kindyoy_xuanguige));
        RecyclerView specs = goods.findViewById(R.id.kindyou_guigerecy);
        waitFor(() -> specs.getAdapter().getItemCount() > 0);
        tap(row(specs, 0).findViewById(R.id.guigeitem_joincar));
        waitFor(() -> {
            synchronized (server.db) {
                // 99 units added up front plus the one tap gives 100.
                return server.db.carts.count(u, id, -1) == 100;
            }
        });
        waitFor(() -> "99+".equals(text(row(recommended, 0), R.id.kindyou_morepunum)));

        // a full rebind (scrolling back, another row's refresh) keeps the added unit
        View again = bound(recommended, 0);
        assertEquals(View.VISIBLE, again.findViewById(R.id.kindyou_morepulv).getVisibility());
        assertEquals("99+", text(again, R.id.kindyou_morepunum));
    }

    // A page of recommendations that failed to load (the server was unreachable) comes with the next load-more.
    @Test
    public void recommendedPageThatFailedComesNextTime() throws Exception {
        login("13800000007");
        certify("13800000007");
        MainActivity a = start(MainActivity.class, "jumppage", "third");
        RecyclerView recommended = a.findViewById(R.id.thirdtuijian_recy);
        waitFor(() -> recommended.getAdapter().getItemCount() == 10);
        SmartRefreshLayout refresh = a.findViewById(R.id.tuijian_smart);
        int shown = ShadowDialog.getShownDialogs().size();
        // The load-more runs with the server unreachable; it counts as over once a new dialog was
        // shown and dismissed and the refresh layout is back to idle.
        loadMoreWithServerDown(refresh, () -> ShadowDialog.getShownDialogs().size() > shown
                && !ShadowDialog.getLatestDialog().isShowing() && refresh.getState() == RefreshState.None);
        // The page that failed is fetched again later, so all best sellers end up listed in order,
        // with none skipped or doubled.
        waitFor(() -> recommended.getAdapter().getItemCount() == bestSellers().size());
        assertEquals(bestSellers(), firstTexts(recommended));
    }

    // The first goods on sale with specs, each spec given plenty of stock.
    private Db.Goods specGoods() {
        synchronized (server.db) {
            Db.Goods g = null;
            for (Db.Goods x : server.db.goods) {
                // The ternary keeps the first match: once g is set, later goods leave it
                // unchanged.
                g = g == null && x.status == 1 && x.gift == 0 && !x.options.isEmpty() ? x : g;
            }
            for (Db.Option o : g.options) {
                // Stock of 1000 per spec leaves room for the adds past 99 in the tests above.
                o.stock = 1000;
            }
            return g;
        }
    }

    // Titles of the goods on sale, most sold first (a member without a list of their own).
    private List<String> bestSellers() {
        List<Db.Goods> l = new ArrayList<>();
        synchronized (server.db) {
            for (Db.Goods g : server.db.goods) {
                if (g.status == 1 && g.gift == 0) {
                    l.add(g);
                }
            }
        }
        // Sorts by sales, highest first: with sales 5 and 3, y - x is negative for x = 5, so that
        // goods comes first; List.sort is stable, so ties keep catalogue order.
        l.sort((x, y) -> y.sales - x.sales);
        return titles(l);
    }
}
