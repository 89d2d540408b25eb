/*
 * Binds each goods entry of a group order to a killorder_item row, loading the thumbnail with
 * Glide and filling the title, spec title, price and a fixed quantity text.
 */
package w2a.IxsaZa.cn.ui.tuangou.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.tuangou.bean.GroupOrderBean;

public class GroupOrderAdapter extends BaseQuickAdapter<GroupOrderBean.DataBean.GoodsBean, BaseViewHolder> {

    public GroupOrderAdapter(List<GroupOrderBean.DataBean.GoodsBean> data) {
        // Every row uses the killorder_item layout, and the list passed in is the adapter's data.
        super(R.layout.killorder_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupOrderBean.DataBean.GoodsBean item) {
        ImageView tianxieorderimg = helper.getView(R.id.tianxieorderimg);
        Glide.with(mContext).load(item.getThumb()).into(tianxieorderimg);
        helper.setText(R.id.tianxieordertitle,item.getTitle());
        helper.setText(R.id.tianxieorderguige,item.getOp_title());
        helper.setText(R.id.tianxieordermoney,item.getPrice());
        // The quantity is always shown as one. No count is read from the bean.
        helper.setText(R.id.tianxieordernum,"*1");
    }
}
