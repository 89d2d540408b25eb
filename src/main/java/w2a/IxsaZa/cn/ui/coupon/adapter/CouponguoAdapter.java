/*
 * Displays coupon entries as rows of the couponguo_item layout. BaseQuickAdapter inflates one row
 * for each entry and passes it to convert along with that entry.
 */
package w2a.IxsaZa.cn.ui.coupon.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.coupon.bean.CouponBean;

public class CouponguoAdapter extends BaseQuickAdapter<CouponBean.DataBean.ListBean, BaseViewHolder> {
    public CouponguoAdapter(List<CouponBean.DataBean.ListBean> data) {
        super(R.layout.couponguo_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponBean.DataBean.ListBean item) {
        // Appending "" turns the getTitle3 value into a String, so setText receives text whatever
        // type the getter returns.
        helper.setText(R.id.couponguo_money, item.getTitle3() + "");
        helper.setText(R.id.couponguo_tiaojian, item.getTitle2());
        helper.setText(R.id.couponguo_title, item.getCouponname());
        helper.setText(R.id.couponguo_time, item.getTimestr());
    }
}
