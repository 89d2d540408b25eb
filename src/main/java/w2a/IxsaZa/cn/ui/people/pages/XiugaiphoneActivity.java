/*
 * Lets the user bind a new mobile number by requesting an SMS code and then confirming it. Both
 * buttons share onClick, which checks MainModel.isFastClick first and then either sends the code
 * request or submits the number and code. A successful send starts a countdown that relabels and
 * disables the send button until it ends. A successful bind resets that button, stores the number
 * under 'phone' in SPUtil and navigates to SetpaypwdActivity.
 */
package w2a.IxsaZa.cn.ui.people.pages;

import android.os.Bundle;
import android.util.Log;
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
import com.IxsaZa.baselibrary.utils.ToastUtil;
import com.IxsaZa.baselibrary.widget.BaseToolbar;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.base.ToolbarActivity;
import w2a.IxsaZa.cn.common.utils.FastJsonUtils;
import w2a.IxsaZa.cn.ui.main.model.MainModel;
import w2a.IxsaZa.cn.ui.people.bean.BangdingphoneBean;
import w2a.IxsaZa.cn.ui.set.pages.SetpaypwdActivity;
import w2a.IxsaZa.cn.ui.start.bean.GetcodeBean;

public class XiugaiphoneActivity extends ToolbarActivity {


    @BindView(R.id.xiugai_phone)
    EditText xiugaiPhone;
    @BindView(R.id.xiugai_yzm)
    EditText xiugaiYzm;
    @BindView(R.id.xiugai_getyzm)
    TextView xiugaiGetyzm;
    /**
     * Starting value handed to RxCountDown; each tick's integer is shown on the send button with
     * an 's' suffix.
     */
    private int timeMin = 60;

    @OnClick({R.id.xiugai_getyzm, R.id.xiugai_sure})
    public void  onClick(View view){
        // One fast-click check covers both buttons, so a rapid tap on either is ignored whatever
        // its id.
        if (MainModel.isFastClick()) return;
        switch (view.getId()){
            case R.id.xiugai_getyzm:
                // Only a length of exactly 11 after trimming is accepted, and the characters
                // themselves are not checked. For example, ' 12345678901 ' trims to 11 chars and
                // passes.
                if (xiugaiPhone.getText().toString().trim().length()==11){
                    // The code request sends the number with event=mobilebind and, unlike the bind
                    // request below, no token header.
                    EasyHttp.get("/api/sms/send")
                            .baseUrl("https://api.app.example/")
                            .params("mobile",xiugaiPhone.getText().toString().trim())
                            .params("event","mobilebind")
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
                                    // After a failed send, a failure toast shows and the button
                                    // becomes clickable again with its default text so the user
                                    // can retry.
                                    ToastUtil.s("验证码发送失败");
                                    xiugaiGetyzm.setClickable(true);
                                    xiugaiGetyzm.setText("获取验证码");
                                }
                                @Override
                                public void onSuccess(String string) {
                                    Log.d("dataaaa",string);
                                    try {
                                        GetcodeBean bean = FastJsonUtils.jsonToObject(string, GetcodeBean.class);
                                        // Only a code of 1 starts the countdown. The button stays
                                        // clickable until the first tick disables it, and the
                                        // completion callback restores its label and clickability.
                                        if (bean.getCode()==1){
                                            Toast.makeText(XiugaiphoneActivity.this, "验证码发送成功", Toast.LENGTH_SHORT).show();
                                            RxCountDown.CountDown(getActivity(), timeMin, integer -> {
                                                xiugaiGetyzm.setText(String.valueOf(integer) + "s");
                                                xiugaiGetyzm.setClickable(false);
                                            }, () -> {
                                                xiugaiGetyzm.setText("获取验证码");
                                                xiugaiGetyzm.setClickable(true);
                                            });
                                        }else {
                                            // A parsed reply with any other code shows the
                                            // server's msg. Any exception while parsing or reading
                                            // the bean shows the generic failure toast and leaves
                                            // the button as it was.
                                            ToastUtil.s(bean.getMsg());
                                        }
                                    }catch (Exception e ){
                                        ToastUtil.s("验证码发送失败");
                                    }
                                }
                            });
                }else {
                    Toast.makeText(this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.xiugai_sure:
                // Submitting needs an 11-character trimmed number and a non-empty trimmed code.
                // Both fields are read again here, so a number edited after the code was sent is
                // the one submitted.
                if (xiugaiPhone.getText().toString().trim().length()==11&&xiugaiYzm.getText().toString().trim().length()>0){

                    EasyHttp.post("/api/mem_info/bind")
                            .baseUrl("https://api.app.example/")
                            .headers("token",(String) SPUtil.get("token",""))
                            .params("mobile",xiugaiPhone.getText().toString().trim())
                            .params("captcha",xiugaiYzm.getText().toString().trim())
                            .params("event","mobilebind")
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
                                    ToastUtil.s("手机号修改失败");
                                }

                                @Override
                                public void onSuccess(String string) {
                                    try {
                                        BangdingphoneBean bean = FastJsonUtils.jsonToObject(string, BangdingphoneBean.class);
                                        if (bean.getCode()==1){
                                            xiugaiGetyzm.setClickable(true);
                                            xiugaiGetyzm.setText("获取验证码");
                                            // The trimmed number is saved under 'phone' only after
                                            // a code of 1, so anything reading that key sees the
                                            // old value until the bind succeeds.
                                            SPUtil.put("phone",xiugaiPhone.getText().toString().trim());
                                            Toast.makeText(XiugaiphoneActivity.this, "手机号修改成功", Toast.LENGTH_SHORT).show();
                                            MyRouter.getInstance().navigation(getContext(), SetpaypwdActivity.class,true);
                                        }else {
                                            // Failure codes show the server's msg and keep the
                                            // screen open, so the user can retry with the same
                                            // fields.
                                            Toast.makeText(XiugaiphoneActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                                        }
                                    }catch (Exception e ){
                                        ToastUtil.s("手机号修改失败");
                                    }
                                }
                            });
                }else {
                    Toast.makeText(this, "手机号或验证码有误", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("设置手机号");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_xiugaiphone;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must follow super.onCreate so the layout's views exist when the required-view
        // lookups run; a missing id throws.
        ButterKnife.bind(this);
    }

    @Override
    protected void initParam(Bundle param) {

    }
}
