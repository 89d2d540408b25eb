/*
 * Shows each string of a plain list in a row, writing the same string into both text views of the
 * row layout.
 */
package w2a.IxsaZa.cn.ui.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import w2a.IxsaZa.cn.R;

public class FirstHotAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public FirstHotAdapter( List<String> data) {
        super(R.layout.firsthot_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.firsthot_tv,item);
        helper.setText(R.id.firsthot_tv2,item);
    }
}
