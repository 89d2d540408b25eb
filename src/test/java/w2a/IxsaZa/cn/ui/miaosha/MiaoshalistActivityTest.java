/*
 * Drives the flash-sale list screen and checks what it shows against the test server's data, which
 * is always read while holding the server.db monitor. Each test starts the activity and finds a
 * slot page's goods list through goods(). That method polls the fragment manager for the page
 * whose type argument begins with the tab position, and the test then waits for the adapter to
 * fill before reading rows. slotGoods() rebuilds the tab order from the server's slots and the
 * wall clock, so a tab's expected goods can be compared with what it lists. The tests cover adding
 * to the cart, setting reminders, sending a guest to login, updating rows from a posted event, and
 * not sending a second load-more request.
 */
package w2a.IxsaZa.cn.ui.miaosha;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;

import shop.server.Db;
import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.main.BrowseTestBase;
import w2a.IxsaZa.cn.ui.main.pages.MessageEvent;
import w2a.IxsaZa.cn.ui.miaosha.pages.MiaoshalistActivity;
import w2a.IxsaZa.cn.ui.miaosha.pages.MiaoshavpFragment;
import w2a.IxsaZa.cn.ui.start.pages.LoginActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The flash sale (MiaoshalistActivity from the home flash-sale block): one tab per time
 * slot from /api/v1/hour/index, each slot's goods from /api/v1/hour/hourGoodsList; running goods go
 * to the cart, coming ones can be reminded of; prices for certified stores only.
 */
public class MiaoshalistActivityTest extends BrowseTestBase {

    @Test
    public void runningSlotGoodsGoToTheCartAndComingOnesAreReminded() throws Exception {
        // Certification is needed as well as login; the guest test shows the price hidden without
        // it.
        login("13800000008");
        certify("13800000008");
        MiaoshalistActivity a = start(MiaoshalistActivity.class);
        RecyclerView running = goods(a, 0);
        List<Db.HourGoods> now = slotGoods(0);
        // Counting the rows alone would pass for any list of that length; comparing with
        // slotGoods(0) ties tab 0 to the running slot's goods on the server.
        waitFor(() -> running.getAdapter().getItemCount() == now.size());
        TabLayout tabs = a.findViewById(R.id.timetab);
        synchronized (server.db) {
            // One tab is expected for every slot the server holds, whatever its time.
            assertEquals(server.db.hourSlots.size(), tabs.getTabCount());
        }
        assertTrue(texts(tabs.getTabAt(0).getCustomView()).contains("抢购中"));

        Db.HourGoods first = now.get(0);
        Db.Goods g;
        synchronized (server.db) {
            g = server.db.goods(first.goodsid);
        }
        View row = bound(running, 0);
        // The price view may not be visible when the row is first bound, so the test polls for it
        // before reading the row's texts.
        waitFor(() -> row.findViewById(R.id.xianshilist_money).getVisibility() == View.VISIBLE);
        List<String> shown = rowTexts(row);
        // The price label is built as "¥" followed by Db.money() of the slot price, not the goods'
        // own price.
        assertTrue(shown.toString(), shown.contains(g.title) && shown.contains("¥" + Db.money(first.price))
                && shown.contains("马上抢"));

        // Tapping the status button of a running slot's row adds the goods; the cart badge and the
        // server's cart count for this user, goods and option both reach 1.
        tap(row.findViewById(R.id.xianshilist_status));
        TextView badge = a.findViewById(R.id.main_car_num);
        waitFor(() -> "1".equals(badge.getText().toString()));
        synchronized (server.db) {
            assertEquals(1, server.db.carts.count(server.db.userByMobile("13800000008"), g.id, first.optionid));
        }

        // the next slot has not started: its goods offer a reminder
        tabs.getTabAt(1).select();
        RecyclerView coming = goods(a, 1);
        waitFor(() -> coming.getAdapter().getItemCount() > 0);
        View next = bound(coming, 0);
        TextView button = next.findViewById(R.id.status_text);
        assertEquals("提醒我", button.getText().toString());
        tap(next.findViewById(R.id.xianshilist_status));
        waitFor(() -> "取消提醒".equals(button.getText().toString()));
        // This relies on the page listing the slot's goods in the same order as the server's
        // hourGoods list.
        int hgid = slotGoods(1).get(0).hgid;
        synchronized (server.db) {
            assertTrue(server.db.userByMobile("13800000008").hourNotices.contains(hgid));
        }
    }

    @Test
    public void guestSeesNoPricesAndIsSentToLogin() throws Exception {
        MiaoshalistActivity a = start(MiaoshalistActivity.class);
        RecyclerView running = goods(a, 0);
        waitFor(() -> running.getAdapter().getItemCount() > 0);
        View row = bound(running, 0);
        // A guest sees the hidden-price placeholder instead of the money view.
        assertEquals(View.VISIBLE, row.findViewById(R.id.jiage_cang).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.xianshilist_money).getVisibility());
        tap(row.findViewById(R.id.xianshilist_status));
        started(LoginActivity.class);
    }

    @Test
    public void aReminderSetFromOnePageChangesNoRowOfAnother() throws Exception {
        login("13800000008");
        MiaoshalistActivity a = start(MiaoshalistActivity.class);
        TabLayout tabs = a.findViewById(R.id.timetab);
        tabs.getTabAt(1).select();
        RecyclerView shown = goods(a, 1);
        RecyclerView beside = goods(a, 2);
        // Both pages are waited for before the post, so neither can bind its rows after the event
        // and miss or wrongly pick up the change.
        waitFor(() -> shown.getAdapter().getItemCount() > 0 && beside.getAdapter().getItemCount() > 0);

        // what the goods page posts when its first row's reminder is set
        EventBus.getDefault().post(new MessageEvent(7, "on 0"));
        // Only the page showing tab 1 applies the event to its row 0; page 2's first row keeps its
        // original label.
        assertEquals("取消提醒", text(bound(shown, 0), R.id.status_text));
        assertEquals("提醒我", text(bound(beside, 0), R.id.status_text));
    }

    @Test
    public void noSecondPageIsAskedWhileOneIsAnswered() throws Exception {
        MiaoshalistActivity a = start(MiaoshalistActivity.class);
        RecyclerView running = goods(a, 0);
        waitFor(() -> running.getAdapter().getItemCount() > 0);
        // The refresh layout is looked up from the list's parent so that it is the one on this
        // slot's page.
        SmartRefreshLayout more = ((View) running.getParent()).findViewById(R.id.xianshi_smart);
        // One request to the goods-list path is expected while its answer is held, with
        // autoLoadMore as the trigger.
        assertEquals(1, askedWhileAnswerHeld("/api/v1/hour/hourGoodsList", more, SmartRefreshLayout::autoLoadMore));
    }

    // The goods list of the slot page at this tab position.
    private static RecyclerView goods(MiaoshalistActivity a, int position) {
        // A one-element array lets the polling lambda hand back the fragment it found.
        Fragment[] page = new Fragment[1];
        waitFor(() -> {
            for (Fragment f : a.getSupportFragmentManager().getFragments()) {
                // Matching on position plus a space keeps tab 1 from matching a type of "12 …":
                // "12 x".startsWith("1 ") is false. A page with no view yet is skipped.
                if (f instanceof MiaoshavpFragment && f.getView() != null
                        && f.getArguments().getString("type").startsWith(position + " ")) {
                    page[0] = f;
                }
            }
            return page[0] != null;
        });
        return page[0].getView().findViewById(R.id.xianshifirst_recy);
    }

    // The goods of the slot at this tab position: the running slot first, then the ones starting after it.
    private List<Db.HourGoods> slotGoods(int position) {
        Calendar c = Calendar.getInstance();
        // Seconds since midnight, for example 14:30:05 gives 52205.
        int now = c.get(Calendar.HOUR_OF_DAY) * 3600 + c.get(Calendar.MINUTE) * 60 + c.get(Calendar.SECOND);
        List<Db.HourGoods> l = new ArrayList<>();
        synchronized (server.db) {
            List<Db.HourSlot> slots = new ArrayList<>(server.db.hourSlots);
            // A running slot sorts first with key 0, and every other slot sorts by the seconds
            // until it starts. floorMod moves slots that already started today to tomorrow. At
            // 52205, a 16:00 slot gets 57600 − 52205 = 5395, and a 10:00 slot gets
            // floorMod(−16205, 86400) = 70195, so it comes after the 16:00 one.
            slots.sort(Comparator.comparingInt(x -> Db.running(x) ? 0 : Math.floorMod(x.hour * 3600 - now, 86400)));
            for (Db.HourGoods h : server.db.hourGoods) {
                // Goods belong to the slot at the requested position by its id.
                if (h.hourId == slots.get(position).id) {
                    l.add(h);
                }
            }
        }
        return l;
    }
}
