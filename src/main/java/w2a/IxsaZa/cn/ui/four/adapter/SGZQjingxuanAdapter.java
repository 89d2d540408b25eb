/*
 * Fills each sgzqjingxuan_item row with just two things, the item's thumbnail and its member
 * price; the title is never shown.
 */
package w2a.IxsaZa.cn.ui.four.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.four.bean.TWGHBean;

public class SGZQjingxuanAdapter extends BaseQuickAdapter<TWGHBean.DataBean.ListBean, BaseViewHolder> {


    public SGZQjingxuanAdapter( List<TWGHBean.DataBean.ListBean> data) {
        super(R.layout.sgzqjingxuan_item,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TWGHBean.DataBean.ListBean item) {
        ImageView imageView = helper.getView(R.id.sgzqjingxuan_img);
        Glide.with(mContext).load(item.getThumb()).into(imageView);
        // The price is appended to "¥" by string concatenation, so a null price displays as
        // "¥null".
        helper.setText(R.id.sgzqjingxuan_money,"¥"+item.getMemberprice());

    }
}
