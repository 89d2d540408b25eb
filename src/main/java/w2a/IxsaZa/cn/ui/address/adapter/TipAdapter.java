/*
 * Shows each string of the list as the text of a round tip chip in a tip_item row; nothing else is
 * bound.
 */
package w2a.IxsaZa.cn.ui.address.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundTextView;

import java.util.List;

import w2a.IxsaZa.cn.R;

public class TipAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public TipAdapter(List<String> data) {
        super(R.layout.tip_item,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        RoundTextView newshaddress_tip=helper.getView(R.id.newshaddress_tip);
        newshaddress_tip.setText(item);
    }
}
