/*
 * Lists delivery addresses, marking the default one with a badge and showing each entry's full
 * address and contact line.
 */
package w2a.IxsaZa.cn.ui.main.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundTextView;

import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.address.bean.PeisongaddressBean;

public class FirstshouhuoAdapter extends BaseQuickAdapter<PeisongaddressBean.DataBean.ListBean, BaseViewHolder> {

    public FirstshouhuoAdapter(List<PeisongaddressBean.DataBean.ListBean> data) {
        super(R.layout.firstaddressitem, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PeisongaddressBean.DataBean.ListBean item) {
        RoundTextView moren = helper.getView(R.id.psaddress_moren_round);
        // Only an isdefault of exactly 1 shows the badge. GONE lets the row reclaim the badge's
        // space, and recycled rows are reset either way.
        if (item.getIsdefault() == 1) {
            moren.setVisibility(View.VISIBLE);
        } else {
            moren.setVisibility(View.GONE);

        }
        // Parts are joined with no separator, so province A, city B, area C and address D read as
        // ABCD.
        helper.setText(R.id.psaddress_address_tv, item.getProvince() + item.getCity() + item.getArea() + item.getAddress());
        helper.setText(R.id.psaddress_message_tv, "默认姓名 " + item.getRealname() + " " + item.getMobile());
    }
}
