/*
 * Fills pindetail_item rows for a team's orders: a leader badge when heads equals 1, the member
 * avatar when one is present, and a line that joins the start time and heads text.
 */
package w2a.IxsaZa.cn.ui.tuangou.adapter;

import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.tuangou.bean.TeamgroupdetailBean;

public class PindetailAdapter extends BaseQuickAdapter<TeamgroupdetailBean.DataBean.OrdersBean, BaseViewHolder> {

    public PindetailAdapter(List<TeamgroupdetailBean.DataBean.OrdersBean> data) {
        super(R.layout.pindetail_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamgroupdetailBean.DataBean.OrdersBean item) {
        RoundTextView pindetail_lead = helper.getView(R.id.pindetail_lead);

        // Visibility is set in both branches so that a recycled row never keeps the badge of the
        // item it showed before.
        if (item.getHeads()==1){
            pindetail_lead.setVisibility(View.VISIBLE);
        }else {
            pindetail_lead.setVisibility(View.GONE);
        }
        CircleImageView pindetail_img = helper.getView(R.id.pindetail_img);
        // A null avatar means no Glide request is made for this row.
        if (item.getAvatar()!=null){
            Glide.with(mContext).load(item.getAvatar()).into(pindetail_img);
        }
        // The two fields are joined with one space. A null field appears as the text null, because
        // Java string concatenation converts it that way.
        helper.setText(R.id.pindetail_time,item.getStarttime()+" "+item.getHeads_text());
    }
}
