/*
 * Binds each AddressBean to an addressmanager_item row in a BaseQuickAdapter list, showing the
 * address, the person and a default badge.
 */
package w2a.IxsaZa.cn.ui.address.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundTextView;

import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.address.bean.AddressBean;

public class AddressManagerAdapter extends BaseQuickAdapter<AddressBean, BaseViewHolder> {

    public AddressManagerAdapter(List<AddressBean> data) {
        super(R.layout.addressmanager_item,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressBean item) {
        RoundTextView am_moren=helper.getView(R.id.am_moren);
        // Any nonzero getMoren value shows the badge; INVISIBLE rather than GONE keeps the badge's
        // space, so the row layout does not shift between the two cases.
        if (item.getMoren()==0){
            am_moren.setVisibility(View.INVISIBLE);
        }else {
            am_moren.setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.am_address,item.getAddress());
        helper.setText(R.id.am_people,item.getPeople());
    }
}
