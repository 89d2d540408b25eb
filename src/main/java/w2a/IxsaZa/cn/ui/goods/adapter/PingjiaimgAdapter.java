/*
 * Shows each image URL string in the list as one picture cell, loaded into the cell's ImageView
 * with Glide; PingjiaAdapter uses it for its review and reply image grids.
 */
package w2a.IxsaZa.cn.ui.goods.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import w2a.IxsaZa.cn.R;

public class PingjiaimgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public PingjiaimgAdapter(List<String> data) {
        super(R.layout.pingjiaimg_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView pingjiaimgImg = helper.getView(R.id.pingjiaimg_img);
        Glide.with(mContext).load(item).into(pingjiaimgImg);
    }
}
