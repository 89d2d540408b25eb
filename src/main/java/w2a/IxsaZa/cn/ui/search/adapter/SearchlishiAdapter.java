/*
 * Shows each saved search term as one row of the searchlishi_item layout, with the string written
 * into that row's search_lishi text view.
 */
package w2a.IxsaZa.cn.ui.search.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import w2a.IxsaZa.cn.R;

public class SearchlishiAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public SearchlishiAdapter(List<String> data) {
        super(R.layout.searchlishi_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.search_lishi,item);

    }



}
