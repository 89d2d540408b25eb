/*
 * Requests a profile record for a token and passes it to a listener registered beforehand with
 * onCallBack. getinfo sends the token as a query parameter on a GET request, and the reply is
 * parsed into PeopleinfoBean. A code of 1 goes to the listener, any other code becomes an
 * ApiException for the base presenter, and transport failures go to the view's showError.
 */
package w2a.IxsaZa.cn.ui.people.presenter;

import android.util.Log;

import com.IxsaZa.baselibrary.base.BasePresenter;
import com.IxsaZa.baselibrary.network.MyRetrofit;
import com.IxsaZa.baselibrary.network.impl.OnRetrofit;
import com.IxsaZa.baselibrary.network.model.ApiException;

import java.util.Map;

import w2a.IxsaZa.cn.ui.people.bean.PeopleinfoBean;

public class PersonalPresenter  extends BasePresenter {

   /**
    * Set by onCallBack and read only when a reply with code 1 arrives, so it must be registered
    * before getinfo's reply comes back.
    */
   private CallBack callBack;
   public  void onCallBack(CallBack callBacks){
       callBack=callBacks;
   }
    public interface CallBack{
      void  getpeopleinfoSuccess(PeopleinfoBean bean);
    }

    public void getinfo(String token){
        MyRetrofit.create().build("https://api.shop.example/").isShowDialog(false).doGet(getBaseActivity(),  PeopleinfoBean.class, "/api/mem_info/index", new OnRetrofit.OnQueryMapListener<PeopleinfoBean>() {
            @Override
            public void onMap(Map<String, String> map) {
                map.put("token",token);
            }

            @Override
            public void onSuccess(PeopleinfoBean bean) {
                if( bean.getCode()==1){
                    //成功
                    Log.d("qymsuccess",   bean.getTime() );
                    callBack.getpeopleinfoSuccess(bean);
                }else {
                    Log.d("qymerror", bean.getMsg());
                    // A reply that parsed but carries a non-1 code is turned into an ApiException
                    // built from its message.
                    onApiException(new ApiException( bean.getMsg()));
                }
            }
            @Override
            public void onError(Throwable e) {
                Log.d("qymerrorss",String.valueOf(e.getLocalizedMessage()));
                Log.d("qymerrorss",String.valueOf(e.getMessage()));
                mView.showError(e);
            }

        });

    }
}
