/*
 * Binds coupon entries into caroudercoupon_item rows. Each row shows the deduct amount, a
 * condition line, the coupon name, the time and the description, and the use button is registered
 * as a child click. The state string passed to the constructor is kept in a field.
 */
package w2a.IxsaZa.cn.ui.order.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.order.bean.CarOrderBean;

public class CarordercouponAdapter extends BaseQuickAdapter<CarOrderBean.DataBean.CouponsBean, BaseViewHolder> {
    String youhuiquanstate;

    public CarordercouponAdapter(List<CarOrderBean.DataBean.CouponsBean> data, String youhuiquanstate) {
        super(R.layout.caroudercoupon_item,data);
        this.youhuiquanstate=youhuiquanstate;
    }

    @Override
    protected void convert(BaseViewHolder helper, CarOrderBean.DataBean.CouponsBean item) {
        //先展示金额
        helper.setText(R.id.youhuiquan_money,item.getDeduct());
        // The condition line is a fixed prefix, then enough, then backstr, joined with no
        // separator; an enough of 100 gives the prefix followed by "100" and then backstr.
        helper.setText(R.id.youhuiquan_tiaojian,"满"+item.getEnough()+item.getBackstr());
        helper.setText(R.id.youhuiquan_title,item.getCouponname());
        helper.setText(R.id.youhuiquan_time,item.getTimestr());
        helper.setText(R.id.youhuiquan_desc,item.getDesc());
        // Taps on youhuiquan_shiyong go to the listener set with BaseQuickAdapter's
        // setOnItemChildClickListener, not to the row click.
        helper.addOnClickListener(R.id.youhuiquan_shiyong);
    }
}
