/*
 * Binds each Tixianbean list entry into the jifenmingxi_item row: type string as title, creation
 * time, money amount, and a service-fee line.
 */
package w2a.IxsaZa.cn.ui.yue.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.yue.bean.Tixianbean;

public class TixianAdapter extends BaseQuickAdapter<Tixianbean.DataBean.ListBean, BaseViewHolder> {
    public TixianAdapter(List<Tixianbean.DataBean.ListBean> data) {
        super(R.layout.jifenmingxi_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Tixianbean.DataBean.ListBean item) {
        helper.setText(R.id.jifenxiangqing_title, item.getTypestr());
        helper.setText(R.id.jifenxiangqing_time, item.getCreatetime());
        helper.setText(R.id.jifenxiangqing_score, item.getMoney());
        // Only the fee row is composed; a null deduction amount would show as the text "null"
        // after the fixed label, as Java string concatenation produces.
        helper.setText(R.id.jifenxiangqing_fuwufei, "提现服务费 " + item.getDeductionmoney());
    }
}
