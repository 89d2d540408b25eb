/*
 * Shows a plain list of strings, one per carmanzeng_item row, by writing each string unchanged
 * into that row's carmanzeng_tv text view.
 */
package w2a.IxsaZa.cn.ui.main.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import w2a.IxsaZa.cn.R;

public class CarmanzengAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public CarmanzengAdapter(List<String> dataList) {
        super(R.layout.carmanzeng_item, dataList);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView textView = helper.getView(R.id.carmanzeng_tv);
        textView.setText(item);
    }
}
