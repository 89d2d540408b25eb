/*
 * Binds each goods item to one list row and wires that row's cart actions. convert sets the stock
 * overlay, promotion label, one corner tag image, thumbnail, tagged title, price block and cart
 * badges, then hands the row to bindCartActions. Items without options get a direct add-to-cart
 * button. Items with options get a toggle that loads option detail from the server into a nested
 * SecondGuigeAdapter, whose child clicks request an arrival notice or add one option to the cart.
 * A successful add raises the item's cart count, refreshes the row, posts a MessageEvent on
 * EventBus and runs a curve animation in the Activity held weakly. The payload bind path reads the
 * "cardata" preference that the option add writes just before its partial refresh, so that write
 * must come first. Login is judged throughout by a non-empty "token" preference.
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

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.IxsaZa.baselibrary.common.router.MyRouter;
import com.IxsaZa.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.IxsaZa.baselibrary.utils.SPUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundTextView;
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
import w2a.IxsaZa.cn.ui.goods.bean.GoodDetailBean;
import w2a.IxsaZa.cn.ui.goods.bean.JoincarBean;
import w2a.IxsaZa.cn.ui.goods.bean.NokucunmsgBean;
import w2a.IxsaZa.cn.ui.main.bean.GoodsItemBean;
import w2a.IxsaZa.cn.ui.main.model.MainModel;
import w2a.IxsaZa.cn.ui.main.pages.MessageEvent;
import w2a.IxsaZa.cn.ui.main.view.TagTextView;
import w2a.IxsaZa.cn.ui.start.pages.LoginActivity;

/**
 * Row adapter over GoodsItemBean built on BaseQuickAdapter. Every row uses the single layout
 * passed to super, and all per-item state (cart count, open flag, option list) lives on the item
 * beans, not on the views.
 */
public class SecondyouAdapter extends BaseQuickAdapter<GoodsItemBean, BaseViewHolder> {
    /**
     * Scratch value for one option's gift rule while a detail response is parsed. It is reset to
     * empty for each option before the search, so no value carries over from one option to the
     * next.
     */
    private String giftRule;
    /**
     * Activity used to find the root layout and the fourth tab for the add-to-cart animation.
     * Holding it weakly means get() returns null once the Activity is collected; every use sits
     * inside a try block whose catch ignores the exception.
     */
    WeakReference<Activity> weak;

    /**
     * The context is cast to Activity, so passing any other Context throws ClassCastException at
     * construction.
     */
    public SecondyouAdapter(List<GoodsItemBean> data, Context context) {
        super(R.layout.secondkindyou_item, data);
        weak = new WeakReference<>((Activity) context);
    }

    /**
     * Runs on every full bind of a recycled row. Each view touched here is set in every branch, so
     * state left by a previously bound item does not show through.
     */
    @Override
    protected void convert(BaseViewHolder helper, GoodsItemBean item) {

        // getHasStock must not be null, because equals is called on it. Only the exact value "on"
        // hides the overlay; any other value shows it.
        RelativeLayout buhuozhezhao = helper.getView(R.id.buhuozhezhao);

        if (item.getHasStock().equals("on")) {
            buhuozhezhao.setVisibility(View.GONE);
        } else {
            buhuozhezhao.setVisibility(View.VISIBLE);
        }

        // Only the label of the first full-reduction entry is shown. A null or empty list hides
        // the label block.
        RoundLinearLayout manjianzuo = helper.getView(R.id.manjianzuo);
        TextView manjianzi = helper.getView(R.id.manjianzi);
        List<GoodsItemBean.FullReductionBean> full_reduction = item.getFull_reduction();
        if (full_reduction == null || full_reduction.size() == 0) {
            manjianzuo.setVisibility(View.GONE);
        } else {
            manjianzuo.setVisibility(View.VISIBLE);
            manjianzi.setText(full_reduction.get(0).getLabel());
        }

        ImageView img_zuos = helper.getView(R.id.imgzuoshang);
        ImageView img_zuox = helper.getView(R.id.imgzuoxia);
        ImageView img_yous = helper.getView(R.id.imgyoushang);
        ImageView img_youx = helper.getView(R.id.imgyouxia);
        // All four corner images are hidden first so a recycled row starts clean. Afterwards at
        // most one is shown, and a position code outside 1 to 4 leaves all of them hidden.
        img_zuos.setVisibility(View.GONE);
        img_zuox.setVisibility(View.GONE);
        img_yous.setVisibility(View.GONE);
        img_youx.setVisibility(View.GONE);


        GoodsItemBean.GoodslabelDataBean goodslabel_data = item.getGoodslabel_data();
        GoodsItemBean.PresellBean presell = item.getPresell();
        // The presell tag image wins over the goods label image. The goods label is only tried
        // when the presell image is blank after trimming. Both getters must return non-null
        // strings.
        if (presell.getList_tags_img().trim().length() > 0) {
            //1:左上，2：左下，3：右上，4：右下
            if (presell.getList_tags_pos() == 1) {
                img_zuos.setVisibility(View.VISIBLE);
                img_zuox.setVisibility(View.GONE);
                img_yous.setVisibility(View.GONE);
                img_youx.setVisibility(View.GONE);
                Glide.with(mContext).load(presell.getList_tags_img()).into(img_zuos);
            }
            if (presell.getList_tags_pos() == 2) {
                img_zuox.setVisibility(View.VISIBLE);
                img_zuos.setVisibility(View.GONE);
                img_yous.setVisibility(View.GONE);
                img_youx.setVisibility(View.GONE);
                Glide.with(mContext).load(presell.getList_tags_img()).into(img_zuox);
            }
            if (presell.getList_tags_pos() == 3) {
                img_yous.setVisibility(View.VISIBLE);
                img_zuox.setVisibility(View.GONE);
                img_zuos.setVisibility(View.GONE);
                img_youx.setVisibility(View.GONE);
                Glide.with(mContext).load(presell.getList_tags_img()).into(img_yous);
            }
            if (presell.getList_tags_pos() == 4) {
                img_youx.setVisibility(View.VISIBLE);
                img_yous.setVisibility(View.GONE);
                img_zuox.setVisibility(View.GONE);
                img_zuos.setVisibility(View.GONE);
                Glide.with(mContext).load(presell.getList_tags_img()).into(img_youx);
            }
        } else if (goodslabel_data.getList_label_img().trim().length() > 0) {
            // The goods label position is a String parsed on each comparison. A non-numeric value
            // throws NumberFormatException out of convert.
            if (Integer.parseInt(goodslabel_data.getList_label_pos()) == 1) {
                img_zuos.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(goodslabel_data.getList_label_img()).into(img_zuos);
            }
            if (Integer.parseInt(goodslabel_data.getList_label_pos()) == 2) {
                img_zuox.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(goodslabel_data.getList_label_img()).into(img_zuox);
            }
            if (Integer.parseInt(goodslabel_data.getList_label_pos()) == 3) {
                img_yous.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(goodslabel_data.getList_label_img()).into(img_yous);
            }
            if (Integer.parseInt(goodslabel_data.getList_label_pos()) == 4) {
                img_youx.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(goodslabel_data.getList_label_img()).into(img_youx);
            }
        }

        //商品图片
        ImageView kindyou_img = helper.getView(R.id.kindyou_img);
        // Corners are rounded by 20 px and the decode is forced to 300 by 300. The placeholder
        // shows until the thumbnail loads.
        RequestOptions requestOptions =
                RequestOptions.bitmapTransform(new RoundedCorners(20)).override(300, 300);
        Glide.with(mContext).load(item.getThumb()).placeholder(R.mipmap.zhanwei).apply(requestOptions).into(kindyou_img);
        //商品标题
        TagTextView kindyou_title = helper.getView(R.id.kindyou_title);
        // The tag list is rebuilt on each bind, in a fixed order: gift, discount, then full cut.
        // getEnoughgift and getHalfprice must not be null, while a null full-cut value is
        // tolerated because the literal is the receiver of equals.
        List<String> tags = new ArrayList<>();
        if (item.getEnoughgift().equals("on")) {
            tags.add("满赠");
        }
        if (item.getHalfprice().equals("on")) {
            tags.add("折");
        }
        if ("on".equals(item.getFull_cut_price())) {
            tags.add("满促");
        }
        kindyou_title.setContentAndTag(item.getTitle(), tags);

        //我的购物车里的数量
        if (item.getCart() > 99) {
            helper.setText(R.id.kindyou_punum, "99+");
            helper.setText(R.id.kindyou_morepunum, "99+");
        } else {
            helper.setText(R.id.kindyou_punum, "" + item.getCart());
            helper.setText(R.id.kindyou_morepunum, "" + item.getCart());
        }

        RoundRelativeLayout pulv = helper.getView(R.id.kindyou_pulv);
        RoundRelativeLayout kindyou_morepulv = helper.getView(R.id.kindyou_morepulv);
        RelativeLayout kindyou_moreguige = helper.getView(R.id.kindyou_moreguige);
        RelativeLayout kindyou_pucar = helper.getView(R.id.kindyou_pucar);
        RecyclerView kindyou_guigerecy = helper.getView(R.id.kindyou_guigerecy);
        RoundTextView kindyoy_xuanguige = helper.getView(R.id.kindyoy_xuanguige);
        TextView kindyou_morepunum = helper.getView(R.id.kindyou_morepunum);

        //直接加入购物车的按钮
        RelativeLayout pujoincar = helper.getView(R.id.thredyou_pucarjoincar);

        //专享/联盟图标
        ImageView goodsdetail_zhuanxiang = helper.getView(R.id.goodsdetail_zhuanxiang);
        ImageView goodsdetail_lianmeng = helper.getView(R.id.goodsdetail_lianmeng);
        ImageView lianmengv = helper.getView(R.id.lianmengv);
        RoundLinearLayout lianmengv_round = helper.getView(R.id.lianmengv_round);
        TextView lianmengv_tv = helper.getView(R.id.lianmengv_tv);
        String price_type = item.getPrice_type();


        // Only hasoption 1 takes the option layout here; every other value takes the plain price
        // layout. bindCartActions instead tests for 0, so a value such as 2 gets the plain price
        // layout together with the option controls.
        if (item.getHasoption() == 1) {//有规格
            helper.setText(R.id.secondkindyou_huaxianmoney, "规格:" + item.getOption_name());
            TextView textView = helper.getView(R.id.secondkindyou_huaxianmoney);
            // Clearing all paint flags removes the strikethrough that the no-option branch may
            // have set on this recycled TextView.
            textView.getPaint().setFlags(0);

            // price_type must not be null. With options, only type "2" shows the small icon, and
            // the three per-price icons are hidden below.
            if (price_type.equals("2")) {
                lianmengv.setVisibility(View.VISIBLE);
            } else {
                lianmengv.setVisibility(View.GONE);
            }

            //有规格金额是范围金额
            helper.setText(R.id.kindyou_money, item.getRangeprice());

            //隐藏专属、联盟、联盟价图标
            goodsdetail_zhuanxiang.setVisibility(View.GONE);
            goodsdetail_lianmeng.setVisibility(View.GONE);
            lianmengv_round.setVisibility(View.GONE);

        } else {//没有规格
            // Without options, the market price is struck through and the member price becomes the
            // main price.
            helper.setText(R.id.secondkindyou_huaxianmoney, "¥" + item.getMarketprice());
            TextView textView = helper.getView(R.id.secondkindyou_huaxianmoney);
            textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //中划线

            lianmengv.setVisibility(View.GONE);
            helper.setText(R.id.kindyou_money, "" + item.getMemberprice());

            // Types 1, 2 and 3 each set all three icon views. Only type 3 also fills the price
            // text, from getCardprice.
            if (price_type.equals("1")) {
                goodsdetail_zhuanxiang.setVisibility(View.VISIBLE);
                goodsdetail_lianmeng.setVisibility(View.GONE);
                lianmengv_round.setVisibility(View.GONE);
            }
            if (price_type.equals("2")) {
                goodsdetail_zhuanxiang.setVisibility(View.GONE);
                goodsdetail_lianmeng.setVisibility(View.VISIBLE);
                lianmengv_round.setVisibility(View.GONE);
            }
            if (price_type.equals("3")) {
                goodsdetail_zhuanxiang.setVisibility(View.VISIBLE);
                goodsdetail_lianmeng.setVisibility(View.VISIBLE);
                lianmengv_round.setVisibility(View.VISIBLE);
                lianmengv_tv.setText("联盟价 ¥" + item.getCardprice());
            }
        }


        //判断是否登录
        TextView jiage_cang = helper.getView(R.id.jiage_cang);
        LinearLayout jiage_xian = helper.getView(R.id.jiage_xian);
        // The option toggle button is made visible on every bind; the option branch of
        // bindCartActions sets its label.
        kindyoy_xuanguige.setVisibility(View.VISIBLE);
        // A non-empty token preference counts as logged in, which shows the price block. Otherwise
        // the hidden-price view is shown instead.
        if (((String) (SPUtil.get("token", ""))).length() > 0) {
            jiage_cang.setVisibility(View.GONE);
            jiage_xian.setVisibility(View.VISIBLE);
        } else {
            jiage_cang.setVisibility(View.VISIBLE);
            jiage_xian.setVisibility(View.GONE);
        }

        //购物车数量大于0时显示数量
        if (item.getCart() > 0) {
            pulv.setVisibility(View.VISIBLE);
            kindyou_morepulv.setVisibility(View.VISIBLE);
        } else {
            pulv.setVisibility(View.GONE);
            kindyou_morepulv.setVisibility(View.GONE);
        }

        // Click wiring comes last, after every view it reads or toggles has been set for this
        // item.
        bindCartActions(item, helper, pulv, kindyou_morepulv, kindyou_moreguige, pujoincar, kindyou_guigerecy, kindyoy_xuanguige, kindyou_morepunum);
    }

    /**
     * With no payload, this is the full bind through convert. With any payload, only the
     * option-count badge is rewritten, which keeps the expanded option list from being rebuilt.
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            try {
                // The count comes from the "cardata" preference that the option add writes just
                // before it posts the payload, plus one. For example, "4" shows "5", and "99"
                // gives 100, which shows "99+".
                int count = Integer.parseInt((String) SPUtil.get("cardata", "")) + 1;
                // Any non-numeric stored value, such as an earlier "99+", lands in the catch and
                // shows "99+".
                holder.setText(R.id.kindyou_morepunum, count > 99 ? "99+" : "" + count);
            } catch (NumberFormatException e) {
                //数量已显示为"99+"
                holder.setText(R.id.kindyou_morepunum, "99+");
            }
        }
    }

    /**
     * Holds the most recent animation instance. Each successful add replaces it.
     */
    private BezierShopCarModule module;

    /**
     * Attaches click behaviour to one bound row. Every listener captures this item and these
     * views, so a callback that returns after the row has been recycled still acts on the captured
     * objects.
     */
    private void bindCartActions(GoodsItemBean item, BaseViewHolder helper, RoundRelativeLayout pulv, RoundRelativeLayout kindyou_morepulv,
                  RelativeLayout kindyou_moreguige, RelativeLayout pujoincar, RecyclerView kindyou_guigerecy, RoundTextView kindyoy_xuanguige,
                  TextView kindyou_morepunum) {
        // Items without options show only the direct add button and hide the option area.
        if (item.getHasoption() == 0) {//无规格的
            pujoincar.setVisibility(View.VISIBLE);
            kindyou_moreguige.setVisibility(View.GONE);
            pujoincar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // MainModel.isFastClick drops rapid repeat taps before any request is sent.
                    if (MainModel.isFastClick()) {
                        return;
                    }
                    //这里加入购物车，判断是否登录
                    if (((String) (SPUtil.get("token", ""))).length() > 0) {
                        // Adds a quantity of 1 with an empty option id. The token preference is
                        // sent as a header, and timeouts are 30 seconds each.
                        EasyHttp.post("/api/v11/cart/add")
                                .baseUrl("https://api.shop.example/")
                                .headers("token", (String) (SPUtil.get("token", "")))
                                .params("id", item.getId() + "")
                                .params("total", "1")
                                .params("optionid", "")
                                .writeTimeOut(30 * 1000)//写入超时
                                .readTimeOut(30 * 1000)//读取超时
                                .connectTimeout(30 * 1000)//设置连接超时时间
                                .syncRequest(false)//是否同步请求
                                .accessToken(true)
                                .retryDelay(500)//超时重试的延迟时间为500ms
                                .addInterceptor(new ReceivedCookiesInterceptor())//添加自定义拦截器
                                .execute(new SimpleCallBack<String>() {
                                    @Override
                                    public void onError(ApiException e) {
                                        // Without a stored token the login prompt is shown; any
                                        // other request or API error shows its message.
                                        Toast.makeText(mContext, ((String) SPUtil.get("token", "")).isEmpty() ? "请登录后操作" : e.getMessage(), Toast.LENGTH_SHORT).show();
                                    }

                                    @Override
                                    public void onSuccess(String string) {
                                        try {
                                            JoincarBean joincarBean = FastJsonUtils.jsonToObject(string, JoincarBean.class);
                                            // A code of 1 means success. The local cart count is
                                            // raised, and then every row is fully rebound so this
                                            // row's badges update through convert.
                                            if (joincarBean.getCode() == 1) {
                                                //请求成功
                                                item.setCart(item.getCart() + 1);
                                                notifyDataSetChanged();
                                                //通知底部页面购物车的数量
                                                EventBus.getDefault().post(new MessageEvent(2, "分类页面"));
                                                //加入购物车动画
                                                module = new BezierShopCarModule((ViewGroup) weak.get().findViewById(R.id.main_rela), v, (weak.get().findViewById(R.id.tab_rb_fourth)));
                                                module.bezierCurveAnimation(weak.get(), 800, item.getThumb(), 50, 50);
                                            } else {
                                                // Any other code shows the server's message. Parse
                                                // errors and any other exception in this block are
                                                // ignored with no message.
                                                Toast.makeText(mContext, joincarBean.getMsg(), Toast.LENGTH_SHORT).show();
                                            }
                                        } catch (Exception ignored) {

                                        }
                                    }
                                });
                    } else {
                        // The token preference is reset to empty before opening the login screen,
                        // so the next check also sees the user as logged out.
                        SPUtil.put("token", "");
                        MyRouter.getInstance().navigation(mContext, LoginActivity.class, false);
                    }
                }
            });
        } else {//有规格的
            // Items with options hide the direct add button and show the option area.
            pujoincar.setVisibility(View.GONE);
            kindyou_moreguige.setVisibility(View.VISIBLE);

            // The open flag on the item decides whether the option list is shown, so the expanded
            // or collapsed state survives recycling.
            if (item.getOpen() == 0) {
                kindyou_guigerecy.setVisibility(View.GONE);
                kindyoy_xuanguige.setText("选规格");
            } else {
                kindyou_guigerecy.setVisibility(View.VISIBLE);
                kindyoy_xuanguige.setText("收起");
            }
            // A new nested adapter is built on every bind from the item's current option list.
            // That list is empty until a detail load fills it.
            SecondGuigeAdapter adapter = new SecondGuigeAdapter(item.getList());
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext) {
                @Override
                public boolean canScrollVertically() {
                    return true;
                }
            };
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            kindyou_guigerecy.setLayoutManager(linearLayoutManager);
            kindyou_guigerecy.setAdapter(adapter);
            // The child position indexes item.getList(). This only holds while that list is the
            // one backing this adapter.
            adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (MainModel.isFastClick()) {
                        return;
                    }
                    switch (view.getId()) {
                        // Asks for an arrival notice for the tapped option, sending both the goods
                        // id and the option id.
                        case R.id.buhuozhongtv:
                            EasyHttp.post("/api/v2/goods/arriveTips")
                                    .baseUrl("https://api.shop.example/")
                                    .headers("token", (String) (SPUtil.get("token", "")))
                                    .params("id", item.getId() + "")
                                    .params("optionid", item.getList().get(position).getGuigeid() + "")
                                    .writeTimeOut(30 * 1000)//写入超时
                                    .readTimeOut(30 * 1000)//读取超时
                                    .connectTimeout(30 * 1000)//设置连接超时时间
                                    .syncRequest(false)//是否同步请求
                                    .accessToken(true)
                                    .retryDelay(500)//超时重试的延迟时间为500ms
                                    .addInterceptor(new ReceivedCookiesInterceptor())//添加自定义拦截器
                                    .execute(new SimpleCallBack<String>() {
                                        @Override
                                        public void onError(ApiException e) {
                                            Toast.makeText(mContext, ((String) SPUtil.get("token", "")).isEmpty() ? "请登录后操作" : e.getMessage(), Toast.LENGTH_SHORT).show();
                                        }

                                        @Override
                                        public void onSuccess(String string) {
                                            try {
                                                NokucunmsgBean nokucunmsgBean = FastJsonUtils.jsonToObject(string, NokucunmsgBean.class);
                                                // A code of 1 shows the message inside the data; any
                                                // other code shows the top-level message. A parse
                                                // failure shows the fixed failure text.
                                                if (nokucunmsgBean.getCode() == 1) {
                                                    Toast.makeText(mContext, nokucunmsgBean.getData().getMsg(), Toast.LENGTH_SHORT).show();
                                                } else {
                                                    Toast.makeText(mContext, nokucunmsgBean.getMsg(), Toast.LENGTH_SHORT).show();
                                                }
                                            } catch (Exception ignored) {
                                                Toast.makeText(mContext, "到货提醒失败，请稍后重试", Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    });
                            break;
                        // Adds one unit of the tapped option to the cart.
                        case R.id.guigeitem_joincar:
                            //常规商品规格加入购物车
                            EasyHttp.post("/api/v11/cart/add")
                                    .baseUrl("https://api.shop.example/")
                                    .headers("token", (String) (SPUtil.get("token", "")))
                                    .params("id", item.getId() + "")
                                    .params("total", "1")
                                    .params("optionid", item.getList().get(position).getGuigeid() + "")
                                    .writeTimeOut(30 * 1000)//写入超时
                                    .readTimeOut(30 * 1000)//读取超时
                                    .connectTimeout(30 * 1000)//设置连接超时时间
                                    .syncRequest(false)//是否同步请求
                                    .accessToken(true)
                                    .retryDelay(500)//超时重试的延迟时间为500ms
                                    .addInterceptor(new ReceivedCookiesInterceptor())//添加自定义拦截器
                                    .execute(new SimpleCallBack<String>() {
                                        @Override
                                        public void onError(ApiException e) {
                                            Toast.makeText(mContext, ((String) SPUtil.get("token", "")).isEmpty() ? "请登录后操作" : e.getMessage(), Toast.LENGTH_SHORT).show();
                                        }

                                        @Override
                                        public void onSuccess(String string) {
                                            try {
                                                JoincarBean joincarBean = FastJsonUtils.jsonToObject(string, JoincarBean.class);
                                                if (joincarBean.getCode() == 1) {
                                                    //更新缓存中的购物车数量
                                                    if (kindyou_morepulv.getVisibility() == View.VISIBLE) {
                                                        SPUtil.put("cardata", kindyou_morepunum.getText().toString());
                                                    } else {
                                                        SPUtil.put("cardata", "0");
                                                        kindyou_morepulv.setVisibility(View.VISIBLE);
                                                    }
                                                    // The item count is raised so that a later full bind
                                                    // agrees with the badge. The payload 1 routes this
                                                    // refresh through the payload branch of
                                                    // onBindViewHolder instead of convert.
                                                    item.setCart(item.getCart() + 1);
                                                    notifyItemChanged(helper.getLayoutPosition(), 1);
                                                    //解决加入购物车数字控制闪烁问题
                                                    ((DefaultItemAnimator) kindyou_guigerecy.getItemAnimator()).setSupportsChangeAnimations(false);
                                                    //通知底部页面购物车的数量
                                                    EventBus.getDefault().post(new MessageEvent(2, "分类页面"));
                                                    //加入购物车动画
                                                    module = new BezierShopCarModule((ViewGroup) weak.get().findViewById(R.id.main_rela), view, (weak.get().findViewById(R.id.tab_rb_fourth)));
                                                    module.bezierCurveAnimation(weak.get(), 800, item.getThumb(), 50, 50);
                                                } else {
                                                    Toast.makeText(mContext, joincarBean.getMsg(), Toast.LENGTH_SHORT).show();
                                                }
                                            } catch (Exception ignored) {

                                            }
                                        }
                                    });
                            break;
                    }
                }
            });

            // Toggles the option panel. Expanding always starts a fresh detail load; collapsing
            // only hides the list.
            kindyoy_xuanguige.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (MainModel.isFastClick()) {
                        return;
                    }
                    // Opening the panel needs a stored token. Without one, the token is reset and
                    // the login screen opens.
                    if (((String) (SPUtil.get("token", ""))).length() > 0) { //判断是否登录
                        // A fresh empty list is set on the item and captured by the callback,
                        // which fills it. The panel is shown at once, while the nested adapter
                        // still holds the list it was bound with.
                        if (item.getOpen() == 0) {
                            item.setOpen(1);
                            List<GoodsItemBean.GuigeBean> list = new ArrayList<>();
                            item.setList(list);
                            kindyou_guigerecy.setVisibility(View.VISIBLE);
                            //点击加载数据
                            EasyHttp.get("/api/v11/goods/detail")
                                    .baseUrl("https://api.shop.example/")
                                    .headers("token", (String) (SPUtil.get("token", "")))
                                    .params("id", item.getId() + "")
                                    .writeTimeOut(30 * 1000)//写入超时
                                    .readTimeOut(30 * 1000)//读取超时
                                    .connectTimeout(30 * 1000)//设置连接超时时间
                                    .syncRequest(false)//是否同步请求
                                    .accessToken(true)
                                    .retryDelay(500)//超时重试的延迟时间为500ms
                                    .addInterceptor(new ReceivedCookiesInterceptor())//添加自定义拦截器
                                    .execute(new SimpleCallBack<String>() {
                                        // A failed detail load collapses the panel again and
                                        // shows the error message.
                                        @Override
                                        public void onError(ApiException e) {
                                            item.setOpen(0);
                                            // indexOf gives the data index, and the header count
                                            // is added to turn it into an adapter position. A
                                            // removed item gives -1, so nothing is refreshed for
                                            // it.
                                            int pos = getData().indexOf(item);
                                            if (pos >= 0) {
                                                notifyItemChanged(pos + getHeaderLayoutCount());
                                            }
                                            Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_SHORT).show();
                                        }

                                        @Override
                                        public void onSuccess(String string) {
                                            try {
                                                // Every option in the detail response becomes one
                                                // GuigeBean. Each bean's gift rule, half-price title
                                                // and stock flag are matched to the option by its
                                                // id.
                                                GoodDetailBean goodDetailBean = FastJsonUtils.jsonToObject(string, GoodDetailBean.class);
                                                List<GoodDetailBean.DataBean.SpecOrderPriceBean> priceList = goodDetailBean.getData().getSpecOrderPrice();

                                                //适配规格数据
                                                for (int i = 0; i < priceList.size(); i++) {
                                                    //满赠规则
                                                    int optionid = goodDetailBean.getData().getSpecOrderPrice().get(i).getId();
                                                    List<GoodDetailBean.DataBean.EnoughgiftBean> enoughgift = goodDetailBean.getData().getEnoughgift();
                                                    // Entries are searched in order until one has the
                                                    // same option id. If none matches, the rule stays
                                                    // empty.
                                                    giftRule = "";
                                                    for (int i1 = 0; i1 < enoughgift.size(); i1++) {
                                                        if (enoughgift.get(i1).getOptionid() == optionid) {
                                                            // Only the first rule of the first matching gift
                                                            // entry is used. An empty rule list gives "".
                                                            giftRule = enoughgift.get(i1).getRule().isEmpty() ? "" : enoughgift.get(i1).getRule().get(0);
                                                            break;
                                                        } else {
                                                            giftRule = "";
                                                        }
                                                    }
                                                    //半价优惠：
                                                    List<String> halfpricelist = new ArrayList<>();
                                                    List<GoodDetailBean.DataBean.HalfpriceBean> halfprice = goodDetailBean.getData().getHalfprice();
                                                    ArrayList<String> title = new ArrayList<>();
                                                    title.clear();
                                                    for (int i1 = 0; i1 < halfprice.size(); i1++) {
                                                        if (halfprice.get(i1).getOptionid() == optionid) {
                                                            halfpricelist.add(halfprice.get(i1).getTitle());
                                                            break;
                                                        }
                                                    }
                                                    // A stock of exactly 0 gives the flag "0"; any other
                                                    // stock, negative values included, gives "1". All
                                                    // other fields are copied unchanged.
                                                    if (priceList.get(i).getStock() == 0) { //没货
                                                        list.add(new GoodsItemBean.GuigeBean(priceList.get(i).getId(), priceList.get(i).getTitle(), priceList.get(i).getSpecOrderPrice(), priceList.get(i).getMarketprice(), priceList.get(i).getPrice_type(), priceList.get(i).getCardprice(), giftRule, halfpricelist, "0", priceList.get(i).getAdd_order()));
                                                    } else {
                                                        list.add(new GoodsItemBean.GuigeBean(priceList.get(i).getId(), priceList.get(i).getTitle(), priceList.get(i).getSpecOrderPrice(), priceList.get(i).getMarketprice(), priceList.get(i).getPrice_type(), priceList.get(i).getCardprice(), giftRule, halfpricelist, "1", priceList.get(i).getAdd_order()));
                                                    }
                                                }

                                                item.setList(list);
                                                // If the row view now shows another item, this item's row is rebound instead.
                                                int pos = getData().indexOf(item);
                                                // For example, with one header and the item at data
                                                // index 2, the expected adapter position is 3. If
                                                // the holder now reports 7, notifyItemChanged(3)
                                                // rebinds the item's own row through convert, which
                                                // builds the nested list from the filled data.
                                                if (pos < 0 || helper.getAdapterPosition() != pos + getHeaderLayoutCount()) {
                                                    if (pos >= 0) {
                                                        notifyItemChanged(pos + getHeaderLayoutCount());
                                                    }
                                                    return;
                                                }

                                                // The nested adapter is rebuilt on the filled list,
                                                // replacing the one set at bind time. Its listener
                                                // repeats both cases handled by the bind-time
                                                // listener.
                                                SecondGuigeAdapter adapter = new SecondGuigeAdapter(item.getList());
                                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext) {
                                                    @Override
                                                    public boolean canScrollVertically() {
                                                        return true;
                                                    }
                                                };
                                                linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
                                                kindyou_guigerecy.setLayoutManager(linearLayoutManager);
                                                kindyou_guigerecy.setAdapter(adapter);
                                                adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                                                    @Override
                                                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                                        switch (view.getId()) {
                                                            case R.id.buhuozhongtv:
                                                                // Asks for an arrival notice, as the bind-time
                                                                // handler does, for the option at this position in
                                                                // the filled list.
                                                                EasyHttp.post("/api/v2/goods/arriveTips")
                                                                        .baseUrl("https://api.shop.example/")
                                                                        .headers("token", (String) (SPUtil.get("token", "")))
                                                                        .params("id", item.getId() + "")
                                                                        .params("optionid", item.getList().get(position).getGuigeid() + "")
                                                                        .writeTimeOut(30 * 1000)//写入超时
                                                                        .readTimeOut(30 * 1000)//读取超时
                                                                        .connectTimeout(30 * 1000)//设置连接超时时间
                                                                        .syncRequest(false)//是否同步请求
                                                                        .accessToken(true)
                                                                        .retryDelay(500)//超时重试的延迟时间为500ms
                                                                        .addInterceptor(new ReceivedCookiesInterceptor())//添加自定义拦截器
                                                                        .execute(new SimpleCallBack<String>() {
                                                                            @Override
                                                                            public void onError(ApiException e) {
                                                                                Toast.makeText(mContext, ((String) SPUtil.get("token", "")).isEmpty() ? "请登录后操作" : e.getMessage(), Toast.LENGTH_SHORT).show();
                                                                            }

                                                                            @Override
                                                                            public void onSuccess(String string) {
                                                                                try {
                                                                                    NokucunmsgBean nokucunmsgBean = FastJsonUtils.jsonToObject(string, NokucunmsgBean.class);
                                                                                    // A code of 1 shows the message inside the data,
                                                                                    // other codes show the top-level message, and a
                                                                                    // parse failure shows the fixed failure text.
                                                                                    if (nokucunmsgBean.getCode() == 1) {
                                                                                        Toast.makeText(mContext, nokucunmsgBean.getData().getMsg(), Toast.LENGTH_SHORT).show();
                                                                                    } else {
                                                                                        Toast.makeText(mContext, nokucunmsgBean.getMsg(), Toast.LENGTH_SHORT).show();
                                                                                    }
                                                                                } catch (Exception ignored) {
                                                                                    Toast.makeText(mContext, "到货提醒失败，请稍后重试", Toast.LENGTH_SHORT).show();
                                                                                }
                                                                            }
                                                                        });
                                                                break;
                                                            case R.id.guigeitem_joincar:
                                                                //常规商品规格加入购物车
                                                                EasyHttp.post("/api/v11/cart/add")
                                                                        .baseUrl("https://api.shop.example/")
                                                                        .headers("token", (String) (SPUtil.get("token", "")))
                                                                        .params("id", item.getId() + "")
                                                                        .params("total", "1")
                                                                        .params("optionid", item.getList().get(position).getGuigeid() + "")
                                                                        .writeTimeOut(30 * 1000)//写入超时
                                                                        .readTimeOut(30 * 1000)//读取超时
                                                                        .connectTimeout(30 * 1000)//设置连接超时时间
                                                                        .syncRequest(false)//是否同步请求
                                                                        .accessToken(true)
                                                                        .retryDelay(500)//超时重试的延迟时间为500ms
                                                                        .addInterceptor(new ReceivedCookiesInterceptor())//添加自定义拦截器
                                                                        .execute(new SimpleCallBack<String>() {
                                                                            @Override
                                                                            public void onError(ApiException e) {
                                                                                Toast.makeText(mContext, ((String) SPUtil.get("token", "")).isEmpty() ? "请登录后操作" : e.getMessage(), Toast.LENGTH_SHORT).show();
                                                                            }

                                                                            @Override
                                                                            public void onSuccess(String string) {
                                                                                try {
                                                                                    JoincarBean joincarBean = FastJsonUtils.jsonToObject(string, JoincarBean.class);
                                                                                    if (joincarBean.getCode() == 1) {
                                                                                        //更新缓存中的购物车数量
                                                                                        if (kindyou_morepulv.getVisibility() == View.VISIBLE) {
                                                                                            SPUtil.put("cardata", kindyou_morepunum.getText().toString());
                                                                                        } else {
                                                                                            SPUtil.put("cardata", "0");
                                                                                            kindyou_morepulv.setVisibility(View.VISIBLE);
                                                                                        }

                                                                                        item.setCart(item.getCart() + 1);
                                                                                        // Uses the holder's current layout position. If the
                                                                                        // row has been recycled since the load, that
                                                                                        // position may belong to another item.
                                                                                        notifyItemChanged(helper.getLayoutPosition(), 1);
                                                                                        //解决加入购物车数字控制闪烁问题
                                                                                        ((DefaultItemAnimator) kindyou_guigerecy.getItemAnimator()).setSupportsChangeAnimations(false);
                                                                                        //通知底部页面购物车的数量
                                                                                        EventBus.getDefault().post(new MessageEvent(2, "分类页面"));
                                                                                        //加入购物车动画
                                                                                        LinearLayout secondyou_item = helper.getView(R.id.secondyou_item);
                                                                                        // The animation starts from the tapped child view. A
                                                                                        // collected Activity throws here, and the catch
                                                                                        // below ignores it.
                                                                                        module = new BezierShopCarModule((ViewGroup) weak.get().findViewById(R.id.main_rela), view, (weak.get().findViewById(R.id.tab_rb_fourth)));
                                                                                        module.bezierCurveAnimation(weak.get(), 800, item.getThumb(), 50, 50);
                                                                                    } else {
                                                                                        Toast.makeText(mContext, joincarBean.getMsg(), Toast.LENGTH_SHORT).show();
                                                                                    }
                                                                                } catch (Exception ignored) {

                                                                                }
                                                                            }
                                                                        });
                                                                break;
                                                        }
                                                    }
                                                });
                                            } catch (Exception ignored) {

                                            }
                                        }
                                    });
                            // The label changes as soon as the request is sent, without waiting
                            // for the response. A failed load resets the open flag and rebinds the
                            // row.
                            kindyoy_xuanguige.setText("收起");
                        } else {
                            // Collapsing keeps the loaded list on the item. The next expand
                            // discards it and loads again.
                            item.setOpen(0);
                            kindyou_guigerecy.setVisibility(View.GONE);
                            kindyoy_xuanguige.setText("选规格");
                        }
                    } else {
                        // The token is reset to empty and the login screen opens.
                        SPUtil.put("token", "");
                        MyRouter.getInstance().navigation(mContext, LoginActivity.class, false);
                    }
                }
            });
        }
    }

    /**
     * The id is simply the position, so it stays with the position rather than with an item when
     * the list changes.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}
