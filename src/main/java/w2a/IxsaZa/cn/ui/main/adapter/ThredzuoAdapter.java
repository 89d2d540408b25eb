/*
 * Binds each ThredzuoBean to a thirdleft_item row, showing its title and switching the row between
 * two looks by getXuan(): zero gives a #FBFBFA background, dark bold text and a hidden round
 * marker, while any other value gives a white background, green normal-weight text and a visible
 * marker.
 */
package w2a.IxsaZa.cn.ui.main.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundRelativeLayout;

import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.main.bean.ThredzuoBean;

public class ThredzuoAdapter extends BaseQuickAdapter<ThredzuoBean, BaseViewHolder> {

    public ThredzuoAdapter(List<ThredzuoBean> list) {
        super(R.layout.thirdleft_item,list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ThredzuoBean item) {
        TextView textView=helper.getView(R.id.thirdzuo_tv);
        helper.setText(R.id.thirdzuo_tv,item.getTitle());
        RelativeLayout relativeLayout=helper.getView(R.id.thirdleft_lin);
        RoundRelativeLayout round=helper.getView(R.id.thirdzuo_view);
        // Both branches set the same four properties, because a recycled holder keeps whatever
        // styling the previous row left on it.
        if(item.getXuan()==0){
            relativeLayout.setBackgroundColor(Color.parseColor("#FBFBFA"));
            textView.setTextColor(Color.parseColor("#333333"));
            round.setVisibility(View.GONE);
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }else{
            relativeLayout.setBackgroundColor(Color.parseColor("#ffffff"));
            textView.setTextColor(Color.parseColor("#37860B"));
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            round.setVisibility(View.VISIBLE);
        }
    }
}
