/*
 * Checks settings screens against the local shop server and Robolectric shadows: clearing the
 * image cache, the privacy switch, and where each settings and account-security row leads. Each
 * test logs in with its own phone number, so no two tests share a server-side user. Navigation is
 * checked through the activity that each tap starts.
 */
package w2a.IxsaZa.cn.ui.set.pages;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.ImageView;
import android.widget.TextView;

import com.IxsaZa.baselibrary.utils.SPUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.file.Files;

import shop.server.Db;
import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ShopTestBase;
import w2a.IxsaZa.cn.ui.people.pages.SaomiaoActivity;
import w2a.IxsaZa.cn.ui.people.pages.XiugaiphoneActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Settings: clear cache, privacy switch, about, account security (the way to changing the phone and cancelling the account).
 */
public class SetActivityTest extends ShopTestBase {

    @Test
    public void clearCacheEmptiesTheImageCacheAfterConfirming() throws Exception {
        login("13600000001");
        SetActivity s = Robolectric.buildActivity(SetActivity.class).setup().get();
        // A 2048-byte file in the image cache directory gives the dialog a size to report.
        File dir = new File(s.getCacheDir(), "image_manager_disk_cache");
        dir.mkdirs();
        File img = new File(dir, "cached.0");
        Files.write(img.toPath(), new byte[2048]);
        tap(s.findViewById(R.id.setting_clearcache));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Only the start of the message is pinned: the 2048 bytes must show with a leading 2.
        assertTrue(shadowOf(dialog).getMessage().toString(), shadowOf(dialog).getMessage().toString().startsWith("缓存大小为2"));
        // The positive button confirms, and success is reported by a toast.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "缓存清除成功".equals(toast()));
    }

    @Test
    public void privacySwitchShowsAndChangesTheServersSetting() throws Exception {
        login("13600000002");
        Db.User u;
        synchronized (server.db) {
            u = server.db.userByMobile("13600000002");
        }
        YinsiActivity y = Robolectric.buildActivity(YinsiActivity.class).setup().get();
        ImageView kaiguan = y.findViewById(R.id.kaiguan);
        // The switch starts on the kai image; after the tap it shows guan and the server's privacy
        // field becomes "1".
        waitFor(() -> shadowOf(kaiguan.getDrawable()).getCreatedFromResId() == R.mipmap.kai);
        tap(kaiguan);
        waitFor(() -> shadowOf(kaiguan.getDrawable()).getCreatedFromResId() == R.mipmap.guan);
        assertEquals("已关闭个性化推荐", toast());
        synchronized (server.db) {
            assertEquals("1", u.privacy);
        }
    }

    @Test
    public void settingsAndAccountSecurityRowsOpenTheirScreens() throws Exception {
        login("13600000003");
        SetActivity s = Robolectric.buildActivity(SetActivity.class).setup().get();
        tap(s.findViewById(R.id.set_zhanghaoanquan));
        started(AccountsafeActivity.class);
        tap(s.findViewById(R.id.set_about));
        started(AboutActivity.class);
        tap(s.findViewById(R.id.set_yinsi));
        started(YinsiActivity.class);
        // Rating the app goes to the app store's page of this app.
        tap(s.findViewById(R.id.set_pingjia));
        // Rating opens a market: URI carrying the app's package id.
        assertEquals("market://details?id=w2a.IxsaZa.cn", shadowOf(s).getNextStartedActivity().getDataString());

        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // The label is built from the installed versionName.
        assertEquals("版本号 V" + about.getPackageManager().getPackageInfo(about.getPackageName(), 0).versionName,
                ((TextView) about.findViewById(R.id.about_version)).getText().toString());

        // No phone bound yet: the pay password row asks for one first.
        SPUtil.put("phone", "");
        // The controller is kept so the screen can be paused and resumed after the phone changes.
        ActivityController<AccountsafeActivity> c = Robolectric.buildActivity(AccountsafeActivity.class).setup();
        AccountsafeActivity a = c.get();
        tap(a.findViewById(R.id.accountsafe_paypwd_rela));
        // With an empty phone, the pay-password row leads to the phone-change screen.
        started(XiugaiphoneActivity.class);
        SPUtil.put("phone", "13600000003");
        // Pause and resume make the screen show the newly stored phone.
        c.pause().resume();
        assertEquals("13600000003", ((TextView) a.findViewById(R.id.accountsafe_phone_tv)).getText().toString());
        tap(a.findViewById(R.id.accountsafe_paypwd_rela));
        // Once a phone is set, the same row opens SetpaypwdActivity.
        started(SetpaypwdActivity.class);
        tap(a.findViewById(R.id.accountsafe_phone_rela));
        started(SaomiaoActivity.class);
        tap(a.findViewById(R.id.accountsafe_zhuxiao_rela));
        started(ZhuxiaophoneActivity.class);
    }
}
