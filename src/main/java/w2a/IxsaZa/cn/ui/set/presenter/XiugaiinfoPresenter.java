/*
 * Saves a new nickname. xiugaiinfo shows the view's progress dialog, then POSTs api/mem_info/edit
 * with a token header and the form fields k=nickname and v set to the given value. Every outcome
 * hides the dialog. A reply with code 1 goes to the registered CallBack, and any other code
 * becomes an ApiException carrying the server's msg. Transport errors are logged and passed to the
 * view's showError.
 */
package w2a.IxsaZa.cn.ui.set.presenter;

import android.util.Log;

import com.IxsaZa.baselibrary.base.BasePresenter;
import com.IxsaZa.baselibrary.network.MyRetrofit;
import com.IxsaZa.baselibrary.network.impl.OnRetrofit;
import com.IxsaZa.baselibrary.network.model.ApiException;

import java.util.HashMap;
import java.util.Map;

import w2a.IxsaZa.cn.ui.people.bean.XiugaiinfoBean;

public class XiugaiinfoPresenter extends BasePresenter {
    public void xiugaiinfo(String v) {
        Map<String,String> head=new HashMap<>();
        mView.showProgressDialog();
        head.put("token","YOUR_TOKEN");
        // isShowDialog(false) is set because the presenter drives its own dialog through mView.
        MyRetrofit.create()
                .addHeard(head)
                .build("https://api.shop.example/")
                .isShowDialog(false)
                .doPost(getBaseActivity(), XiugaiinfoBean.class, "api/mem_info/edit", new OnRetrofit.OnQueryMapListener<XiugaiinfoBean>() {

                    @Override
                    public void onMap(Map<String, String> params) {
                        params.put("k","nickname");
                        params.put("v",v);
                    }

                    @Override
                    public void onSuccess(XiugaiinfoBean data) {
                        mView.hideProgressDialog();
                        if(data.getCode()==1) {
                            callBack.xiugaiinfoSuccess(data);
                        }else {
                            onApiException(new ApiException(data.getMsg()));
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("qymxiugaierror",String.valueOf(e.getLocalizedMessage()));
                        Log.d("qymxiugaierror",String.valueOf(e.getMessage()));
                        mView.hideProgressDialog();
                        mView.showError(e);
                    }
                });
    }


    /**
     * Stays null until onCallBack is called; a code-1 reply that arrives before that throws
     * NullPointerException at the success call.
     */
    private XiugaiinfoPresenter.CallBack callBack;

    public interface CallBack {
        void xiugaiinfoSuccess(XiugaiinfoBean data);
    }

    public void onCallBack(XiugaiinfoPresenter.CallBack callBack) {
        this.callBack=callBack;
    }


}
