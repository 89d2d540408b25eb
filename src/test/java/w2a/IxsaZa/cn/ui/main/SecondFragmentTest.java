/*
 * Drives MainActivity's category tab, opened with jumppage "second", and checks its three lists
 * against what names and goodsOf compute from server.db. The guest test walks the sort toggles
 * (price ascending, price descending on a second tap, then sales ascending) and a switch of
 * sub-category. The member tests check shown prices and that a spec added to the cart still counts
 * after the row is bound again. One more test checks that a category banner link with extra query
 * parameters opens goods detail for goodsid 1.
 */
package w2a.IxsaZa.cn.ui.main;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import shop.server.Db;
import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.goods.pages.GoodsDetailActivity;
import w2a.IxsaZa.cn.ui.main.pages.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Browsing the categories (MainActivity tab 1, SecondFragment): top categories, their
 * sub-categories and goods from /api/cat/index and /api/v11/goods/goodsList, sorted by price or
 * sales; prices only for members.
 */
public class SecondFragmentTest extends BrowseTestBase {

    @Test
    public void guestBrowsesACategorySortedByPriceAndSales() throws Exception {
        MainActivity a = start(MainActivity.class, "jumppage", "second");
        RecyclerView top = a.findViewById(R.id.second_kindtoprecy);
        RecyclerView left = a.findViewById(R.id.secondkindzuo_recy);
        RecyclerView goods = a.findViewById(R.id.secondkindyou_recy);
        waitFor(() -> goods.getAdapter() != null && goods.getAdapter().getItemCount() > 0);
        assertEquals(names(0), firstTexts(top));
        assertEquals(names(1), firstTexts(left));
        // Category 11's goods are the list shown by default, expected in server.db.goods order
        // until a sort is chosen.
        List<Db.Goods> rice = goodsOf(11);
        assertEquals(titles(rice), firstTexts(goods));
        for (List<String> row : rows(goods)) {
            // A guest row must carry the login hint and none of the member prices of any goods in
            // the list.
            assertTrue(row.toString(), row.contains("登录后查看价格") && rice.stream().noneMatch(g -> row.contains(memberPrice(g))));
        }

        // price: low to high, then high to low
        rice.sort(Comparator.comparing((Db.Goods g) -> Double.parseDouble(memberPrice(g))).thenComparingInt(g -> g.id));
        // rice was re-sorted in place by price ascending, ties by ascending id, so titles(rice) is
        // the expected order after the first tap. Goods with options count at their cheapest
        // option, via memberPrice.
        tap(a.findViewById(R.id.jgsort_lin));
        waitFor(() -> titles(rice).equals(firstTexts(goods)));
        List<Db.Goods> dear = new ArrayList<>(rice);
        // Negating the price puts the dearest first, while ties still go by ascending id rather
        // than reversed.
        dear.sort(Comparator.comparing((Db.Goods g) -> -Double.parseDouble(memberPrice(g))).thenComparingInt(g -> g.id));
        tap(a.findViewById(R.id.jgsort_lin));
        waitFor(() -> titles(dear).equals(firstTexts(goods)));
        // sales: least sold first
        rice.sort(Comparator.comparingInt((Db.Goods g) -> g.sales).thenComparingInt(g -> g.id));
        // The sales toggle orders least sold first, ties by ascending id.
        tap(a.findViewById(R.id.xlsort_lin));
        waitFor(() -> titles(rice).equals(firstTexts(goods)));

        // another sub-category (食用油) shows its own goods
        tap(bound(left, 1));
        List<Db.Goods> oil = goodsOf(12);
        // The oil list is expected in sales order, so the sort chosen before the switch must stay
        // in force for the new sub-category.
        oil.sort(Comparator.comparingInt((Db.Goods g) -> g.sales).thenComparingInt(g -> g.id));
        waitFor(() -> titles(oil).equals(firstTexts(goods)));
    }

    @Test
    public void memberSeesPrices() throws Exception {
        login("13800000004");
        certify("13800000004");
        MainActivity a = start(MainActivity.class, "jumppage", "second");
        RecyclerView goods = a.findViewById(R.id.secondkindyou_recy);
        waitFor(() -> goods.getAdapter() != null && goods.getAdapter().getItemCount() > 0);
        List<Db.Goods> rice = goodsOf(11);
        List<List<String>> rows = rows(goods);
        // Rows are matched by index to goodsOf(11), so the default list must keep the server's
        // order.
        for (int i = 0; i < rows.size(); i++) {
            assertTrue(rows.get(i).toString(), rows.get(i).contains(memberPrice(rice.get(i))));
        }
    }

    @Test
    public void specAddedToCartStaysCountedWhenTheRowIsBoundAgain() throws Exception {
        login("13800000004");
        Db.User u = certify("13800000004");
        MainActivity a = start(MainActivity.class, "jumppage", "second");
        RecyclerView goods = a.findViewById(R.id.secondkindyou_recy);
        waitFor(() -> goods.getAdapter() != null && goods.getAdapter().getItemCount() > 0);
        tap(bound(a.findViewById(R.id.secondkindzuo_recy), 1));
        List<Db.Goods> oil = goodsOf(12);
        // containsAll only checks that the switch has loaded every goods of category 12, not their
        // order.
        waitFor(() -> firstTexts(goods).containsAll(titles(oil)));
        // The test needs a goods with options to open a spec list; get() fails the test if
        // category 12 has none.
        Db.Goods g = oil.stream().filter(x -> !x.options.isEmpty()).findFirst().get();
        int i = firstTexts(goods).indexOf(g.title);
        View row = row(goods, i);
        tap(row.findViewById(R.id.kindyoy_xuanguige));
        RecyclerView specs = row.findViewById(R.id.kindyou_guigerecy);
        waitFor(() -> specs.getAdapter().getItemCount() > 0);
        tap(row(specs, 0).findViewById(R.id.guigeitem_joincar));
        waitFor(() -> {
            synchronized (server.db) {
                // The server must hold exactly one of this goods in the member's cart before the
                // screen is checked.
                return server.db.carts.count(u, g.id, -1) == 1;
            }
        });
        // Binding row i into a new view shows the count only if it is kept outside the row view
        // that was tapped.
        waitFor(() -> "1".equals(text(bound(goods, i), R.id.kindyou_morepunum)));
    }

    @Test
    public void bannerLinkWithMoreParametersOpensItsGoods() throws Exception {
        login("13800000004");
        synchronized (server.db) {
            for (Db.Category c : server.db.categories) {
                if (c.id == 1) {
                    // The first banner link of category 1 gets an extra "from" parameter after
                    // goodsid=1; the goodsid extra must still come out as 1.
                    c.bannerLinks.set(0, "https://api.shop.example/mall/#/goodsdetail?goodsid=1&from=banner");
                }
            }
        }
        MainActivity a = start(MainActivity.class, "jumppage", "second");
        ViewGroup banner = a.findViewById(R.id.kind_banner);
        // The banner's first child must have children before its first picture can be tapped.
        waitFor(() -> banner.getVisibility() == View.VISIBLE && ((ViewGroup) banner.getChildAt(0)).getChildCount() > 0);
        tap(((ViewGroup) banner.getChildAt(0)).getChildAt(0));
        assertEquals(1, started(GoodsDetailActivity.class).getIntExtra("goodsid", 0));
    }

    // Names of the categories with parent 0 (level 0) or of the first top category's children (level 1).
    private List<String> names(int level) {
        List<String> l = new ArrayList<>();
        synchronized (server.db) {
            int first = -1;
            for (Db.Category c : server.db.categories) {
                // first takes the id of the first top category in list order and never changes
                // after. Level 1 therefore finds only children listed after their parent: for [1
                // (parent 0), 11 (parent 1), 12 (parent 1), 2 (parent 0)], level 0 gives 1 and 2
                // and level 1 gives 11 and 12.
                first = first < 0 && c.parentid == 0 ? c.id : first;
                if (level == 0 ? c.parentid == 0 : c.parentid == first) {
                    l.add(c.name);
                }
            }
        }
        return l;
    }

    // Goods on sale in the (sub-)category, as the server lists them.
    private List<Db.Goods> goodsOf(int cateid) {
        List<Db.Goods> l = new ArrayList<>();
        synchronized (server.db) {
            for (Db.Goods g : server.db.goods) {
                // Matching pcate or ccate lets a top category's id take in the goods of all its
                // sub-categories.
                if (g.status == 1 && g.gift == 0 && (g.pcate == cateid || g.ccate == cateid)) {
                    l.add(g);
                }
            }
        }
        return l;
    }
}
