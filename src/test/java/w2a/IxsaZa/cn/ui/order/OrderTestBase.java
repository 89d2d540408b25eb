package w2a.IxsaZa.cn.ui.order;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.IxsaZa.baselibrary.utils.SPUtil;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowDialog;

import shop.server.Area;
import shop.server.Db;
import shop.server.OrderApi;
import w2a.IxsaZa.cn.ShopTestBase;
import w2a.IxsaZa.cn.ui.coupon.adapter.MyCouponvpAdapter;

/**
 * Support of the order and "me" centre job tests: a certified buyer with a delivery address, orders placed
 * through the server's own cart and checkout endpoints, records the server holds, tab pages.
 */
public abstract class OrderTestBase extends ShopTestBase {

    protected static final String PHONE = "13800000001";

    protected Db.User user;
    protected String addressId;

    /**
     * Certifies and logs in the buyer, stores the phone and pay-password flag as the Me page does, adds a
     * delivery address.
     */
    protected void buyer() throws IOException {
        user = certify(PHONE);
        login(PHONE);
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
     * A list the server stand-in holds in one of its areas (its own record, e.g. recharges not paid).
     */
    @SuppressWarnings("unchecked")
    protected List<Object> held(Class<? extends Area> area, String name) {
        synchronized (server.db) {
            return new ArrayList<>((List<Object>) field(server.area(area), name));
        }
    }

    /**
     * A field of a record the server holds.
     */
    protected static Object field(Object o, String name) {
        try {
            Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The view of a tab's page (the pages of a tab bar often share their ids).
     */
    protected static View page(FragmentActivity a, int pager, int tab) {
        return ((MyCouponvpAdapter) ((ViewPager) a.findViewById(pager)).getAdapter()).getItem(tab).getView();
    }

    // The buyer's pay password and balance in the server.
    protected void balance(String payPwd, double credit2) {
        synchronized (server.db) {
            user.payPwd = payPwd;
            user.credit2 = credit2;
        }
    }

    // Types the six digits into the pay password dialog once it is up.
    protected static void typePassword(String pwd) {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        editText(dialog.getWindow().getDecorView()).setText(pwd);
    }

    private static EditText editText(View v) {
        if (v instanceof EditText) {
            return (EditText) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText e = editText(((ViewGroup) v).getChildAt(i));
                if (e != null) {
                    return e;
                }
            }
        }
        return null;
    }
}
