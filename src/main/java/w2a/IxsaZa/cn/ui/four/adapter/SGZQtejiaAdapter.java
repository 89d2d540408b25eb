/*
 * Fills each sgzqtejia_item row with the title, a struck-through market price, the member price
 * and a thumbnail loaded by Glide.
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

public class SGZQtejiaAdapter extends BaseQuickAdapter<TWGHBean.DataBean.ListBean, BaseViewHolder> {

    public SGZQtejiaAdapter( List<TWGHBean.DataBean.ListBean> data) {
        super(R.layout.sgzqtejia_item,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TWGHBean.DataBean.ListBean item) {
        helper.setText(R.id.sgzqtejia_title,item.getTitle());
        // For example, a market price of "99" reads 原价99元.
        helper.setText(R.id.sgzqtejia_huaxianmoney,"原价"+item.getMarketprice()+"元");
        // Rows are recycled, but this flag is only ever added and never removed, so this view
        // stays struck through for every item bound to it.
        TextView textView = helper.getView(R.id.sgzqtejia_huaxianmoney);
        // Adds strike-through to the existing paint flags.
        textView.getPaint().setFlags(textView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中间横线
        // Member price with a "¥" prefix, for example "¥59" for a member price of "59".
        helper.setText(R.id.sgzqtejia_money,"¥"+item.getMemberprice());
        ImageView imageView = helper.getView(R.id.sgzqtejia_img);
        Glide.with(mContext).load(item.getThumb()).into(imageView);
    }
}
