/*
 * Lists the gifts attached to one goods row, one carzeng_item row per EnoughgiftBean.
 * TianxieOrderAdapter creates one of these for each goods row that has gifts.
 */
package w2a.IxsaZa.cn.ui.order.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.order.bean.GoodsBean;

public class OrderxiangzengAdapter extends BaseQuickAdapter<GoodsBean.EnoughgiftBean, BaseViewHolder> {

    public OrderxiangzengAdapter(List<GoodsBean.EnoughgiftBean> data) {
        super(R.layout.carzeng_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBean.EnoughgiftBean item) {
        helper.setText(R.id.carzeng_title,"【赠品】"+item.getTitle());
        // Option title and count joined by an asterisk, for example option "L" with total 2 shows
        // "L*2".
        helper.setText(R.id.carzeng_num,item.getOptiontitle()+"*"+item.getTotal());
    }
}
