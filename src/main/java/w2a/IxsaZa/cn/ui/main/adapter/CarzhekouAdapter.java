/*
 * Fills each carzhekou_item row from an ItemPromotionBean, putting its label into label_tv and its
 * getDec value into dec_tv. These rows have no click handling.
 */
package w2a.IxsaZa.cn.ui.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.main.bean.ItemPromotionBean;

public class CarzhekouAdapter extends BaseQuickAdapter<ItemPromotionBean, BaseViewHolder> {
    public CarzhekouAdapter(List<ItemPromotionBean> dataList) {
        super(R.layout.carzhekou_item, dataList);
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemPromotionBean item) {
        helper.setText(R.id.label_tv, item.getLabel());
        helper.setText(R.id.dec_tv, item.getDec());
    }
}
