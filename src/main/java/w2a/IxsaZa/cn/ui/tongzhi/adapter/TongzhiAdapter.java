/*
 * Shows one row per message type in messagetype_item. Each row has a thumbnail that Glide loads
 * from the item's thumb, the name, the description and a count badge. TongzhiActivity supplies the
 * list and refreshes it.
 */
package w2a.IxsaZa.cn.ui.tongzhi.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundTextView;

import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.tongzhi.bean.TongzhiBean;

public class TongzhiAdapter extends BaseQuickAdapter<TongzhiBean.DataBean.ListBean, BaseViewHolder> {
    public TongzhiAdapter(List<TongzhiBean.DataBean.ListBean> data) {
        super(R.layout.messagetype_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TongzhiBean.DataBean.ListBean item) {
        ImageView img_messagetype = helper.getView(R.id.messagetype_img);
        Glide.with(mContext).load(item.getThumb()).into(img_messagetype);
        helper.setText(R.id.messagetype_title, item.getName());
        helper.setText(R.id.messagetype_content, item.getDesc());
        RoundTextView roundTextView = helper.getView(R.id.messagetype_num);
        // The badge is set to GONE when total is zero or below, so it takes no space. Totals above
        // 99 are capped: 7 shows "7" and 150 shows "99+".
        if (item.getTotal() > 0) {
            roundTextView.setVisibility(View.VISIBLE);
            if (item.getTotal() > 99) {
                roundTextView.setText("99+");
            } else {
                roundTextView.setText(item.getTotal()+"");
            }
        } else {
            roundTextView.setVisibility(View.GONE);
        }
    }
}
