/*
 * Fills each sgzqtodaytejia_item row with the item's thumbnail, loaded by Glide, and its trimmed
 * title; no price is shown.
 */
package w2a.IxsaZa.cn.ui.four.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.four.bean.TWGHBean;

public class SGZQtodaytejiaAdapter extends BaseQuickAdapter<TWGHBean.DataBean.ListBean, BaseViewHolder> {


    public SGZQtodaytejiaAdapter( List<TWGHBean.DataBean.ListBean> data) {
        super(R.layout.sgzqtodaytejia_item,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TWGHBean.DataBean.ListBean item) {
        ImageView imageView = helper.getView(R.id.sgzqtodaytejia_img);
        Glide.with(mContext).load(item.getThumb()).into(imageView);
        // Unlike the other adapters, the title is trimmed first, which strips leading and trailing
        // whitespace, so it must not be null here.
        helper.setText(R.id.sgzqtodaytejia_title,item.getTitle().trim());
    }
}
