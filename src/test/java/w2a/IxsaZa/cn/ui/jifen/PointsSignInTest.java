package w2a.IxsaZa.cn.ui.jifen;

import android.graphics.Color;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.order.OrderTestBase;
import w2a.IxsaZa.cn.ui.jifen.pages.JifenActivity;
import w2a.IxsaZa.cn.ui.jifen.pages.JifenmingxiActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Points (Me → 积分): the daily sign-in raises the points on the server and on screen, once a day; the
 * history lists it.
 */
public class PointsSignInTest extends OrderTestBase {

    // a member without points yet
    private static final String NEW = "13700000001";

    @Test
    public void signInRaisesPointsOnceADayAndIsListed() throws Exception {
        login(NEW);
        JifenActivity page = Robolectric.buildActivity(JifenActivity.class).setup().get();
        waitFor(() -> text(page, R.id.jifen_allscore).equals("0"));
        assertEquals("0", text(page, R.id.jifen_persisDay));
        assertEquals(Color.parseColor("#333333"), ((TextView) page.findViewById(R.id.jifen_day1tv1)).getCurrentTextColor());

        tap(page.findViewById(R.id.jifen_lijiqiandao));
        waitFor(() -> text(page, R.id.jifen_allscore).equals("10"));
        assertEquals("签到成功，获得10积分", toast());
        assertEquals("1", text(page, R.id.jifen_persisDay));
        // today's cell turns signed
        assertEquals(Color.WHITE, ((TextView) page.findViewById(R.id.jifen_day1tv1)).getCurrentTextColor());
        assertEquals(Color.parseColor("#333333"), ((TextView) page.findViewById(R.id.jifen_day2tv1)).getCurrentTextColor());
        assertEquals(10, (int) server.db.userByMobile(NEW).credit1);

        // a second sign-in the same day is refused with the server's message
        tap(page.findViewById(R.id.jifen_lijiqiandao));
        waitFor(() -> "今天已经签到过了".equals(toast()));
        assertEquals(10, (int) server.db.userByMobile(NEW).credit1);
        assertEquals("10", text(page, R.id.jifen_allscore));

        tap(page.findViewById(R.id.mingxi));
        JifenmingxiActivity history = next(JifenmingxiActivity.class);
        List<String> first = texts(row(history.findViewById(R.id.jifenmingxi_recy), 0));
        assertTrue(first.toString(), first.contains("每日签到") && first.contains("+10"));
    }
}
