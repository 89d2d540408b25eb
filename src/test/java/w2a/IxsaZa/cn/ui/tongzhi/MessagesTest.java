/*
 * Checks the message centre under Robolectric: TongzhiActivity lists message types with unread
 * counts, a type opens MessageDetailActivity and a message opens MesDetailActivity. The controller
 * is kept so the centre can go through stop and restart, and the reload then shows the type just
 * read without a count.
 */
package w2a.IxsaZa.cn.ui.tongzhi;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.order.OrderTestBase;
import w2a.IxsaZa.cn.ui.tongzhi.pages.MesDetailActivity;
import w2a.IxsaZa.cn.ui.tongzhi.pages.MessageDetailActivity;
import w2a.IxsaZa.cn.ui.tongzhi.pages.TongzhiActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Messages (home bell): the types with their unread counts, a type's messages, one message's content;
 * read messages leave the count.
 */
public class MessagesTest extends OrderTestBase {

    @Test
    public void readingATypeShowsItsMessagesAndClearsItsCount() throws Exception {
        login(PHONE);
        ActivityController<TongzhiActivity> centre = Robolectric.buildActivity(TongzhiActivity.class).setup();
        TongzhiActivity types = centre.get();
        RecyclerView rows = types.findViewById(R.id.tongzhi_recy);
        // Two types are listed; row 1 is the promotions type with 2 unread.
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        List<String> promo = texts(row(rows, 1));
        assertTrue(promo.toString(), promo.contains("优惠活动") && promo.contains("促销活动与优惠券") && promo.contains("2"));

        tap(row(rows, 1));
        MessageDetailActivity list = next(MessageDetailActivity.class);
        assertNotNull(withText(list.getWindow().getDecorView(), "优惠活动"));
        RecyclerView messages = list.findViewById(R.id.messagedetail_recy);
        waitFor(() -> messages.getAdapter().getItemCount() == 2);
        // newest first
        assertTrue(texts(row(messages, 0)).contains("新人礼包"));
        // Row 1 is the older message, the list being newest first.
        assertTrue(texts(row(messages, 1)).contains("限时抢购"));

        tap(row(messages, 1));
        MesDetailActivity message = next(MesDetailActivity.class);
        assertEquals("每日多场限时抢购，整箱低至8折。", text(message, R.id.msg_content));

        // back on the message centre: the type has no unread messages left, the other keeps its one
        centre.pause().stop().restart().start().resume();
        // Though only one of its two messages was opened, the type's badge is gone, while the
        // other type still shows 1.
        waitFor(() -> row(rows, 1).findViewById(R.id.messagetype_num).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, row(rows, 0).findViewById(R.id.messagetype_num).getVisibility());
        assertTrue(texts(row(rows, 0)).contains("1"));
    }
}
