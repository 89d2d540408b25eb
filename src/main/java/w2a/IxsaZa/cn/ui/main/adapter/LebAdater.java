/*
 * Shows each label of a group-buy item as a rounded tag with the server-supplied background colour
 * and name.
 */
package w2a.IxsaZa.cn.ui.main.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundTextView;
import com.flyco.roundview.RoundViewDelegate;

import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.main.bean.FirstpageBean;

public class LebAdater extends BaseQuickAdapter<FirstpageBean.DataBean.SpellBean.ListBeanX.LabelBean,BaseViewHolder> {
    public LebAdater(List<FirstpageBean.DataBean.SpellBean.ListBeanX.LabelBean> data) {
        super(R.layout.tgleb_item,data);
    }

    @Override
    protected void convert( BaseViewHolder helper,  FirstpageBean.DataBean.SpellBean.ListBeanX.LabelBean item) {
       RoundTextView leb_tv=helper.getView(R.id.leb_tv);
        RoundViewDelegate delegate=leb_tv.getDelegate();
        // bgcolor must be a string that Color.parseColor accepts, such as "#RRGGBB", or parsing
        // throws IllegalArgumentException.
        delegate.setBackgroundColor(Color.parseColor(item.getBgcolor()));
        leb_tv.setText(item.getLabelname());
    }
}
