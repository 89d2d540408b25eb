/*
 * Requests the center endpoint with a token as a query parameter, shows the view's progress dialog
 * while the request runs, and passes the parsed FifBean to the registered CallBack. Errors hide
 * the dialog and go to mView.showError instead. onCallBack must run before getmine, because
 * onSuccess calls callBack with no null check.
 */
package w2a.IxsaZa.cn.ui.main.presenter;

import com.IxsaZa.baselibrary.base.BasePresenter;
import com.IxsaZa.baselibrary.network.MyRetrofit;
import com.IxsaZa.baselibrary.network.impl.OnRetrofit;

import java.util.Map;

import w2a.IxsaZa.cn.ui.main.bean.FifBean;

public class FifPresenter extends BasePresenter {

    private CallBack callBack;


    public interface CallBack{
        void getfifSuccess(FifBean bean);
    }
    public void onCallBack(CallBack callBack){
        this.callBack=callBack;
    }

    public void getmine(String token){
        mView.showProgressDialog();
        MyRetrofit.create()
                .build("https://api.shop.example/")
                .isShowDialog(false)
                .doGet(getBaseActivity(), FifBean.class, "/api/v1/mem_info/center", new OnRetrofit.OnQueryMapListener<FifBean>() {
                    @Override
                    public void onMap(Map<String, String> map) {
                        map.put("token",token);
                    }

                    @Override
                    public void onSuccess(FifBean bean) {
                        mView.hideProgressDialog();
                        // The dialog is hidden before the callback runs, so a throwing callback
                        // still leaves it closed.
                        callBack.getfifSuccess(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.hideProgressDialog();
                        mView.showError(e);
                    }
                });
    }
}
