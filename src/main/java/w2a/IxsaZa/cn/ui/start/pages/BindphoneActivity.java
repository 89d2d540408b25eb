/*
 * Runs the phone-binding screen: the get-code tap sends an SMS request for the typed number and
 * turns that button into a countdown, and the bind tap validates both fields and posts the code,
 * number and openid. After a successful bind, the types extra picks the route. For "wechatlogin",
 * the login data is stored, a device report is posted with the new token, and MainActivity opens
 * only if that report succeeds. For "bridge", the token and uid are stored and HangyeActivity
 * opens with the saved link. openid_wx_app and types are assigned only in initView, so showbind
 * relies on it having run.
 */
package w2a.IxsaZa.cn.ui.start.pages;

import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.IxsaZa.baselibrary.common.router.MyRouter;
import com.IxsaZa.baselibrary.common.rxTimer.RxCountDown;
import com.IxsaZa.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.IxsaZa.baselibrary.utils.SPUtil;
import com.IxsaZa.baselibrary.utils.ToastUtil;
import com.IxsaZa.baselibrary.widget.BaseToolbar;
import com.flyco.roundview.RoundTextView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.base.ToolbarActivity;
import w2a.IxsaZa.cn.common.utils.FastJsonUtils;
import w2a.IxsaZa.cn.ui.bean.BaseBean;
import w2a.IxsaZa.cn.ui.main.pages.HangyeActivity;
import w2a.IxsaZa.cn.ui.main.pages.MainActivity;
import w2a.IxsaZa.cn.ui.start.bean.GetcodeBean;
import w2a.IxsaZa.cn.ui.start.bean.WXloginBean;

/**
 * 绑定手机号和验证码
 */
public class BindphoneActivity extends ToolbarActivity {

    /**
     * These view fields are assigned directly by BindphoneActivity_ViewBinding, so they cannot be
     * private.
     */
    @BindView(R.id.bind_phone_et)
    EditText bindPhoneEt;
    @BindView(R.id.bind_code_et)
    EditText bindCodeEt;
    @BindView(R.id.bind_getcode)
    TextView bindGetcode;
    @BindView(R.id.bind_bind_rt)
    RoundTextView bindBindRt;
    /**
     * Router extra read in initView. After a successful bind, showbind acts only on "wechatlogin"
     * or "bridge", and any other value leaves the screen as it is.
     */
    private String types;

    /**
     * Starting value handed to RxCountDown. Each tick's value is shown on the get-code button with
     * an "s" suffix.
     */
    private int timeMin = 60;
    /**
     * Sent as the openid parameter of the bind request. It stays an empty string until initView
     * replaces it with the router extra.
     */
    private String  openid_wx_app="";
    /**
     * Static, so it is shared by every instance of this activity and by every caller of
     * isFastClick.
     */
    private static long lastClickTime;
    /**
     * Window in milliseconds used by isFastClick.
     */
    private static final int CLICK_TIME = 5000;
    /**
     * Returns true when called within 5000 ms of the last call that returned false, and only false
     * results move the timestamp. For example, calls at T, T+3000 and T+6000 give false, true,
     * false: the second is measured against T, not against itself.
     */
    public static boolean isFastClick() {
        long time = System.currentTimeMillis();
        if ( time - lastClickTime < CLICK_TIME) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    @OnClick({R.id.bind_getcode, R.id.bind_bind_rt})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.bind_getcode:
                // The get-code path checks only that the trimmed number is non-empty. The 11-digit
                // rule applies only to the bind button.
                if (bindPhoneEt.getText().toString().trim().length()>0){
                    getcode();
                }else{
                    Toast.makeText(this,"请输入正确的手机号",Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.bind_bind_rt:
                // Hides the keyboard before validating, so any toast below appears over the full
                // layout.
                if (isSoftShowing()){
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }


                // The emptiness check runs first, then the length check. A 10-digit number with a
                // code filled in gets "请填写正确的手机号", while an empty code always gets "手机号或验证码为空".
                if (bindPhoneEt.getText().toString().trim().length()>0&&bindCodeEt.getText().toString().trim().length()>0){
                    if (bindPhoneEt.getText().toString().trim().length()==11){
                        showbind();
                    }else{
                        Toast.makeText(this,"请填写正确的手机号",Toast.LENGTH_SHORT).show();
                    }

                }else{
                    Toast.makeText(this,"手机号或验证码为空",Toast.LENGTH_SHORT).show();
                }


                break;
        }
    }
    /**
     * Posts the bind request with captcha, mobile, event "mobilebind" and openid. The response is
     * handled asynchronously, and what follows on success depends on the types value set in
     * initView.
     */
    private void showbind() {

        EasyHttp.post("/api/v7/user/bind_mobile")
                .baseUrl("https://api.shop.example/")
                .params("captcha",bindCodeEt.getText().toString().trim())
                .params("mobile",bindPhoneEt.getText().toString().trim())
                .params("event","mobilebind")
                .params("openid",openid_wx_app)
                .writeTimeOut(30*1000)
                .readTimeOut(30*1000)
                .connectTimeout(30*1000)
                .syncRequest(false)
                .accessToken(true).retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                // A transport or API error wipes any stored token, as does a parse failure in
                // onSuccess.
                SPUtil.put("token", "");
                ToastUtil.s(e.getMessage());
            }
            @Override
            public void onSuccess(String s) {
                try {
                    WXloginBean bean = FastJsonUtils.jsonToObject(s, WXloginBean.class);
                    // The server reports success with code 1. Any other code shows the server
                    // message and stores nothing.
                    if (bean.getCode()==1){
                        if (types.equals("wechatlogin")){
                            SPUtil.put("token", bean.getData().getToken());
                            SPUtil.put("uid", bean.getData().getUid());
                            SPUtil.put("nickname", bean.getData().getNickname());
                            SPUtil.put("is_store", bean.getData().getIs_store());
                            // Device description built as brand, model and OS release, separated
                            // by single spaces. It is sent as the device parameter of the report
                            // below.
                            String systemInfo = android.os.Build.BRAND  + " "+android.os.Build.MODEL + " "+android.os.Build.VERSION.RELEASE;
                            Log.d("dfdfdgdf",systemInfo);
                            String versionName = "";
                            try {
                                // The device report is posted inside this try. If the package
                                // lookup throws NameNotFoundException, no report is sent and no
                                // navigation happens.
                                versionName = getApplicationContext().getPackageManager().getPackageInfo(getApplicationContext().getPackageName(), 0).versionName;
                                // The token header reads back the token stored a few lines above,
                                // so those SPUtil writes must stay before this request.
                                EasyHttp.post("/api/v1/user/appdevice")
                                        .baseUrl("https://api.shop.example/")
                                        .headers("token", (String) SPUtil.get("token", ""))
                                        .params("device",systemInfo)
                                        .params("version",versionName)
                                        .params("type","andr")
                                        .writeTimeOut(30*1000).readTimeOut(30*1000)
                                        .connectTimeout(30*1000).syncRequest(false)
                                        .accessToken(true).retryDelay(500)
                                        .addInterceptor(new ReceivedCookiesInterceptor())
                                        .execute(new SimpleCallBack<String>() {
                                            @Override
                                            public void onError(ApiException e) {
                                                Log.d("qymmaaaaaaa1",e.getMessage());
                                                ToastUtil.s(e.getMessage());
                                            }
                                            @Override
                                            public void onSuccess(String s) {
                                                try {
                                                    BaseBean bean= FastJsonUtils.jsonToObject(s,BaseBean.class);
                                                    Log.d("dfdfdgdf",bean.toString());
                                                    if (bean.getCode()==1){
                                                        Log.d("dfdfdgdf","111111111111");
                                                        // MainActivity opens only when the device report
                                                        // returns code 1. A failed report leaves the user on
                                                        // this screen even though the bind succeeded.
                                                        MyRouter.getInstance().navigation(BindphoneActivity.this,MainActivity.class, true);
                                                    }else{
                                                        Toast.makeText(getApplicationContext(),bean.getMsg(),Toast.LENGTH_SHORT).show();
                                                    }
                                                } catch (Exception e) {
                                                    Toast.makeText(getApplicationContext(),"数据解析失败",Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        });
                            } catch (PackageManager.NameNotFoundException e) {

                            }
                        }else if (types.equals("bridge")){
                            // The bridge path stores only the token and uid. It then reads "link"
                            // from SPUtil (empty string if never stored) and passes both values to
                            // HangyeActivity.
                            SPUtil.put("token", bean.getData().getToken());
                            SPUtil.put("uid", bean.getData().getUid());
                                String link=(String) SPUtil.get("link", "");
                                String token= (String) SPUtil.get("token", "");
                                MyRouter.getInstance().withString("token",token)
                                        .withString("link",link).navigation(BindphoneActivity.this,HangyeActivity.class,false);

                        }
                    }else{
                        Toast.makeText(BindphoneActivity.this,bean.getMsg(),Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    // Any exception while parsing or storing the response clears the token and
                    // reports the bind as failed.
                    SPUtil.put("token","");
                    Toast.makeText(BindphoneActivity.this,"绑定失败",Toast.LENGTH_SHORT).show();
                }
            }



        });
    }
    /**
     * Requests an SMS code for the typed number with event "mobilebind", the same event value that
     * showbind sends with the code.
     */
    private void getcode() {
        EasyHttp.get("/api/sms/send")
                .baseUrl("https://api.shop.example/")
                .params("mobile",bindPhoneEt.getText().toString().trim())
                .params("event","mobilebind")
                .writeTimeOut(30*1000)
                .readTimeOut(30*1000)
                .connectTimeout(30*1000)
                .syncRequest(false)
                .accessToken(true).retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        SPUtil.put("token", "");
                        ToastUtil.s(e.getMessage());
                    }
                    @Override
                    public void onSuccess(String s) {
                        Log.d("dataaaawxwxwx",s);
                        try {
                            GetcodeBean bean = FastJsonUtils.jsonToObject(s, GetcodeBean.class);
                            if (bean.getCode()==1){
                                // While the countdown runs, each tick rewrites the label and keeps
                                // the button unclickable, so no repeat request is sent. The
                                // completion callback restores "重新获取" and clickability.
                                RxCountDown.CountDown(getActivity(),timeMin, integer -> {
                                    bindGetcode.setText(String.valueOf(integer)+"s");
                                    bindGetcode.setClickable(false);
                                }, () -> {
                                    bindGetcode.setText("重新获取");
                                    bindGetcode.setClickable(true);
                                });
                            }else{
                                Toast.makeText(BindphoneActivity.this,bean.getMsg(),Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            // A parse failure clears the stored token, just as the error callback
                            // does.
                            SPUtil.put("token","");
                            Toast.makeText(BindphoneActivity.this,"获取验证码失败",Toast.LENGTH_SHORT).show();
                        }
                    }



                });
    }
    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("绑定手机号");
    }

    @Override
    protected void initParam(Bundle parm) {

    }

    @Override
    protected void initView() {
        // Loads both router extras that showbind later reads. openid_wx_app is sent as is, and
        // types decides the post-bind route.
        openid_wx_app= MyRouter.getString("openid_wx_app");
        types= MyRouter.getString("types")   ;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bindphone;
    }


    /**
     *判断界面是否弹出了虚拟键盘
     */
    private boolean isSoftShowing() {
        //获取当屏幕内容的高度
        int screenHeight = getWindow().getDecorView().getHeight();
        //获取View可见区域的bottom
        Rect rect = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        // Treats the keyboard as shown when the visible frame ends above two thirds of the decor
        // height. With a decor height of 1920, the threshold is 1280, so a visible bottom of 1000
        // gives true and 1920 gives false.
        return screenHeight * 2 / 3 > rect.bottom;
    }
}
