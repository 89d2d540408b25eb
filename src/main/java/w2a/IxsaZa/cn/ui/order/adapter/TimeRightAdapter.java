/*
 * Shows a list of time strings and colours a row's text as highlighted when that string is in sel.
 * initSelect replaces the pick with the string at a position and rebinds every row.
 */
package w2a.IxsaZa.cn.ui.order.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import w2a.IxsaZa.cn.R;

public class TimeRightAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    List<String> sel = new ArrayList<>();

    public TimeRightAdapter(List<String> data) {
        super(R.layout.item_right_time, data);
    }

    public List<String> getSel() {
        return sel;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.value_tv, item);
        // Matching is by String equals, so two equal strings in the data would both show as
        // picked.
        helper.setTextColor(R.id.value_tv, Color.parseColor(sel.contains(item) ? "#3C751C" : "#333333"));
    }

    public void initSelect(int position) {
        sel.clear();
        sel.add(getData().get(position));
        notifyDataSetChanged();
    }
}
