/*
 * Lists goods as simple rows of thumbnail and title, using the layout item_goods_2 and the list
 * passed to the constructor as its data.
 */
package w2a.IxsaZa.cn.ui.shoppingcart.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.utils.GlideUtil;
import w2a.IxsaZa.cn.ui.shoppingcart.bean.GoodsListItemBean;

public class ItemGoodsAdapter extends BaseQuickAdapter<GoodsListItemBean, BaseViewHolder> {
    public ItemGoodsAdapter(List<GoodsListItemBean> data) {
        super(R.layout.item_goods_2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsListItemBean item) {
        // GlideUtil loads the thumbnail address into goods_img, and the title is set as text
        // unchanged.
        GlideUtil.load((ImageView) helper.getView(R.id.goods_img),item.getThumb());
        helper.setText(R.id.goods_title_tv,item.getTitle());
    }
}
