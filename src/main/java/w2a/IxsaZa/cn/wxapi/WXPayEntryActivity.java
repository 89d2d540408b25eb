/*
 * Receives WeChat pay results and sends the user on according to the outcome. The WeChat SDK
 * delivers each result as an intent, either at launch through onCreate or to a running instance
 * through onNewIntent. In both cases the intent goes to the SDK's handleIntent, which calls back
 * onReq or onResp on this activity. onResp sorts a pay response by its error code (success, user
 * cancel or anything else) and by its extData tag. It then opens another screen, posts an EventBus
 * event, or closes itself.
 */
package w2a.IxsaZa.cn.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.IxsaZa.baselibrary.common.router.MyRouter;
import com.IxsaZa.baselibrary.utils.SPUtil;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

import w2a.IxsaZa.cn.ui.main.pages.HangyeActivity;
import w2a.IxsaZa.cn.ui.main.pages.MainActivity;
import w2a.IxsaZa.cn.ui.main.pages.MessageEvent;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

     /**
      * Created in onCreate and reused by onNewIntent; the Activity lifecycle runs onCreate before
      * any onNewIntent call.
      */
     private IWXAPI api;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The false argument turns off the SDK's app signature check for this handle.
        api= WXAPIFactory.createWXAPI(this,"YOUR_WECHAT_APP_ID",false);
        try {
            // handleIntent parses the intent and calls onReq or onResp on this activity; any
            // exception it throws here is only printed, so onCreate still completes.
            api.handleIntent(getIntent(),this);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 处理intent的方法
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see this newest result rather than
        // the launch intent.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    /**
     * Requests sent from WeChat to the app are received here and ignored.
     */
    @Override
    public void onReq(BaseReq baseReq) {
    }

    //支付结果的回调
    @Override
    public void onResp(BaseResp resp) {
        Log.d("weixin", resp.errCode+resp.errStr);
        //支付完成
       if (resp.getType()==ConstantsAPI.COMMAND_PAY_BY_WX) {
           // The cast holds because the type check above guarantees a pay response.
           PayResp payResp= (PayResp) resp;
            // extData is the tag set on the pay request; it chooses the route in each of the three
            // outcome branches below.
            String extData = payResp.extData;
            Log.d("fssdfszd",resp.errCode+" "+extData);
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                Toast.makeText(this, "支付成功", Toast.LENGTH_LONG).show();
               //支付成功
                if (extData.equals("createviporder")){
                    // VIP orders and balance top-ups take the same route, MainActivity with
                    // jumppage "fifth".
                    MyRouter.getInstance().withString("jumppage", "fifth").navigation(this, MainActivity.class, true);
                }else if (extData.equals("yuecharge")){
                    //余额充值
                    MyRouter.getInstance().withString("jumppage", "fifth").navigation(this, MainActivity.class, true);
                }else if (extData.equals("hangye")){
                    // EventBus subscribers get code 10 for a successful "hangye" payment and code
                    // 9 for cancel or failure.
                    EventBus.getDefault().post(new MessageEvent(10, "hangye"));
                    // The link and token saved in SPUtil are passed on to HangyeActivity, each
                    // defaulting to an empty string.
                    String link = (String) SPUtil.get("link", "");
                    String token = (String) SPUtil.get("token", "");
                    MyRouter.getInstance().withString("token", token).withString("link", link).navigation(this, HangyeActivity.class, true);
                }else {
                    //其他支付
                    String[] strings = extData.split(" ");
                    // Example: "8841 yushou" splits into ["8841", "yushou"], which opens
                    // PaystatusActivity with jumps "yushou". A one-word tag such as "8841" takes
                    // the plain-order route. orderid always carries the whole extData, suffix
                    // included. A second word other than "yushou" or "group" opens no screen.
                    if (strings.length>1){
                    //到店预定或者拼团
                    if (strings[1].equals("yushou")){
                        MyRouter.getInstance().withString("jumps", "yushou").withString("orderid", extData).withString("title", "支付成功").navigation(this, PaystatusActivity.class, true);
                    }else  if (strings[1].equals("group")){
                        MyRouter.getInstance().withString("jumps", "group").withString("orderid", extData).withString("title", "支付成功").navigation(this, PaystatusActivity.class, true);
                    }
                    }else {
                        //订单支付  支付
                      MyRouter.getInstance().withString("orderid", extData).withString("title", "支付成功").navigation(this, PaystatusActivity.class, true);
                    }
                }
            }else if(resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL){
                // On cancel, VIP, top-up and "hangye" payments just close this screen, returning
                // to the one below. Other orders still open PaystatusActivity, with the cancel
                // title.
                Toast.makeText(this, "取消支付", Toast.LENGTH_LONG).show();

                if (extData.equals("createviporder")){
                   this.finish();
                }else if (extData.equals("yuecharge")){
                    //余额充值
                    Log.d("dssds","1111111111");
                    this.finish();
                }else if (extData.equals("hangye")){
                    EventBus.getDefault().post(new MessageEvent(9, "hangye"));
                    this.finish();
                }else {
                    //其他支付
                    String[] strings = extData.split(" ");
                    if (strings.length>1){
                        //到店预定或者拼团
                        if (strings[1].equals("yushou")){
                            MyRouter.getInstance().withString("jumps", "yushou").withString("orderid", extData).withString("title", "取消支付").navigation(this, PaystatusActivity.class, true);
                        }else  if (strings[1].equals("group")){
                            MyRouter.getInstance().withString("jumps", "group").withString("orderid", extData).withString("title", "取消支付").navigation(this, PaystatusActivity.class, true);
                        }
                    }else {
                        //订单支付  支付
                        MyRouter.getInstance().withString("orderid", extData).withString("title", "取消支付").navigation(this, PaystatusActivity.class, true);
                    }
                }
            }else{
                // Any code other than success or user cancel lands here, for example a
                // communication or send failure.
                Toast.makeText(this, "支付失败", Toast.LENGTH_LONG).show();

                if (extData.equals("createviporder")){
                    //购买vip失败
                    this.finish();
                }else if (extData.equals("yuecharge")){
                    //余额充值
                    this.finish();
                }else if (extData.equals("hangye")){
                    EventBus.getDefault().post(new MessageEvent(9, "hangye"));
                 this.finish();
                }else {
                    //其他支付
                    String[] strings = extData.split(" ");
                    if (strings.length>1){
                        //到店预定或者拼团
                        if (strings[1].equals("yushou")){
                            // Failure routing for split tags mirrors the success case; only the
                            // title passed to PaystatusActivity differs.
                            MyRouter.getInstance().withString("jumps", "yushou").withString("orderid", extData).withString("title", "支付失败").navigation(this, PaystatusActivity.class, true);
                        }else  if (strings[1].equals("group")){
                            MyRouter.getInstance().withString("jumps", "group").withString("orderid", extData).withString("title", "支付失败").navigation(this, PaystatusActivity.class, true);
                        }
                    }else {
                        //订单支付  支付
                        MyRouter.getInstance().withString("orderid", extData).withString("title", "支付失败").navigation(this, PaystatusActivity.class, true);
                    }
                }
            }
        }
    }
}
