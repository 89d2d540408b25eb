/*
 * Shows the user's balance and a grid of top-up amounts, then takes a payment through the Alipay
 * SDK or the WeChat SDK and lets the user redeem a gift code. Each time the screen resumes,
 * showrechargepage clears the shared tier list, fetches the balance and tiers, and marks the first
 * tier selected. The grid's item clicks keep exactly one tier checked. The recharge button reads
 * that checked tier and the current paytype and posts a recharge order. The order's response then
 * drives the chosen SDK. A successful gift-code activation reloads the page the same way.
 */
package w2a.IxsaZa.cn.ui.yue.pages;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.IxsaZa.baselibrary.common.router.MyRouter;
import com.IxsaZa.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.IxsaZa.baselibrary.utils.SPUtil;
import com.IxsaZa.baselibrary.utils.ToastUtil;
import com.IxsaZa.baselibrary.widget.BaseToolbar;
import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;
import com.flyco.roundview.RoundTextView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.base.ToolbarActivity;
import w2a.IxsaZa.cn.common.utils.FastJsonUtils;
import w2a.IxsaZa.cn.common.utils.PayResult;
import w2a.IxsaZa.cn.ui.main.model.MainModel;
import w2a.IxsaZa.cn.ui.main.pages.HangyeActivity;
import w2a.IxsaZa.cn.ui.main.pages.MainActivity;
import w2a.IxsaZa.cn.ui.mylike.bean.Likequxaiobean;
import w2a.IxsaZa.cn.ui.vip.beans.AlipayBean;
import w2a.IxsaZa.cn.ui.vip.beans.WXpayBean;
import w2a.IxsaZa.cn.ui.yue.adapter.YueChongzhitypeAdapter;
import w2a.IxsaZa.cn.ui.yue.bean.RechargeBean;
import w2a.IxsaZa.cn.ui.yue.bean.YueChongzhitypeBean;

public class YuerechargeActivity extends ToolbarActivity {
    @BindView(R.id.yuerecharge_withdrawal)
    TextView yuerechargeWithdrawal;
    @BindView(R.id.yuerecharge_pay_lin1_img)
    ImageView yuerechargePayLin1Img;
    @BindView(R.id.yuerecharge_pay_lin1)
    LinearLayout yuerechargePayLin1;
    @BindView(R.id.yuerecharge_pay_lin2_img2)
    ImageView yuerechargePayLin2Img2;
    @BindView(R.id.yuerecharge_pay_lin2)
    LinearLayout yuerechargePayLin2;
    @BindView(R.id.yuerecharge_recy)
    RecyclerView yuerechargeRecy;
    @BindView(R.id.yuemoney_tv)
    TextView yuemoneyTv;
    @BindView(R.id.yuerecharge_lipinka)
    RoundTextView yuerechargeLipinka;
    @BindView(R.id.yuerecharge_chongzhi)
    RoundTextView yuerechargeChongzhi;
    @BindView(R.id.yureimg)
    ImageView yureimg;
    /**
     * Promo banner URL and its target link, read through MyRouter in initView; an empty URL hides
     * the banner, and an empty link makes a banner tap do nothing.
     */
    private String yurechongzhiimg,yurechongzhilink;
    int moneytype = 1;
    /**
     * Chosen payment channel. Only "alipay" (the default) or "wechat" is ever assigned, by the two
     * pay rows in onClick, so exactly one branch of the recharge code runs.
     */
    String paytype = "alipay";
    YueChongzhitypeAdapter yueChongzhitypeAdapter;
    /**
     * Holds the amount tiers shown in the grid; the adapter is built with this same list. Every
     * change to it is followed by notifyDataSetChanged. Callers must clear it before refilling it,
     * or the tiers would show twice.
     */
    List<YueChongzhitypeBean> yueChongzhitypeBeanlist = new ArrayList<>();
    /**
     * The gift-code popup built last; kept as a field so the close button and the activation
     * callback can dismiss it.
     */
    private CustomPopWindow cardpopRecharge;
    /**
     * Index of the tier sent with a recharge. It is only updated when some entry has check 1, so
     * if none is checked it keeps its previous value, starting at 0.
     */
    int moneycheckposition = 0;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_yuerecharge;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        yueChongzhitypeBeanlist.clear();
        showrechargepage();
    }

    @Override
    protected void initParam(Bundle param) {

    }

    @Override
    protected void initView() {
        super.initView();
        yurechongzhiimg = MyRouter.getString("yurechongzhiimg");
        yurechongzhilink = MyRouter.getString("yurechongzhilink");
        // Calls length() directly, so MyRouter is expected to return a non-null string here.
        if(yurechongzhiimg.length()>0){
            yureimg.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(yurechongzhiimg).into(yureimg);
        }else {
            yureimg.setVisibility(View.GONE);
        }
        yueChongzhitypeAdapter = new YueChongzhitypeAdapter(yueChongzhitypeBeanlist);
        // Four columns, with vertical scrolling turned off so the grid sizes to its content inside
        // the page rather than scrolling on its own.
        GridLayoutManager manager = new GridLayoutManager(YuerechargeActivity.this, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        manager.setOrientation(RecyclerView.VERTICAL);
        yuerechargeRecy.setLayoutManager(manager);
        yuerechargeRecy.setAdapter(yueChongzhitypeAdapter);
        // Single selection: the tapped position gets check 1 and every other entry gets 0. For
        // example, tapping position 2 of three tiers gives 0,0,1.
        yueChongzhitypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (int i = 0; i < yueChongzhitypeBeanlist.size(); i++) {
                    if(i==position){
                        yueChongzhitypeBeanlist.get(position).setCheck(1);
                    }else {
                        yueChongzhitypeBeanlist.get(i).setCheck(0);
                    }
                }
                yueChongzhitypeAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * GETs the balance and the tier list with the stored token. On success it sets the balance
     * text and appends one YueChongzhitypeBean per act. The list is not cleared here, so callers
     * clear it first. A parse failure or a network error leaves the screen unchanged.
     */
    private void showrechargepage(){
        EasyHttp.get("/api/mem_credit/recharge")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token",""))
                .writeTimeOut(30 * 1000)//设置写的超时时间
                .readTimeOut(30 * 1000)//设置读的超时时间
                .connectTimeout(30 * 1000)//设置连接超时时间
                .syncRequest(false)//是否同步请求
                .accessToken(true)//是否开启accessToken
                .retryDelay(500)//超时重试的延迟时间
                .addInterceptor(new ReceivedCookiesInterceptor())//添加一个拦截器
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                    }

                    @Override
                    public void onSuccess(String response) {
                        Log.d("dataaaa",response);
                        try {
                            RechargeBean bean = FastJsonUtils.jsonToObject(response,RechargeBean.class);
                            List<RechargeBean.DataBean.ActsBean> list = bean.getData().getActs();
                            yuemoneyTv.setText(bean.getData().getCredit());
                            // The first tier starts checked (check 1) and the rest unchecked, so a
                            // recharge without any grid tap uses tier 0. With acts of A, B and C,
                            // the checks are 1, 0, 0.
                            for (int i = 0; i < list.size(); i++) {
                                if(i == 0){
                                    yueChongzhitypeBeanlist.add(new YueChongzhitypeBean(1,list.get(0).getEnough(),list.get(i).getGive()));
                                }else {
                                    yueChongzhitypeBeanlist.add(new YueChongzhitypeBean(0,list.get(i).getEnough(),list.get(i).getGive()));
                                }
                            }
                            yueChongzhitypeAdapter.notifyDataSetChanged();
                        }catch (Exception e){

                        }
                    }
                });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    /**
     * Single handler for the bound views. It returns early when MainModel.isFastClick() reports
     * true, so rapid repeat taps are dropped before any request is sent.
     */
    @OnClick({R.id.yuerecharge_withdrawal, R.id.yuerecharge_pay_lin1, R.id.yuerecharge_pay_lin2, R.id.yuerecharge_chongzhi, R.id.yuerecharge_lipinka,R.id.yureimg})
    public void onClick(View view) {
        if(MainModel.isFastClick()){
            return;
        }
        switch (view.getId()) {
            case R.id.yuerecharge_withdrawal:
                MyRouter.getInstance().navigation(getContext(), YueWithdrawalActivity.class, false);
                break;
            case R.id.yuerecharge_pay_lin1:
                paytype = "alipay";
                // Swaps the two radio-style icons so that only the Alipay row shows the checked
                // image.
                yuerechargePayLin1Img.setImageResource(R.mipmap.caryes);
                yuerechargePayLin2Img2.setImageResource(R.mipmap.nocheck);
                break;
            case R.id.yuerecharge_pay_lin2:
                paytype = "wechat";
                yuerechargePayLin1Img.setImageResource(R.mipmap.nocheck);
                yuerechargePayLin2Img2.setImageResource(R.mipmap.caryes);
                break;
            case R.id.yuerecharge_chongzhi:
                // With no tiers loaded there is no amount to send, so the recharge tap is ignored.
                if(yueChongzhitypeBeanlist.isEmpty()){
                    break;
                }
                // Scans every tier and keeps the last index whose check is 1. The grid listener
                // keeps at most one checked, so this is the selected tier.
                for (int i = 0; i < yueChongzhitypeBeanlist.size(); i++) {
                    if(yueChongzhitypeBeanlist.get(i).getCheck()==1){
                        moneycheckposition = i;
                    }
                }
                if(paytype.equals("alipay")){
                    // Posts the selected tier's enough value as money with type alipay. The
                    // server's order string comes back in data.content.
                    EasyHttp.post("/api/mem_credit/dorecharge")
                            .baseUrl("https://api.shop.example/")
                            .headers("token", (String) SPUtil.get("token",""))
                            .params("money", yueChongzhitypeBeanlist.get(moneycheckposition).getEnough())
                            .params("type", "alipay")
                            .writeTimeOut(30 * 1000)//设置写的超时时间
                            .readTimeOut(30 * 1000)//设置读的超时时间
                            .connectTimeout(30 * 1000)//设置连接超时时间
                            .syncRequest(false)//是否同步请求
                            .accessToken(true)//是否开启accessToken
                            .retryDelay(500)//超时重试的延迟时间
                            .addInterceptor(new ReceivedCookiesInterceptor())//添加一个拦截器
                            .execute(new SimpleCallBack<String>() {
                                @Override
                                public void onError(ApiException e) {
                                    ToastUtil.s(e.getMessage());
                                }

                                @Override
                                public void onSuccess(String response) {
                                    try {
                                        AlipayBean alipayBean = FastJsonUtils.jsonToObject(response,AlipayBean.class);
                                        // Only code 1 starts the SDK; any other code shows the
                                        // server's msg as a toast.
                                        if(alipayBean.getCode()==1){
                                            // payV2 blocks until the payment UI finishes, so it
                                            // runs on a new thread. Its result map is passed to
                                            // mHandler as a SDK_PAY_FLAG message, so the handler's
                                            // toasts and navigation run on the thread that owns
                                            // the handler.
                                            Runnable payRunnable = new Runnable() {
                                                @Override
                                                public void run() {
                                                    PayTask alipay = new PayTask(YuerechargeActivity.this);
                                                    Map<String, String> result = alipay.payV2(alipayBean.getData().getContent(), true);
                                                    Message msg = new Message();
                                                    msg.what = SDK_PAY_FLAG;
                                                    msg.obj = result;
                                                    mHandler.sendMessage(msg);
                                                }
                                            };
                                            Thread payThread = new Thread(payRunnable);
                                            payThread.start();
                                        }else {
                                            ToastUtil.s(alipayBean.getMsg());
                                        }
                                    }catch (Exception e){
                                        Toast.makeText(YuerechargeActivity.this,"支付失败",Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                }
                if(paytype.equals("wechat")){
                    // Same order request as the Alipay branch, but with type wechat. The response
                    // carries the fields that are copied into a PayReq.
                    EasyHttp.post("/api/mem_credit/dorecharge")
                            .baseUrl("https://api.shop.example/")
                            .headers("token", (String) SPUtil.get("token",""))
                            .params("money", yueChongzhitypeBeanlist.get(moneycheckposition).getEnough())
                            .params("type", "wechat")
                            .writeTimeOut(30 * 1000)//设置写的超时时间
                            .readTimeOut(30 * 1000)//设置读的超时时间
                            .connectTimeout(30 * 1000)//设置连接超时时间
                            .syncRequest(false)//是否同步请求
                            .accessToken(true)//是否开启accessToken
                            .retryDelay(500)//超时重试的延迟时间
                            .addInterceptor(new ReceivedCookiesInterceptor())//添加一个拦截器
                            .execute(new SimpleCallBack<String>() {
                                @Override
                                public void onError(ApiException e) {
                                    ToastUtil.s(e.getMessage());
                                }

                                @Override
                                public void onSuccess(String response) {
                                    try {
                                        WXpayBean bean = FastJsonUtils.jsonToObject(response,WXpayBean.class);
                                        if(bean.getCode()==1){
                                            // 通过WXAPIFactory工厂，获取IWXAPI的实例
                                            IWXAPI api = WXAPIFactory.createWXAPI(YuerechargeActivity.this, "YOUR_WECHAT_APP_ID");
                                            api.registerApp("YOUR_WECHAT_APP_ID");
                                            // Every signing field of the request comes from the
                                            // server response; only packageValue and extData are
                                            // fixed here.
                                            PayReq request = new PayReq();
                                            request.appId = bean.getData().getAppid();
                                            request.partnerId = bean.getData().getPartnerid();
                                            request.prepayId= bean.getData().getPrepayid();
                                            request.packageValue = "Sign=WXPay";
                                            request.nonceStr= bean.getData().getNoncestr();
                                            request.timeStamp= bean.getData().getTimestamp();
                                            request.sign= bean.getData().getSign();
                                            // A fixed tag travels with the request through the
                                            // WeChat SDK, so that whatever receives the payment
                                            // result can tell it came from a balance top-up.
                                            request.extData = "yuecharge";
                                            api.sendReq(request);
                                        }else {
                                            ToastUtil.s(bean.getMsg());
                                        }
                                    }catch (Exception e){
                                        Toast.makeText(YuerechargeActivity.this,"支付失败",Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                }
                break;
            case R.id.yuerecharge_lipinka:
                //点击兑换码
                showlipinka();
                break;
            case R.id.yureimg:
                // Opens the banner link in HangyeActivity, passing the stored token along with it;
                // an empty link makes the tap a no-op.
                if(yurechongzhilink.length()>0){
                    MyRouter.getInstance().withString("token", (String) SPUtil.get("token",""))
                            .withString("link", yurechongzhilink).navigation(getContext(), HangyeActivity.class, false);

                }
                break;
        }
    }
    /**
     * Message codes for mHandler; only SDK_PAY_FLAG is sent by the code above.
     */
    private final int SDK_PAY_FLAG = 1;
    private final int SDK_AUTH_FLAG = 2;
    /**
     * Created when the activity is constructed, so with the no-argument Handler constructor it
     * processes messages on that thread's looper. This is how the background payment thread's
     * result reaches the UI.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the map returned by payV2. PayResult exposes its status, result
                    // and memo, and all three are logged before the status is checked.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    Log.d("payfail",payResult.getMemo()+"______"+payResult.getResult()+"_____"+payResult.getResultStatus());
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(YuerechargeActivity.this,"充值成功",Toast.LENGTH_SHORT).show();
                        // On success it goes to MainActivity with jumppage "fifth" instead of
                        // reloading this screen.
                        MyRouter.getInstance().withString("jumppage", "fifth").navigation(YuerechargeActivity.this, MainActivity.class,false);
                    } else {
                        Toast.makeText(YuerechargeActivity.this,"支付失败",Toast.LENGTH_SHORT).show();

                    }
                    break;
                }
                // No message with this code is sent in the code shown, and the case takes no
                // action.
                case SDK_AUTH_FLAG: {

                    break;
                }
                default:
                    break;
            }
        }

    };
    /**
     * Builds a fresh popup on every call and replaces cardpopRecharge. The popup holds an input
     * and two buttons: close dismisses it, and bind submits the trimmed code.
     */
    private void showlipinka() {
        // Inflated with a null parent, because the popup builder sets the size itself
        // (wrap_content in both directions).
        View contentView = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.chongzhi_lipinka, null);
        cardpopRecharge = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .size(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT) //设置显示的大小
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        EditText lipinkapsd = contentView.findViewById(R.id.lipinka_psd);
        RoundTextView lipinkaDismiss = contentView.findViewById(R.id.lipinka_dismiss);
        RoundTextView lipinkabangding = contentView.findViewById(R.id.lipinka_bangding);
        lipinkaDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cardpopRecharge.dissmiss();
            }
        });
        lipinkabangding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The check uses the trimmed text, so input of only spaces counts as empty and
                // shows the prompt toast instead of sending a request.
                if(lipinkapsd.getText().toString().trim().length()>0){
                    EasyHttp.post("/api/mem_credit/activeGift")
                            .baseUrl("https://api.shop.example/")
                            .headers("token", (String) SPUtil.get("token",""))
                            .params("gift_code", lipinkapsd.getText().toString().trim())
                            .writeTimeOut(30 * 1000)//设置写的超时时间
                            .readTimeOut(30 * 1000)//设置读的超时时间
                            .connectTimeout(30 * 1000)//设置连接超时时间
                            .syncRequest(false)//是否同步请求
                            .accessToken(true)//是否开启accessToken
                            .retryDelay(500)//超时重试的延迟时间
                            .addInterceptor(new ReceivedCookiesInterceptor())//添加一个拦截器
                    .execute(new SimpleCallBack<String>() {
                        @Override
                        public void onError(ApiException e) {
                            ToastUtil.s(e.getMessage());
                        }

                        @Override
                        public void onSuccess(String response) {
                            Log.d("dataaaa",response);
                            try {
                                Likequxaiobean likequxaiobean = FastJsonUtils.jsonToObject(response,Likequxaiobean.class);
                                // Code 1 means the gift code was accepted: the popup closes, and
                                // the tier list is cleared and reloaded so the new balance shows.
                                // Any other code shows the server's msg.
                                if(likequxaiobean.getCode()==1){
                                    cardpopRecharge.dissmiss();
                                    Toast.makeText(YuerechargeActivity.this,"激活成功",Toast.LENGTH_SHORT).show();
                                    yueChongzhitypeBeanlist.clear();
                                    showrechargepage();

                                }else {
                                    Toast.makeText(YuerechargeActivity.this,likequxaiobean.getMsg(),Toast.LENGTH_SHORT).show();
                                }
                            }catch (Exception e){

                            }

                        }
                    });
                }else {
                    Toast.makeText(YuerechargeActivity.this,"请输入密码",Toast.LENGTH_SHORT).show();
                }
            }
        });
        // create() is always called just above, so this check only guards the show call.
        if(cardpopRecharge!=null){
            //显示popWindow
            cardpopRecharge.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }

    }
    /**
     * Sets the title and adds a right-side text button that opens the recharge details page, with
     * the same fast-click guard as onClick.
     */
    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("余额")
                .addRightText("明细", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (MainModel.isFastClick()) {
                            return;
                        }
                        MyRouter.getInstance().navigation(YuerechargeActivity.this, YuechongmingxiActivity.class,false);
                    }
                });
    }
}
