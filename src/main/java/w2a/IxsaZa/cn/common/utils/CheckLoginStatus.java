/*
 * Handles an expired login. It clears the stored login flag and posts a LoginDate event on the
 * RxBus for subscribers. It then opens LoginActivity unless ActivityManager already reports one,
 * so a second login screen is not stacked.
 */
package w2a.IxsaZa.cn.common.utils;

import android.content.Context;

import com.IxsaZa.baselibrary.common.router.MyRouter;
import com.IxsaZa.baselibrary.common.rxbus.EventMsg;
import com.IxsaZa.baselibrary.common.rxbus.RxBusContants;
import com.IxsaZa.baselibrary.common.rxbus.RxBusHelper;
import com.IxsaZa.baselibrary.utils.ActivityManager;

import w2a.IxsaZa.cn.ui.start.pages.LoginActivity;

public class CheckLoginStatus {


    public static void CheckLoginStatus(final Context mContext) {
        SPManager.setIsLogin(false);
        //发送登录过期的通知
        RxBusHelper.post(new EventMsg<>(0, 0, RxBusContants.LoginDate));

        if (!ActivityManager.getInstance().isContains(LoginActivity.class)){
            MyRouter.getInstance().navigation(mContext, LoginActivity.class, false);
        }

    }
}
