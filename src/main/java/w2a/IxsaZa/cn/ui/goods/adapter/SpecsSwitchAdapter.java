/*
 * Shows options as tabs labelled with their option names and tracks a selection: setItem replaces
 * the selection with the item at a position and redraws every tab. Convert paints a selected tab
 * with a filled background and white text and the rest in grey. getSelItems hands out the live
 * selection list for callers to read.
 */
package w2a.IxsaZa.cn.ui.goods.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundTextView;
import com.flyco.roundview.RoundViewDelegate;

import java.util.ArrayList;
import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.goods.bean.FullCutPriceBean;

public class SpecsSwitchAdapter extends BaseQuickAdapter<FullCutPriceBean, BaseViewHolder> {
    /**
     * setItem clears this before adding, so after that call it holds one item; it starts empty, so
     * no tab is highlighted before the first call.
     */
    private List<FullCutPriceBean> selItems = new ArrayList<>();//选中的数据

    public SpecsSwitchAdapter(List<FullCutPriceBean> data) {
        super(R.layout.item_specs_switch, data);
    }

    public List<FullCutPriceBean> getSelItems() {
        return selItems;
    }

    @Override
    protected void convert(BaseViewHolder helper, FullCutPriceBean item) {
        RoundTextView view = helper.getView(R.id.tab_title_tv);
        view.setText(item.getOption_name());
        RoundViewDelegate delegate = view.getDelegate();
        if (selItems.contains(item)) {
            delegate.setBackgroundColor(mContext.getResources().getColor(R.color.color_3C751C));
            view.setTextColor(mContext.getResources().getColor(R.color.color_FFFFFF));
        } else {
            delegate.setBackgroundColor(mContext.getResources().getColor(R.color.color_F8F6F7));
            view.setTextColor(mContext.getResources().getColor(R.color.color_999999));
        }
    }

    public void setItem(int position) {
        FullCutPriceBean bean = getData().get(position);
        // Choosing the tab that is already selected returns early and skips a full redraw;
        // selecting position 2 and then 0 leaves only item 0 selected.
        if(selItems.contains(bean)) {
            return;
        }
        selItems.clear();
        selItems.add(bean);
        notifyDataSetChanged();
    }
}
