/*
 * Shows only the thumbnail of each cart goods entry in a goodsthumbitem cell, loaded with Glide.
 * It takes the same GoodsBean type as CarOrderAdapter, so one goods list can feed both adapters.
 */
package w2a.IxsaZa.cn.ui.order.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.order.bean.CarOrderBean;

public class GoodsthumbAdapter extends BaseQuickAdapter<CarOrderBean.DataBean.GoodsBean, BaseViewHolder> {

    public GoodsthumbAdapter(List<CarOrderBean.DataBean.GoodsBean> data) {
        super(R.layout.goodsthumbitem,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarOrderBean.DataBean.GoodsBean item) {
        ImageView goodsthumbimg = helper.getView(R.id.goodsthumb_img);
        // Glide loads the image asynchronously into the recycled ImageView, and the thumb URL is
        // passed through unchanged.
        Glide.with(mContext).load(item.getThumb()).into(goodsthumbimg);
    }
}
