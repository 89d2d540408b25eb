/*
 * Exercises store certification against the test server: MainActivity sending an uncertified user
 * to the attestation web page, the application form's checks, uploads and submission, and the fail
 * screen leading back to the form. Form tests share region, which answers the map screen's
 * request, and companyForm, which fills the company variant without the ID number so each test
 * decides that field. Outcomes are read from the server's Db under its lock: status becomes auth
 * after a good submit, stays apply when the form or a picture is refused, and uploads stays empty
 * when nothing is sent.
 */
package w2a.IxsaZa.cn.ui.store.pages;

import android.Manifest;
import android.content.Intent;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import com.IxsaZa.baselibrary.utils.SPUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import shop.server.Db;
import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ShopTestBase;
import w2a.IxsaZa.cn.ui.address.pages.XuandituAddressActivity;
import w2a.IxsaZa.cn.ui.main.pages.HangyeActivity;
import w2a.IxsaZa.cn.ui.main.pages.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Store certification: the MainActivity gate, the application form (photos, region, doAuth), the status screens.
 */
public class StoreCertificationTest extends ShopTestBase {

    @Test
    public void uncertifiedUserOnMainIsSentToTheAttestationPage() throws Exception {
        login("13300000001");
        // Opened with jumppage fifth; for this uncertified user MainActivity must start the
        // attestation page instead.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("jumppage", "fifth");
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, intent).setup();
        Intent next = started(HangyeActivity.class);
        assertEquals("https://api.shop.example/mall/#/attestation", next.getStringExtra("link"));
        // The web page gets the same token the app stored at login.
        assertEquals(SPUtil.get("token", ""), next.getStringExtra("token"));

        // Once the server has certified the store, coming back to MainActivity opens nothing.
        certify("13300000001");
        // Pausing and resuming makes MainActivity check again; is_store turning 1 shows that check
        // reached the server.
        c.pause().resume();
        waitFor(() -> Integer.valueOf(1).equals(SPUtil.get("is_store", 0)));
        // Once the store is certified, no activity is started.
        assertNull(nextStarted());
    }

    // The region chosen on the map screen, as XuandituAddressActivity hands it back.
    private static void region(StoreAuthenticationActivity a) {
        tap(a.findViewById(R.id.mdrz_address_lin));
        // Tapping the region row starts the map screen for a result, captured here so it can be
        // answered.
        ShadowActivity.IntentForResult map = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(XuandituAddressActivity.class.getName(), map.intent.getComponent().getClassName());
        // Province, city and district extras plus a street address, in the shape the map screen
        // hands back.
        Intent data = new Intent().putExtra("sheng", "浙江省").putExtra("shi", "杭州市").putExtra("qu", "西湖区")
                .putExtra("address", "文三路100号");
        // The data is delivered back to the form as the answer to that captured request.
        shadowOf(a).receiveResult(map.intent, 0, data);
    }

    @Test
    public void companyApplicationIsUnderReviewOnTheServer() throws Exception {
        login("13300000002");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO);
        StoreAuthenticationActivity a = Robolectric.buildActivity(StoreAuthenticationActivity.class).setup().get();
        // mdrz_gongsi picks the company variant, which the server records as type 3.
        tap(a.findViewById(R.id.mdrz_gongsi));
        type(a, R.id.mdrz_nickname, "张三");
        type(a, R.id.mdrz_phone, "13300000002");
        type(a, R.id.mdrz_name_et, "杭州某某商贸有限公司");
        // The ID number is typed into mdrz_yaoqingcode and reaches the server as card_id.
        type(a, R.id.mdrz_yaoqingcode, "330100199001011234");
        region(a);
        // The region shows space-separated here but is stored comma-separated as area, with the
        // street kept apart in add.
        assertEquals("浙江省 杭州市 西湖区", ((TextView) a.findViewById(R.id.mdrz_address_tv)).getText().toString());
        pickImage(a.findViewById(R.id.mdrz_img1), "licence.jpg");
        pickImage(a.findViewById(R.id.mdrz_img2), "front.jpg");
        tap(a.findViewById(R.id.mdrz_commit));
        // The submit is asynchronous, so the form finishing is waited on before its toast and next
        // screen are checked.
        waitFor(a::isFinishing);
        assertEquals("信息提交成功，请耐心等待", toast());
        started(MDRZingActivity.class);
        synchronized (server.db) {
            Db.StoreAuth s = server.db.userByMobile("13300000002").store;
            assertEquals("auth", s.status);
            assertEquals(3, s.type);
            assertEquals("杭州某某商贸有限公司", s.com_name);
            assertEquals("330100199001011234", s.card_id);
            assertEquals("浙江省,杭州市,西湖区", s.area);
            assertEquals("文三路100号", s.add);
            // Both picture fields must hold URLs under the server's uploads path, meaning the
            // files were uploaded.
            assertTrue(s.img1, s.img1.startsWith("https://api.shop.example/uploads/"));
            assertTrue(s.img2, s.img2.startsWith("https://api.shop.example/uploads/"));
        }
    }

    // A second try after the server refused the first sends each picture once.
    @Test
    public void resubmittingAfterARefusalSendsEachPictureOnce() throws Exception {
        StoreAuthenticationActivity a = companyForm("13300000005", "王五", "杭州王五商贸有限公司");
        // The server refuses the first try (no ID number); the user fills it in and sends again.
        tap(a.findViewById(R.id.mdrz_commit));
        // The refusal arrives from the server asynchronously, hence the wait before the ID number
        // is filled.
        waitFor(() -> "请填写证件号".equals(toast()));
        type(a, R.id.mdrz_yaoqingcode, "330100199001011234");
        tap(a.findViewById(R.id.mdrz_commit));
        waitFor(a::isFinishing);
        synchronized (server.db) {
            Db.StoreAuth s = server.db.userByMobile("13300000005").store;
            // Each field must be one upload URL with a single name after uploads/.
            assertTrue(s.img1, s.img1.matches("https://api\\.shop\\.example/uploads/[^/]+"));
            assertTrue(s.img2, s.img2.matches("https://api\\.shop\\.example/uploads/[^/]+"));
        }
    }

    // A picked picture that can no longer be read is reported, and nothing is uploaded.
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPictureThatCannotBeReadIsReportedNotSent() throws Exception {
        // Native graphics mode makes bitmap decoding real, so bytes that are no image fail to
        // decode.
        StoreAuthenticationActivity a = companyForm("13300000006", "赵六", "杭州赵六商贸有限公司");
        type(a, R.id.mdrz_yaoqingcode, "330100199001011234");
        // The picked licence file is no picture (anymore).
        try (FileOutputStream out = new FileOutputStream(new File(a.getCacheDir(), "licence.jpg"))) {
            out.write("not a picture".getBytes());
        }
        tap(a.findViewById(R.id.mdrz_commit));
        assertEquals("图片读取失败", toast());
        // No dialog may be left showing after the refusal.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        synchronized (server.db) {
            // Nothing was uploaded and the status is still apply.
            assertTrue(server.db.uploads.isEmpty());
            assertEquals("apply", server.db.userByMobile("13300000006").store.status);
        }
    }

    // The company form filled in by the given applicant, but for the ID number, both pictures picked.
    private StoreAuthenticationActivity companyForm(String phone, String person, String company) throws Exception {
        login(phone);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO);
        StoreAuthenticationActivity a = Robolectric.buildActivity(StoreAuthenticationActivity.class).setup().get();
        tap(a.findViewById(R.id.mdrz_gongsi));
        type(a, R.id.mdrz_nickname, person);
        type(a, R.id.mdrz_phone, phone);
        type(a, R.id.mdrz_name_et, company);
        region(a);
        pickImage(a.findViewById(R.id.mdrz_img1), "licence.jpg");
        pickImage(a.findViewById(R.id.mdrz_img2), "front.jpg");
        return a;
    }

    @Test
    public void formSaysWhatIsMissingBeforeSending() throws Exception {
        login("13300000003");
        StoreAuthenticationActivity a = Robolectric.buildActivity(StoreAuthenticationActivity.class).setup().get();
        tap(a.findViewById(R.id.mdrz_commit));
        // The checks run in form order and stop at the first gap: name, phone, store name, region,
        // store photo.
        assertEquals("请填写姓名", toast());
        type(a, R.id.mdrz_nickname, "李四");
        // A seven-digit number is refused as a wrong phone, not as a missing one.
        type(a, R.id.mdrz_phone, "1330000");
        tap(a.findViewById(R.id.mdrz_commit));
        assertEquals("联系电话错误", toast());
        type(a, R.id.mdrz_phone, "13300000003");
        tap(a.findViewById(R.id.mdrz_commit));
        assertEquals("请填写门店名称", toast());
        type(a, R.id.mdrz_name_et, "李四便利店");
        tap(a.findViewById(R.id.mdrz_commit));
        assertEquals("请选择所在地区", toast());
        region(a);
        tap(a.findViewById(R.id.mdrz_commit));
        assertEquals("请上传门店照", toast());
        synchronized (server.db) {
            // None of these refusals reached the server; the status remains apply.
            assertEquals("apply", server.db.userByMobile("13300000003").store.status);
        }
    }

    @Test
    public void failedReviewShowsTheServersReasonAndLeadsBackToTheForm() throws Exception {
        login("13300000004");
        synchronized (server.db) {
            Db.StoreAuth s = server.db.userByMobile("13300000004").store;
            // A fail status with a remark makes the fail screen's reason come from the server
            // record.
            s.status = "fail";
            s.remark = "营业执照不清晰";
        }
        MDRZfailActivity f = Robolectric.buildActivity(MDRZfailActivity.class).setup().get();
        TextView reason = f.findViewById(R.id.mdrzfail_tv);
        // The remark is shown after the 原因： prefix.
        waitFor(() -> reason.getText().toString().equals("原因：营业执照不清晰"));
        assertEquals("您的门店审核未通过", ((TextView) f.findViewById(R.id.mdrzfail_title)).getText().toString());
        tap(f.findViewById(R.id.mdrzfail_chongxin));
        started(StoreAuthenticationActivity.class);
    }
}
