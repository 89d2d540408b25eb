/*
 * Binds each coupon to a card that shows its deduct amount, second title, coupon name and usage
 * text exactly as given. Taps on the youhuiquan_lingqu view go to the adapter's item-child click
 * listener, so the owner that registers that listener decides what the tap does.
 */
package w2a.IxsaZa.cn.ui.goods.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.goods.bean.YouhuiquanBean;

public class YouhuiquanAdapter extends BaseQuickAdapter<YouhuiquanBean.DataBean.ListBean, BaseViewHolder> {

    public YouhuiquanAdapter(List<YouhuiquanBean.DataBean.ListBean> data) {
        super(R.layout.youhuiquan_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, YouhuiquanBean.DataBean.ListBean item) {
        helper.setText(R.id.youhuiquan_money, item.getDeduct());
        helper.setText(R.id.youhuiquan_tiaojian, item.getTitle2());
        helper.setText(R.id.youhuiquan_title, item.getCouponname());
        helper.setText(R.id.youhuiquan_time, item.getUsestr());
        helper.addOnClickListener(R.id.youhuiquan_lingqu);
    }
}
