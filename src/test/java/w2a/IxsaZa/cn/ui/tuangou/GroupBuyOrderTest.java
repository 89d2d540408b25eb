package w2a.IxsaZa.cn.ui.tuangou;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.order.OrderTestBase;
import w2a.IxsaZa.cn.ui.tuangou.pages.GroupOrderActivity;
import w2a.IxsaZa.cn.ui.tuangou.pages.OrderRightBuyActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * The group-buy order screen (GroupOrderActivity): its delivery time and the order it hands on to
 * OrderRightBuyActivity.
 */
public class GroupBuyOrderTest extends OrderTestBase {

    private GroupOrderActivity open() throws Exception {
        buyer();
        GroupOrderActivity order = start(GroupOrderActivity.class, "gid", 1, "options_id", 0, "teamid", 0);
        waitFor(() -> order.findViewById(R.id.carorder_addressyes).getVisibility() == View.VISIBLE);
        return order;
    }

    @Test
    public void submittingAsksForADeliveryTimeUntilOneIsSaved() throws Exception {
        GroupOrderActivity order = open();
        tap(order.findViewById(R.id.carorder_commit));
        assertEquals("请选择送达时间", toast());
        assertNull(nextStarted());

        tap(order.findViewById(R.id.carorder_yuyuetime_rela));
        tap(popup().getContentView().findViewById(R.id.songdasave));
        tap(order.findViewById(R.id.carorder_commit));
        Intent next = started(OrderRightBuyActivity.class);
        assertEquals(text(order, R.id.carorder_yuyuetime_tv), next.getStringExtra("delidate"));
    }

    @Test
    public void reopenedTimePopupSavesTheFirstDayItShowsChosen() throws Exception {
        GroupOrderActivity order = open();
        // the second day's last slot, saved
        tap(order.findViewById(R.id.carorder_yuyuetime_rela));
        tap(row(popup().getContentView().findViewById(R.id.songdazuorecy), 1));
        RecyclerView slots = popup().getContentView().findViewById(R.id.songdayourecy);
        tap(row(slots, slots.getAdapter().getItemCount() - 1));
        tap(popup().getContentView().findViewById(R.id.songdasave));

        // opened again, it shows the first day and its first slot chosen; saved as it is
        tap(order.findViewById(R.id.carorder_yuyuetime_rela));
        View pop = popup().getContentView();
        String shown = text(row(pop.findViewById(R.id.songdazuorecy), 0), R.id.songdazuotext) + " "
                + text(row(pop.findViewById(R.id.songdayourecy), 0), R.id.songdayou_tv);
        tap(pop.findViewById(R.id.songdasave));
        assertEquals(shown, text(order, R.id.carorder_yuyuetime_tv));
    }
}
