/*
 * Lists the open teams of a group deal in tuangoupeople_item rows, each with an avatar, a name, a
 * member count and a countdown. The residual time, in seconds, is split into hours, minutes and
 * seconds by three static helpers. Those values are passed to a HeiziCountDownTimerView, which is
 * started each time a row is bound. Taps on the join view go to the adapter's item-child click
 * listener.
 */
package w2a.IxsaZa.cn.ui.tuangou.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.widget.HeiziCountDownTimerView;
import w2a.IxsaZa.cn.ui.tuangou.bean.GroupDetailBean;

public class TuangoupeopleAdapter extends BaseQuickAdapter<GroupDetailBean.DataBean.OthersBean.TeamsBean, BaseViewHolder> {

    public TuangoupeopleAdapter(List<GroupDetailBean.DataBean.OthersBean.TeamsBean> data) {
        super(R.layout.tuangoupeople_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupDetailBean.DataBean.OthersBean.TeamsBean item) {
        CircleImageView tgpeople_head = helper.getView(R.id.tgpeople_head);
        Glide.with(mContext).load(item.getAvatar()).into(tgpeople_head);
        helper.setText(R.id.tgpeople_name,item.getName());
        HeiziCountDownTimerView tgpeople_time = helper.getView(R.id.tgpeople_time);
        // The residual time is in seconds. For example, 7384 splits into 2 hours (7384/3600), then
        // the remainder 184 gives 3 minutes and 4 seconds.
        tgpeople_time.setTime(transfomshi(item.getResidualtime()),transfomfen(item.getResidualtime()),transfommiao(item.getResidualtime()));
        tgpeople_time.start();
        helper.setText(R.id.tgpeople_people,item.getNum()+"人");
        helper.addOnClickListener(R.id.tgpeople_qupintuan);
    }
    /**
     * Whole hours, with no upper bound: 90000 seconds gives 25. Integer division truncates toward
     * zero.
     */
    public static int transfomshi(int time){
        return time/3600;
    }

    /**
     * Minutes within the current hour, from 0 to 59 for non-negative input.
     */
    public static int transfomfen(int time){
        int x=time%3600;
        return x/60;
    }

    /**
     * Seconds within the minute. Taking %3600 first does not change the %60 result, because 60
     * divides 3600.
     */
    public static int transfommiao(int time){
        int x=time%3600;
        return x%60;
    }
}
