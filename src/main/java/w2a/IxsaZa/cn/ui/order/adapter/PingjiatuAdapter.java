/*
 * Shows review image thumbnails. A type 0 item loads its urlpath and shows a close button. Any
 * other type loads a resource id parsed from mmpath and hides the close button. Close taps go to
 * the adapter's item-child click listener.
 */
package w2a.IxsaZa.cn.ui.order.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.order.bean.PingjiatuBean;

public class PingjiatuAdapter extends BaseQuickAdapter<PingjiatuBean, BaseViewHolder> {
    public PingjiatuAdapter(List<PingjiatuBean> data) {
        super(R.layout.pingjiatu_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PingjiatuBean item) {
        ImageView img=helper.getView(R.id.pingjia_tu_img);
        ImageView close=helper.getView(R.id.pingjia_tu_close);
        if (item.getType()==0){
            close.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(item.getUrlpath()).into(img);
        }else {
            close.setVisibility(View.GONE);
            // mmpath must hold a decimal integer, or Integer.valueOf throws NumberFormatException.
            // Glide treats the resulting Integer as a resource id.
            Glide.with(mContext).load(Integer.valueOf(item.getMmpath())).into(img);
        }
        // Registered on every row, but a GONE close button on non-zero types receives no taps.
        helper.addOnClickListener(R.id.pingjia_tu_close);
    }
}
