/*
 * Shows a balance-withdrawal screen that pays out to WeChat or Alipay. On every resume, and
 * whenever a MessageEvent with thingtype 11 arrives, it loads the withdrawal settings from the
 * server. It then fills in the fee, balance and limit texts, shows the payout channels the server
 * allows, and attaches the WeChat-bind and submit handlers. The selected channel (moneygettype),
 * the WeChat bind flag and the balance are shared fields. The fetch writes them and the click
 * handlers read them. A submission disables the button until the server answers, and a response
 * code of 1 closes the screen.
 */
package w2a.IxsaZa.cn.ui.yue.pages;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.IxsaZa.baselibrary.common.router.MyRouter;
import com.IxsaZa.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.IxsaZa.baselibrary.utils.SPUtil;
import com.IxsaZa.baselibrary.widget.BaseToolbar;
import com.example.zhouwei.library.CustomPopWindow;
import com.flyco.roundview.RoundTextView;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.base.ToolbarActivity;
import w2a.IxsaZa.cn.common.callback.MyCallBack;
import w2a.IxsaZa.cn.common.utils.FastJsonUtils;
import w2a.IxsaZa.cn.ui.main.model.MainModel;
import w2a.IxsaZa.cn.ui.main.pages.MessageEvent;
import w2a.IxsaZa.cn.ui.mylike.bean.Likequxaiobean;
import w2a.IxsaZa.cn.ui.yue.bean.WithdrawaldataBean;

/**
 * Withdrawal screen whose form fields are bound by ButterKnife and whose texts, visible channels
 * and submit behaviour all come from the last successful settings fetch.
 */
public class YueWithdrawalActivity extends ToolbarActivity {

    @BindView(R.id.withdrawal_ktxmoney)
    EditText withdrawalKtxmoney;
    @BindView(R.id.withdrawal_sxf)
    TextView withdrawalSxf;
    @BindView(R.id.withdrawal_bktxmoney)
    TextView withdrawalBktxmoney;
    @BindView(R.id.bottom_tixian)
    LinearLayout bottomTixian;
    @BindView(R.id.withdrawal_wx_img)
    ImageView withdrawalWxImg;
    @BindView(R.id.withdrawal_zfb_img)
    ImageView withdrawalZfbImg;
    @BindView(R.id.withdrawal_tixian)
    RoundTextView withdrawalTixian;
    @BindView(R.id.withdrawal_wx_rela)
    RelativeLayout withdrawalWxRela;
    @BindView(R.id.withdrawal_zfb_rela)
    RelativeLayout withdrawalZfbRela;
    @BindView(R.id.withdrawal_name)
    EditText withdrawalName;
    @BindView(R.id.weixin_name)
    TextView weixinName;
    @BindView(R.id.bangding_lin)
    LinearLayout bangdingLin;
    @BindView(R.id.look_yuanyin)
    TextView lookYuanyin;
    @BindView(R.id.zfb_lin)
    LinearLayout zfbLin;
    @BindView(R.id.withdrawal_account)
    EditText withdrawalAccount;
    @BindView(R.id.withdrawal_againaccount)
    EditText withdrawalAgainaccount;
    @BindView(R.id.withdrawal_all)
    TextView withdrawalAll;
    /**
     * Payout channel currently selected: "alipay" by default, or "wechat" after the WeChat row is
     * tapped. The submit handler compares against exactly these two strings, so any other value
     * makes a submit with an amount do nothing.
     */
    String moneygettype = "alipay";
    /**
     * Trimmed wx_bind value from the latest fetch. "n" means WeChat is not bound: the bind row is
     * shown and the submit button is greyed out when WeChat is picked.
     */
    private String wxbind;
    /**
     * Withdrawable balance as the server's text, copied verbatim into the amount field by the
     * "all" link; it stays empty until a fetch succeeds.
     */
    private String credit = "";
    /**
     * Held in a field so the popup's own close button can dismiss it.
     */
    private CustomPopWindow yuanyinpopRecharge;
    /**
     * WeChat SDK handle, created on first use by either bind path and then reused.
     */
    IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Connects the @BindView fields and @OnClick method to the layout's views; the handlers
        // below depend on these references being set.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initParam(Bundle param) {

    }

    /**
     * Another part of the app can post thingtype 11 to make this screen reload its data, for
     * example so the bind state and balance are current. Other event types are ignored.
     */
    @Subscribe
    public void onEventMainThread(MessageEvent event) {
        if (event.thingtype == 11) {
            showwithdrawaldata();
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_yue_withdrawal;
    }


    /**
     * Refetches on each resume, so returning from WeChat authorization or the detail screen shows
     * fresh bind state and balance.
     */
    @Override
    protected void onResume() {
        super.onResume();
        showwithdrawaldata();
    }

    @Override
    protected void initView() {
        // Registration pairs with the unregister in onDestroy. Without it EventBus would keep
        // calling a destroyed activity.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void initListener() {

    }

    /**
     * Sends a GET for the withdrawal settings with the stored token. On success it parses the JSON
     * and rebuilds the screen. Every step runs inside one try block, so a parse error or a missing
     * field silently stops the remaining updates and keeps whatever was already set.
     */
    private void showwithdrawaldata() {
        EasyHttp.get("/api/v1/mem_credit/withdraw")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)//请求方式，默认异步请求
                .accessToken(true)//是否需要动态添加token
                .retryDelay(500)//超时重试的延迟时间
                .addInterceptor(new ReceivedCookiesInterceptor())//添加过滤接口
                .execute(new MyCallBack<String>(getActivity()) {
                    @Override
                    public void onSuccess(String data) {
                        Log.d("dataaaa", data);
                        try {
                            WithdrawaldataBean withdrawaldataBean = FastJsonUtils.jsonToObject(data, WithdrawaldataBean.class);
                            // The fee is shown as a percentage; for example, withdrawcharge "5"
                            // renders as （收取5%手续费）.
                            withdrawalSxf.setText("（收取" + withdrawaldataBean.getData().getWithdrawcharge() + "%手续费）");
                            withdrawalKtxmoney.setHint("可提现余额为" + withdrawaldataBean.getData().getCredit() + "元");
                            // Combines two server values; for example, giving 10 and withdrawmoney
                            // 50 read as 10 yuan not withdrawable and a 50 yuan minimum. The
                            // minimum is only displayed and is not checked on submit.
                            withdrawalBktxmoney.setText("有" + withdrawaldataBean.getData().getGiving() + "元不可提现,提现金额不能低于" + withdrawaldataBean.getData().getWithdrawmoney() + "元");
                            credit = withdrawaldataBean.getData().getCredit();
                            // Trimmed so that stray whitespace around the flag does not defeat the
                            // exact "n" and "y" comparisons below.
                            wxbind = withdrawaldataBean.getData().getWx_bind().trim();
                            weixinName.setText(withdrawaldataBean.getData().getWx_nickname());
                            // Only an exact "n" shows the bind row; any other value, including
                            // "y", hides it.
                            if (wxbind.equals("n")) {
                                bangdingLin.setVisibility(View.VISIBLE);
                            } else {
                                bangdingLin.setVisibility(View.GONE);
                            }
                            // Reattached on every fetch, replacing the previous listener. It
                            // starts WeChat authorization directly from the bind row.
                            bangdingLin.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (api == null) {
                                        api = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID", true);
                                    }
                                    if (!api.isWXAppInstalled()) {
                                        Toast.makeText(getContext(), "您手机尚未安装微信，请安装后再登录", Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                    // send oauth request
                                    api.registerApp("YOUR_WECHAT_APP_ID");
                                    final SendAuth.Req req = new SendAuth.Req();
                                    req.scope = "snsapi_userinfo";
                                    // This state string differs from the "wechatbind" that
                                    // getwxcode sends, so the two authorization requests can be
                                    // told apart by their state value.
                                    req.state = "wechatbind2";
                                    api.sendReq(req);
                                }
                            });


                            // Type 0 reveals the WeChat row and type 2 reveals the Alipay block,
                            // and other type codes are ignored. This loop only ever makes rows
                            // visible, so a row shown by an earlier fetch stays shown.
                            List<WithdrawaldataBean.DataBean.TypeArrayBean> type_array = withdrawaldataBean.getData().getType_array();
                            for (int i = 0; i < type_array.size(); i++) {
                                if (type_array.get(i).getType() == 0) {//微信
                                    withdrawalWxRela.setVisibility(View.VISIBLE);
                                }
                                if (type_array.get(i).getType() == 2) {//支付宝
                                    zfbLin.setVisibility(View.VISIBLE);
                                }

                            }
                            // Reads moneygettype when the button is tapped, not when the listener
                            // is attached, so a channel change after the fetch is honoured.
                            withdrawalTixian.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Only checks that the trimmed amount is not empty; the amount
                                    // is sent to the server as text with no numeric check here.
                                    if (withdrawalKtxmoney.getText().toString().trim().length() > 0) {
                                        if (moneygettype.equals("wechat")) {
                                            // Reads the bind flag from this fetch's parsed data.
                                            // "n" offers the bind dialog, "y" submits the WeChat
                                            // withdrawal, and any other value does nothing.
                                            if (withdrawaldataBean.getData().getWx_bind().trim().equals("n")) {
                                                AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), AlertDialog.THEME_HOLO_LIGHT);
                                                builder.setTitle("提醒");
                                                builder.setMessage("您还未绑定微信，请先绑定微信!");
                                                builder.setPositiveButton("去绑定", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        // Starts WeChat authorization with the "wechatbind"
                                                        // state.
                                                        getwxcode();
                                                    }
                                                });
                                                // A null listener means the cancel button only
                                                // closes the dialog.
                                                builder.setNeutralButton("取消", null);

                                                AlertDialog dialog = builder.create();
                                                dialog.show();
                                            } else if (withdrawaldataBean.getData().getWx_bind().trim().equals("y")) {
                                                showwxtixian();
                                            }
                                        }
                                        // This is a separate if rather than an else-if, but since
                                        // moneygettype holds one value, at most one of the two
                                        // branches runs.
                                        if (moneygettype.equals("alipay")) {
                                            // The name, account and repeated account must all be
                                            // non-empty after trimming; otherwise the user is
                                            // asked to fill them in.
                                            if (withdrawalName.getText().toString().trim().length() > 0 && withdrawalAccount.getText().toString().trim().length() > 0 && withdrawalAgainaccount.getText().toString().trim().length() > 0) {
                                                if (withdrawalAccount.getText().toString().trim().equals(withdrawalAgainaccount.getText().toString().trim())) {
                                                    //支付宝提现
                                                    withdrawalTixian.setEnabled(false);
                                                    EasyHttp.post("/api/v1/mem_credit/doWithdraw")
                                                            .baseUrl("https://api.shop.example/")
                                                            .headers("token", (String) SPUtil.get("token", ""))
                                                            .params("money", withdrawalKtxmoney.getText().toString().trim())
                                                            .params("applytype", "2")
                                                            .params("realname", withdrawalName.getText().toString().trim())
                                                            .params("alipay", withdrawalAccount.getText().toString().trim())
                                                            .params("alipay1", withdrawalAgainaccount.getText().toString().trim())
                                                            .writeTimeOut(30 * 1000)
                                                            .readTimeOut(30 * 1000)
                                                            .connectTimeout(30 * 1000)
                                                            .syncRequest(false)//请求方式，默认异步请求
                                                            .accessToken(true)//是否需要动态添加token
                                                            .retryDelay(500)//超时重试的延迟时间
                                                            .addInterceptor(new ReceivedCookiesInterceptor())//添加过滤接口
                                                            .execute(new SimpleCallBack<String>() {
                                                                // Failures show a message, and the user stays on
                                                                // the screen.
                                                                @Override
                                                                public void onError(ApiException e) {
                                                                    // Transport or API failure: the button is re-enabled
                                                                    // so the user can retry.
                                                                    withdrawalTixian.setEnabled(true);
                                                                    Toast.makeText(YueWithdrawalActivity.this, "提现请求失败，请稍后重试", Toast.LENGTH_SHORT).show();
                                                                }

                                                                @Override
                                                                public void onSuccess(String data) {
                                                                    Log.d("dataaaa", data);
                                                                    try {
                                                                        Likequxaiobean likequxaiobean = FastJsonUtils.jsonToObject(data, Likequxaiobean.class);
                                                                        // A code of 1 means the request was accepted. Any
                                                                        // other code shows the server's message and allows
                                                                        // another try.
                                                                        if (likequxaiobean.getCode() == 1) {
                                                                            Toast.makeText(YueWithdrawalActivity.this, "提现申请已提交", Toast.LENGTH_SHORT).show();
                                                                            finish();
                                                                        } else {
                                                                            withdrawalTixian.setEnabled(true);
                                                                            Toast.makeText(YueWithdrawalActivity.this, likequxaiobean.getMsg(), Toast.LENGTH_SHORT).show();
                                                                        }
                                                                    } catch (Exception e) {
                                                                        // An unparseable response re-enables the button but
                                                                        // shows no message.
                                                                        withdrawalTixian.setEnabled(true);
                                                                    }
                                                                }
                                                            });
                                                } else {
                                                    Toast.makeText(getContext(), "两次账号输入不一致", Toast.LENGTH_SHORT).show();
                                                }
                                            } else {
                                                Toast.makeText(getContext(), "请填写支付宝提现信息", Toast.LENGTH_SHORT).show();
                                            }

                                        }


                                    } else {
                                        Toast.makeText(getContext(), "请输入提现金额", Toast.LENGTH_SHORT).show();
                                    }

                                }
                            });


                        } catch (Exception e) {

                        }


                    }
                });
    }


    /**
     * Handles the two channel rows, the reason link and the withdraw-all link.
     */
    @OnClick({R.id.withdrawal_wx_rela, R.id.withdrawal_zfb_rela, R.id.look_yuanyin, R.id.withdrawal_all})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.withdrawal_wx_rela:
                moneygettype = "wechat";
                withdrawalZfbImg.setImageResource(R.mipmap.nocheck);
                withdrawalWxImg.setImageResource(R.mipmap.caryes);
                // With WeChat unbound, choosing WeChat greys out the submit button and marks it
                // non-clickable; a bound account gets the normal colour back.
                if (wxbind.equals("n")) {
                    withdrawalTixian.getDelegate().setBackgroundColor(Color.parseColor("#FFDFDFDF"));
                    withdrawalTixian.setClickable(false);
                } else {
                    withdrawalTixian.getDelegate().setBackgroundColor(Color.parseColor("#3C751C"));
                    withdrawalTixian.setClickable(true);
                }

                break;
            case R.id.withdrawal_zfb_rela:
                // Choosing Alipay always restores the button, since Alipay needs no binding here.
                moneygettype = "alipay";
                withdrawalZfbImg.setImageResource(R.mipmap.caryes);
                withdrawalWxImg.setImageResource(R.mipmap.nocheck);
                withdrawalTixian.getDelegate().setBackgroundColor(Color.parseColor("#3C751C"));
                withdrawalTixian.setClickable(true);
                break;

            case R.id.look_yuanyin:
                showyuanyinpop();
                break;
            case R.id.withdrawal_all:
                // Fills in the whole withdrawable balance. Before any fetch this sets an empty
                // amount.
                withdrawalKtxmoney.setText("" + credit);
                break;
        }
    }

    /**
     * Called from the not-bound dialog. It does the same as the bind row's listener, using the
     * activity as context and the state "wechatbind".
     */
    private void getwxcode() {
        if (api == null) {
            api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        }
        if (!api.isWXAppInstalled()) {
            Toast.makeText(this, "您手机尚未安装微信，请安装后再登录", Toast.LENGTH_SHORT).show();
            return;
        }
        // send oauth request
        api.registerApp("YOUR_WECHAT_APP_ID");
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechatbind";
        api.sendReq(req);
    }

    /**
     * Submits a WeChat withdrawal with only the amount and applytype "0"; no name or account is
     * sent. The button is disabled for the duration, with the same success and failure handling as
     * the Alipay request.
     */
    private void showwxtixian() {
        withdrawalTixian.setEnabled(false);
        EasyHttp.post("/api/v1/mem_credit/doWithdraw")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .params("money", withdrawalKtxmoney.getText().toString().trim())
                .params("applytype", "0")
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)//请求方式，默认异步请求
                .accessToken(true)//是否需要动态添加token
                .retryDelay(500)//超时重试的延迟时间
                .addInterceptor(new ReceivedCookiesInterceptor())//添加过滤接口
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        withdrawalTixian.setEnabled(true);
                        Toast.makeText(YueWithdrawalActivity.this, "提现请求失败，请稍后重试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String data) {
                        Log.d("dataaaa", data);
                        try {
                            Likequxaiobean likequxaiobean = FastJsonUtils.jsonToObject(data, Likequxaiobean.class);
                            // Code 1 closes the screen after the toast; otherwise the button comes
                            // back with the server's message.
                            if (likequxaiobean.getCode() == 1) {
                                Toast.makeText(YueWithdrawalActivity.this, "提现申请已提交", Toast.LENGTH_SHORT).show();
                                finish();
                            } else {
                                withdrawalTixian.setEnabled(true);
                                Toast.makeText(YueWithdrawalActivity.this, likequxaiobean.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            // Parse failure re-enables the button without telling the user.
                            withdrawalTixian.setEnabled(true);
                        }
                    }
                });
    }

    /**
     * Builds a new popup on each tap. Its width is the display width minus 250 pixels, so a
     * 1080-pixel display gives 830, with the height wrapping the content.
     */
    private void showyuanyinpop() {
        View customView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.looknpop, null);
        //创建并显示popWindow
        yuanyinpopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(customView) //显示的布局，还可以通过设置一个View
                .size(getWindowManager().getDefaultDisplay().getWidth() - 250, WindowManager.LayoutParams.WRAP_CONTENT)//设置显示的大小，不设置就默认包裹内容
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setOutsideTouchable(false)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();


        RoundTextView iknow = customView.findViewById(R.id.iknow);
        iknow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses through the field, which always holds the popup built in this same
                // call.
                yuanyinpopRecharge.dissmiss();

            }
        });
        if (yuanyinpopRecharge != null) {
            // Centred over the window's decor view.
            yuanyinpopRecharge.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }


    }


    /**
     * Sets the title and a right-hand "明细" action that opens the balance-detail screen.
     */
    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder
                .setTitle("余额提现")
                .addRightText("明细", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) { //按钮被点击后的实现代码
                        // Rapid repeat taps are dropped so that only one detail screen opens.
                        if (MainModel.isFastClick()) {
                            return;
                        }
                        MyRouter.getInstance().navigation(YueWithdrawalActivity.this, YuemingxiActivity.class, false);
                    }
                });
    }

}
