/*
 * Shows each gift entry of a goods detail as a row with its title and hides the tip badge on every
 * bind.
 */
package w2a.IxsaZa.cn.ui.goods.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundTextView;

import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.goods.bean.GoodDetailBean;

public class ManzengAdapter extends BaseQuickAdapter<GoodDetailBean.DataBean.GiftBean,BaseViewHolder> {

    public ManzengAdapter(List<GoodDetailBean.DataBean.GiftBean> data){
        super(R.layout.manzeng_item,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodDetailBean.DataBean.GiftBean item) {

        helper.setText(R.id.manzneg_title,item.getTitle());

        RoundTextView tip = helper.getView(R.id.manzeng_tip);
        // Because this runs on every bind, the tip view stays gone even when a row is recycled.
        tip.setVisibility(View.GONE);
    }
}
