package w2a.IxsaZa.cn.ui.order;

import android.Manifest;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.config.SelectorProviders;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.order.pages.GoodsshouhouActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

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

    // With its only photo removed, the add tile is all the grid holds; cancelling the gallery it opened keeps it.
    @Test
    public void cancellingTheGalleryFromTheAddTileKeepsTheTile() throws Exception {
        buyer();
        String id = placeOrder(1, 2).get("orderid").getAsString();
        payByBalance(id);
        int ogid = ok("/api/v6/order/detail", "id", id).getAsJsonArray("goods").get(0).getAsJsonObject().get("ordergoodsid").getAsInt();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO);
        GoodsshouhouActivity a = start(GoodsshouhouActivity.class, "orderid", Integer.parseInt(id), "ogid", ogid);
        RecyclerView grid = a.findViewById(R.id.shenqingtuikuan_photo_recy);
        pickImage(a.findViewById(R.id.shenqingtuikuan_photo_img), "a.jpg");
        tap(row(grid, 0).findViewById(R.id.pingjia_tu_close));
        assertEquals(View.GONE, a.findViewById(R.id.shenqingtuikuan_photo_img).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap(row(grid, 0));
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onCancel();
        assertEquals(1, grid.getAdapter().getItemCount());
    }
}
