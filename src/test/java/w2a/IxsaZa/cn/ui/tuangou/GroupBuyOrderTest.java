/*
 * Tests group-buy ordering under Robolectric: GroupOrderActivity must have a saved delivery time
 * before it hands the order to OrderRightBuyActivity, and its time popup reopens on the first day
 * and slot. TuangoulistActivity, the list the order screen is reached from, must not act on stale
 * rows after a failed refresh or start a second load while one is answered.
 */
package w2a.IxsaZa.cn.ui.tuangou;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;

import java.util.concurrent.atomic.AtomicInteger;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.order.OrderTestBase;
import w2a.IxsaZa.cn.ui.tuangou.pages.GroupOrderActivity;
import w2a.IxsaZa.cn.ui.tuangou.pages.OrderRightBuyActivity;
import w2a.IxsaZa.cn.ui.tuangou.pages.TuangoulistActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * The group-buy order screen (GroupOrderActivity): its delivery time and the order it hands on to
 * OrderRightBuyActivity; the group-buy list (TuangoulistActivity) it is reached from.
 */
public class GroupBuyOrderTest extends OrderTestBase {

    /**
     * As a buyer, opens the order screen for gid 1 with options_id and teamid 0, and waits until
     * the no-address view is hidden before using it.
     */
    private GroupOrderActivity open() throws Exception {
        buyer();
        GroupOrderActivity order = start(GroupOrderActivity.class, "gid", 1, "options_id", 0, "teamid", 0);
        waitFor(() -> order.findViewById(R.id.carorder_addressno).getVisibility() == View.GONE);
        return order;
    }

    @Test
    public void submittingAsksForADeliveryTimeUntilOneIsSaved() throws Exception {
        GroupOrderActivity order = open();
        tap(order.findViewById(R.id.carorder_commit));
        assertEquals("请选择送达时间", toast());
        // No next screen is started while the time is missing.
        assertNull(nextStarted());

        tap(order.findViewById(R.id.carorder_yuyuetime_rela));
        // Saving the popup as it opens is enough to set a time.
        tap(popup().getContentView().findViewById(R.id.songdasave));
        tap(order.findViewById(R.id.carorder_commit));
        Intent next = started(OrderRightBuyActivity.class);
        // The time shown on the order screen is passed on as delidate.
        assertEquals(text(order, R.id.carorder_yuyuetime_tv), next.getStringExtra("delidate"));
    }

    @Test
    public void reopenedTimePopupSavesTheFirstDayItShowsChosen() throws Exception {
        GroupOrderActivity order = open();
        // the second day's last slot, saved
        tap(order.findViewById(R.id.carorder_yuyuetime_rela));
        // The second day, then its last slot.
        tap(row(popup().getContentView().findViewById(R.id.songdazuorecy), 1));
        RecyclerView slots = popup().getContentView().findViewById(R.id.songdayourecy);
        tap(row(slots, slots.getAdapter().getItemCount() - 1));
        tap(popup().getContentView().findViewById(R.id.songdasave));

        // opened again, it shows the first day and its first slot chosen; saved as it is
        tap(order.findViewById(R.id.carorder_yuyuetime_rela));
        View pop = popup().getContentView();
        // The reopened popup's first day and first slot, joined by a space as the order screen
        // shows a saved time.
        String shown = text(row(pop.findViewById(R.id.songdazuorecy), 0), R.id.songdazuotext) + " "
                + text(row(pop.findViewById(R.id.songdayourecy), 0), R.id.songdayou_tv);
        tap(pop.findViewById(R.id.songdasave));
        assertEquals(shown, text(order, R.id.carorder_yuyuetime_tv));
    }

    @Test
    public void aFailedRefreshLeavesNoOldRowToTap() throws Exception {
        buyer();
        TuangoulistActivity list = start(TuangoulistActivity.class);
        // Taken from the first load, before the server starts failing.
        View first = row(list.findViewById(R.id.tuangou_recy), 0);
        AtomicInteger asked = new AtomicInteger();
        // Every later call to /api/groups/index is counted and throws, so the refresh fails.
        server.on("/api/groups/index", r -> {
            asked.incrementAndGet();
            throw new IllegalStateException("down");
        });
        SmartRefreshLayout refresh = list.findViewById(R.id.tuangou_smart);
        refresh.autoRefresh();
        // Waits until a request was made and the refresh has ended.
        waitFor(() -> asked.get() > 0 && !refresh.isRefreshing());
        // The old row must not open anything after the failed refresh.
        tap(first);
        assertNull(nextStarted());
    }

    @Test
    public void noSecondLoadStartsWhileOneIsAnswered() throws Exception {
        buyer();
        TuangoulistActivity list = start(TuangoulistActivity.class);
        RecyclerView rows = list.findViewById(R.id.tuangou_recy);
        waitFor(() -> rows.getAdapter().getItemCount() > 0);
        SmartRefreshLayout refresh = list.findViewById(R.id.tuangou_smart);
        // While the first answer is held, triggering autoRefresh must lead to exactly one request.
        assertEquals(1, askedWhileAnswerHeld("/api/groups/index", refresh, SmartRefreshLayout::autoRefresh));
    }
}
