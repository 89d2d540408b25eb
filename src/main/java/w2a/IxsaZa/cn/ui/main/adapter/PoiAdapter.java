/*
 * Binds a list of plain strings into firstfujin_item rows. BaseQuickAdapter calls convert once per
 * row, and convert writes the string unchanged into fujinitem_tv.
 */
package w2a.IxsaZa.cn.ui.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import w2a.IxsaZa.cn.R;

public class PoiAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public PoiAdapter(List<String> data) {
        super(R.layout.firstfujin_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.fujinitem_tv,item);
    }
}
