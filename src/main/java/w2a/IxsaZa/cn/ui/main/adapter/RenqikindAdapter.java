/*
 * Shows category tabs in renqikindone_item. A check value of 0 draws the title in dark grey and
 * hides the underline view. Any other check value draws the title in green and shows the
 * underline. The title text is set the same way for both states.
 */
package w2a.IxsaZa.cn.ui.main.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.main.bean.RenqikindxuanBean;

public class RenqikindAdapter extends BaseQuickAdapter<RenqikindxuanBean, BaseViewHolder> {
    public RenqikindAdapter(List<RenqikindxuanBean> data) {
        super(R.layout.renqikindone_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RenqikindxuanBean item) {
        TextView renqikind_tv=helper.getView(R.id.renqikind_tv);
        View renqikind_view=helper.getView(R.id.renqikind_view);
        helper.setText(R.id.renqikind_tv,item.getTitle());
        // Both branches set the colour and the visibility, because a recycled row may still carry
        // the other state from its last bind.
        if(item.getCheck()==0){
            renqikind_tv.setTextColor(Color.parseColor("#333333"));
            renqikind_view.setVisibility(View.GONE);
        }else {
            renqikind_tv.setTextColor(Color.parseColor("#3C751C"));
            renqikind_view.setVisibility(View.VISIBLE);
        }
    }
}
