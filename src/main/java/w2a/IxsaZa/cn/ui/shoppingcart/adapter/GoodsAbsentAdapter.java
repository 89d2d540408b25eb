/*
 * Lists goods rows with a thumbnail, title and spec name, taken directly from each
 * FullReductionGoodsDataBean.ListBean.
 */
package w2a.IxsaZa.cn.ui.shoppingcart.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.utils.GlideUtil;
import w2a.IxsaZa.cn.ui.shoppingcart.bean.FullReductionGoodsDataBean;

public class GoodsAbsentAdapter extends BaseQuickAdapter<FullReductionGoodsDataBean.ListBean, BaseViewHolder> {
    public GoodsAbsentAdapter( List<FullReductionGoodsDataBean.ListBean> items) {
        // The layout item_goods_absent is fixed, and the list passed in becomes the adapter's
        // data.
        super(R.layout.item_goods_absent, items);
    }

    @Override
    protected void convert(BaseViewHolder helper, FullReductionGoodsDataBean.ListBean item) {
        GlideUtil.load((ImageView) helper.getView(R.id.goods_img),item.getThumb());
        helper.setText(R.id.goods_title_tv,item.getTitle());
        // The spec name is prefixed with "规格：", so "500g" shows as "规格：500g".
        helper.setText(R.id.unit_tv,"规格："+item.getOption_name());
    }
}
