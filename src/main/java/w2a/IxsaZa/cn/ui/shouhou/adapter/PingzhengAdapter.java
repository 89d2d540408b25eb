/*
 * Lists images given as plain strings and loads each one into the row's pingzheng_img view through
 * Glide, with no other binding or click handling.
 */
package w2a.IxsaZa.cn.ui.shouhou.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import w2a.IxsaZa.cn.R;

public class PingzhengAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public PingzhengAdapter(List<String> data) {
        super(R.layout.shouhou_pingzheng, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView img = helper.getView(R.id.pingzheng_img);
        Glide.with(mContext).load(item).into(img);
    }
}
