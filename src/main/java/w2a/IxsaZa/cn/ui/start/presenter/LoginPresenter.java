/*
 * Runs the two network calls behind a mobile login screen: requesting an SMS code, and logging in
 * with mobile number and code. Both send GET requests through MyRetrofit, with query parameters
 * filled in by onMap. Both treat a response code of 1 as success and pass the parsed bean to the
 * registered CallBack; any other code becomes an ApiException passed to onApiException. onCallBack
 * must be called before a response arrives, because both success paths call the stored callback
 * directly.
 */
package w2a.IxsaZa.cn.ui.start.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.IxsaZa.baselibrary.base.BasePresenter;
import com.IxsaZa.baselibrary.network.MyRetrofit;
import com.IxsaZa.baselibrary.network.impl.OnRetrofit;
import com.IxsaZa.baselibrary.network.model.ApiException;
import com.IxsaZa.baselibrary.utils.SPUtil;

import java.util.Map;

import w2a.IxsaZa.cn.ui.start.bean.GetcodeBean;
import w2a.IxsaZa.cn.ui.start.bean.LoginBean;

public class LoginPresenter extends BasePresenter {


    /**
     * Receives only successful outcomes, so an implementer never sees a bean whose code is not 1.
     */
    public interface CallBack {
        void getloginSuccess(LoginBean getloginBean);

        void getcodeSuccess(GetcodeBean getcodeBean);
    }

    /**
     * Set by onCallBack and read inside the network listeners; it stays null until then.
     */
    private CallBack callBack;

    public void onCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public void login(final String mobile, final String captcha) {
        // Read once per call, and an empty string when no deviceToken is stored.
        String deviceToken = (String) SPUtil.get("deviceToken", "");
        MyRetrofit.create()
                .build("https://api.shop.example/")
                .isShowDialog(false)
                .doGet(getBaseActivity(), LoginBean.class, "/api/user/mobileLogin", new OnRetrofit.OnQueryMapListener<LoginBean>() {
                    @Override
                    public void onMap(Map<String, String> paramenterMap) {
                        paramenterMap.put("mobile", mobile);
                        paramenterMap.put("captcha", captcha);
                        // An empty stored token sends an empty value; otherwise a fixed prefix is
                        // added, so a stored "abc" is sent as "andr@@@abc".
                        paramenterMap.put("umeng_token", TextUtils.isEmpty(deviceToken) ? "" : "andr@@@" + deviceToken);
                    }

                    @Override
                    public void onSuccess(LoginBean loginBean) {
                        getBaseActivity().hideProgressDialog();
                        // Only code 1 counts as a login; any other code lands in the else branch
                        // even though the HTTP call itself succeeded.
                        if (loginBean.getCode() == 1) {
                            callBack.getloginSuccess(loginBean);
                        } else {
                            Log.d("qymerror", loginBean.getMsg());
                            // A rejected login leaves an empty saved token.
                            SPUtil.put("token", "");
                            onApiException(new ApiException(loginBean.getMsg()));
                        }

                    }

                    // Transport or parsing failures also clear the token, then hide the dialog and
                    // pass the raw error to the view.
                    @Override
                    public void onError(Throwable e) {
                        Log.d("qymerrorss", String.valueOf(e.getLocalizedMessage()));
                        SPUtil.put("token", "");
                        getBaseActivity().hideProgressDialog();
                        mView.showError(e);
                    }
                });
    }

    public void getCode(final String mobile, final String event) {
        // Progress is shown through the view here, and both listener branches hide it again
        // through mView.
        mView.showProgressDialog();
        MyRetrofit.create()
                .build("https://api.shop.example/")
                .isShowDialog(false)
                .doGet(getBaseActivity(), GetcodeBean.class, "/api/sms/send", new OnRetrofit.OnQueryMapListener<GetcodeBean>() {
                    @Override
                    public void onMap(Map<String, String> paramenterMap) {
                        paramenterMap.put("mobile", mobile);
                        paramenterMap.put("event", event);
                    }

                    @Override
                    public void onSuccess(GetcodeBean getcodeBean) {
                        mView.hideProgressDialog();
                        // Same success rule as login, but a rejected code leaves the saved token
                        // untouched.
                        if (getcodeBean.getCode() == 1){
                            callBack.getcodeSuccess(getcodeBean);
                        }else {
                            Log.d("qymerror", getcodeBean.getMsg());
                            onApiException(new ApiException(getcodeBean.getMsg()));
                        }


                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.hideProgressDialog();
                        mView.showError(e);
                    }
                });
    }

}
