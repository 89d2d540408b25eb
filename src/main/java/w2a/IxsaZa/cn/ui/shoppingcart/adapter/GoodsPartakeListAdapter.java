/*
 * Binds rows of goods that take part in a promotion: a stock overlay, one corner tag image, a
 * rounded thumbnail, the title with promotion tags, spec name and member price. Each row also has
 * a cart-count badge and a nested list of spec options, which opens when item.open is 1. Tapping
 * an option's cart icon adds one unit through ShoppingCartModel.addCart. On success the item's
 * cart_total rises, only that row is rebound with a payload that reruns just initOptions, and a
 * MessageEvent is posted on EventBus. The baseActivity passed in may be null, and then no progress
 * dialog is shown.
 */
package w2a.IxsaZa.cn.ui.shoppingcart.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.IxsaZa.baselibrary.base.BaseActivity;
import com.IxsaZa.baselibrary.utils.ToastUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.callback.I_CallBack;
import w2a.IxsaZa.cn.common.utils.joincaranmi.BezierShopCarModule;
import w2a.IxsaZa.cn.ui.main.bean.GoodsItemBean;
import w2a.IxsaZa.cn.ui.main.pages.MessageEvent;
import w2a.IxsaZa.cn.ui.main.view.TagTextView;
import w2a.IxsaZa.cn.ui.shoppingcart.bean.FullReductionGoodsDataBean;
import w2a.IxsaZa.cn.ui.shoppingcart.model.ShoppingCartModel;

public class GoodsPartakeListAdapter extends BaseQuickAdapter<FullReductionGoodsDataBean.ListBean, BaseViewHolder> {
    private BezierShopCarModule module;
    WeakReference<Activity> weak;
    private BaseActivity baseActivity;
    private String s;
    public GoodsPartakeListAdapter(List<FullReductionGoodsDataBean.ListBean> data, Context context, BaseActivity baseActivity) {
        super(R.layout.item_goods_partake, data);

        // The context is cast to Activity and held weakly; a non-Activity context throws
        // ClassCastException here.
        this.weak = new WeakReference<>((Activity) context);
        this.baseActivity = baseActivity;

    }

    @Override
    protected void convert( BaseViewHolder helper, FullReductionGoodsDataBean.ListBean item) {


        RelativeLayout buhuozhezhao=helper.getView(R.id.buhuozhezhao);

        // The overlay covers the row unless hasStock is exactly "on"; a null hasStock throws here.
        if(item.getHasStock().equals("on")){
            buhuozhezhao.setVisibility(View.GONE);
        }else {
            buhuozhezhao.setVisibility(View.VISIBLE);
        }

        ImageView imgzuoshang=helper.getView(R.id.imgzuoshang);
        ImageView imgzuoxia=helper.getView(R.id.imgzuoxia);
        ImageView imgyoushang=helper.getView(R.id.imgyoushang);
        ImageView imgyouxia=helper.getView(R.id.imgyouxia);

        // Rows are recycled, so all four corners are reset to hidden before one is chosen;
        // otherwise a tag from the previous item could stay visible.
        imgzuoshang.setVisibility(View.GONE);
        imgzuoxia.setVisibility(View.GONE);
        imgyoushang.setVisibility(View.GONE);
        imgyouxia.setVisibility(View.GONE);



        GoodsItemBean.GoodslabelDataBean goodslabel_data = item.getGoodslabel_data();
        // A non-blank presale tag image takes precedence over the goods label. Its position picks
        // the corner: 1 is imgzuoshang, 2 imgzuoxia, 3 imgyoushang and 4 imgyouxia; any other
        // value leaves all four hidden.
        GoodsItemBean.PresellBean presell = item.getPresell();
            /*
        标签位置 1 2 3 4  来判断是商品标签还是活动标签*/

        if(presell.getList_tags_img().trim().length()>0){

            if(presell.getList_tags_pos()==1){
                imgzuoshang.setVisibility(View.VISIBLE);
                imgzuoxia.setVisibility(View.GONE);
                imgyoushang.setVisibility(View.GONE);
                imgyouxia.setVisibility(View.GONE);
                Glide.with(mContext).load(presell.getList_tags_img()).into(imgzuoshang);
            }

            if(presell.getList_tags_pos()==2){
                imgzuoxia.setVisibility(View.VISIBLE);
                imgzuoshang.setVisibility(View.GONE);
                imgyoushang.setVisibility(View.GONE);
                imgyouxia.setVisibility(View.GONE);
                Glide.with(mContext).load(presell.getList_tags_img()).into(imgzuoxia);
            }
            if(presell.getList_tags_pos()==3){
                imgyoushang.setVisibility(View.VISIBLE);
                imgzuoxia.setVisibility(View.GONE);
                imgzuoshang.setVisibility(View.GONE);
                imgyouxia.setVisibility(View.GONE);
                Glide.with(mContext).load(presell.getList_tags_img()).into(imgyoushang);
            }
            if(presell.getList_tags_pos()==4){
                imgyouxia.setVisibility(View.VISIBLE);
                imgyoushang.setVisibility(View.GONE);
                imgzuoxia.setVisibility(View.GONE);
                imgzuoshang.setVisibility(View.GONE);
                Glide.with(mContext).load(presell.getList_tags_img()).into(imgyouxia);
            }



        }else {

            // Reached only when the presale image is blank. The label position arrives as a string
            // and is parsed at each check, so "3" shows the image in imgyoushang, while a
            // non-numeric value throws NumberFormatException.
            if(goodslabel_data.getList_label_img().trim().length()>0){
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
        }

        ImageView thumb_img = helper.getView(R.id.thumb_img);

        // Corners are rounded with a radius of 20 pixels, and the image is requested at 300 by
        // 300.
        RequestOptions rountdOption = RequestOptions.bitmapTransform(new RoundedCorners(20)).override(300, 300);

        //Glide加载圆角图片（4个角都有弧度）
        Glide.with(mContext).load(item.getThumb()).placeholder(R.mipmap.zhanwei).apply(rountdOption).into(thumb_img);


        TagTextView goods_tag_title_view = helper.getView(R.id.goods_tag_title_view);
        // Tags are added in a fixed order: enoughgift and full_cut_price both "on" with halfprice
        // off gives ["满赠", "满促"]. The first two checks call .equals on the getter and would throw
        // on null, while full_cut_price uses "on".equals and simply skips null.
        List<String> tagGroup = new ArrayList<>();
        if (item.getEnoughgift().equals("on")) {
            tagGroup.add("满赠");
        }
        if (item.getHalfprice().equals("on")) {
            tagGroup.add("折");
        }
        if ("on".equals(item.getFull_cut_price())) {
            tagGroup.add("满促");
        }
        goods_tag_title_view.setContentAndTag(item.getTitle(), tagGroup);
        helper.setText(R.id.option_name_tv, "规格:"+item.getOption_name());
        helper.setText(R.id.member_price_tv, item.getMember_price());



        // The badge and the options are bound in initOptions so that the payload path can redo
        // only them.
        initOptions(helper, item);
        // Taps on the options toggle go to the child-click listener set by the host.
        helper.addOnClickListener(R.id.select_goods_options_tv);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        // With no payload the full bind runs and ends in convert. Any payload, such as the "刷新数量"
        // sent after an add to cart, rebinds only the badge and options and leaves images and tags
        // untouched.
        if (payloads.isEmpty()){
            onBindViewHolder(holder,position);
        }else {
            initOptions(holder,getData().get(position));
        }
    }

    @Override
    public long getItemId(int position) {
        // Returns the position as the id, so an item's id changes whenever items before it are
        // added or removed.
        return  position;
    }

    private void initOptions(BaseViewHolder helper, FullReductionGoodsDataBean.ListBean item) {
        // Held in a one-element array so the anonymous callback below can increment it, since a
        // plain local would have to be effectively final.
        final int[] cart_total = {item.getCart_total()};
        helper.setGone(R.id.cart_total_tv,cart_total[0] >0);
        // The badge is hidden at 0 or less, and its text is capped: 7 shows "7" and 120 shows
        // "99+".
        helper.setText(R.id.cart_total_tv,cart_total[0] >99?"99+":String.valueOf(cart_total[0]));
        int open = item.getOpen();
        List<FullReductionGoodsDataBean.OptionsBean> options = item.getOptions();
        RecyclerView options_recyclerView = helper.getView(R.id.options_recyclerView);
        // The nested list never scrolls vertically on its own, which leaves vertical scrolling to
        // the outer list.
        options_recyclerView.setLayoutManager(new LinearLayoutManager(mContext){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        List<FullReductionGoodsDataBean.OptionsBean> optionsItems = new ArrayList<>();
        // An open value of 1 lists every option and labels the toggle "收起"; any other value gives
        // an empty list and the label "选规格".
        if (open == 1){
            optionsItems.addAll(options);
            helper.setText(R.id.select_goods_options_tv,"收起");
        }else {
            optionsItems.clear();
            helper.setText(R.id.select_goods_options_tv,"选规格");
        }
        // A new GoodsOptionsAdapter and listener are created on every bind, each closing over this
        // row's item and count.
        GoodsOptionsAdapter adapter = new GoodsOptionsAdapter(optionsItems);
        options_recyclerView.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes optionsItems, the same list that was handed to the nested
                // adapter.
                FullReductionGoodsDataBean.OptionsBean optionsBean = optionsItems.get(position);
                // The quantity is always the string "1", sent with the item id and the chosen
                // option id.
                ShoppingCartModel.addCart(mContext, item.getId(), "1", optionsBean.getId(), new I_CallBack() {
                    @Override
                    public void onStart() {
                        if (baseActivity != null){
                            baseActivity.showProgressDialog();
                        }
                    }

                    @Override
                    public void onError(String error_message) {
                        if (baseActivity != null){
                            baseActivity.hideProgressDialog();
                        }
                        // A failure hides the dialog if one is present and toasts the message as
                        // given.
                        ToastUtil.s(error_message);
                    }

                    @Override
                    public void onSuccess(Object result) {
                        if (baseActivity != null){
                            baseActivity.hideProgressDialog();
                        }
                        // The position of this item is looked up when the reply arrives. The stored
                        // count goes up by one and only this row is refreshed, through the payload.
                        item.setCart_total(++cart_total[0]);
                        int itemPosition = getData().indexOf(item);
                        if (itemPosition >= 0) {
                            notifyItemChanged(itemPosition, "刷新数量");
                        }
                        // Posted after every successful add, whether or not the row was still
                        // found in the data.
                        EventBus.getDefault().post(new MessageEvent(2, "参与活动的商品"));
                    }


                });
            }
        });
    }
}
