/*
 * Fills each row of the tlschaowu_item layout, through views with tlschaohuo ids, with a
 * thumbnail, the title, a struck-through market price and the member price.
 */
package w2a.IxsaZa.cn.ui.four.adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.four.bean.TWGHBean;

public class TLSCbaokuanAdapter extends BaseQuickAdapter<TWGHBean.DataBean.ListBean, BaseViewHolder> {


    public TLSCbaokuanAdapter( List<TWGHBean.DataBean.ListBean> data) {
        super(R.layout.tlschaowu_item,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TWGHBean.DataBean.ListBean item) {
        ImageView imageView = helper.getView(R.id.tlschaohuo_img);
        Glide.with(mContext).load(item.getThumb()).into(imageView);
        helper.setText(R.id.tlschaohuo_title,item.getTitle());
        // The market price goes in tlschaohuo_yuanmoney and the member price in
        // tlschaohuo_xianmoney, both with a "¥" prefix, for example "¥99" and then "¥59".
        helper.setText(R.id.tlschaohuo_yuanmoney,"¥"+item.getMarketprice());
        // The view is fetched again here so its paint flags can be changed after the text is set.
        TextView textView = helper.getView(R.id.tlschaohuo_yuanmoney);
        // Adds strike-through to the existing paint flags.
        textView.getPaint().setFlags(textView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中间横线
        helper.setText(R.id.tlschaohuo_xianmoney,"¥"+item.getMemberprice());
    }
}
