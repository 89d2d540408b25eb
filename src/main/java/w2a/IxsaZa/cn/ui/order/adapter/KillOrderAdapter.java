/*
 * Binds flash-order goods into killorder_item rows: thumbnail, title, spec, price and quantity. It
 * uses the same view ids as the cart order row, but it sets the spec text every time without
 * hiding it and shows getPrice with no strike-through.
 */
package w2a.IxsaZa.cn.ui.order.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.order.bean.KillorderBean;

public class KillOrderAdapter extends BaseQuickAdapter<KillorderBean.DataBean.GoodsBean, BaseViewHolder> {

    public KillOrderAdapter(List<KillorderBean.DataBean.GoodsBean> data) {
        super(R.layout.killorder_item,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, KillorderBean.DataBean.GoodsBean item) {
        ImageView imageView=helper.getView(R.id.tianxieorderimg);
        Glide.with(mContext).load(item.getThumb()).into(imageView);
        helper.setText(R.id.tianxieordertitle,item.getTitle());
        helper.setText(R.id.tianxieorderguige,item.getOptiontitle());
        helper.setText(R.id.tianxieordermoney,item.getPrice());
        // The quantity is prefixed with an asterisk, so a total of 2 shows "*2".
        helper.setText(R.id.tianxieordernum,"*"+item.getTotal());
    }
}
