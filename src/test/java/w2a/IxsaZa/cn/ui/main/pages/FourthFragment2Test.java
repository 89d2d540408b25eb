package w2a.IxsaZa.cn.ui.main.pages;

import android.widget.ListView;

import org.junit.Test;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ShopTestBase;

import static org.junit.Assert.assertFalse;

/**
 * The older cart tab (FourthFragment2, not reached from the start), put in MainActivity's tab container as the
 * app adds its tabs.
 */
public class FourthFragment2Test extends ShopTestBase {

    private static final String PHONE = "13800000001";

    // More sold-out lines than lines on sale: every line is listed, the sold-out ones after it.
    @Test
    public void listsMoreSoldOutLinesThanLinesOnSale() throws Exception {
        login(PHONE);
        certify(PHONE);
        ok("/api/v11/cart/add", "id", "1", "optionid", "0", "total", "1");
        ok("/api/v11/cart/add", "id", "2", "optionid", "0", "total", "1");
        ok("/api/v11/cart/add", "id", "5", "optionid", "0", "total", "1");
        synchronized (server.db) {
            server.db.goods(2).status = 0;
            server.db.goods(5).status = 0;
        }
        FourthFragment2 cart = add(start(MainActivity.class));
        ListView lines = cart.getView().findViewById(R.id.car_recy);
        waitFor(() -> cart.getView().findViewById(R.id.fourth_bottom).isShown());
        waitFor(() -> lines.getAdapter().getCount() == 3);
        assertFalse(cart.getView().findViewById(R.id.carkong_img).isShown());
    }

    // A guest who leaves the tab and comes back (no cart has loaded) keeps the app running.
    @Test
    public void guestReturnsToTheTab() {
        MainActivity main = start(MainActivity.class);
        FourthFragment2 cart = add(main);
        waitFor(() -> true);
        main.getSupportFragmentManager().beginTransaction().hide(cart).commitNow();
        main.getSupportFragmentManager().beginTransaction().show(cart).commitNow();
    }

    private static FourthFragment2 add(MainActivity main) {
        FourthFragment2 cart = new FourthFragment2();
        main.getSupportFragmentManager().beginTransaction().add(R.id.tab_fl_content, cart).commitNow();
        return cart;
    }
}
