/*
 * Screen for setting or changing the payment password after SMS verification of the stored phone
 * number. onResume reads the phone from SPUtil and masks it for display. The code button asks the
 * server to send an SMS and, on success, starts a countdown on that button. The confirm button
 * checks the inputs locally before posting the code and both passwords. A successful post sets
 * paypwd to on in SPUtil, which is the flag setToolbar reads to choose its title, and then closes
 * the screen.
 */
package w2a.IxsaZa.cn.ui.set.pages;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import w2a.IxsaZa.cn.ui.start.bean.GetcodeBean;

public class SetpaypwdActivity extends ToolbarActivity {

    /**
     * These view fields are filled by SetpaypwdActivity_ViewBinding when ButterKnife.bind runs in
     * onCreate, and are nulled again by unbind.
     */
    @BindView(R.id.setpaypwd_phone_tv)
    TextView setpaypwdPhoneTv;
    @BindView(R.id.setpaypwd_getyzm)
    RoundTextView setpaypwdGetyzm;
    @BindView(R.id.setpaypwd_yzm_et)
    EditText setpaypwdYzmEt;
    @BindView(R.id.setpaypwd_pwd)
    EditText setpaypwdPwd;
    @BindView(R.id.setpaypwd_againpwd)
    EditText setpaypwdAgainpwd;
    @BindView(R.id.setpaypwd_sure)
    RoundTextView setpaypwdSure;

    /**
     * Count handed to RxCountDown; each tick is shown with an s suffix, as seconds remaining.
     */
    private int timeMin = 60;
    /**
     * Refreshed on every onResume from SPUtil. Both the SMS request and the final post send this
     * value.
     */
    private String phone;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setpaypwd;
    }

    @Override
    protected void initParam(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        // Reads paypwd each time the toolbar is built. The value on gives the change-password
        // title; any other value, including a missing key, gives the set-password title.
        return builder.setTitle(((String) SPUtil.get("paypwd", "")).equals("on")?"修改支付密码":"设置支付密码");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound here, so the @BindView fields are usable from onResume onward.
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        phone = (String) SPUtil.get("phone", "");
        // The regex masks the first run of three, four and four digits. For example, 13812345678
        // becomes 138****5678. A value with no eleven consecutive digits is shown unchanged.
        setpaypwdPhoneTv.setText("请验证手机号 " + phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
        // Both password fields get a number-only keyboard that hides the typed digits.
        setpaypwdPwd.setInputType(InputType.TYPE_CLASS_NUMBER);
        setpaypwdAgainpwd.setInputType(InputType.TYPE_CLASS_NUMBER);
        setpaypwdPwd.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setpaypwdAgainpwd.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
    }

    @OnClick({R.id.setpaypwd_getyzm, R.id.setpaypwd_sure})
    public void onClick(View view) {
        if (MainModel.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.setpaypwd_getyzm:
                // Requests an SMS code for the stored phone with event payset. showsure sends the
                // same event value along with the code the user entered.
                EasyHttp.get("/api/sms/send")
                        .baseUrl("https://api.shop.example/")
                        .headers("token", (String) SPUtil.get("token", ""))
                        .params("mobile", phone)
                        .params("event", "payset")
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
                                Toast.makeText(SetpaypwdActivity.this, "网络异常，请重试", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onSuccess(String response) {
                                try {
                                    GetcodeBean bean = FastJsonUtils.jsonToObject(response, GetcodeBean.class);
                                    if (bean.getCode() == 1) {
                                        // The countdown starts only after the server accepts the
                                        // send. Each tick shows the remaining count and makes the
                                        // button unclickable; the completion callback restores the
                                        // label and clickability.
                                        RxCountDown.CountDown(getActivity(), timeMin,
                                                integer -> {
                                                    setpaypwdGetyzm.setText(String.valueOf(integer) + "s");
                                                    setpaypwdGetyzm.setClickable(false);
                                                }, () -> {
                                                    setpaypwdGetyzm.setText("获取验证码");
                                                    setpaypwdGetyzm.setClickable(true);
                                                });
                                    } else {
                                        Toast.makeText(SetpaypwdActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                                    }
                                } catch (Exception e) {
                                    Toast.makeText(SetpaypwdActivity.this, "请求失败，请重试", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                break;
            case R.id.setpaypwd_sure:
                // Checks in order: first a non-blank code, then two trimmed passwords that match
                // and are non-empty. For example, 123456 and 123456 pass to showsure, but two
                // empty fields fail the length test and show the same mismatch toast as differing
                // passwords.
                if (setpaypwdYzmEt.getText().toString().trim().length() > 0) {
                    if (setpaypwdPwd.getText().toString().trim().equals(setpaypwdAgainpwd.getText().toString().trim()) && setpaypwdPwd.getText()
                            .toString().trim()
                            .length() > 0 && setpaypwdAgainpwd.getText().toString().trim().length() > 0) {
                        showsure();
                    } else {
                        Toast.makeText(this, "两次密码输入不一致", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Posts the stored phone, the trimmed code and both trimmed passwords. On code 1 it records
     * paypwd as on and finishes. Otherwise it shows the server message and stays open so the user
     * can retry.
     */
    private void showsure() {
        EasyHttp.post("/api/mem_info/paySet")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .params("mobile", phone)
                .params("captcha", setpaypwdYzmEt.getText().toString().trim())
                .params("event", "payset")
                .params("pwd", setpaypwdPwd.getText().toString().trim())
                .params("cmfpwd", setpaypwdAgainpwd.getText().toString().trim())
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
                        Toast.makeText(SetpaypwdActivity.this, "网络异常，请重试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String response) {
                        try {
                            GetcodeBean bean = FastJsonUtils.jsonToObject(response, GetcodeBean.class);
                            if (bean.getCode() == 1) {
                                // SetActivity's logout resets this same flag to off, and
                                // setToolbar checks it for the title.
                                SPUtil.put("paypwd", "on");
                                Toast.makeText(SetpaypwdActivity.this, "密码设置成功", Toast.LENGTH_SHORT).show();
                                finish();
                            } else {
                                Toast.makeText(SetpaypwdActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            Toast.makeText(SetpaypwdActivity.this, "设置失败，请重试", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
}
