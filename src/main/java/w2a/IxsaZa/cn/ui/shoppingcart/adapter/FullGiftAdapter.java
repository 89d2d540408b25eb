/*
 * Lists the full-gift entries of a cart item, one row per entry showing its title and quantity.
 */
package w2a.IxsaZa.cn.ui.shoppingcart.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.main.bean.MyCarBean;

public class FullGiftAdapter extends BaseQuickAdapter<MyCarBean.DataBean.ListBean.EnoughgiftBean, BaseViewHolder> {
    public FullGiftAdapter(List<MyCarBean.DataBean.ListBean.EnoughgiftBean> data) {
        super(R.layout.item_full_gift, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCarBean.DataBean.ListBean.EnoughgiftBean item) {
        // The label shows only on the row at layout position 0, so it heads the list once and
        // every later row hides it.
        helper.setVisible(R.id.full_gift_label_tv, helper.getLayoutPosition() == 0);
        helper.setText(R.id.full_gift_title_tv, item.getTitle());
        // A total of 3 displays as "X3".
        helper.setText(R.id.full_gift_number_tv, "X" + item.getTotal());
    }
}
