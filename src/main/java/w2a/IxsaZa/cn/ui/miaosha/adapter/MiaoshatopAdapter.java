/*
 * Binds each flash-sale list row and wires its buy button. Each bind loads the thumbnail, title,
 * price and percent text. With a stored token it also asks for the member-store detail, and the
 * reply decides whether the sales text and `renzheng_lin` block show or the `jiage_cang` view
 * shows instead. A percent of 100 or more turns the row into a grey, inert sold-out row under a
 * mask. Otherwise the button adds one unit to the cart, posts a type-2 `MessageEvent` and runs a
 * curve animation toward the cart icon of the host activity, held through `weak`.
 */
package w2a.IxsaZa.cn.ui.miaosha.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.IxsaZa.baselibrary.common.router.MyRouter;
import com.IxsaZa.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.IxsaZa.baselibrary.utils.SPUtil;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundTextView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.lang.ref.WeakReference;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.utils.FastJsonUtils;
import w2a.IxsaZa.cn.common.utils.joincaranmi.BezierShopCarModule;
import w2a.IxsaZa.cn.ui.goods.bean.JoincarBean;
import w2a.IxsaZa.cn.ui.main.bean.KillgoodsBean;
import w2a.IxsaZa.cn.ui.main.pages.MessageEvent;
import w2a.IxsaZa.cn.ui.start.pages.LoginActivity;
import w2a.IxsaZa.cn.ui.store.beans.MdrzfailBean;

public class MiaoshatopAdapter extends BaseQuickAdapter<KillgoodsBean.DataBean.ListBean, BaseViewHolder> {
    /**
     * Replaced by a new animation module on every successful cart add. It is built from views
     * found in the host activity's layout.
     */
    private BezierShopCarModule module;
    /**
     * Host activity held weakly, used only to look up `miaosha_list` and `searchlist_car` and to
     * run the animation after a cart add.
     */
    WeakReference<Activity> weak;

    public MiaoshatopAdapter(List<KillgoodsBean.DataBean.ListBean> data, Context context) {
        super(R.layout.xianshitop_list,data);
        // The context is cast to `Activity`, so passing any other kind of `Context` throws
        // `ClassCastException` here.
        weak=new WeakReference<>((Activity)context);

    }
    @Override
    protected void convert(BaseViewHolder helper, KillgoodsBean.DataBean.ListBean item) {
        ImageView imageView=helper.getView(R.id.xianshilist_img);
        Glide.with(mContext).load(item.getThumb()).into(imageView);
        helper.setText(R.id.xianshilist_title,item.getTitle());
        helper.setText(R.id.xianshilist_money,item.getPrice());
        TextView xianshilist_xiaoliang=helper.getView(R.id.xianshilist_xiaoliang);
        xianshilist_xiaoliang.setText(item.getPercent_text());
        // The sales text starts hidden on each bind and is shown only when the store-detail reply
        // reports success.
        xianshilist_xiaoliang.setVisibility(View.GONE);
        RoundTextView statusButton=helper.getView(R.id.xianshilist_status);
       final LinearLayout renzheng_lin=helper.getView(R.id.renzheng_lin);
        final TextView jiage_cang=helper.getView(R.id.jiage_cang);
        // Without a token no request is sent, and the row shows `jiage_cang` in place of
        // `renzheng_lin` and the sales text.
        if (((String)SPUtil.get("token","")).length()>0){
            // A store-detail request is sent on every bind of every row. Its reply changes only
            // the three views captured from this holder.
            EasyHttp.post("/api/"+ "v1/mem_store/detail")
                    .baseUrl("https://api.shop.example/")
                    .headers("token",(String) SPUtil.get("token",""))
                    .writeTimeOut(30 * 1000)
                    .readTimeOut(30 * 1000)
                    .connectTimeout(30 * 1000)
                    .syncRequest(false)//是否同步请求
                    .accessToken(true)
                    .retryDelay(500)
                    .addInterceptor(new ReceivedCookiesInterceptor())
                    .execute(new SimpleCallBack<String>() {
                        @Override
                        public void onError(ApiException e) {

                        }

                        @Override
                        public void onSuccess(String string) {
                            Log.d("dataaaa",string);
                            try{
                                MdrzfailBean data= FastJsonUtils.jsonToObject(string, MdrzfailBean.class);
                                // Exactly `success` shows `renzheng_lin` and the sales text and
                                // hides `jiage_cang`; any other status does the reverse. A null
                                // data or status throws and is swallowed below, changing nothing.
                                if (data.getData().getStatus().equals("success")){
                                    renzheng_lin.setVisibility(View.VISIBLE);
                                    jiage_cang.setVisibility(View.GONE);
                                    xianshilist_xiaoliang.setVisibility(View.VISIBLE);
                                }else{
                                    renzheng_lin.setVisibility(View.GONE);
                                    jiage_cang.setVisibility(View.VISIBLE);
                                    xianshilist_xiaoliang.setVisibility(View.GONE);
                                }
                            }catch (Exception e){}
                        }
                    });
        }else{
            renzheng_lin.setVisibility(View.GONE);
            jiage_cang.setVisibility(View.VISIBLE);
            xianshilist_xiaoliang.setVisibility(View.GONE);
        }

        final RelativeLayout maskLayout=helper.getView(R.id.qiangguangzhezhao);
        maskLayout.setVisibility(View.GONE);
        // `getPercent` must hold a number, or `parseDouble` throws out of `convert`. For example,
        // `100` or `100.0` picks the sold-out branch, while `99.5` picks the buy branch.
        double percent = Double.parseDouble(item.getPercent());
        if (percent>=100){
            maskLayout.setVisibility(View.VISIBLE);
            statusButton.getDelegate().setBackgroundColor(Color.parseColor("#999999"));
            statusButton.setText("已抢光");
            // A no-op listener is still set so that a recycled row does not keep the previous
            // item's cart-add listener.
            statusButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
        }else{
            maskLayout.setVisibility(View.GONE);
            statusButton.getDelegate().setBackgroundColor(Color.parseColor("#3C751C"));
            statusButton.setText("马上抢");
            statusButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A slot whose `now_hour` is `off` ignores the click entirely.
                    if (!item.getNow_hour().equals("off")){
                        if (((String)SPUtil.get("token","")).length()>0){
                            // Adds one unit of this goods id and option id to the cart, with
                            // `comfrom` 1, using the stored token.
                            EasyHttp.post("/api/"+ "v11/cart/add")
                                    .baseUrl("https://api.shop.example/")
                                    .headers("token",(String) SPUtil.get("token",""))
                                    .params("id",""+item.getGoodsid())
                                    .params("total","1")
                                    .params("optionid",""+item.getOptionid())
                                    .params("comfrom","1")
                                    .writeTimeOut(30 * 1000)
                                    .readTimeOut(30 * 1000)
                                    .connectTimeout(30 * 1000)
                                    .syncRequest(false)//是否同步请求
                                    .accessToken(true)
                                    .retryDelay(500)
                                    .addInterceptor(new ReceivedCookiesInterceptor())
                                    .execute(new SimpleCallBack<String>() {
                                        @Override
                                        public void onError(ApiException e) {
                                            // A request error shows the log-in prompt when no token is stored,
                                            // otherwise the error message.
                                            Toast.makeText(mContext,((String) SPUtil.get("token", "")).isEmpty() ? "请登录后操作" : e.getMessage(),Toast.LENGTH_SHORT).show();
                                        }

                                        @Override
                                        public void onSuccess(String string) {
                                            Log.d("dataaaa",string);
                                            try{
                                                JoincarBean data= FastJsonUtils.jsonToObject(string,JoincarBean.class);

                                                // Only code 1 counts as added. The type-2 event
                                                // makes `MiaoshalistActivity` refetch its cart
                                                // badge, and the animation then starts from this
                                                // row's image.
                                                if (data.getCode()==1){
                                                    EventBus.getDefault().post(new MessageEvent(2,"joincar"));
                                                    // Needs the host activity to still exist and to
                                                    // contain both ids. Otherwise the exception is
                                                    // swallowed by the catch below, after the event has
                                                    // already been posted.
                                                    module = new BezierShopCarModule((ViewGroup) weak.get().findViewById(R.id.miaosha_list), imageView, weak.get().findViewById(R.id.searchlist_car));
                                                    //开始执行动画
                                                    module.bezierCurveAnimation(weak.get(),800,item.getThumb(),100,100);
                                                }else{
                                                    Toast.makeText(mContext,data.getMsg(),Toast.LENGTH_SHORT).show();
                                                }
                                            }catch (Exception e){}
                                        }
                                    });
                        }else{
                            // Reached only when the token is empty; it is stored as empty again
                            // before the log-in page opens.
                            SPUtil.put("token","");
                            MyRouter.getInstance().navigation(mContext, LoginActivity.class,false);
                        }
                    }
                }
            });
        }
    }
}
