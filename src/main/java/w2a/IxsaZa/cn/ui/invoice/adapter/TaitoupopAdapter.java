/*
 * Binds each TaitouBean list entry to the taitoupop_item layout, putting getName into title and
 * getTax_id into numbers; it sets up no click handling of its own.
 */
package w2a.IxsaZa.cn.ui.invoice.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.invoice.bean.TaitouBean;

public class TaitoupopAdapter extends BaseQuickAdapter<TaitouBean.DataBean.ListBean, BaseViewHolder> {
    public TaitoupopAdapter(List<TaitouBean.DataBean.ListBean> data) {
        super(R.layout.taitoupop_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaitouBean.DataBean.ListBean item) {
        helper.setText(R.id.title,item.getName());
        helper.setText(R.id.numbers,item.getTax_id());
    }
}
