/*
 * Binds a first-group item into xianshikaishi_item and toggles between two reminder buttons by the
 * item's notice value. Tap handling is left to the adapter's owner: the two buttons are only
 * registered as child click targets. It mirrors XianshiyoukaishilistAdapter, which takes
 * second-group items.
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

public class XianshizuokaishiAdapter extends BaseQuickAdapter<XianshilistBean.DataBean.FirstBean.ListBean, BaseViewHolder> {
    public XianshizuokaishiAdapter(List<XianshilistBean.DataBean.FirstBean.ListBean> data) {
        super(R.layout.xianshikaishi_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, XianshilistBean.DataBean.FirstBean.ListBean item) {
        ImageView goods_img = helper.getView(R.id.xianshilist_img);
        Glide.with(mContext).load(item.getThumb())
                .into(goods_img);
        helper.setText(R.id.xianshilist_title, item.getTitle());
        helper.setText(R.id.xianshilist_money, item.getPrice());
        helper.setText(R.id.xianshilist_oldmoney, item.getMarketprice());
        helper.setText(R.id.xianshilist_zhekou, item.getDiscount());
        TextView priceOldTV = helper.getView(R.id.xianshilist_oldmoney);
        // Strike-through marks the market price as the old one; ANTI_ALIAS_FLAG stays in the mask
        // because setFlags replaces all flags.
        priceOldTV.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        RoundTextView tx = helper.getView(R.id.xianshikaishi_tixing);
        RoundTextView qx = helper.getView(R.id.xianshikaishi_quxiao);
        // "on" is compared exactly, so "ON" or an empty value shows the tixing button; each branch
        // sets both views to undo a recycled row's previous state.
        if (item.getNotice().equals("on")) {
            qx.setVisibility(View.VISIBLE);
            tx.setVisibility(View.GONE);
        }else {
            qx.setVisibility(View.GONE);
            tx.setVisibility(View.VISIBLE);
        }
        // Registering both buttons on each bind covers whichever one is visible; the hidden, GONE
        // one cannot receive a tap.
        helper.addOnClickListener(R.id.xianshikaishi_tixing);
        helper.addOnClickListener(R.id.xianshikaishi_quxiao);
    }
}
