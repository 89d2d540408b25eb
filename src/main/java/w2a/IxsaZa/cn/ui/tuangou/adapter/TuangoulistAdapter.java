/*
 * Binds each group-buy product to a tuangou_item row: thumbnail, title, group price, the regular
 * price with a ¥ prefix and a strike-through, and the member count needed to form a group. Taps on
 * qupintuan_round are not handled here. They are reported through the adapter's item-child click
 * listener.
 */
package w2a.IxsaZa.cn.ui.tuangou.adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.tuangou.bean.TuangoulistBean;

public class TuangoulistAdapter extends BaseQuickAdapter<TuangoulistBean.DataBean.ListBean, BaseViewHolder> {

    public TuangoulistAdapter(List<TuangoulistBean.DataBean.ListBean> data) {
        super(R.layout.tuangou_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TuangoulistBean.DataBean.ListBean item) {
        ImageView tuangoulist_img = helper.getView(R.id.tuangoulist_img);
        Glide.with(mContext).load(item.getThumb()).into(tuangoulist_img);
        helper.setText(R.id.tuangoulist_title,item.getTitle());
        helper.setText(R.id.tuangoulist_money,item.getGroupsprice());
        // Only the old price gets the ¥ prefix. For example, a price of 99 shows as ¥99, while the
        // group price is shown as given.
        helper.setText(R.id.tuangoulist_oldmoney,"¥"+item.getPrice());
        // The count gets 人成团 appended, so a groupnum of 3 reads 3人成团, meaning three people form a
        // group.
        helper.setText(R.id.tuangoulist_zhekou,item.getGroupnum()+"人成团");
        TextView tuangoulist_oldmoney = helper.getView(R.id.tuangoulist_oldmoney);
        // setFlags replaces the whole flag set, so anti-alias is set again with strike-through.
        tuangoulist_oldmoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // Registers the view for BaseQuickAdapter's item-child click callback. Whatever listener
        // is set on the adapter decides what the tap does.
        helper.addOnClickListener(R.id.qupintuan_round);
    }
}
