/*
 * Shows a list of day entries, drawing each row's day text in either a highlight or a default
 * colour set depending on whether that entry is in sel. initSelect makes one row the only pick and
 * rebinds every row, so only that row shows highlighted.
 */
package w2a.IxsaZa.cn.ui.order.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.order.bean.TimeBean;

public class TimeLeftAdapter extends BaseQuickAdapter<TimeBean, BaseViewHolder> {
    /**
     * Holds the picked entries. initSelect keeps it at exactly one, and convert tests it with
     * contains, so TimeBean's equals decides which rows count as picked.
     */
    List<TimeBean> sel = new ArrayList<>();

    public TimeLeftAdapter(List<TimeBean> data) {
        super(R.layout.item_left_time, data);
    }

    public List<TimeBean> getSel() {
        return sel;
    }

    @Override
    protected void convert(BaseViewHolder helper, TimeBean item) {
        helper.setText(R.id.value_tv, item.getDay());
        if (sel.contains(item)) {
            helper.setBackgroundColor(R.id.content_layout, Color.parseColor("#ffffff"));
            helper.setTextColor(R.id.value_tv, Color.parseColor("#3C751C"));
        } else {
            helper.setBackgroundColor(R.id.content_layout, Color.parseColor("#F6F6F6"));
            helper.setTextColor(R.id.value_tv, Color.parseColor("#333333"));
        }
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside getData(). Otherwise it returns the
     * picked bean's getTime() list.
     */
    public List<String> initSelect(int position) {
        sel.clear();
        sel.add(getData().get(position));
        notifyDataSetChanged();
        return sel.get(0).getTime();
    }
}
