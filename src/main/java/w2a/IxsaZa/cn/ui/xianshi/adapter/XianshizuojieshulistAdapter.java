/*
 * Fills one xianshi_item row from a first-group list item, binding thumbnail, title, price, market
 * price, discount, a sold label and a progress bar sized by percent. Apart from the item type it
 * follows the same steps as XianshiyoujieshuAdapter, so a change to the row layout affects both.
 */
package w2a.IxsaZa.cn.ui.xianshi.adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundRelativeLayout;

import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.xianshi.bean.XianshilistBean;

public class XianshizuojieshulistAdapter extends BaseQuickAdapter<XianshilistBean.DataBean.FirstBean.ListBean, BaseViewHolder> {
    public XianshizuojieshulistAdapter(List<XianshilistBean.DataBean.FirstBean.ListBean> data) {
        super(R.layout.xianshi_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, XianshilistBean.DataBean.FirstBean.ListBean item) {
        ImageView goods_img = helper.getView(R.id.xianshilist_img);
        // The load is asynchronous and tied to the adapter's context; reusing this ImageView for
        // another row supersedes the pending request.
        Glide.with(mContext)
                .load(item.getThumb())
                .into(goods_img);
        helper.setText(R.id.xianshilist_title, item.getTitle());
        helper.setText(R.id.xianshilist_money, item.getPrice());
        helper.setText(R.id.xianshilist_oldmoney, item.getMarketprice());
        helper.setText(R.id.xianshilist_zhekou, item.getDiscount());
        TextView priceOldTV = helper.getView(R.id.xianshilist_oldmoney);
        // setFlags replaces the whole flag set, so anti-alias is set again with strike-through.
        priceOldTV.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // Only an empty string selects the fixed 0% label; any other text, such as "35%", is shown
        // right after the prefix as given.
        if (item.getPercent_text().equals("")){
            helper.setText(R.id.xianshilist_jindu_tv,"已售0%");
        }else {
            helper.setText(R.id.xianshilist_jindu_tv,"已售"+item.getPercent_text());
        }
        RoundRelativeLayout xianshilist_jindu_round = helper.getView(R.id.xianshilist_jindu_round);
        // Percent 25 traces as 0.25, round(61.0)=61, width 122 px; percent 0 gives width 0. There
        // is no upper bound on the result.
        Double d = item.getPercent()/100.0;
        int jd = (int) Math.round(244*d);

        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) xianshilist_jindu_round.getLayoutParams();
        // The height is fixed at 27 px, and the width is reset on each bind so a recycled row does
        // not keep its old bar length.
        lp.width=jd*2;
        lp.height=27;
        xianshilist_jindu_round.setLayoutParams(lp);
    }
}
