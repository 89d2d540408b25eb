package w2a.IxsaZa.cn.common.app;

import android.content.Context;
import android.util.Log;

import com.IxsaZa.baselibrary.utils.SPUtil;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;

/**
 * Umeng push start-up; only called once the user has accepted the privacy terms.
 */
public class PushHelper {

    /**
     * Registers the device with Umeng. The device token arrives later and is kept as "deviceToken"
     * (sent with the login as umeng_token).
     */
    public static void init(Context context) {
        UMConfigure.init(context, "YOUR_UMENG_APPKEY", "umeng", UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_MESSAGE_SECRET");
        PushAgent.getInstance(context).register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                SPUtil.put("deviceToken", deviceToken);
            }

            @Override
            public void onFailure(String s, String s1) {
                Log.e("PushHelper", "register failed: " + s + " " + s1);
            }
        });
    }
}
