/*
 * Binds the new pre-sale goods cards, whose layout depends on a status string set from outside:
 * "1" shows a quick-buy bar, and anything else shows the list price, a cart badge and a member
 * price. Whether a token is stored in SPUtil decides if real prices or "??" are shown. Both cart
 * buttons post the same add-to-cart request. On success they broadcast a MessageEvent and play a
 * Bezier fly-to-cart animation inside the host Activity, which is held through a WeakReference.
 * The pre-start button also updates the badge count through a partial refresh, using the "cardata"
 * preference and the payload branch of onBindViewHolder.
 */
package w2a.IxsaZa.cn.ui.main.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.IxsaZa.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.IxsaZa.baselibrary.utils.SPUtil;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundRelativeLayout;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.utils.FastJsonUtils;
import w2a.IxsaZa.cn.common.utils.joincaranmi.BezierShopCarModule;
import w2a.IxsaZa.cn.ui.goods.bean.JoincarBean;
import w2a.IxsaZa.cn.ui.main.bean.FirstpageBean;
import w2a.IxsaZa.cn.ui.main.pages.MessageEvent;
import w2a.IxsaZa.cn.ui.main.view.TagTextView;

public class NewyureAdapter extends BaseQuickAdapter<FirstpageBean.DataBean.NewPresellBean.GoodssBean,BaseViewHolder> {
    /**
     * The context is cast to Activity, so passing any other Context throws ClassCastException. The
     * animation later looks up main_rela and tab_rb_fourth in this Activity.
     */
    public NewyureAdapter(List<FirstpageBean.DataBean.NewPresellBean.GoodssBean> data, Context context) {
        super(R.layout.newyure_item,data);
        weak=new WeakReference<>((Activity) context);
    }
    /**
     * Starts empty, so until setstatus is called every card takes the not-started branch.
     */
    String status="";
    /**
     * Changing the status rebinds every card, because the whole layout of a card depends on it.
     */
    public void setstatus(String status){
        this.status=status;
        notifyDataSetChanged();
    }


    @Override
    protected void convert( final BaseViewHolder helper, final FirstpageBean.DataBean.NewPresellBean.GoodssBean item) {

        ImageView newyure_img=helper.getView(R.id.newyure_img);
        Glide.with(mContext).load(item.getThumb()).into(newyure_img);
        TagTextView tagTextView=helper.getView(R.id.newyure_title);
        // Tags are added in a fixed order, spend-and-get before discount. Both flags must be
        // non-null, since equals is called on them.
        List<String> list = new ArrayList<>();
        if (item.getIs_enoughgift().equals("on")) {
            list.add("满赠");
        }
        if (item.getIs_half().equals("on")) {
            list.add("折");
        }
        tagTextView.setContentAndTag(item.getTitle(), list);
        // An empty token means the user is treated as logged out, and prices are replaced with
        // "??".
        String tk = (String) SPUtil.get("token","");
        if (tk.length()>0){
            helper.setText(R.id.huodong_price,item.getPrice());
        }else{
            helper.setText(R.id.huodong_price,"??");
        }
        RelativeLayout kaishi_buttom=helper.getView(R.id.kaishihou_bottom);
        RelativeLayout qian_bottom=helper.getView(R.id.kaishiqian_bottom);
        // Both bottom bars are hidden first so that a recycled view shows only the bar chosen
        // below.
        kaishi_buttom.setVisibility(View.GONE);
        qian_bottom.setVisibility(View.GONE);
        // The comparison is on the exact string "1". Values such as "01" or " 1" fall through to
        // the not-started layout.
        if (status.equals("1")){//开始了
            kaishi_buttom.setVisibility(View.VISIBLE);
            qian_bottom.setVisibility(View.GONE);
            if (tk.length()>0){
                helper.setText(R.id._kaishihou_tv,item.getPrice()+"元/"+item.getOption_title()+"！速抢>");
            }else{
                helper.setText(R.id._kaishihou_tv,"??元/"+item.getOption_title()+"！速抢>");
            }

           // The started-state button sends one unit of the item and its option to the cart.
           // Unlike the other button, it does not change the badge or the item's cart count.
           kaishi_buttom.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(final View v) {
                   //加入购物车操作
                   EasyHttp.post("/api/v11/cart/add")
                           .baseUrl("https://api.shop.example/")
                           .headers("token", (String) SPUtil.get("token",""))
                           .params("id", item.getGoods_id()+"")
                           .params("total", "1")
                           .params("optionid", item.getOptionid()+"")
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
                                   // A request error shows the log-in prompt when no token is stored, else its message.
                                   Toast.makeText(mContext,((String) SPUtil.get("token", "")).isEmpty() ? "请登录后操作" : e.getMessage(),Toast.LENGTH_SHORT).show();
                               }

                               @Override
                               public void onSuccess(String string) {
                                   try {
                                       // A code of 1 means success. Any other code shows the
                                       // message sent back by the server.
                                       JoincarBean bean = FastJsonUtils.jsonToObject(string, JoincarBean.class);
                                       if (bean.getCode() == 1) {
                                           // Other screens subscribed on EventBus are told with
                                           // code 2 and tag "joincar" that the cart changed.
                                           EventBus.getDefault().post(new MessageEvent(2, "joincar"));
                                           //加入购物车的特效
                                           module=new BezierShopCarModule((ViewGroup) weak.get().findViewById(R.id.main_rela),v,weak.get().findViewById(R.id.tab_rb_fourth));
                                           //播放贝塞尔曲线动画
                                           module.bezierCurveAnimation(weak.get(),800, item.getThumb(),50,50);


                                       } else {
                                           Toast.makeText(mContext,bean.getMsg(),Toast.LENGTH_SHORT).show();
                                       }
                                   }catch (Exception e){
                                       Toast.makeText(mContext,"加入购物车失败",Toast.LENGTH_SHORT).show();
                                   }
                               }
                           });
               }
           });
        }else{
            // The original price is drawn struck through. Setting the flags replaces the existing
            // paint flags rather than adding to them.
            TextView huaxianjia=helper.getView(R.id.qian_huaxianjia);
            huaxianjia.setText("￥"+item.getYuanprice());
            huaxianjia.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //中间横线
            RoundRelativeLayout shangcar_round=helper.getView(R.id.shangcarround);
            TextView shangcarnum=helper.getView(R.id.shangcarnum);
            shangcar_round.setVisibility(View.GONE);

            // Counts up to 99 are shown as-is, and larger ones show "99+", so 150 reads "99+".
            if (item.getCart()<=99){
                shangcarnum.setText(""+item.getCart());
            }else{
                shangcarnum.setText("99+");
            }
            // The badge shows only for a positive count, so zero or a negative count keeps it
            // hidden.
            if (item.getCart()>0){
                shangcar_round.setVisibility(View.VISIBLE);
            }else{
                shangcar_round.setVisibility(View.GONE);
            }

            RelativeLayout rela_joincar=helper.getView(R.id.rela_joincar);
            rela_joincar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    //加入购物车操作
                    EasyHttp.post("/api/v11/cart/add")
                            .baseUrl("https://api.shop.example/")
                            .headers("token", (String) SPUtil.get("token",""))
                            .params("id", item.getGoods_id()+"")
                            .params("total", "1")
                            .params("optionid", item.getOptionid()+"")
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
                                    Toast.makeText(mContext,((String) SPUtil.get("token", "")).isEmpty() ? "请登录后操作" : e.getMessage(),Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onSuccess(String string) {
                                    try {
                                        JoincarBean bean = FastJsonUtils.jsonToObject(string, JoincarBean.class);
                                        if (bean.getCode() == 1) {
                                            // The badge text is saved to "cardata" before the
                                            // partial refresh, which adds one to it. A hidden
                                            // badge saves "0", so the first add shows 1.
                                            if (shangcar_round.getVisibility()==View.VISIBLE){
                                                SPUtil.put("cardata",shangcarnum.getText().toString());
                                            }else{
                                                SPUtil.put("cardata","0");
                                                shangcar_round.setVisibility(View.VISIBLE);
                                            }
                                            EventBus.getDefault().post(new MessageEvent(2, "joincar"));
                                            // The bean is incremented as well, so a later full
                                            // rebind shows the same count as the partial refresh.
                                            item.setCart(item.getCart()+1);
                                            // The non-empty payload 1 sends the rebind into the
                                            // partial branch of onBindViewHolder, which updates
                                            // only the badge number.
                                            notifyItemChanged(helper.getLayoutPosition(),1);
                                            //加入购物车的特效
                                            module=new BezierShopCarModule((ViewGroup) weak.get().findViewById(R.id.main_rela),v,weak.get().findViewById(R.id.tab_rb_fourth));
                                            //播放贝塞尔曲线动画
                                            module.bezierCurveAnimation(weak.get(),800, item.getThumb(),50,50);


                                        } else {
                                            Toast.makeText(mContext,bean.getMsg(),Toast.LENGTH_SHORT).show();
                                        }
                                    }catch (Exception e){
                                        Toast.makeText(mContext,"加入购物车失败",Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                }
            });
            // The visibility of the bars is reset here, after the listener is attached, so that
            // only the pre-start bar shows.
            kaishi_buttom.setVisibility(View.GONE);
            qian_bottom.setVisibility(View.VISIBLE);
            //判断是否是砖享联盟价格
            if (tk.length()>0){
                // Price type "2" shows the card price, and every other type shows the market
                // price.
                if (item.getPrice_type().equals("2")){
                    helper.setText(R.id.hou_price,item.getCardprice());
                }else{
                    helper.setText(R.id.hou_price,item.getMarketprice());
                }
                ImageView zhuanxiang=helper.getView(R.id.newyure_zhuanxiang);
                ImageView lianmeng=helper.getView(R.id.newyure_lianmeng);
                zhuanxiang.setVisibility(View.GONE);
                lianmeng.setVisibility(View.GONE);
                // Type "2" shows the alliance icon, and every other value, "1" included, shows the
                // exclusive icon. The two branches that show the exclusive icon do the same thing.
                if (item.getPrice_type().equals("1")){
                    zhuanxiang.setVisibility(View.VISIBLE);
                    lianmeng.setVisibility(View.GONE);
                }else if (item.getPrice_type().equals("2")){
                    zhuanxiang.setVisibility(View.GONE);
                    lianmeng.setVisibility(View.VISIBLE);
                }else{
                    zhuanxiang.setVisibility(View.VISIBLE);
                    lianmeng.setVisibility(View.GONE);
                }

            }else{
                helper.setText(R.id.hou_price,"??");
            }


        }

        }
        //weakreference 弱引用
    WeakReference<Activity> weak;
    /**
     * Each successful add replaces this with a new module bound to the tapped view.
     */
    private BezierShopCarModule module;

    @Override
    public void onBindViewHolder( BaseViewHolder holder,  int position,  List<Object> payloads) {
        // With no payload the full convert runs, so calls to setstatus and notifyDataSetChanged
        // redraw the whole card.
        if (payloads.isEmpty()) {
            //当执行full refresh (即adapter.notifyDataSetChanged或从来没调用过局部刷新)时，payload就是空的。
            onBindViewHolder(holder, position);//这里默认相当于onBindViewHolder(holder, position);
        } else {
            //局部刷新：购物车数量加一
            String cardata=(String) SPUtil.get("cardata","");
            // "99+" is treated as 100, and any other value is parsed and then incremented: "5"
            // becomes 6, and "0" becomes 1. This relies on the success handler having written a
            // numeric or "99+" value to cardata before the notify call.
            int count=cardata.equals("99+")?100:Integer.parseInt(cardata)+1;
            // Counts above 99 collapse back to "99+", so the badge keeps the same cap as in
            // convert.
            holder.setText(R.id.shangcarnum,count>99?"99+":""+count);
        }
    }

}
