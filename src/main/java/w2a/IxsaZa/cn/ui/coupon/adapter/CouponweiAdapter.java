/*
 * Displays coupon entries as rows of the couponwei_item layout. BaseQuickAdapter inflates a row
 * for each entry and calls convert with the row's holder and its entry.
 */
package w2a.IxsaZa.cn.ui.coupon.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.coupon.bean.CouponBean;

public class CouponweiAdapter extends BaseQuickAdapter<CouponBean.DataBean.ListBean, BaseViewHolder> {
    public CouponweiAdapter(List<CouponBean.DataBean.ListBean> data) {
        super(R.layout.couponwei_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponBean.DataBean.ListBean item) {
        // Concatenating "" makes the getTitle3 value a String, so setText is handed text whatever
        // type the getter returns.
        helper.setText(R.id.couponwei_money, item.getTitle3() + "");
        helper.setText(R.id.couponwei_tiaojian, item.getTitle2());
        helper.setText(R.id.couponwei_title, item.getCouponname());
        helper.setText(R.id.couponwei_time, item.getTimestr());
    }
}
