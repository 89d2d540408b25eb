/*
 * Checks that coupons given straight in the server's Db land in the right tab of CouponActivity:
 * one left as given, one marked used and one whose end time has passed. Db is changed under the
 * server.db monitor, as these tests do whenever they touch server data, and before the activity is
 * built, so its first fetches see all three coupons. Each tab's list must hold exactly one coupon,
 * and tapping the unused one starts MainActivity with jumppage set to second.
 */
package w2a.IxsaZa.cn.ui.coupon;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import shop.server.Db;
import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.order.OrderTestBase;
import w2a.IxsaZa.cn.ui.coupon.pages.CouponActivity;
import w2a.IxsaZa.cn.ui.main.pages.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * My coupons (Me → 优惠券), sorted by the server into unused / used / expired tabs.
 */
public class MyCouponsTest extends OrderTestBase {

    @Test
    public void eachTabListsItsOwnCoupons() throws Exception {
        login("13800000001");
        synchronized (server.db) {
            Db.User u = server.db.userByMobile("13800000001");
            server.db.giveCoupon(u, server.db.coupon(1));
            server.db.giveCoupon(u, server.db.coupon(2)).status = "used";
            // 86400 seconds is one day, so endtime = now - 86400 puts the end of coupon 3 a day in
            // the past.
            server.db.giveCoupon(u, server.db.coupon(3)).endtime = Db.now() - 86400;
        }
        CouponActivity page = Robolectric.buildActivity(CouponActivity.class).setup().get();
        TabLayout tabs = page.findViewById(R.id.activity_coupontab);
        assertEquals("未使用", tabs.getTabAt(0).getText().toString());

        List<String> unused = texts(row(page.findViewById(R.id.couponwei_recy), 0));
        // The unused row shows the coupon's title, its amount as 10.00 and its condition 满100元可用;
        // the list of texts is printed if the check fails.
        assertTrue(unused.toString(), unused.contains("满100减10") && unused.contains("10.00") && unused.contains("满100元可用"));
        assertEquals(1, ((RecyclerView) page.findViewById(R.id.couponwei_recy)).getAdapter().getItemCount());

        tabs.getTabAt(1).select();
        List<String> used = texts(row(page.findViewById(R.id.couponyi_recy), 0));
        assertTrue(used.toString(), used.contains("满300减35"));
        assertEquals(1, ((RecyclerView) page.findViewById(R.id.couponyi_recy)).getAdapter().getItemCount());

        tabs.getTabAt(2).select();
        List<String> expired = texts(row(page.findViewById(R.id.couponguo_recy), 0));
        assertTrue(expired.toString(), expired.contains("粮油满200减20"));
        assertEquals(1, ((RecyclerView) page.findViewById(R.id.couponguo_recy)).getAdapter().getItemCount());

        // an unused coupon leads to the categories to shop with it
        tabs.getTabAt(0).select();
        tap(row(page.findViewById(R.id.couponwei_recy), 0));
        Intent next = started(MainActivity.class);
        assertEquals("second", next.getStringExtra("jumppage"));
    }
}
