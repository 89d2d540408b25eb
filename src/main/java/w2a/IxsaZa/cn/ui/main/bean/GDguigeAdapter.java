/*
 * Binds a list of GDguigeBean items to rows inflated from the gdguige_item layout. For each item
 * it writes the title into one RoundTextView and styles that view according to the item's check
 * value.
 */
package w2a.IxsaZa.cn.ui.main.bean;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundTextView;
import com.flyco.roundview.RoundViewDelegate;

import java.util.List;

import w2a.IxsaZa.cn.R;

public class GDguigeAdapter extends BaseQuickAdapter<GDguigeBean, BaseViewHolder> {


    public GDguigeAdapter(List<GDguigeBean> data) {
        super(R.layout.gdguige_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GDguigeBean item) {
        helper.setText(R.id.gdguige_round, item.getTitle());
        RoundTextView viewById = helper.getView(R.id.gdguige_round);
        RoundViewDelegate delegate = viewById.getDelegate();


        // Both branches set the background and the text colour because row views are recycled;
        // setting only the selected style would leave it on a reused row. Only a check value of 1
        // counts as selected, and any other value takes the else branch.
        if (item.check == 1) {
            delegate.setBackgroundColor(Color.parseColor("#3C751C"));
            viewById.setTextColor(Color.parseColor("#ffffff"));
        } else {
            delegate.setBackgroundColor(Color.parseColor("#F8F6F7"));
            viewById.setTextColor(Color.parseColor("#999999"));
        }

    }
}
