/*
 * Fills secondpop_item rows with a round image loaded by Glide and a title for each
 * SecondkindtopBean, and colours the title by num.
 */
package w2a.IxsaZa.cn.ui.main.adapter;

import android.graphics.Color;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.main.bean.SecondkindtopBean;

public class SecondtopAdapter extends BaseQuickAdapter<SecondkindtopBean, BaseViewHolder> {
    public SecondtopAdapter(List<SecondkindtopBean> data) {
        super(R.layout.secondpop_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SecondkindtopBean item) {
        CircleImageView secondpop_img=helper.getView(R.id.secondpop_img);
        Glide.with(mContext).load(item.getUrlimg()).into(secondpop_img);
        helper.setText(R.id.secondpop_tv,item.getTitle());
        RoundTextView secondpop_tv=helper.getView(R.id.secondpop_tv);
        // A num of 0 gives dark text on white; any other num gives white text on green. The fill
        // is set through getDelegate, because RoundTextView draws its rounded background from the
        // delegate. Both branches set both colours, since rows are recycled.
        if(item.getNum()==0){
            secondpop_tv.setTextColor(Color.parseColor("#333333"));
            secondpop_tv.getDelegate().setBackgroundColor(Color.parseColor("#ffffff"));
        }else {
            secondpop_tv.setTextColor(Color.parseColor("#ffffff"));
            secondpop_tv.getDelegate().setBackgroundColor(Color.parseColor("#37860B"));
        }
    }
}
