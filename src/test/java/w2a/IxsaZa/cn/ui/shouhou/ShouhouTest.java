/*
 * Drives the after-sales flow through Robolectric against the test shop server. A paid order's
 * detail page opens the shop's web form, and a request posted as that form would post it then
 * shows in the after-sales list and leads back to the order. The native refund form must keep its
 * confirmed type and its photo grid consistent. Each scenario creates a buyer, places and pays an
 * order, and waits on views because the screens load their data asynchronously.
 * refundFormWithAPhoto is the shared setup for the two form tests.
 */
package w2a.IxsaZa.cn.ui.shouhou;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.config.SelectorProviders;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import shop.server.RefundApi;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.main.pages.HangyeActivity;
import w2a.IxsaZa.cn.ui.order.OrderTestBase;
import w2a.IxsaZa.cn.ui.order.pages.OrderdetailActivity;
import w2a.IxsaZa.cn.ui.shouhou.pages.KuaidiActivity;
import w2a.IxsaZa.cn.ui.shouhou.pages.ShenqingtuikuanActivity;
import w2a.IxsaZa.cn.ui.shouhou.pages.ShouhouActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * After-sales of an order: applying from the order detail (the form itself is the shop's web page) and
 * the after-sales list (ShouhouActivity, opened from the Me page) leading back to the order.
 */
public class ShouhouTest extends OrderTestBase {

    @Test
    public void applyOpensTheShopsFormAndTheRequestIsListedWithItsState() throws Exception {
        buyer();
        String id = placeOrder(1, 2).get("orderid").getAsString();
        payByBalance(id);
        // Opened before any request exists, so the list must show its empty image rather than a
        // row.
        ShouhouActivity empty = Robolectric.buildActivity(ShouhouActivity.class).setup().get();
        waitFor(() -> empty.findViewById(R.id.kong_img).getVisibility() == View.VISIBLE);

        OrderdetailActivity detail = start(OrderdetailActivity.class, "orderid", id);
        waitFor(() -> detail.findViewById(R.id.shenqingshouhou).getVisibility() == View.VISIBLE);
        tap(detail.findViewById(R.id.shenqingshouhou));
        Intent form = started(HangyeActivity.class);
        // The link carries the order id and type=order, so the web form applies to this order.
        assertEquals("https://api.shop.example/mall/#/applyservice?id=" + id + "&type=order", form.getStringExtra("link"));

        // The shop's web form posts the request.
        ok("/api/order_refund/subRefund", "oid", id, "rtype", "0", "reason", "不想要了");
        // Built after the post, so its first load already includes the request; a count of exactly
        // one means the request was listed once.
        ShouhouActivity list = Robolectric.buildActivity(ShouhouActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.shouhourecy);
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        View row = row(rows, 0);
        assertEquals("等待商家处理", text(row, R.id.ordertype));
        // 105.60 is the total of the order placed with placeOrder(1, 2), the same sum the refund
        // form waits for.
        assertEquals("订单金额：¥105.60元", text(row, R.id.shouhouadapter_money));
        tap(row.findViewById(R.id.orderitem_lin));
        Intent order = started(OrderdetailActivity.class);
        assertEquals(id, order.getStringExtra("orderid"));

        // The order now shows its request in progress, which leads to the shop's progress page.
        OrderdetailActivity inProgress = Robolectric.buildActivity(OrderdetailActivity.class, order).setup().get();
        // The in-progress control is expected only once the order's detail reflects the open
        // request.
        waitFor(() -> inProgress.findViewById(R.id.chulizhong).getVisibility() == View.VISIBLE);
        tap(inProgress.findViewById(R.id.chulizhong));
        // The launch is waited for before it is read, and getNextStartedActivity then consumes it.
        waitFor(() -> shadowOf(inProgress).peekNextStartedActivity() != null);
        assertEquals("https://api.shop.example/mall/#/ongoing?id=" + id + "&type=order",
                shadowOf(inProgress).getNextStartedActivity().getStringExtra("link"));
    }

    // With its only photo removed the form is still sent, with the type last confirmed.
    @Test
    public void applyAfterRemovingThePhotoSendsTheConfirmedType() throws Exception {
        ShenqingtuikuanActivity a = refundFormWithAPhoto();
        // The only picked photo is removed first, so the submit goes out with no photos.
        tap(row(a.findViewById(R.id.shenqingtuikuan_photo_recy), 0).findViewById(R.id.pingjia_tu_close));
        // 退货退款 confirmed, then 换货 only tapped and the picker closed
        tap(a.findViewById(R.id.shenqingtuikuan_shouhou));
        // Choosing 退货退款 and confirming it with the sure button is the choice that must stick.
        tap(row(popup().getContentView().findViewById(R.id.shouhoupop_recy), "退货退款"));
        tap(popup().getContentView().findViewById(R.id.shouhoupopsure));
        tap(a.findViewById(R.id.shenqingtuikuan_shouhou));
        // 换货 is only tapped and the picker is then closed, which must not replace the confirmed
        // type.
        tap(row(popup().getContentView().findViewById(R.id.shouhoupop_recy), "换货"));
        tap(popup().getContentView().findViewById(R.id.shouhouclose));
        // The reason picker is confirmed as offered, so a reason is filled before submitting.
        tap(a.findViewById(R.id.shenqingtuikuan_yuanyin));
        tap(popup().getContentView().findViewById(R.id.shouhoupopsure));
        tap(a.findViewById(R.id.shenqingtuikuan_tijiao));
        waitFor(() -> "售后申请已提交，请耐心等待".equals(toast()));
        // The first stored refund must carry rtype 1, the type confirmed before the picker was
        // closed on 换货.
        assertEquals(1, field(held(RefundApi.class, "refunds").get(0), "rtype"));
    }

    // Cancelling the gallery opened from the add tile leaves the tile in the grid.
    @Test
    public void cancellingTheGalleryFromTheAddTileKeepsTheTile() throws Exception {
        ShenqingtuikuanActivity a = refundFormWithAPhoto();
        RecyclerView grid = a.findViewById(R.id.shenqingtuikuan_photo_recy);
        // Idles the main looper for a second so the grid holds its photo and add tile before the
        // tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Index 1 is the add tile after the single photo.
        tap(row(grid, 1));
        // Calls the picker library's cancel callback directly, as dismissing the gallery would.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onCancel();
        // Two items, the photo and the add tile, must remain; without the tile no further photo
        // could be added.
        assertEquals(2, grid.getAdapter().getItemCount());
    }

    // The after-sales form of a paid order, one photo picked.
    private ShenqingtuikuanActivity refundFormWithAPhoto() throws Exception {
        buyer();
        int id = placeOrder(1, 2).get("orderid").getAsInt();
        payByBalance(String.valueOf(id));
        // Camera and media permissions are granted up front so picking a photo meets no permission
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO);
        // The order id goes in as an int here, while the detail screen receives it as a string.
        ShenqingtuikuanActivity a = start(ShenqingtuikuanActivity.class, "orderid", id, "jumptype", "order");
        // The amount appearing shows the order has loaded before a photo is picked.
        waitFor(() -> text(a, R.id.shenqingtuikuan_money).equals("¥105.60"));
        pickImage(a.findViewById(R.id.shenqingtuikuan_photo_img), "a.jpg");
        return a;
    }

    @Test
    public void courierPickerAfterAFailedLoadDoesNotCrash() {
        // Points the server setting at a local port where nothing is expected to answer, so the
        // courier load fails.
        System.setProperty("shop.server", "http://127.0.0.1:1");
        KuaidiActivity a = start(KuaidiActivity.class, "oid", 1, "jumptype", "order");
        waitFor(() -> "加载失败，请重试".equals(toast()));
        // Opening the picker with nothing loaded and confirming it must not crash.
        tap(a.findViewById(R.id.kuaidi_gongsi_rela));
        tap(popup().getContentView().findViewById(R.id.shouhoupopsure));
        type(a, R.id.kuaidi_danhao, "SF1234567890");
        tap(a.findViewById(R.id.kuaidi_tijiao));
        // With a tracking number but no courier chosen, the submit is refused with the
        // incomplete-form message.
        assertEquals("信息请填写完整", toast());
    }
}
