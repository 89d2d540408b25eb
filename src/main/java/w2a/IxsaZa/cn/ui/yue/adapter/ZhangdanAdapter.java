/*
 * Binds each Zhangdanbean list entry into the same jifenmingxi_item layout TixianAdapter uses:
 * remark as title, creation time, and num as the amount.
 */
package w2a.IxsaZa.cn.ui.yue.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.yue.bean.Zhangdanbean;

public class ZhangdanAdapter extends BaseQuickAdapter<Zhangdanbean.DataBean.ListBean, BaseViewHolder> {
    public ZhangdanAdapter(List<Zhangdanbean.DataBean.ListBean> data) {
        super(R.layout.jifenmingxi_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Zhangdanbean.DataBean.ListBean item) {
        helper.setText(R.id.jifenxiangqing_title, item.getRemark());
        helper.setText(R.id.jifenxiangqing_time, item.getCreatetime());
        // The fee TextView in that layout is not set here, so it shows whatever the layout itself
        // defines.
        helper.setText(R.id.jifenxiangqing_score, item.getNum());
    }
}
