package w2a.IxsaZa.cn.common.utils;

import android.content.res.Resources;

import com.IxsaZa.baselibrary.utils.SPUtil;
import com.m7.imkfsdk.KfStartHelper;
import com.moor.imkf.IMChatManager;
import com.moor.imkf.requesturl.RequestUrl;

/**
 * Screen sizes without a context, and the start of the customer-service chat.
 */
public class AppUtils {

    public static int getStatusBarHeight() {
        Resources resources = Resources.getSystem();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }

    public static int dp2px(float dpValue) {
        float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Opens the 7moor chat for the logged-in user ("nickname-uid"); the caller has asked for
     * the permissions it needs.
     */
    public static void initSdkChat() {
        IMChatManager.getInstance().quitSDk();
        KfStartHelper kfStartHelper = KfStartHelper.getInstance();
        RequestUrl.setRequestBasic(RequestUrl.TENCENT_REQUEST);
        String uid = (String) SPUtil.get("uid", "");
        kfStartHelper.initSdkChat("YOUR_KEFU_ACCESS_ID", SPUtil.get("nickname", "") + "-" + uid, uid);
    }
}
