/*
 * Renders a list of text entries, each paired with a tick icon; the entry's colour flag picks
 * between two icon resources and two text colours.
 */
package w2a.IxsaZa.cn.ui.main.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.main.bean.FirstlvBean;

public class Firstlvadapter extends BaseQuickAdapter<FirstlvBean, BaseViewHolder> {
    public Firstlvadapter(List<FirstlvBean> data) {
        super(R.layout.first_lvitem, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FirstlvBean item) {
        TextView textView = helper.getView(R.id.lv_tv);
        textView.setText(item.getText());
        ImageView imageView = helper.getView(R.id.lv_gou);
        // Only 0 selects huigou and its text colour, and any other value takes the other branch.
        // Both branches set both icon and colour so a recycled row never keeps the previous
        // entry's look.
        if (item.getColor() == 0) {
            imageView.setImageResource(R.mipmap.huigou);
            textView.setTextColor(Color.parseColor("#767676"));
        } else {
            imageView.setImageResource(R.mipmap.lvgou);
            textView.setTextColor(Color.parseColor("#3C751C"));
        }
    }
}
