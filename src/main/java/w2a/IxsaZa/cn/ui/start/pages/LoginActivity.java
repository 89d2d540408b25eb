/*
 * Runs the sign-in screen: login with a phone number and SMS code, WeChat authorization login, and
 * a skip option that leaves without a token. All button taps arrive in onClick, which checks the
 * input and the agreement toggle held in ischeck before handing work to the presenter. The
 * presenter answers through getcodeSuccess and getloginSuccess. A successful login stores the
 * session fields and reports the device. It then opens HangyeActivity when the jump value read in
 * initView is "bridge"; otherwise it opens MainActivity after saving the store certification
 * status. The stored token also decides what the back key does.
 */
package w2a.IxsaZa.cn.ui.start.pages;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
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
import com.IxsaZa.baselibrary.common.rxTimer.RxCountDown;
import com.IxsaZa.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.IxsaZa.baselibrary.utils.SPUtil;
import com.IxsaZa.baselibrary.widget.BaseToolbar;
import com.flyco.roundview.RoundTextView;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.base.ExitApplication;
import w2a.IxsaZa.cn.common.base.ToolbarActivity;
import w2a.IxsaZa.cn.common.utils.AppUtils;
import w2a.IxsaZa.cn.common.utils.FastJsonUtils;
import w2a.IxsaZa.cn.ui.bean.BaseBean;
import w2a.IxsaZa.cn.ui.main.model.MainModel;
import w2a.IxsaZa.cn.ui.main.pages.HangyeActivity;
import w2a.IxsaZa.cn.ui.main.pages.MainActivity;
import w2a.IxsaZa.cn.ui.set.pages.XuzhiActivity;
import w2a.IxsaZa.cn.ui.start.bean.GetcodeBean;
import w2a.IxsaZa.cn.ui.start.bean.LoginBean;
import w2a.IxsaZa.cn.ui.start.presenter.LoginPresenter;
import w2a.IxsaZa.cn.ui.store.beans.MdrzfailBean;

/**
 * The generic parameter ties this screen to LoginPresenter, and implementing its CallBack lets the
 * presenter send code and login results back here.
 */
public class LoginActivity extends ToolbarActivity<LoginPresenter> implements LoginPresenter.CallBack {
    @BindView(R.id.login_rela)
    RelativeLayout loginRela;
    @BindView(R.id.login_phone_et)
    EditText loginPhoneEt;
    @BindView(R.id.login_getcode)
    TextView loginGetcode;
    @BindView(R.id.login_code_et)
    EditText loginCodeEt;
    @BindView(R.id.login_check_img)
    ImageView loginCheckImg;
    @BindView(R.id.login_check_lin)
    LinearLayout loginCheckLin;
    @BindView(R.id.activity_login)
    RoundTextView activityLogin;
    /**
     * Created on the first WeChat login tap and reused for later taps.
     */
    IWXAPI api;
    /**
     * Agreement toggle: 0 means unchecked and 1 checked. Only the login_check_lin tap changes it,
     * and both login paths refuse to go on while it is 0.
     */
    int ischeck = 0;
    /**
     * Seconds for the resend countdown that starts after a code is sent.
     */
    private int timeMin = 60;
    /**
     * Set only in initView. "bridge" selects the HangyeActivity route after login and the "bridge"
     * WeChat state; any other value, null included, selects the default route and state.
     */
    String jump = "";

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding looks up every annotated view id in the current window, so it has to follow
        // super.onCreate. The binding class throws if a required id is missing.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        int height = AppUtils.getStatusBarHeight();
        // Width wraps content and height is fixed at 88, which LayoutParams takes as raw pixels,
        // not dp.
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, 88);
        // 顶部留出状态栏高度
        linearParams.setMargins(0, height, 0, 0);
        loginRela.setLayoutParams(linearParams);
        // jump is read only here, so wxlogin and getloginSuccess see the value that was present
        // when the screen was set up.
        jump = MyRouter.getString("jump");
        ExitApplication.getInstance().addActivity(LoginActivity.this);
    }

    //设置返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back with no stored token opens MainActivity with jumppage "first"; with a token the
        // screen just finishes. Back returns false in both cases, and any other key goes to the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (((String) SPUtil.get("token", "")).length() == 0) {
                Log.d("dfsghj", "1111111111");
                MyRouter.getInstance()
                        .withString("jumppage", "first")
                        .navigation(getContext(), MainActivity.class, true);
                // The keyboard is closed after navigation is requested. hideSoftInputFromWindow
                // needs the window token of the focused view.
                if (isSoftShowing()) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
            } else {
                Log.d("dfsghj", "222222222");
                finish();
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initParam(Bundle param) {

    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return null;
    }

    @Override
    protected void initListener() {
        // Registers this activity as the presenter's CallBack, which is how the presenter reaches
        // getcodeSuccess and getloginSuccess.
        getPresenter().onCallBack(this);
    }

    /**
     * 判断软键盘是否显示
     */
    private boolean isSoftShowing() {
        //获取屏幕的高度
        int screenHeight = getWindow().getDecorView().getHeight();
        //获取当前界面可视部分
        Rect rect = new Rect();
        // Fills rect with the part of the window left visible, which shrinks when the soft
        // keyboard covers it. The keyboard counts as shown when the visible bottom is above two
        // thirds of the decor height. For a 1920-pixel decor the cutoff is 1920*2/3 = 1280, so a
        // bottom of 1100 returns true and 1920 returns false. Multiplying before dividing keeps
        // the integer cutoff exact.
        getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        //判断窗口可见区域大小
        return screenHeight * 2 / 3 > rect.bottom;
    }

    /**
     * One handler serves all seven ids; the binding class installs a listener for each of them.
     */
    @OnClick({R.id.activity_login, R.id.login_getcode, R.id.login_check_lin, R.id.login_yinsi
            , R.id.login_nologin, R.id.login_ex, R.id.login_fuwu})
    public void onClick(View view) {
        // Taps that MainModel.isFastClick reports are dropped before any branch runs.
        if (MainModel.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.login_nologin:
                // Skipping clears the stored token, so the check below takes the no-token path and
                // opens MainActivity with jumppage "first", as back does without a token.
                SPUtil.put("token", "");
                if (((String) SPUtil.get("token", "")).length() == 0) {
                    Log.d("dfsghj", "1111111111");
                    MyRouter.getInstance()
                            .withString("jumppage", "first")
                            .navigation(getContext(), MainActivity.class, true);
                    if (isSoftShowing()) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                } else {
                    Log.d("dfsghj", "222222222");
                    finish();
                }
                break;
            case R.id.login_getcode:
                // Asking for a code needs only a non-blank trimmed number; the 11-character check
                // is applied only at login. The "mobilelogin" value goes to the presenter together
                // with the number.
                if (loginPhoneEt.getText().toString().trim().length() > 0) {
                    getPresenter().getCode(loginPhoneEt.getText().toString().trim(), "mobilelogin");
                } else {
                    Toast.makeText(this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.activity_login:
                // The keyboard is hidden before any check, whatever the outcome.
                if (isSoftShowing()) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                // Checks run in this order: both fields non-blank, then exactly 11 characters in
                // the trimmed phone number, then the agreement toggle. For example "138 0000"
                // passes the blank check but fails on length (8). A valid 11-digit number with
                // ischeck 0 only shows the agreement toast.
                if (loginPhoneEt.getText().toString().trim().length() > 0 && loginCodeEt.getText().toString().trim().length() > 0) {
                    if (loginPhoneEt.getText().toString().trim().length() == 11) {
                        if (ischeck == 0) {
                            Toast.makeText(this, "请勾选协议", Toast.LENGTH_SHORT).show();
                        } else {
                            // The progress dialog opens only after every check passes, right
                            // before the presenter request.
                            getBaseActivity().showProgressDialog();
                            getPresenter().login(loginPhoneEt.getText().toString().trim(), loginCodeEt.getText().toString().trim());
                        }
                    } else {
                        Toast.makeText(this, "请填写正确的手机号", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(this, "手机号或验证码为空", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.login_ex:
                if (isSoftShowing()) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                // WeChat login also needs the agreement toggle, but no phone number or code.
                if (ischeck == 0) {
                    Toast.makeText(this, "请勾选协议", Toast.LENGTH_SHORT).show();
                } else {
                    wxlogin();
                }
                break;
            case R.id.login_yinsi:
                // Both agreement links open XuzhiActivity and differ only in the int type passed:
                // 4 here, 9 for login_fuwu.
                MyRouter.getInstance().withInt("type", 4).navigation(getContext(), XuzhiActivity.class, false);
                break;
            case R.id.login_fuwu:
                MyRouter.getInstance().withInt("type", 9).navigation(getContext(), XuzhiActivity.class, false);
                break;
            case R.id.login_check_lin:
                // Flips ischeck between 0 and 1 and swaps the checkbox image to match.
                if (ischeck == 0) {
                    loginCheckImg.setImageResource(R.mipmap.caryes);
                    ischeck = 1;
                } else {
                    loginCheckImg.setImageResource(R.mipmap.nocheck);
                    ischeck = 0;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Starts WeChat authorization. It builds the API handle if needed, checks that the app is
     * installed, registers the app id, then sends a SendAuth request whose scope asks for user
     * info. No result comes back to this method.
     */
    private void wxlogin() {
        if (api == null) {
            api = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID_PLACEHOLDER", true);
        }
        //判断是否安装微信
        boolean isWXAppInstalled = api.isWXAppInstalled();
        if (isWXAppInstalled) {
            // 将应用注册到微信
            api.registerApp("WECHAT_APP_ID_PLACEHOLDER");
            SendAuth.Req req = new SendAuth.Req();
            //授权读取用户信息
            req.scope = "snsapi_userinfo";
            //自定义信息
            if (jump != null && jump.equals("bridge")) {
                // state is returned in the authorization response, so whatever receives it can
                // tell a bridge login from a plain one.
                req.state = "bridge";
            } else {
                req.state = "wechatlogin";
            }
            //向微信发送请求
            api.sendReq(req);
        } else {
            Toast.makeText(LoginActivity.this, "您手机尚未安装微信，请安装后再登录", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getcodeSuccess(GetcodeBean getcodeBean) {
        Log.d("qymlogin", getcodeBean.getMsg());
        // Runs a countdown of timeMin (60) ticks tied to this activity. Each tick shows the
        // remaining count followed by "s" and keeps the button unclickable. When the countdown
        // ends, the button shows the retry label and becomes clickable again.
        RxCountDown.CountDown(getActivity(), timeMin,
                (t) -> {
                    loginGetcode.setText(String.valueOf(t) + "s");
                    loginGetcode.setClickable(false);
                }, () -> {
                    loginGetcode.setText("重新获取");
                    loginGetcode.setClickable(true);
                });
    }

    @Override
    public void getloginSuccess(LoginBean loginBean) {
        // Only code 1 counts as success; any other code shows the server message and leaves the
        // screen as it is.
        if (loginBean.getCode() == 1) {
            // Session fields are stored before the device report, so its token header, read back
            // from storage, already holds the new token.
            SPUtil.put("token", loginBean.getData().getToken());
            SPUtil.put("uid", loginBean.getData().getUid());
            SPUtil.put("nickname", loginBean.getData().getNickname());
            SPUtil.put("is_store", loginBean.getData().getIs_store());
            // The device text joins brand, model and OS release with single spaces, for example
            // "BRAND MODEL 12".
            String str = android.os.Build.BRAND + " " + android.os.Build.MODEL + " " + android.os.Build.VERSION.RELEASE;
            try {
                // The report sends this app's own versionName.
                PackageInfo pInfo = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
                String version = pInfo.versionName;
                // Navigation happens only after this report returns code 1. A network error is
                // logged and shown in a toast, and the user stays on this screen.
                EasyHttp.post("/api/v1/user/appdevice")
                        .baseUrl("https://api.shop.example/")
                        .headers("token", (String) SPUtil.get("token", ""))
                        .params("device", str)
                        .params("version", version)
                        .params("type", "andr")
                        .writeTimeOut(30000)
                        .readTimeOut(30000)
                        .connectTimeout(30000)
                        .syncRequest(false)//是否同步请求[默认异步]
                        .accessToken(true)
                        .retryDelay(500)//每次延时500Ms重试
                        .addInterceptor(new ReceivedCookiesInterceptor())     //使用自定义的Cookie拦截器，方便对Cookie进行更多的操作
                        .execute(new SimpleCallBack<String>() {
                            @Override
                            public void onError(ApiException e) {
                                Log.d("qymmaaaaaaa1", e.getMessage());
                                Toast.makeText(LoginActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onSuccess(String data) {
                                try {
                                    // The reply is parsed as BaseBean. A parse failure or a null
                                    // result lands in the catch below and shows a toast.
                                    BaseBean baseBean = FastJsonUtils.jsonToObject(data, BaseBean.class);
                                    if (baseBean.getCode() == 1) {
                                        Log.d("dfdfdgdf", "111111111111");
                                        // Bridge route: opens HangyeActivity with the stored token
                                        // and link. The link comes from storage, not from this
                                        // response, and no store lookup is made.
                                        if (jump != null && jump.equals("bridge")) {
                                            String link = (String) SPUtil.get("link", "");
                                            String token = (String) SPUtil.get("token", "");
                                            MyRouter.getInstance().withString("token", token)
                                                    .withString("link", link)
                                                    .navigation(LoginActivity.this, HangyeActivity.class, false);
                                        } else {
                                            //查询店铺
                                            EasyHttp.post("/api/v1/mem_store/detail")
                                                    .baseUrl("https://api.shop.example/")
                                                    .headers("token", (String) SPUtil.get("token", ""))
                                                    .writeTimeOut(30000)
                                                    .readTimeOut(30000)
                                                    .connectTimeout(30000)
                                                    .syncRequest(false)//是否同步请求[默认异步]
                                                    .accessToken(true)
                                                    .retryDelay(500)//每次延时500Ms重试
                                                    .addInterceptor(new ReceivedCookiesInterceptor())     //使用自定义的Cookie拦截器，方便对Cookie进行更多的操作
                                                    .execute(new SimpleCallBack<String>() {
                                                        @Override
                                                        public void onError(ApiException e) {
                                                            Toast.makeText(LoginActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                                                        }

                                                        @Override
                                                        public void onSuccess(String data) {
                                                            Log.d("dataaaa", data);
                                                            try {
                                                                // A null data object also throws here and takes the
                                                                // same catch path as a parse error.
                                                                MdrzfailBean m = FastJsonUtils.jsonToObject(data, MdrzfailBean.class);
                                                                //保存店铺认证状态
                                                                SPUtil.put("renzhengstatus", m.getData().getStatus());

                                                                // MainActivity opens only after the store response
                                                                // parses and its status is saved as
                                                                // "renzhengstatus". If parsing fails, a toast shows
                                                                // and the user stays on this screen.
                                                                MyRouter.getInstance()
                                                                        .withString("jumppage", "first")
                                                                        .navigation(getContext(), MainActivity.class, true);
                                                            } catch (Exception e) {
                                                                Toast.makeText(LoginActivity.this, "数据解析失败", Toast.LENGTH_SHORT).show();
                                                            }
                                                        }
                                                    });

                                        }
                                    } else {
                                        // Device report rejected: the server message is shown and
                                        // the user stays on the login screen.
                                        Toast.makeText(LoginActivity.this, baseBean.getMsg(), Toast.LENGTH_SHORT).show();
                                    }
                                } catch (Exception e) {
                                    Toast.makeText(LoginActivity.this, "数据解析失败", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
            } catch (PackageManager.NameNotFoundException e) {
            }
        } else {
            Toast.makeText(LoginActivity.this, loginBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }
}
