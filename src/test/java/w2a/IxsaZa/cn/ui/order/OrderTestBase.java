package w2a.IxsaZa.cn.ui.order;

import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.IxsaZa.baselibrary.utils.SPUtil;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import shop.server.Db;
import shop.server.OrderApi;
import w2a.IxsaZa.cn.ShopTestBase;

import static org.robolectric.Shadows.shadowOf;

/**
 * Support of the order job tests: a certified buyer with a delivery address, and orders placed through the
 * server's own cart and checkout endpoints.
 */
public abstract class OrderTestBase extends ShopTestBase {

    protected static final String PHONE = "13800000001";

    protected String token;
    protected Db.User user;
    protected String addressId;

    /**
     * Certifies and logs in the buyer, stores the phone and pay-password flag as the Me page does, adds a
     * delivery address.
     */
    protected void buyer() throws IOException {
        user = certify(PHONE);
        token = login(PHONE);
        SPUtil.put("phone", PHONE);
        SPUtil.put("paypwd", "off");
        addressId = ok("/api/v8/address/adds", "realname", "张三", "mobile", PHONE, "area_str", "示例省 示例市 城东区",
                "address", "人民路1号", "lat", "30.2741", "lng", "120.1551", "isdefault", "1").get("id").getAsString();
    }

    /**
     * Puts the goods in the cart and submits the checkout to the address; the new order's data (orderid,
     * ordersn, price).
     */
    protected JsonObject placeOrder(int goodsid, int total) throws IOException {
        ok("/api/v11/cart/add", "id", String.valueOf(goodsid), "total", String.valueOf(total));
        ok("/api/v11/order/newcartOrder", "addr_id", addressId, "addr_type", "address", "coupon_id", "0");
        return ok("/api/v11/order/cartnewSubOrder", "aid", addressId, "dispatchtype", "address", "remark", "",
                "delidate", "", "coupon_id", "0", "near_store", "");
    }

    /**
     * Pays the order from the balance through the server (pay password set in the server first).
     */
    protected void payByBalance(String orderid) throws IOException {
        synchronized (server.db) {
            user.payPwd = "123456";
            user.credit2 += 1000;
        }
        ok("/api/v10/pay/checkstock", "id", orderid);
        ok("/api/v6/pay/complete", "id", orderid, "type", "credit", "pwd", "123456");
    }

    /**
     * The shop's staff send the paid order off.
     */
    protected void ship(String orderid) {
        synchronized (server.db) {
            server.area(OrderApi.class).ship(Integer.parseInt(orderid));
        }
    }

    /**
     * The order as the server now holds it (detail's "order").
     */
    protected JsonObject serverOrder(String orderid) throws IOException {
        return ok("/api/v6/order/detail", "id", orderid).getAsJsonObject("order");
    }

    /**
     * One form POST to the server with the buyer's token; the whole answer.
     */
    protected JsonObject api(String path, String... params) throws IOException {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < params.length; i += 2) {
            form.add(params[i], params[i + 1]);
        }
        Request request = new Request.Builder().url(System.getProperty("shop.server") + path)
                .header("token", token == null ? "" : token).post(form.build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /**
     * The "data" object of a code-1 answer.
     */
    protected JsonObject ok(String path, String... params) throws IOException {
        JsonObject answer = api(path, params);
        if (answer.get("code").getAsInt() != 1) {
            throw new AssertionError(path + ": " + answer);
        }
        return answer.get("data").isJsonObject() ? answer.getAsJsonObject("data") : new JsonObject();
    }

    /**
     * The view of a list's row, the list laid out tall enough to hold it.
     */
    protected static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * The latest popup window shown.
     */
    protected static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /**
     * The text of the latest toast, the app's own (ToastUtil: a custom view) or a plain one.
     */
    protected static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast != null && toast.getView() != null) {
            TextView message = toast.getView().findViewById(com.IxsaZa.baselibrary.R.id.message);
            return message == null ? null : message.getText().toString();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * A user's tap: the pages drop taps closer than 500 ms (MainModel.isFastClick) and ButterKnife's before the
     * main looper has run again, so wait both out first; the looper runs what the tap posts.
     */
    protected static void tap(View view) {
        try {
            Thread.sleep(550);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
