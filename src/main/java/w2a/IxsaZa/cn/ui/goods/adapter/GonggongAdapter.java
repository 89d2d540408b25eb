/*
 * Loads each string as an image source through Glide into the row's image view, one image per list
 * entry, with no text or click binding.
 */
package w2a.IxsaZa.cn.ui.goods.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import w2a.IxsaZa.cn.R;

public class GonggongAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public GonggongAdapter(List<String> data) {
        super(R.layout.gonggong_item,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        ImageView img = helper.getView(R.id.gonggong_img);

        Glide.with(mContext).load(item).into(img);

    }
}
