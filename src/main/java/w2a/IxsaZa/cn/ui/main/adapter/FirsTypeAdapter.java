/*
 * Shows goods kind entries with a name and a sub name, drawing the selected entry in a highlight
 * colour set and every other entry in a default set. addSel replaces the selection and redraws
 * every row, so at most one entry is highlighted at a time.
 */
package w2a.IxsaZa.cn.ui.main.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundTextView;
import com.flyco.roundview.RoundViewDelegate;

import java.util.ArrayList;
import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.main.bean.FirstGoodskindBean;

public class FirsTypeAdapter extends BaseQuickAdapter<FirstGoodskindBean.DataBean, BaseViewHolder> {
    /**
     * Holds at most one entry after addSel; List.contains checks membership with the bean's
     * equals.
     */
    private List<FirstGoodskindBean.DataBean>select=new ArrayList<>();
    public FirsTypeAdapter(List<FirstGoodskindBean.DataBean> data) {
        super(R.layout.item_first_type, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FirstGoodskindBean.DataBean item) {
        helper.setText(R.id.name_tv,item.getName());
        helper.setText(R.id.sub_name_tv,item.getSub_name());
        RoundTextView subName= helper.getView(R.id.sub_name_tv);
        // The sub name's background colour is changed through the round view's delegate rather
        // than through the view's own background.
        RoundViewDelegate delegate = subName.getDelegate();
        if (select.contains(item)){
            helper.setTextColor(R.id.name_tv, Color.parseColor("#37860B"));
            helper.setTextColor(R.id.sub_name_tv, Color.parseColor("#FDFCFC"));
            delegate.setBackgroundColor(Color.parseColor("#37860B"));
        }else {
            helper.setTextColor(R.id.name_tv, Color.parseColor("#333333"));
            helper.setTextColor(R.id.sub_name_tv, Color.parseColor("#999999"));
            delegate.setBackgroundColor(Color.parseColor("#FBFBFA"));
        }
    }

    public void addSel(FirstGoodskindBean.DataBean itemBean){
        select.clear();
        select.add(itemBean);
        notifyDataSetChanged();
    }
}
