/*
 * Binds each AddrBean to a topaddress_item row with its address and name, and shows the isziti
 * view only when the address type is "store".
 */
package w2a.IxsaZa.cn.ui.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.main.bean.AddrBean;

public class TopaddressAdapter extends BaseQuickAdapter<AddrBean, BaseViewHolder> {
    public TopaddressAdapter(List<AddrBean> data) {
        super(R.layout.topaddress_item,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddrBean item) {
        helper.setText(R.id.address,item.getAddress());
        helper.setText(R.id.name,item.getName());
        String isziti = item.getAddr_type();
        // Calling equals on the constant lets a null type hide the view like any other value, and
        // the explicit hide also resets recycled rows.
        if("store".equals(isziti)){
            helper.setVisible(R.id.isziti,true);
        }else{
            helper.setVisible(R.id.isziti,false);
        }

    }
}
