/*
 * Walks the VIP card purchase for a logged-in member. OpenvipActivity lists the cards in its first
 * tab, and buying the first row opens KaitongvipActivity. That page's create-order button opens
 * CreateviporderActivity, and by then one card order is held under MoneyApi's vipOrders. Choosing
 * WeChat and committing only sets that order's type. Nothing pays the order, so the card never
 * reaches the owned tab.
 */
package w2a.IxsaZa.cn.ui.vip;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import shop.server.MoneyApi;
import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.order.OrderTestBase;
import w2a.IxsaZa.cn.ui.vip.pages.CreateviporderActivity;
import w2a.IxsaZa.cn.ui.vip.pages.KaitongvipActivity;
import w2a.IxsaZa.cn.ui.vip.pages.OpenvipActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The VIP card (Me → 会员卡): the cards on sale, one card's detail, its order paid by WeChat stays unpaid
 * and the card is not owned.
 */
public class VipCardTest extends OrderTestBase {

    @Test
    public void cardOrderPaidByWeChatStaysUnpaid() throws Exception {
        login(PHONE);
        OpenvipActivity cards = Robolectric.buildActivity(OpenvipActivity.class).setup().get();
        TabLayout tabs = cards.findViewById(R.id.activity_openviptab);
        assertEquals("全部", tabs.getTabAt(0).getText().toString());
        RecyclerView all = cards.findViewById(R.id.allviprecy);
        // The list fills when the server answers, so wait for the three cards before reading row
        // 0.
        waitFor(() -> all.getAdapter().getItemCount() == 3);
        List<String> month = texts(row(all, 0));
        assertTrue(month.toString(), month.contains("月卡") && month.contains("19.90元") && month.contains("全场9.5折"));

        tap(row(all, 0).findViewById(R.id.allvipbuy));
        KaitongvipActivity detail = next(KaitongvipActivity.class);
        // The detail page shows the price with ¥ and two decimals, while the order page shows the
        // bare "19.90".
        waitFor(() -> text(detail, R.id.openvip_money).equals("¥19.90"));
        assertEquals("月卡", text(detail, R.id.openvip_type));
        assertEquals("30天有效", text(detail, R.id.kaitongtime));

        tap(detail.findViewById(R.id.kaitongvip_createorder));
        CreateviporderActivity order = next(CreateviporderActivity.class);
        waitFor(() -> text(order, R.id.viporder_money).equals("19.90"));
        // Exactly one order is held once the order page has loaded, before any payment is chosen:
        // opening the page creates it.
        List<Object> held = held(MoneyApi.class, "vipOrders");
        assertEquals(1, held.size());
        // The number shown is the held order's id prefixed with "VIP".
        assertEquals("VIP" + field(held.get(0), "id"), text(order, R.id.viporder_no));

        tap(order.findViewById(R.id.viporder_paywx));
        tap(order.findViewById(R.id.viporder_commit));
        // The commit goes out asynchronously, so wait on the held order's type rather than
        // checking right after the tap.
        waitFor(() -> "wechat".equals(field(held(MoneyApi.class, "vipOrders").get(0), "type")));

        // nothing pays it here: the card is not among the owned ones
        tabs.getTabAt(1).select();
        // The page at index 1 of the pager belongs to the tab just selected. The visible empty
        // view and zero rows prove the unpaid card is not owned.
        View owned = page(cards, R.id.activity_openvipvp, 1);
        waitFor(() -> owned.findViewById(R.id.kong).getVisibility() == View.VISIBLE);
        assertEquals(0, ((RecyclerView) owned.findViewById(R.id.yiviprecy)).getAdapter().getItemCount());
    }
}
