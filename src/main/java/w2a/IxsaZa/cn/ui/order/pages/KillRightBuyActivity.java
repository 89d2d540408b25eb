/*
 * Creates a flash-sale order as soon as the screen opens, then pays for it. initView reads the
 * order fields from MyRouter and calls showsubkillorder, whose response fills the order number and
 * price views and sets orderid. Tapping a payment row stores a choice in pay and swaps the check
 * icons; tapping commit calls showpay, which posts orderid to the pay-completion endpoint with a
 * type chosen by pay. Alipay runs on a worker thread and reports back through mHandler, WeChat
 * hands a PayReq to the WeChat app, and balance asks for a password first; Alipay and balance
 * successes both return to MainActivity.
 */
package w2a.IxsaZa.cn.ui.order.pages;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.IxsaZa.baselibrary.common.router.MyRouter;
import com.IxsaZa.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.IxsaZa.baselibrary.utils.SPUtil;
import com.IxsaZa.baselibrary.utils.ToastUtil;
import com.IxsaZa.baselibrary.widget.BaseToolbar;
import com.alipay.sdk.app.PayTask;
import com.flyco.roundview.RoundTextView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.Map;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.base.ToolbarActivity;
import w2a.IxsaZa.cn.common.utils.FastJsonUtils;
import w2a.IxsaZa.cn.common.utils.PayResult;
import w2a.IxsaZa.cn.common.utils.paypwd.PayPasswordDialog;
import w2a.IxsaZa.cn.ui.main.model.MainModel;
import w2a.IxsaZa.cn.ui.main.pages.MainActivity;
import w2a.IxsaZa.cn.ui.order.bean.CarsuborderBean;
import w2a.IxsaZa.cn.ui.vip.beans.AlipayBean;
import w2a.IxsaZa.cn.ui.vip.beans.WXpayBean;
import w2a.IxsaZa.cn.ui.vip.beans.YuepayBean;

public class KillRightBuyActivity extends ToolbarActivity {

    @BindView(R.id.rightbuy_no)
    TextView rightbuyNo;
    @BindView(R.id.rightbuy_money)
    TextView rightbuyMoney;
    @BindView(R.id.rightbuy_zfbcb)
    ImageView rightbuyZfbcb;
    @BindView(R.id.rightbuy_payzfb)
    LinearLayout rightbuyPayzfb;
    @BindView(R.id.rightbuy_wxcb)
    ImageView rightbuyWxcb;
    @BindView(R.id.rightbuy_paywx)
    LinearLayout rightbuyPaywx;
    @BindView(R.id.rightbuy_yuecb)
    ImageView rightbuyYuecb;
    @BindView(R.id.rightbuy_payyue)
    LinearLayout rightbuyPayyue;
    @BindView(R.id.rightbuy_xiamoney)
    TextView rightbuyXiamoney;
    @BindView(R.id.rightbuy_commit)
    RoundTextView rightbuyCommit;
    /**
     * Order inputs read once from MyRouter in initView and sent unchanged as form parameters of
     * the fast-order request.
     */
    private String tgid, aid, total, dispatchtype, remark, delidate, near_store;
    /**
     * orderid stays null until the fast-order response is parsed, and showpay refuses to send
     * anything while it is null.
     */
    private String orderid, ordersn;
    /**
     * Selected payment method: 0 Alipay, 1 WeChat, 2 balance. As an int field it starts at 0, so
     * pressing commit without tapping a row takes the Alipay branch.
     */
    private int pay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and attaches the click listeners through
        // KillRightBuyActivity_ViewBinding; the view fields are null before this call.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_kill_right_buy;
    }

    @Override
    protected void initView() {
        tgid = MyRouter.getString("tgid");
        total = MyRouter.getString("total");
        aid = MyRouter.getString("aid");
        dispatchtype = MyRouter.getString("dispatchtype");
        remark = MyRouter.getString("remark");
        delidate = MyRouter.getString("delidate");
        near_store = MyRouter.getString("near_store");
        // The order request is asynchronous, so the number and price views stay unfilled and
        // orderid stays null until its callback runs.
        showsubkillorder();
    }

    @Override
    protected void initParam(Bundle param) {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder toolbar) {
        return toolbar
                .setTitle("立即购买");

    }

    @OnClick({R.id.rightbuy_paywx, R.id.rightbuy_payyue, R.id.rightbuy_commit})
    public void onClick(View view) {
        // Returning here drops the tap before any branch below, so a dropped commit tap sends no
        // payment request.
        if (MainModel.isFastClick()) { //防抖处理
            return;
        }
        switch (view.getId()) {
            case R.id.rightbuy_paywx:
                // Each selection branch sets pay and shows the caryes icon on exactly one of the
                // three check images, keeping the icons in step with pay.
                pay = 1;
                rightbuyZfbcb.setImageResource(R.mipmap.nocheck);
                rightbuyWxcb.setImageResource(R.mipmap.caryes);
                rightbuyYuecb.setImageResource(R.mipmap.nocheck);
                break;

            case R.id.rightbuy_payyue:
                pay = 2;
                rightbuyZfbcb.setImageResource(R.mipmap.nocheck);
                rightbuyWxcb.setImageResource(R.mipmap.nocheck);
                rightbuyYuecb.setImageResource(R.mipmap.caryes);
                break;

            case R.id.rightbuy_payzfb:
                pay = 0;
                rightbuyZfbcb.setImageResource(R.mipmap.caryes);
                rightbuyWxcb.setImageResource(R.mipmap.nocheck);
                rightbuyYuecb.setImageResource(R.mipmap.nocheck);
                break;

            case R.id.rightbuy_commit:
                // Commit only pays; the order itself was already created in initView.
                showpay();
                break;
        }
    }

    /**
     * Sends the payment for orderid using the method held in pay. The three checks are separate
     * ifs, but pay holds one value, so at most one branch runs; each posts to the same endpoint
     * and differs only in type, extra parameters and how the response is handled.
     */
    private void showpay() {
        // orderid is set only by a successful fast-order response, so tapping commit before it
        // arrives, or after it failed, shows this toast and sends nothing.
        if (orderid == null) {
            ToastUtil.s("订单尚未创建成功");
            return;
        }
        if (pay == 0) {
            EasyHttp.post("/api/v6/pay/complete")
                    .baseUrl("https://api.shop.example/")
                    .headers("token", (String) SPUtil.get("token", ""))
                    .params("id", "" + orderid)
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
                        public void onSuccess(String s) {
                            try {
                                AlipayBean alipayBean = FastJsonUtils.jsonToObject(s, AlipayBean.class);
                                // A code of 1 means the server built the order string; its content
                                // is passed to PayTask.payV2 as is, and any other code shows the
                                // server's message instead.
                                if (alipayBean.getCode() == 1) {
                                    final String orderInfo = alipayBean.getData().getContent();
                                    Runnable payRunnable = new Runnable() {
                                        @Override
                                        public void run() {
                                            PayTask alipay = new PayTask(KillRightBuyActivity.this);
                                            // payV2 blocks until the user leaves Alipay, so it
                                            // runs on its own thread. The result map cannot touch
                                            // views from here, so it is wrapped in a Message
                                            // tagged SDK_PAY_FLAG and posted to mHandler.
                                            Map<String, String> result = alipay.payV2(orderInfo, true);
                                            Message msg = new Message();
                                            msg.what = SDK_PAY_FLAG;
                                            msg.obj = result;
                                            mHandler.sendMessage(msg);
                                        }
                                    };
                                    // 必须异步调用
                                    Thread payThread = new Thread(payRunnable);
                                    payThread.start();
                                } else {
                                    ToastUtil.s(alipayBean.getMsg());
                                }
                            } catch (Exception e) {
                            }
                        }

                        @Override
                        public void onError(ApiException e) {

                        }
                    });
        }
        if (pay == 1) {
            EasyHttp.post("/api/v6/pay/complete")
                    .baseUrl("https://api.shop.example/")
                    .headers("token", (String) SPUtil.get("token", ""))
                    .params("id", "" + orderid)
                    .params("type", "app_wechat")
                    .writeTimeOut(30 * 1000)
                    .readTimeOut(30 * 1000)
                    .connectTimeout(30 * 1000)
                    .syncRequest(false)
                    .accessToken(true)
                    .retryDelay(500)
                    .addInterceptor(new ReceivedCookiesInterceptor())
                    .execute(new SimpleCallBack<String>() {
                        @Override
                        public void onSuccess(String s) {
                            try {
                                WXpayBean wXpayBean = FastJsonUtils.jsonToObject(s, WXpayBean.class);
                                // On code 1, every signing field of the PayReq comes from the
                                // server response except packageValue, which is fixed at
                                // Sign=WXPay.
                                if (wXpayBean.getCode() == 1) {
                                    IWXAPI msgApi = WXAPIFactory.createWXAPI(KillRightBuyActivity.this, "YOUR_WECHAT_APP_ID");
                                    msgApi.registerApp("YOUR_WECHAT_APP_ID");
                                    PayReq request = new PayReq();
                                    request.appId = wXpayBean.getData().getAppid();
                                    request.partnerId = wXpayBean.getData().getPartnerid();
                                    request.prepayId = wXpayBean.getData().getPrepayid();
                                    request.packageValue = "Sign=WXPay";
                                    request.nonceStr = wXpayBean.getData().getNoncestr();
                                    request.timeStamp = wXpayBean.getData().getTimestamp();
                                    request.sign = wXpayBean.getData().getSign();
                                    //下面extData是订单类型是秒杀
                                    request.extData = "killorder";
                                    // sendReq only hands the request to the WeChat app; nothing in
                                    // this class receives the result, so no navigation happens in
                                    // this branch.
                                    msgApi.sendReq(request);
                                } else {
                                    ToastUtil.s(wXpayBean.getMsg());
                                }
                            } catch (Exception e) {
                            }
                        }

                        @Override
                        public void onError(ApiException e) {

                        }
                    });
        }
        if (pay == 2) {
            // Balance payment collects the password before any request is made; the request is
            // built only inside doConfirm, with the password sent as pwd.
            PayPasswordDialog dialog = new PayPasswordDialog(this, R.style.mydialog);
            dialog.setDialogClick(new PayPasswordDialog.DialogClick() {
                @Override
                public void doConfirm(String password) {
                    //请求接口
                    dialog.dismiss();
                    EasyHttp.post("/api/v6/pay/complete")
                            .baseUrl("https://api.shop.example/")
                            .headers("token", (String) SPUtil.get("token", ""))
                            .params("id", "" + orderid)
                            .params("type", "credit")
                            .params("pwd", password)
                            .writeTimeOut(30 * 1000)
                            .readTimeOut(30 * 1000)
                            .connectTimeout(30 * 1000)
                            .syncRequest(false)
                            .accessToken(true)
                            .retryDelay(500)
                            .addInterceptor(new ReceivedCookiesInterceptor())
                            .execute(new SimpleCallBack<String>() {
                                @Override
                                public void onSuccess(String s) {
                                    try {
                                        YuepayBean yuepayBean = FastJsonUtils.jsonToObject(s, YuepayBean.class);
                                        // Code 1 shows success and returns to MainActivity with
                                        // jumppage set to first; other codes show the server
                                        // message and leave the user on this screen.
                                        if (yuepayBean.getCode() == 1) {
                                            Toast.makeText(KillRightBuyActivity.this, "订单支付成功", Toast.LENGTH_SHORT).show();
                                            MyRouter.getInstance().
                                                    withString("jumppage", "first").
                                                    navigation(KillRightBuyActivity.this, MainActivity.class, false);
                                        } else {
                                            Toast.makeText(KillRightBuyActivity.this, yuepayBean.getMsg(), Toast.LENGTH_SHORT).show();
                                        }
                                    } catch (Exception e) {
                                        // A parse failure after a successful HTTP response means
                                        // the charge may already have happened, so the toast
                                        // points to the order status rather than reporting
                                        // failure.
                                        ToastUtil.s("支付结果未知，请查看订单状态");
                                    }
                                }

                                @Override
                                public void onError(ApiException e) {
                                    ToastUtil.s("支付请求失败，请查看订单状态");
                                }
                            });
                }
            });
            dialog.show();
        }
    }

    /**
     * The what value that tags Alipay results posted from the pay thread; handleMessage ignores
     * every other value.
     */
    private final int SDK_PAY_FLAG = 1;
    private final int SDK_AUTH_FLAG = 2;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    payResult.getResult();// 同步返回需要验证的信息
                    // Only resultStatus decides the outcome; the log line writes memo, result and
                    // status under the tag payfail for every result, success included.
                    String resultStatus = payResult.getResultStatus();
                    Log.d("payfail", payResult.getMemo() + "______" + payResult.getResult() + "_____" + payResult.getResultStatus());
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        Toast.makeText(KillRightBuyActivity.this, "订单支付成功", Toast.LENGTH_SHORT).show();
                        // Same exit as a successful balance payment.
                        MyRouter.getInstance().
                                withString("jumppage", "first").
                                navigation(KillRightBuyActivity.this, MainActivity.class, false);
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        Toast.makeText(KillRightBuyActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Creates the flash-sale order from the router fields. On success the order number goes to
     * rightbuyNo, the same price text goes to both money views, and the ids are stored. An
     * exception thrown before orderid is assigned shows the failure toast and leaves orderid null,
     * which keeps showpay refusing.
     */
    private void showsubkillorder() {
        EasyHttp.post("/api/seckill/fastSubOrder")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .params("tgid", tgid)
                .params("total", total)
                .params("aid", aid)
                .params("dispatchtype", dispatchtype)
                .params("remark", remark)
                .params("delidate", delidate)
                .params("near_store", near_store)
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String s) {
                        try {
                            CarsuborderBean carsuborderBean = FastJsonUtils.jsonToObject(s, CarsuborderBean.class);
                            rightbuyNo.setText(carsuborderBean.getData().getOrdersn());
                            // String concatenation turns the price into the text passed to
                            // setText; rightbuyXiamoney shows the same value.
                            rightbuyMoney.setText("" + carsuborderBean.getData().getPrice());
                            rightbuyXiamoney.setText("" + carsuborderBean.getData().getPrice());
                            orderid = carsuborderBean.getData().getOrderid();
                            ordersn = carsuborderBean.getData().getOrdersn();
                        } catch (Exception e) {
                            ToastUtil.s("订单提交失败");
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        ToastUtil.s("订单提交失败");
                    }
                });
    }
}
