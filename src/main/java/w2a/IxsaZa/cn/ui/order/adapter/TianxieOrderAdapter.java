/*
 * Binds the goods rows of an order: image, title, spec, price, quantity, nested gift list,
 * after-sales status, and a set of action buttons. Button visibility comes from the item's state,
 * the adapter-wide refundstate, and the item's own refund state; gift items (gift == 1) then hide
 * the after-sales and cart buttons. In type 1 the cart button sends an add-to-cart request itself.
 * On success it starts a curve animation in the host activity and posts an EventBus MessageEvent.
 * In other types the tap goes to the item-child click listener. setrefundstate rebinds every row
 * because each row reads that field.
 */
package w2a.IxsaZa.cn.ui.order.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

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
import w2a.IxsaZa.cn.ui.main.pages.MessageEvent;
import w2a.IxsaZa.cn.ui.order.bean.GoodsBean;

public class TianxieOrderAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {
    /**
     * Stays 0 unless the three-argument constructor sets it; only 1 makes the cart button send its
     * own request.
     */
    int type;
    /**
     * Set only by the three-argument constructor, and read only in the type 1 success callback.
     * Holding the activity weakly keeps the adapter from pinning it in memory.
     */
    WeakReference<Activity> weak;
    /**
     * Replaced on each successful add, so it holds only the most recent animation.
     */
    private BezierShopCarModule module;
    /**
     * Type 0: the join-cart click goes to the child click listener, no activity is needed.
     */
    public TianxieOrderAdapter(List<GoodsBean> data) {
        super(R.layout.tianxieorder_item, data);
    }

    /**
     * The context is cast to Activity, so passing any other Context throws ClassCastException
     * here.
     */
    public TianxieOrderAdapter(List<GoodsBean> data,int type,Context context) {
        super(R.layout.tianxieorder_item, data);
        this.type=type;
        weak=new WeakReference<>((Activity) context);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBean item) {
        RelativeLayout shouhourela=helper.getView(R.id.shouhourela);
        TextView shouhouzi_tv=helper.getView(R.id.shouhouzi_tv);
        // Hidden first so each bind starts from a known state before the text test below.
        shouhourela.setVisibility(View.GONE);
        // Blank text, or text equal to the plain after-sales label, hides the status strip;
        // anything else is shown trimmed. The text must be non-null.
        if (item.getSingle_refundstate_text().trim().length()==0||item.getSingle_refundstate_text().trim().equals("售后")){
            shouhourela.setVisibility(View.GONE);
        }else {
            shouhourela.setVisibility(View.VISIBLE);
            shouhouzi_tv.setText(item.getSingle_refundstate_text().trim());
        }
        RecyclerView zengrecy=helper.getView(R.id.zengrecy);
        // Each bind builds a fresh gift adapter. An empty gift list sets a null adapter so a
        // reused row drops the previous item's gifts. getEnoughgift must be non-null.
        if (item.getEnoughgift().size()>0){
            OrderxiangzengAdapter adapter=new OrderxiangzengAdapter(item.getEnoughgift());
            LinearLayoutManager manager=new LinearLayoutManager(mContext){
                @Override
                public boolean canScrollVertically() {
                    return true;
                }
            };
            manager.setOrientation(OrientationHelper.VERTICAL);
            zengrecy.setLayoutManager(manager);
            zengrecy.setAdapter(adapter);
        }else {
            zengrecy.setAdapter(null);
        }
        ImageView tianxieorderimg=helper.getView(R.id.tianxieorderimg);
        Glide.with(mContext).load(item.getUrlimg()).into(tianxieorderimg);
        helper.setText(R.id.tianxieordertitle,item.getTitle());
        helper.setText(R.id.tianxieorderguige,"规格:"+item.getGuige());
        TextView moneytext=helper.getView(R.id.tianxieordermoney);
        moneytext.setVisibility(View.GONE);
        // The price string is parsed as a double. "0" or a negative value hides it, "12.50" shows
        // as written, and a non-numeric string throws NumberFormatException.
        if (Double.parseDouble(item.getMoney())>0){
            moneytext.setVisibility(View.VISIBLE);
            moneytext.setText(item.getMoney());
        }else {
            moneytext.setVisibility(View.GONE);
        }
        helper.setText(R.id.tianxieordernum,"*"+item.getNum());
        /***
         * 售后按钮
         */
        RoundTextView orderdetail_shenqingshouhou=helper.getView(R.id.orderdetail_shenqingshouhou);//申请售后
        RoundTextView orderdetail_chulizhong=helper.getView(R.id.orderdetail_chulizhong);//处理中
        RoundTextView orderdetail_chongxinshenqing=helper.getView(R.id.orderdetail_chongxinshenqing);//重新申请
        RoundTextView orderdetail_joincar=helper.getView(R.id.orderdetail_joincar);//加入购物车
        RoundTextView orderdetail_yijijue=helper.getView(R.id.orderdetail_yijijue);
        // Reset before the state checks so a reused row starts with these three buttons hidden.
        orderdetail_shenqingshouhou.setVisibility(View.GONE);
        orderdetail_chulizhong.setVisibility(View.GONE);
        orderdetail_yijijue.setVisibility(View.GONE);
        // For an integer state this admits 1, 2 or 3; other states fall to the else branch, which
        // hides the after-sales buttons.
        if (item.getState()==1||(item.getState()>=2&&item.getState()<3)||item.getState()==3){
            // An order-wide refundstate of 1 or 2 overrides per-item refund states and leaves only
            // the reset visibility.
            if (refundstate==1||refundstate==2){
                //售后
                orderdetail_shenqingshouhou.setVisibility(View.GONE);
            }else {
                // Per-item refund state picks at most one button: 0 shows apply, 1 shows
                // in-process, and 8 or 9 end with yijijue visible. Other values keep the reset
                // state.
                if (item.getSingle_refundstate()==0){
                    orderdetail_shenqingshouhou.setVisibility(View.VISIBLE);
                    orderdetail_chulizhong.setVisibility(View.GONE);
                    orderdetail_chongxinshenqing.setVisibility(View.GONE);
                    orderdetail_yijijue.setVisibility(View.GONE);
                }
                if (item.getSingle_refundstate()==1){
                    orderdetail_shenqingshouhou.setVisibility(View.GONE);
                    orderdetail_chulizhong.setVisibility(View.VISIBLE);
                    orderdetail_chongxinshenqing.setVisibility(View.GONE);
                    orderdetail_yijijue.setVisibility(View.GONE);
                }
                if (item.getSingle_refundstate()==9){
                    orderdetail_shenqingshouhou.setVisibility(View.GONE);
                    orderdetail_chulizhong.setVisibility(View.GONE);
                    orderdetail_chongxinshenqing.setVisibility(View.GONE);
                    orderdetail_yijijue.setVisibility(View.GONE);
                }
                if (item.getSingle_refundstate()==8){
                    orderdetail_shenqingshouhou.setVisibility(View.GONE);
                    orderdetail_chulizhong.setVisibility(View.GONE);
                    orderdetail_chongxinshenqing.setVisibility(View.GONE);
                    orderdetail_yijijue.setVisibility(View.VISIBLE);
                }
                if (item.getSingle_refundstate()==9){
                    orderdetail_shenqingshouhou.setVisibility(View.GONE);
                    orderdetail_chulizhong.setVisibility(View.GONE);
                    orderdetail_chongxinshenqing.setVisibility(View.GONE);
                    orderdetail_yijijue.setVisibility(View.VISIBLE);
                }
            }

        }else {
            orderdetail_shenqingshouhou.setVisibility(View.GONE);
            orderdetail_chulizhong.setVisibility(View.GONE);
            orderdetail_chongxinshenqing.setVisibility(View.GONE);
        }
        // Registered regardless of visibility; hidden buttons simply never fire.
        helper.addOnClickListener(R.id.orderdetail_chongxinshenqing);
        RoundTextView tianxieorderzeng=helper.getView(R.id.tianxieorderzeng);
        LinearLayout zeng_lin=helper.getView(R.id.zeng_lin);
        // Runs after the after-sales block, so gift goods override it: after-sales and cart
        // buttons hidden, gift badge and gift title line shown.
        if (item.getGift()==1){
            orderdetail_shenqingshouhou.setVisibility(View.GONE);
            orderdetail_chulizhong.setVisibility(View.GONE);
            orderdetail_chongxinshenqing.setVisibility(View.GONE);
            orderdetail_joincar.setVisibility(View.GONE);
            tianxieorderzeng.setVisibility(View.VISIBLE);
            zeng_lin.setVisibility(View.VISIBLE);
            helper.setText(R.id.zeng_title,item.getGift_title());
        }else {
            orderdetail_joincar.setVisibility(View.VISIBLE);
            tianxieorderzeng.setVisibility(View.GONE);
            zeng_lin.setVisibility(View.GONE);
        }
        helper.addOnClickListener(R.id.orderdetail_shenqingshouhou);
        helper.addOnClickListener(R.id.orderdetail_chulizhong);
        helper.addOnClickListener(R.id.orderdetail_yijijue);
        /**
         * 加入购物车
         */
        if (type==1){
            //再次购买
            helper.getView(R.id.orderdetail_joincar).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends goods id, quantity as total, and optionid as strings, with the token
                    // read from SPUtil as a header and 30-second timeouts.
                    EasyHttp.post("/api/v11/cart/add")
                            .baseUrl("https://api.shop.example/")
                            .headers("token", (String) SPUtil.get("token", ""))
                            .params("id",item.getId()+"")
                            .params("total",item.getNum()+"")
                            .params("optionid",item.getOptionid()+"")
                            .writeTimeOut(30000)
                            .readTimeOut(30000)
                            .connectTimeout(30000)
                            .syncRequest(false)
                            .accessToken(true)
                            .retryDelay(500)
                            .addInterceptor(new ReceivedCookiesInterceptor())
                            .execute(new SimpleCallBack<String>() {
                                @Override
                                public void onError(ApiException e) {
                                    // Without a stored token the log-in prompt is shown; otherwise the error message.
                                    if (((String) SPUtil.get("token", "")).isEmpty()){
                                        Toast.makeText(mContext, "请登录后操作", Toast.LENGTH_SHORT).show();
                                    }else {
                                        Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_SHORT).show();
                                    }
                                }
                                @Override
                                public void onSuccess(String s) {
                                    Log.d("dataaaa",s);
                                    try {
                                        JoincarBean joincarBean= FastJsonUtils.jsonToObject(s, JoincarBean.class);
                                        // A code of 1 counts as success; any other code shows the
                                        // server's message.
                                        if (joincarBean.getCode()==1){
                                            // Needs the activity still alive and holding the
                                            // car_recy, orderdetail_rela and searchlist_car views.
                                            // The animation is built from this row's image view
                                            // and image URL.
                                            RelativeLayout rela=weak.get().findViewById(R.id.car_recy);
                                            rela.setVisibility(View.VISIBLE);
                                            module=new BezierShopCarModule((ViewGroup) weak.get().findViewById(R.id.orderdetail_rela),tianxieorderimg,weak.get().findViewById(R.id.searchlist_car));
                                            module.bezierCurveAnimation(weak.get(), 800,item.getUrlimg(), 100, 100);
                                            // Tells EventBus subscribers that the cart changed,
                                            // with code 2 and the "joincar" tag.
                                            EventBus.getDefault().post(new MessageEvent(2, "joincar"));
                                        }else {
                                            Toast.makeText(mContext, joincarBean.getMsg(), Toast.LENGTH_SHORT).show();
                                        }
                                    }catch (Exception e){
                                    }
                                }
                            });
                }
            });
        }else {
            // Outside type 1, the cart tap goes to the item-child click listener.
            helper.addOnClickListener(R.id.orderdetail_joincar);
        }
    }

    /**
     * Starts at 0, so rows follow each item's own refund state until setrefundstate is called.
     */
    int refundstate=0;
    /**
     * Rebinds every row because the after-sales buttons of all rows read this value.
     */
    public void setrefundstate(int refundstate){
        this.refundstate=refundstate;
        notifyDataSetChanged();
    }
}
