/*
 * Binds the gifts of one tier into rows of image, title, spec and give count. When the option
 * title is blank it clears the spec text, so a recycled row drops an earlier spec.
 */
package w2a.IxsaZa.cn.ui.goods.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.goods.bean.GoodDetailBean;

public class MaisongpopAdapter extends BaseQuickAdapter<GoodDetailBean.DataBean.EnoughgiftMultiNewBean.GiftBean, BaseViewHolder> {

    int size;

    public MaisongpopAdapter(List<GoodDetailBean.DataBean.EnoughgiftMultiNewBean.GiftBean> data) {
        super(R.layout.maisongpop_item, data);

    }

    /**
     * Stores the given size and forces a full rebind of the list with notifyDataSetChanged.
     */
    public void setSize(int size){
        this.size = size;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodDetailBean.DataBean.EnoughgiftMultiNewBean.GiftBean item) {
        ImageView img = helper.getView(R.id.gift_img);
        Glide.with(mContext).load(item.getThumb()).into(img);
        helper.setText(R.id.gift_title, item.getTitle());

        String optiontitle = item.getOptiontitle();
        if (optiontitle.trim().length() > 0) {
            helper.setText(R.id.gift_guige, "规格:" + optiontitle);
        } else {
            helper.setText(R.id.gift_guige, "");
        }

        // The quantity shows the give count after an "x" prefix, so a give of 2 becomes "x2".
        helper.setText(R.id.gift_number, "x" + item.getGive());
    }
}
