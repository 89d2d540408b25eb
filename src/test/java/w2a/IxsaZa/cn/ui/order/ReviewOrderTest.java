/*
 * Checks the review page for a received order against the server's comment records. Each test
 * places and pays an order, ships it and, where needed, finishes it through the server, then opens
 * QupingjiaActivity with the order id. Publishing is checked three ways: refused without text,
 * refused before the order is finished, and accepted once it is finished. A successful publish
 * writes a Db.Comment and sets the order's iscomment to 1, and comment() finds that record.
 */
package w2a.IxsaZa.cn.ui.order;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import shop.server.Db;
import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.main.pages.MainActivity;
import w2a.IxsaZa.cn.ui.order.pages.QupingjiaActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Reviewing a received order (QupingjiaActivity, opened with the order's id): stars and text, no photos.
 */
public class ReviewOrderTest extends OrderTestBase {

    @Test
    public void starsAndTextBecomeTheGoodsReview() throws Exception {
        buyer();
        String id = placeOrder(1, 2).get("orderid").getAsString();
        payByBalance(id);
        ship(id);
        // Finishing the order through the server is what allows a review; the second test shows
        // publishing refused without this step.
        ok("/api/order/finish", "id", id);
        QupingjiaActivity page = start(QupingjiaActivity.class, "orderid", id);
        View publish = withText(page.getWindow().getDecorView(), "发布");

        tap(publish);
        assertEquals("请输入评价内容", toast());
        // The empty-text refusal happens before anything reaches the server, so iscomment stays 0.
        assertEquals(0, serverOrder(id).get("iscomment").getAsInt());

        // Tapping the fourth star gives the label 好 and review level 4.
        tap(page.findViewById(R.id.qupingjia_xing4_img));
        assertEquals("好", text(page, R.id.qupingjia_pj_tv));
        ((EditText) page.findViewById(R.id.qupingjia_pjet)).setText("米很香，送货快");
        tap(publish);
        Intent next = started(MainActivity.class);
        assertEquals("fifth", next.getStringExtra("jumppage"));
        assertEquals("发表评价成功", toast());
        Db.Comment c = comment();
        assertEquals(4, c.level);
        assertEquals("米很香，送货快", c.content);
        assertEquals(1, serverOrder(id).get("iscomment").getAsInt());
    }

    @Test
    public void publishingAgainAfterARefusalSendsThePhotoOnce() throws Exception {
        buyer();
        String id = placeOrder(1, 2).get("orderid").getAsString();
        payByBalance(id);
        ship(id);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO);
        QupingjiaActivity page = start(QupingjiaActivity.class, "orderid", id);
        pickImage(page.findViewById(R.id.qupingjia_photo_img), "rice.jpg");
        ((EditText) page.findViewById(R.id.qupingjia_pjet)).setText("米很香，送货快");
        View publish = withText(page.getWindow().getDecorView(), "发布");
        // The order is shipped but not finished, so the server refuses the review.
        tap(publish);
        waitFor(() -> "订单完成后才能评价".equals(toast()));

        ok("/api/order/finish", "id", id);
        tap(publish);
        waitFor(() -> comment() != null);
        // After the refusal and a second publish, the stored review holds exactly one image, not
        // two.
        assertEquals(1, comment().images.size());
    }

    // The review of goods 1 in the server, if any.
    private Db.Comment comment() {
        synchronized (server.db) {
            // Keeps scanning to the end, so the last match wins; returns null while no review
            // matches.
            Db.Comment found = null;
            for (Db.Comment c : server.db.comments) {
                if (c.goodsid == 1 && c.content.equals("米很香，送货快")) {
                    found = c;
                }
            }
            return found;
        }
    }
}
