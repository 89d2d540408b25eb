/*
 * Renders each row of a goods list: a stock overlay, the first full-reduction label, one corner
 * tag image, a thumbnail, a tagged title, prices that show only when a token is stored, and a
 * cart-count badge. Goods without options get a one-tap add-to-cart button. Goods with options get
 * an inner list that can be expanded; the goods-detail request fills it, and each of its rows can
 * add that option to the cart or ask for an arrival notice. A successful add raises the row's cart
 * count, plays a curve animation inside the hosting activity and posts a MessageEvent on EventBus.
 * The add from an inner row first stores the badge text under "changyongcar", then asks for a
 * payload rebind, which onBindViewHolder turns into an update of that badge text alone.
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
import w2a.IxsaZa.cn.ui.main.bean.ThredchangyongBean;
import w2a.IxsaZa.cn.ui.main.bean.ThredcyGuigeAdapter;
import w2a.IxsaZa.cn.ui.main.pages.MessageEvent;
import w2a.IxsaZa.cn.ui.main.view.TagTextView;

/**
 * Each row is inflated from R.layout.thredyou_item and bound from the list given to the
 * constructor. Bean objects are changed in place (cart count, open flag, option list), so that
 * state survives rebinds and view recycling.
 */
public class ThredchangyongAdapter extends BaseQuickAdapter<ThredchangyongBean.DataBean.ListBean, BaseViewHolder> {
    /**
     * Built anew after each successful add from the activity's main_rela container, the tapped
     * view and tab_rb_fourth; only the most recent one is kept.
     */
    private BezierShopCarModule module;
    /**
     * Holds the hosting activity without keeping it alive; weak.get() is read only inside request
     * callbacks, which run after the request returns.
     */
    WeakReference<Activity> weak;

    /**
     * The context must be an Activity, because the constructor casts it; any other Context throws
     * ClassCastException here.
     */
    public ThredchangyongAdapter(List<ThredchangyongBean.DataBean.ListBean> data, Context context) {
        super(R.layout.thredyou_item, data);
        weak = new WeakReference<>((Activity) context);
    }

    @Override
    protected void convert(BaseViewHolder helper, ThredchangyongBean.DataBean.ListBean item) {
        RelativeLayout buhuozhezhao = helper.getView(R.id.buhuozhezhao);
        // getHasStock must not be null, since equals is called on it; any value other than "on",
        // such as "off" or "", shows the overlay.
        if (item.getHasStock().equals("on")) {
            buhuozhezhao.setVisibility(View.GONE);
        } else {
            buhuozhezhao.setVisibility(View.VISIBLE);
        }
        RoundLinearLayout manjianzuo = helper.getView(R.id.manjianzuo);
        TextView manjianzi = helper.getView(R.id.manjianzi);
        List<GoodsItemBean.FullReductionBean> full_reduction = item.getFull_reduction();
        // A null list and an empty list both hide the label; with several entries only the label
        // of the first is shown.
        if (full_reduction == null || full_reduction.size() == 0) {
            manjianzuo.setVisibility(View.GONE);
        } else {
            manjianzuo.setVisibility(View.VISIBLE);
            manjianzi.setText(full_reduction.get(0).getLabel());
        }


        ImageView imgzuoshang = helper.getView(R.id.imgzuoshang);
        ImageView imgzuoxia = helper.getView(R.id.imgzuoxia);
        ImageView imgyoushang = helper.getView(R.id.imgyoushang);
        ImageView imgyouxia = helper.getView(R.id.imgyouxia);

        // All four corner images are hidden first, so a recycled row drops the tag of its previous
        // item; the branches below then show at most one.
        imgzuoshang.setVisibility(View.GONE);
        imgzuoxia.setVisibility(View.GONE);
        imgyoushang.setVisibility(View.GONE);
        imgyouxia.setVisibility(View.GONE);
        GoodsItemBean.GoodslabelDataBean goodslabel_data = item.getGoodslabel_data();
        GoodsItemBean.PresellBean presell = item.getPresell();
        // A non-blank presell image takes priority, and the goods label is then not consulted even
        // if the presell position is outside 1 to 4. For example, a presell image with position 5
        // and a goods label at position 1 shows no corner image. presell and its image string must
        // not be null.
        if (presell.getList_tags_img().trim().length() > 0) {
            // Presell positions map as 1 to imgzuoshang, 2 to imgzuoxia, 3 to imgyoushang and 4 to
            // imgyouxia; the same mapping is used for goods labels below.
            if (presell.getList_tags_pos() == 1) {
                imgzuoshang.setVisibility(View.VISIBLE);
                imgzuoxia.setVisibility(View.GONE);
                imgyoushang.setVisibility(View.GONE);
                imgyouxia.setVisibility(View.GONE);
                Glide.with(mContext)
                        .load(presell.getList_tags_img())
                        .into(imgzuoshang);
            }
            if (presell.getList_tags_pos() == 2) {
                imgzuoxia.setVisibility(View.VISIBLE);
                imgzuoshang.setVisibility(View.GONE);
                imgyoushang.setVisibility(View.GONE);
                imgyouxia.setVisibility(View.GONE);
                Glide.with(mContext)
                        .load(presell.getList_tags_img())
                        .into(imgzuoxia);
            }
            if (presell.getList_tags_pos() == 3) {
                imgyoushang.setVisibility(View.VISIBLE);
                imgzuoxia.setVisibility(View.GONE);
                imgzuoshang.setVisibility(View.GONE);
                imgyouxia.setVisibility(View.GONE);
                Glide.with(mContext)
                        .load(presell.getList_tags_img())
                        .into(imgyoushang);
            }
            if (presell.getList_tags_pos() == 4) {
                imgyouxia.setVisibility(View.VISIBLE);
                imgyoushang.setVisibility(View.GONE);
                imgzuoxia.setVisibility(View.GONE);
                imgzuoshang.setVisibility(View.GONE);
                Glide.with(mContext)
                        .load(presell.getList_tags_img())
                        .into(imgyouxia);
            }
        } else if (goodslabel_data.getList_label_img().trim().length() > 0) {
            // The label position is a String parsed on each check; a non-numeric or empty value
            // throws NumberFormatException out of convert, and a number outside 1 to 4 shows
            // nothing.
            if (Integer.parseInt(goodslabel_data.getList_label_pos()) == 1) {
                imgzuoshang.setVisibility(View.VISIBLE);
                Glide.with(mContext)
                        .load(goodslabel_data.getList_label_img())
                        .into(imgzuoshang);
            }
            if (Integer.parseInt(goodslabel_data.getList_label_pos()) == 2) {
                imgzuoxia.setVisibility(View.VISIBLE);
                Glide.with(mContext)
                        .load(goodslabel_data.getList_label_img())
                        .into(imgzuoxia);
            }
            if (Integer.parseInt(goodslabel_data.getList_label_pos()) == 3) {
                imgyoushang.setVisibility(View.VISIBLE);
                Glide.with(mContext)
                        .load(goodslabel_data.getList_label_img())
                        .into(imgyoushang);
            }
            if (Integer.parseInt(goodslabel_data.getList_label_pos()) == 4) {
                imgyouxia.setVisibility(View.VISIBLE);
                Glide.with(mContext)
                        .load(goodslabel_data.getList_label_img())
                        .into(imgyouxia);
            }
        }

        // RoundedCorners(20) rounds the corners with a 20 px radius, and override(300, 300) makes
        // Glide load the image at 300 by 300 px.
        RequestOptions requestOptions = RequestOptions
                .bitmapTransform(new RoundedCorners(20))
                .override(300, 300);
        ImageView thredyou_img = helper.getView(R.id.thredyou_img);

        // The placeholder stays while the thumbnail loads; Glide ties the load to mContext and to
        // this ImageView, so a recycled row gets the new thumbnail.
        Glide.with(mContext)
                .load(item.getThumb())
                .placeholder(R.mipmap.zhanwei)
                .apply(requestOptions)
                .into(thredyou_img);

        TagTextView thredyou_title = helper.getView(R.id.thredyou_title);
        // A fresh list is built on each bind, so tags do not pile up across recycled rows. The
        // order is fixed: enoughgift "on", halfprice "on" and full_cut_price "on" give ["满赠", "折",
        // "满促"], while "on", "off", "on" gives ["满赠", "满促"].
        List<String> tags = new ArrayList<>();
        if (item.getEnoughgift().equals("on")) {
            tags.add("满赠");
        }
        if (item.getHalfprice().equals("on")) {
            tags.add("折");
        }
        // This is the only one of the three checks that accepts a null value; the two above call
        // equals on the getter, so those fields must not be null.
        if ("on".equals(item.getFull_cut_price())) {
            tags.add("满促");
        }
        thredyou_title.setContentAndTag(item.getTitle(), tags);

        TextView thredyou_punum = helper.getView(R.id.thredyou_punum);
        RelativeLayout thredyou_pulv = helper.getView(R.id.thredyou_pulv);
        RelativeLayout kindyou_moreguige = helper.getView(R.id.kindyou_moreguige);
        RoundTextView kindyoy_xuanguige = helper.getView(R.id.kindyoy_xuanguige);
        RoundRelativeLayout kindyou_morepulv = helper.getView(R.id.kindyou_morepulv);
        TextView kindyou_morepunum = helper.getView(R.id.kindyou_morepunum);

        RelativeLayout thredyou_pucar = helper.getView(R.id.thredyou_pucar);
        RecyclerView kindyou_guigerecy = helper.getView(R.id.kindyou_guigerecy);
        RelativeLayout thredyou_pucarjoincar = helper.getView(R.id.thredyou_pucarjoincar);
        ImageView goodsdetail_zhuanxiang = helper.getView(R.id.goodsdetail_zhuanxiang);
        ImageView goodsdetail_lianmeng = helper.getView(R.id.goodsdetail_lianmeng);
        ImageView lianmengv = helper.getView(R.id.lianmengv);
        RoundLinearLayout lianmengv_round = helper.getView(R.id.lianmengv_round);
        TextView lianmengv_tv = helper.getView(R.id.lianmengv_tv);
        // price_type is compared with "1", "2" and "3" through equals, so it must not be null in
        // either branch below.
        String price_type = item.getPrice_type();

        // Goods with options show "规格:" plus the option name in the text view that otherwise holds
        // the struck-through market price, and the range price as the main price.
        if (item.getHasoption() == 1) {
            helper.setText(R.id.thredyou_huaxianmoney, "规格:" + item.getOption_name());
            TextView thredyou_huaxianmoney = helper.getView(R.id.thredyou_huaxianmoney);
            // Only the strike-through bit is cleared and the other paint flags are kept, since a
            // recycled view may have been struck through by the branch for goods without options.
            thredyou_huaxianmoney.getPaint().setFlags(thredyou_huaxianmoney.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            helper.setText(R.id.thredyou_money, item.getRangeprice());
            // In this branch only price_type "2" shows lianmengv; the other three price badges are
            // always hidden here.
            if (price_type.equals("2")) {
                lianmengv.setVisibility(View.VISIBLE);
            } else {
                lianmengv.setVisibility(View.GONE);
            }
            goodsdetail_zhuanxiang.setVisibility(View.GONE);
            goodsdetail_lianmeng.setVisibility(View.GONE);
            lianmengv_round.setVisibility(View.GONE);
        } else {
            // Goods without options show the member price as the main price and the market price
            // after "¥" in the second text view.
            helper.setText(R.id.thredyou_money, item.getMemberprice());
            helper.setText(R.id.thredyou_huaxianmoney, "¥" + item.getMarketprice());
            TextView thredyou_huaxianmoney = helper.getView(R.id.thredyou_huaxianmoney);
            // setFlags replaces all paint flags with strike-through plus anti-aliasing, so any
            // other flags on that paint are dropped.
            thredyou_huaxianmoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

            // All badges are hidden first and then set by type: "1" shows goodsdetail_zhuanxiang,
            // "2" shows goodsdetail_lianmeng, and "3" shows both plus lianmengv_round. Any other
            // value leaves all of them hidden.
            lianmengv.setVisibility(View.GONE);
            goodsdetail_zhuanxiang.setVisibility(View.GONE);
            goodsdetail_lianmeng.setVisibility(View.GONE);
            lianmengv_round.setVisibility(View.GONE);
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
                // The card price is joined to the label text, so a card price of 12.5 reads "联盟价
                // ¥12.5".
                lianmengv_tv.setText("联盟价 ¥" + item.getCardprice());
            }
        }

        TextView jiage_cang = helper.getView(R.id.jiage_cang);
        LinearLayout jiage_xian = helper.getView(R.id.jiage_xian);

        // The token is read with "" as the default and cast to String; a non-empty token switches
        // to the price layout and the cart badges, an empty one shows jiage_cang and hides
        // jiage_xian. kindyoy_xuanguige is made visible only on the token path.
        if (((String) SPUtil.get("token", "")).length() > 0) {
            jiage_cang.setVisibility(View.GONE);
            jiage_xian.setVisibility(View.VISIBLE);
            kindyoy_xuanguige.setVisibility(View.VISIBLE);
            jiage_cang.setVisibility(View.GONE);
            jiage_xian.setVisibility(View.VISIBLE);
            // Both badges get the same text: thredyou_punum for goods without options and
            // kindyou_morepunum for goods with options. A cart count of 7 shows "7", 150 shows
            // "99+", and 0 or less hides both badges and thredyou_pulv.
            if (item.getCart() > 0) {
                thredyou_punum.setVisibility(View.VISIBLE);
                thredyou_pulv.setVisibility(View.VISIBLE);
                kindyou_morepulv.setVisibility(View.VISIBLE);
                if (item.getCart() > 99) {
                    helper.setText(R.id.thredyou_punum, "99+");
                    helper.setText(R.id.kindyou_morepunum, "99+");
                } else {
                    helper.setText(R.id.thredyou_punum, item.getCart() + "");
                    helper.setText(R.id.kindyou_morepunum, item.getCart() + "");
                }
            } else {
                thredyou_punum.setVisibility(View.GONE);
                thredyou_pulv.setVisibility(View.GONE);
                kindyou_morepulv.setVisibility(View.GONE);
            }
        } else {
            jiage_cang.setVisibility(View.VISIBLE);
            jiage_xian.setVisibility(View.GONE);
        }

        // A hasoption of 0 gives the single add button; any other value, not only 1, gives the
        // option section.
        if (item.getHasoption() == 0) {
            thredyou_pucar.setVisibility(View.VISIBLE);
            kindyou_moreguige.setVisibility(View.GONE);

            // The listener is replaced on each bind, so it always captures the item now bound to
            // this row.
            thredyou_pucarjoincar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The add request sends the goods id, a quantity of 1 and an empty option id.
                    // Each timeout is 30 * 1000 = 30000 ms, the retry delay is 500 ms, and cookies
                    // go through ReceivedCookiesInterceptor.
                    EasyHttp.post("/api/v11/cart/add")
                            .baseUrl("https://api.shop.example/")
                            .headers("token", (String) SPUtil.get("token", ""))
                            .params("id", item.getGoodsid()+"")
                            .params("total", "1")
                            .params("optionid", "")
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
                                    // A request error shows the log-in prompt when no token is stored,
                                    // otherwise the error message.
                                    Toast.makeText(mContext, ((String) SPUtil.get("token", "")).isEmpty() ? "请登录后操作" : e.getMessage(), Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onSuccess(String s) {
                                    try {
                                        JoincarBean joincarBean = FastJsonUtils.jsonToObject(s, JoincarBean.class);
                                        // Code 1 counts as success; any other code shows the
                                        // server's msg. A parse failure or any other exception in
                                        // this block is dropped without a message.
                                        if (joincarBean.getCode() == 1) {
                                            item.setCart(item.getCart() + 1);
                                            // A full refresh with no payload reruns convert for
                                            // every row, so this row's badge shows the new count.
                                            notifyDataSetChanged();

                                            // The animation starts from the tapped view v and runs
                                            // inside main_rela toward tab_rb_fourth, showing the
                                            // item's thumbnail.
                                            module = new BezierShopCarModule((ViewGroup) (weak.get().findViewById(R.id.main_rela)), v, (weak.get().findViewById(R.id.tab_rb_fourth)));
                                            module.bezierCurveAnimation(weak.get(), 800, item.getThumb(), 50, 50);

                                            // Other screens learn of the cart change through this
                                            // event, sent with code 2 and the page label "常用清单页面".
                                            EventBus.getDefault().post(new MessageEvent(2, "常用清单页面"));
                                        } else {
                                            Toast.makeText(mContext, joincarBean.getMsg(), Toast.LENGTH_SHORT).show();
                                        }

                                    } catch (Exception e) {

                                    }

                                }
                            });
                }
            });

        } else {
            thredyou_pucar.setVisibility(View.GONE);
            kindyou_moreguige.setVisibility(View.VISIBLE);

            // The open flag lives on the bean, so a rebind or a recycled row shows the inner list
            // and button label that the item last had.
            if (item.getOpen() == 0) {
                kindyou_guigerecy.setVisibility(View.GONE);
                kindyoy_xuanguige.setText("选规格");
            } else {
                kindyou_guigerecy.setVisibility(View.VISIBLE);
                kindyoy_xuanguige.setText("收起");
            }


            // A new inner adapter is made on each bind over item.getList(), which holds the
            // options loaded by the last expand.
            ThredcyGuigeAdapter thredcyGuigeAdapter = new ThredcyGuigeAdapter(item.getList());
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext) {
                @Override
                public boolean canScrollVertically() {
                    return true;
                }
            };
            linearLayoutManager.setOrientation(linearLayoutManager.VERTICAL);
            kindyou_guigerecy.setLayoutManager(linearLayoutManager);
            kindyou_guigerecy.setAdapter(thredcyGuigeAdapter);

            // The inner list is kept in a second local so that the anonymous classes below can
            // capture it.
            RecyclerView guigerecy = kindyou_guigerecy;
            thredcyGuigeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Only the arrival-notice and add-to-cart children are handled; a click on any
                    // other child does nothing.
                    switch (view.getId()) {
                        case R.id.buhuozhongtv:
                            // The arrival-notice request sends item.getId(), not getGoodsid as the
                            // cart add does, together with the id of the tapped option.
                            EasyHttp.post("/api/v2/goods/arriveTips")
                                    .baseUrl("https://api.shop.example/")
                                    .headers("token", (String) SPUtil.get("token", ""))
                                    .params("id", item.getId() + "")
                                    .params("optionid", item.getList().get(position).getGuigeid() + "")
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
                                            Toast.makeText(mContext, ((String) SPUtil.get("token", "")).isEmpty() ? "请登录后操作" : e.getMessage(), Toast.LENGTH_SHORT).show();
                                        }

                                        @Override
                                        public void onSuccess(String s) {
                                            try {
                                                NokucunmsgBean nokucunmsgBean = FastJsonUtils.jsonToObject(s, NokucunmsgBean.class);
                                                // On code 1 the message comes from the data object;
                                                // on other codes from the top-level msg. A parse
                                                // failure shows the fixed failure toast instead.
                                                if (nokucunmsgBean.getCode() == 1) {
                                                    Toast.makeText(mContext, nokucunmsgBean.getData().getMsg(), Toast.LENGTH_SHORT).show();
                                                } else {
                                                    Toast.makeText(mContext, nokucunmsgBean.getMsg(), Toast.LENGTH_SHORT).show();
                                                }
                                            } catch (Exception e) {
                                                Toast.makeText(mContext, "到货提醒失败，请稍后重试", Toast.LENGTH_SHORT).show();
                                            }

                                        }
                                    });
                            break;

                        case R.id.guigeitem_joincar:
                            // Same cart request as for goods without options, but optionid is the
                            // id of the tapped inner row, read by its position in item.getList().
                            EasyHttp.post("/api/v11/cart/add")
                                    .baseUrl("https://api.shop.example/")
                                    .headers("token", (String) SPUtil.get("token", ""))
                                    .params("id", item.getGoodsid() + "")
                                    .params("total", "1")
                                    .params("optionid", item.getList().get(position).getGuigeid() + "")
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
                                            Toast.makeText(mContext, ((String) SPUtil.get("token", "")).isEmpty() ? "请登录后操作" : e.getMessage(), Toast.LENGTH_SHORT).show();
                                        }

                                        @Override
                                        public void onSuccess(String s) {
                                            try {
                                                JoincarBean joincarBean = FastJsonUtils.jsonToObject(s, JoincarBean.class);
                                                if (joincarBean.getCode() == 1) {
                                                    // The badge text is saved before the count goes up:
                                                    // a visible badge stores its current text, and a
                                                    // hidden one stores "0" and is shown. This must
                                                    // happen before notifyItemChanged, because the
                                                    // payload bind reads "changyongcar" to compute the
                                                    // new text.
                                                    if (kindyou_morepulv.getVisibility() == View.VISIBLE) {
                                                        SPUtil.put("changyongcar", kindyou_morepunum.getText().toString());
                                                    } else {
                                                        SPUtil.put("changyongcar", "0");
                                                        kindyou_morepulv.setVisibility(View.VISIBLE);
                                                    }

                                                    // The bean's count is raised so that a later full
                                                    // bind shows the same number as the payload update.
                                                    item.setCart(item.getCart() + 1);
                                                    // Passing payload 1 sends this row through the
                                                    // payload path of onBindViewHolder, which changes
                                                    // only kindyou_morepunum; convert does not run, so
                                                    // the inner adapter and the expanded state stay as
                                                    // they are.
                                                    notifyItemChanged(helper.getLayoutPosition(), 1);
                                                    // The cast needs the inner RecyclerView's animator
                                                    // to be a DefaultItemAnimator; if it is not, the
                                                    // exception is caught below and the animation and
                                                    // the event are skipped.
                                                    DefaultItemAnimator animator = (DefaultItemAnimator) guigerecy.getItemAnimator();
                                                    animator.setSupportsChangeAnimations(false);

                                                    // Same curve animation as the single add, but it
                                                    // starts from the tapped inner row's view.
                                                    module = new BezierShopCarModule((ViewGroup) (weak.get().findViewById(R.id.main_rela)), view, (weak.get().findViewById(R.id.tab_rb_fourth)));
                                                    module.bezierCurveAnimation(weak.get(), 800, item.getThumb(), 50, 50);

                                                    EventBus.getDefault().post(new MessageEvent(2, "常用清单页面"));

                                                } else {
                                                    Toast.makeText(mContext, joincarBean.getMsg(), Toast.LENGTH_SHORT).show();
                                                }
                                            } catch (Exception e) {

                                            }

                                        }
                                    });
                            break;
                    }
                }
            });


            // The button toggles the bean's open flag: expanding loads the options and shows the
            // inner list, collapsing only hides it.
            kindyoy_xuanguige.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (item.getOpen() == 0) {
                        item.setOpen(1);
                        // A new empty list is set on the item before the request, and the callback
                        // fills that same list, so item.getList() returns the loaded options once
                        // the response is parsed.
                        List<GoodsItemBean.GuigeBean> guigeBeanList = new ArrayList<>();
                        item.setList(guigeBeanList);
                        guigerecy.setVisibility(View.VISIBLE);

                        // The options come from the goods-detail request, keyed by the goods id;
                        // each expand loads them again.
                        EasyHttp.get("/api/v11/goods/detail")
                                .baseUrl("https://api.shop.example/")
                                .headers("token", (String) SPUtil.get("token", ""))
                                .params("id", item.getGoodsid() + "")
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

                                    }

                                    @Override
                                    public void onSuccess(String s) {
                                        try {
                                            GoodDetailBean goodDetailBean = FastJsonUtils.jsonToObject(s, GoodDetailBean.class);

                                            // Each entry of specOrderPrice becomes one inner row,
                                            // in the order of the response.
                                            List<GoodDetailBean.DataBean.SpecOrderPriceBean> specOrderPrice = goodDetailBean.getData().getSpecOrderPrice();

                                            for (int i = 0; i < specOrderPrice.size(); i++) {
                                                int optionid = goodDetailBean.getData().getSpecOrderPrice().get(i).getId();

                                                List<GoodDetailBean.DataBean.EnoughgiftBean> enoughgift = goodDetailBean.getData().getEnoughgift();
                                                // giftRule takes the first rule of the first
                                                // enoughgift entry whose option id matches, and ""
                                                // otherwise. With entries for ids 5 and 7 and an
                                                // option id of 7, j=0 leaves "" and j=1 takes its
                                                // rule and stops; an option id of 9 ends as "".
                                                ThredchangyongAdapter.this.giftRule = "";
                                                for (int j = 0; j < enoughgift.size(); j++) {
                                                    if (enoughgift.get(j).getOptionid() == optionid) {
                                                        // The matching entry's rule list must not be empty;
                                                        // an IndexOutOfBoundsException here is caught by the
                                                        // outer catch, and the loading of the whole list
                                                        // stops.
                                                        ThredchangyongAdapter.this.giftRule = enoughgift.get(j).getRule().get(0);
                                                        break;
                                                    } else {
                                                        ThredchangyongAdapter.this.giftRule = "";
                                                    }
                                                }

                                                // A new list for each option, holding the title of
                                                // the first matching half-price entry or nothing.
                                                List<String> halfNews = new ArrayList<>();
                                                List<GoodDetailBean.DataBean.HalfpriceBean> halfprice = goodDetailBean.getData().getHalfprice();
                                                List<Object> shunxulist = new ArrayList<>();
                                                shunxulist.clear();

                                                for (int k = 0; k < halfprice.size(); k++) {
                                                    if (halfprice.get(k).getOptionid() == optionid) {
                                                        halfNews.add(halfprice.get(k).getTitle());
                                                        break;
                                                    }
                                                }


                                                // A stock of 0 passes "0" as the ninth argument, and
                                                // any other stock, negative ones included, passes
                                                // "1"; the two calls differ only in that argument.
                                                if (specOrderPrice.get(i).getStock() == 0) {
                                                    guigeBeanList.add(new GoodsItemBean.GuigeBean(specOrderPrice.get(i).getId(), specOrderPrice.get(i).getTitle(), specOrderPrice.get(i).getSpecOrderPrice(), specOrderPrice.get(i).getMarketprice(), specOrderPrice.get(i).getPrice_type(), specOrderPrice.get(i).getCardprice(), ThredchangyongAdapter.this.giftRule, halfNews, "0", specOrderPrice.get(i).getAdd_order()));
                                                } else {
                                                    guigeBeanList.add(new GoodsItemBean.GuigeBean(specOrderPrice.get(i).getId(), specOrderPrice.get(i).getTitle(), specOrderPrice.get(i).getSpecOrderPrice(), specOrderPrice.get(i).getMarketprice(), specOrderPrice.get(i).getPrice_type(), specOrderPrice.get(i).getCardprice(), ThredchangyongAdapter.this.giftRule, halfNews, "1", specOrderPrice.get(i).getAdd_order()));
                                                }
                                            }

                                            // The adapter set in convert is replaced by one over
                                            // the list just filled, and the same two child-click
                                            // handlers are attached again, since a new adapter has
                                            // no listener.
                                            ThredcyGuigeAdapter thredcyGuigeAdapter = new ThredcyGuigeAdapter(item.getList());
                                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext) {
                                                @Override
                                                public boolean canScrollVertically() {
                                                    return true;
                                                }
                                            };
                                            linearLayoutManager.setOrientation(linearLayoutManager.VERTICAL);
                                            guigerecy.setLayoutManager(linearLayoutManager);
                                            guigerecy.setAdapter(thredcyGuigeAdapter);
                                            // These handlers do the same as the ones in convert:
                                            // an arrival notice for buhuozhongtv and a
                                            // single-option cart add for guigeitem_joincar.
                                            thredcyGuigeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                                @Override
                                                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                                    switch (view.getId()) {
                                                        case R.id.buhuozhongtv:
                                                            // Arrival notice for the tapped option, sent with
                                                            // the item id and the option id, as in the handler
                                                            // attached in convert.
                                                            EasyHttp.post("/api/v2/goods/arriveTips")
                                                                    .baseUrl("https://api.shop.example/")
                                                                    .headers("token", (String) SPUtil.get("token", ""))
                                                                    .params("id", item.getId() + "")
                                                                    .params("optionid", item.getList().get(position).getGuigeid() + "")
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
                                                                            Toast.makeText(mContext, ((String) SPUtil.get("token", "")).isEmpty() ? "请登录后操作" : e.getMessage(), Toast.LENGTH_SHORT).show();
                                                                        }

                                                                        @Override
                                                                        public void onSuccess(String s) {
                                                                            try {
                                                                                NokucunmsgBean nokucunmsgBean = FastJsonUtils.jsonToObject(s, NokucunmsgBean.class);
                                                                                if (nokucunmsgBean.getCode() == 1) {
                                                                                    Toast.makeText(mContext, nokucunmsgBean.getData().getMsg(), Toast.LENGTH_SHORT).show();
                                                                                } else {
                                                                                    Toast.makeText(mContext, nokucunmsgBean.getMsg(), Toast.LENGTH_SHORT).show();
                                                                                }
                                                                            } catch (Exception e) {
                                                                                Toast.makeText(mContext, "到货提醒失败，请稍后重试", Toast.LENGTH_SHORT).show();
                                                                            }

                                                                        }
                                                                    });
                                                            break;

                                                        case R.id.guigeitem_joincar:
                                                            // Cart add for the tapped option, with a quantity of
                                                            // 1 and the same timeouts and interceptor as the
                                                            // other requests.
                                                            EasyHttp.post("/api/v11/cart/add")
                                                                    .baseUrl("https://api.shop.example/")
                                                                    .headers("token", (String) SPUtil.get("token", ""))
                                                                    .params("id", item.getGoodsid() + "")
                                                                    .params("total", "1")
                                                                    .params("optionid", item.getList().get(position).getGuigeid() + "")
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
                                                                            Toast.makeText(mContext, ((String) SPUtil.get("token", "")).isEmpty() ? "请登录后操作" : e.getMessage(), Toast.LENGTH_SHORT).show();
                                                                        }

                                                                        @Override
                                                                        public void onSuccess(String s) {
                                                                            try {
                                                                                JoincarBean joincarBean = FastJsonUtils.jsonToObject(s, JoincarBean.class);
                                                                                if (joincarBean.getCode() == 1) {
                                                                                    // As in convert's handler, the badge text is stored
                                                                                    // before the count goes up and before the payload
                                                                                    // rebind reads it.
                                                                                    if (kindyou_morepulv.getVisibility() == View.VISIBLE) {
                                                                                        SPUtil.put("changyongcar", kindyou_morepunum.getText().toString());
                                                                                    } else {
                                                                                        SPUtil.put("changyongcar", "0");
                                                                                        kindyou_morepulv.setVisibility(View.VISIBLE);
                                                                                    }
                                                                                    item.setCart(item.getCart() + 1);
                                                                                    // The payload rebind changes only the badge text and
                                                                                    // leaves this freshly set inner adapter in place.
                                                                                    notifyItemChanged(helper.getLayoutPosition(), 1);
                                                                                    DefaultItemAnimator animator = (DefaultItemAnimator) guigerecy.getItemAnimator();
                                                                                    animator.setSupportsChangeAnimations(false);

                                                                                    module = new BezierShopCarModule((ViewGroup) (weak.get().findViewById(R.id.main_rela)), view, (weak.get().findViewById(R.id.tab_rb_fourth)));
                                                                                    module.bezierCurveAnimation(weak.get(), 800, item.getThumb(), 50, 50);

                                                                                    // Sent only after a successful add, like the other
                                                                                    // cart paths.
                                                                                    EventBus.getDefault().post(new MessageEvent(2, "常用清单页面"));
                                                                                } else {
                                                                                    Toast.makeText(mContext, joincarBean.getMsg(), Toast.LENGTH_SHORT).show();
                                                                                }
                                                                            } catch (Exception e) {

                                                                            }

                                                                        }
                                                                    });
                                                            break;
                                                    }
                                                }
                                            });

                                        } catch (Exception e) {

                                        }

                                    }
                                });


                        // The label changes as soon as the request is sent, not when its response
                        // arrives.
                        kindyoy_xuanguige.setText("收起");
                    } else {
                        // Collapsing keeps the loaded list on the item; the next expand replaces
                        // it and loads again.
                        item.setOpen(0);
                        guigerecy.setVisibility(View.GONE);
                        kindyoy_xuanguige.setText("选规格");
                    }
                }
            });
        }


    }

    /**
     * A value shared by the whole adapter, used inside the option loop to pass each option's gift
     * rule to its GuigeBean; it holds whatever the last loop step set.
     */
    private String giftRule;

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        // The stored "changyongcar" value must be "99+", which stays "99+", or parse as a decimal
        // integer. For example, a badge showing "3" is stored as "3" and this shows 4, and "99"
        // shows "99+". A hidden badge is stored as "0" and this shows 1.
        if (payloads.isEmpty()) {
            // With no payload this is a normal full bind, which runs convert.
            onBindViewHolder(holder, position);
        } else {
            // Partial refresh: stored cart count plus the item just added
            String stored = (String) (SPUtil.get("changyongcar", ""));
            // In this file a payload rebind is requested only after "changyongcar" has been
            // stored, so the value read here is the badge text from just before the add, or "0".
            int count = "99+".equals(stored) ? 100 : Integer.parseInt(stored) + 1;
            // Counts above 99 are capped; a stored "99+" maps to 100, so it stays "99+".
            holder.setText(R.id.kindyou_morepunum, count > 99 ? "99+" : count + "");
        }
    }
}
