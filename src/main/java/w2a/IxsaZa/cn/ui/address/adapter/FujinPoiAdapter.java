/*
 * Lists FujindituBean items in fujinditu_item rows, writing only the item's address text into
 * them.
 */
package w2a.IxsaZa.cn.ui.address.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.address.bean.FujindituBean;

public class FujinPoiAdapter extends BaseQuickAdapter<FujindituBean, BaseViewHolder> {

    public FujinPoiAdapter(List<FujindituBean> data) {
        super(R.layout.fujinditu_item,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FujindituBean item) {
        // Both text views, the address id and the subtitle id, receive getAddress; getSubtitle is
        // not read here.
        helper.setText(R.id.dituaddress,item.getAddress());
        helper.setText(R.id.ditusubtitle,item.getAddress());
    }
}
