/*
 * Binds after-sales order rows. Each ShouhouBean item shows its order number, refund status text,
 * price and a badge, then either a single-goods block with title and option name or a multi-goods
 * strip of up to four thumbnails. Tapping the row opens OrderdetailActivity with the item's id as
 * the "orderid" string. Rows are recycled, so each branch sets visibility and image slots
 * explicitly to keep values from a previously bound order from lingering.
 */
package w2a.IxsaZa.cn.ui.shouhou.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.IxsaZa.baselibrary.common.router.MyRouter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundTextView;

import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.main.model.MainModel;
import w2a.IxsaZa.cn.ui.order.pages.OrderdetailActivity;
import w2a.IxsaZa.cn.ui.shouhou.bean.ShouhouBean;

public class ShouhouAdapter extends BaseQuickAdapter<ShouhouBean.DataBean.ListBean, BaseViewHolder> {
    public ShouhouAdapter(List<ShouhouBean.DataBean.ListBean> data) {

        super(R.layout.shouhou_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ShouhouBean.DataBean.ListBean item) {
        helper.setText(R.id.ordernum, "订单号：" + item.getOrdersn());
        RoundTextView round_tv = helper.getView(R.id.orderdxd_round);
        // The badge is hidden first so a recycled row never keeps it. Only a billing_status equal
        // to "1" shows it, and null or any other value leaves it hidden.
        round_tv.setVisibility(View.GONE);
        if (item.getBilling_status() != null) {
            if (item.getBilling_status().equals("1")) {
                round_tv.setVisibility(View.VISIBLE);
            } else {
                round_tv.setVisibility(View.GONE);
            }
        }
        helper.setText(R.id.ordertype, item.getRefund_st());
        // The price is wrapped with the yuan sign and suffix, e.g. a price of 99.00 renders as
        // 订单金额：¥99.00元.
        helper.setText(R.id.shouhouadapter_money, "订单金额：" + "\u00a5" + item.getPrice() + "元");
        LinearLayout danorder_lin = helper.getView(R.id.danorder_lin);
        LinearLayout duoorder_lin = helper.getView(R.id.duoorder_lin);

        // Two or more goods use the multi-goods strip, and a single item uses the block with title
        // and option name.
        if (item.getGoods().size() > 1) {
            duoorder_lin.setVisibility(View.VISIBLE);
            danorder_lin.setVisibility(View.GONE);

            if (item.getGoods().size() == 2) {
                ImageView yiimg = helper.getView(R.id.duoorderimgyi);
                Glide.with(mContext).load(item.getGoods().get(0).getThumb()).into(yiimg);
                ImageView erimg = helper.getView(R.id.duoorderimger);
                Glide.with(mContext).load(item.getGoods().get(1).getThumb()).into(erimg);
                // Loading null clears the unused third and fourth slots, which a recycled row
                // might otherwise still show from an order with more goods.
                Glide.with(mContext).load((String) null).into((ImageView) helper.getView(R.id.duoorderimgsan));
                Glide.with(mContext).load((String) null).into((ImageView) helper.getView(R.id.duoorderimgsi));
            }
            if (item.getGoods().size() == 3) {
                ImageView yiimg = helper.getView(R.id.duoorderimgyi);
                Glide.with(mContext).load(item.getGoods().get(0).getThumb()).into(yiimg);
                ImageView erimg = helper.getView(R.id.duoorderimger);
                Glide.with(mContext).load(item.getGoods().get(1).getThumb()).into(erimg);
                ImageView sanimg = helper.getView(R.id.duoorderimgsan);
                Glide.with(mContext).load(item.getGoods().get(2).getThumb()).into(sanimg);
                Glide.with(mContext).load((String) null).into((ImageView) helper.getView(R.id.duoorderimgsi));
            }
            // Only the first four thumbnails appear, e.g. six goods fill slots one to four and the
            // last two are not displayed.
            if (item.getGoods().size() > 3) {
                ImageView yiimg = helper.getView(R.id.duoorderimgyi);
                Glide.with(mContext).load(item.getGoods().get(0).getThumb()).into(yiimg);
                ImageView erimg = helper.getView(R.id.duoorderimger);
                Glide.with(mContext).load(item.getGoods().get(1).getThumb()).into(erimg);
                ImageView sanimg = helper.getView(R.id.duoorderimgsan);
                Glide.with(mContext).load(item.getGoods().get(2).getThumb()).into(sanimg);

                ImageView siimg = helper.getView(R.id.duoorderimgsi);
                Glide.with(mContext).load(item.getGoods().get(3).getThumb()).into(siimg);

            }
        } else {
            duoorder_lin.setVisibility(View.GONE);
            danorder_lin.setVisibility(View.VISIBLE);
            ImageView imageView = helper.getView(R.id.danorderimg);
            Glide.with(mContext).load(item.getGoods().get(0).getThumb()).into(imageView);
            helper.setText(R.id.danordertitle, item.getGoods().get(0).getTitle());
            helper.setText(R.id.danorderguige, item.getGoods().get(0).getOptionname());
        }

        helper.getView(R.id.orderitem_lin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转订单详情
                if (MainModel.isFastClick())
                    return;
                // The id is concatenated onto an empty string because withString carries the route
                // parameter as text.
                MyRouter.getInstance().withString("orderid", "" + item.getId())
                        .navigation(mContext, OrderdetailActivity.class, false);
            }
        });


    }
}
