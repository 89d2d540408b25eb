/*
 * Shows a group-buy order's number and amount and lets the user pay it by Alipay, WeChat or
 * account balance. initView reads routing extras. When jumpyemian is "grouporderlist", the order
 * already exists and its id, number and price come from those extras. Otherwise showsubgrouporder
 * posts the purchase options to create the order and takes orderid and ordersn from the reply.
 * Tapping a payment row sets pay and swaps the check images; tapping commit calls showpay, which
 * posts the chosen method to the complete endpoint. Alipay results come back through mHandler on
 * the main thread, while balance results open PaystatusActivity.
 */
package w2a.IxsaZa.cn.ui.tuangou.pages;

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
import w2a.IxsaZa.cn.ui.main.pages.MainActivity;
import w2a.IxsaZa.cn.ui.tuangou.bean.GroupsuborderBean;
import w2a.IxsaZa.cn.ui.vip.beans.AlipayBean;
import w2a.IxsaZa.cn.ui.vip.beans.WXpayBean;
import w2a.IxsaZa.cn.ui.vip.beans.YuepayBean;
import w2a.IxsaZa.cn.wxapi.PaystatusActivity;

public class OrderRightBuyActivity extends ToolbarActivity {


    /**
     * Server id of the order, sent as the id parameter of every payment request; it comes either
     * from the extras or from the subOrder reply.
     */
    private String orderid;
    /**
     * Order number shown in rightbuyNo.
     */
    private String ordersn;
    /**
     * Amount text taken from the extras; it is only displayed on the grouporderlist path.
     */
    private String money;
    /**
     * As an int field this starts at 0, so Alipay is the method used if the user commits without
     * tapping a payment row.
     */
    private int pay;     //支付方式    0是支付宝。1是微信   2是余额



    /**
     * The what code for messages that carry the Alipay result map to mHandler.
     */
    private final int SDK_PAY_FLAG = 1;
    private final int SDK_AUTH_FLAG = 2;

    /**
     * gid through delidate are passed unchanged as subOrder request parameters and are only used
     * when the order has to be created here.
     */
    private String gid;
    private String options_id;
    private String teamid;
    private String dispatchtype;
    private String remark;
    private String aid;
    private String delidate;

    /**
     * Chooses the entry path: only the exact value "grouporderlist" skips order creation, while
     * null or any other value creates a new order.
     */
    private String jumpyemian;

    @Override
    protected void initView() {

        gid= MyRouter.getString("gid");
        options_id= MyRouter.getString("options_id");
        teamid= MyRouter.getString("teamid");
        dispatchtype=MyRouter.getString("dispatchtype");
        remark= MyRouter.getString("remark");
        aid= MyRouter.getString("aid");
        delidate= MyRouter.getString("delidate");
        jumpyemian= MyRouter.getString("jumpyemian");

        orderid= MyRouter.getString("orderlistid");
        ordersn=MyRouter.getString("ordersn");
        money=MyRouter.getString("orderlistprice");
        // The null check comes first so a missing extra falls to the create path instead of
        // throwing. On the existing-order path both amount views show the same price string from
        // the extras, and no request is made.
        if(jumpyemian!=null&&jumpyemian.equals("grouporderlist")){
            rightbuyNo.setText(ordersn);
            rightbuyMoney.setText(money);
            rightbuyXiamoney.setText(money);
        }else{
            showsubgrouporder();
        }
    }

    /**
     * Receives clicks forwarded by OrderRightBuyActivity_ViewBinding. Each payment row sets pay
     * and gives the caryes image to its own check icon only, so one method at a time appears
     * selected.
     */
    @OnClick({R.id.rightbuy_commit, R.id.rightbuy_paywx, R.id.rightbuy_payyue})
    public void onClick(View view) {
        switch (view.getId()) {
            // Payment uses whatever value pay holds at the moment of the tap.
            case R.id.rightbuy_commit:
                showpay();

                break;
            case R.id.rightbuy_payzfb:
                pay=0;
                rightbuyZfbcb.setImageResource(R.mipmap.caryes);
                rightbuyWxcb.setImageResource(R.mipmap.nocheck);
                rightbuyYuecb.setImageResource(R.mipmap.nocheck);

                break;
            case R.id.rightbuy_paywx:
                pay=1;
                rightbuyZfbcb.setImageResource(R.mipmap.nocheck);
                rightbuyWxcb.setImageResource(R.mipmap.caryes);
                rightbuyYuecb.setImageResource(R.mipmap.nocheck);

                break;
            case R.id.rightbuy_payyue:
                pay=2;
                rightbuyZfbcb.setImageResource(R.mipmap.nocheck);
                rightbuyWxcb.setImageResource(R.mipmap.nocheck);
                rightbuyYuecb.setImageResource(R.mipmap.caryes);
                break;
        }
    }

    /**
     * Runs one of three branches depending on pay; any value other than 0, 1 or 2 does nothing.
     * Every branch posts orderid to the same complete endpoint and differs only in type (alipay,
     * wechat or credit) and in how the reply is handled. The token header is read from SPUtil on
     * each call, with an empty string when none is stored.
     */
    private void showpay() {
        if(pay==0){
            EasyHttp.post("/api/groups_order/complete")
                    .baseUrl("https://api.shop.example/")
                    .headers("token", (String) SPUtil.get("token",""))
                    .params("id",""+orderid)
                    .params("type","alipay")
                    .writeTimeOut(30*1000)
                    .readTimeOut(30*1000)
                    .connectTimeout(30*1000).syncRequest(false)
                    .accessToken(true)
                    .retryDelay(500)
                    .addInterceptor(new ReceivedCookiesInterceptor())
                    .execute(new SimpleCallBack<String>() {
                        @Override
                        public void onError(ApiException e) {
                            ToastUtil.s(e.getMessage());
                        }

                        @Override
                        public void onSuccess(String string) {
                            try{
                                // The reply must have code 1 and a data.content value, which is
                                // the signed order string handed to the Alipay SDK. A parse error
                                // or missing data ends in the catch and shows a payment failure
                                // toast.
                                final AlipayBean finalAlipayBean = FastJsonUtils.jsonToObject(string, AlipayBean.class);
                                if(finalAlipayBean.getCode()==1){
                                    // PayTask.payV2 blocks until the Alipay flow finishes. It
                                    // therefore runs on a new thread and hands its result map back
                                    // through mHandler instead of touching views from that thread.
                                    Runnable payRunnable = new Runnable() {
                                        @Override
                                        public void run() {
                                            PayTask alipay = new PayTask(OrderRightBuyActivity.this);
                                            // The second argument true asks the SDK to show its
                                            // loading indicator while paying.
                                            Map<String,String> result = alipay.payV2(finalAlipayBean.getData().getContent(), true);
                                            Message msg = new Message();
                                            msg.what = SDK_PAY_FLAG;
                                            msg.obj = result;
                                            mHandler.sendMessage(msg);
                                        }
                                    };
                                    Thread payThread = new Thread(payRunnable);
                                    payThread.start();
                                }else {
                                    ToastUtil.s(finalAlipayBean.getMsg());
                                }
                            }catch (Exception e){
                                ToastUtil.s("支付失败");
                            }
                        }
                    });

        }
        if(pay==1){

            EasyHttp.post("/api/groups_order/complete")
                    .baseUrl("https://api.shop.example/")
                    .headers("token", (String) SPUtil.get("token",""))
                    .params("id",""+orderid)
                    .params("type","wechat")
                    .writeTimeOut(30*1000)
                    .readTimeOut(30*1000)
                    .connectTimeout(30*1000).syncRequest(false)
                    .accessToken(true)
                    .retryDelay(500)
                    .addInterceptor(new ReceivedCookiesInterceptor())
                    .execute(new SimpleCallBack<String>() {
                        @Override
                        public void onError(ApiException e) {
                            ToastUtil.s(e.getMessage());
                        }

                        @Override
                        public void onSuccess(String string) {
                            try{
                                // Any code other than 1 shows the server message and returns
                                // before the WeChat SDK is touched.
                                WXpayBean wXpayBean = FastJsonUtils.jsonToObject(string, WXpayBean.class);
                                if(wXpayBean.getCode()!=1){
                                    ToastUtil.s(wXpayBean.getMsg());
                                    return;
                                }
                                // registerApp is called before sendReq so the SDK knows which app
                                // issues the request.
                                IWXAPI api = WXAPIFactory.createWXAPI(OrderRightBuyActivity.this, "YOUR_WECHAT_APP_ID");
                                api.registerApp("YOUR_WECHAT_APP_ID");
                                // Every signing field comes from the server reply. The client only
                                // fixes packageValue to the constant the WeChat pay API expects
                                // and tags extData as a group order. sendReq just hands the
                                // request to WeChat; the payment outcome does not come back
                                // through this callback.
                                PayReq request = new PayReq();
                                request.appId = wXpayBean.getData().getAppid();
                                request.partnerId = wXpayBean.getData().getPartnerid();
                                request.prepayId = wXpayBean.getData().getPrepayid();
                                request.packageValue = "Sign=WXPay";
                                request.nonceStr = wXpayBean.getData().getNoncestr();
                                request.timeStamp = wXpayBean.getData().getTimestamp();
                                request.sign = wXpayBean.getData().getSign();
                                request.extData="grouporder";

                                boolean result = api.sendReq(request);
                            }catch (Exception e){
                                ToastUtil.s("支付失败");
                            }
                        }
                    });

        }
        // Balance payment asks for the pay password first, and nothing is sent unless the dialog's
        // confirm fires.
        if(pay==2){
            PayPasswordDialog dialog = new PayPasswordDialog(OrderRightBuyActivity.this,R.style.DarkTransParent);
            dialog.setDialogClick(new PayPasswordDialog.DialogClick() {
                @Override
                public void doConfirm(String pay_psw) {
                    // The dialog is dismissed before posting, so the request goes out with the
                    // entered password after the dialog has closed.
                    dialog.dismiss();
                    EasyHttp.post("/api/groups_order/complete")
                            .baseUrl("https://api.shop.example/")
                            .headers("token", (String) SPUtil.get("token",""))
                            .params("id",""+orderid)
                            .params("type","credit")
                            .params("pwd",pay_psw)
                            .writeTimeOut(30*1000)
                            .readTimeOut(30*1000)
                            .connectTimeout(30*1000).syncRequest(false)
                            .accessToken(true)
                            .retryDelay(500)
                            .addInterceptor(new ReceivedCookiesInterceptor())
                            .execute(new SimpleCallBack<String>() {
                                @Override
                                public void onError(ApiException e) {
                                    ToastUtil.s(e.getMessage());
                                }

                                @Override
                                public void onSuccess(String string) {
                                    try{
                                        YuepayBean yuepayBean = FastJsonUtils.jsonToObject(string, YuepayBean.class);
                                        // Both outcomes navigate to PaystatusActivity with orderid
                                        // and a success or failure title; only that title and the
                                        // toast differ. A duration of 0 is Toast.LENGTH_SHORT.
                                        if(yuepayBean.getCode()==1){
                                            Toast.makeText(OrderRightBuyActivity.this,"订单支付成功",0).show();
                                            MyRouter.getInstance().withString("orderid",orderid).withString("title","支付成功").navigation(OrderRightBuyActivity.this, PaystatusActivity.class,true);
                                        }else{
                                            Toast.makeText(OrderRightBuyActivity.this,yuepayBean.getMsg(),0).show();
                                            MyRouter.getInstance().withString("orderid",orderid).withString("title","支付失败").navigation(OrderRightBuyActivity.this, PaystatusActivity.class,true);
                                        }
                                    }catch (Exception e){

                                    }
                                }
                            });
                }
            });
            dialog.show();
        }
    }

    /**
     * Built with the no-argument constructor while the activity is being created, so handleMessage
     * runs on the main looper. This lets the Alipay worker thread's result show toasts and
     * navigate. Only SDK_PAY_FLAG is handled; any other what value is ignored.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    Log.d("payfail",payResult.getMemo()+"______"+payResult.getResult()+"_____"+payResult.getResultStatus());

                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // On success the user is sent to MainActivity with jumppage set to
                        // "first". On failure only a toast appears and this screen stays open for
                        // another attempt.
                        Toast.makeText(OrderRightBuyActivity.this,"订单支付成功",0).show();
                        MyRouter.getInstance().withString("jumppage","first").navigation(OrderRightBuyActivity.this, MainActivity.class,false);
                    } else {
                        Toast.makeText(OrderRightBuyActivity.this,"支付失败",0).show();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };



    /**
     * Creates the order from the purchase options. The reply's code is not checked: data.ordersn,
     * price and orderid are read directly, and if data is missing the exception is caught and an
     * order-creation failure toast is shown. orderid stays null until this reply is handled, so
     * showpay relies on this call finishing first.
     */
    private void showsubgrouporder() {
        EasyHttp.post("/api/groups_order/subOrder")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token",""))
                .params("gid",gid)
                .params("options_id",options_id)
                .params("teamid",teamid)
                .params("dispatchtype",dispatchtype)
                .params("aid",aid)
                .params("remark",remark)
                .params("delidate",delidate)
                .writeTimeOut(30*1000)
                .readTimeOut(30*1000)
                .connectTimeout(30*1000).syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        ToastUtil.s(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String string) {
                        try{
                            GroupsuborderBean groupsuborderBean = FastJsonUtils.jsonToObject(string, GroupsuborderBean.class);
                            rightbuyNo.setText(groupsuborderBean.getData().getOrdersn());
                            // Both amount views show the same server price, converted to text by
                            // concatenation.
                            rightbuyMoney.setText(""+groupsuborderBean.getData().getPrice());
                            rightbuyXiamoney.setText(""+groupsuborderBean.getData().getPrice());

                            // These values overwrite anything from the extras, and showpay reads
                            // orderid from here.
                            orderid=groupsuborderBean.getData().getOrderid();
                            ordersn=groupsuborderBean.getData().getOrdersn();
                        }catch (Exception e){
                            ToastUtil.s("订单创建失败");
                        }
                    }
                });
    }

    /**
     * Filled by ButterKnife.bind in onCreate; these fields are null before that call and after
     * unbind.
     */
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

    @Override
    protected int getLayoutId() {
        // Layout that holds every view bound below.
        return R.layout.activity_order_right_buy;
    }

    /**
     * Left empty, because extras are read through MyRouter in initView instead.
     */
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
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        // Sets the toolbar title shown on this screen.
        return builder.setTitle("立即购买");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // bind looks the views up in the window's decor view, so it has to run after
        // super.onCreate. It fills the fields and attaches the click listeners through
        // OrderRightBuyActivity_ViewBinding.
        ButterKnife.bind(this);
    }
}
