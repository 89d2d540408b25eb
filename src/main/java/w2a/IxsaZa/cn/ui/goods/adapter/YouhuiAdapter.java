/*
 * Binds each coupon in the list to a row that shows only the coupon's name, using the youhui_item
 * layout; no click targets are registered here.
 */
package w2a.IxsaZa.cn.ui.goods.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.goods.bean.YouhuiquanBean;

public class YouhuiAdapter extends BaseQuickAdapter<YouhuiquanBean.DataBean.ListBean, BaseViewHolder> {

    public YouhuiAdapter(List<YouhuiquanBean.DataBean.ListBean> data) {
        super(R.layout.youhui_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, YouhuiquanBean.DataBean.ListBean item) {
        helper.setText(R.id.youhui_tv, item.getCouponname());
    }
}
