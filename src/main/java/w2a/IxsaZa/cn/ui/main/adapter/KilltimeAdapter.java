/*
 * Fills each row of the timed-sale picker with its start hour and status text. The select flag
 * decides which of two labels shows the time, and the current hour decides whether the time is
 * marked as tomorrow.
 */
package w2a.IxsaZa.cn.ui.main.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundTextView;

import java.util.Calendar;
import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.main.bean.KilltimeselectBean;

public class KilltimeAdapter extends BaseQuickAdapter<KilltimeselectBean,BaseViewHolder> {
    public KilltimeAdapter(List<KilltimeselectBean> data) {
        super(R.layout.killtime_item,data);
    }

    @Override
    protected void convert( BaseViewHolder helper,  KilltimeselectBean item) {
        RoundTextView kaishi_rt=helper.getView(R.id.killtime_time_rt);
        TextView jiang_tv=helper.getView(R.id.killtime_time_tv);
        // A selected slot (select == 1) shows the rounded label and hides the plain one, and any
        // other value does the reverse. Both branches format the time in the same way.
        if (item.getSelect()==1){
            kaishi_rt.setVisibility(View.VISIBLE);
            jiang_tv.setVisibility(View.GONE);
            Calendar calendar = Calendar.getInstance();
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            // The test is strictly greater, so at 15:xx a slot of 14 reads "明日14:00", but at 14:xx
            // it still reads "14:00".
            if (hour>item.getTime()){
                kaishi_rt.setText("明日"+item.getTime()+":00");
            }else{
                kaishi_rt.setText(item.getTime()+":00");
            }
        }else{
            kaishi_rt.setVisibility(View.GONE);
            jiang_tv.setVisibility(View.VISIBLE);
            Calendar calendar = Calendar.getInstance();
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            if (hour>item.getTime()){
                jiang_tv.setText("明日"+item.getTime()+":00");
            }else{
                jiang_tv.setText(item.getTime()+":00");
            }
        }
        // The status text is set for every row, whatever its selection.
        helper.setText(R.id.killtime_tv,item.getStatustv());
    }
}
