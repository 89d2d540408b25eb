/*
 * Shows each string in the list as the title text of one row, with no other binding or click
 * handling.
 */
package w2a.IxsaZa.cn.ui.goods.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import w2a.IxsaZa.cn.R;

public class DuomaiAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public DuomaiAdapter(List<String> data) {
        super(R.layout.duomai_item, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.duomai_title, item);

    }
}
