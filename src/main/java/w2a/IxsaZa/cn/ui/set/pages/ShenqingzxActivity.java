/*
 * Runs a two-step flow for the stored phone number. One button requests an SMS code, and a confirm
 * button posts that code to /api/mem_info/cance; on success the local login data is wiped.
 * initView reads the phone once from SPUtil into the phone field, and both requests reuse it with
 * the stored token header and the same event value. The code button is locked by a countdown while
 * a code is pending, and every failure path ends in a toast instead of leaving the page.
 */
package w2a.IxsaZa.cn.ui.set.pages;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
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
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.base.ToolbarActivity;
import w2a.IxsaZa.cn.common.utils.FastJsonUtils;
import w2a.IxsaZa.cn.ui.main.model.MainModel;
import w2a.IxsaZa.cn.ui.main.pages.MainActivity;
import w2a.IxsaZa.cn.ui.start.bean.GetcodeBean;

public class ShenqingzxActivity extends ToolbarActivity {
    @BindView(R.id.shenqingzx_phone_tv)
    TextView shenqingzxPhoneTv;
    @BindView(R.id.shenqingzx_yzm_et)
    EditText shenqingzxYzmEt;
    @BindView(R.id.shenqingzx_getyzm)
    RoundTextView shenqingzxGetyzm;
    @BindView(R.id.shenqingzx_sure)
    RoundTextView shenqingzxSure;
    /**
     * Loaded in initView from SPUtil and sent as the mobile parameter by both requests; when
     * nothing is stored it holds the empty-string default.
     */
    private String phone;
    /**
     * Length passed to RxCountDown once a code has been sent; each tick relabels the code button.
     */
    private int timeMin = 60;
    /**
     * Both bound buttons land here, and the view id picks the branch. Taps that
     * MainModel.isFastClick() flags are dropped before any request starts, on top of the
     * debouncing listener the binding class installs.
     */
    @OnClick({ R.id.shenqingzx_getyzm, R.id.shenqingzx_sure,})
    public void onClick(View view) {
        if (MainModel.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.shenqingzx_getyzm:
                // Asynchronous request with 30 s timeouts; the countdown below starts only inside
                // the success callback, so it begins only after the server answers with code 1.
                EasyHttp.get("/api/sms/send")
                        .baseUrl("https://api.shop.example/")
                        .headers("token", (String) SPUtil.get("token", ""))
                        .params("mobile", phone)
                        .params("event", "memcance")
                        .writeTimeOut(30 * 1000)
                        .readTimeOut(30 * 1000)
                        .connectTimeout(30 * 1000)
                        .syncRequest(false)
                        .accessToken(true)
                        .retryDelay(500)//每次延时500ms重试
                        .addInterceptor(new ReceivedCookiesInterceptor())
                        .execute(new SimpleCallBack<String>() {
                            @Override
                            public void onError(ApiException e) {
                                Toast.makeText(ShenqingzxActivity.this, "请求失败，请稍后重试", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onSuccess(String s) {
                                try {
                                    GetcodeBean bean = FastJsonUtils.jsonToObject(s, GetcodeBean.class);
                                    // Code 1 is the success value; any other code shows the
                                    // server's msg text, and the button stays clickable for
                                    // another try.
                                    if (bean.getCode() == 1) {
                                        // The tick callback shows the remaining count, e.g. "42s",
                                        // and keeps the button unclickable; the completion
                                        // callback restores the label and clickability so a new
                                        // code can be requested.
                                        RxCountDown.CountDown(getActivity(), timeMin, integer -> {
                                            shenqingzxGetyzm.setText(integer + "s");
                                            shenqingzxGetyzm.setClickable(false);
                                        }, () -> {
                                            shenqingzxGetyzm.setText("获取验证码");
                                            shenqingzxGetyzm.setClickable(true);
                                        });
                                    } else {
                                        Toast.makeText(ShenqingzxActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                                    }
                                } catch (Exception e) {
                                    // Reached when parsing or reading the bean throws, for example
                                    // on a body that is not the expected JSON, so a malformed
                                    // reply shows the same toast as a network error.
                                    Toast.makeText(ShenqingzxActivity.this, "请求失败，请稍后重试", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                break;
            case R.id.shenqingzx_sure:
                // Only a non-blank code is sent; surrounding spaces are trimmed here and again
                // when the captcha parameter is built.
                if (shenqingzxYzmEt.getText().toString().trim().length()>0) {
                    showsure();
                }else {
                    Toast.makeText(this,"请输入验证码",Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    protected void initView() {
        phone = (String) SPUtil.get("phone", "");
        // Masks the middle four of eleven digits, e.g. 13812345678 becomes 138****5678; a value
        // without eleven consecutive digits, including the empty default, is shown unchanged.
        shenqingzxPhoneTv.setText("请验证手机号 "+phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
    }

    /**
     * Posts the phone, the trimmed code and the same event value the SMS request used.
     */
    private void showsure() {
        EasyHttp.post("/api/mem_info/cance")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .params("mobile",phone)
                .params("captcha",shenqingzxYzmEt.getText().toString().trim())
                .params("event","memcance")
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)//每次延时500ms重试
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Toast.makeText(ShenqingzxActivity.this, "请求失败，请稍后重试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            GetcodeBean bean = FastJsonUtils.jsonToObject(s, GetcodeBean.class);
                            // On code 1 the stored profile fields and token are blanked and paypwd
                            // is set to "off" before navigating, so MainActivity reads the cleared
                            // values; other codes only show the server msg.
                            if (bean.getCode() == 1) {
                                Toast.makeText(ShenqingzxActivity.this,"账号注销成功",Toast.LENGTH_SHORT).show();
                                SPUtil.put("headicon","");
                                SPUtil.put("nickname","");
                                SPUtil.put("phone","");
                                SPUtil.put("paypwd","off");
                                SPUtil.put("token","");
                                MyRouter.getInstance().navigation(ShenqingzxActivity.this, MainActivity.class, false);
                            } else {
                                Toast.makeText(ShenqingzxActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            Toast.makeText(ShenqingzxActivity.this, "请求失败，请稍后重试", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shenqingzx;
    }

    @Override
    protected void initParam(Bundle bundle) {

    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("注销账号");
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind(this) creates ShenqingzxActivity_ViewBinding over the window's decor
        // view. That fills the @BindView fields and attaches the click listeners that call
        // onClick.
        super.onCreate(savedInstanceState);
        // 将视图元素与布局互相绑定
        ButterKnife.bind(this);
    }
}
