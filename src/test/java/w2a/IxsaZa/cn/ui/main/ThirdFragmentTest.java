package w2a.IxsaZa.cn.ui.main;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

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
 * Job 12: "为你推荐 / 常用清单" (MainActivity tab 2, ThirdFragment, members only): recommended goods
 * from /api/v11/goods/goodsFav, the frequently-bought list from /api/v11/goods/uselist, which the
 * goods page adds to and removes from (/api/uselist/toggle).
 */
public class ThirdFragmentTest extends BrowseTestBase {

    @Test
    public void guestIsSentToLogin() {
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
        assertEquals(bestSellers().subList(0, 10), firstTexts(recommended));

        // the member's own list starts empty
        tap(bound(a.findViewById(R.id.thirdkindzuo_recy), 1));
        RecyclerView mine = a.findViewById(R.id.thirdchangyong_recy);
        waitFor(() -> a.findViewById(R.id.changyongkong_img).getVisibility() == View.VISIBLE);
        assertEquals(0, mine.getAdapter().getItemCount());

        // the goods page puts the goods on it, and takes it off again
        Db.Goods g;
        synchronized (server.db) {
            g = server.db.goods(3);
        }
        GoodsDetailActivity d = start(GoodsDetailActivity.class, "gotype", "third", "goodsid", g.id, "cart", 0);
        TextView price = d.findViewById(R.id.goodsdetail_price);
        waitFor(() -> price.getText().length() > 0);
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
        l.sort((x, y) -> y.sales - x.sales);
        return titles(l);
    }
}
