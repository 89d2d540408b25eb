/*
 * Renders a strip of team-member avatars in jghead_item rows and marks the team leader with a
 * badge. JoingroupdetailActivity feeds it the joined orders followed by blank entries, one for
 * each missing member. For an entry with no avatar, no image load is started.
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

public class JoingroupheadAdapter extends BaseQuickAdapter<TeamgroupdetailBean.DataBean.OrdersBean, BaseViewHolder> {

    public JoingroupheadAdapter(List<TeamgroupdetailBean.DataBean.OrdersBean> data) {
        super(R.layout.jghead_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamgroupdetailBean.DataBean.OrdersBean item) {
        RoundTextView jghead_lead = helper.getView(R.id.jghead_lead);
        // Only a heads value of exactly 1 shows the badge. Any other value hides it with GONE, so
        // it takes no space. Both branches set visibility because recycled rows would otherwise
        // keep the previous item's state.
        if (item.getHeads()==1){
            jghead_lead.setVisibility(View.VISIBLE);
        }else {
            jghead_lead.setVisibility(View.GONE);
        }
        CircleImageView jghead_img = helper.getView(R.id.jghead_img);
        // A null avatar skips Glide entirely, so the placeholder entries start no image load.
        if (item.getAvatar()!=null){
            Glide.with(mContext).load(item.getAvatar()).into(jghead_img);
        }
    }
}
