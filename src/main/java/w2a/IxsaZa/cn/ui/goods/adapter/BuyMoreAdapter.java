/*
 * Binds each full-reduction rule to a row showing its item-count threshold and its price, with a
 * tappable add-purchase button.
 */
package w2a.IxsaZa.cn.ui.goods.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.goods.bean.FullCutPriceBean;

public class BuyMoreAdapter extends BaseQuickAdapter<FullCutPriceBean.RuleBean, BaseViewHolder> {
    public BuyMoreAdapter(List<FullCutPriceBean.RuleBean> data) {
        super(R.layout.item_buy_more, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FullCutPriceBean.RuleBean item) {
        helper.setText(R.id.value1_tv, "满" + item.getNum() + "件");
        helper.setText(R.id.value2_tv, item.getPrice());
        // The click is only registered here, so the owning screen handles it through the adapter's
        // item child click listener.
        helper.addOnClickListener(R.id.add_purchase_tv);

    }
}
