/*
 * Creates and pays for one membership order. initView reads the plan id from the "vipid" router
 * int and posts it to /api/mem_card/createOrder. On success it stores order_id and shows the order
 * number and total; every failure closes the screen. The option rows set pay, and the commit
 * button then posts order_id with type alipay or wechat to /api/mem_card/complete. For alipay,
 * PayTask runs the returned content on a worker thread and reports back through mHandler; for
 * wechat, the returned fields fill a PayReq for the WeChat SDK.
 */
package w2a.IxsaZa.cn.ui.vip.pages;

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
import com.example.zhouwei.library.CustomPopWindow;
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
import w2a.IxsaZa.cn.ui.main.pages.MainActivity;
import w2a.IxsaZa.cn.ui.vip.beans.AlipayBean;
import w2a.IxsaZa.cn.ui.vip.beans.VipOrderBean;
import w2a.IxsaZa.cn.ui.vip.beans.WXpayBean;

public class CreateviporderActivity extends ToolbarActivity {

    @BindView(R.id.viporder_no)
    TextView viporderNo;
    @BindView(R.id.viporder_money)
    TextView viporderMoney;
    @BindView(R.id.viporder_zfbcb)
    ImageView viporderZfbcb;
    @BindView(R.id.viporder_payzfb)
    LinearLayout viporderPayzfb;
    @BindView(R.id.viporder_wxcb)
    ImageView viporderWxcb;
    @BindView(R.id.viporder_paywx)
    LinearLayout viporderPaywx;
    @BindView(R.id.viporder_xiamoney)
    TextView viporderXiamoney;
    @BindView(R.id.viporder_commit)
    RoundTextView viporderCommit;
    /**
     * pay is 0 for the alipay branch of commit, 1 for the wechat branch, and 2 when the order
     * total is "0.00". As a field it starts at 0, so alipay is selected until the wechat row is
     * tapped.
     */
    private int pay;
    private int vipid;
    /**
     * Set from a successful createOrder response and sent as the id param of every complete
     * request.
     */
    private String order_id;
    private CustomPopWindow paypopRecharge;

    /**
     * One handler serves all three bound views. The binding class wraps each listener in a
     * DebouncingOnClickListener before calls reach here.
     */
    @OnClick({R.id.viporder_payzfb, R.id.viporder_paywx, R.id.viporder_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.viporder_commit:
                // Both branches send the same complete request and differ only in the type param
                // and in how the response is turned into a payment.
                if (pay == 0) {
                    EasyHttp.post("/api/mem_card/complete")
                            .baseUrl("https://api.shop.example/")
                            .headers("token", (String) SPUtil.get("token", ""))
                            .params("id", order_id + "")
                            .params("type", "alipay")
                            .writeTimeOut(30 * 1000)
                            .readTimeOut(30 * 1000)
                            .connectTimeout(30 * 1000)
                            .syncRequest(false)//是否同步请求
                            .accessToken(true)
                            .retryDelay(500)//每次延时500ms重试
                            .addInterceptor(new ReceivedCookiesInterceptor())
                            .execute(new SimpleCallBack<String>() {
                                @Override
                                public void onError(ApiException e) {
                                    ToastUtil.s("请求失败");
                                }

                                @Override
                                public void onSuccess(String string) {
                                    try {
                                        //获取服务器的响应数据
                                        AlipayBean alipayBean = FastJsonUtils.jsonToObject(string, AlipayBean.class);
                                        // Code 1 means the server returned a payment string in
                                        // data.content. Any other code only shows the server's
                                        // msg, and no payment starts.
                                        if (alipayBean.getCode() == 1) {
                                            //开启一个线程
                                            Runnable payRunnable = new Runnable() {
                                                @Override
                                                public void run() {
                                                    // payV2 blocks until the payment flow ends, which is
                                                    // why it runs on its own thread rather than in this
                                                    // network callback. The returned result map is the
                                                    // only thing passed back, as msg.obj tagged with
                                                    // SDK_PAY_FLAG.
                                                    PayTask payTask = new PayTask(CreateviporderActivity.this);
                                                    //开始支付，支付完会将支付结果返回
                                                    Map<String, String> payResult = payTask.payV2(alipayBean.getData().getContent(), true);
                                                    //创建一个消息
                                                    Message msg = new Message();
                                                    //填充成功失败标志
                                                    msg.what = SDK_PAY_FLAG;
                                                    //填充完成功失败标志，需要把支付的结果也给消息
                                                    msg.obj = payResult;
                                                    //通过当前的handle把消息发给主线程
                                                    mHandler.sendMessage(msg);
                                                }
                                            };
                                            //开启支付的线程
                                            Thread payThread = new Thread(payRunnable);
                                            // The thread is not kept. The message posted to
                                            // mHandler is the only way the payment outcome
                                            // returns.
                                            payThread.start();
                                        } else {
                                            ToastUtil.s(alipayBean.getMsg());
                                        }

                                    } catch (Exception e) {
                                        // Covers parse errors here, including a null data object.
                                        // Exceptions thrown later inside payRunnable happen on the
                                        // worker thread and are not caught by this block.
                                        ToastUtil.s("数据异常");
                                    }

                                }


                            });
                }
                if (pay == 1) {

                    EasyHttp.post("/api/mem_card/complete")
                            .baseUrl("https://api.shop.example/")
                            .headers("token", (String) SPUtil.get("token", ""))
                            .params("id", order_id + "")
                            .params("type", "wechat")
                            .writeTimeOut(30 * 1000)
                            .readTimeOut(30 * 1000)
                            .connectTimeout(30 * 1000)
                            .syncRequest(false)//是否同步请求
                            .accessToken(true)
                            .retryDelay(500)//每次延时500ms重试
                            .addInterceptor(new ReceivedCookiesInterceptor())
                            .execute(new SimpleCallBack<String>() {
                                @Override
                                public void onError(ApiException e) {
                                    ToastUtil.s("请求失败");
                                }

                                @Override
                                public void onSuccess(String string) {

                                    try {
                                        WXpayBean wxpayBean = FastJsonUtils.jsonToObject(string, WXpayBean.class);
                                        // With code 1, every PayReq field except packageValue and
                                        // extData comes straight from the response data.
                                        // packageValue is the fixed "Sign=WXPay" text, and extData
                                        // labels the request "createviporder".
                                        if (wxpayBean.getCode() == 1) {
                                            IWXAPI msgApi
                                                    = WXAPIFactory.createWXAPI(CreateviporderActivity.this, null);
                                            msgApi.registerApp("YOUR_WECHAT_APP_ID");
                                            PayReq request = new PayReq();
                                            request.appId = wxpayBean.getData().getAppid();
                                            request.partnerId = wxpayBean.getData().getPartnerid();
                                            request.prepayId = wxpayBean.getData().getPrepayid();
                                            request.packageValue = "Sign=WXPay";
                                            request.nonceStr = wxpayBean.getData().getNoncestr();
                                            request.timeStamp = wxpayBean.getData().getTimestamp();
                                            request.sign = wxpayBean.getData().getSign();
                                            request.extData = "createviporder";
                                            // sendReq only hands the request to the WeChat SDK.
                                            // mHandler handles only SDK_PAY_FLAG from the Alipay
                                            // thread, so nothing in this class receives the WeChat
                                            // result.
                                            msgApi.sendReq(request);
                                        } else {
                                            ToastUtil.s(wxpayBean.getMsg());
                                        }

                                    } catch (Exception e) {
                                        ToastUtil.s("数据异常");
                                    }

                                }


                            });
                }
                break;
            // Each option row sets pay and swaps the two check images, so exactly one shows the
            // caryes image and the other shows nocheck.
            case R.id.viporder_paywx:
                pay = 1;
                viporderZfbcb.setImageResource(R.mipmap.nocheck);
                viporderWxcb.setImageResource(R.mipmap.caryes);
                break;
            case R.id.viporder_payzfb:
                pay = 0;
                viporderZfbcb.setImageResource(R.mipmap.caryes);
                viporderWxcb.setImageResource(R.mipmap.nocheck);
                break;
        }
    }

    @Override
    protected void initParam(Bundle param) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The createOrder callback writes viporderNo, viporderMoney, viporderXiamoney and both pay
        // rows, and all of them are null until this bind assigns them.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        // This is the same "vipid" key that AllvipFragment sets with withInt when a buy button is
        // tapped.
        vipid = MyRouter.getInt("vipid");
        EasyHttp.post("/api/mem_card/createOrder")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .params("id", vipid + "")
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)//是否同步请求
                .accessToken(true)
                .retryDelay(500)//每次延时500ms重试
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Toast.makeText(CreateviporderActivity.this, "请求失败", Toast.LENGTH_SHORT).show();
                        // Without an order there is nothing to pay, so a request error, a non-1
                        // code and a parse failure all show a toast and finish the activity.
                        finish();
                    }

                    @Override
                    public void onSuccess(String string) {
                        try {
                            VipOrderBean vipOrderBean = FastJsonUtils.jsonToObject(string, VipOrderBean.class);
                            if (vipOrderBean.getCode() == 1) {
                                // order_id must be set here, before commit is used, because both
                                // complete requests send it as their id.
                                order_id = vipOrderBean.getData().getOrder_id();
                                viporderNo.setText(vipOrderBean.getData().getOrderno());
                                viporderMoney.setText(vipOrderBean.getData().getTotal());
                                // The same total fills both the order amount and the amount-to-pay
                                // views.
                                viporderXiamoney.setText(vipOrderBean.getData().getTotal());
                                // The total is compared as text, so only the exact string "0.00"
                                // hides both pay rows and sets pay to 2. For example, "0" or "0.0"
                                // leaves the rows visible and pay unchanged. A null total throws
                                // and finishes the activity through the catch.
                                if (vipOrderBean.getData().getTotal().equals("0.00")) {
                                    viporderPaywx.setVisibility(View.GONE);
                                    viporderPayzfb.setVisibility(View.GONE);
                                    pay = 2;
                                }
                            } else {
                                Toast.makeText(CreateviporderActivity.this, vipOrderBean.getMsg(), Toast.LENGTH_SHORT).show();
                                finish();
                            }
                        } catch (Exception e) {
                            Toast.makeText(CreateviporderActivity.this, "数据异常", Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    }


                });

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_createviporder;
    }

    /**
     * SDK_PAY_FLAG tags the Alipay result message built on the worker thread, and handleMessage
     * switches on it.
     */
    private final int SDK_PAY_FLAG = 1;
    private final int SDK_AUTH_FLAG = 2;
    /**
     * The no-arg Handler constructor runs during field initialisation, so the handler is bound to
     * the looper of the thread that constructs the activity, which is the main thread. That is why
     * handleMessage can show toasts and start activities.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    Log.d("payfail", payResult.getMemo() + "______" + payResult.getResult() + "_____" + payResult.getResultStatus());
                    // TextUtils.equals is null-safe, so a missing status goes to the failure toast
                    // instead of throwing.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(CreateviporderActivity.this, "会员卡开通成功", Toast.LENGTH_SHORT).show();
                        // Success routes to MainActivity with the "jumppage" string "fifth". This
                        // method does not finish the current activity.
                        MyRouter.getInstance().withString("jumppage", "fifth").navigation(CreateviporderActivity.this, MainActivity.class, false);
                    } else {
                        Toast.makeText(CreateviporderActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };


    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("会员卡");
    }

}
