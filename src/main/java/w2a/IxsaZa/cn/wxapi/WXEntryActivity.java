/*
 * Receives the results the WeChat SDK hands back to the app and turns a successful authorization
 * into a login, an account bind or a bridge login against the mall backend. onCreate and
 * onNewIntent pass the incoming intent to the SDK, which calls onReq or onResp on this handler.
 * onResp chooses a path from the response type and from the state string echoed back with the
 * authorization. The login path chains three asynchronous requests (login, device registration,
 * store detail), and each one starts only from the previous one's success callback. The session it
 * obtains is kept in SPUtil for later requests to read.
 */
package w2a.IxsaZa.cn.wxapi;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.IxsaZa.baselibrary.common.router.MyRouter;
import com.IxsaZa.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.IxsaZa.baselibrary.utils.SPUtil;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import org.greenrobot.eventbus.EventBus;

import w2a.IxsaZa.cn.common.utils.FastJsonUtils;
import w2a.IxsaZa.cn.ui.bean.BaseBean;
import w2a.IxsaZa.cn.ui.main.pages.HangyeActivity;
import w2a.IxsaZa.cn.ui.main.pages.MainActivity;
import w2a.IxsaZa.cn.ui.main.pages.MessageEvent;
import w2a.IxsaZa.cn.ui.start.bean.WXloginBean;
import w2a.IxsaZa.cn.ui.start.pages.BindphoneActivity;
import w2a.IxsaZa.cn.ui.store.beans.MdrzfailBean;

public class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

    /**
     * Created in onCreate and reused by onNewIntent, which only runs on an instance that has
     * already been created, so it is set before any handleIntent call.
     */
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Makes the window full screen; no layout is set, and the activity only waits for the SDK
        // callbacks before routing on or closing.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The final false turns off the SDK's signature check for the given app id.
        api = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER", false);
        Log.d("sfsdfsa", "22222222222");
        // handleIntent parses the launch intent and calls onReq or onResp on this object; any
        // exception it throws is caught, so creation still completes.
        try {
            api.handleIntent(getIntent(), this);
        }catch (Exception e){

        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the latest delivery when this existing instance
        // receives a later WeChat callback.
        setIntent(intent);
        // Runs the same dispatch as onCreate, so the new result reaches onResp on this instance.
        api.handleIntent(intent, this);

    }

    @Override
    public void onReq(BaseReq baseReq) {
        // Requests started from WeChat are only logged with their openId; nothing else happens and
        // the screen stays open.
        Log.d("derfgtdgf", baseReq.openId);
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // The switch has a body only for ERR_OK. Every other code skips it and is handled by the
        // check after the switch, which closes the screen.
        Log.d("weixinaaaaaa", baseResp.errCode + baseResp.errStr);
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                //发送成功
                if (baseResp instanceof SendMessageToWX.Resp) {
                    finish();
                } else {
                    // Read once here and used by both login paths; it falls back to an empty
                    // string when no device token was saved.
                    String umeng_token = (String) SPUtil.get("deviceToken", "");
                    SendAuth.Resp aresp = (SendAuth.Resp) baseResp;
                    // code is sent to the backend as the code parameter, and state picks the
                    // branch below. A state matching none of the four branches starts no request
                    // and leaves the screen open.
                    String code = aresp.code;
                    String state = aresp.state;
                    Log.d("weixinaaaaaa", state);
                    // The wechatlogin path makes one login call. A new account then goes to phone
                    // binding, while an existing one goes on to device registration and a store
                    // lookup.
                    if (state.equals("wechatlogin")) {
                        Log.d("umeng_token", "andr@@@" + umeng_token);
                        // umeng_token gets the andr@@@ prefix only when a device token exists: a
                        // saved value abc is sent as andr@@@abc, and an empty one is sent as an
                        // empty string. Each timeout is 30 * 1000 = 30000, and syncRequest(false)
                        // makes the call asynchronous, so the callbacks below run later.
                        EasyHttp.get("/api/v7/user/wxLogin")
                                .baseUrl("https://api.mall.example/")
                                .params("code", code)
                                .params("umeng_token", !TextUtils.isEmpty(umeng_token) ? "andr@@@" + umeng_token : "")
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
                                        // A failed login request clears the stored token and
                                        // closes the screen with a message.
                                        SPUtil.put("token", "");
                                        Toast.makeText(WXEntryActivity.this, "微信信息未获取成功", Toast.LENGTH_SHORT).show();
                                        finish();
                                    }

                                    @Override
                                    public void onSuccess(String response) {
                                        try {
                                            // A parse error or a missing data field in the steps
                                            // below jumps to the outer catch of this callback.
                                            WXloginBean bean = FastJsonUtils.jsonToObject(response, WXloginBean.class);
                                            // Code 1 means the login call succeeded; any other
                                            // code shows the server message and routes to
                                            // MainActivity.
                                            if (bean.getCode() == 1) {
                                                // Data state 1 sends the user to BindphoneActivity
                                                // with the WeChat openid and types set to
                                                // wechatlogin, and no session is saved. Any other
                                                // state carries a ready session.
                                                if (bean.getData().getState().equals("1")) {

                                                    MyRouter.getInstance().withString("types", "wechatlogin").
                                                             withString("openid_wx_app",
                                                                     bean.getData().getOpenid_wx_app()).navigation(WXEntryActivity.this, BindphoneActivity.class, true);


                                                } else {
                                                    // These values must be stored before the device
                                                    // request below, because that request reads the
                                                    // token back from SPUtil for its header.
                                                    SPUtil.put("token", bean.getData().getToken());
                                                    SPUtil.put("uid", bean.getData().getUid());
                                                    SPUtil.put("nickname", bean.getData().getNickname());
                                                    SPUtil.put("is_store", bean.getData().getIs_store());


                                                    // The device text is brand, model and release joined
                                                    // by single spaces, so brand X, model Y and release
                                                    // 12 give X Y 12.
                                                    String phoneInfo = Build.BRAND + " " + Build.MODEL + " " + android.os.Build.VERSION.RELEASE;
                                                    Log.d("dfdfdgdf", phoneInfo);
                                                    try {
                                                        PackageManager packageManager = getApplicationContext().getPackageManager();
                                                        // Flag 0 asks only for basic package info, and
                                                        // versionName becomes the version parameter. If the
                                                        // app's own package cannot be found, the catch below
                                                        // ends this path without sending the request.
                                                        PackageInfo packInfo = packageManager.getPackageInfo(getApplicationContext().getPackageName(), 0);
                                                        String vname = packInfo.versionName;


                                                        // Registers this device against the session just
                                                        // saved; only a successful reply with code 1 starts
                                                        // the store detail request.
                                                        EasyHttp.post("/api/v1/user/appdevice")
                                                                .baseUrl("https://api.mall.example/")
                                                                .headers("token", (String) SPUtil.get("token", ""))
                                                                .params("device", phoneInfo)
                                                                .params("version", vname)
                                                                .params("type", "andr")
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
                                                                        // A failed registration shows the message and closes
                                                                        // the screen, while the token, uid, nickname and
                                                                        // is_store saved by the login step stay stored.
                                                                        Toast.makeText(getApplicationContext(), "微信信息未获取成功", Toast.LENGTH_SHORT).show();
                                                                        finish();
                                                                        Log.d("qymmaaaaaaa1", e.getMessage());
                                                                    }

                                                                    @Override
                                                                    public void onSuccess(String response) {
                                                                        try {
                                                                            BaseBean baseBean = FastJsonUtils.jsonToObject(response, BaseBean.class);
                                                                            Log.d("dfdfdgdf", baseBean.toString());
                                                                            // Code 1 continues to the store lookup. Any other
                                                                            // code shows the server message, and the screen
                                                                            // stays open.
                                                                            if (baseBean.getCode() == 1) {
                                                                                Log.d("dfdfdgdf", "111111111111");
                                                                                // Third request in the chain, authorized by the same
                                                                                // saved token header.
                                                                                EasyHttp.post("/api/v1/mem_store/detail")
                                                                                        .baseUrl("https://api.mall.example/")
                                                                                        .headers("token", (String) SPUtil.get("token", ""))
                                                                                        .writeTimeOut(30 * 1000)
                                                                                        .readTimeOut(30 * 1000)
                                                                                        .connectTimeout(30 * 1000)
                                                                                        .syncRequest(false)
                                                                                        .accessToken(true)
                                                                                        .retryDelay(500)
                                                                                        .addInterceptor(new ReceivedCookiesInterceptor())
                                                                                        .execute(new SimpleCallBack<String>() {
                                                                                            // If store detail fails, the session stays saved and
                                                                                            // the screen closes with a message.
                                                                                            @Override
                                                                                            public void onError(ApiException e) {
                                                                                                Toast.makeText(getApplicationContext(), "微信信息未获取成功", Toast.LENGTH_SHORT).show();
                                                                                                finish();

                                                                                            }

                                                                                            @Override
                                                                                            public void onSuccess(String response) {
                                                                                                Log.d("dataaaa", response);
                                                                                                try {
                                                                                                    MdrzfailBean mdrzfailBean = FastJsonUtils.jsonToObject(response, MdrzfailBean.class);
                                                                                                    // The store status is saved under renzhengstatus
                                                                                                    // before MainActivity opens with jumppage set to
                                                                                                    // first.
                                                                                                    SPUtil.put("renzhengstatus", mdrzfailBean.getData().getStatus());
                                                                                                    MyRouter.getInstance().
                                                                                                            withString("jumppage",
                                                                                                                    "first").navigation(WXEntryActivity.this, MainActivity.class, true);
                                                                                                } catch (Exception exception) {
                                                                                                    // A detail response that cannot be parsed, or one
                                                                                                    // without data, closes the screen with the message
                                                                                                    // instead of navigating.
                                                                                                    Toast.makeText(getApplicationContext(), "微信信息未获取成功", Toast.LENGTH_SHORT).show();
                                                                                                    finish();

                                                                                                }

                                                                                            }
                                                                                        });

                                                                            } else {
                                                                                Toast.makeText(getApplicationContext(), baseBean.getMsg(), Toast.LENGTH_SHORT).show();
                                                                            }
                                                                        } catch (Exception e) {
                                                                            // A registration reply that cannot be parsed is
                                                                            // handled like a failed request: message, then
                                                                            // close.
                                                                            Toast.makeText(getApplicationContext(), "微信信息未获取成功", Toast.LENGTH_SHORT).show();
                                                                            finish();
                                                                        }

                                                                    }
                                                                });
                                                    } catch (PackageManager.NameNotFoundException e) {

                                                    }

                                                }
                                            } else {
                                                // A refused login still routes to MainActivity,
                                                // passing true as the last navigation argument, as
                                                // the success path does.
                                                Toast.makeText(WXEntryActivity.this, "微信登陆失败" + bean.getMsg(), Toast.LENGTH_SHORT).show();
                                                MyRouter.getInstance().navigation(WXEntryActivity.this, MainActivity.class, true);
                                            }


                                        } catch (Exception e) {
                                            // Any exception while handling the login reply clears
                                            // the saved token, so a token written earlier in this
                                            // callback is dropped. No message is shown and the
                                            // screen is not closed.
                                            SPUtil.put("token", "");
                                        }

                                    }
                                });
                    } else if (state.equals("wechatbind")) {
                        // wechatbind links WeChat to the account already logged in, sending the
                        // saved token as a query parameter alongside the code.
                        EasyHttp.get("/api/user/wxBind")
                                .baseUrl("https://api.mall.example/")
                                .params("code", code)
                                .params("token", (String) SPUtil.get("token", ""))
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
                                        Toast.makeText(WXEntryActivity.this, "微信信息未获取成功", Toast.LENGTH_SHORT).show();
                                        finish();
                                    }

                                    @Override
                                    public void onSuccess(String response) {
                                        Log.d("dataaaa22222", response);
                                        try {
                                            BaseBean baseBean = FastJsonUtils.jsonToObject(response, BaseBean.class);
                                            if (baseBean.getCode() == 1) {
                                                // Posts event 11 with wxbang on the default EventBus
                                                // before the screen closes.
                                                EventBus.getDefault().post(new MessageEvent(11, "wxbang"));

                                                // The screen closes on success or a network failure.
                                                // On a server error it stays open after the toast.
                                                finish();
                                            } else {
                                                Toast.makeText(WXEntryActivity.this, baseBean.getMsg(), Toast.LENGTH_SHORT).show();
                                            }
                                        } catch (Exception e) {

                                        }

                                    }
                                });
                    } else if (state.equals("wechatbind2")) {
                        // wechatbind2 sends the same request as wechatbind and handles the reply
                        // the same way, closing only on success or on a failed request.
                        EasyHttp.get("/api/user/wxBind")
                                .baseUrl("https://api.mall.example/")
                                .params("code", code)
                                .params("token", (String) SPUtil.get("token", ""))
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
                                        Toast.makeText(WXEntryActivity.this, "微信信息未获取成功", Toast.LENGTH_SHORT).show();
                                        finish();
                                    }

                                    @Override
                                    public void onSuccess(String response) {
                                        Log.d("dataaaa22222", response);
                                        try {
                                            BaseBean baseBean = FastJsonUtils.jsonToObject(response, BaseBean.class);
                                            if (baseBean.getCode() == 1) {
                                                EventBus.getDefault().post(new MessageEvent(11, "wxbang"));
                                                finish();
                                            } else {
                                                Toast.makeText(WXEntryActivity.this, baseBean.getMsg(), Toast.LENGTH_SHORT).show();
                                            }
                                        } catch (Exception e) {

                                        }

                                    }
                                });
                    } else if (state.equals("bridge")) {
                        // bridge uses the same login endpoint and parameters as wechatlogin. It
                        // skips device registration and the store lookup and leads to
                        // HangyeActivity instead of MainActivity.
                        EasyHttp.get("/api/v7/user/wxLogin")
                                .baseUrl("https://api.mall.example/")
                                .params("code", code)
                                .params("umeng_token", !TextUtils.isEmpty(umeng_token) ? "andr@@@" + umeng_token : "")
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
                                        // Unlike the wechatlogin path, a failed request here
                                        // leaves any saved token unchanged.
                                        Toast.makeText(WXEntryActivity.this, "微信信息未获取成功", Toast.LENGTH_SHORT).show();
                                        finish();
                                    }

                                    @Override
                                    public void onSuccess(String response) {
                                        // A parse error or a missing data field jumps to the catch
                                        // below, which changes nothing and leaves the screen open.
                                        try {
                                            WXloginBean bean = FastJsonUtils.jsonToObject(response, WXloginBean.class);
                                            if (bean.getCode() == 1) {
                                                if (bean.getData().getState().equals("1")) {

                                                    // New accounts go to BindphoneActivity with types
                                                    // set to bridge. navigation gets false as its last
                                                    // argument here, where the wechatlogin path passes
                                                    // true.
                                                    MyRouter.getInstance().withString("types", "bridge").
                                                            withString("openid_wx_app",
                                                                    bean.getData().getOpenid_wx_app()).navigation(WXEntryActivity.this, BindphoneActivity.class, false);


                                                } else {
                                                    // The nickname is not saved on this path. The token
                                                    // is written first and read back just below, so the
                                                    // token passed on is the one from this reply.
                                                    SPUtil.put("token", bean.getData().getToken());
                                                    SPUtil.put("uid", bean.getData().getUid());
                                                    SPUtil.put("is_store", bean.getData().getIs_store());
                                                    // link is the value saved under link, or an empty
                                                    // string if none was saved; it is passed to
                                                    // HangyeActivity unchanged.
                                                    String link = (String) SPUtil.get("link", "");
                                                    String token = (String) SPUtil.get("token", "");

                                                    MyRouter.getInstance().
                                                            withString("token",
                                                                    token).withString("link", link
                                                    ).navigation(WXEntryActivity.this, HangyeActivity.class, false);
                                                }
                                            } else {
                                                // Same handling of a refused login as the
                                                // wechatlogin path: the server message, then
                                                // MainActivity with true as the last argument.
                                                Toast.makeText(WXEntryActivity.this, "微信登陆失败" + bean.getMsg(), Toast.LENGTH_SHORT).show();
                                                MyRouter.getInstance().navigation(WXEntryActivity.this, MainActivity.class, true);
                                            }


                                        } catch (Exception e) {

                                        }

                                    }
                                });
                    }
                }

                break;
        }
        // Handles every code other than ERR_OK, for example a cancelled or denied authorization.
        // ERR_OK results are closed, where they are closed at all, by the branches above.
        if (baseResp.errCode != BaseResp.ErrCode.ERR_OK) {
            finish();
            Toast.makeText(this, "微信信息未获取成功", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Adds only a log line to the normal teardown.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.d("sfsdfsa", "111111111");
    }
}
