/*
 * Binds presale entries to yushouoods_item rows with a Glide thumbnail, title, presell price
 * prefixed with ¥, a struck-through product price and a state button styled by getState().
 */
package w2a.IxsaZa.cn.ui.main.adapter;

import android.graphics.Color;
import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundTextView;
import com.flyco.roundview.RoundViewDelegate;

import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.main.bean.FirstpageBean;

public class YushougoodsAdapter extends BaseQuickAdapter<FirstpageBean.DataBean.PresaleBean.ListBean, BaseViewHolder> {
    public YushougoodsAdapter(List<FirstpageBean.DataBean.PresaleBean.ListBean> data) {
        super(R.layout.yushouoods_item,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FirstpageBean.DataBean.PresaleBean.ListBean item) {
        ImageView imageView=helper.getView(R.id.yushou_img);
        Glide.with(mContext).load(item.getThumb()).into(imageView);
        helper.setText(R.id.yushou_title,item.getTitle());
        helper.setText(R.id.jiage_now,"¥"+item.getPresellprice());
        TextView textView_old=helper.getView(R.id.jiage_old);
        textView_old.setText("¥"+item.getProductprice());
        // setFlags replaces every paint flag, leaving strike-through and anti-aliasing as the only
        // ones.
        textView_old.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        RoundTextView state=helper.getView(R.id.state);
        // State "1" gives an outlined white button with #3C751C text reading 查看; any other value
        // gives a filled #3C751C button with white text reading 付定金. Both branches set stroke,
        // background, text colour and label, so a recycled view fully switches its look.
        if(item.getState().equals("1")){
            RoundViewDelegate delegate=state.getDelegate();
            delegate.setStrokeColor(Color.parseColor("#3C751C"));
            delegate.setStrokeWidth(1);
            delegate.setBackgroundColor(Color.parseColor("#ffffff"));
            state.setTextColor(Color.parseColor("#3C751C"));
            state.setText("查看");
        }else{
            RoundViewDelegate delegate=state.getDelegate();
            delegate.setStrokeColor(Color.parseColor("#3C751C"));
            delegate.setStrokeWidth(1);
            delegate.setBackgroundColor(Color.parseColor("#3C751C"));
            state.setTextColor(Color.parseColor("#ffffff"));
            state.setText("付定金");
        }

    }
}
