package w2a.IxsaZa.cn.ui.order;

import org.junit.Test;

import w2a.IxsaZa.cn.ui.order.pages.GoodsshouhouActivity;

import static org.junit.Assert.assertEquals;

/**
 * The after-sale form of one goods line (GoodsshouhouActivity, opened from the after-sale handling page).
 */
public class GoodsRefundFormTest extends OrderTestBase {

    // Without the form's data (refund limit, methods, reasons) there is nothing to submit: the page says so and closes.
    @Test
    public void aFailedLoadClosesTheFormWithAMessage() {
        System.setProperty("shop.server", "http://127.0.0.1:1");
        GoodsshouhouActivity a = start(GoodsshouhouActivity.class, "orderid", 1, "ogid", 1);
        waitFor(a::isFinishing);
        assertEquals("加载失败，请稍后重试", toast());
    }
}
