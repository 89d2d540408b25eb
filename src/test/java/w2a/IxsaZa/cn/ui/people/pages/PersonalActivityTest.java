/*
 * Exercises the profile screens against the server's user records. Each test certifies and logs in
 * a fresh phone through user() and keeps the returned Db.User to check what the server stored. The
 * covered changes are the nickname (trimmed, 1 to 10 characters), the gender picked from a dialog,
 * an avatar picked from the gallery and shown after upload, and WeChat unbinding and binding.
 * Binding stops at the missing WeChat app, so the test hands a WeChat auth answer straight to
 * WXEntryActivity.
 */
package w2a.IxsaZa.cn.ui.people.pages;

import android.Manifest;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import shop.server.Db;
import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ShopTestBase;
import w2a.IxsaZa.cn.wxapi.WXEntryActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The profile: PersonalActivity, XiugainicknameActivity, WeChat bind/unbind, against the server.
 */
public class PersonalActivityTest extends ShopTestBase {

    /**
     * Each test uses its own phone, so the records of one test never affect another.
     */
    private Db.User user(String phone) throws Exception {
        Db.User u = certify(phone);
        login(phone);
        return u;
    }

    @Test
    public void newNicknameIsHeldByTheServerAndShownOnTheProfile() throws Exception {
        Db.User u = user("13900000001");
        ActivityController<PersonalActivity> c = Robolectric.buildActivity(PersonalActivity.class).setup();
        PersonalActivity p = c.get();
        waitFor(() -> text(p, R.id.personal_mobile_tv).equals("13900000001"));
        tap(p.findViewById(R.id.xiugainickname));
        started(XiugainicknameActivity.class);

        XiugainicknameActivity x = Robolectric.buildActivity(XiugainicknameActivity.class).setup().get();
        ((EditText) x.findViewById(R.id.xgnickname_et)).setText("  城东小卖部 ");
        tap(withText(x.getWindow().getDecorView(), "保存"));
        waitFor(x::isFinishing);
        assertEquals("昵称修改成功", toast());
        synchronized (server.db) {
            assertEquals("城东小卖部", u.nickname);
        }
        // A pause and resume of the profile, as when coming back from the nickname page, brings
        // the new name onto it.
        c.pause().resume();
        waitFor(() -> text(p, R.id.personal_nickname_tv).equals("城东小卖部"));
    }

    @Test
    public void nicknameMustBeOneToTenCharacters() throws Exception {
        user("13900000002");
        XiugainicknameActivity x = Robolectric.buildActivity(XiugainicknameActivity.class).setup().get();
        EditText et = x.findViewById(R.id.xgnickname_et);
        TextView save = withText(x.getWindow().getDecorView(), "保存");
        // Blank input counts as empty, so spaces alone are refused.
        et.setText("   ");
        tap(save);
        assertEquals("昵称不能为空", toast());
        // Eleven characters, one over the limit of 10.
        et.setText("一二三四五六七八九十一");
        tap(save);
        assertEquals("昵称长度不能超过10个字", toast());
        assertFalse(x.isFinishing());
    }

    @Test
    public void genderPickedOnTheProfileIsSaved() throws Exception {
        Db.User u = user("13900000003");
        PersonalActivity p = Robolectric.buildActivity(PersonalActivity.class).setup().get();
        waitFor(() -> text(p, R.id.personal_xingbie).equals("未知"));
        tap(p.findViewById(R.id.personal_xingbie_rela));
        // The gender row opens an AlertDialog list, and clickOnItem picks its second item.
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(picker).clickOnItem(1);
        waitFor(() -> "性别修改成功".equals(toast()));
        assertEquals("女", text(p, R.id.personal_xingbie));
        synchronized (server.db) {
            // Item 1 is shown as 女 and stored as gender 2.
            assertEquals(2, u.gender);
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void avatarFromTheGalleryIsUploadedAndSaved() throws Exception {
        Db.User u = user("13900000006");
        // Grants the camera and media permissions first, so the image pick is not held up by a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO);
        PersonalActivity p = Robolectric.buildActivity(PersonalActivity.class).setup().get();
        pickImage(p.findViewById(R.id.modifypersion_head), "me.jpg");
        waitFor(() -> "头像修改成功".equals(toast()));
        synchronized (server.db) {
            // The avatar is saved as a URL under the server's upload path.
            assertTrue(u.avatar, u.avatar.startsWith("https://api.shop.example/uploads/"));
        }
        // the uploaded picture (black), served back, is the one shown
        ImageView head = p.findViewById(R.id.modifypersion_head_cir);
        waitFor(() -> head.getDrawable() instanceof BitmapDrawable);
        Bitmap shown = ((BitmapDrawable) head.getDrawable()).getBitmap();
        // The center pixel of the shown bitmap is black, which marks it as the uploaded picture
        // served back.
        assertEquals(Color.BLACK, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
    }

    @Test
    public void unbindWeChatAfterConfirming() throws Exception {
        Db.User u = user("13900000004");
        synchronized (server.db) {
            // A non-empty openid puts the profile in the bound state on load.
            u.wxOpenid = "wx_old";
        }
        PersonalActivity p = Robolectric.buildActivity(PersonalActivity.class).setup().get();
        waitFor(() -> text(p, R.id.personal_wx_tv).equals("已绑定"));
        tap(p.findViewById(R.id.personal_wx_rela));
        PopupWindow pop = popup();
        assertTrue(pop.isShowing());
        tap(pop.getContentView().findViewById(R.id.jiebang_queding));
        waitFor(() -> text(p, R.id.personal_wx_tv).equals("立即绑定"));
        synchronized (server.db) {
            // Confirming the popup clears the openid to an empty string on the server.
            assertEquals("", u.wxOpenid);
        }
    }

    @Test
    public void bindWeChatGoesAsFarAsWeChatAndItsAnswerBindsTheAccount() throws Exception {
        Db.User u = user("13900000005");
        PersonalActivity p = Robolectric.buildActivity(PersonalActivity.class).setup().get();
        waitFor(() -> text(p, R.id.personal_wx_tv).equals("立即绑定"));
        // No WeChat app on this machine: the app stops at its door.
        tap(p.findViewById(R.id.personal_wx_rela));
        assertEquals("您手机尚未安装微信，请安装后再登录", toast());

        // WeChat's answer to a "wechatbind" auth request arrives at WXEntryActivity.
        SendAuth.Resp resp = new SendAuth.Resp();
        // errCode 0 is the WeChat SDK's success code; the state "wechatbind" marks the answer as a
        // bind request rather than a login.
        resp.errCode = 0;
        resp.code = "auth-code-1";
        resp.state = "wechatbind";
        WXEntryActivity w = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        // onResp is called directly, because no WeChat app is there to deliver the answer.
        w.onResp(resp);
        waitFor(w::isFinishing);
        synchronized (server.db) {
            assertFalse(u.wxOpenid.isEmpty());
        }
    }
}
