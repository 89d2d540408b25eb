/*
 * Fills one list row from an item of XianshilistBean's second group: thumbnail, title, prices,
 * discount, a sold-percent label and a bar whose width follows the percent. It uses the
 * xianshi_item layout and the same steps as XianshizuojieshulistAdapter, which takes first-group
 * items.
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

public class XianshiyoujieshuAdapter extends BaseQuickAdapter<XianshilistBean.DataBean.SecondBean.ListBeanX, BaseViewHolder> {
    public XianshiyoujieshuAdapter(List<XianshilistBean.DataBean.SecondBean.ListBeanX> data) {
        super(R.layout.xianshi_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, XianshilistBean.DataBean.SecondBean.ListBeanX item) {
        // Glide loads the thumbnail asynchronously; on a recycled row the new request replaces any
        // still bound to that ImageView.
        ImageView goods_img = helper.getView(R.id.xianshilist_img);
        Glide.with(mContext).load(item.getThumb())
                .into(goods_img);
        helper.setText(R.id.xianshilist_title, item.getTitle());
        helper.setText(R.id.xianshilist_money, item.getPrice());
        helper.setText(R.id.xianshilist_oldmoney, item.getMarketprice());
        helper.setText(R.id.xianshilist_zhekou, item.getDiscount());
        TextView priceOldTV = helper.getView(R.id.xianshilist_oldmoney);
        // setFlags replaces the whole flag set, so anti-alias is set again with strike-through.
        priceOldTV.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // An empty percent text falls back to a fixed 0% label; otherwise the text is appended
        // after the prefix unchanged, with no percent sign added.
        if (item.getPercent_text().equals("")){
            helper.setText(R.id.xianshilist_jindu_tv,"已售0%");
        }else {
            helper.setText(R.id.xianshilist_jindu_tv,"已售"+item.getPercent_text());
        }
        RoundRelativeLayout xianshilist_jindu_round = helper.getView(R.id.xianshilist_jindu_round);
        // Width is percent/100 times 244, rounded, then doubled: 50 gives 0.5, round(122.0)=122,
        // width 244 px; 100 gives 488. Values are not clamped.
        Double d = item.getPercent()/100.0;
        int jd = (int) Math.round(244*d);

        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) xianshilist_jindu_round.getLayoutParams();
        // Width and height are set in pixels on every bind, since a recycled row still carries the
        // width of its previous item.
        lp.width=jd*2;
        lp.height=27;
        xianshilist_jindu_round.setLayoutParams(lp);
    }
}
