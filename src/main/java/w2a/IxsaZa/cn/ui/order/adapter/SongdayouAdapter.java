/*
 * Binds plain text rows whose text color marks selection. Check 0 gets the default color and any
 * non-zero check gets the highlight color.
 */
package w2a.IxsaZa.cn.ui.order.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.order.bean.SongdayouBean;

public class SongdayouAdapter extends BaseQuickAdapter<SongdayouBean, BaseViewHolder> {
    public SongdayouAdapter(List<SongdayouBean> data) {
        super(R.layout.songdayou_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SongdayouBean item) {
        helper.setText(R.id.songdayou_tv,item.getText());
        // The same view setText just filled; setting its color on both branches keeps reused rows
        // from showing a stale highlight.
        TextView textView=helper.getView(R.id.songdayou_tv);
        if (item.getCheck()==0){
            textView.setTextColor(Color.parseColor("#333333"));
        }else {
            textView.setTextColor(Color.parseColor("#3C751C"));
        }
    }
}
