/*
 * Binds each flash-sale list item to a recycled row view and wires the row's status button to
 * network calls. convert fills in the text, image, discount badge and sold progress bar, then
 * picks a button state from now_hour, percent and notice. When clicked, the button either toggles
 * a sale reminder or adds the goods to the cart and runs a fly-to-cart animation in the host
 * activity. A separate request per bind asks whether the logged-in member's store is certified and
 * shows either the price or a placeholder view. The item beans are changed in place after
 * successful calls, so a later rebind shows the new state.
 */
package w2a.IxsaZa.cn.ui.xianshi.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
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
import com.IxsaZa.baselibrary.utils.ScreenUtil;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundTextView;
import com.flyco.roundview.RoundViewDelegate;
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
import w2a.IxsaZa.cn.ui.main.model.MainModel;
import w2a.IxsaZa.cn.ui.main.pages.MessageEvent;
import w2a.IxsaZa.cn.ui.mylike.bean.Likequxaiobean;
import w2a.IxsaZa.cn.ui.start.pages.LoginActivity;
import w2a.IxsaZa.cn.ui.store.beans.MdrzfailBean;

/**
 * RecyclerView adapter over the list beans; each row inflates R.layout.xianshi_item, and all
 * per-row work happens in convert and its click listeners.
 */
public class XianshilistAdapter extends BaseQuickAdapter<KillgoodsBean.DataBean.ListBean,BaseViewHolder>{
    /**
     * Holds the most recent fly-to-cart animation module; it is replaced on every successful cart
     * add and is not read anywhere else here.
     */
    private BezierShopCarModule module;
    /**
     * Weak link to the host activity, used only to look up the list container and cart icon views
     * for the cart animation.
     */
    WeakReference<Activity> weak;

    /**
     * The context must be an Activity, because the cast to Activity below throws
     * ClassCastException for any other Context type.
     */
    public XianshilistAdapter(List<KillgoodsBean.DataBean.ListBean> data, Context context) {
        // Passes the row layout and the backing list to BaseQuickAdapter, which inflates rows and
        // calls convert for each position.
        super(R.layout.xianshi_item,data);
        // Wraps the activity weakly so the adapter does not hold a strong reference to it.
        weak=new WeakReference<Activity>((Activity) context);
    }

    /**
     * Called for every bind, including when a recycled holder is reused. Every view whose state
     * depends on the item is set on each call, so values from an earlier item do not carry over.
     */
    @Override
    protected void convert(BaseViewHolder helper, KillgoodsBean.DataBean.ListBean item) {
        // Builds the purchase-limit label by wrapping maxbuy in fixed text, so a maxbuy of 3 reads
        // as "限购3件".
        helper.setText(R.id.xiangou_rt,"限购"+item.getMaxbuy()+"件");

        ImageView imageView=helper.getView(R.id.xianshilist_img);
        // Loads the thumbnail asynchronously with Glide into the same ImageView that the cart
        // animation later uses as its starting view.
        Glide.with(mContext).load(item.getThumb()).into(imageView);
        helper.setText(R.id.xianshilist_title,item.getTitle());
        helper.setText(R.id.xianshilist_guige,"规格:"+item.getOp_title());
        helper.setText(R.id.xianshilist_money,"¥"+item.getPrice());
        TextView xianshilist_oldmoney=helper.getView(R.id.xianshilist_oldmoney);
        // Shows the market price with a "¥" prefix next to the sale price, which is prefixed the
        // same way.
        xianshilist_oldmoney.setText("¥"+item.getMarketprice());
        // setFlags replaces the whole flag set, so anti-alias is set again with strike-through.
        xianshilist_oldmoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);


        // 设置折扣
        RoundTextView xianshilist_zhekou=helper.getView(R.id.xianshilist_zhekou);
        // Hides the badge first so a recycled row never keeps a badge from another item. It is
        // shown again only when the discount string is non-empty.
        xianshilist_zhekou.setVisibility(View.GONE);
        // The discount must not be null, because equals is called on it directly. Only the empty
        // string counts as "no discount".
        if (!item.getDiscount().equals("")){
            xianshilist_zhekou.setVisibility(View.VISIBLE);
            xianshilist_zhekou.setText(item.getDiscount());
        }else {
            xianshilist_zhekou.setVisibility(View.GONE);
        }
        // 进度条
        RoundRelativeLayout xianshilist_jindu_round=helper.getView(R.id.xianshilist_jindu_round);
        // Percent is parsed as a double, so it must be a numeric string. An exact zero collapses
        // the bar to width 0 and shows the fixed "已售0%" label, whatever the sale state.
        if (Double.parseDouble(item.getPercent())==0){
            RelativeLayout.LayoutParams mParams = (RelativeLayout.LayoutParams) xianshilist_jindu_round.getLayoutParams();
            mParams.width=0;
            xianshilist_jindu_round.setLayoutParams(mParams);
            helper.setText(R.id.xianshilist_jindu_tv,"已售0%");
        }else {
            // A non-zero percent is drawn only while the sale is running (now_hour "on"). Any
            // other value falls through to the same zero-width bar as a 0% item.
            if (item.getNow_hour().equals("on")){

                // Percent may be a decimal string; its whole part is used. The
                // bar scales to 122 dp with integer division: 50% gives 6100/100 = 61.
                int a=((int) Double.parseDouble(item.getPercent()))*122/100;
                // The bar's parent is a RelativeLayout, so its layout params are cast to
                // RelativeLayout.LayoutParams and changed in place.
                RelativeLayout.LayoutParams mParams = (RelativeLayout.LayoutParams) xianshilist_jindu_round.getLayoutParams();
                // Below the cap the bar gets 5 dp of extra width on top of the scaled value. For
                // 50%, a = 61, so the width is dip2px(61) + dip2px(5), about 66 dp. At 90%, a =
                // 109, which is above 107, so the bar takes the full 122 dp instead.
                if (a<=107){
                    mParams.width=ScreenUtil.dip2px(mContext,a)+ScreenUtil.dip2px(mContext,5);
                }else {
                    // At or above the cap, including any percent of 89 or more, the bar is fixed
                    // at the full 122 dp and never grows wider.
                    mParams.width=ScreenUtil.dip2px(mContext,122);
                }
                // The params must be set back on the view for the new width to take effect on the
                // next layout pass.
                xianshilist_jindu_round.setLayoutParams(mParams);
                // While on sale, the label uses the server-provided percent_text rather than the
                // number computed here.
                helper.setText(R.id.xianshilist_jindu_tv,item.getPercent_text());
            }else {
                // Outside the running sale the bar is emptied and labelled as 0% sold, even when
                // percent is non-zero.
                RelativeLayout.LayoutParams mParams = (RelativeLayout.LayoutParams) xianshilist_jindu_round.getLayoutParams();
                mParams.width=0;
                xianshilist_jindu_round.setLayoutParams(mParams);
                helper.setText(R.id.xianshilist_jindu_tv,"已售0%");
            }
        }


        // 状态
        RoundRelativeLayout xianshilist_status=helper.getView(R.id.xianshilist_status);
        // Colours are set through the round layout's delegate, because it draws its own rounded
        // background.
        RoundViewDelegate delegate=   xianshilist_status.getDelegate();
        ImageView status_img=helper.getView(R.id.status_img);
        TextView status_text=helper.getView(R.id.status_text);

        // The sold-out overlay starts hidden on every bind and is shown only for a running sale
        // whose percent is 100 or more.
        RelativeLayout qiangguangzhezhao = helper.getView(R.id.qiangguangzhezhao);
        qiangguangzhezhao.setVisibility(View.GONE);
        // Running sale: the button starts in the green "马上抢" state. It may be turned into the
        // sold-out state just below.
        if (item.getNow_hour().equals("on")){
                delegate.setBackgroundColor(Color.parseColor("#3C751C"));
               status_text.setTextColor(Color.parseColor("#ffffff"));
               status_text.setText("马上抢");
               status_img.setVisibility(View.GONE);

            // A percent of 100 or more, such as "100" or "100.0", counts as sold out and greys the
            // button.
            if ((Double.parseDouble(item.getPercent()))>=100){
                qiangguangzhezhao.setVisibility(View.VISIBLE);
                delegate.setBackgroundColor(Color.parseColor("#bcbcbc"));
                status_text.setTextColor(Color.parseColor("#ffffff"));
                status_text.setText("已抢光");
                status_img.setVisibility(View.GONE);
                // Clears any listener left from a previous bind of this recycled view, so tapping
                // a sold-out row does nothing.
                xianshilist_status.setOnClickListener(null);

            }else {
                qiangguangzhezhao.setVisibility(View.GONE);
                // The listener reads the item's fields when it is clicked, not when it is bound.
                // Success handlers also update the views captured from this bind directly, instead
                // of asking the adapter to rebind.
                xianshilist_status.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // MainModel.isFastClick() gates both the reminder and the cart actions, so
                        // a repeat tap it flags sends no request.
                        if (MainModel.isFastClick()) {
                            // 快速重复点击时忽略
                            return;
                        }
                        // Chooses the action from the item's current now_hour. "off" toggles the
                        // reminder, and any other value goes to the cart branch.
                        if (item.getNow_hour().equals("off")){
                            // 设置提醒
                            if (item.getNotice().equals("on")){

                                // A reminder that is currently on is cancelled by posting status
                                // "2" with the item's hgid. The stored token is sent as a header.
                                EasyHttp.post("/api/v1/hour/notice")
                                        .baseUrl("https://api.shop.example/")
                                        .headers("token", (String) SPUtil.get("token",""))
                                        .params("hgid","" + item.getHgid())
                                        .params("status", "2")
                                        .writeTimeOut(30 * 1000)
                                        .readTimeOut(30 * 1000)
                                        .connectTimeout(30 * 1000)
                                        .syncRequest(false)//是否同步请求
                                        .accessToken(true)
                                        .retryDelay(500)
                                        .addInterceptor(new ReceivedCookiesInterceptor())
                                        .execute(new SimpleCallBack<String>() {
                                            // Network failures of the reminder call are ignored,
                                            // so the button keeps its current look.
                                            @Override
                                            public void onError(ApiException e) {

                                            }

                                            @Override
                                            public void onSuccess(String string) {
                                                Log.d("dataaaa",string);
                                                // Declared outside the try so the catch block can
                                                // tell a parse failure (still null, so no toast)
                                                // from a failure after parsing (show the server
                                                // message).
                                                Likequxaiobean likequxaiobean = null;
                                                try {
                                                    likequxaiobean= FastJsonUtils.jsonToObject(string, Likequxaiobean.class);
                                                    // Only a response code of 1 counts as success. Any
                                                    // other code leaves the item untouched and shows the
                                                    // server's msg.
                                                    if (likequxaiobean.getCode()==1){
                                                        // Updates the bean so later clicks and rebinds see
                                                        // the reminder as off.
                                                        item.setNotice("off");


                                                                // Restores the "提醒我" look: amber background, white
                                                                // text and the icon shown. This matches the
                                                                // notice-off state drawn at bind time.
                                                                delegate.setBackgroundColor(Color.parseColor("#ECB43F"));
                                                                status_text.setTextColor(Color.parseColor("#ffffff"));
                                                                status_text.setText("提醒我");
                                                                status_img.setVisibility(View.VISIBLE);

                                                    }else {
                                                        // The server's msg is shown as is, so a null msg
                                                        // gives an empty toast.
                                                        Toast.makeText(mContext, likequxaiobean.getMsg(), Toast.LENGTH_SHORT).show();
                                                    }

                                                }catch (Exception e){
                                                    // Shows a message only if parsing succeeded before
                                                    // the exception.
                                                    if (likequxaiobean != null) {
                                                        Toast.makeText(mContext, likequxaiobean.getMsg(), Toast.LENGTH_SHORT).show();
                                                    }
                                                }


                                            }
                                        });

                            }else {

                                // A reminder that is currently off is set by posting status "1".
                                // On success the bean becomes "on" and the button switches to the
                                // "取消提醒" look.
                                EasyHttp.post("/api/v1/hour/notice")
                                        .baseUrl("https://api.shop.example/")
                                        .headers("token", (String) SPUtil.get("token",""))
                                        .params("hgid","" + item.getHgid())
                                        .params("status", "1")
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
                                                Likequxaiobean likequxaiobean = null;
                                                try {
                                                    likequxaiobean= FastJsonUtils.jsonToObject(string, Likequxaiobean.class);
                                                    if (likequxaiobean.getCode()==1){
                                                        // The notice flag is changed before the views are
                                                        // restyled, so the next click sends the opposite
                                                        // status.
                                                        item.setNotice("on");
                                                                delegate.setBackgroundColor(Color.parseColor("#F8E8B7"));
                                                                status_text.setTextColor(Color.parseColor("#D4A438"));
                                                                status_text.setText("取消提醒");
                                                                status_img.setVisibility(View.GONE);

                                                    }else {
                                                        Toast.makeText(mContext, likequxaiobean.getMsg(), Toast.LENGTH_SHORT).show();
                                                    }

                                                }catch (Exception e){
                                                    if (likequxaiobean != null) {
                                                        Toast.makeText(mContext, likequxaiobean.getMsg(), Toast.LENGTH_SHORT).show();
                                                    }
                                                }


                                            }
                                        });

                            }
                        }else {
                            // 进入购物车
                            if (((String) SPUtil.get("token","")).length()>0){

                                // Adds one unit of the item's goods id and option id to the cart,
                                // sending total "1" and comfrom "1". This branch runs only when a
                                // non-empty token is stored.
                                EasyHttp.post("/api/v11/cart/add")
                                        .baseUrl("https://api.shop.example/")
                                        .headers("token", (String) SPUtil.get("token",""))
                                        .params("id","" + item.getGoodsid())
                                        .params("total", "1")
                                        .params("optionid","" + item.getOptionid())
                                        .params("comfrom", "1")
                                        .writeTimeOut(30 * 1000)
                                        .readTimeOut(30 * 1000)
                                        .connectTimeout(30 * 1000)
                                        .syncRequest(false)//是否同步请求
                                        .accessToken(true)
                                        .retryDelay(500)
                                        .addInterceptor(new ReceivedCookiesInterceptor())
                                        .execute(new SimpleCallBack<String>() {
                                            // Unlike the reminder calls, cart errors are reported
                                            // to the user.
                                            @Override
                                            public void onError(ApiException e) {
                                                // A request error shows the log-in prompt when no token is stored,
                                                // otherwise the error message.
                                                Toast.makeText(mContext, ((String) SPUtil.get("token", "")).isEmpty() ? "请登录后操作" : e.getMessage(), Toast.LENGTH_SHORT).show();
                                            }

                                            @Override
                                            public void onSuccess(String string) {
                                                Log.d("dataaaa",string);
                                                try {
                                                    // If parsing throws, the catch below returns
                                                    // quietly, so a malformed body gives no feedback.
                                                    JoincarBean joincarBean=  FastJsonUtils.jsonToObject(string,JoincarBean.class);
                                                    if (joincarBean.getCode()==1){


                                                        // Posts a MessageEvent with code 2 and "joincar" on
                                                        // the default EventBus, so subscribers elsewhere can
                                                        // react to the cart change. This happens before the
                                                        // animation starts.
                                                        EventBus.getDefault().post(
                                                                new MessageEvent(2, "joincar"));


                                                        // The animation runs in the activity's
                                                        // R.id.miaosha_list container. It starts from this
                                                        // row's thumbnail and ends at the
                                                        // R.id.searchlist_car view, both looked up through
                                                        // the weak activity reference.
                                                        module = new BezierShopCarModule((ViewGroup) weak.get().findViewById(R.id.miaosha_list), imageView, weak.get().findViewById(R.id.searchlist_car));
                                                        // Starts the curve animation with the item's
                                                        // thumbnail URL and the fixed arguments 800, 100 and
                                                        // 100.
                                                        module.bezierCurveAnimation(weak.get(),800,item.getThumb(),100,100);
                                                    }else {
                                                        Toast.makeText(mContext, joincarBean.getMsg(), Toast.LENGTH_SHORT).show();
                                                    }
                                                } catch (Exception e) {
                                                    // Any exception while handling the cart response
                                                    // ends the callback with no toast and no event.
                                                    return;
                                                }
                                            }
                                        });

                            }else {
                                // With no token, the token is stored again as empty and the login
                                // screen is opened through MyRouter instead of calling the cart
                                // endpoint.
                                SPUtil.put("token","");
                                MyRouter.getInstance().navigation(mContext,LoginActivity.class,false);
                            }
                        }

                    }
                });
            }

        }else {
            // Not in a running sale: the button shows reminder state only. Notice "on" gives the
            // light "取消提醒" style, and anything else gives the amber "提醒我" style with its icon.
            if (item.getNotice().equals("on")){
                        delegate.setBackgroundColor(Color.parseColor("#F8E8B7"));
                        status_text.setTextColor(Color.parseColor("#D4A438"));
                        status_text.setText("取消提醒");
                        status_img.setVisibility(View.GONE);
            }else {
                        delegate.setBackgroundColor(Color.parseColor("#ECB43F"));
                        status_text.setTextColor(Color.parseColor("#ffffff"));
                        status_text.setText("提醒我");
                        status_img.setVisibility(View.VISIBLE);
            }
            // This listener is set for every row outside a running sale. It runs the same decision
            // tree as the running-sale listener above: reminder toggle when now_hour is "off",
            // cart add otherwise.
            xianshilist_status.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (MainModel.isFastClick()) {
                        // 快速重复点击时忽略
                        return;
                    }
                    // The same flag check as in the first listener. For rows bound here, any
                    // now_hour other than "off" still leads to the cart branch.
                    if (item.getNow_hour().equals("off")){
                        // 设置提醒
                        if (item.getNotice().equals("on")){

                            // Cancels the reminder (status "2"). On code 1 the bean and the
                            // captured views switch to the notice-off look.
                            EasyHttp.post("/api/v1/hour/notice")
                                    .baseUrl("https://api.shop.example/")
                                    .headers("token", (String) SPUtil.get("token",""))
                                    .params("hgid","" + item.getHgid())
                                    .params("status", "2")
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
                                            Likequxaiobean likequxaiobean = null;
                                            try {
                                                likequxaiobean= FastJsonUtils.jsonToObject(string, Likequxaiobean.class);
                                                if (likequxaiobean.getCode()==1){
                                                    item.setNotice("off");

                                                            delegate.setBackgroundColor(Color.parseColor("#ECB43F"));
                                                            status_text.setTextColor(Color.parseColor("#ffffff"));
                                                            status_text.setText("提醒我");
                                                            status_img.setVisibility(View.VISIBLE);

                                                }else {
                                                    Toast.makeText(mContext, likequxaiobean.getMsg(), Toast.LENGTH_SHORT).show();
                                                }

                                            }catch (Exception e){
                                                if (likequxaiobean != null) {
                                                    Toast.makeText(mContext, likequxaiobean.getMsg(), Toast.LENGTH_SHORT).show();
                                                }
                                            }


                                        }
                                    });

                        }else {

                            // Sets the reminder (status "1"). On code 1 the bean becomes "on" and
                            // the button shows "取消提醒".
                            EasyHttp.post("/api/v1/hour/notice")
                                    .baseUrl("https://api.shop.example/")
                                    .headers("token", (String) SPUtil.get("token",""))
                                    .params("hgid","" + item.getHgid())
                                    .params("status", "1")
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
                                            Likequxaiobean likequxaiobean = null;
                                            try {
                                                likequxaiobean= FastJsonUtils.jsonToObject(string, Likequxaiobean.class);
                                                if (likequxaiobean.getCode()==1){
                                                    item.setNotice("on");
                                                            delegate.setBackgroundColor(Color.parseColor("#F8E8B7"));
                                                            status_text.setTextColor(Color.parseColor("#D4A438"));
                                                            status_text.setText("取消提醒");
                                                            status_img.setVisibility(View.GONE);
                                                }else {
                                                    Toast.makeText(mContext, likequxaiobean.getMsg(), Toast.LENGTH_SHORT).show();
                                                }

                                            }catch (Exception e){
                                                if (likequxaiobean != null) {
                                                    Toast.makeText(mContext, likequxaiobean.getMsg(), Toast.LENGTH_SHORT).show();
                                                }
                                            }


                                        }
                                    });

                        }
                    }else {
                        // 进入购物车
                        if (((String) SPUtil.get("token","")).length()>0){

                            // Same cart request as in the first listener: one unit, with comfrom
                            // "1" and the item's option id.
                            EasyHttp.post("/api/v11/cart/add")
                                    .baseUrl("https://api.shop.example/")
                                    .headers("token", (String) SPUtil.get("token",""))
                                    .params("id","" + item.getGoodsid())
                                    .params("total", "1")
                                    .params("optionid","" + item.getOptionid())
                                    .params("comfrom", "1")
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
                                            // A request error shows the log-in prompt when no token is stored, else its message.
                                            Toast.makeText(mContext, ((String) SPUtil.get("token", "")).isEmpty() ? "请登录后操作" : e.getMessage(), Toast.LENGTH_SHORT).show();
                                        }

                                        @Override
                                        public void onSuccess(String string) {
                                            Log.d("dataaaa",string);
                                            try {
                                                JoincarBean joincarBean=  FastJsonUtils.jsonToObject(string,JoincarBean.class);
                                                // On code 1 the cart-change event is posted first,
                                                // then the fly-to-cart animation starts. Any other
                                                // code shows the server message.
                                                if (joincarBean.getCode()==1){

                                                    EventBus.getDefault().post(
                                                            new MessageEvent(2, "joincar"));


                                                    // Rebuilds the animation module from the current
                                                    // activity views, with this row's image as the start
                                                    // point.
                                                    module = new BezierShopCarModule((ViewGroup) weak.get().findViewById(R.id.miaosha_list), imageView, weak.get().findViewById(R.id.searchlist_car));
                                                    module.bezierCurveAnimation(weak.get(),800,item.getThumb(),100,100);
                                                }else {
                                                    Toast.makeText(mContext,joincarBean.getMsg(), Toast.LENGTH_SHORT).show();
                                                }
                                            } catch (Exception e) {
                                                return;
                                            }
                                        }
                                    });

                        }else {
                            // A missing token clears the stored token and sends the user to
                            // LoginActivity.
                            SPUtil.put("token","");
                            MyRouter.getInstance().navigation(mContext,LoginActivity.class,false);
                        }
                    }

                }
            });
        }

        // 判断是否是认证企业

        LinearLayout renzheng_lin=helper.getView(R.id.renzheng_lin);
        TextView jiage_cang=helper.getView(R.id.jiage_cang);
        // The token is read once here to decide whether to ask about certification. The request
        // then reads it again for its header.
        String token = (String) SPUtil.get("token","");
        TextView xianshilist_money=helper.getView(R.id.xianshilist_money);
        // A new certification request goes out for every bound row while logged in. The price area
        // stays as it was until a response arrives.
        if (token.length()>0){
            // Posts the member's token to the store-detail endpoint, whose data.status decides
            // what the price area shows.
            EasyHttp.post("/api/v1/mem_store/detail")
                    .baseUrl("https://api.shop.example/")
                    .headers("token",(String) SPUtil.get("token",""))
                    .writeTimeOut(30 *1000)
                    .readTimeOut(30 *1000)
                    .connectTimeout(30 *1000)
                    .syncRequest(false)//是否同步请求
                    .accessToken(true)
                    .retryDelay(500)
                    .addInterceptor(new ReceivedCookiesInterceptor())
                    .execute(new SimpleCallBack<String>() {
                        // On error, and on any exception while parsing, the three views keep
                        // whatever visibility they already had, which for a recycled row may come
                        // from another item.
                        @Override
                        public void onError(ApiException e) {

                        }

                        @Override
                        public void onSuccess(String s) {
                            Log.d("dataaaa", s);
                            MdrzfailBean mdrzfailBean;
                            try {
                                mdrzfailBean = FastJsonUtils.jsonToObject(s, MdrzfailBean.class);
                                // Only the status "success" counts as certified. A certified store
                                // sees the certification row and the price, and the placeholder
                                // view jiage_cang is hidden.
                                if (mdrzfailBean.getData().getStatus().equals("success")) {
                                    renzheng_lin.setVisibility(View.VISIBLE);
                                    jiage_cang.setVisibility(View.GONE);
                                    xianshilist_money.setVisibility(View.VISIBLE);
                                }else {
                                    // For any other status the price is hidden and jiage_cang is
                                    // shown instead.
                                    renzheng_lin.setVisibility(View.GONE);
                                    jiage_cang.setVisibility(View.VISIBLE);
                                    xianshilist_money.setVisibility(View.GONE);
                                }
                            } catch (Exception e) {
                            }

                        }
                    });
        }else {
            // When logged out the price is always hidden behind jiage_cang, and no request is
            // made.
            renzheng_lin.setVisibility(View.GONE);
            jiage_cang.setVisibility(View.VISIBLE);
            xianshilist_money.setVisibility(View.GONE);
        }

    }

    /**
     * Sends a reminder change for a given hgid and status, then rebinds the row at postion through
     * notifyItemChanged, rather than restyling views directly. Status 1 maps to notice "on", and
     * any other status maps to "off".
     */
    private void tixing(int status, int hgid, KillgoodsBean.DataBean.ListBean item, int postion) {
        EasyHttp.post("/api/v1/hour/notice")
                .baseUrl("https://api.shop.example/")
                .headers("token",(String) SPUtil.get("token",""))
                .params("hgid",""+hgid)
                .params("status",""+status)
                .writeTimeOut(30 *1000)
                .readTimeOut(30 *1000)
                .connectTimeout(30 *1000)
                .syncRequest(false)//是否同步请求
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(String s) {
                        // The raw response is logged under the "dataaaa" tag before parsing, as in
                        // the other callbacks.
                        Log.d("dataaaa",s);
                        Likequxaiobean likequxaiobean = null;
                        try {
                            likequxaiobean= FastJsonUtils.jsonToObject(s, Likequxaiobean.class);
                            // Code 1 is the only success value. Other codes show the server
                            // message and leave the item and row as they were.
                            if (likequxaiobean.getCode()==1){
                                // Any status other than 1, such as 2, is treated as cancelling and
                                // sets notice to "off".
                                if (status==1){
                                    item.setNotice("on");
                                    // notifyItemChanged makes the adapter call convert again for
                                    // that position, which redraws the button from the updated
                                    // notice flag.
                                    notifyItemChanged(postion);
                                }else {
                                    item.setNotice("off");
                                    notifyItemChanged(postion);
                                }

                            }else {
                                Toast.makeText(mContext, likequxaiobean.getMsg(), Toast.LENGTH_SHORT).show();
                            }

                        }catch (Exception e){
                            // A null bean means parsing itself failed, so no message is shown.
                            if (likequxaiobean != null) {
                                Toast.makeText(mContext, likequxaiobean.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }
}
