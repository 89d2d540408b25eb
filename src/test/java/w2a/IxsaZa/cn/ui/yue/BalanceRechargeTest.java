/*
 * Tests recharging on YuerechargeActivity for a member whose balance starts at 0.00. @Before logs
 * that member in and opens the page with empty link and image extras, and each test drives that
 * page. The first test checks that the chosen tier moves with taps and that a WeChat recharge is
 * recorded at the tier's amount without crediting the balance. The second activates a gift card
 * once, then sees the same code refused with the balance unchanged. The third clears the seeded
 * tiers and checks that the recharge tap records nothing. The server's db is always touched under
 * its own lock.
 */
package w2a.IxsaZa.cn.ui.yue;

import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;

import java.util.List;

import shop.server.MoneyApi;
import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.order.OrderTestBase;
import w2a.IxsaZa.cn.ui.yue.pages.YuerechargeActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Recharging the balance (Me → 余额充值): a tier paid by WeChat stays unpaid; a gift card tops the balance
 * up.
 */
public class BalanceRechargeTest extends OrderTestBase {

    // a member without balance yet
    private static final String NEW = "13700000001";

    private YuerechargeActivity page;

    @Before
    public void open() throws Exception {
        login(NEW);
        // as the Me page opens it when the server has no recharge page of its own
        page = start(YuerechargeActivity.class, "yurechongzhilink", "", "yurechongzhiimg", "");
    }

    @Test
    public void chosenTierPaidByWeChatStaysUnpaid() throws Exception {
        RecyclerView tiers = page.findViewById(R.id.yuerecharge_recy);
        // Four seeded tiers are expected. Row 1 is 300.00 with a 10.00 bonus.
        waitFor(() -> tiers.getAdapter().getItemCount() == 4);
        assertEquals("0.00", text(page, R.id.yuemoney_tv));
        List<String> second = texts(row(tiers, 1));
        assertTrue(second.toString(), second.contains("300.00元") && second.contains("送10.00元"));
        // the first tier is chosen until another is tapped
        assertEquals(Color.WHITE, money(tiers, 0).getCurrentTextColor());
        // The chosen tier shows its amount in white and the others in #333333. Tapping row 1 moves
        // the white off row 0.
        tap(row(tiers, 1));
        assertEquals(Color.WHITE, money(tiers, 1).getCurrentTextColor());
        assertEquals(Color.parseColor("#333333"), money(tiers, 0).getCurrentTextColor());

        // pay_lin2 is the WeChat choice, which the recorded type "wechat" confirms below.
        tap(page.findViewById(R.id.yuerecharge_pay_lin2));
        tap(page.findViewById(R.id.yuerecharge_chongzhi));
        waitFor(() -> recharges().size() == 1);
        Object recharge = recharges().get(0);
        // The recharge is recorded at the tier's 300, not 300 + 10; the bonus is not part of the
        // money field.
        assertEquals(300.0, (double) field(recharge, "money"), 0.001);
        assertEquals("wechat", field(recharge, "type"));
        // nothing pays it here: the balance stays as it was
        assertEquals(0.0, server.db.userByMobile(NEW).credit2, 0.001);
    }

    @Test
    public void giftCardTopsUpTheBalanceOnce() throws Exception {
        // Wait for the first balance load so that a later "100.00" can only come from the card.
        waitFor(() -> text(page, R.id.yuemoney_tv).equals("0.00"));
        tap(page.findViewById(R.id.yuerecharge_lipinka));
        View card = popup().getContentView();
        ((EditText) card.findViewById(R.id.lipinka_psd)).setText("GIFT-0100-A1");
        tap(card.findViewById(R.id.lipinka_bangding));
        waitFor(() -> text(page, R.id.yuemoney_tv).equals("100.00"));
        // On success the page shows this toast and refreshes the balance.
        assertEquals("激活成功", toast());
        assertEquals(100.0, server.db.userByMobile(NEW).credit2, 0.001);

        // a used card is refused with the server's message
        tap(page.findViewById(R.id.yuerecharge_lipinka));
        View again = popup().getContentView();
        ((EditText) again.findViewById(R.id.lipinka_psd)).setText("GIFT-0100-A1");
        tap(again.findViewById(R.id.lipinka_bangding));
        // The refusal arrives from the server, so wait for its message. The unchanged 100 proves
        // the card credits only once.
        waitFor(() -> "礼品卡卡密无效或已被使用".equals(toast()));
        assertEquals(100.0, server.db.userByMobile(NEW).credit2, 0.001);
    }

    @Test
    public void withoutTiersTheRechargeTapSendsNothing() throws Exception {
        // The tiers are cleared under the db lock, reaching through MoneyApi's seed to its
        // rechargeActs list.
        synchronized (server.db) {
            ((List<?>) field(field(server.area(MoneyApi.class), "seed"), "rechargeActs")).clear();
        }
        // A new page is needed because the one from @Before has already loaded the tiers.
        YuerechargeActivity empty = start(YuerechargeActivity.class, "yurechongzhilink", "", "yurechongzhiimg", "");
        waitFor(() -> text(empty, R.id.yuemoney_tv).equals("0.00"));
        tap(empty.findViewById(R.id.yuerecharge_chongzhi));
        assertTrue(recharges().isEmpty());
    }

    /**
     * Returns the amount text of a tier row, whose colour marks the chosen tier.
     */
    private static TextView money(RecyclerView tiers, int position) {
        return row(tiers, position).findViewById(R.id.yuechongzhitype_money);
    }

    /**
     * Returns the recharge records held under MoneyApi's "recharges".
     */
    private List<Object> recharges() {
        return held(MoneyApi.class, "recharges");
    }
}
