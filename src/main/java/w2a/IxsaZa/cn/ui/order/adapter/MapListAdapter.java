/*
 * Binds DituBean entries into maplist_item timeline rows. Only the row at position 0 is
 * highlighted: it shows the vehicle icon, and its text, connecting line and dot use #3C751C. Every
 * other row hides the icon and uses #828282 for the same four views. Each bind sets all of these
 * views, so recycled rows don't carry over the highlight.
 */
package w2a.IxsaZa.cn.ui.order.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundViewDelegate;

import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.order.bean.DituBean;

public class MapListAdapter extends BaseQuickAdapter<DituBean, BaseViewHolder> {

    public MapListAdapter(List<DituBean> data) {
        super(R.layout.maplist_item,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DituBean item) {
        ImageView maplist_che=helper.getView(R.id.maplist_che);
        TextView maplist_address=helper.getView(R.id.maplist_address);
        TextView maplist_time=helper.getView(R.id.maplist_time);
        RoundRelativeLayout maplist_dian=helper.getView(R.id.maplist_dian);
        View maplist_xian=helper.getView(R.id.maplist_xian);

        // The dot is a RoundRelativeLayout, so its fill color is set through its
        // RoundViewDelegate, which draws the rounded background.
        RoundViewDelegate delegate = maplist_dian.getDelegate();
        //判断当前选中条目
        if(helper.getPosition()==0){
            maplist_che.setVisibility(View.VISIBLE);
            maplist_address.setTextColor(Color.parseColor("#3C751C"));
            maplist_time.setTextColor(Color.parseColor("#3C751C"));
            maplist_xian.setBackgroundColor(Color.parseColor("#3C751C"));
            delegate.setBackgroundColor(Color.parseColor("#3C751C"));
        }else{
            // INVISIBLE rather than GONE keeps the icon's space, so the text in later rows lines
            // up with the first row.
            maplist_che.setVisibility(View.INVISIBLE);
            maplist_address.setTextColor(Color.parseColor("#828282"));
            maplist_time.setTextColor(Color.parseColor("#828282"));
            maplist_xian.setBackgroundColor(Color.parseColor("#828282"));
            delegate.setBackgroundColor(Color.parseColor("#828282"));
        }
        helper.setText(R.id.maplist_address,item.getDesc());
        helper.setText(R.id.maplist_time,item.getTime());

    }
}
