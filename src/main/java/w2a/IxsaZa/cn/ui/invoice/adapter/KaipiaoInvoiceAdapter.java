/*
 * Binds invoice entries to the kaipiaoinvoice_item layout using the same view ids as
 * InvoiceAdapter, but shows the fixed label 已开票 and registers no child click.
 */
package w2a.IxsaZa.cn.ui.invoice.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.invoice.bean.InvoiceBean;

public class KaipiaoInvoiceAdapter extends BaseQuickAdapter<InvoiceBean.DataBean.ListBean, BaseViewHolder> {
    public KaipiaoInvoiceAdapter(List<InvoiceBean.DataBean.ListBean> data) {
        super(R.layout.kaipiaoinvoice_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InvoiceBean.DataBean.ListBean item) {
        helper.setText(R.id.invoice_state,"已开票");
        helper.setText(R.id.invoice_kaipiao,item.getRece_name());
        helper.setText(R.id.invoice_fukuan,item.getPay_name());
        helper.setText(R.id.invoice_money,item.getAmount());
        // The date comes from getHandle_time rather than the apply time, behind a fixed label.
        helper.setText(R.id.invoice_time,"开票日期："+item.getHandle_time());
    }
}
