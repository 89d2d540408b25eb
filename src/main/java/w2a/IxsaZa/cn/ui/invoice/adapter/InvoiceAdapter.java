/*
 * Binds each invoice entry to the invoice_item layout, and BaseQuickAdapter calls convert once per
 * visible row; the status text is the fixed literal 待审核 for every row, not read from the entry.
 */
package w2a.IxsaZa.cn.ui.invoice.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.invoice.bean.InvoiceBean;

public class InvoiceAdapter extends BaseQuickAdapter<InvoiceBean.DataBean.ListBean, BaseViewHolder> {
    public InvoiceAdapter(List<InvoiceBean.DataBean.ListBean> data) {
        super(R.layout.invoice_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final InvoiceBean.DataBean.ListBean item) {
        helper.setText(R.id.invoice_state,"待审核");
        helper.setText(R.id.invoice_kaipiao,item.getRece_name());
        helper.setText(R.id.invoice_fukuan,item.getPay_name());
        helper.setText(R.id.invoice_money,item.getAmount());
        helper.setText(R.id.invoice_time,"申请日期："+item.getApply_time());
        // Registers the invoicezuofei view so its taps reach the adapter's item-child click
        // listener, which the caller sets.
        helper.addOnClickListener(R.id.invoicezuofei);
    }
}
