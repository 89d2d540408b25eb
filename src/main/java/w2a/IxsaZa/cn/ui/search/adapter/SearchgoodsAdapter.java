/*
 * Binds goods rows of a search result list, showing stock, promotion labels, a corner tag image, a
 * thumbnail, prices that depend on price type and on login and certification state, and cart count
 * badges. Goods without options get a one-tap add-to-cart button. It posts to the cart endpoint,
 * raises the item's cart count, redraws the list, posts an EventBus MessageEvent and plays a
 * Bezier fly-to-cart animation inside the host Activity. Goods with options get a toggle that
 * fetches the goods detail, fills the item's option list and shows it in a nested list, where each
 * option can request an arrival notice or be added to the cart. After an option is added, the
 * badge count is passed through the SPUtil key "cardata" into a payload rebind that writes that
 * count plus one into the badge. The item's open flag is kept on the model, so a recycled row
 * restores its expanded or collapsed state.
 */
package w2a.IxsaZa.cn.ui.search.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.util.Log;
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
import w2a.IxsaZa.cn.ui.main.adapter.SecondGuigeAdapter;
import w2a.IxsaZa.cn.ui.main.bean.GoodsItemBean;
import w2a.IxsaZa.cn.ui.main.model.MainModel;
import w2a.IxsaZa.cn.ui.main.pages.MessageEvent;
import w2a.IxsaZa.cn.ui.main.view.TagTextView;
import w2a.IxsaZa.cn.ui.start.pages.LoginActivity;

/**
 * Adapter built on BaseQuickAdapter. convert fills a recycled holder, so nearly every view state
 * is set both ways on each bind, and click listeners are attached again each time, replacing the
 * ones from the row's earlier item.
 */
public class SearchgoodsAdapter extends BaseQuickAdapter<GoodsItemBean, BaseViewHolder> {
    /**
     * Holds the animation module of the most recent successful add; a new one is made on each add
     * and replaces the old one.
     */
    private BezierShopCarModule module;
    /**
     * Weak reference to the host Activity, used at add time to find the list container and the
     * cart target for the animation; the constructor casts the given Context, so it must be an
     * Activity.
     */
    WeakReference<Activity> weak;
    /**
     * Certification state string; convert calls equals on it, so it must be non-null, and only
     * "success" shows prices to a logged-in user.
     */
    String status;
    /**
     * Scratch value written while parsing goods detail: the first gift rule of the option being
     * built, reset to empty before each option so no rule carries over.
     */
    private String giftRule;


    /**
     * Passes the row layout and initial data to the base adapter. The cast of context to Activity
     * throws ClassCastException for any other Context.
     */
    public SearchgoodsAdapter(List<GoodsItemBean> data, Context context, String status) {
        super(R.layout.searchgoods_item, data);
        weak = new WeakReference<Activity>((Activity) context);
        this.status = status;
    }

    /**
     * Called for each full bind of a row; payload binds skip it through onBindViewHolder below.
     */
    @Override
    protected void convert(BaseViewHolder helper, GoodsItemBean item) {

        // Only the exact value "on" hides the restock overlay; any other value shows it, and a
        // null value throws on equals.
        RelativeLayout buhuozhezhao_layout = helper.getView(R.id.buhuozhezhao);
        if (item.getHasStock().equals("on")) {
            buhuozhezhao_layout.setVisibility(View.GONE);
        } else {
            buhuozhezhao_layout.setVisibility(View.VISIBLE);
        }

        RoundLinearLayout manjian_layout = helper.getView(R.id.manjianzuo);
        TextView manjian_tv = helper.getView(R.id.manjianzi);
        List<GoodsItemBean.FullReductionBean> full_reduction = item.getFull_reduction();
        // Null and empty both hide the label; when there are several reductions, only the first
        // one's label is shown.
        if (full_reduction == null || full_reduction.size() == 0) {
            manjian_layout.setVisibility(View.GONE);
        } else {
            manjian_layout.setVisibility(View.VISIBLE);
            manjian_tv.setText(full_reduction.get(0).getLabel());
        }

        ImageView imgzuoshang = helper.getView(R.id.imgzuoshang);
        ImageView imgzuoxia = helper.getView(R.id.imgzuoxia);
        ImageView imgyoushang = helper.getView(R.id.imgyoushang);
        ImageView imgyouxia = helper.getView(R.id.imgyouxia);
        // All four corner images are hidden first because the holder may still show a tag from the
        // item it was bound to before.
        imgzuoshang.setVisibility(View.GONE);
        imgzuoxia.setVisibility(View.GONE);
        imgyoushang.setVisibility(View.GONE);
        imgyouxia.setVisibility(View.GONE);
        GoodsItemBean.GoodslabelDataBean goodslabel_data = item.getGoodslabel_data();
        GoodsItemBean.PresellBean presell = item.getPresell();
        // A non-blank presell tag image takes precedence over the goods label image. Positions 1
        // to 4 select the corner views in the order of the four ifs, and any other position leaves
        // all four hidden. For example, a position of 3 shows only imgyoushang with the presell
        // image. presell and its image string must be non-null.
        if (presell.getList_tags_img().trim().length() > 0) {
            if (presell.getList_tags_pos() == 1) {
                imgzuoshang.setVisibility(View.VISIBLE);
                imgzuoxia.setVisibility(View.GONE);
                imgyoushang.setVisibility(View.GONE);
                imgyouxia.setVisibility(View.GONE);
                Glide.with(mContext).load(presell.getList_tags_img()).into(imgzuoshang);
            }
            if (presell.getList_tags_pos() == 2) {
                imgzuoxia.setVisibility(View.VISIBLE);
                imgzuoshang.setVisibility(View.GONE);
                imgyoushang.setVisibility(View.GONE);
                imgyouxia.setVisibility(View.GONE);
                Glide.with(mContext).load(presell.getList_tags_img()).into(imgzuoxia);
            }
            if (presell.getList_tags_pos() == 3) {
                imgyoushang.setVisibility(View.VISIBLE);
                imgzuoxia.setVisibility(View.GONE);
                imgzuoshang.setVisibility(View.GONE);
                imgyouxia.setVisibility(View.GONE);
                Glide.with(mContext).load(presell.getList_tags_img()).into(imgyoushang);
            }
            if (presell.getList_tags_pos() == 4) {
                imgyouxia.setVisibility(View.VISIBLE);
                imgyoushang.setVisibility(View.GONE);
                imgzuoxia.setVisibility(View.GONE);
                imgzuoshang.setVisibility(View.GONE);
                Glide.with(mContext).load(presell.getList_tags_img()).into(imgyouxia);
            }
        } else if (goodslabel_data.getList_label_img().trim().length() > 0) {
            if (Integer.parseInt(goodslabel_data.getList_label_pos()) == 1) {
                imgzuoshang.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(goodslabel_data.getList_label_img()).into(imgzuoshang);
            }
            if (Integer.parseInt(goodslabel_data.getList_label_pos()) == 2) {
                imgzuoxia.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(goodslabel_data.getList_label_img()).into(imgzuoxia);
            }
            if (Integer.parseInt(goodslabel_data.getList_label_pos()) == 3) {
                imgyoushang.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(goodslabel_data.getList_label_img()).into(imgyoushang);
            }
            if (Integer.parseInt(goodslabel_data.getList_label_pos()) == 4) {
                imgyouxia.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(goodslabel_data.getList_label_img()).into(imgyouxia);
            }
        }
        // Thumbnails are cropped with rounded corners of radius 20 and decoded at a fixed 300 by
        // 300 override size, with a placeholder shown until the load finishes.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(20)).override(300, 300);
        ImageView kindyou_img = helper.getView(R.id.kindyou_img);
        Glide.with(mContext).load(item.getThumb()).placeholder(R.mipmap.zhanwei).apply(requestOptions).into(kindyou_img);
        TagTextView kindyou_title = helper.getView(R.id.kindyou_title);
        // Tag texts are collected in a fixed order and drawn ahead of the title by TagTextView.
        // Enoughgift and halfprice are compared with equals on the getter and must be non-null.
        // The full-cut flag is compared from the literal side, so null simply adds no tag.
        List<String> tagLists = new ArrayList<>();
        if (item.getEnoughgift().equals("on")) {
            tagLists.add("满赠");
        }
        if (item.getHalfprice().equals("on")) {
            tagLists.add("折");
        }
        if ("on".equals(item.getFull_cut_price())) {
            tagLists.add("满促");
        }
        kindyou_title.setContentAndTag(item.getTitle(), tagLists);
        // Both badges show the model's cart count. The option badge text is also the source of
        // "cardata" when an option is added later.
        helper.setText(R.id.kindyou_punum, "" + item.getCart());
        helper.setText(R.id.kindyou_morepunum, "" + item.getCart());

        RoundRelativeLayout kindyou_pulv = helper.getView(R.id.kindyou_pulv);
        RoundRelativeLayout kindyou_morepulv = helper.getView(R.id.kindyou_morepulv);
        RelativeLayout kindyou_moreguige = helper.getView(R.id.kindyou_moreguige);
        RelativeLayout kindyou_pucar = helper.getView(R.id.kindyou_pucar);

        RecyclerView kindyou_guigerecy = helper.getView(R.id.kindyou_guigerecy);
        RoundTextView kindyoy_xuanguige = helper.getView(R.id.kindyoy_xuanguige);
        TextView kindyou_morepunum = helper.getView(R.id.kindyou_morepunum);
        RelativeLayout thredyou_pucarjoincar = helper.getView(R.id.thredyou_pucarjoincar);
        ImageView goodsdetail_zhuanxiang = helper.getView(R.id.goodsdetail_zhuanxiang);
        ImageView goodsdetail_lianmeng = helper.getView(R.id.goodsdetail_lianmeng);
        ImageView lianmengMark = helper.getView(R.id.lianmengv);
        RoundLinearLayout lianmengv_round = helper.getView(R.id.lianmengv_round);
        TextView lianmengv_tv = helper.getView(R.id.lianmengv_tv);

        String price_type = item.getPrice_type();
        // Goods with options show the option name in the secondary text and the range price as the
        // main price. The separate price markers are hidden, and only price type "2" shows the
        // small mark.
        if (item.getHasoption() == 1) {
            helper.setText(R.id.secondkindyou_huaxianmoney, "规格:" + item.getOption_name());
            if (price_type.equals("2")) {
                lianmengMark.setVisibility(View.VISIBLE);
            } else {
                lianmengMark.setVisibility(View.GONE);
            }
            helper.setText(R.id.kindyou_money, item.getRangeprice());
            goodsdetail_zhuanxiang.setVisibility(View.GONE);
            goodsdetail_lianmeng.setVisibility(View.GONE);
            lianmengv_round.setVisibility(View.GONE);
        } else {
            // Goods without options show the range price struck through as a reference price and
            // the member price as the main price.
            helper.setText(R.id.secondkindyou_huaxianmoney, "¥" + item.getRangeprice());
            TextView secondkindyou_huaxianmoney = helper.getView(R.id.secondkindyou_huaxianmoney);
            // setFlags replaces the whole flag set, so anti-alias is set again with strike-through.
            secondkindyou_huaxianmoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            lianmengMark.setVisibility(View.GONE);
            helper.setText(R.id.kindyou_money, item.getMemberprice() + "");

            // Price type "1" shows one marker, "2" shows the other, and "3" shows both plus a
            // rounded box with the card price. These are separate ifs, so at most one matches.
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
        TextView jiage_cang = helper.getView(R.id.jiage_cang);
        LinearLayout jiage_xian = helper.getView(R.id.jiage_xian);
        // A non-empty stored token counts as logged in; the default is an empty string, so a
        // missing token reads as logged out.
        String token = (String) SPUtil.get("token", "");
        //登录状态之下
        if (token.length() > 0) {
            // Logged in and certified: prices and the option button are shown, and the badges
            // appear only when the cart count is above zero. Logged in but not certified: prices
            // and the option button give way to a text asking for certification.
            if (status.equals("success")) {
                kindyoy_xuanguige.setVisibility(View.VISIBLE);
                jiage_cang.setVisibility(View.GONE);
                jiage_xian.setVisibility(View.VISIBLE);

                if (item.getCart() > 0) {
                    kindyou_pulv.setVisibility(View.VISIBLE);
                    kindyou_morepulv.setVisibility(View.VISIBLE);
                } else {
                    kindyou_pulv.setVisibility(View.GONE);
                    kindyou_morepulv.setVisibility(View.GONE);
                }
            } else {
                kindyoy_xuanguige.setVisibility(View.GONE);
                jiage_xian.setVisibility(View.GONE);
                jiage_cang.setText("认证可见价格");
                jiage_cang.setVisibility(View.VISIBLE);
            }
        } else {
            // Logged out: prices are replaced by a prompt text and the option button is hidden.
            jiage_cang.setVisibility(View.VISIBLE);
            jiage_xian.setVisibility(View.GONE);
            kindyoy_xuanguige.setVisibility(View.GONE);
            jiage_cang.setText("登录可见");
        }


        // Goods without options take the single add-to-cart path; goods with options take the
        // option panel path in the else branch.
        if (item.getHasoption() == 0) {
            kindyou_pucar.setVisibility(View.VISIBLE);
            kindyou_moreguige.setVisibility(View.GONE);
            // The listener captures this bind's item, so a click always acts on the goods
            // currently bound to the row.
            thredyou_pucarjoincar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The token is read again at click time because it may have changed since the
                    // row was bound.
                    String token = (String) SPUtil.get("token", "");
                    if (token.length() > 0) {
                        // Adds one unit with an empty option id, the form used for goods without
                        // options; the option path below sends the option's id instead.
                        EasyHttp.post("/api/v11/cart/add")
                                .baseUrl("https://api.mall.example/")
                                .headers("token", (String) SPUtil.get("token", ""))
                                .params("id", item.getId() + "")
                                .params("total", "1")
                                .params("optionid", "")
                                .writeTimeOut(30 * 1000)//写入超时
                                .readTimeOut(30 * 1000)
                                .connectTimeout(30 * 1000)
                                .syncRequest(false)
                                .accessToken(true)
                                .retryDelay(500)//每次延时500ms重试
                                .addInterceptor(new ReceivedCookiesInterceptor())
                                .execute(new SimpleCallBack<String>() {
                                    @Override
                                    public void onError(ApiException e) {
                                        // A request error shows the log-in prompt when no token is stored,
                                        // otherwise the error message.
                                        Toast.makeText(mContext, ((String) SPUtil.get("token", "")).isEmpty() ? "请登录后操作" : e.getMessage(), Toast.LENGTH_SHORT).show();
                                    }

                                    @Override
                                    public void onSuccess(String string) {
                                        Log.d("dataaaa", string);
                                        // Any exception from parsing the response or running the
                                        // animation is caught and dropped, so no toast appears in
                                        // that case.
                                        try {
                                            JoincarBean joincarBean = FastJsonUtils.jsonToObject(string, JoincarBean.class);
                                            // A code of 1 means the add succeeded; any other code
                                            // shows the server message.
                                            if (joincarBean.getCode() == 1) {
                                                // The count is raised on the model first, so the
                                                // full redraw that follows binds both badges with
                                                // the new value, for example 2 becoming 3.
                                                item.setCart(item.getCart() + 1);
                                                SearchgoodsAdapter.this.notifyDataSetChanged();

                                                // Tells other EventBus subscribers that the cart
                                                // changed, with type 2 and a source label for this
                                                // page.
                                                EventBus.getDefault().post(new MessageEvent(2, "搜索列表页面"));
                                                //动画
                                                SearchgoodsAdapter.this.module = new BezierShopCarModule((ViewGroup) weak.get().findViewById(R.id.searchlist), v, weak.get().findViewById(R.id.searchlist_car));
                                                // The animation runs in the Activity's searchlist
                                                // container, from the tapped button to the
                                                // searchlist_car view, using the goods thumbnail and
                                                // the numbers passed here.
                                                SearchgoodsAdapter.this.module.bezierCurveAnimation(weak.get(), 800, item.getThumb(), 50, 50);
                                            } else {
                                                Toast.makeText(mContext, joincarBean.getMsg(), Toast.LENGTH_SHORT).show();
                                            }
                                        } catch (Exception e) {

                                        }

                                    }
                                });
                    } else {
                        // Logged out at click time: the stored token is cleared and the login
                        // screen is opened.
                        SPUtil.put("token", "");
                        MyRouter.getInstance().navigation(mContext, LoginActivity.class, false);
                    }
                }
            });
        } else {
            // Goods with options hide the single add button and show the option panel, whose
            // visibility follows the item's open flag.
            kindyou_pucar.setVisibility(View.GONE);
            kindyou_moreguige.setVisibility(View.VISIBLE);

            if (item.getOpen() == 0) {
                kindyou_guigerecy.setVisibility(View.GONE);
                kindyoy_xuanguige.setText("选规格");
            } else {
                kindyou_guigerecy.setVisibility(View.VISIBLE);
                kindyoy_xuanguige.setText("收起");
            }


            // The nested adapter is built from the item's current option list, which may hold
            // options loaded by an earlier expand, so a recycled row shows them again without a
            // new request.
            SecondGuigeAdapter secondGuigeAdapter = new SecondGuigeAdapter(item.getList());
            // Vertical scrolling stays enabled for the nested option list.
            LinearLayoutManager manager = new LinearLayoutManager(mContext) {
                @Override
                public boolean canScrollVertically() {
                    return true;
                }
            };
            manager.setOrientation(RecyclerView.VERTICAL);
            kindyou_guigerecy.setLayoutManager(manager);
            kindyou_guigerecy.setAdapter(secondGuigeAdapter);
            // Alias of the nested list that the listeners below capture for visibility changes and
            // adapter swaps.
            RecyclerView guigerecy = kindyou_guigerecy;

            //下面是二级规格里的东西
            secondGuigeAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view,  int position) {
                    // Fast repeated taps are ignored, so one tap sends at most one request.
                    if (MainModel.isFastClick()) {
                        return;
                    }
                    switch (view.getId()) {
                        // Asks for an arrival notice for the tapped option. The option id is taken
                        // from item.getList() at the tapped position, which matches the nested
                        // adapter because the adapter was built from that same list.
                        case R.id.buhuozhongtv:
                            EasyHttp.post("/api/v2/goods/arriveTips")
                                    .baseUrl("https://api.mall.example/")
                                    .headers("token", (String) SPUtil.get("token", ""))
                                    .params("id", item.getId() + "")
                                    .params("optionid", item.getList().get(position).getGuigeid() + "")
                                    .writeTimeOut(30 * 1000)//写入超时
                                    .readTimeOut(30 * 1000)
                                    .connectTimeout(30 * 1000)
                                    .syncRequest(false)
                                    .accessToken(true)
                                    .retryDelay(500)//每次延时500ms重试
                                    .addInterceptor(new ReceivedCookiesInterceptor())
                                    .execute(new SimpleCallBack<String>() {
                                        @Override
                                        public void onError(ApiException e) {
                                            Toast.makeText(mContext, ((String) SPUtil.get("token", "")).isEmpty() ? "请登录后操作" : e.getMessage(), Toast.LENGTH_SHORT).show();
                                        }

                                        @Override
                                        public void onSuccess(String string) {
                                            try {
                                                NokucunmsgBean notifyStorageBean = FastJsonUtils.jsonToObject(string, NokucunmsgBean.class);
                                                // A code of 1 shows the message inside data, any
                                                // other code shows the top-level message, and a
                                                // parse failure shows a fixed failure text.
                                                if (notifyStorageBean.getCode() == 1) {
                                                    Toast.makeText(mContext, notifyStorageBean.getData().getMsg(), Toast.LENGTH_SHORT).show();
                                                } else {
                                                    Toast.makeText(mContext, notifyStorageBean.getMsg(), Toast.LENGTH_SHORT).show();
                                                }

                                            } catch (Exception e) {
                                                Toast.makeText(mContext, "到货提醒失败，请稍后重试", Toast.LENGTH_SHORT).show();
                                            }

                                        }
                                    });
                            break;
                        // Adds one unit of the tapped option, sending its id as optionid.
                        case R.id.guigeitem_joincar:
                            EasyHttp.post("/api/v11/cart/add")
                                    .baseUrl("https://api.mall.example/")
                                    .headers("token", (String) SPUtil.get("token", ""))
                                    .params("id", item.getId() + "")
                                    .params("total", "1")
                                    .params("optionid", item.getList().get(position).getGuigeid() + "")
                                    .writeTimeOut(30 * 1000)//写入超时
                                    .readTimeOut(30 * 1000)
                                    .connectTimeout(30 * 1000)
                                    .syncRequest(false)
                                    .accessToken(true)
                                    .retryDelay(500)//每次延时500ms重试
                                    .addInterceptor(new ReceivedCookiesInterceptor())
                                    .execute(new SimpleCallBack<String>() {
                                        @Override
                                        public void onError(ApiException e) {
                                            Toast.makeText(mContext, ((String) SPUtil.get("token", "")).isEmpty() ? "请登录后操作" : e.getMessage(), Toast.LENGTH_SHORT).show();
                                        }

                                        @Override
                                        public void onSuccess(String string) {
                                            Log.d("dataaaa", string);
                                            try {
                                                JoincarBean joincarBean = FastJsonUtils.jsonToObject(string, JoincarBean.class);
                                                if (joincarBean.getCode() == 1) {
                                                    // A visible badge means a count is already shown, so
                                                    // its text is stored as the base. Otherwise the base
                                                    // is "0" and the badge is made visible. The payload
                                                    // rebind then writes base plus one: a badge showing
                                                    // 3 becomes 4, and a hidden badge shows 1.
                                                    if (kindyou_morepulv.getVisibility() == View.VISIBLE) {
                                                        SPUtil.put("cardata", kindyou_morepunum.getText().toString());
                                                    } else {
                                                        SPUtil.put("cardata", "0");
                                                        kindyou_morepulv.setVisibility(View.VISIBLE);
                                                    }
                                                    // The non-null payload sends this row through the
                                                    // payload branch of onBindViewHolder instead of
                                                    // convert. Change animations of the nested list are
                                                    // turned off right after.
                                                    notifyItemChanged(helper.getLayoutPosition(), 1);
                                                    ((DefaultItemAnimator) guigerecy.getItemAnimator()).setSupportsChangeAnimations(false);
                                                    EventBus.getDefault().post(new MessageEvent(2, "搜索列表页面"));

                                                    //动画
                                                    LinearLayout linearLayout = helper.getView(R.id.secondyou_item);
                                                    // The animation starts from the tapped option view
                                                    // instead of the row button.
                                                    SearchgoodsAdapter.this.module = new BezierShopCarModule((ViewGroup) weak.get().findViewById(R.id.searchlist), view, weak.get().findViewById(R.id.searchlist_car));
                                                    SearchgoodsAdapter.this.module.bezierCurveAnimation(weak.get(), 800, item.getThumb(), 50, 50);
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

            // Toggles the option panel. Expanding loads the options from the server, and
            // collapsing only hides them.
            kindyoy_xuanguige.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (MainModel.isFastClick()) {
                        return;
                    }
                    String token = (String) SPUtil.get("token", "");
                    if (token.length() > 0) {
                        // On expand the open flag is set and the item's list is replaced by a new
                        // empty list, which the detail response fills in place. The panel is shown
                        // at once, while the request is still running.
                        if (item.getOpen() == 0) {
                            item.setOpen(1);
                            List<GoodsItemBean.GuigeBean> list = new ArrayList<>();
                            item.setList(list);
                            guigerecy.setVisibility(View.VISIBLE);

                            EasyHttp.get("/api/v11/goods/detail")
                                    .baseUrl("https://api.mall.example/")
                                    .headers("token", (String) SPUtil.get("token", ""))
                                    .params("id", item.getId() + "")
                                    .writeTimeOut(30 * 1000)//写入超时
                                    .readTimeOut(30 * 1000)
                                    .connectTimeout(30 * 1000)
                                    .syncRequest(false)
                                    .accessToken(true)
                                    .retryDelay(500)//每次延时500ms重试
                                    .addInterceptor(new ReceivedCookiesInterceptor())
                                    .execute(new SimpleCallBack<String>() {
                                        // A failed detail request does nothing more, so the panel
                                        // stays open with the empty list set above.
                                        @Override
                                        public void onError(ApiException e) {

                                        }

                                        @Override
                                        public void onSuccess(String string) {
                                            try {
                                                GoodDetailBean bean = FastJsonUtils.jsonToObject(string, GoodDetailBean.class);
                                                // Builds one option row per spec price entry. Gifts
                                                // and half-price offers are matched to it by option
                                                // id equal to the spec id.
                                                List<GoodDetailBean.DataBean.SpecOrderPriceBean> specOrderPrice = bean.getData().getSpecOrderPrice();
                                                for (int i = 0; i < specOrderPrice.size(); i++) {
                                                    int id = bean.getData().getSpecOrderPrice().get(i).getId();
                                                    Log.d("sdfsdsds", id + "");
                                                    List<GoodDetailBean.DataBean.EnoughgiftBean> enoughgift = bean.getData().getEnoughgift();
                                                    giftRule = "";
                                                    // Takes the first rule of the first gift whose
                                                    // option id matches. With no match the rule stays
                                                    // empty; for example, gifts for ids 7 and 9 give id
                                                    // 9 the first rule of the second gift.
                                                    for (int z = 0; z < enoughgift.size(); z++) {
                                                        if (enoughgift.get(z).getOptionid() == id) {
                                                            giftRule = enoughgift.get(z).getRule().get(0);
                                                            break;
                                                        } else {
                                                            giftRule = "";
                                                        }
                                                    }
                                                    // A fresh list per option that holds at most one
                                                    // half-price title, because the loop stops at the
                                                    // first match.
                                                    List<String> halfpriceList = new ArrayList<>();
                                                    List<GoodDetailBean.DataBean.HalfpriceBean> halfprice = bean.getData().getHalfprice();

                                                    List<String> halfpriceName = new ArrayList<>();
                                                    halfpriceName.clear();
                                                    for (int q = 0; q < halfprice.size(); q++) {
                                                        if (halfprice.get(q).getOptionid() == id) {
                                                            halfpriceList.add(halfprice.get(q).getTitle());
                                                            break;
                                                        }
                                                    }
                                                    // Stock of zero marks the option with "0", and any
                                                    // other stock with "1". This is the only difference
                                                    // between the two constructor calls.
                                                    if (specOrderPrice.get(i).getStock() == 0) {
                                                        list.add(new GoodsItemBean.GuigeBean(specOrderPrice.get(i).getId(), specOrderPrice.get(i).getTitle(), specOrderPrice.get(i).getSpecOrderPrice(), specOrderPrice.get(i).getMarketprice(), specOrderPrice.get(i).getPrice_type(), specOrderPrice.get(i).getCardprice(), giftRule, halfpriceList, "0", specOrderPrice.get(i).getAdd_order()));
                                                    } else {
                                                        list.add(new GoodsItemBean.GuigeBean(specOrderPrice.get(i).getId(), specOrderPrice.get(i).getTitle(), specOrderPrice.get(i).getSpecOrderPrice(), specOrderPrice.get(i).getMarketprice(), specOrderPrice.get(i).getPrice_type(), specOrderPrice.get(i).getCardprice(), giftRule, halfpriceList, "1", specOrderPrice.get(i).getAdd_order()));
                                                    }
                                                }
                                                // After the list is filled, a new nested adapter
                                                // replaces the one made in convert. It starts with
                                                // no listeners, so the child click handling is
                                                // registered on it again below.
                                                SecondGuigeAdapter secondGuigeAdapter = new SecondGuigeAdapter(item.getList());
                                                LinearLayoutManager manager = new LinearLayoutManager(mContext) {
                                                    @Override
                                                    public boolean canScrollVertically() {
                                                        return true;
                                                    }
                                                };
                                                manager.setOrientation(RecyclerView.VERTICAL);
                                                guigerecy.setLayoutManager(manager);
                                                guigerecy.setAdapter(secondGuigeAdapter);

                                                secondGuigeAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                                                    @Override
                                                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                                        // Same two actions as the listener set in convert,
                                                        // with the same request fields, badge update and
                                                        // animation, bound to the newly built adapter.
                                                        switch (view.getId()) {
                                                            case R.id.buhuozhongtv:
                                                                EasyHttp.post("/api/v2/goods/arriveTips")
                                                                        .baseUrl("https://api.mall.example/")
                                                                        .headers("token", (String) SPUtil.get("token", ""))
                                                                        .params("id", item.getId() + "")
                                                                        .params("optionid", item.getList().get(position).getGuigeid() + "")
                                                                        .writeTimeOut(30 * 1000)//写入超时
                                                                        .readTimeOut(30 * 1000)
                                                                        .connectTimeout(30 * 1000)
                                                                        .syncRequest(false)
                                                                        .accessToken(true)
                                                                        .retryDelay(500)//每次延时500ms重试
                                                                        .addInterceptor(new ReceivedCookiesInterceptor())
                                                                        .execute(new SimpleCallBack<String>() {
                                                                            @Override
                                                                            public void onError(ApiException e) {
                                                                                Toast.makeText(mContext, ((String) SPUtil.get("token", "")).isEmpty() ? "请登录后操作" : e.getMessage(), Toast.LENGTH_SHORT).show();
                                                                            }

                                                                            @Override
                                                                            public void onSuccess(String string) {
                                                                                try {
                                                                                    NokucunmsgBean notifyStorageBean = FastJsonUtils.jsonToObject(string, NokucunmsgBean.class);
                                                                                    if (notifyStorageBean.getCode() == 1) {
                                                                                        Toast.makeText(mContext, notifyStorageBean.getData().getMsg(), Toast.LENGTH_SHORT).show();
                                                                                    } else {
                                                                                        Toast.makeText(mContext, notifyStorageBean.getMsg(), Toast.LENGTH_SHORT).show();
                                                                                    }

                                                                                } catch (Exception e) {
                                                                                    Toast.makeText(mContext, "到货提醒失败，请稍后重试", Toast.LENGTH_SHORT).show();
                                                                                }

                                                                            }
                                                                        });
                                                                break;
                                                            case R.id.guigeitem_joincar:
                                                                // Adds one unit of the tapped option from the
                                                                // freshly loaded list.
                                                                EasyHttp.post("/api/v11/cart/add")
                                                                        .baseUrl("https://api.mall.example/")
                                                                        .headers("token", (String) SPUtil.get("token", ""))
                                                                        .params("id", item.getId() + "")
                                                                        .params("total", "1")
                                                                        .params("optionid", item.getList().get(position).getGuigeid() + "")
                                                                        .writeTimeOut(30 * 1000)//写入超时
                                                                        .readTimeOut(30 * 1000)
                                                                        .connectTimeout(30 * 1000)
                                                                        .syncRequest(false)
                                                                        .accessToken(true)
                                                                        .retryDelay(500)//每次延时500ms重试
                                                                        .addInterceptor(new ReceivedCookiesInterceptor())
                                                                        .execute(new SimpleCallBack<String>() {
                                                                            @Override
                                                                            public void onError(ApiException e) {
                                                                                Toast.makeText(mContext, ((String) SPUtil.get("token", "")).isEmpty() ? "请登录后操作" : e.getMessage(), Toast.LENGTH_SHORT).show();
                                                                            }

                                                                            @Override
                                                                            public void onSuccess(String string) {
                                                                                Log.d("dataaaa", string);
                                                                                try {
                                                                                    JoincarBean joincarBean = FastJsonUtils.jsonToObject(string, JoincarBean.class);
                                                                                    if (joincarBean.getCode() == 1) {
                                                                                        // Same badge step as in the convert listener: store
                                                                                        // the shown count or "0", then let the payload
                                                                                        // rebind show that count plus one.
                                                                                        if (kindyou_morepulv.getVisibility() == View.VISIBLE) {
                                                                                            SPUtil.put("cardata", kindyou_morepunum.getText().toString());
                                                                                        } else {
                                                                                            SPUtil.put("cardata", "0");
                                                                                            kindyou_morepulv.setVisibility(View.VISIBLE);
                                                                                        }
                                                                                        notifyItemChanged(helper.getLayoutPosition(), 1);
                                                                                        ((DefaultItemAnimator) guigerecy.getItemAnimator()).setSupportsChangeAnimations(false);
                                                                                        EventBus.getDefault().post(new MessageEvent(2, "搜索列表页面"));
                                                                                        //动画
                                                                                        LinearLayout linearLayout = helper.getView(R.id.secondyou_item);
                                                                                        SearchgoodsAdapter.this.module = new BezierShopCarModule((ViewGroup) weak.get().findViewById(R.id.searchlist), view, weak.get().findViewById(R.id.searchlist_car));
                                                                                        SearchgoodsAdapter.this.module.bezierCurveAnimation(weak.get(), 800, item.getThumb(), 50, 50);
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

                            // The label switches right after the request is sent, not when the
                            // response arrives.
                            kindyoy_xuanguige.setText("收起");

                        } else {
                            // Collapsing keeps the loaded list on the item, so a later full bind
                            // can rebuild the nested adapter from it; the next expand replaces it
                            // with a fresh load.
                            item.setOpen(0);
                            guigerecy.setVisibility(View.GONE);
                            kindyoy_xuanguige.setText("选规格");
                        }
                    } else {
                        // Logged out at click time: the stored token is cleared and the login
                        // screen is opened.
                        SPUtil.put("token", "");
                        MyRouter.getInstance().navigation(mContext, LoginActivity.class, false);
                    }

                }
            });
        }

    }

    /**
     * An empty payload list runs the normal bind, which ends in convert. Any payload only sets the
     * option badge to the stored "cardata" value plus one, for example "3" shown as 4. "cardata"
     * must hold an integer string, because the empty default would make parseInt throw. The add
     * handlers above always store it before asking for this rebind.
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            holder.setText(R.id.kindyou_morepunum, "" + (Integer.parseInt((String) SPUtil.get("cardata", "")) + 1));
        }
    }

}
