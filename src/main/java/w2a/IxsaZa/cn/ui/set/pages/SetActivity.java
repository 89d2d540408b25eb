/*
 * Settings screen whose six rows all go to one click handler. That handler opens the
 * account-security, about and privacy screens, shows a cache-clearing confirmation dialog, opens
 * the app market, or runs logout. Logout first asks for confirmation through a shared popup and
 * then posts to the server asynchronously. Once a reply arrives, it clears stored session values
 * in SPUtil and moves to the login screen. If the request fails, it routes back to MainActivity
 * instead.
 */
package w2a.IxsaZa.cn.ui.set.pages;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import butterknife.OnClick;

import com.IxsaZa.baselibrary.common.router.MyRouter;
import com.IxsaZa.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.IxsaZa.baselibrary.utils.SPUtil;
import com.IxsaZa.baselibrary.utils.ToastUtil;
import com.IxsaZa.baselibrary.widget.BaseToolbar;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.base.ExitApplication;
import w2a.IxsaZa.cn.common.base.ToolbarActivity;
import w2a.IxsaZa.cn.common.callback.I_GetValue;
import w2a.IxsaZa.cn.common.utils.CacheUtil;
import w2a.IxsaZa.cn.common.utils.FastJsonUtils;
import w2a.IxsaZa.cn.common.utils.GlideCacheUtil;
import w2a.IxsaZa.cn.ui.main.model.MainModel;
import w2a.IxsaZa.cn.ui.main.pages.MainActivity;
import w2a.IxsaZa.cn.ui.shoppingcart.model.ShoppingCartModel;
import w2a.IxsaZa.cn.ui.start.bean.GetcodeBean;
import w2a.IxsaZa.cn.ui.start.pages.LoginActivity;

public class SetActivity extends ToolbarActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set;
    }

    @Override
    protected void initParam(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {


    }

    @Override
    protected void initListener() {

    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("设置");
    }

    /**
     * Handles every bound row. The ids listed here must match the ones wired in
     * SetActivity_ViewBinding, which forwards each click to this method.
     */
    @OnClick({R.id.set_zhanghaoanquan, R.id.setting_clearcache, R.id.set_about, R.id.set_tuichulogin, R.id.set_pingjia, R.id.set_yinsi})
    public void onClick(View view) {
        // When MainModel.isFastClick() reports a fast click, the tap is dropped before any screen
        // opens, dialog appears or request is sent.
        if (MainModel.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.set_zhanghaoanquan:
                MyRouter.getInstance().navigation(getContext(), AccountsafeActivity.class, false);
                break;
            case R.id.setting_clearcache:
                AlertDialog dialog = null;
                try {
                    // The message embeds the total from CacheUtil.getTotalCacheSize, computed
                    // while the dialog is built. It shows the size at the moment of the tap, not a
                    // live value.
                    dialog = new AlertDialog.Builder(SetActivity.this, AlertDialog.THEME_HOLO_LIGHT).setTitle("清除缓存")//设置标题
                            .setMessage(
                                    "缓存大小为" + CacheUtil.getTotalCacheSize(SetActivity.this) +
                                            "，清除缓存会导致下载的内容消失，请确认是否清除")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                    // Confirming clears the image cache through GlideCacheUtil and
                                    // then shows a success toast.
                                    GlideCacheUtil.getInstance().clearImageAllCache(SetActivity.this);
                                    ToastUtil.l("缓存清除成功");
                                }
                            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    //doNoting
                                }

                            }).create();
                } catch (Exception e) {
                }
                dialog.show();
                break;
            case R.id.set_about:
                MyRouter.getInstance().navigation(getContext(), AboutActivity.class, false);
                break;
            case R.id.set_tuichulogin:
                // messagePopup reports the user's choice through I_GetValue. A null value is
                // treated as cancel and ends the flow before any request is made.
                ShoppingCartModel.messagePopup(getActivity(), "退出登录", "您确认要退出登录吗？", "取消", "确定", new I_GetValue() {
                    @Override
                    public void getValue(Object object) {
                        if (object == null) {
                            return;
                        }
                        // Sends the stored token as a header. The 30 * 1000 values are 30,000 ms,
                        // so 30 seconds each for write, read and connect, and retries wait 500 ms.
                        // syncRequest(false) makes the call asynchronous, so the callbacks below
                        // run later.
                        EasyHttp.post("/api/user/logout")
                                .baseUrl("https://api.shop.example/")
                                .headers("token", (String) SPUtil.get("token", ""))
                                .writeTimeOut(30 * 1000)
                                .readTimeOut(30 * 1000)
                                .connectTimeout(30 * 1000)
                                .syncRequest(false)
                                .accessToken(true)
                                .retryDelay(500)
                                .addInterceptor(new ReceivedCookiesInterceptor())
                                .execute(new SimpleCallBack<String>() {
                                    @Override
                                    public void onError(ApiException e) {
                                        // On a network or API error, no stored values are cleared.
                                        // The user is sent to MainActivity with jumppage set to
                                        // first.
                                        MyRouter.getInstance().withString("jumppage", "first").navigation(SetActivity.this, MainActivity.class, true);
                                    }

                                    @Override
                                    public void onSuccess(String response) {
                                        try {
                                            GetcodeBean bean = FastJsonUtils.jsonToObject(response, GetcodeBean.class);
                                            // Code 1 counts as a successful logout and blanks
                                            // every stored profile, address and cached-data key.
                                            // Any other code only shows the server's message.
                                            if (bean.getCode() == 1) {
                                                SPUtil.put("headicon", "");
                                                SPUtil.put("nickname", "");
                                                SPUtil.put("phone", "");
                                                SPUtil.put("paypwd", "off");
                                                SPUtil.put("token", "");
                                                SPUtil.put("uid", "");
                                                SPUtil.put("carmorenaddress", "");
                                                SPUtil.put("carxuanaddress", "");
                                                SPUtil.put("dingweiaddress", "");
                                                SPUtil.put("addr_id", "");
                                                SPUtil.put("addr_type", "");
                                                SPUtil.put("headurl", "");
                                                SPUtil.put("beandata", "");
                                                // The search history key is removed outright rather
                                                // than blanked like the keys above.
                                                SPUtil.remove("searchlist");
                                            } else {
                                                Toast.makeText(SetActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                                            }
                                            // The token is blanked on both branches. Even a
                                            // rejected logout leaves the client signed out locally
                                            // before it moves to LoginActivity.
                                            SPUtil.put("token", "");
                                            MyRouter.getInstance().withString("jumppage", "first").navigation(SetActivity.this, LoginActivity.class, true);
                                            ExitApplication.getInstance().guanbi(getContext());
                                        } catch (Exception e) {
                                            // A body that fails to parse, or a null bean, lands
                                            // here and routes to MainActivity just as the error
                                            // callback does.
                                            MyRouter.getInstance().withString("jumppage", "first").navigation(SetActivity.this, MainActivity.class, true);
                                        }
                                    }
                                });

                    }
                });
                break;
            case R.id.set_pingjia:
                // Passes this app's own package id so the market opens its listing.
                openApplicationMarket("w2a.IxsaZa.cn");
                break;
            case R.id.set_yinsi:
                MyRouter.getInstance().navigation(getContext(), YinsiActivity.class, false);
                break;
        }
    }

    private void openApplicationMarket(String appPackageName) {
        try {
            String str = "market://details?id=" + appPackageName;
            Intent localIntent = new Intent(Intent.ACTION_VIEW);
            localIntent.setData(Uri.parse(str));
            startActivity(localIntent);
        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), "打开应用商店失败", Toast.LENGTH_SHORT).show();
            openLinkBySystem("http://app.mi.com/detail/163525?ref=search");
        }
    }

    /**
     * 打开系统浏览器查看。
     *
     * @param uri 目标地址。
     */
    private void openLinkBySystem(String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(uri));
        startActivity(intent);
    }
}
