/*
 * Binds each goods entry of a group-order detail into a groupordergoods_item row. It shows the
 * thumbnail loaded with Glide, title, unit text, group price and quantity, and adds no click
 * handling of its own.
 */
package w2a.IxsaZa.cn.ui.grouporder.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.grouporder.bean.GroupOrderDetailBean;

public class GrouporderlistgoodsAdapter extends BaseQuickAdapter<GroupOrderDetailBean.DataBean.GoodsBean, BaseViewHolder> {


    public GrouporderlistgoodsAdapter(List<GroupOrderDetailBean.DataBean.GoodsBean> data) {
        super(R.layout.groupordergoods_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final GroupOrderDetailBean.DataBean.GoodsBean item) {
        ImageView imageView = helper.getView(R.id.tianxieorderimg);
        Glide.with(mContext).load(item.getThumb()).into(imageView);
        helper.setText(R.id.tianxieordertitle, item.getTitle());
        helper.setText(R.id.tianxieorderguige, item.getUnits());
        helper.setText(R.id.tianxieordermoney, item.getGroupsprice());
        // Prefixing the quantity with an asterisk makes the argument a String, so setText takes it
        // as text and not as a resource id.
        helper.setText(R.id.tianxieordernum, "*"+item.getGoodsnum());


    }


}
