package w2a.IxsaZa.cn.ui.main;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.IxsaZa.baselibrary.utils.SPUtil;
import com.IxsaZa.baselibrary.utils.ScreenUtil;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import javax.imageio.ImageIO;

import shop.server.Db;
import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.main.adapter.DemoAdapter;
import w2a.IxsaZa.cn.ui.main.pages.FirstvpFragment;
import w2a.IxsaZa.cn.ui.main.pages.HangyeActivity;
import w2a.IxsaZa.cn.ui.main.pages.MainActivity;
import w2a.IxsaZa.cn.ui.main.pages.RenqiActivity;
import w2a.IxsaZa.cn.ui.start.pages.LoginActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Browsing the home page and the newcomer welfare: MainActivity as the launcher leaves it
 * (no jumppage), tab 0 = FirstFragment2 with its category pages (FirstGoodsPageFragment).
 */
public class HomePageTest extends BrowseTestBase {

    @Test
    public void guestSeesServerCategoriesAndGoodsWithoutPrices() throws Exception {
        MainActivity a = start(MainActivity.class);
        waitFor(() -> a.findViewById(R.id.firstTypeRecyclerView) != null);
        RecyclerView types = a.findViewById(R.id.firstTypeRecyclerView);
        waitFor(() -> types.getAdapter().getItemCount() == 3);
        List<String> tabs = new ArrayList<>();
        tabs.add("每日上新");
        for (Db.GoodsGroup g : server.db.goodsGroups) {
            tabs.add(g.name);
        }
        assertEquals(tabs, firstTexts(types));

        // the first page: the server's daily new goods, newest first, prices hidden from guests
        RecyclerView goods = goodsPage(a, 0);
        waitFor(() -> goods.getAdapter().getItemCount() > 0);
        List<String> titles = new ArrayList<>();
        List<String> prices = new ArrayList<>();
        for (Db.Goods g : dailyNew()) {
            titles.add(g.title);
            prices.add(memberPrice(g));
        }
        List<String> shown = new ArrayList<>();
        for (List<String> row : rows(goods)) {
            // the title, after the "补货中" (restocking) mark of goods out of stock
            shown.add(row.get(row.indexOf("补货中") + 1));
            assertTrue(row.toString(), row.contains("登录后查看价格"));
            assertTrue(row.toString(), row.stream().noneMatch(prices::contains));
        }
        assertEquals(titles, shown);

        // the bell, the coupon pack and the tabs that need a member lead a guest to login
        tap(a.findViewById(R.id.first_tongzhi));
        started(LoginActivity.class);
        tap(a.findViewById(R.id.lijilingqu_rela));
        started(LoginActivity.class);
        tap(a.findViewById(R.id.tab_rb_third));
        started(LoginActivity.class);
    }

    @Test
    public void certifiedMemberSeesPricesAndRanking() throws Exception {
        login("13800000001");
        certify("13800000001");
        MainActivity a = start(MainActivity.class);
        RecyclerView goods = goodsPage(a, 0);
        waitFor(() -> goods.getAdapter().getItemCount() > 0);
        List<Db.Goods> expected = dailyNew();
        List<List<String>> rows = rows(goods);
        for (int i = 0; i < rows.size(); i++) {
            assertTrue(rows.get(i).toString(), rows.get(i).contains(memberPrice(expected.get(i))));
            assertFalse(rows.get(i).toString(), rows.get(i).contains("登录后查看价格"));
        }
        // the running presale: the pre-heat strip shows, and the presale pill lists its goods at the presale price
        waitFor(() -> a.findViewById(R.id.yushou_round).isShown() && a.findViewById(R.id.xinyure_rela).isShown());
        assertEquals(List.of(List.of("开心果 500g", "¥45.00", "¥52.00", "付定金")), rows(a.findViewById(R.id.yushou_recy)));
        // the second card carries the popularity ranking, which opens the ranking page
        View rank = bound(goods, 1).findViewById(R.id.rank_lin);
        assertEquals(View.VISIBLE, rank.getVisibility());
        tap(rank);
        started(RenqiActivity.class);
    }

    @Test
    public void newcomerClaimsTheCouponPackOnce() throws Exception {
        login("13800000002");
        certify("13800000002");
        MainActivity a = start(MainActivity.class);
        waitFor(() -> a.findViewById(R.id.lingqu_tv) != null);
        android.widget.TextView label = a.findViewById(R.id.lingqu_tv);
        waitFor(() -> "一键领取".equals(label.getText().toString()));

        tap(a.findViewById(R.id.lijilingqu_rela));
        waitFor(() -> "立即使用".equals(label.getText().toString()));
        assertEquals("领取成功", toast());
        synchronized (server.db) {
            Db.User u = server.db.userByMobile("13800000002");
            List<Integer> given = new ArrayList<>();
            for (Db.UserCoupon uc : server.db.userCoupons) {
                if (uc.uid == u.id) {
                    given.add(uc.couponId);
                }
            }
            List<Integer> pack = new ArrayList<>();
            for (Db.Coupon c : server.db.coupons) {
                if (c.newer == 1) {
                    pack.add(c.id);
                }
            }
            assertFalse(pack.isEmpty());
            assertEquals(pack, given);
        }

        // claimed: the same button now opens the welfare page
        tap(a.findViewById(R.id.lijilingqu_rela));
        Intent web = started(HangyeActivity.class);
        assertEquals("https://api.shop.example/mall/#/welfare", web.getStringExtra("link"));
        assertEquals(SPUtil.get("token", ""), web.getStringExtra("token"));
    }

    // A newcomer goods the member has ordered at the newcomer price (9.90) leaves the home's newcomer block.
    @Test
    public void boughtNewcomerGoodsIsNoLongerOffered() throws Exception {
        login("13800000002");
        certify("13800000002");
        ok("/api/v11/cart/add", "id", "11", "total", "1");
        String self = ok("/api/self_addr/add", "realname", "张三", "mobile", "13800000002", "store_id", "1").get("id").getAsString();
        assertEquals("9.90", ok("/api/v11/order/cartnewSubOrder", "aid", self, "dispatchtype", "store", "remark", "",
                "delidate", "", "coupon_id", "0", "near_store", "").get("price").getAsString());
        MainActivity a = start(MainActivity.class);
        waitFor(() -> a.findViewById(R.id.xinrengoods_recy) != null
                && ((RecyclerView) a.findViewById(R.id.xinrengoods_recy)).getAdapter().getItemCount() > 0);
        List<List<String>> offered = rows(a.findViewById(R.id.xinrengoods_recy));
        assertEquals(offered.toString(), 1, offered.size());
        assertTrue(offered.toString(), offered.get(0).contains("全麦苏打饼干 1kg"));
    }

    // A newcomer goods put in the cart keeps its count when its row is bound again (scrolled back, refreshed).
    @Test
    public void newcomerGoodsKeepsItsCartCountWhenBoundAgain() throws Exception {
        login("13800000002");
        certify("13800000002");
        MainActivity a = start(MainActivity.class);
        waitFor(() -> a.findViewById(R.id.xinrengoods_recy) != null
                && ((RecyclerView) a.findViewById(R.id.xinrengoods_recy)).getAdapter().getItemCount() > 0);
        RecyclerView offered = a.findViewById(R.id.xinrengoods_recy);
        View first = row(offered, 0);
        tap(first.findViewById(R.id.goods_joincar));
        waitFor(() -> first.findViewById(R.id.shangcarround).getVisibility() == View.VISIBLE);
        View again = bound(offered, 0);
        assertEquals(View.VISIBLE, again.findViewById(R.id.shangcarround).getVisibility());
        assertEquals("1", text(again, R.id.shangcarnum));
    }

    // A goods whose picture is taller than wide gets the taller card: 1.5 times the column width.
    @Test
    public void tallGoodsPictureGetsTheTallerCard() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(200, 400, BufferedImage.TYPE_INT_RGB), "png", png);
        synchronized (server.db) {
            server.db.uploads.put("tall.png", "data:image/png;base64," + Base64.getEncoder().encodeToString(png.toByteArray()));
            dailyNew().get(0).thumb = "https://api.shop.example/uploads/tall.png";
        }
        MainActivity a = start(MainActivity.class);
        RecyclerView goods = goodsPage(a, 0);
        waitFor(() -> goods.getAdapter().getItemCount() > 0);
        View picture = bound(goods, 0).findViewById(R.id.shang_img);
        int column = (ScreenUtil.getScreenWidth(a) - 20) / 2;
        waitFor(() -> picture.getLayoutParams().height == (int) (column * 1.5f));
    }

    // FirstFragment's daily-new page (FirstvpFragment "1 0"): the server's daily new goods replace the placeholders.
    @Test
    public void dailyNewPageShowsTheServersGoods() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, FirstvpFragment.newInstance("1 0")).commitNow();
        RecyclerView goods = host.findViewById(R.id.recylerview);
        waitFor(() -> goods.getAdapter() instanceof DemoAdapter && goods.getAdapter().getItemCount() > 0);
        List<String> shown = new ArrayList<>();
        for (List<String> row : rows(goods)) {
            shown.add(row.get(row.indexOf("补货中") + 1));
        }
        assertEquals(titles(dailyNew()), shown);
    }

    // The goods list of the home page's category page i.
    private static RecyclerView goodsPage(MainActivity a, int i) {
        // the home tab shows once /api/v1/Index/eachenough has answered
        waitFor(() -> {
            ViewPager pager = a.findViewById(R.id.firstViewPage);
            return pager != null && pager.getAdapter() != null && pager.getAdapter().getCount() > i
                    && ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(i).getView() != null;
        });
        ViewPager pager = a.findViewById(R.id.firstViewPage);
        return ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(i).getView().findViewById(R.id.recylerview);
    }

    // The server's daily new goods as /api/v11/goods/dailyNewGoodsList lists them: on sale, newest first.
    private List<Db.Goods> dailyNew() {
        List<Db.Goods> l = new ArrayList<>();
        synchronized (server.db) {
            for (Db.Goods g : server.db.goods) {
                if (g.isnew == 1 && g.status == 1 && g.gift == 0) {
                    l.add(g);
                }
            }
        }
        l.sort((x, y) -> Long.compare(y.createtime, x.createtime));
        return l;
    }
}
