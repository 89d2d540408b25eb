/*
 * Fills each twghbangdan_item row with a rank label for the first three positions, the title, a
 * struck-through market price, the member price and a thumbnail loaded by Glide. The label depends
 * on where the row sits in the adapter, not on any field of the item.
 */
package w2a.IxsaZa.cn.ui.four.adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundTextView;

import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.four.bean.TWGHBean;

public class TWGHbangdanAdapter extends BaseQuickAdapter<TWGHBean.DataBean.ListBean, BaseViewHolder> {


    public TWGHbangdanAdapter( List<TWGHBean.DataBean.ListBean> data) {
        super(R.layout.twghbangdan_item,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TWGHBean.DataBean.ListBean item) {
        // The position is read each time a row is bound, so a recycled holder gets the label for
        // its new place.
        int position = helper.getAdapterPosition();
        RoundTextView roundTextView = helper.getView(R.id.twghbangdan_num);
        // Only positions 0 to 2 set a label ("top1" to "top3"). Every other position clears this
        // view's text.
        roundTextView.setText("");
        // For example, position 1 ends up showing "top2", and position 5 keeps the empty text set
        // above.
        if (position ==0){
            roundTextView.setText("top1");
        }
        if (position ==1){
            roundTextView.setText("top2");
        }
        if (position ==2){
            roundTextView.setText("top3");
        }
        helper.setText(R.id.twghbangdan_title,item.getTitle());
        // The market price is shown as "¥" plus the value, for example "¥99" for a market price of
        // "99".
        helper.setText(R.id.twghbangdan_huaxianmoney,"¥"+item.getMarketprice());
        TextView textView = helper.getView(R.id.twghbangdan_huaxianmoney);
        // OR keeps every flag already set on the paint and adds strike-through; because it is
        // never cleared, recycled rows stay struck through.
        textView.getPaint().setFlags(textView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中间横线
        helper.setText(R.id.twghbangdan_money,"¥"+item.getMemberprice());
        ImageView imageView = helper.getView(R.id.twghbangdan_img);
        Glide.with(mContext).load(item.getThumb()).into(imageView);
    }
}
