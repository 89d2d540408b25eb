/*
 * Binds each store label into the neartiptem chip. The label name becomes the text, and the
 * label's bgcolor string is parsed once for the outline and again for the text colour.
 */
package w2a.IxsaZa.cn.ui.order.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundTextView;
import com.flyco.roundview.RoundViewDelegate;

import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.order.bean.CarOrderNearBean;

public class NeartipAdapter extends BaseQuickAdapter<CarOrderNearBean.DataBean.ListBean.LabelsBean, BaseViewHolder> {
    public NeartipAdapter(List<CarOrderNearBean.DataBean.ListBean.LabelsBean> data) {
        super(R.layout.neartiptem, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarOrderNearBean.DataBean.ListBean.LabelsBean item) {
        RoundTextView tip_rt = helper.getView(R.id.tip_rt);
        RoundViewDelegate delegate = tip_rt.getDelegate();
        tip_rt.setText(item.getLabelname());
        // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB. It throws
        // IllegalArgumentException for a string it cannot parse, which would fail this row's bind.
        delegate.setStrokeColor(Color.parseColor(item.getBgcolor()));
        tip_rt.setTextColor(Color.parseColor(item.getBgcolor()));
    }
}
