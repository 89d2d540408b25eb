/*
 * Fills each twghhaohuo_item row with a thumbnail loaded by Glide, the title, the market price
 * struck through and the member price. Both prices are prefixed with "¥".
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

public class TWGHhaohuoAdapter extends BaseQuickAdapter<TWGHBean.DataBean.ListBean, BaseViewHolder> {


    public TWGHhaohuoAdapter( List<TWGHBean.DataBean.ListBean> data) {
        super(R.layout.twghhaohuo_item,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TWGHBean.DataBean.ListBean item) {
        ImageView imageView = helper.getView(R.id.twgh_haohuo_img);
        Glide.with(mContext).load(item.getThumb()).into(imageView);
        helper.setText(R.id.twgh_haohuo_title,item.getTitle());
        // For example, a market price of "99" becomes "¥99"; a null price would show as "¥null".
        helper.setText(R.id.twgh_haohuo_huaxianmoney,"¥"+item.getMarketprice());
        // Fetched after its text is set, only to change how that text is painted.
        TextView textView = helper.getView(R.id.twgh_haohuo_huaxianmoney);
        // Adds strike-through to the existing paint flags.
        textView.getPaint().setFlags(textView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中间横线
        // The member price is shown without strike-through, next to the struck-through market
        // price.
        helper.setText(R.id.twgh_haohuo_money,"¥"+item.getMemberprice());
    }
}
