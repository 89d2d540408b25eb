/*
 * Binds CarOrderBean's nested gift entries into the same carzeng_item rows, with a gift-prefixed
 * title and an option-and-count line.
 */
package w2a.IxsaZa.cn.ui.order.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.order.bean.CarOrderBean;

public class OrderzengAdapter extends BaseQuickAdapter<CarOrderBean.DataBean.GoodsBean.EnoughgiftBean, BaseViewHolder> {
    public OrderzengAdapter(List<CarOrderBean.DataBean.GoodsBean.EnoughgiftBean> data) {
        super(R.layout.carzeng_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarOrderBean.DataBean.GoodsBean.EnoughgiftBean item) {
        helper.setText(R.id.carzeng_title,"【赠品】"+item.getTitle());
        // String concatenation prints a null option title or total as the text "null" rather than
        // failing.
        helper.setText(R.id.carzeng_num,item.getOptiontitle()+"*"+item.getTotal());
    }
}
