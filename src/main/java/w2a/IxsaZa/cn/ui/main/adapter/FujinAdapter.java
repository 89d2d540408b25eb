/*
 * Shows each string of a plain list as the text of one row; the list supplies order and content,
 * and no clicks are registered here.
 */
package w2a.IxsaZa.cn.ui.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import w2a.IxsaZa.cn.R;

public class FujinAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public FujinAdapter( List<String> data) {
        super(R.layout.firstfujin_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.fujinitem_tv,item);
    }
}
