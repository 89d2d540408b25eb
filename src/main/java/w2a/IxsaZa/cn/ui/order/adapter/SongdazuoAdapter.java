/*
 * Binds text rows where selection changes both the row background and the text color. Check 0 gets
 * a light grey background with default text. Any other value gets a white background with the
 * highlight text color.
 */
package w2a.IxsaZa.cn.ui.order.adapter;

import android.graphics.Color;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.order.bean.SongdazuoBean;

public class SongdazuoAdapter extends BaseQuickAdapter<SongdazuoBean, BaseViewHolder> {
    public SongdazuoAdapter(List<SongdazuoBean> data) {
        super(R.layout.songdazuo_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SongdazuoBean item) {
        helper.setText(R.id.songdazuotext,item.getText());
        RelativeLayout rela=helper.getView(R.id.songdazuorela);
        TextView textView=helper.getView(R.id.songdazuotext);
        // Both views are reset in each branch, because rows are reused and would otherwise keep
        // the previous item's colors.
        if(item.getCheck()==0){
            rela.setBackgroundColor(Color.parseColor("#F6F6F6"));
            textView.setTextColor(Color.parseColor("#333333"));
        }else {
            rela.setBackgroundColor(Color.parseColor("#ffffff"));
            textView.setTextColor(Color.parseColor("#3C751C"));
        }
    }
}
