/*
 * Fills one row of xianshikaishi_item from a second-group item and shows one of two reminder
 * buttons according to its notice flag. The buttons' taps are not handled here: they are
 * registered as child clicks and reach whatever item-child click listener the adapter's owner
 * sets. XianshizuokaishiAdapter does the same for first-group items.
 */
package w2a.IxsaZa.cn.ui.xianshi.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundTextView;

import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.xianshi.bean.XianshilistBean;

public class XianshiyoukaishilistAdapter extends BaseQuickAdapter<XianshilistBean.DataBean.SecondBean.ListBeanX, BaseViewHolder> {
    public XianshiyoukaishilistAdapter(List<XianshilistBean.DataBean.SecondBean.ListBeanX> data) {
        super(R.layout.xianshikaishi_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, XianshilistBean.DataBean.SecondBean.ListBeanX item) {
        ImageView goods_img = helper.getView(R.id.xianshilist_img);
        Glide.with(mContext).load(item.getThumb())
                .into(goods_img);
        helper.setText(R.id.xianshilist_title, item.getTitle());
        helper.setText(R.id.xianshilist_money, item.getPrice());
        helper.setText(R.id.xianshilist_oldmoney, item.getMarketprice());
        helper.setText(R.id.xianshilist_zhekou, item.getDiscount());
        TextView priceOldTV = helper.getView(R.id.xianshilist_oldmoney);
        // Market price is drawn struck through; anti-alias is passed too because setFlags
        // overwrites every paint flag.
        priceOldTV.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        RoundTextView tx = helper.getView(R.id.xianshikaishi_tixing);
        RoundTextView qx = helper.getView(R.id.xianshikaishi_quxiao);
        // Only the exact value "on" shows quxiao and hides tixing; any other value, an empty
        // string included, shows tixing. Both visibilities are set each time because a recycled
        // row keeps its last item's state.
        if (item.getNotice().equals("on")){
            qx.setVisibility(View.VISIBLE);
            tx.setVisibility(View.GONE);
        }else {
            qx.setVisibility(View.GONE);
            tx.setVisibility(View.VISIBLE);
        }
        // Both ids are registered on every bind; a view set to GONE takes no touches, so only the
        // visible button can fire.
        helper.addOnClickListener(R.id.xianshikaishi_tixing);
        helper.addOnClickListener(R.id.xianshikaishi_quxiao);
    }
}
