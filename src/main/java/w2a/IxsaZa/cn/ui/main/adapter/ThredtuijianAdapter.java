/*
 * Binds each recommended goods row in a list: a stock overlay, a reduction badge, a corner label
 * image, the thumbnail, title tags, and prices chosen by whether the goods has options and by its
 * price type. Prices and cart badges show only when a login token is stored. Goods without options
 * get a one-tap add-to-cart button. Goods with options get a toggle that fetches the goods detail,
 * builds one option entry per spec and shows them in a nested list whose buttons add that option
 * to the cart or request a restock notice. After a successful add, the option path stores the
 * badge's current text under "tuijiancar" before requesting a payload rebind, and onBindViewHolder
 * adds one to that stored text, so the store must always come before the notify.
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
import w2a.IxsaZa.cn.ui.goods.bean.CailikeBean;
import w2a.IxsaZa.cn.ui.goods.bean.GoodDetailBean;
import w2a.IxsaZa.cn.ui.goods.bean.JoincarBean;
import w2a.IxsaZa.cn.ui.goods.bean.NokucunmsgBean;
import w2a.IxsaZa.cn.ui.main.bean.GoodsItemBean;
import w2a.IxsaZa.cn.ui.main.pages.MessageEvent;
import w2a.IxsaZa.cn.ui.main.view.TagTextView;

/**
 * Adapter over CailikeBean list rows using the thredyou_item layout; all per-row work happens in
 * convert, and payload rebinds skip convert and go through the onBindViewHolder override at the
 * end.
 */
public class ThredtuijianAdapter  extends BaseQuickAdapter<CailikeBean.DataBean.ListBean, BaseViewHolder> {

    /**
     * The hosting Activity, held weakly; its views main_rela and tab_rb_fourth anchor the cart
     * animation. A WeakReference does not keep the Activity alive, so get() can return null once
     * it is collected. Every use sits inside a try whose catch ends the callback silently.
     */
    WeakReference<Activity> weak;
    /**
     * The most recent cart animation module. Each successful add replaces it with a new module
     * built around the view that was clicked.
     */
    private BezierShopCarModule module;
    /**
     * Scratch value written inside the detail callback. It is reset to empty for every spec, then
     * set to the first rule of the first gift entry whose optionid equals that spec's id. Because
     * it is a field, each GuigeBean copies whatever it holds at the moment that bean is
     * constructed.
     */
    private String enoughGiftRule;

    /**
     * Precondition: context must be an Activity. Any other Context makes the cast throw
     * ClassCastException while the adapter is being built.
     */
    public ThredtuijianAdapter(List<CailikeBean.DataBean.ListBean> data, Context context) {
        super(R.layout.thredyou_item, data);
        weak = new WeakReference<Activity>((Activity) context);
    }

    /**
     * Called for full binds of each row; payload binds bypass it. Rows are recycled, so most views
     * are set on both branches of each check; a branch that only made a view visible would leave
     * it visible for the next item bound into the same holder.
     */
    @Override
    protected void convert(BaseViewHolder helper, CailikeBean.DataBean.ListBean item) {

        // The overlay hides only when hasStock is exactly "on". Any other value, such as "off",
        // marks the row as out of stock.
        RelativeLayout relativeLayout = helper.getView(R.id.buhuozhezhao);
        if (item.getHasStock().equals("on")) {
            relativeLayout.setVisibility(View.GONE);
        } else {
            relativeLayout.setVisibility(View.VISIBLE);
        }

        //满减
        RoundLinearLayout manjianzuo = helper.getView(R.id.manjianzuo);
        TextView manjianzi = helper.getView(R.id.manjianzi);
        List<GoodsItemBean.FullReductionBean> full_reduction = item.getFull_reduction();
        // A null or empty reduction list hides the whole badge. Otherwise only the first entry's
        // label is shown, so with two reductions the second one never appears.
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
        // All four corner images start hidden, so a recycled row never keeps an image from its
        // previous item. The label branch below depends on this reset because it only ever sets
        // VISIBLE.
        imgzuoshang.setVisibility(View.GONE);
        imgzuoxia.setVisibility(View.GONE);
        imgyoushang.setVisibility(View.GONE);
        imgyouxia.setVisibility(View.GONE);

        GoodsItemBean.GoodslabelDataBean goodslabel_data = item.getGoodslabel_data();
        //预售相关
        GoodsItemBean.PresellBean presell = item.getPresell();
        // A presell tag image that is not blank takes priority over the goods label image; the
        // label image is considered only when this string trims to empty. Positions 1 to 4 pick
        // imgzuoshang, imgzuoxia, imgyoushang and imgyouxia in that order, and any other position
        // leaves all four hidden.
        String list_tags_img = presell.getList_tags_img();
        if (list_tags_img.trim().length() > 0) {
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
        } else {
            // The label position arrives as a string and is parsed again for each check. For
            // example, "3" shows imgyoushang. The string must hold an integer; otherwise
            // Integer.parseInt throws NumberFormatException out of convert.
            String list_label_img = goodslabel_data.getList_label_img();
            if (list_label_img.trim().length() > 0) {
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
        }

        // Thumbnail request: corners are rounded with radius 20, the image is sized by
        // override(300, 300), and the zhanwei placeholder shows while loading.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(20)).override(300, 300);
        ImageView thredyou_img = helper.getView(R.id.thredyou_img);
        Glide.with(mContext)
                .load(item.getThumb()).placeholder(R.mipmap.zhanwei)
                .apply(options)
                .into(thredyou_img);

        TagTextView thredyou_title = helper.getView(R.id.thredyou_title);
        // Tags are appended in a fixed order: gift, then discount, then promotion. With all three
        // flags "on" the title gets ["满赠", "折", "满促"]. The first two checks call equals on the
        // getter's result and need non-null values. The third puts the literal first, so null
        // counts as off.
        List<String> tag = new ArrayList<>();
        if (item.getEnoughgift().equals("on")) {
            tag.add("满赠");
        }
        if (item.getHalfprice().equals("on")) {
            tag.add("折");
        }
        if ("on".equals(item.getFull_cut_price())) {
            tag.add("满促");
        }
        thredyou_title.setContentAndTag(item.getTitle(), tag);
        TextView thredyou_punum = helper.getView(R.id.thredyou_punum);
        RelativeLayout thredyou_pulv = helper.getView(R.id.thredyou_pulv);
        RelativeLayout moreguige = helper.getView(R.id.kindyou_moreguige);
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

        // price_type is compared as a string against "1", "2" and "3".
        String price_type = item.getPrice_type();
        //商品的type类型的判断
        if (item.getHasoption() == 1) {
            //有规格时
            helper.setText(R.id.thredyou_huaxianmoney, "规格:" + item.getOption_name());
            // For option goods, the money field shows the range price and the second price field
            // shows "规格:" plus the option name. lianmengv appears only for price_type "2", and the
            // three single-price badges are hidden.
            helper.setText(R.id.thredyou_money, item.getRangeprice());
            if (price_type.equals("2")) {
                lianmengv.setVisibility(View.VISIBLE);
            } else {
                lianmengv.setVisibility(View.GONE);
            }
            goodsdetail_zhuanxiang.setVisibility(View.GONE);
            goodsdetail_lianmeng.setVisibility(View.GONE);
            lianmengv_round.setVisibility(View.GONE);
        } else {
            //没有规格时
            helper.setText(R.id.thredyou_money, item.getMemberprice());
            // For single-price goods, the member price is the main price and the market price is
            // prefixed with "¥".
            helper.setText(R.id.thredyou_huaxianmoney, "¥" + item.getMarketprice());
            TextView viewById = helper.getView(R.id.thredyou_huaxianmoney);
            // setFlags replaces every flag on this TextView's paint, so anti-aliasing is set
            // together with strike-through here.
            viewById.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            lianmengv.setVisibility(View.GONE);

            // Type "1" shows goodsdetail_zhuanxiang. Type "2" shows goodsdetail_lianmeng. Type "3"
            // shows goodsdetail_zhuanxiang plus the rounded box that reads "联盟价 ¥" followed by the
            // card price, e.g. "联盟价 ¥12.5" for a card price of 12.5.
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
                goodsdetail_lianmeng.setVisibility(View.GONE);
                lianmengv_round.setVisibility(View.VISIBLE);
                lianmengv_tv.setText("联盟价 ¥" + item.getCardprice());
            }
        }

        TextView jiage_cang = helper.getView(R.id.jiage_cang);
        LinearLayout jiage_xian = helper.getView(R.id.jiage_xian);
        // The token is read from SPUtil on every bind. Any non-empty value counts as logged in and
        // reveals the price block and the cart badges. An empty token shows jiage_cang in place of
        // the price block.
        String token = (String) SPUtil.get("token", "");
        if (token.length() > 0) {
            jiage_cang.setVisibility(View.GONE);
            jiage_xian.setVisibility(View.VISIBLE);
            kindyoy_xuanguige.setVisibility(View.VISIBLE);

            jiage_cang.setVisibility(View.GONE);
            jiage_xian.setVisibility(View.VISIBLE);

            // Both badges show the same cart count, capped as text: a count of 7 shows "7", and
            // 150 shows "99+". A count of zero or below hides the small badge, its container and
            // the option-row badge.
            if (item.getCart() > 0) {
                thredyou_punum.setVisibility(View.VISIBLE);
                thredyou_pulv.setVisibility(View.VISIBLE);

                kindyou_morepulv.setVisibility(View.VISIBLE);
                if (item.getCart() > 99) {
                    helper.setText(R.id.thredyou_punum, "99+");
                    helper.setText(R.id.kindyou_morepunum, "99+");
                } else {
                    helper.setText(R.id.thredyou_punum, "" + item.getCart());
                    helper.setText(R.id.kindyou_morepunum, "" + item.getCart());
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
        // hasoption 0 gets the direct add button. Any other value takes the option branch with the
        // expandable spec list.
        if (item.getHasoption() == 0) {
            //没有规格
            thredyou_pucar.setVisibility(View.VISIBLE);
            moreguige.setVisibility(View.GONE);

            // The token header is read when the click happens, not at bind time, so a login after
            // binding is picked up. The request posts one unit with an empty optionid. Its
            // timeouts are 30 * 1000 = 30000 each, with retryDelay 500.
            thredyou_pucarjoincar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EasyHttp.post("/api/v11/cart/add")
                            .baseUrl("https://api.shop.example/")
                            .headers("token", (String) SPUtil.get("token", ""))
                            .params("id", "" + item.getId())
                            .params("total", "1")
                            .params("optionid", "")
                            .writeTimeOut(30 * 1000)
                            .readTimeOut(30 * 1000)
                            .connectTimeout(30 * 1000)
                            .syncRequest(false)
                            .accessToken(true)
                            .retryDelay(500)
                            //设置Cookie
                            .addInterceptor(new ReceivedCookiesInterceptor())
                            .execute(new SimpleCallBack<String>() {
                                // A request error shows the log-in prompt when no token is stored,
                                // otherwise the error message.
                                @Override
                                public void onError(ApiException e) {
                                    Toast.makeText(mContext, ((String) SPUtil.get("token", "")).isEmpty() ? "请登录后操作" : e.getMessage(), Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onSuccess(String s) {
                                    try {
                                        JoincarBean bean = FastJsonUtils.jsonToObject(s, JoincarBean.class);
                                        // Code 1 marks success. The item's count is incremented,
                                        // and notifyDataSetChanged re-runs convert for every row
                                        // so the badges redraw; a count of 99 becomes 100 and
                                        // shows "99+". The curve animation then runs from the
                                        // clicked view toward tab_rb_fourth inside main_rela, and
                                        // a MessageEvent is posted.
                                        if (bean.getCode() == 1) {

                                            item.setCart(item.getCart() + 1);
                                            notifyDataSetChanged();
                                            // If the Activity has been collected, weak.get() is
                                            // null and the exception lands in the empty catch
                                            // below. The count has already changed at that point,
                                            // but no animation or event happens.
                                            module = new BezierShopCarModule((ViewGroup) (weak.get().findViewById(R.id.main_rela)),
                                                    v, weak.get().findViewById(R.id.tab_rb_fourth));

                                            module.bezierCurveAnimation(weak.get(), 800, item.getThumb(), 50, 50);
                                            EventBus.getDefault().post(new MessageEvent(2, "常用清单页面"));

                                        } else {
                                            // Any code other than 1 shows the server's msg text as
                                            // a toast.
                                            Toast.makeText(mContext, bean.getMsg(), Toast.LENGTH_SHORT).show();
                                        }
                                    } catch (Exception e) {

                                    }

                                }
                            });

                }
            });

        } else {
            //有规格
            thredyou_pucar.setVisibility(View.GONE);
            moreguige.setVisibility(View.VISIBLE);
            //没有展开的时候
            if (item.getOpen() == 0) {
                kindyou_guigerecy.setVisibility(View.GONE);
                kindyoy_xuanguige.setText("选规格");
            } else {
                kindyou_guigerecy.setVisibility(View.VISIBLE);
                kindyoy_xuanguige.setText("收起");
            }

            // The nested adapter is rebuilt on every bind from whatever item.getList() currently
            // holds, for example the specs filled in by an earlier expand.
            ThredtjGuigeAdapter guigeAdapter = new ThredtjGuigeAdapter(item.getList());
            LinearLayoutManager manager = new LinearLayoutManager(mContext) {
                @Override
                public boolean canScrollVertically() {
                    return true;
                }
            };
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            kindyou_guigerecy.setLayoutManager(manager);
            kindyou_guigerecy.setAdapter(guigeAdapter);
            // Alias captured by the listeners below; it refers to the same RecyclerView as
            // kindyou_guigerecy.
            RecyclerView guigerecy = kindyou_guigerecy;
            // Handles button clicks inside the nested spec rows. position indexes item.getList()
            // to find the clicked option's guigeid.
            guigeAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        //加入購物车
                        case R.id.guigeitem_joincar: {
                            // Same cart request as the single-price add, except optionid carries
                            // the clicked option's guigeid.
                            EasyHttp.post("/api/v11/cart/add")
                                    .baseUrl("https://api.shop.example/")
                                    .headers("token", (String) SPUtil.get("token", ""))
                                    .params("id", "" + item.getId())
                                    .params("total", "1")
                                    .params("optionid", "" + item.getList().get(position).getGuigeid())
                                    .writeTimeOut(30 * 1000)
                                    .readTimeOut(30 * 1000)
                                    .connectTimeout(30 * 1000)
                                    .syncRequest(false)
                                    .accessToken(true)
                                    .retryDelay(500)
                                    //设置Cookie
                                    .addInterceptor(new ReceivedCookiesInterceptor())
                                    .execute(new SimpleCallBack<String>() {
                                        @Override
                                        public void onError(ApiException e) {
                                            Toast.makeText(mContext, ((String) SPUtil.get("token", "")).isEmpty() ? "请登录后操作" : e.getMessage(), Toast.LENGTH_SHORT).show();
                                        }

                                        @Override
                                        public void onSuccess(String s) {
                                            try {
                                                JoincarBean bean = FastJsonUtils.jsonToObject(s, JoincarBean.class);
                                                // Badge hand-off: when the option badge is visible,
                                                // its current text (e.g. "5" or "99+") is stored
                                                // under "tuijiancar". When it is hidden, "0" is
                                                // stored and the badge is shown. The payload bind
                                                // then turns these into "6", "99+" or "1".
                                                if (bean.getCode() == 1) {
                                                    //数据传递回来添加进购物车 数量加 1
                                                    if (kindyou_morepulv.getVisibility() == View.VISIBLE) {
                                                        SPUtil.put("tuijiancar", kindyou_morepunum.getText().toString());
                                                    } else {
                                                        SPUtil.put("tuijiancar", "0");
                                                        kindyou_morepulv.setVisibility(View.VISIBLE);
                                                    }
                                                    // The item's own count is incremented too, so a
                                                    // later full bind through convert shows the same
                                                    // number that the payload path wrote.
                                                    item.setCart(item.getCart() + 1);
                                                    // Payload 1 is non-empty, so the overridden
                                                    // onBindViewHolder updates only the badge text and
                                                    // convert does not run again. That keeps the nested
                                                    // list and its adapter as they are. The cast assumes
                                                    // the nested list uses a DefaultItemAnimator; if it
                                                    // does not, the exception lands in the empty catch
                                                    // and the animation and event are skipped.
                                                    try {
                                                        //用这个可以进行刷新右下角的数量，notifyItemChanged
                                                        notifyItemChanged(helper.getLayoutPosition(), 1);
                                                        ((DefaultItemAnimator) guigerecy.getItemAnimator()).setSupportsChangeAnimations(false);


                                                        // The animation starts from the clicked button
                                                        // inside the nested row and ends at tab_rb_fourth of
                                                        // the hosting Activity.
                                                        module = new BezierShopCarModule((ViewGroup) (weak.get().findViewById(R.id.main_rela)),
                                                                view, weak.get().findViewById(R.id.tab_rb_fourth));

                                                        module.bezierCurveAnimation(weak.get(), 800, item.getThumb(), 50, 50);
                                                        EventBus.getDefault().post(new MessageEvent(2, "常用清单页面"));

                                                    } catch (Exception e) {

                                                    }
                                                } else {
                                                    Toast.makeText(mContext, bean.getMsg(), Toast.LENGTH_SHORT).show();
                                                }
                                            } catch (Exception e) {

                                            }

                                        }
                                    });
                        }
                        break;
                        //补货中
                        case R.id.buhuozhongtv: {
                            // Restock notice request for the clicked option. It sends the goods id
                            // and the option's guigeid, with no total.
                            EasyHttp.post("/api/v2/goods/arriveTips")
                                    .baseUrl("https://api.shop.example/")
                                    .headers("token", (String) SPUtil.get("token", ""))
                                    .params("id", "" + item.getId())
                                    .params("optionid", "" + item.getList().get(position).getGuigeid())
                                    .writeTimeOut(30 * 1000)
                                    .readTimeOut(30 * 1000)
                                    .connectTimeout(30 * 1000)
                                    .syncRequest(false)
                                    .accessToken(true)
                                    .retryDelay(500)
                                    //设置Cookie
                                    .addInterceptor(new ReceivedCookiesInterceptor())
                                    .execute(new SimpleCallBack<String>() {
                                        @Override
                                        public void onError(ApiException e) {
                                            Toast.makeText(mContext, ((String) SPUtil.get("token", "")).isEmpty() ? "请登录后操作" : e.getMessage(), Toast.LENGTH_SHORT).show();
                                        }

                                        @Override
                                        public void onSuccess(String s) {
                                            try {
                                                NokucunmsgBean bean = FastJsonUtils.jsonToObject(s, NokucunmsgBean.class);
                                                // Code 1 shows the message nested in data. Any other
                                                // code shows the top-level msg.
                                                if (bean.getCode() == 1) {

                                                    Toast.makeText(mContext, bean.getData().getMsg(), Toast.LENGTH_SHORT).show();

                                                } else {
                                                    Toast.makeText(mContext, bean.getMsg(), Toast.LENGTH_SHORT).show();

                                                }
                                            } catch (Exception e) {
                                                // Any exception while parsing or reading the
                                                // response, including a missing data object, ends
                                                // here with a fixed retry message.
                                                Toast.makeText(mContext, "到货提醒失败，请稍后重试", Toast.LENGTH_SHORT).show();
                                            }

                                        }
                                    });
                        }
                        break;
                    }
                }
            });

            //选规格的状态判断
            kindyoy_xuanguige.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Expanding sets open to 1 and puts a fresh empty list on the item before the
                    // request is sent. The callback fills that same list object, so the item sees
                    // the specs without another setList call. The button text flips to "收起"
                    // immediately, before any response arrives.
                    if (item.getOpen() == 0) {
                        //没有展开的时候
                        item.setOpen(1);

                        List<GoodsItemBean.GuigeBean> guigeBeanList = new ArrayList<>();
                        item.setList(guigeBeanList);
                        //有规格
                        guigerecy.setVisibility(View.VISIBLE);
                        // Fetches the goods detail with the stored token. Its specOrderPrice,
                        // enoughgift and halfprice lists drive the entries built below.
                        EasyHttp.get("/api/v11/goods/detail")
                                .baseUrl("https://api.shop.example/")
                                .headers("token", (String) SPUtil.get("token", ""))
                                .params("id", "" + item.getId())
                                .writeTimeOut(30 * 1000)
                                .readTimeOut(30 * 1000)
                                .connectTimeout(30 * 1000)
                                .syncRequest(false)
                                .accessToken(true)
                                .retryDelay(500)
                                //设置Cookie
                                .addInterceptor(new ReceivedCookiesInterceptor())
                                .execute(new SimpleCallBack<String>() {

                                    // A failed detail request does nothing here, so the row stays
                                    // expanded over the empty list set just before the request.
                                    @Override
                                    public void onError(ApiException e) {

                                    }

                                    @Override
                                    public void onSuccess(String s) {
                                        try {
                                            // Any exception in this block, such as a missing data
                                            // object or a gift entry with an empty rule list, ends
                                            // in the empty catch at its end. The row then stays
                                            // expanded over the empty or partly filled list.
                                            GoodDetailBean bean = FastJsonUtils.jsonToObject(s, GoodDetailBean.class);

                                            List<GoodDetailBean.DataBean.SpecOrderPriceBean> specOrderPrice = bean.getData().getSpecOrderPrice();

                                            // Builds one GuigeBean per spec, in response order.
                                            // Each spec's id is the key used to match both the
                                            // gift and the discount entries.
                                            for (int i = 0; i < specOrderPrice.size(); i++) {

                                                //获取特殊规格的id
                                                int id = bean.getData().getSpecOrderPrice().get(i).getId();
                                                //  判断是否有满赠
                                                List<GoodDetailBean.DataBean.EnoughgiftBean> enoughgift = bean.getData().getEnoughgift();
                                                enoughGiftRule = "";
                                                // Only the first gift entry whose optionid equals
                                                // this spec's id counts, and only its first rule is
                                                // used. If no entry matches, the rule stays empty.
                                                for (int i1 = 0; i1 < enoughgift.size(); i1++) {

                                                    if (enoughgift.get(i1).getOptionid() == id) {
                                                        enoughGiftRule = enoughgift.get(i1).getRule().get(0);
                                                        break;
                                                    } else {
                                                        enoughGiftRule = "";
                                                    }
                                                }

                                                //是否有折
                                                List<String> zhekou = new ArrayList<>();
                                                List<GoodDetailBean.DataBean.HalfpriceBean> halfprice = bean.getData().getHalfprice();

                                                // zhekou is a new list for every spec, so specs
                                                // never share discount titles. It holds at most one
                                                // title, taken from the first halfprice entry with
                                                // this spec's optionid.
                                                zhekou = new ArrayList<>();
                                                zhekou.clear();
                                                for (int j = 0; j < halfprice.size(); j++) {
                                                    if (halfprice.get(j).getOptionid() == id) {
                                                        zhekou.add(halfprice.get(j).getTitle());
                                                        break;
                                                    }
                                                }

                                                // A stock of 0 passes "0"; any other stock passes
                                                // "1". For example, spec 12 with stock 0 and a gift
                                                // entry for optionid 12 yields a GuigeBean carrying
                                                // that rule and "0".
                                                if (specOrderPrice.get(i).getStock() == 0) {
                                                    guigeBeanList.add(new GoodsItemBean.GuigeBean(specOrderPrice.get(i).getId(), specOrderPrice.get(i).getTitle(),
                                                            specOrderPrice.get(i).getSpecOrderPrice(), specOrderPrice.get(i).getMarketprice(),
                                                            specOrderPrice.get(i).getPrice_type(), specOrderPrice.get(i).getCardprice(), enoughGiftRule,
                                                            zhekou, "0", specOrderPrice.get(i).getAdd_order()));
                                                } else {
                                                    guigeBeanList.add(new GoodsItemBean.GuigeBean(specOrderPrice.get(i).getId(), specOrderPrice.get(i).getTitle(),
                                                            specOrderPrice.get(i).getSpecOrderPrice(), specOrderPrice.get(i).getMarketprice(),
                                                            specOrderPrice.get(i).getPrice_type(), specOrderPrice.get(i).getCardprice(), enoughGiftRule,
                                                            zhekou, "1", specOrderPrice.get(i).getAdd_order()));
                                                }
                                            }

                                            // Once the list is filled, a new adapter wraps it and
                                            // replaces the one set in convert. It is given the
                                            // same child-click handling as convert's adapter,
                                            // because the replaced adapter's listener no longer
                                            // receives clicks.
                                            ThredtjGuigeAdapter guigeAdapter = new ThredtjGuigeAdapter(item.getList());
                                            LinearLayoutManager manager = new LinearLayoutManager(mContext) {
                                                @Override
                                                public boolean canScrollVertically() {
                                                    return true;
                                                }
                                            };
                                            manager.setOrientation(LinearLayoutManager.VERTICAL);
                                            kindyou_guigerecy.setLayoutManager(manager);
                                            kindyou_guigerecy.setAdapter(guigeAdapter);
                                            // Local alias that shadows the outer guigerecy. It
                                            // still refers to the same kindyou_guigerecy view.
                                            RecyclerView guigerecy = kindyou_guigerecy;
                                            // Same two cases as the listener set in convert: the
                                            // cart add with the option id, and the restock notice.
                                            guigeAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                                                @Override
                                                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                                    switch (view.getId()) {
                                                        //加入購物车
                                                        case R.id.guigeitem_joincar: {
                                                            EasyHttp.post("/api/v11/cart/add")
                                                                    .baseUrl("https://api.shop.example/")
                                                                    .headers("token", (String) SPUtil.get("token", ""))
                                                                    .params("id", "" + item.getId())
                                                                    .params("total", "1")
                                                                    .params("optionid", "" + item.getList().get(position).getGuigeid())
                                                                    .writeTimeOut(30 * 1000)
                                                                    .readTimeOut(30 * 1000)
                                                                    .connectTimeout(30 * 1000)
                                                                    .syncRequest(false)
                                                                    .accessToken(true)
                                                                    .retryDelay(500)
                                                                    //设置Cookie
                                                                    .addInterceptor(new ReceivedCookiesInterceptor())
                                                                    .execute(new SimpleCallBack<String>() {
                                                                        @Override
                                                                        public void onError(ApiException e) {
                                                                            Toast.makeText(mContext, ((String) SPUtil.get("token", "")).isEmpty() ? "请登录后操作" : e.getMessage(), Toast.LENGTH_SHORT).show();
                                                                        }

                                                                        @Override
                                                                        public void onSuccess(String s) {
                                                                            try {
                                                                                JoincarBean bean = FastJsonUtils.jsonToObject(s, JoincarBean.class);

                                                                                // Same badge hand-off as above: the visible badge
                                                                                // text, or "0" when the badge is hidden, is stored
                                                                                // before the count is incremented and the payload
                                                                                // rebind is requested.
                                                                                if (bean.getCode() == 1) {
                                                                                    //数据传递回来添加进购物车 数量加 1
                                                                                    if (kindyou_morepulv.getVisibility() == View.VISIBLE) {
                                                                                        SPUtil.put("tuijiancar", kindyou_morepunum.getText().toString());
                                                                                    } else {
                                                                                        SPUtil.put("tuijiancar", "0");
                                                                                        kindyou_morepulv.setVisibility(View.VISIBLE);
                                                                                    }

                                                                                    item.setCart(item.getCart() + 1);
                                                                                    // The payload rebind updates only the badge. A
                                                                                    // failed cast, or a collected Activity, skips the
                                                                                    // remaining steps silently.
                                                                                    try {
                                                                                        //用这个可以进行刷新右下角的数量，notifyItemChanged
                                                                                        notifyItemChanged(helper.getLayoutPosition(), 1);
                                                                                        ((DefaultItemAnimator) guigerecy.getItemAnimator()).setSupportsChangeAnimations(false);

                                                                                        module = new BezierShopCarModule((ViewGroup) (weak.get().findViewById(R.id.main_rela)),
                                                                                                view, weak.get().findViewById(R.id.tab_rb_fourth));

                                                                                        module.bezierCurveAnimation(weak.get(), 800, item.getThumb(), 50, 50);
                                                                                        EventBus.getDefault().post(new MessageEvent(2, "常用清单页面"));

                                                                                    } catch (Exception e) {

                                                                                    }
                                                                                } else {
                                                                                    Toast.makeText(mContext, bean.getMsg(), Toast.LENGTH_SHORT).show();
                                                                                }
                                                                            } catch (Exception e) {

                                                                            }

                                                                        }
                                                                    });
                                                        }
                                                        break;
                                                        //补货中
                                                        case R.id.buhuozhongtv: {
                                                            // Restock notice for the option clicked in the list
                                                            // built after expanding; its replies are handled the
                                                            // same way as in convert's listener.
                                                            EasyHttp.post("/api/v2/goods/arriveTips")
                                                                    .baseUrl("https://api.shop.example/")
                                                                    .headers("token", (String) SPUtil.get("token", ""))
                                                                    .params("id", "" + item.getId())
                                                                    .params("optionid", "" + item.getList().get(position).getGuigeid())
                                                                    .writeTimeOut(30 * 1000)
                                                                    .readTimeOut(30 * 1000)
                                                                    .connectTimeout(30 * 1000)
                                                                    .syncRequest(false)
                                                                    .accessToken(true)
                                                                    .retryDelay(500)
                                                                    //设置Cookie
                                                                    .addInterceptor(new ReceivedCookiesInterceptor())
                                                                    .execute(new SimpleCallBack<String>() {
                                                                        @Override
                                                                        public void onError(ApiException e) {
                                                                            Toast.makeText(mContext, ((String) SPUtil.get("token", "")).isEmpty() ? "请登录后操作" : e.getMessage(), Toast.LENGTH_SHORT).show();
                                                                        }

                                                                        @Override
                                                                        public void onSuccess(String s) {
                                                                            try {
                                                                                NokucunmsgBean bean = FastJsonUtils.jsonToObject(s, NokucunmsgBean.class);
                                                                                if (bean.getCode() == 1) {

                                                                                    Toast.makeText(mContext, bean.getData().getMsg(), Toast.LENGTH_SHORT).show();

                                                                                } else {
                                                                                    Toast.makeText(mContext, bean.getMsg(), Toast.LENGTH_SHORT).show();

                                                                                }
                                                                            } catch (Exception e) {
                                                                                Toast.makeText(mContext, "到货提醒失败，请稍后重试", Toast.LENGTH_SHORT).show();
                                                                            }

                                                                        }
                                                                    });
                                                        }
                                                        break;
                                                    }
                                                }
                                            });
                                        } catch (Exception e) {

                                        }


                                    }
                                });
                        kindyoy_xuanguige.setText("收起");
                    } else {
                        //展开的时候
                        item.setOpen(0);
                        // Collapsing only hides the list and restores the "选规格" text.
                        // item.getList() keeps its specs, so a later bind of this row rebuilds the
                        // adapter from them, and the next expand fetches the detail again.
                        guigerecy.setVisibility(View.GONE);
                        kindyoy_xuanguige.setText("选规格");
                    }
                }
            });
        }


    }


    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        // An empty payload list means a full bind, which runs convert. Any payload, such as the 1
        // sent after an option add, updates only kindyou_morepunum.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            // Reads the badge text stored by the option click just before it requested this
            // rebind, so a payload bind relies on that value having been written first.
            String cart = (String) SPUtil.get("tuijiancar", "");
            // a badge of 99 or 99+ shows 99+ once one more is added
            if ("99+".equals(cart) || "99".equals(cart)) {
                // A badge already at "99" or "99+" shows "99+" once one more unit is added.
                holder.setText(R.id.kindyou_morepunum, "99+");
            } else {
                // Any other stored value is parsed and increased by one: "5" becomes "6", and "0"
                // becomes "1". The stored text must be an integer for parseInt to succeed.
                holder.setText(R.id.kindyou_morepunum, "" + (Integer.parseInt(cart) + 1));
            }
        }
    }
}
