/*
 * Displays coupon entries as rows of the couponyi_item layout. BaseQuickAdapter inflates a row for
 * each entry and fills it through convert.
 */
package w2a.IxsaZa.cn.ui.coupon.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.coupon.bean.CouponBean;

public class CouponyiAdapter extends BaseQuickAdapter<CouponBean.DataBean.ListBean, BaseViewHolder> {
    public CouponyiAdapter(List<CouponBean.DataBean.ListBean> data) {
        super(R.layout.couponyi_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponBean.DataBean.ListBean item) {
        // Adding "" converts the getTitle3 value to a String before it goes to setText, whatever
        // type the getter returns.
        helper.setText(R.id.couponyi_money, item.getTitle3() + "");
        helper.setText(R.id.couponyi_tiaojian, item.getTitle2());
        helper.setText(R.id.couponyi_title, item.getCouponname());
        helper.setText(R.id.couponyi_time, item.getTimestr());
    }
}
