/*
 * Binds each unusable coupon (NoCouponsBean) into the nocaroudercoupon_item row. It fills the
 * deduction amount, spending condition, coupon name, validity text and description straight from
 * the bean.
 */
package w2a.IxsaZa.cn.ui.order.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.order.bean.CarOrderBean;

public class NoCarordercouponAdapter extends BaseQuickAdapter<CarOrderBean.DataBean.NoCouponsBean, BaseViewHolder> {
    String youhuiquanstate;

    public NoCarordercouponAdapter(List<CarOrderBean.DataBean.NoCouponsBean> data, String youhuiquanstate) {
        super(R.layout.nocaroudercoupon_item, data);
        this.youhuiquanstate = youhuiquanstate;

    }

    @Override
    protected void convert(BaseViewHolder helper, CarOrderBean.DataBean.NoCouponsBean item) {
        helper.setText(R.id.youhuiquan_money, item.getDeduct());
        // The condition is "满" followed by the threshold and the back string. For example, enough
        // "100" and backstr "X" give "满100X".
        helper.setText(R.id.youhuiquan_tiaojian, "满" + item.getEnough() + item.getBackstr());
        helper.setText(R.id.youhuiquan_title, item.getCouponname());
        helper.setText(R.id.youhuiquan_time, item.getTimestr());
        helper.setText(R.id.youhuiquan_desc, item.getDesc());




    }
}
