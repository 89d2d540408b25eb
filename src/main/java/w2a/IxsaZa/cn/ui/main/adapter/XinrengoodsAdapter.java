/*
 * Binds new-user trial goods to xinrengoods_item rows and handles their add-to-cart and view-more
 * taps. Each bind shows a cart badge capped at "99+", a sold-out overlay when stock is 0, a
 * rounded thumbnail, prices and the view-more link on the row at size-1. A successful add stores
 * the badge's current text under the SPUtil key "cardata", increments the item's cart count and
 * requests a payload update, which onBindViewHolder turns into that stored number plus one. It
 * then posts a MessageEvent and animates the thumbnail inside the Activity held by weak.
 */
package w2a.IxsaZa.cn.ui.main.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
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
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundRelativeLayout;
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
import w2a.IxsaZa.cn.ui.main.bean.FirstpageBean;
import w2a.IxsaZa.cn.ui.main.model.MainModel;
import w2a.IxsaZa.cn.ui.main.pages.HangyeActivity;
import w2a.IxsaZa.cn.ui.main.pages.MessageEvent;
import w2a.IxsaZa.cn.ui.start.pages.LoginActivity;

public class XinrengoodsAdapter extends BaseQuickAdapter<FirstpageBean.DataBean.NewTry1Bean.NewerTryBean.GoodsBean, BaseViewHolder> {
    private BezierShopCarModule module;
    /**
     * The constructor casts its Context to Activity, so a non-Activity context throws
     * ClassCastException; the weak reference lets the Activity be released while the adapter
     * lives.
     */
    WeakReference<Activity> weak;
    /**
     * Only the row at position size-1 shows the view-more link, so the default of 0 shows it on no
     * row; setSize rebinds so the link moves.
     */
    int size;
    public XinrengoodsAdapter(List<FirstpageBean.DataBean.NewTry1Bean.NewerTryBean.GoodsBean> data, Context context) {
        super(R.layout.xinrengoods_item,data);
        weak = new WeakReference<>((Activity) context);
    }

    public void setSize(int size) {
        this.size = size;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, FirstpageBean.DataBean.NewTry1Bean.NewerTryBean.GoodsBean item) {
        RoundRelativeLayout round=helper.getView(R.id.shangcarround);
        TextView textView=helper.getView(R.id.shangcarnum);
        // Example: cart 5 shows "5", cart 150 shows "99+", and cart 0 hides the badge while still
        // writing "0" into it.
        if(item.getCart()>0){
            round.setVisibility(View.VISIBLE);
        }else {
            round.setVisibility(View.GONE);
        }
        textView.setText(""+item.getCart());
        if(item.getCart()>99){
            textView.setText("99+");
        }Boolean soldOut=(item.getStock()==0);
        RelativeLayout relativeLayout=helper.getView(R.id.buhuozhezhao);
        if(soldOut){
            relativeLayout.setVisibility(View.VISIBLE);
        }else{
            relativeLayout.setVisibility(View.GONE);
        }
        ImageView shangpingtupian=helper.getView(R.id.good_img);
        RequestOptions requestOptions =   RequestOptions.bitmapTransform(new RoundedCorners(20)).override(300,300);
        Glide.with(mContext).load(item.getThumb())
                .placeholder(R.mipmap.zhanwei)
                .apply(requestOptions)
                .into(shangpingtupian);
        helper.setText(R.id.goods_title,item.getTitle());
        helper.setText(R.id.goods_price,item.getPrice());
        TextView huaxianprice=helper.getView(R.id.huaxianprice);
        huaxianprice.setText("¥"+item.getMarketprice());
        // setFlags replaces all paint flags, so strike-through and anti-aliasing are the only ones
        // kept.
        huaxianprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        LinearLayout linearLayout=helper.getView(R.id.chakangengduo);
        if(helper.getPosition()==size-1){
            linearLayout.setVisibility(View.VISIBLE);
        }else{
            linearLayout.setVisibility(View.GONE);
        }


        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MainModel.isFastClick())
                    return;
                // A non-empty token opens HangyeActivity with the token and a fixed link; an empty
                // token is written back as empty and LoginActivity opens.
                String token= (String) SPUtil.get("token","");
                if(token.length()>0){
                    MyRouter.getInstance()
                            .withString("token",token)
                            .withString("link","https://api.shop.example/mall/#/welfare")
                            .navigation(mContext, HangyeActivity.class,false);
                }else{
                    SPUtil.put("token","");
                    MyRouter.getInstance().navigation(mContext, LoginActivity.class,false);
                }
            }
        });
        ImageView imageView=helper.getView(R.id.goods_joincar);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns early when MainModel.isFastClick() reports true, dropping repeated taps.
                if(MainModel.isFastClick())
                    return;
                String token=(String) SPUtil.get("token","");
                if(token.length()>0){
                    // Stock is read again at tap time; a zero stock shows a fixed toast instead of
                    // sending the request.
                    if(item.getStock()!=0){
                    // Posts the item id, a total of 1 and its optionid with the token header,
                    // using 30-second write, read and connect timeouts.
                    EasyHttp.post("/api/v11/cart/add")
                            .baseUrl("https://api.shop.example/")
                            .headers("token", (String) SPUtil.get("token",""))
                            .params("id"+ "", item.getId() + "")
                            .params("total" + "", "1")
                            .params("optionid" + "", item.getOptionid()+"")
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
                                    // Shows the fixed login prompt if the stored token is empty by
                                    // now, otherwise the error's message.
                                    Toast.makeText(mContext, ((String) SPUtil.get("token", "")).isEmpty() ? "请登录后操作" : e.getMessage(), Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onSuccess(String s) {
                                    try {
                                        JoincarBean joincarBean = FastJsonUtils.jsonToObject(s,JoincarBean.class);
                                        // A code of 1 is the only success case; any other code
                                        // shows the server's msg.
                                        if(joincarBean.getCode()==1){
                                            // Saves the badge text from before the increment for
                                            // the payload bind. Example: a badge showing "4"
                                            // stores "4" and later displays 5; a hidden badge
                                            // (cart 0) stores "0", becomes visible and displays 1.
                                            if(round.getVisibility()==View.VISIBLE){
                                                SPUtil.put("cardata",textView.getText().toString());
                                            }else{
                                                SPUtil.put("cardata","0");
                                                round.setVisibility(View.VISIBLE);
                                            }
                                            item.setCart(item.getCart()+1);

                                            // The non-empty payload 1 sends this row to the
                                            // partial branch of onBindViewHolder, which rewrites
                                            // only the badge text.
                                            notifyItemChanged(helper.getLayoutPosition(), 1);
                                            EventBus.getDefault().post(new MessageEvent(2,"joincar"));
                                            // Needs the held Activity to still exist and contain
                                            // main_rela and tab_rb_fourth; the animation starts at
                                            // the tapped button v.
                                            module = new BezierShopCarModule((ViewGroup) weak.get().findViewById(R.id.main_rela),v,weak.get().findViewById(R.id.tab_rb_fourth));
                                            module.bezierCurveAnimation(weak.get(),800,item.getThumb(),50,50);
                                        }else{
                                            Toast.makeText(mContext,joincarBean.getMsg(),Toast.LENGTH_SHORT).show();
                                        }
                                    }catch (Exception e){

                                    }
                                }
                            });
                }else{
                    Toast.makeText(mContext, "该商品正在补货中", Toast.LENGTH_SHORT).show();
                }
                }else{
                    SPUtil.put("token","");
                    MyRouter.getInstance().navigation(mContext, LoginActivity.class,false);
                }
            }
        });
    }
    /**
     * Empty payloads run the normal bind and so convert; any payload changes only the badge text,
     * leaving listeners and other views as they were.
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            // Update the TextView; a stored "99+" cannot be parsed and stays capped
            try {
                holder.setText(R.id.shangcarnum, "" + (Integer.parseInt((String) SPUtil.get("cardata",""))+1));
            } catch (NumberFormatException e) {
                holder.setText(R.id.shangcarnum, "99+");
            }
        }
    }
}
