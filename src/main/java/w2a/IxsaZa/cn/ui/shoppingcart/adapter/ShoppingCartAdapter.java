/*
 * Binds each shopping-cart line to a row and reports which lines are selected. convert builds the
 * promotion tag text, loads the product image and at most one corner label, and picks the price
 * label by precedence: newcomer price, then an active flash sale, then the vip type. It also fills
 * the quantity view and a nested gift list. Row views are reset before branching because rows are
 * recycled. Taps on the select image, delete button and content layout go to the adapter's
 * child-click listener, while tag and gift taps are handled here.
 */
package w2a.IxsaZa.cn.ui.shoppingcart.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.iwgang.countdownview.CountdownView;

import com.IxsaZa.baselibrary.base.BaseActivity;
import com.IxsaZa.baselibrary.common.router.MyRouter;
import com.IxsaZa.baselibrary.utils.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.callback.I_CallBack;
import w2a.IxsaZa.cn.common.utils.GlideUtil;
import w2a.IxsaZa.cn.ui.goods.bean.FullCutPriceBean;
import w2a.IxsaZa.cn.ui.goods.bean.JoincarBean;
import w2a.IxsaZa.cn.ui.goods.model.GoodsModel;
import w2a.IxsaZa.cn.ui.goods.pages.GiftDetailActivity;
import w2a.IxsaZa.cn.ui.goods.pages.GoodsDetailActivity;
import w2a.IxsaZa.cn.ui.main.bean.MyCarBean;
import w2a.IxsaZa.cn.ui.main.model.MainModel;
import w2a.IxsaZa.cn.ui.main.pages.MessageEvent;
import w2a.IxsaZa.cn.ui.shoppingcart.view.ShoppingCartNumberView;

public class ShoppingCartAdapter extends BaseQuickAdapter<MyCarBean.DataBean.ListBean, BaseViewHolder> {

    /**
     * Owner activity, used only to show and hide the progress dialog around the buy-more popup
     * request.
     */
    private BaseActivity baseActivity;
    /**
     * Shared quantity-change listener, handed to every row's number view on bind. It must be set
     * before rows bind, or the number views receive null.
     */
    private ShoppingCartNumberView.I_ShoppingCartNumberView i_shoppingCartNumberView;

    public void setI_shoppingCartNumberView(ShoppingCartNumberView.I_ShoppingCartNumberView i_shoppingCartNumberView) {
        this.i_shoppingCartNumberView = i_shoppingCartNumberView;
    }

    public ShoppingCartAdapter(List<MyCarBean.DataBean.ListBean> data, BaseActivity baseActivity) {
        super(R.layout.item_shopping_cart, data);
        this.baseActivity = baseActivity;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCarBean.DataBean.ListBean item) {
        // Collects tag texts in this order: buy-more rule descriptions first (inserted at index 0
        // below), then half-price texts, then gift-rule texts.
        List<String> list = new ArrayList<>();
        if (item.getHalfprice().size() > 0) {
            list.addAll(item.getHalfprice());
        }
        helper.setGone(R.id.zhetv, item.getHalfprice().size() > 0);
        if (item.getEnoughgift_rule().size() > 0) {
            list.addAll(item.getEnoughgift_rule());
        }
        helper.setGone(R.id.manzengtv, item.getEnoughgift_rule().size() > 0);
        int optionid = item.getOptionid();
        List<FullCutPriceBean> full_cut_price = item.getFull_cut_price(); //全场购买更多规则

        List<String> stringRule = getStringRule(optionid, full_cut_price);
        // Inserting at index 0 puts the rule texts first. For example, rules ["C"], halfprice
        // ["A"] and gift rules ["B"] give "C,A,B".
        list.addAll(0, stringRule);
        helper.setGone(R.id.promotion_tv, stringRule.size() > 0);
        //设置标签
        String tagText = String.join(",", list);
        // An empty joined string hides the tag view, so no click listener is attached in that
        // case.
        if (!TextUtils.isEmpty(tagText)) {
            helper.setText(R.id.tags_value_tv, tagText);
            helper.setGone(R.id.tags_value_tv, true);
            helper.getView(R.id.tags_value_tv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tap does nothing unless this line's option has buy-more rules, even when
                    // half-price or gift tags are shown.
                    if(stringRule.size() > 0){
                        GoodsModel.showBuyMorePopup(mContext, item.getGoodsid(), full_cut_price, new I_CallBack() {
                            @Override
                            public void onStart() {
                                // The dialog opened here is closed in both onError and onSuccess.
                                baseActivity.showProgressDialog();
                            }

                            @Override
                            public void onError(String error_message) {
                                baseActivity.hideProgressDialog();
                                ToastUtil.s(error_message);
                            }

                            @Override
                            public void onSuccess(Object obj) {
                                baseActivity.hideProgressDialog();
                                JoincarBean joincarBean = (JoincarBean) obj;
                                ToastUtil.s(joincarBean.getMsg());
                                // Posts a MessageEvent with code 20 and "carnum" for subscribers
                                // to react after the item is added.
                                EventBus.getDefault().post(new MessageEvent(20, "carnum"));
                            }
                        });
                    }

                }
            });
        } else{
            helper.setGone(R.id.tags_value_tv, false);
        }

        //选择效果 1=选中 0=未选中
        helper.setImageResource(R.id.cart_select_img, item.getSelected() == 1 ? R.mipmap.caryes : R.mipmap.carno);

        //商品图
        GlideUtil.load(helper.getView(R.id.goods_img), item.getThumb());

        //商品标签信息
        MyCarBean.DataBean.ListBean.PresellBean presell = item.getPresell();
        MyCarBean.DataBean.ListBean.GoodslabelDataBean goodslabel_data = item.getGoodslabel_data();


        // The list order fixes the 1-based label positions: 1 is top-left, 2 bottom-left, 3
        // top-right and 4 bottom-right. addImageView clears each image first, so a recycled row
        // drops its previous label.
        List<ImageView> imageViews = new ArrayList<>();
        addImageView(helper, R.id.goods_top_left_img, imageViews);
        addImageView(helper, R.id.goods_bottom_left_img, imageViews);
        addImageView(helper, R.id.goods_top_right_img, imageViews);
        addImageView(helper, R.id.goods_bottom_right_img, imageViews);
        // Presell labels take priority over goods labels. For example, list_tags_pos 3 loads into
        // index 2, the top-right image. An out-of-range position or a non-numeric goods label
        // position throws and is only logged.
        try {
            if (presell != null && !TextUtils.isEmpty(presell.getList_tags_img())) {
                GlideUtil.load(imageViews.get(presell.getList_tags_pos() - 1), presell.getList_tags_img());
            } else if (goodslabel_data != null && !TextUtils.isEmpty(goodslabel_data.getList_label_img())) {
                GlideUtil.load(imageViews.get(Integer.parseInt(goodslabel_data.getList_label_pos()) - 1), goodslabel_data.getList_label_img());
            }
        } catch (Exception e) {
            Log.e("HTTP", "购物车图片数组下标越界:" + e.getMessage());
        }

        //标题
        helper.setText(R.id.goods_title_tv, item.getTitle());
        //规格
        helper.setText(R.id.goods_unit_tv, "规格:" + item.getOptiontitle());
        //满减满增标签
        String full_reduction = item.getFull_reduction();//满减数量
        // Each side of the full-reduction badge is hidden when its text is empty, so either side
        // can show alone.
        if (TextUtils.isEmpty(full_reduction)) {
            helper.getView(R.id.manjianzuo).setVisibility(View.GONE);
        } else{
            helper.getView(R.id.manjianzuo).setVisibility(View.VISIBLE);
            helper.setText(R.id.manjianzi,full_reduction);
        }
        String full_reduction_start_date = item.getFull_reduction_start_date();//满减描述
        if (TextUtils.isEmpty(full_reduction_start_date)) {
            helper.getView(R.id.manjianyou).setVisibility(View.GONE);
        } else{
            helper.getView(R.id.manjianyou).setVisibility(View.VISIBLE);
            helper.setText(R.id.manjianyou,full_reduction_start_date);
        }


        //会员价
        helper.setText(R.id.goods_price_tv, item.getMemberprice());
        helper.setVisible(R.id.goods_price_label_tv, false);
        helper.setText(R.id.goods_price_label_tv, "");
        helper.setImageResource(R.id.goods_price_label_img, 0);
        ((CountdownView) helper.getView(R.id.daojishi)).stop();
        // 促销类型
        //新人价
        if (item.getNewer_try().getId() > 0 && Double.valueOf(item.getNewer_try().getPrice()) > 0) {
            helper.setText(R.id.goods_price_tv, item.getNewer_try().getPrice());
            helper.setImageResource(R.id.goods_price_label_img, R.mipmap.xinrenjia);
            helper.setVisible(R.id.goods_price_label_tv, false);
        } else {
            //秒杀
            MyCarBean.DataBean.ListBean.HourBean hour_bean = item.getHour();
            // A flash sale applies only with a positive hour_id and now_hour "on". The countdown
            // gets last_hour times 1000, for example 90 becomes 90000 ms.
            if (hour_bean.getHour_id() > 0 && "on".equals(hour_bean.getNow_hour())) {
                helper.setImageResource(R.id.goods_price_label_img, R.mipmap.miaoshatip);
                helper.setVisible(R.id.goods_price_label_tv, false);

                CountdownView daojishi = helper.getView(R.id.daojishi);
                daojishi.start(hour_bean.getLast_hour() * 1000);
                daojishi.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
                    @Override
                    public void onEnd(CountdownView cv) {
                        // When the countdown ends, a MessageEvent with code 5 and "daojishi" is
                        // posted for subscribers.
                        EventBus.getDefault().post(new MessageEvent(5, "daojishi"));
                    }
                });
                helper.setVisible(R.id.flash_sale_layout, true);
            } else{
                helper.setGone(R.id.flash_sale_layout, false);

                //判断
                String vip = item.getVip();
                // Any vip value other than the four listed cases falls to the default
                // channel-price image. "presell" alone shows a text label with the presell
                // description instead of an image.
                switch (vip) {
                    //渠道价
                    default:
                        //系统默认渠道价
                        helper.setImageResource(R.id.goods_price_label_img, R.mipmap.qudaotu);
                        break;
                    //专享价
                    case "member":
                        helper.setImageResource(R.id.goods_price_label_img, R.mipmap.zhuanxiangjia);
                        break;
                    //联盟价
                    case "card":
                        helper.setImageResource(R.id.goods_price_label_img, R.mipmap.lianmengjia);
                        break;
                    //预售
                    case "presell":
                        helper.setImageResource(R.id.goods_price_label_img, 0);
                        helper.setVisible(R.id.goods_price_label_tv, true);
                        helper.setText(R.id.goods_price_label_tv, item.getPresell().getPresell_desc());
                        break;
                    //全场折扣
                    case "fullcutprice":
                        helper.setImageResource(R.id.goods_price_label_img, R.mipmap.icon_fullcutprice);
                        break;
                }

            }

        }


        ShoppingCartNumberView shoppingCartNumberView = helper.getView(R.id.goods_number_view);
        // Passes the layout position so the shared listener can tell which row's quantity changed,
        // together with the cart count and stock.
        shoppingCartNumberView.setNumber(helper.getLayoutPosition(), item.getCart_number(), item.getStock());
        shoppingCartNumberView.setI_shoppingCartNumberView(i_shoppingCartNumberView);

        //赠品列表
        List<MyCarBean.DataBean.ListBean.EnoughgiftBean> enoughgift = item.getEnoughgift();
        RecyclerView zengpin_recy = helper.getView(R.id.zengpin_recy);

        // 创建一个新的 LinearLayoutManager 对象，并设置其 canScrollVertically() 和 canScrollHorizontally() 方法，用来禁止纵向和横向滚动
        zengpin_recy.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false; //禁止纵向滚动
            }
            @Override
            public boolean canScrollHorizontally() {
                return false; //禁止横向滚动
            }
        });
        // A new adapter is built on every bind, so the gift list always reflects the current
        // item's enoughgift.
        FullGiftAdapter fullGiftAdapter = new FullGiftAdapter(enoughgift);

        zengpin_recy.setAdapter(fullGiftAdapter);
        fullGiftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps that MainModel.isFastClick reports as too quick are ignored.
                if (MainModel.isFastClick()) {//防止重复点击
                    return;
                }
                // A gift with option id 0 opens the gift detail page; any other option id opens
                // the normal goods detail page, and only goodsid is passed in both cases.
                if(enoughgift.get(position).getOptionid() == 0){
                    MyRouter.getInstance()
                            .withInt("goodsid",enoughgift.get(position).getGoodsid())
                            .navigation(mContext, GiftDetailActivity.class, false);
                } else{
                    MyRouter.getInstance()
                            .withInt("goodsid",enoughgift.get(position).getGoodsid())
                            .navigation(mContext, GoodsDetailActivity.class, false);

                }
            }
        });

        helper.addOnClickListener(R.id.cart_select_img);
        helper.addOnClickListener(R.id.delete_button);
        helper.addOnClickListener(R.id.content_layout);
    }

    /**
     * Clears the view's bitmap before adding it to the list, so only a label loaded afterwards
     * remains visible.
     */
    private void addImageView(BaseViewHolder helper, int id, List<ImageView> imageViews) {
        ImageView img = helper.getView(id);
        img.setImageBitmap(null);
        imageViews.add(img);
    }

    //获取优惠标签
    public List<String> getStringRule(int option_id, List<FullCutPriceBean> full_cut_price){
        List<String> new_full_cut_price = new ArrayList<>();
        if(full_cut_price == null || full_cut_price.size() == 0){
            return new_full_cut_price;
        }
        for (int i = 0; i < full_cut_price.size(); i++) {
            FullCutPriceBean fullCutPriceBean = full_cut_price.get(i);
            List<FullCutPriceBean.RuleBean> rule = fullCutPriceBean.getRule();
            if(String.valueOf(option_id).equals(fullCutPriceBean.getOption_id())){
                for (int j = 0; j < rule.size(); j++) {
                    new_full_cut_price.add(rule.get(j).getDesc());
                }
                return new_full_cut_price;
            }
        }
        return new_full_cut_price;
    }

    //选中的ids
    public String getIds(){
        List<String> ids = new ArrayList<>();
        for (MyCarBean.DataBean.ListBean listBean : getData()) {
            if (listBean.getSelected() == 1) {
                ids.add(String.valueOf(listBean.getId()));
            }
        }
        return String.join(",",ids);
    }
}
