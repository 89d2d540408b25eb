package w2a.IxsaZa.cn.ui.order;

import org.junit.Test;

import shop.server.Db;
import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.order.pages.KillOrderActivity;

import static org.junit.Assert.assertEquals;

/**
 * Flash-sale checkout (KillOrderActivity, opened from the flash-sale detail with the entry's tgid).
 */
public class KillOrderTest extends OrderTestBase {

    // A buyer without an address has no delivery times yet: the time row asks for an address.
    @Test
    public void withoutAnAddressTheTimeRowAsksForOne() throws Exception {
        certify(PHONE);
        login(PHONE);
        int tgid = 0;
        synchronized (server.db) {
            for (Db.HourGoods h : server.db.hourGoods) {
                if (tgid == 0 && Db.running(server.db.hourSlot(h.hourId))) {
                    tgid = h.hgid;
                }
            }
        }
        KillOrderActivity page = start(KillOrderActivity.class, "tgid", tgid);
        waitFor(() -> text(page, R.id.carorder_paymoney).length() > 0);
        tap(page.findViewById(R.id.carorder_yuyuetime_rela));
        assertEquals("请选择地址", toast());
    }
}
