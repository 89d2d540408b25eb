/*
 * Binds each membership plan item into the allvip_item layout, filling the title, type, price,
 * validity and description text. It also registers the buy button as a child click target, so taps
 * reach the host fragment's item-child listener.
 */
package w2a.IxsaZa.cn.ui.vip.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.vip.beans.AllvipBean;

public class Allvipadapter extends BaseQuickAdapter<AllvipBean.DataBean.ListBean, BaseViewHolder> {
    public Allvipadapter(List<AllvipBean.DataBean.ListBean> data) {
        super(R.layout.allvip_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllvipBean.DataBean.ListBean item) {
        helper.setText(R.id.allviptitle, item.getDesc());
        helper.setText(R.id.allviptype, item.getName());
        // The server's price text is used exactly as sent, with the currency character appended,
        // so any decimal formatting comes from the response.
        helper.setText(R.id.allvipmoney, item.getPrice() + "元");
        helper.setText(R.id.allviptime, item.getValidate());
        helper.setText(R.id.allvipmiaoshu, item.getShow_str());
        helper.addOnClickListener(R.id.allvipbuy);
    }
}
