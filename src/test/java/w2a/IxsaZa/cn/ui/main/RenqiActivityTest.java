/*
 * Checks the popularity ranking page against the in-memory server. After login and certification
 * it starts RenqiActivity and compares the category list with the server's top-level categories.
 * It compares the goods list with the first category's goods, then taps the second category and
 * waits for that category's ranking. bestSellers builds each expected title list from server.db
 * under the db's lock.
 */
package w2a.IxsaZa.cn.ui.main;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import shop.server.Db;
import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.main.pages.MainActivity;
import w2a.IxsaZa.cn.ui.main.pages.RenqiActivity;

import static org.junit.Assert.assertEquals;

/**
 * The popularity ranking (RenqiActivity, opened from the ranking block of the home goods
 * list): top categories from /api/cat/index, goods by sales from /api/v11/goods/popular.
 */
public class RenqiActivityTest extends BrowseTestBase {

    @Test
    public void bestSellersOfEachCategory() throws Exception {
        login("13800000006");
        certify("13800000006");
        RenqiActivity a = start(RenqiActivity.class);
        RecyclerView kinds = a.findViewById(R.id.renqi_kind_recy);
        RecyclerView goods = a.findViewById(R.id.renqigoods_recy);
        List<Db.Category> top = new ArrayList<>();
        synchronized (server.db) {
            for (Db.Category c : server.db.categories) {
                if (c.parentid == 0) {
                    top.add(c);
                }
            }
        }
        // Both lists are compared only after this wait, so the category list is read once goods
        // have arrived.
        waitFor(() -> goods.getAdapter().getItemCount() > 0);
        List<String> names = new ArrayList<>();
        for (Db.Category c : top) {
            names.add(c.name);
        }
        assertEquals(names, firstTexts(kinds));
        assertEquals(bestSellers(top.get(0).id), firstTexts(goods));

        // A freshly bound row carries the adapter's click listener, so tapping it switches the
        // category as a tap on screen would.
        tap(bound(kinds, 1));
        waitFor(() -> bestSellers(top.get(1).id).equals(firstTexts(goods)));

        // the cart icon leads to the cart tab
        tap(a.findViewById(R.id.renqi_car));
        Intent cart = started(MainActivity.class);
        assertEquals("fourth", cart.getStringExtra("jumppage"));
    }

    // Titles of the category's goods on sale, most sold first.
    private List<String> bestSellers(int cateid) {
        List<Db.Goods> l = new ArrayList<>();
        synchronized (server.db) {
            for (Db.Goods g : server.db.goods) {
                if (g.status == 1 && g.gift == 0 && g.pcate == cateid) {
                    l.add(g);
                }
            }
        }
        // The sort is descending by sales: with sales 5 and 12 the goods with 12 comes first.
        // List.sort is stable, so ties keep server.db.goods order.
        l.sort((x, y) -> y.sales - x.sales);
        return titles(l);
    }
}
