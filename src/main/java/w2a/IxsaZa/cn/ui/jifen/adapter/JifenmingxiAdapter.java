/*
 * Binds each list entry of a JifenmingxiBean response to one row inflated from jifenmingxi_item,
 * copying the entry's remark, creation time and num into three text views.
 */
package w2a.IxsaZa.cn.ui.jifen.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.jifen.beans.JifenmingxiBean;

public class JifenmingxiAdapter extends BaseQuickAdapter<JifenmingxiBean.DataBean.ListBean, BaseViewHolder> {
    
    public JifenmingxiAdapter(List<JifenmingxiBean.DataBean.ListBean> data) {
        // The list passed in becomes the adapter's backing data, and the base adapter calls
        // convert once for each visible row.
        super(R.layout.jifenmingxi_item, data);
    }
    
    //显示一条积分明细：说明、时间、分数
    @Override
    protected void convert(BaseViewHolder helper, JifenmingxiBean.DataBean.ListBean item) {
        helper.setText(R.id.jifenxiangqing_title, item.getRemark());
        helper.setText(R.id.jifenxiangqing_time, item.getCreatetime());
        helper.setText(R.id.jifenxiangqing_score, item.getNum());
    }
}
