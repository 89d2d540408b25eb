/*
 * Binds each category entry to a recycled row, showing its name above its sub-name. Whether the
 * entry's check number is 1 decides how both are styled. The caller marks the chosen entry by
 * setting that number and refreshing the adapter; convert only reads it.
 */
package w2a.IxsaZa.cn.ui.main.adapter;

import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundTextView;

import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.main.bean.FirstGoodskindziBean;

public class FirstFenleiyiAdapter extends BaseQuickAdapter<FirstGoodskindziBean, BaseViewHolder> {

    public FirstFenleiyiAdapter(List<FirstGoodskindziBean> data) {
        super(R.layout.firstkindone_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FirstGoodskindziBean item) {
        TextView tvup = helper.getView(R.id.firstkind_tvup);
        RoundTextView tvdown = helper.getView(R.id.firstkind_tvdown);
        tvup.setText(item.getName());
        tvdown.setText(item.getSub_name());
        LinearLayout lin = helper.getView(R.id.firsrkindone_lin);
        // Both branches set every style because rows are recycled. A value of 1 gets size 17 and
        // the filled sub-name pill; any other value restores size 16 and the plain pill.
        if (item.getChecknum() == 1) {
            tvup.setTextColor(Color.parseColor("#FC420A"));
            tvup.setTextSize(17);
            tvdown.getDelegate().setBackgroundColor(Color.parseColor("#FC420A"));
            tvdown.setTextColor(Color.parseColor("#FDFCFC"));

        } else {
            tvup.setTextColor(Color.parseColor("#333333"));
            tvup.setTextSize(16);
            tvdown.getDelegate().setBackgroundColor(Color.parseColor("#FBFBFA"));
            tvdown.setTextColor(Color.parseColor("#999999"));
        }
    }
}
