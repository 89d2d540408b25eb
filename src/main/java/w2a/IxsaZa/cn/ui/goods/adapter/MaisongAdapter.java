/*
 * Binds each gift-tier entry of a goods detail into a box. The box's side margins come from the
 * screen width, and its status area shows either an obtained row or a badge with the enough value
 * and unit. It also shows the first gift's image and title, and a more icon appears when the tier
 * carries several gifts.
 */
package w2a.IxsaZa.cn.ui.goods.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.IxsaZa.baselibrary.utils.ScreenUtil;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundRelativeLayout;

import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.goods.bean.GoodDetailBean;

public class MaisongAdapter extends BaseQuickAdapter<GoodDetailBean.DataBean.EnoughgiftMultiNewBean, BaseViewHolder> {

    public MaisongAdapter(List<GoodDetailBean.DataBean.EnoughgiftMultiNewBean> data) {
        super(R.layout.maisong_item, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, GoodDetailBean.DataBean.EnoughgiftMultiNewBean item) {

        LinearLayout rela = helper.getView(R.id.maisong_box);
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);


        int screenWidth = ScreenUtil.getScreenWidth(mContext);//屏幕宽度
        int maisongsize = ScreenUtil.dip2px(mContext, 279);
        int diff = screenWidth - maisongsize;
        // The side margin is one sixth of the width left beside a 279 dp box. With a 1080 px
        // screen and 279 dp mapping to 837 px, diff is 243 and bian is 40 after integer division.
        // A screen narrower than the box makes bian negative.
        int bian = diff / 6;
        linearParams.setMargins(bian,ScreenUtil.dip2px(mContext, 10),bian,0);
        rela.setLayoutParams(linearParams);

        LinearLayout yihuode_lin = helper.getView(R.id.yihuode_lin);
        RoundRelativeLayout zaimai_round = helper.getView(R.id.zaimai_round);
        TextView zaimai_tv = helper.getView(R.id.zaimai_tv);
        // Both status views are hidden first, because a recycled row can still show the state of
        // an earlier tier.
        yihuode_lin.setVisibility(View.GONE);
        zaimai_round.setVisibility(View.GONE);
        // The enough title and is_get must be non-null. An empty title keeps both views hidden,
        // and only an is_get of exactly "y" shows the obtained row.
        if (item.getEnough_title().length() > 0){
            if (item.getIs_get().equals("y")){
                yihuode_lin.setVisibility(View.VISIBLE);
                zaimai_round.setVisibility(View.GONE);
            }else {
                yihuode_lin.setVisibility(View.GONE);
                zaimai_round.setVisibility(View.VISIBLE);
                zaimai_tv.setText(item.getEnough() + item.getUnit());
            }
        }else {
            yihuode_lin.setVisibility(View.GONE);
            zaimai_round.setVisibility(View.GONE);
        }

        ImageView maisong_img = helper.getView(R.id.maisong_img);
        // Only the first gift is read, so the gift list must hold at least one entry.
        Glide.with(mContext).load(item.getGift().get(0).getThumb()).into(maisong_img);
        helper.setText(R.id.maisong_title,item.getGift().get(0).getTitle());

        //显示更多的按钮
        ImageView more = helper.getView(R.id.maisongmore);
        more.setVisibility(View.GONE);
        if (item.getGift().size() > 1){
            more.setVisibility(View.VISIBLE);
        }else {
            more.setVisibility(View.GONE);

        }

    }
}
