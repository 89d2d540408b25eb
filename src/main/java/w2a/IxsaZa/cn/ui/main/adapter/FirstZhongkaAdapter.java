/*
 * Fills each row with one image, loaded by Glide from the entry's thumb URL into the row's image
 * view; no text or click handling is bound here.
 */
package w2a.IxsaZa.cn.ui.main.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.main.bean.FirstpageBean;

public class FirstZhongkaAdapter extends BaseQuickAdapter<FirstpageBean.DataBean.AdvBean, BaseViewHolder> {

    public FirstZhongkaAdapter(List<FirstpageBean.DataBean.AdvBean> data) {
        super(R.layout.first_zhongkaitem, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FirstpageBean.DataBean.AdvBean item) {
        ImageView imageView = helper.getView(R.id.zhonghka_img);
        Glide.with(mContext).load(item.getThumb()).into(imageView);
    }
}
