/*
 * Object exposed to a WebView's JavaScript, whose annotated methods let page script open native
 * screens, dial a number and close the host activity. It also routes to one of several store
 * screens based on the status the server reports, and starts a payment through a popup. The one
 * Context and Activity passed in are used by every call for navigation, toasts and the popup.
 * These methods are called off the main thread, so industrypay posts its UI work with
 * runOnUiThread. The payment result comes back through mHandler, so MyBridge must be constructed
 * on a thread that has a Looper.
 */
package w2a.IxsaZa.cn.ui.h5;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.IxsaZa.baselibrary.common.router.MyRouter;
import com.IxsaZa.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.IxsaZa.baselibrary.utils.SPUtil;
import com.IxsaZa.baselibrary.utils.ToastUtil;
import com.alipay.sdk.app.PayTask;
import com.example.zhouwei.library.CustomPopWindow;
import com.flyco.roundview.RoundTextView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.Map;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.utils.FastJsonUtils;
import w2a.IxsaZa.cn.common.utils.PayResult;
import w2a.IxsaZa.cn.ui.goods.pages.GoodsDetailActivity;
import w2a.IxsaZa.cn.ui.main.pages.MainActivity;
import w2a.IxsaZa.cn.ui.start.pages.LoginActivity;
import w2a.IxsaZa.cn.ui.store.beans.MdrzfailBean;
import w2a.IxsaZa.cn.ui.store.pages.MDRZfailActivity;
import w2a.IxsaZa.cn.ui.store.pages.MDRZingActivity;
import w2a.IxsaZa.cn.ui.store.pages.MDRZtongguoActivity;
import w2a.IxsaZa.cn.ui.store.pages.StoreAuthenticationActivity;
import w2a.IxsaZa.cn.ui.vip.beans.AlipayBean;

public class MyBridge {

    private Context context;
    private Activity activity;


    /**
     * context is used for navigation and toasts; activity is used for finish, dialing, the popup
     * and the pay task.
     */
    public MyBridge(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
    }

    /**
     * 插值点击跳转商品详情
     *
     * @param message 商品id
     */
    @JavascriptInterface
    public void cycleViewPushDetail(String message) {
        // message must be a decimal goods id; parseInt throws on anything else.
        MyRouter.getInstance()
                .withInt("goodsid", Integer.parseInt(message))
                .navigation(context, GoodsDetailActivity.class, false);
    }


    /**
     * 插值点击进入购物车
     */
    @JavascriptInterface
    public void cycleViewPushCart(String msg) {
        MyRouter.getInstance()
                .withString("jumppage", "fourth")
                .navigation(context, MainActivity.class, false);
    }

    /**
     * 插值点击登录
     */
    @JavascriptInterface
    public void cycleViewPushLogin(String message) {
        // The stored token is blanked before login opens, so the login screen starts from a
        // signed-out state.
        SPUtil.put("token", "");
        MyRouter.getInstance()
                .withString("jump", "bridge")
                .navigation(context, LoginActivity.class, false);
    }


    /**
     * 返回键
     */
    @JavascriptInterface
    public void cycleViewPop(String msg) {
        // Closes the activity that was passed in at construction.
        activity.finish();
    }


    @JavascriptInterface
    public String getMessage(String s) {
        // Echo helper: "hello " comes back as "hello world !".
        return s + "world !";
    }


    /**
     * 打开拨号界面
     */
    @JavascriptInterface
    public void dialphone(String phone) {
        // ACTION_DIAL only opens the dialer with the number filled in and does not place the call;
        // phone goes into the tel: URI exactly as given.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        activity.startActivity(intent);
    }

    /**
     * 认证到mdrz
     */
    @JavascriptInterface
    public void gocertification(String message) {
        // Fetches the member store's detail asynchronously with the stored token and 30 s
        // timeouts, then routes on the returned status.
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
                    @Override
                    public void onError(ApiException e) {
                        // Only an HTTP 401 is handled here: the token is cleared and login opens,
                        // and other failures show nothing.
                        if (e.getCode() == 401) {
                            SPUtil.put("token", "");
                            MyRouter.getInstance().navigation(context, LoginActivity.class, false);
                        }
                    }

                    @Override
                    public void onSuccess(String response) {
                        try {
                            MdrzfailBean mdrzfailBean = FastJsonUtils.jsonToObject(response, MdrzfailBean.class);
                            // Code 1 means the body carries a status. Each status is compared in
                            // turn and at most one matches, e.g. "auth" opens MDRZingActivity.
                            // "fail" and "invalid" lead to the same screen, and an unknown status
                            // opens nothing.
                            if (mdrzfailBean.getCode() == 1) {
                                if (mdrzfailBean.getData().getStatus().equals("apply")) {
                                    MyRouter.getInstance().navigation(context, StoreAuthenticationActivity.class, false);
                                }
                                if (mdrzfailBean.getData().getStatus().equals("success")) {
                                    MyRouter.getInstance().navigation(context, MDRZtongguoActivity.class, false);
                                }
                                if (mdrzfailBean.getData().getStatus().equals("auth")) {
                                    MyRouter.getInstance().navigation(context, MDRZingActivity.class, false);
                                }
                                if (mdrzfailBean.getData().getStatus().equals("fail")) {
                                    MyRouter.getInstance().navigation(context, MDRZfailActivity.class, false);
                                }
                                if (mdrzfailBean.getData().getStatus().equals("invalid")) {
                                    MyRouter.getInstance().navigation(context, MDRZfailActivity.class, false);
                                }
                            } else if (mdrzfailBean.getCode() == 401) {
                                // A 401 code inside a normal response is handled like the HTTP
                                // one, and the server's message is shown as well.
                                SPUtil.put("token", "");
                                Toast.makeText(context, mdrzfailBean.getMsg(), Toast.LENGTH_SHORT).show();
                                MyRouter.getInstance().navigation(context, LoginActivity.class, false);
                            } else {
                                ToastUtil.s(mdrzfailBean.getMsg());
                            }
                        } catch (Exception e) {
                            // A parse error, or a missing data or status field, ends here with a
                            // generic failure toast.
                            ToastUtil.s("获取认证状态失败");
                        }
                    }
                });
    }


    /**
     * 行业支付
     */
    @JavascriptInterface
    public void industrypay(String message) {
        // The bridge call arrives off the main thread, so the popup is built and shown on the UI
        // thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // 创建view
                LayoutInflater inflater = (LayoutInflater) activity.getSystemService(
                        Context.LAYOUT_INFLATER_SERVICE);
                View pupView = inflater.inflate(R.layout.hangyepay, null);
                // 创建popupWindow
                CustomPopWindow ditupopRecharge = new CustomPopWindow.PopupWindowBuilder(context)
                        .setView(pupView)
                        .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)//设置显示的大小，不设置就默认包裹内容
                        .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                        .create();


                LinearLayout _weixinPay;
                LinearLayout _zhiFuBaoPay;
                RoundTextView RoundTextView;
                _weixinPay = pupView.findViewById(R.id.weixin_lin);
                _zhiFuBaoPay = pupView.findViewById(R.id.zhifubao_lin);
                RoundTextView = pupView.findViewById(R.id.quxiaoround);
                RoundTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ditupopRecharge.dissmiss();
                    }
                });

                // The weixin_lin row only closes the popup.
                _weixinPay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ditupopRecharge.dissmiss();
                    }
                });
                _zhiFuBaoPay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //支付宝支付
                        ditupopRecharge.dissmiss();
                        // Asks the server to complete the order whose id is message, with type
                        // alipay; on code 1 the returned content is the order string handed to
                        // PayTask.
                        EasyHttp.post("/api/v1/industryinfo/complete")
                                .baseUrl("https://api.mall.example/")
                                .headers("token", (String) SPUtil.get("token", ""))
                                .params("id", message)
                                .params("type", "alipay")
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
                                        // Network or server errors show the library's message as a
                                        // toast.
                                        ToastUtil.s(e.getMessage());
                                    }

                                    @Override
                                    public void onSuccess(String response) {
                                        try {
                                            AlipayBean alipayBean = FastJsonUtils.jsonToObject(response, AlipayBean.class);
                                            if (alipayBean.getCode() == 1) {
                                                AlipayBean finalAlipayBean = alipayBean;
                                                // payV2 waits until the payment UI finishes, so it
                                                // runs on a new thread, and its result map is posted
                                                // to mHandler to be read on the handler's thread.
                                                Runnable payRunnable = new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        PayTask ali = new PayTask(activity);
                                                        String body = finalAlipayBean.getData().getContent();
                                                        // 调用 支付 接口，获取支付结果
                                                        Map<String, String> result = ali.payV2(body, true);
                                                        Message msg = new Message();
                                                        msg.what = SDK_PAY_FLAG;
                                                        msg.obj = result;
                                                        mHandler.sendMessage(msg);
                                                    }
                                                };
                                                Thread payThread = new Thread(payRunnable);
                                                payThread.start();
                                            } else {
                                                ToastUtil.s(alipayBean.getMsg());
                                            }
                                        } catch (Exception e) {
                                            ToastUtil.s("支付失败");
                                        }
                                    }
                                });
                    }
                });

                PopupWindow popWindow_recharge_rules = ditupopRecharge.getPopupWindow();
                // Outside taps do not dismiss the window and it takes no focus, so it is closed
                // only from its own rows, each of which calls dissmiss.
                popWindow_recharge_rules.setOutsideTouchable(false);
                popWindow_recharge_rules.setFocusable(false);
                popWindow_recharge_rules.setTouchable(true);
                if (ditupopRecharge != null) {
                    ditupopRecharge.showAtLocation(activity.findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
                }
            }
        });


    }


    /**
     * The what code tagging the payment-result message; handleMessage checks it before reading
     * obj.
     */
    private final int SDK_PAY_FLAG = 1;
    private final int SDK_AUTH_FLAG = 2;


    //支付宝支付结果
    private Handler mHandler = new Handler() {
        @SuppressLint("HandlerLeak")
        @Override
        public void handleMessage(Message msg) {
            // mHandler was created with no Looper argument, so this runs on the thread that
            // constructed MyBridge, and only SDK_PAY_FLAG messages are read.
            if (msg.what == SDK_PAY_FLAG) {
                // obj is the map returned by payV2, and PayResult pulls the status and result
                // strings from it.
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);

                // 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
                String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                    Toast.makeText(activity, "支付成功", Toast.LENGTH_LONG).show();
                } else {
                    // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                    Toast.makeText(activity, "支付失败", Toast.LENGTH_LONG).show();
                    // Any status other than 9000 also closes the host activity, while success
                    // leaves it open.
                    activity.finish();
                }
            }
        }
    };
}
