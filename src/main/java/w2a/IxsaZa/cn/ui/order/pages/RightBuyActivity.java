/*
 * Shows the payment screen for a single order and pays it through one of four channels chosen on
 * screen: Alipay, WeChat, account balance (sent as type "credit") or monthly settlement (sent as
 * type "monthpay"). The router extra jumpyemian selects the source. When it is empty, the cart is
 * first submitted to the server to get the order id, number and price; for the other values these
 * three are read from router extras. A member-info request fills the pay-password flag and the
 * credit labels, and it may preselect monthly pay. Commit runs a stock check and then the chosen
 * channel's completion request. Alipay results return through mHandler.
 */
package w2a.IxsaZa.cn.ui.order.pages;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.IxsaZa.baselibrary.common.router.MyRouter;
import com.IxsaZa.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.IxsaZa.baselibrary.utils.SPUtil;
import com.IxsaZa.baselibrary.utils.ScreenUtil;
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

import org.greenrobot.eventbus.EventBus;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.base.ToolbarActivity;
import w2a.IxsaZa.cn.common.utils.AppUtils;
import w2a.IxsaZa.cn.common.utils.FastJsonUtils;
import w2a.IxsaZa.cn.common.utils.PayResult;
import w2a.IxsaZa.cn.common.utils.paypwd.PayPasswordDialog;
import w2a.IxsaZa.cn.ui.main.bean.FifBean;
import w2a.IxsaZa.cn.ui.main.model.MainModel;
import w2a.IxsaZa.cn.ui.main.pages.MainActivity;
import w2a.IxsaZa.cn.ui.main.pages.MessageEvent;
import w2a.IxsaZa.cn.ui.order.bean.CarsuborderBean;
import w2a.IxsaZa.cn.ui.order.bean.OrdercheckBean;
import w2a.IxsaZa.cn.ui.people.pages.XiugaiphoneActivity;
import w2a.IxsaZa.cn.ui.set.pages.SetpaypwdActivity;
import w2a.IxsaZa.cn.ui.vip.beans.AlipayBean;
import w2a.IxsaZa.cn.ui.vip.beans.WXpayBean;
import w2a.IxsaZa.cn.ui.vip.beans.YuepayBean;
import w2a.IxsaZa.cn.wxapi.PaystatusActivity;

/**
 * The fields below are shared between initView and the asynchronous network callbacks. orderid
 * must be filled before commit, either from router extras or from the cart-submit response,
 * because every stock-check and completion request sends it as the "id" parameter. pay records the
 * chosen channel. The four *cb ImageViews are toggled between the caryes and nocheck images, so
 * only the selected channel shows as checked.
 */
public class RightBuyActivity extends ToolbarActivity {

    @BindView(R.id.rightbuy_close)
    ImageView rightbuyClose;
    @BindView(R.id.rightbuy_title)
    RelativeLayout rightbuyTitle;
    @BindView(R.id.rightbuy_no)
    TextView rightbuyNo;
    @BindView(R.id.rightbuy_money)
    TextView rightbuyMoney;
    @BindView(R.id.rightbuy_payzfb)
    LinearLayout rightbuyPayzfb;
    @BindView(R.id.rightbuy_zfbcb)
    ImageView rightbuyZfbcb;
    @BindView(R.id.rightbuy_paywx)
    LinearLayout rightbuyPaywx;
    @BindView(R.id.rightbuy_wxcb)
    ImageView rightbuyWxcb;
    @BindView(R.id.rightbuy_payyue)
    LinearLayout rightbuyPayyue;
    @BindView(R.id.rightbuy_yuecb)
    ImageView rightbuyYuecb;
    @BindView(R.id.rightbuy_commit)
    RoundTextView rightbuyCommit;
    /**
     * yueedu shows the balance figure (getCredit2) and yuejieedu shows the monthly figure
     * (getCredit4). showzhifu writes both after a member-info response with code 1.
     */
    @BindView(R.id.yueedu)
    TextView yueedu;
    /**
     * The monthly-pay row is shown only when showzhifu finds all three monthly status values equal
     * to "2" and the source is neither "yuejie" nor "group". In every other case it is hidden, so
     * the user cannot select pay 3 from the screen.
     */
    @BindView(R.id.rightbuy_payyuejie)
    LinearLayout rightbuyPayyuejie;
    @BindView(R.id.rightbuy_yuejiecb)
    ImageView rightbuyYuejiecb;
    @BindView(R.id.yuejieedu)
    TextView yuejieedu;
    /**
     * pay_layout is hidden only when the cart-submit response returns code 0. This takes the
     * channel choices and the commit button off screen before the closing popup appears.
     */
    @BindView(R.id.pay_layout)
    View pay_layout;
    /**
     * Starts at 2, the balance channel, which is also the value showzhifu falls back to. A commit
     * made before member info arrives therefore takes the balance path. Meaning of each value: 0
     * is Alipay, 1 is WeChat, 2 is credit and 3 is monthpay. showpay and showgrouppay test these
     * with separate if statements, so for a given value exactly one branch runs.
     */
    private int pay = 2;
    /**
     * SDK_PAY_FLAG is the Message.what value the Alipay worker thread uses to post its result map
     * to mHandler. mHandler's switch matches on it to decide where to navigate. SDK_AUTH_FLAG only
     * has an empty case in that switch.
     */
    private final int SDK_PAY_FLAG = 1;
    private final int SDK_AUTH_FLAG = 2;
    /**
     * aid, remark, delidate, dispatchtype, coupon_id and near_store are read from the router only
     * when jumpyemian is empty. showsubcarorder passes them unchanged as cart-submit parameters.
     * For the other sources they stay null.
     */
    private String aid;
    private String remark;
    private String delidate;
    private String dispatchtype;
    private String coupon_id;
    /**
     * jumpyemian is the source tag that chooses which extras initView reads, which endpoints
     * showpay uses and which "jumps" extra goes to PaystatusActivity. The values compared are "",
     * "orderlist", "orderdetail", "yushou", "group" and "yuejie". initView turns a null router
     * value into "", so later equals calls run on a non-null string.
     */
    private String jumpyemian = "";
    /**
     * Holds the parsed cart-submit response. Its order id and number are copied into orderid and
     * ordersn only when the response code is 1.
     */
    CarsuborderBean carOrderBean = null;
    private String near_store;
    /**
     * orderid and ordersn identify the order being paid. Both come from router extras or from the
     * cart-submit response. Because that response arrives asynchronously, for a cart checkout
     * orderid stays null until code 1 comes back.
     */
    private String orderid;
    private String ordersn;
    /**
     * paypwd holds the server's pay-password flag. Only the exact value "on" opens the password
     * dialog. It stays null until a member-info response with code 1 has arrived, and showgrouppay
     * and showpay compare it with "on".
     */
    private String paypwd;
    /**
     * yushoutype is read for every source but is only consulted when jumpyemian is "yushou".
     * There, "dingjin" selects the presalecomplete endpoint and "weikuan" selects
     * presalecomplete_wk.
     */
    private String yushoutype;

    @Override
    protected void initView() {
        // Draws a white status bar for this screen. The bar-background flag must be added before
        // setStatusBarColor has any effect. onDestroy sets the colour back to transparent.
        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor("#ffffff"));
        // The title bar gets a top margin equal to the status-bar height, so its content sits
        // below the bar. For example, a 72 px status bar pushes the title down 72 px. The new
        // params replace the title's existing ones with match_parent width and wrap_content
        // height.
        int statusBarHeight = AppUtils.getStatusBarHeight();
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, statusBarHeight, 0, 0);
        rightbuyTitle.setLayoutParams(layoutParams);
        // jumpyemian is read first because it decides which of the other extras exist. yushoutype
        // is read unconditionally and stays null when not supplied.
        jumpyemian = MyRouter.getString("jumpyemian");
        yushoutype = MyRouter.getString("yushoutype");
        // An empty or missing tag means a fresh cart checkout. The tag is normalised to "", the
        // cart parameters are read, and showsubcarorder submits the order. That call returns
        // before the server answers, so the order number and price stay blank until its response
        // with code 1.
        if (jumpyemian == null || jumpyemian.equals("")) {
            jumpyemian = "";
            aid = MyRouter.getString("aid");
            dispatchtype = MyRouter.getString("dispatchtype");
            remark = MyRouter.getString("remark");
            delidate = MyRouter.getString("delidate");
            coupon_id = MyRouter.getString("coupon_id");
            near_store = MyRouter.getString("near_store");
            showsubcarorder();
        }
        // The "orderlist", "orderdetail" and "yushou" sources all read the same three extras:
        // orderlistid, orderlistsn and orderlistprice. The number and price are displayed as
        // given, with no server call. The branches differ only in the tag that showpay and
        // mHandler later check.
        if (jumpyemian != null && jumpyemian.equals("orderlist")) {
            orderid = MyRouter.getString("orderlistid");
            ordersn = MyRouter.getString("orderlistsn");
            String price = MyRouter.getString("orderlistprice");
            rightbuyNo.setText(ordersn);
            rightbuyMoney.setText(price);
        }
        if (jumpyemian != null && jumpyemian.equals("orderdetail")) {
            orderid = MyRouter.getString("orderlistid");
            ordersn = MyRouter.getString("orderlistsn");
            String price = MyRouter.getString("orderlistprice");
            rightbuyNo.setText(ordersn);
            rightbuyMoney.setText(price);
        }

        if (jumpyemian != null && jumpyemian.equals("yushou")) {
            orderid = MyRouter.getString("orderlistid");
            ordersn = MyRouter.getString("orderlistsn");
            String price = MyRouter.getString("orderlistprice");
            rightbuyNo.setText(ordersn);
            rightbuyMoney.setText(price);
        }
        // The "group" source reads differently named extras (orderid, ordersn, price). Its later
        // payment goes through checkgroupstock and showgrouppay.
        if (jumpyemian != null && jumpyemian.equals("group")) {
            Log.d("qqqqqqqqqqqq", "3333333");
            orderid = MyRouter.getString("orderid");
            ordersn = MyRouter.getString("ordersn");
            String price = MyRouter.getString("price");
            rightbuyNo.setText(ordersn);
            rightbuyMoney.setText(price);
        }
        // Runs for every source after the branches above. It fills the credit labels and may
        // change pay and the monthly row, depending on the member-info response.
        showzhifu();
    }

    /**
     * Re-fetches member info each time the activity comes to the front, for example after
     * returning from SetpaypwdActivity. A password set there then updates paypwd without reopening
     * this page. Only paypwd is refreshed here; the labels and the selected channel keep their
     * values.
     */
    @Override
    protected void onResume() {
        super.onResume();
        EasyHttp
                .get("/api/v1/mem_info/center")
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
                    public void onSuccess(String data) {
                        Log.d("dataaaa", data);
                        FifBean bean = null;
                        try {
                            // For code 1 the server's pay-password flag replaces paypwd. Any other
                            // code shows the server message as a toast. A parse or field-access
                            // exception is logged under the tag "zdsa3".
                            bean = FastJsonUtils.jsonToObject(data, FifBean.class);
                            if (bean.getCode() == 1) {
                                paypwd = bean.getData().getInfo().getPayPwd();
                            } else {
                                Toast.makeText(getContext(), bean.getMsg(), Toast.LENGTH_SHORT).show();
                            }

                        } catch (Exception e) {
                            Log.d("zdsa3", bean.getMsg() + e.getMessage());
                        }
                    }

                    // Network errors are ignored, so paypwd keeps whatever value it had. If no
                    // response has ever arrived, it is still null.
                    @Override
                    public void onError(ApiException e) {

                    }
                });
    }

    /**
     * Requests the same member info as onResume. It also picks the default channel, shows or hides
     * the monthly row, and writes both credit labels. It is called once, from initView.
     */
    private void showzhifu() {
        EasyHttp
                .get("/api/v1/mem_info/center")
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
                    public void onSuccess(String data) {
                        Log.d("dataaaa", data);
                        FifBean bean = null;
                        try {
                            bean = FastJsonUtils.jsonToObject(data, FifBean.class);
                            if (bean.getCode() == 1) {
                                paypwd = bean.getData().getInfo().getPayPwd();
                                // The "yuejie" and "group" sources always hide the monthly row and
                                // select balance, whatever the monthly status values are. This
                                // check comes before the status test, so those sources can never
                                // reach pay 3 from here.
                                if (jumpyemian.equals("yuejie")) {
                                    rightbuyPayyuejie.setVisibility(View.GONE);
                                    pay = 2;
                                    rightbuyYuejiecb.setImageResource(R.mipmap.nocheck);
                                    rightbuyYuecb.setImageResource(R.mipmap.caryes);
                                } else if (jumpyemian != null && jumpyemian.equals("group")) {
                                    rightbuyPayyuejie.setVisibility(View.GONE);
                                    pay = 2;
                                    rightbuyYuejiecb.setImageResource(R.mipmap.nocheck);
                                    rightbuyYuecb.setImageResource(R.mipmap.caryes);
                                } else if (bean.getData().getInfo().getMonth_open_status().equals("2") && bean.getData().getInfo().getMonth_pay_status().equals("2") && bean.getData().getInfo().getIf_monthpay_stop().equals("2")) {
                                    rightbuyPayyuejie.setVisibility(View.VISIBLE);
                                    pay = 3;
                                    rightbuyYuejiecb.setImageResource(R.mipmap.caryes);
                                    rightbuyYuecb.setImageResource(R.mipmap.nocheck);

                                    // The monthly label is built from getCredit4 and is written
                                    // only in the branch that shows the row.
                                    yuejieedu.setText("(可用额度：\u00a5" + bean.getData().getInfo().getCredit4() + ")");
                                } else {
                                    rightbuyPayyuejie.setVisibility(View.GONE);
                                    pay = 2;
                                    rightbuyYuejiecb.setImageResource(R.mipmap.nocheck);
                                    rightbuyYuecb.setImageResource(R.mipmap.caryes);
                                }
                                // The balance label uses getCredit2 and is written for every
                                // code-1 response, whichever branch above ran.
                                yueedu.setText("(可用额度：\u00a5" + bean.getData().getInfo().getCredit2() + ")");
                            } else {
                                Toast.makeText(getContext(), bean.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            Log.d("zdsa3", bean.getMsg() + e.getMessage());
                        }
                    }

                    @Override
                    public void onError(ApiException e) {

                    }
                });
    }

    /**
     * Submits the cart with the parameters read in initView, plus request_from, which is
     * "Android-" followed by the stored version string (just "Android-" when none is stored). A
     * progress dialog covers the request and is hidden in both callbacks. The outcome is set by
     * the code checks in onError and onSuccess.
     */
    private void showsubcarorder() {
        getBaseActivity().showProgressDialog();
        EasyHttp
                .post("/api/v11/order/cartnewSubOrder")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .params("aid", aid)
                .params("dispatchtype", dispatchtype)
                .params("remark", remark)
                .params("delidate", delidate)
                .params("coupon_id", coupon_id)
                .params("near_store", near_store)
                .params("request_from", "Android-"+(String) SPUtil.get("version", ""))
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
                        getBaseActivity().hideProgressDialog();
                        // Only error code 8001 gets a visible response in onError. It is a popup,
                        // 300 dp wide converted to pixels, showing the exception message. Its
                        // button dismisses the popup and routes to MainActivity with jumppage
                        // "fourth". Any other error only hides the progress dialog.
                        if (e.getCode() == 8001) {
                            LayoutInflater mLayoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                            View mLinearLayout = mLayoutInflater.inflate(R.layout.shixiaopop, null);
                            CustomPopWindow npopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                                    .setView(mLinearLayout)
                                    .size(ScreenUtil.dip2px(getContext(), 300), ViewGroup.LayoutParams.WRAP_CONTENT)
                                    .enableBackgroundDark(true)
                                    .create();
                            TextView msg_tv = mLinearLayout.findViewById(R.id.shixiao_tv);
                            msg_tv.setText(e.getMessage());
                            RelativeLayout zhidao_rela = mLinearLayout.findViewById(R.id.zhidao_rela);
                            zhidao_rela.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    npopRecharge.dissmiss();
                                    MyRouter.getInstance()
                                            .withString("jumppage", "fourth")
                                            .navigation(getContext(), MainActivity.class, true);
                                }
                            });
                            if (npopRecharge != null) {
                                npopRecharge.showAtLocation(getWindow().getDecorView(),
                                        Gravity.CENTER, 0, 0);
                            }

                        }
                    }

                    @Override
                    public void onSuccess(String data) {
                        getBaseActivity().hideProgressDialog();
                        try {
                            carOrderBean = FastJsonUtils.jsonToObject(data, CarsuborderBean.class);
                            // Code 1 is the one outcome that fills the order number, price,
                            // orderid and ordersn. Without it, commit would send a null id.
                            if (carOrderBean.getCode() == 1) {
                                rightbuyNo.setText(carOrderBean.getData().getOrdersn());
                                rightbuyMoney.setText(carOrderBean.getData().getPrice() + "");
                                orderid = carOrderBean.getData().getOrderid();
                                ordersn = carOrderBean.getData().getOrdersn();
                            } else if (carOrderBean.getCode() == 8001) {
                                LayoutInflater mLayoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                View mLinearLayout = mLayoutInflater.inflate(R.layout.shixiaopop, null);
                                CustomPopWindow npopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                                        .setView(mLinearLayout)
                                        .size(ScreenUtil.dip2px(getContext(), 300), ViewGroup.LayoutParams.WRAP_CONTENT)
                                        .enableBackgroundDark(true)
                                        .create();
                                TextView msg_tv = mLinearLayout.findViewById(R.id.shixiao_tv);
                                msg_tv.setText(carOrderBean.getMsg());
                                RelativeLayout zhidao_rela = mLinearLayout.findViewById(R.id.zhidao_rela);
                                zhidao_rela.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        npopRecharge.dissmiss();
                                        MyRouter.getInstance()
                                                .withString("jumppage", "fourth")
                                                .navigation(getContext(), MainActivity.class, true);
                                    }
                                });
                                if (npopRecharge != null) {
                                    npopRecharge.showAtLocation(getWindow().getDecorView(),
                                            Gravity.CENTER, 0, 0);
                                }
                            } else if (carOrderBean.getCode() == 0) {
                                pay_layout.setVisibility(View.GONE);
                                View view = LayoutInflater.from(RightBuyActivity.this).inflate(R.layout.shixiaopop, null);
                                final CustomPopWindow popWindow = new CustomPopWindow.PopupWindowBuilder(getContext())
                                        .setView(view)
                                        .size(ScreenUtil.dip2px(getContext(), 300), ViewGroup.LayoutParams.WRAP_CONTENT)
                                        .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                                            @Override
                                            public void onDismiss() {
                                                finish();
                                            }
                                        })
                                        .enableBackgroundDark(true)
                                        .create();
                                TextView msg_tv = view.findViewById(R.id.shixiao_tv);
                                msg_tv.setText(carOrderBean.getMsg());
                                View rr_look = view.findViewById(R.id.zhidao_rela);
                                rr_look.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        popWindow.dissmiss();
                                    }
                                });
                                popWindow.showAtLocation(new View(RightBuyActivity.this), Gravity.CENTER, 0, 0);
                            }

                        } catch (Exception e) {
                            Log.d("fxffx", e.getMessage());
                        }
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_right_buy;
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
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder toolbarBuilder) {
        return null;
    }

    /**
     * The back key routes to MainActivity with jumppage "fourth", the same as the close button. It
     * returns false without calling super, so the inherited back handling does not run from this
     * method. All other keys go to super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            MyRouter.getInstance().withString("jumppage", "fourth")
                    .navigation(this, MainActivity.class, false);
            return false;
        }


        return super.onKeyDown(keyCode, event);
    }

    /**
     * Sets the status bar back to transparent after the white colour set in initView. It then
     * posts two MessageEvents to the default EventBus, with codes 22 and 2 and the text "joincar".
     * These are sent every time the activity is destroyed, whether or not payment happened.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        Window window = this.getWindow();
        View decorView = window.getDecorView();
        //需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        //设置状态栏颜色
        window.setStatusBarColor(Color.TRANSPARENT);
        EventBus.getDefault().post(new MessageEvent(22, "joincar"));
        EventBus.getDefault().post(new MessageEvent(2, "joincar"));
    }

    /**
     * Every tap first passes MainModel.isFastClick. A tap that returns true is dropped, so a quick
     * double tap on commit does not start two stock checks and payments. Each channel row sets pay
     * and updates all four check images, leaving exactly one checked.
     */
    @OnClick({R.id.rightbuy_close, R.id.rightbuy_payzfb, R.id.rightbuy_paywx, R.id.rightbuy_payyue, R.id.rightbuy_commit, R.id.rightbuy_payyuejie})
    public void onClick(View view) {
        if (MainModel.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.rightbuy_close:
                MyRouter.getInstance().withString("jumppage", "fourth")
                        .navigation(this, MainActivity.class, false);
                break;
            case R.id.rightbuy_payzfb:
                pay = 0;
                rightbuyZfbcb.setImageResource(R.mipmap.caryes);
                rightbuyWxcb.setImageResource(R.mipmap.nocheck);
                rightbuyYuecb.setImageResource(R.mipmap.nocheck);
                rightbuyYuejiecb.setImageResource(R.mipmap.nocheck);
                break;
            case R.id.rightbuy_paywx:
                pay = 1;
                rightbuyZfbcb.setImageResource(R.mipmap.nocheck);
                rightbuyWxcb.setImageResource(R.mipmap.caryes);
                rightbuyYuecb.setImageResource(R.mipmap.nocheck);
                rightbuyYuejiecb.setImageResource(R.mipmap.nocheck);
                break;
            case R.id.rightbuy_payyue:
                pay = 2;
                rightbuyZfbcb.setImageResource(R.mipmap.nocheck);
                rightbuyWxcb.setImageResource(R.mipmap.nocheck);
                rightbuyYuecb.setImageResource(R.mipmap.caryes);
                rightbuyYuejiecb.setImageResource(R.mipmap.nocheck);
                break;
            case R.id.rightbuy_payyuejie:
                pay = 3;
                rightbuyZfbcb.setImageResource(R.mipmap.nocheck);
                rightbuyWxcb.setImageResource(R.mipmap.nocheck);
                rightbuyYuecb.setImageResource(R.mipmap.nocheck);
                rightbuyYuejiecb.setImageResource(R.mipmap.caryes);
                break;
            // Group orders use their own stock check and completion flow. Every other source goes
            // through checkstock.
            case R.id.rightbuy_commit:
                if (jumpyemian.equals("group")) {
                    checkgroupstock();
                } else {
                    checkstock();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Posts orderid to the group stock-check endpoint. Only code 1 continues to showgrouppay; any
     * other code shows the server message. Network errors and parse exceptions end the flow with
     * no message to the user.
     */
    private void checkgroupstock() {
        EasyHttp
                .post("/api/v6/spay/checkstock_sp")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .params("id", orderid)
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String data) {

                        try {
                            OrdercheckBean bean = FastJsonUtils.jsonToObject(data, OrdercheckBean.class);
                            if (bean.getCode() == 1) {
                                showgrouppay();
                            } else {
                                Toast.makeText(RightBuyActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                            }

                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onError(ApiException e) {

                    }
                });

    }

    /**
     * Pays a group order through the single complete_sp endpoint, with the channel given by the
     * "type" parameter. Alipay and WeChat send an empty "pwd". Balance and monthly first collect
     * the password in PayPasswordDialog, or show the reminder popup when paypwd is not "on".
     */
    private void showgrouppay() {
        Log.d("dsffhgffgroup", "id   " + orderid);
        // The server returns a signed order string in getContent. PayTask.payV2 blocks until the
        // Alipay flow ends, so it runs on a new thread. Its result map is posted to mHandler as
        // SDK_PAY_FLAG. The true argument lets the SDK show its own loading indicator.
        if (pay == 0) {
            getBaseActivity().showProgressDialog();
            EasyHttp
                    .post("/api/v6/spay/complete_sp")
                    .baseUrl("https://api.shop.example/")
                    .headers("token", (String) SPUtil.get("token", ""))
                    .params("id", orderid + "")
                    .params("type", "alipay")
                    .params("pwd", "")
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
                            getBaseActivity().hideProgressDialog();
                        }

                        @Override
                        public void onSuccess(String data) {
                            getBaseActivity().hideProgressDialog();
                            try {
                                AlipayBean finalAlipayBean = FastJsonUtils.jsonToObject(data, AlipayBean.class);
                                if (finalAlipayBean.getCode() == 1) {
                                    Runnable payRunnable = new Runnable() {

                                        @Override
                                        public void run() {
                                            PayTask alipay = new PayTask(RightBuyActivity.this);
                                            Map<String, String> result = alipay.payV2(finalAlipayBean.getData().getContent(), true);

                                            final Map<String, String> finalResult = result;
                                            Message msg = new Message();
                                            msg.what = SDK_PAY_FLAG;
                                            msg.obj = finalResult;
                                            mHandler.sendMessage(msg);
                                        }
                                    };
                                    // 必须异步调用
                                    Thread payThread = new Thread(payRunnable);
                                    payThread.start();
                                } else {
                                    Toast.makeText(RightBuyActivity.this, finalAlipayBean.getMsg(), Toast.LENGTH_SHORT).show();
                                }

                            } catch (Exception e) {
                            }
                        }
                    });
        }
        // The server returns the fields for a WeChat app payment. They are copied into a PayReq
        // and sent through the WeChat SDK. Only code 1 sends the request; other codes show the
        // server message.
        if (pay == 1) {
            EasyHttp
                    .post("/api/v6/spay/complete_sp")
                    .baseUrl("https://api.shop.example/")
                    .headers("token", (String) SPUtil.get("token", ""))
                    .params("id", orderid + "")
                    .params("type", "app_wechat")
                    .params("pwd", "")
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
                            getBaseActivity().hideProgressDialog();
                        }

                        @Override
                        public void onSuccess(String data) {
                            getBaseActivity().hideProgressDialog();
                            WXpayBean bean = null;
                            try {
                                bean = FastJsonUtils.jsonToObject(data, WXpayBean.class);
                                Log.d("dfsdas", bean.getData().getAppid());
                                if (bean.getCode() == 1) {
                                    // createWXAPI and registerApp receive the same app id string.
                                    // The app must be registered with the SDK before sendReq.
                                    IWXAPI wxapi = WXAPIFactory.createWXAPI(RightBuyActivity.this, "WECHAT_APP_ID_PLACEHOLDER");
                                    wxapi.registerApp("WECHAT_APP_ID_PLACEHOLDER");
                                    PayReq req = new PayReq();
                                    req.appId = bean.getData().getAppid();
                                    req.partnerId = bean.getData().getPartnerid();
                                    req.prepayId = bean.getData().getPrepayid();
                                    // The package value is the fixed "Sign=WXPay" string used for
                                    // app payments. extData tags the request with the order id
                                    // plus " group". For example, order id "123" becomes "123
                                    // group".
                                    req.packageValue = "Sign=WXPay";
                                    req.nonceStr = bean.getData().getNoncestr();
                                    req.timeStamp = bean.getData().getTimestamp();
                                    req.sign = bean.getData().getSign();
                                    req.extData = orderid + " group";
                                    wxapi.sendReq(req);

                                } else {
                                    Toast.makeText(RightBuyActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                                }

                            } catch (Exception e) {
                                Toast.makeText(RightBuyActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        }
        // Balance payment asks for the pay password only when the flag is exactly "on". A null
        // flag, meaning member info has not arrived yet, or any other value shows the reminder
        // popup instead.
        if (pay == 2) {
            if ("on".equals(paypwd)) {
                PayPasswordDialog mPasswordDialog = new PayPasswordDialog(this, R.style.mydialog);
                mPasswordDialog.setDialogClick(new PayPasswordDialog.DialogClick() {
                    @Override
                    public void doConfirm(String s) {
                        // The dialog is closed before the progress dialog opens, and the entered
                        // string s is sent as "pwd" with type "credit".
                        mPasswordDialog.dismiss();
                        getBaseActivity().showProgressDialog();
                        EasyHttp
                                .post("/api/v6/spay/complete_sp")
                                .baseUrl("https://api.shop.example/")
                                .headers("token", (String) SPUtil.get("token", ""))
                                .params("id", orderid + "")
                                .params("type", "credit")
                                .params("pwd", s)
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
                                        getBaseActivity().hideProgressDialog();
                                    }

                                    @Override
                                    public void onSuccess(String data) {
                                        getBaseActivity().hideProgressDialog();
                                        try {
                                            YuepayBean bean = FastJsonUtils.jsonToObject(data, YuepayBean.class);
                                            // Both outcomes navigate to PaystatusActivity with
                                            // jumps "group". Only the title differs, and a failure
                                            // also shows the server message first. Parse
                                            // exceptions are swallowed, so the page stays open
                                            // with the progress dialog already hidden.
                                            if (bean.getCode() == 1) {
                                                Toast.makeText(RightBuyActivity.this, "订单支付成功", Toast.LENGTH_SHORT).show();
                                                MyRouter.getInstance().withString("orderid", orderid)
                                                        .withString("title", "支付成功")
                                                        .withString("jumps", "group")
                                                        .navigation(RightBuyActivity.this, PaystatusActivity.class, true);
                                            } else {
                                                Toast.makeText(RightBuyActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                                                MyRouter.getInstance().withString("orderid", orderid)
                                                        .withString("title", "支付失败")
                                                        .withString("jumps", "group")
                                                        .navigation(RightBuyActivity.this, PaystatusActivity.class, true);
                                            }
                                        } catch (Exception e) {
                                        }
                                    }
                                });
                    }
                });
                mPasswordDialog.show();
            } else {
                // Reminder popup shown when no pay password is set. Its width is the display width
                // minus 200 px, for example 1080 px becomes 880 px. Outside touches do not close
                // it, so only its two buttons dismiss it.
                final LayoutInflater mLayoutInflater = LayoutInflater.from(RightBuyActivity.this);
                final View mLinearLayout = mLayoutInflater.inflate(R.layout.dingweipop, null);
                final CustomPopWindow agresRecharge = new CustomPopWindow.PopupWindowBuilder(RightBuyActivity.this)
                        .setView(mLinearLayout)
                        .size(getWindowManager().getDefaultDisplay().getWidth() - 200, ViewGroup.LayoutParams.WRAP_CONTENT)
                        .enableBackgroundDark(true)
                        .setOutsideTouchable(false)
                        .create();
                TextView tv_title = mLinearLayout.findViewById(R.id.tv_title);
                tv_title.setText("提醒");
                TextView agree_tv = mLinearLayout.findViewById(R.id.agree_tv);
                agree_tv.setText("请先设置支付密码");
                RoundTextView agree = mLinearLayout.findViewById(R.id.agree);
                agree.setText("去设置");
                agree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        agresRecharge.dissmiss();
                        // The agree button picks the next page from the stored phone. A non-empty
                        // phone opens SetpaypwdActivity; an empty or missing phone, which defaults
                        // to "", opens XiugaiphoneActivity.
                        String paypwd = (String) SPUtil.get("paypwd", "");
                        String phone = (String) SPUtil.get("phone", "");
                        if (phone.length() > 0) {

                            MyRouter.getInstance().navigation(getContext(), SetpaypwdActivity.class, false);
                        } else {
                            MyRouter.getInstance().navigation(getContext(), XiugaiphoneActivity.class, false);
                        }

                    }
                });
                RoundTextView noagree = mLinearLayout.findViewById(R.id.noagree);
                noagree.setText("暂不设置");
                noagree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        agresRecharge.dissmiss();
                    }
                });
                // The underlying PopupWindow is made non-focusable and not closable from outside
                // after creation. This overrides whatever the builder configured.
                PopupWindow popupWindow = agresRecharge.getPopupWindow();
                popupWindow.setFocusable(false);
                popupWindow.setOutsideTouchable(false);
                if (agresRecharge != null) {
                    agresRecharge.showAtLocation(this.getWindow().getDecorView(),
                            Gravity.CENTER, 0, 0);
                }
            }
        }
        // Monthly pay for a group order uses the same password flow with type "monthpay". A
        // success navigates with jumps "group". A failure only shows the server message and the
        // user stays on this page.
        if (pay == 3) {
            if ("on".equals(paypwd)) {
                PayPasswordDialog mPasswordDialog = new PayPasswordDialog(this, R.style.mydialog);
                mPasswordDialog.setDialogClick(new PayPasswordDialog.DialogClick() {
                    @Override
                    public void doConfirm(String s) {
                        mPasswordDialog.dismiss();
                        getBaseActivity().showProgressDialog();
                        EasyHttp
                                .post("/api/v6/spay/complete_sp")
                                .baseUrl("https://api.shop.example/")
                                .headers("token", (String) SPUtil.get("token", ""))
                                .params("id", orderid + "")
                                .params("type", "monthpay")
                                .params("pwd", s)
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
                                        getBaseActivity().hideProgressDialog();
                                    }

                                    @Override
                                    public void onSuccess(String data) {
                                        getBaseActivity().hideProgressDialog();
                                        try {
                                            YuepayBean bean = FastJsonUtils.jsonToObject(data, YuepayBean.class);
                                            if (bean.getCode() == 1) {
                                                Toast.makeText(RightBuyActivity.this, "订单支付成功", Toast.LENGTH_SHORT).show();
                                                MyRouter.getInstance().withString("orderid", orderid)
                                                        .withString("title", "支付成功")
                                                        .withString("jumps", "group")
                                                        .navigation(RightBuyActivity.this, PaystatusActivity.class, true);
                                            } else {
                                                Toast.makeText(RightBuyActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                                            }
                                        } catch (Exception e) {
                                        }
                                    }
                                });
                    }
                });
                mPasswordDialog.show();
            } else {
                final LayoutInflater mLayoutInflater = LayoutInflater.from(RightBuyActivity.this);
                final View mLinearLayout = mLayoutInflater.inflate(R.layout.dingweipop, null);
                final CustomPopWindow agresRecharge = new CustomPopWindow.PopupWindowBuilder(RightBuyActivity.this)
                        .setView(mLinearLayout)
                        .size(getWindowManager().getDefaultDisplay().getWidth() - 200, ViewGroup.LayoutParams.WRAP_CONTENT)
                        .enableBackgroundDark(true)
                        .setOutsideTouchable(false)
                        .create();
                TextView tv_title = mLinearLayout.findViewById(R.id.tv_title);
                tv_title.setText("提醒");
                TextView agree_tv = mLinearLayout.findViewById(R.id.agree_tv);
                agree_tv.setText("请先设置支付密码");
                RoundTextView agree = mLinearLayout.findViewById(R.id.agree);
                agree.setText("去设置");
                agree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        agresRecharge.dissmiss();
                        String paypwd = (String) SPUtil.get("paypwd", "");
                        String phone = (String) SPUtil.get("phone", "");
                        if (phone.length() > 0) {
                            MyRouter.getInstance().navigation(getContext(), SetpaypwdActivity.class, false);
                        } else {
                            MyRouter.getInstance().navigation(getContext(), XiugaiphoneActivity.class, false);
                        }
                    }
                });
                RoundTextView noagree = mLinearLayout.findViewById(R.id.noagree);
                noagree.setText("暂不设置");
                noagree.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        agresRecharge.dissmiss();
                    }
                });
                PopupWindow popupWindow = agresRecharge.getPopupWindow();
                popupWindow.setFocusable(false);
                popupWindow.setOutsideTouchable(false);
                if (agresRecharge != null) {
                    agresRecharge.showAtLocation(this.getWindow().getDecorView(),
                            Gravity.CENTER, 0, 0);
                }
            }
        }
    }

    /**
     * Presale ("yushou") orders go straight to showpay with no stock check. Every other source
     * posts orderid to the stock-check endpoint first.
     */
    private void checkstock() {
        if (jumpyemian.equals("yushou")) {
            showpay();
        } else {
            EasyHttp
                    .post("/api/v10/pay/checkstock")
                    .baseUrl("https://api.shop.example/")
                    .headers("token", (String) SPUtil.get("token", ""))
                    .params("id", orderid)
                    .writeTimeOut(30 * 1000)
                    .readTimeOut(30 * 1000)
                    .connectTimeout(30 * 1000)
                    .syncRequest(false)
                    .accessToken(true)
                    .retryDelay(500)
                    .addInterceptor(new ReceivedCookiesInterceptor())
                    .execute(new SimpleCallBack<String>() {
                        @Override
                        public void onSuccess(String data) {

                            try {
                                OrdercheckBean bean = FastJsonUtils.jsonToObject(data, OrdercheckBean.class);
                                // Only code 1 continues to payment; any other code shows the
                                // server message. Network errors and parse exceptions end the flow
                                // with no message.
                                if (bean.getCode() == 1) {
                                    showpay();
                                } else {
                                    Toast.makeText(RightBuyActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                                }

                            } catch (Exception e) {
                            }
                        }

                        @Override
                        public void onError(ApiException e) {

                        }
                    });
        }
    }

    /**
     * Pays orders that are not group orders. The endpoint depends on the source. "yushou" with
     * yushoutype "dingjin" uses presalecomplete, "yushou" with "weikuan" uses presalecomplete_wk,
     * and every other source uses the general completion endpoint. The channel is sent as "type",
     * and only the balance and monthly paths send "pwd".
     */
    private void showpay() {
        Log.d("dsffhgff", "id   " + orderid);
        if (pay == 0) {
            // The progress dialog is shown before the source check. Each request's callbacks hide
            // it again when a response or error arrives.
            getBaseActivity().showProgressDialog();
            if (jumpyemian.equals("yushou")) {
                if (yushoutype.equals("dingjin")) {
                    // Presale "dingjin" Alipay payment. The flow is the same as the group Alipay
                    // path: a signed string from getContent is passed to payV2 on a worker thread,
                    // and the result is posted to mHandler.
                    EasyHttp
                            .post("/api/pay/presalecomplete")
                            .baseUrl("https://api.shop.example/")
                            .headers("token", (String) SPUtil.get("token", ""))
                            .params("id", orderid + "")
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
                                    getBaseActivity().hideProgressDialog();
                                }

                                @Override
                                public void onSuccess(String data) {
                                    getBaseActivity().hideProgressDialog();
                                    try {
                                        AlipayBean finalAlipayBean = FastJsonUtils.jsonToObject(data, AlipayBean.class);
                                        if (finalAlipayBean.getCode() == 1) {
                                            Runnable payRunnable = new Runnable() {

                                                @Override
                                                public void run() {
                                                    PayTask alipay = new PayTask(RightBuyActivity.this);
                                                    Map<String, String> result = alipay.payV2(finalAlipayBean.getData().getContent(), true);

                                                    final Map<String, String> finalResult = result;
                                                    Message msg = new Message();
                                                    msg.what = SDK_PAY_FLAG;
                                                    msg.obj = finalResult;
                                                    mHandler.sendMessage(msg);
                                                }
                                            };
                                            // 必须异步调用
                                            Thread payThread = new Thread(payRunnable);
                                            payThread.start();
                                        } else {
                                            Toast.makeText(RightBuyActivity.this, finalAlipayBean.getMsg(), Toast.LENGTH_SHORT).show();
                                        }

                                    } catch (Exception e) {
                                    }
                                }
                            });
                } else if (yushoutype.equals("weikuan")) {
                    // Presale "weikuan" Alipay payment. It differs from the "dingjin" branch only
                    // in the endpoint; the response handling is identical.
                    EasyHttp
                            .post("/api/pay/presalecomplete_wk")
                            .baseUrl("https://api.shop.example/")
                            .headers("token", (String) SPUtil.get("token", ""))
                            .params("id", orderid + "")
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
                                    getBaseActivity().hideProgressDialog();
                                }

                                @Override
                                public void onSuccess(String data) {
                                    getBaseActivity().hideProgressDialog();
                                    try {
                                        AlipayBean finalAlipayBean = FastJsonUtils.jsonToObject(data, AlipayBean.class);
                                        if (finalAlipayBean.getCode() == 1) {
                                            Runnable payRunnable = new Runnable() {

                                                @Override
                                                public void run() {
                                                    PayTask alipay = new PayTask(RightBuyActivity.this);
                                                    Map<String, String> result = alipay.payV2(finalAlipayBean.getData().getContent(), true);

                                                    final Map<String, String> finalResult = result;
                                                    Message msg = new Message();
                                                    msg.what = SDK_PAY_FLAG;
                                                    msg.obj = finalResult;
                                                    mHandler.sendMessage(msg);
                                                }
                                            };
                                            // 必须异步调用
                                            Thread payThread = new Thread(payRunnable);
                                            payThread.start();
                                        } else {
                                            Toast.makeText(RightBuyActivity.this, finalAlipayBean.getMsg(), Toast.LENGTH_SHORT).show();
                                        }

                                    } catch (Exception e) {
                                    }
                                }
                            });
                }
            } else {
                // General Alipay payment for cart, "orderlist", "orderdetail" and "yuejie"
                // sources. mHandler later sees that jumpyemian is neither "yushou" nor "group" and
                // navigates without a "jumps" extra.
                EasyHttp
                        .post("/api/v6/pay/complete")
                        .baseUrl("https://api.shop.example/")
                        .headers("token", (String) SPUtil.get("token", ""))
                        .params("id", orderid + "")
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
                                getBaseActivity().hideProgressDialog();
                            }

                            @Override
                            public void onSuccess(String data) {
                                getBaseActivity().hideProgressDialog();
                                try {
                                    AlipayBean finalAlipayBean = FastJsonUtils.jsonToObject(data, AlipayBean.class);
                                    if (finalAlipayBean.getCode() == 1) {
                                        Runnable payRunnable = new Runnable() {

                                            @Override
                                            public void run() {
                                                PayTask alipay = new PayTask(RightBuyActivity.this);
                                                Map<String, String> result = alipay.payV2(finalAlipayBean.getData().getContent(), true);

                                                final Map<String, String> finalResult = result;
                                                Message msg = new Message();
                                                msg.what = SDK_PAY_FLAG;
                                                msg.obj = finalResult;
                                                mHandler.sendMessage(msg);
                                            }
                                        };
                                        // 必须异步调用
                                        Thread payThread = new Thread(payRunnable);
                                        payThread.start();
                                    } else {
                                        Toast.makeText(RightBuyActivity.this, finalAlipayBean.getMsg(), Toast.LENGTH_SHORT).show();
                                    }

                                } catch (Exception e) {
                                }
                            }
                        });
            }
        }
        // WeChat payment. Presale endpoints take type "wechat" and the general endpoint takes
        // "app_wechat". extData is the order id plus " yushou" for presale, and the bare order id
        // otherwise.
        if (pay == 1) {
            getBaseActivity().showProgressDialog();
            if (jumpyemian.equals("yushou")) {
                if (yushoutype.equals("dingjin")) {
                    EasyHttp
                            .post("/api/pay/presalecomplete")
                            .baseUrl("https://api.shop.example/")
                            .headers("token", (String) SPUtil.get("token", ""))
                            .params("id", orderid + "")
                            .params("type", "wechat")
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
                                    getBaseActivity().hideProgressDialog();
                                    // Errors are logged with their message under the tag
                                    // "dfsgxhxfdxdg" after the progress dialog is hidden. Nothing
                                    // is shown to the user.
                                    Log.d("dfsgxhxfdxdg", "11111111111" + e.getMessage());
                                }

                                @Override
                                public void onSuccess(String data) {
                                    getBaseActivity().hideProgressDialog();
                                    WXpayBean bean = null;
                                    try {
                                        bean = FastJsonUtils.jsonToObject(data, WXpayBean.class);
                                        Log.d("dfsdas", bean.getData().getAppid());
                                        if (bean.getCode() == 1) {
                                            IWXAPI wxapi = WXAPIFactory.createWXAPI(RightBuyActivity.this, "WECHAT_APP_ID_PLACEHOLDER");
                                            wxapi.registerApp("WECHAT_APP_ID_PLACEHOLDER");
                                            PayReq req = new PayReq();
                                            req.appId = bean.getData().getAppid();
                                            req.partnerId = bean.getData().getPartnerid();
                                            req.prepayId = bean.getData().getPrepayid();
                                            req.packageValue = "Sign=WXPay";
                                            req.nonceStr = bean.getData().getNoncestr();
                                            req.timeStamp = bean.getData().getTimestamp();
                                            req.sign = bean.getData().getSign();
                                            // Presale requests carry the " yushou" suffix. Order
                                            // id "123" gives extData "123 yushou".
                                            req.extData = orderid + " yushou";
                                            wxapi.sendReq(req);
                                        } else {
                                            Toast.makeText(RightBuyActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                                        }

                                    } catch (Exception e) {
                                        Toast.makeText(RightBuyActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                } else if (yushoutype.equals("weikuan")) {
                    EasyHttp
                            .post("/api/pay/presalecomplete_wk")
                            .baseUrl("https://api.shop.example/")
                            .headers("token", (String) SPUtil.get("token", ""))
                            .params("id", orderid + "")
                            .params("type", "wechat")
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
                                    getBaseActivity().hideProgressDialog();
                                    Log.d("dfsgxhxfdxdg", "11111111111" + e.getMessage());
                                }

                                @Override
                                public void onSuccess(String data) {
                                    getBaseActivity().hideProgressDialog();
                                    WXpayBean bean = null;
                                    try {
                                        bean = FastJsonUtils.jsonToObject(data, WXpayBean.class);
                                        Log.d("dfsdas", bean.getData().getAppid());
                                        if (bean.getCode() == 1) {
                                            IWXAPI wxapi = WXAPIFactory.createWXAPI(RightBuyActivity.this, "WECHAT_APP_ID_PLACEHOLDER");
                                            wxapi.registerApp("WECHAT_APP_ID_PLACEHOLDER");
                                            PayReq req = new PayReq();
                                            req.appId = bean.getData().getAppid();
                                            req.partnerId = bean.getData().getPartnerid();
                                            req.prepayId = bean.getData().getPrepayid();
                                            req.packageValue = "Sign=WXPay";
                                            req.nonceStr = bean.getData().getNoncestr();
                                            req.timeStamp = bean.getData().getTimestamp();
                                            req.sign = bean.getData().getSign();
                                            // The "weikuan" branch uses the same " yushou" tag as
                                            // "dingjin". The two presale stages therefore cannot
                                            // be told apart from extData alone.
                                            req.extData = orderid + " yushou";
                                            wxapi.sendReq(req);
                                        } else {
                                            Toast.makeText(RightBuyActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                                        }

                                    } catch (Exception e) {
                                        Toast.makeText(RightBuyActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                }
            } else {
                EasyHttp
                        .post("/api/v6/pay/complete")
                        .baseUrl("https://api.shop.example/")
                        .headers("token", (String) SPUtil.get("token", ""))
                        .params("id", orderid + "")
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
                            public void onError(ApiException e) {
                                getBaseActivity().hideProgressDialog();
                                Log.d("dfsgxhxfdxdg", "11111111111" + e.getMessage());
                            }

                            @Override
                            public void onSuccess(String data) {
                                getBaseActivity().hideProgressDialog();
                                WXpayBean bean = null;
                                try {
                                    bean = FastJsonUtils.jsonToObject(data, WXpayBean.class);
                                    Log.d("dfsdas", bean.getData().getAppid());
                                    if (bean.getCode() == 1) {
                                        IWXAPI wxapi = WXAPIFactory.createWXAPI(RightBuyActivity.this, "WECHAT_APP_ID_PLACEHOLDER");
                                        wxapi.registerApp("WECHAT_APP_ID_PLACEHOLDER");
                                        PayReq req = new PayReq();
                                        req.appId = bean.getData().getAppid();
                                        req.partnerId = bean.getData().getPartnerid();
                                        req.prepayId = bean.getData().getPrepayid();
                                        req.packageValue = "Sign=WXPay";
                                        req.nonceStr = bean.getData().getNoncestr();
                                        req.timeStamp = bean.getData().getTimestamp();
                                        req.sign = bean.getData().getSign();
                                        // For the general endpoint extData is just the order id,
                                        // with no suffix.
                                        req.extData = orderid;
                                        wxapi.sendReq(req);
                                    } else {
                                        Toast.makeText(RightBuyActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                                    }

                                } catch (Exception e) {
                                    Toast.makeText(RightBuyActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
            }
        }
        // Balance payment follows the same password gate as the group flow. The endpoint choice
        // happens inside doConfirm, after the password has been entered.
        if (pay == 2) {
            if ("on".equals(paypwd)) {
                PayPasswordDialog mPasswordDialog = new PayPasswordDialog(this, R.style.mydialog);
                mPasswordDialog.setDialogClick(new PayPasswordDialog.DialogClick() {
                    @Override
                    public void doConfirm(String s) {
                        mPasswordDialog.dismiss();
                        getBaseActivity().showProgressDialog();
                        if (jumpyemian.equals("yushou")) {
                            if (yushoutype.equals("dingjin")) {
                                EasyHttp
                                        .post("/api/pay/presalecomplete")
                                        .baseUrl("https://api.shop.example/")
                                        .headers("token", (String) SPUtil.get("token", ""))
                                        .params("id", orderid + "")
                                        .params("type", "credit")
                                        .params("pwd", s)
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
                                                getBaseActivity().hideProgressDialog();
                                            }

                                            @Override
                                            public void onSuccess(String data) {
                                                getBaseActivity().hideProgressDialog();
                                                try {
                                                    YuepayBean bean = FastJsonUtils.jsonToObject(data, YuepayBean.class);
                                                    // Both presale outcomes open PaystatusActivity with
                                                    // jumps "yushou". The title shows success or
                                                    // failure, and on failure the server message is
                                                    // shown first.
                                                    if (bean.getCode() == 1) {
                                                        Toast.makeText(RightBuyActivity.this, "订单支付成功", Toast.LENGTH_SHORT).show();
                                                        MyRouter.getInstance().withString("orderid", orderid)
                                                                .withString("title", "支付成功")
                                                                .withString("jumps", "yushou")
                                                                .navigation(RightBuyActivity.this, PaystatusActivity.class, true);
                                                    } else {
                                                        Toast.makeText(RightBuyActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                                                        MyRouter.getInstance().withString("orderid", orderid)
                                                                .withString("title", "支付失败")
                                                                .withString("jumps", "yushou")
                                                                .navigation(RightBuyActivity.this, PaystatusActivity.class, true);
                                                    }
                                                } catch (Exception e) {
                                                }
                                            }
                                        });
                            } else if (yushoutype.equals("weikuan")) {
                                // Logs the id and the channel under the tag "dfghgfd" before the
                                // "weikuan" credit request.
                                Log.d("dfghgfd", "id  " + orderid);
                                Log.d("dfghgfd", "type  credit");
                                EasyHttp
                                        .post("/api/pay/presalecomplete_wk")
                                        .baseUrl("https://api.shop.example/")
                                        .headers("token", (String) SPUtil.get("token", ""))
                                        .params("id", orderid + "")
                                        .params("type", "credit")
                                        .params("pwd", s)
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
                                                getBaseActivity().hideProgressDialog();
                                            }

                                            @Override
                                            public void onSuccess(String data) {
                                                getBaseActivity().hideProgressDialog();
                                                try {
                                                    YuepayBean bean = FastJsonUtils.jsonToObject(data, YuepayBean.class);
                                                    if (bean.getCode() == 1) {
                                                        Toast.makeText(RightBuyActivity.this, "订单支付成功", Toast.LENGTH_SHORT).show();
                                                        MyRouter.getInstance().withString("orderid", orderid)
                                                                .withString("title", "支付成功")
                                                                .withString("jumps", "yushou")
                                                                .navigation(RightBuyActivity.this, PaystatusActivity.class, true);
                                                    } else {
                                                        Toast.makeText(RightBuyActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                                                        MyRouter.getInstance().withString("orderid", orderid)
                                                                .withString("title", "支付失败")
                                                                .withString("jumps", "yushou")
                                                                .navigation(RightBuyActivity.this, PaystatusActivity.class, true);
                                                    }
                                                } catch (Exception e) {
                                                }
                                            }
                                        });
                            }
                        } else {
                            // General balance payment. A success opens PaystatusActivity without a
                            // "jumps" extra. A failure only shows the server message and the page
                            // stays open.
                            EasyHttp
                                    .post("/api/v6/pay/complete")
                                    .baseUrl("https://api.shop.example/")
                                    .headers("token", (String) SPUtil.get("token", ""))
                                    .params("id", orderid + "")
                                    .params("type", "credit")
                                    .params("pwd", s)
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
                                            getBaseActivity().hideProgressDialog();
                                        }

                                        @Override
                                        public void onSuccess(String data) {
                                            getBaseActivity().hideProgressDialog();
                                            try {
                                                YuepayBean bean = FastJsonUtils.jsonToObject(data, YuepayBean.class);
                                                if (bean.getCode() == 1) {
                                                    Toast.makeText(RightBuyActivity.this, "订单支付成功", Toast.LENGTH_SHORT).show();
                                                    MyRouter.getInstance().withString("orderid", orderid)
                                                            .withString("title", "支付成功")
                                                            .navigation(RightBuyActivity.this, PaystatusActivity.class, true);
                                                } else {
                                                    Toast.makeText(RightBuyActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                                                }
                                            } catch (Exception e) {
                                            }
                                        }
                                    });
                        }
                    }
                });
                mPasswordDialog.show();
            } else {
                // The reminder popup is the same as in the group flow: width is the display width
                // minus 200 px, and only its buttons close it. The agree button again chooses the
                // next page from the stored phone.
                final LayoutInflater mLayoutInflater = LayoutInflater.from(RightBuyActivity.this);
                final View mLinearLayout = mLayoutInflater.inflate(R.layout.dingweipop, null);
                final CustomPopWindow agresRecharge = new CustomPopWindow.PopupWindowBuilder(RightBuyActivity.this)
                        .setView(mLinearLayout)
                        .size(getWindowManager().getDefaultDisplay().getWidth() - 200, ViewGroup.LayoutParams.WRAP_CONTENT)
                        .enableBackgroundDark(true)
                        .setOutsideTouchable(false)
                        .create();
                TextView tv_title = mLinearLayout.findViewById(R.id.tv_title);
                tv_title.setText("提醒");
                TextView agree_tv = mLinearLayout.findViewById(R.id.agree_tv);
                agree_tv.setText("请先设置支付密码");
                RoundTextView agree = mLinearLayout.findViewById(R.id.agree);
                agree.setText("去设置");
                agree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        agresRecharge.dissmiss();
                        String paypwd = (String) SPUtil.get("paypwd", "");
                        String phone = (String) SPUtil.get("phone", "");
                        if (phone.length() > 0) {

                            MyRouter.getInstance().navigation(getContext(), SetpaypwdActivity.class, false);
                        } else {
                            MyRouter.getInstance().navigation(getContext(), XiugaiphoneActivity.class, false);
                        }

                    }
                });
                RoundTextView noagree = mLinearLayout.findViewById(R.id.noagree);
                noagree.setText("暂不设置");
                noagree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        agresRecharge.dissmiss();
                    }
                });
                PopupWindow popupWindow = agresRecharge.getPopupWindow();
                popupWindow.setFocusable(false);
                popupWindow.setOutsideTouchable(false);
                if (agresRecharge != null) {
                    agresRecharge.showAtLocation(this.getWindow().getDecorView(),
                            Gravity.CENTER, 0, 0);
                }
            }
        }
        // Monthly payment always uses the general completion endpoint with type "monthpay",
        // whatever the source. A success navigates without "jumps"; a failure only shows the
        // server message.
        if (pay == 3) {
            if ("on".equals(paypwd)) {
                PayPasswordDialog mPasswordDialog = new PayPasswordDialog(this, R.style.mydialog);
                mPasswordDialog.setDialogClick(new PayPasswordDialog.DialogClick() {
                    @Override
                    public void doConfirm(String s) {
                        mPasswordDialog.dismiss();
                        getBaseActivity().showProgressDialog();
                        EasyHttp
                                .post("/api/v6/pay/complete")
                                .baseUrl("https://api.shop.example/")
                                .headers("token", (String) SPUtil.get("token", ""))
                                .params("id", orderid + "")
                                .params("type", "monthpay")
                                .params("pwd", s)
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
                                        getBaseActivity().hideProgressDialog();
                                    }

                                    @Override
                                    public void onSuccess(String data) {
                                        getBaseActivity().hideProgressDialog();
                                        try {
                                            YuepayBean bean = FastJsonUtils.jsonToObject(data, YuepayBean.class);
                                            if (bean.getCode() == 1) {
                                                Toast.makeText(RightBuyActivity.this, "订单支付成功", Toast.LENGTH_SHORT).show();
                                                MyRouter.getInstance().withString("orderid", orderid)
                                                        .withString("title", "支付成功")
                                                        .navigation(RightBuyActivity.this, PaystatusActivity.class, true);
                                            } else {
                                                Toast.makeText(RightBuyActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                                            }
                                        } catch (Exception e) {
                                        }
                                    }
                                });
                    }
                });
                mPasswordDialog.show();
            } else {
                // Reminder popup for the monthly path when paypwd is not "on". Its construction
                // and buttons match the balance path above.
                final LayoutInflater mLayoutInflater = LayoutInflater.from(RightBuyActivity.this);
                final View mLinearLayout = mLayoutInflater.inflate(R.layout.dingweipop, null);
                final CustomPopWindow agresRecharge = new CustomPopWindow.PopupWindowBuilder(RightBuyActivity.this)
                        .setView(mLinearLayout)
                        .size(getWindowManager().getDefaultDisplay().getWidth() - 200, ViewGroup.LayoutParams.WRAP_CONTENT)
                        .enableBackgroundDark(true)
                        .setOutsideTouchable(false)
                        .create();
                TextView tv_title = mLinearLayout.findViewById(R.id.tv_title);
                tv_title.setText("提醒");
                TextView agree_tv = mLinearLayout.findViewById(R.id.agree_tv);
                agree_tv.setText("请先设置支付密码");
                RoundTextView agree = mLinearLayout.findViewById(R.id.agree);
                agree.setText("去设置");
                agree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        agresRecharge.dissmiss();
                        String paypwd = (String) SPUtil.get("paypwd", "");
                        String phone = (String) SPUtil.get("phone", "");
                        if (phone.length() > 0) {

                            MyRouter.getInstance().navigation(getContext(), SetpaypwdActivity.class, false);
                        } else {
                            MyRouter.getInstance().navigation(getContext(), XiugaiphoneActivity.class, false);
                        }

                    }
                });
                RoundTextView noagree = mLinearLayout.findViewById(R.id.noagree);
                noagree.setText("暂不设置");
                noagree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        agresRecharge.dissmiss();
                    }
                });
                PopupWindow popupWindow = agresRecharge.getPopupWindow();
                popupWindow.setFocusable(false);
                popupWindow.setOutsideTouchable(false);
                if (agresRecharge != null) {
                    agresRecharge.showAtLocation(this.getWindow().getDecorView(),
                            Gravity.CENTER, 0, 0);
                }
            }
        }
    }


    /**
     * The no-argument Handler binds to the Looper of the thread that builds this activity, the
     * main thread. So handleMessage can show toasts and start activities even though payV2 ran on
     * a worker thread.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // PayResult wraps the map returned by payV2. TextUtils.equals accepts null, so
                    // a missing resultStatus falls into the failure branch, as does any status
                    // other than the one tested.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultInfo, "9000")) {
                        Toast.makeText(RightBuyActivity.this, "支付成功", Toast.LENGTH_LONG).show();
                        // The "jumps" extra follows the source: "yushou" and "group" pass their
                        // tag and every other source passes none. Success and failure both
                        // navigate, and only the title differs. Example: a group order with a
                        // non-matching status opens PaystatusActivity with the failure title and
                        // jumps "group".
                        if (jumpyemian.equals("yushou")) {
                            MyRouter.getInstance().withString("orderid", orderid)
                                    .withString("title", "支付成功")
                                    .withString("jumps", "yushou")
                                    .navigation(RightBuyActivity.this, PaystatusActivity.class, true);
                        } else if (jumpyemian.equals("group")) {

                            MyRouter.getInstance().withString("orderid", orderid)
                                    .withString("title", "支付成功")
                                    .withString("jumps", "group")
                                    .navigation(RightBuyActivity.this, PaystatusActivity.class, true);
                        } else {
                            MyRouter.getInstance().withString("orderid", orderid)
                                    .withString("title", "支付成功")
                                    .navigation(RightBuyActivity.this, PaystatusActivity.class, true);
                        }
                    } else {
                        Toast.makeText(RightBuyActivity.this, "支付失败", Toast.LENGTH_LONG).show();
                        if (jumpyemian.equals("yushou")) {
                            MyRouter.getInstance().withString("orderid", orderid)
                                    .withString("title", "支付失败")
                                    .withString("jumps", "yushou")
                                    .navigation(RightBuyActivity.this, PaystatusActivity.class, true);
                        } else if (jumpyemian.equals("group")) {

                            MyRouter.getInstance().withString("orderid", orderid)
                                    .withString("title", "支付失败")
                                    .withString("jumps", "group")
                                    .navigation(RightBuyActivity.this, PaystatusActivity.class, true);
                        } else {
                            MyRouter.getInstance().withString("orderid", orderid)
                                    .withString("title", "支付失败")
                                    .navigation(RightBuyActivity.this, PaystatusActivity.class, true);
                        }
                    }
                    break;
                }
                // SDK_AUTH_FLAG messages, and any other what value, are ignored.
                case SDK_AUTH_FLAG: {
                    break;
                }
                default:
                    break;
            }
        }
    };
}
