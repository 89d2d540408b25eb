/*
 * Drives the address-book screens under Robolectric against the test server, checking each step on
 * screen against the server's stored list, which addresses() reads back. Every test starts signed
 * in, with location on and granted by signIn. Most tests open the book through openBook, and some
 * first seed addresses with add, so the list's first fetch already returns them. The map and
 * pickup-point pickers never run: their result intents are fed straight back to the form with
 * receiveResult. A return to the list is replayed by cycling the ActivityController through pause,
 * stop, restart, start and resume.
 */
package w2a.IxsaZa.cn.ui.address;

import android.Manifest;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.order.OrderTestBase;
import w2a.IxsaZa.cn.ui.address.pages.BianjishActivity;
import w2a.IxsaZa.cn.ui.address.pages.NewshAddressActivity;
import w2a.IxsaZa.cn.ui.address.pages.NewztAddressActivity;
import w2a.IxsaZa.cn.ui.address.pages.XuanAddressActivity;
import w2a.IxsaZa.cn.ui.address.pages.XuandituAddressActivity;
import w2a.IxsaZa.cn.ui.address.pages.XuanztAddressActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The address book (Me → 地址管理): delivery addresses added, made default, edited, deleted; self-pickup
 * contacts added.
 */
public class AddressBookTest extends OrderTestBase {

    /**
     * Runs before every test, so each test begins logged in with PHONE and has its location state
     * set before any activity is built.
     */
    @Before
    public void signIn() throws Exception {
        login(PHONE);
        // location on and allowed, as the pickers need
        Settings.Secure.putInt(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.LOCATION_MODE,
                Settings.Secure.LOCATION_MODE_HIGH_ACCURACY);
        // Robolectric's grantPermissions makes permission checks for these two permissions report
        // granted, so no request dialog has to be answered.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @Test
    public void newDeliveryAddressShowsInTheListAsDefault() throws Exception {
        ActivityController<XuanAddressActivity> book = openBook();
        XuanAddressActivity list = book.get();
        // The empty book shows the empty delivery image, so waiting for it proves the first fetch
        // has come back before the form is opened.
        waitFor(() -> list.findViewById(R.id.peisongkong_img).getVisibility() == View.VISIBLE);

        tap(list.findViewById(R.id.xuanaddress_newshaddress));
        NewshAddressActivity form = next(NewshAddressActivity.class);
        // the tags come from the server, side by side
        waitFor(() -> texts(form.findViewById(R.id.tip_recy)).containsAll(Arrays.asList("家", "公司")));
        tap(form.findViewById(R.id.newshaddress_address_rela));
        // Tapping the address row starts the map picker for a result; the test takes that pending
        // intent instead of running the picker.
        ShadowActivity.IntentForResult pick = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(XuandituAddressActivity.class.getName(), pick.intent.getComponent().getClassName());
        // The faked result carries sheng, shi, qu and address extras, and the form joins the first
        // three with spaces: "示例省 示例市 城东区". The street "人民路1号" reaches the server as address and
        // "城东区" as area, as checked after the save.
        shadowOf(form).receiveResult(pick.intent, 0, new Intent(pick.intent).putExtra("sheng", "示例省")
                .putExtra("shi", "示例市").putExtra("qu", "城东区").putExtra("address", "人民路1号"));
        assertEquals("示例省 示例市 城东区", text(form, R.id.newshaddress_address_tv));
        type(form, R.id.newshaddress_nickname_et, "张三");
        type(form, R.id.newshaddress_phone_et, PHONE);
        // Row 1 of the tag list is the second tag, 公司, which the saved address is then expected to
        // carry.
        tap(row((RecyclerView) form.findViewById(R.id.tip_recy), 1));
        tap(form.findViewById(R.id.newshaddress_save_round));
        // The form finishing shows that the save call came back, so the toast and the server list
        // are read only after it.
        waitFor(form::isFinishing);
        assertEquals("新增地址成功", toast());

        // With a single address in the book, index 0 of the server's list is the one just saved.
        JsonObject saved = addresses().get(0).getAsJsonObject();
        assertEquals("人民路1号", saved.get("address").getAsString());
        assertEquals("城东区", saved.get("area").getAsString());
        assertEquals("公司", saved.get("tag").getAsString());

        // back on the list, reloaded
        book.pause().stop().restart().start().resume();
        RecyclerView rows = list.findViewById(R.id.xuanaddress_peisong_recy);
        View first = row(rows, 0);
        // The list row joins the parts with no separators, unlike the form, and shows name and
        // phone with one space between them.
        assertTrue(texts(first).contains("示例省示例市城东区人民路1号"));
        assertTrue(texts(first).contains("张三 13800000001"));
        assertTrue(texts(first).contains("公司"));
        // A sole address carries the default marker, and the empty image is hidden once a row
        // exists.
        assertEquals(View.VISIBLE, first.findViewById(R.id.psaddress_moren_round).getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.peisongkong_img).getVisibility());
    }

    @Test
    public void defaultMovesAndDeletedAddressLeavesTheList() throws Exception {
        // Both addresses are added on the server before the list is built, so the first fetch
        // returns both and the count of 2 needs no further action.
        add("张三", "人民路1号");
        add("李四", "文一路2号");
        XuanAddressActivity list = openBook().get();
        RecyclerView rows = list.findViewById(R.id.xuanaddress_peisong_recy);
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        // the first one added is the default and listed first
        assertTrue(texts(row(rows, 0)).contains("张三 13800000001"));

        // Tapping the default control of row 1 makes 李四 the default. The server then returns 李四
        // first in its list, while the rows on screen keep their order and only the marker moves
        // from row 0 to row 1.
        tap(row(rows, 1).findViewById(R.id.peisongaddress_moren_lin));
        waitFor(() -> "修改成功".equals(toast()));
        assertEquals(View.GONE, row(rows, 0).findViewById(R.id.psaddress_moren_round).getVisibility());
        assertEquals(View.VISIBLE, row(rows, 1).findViewById(R.id.psaddress_moren_round).getVisibility());
        assertEquals("李四", addresses().get(0).getAsJsonObject().get("realname").getAsString());

        // Row 1 is still 李四 on screen, so this deletes the current default and leaves 张三 as the
        // single row and the single server entry.
        tap(row(rows, 1).findViewById(R.id.peisongaddress_moren_delete));
        waitFor(() -> "删除成功".equals(toast()) && rows.getAdapter().getItemCount() == 1);
        assertTrue(texts(row(rows, 0)).contains("张三 13800000001"));
        JsonArray left = addresses();
        assertEquals(1, left.size());
        // the one left becomes the default
        assertEquals(1, left.get(0).getAsJsonObject().get("isdefault").getAsInt());
    }

    @Test
    public void editedAddressIsSavedAndListed() throws Exception {
        add("张三", "人民路1号");
        ActivityController<XuanAddressActivity> book = openBook();
        XuanAddressActivity list = book.get();
        RecyclerView rows = list.findViewById(R.id.xuanaddress_peisong_recy);
        // The edit icon of row 0 opens the edit form, which loads that address before filling the
        // fields; waiting for the name field covers that load.
        tap(row(rows, 0).findViewById(R.id.psaddress_bianji_img));
        BianjishActivity form = next(BianjishActivity.class);
        // the saved address fills the form
        waitFor(() -> text(form, R.id.newshaddress_nickname_et).equals("张三"));
        assertEquals("人民路1号", text(form, R.id.newshaddress_menpaiet_et));
        // Only the street changes, and the area stays "示例省,示例市,城东区" as add stored it, so the
        // reloaded row reads "示例省示例市城东区人民路9号".
        type(form, R.id.newshaddress_menpaiet_et, "人民路9号");
        tap(form.findViewById(R.id.newshaddress_save_round));
        waitFor(form::isFinishing);
        assertEquals("地址修改成功", toast());
        assertEquals("人民路9号", addresses().get(0).getAsJsonObject().get("address").getAsString());

        book.pause().stop().restart().start().resume();
        waitFor(() -> texts(row(rows, 0)).contains("示例省示例市城东区人民路9号"));
    }

    @Test
    public void editingAnAddressDeletedMeanwhileAsksForTheAddress() throws Exception {
        add("张三", "人民路1号");
        XuanAddressActivity list = openBook().get();
        RecyclerView rows = list.findViewById(R.id.xuanaddress_peisong_recy);
        View first = row(rows, 0);
        // deleted on another phone while the list is shown
        ok("/api/address/delete", "aid", addresses().get(0).getAsJsonObject().get("id").getAsString());
        tap(first.findViewById(R.id.psaddress_bianji_img));
        BianjishActivity form = next(BianjishActivity.class);
        waitFor(() -> "地址信息加载失败".equals(toast()));
        tap(form.findViewById(R.id.newshaddress_tipmore));
        type(form, R.id.newshaddress_nickname_et, "张三");
        type(form, R.id.newshaddress_phone_et, PHONE);
        type(form, R.id.newshaddress_menpaiet_et, "人民路1号");
        tap(form.findViewById(R.id.newshaddress_save_round));
        // With a name, a valid phone and a street typed but no area loaded or picked, the save is
        // refused with 请检查收货地址, which differs from the new form's 请选择收货地址, and the form stays
        // open.
        assertEquals("请检查收货地址", toast());
        assertFalse(form.isFinishing());
    }

    @Test
    public void selfPickupContactShowsItsStoreAndHiddenPhone() throws Exception {
        ActivityController<XuanAddressActivity> book = openBook();
        XuanAddressActivity list = book.get();
        // Waiting for the empty self-pickup image confirms that the first fetch is done before the
        // form opens.
        waitFor(() -> list.findViewById(R.id.zitikong_img).getVisibility() == View.VISIBLE);
        tap(list.findViewById(R.id.xuanaddress_newtzaddress));
        NewztAddressActivity form = next(NewztAddressActivity.class);
        tap(form.findViewById(R.id.newztaddress_address_rela));
        ShadowActivity.IntentForResult pick = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(XuanztAddressActivity.class.getName(), pick.intent.getComponent().getClassName());
        // The picker result gives only an address text and addressid 1. The row later shows the
        // store name 城东自提点, which was never typed, so that name comes from the server for that id.
        shadowOf(form).receiveResult(pick.intent, 0, new Intent(pick.intent)
                .putExtra("address", "示例市城东区人民路88号").putExtra("addressid", "1"));
        type(form, R.id.newztaddress_nickname_et, "王五");
        type(form, R.id.newztaddress_phone_et, "13800000002");
        tap(form.findViewById(R.id.newztaddress_save_round));
        waitFor(form::isFinishing);

        book.pause().stop().restart().start().resume();
        View first = row(list.findViewById(R.id.xuanaddress_ziti_recy), 0);
        assertTrue(texts(first).contains("城东自提点"));
        assertTrue(texts(first).contains("王五"));
        // The phone 13800000002 is listed masked as 138****0002, keeping the first three and the
        // last four digits.
        assertTrue(texts(first).contains("138****0002"));
        // the only contact is the default one
        assertEquals(View.VISIBLE, first.findViewById(R.id.ztaddress_moren_round).getVisibility());
    }

    @Test
    public void unfinishedFormsAreNotSent() throws Exception {
        XuanAddressActivity list = openBook().get();
        tap(list.findViewById(R.id.xuanaddress_newshaddress));
        NewshAddressActivity form = next(NewshAddressActivity.class);
        type(form, R.id.newshaddress_nickname_et, "张三");
        // A seven-digit phone, 1380000, fails the phone check, and that failure is reported before
        // the missing map pick.
        type(form, R.id.newshaddress_phone_et, "1380000");
        type(form, R.id.newshaddress_menpaiet_et, "人民路1号");
        tap(form.findViewById(R.id.newshaddress_save_round));
        assertEquals("请检查联系电话是否正确", toast());
        // no place picked on the map yet
        type(form, R.id.newshaddress_phone_et, PHONE);
        tap(form.findViewById(R.id.newshaddress_save_round));
        assertEquals("请选择收货地址", toast());
        assertFalse(form.isFinishing());

        // The list activity is still alive under the delivery form, so its pickup button starts
        // the pickup form directly.
        tap(list.findViewById(R.id.xuanaddress_newtzaddress));
        NewztAddressActivity pickup = next(NewztAddressActivity.class);
        type(pickup, R.id.newztaddress_nickname_et, "王五");
        type(pickup, R.id.newztaddress_phone_et, "13800000002");
        tap(pickup.findViewById(R.id.newztaddress_save_round));
        assertEquals("请选择自提地址", toast());
        assertFalse(pickup.isFinishing());
        // Neither form reached the server, so its list is still empty.
        assertEquals(0, addresses().size());
    }

    @Test
    public void fullBookShowsFifteenThenAllAndTakesNoMore() throws Exception {
        // Twenty addresses, 人民路0号 through 人民路19号, are seeded on the server.
        for (int i = 0; i < 20; i++) {
            add("张三", "人民路" + i + "号");
        }
        XuanAddressActivity list = openBook().get();
        RecyclerView rows = list.findViewById(R.id.xuanaddress_peisong_recy);
        // The list first shows 15 of the 20 addresses. Tapping the more control brings the count
        // to 20 and hides the control.
        waitFor(() -> rows.getAdapter().getItemCount() == 15);
        View more = list.findViewById(R.id.xuanaddress_peisongmore);
        assertEquals(View.VISIBLE, more.getVisibility());
        tap(more);
        assertEquals(20, rows.getAdapter().getItemCount());
        assertEquals(View.GONE, more.getVisibility());

        // the server's limit is shown and no form opens
        tap(list.findViewById(R.id.xuanaddress_newshaddress));
        // At 20 addresses the new-address button only shows the limit message;
        // getNextStartedActivity returning null shows that nothing was launched.
        waitFor(() -> "最多添加20个收货地址".equals(toast()));
        assertNull(shadowOf(list).getNextStartedActivity());
    }

    /**
     * setup() takes the activity through create, start, resume and visible, so the list's first
     * fetch is already under way when this returns.
     */
    private ActivityController<XuanAddressActivity> openBook() {
        // as the Me page opens it
        return Robolectric.buildActivity(XuanAddressActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), XuanAddressActivity.class).putExtra("jumptype", "fifth")).setup();
    }

    /**
     * Adds a delivery address on the server with PHONE, area "示例省,示例市,城东区" and isdefault "0"; only
     * the name and the street vary.
     */
    private void add(String name, String street) throws Exception {
        ok("/api/v8/address/adds", "realname", name, "mobile", PHONE, "area_str", "示例省,示例市,城东区",
                "address", street, "isdefault", "0");
    }

    /**
     * Reads the signed-in user's addresses from the server as the list array of the index answer.
     */
    private JsonArray addresses() throws Exception {
        return ok("/api/address/index").getAsJsonArray("list");
    }
}
