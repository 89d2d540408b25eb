/*
 * Renders a product's spec options: spec title, price, a struck-through market price and an
 * add-to-cart icon whose taps go to the adapter's child-click listener.
 */
package w2a.IxsaZa.cn.ui.shoppingcart.adapter;

import android.graphics.Paint;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.shoppingcart.bean.FullReductionGoodsDataBean;

public class GoodsOptionsAdapter extends BaseQuickAdapter<FullReductionGoodsDataBean.OptionsBean, BaseViewHolder> {
    public GoodsOptionsAdapter(List<FullReductionGoodsDataBean.OptionsBean> list) {
        super(R.layout.item_goods_options, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, FullReductionGoodsDataBean.OptionsBean item) {
        helper.setText(R.id.title_tv,"规格："+item.getTitle());
        helper.setText(R.id.price_tv,item.getPrice());
        TextView markey_tv=helper.getView(R.id.market_price_tv);
        // setFlags replaces the whole flag set, so anti-alias is set again with strike-through.
        markey_tv.getPaint().setFlags( Paint. STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // The market price gets a "￥" prefix, so 12.5 shows as "￥12.5".
        markey_tv.setText("￥"+item.getMarketprice());
        // Registers the icon for child clicks; GoodsPartakeListAdapter sets the listener that adds
        // the option to the cart.
        helper.addOnClickListener(R.id.add_cart_img);
    }
}
