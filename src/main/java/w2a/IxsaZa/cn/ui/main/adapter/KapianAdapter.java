/*
 * Shows each category of the first page as a card with its advertising image and its name.
 */
package w2a.IxsaZa.cn.ui.main.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.main.bean.FirstpageBean;

public class KapianAdapter extends BaseQuickAdapter<FirstpageBean.DataBean.CatBean,BaseViewHolder> {
    public KapianAdapter(List<FirstpageBean.DataBean.CatBean> data) {
        super(R.layout.firstkapian_item,data);
    }

    @Override
    protected void convert( BaseViewHolder helper, FirstpageBean.DataBean.CatBean item) {
        ImageView imageView=helper.getView(R.id.kapian_img);
        // Glide loads the image into the view asynchronously, with no placeholder.
        Glide.with(mContext).load(item.getAdvimg()).into(imageView);
        helper.setText(R.id.kapian_text,item.getName());
    }
}
