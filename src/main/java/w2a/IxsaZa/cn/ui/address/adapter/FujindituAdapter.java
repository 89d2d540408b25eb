/*
 * Lists FujindituBean items in fujinditu_item rows with address and subtitle, and marks only the
 * first row with the dangqian_tv label.
 */
package w2a.IxsaZa.cn.ui.address.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.address.bean.FujindituBean;

public class FujindituAdapter extends BaseQuickAdapter<FujindituBean, BaseViewHolder> {

    public FujindituAdapter(List<FujindituBean> data) {
        super(R.layout.fujinditu_item,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FujindituBean item) {
        TextView dangqian = helper.getView(R.id.dangqian_tv);
        dangqian.setVisibility(View.GONE);
        // Both branches set visibility because recycled holders keep their last state; the row at
        // layout position 0 shows the label, while position 3, for example, hides it.
        if (helper.getLayoutPosition()==0){
            dangqian.setVisibility(View.VISIBLE);
        }else {
            dangqian.setVisibility(View.GONE);
        }
        helper.setText(R.id.dituaddress,item.getAddress());
        helper.setText(R.id.ditusubtitle,item.getSubtitle());
    }
}
