/*
 * Renders each YueChongzhitypeBean as a tile. The enough amount appears twice, once as the
 * headline figure and once in a threshold line, and the give amount appears once, each with a yuan
 * suffix. The check flag picks one of two colour schemes. The adapter never changes check itself,
 * so a new selection shows only after the flag is set and the row is redrawn.
 */
package w2a.IxsaZa.cn.ui.yue.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundRelativeLayout;

import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.yue.bean.YueChongzhitypeBean;

public class YueChongzhitypeAdapter extends BaseQuickAdapter<YueChongzhitypeBean, BaseViewHolder> {
    public YueChongzhitypeAdapter(List<YueChongzhitypeBean> data) {
        super(R.layout.yuechongtype_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, YueChongzhitypeBean item) {
        // enough is concatenated as-is, so an amount string "100" shows as "100元" here and "满100元"
        // on the next line.
        helper.setText(R.id.yuechongzhitype_money, item.getEnough() + "元");
        helper.setText(R.id.yuechongzhitype_manmoney, "满" + item.getEnough() + "元");
        helper.setText(R.id.yuechongzhitype_songmoney, "送" + item.getGive() + "元");
        // These views are fetched so their colours can be restyled below.
        RoundRelativeLayout roundRelativeLayout = helper.getView(R.id.yuechongzhitype_round);
        TextView textView_1 = helper.getView(R.id.yuechongzhitype_money);
        TextView textView_2 = helper.getView(R.id.yuechongzhitype_manmoney);
        TextView textView_3 = helper.getView(R.id.yuechongzhitype_songmoney);
        // Only 0 means unselected; any other value, for example 1 or -1, takes the green branch.
        // Both branches set the background and all three text colours, so a recycled holder never
        // keeps the previous item's scheme.
        if (item.getCheck()==0){
            roundRelativeLayout.getDelegate().setBackgroundColor(Color.parseColor("#ffffff"));
            textView_1.setTextColor(Color.parseColor("#333333"));
            textView_2.setTextColor(Color.parseColor("#333333"));
            textView_3.setTextColor(Color.parseColor("#333333"));
        }else {
            roundRelativeLayout.getDelegate().setBackgroundColor(Color.parseColor("#5FA538"));
            textView_1.setTextColor(Color.parseColor("#ffffff"));
            textView_2.setTextColor(Color.parseColor("#ffffff"));
            textView_3.setTextColor(Color.parseColor("#ffffff"));
        }
    }
}
