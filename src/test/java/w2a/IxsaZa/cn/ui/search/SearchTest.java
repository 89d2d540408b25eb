/*
 * Drives the search screens under Robolectric against the local shop server and checks what they
 * show against the server's own data in server.db. Each test starts an activity, waits for its
 * asynchronous load, then compares the views with a list built from the database; matching
 * rebuilds the server's filter, so the expected results follow whatever goods the db holds. Reads
 * of server.db are made while holding the db's lock. Two tests make the server unreachable partway
 * through to check that a failed load comes back later.
 */
package w2a.IxsaZa.cn.ui.search;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.IxsaZa.baselibrary.utils.SPUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import shop.server.Db;
import shop.server.ShopServer;
import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.main.BrowseTestBase;
import w2a.IxsaZa.cn.ui.search.pages.SearchActivity;
import w2a.IxsaZa.cn.ui.search.pages.SearchlistActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Searching goods (SearchActivity: history and hot words; SearchlistActivity: results for a
 * keyword from /api/v11/goods/goodsList, sortable; prices only for certified stores).
 */
public class SearchTest extends BrowseTestBase {

    @Test
    public void keywordShowsMatchingGoodsAndIsRemembered() throws Exception {
        SearchActivity s = start(SearchActivity.class);
        ViewGroup hot = s.findViewById(R.id.mShowBtnLayout);
        // Hot words come from the server, so the layout fills asynchronously; waitFor polls until
        // at least one button exists.
        waitFor(() -> hot.getChildCount() > 0);
        List<String> words;
        // Copied while holding the db's lock, the same lock every other read of server.db here
        // takes.
        synchronized (server.db) {
            words = new ArrayList<>(server.db.searchwords);
        }
        // At most the first ten hot words are shown, in the server's order: with 4 words
        // subList(0, 4) is the whole list, with 25 it is words 0 to 9.
        assertEquals(words.subList(0, Math.min(10, words.size())), texts(hot));

        // an empty box asks for a keyword
        tap(s.findViewById(R.id.search_search_tv));
        assertEquals("请输入您要搜索的内容", toast());
        // With no keyword, only the toast appears and no activity is started.
        assertNull(nextStarted());

        ((TextView) s.findViewById(R.id.search_et)).setText("油");
        tap(s.findViewById(R.id.search_search_tv));
        Intent results = started(SearchlistActivity.class);
        assertEquals("油", results.getStringExtra("keywords"));
        // The keyword is saved to the local history list under "searchlist" before the results
        // open.
        assertEquals(Collections.singletonList("油"), SPUtil.getDataList("searchlist"));

        // Built from the captured intent, so the results activity gets the same "keywords" extra
        // the search page sent.
        SearchlistActivity l = Robolectric.buildActivity(SearchlistActivity.class, results).setup().get();
        RecyclerView list = l.findViewById(R.id.searchlist_recy);
        List<Db.Goods> oil = matching("油");
        // The list counts as loaded once its size equals the number of matching goods; the titles
        // must then come in the server's order.
        waitFor(() -> list.getAdapter().getItemCount() == oil.size());
        assertEquals(titles(oil), firstTexts(list));
        // Each row must carry the text 登录可见.
        for (List<String> row : rows(list)) {
            assertTrue(row.toString(), row.contains("登录可见"));
        }
        // by price, low to high
        oil.sort(Comparator.comparing((Db.Goods g) -> Double.parseDouble(memberPrice(g))).thenComparingInt(g -> g.id));
        tap(l.findViewById(R.id.searchlist_jiage_rela));
        // Polled, because the list may change some time after the tap.
        waitFor(() -> titles(oil).equals(firstTexts(list)));

        // back on the search page: the keyword is in the history and among the hot words
        SearchActivity again = start(SearchActivity.class);
        ViewGroup hot2 = again.findViewById(R.id.mShowBtnLayout);
        waitFor(() -> hot2.getChildCount() > 0);
        // The searched keyword is now first among the hot words and the only history entry.
        assertEquals("油", texts(hot2).get(0));
        assertEquals(Collections.singletonList("油"), firstTexts(again.findViewById(R.id.search_lishi)));
    }

    @Test
    public void pricesNeedACertifiedStore() throws Exception {
        // Logged in but not certified yet; certify is called further down.
        login("13800000005");
        SearchlistActivity l = start(SearchlistActivity.class, "keywords", "大米");
        RecyclerView list = l.findViewById(R.id.searchlist_recy);
        // The adapter can still be null before the first answer, hence the null check; exactly one
        // goods matches 大米.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        List<String> row = rows(list).get(0);
        // The price a certified store would see, read from the db; it must not be on the row yet.
        String price = memberPrice(matching("大米").get(0));
        assertTrue(row.toString(), row.contains("认证可见价格") && !row.contains(price));

        certify("13800000005");
        // A new activity, so the results are fetched again for the now-certified user.
        SearchlistActivity c = start(SearchlistActivity.class, "keywords", "大米");
        RecyclerView list2 = c.findViewById(R.id.searchlist_recy);
        waitFor(() -> list2.getAdapter() != null && list2.getAdapter().getItemCount() == 1);
        row = rows(list2).get(0);
        assertTrue(row.toString(), row.contains(price) && !row.contains("认证可见价格"));
    }

    // A page of results that failed to load (the server was unreachable) comes with the next load-more.
    @Test
    public void resultsPageThatFailedComesNextTime() throws Exception {
        // An empty keyword matches every goods on sale, since contains("") is true for any title.
        SearchlistActivity l = start(SearchlistActivity.class, "keywords", "");
        RecyclerView list = l.findViewById(R.id.searchlist_recy);
        List<Db.Goods> all = matching("");
        // Ten rows is the first page.
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        SmartRefreshLayout refresh = l.findViewById(R.id.searchlist_smart);
        // Counted beforehand, so the condition below can tell a new dialog apart from earlier
        // ones.
        int shown = ShadowDialog.getShownDialogs().size();
        // The load-more has finished once a new dialog has been shown and closed again and the
        // refresh layout is back to idle.
        loadMoreWithServerDown(refresh, () -> ShadowDialog.getShownDialogs().size() > shown
                && !ShadowDialog.getLatestDialog().isShowing() && refresh.getState() == RefreshState.None);
        // After the next load every matching goods is listed, including the page that failed.
        waitFor(() -> list.getAdapter().getItemCount() == all.size());
        assertEquals(titles(all), firstTexts(list));
    }

    // A logged-in user whose store status can't be had (a token the server no longer knows, or no answer) still
    // gets the results, priced as for a store not yet certified.
    @Test
    public void resultsShowWithoutTheStoreStatus() throws Exception {
        // A token the server doesn't know.
        SPUtil.put("token", "expired");
        SearchlistActivity l = start(SearchlistActivity.class, "keywords", "大米");
        RecyclerView list = l.findViewById(R.id.searchlist_recy);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertTrue(rows(list).get(0).toString(), rows(list).get(0).contains("认证可见价格"));

        // The port is kept so the restarted server listens where the app already points.
        int port = server.getPort();
        server.stop();
        SearchlistActivity down = start(SearchlistActivity.class, "keywords", "大米");
        // The loading dialog closes once the request has failed.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        server = ShopServer.start(port);
        // With the server back, tapping search_tv loads the results again.
        tap(down.findViewById(R.id.search_tv));
        RecyclerView list2 = down.findViewById(R.id.searchlist_recy);
        waitFor(() -> list2.getAdapter() != null && list2.getAdapter().getItemCount() == 1);
    }

    // Goods on sale whose title or subtitle holds the keyword, as the server lists them.
    private List<Db.Goods> matching(String kw) {
        List<Db.Goods> l = new ArrayList<>();
        synchronized (server.db) {
            for (Db.Goods g : server.db.goods) {
                // Only goods with status 1 and gift 0 count; a goods matching in both title and
                // subtitle is added once.
                if (g.status == 1 && g.gift == 0 && (g.title.contains(kw) || g.subtitle.contains(kw))) {
                    l.add(g);
                }
            }
        }
        return l;
    }
}
