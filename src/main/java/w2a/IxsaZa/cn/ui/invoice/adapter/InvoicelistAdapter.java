/*
 * Renders each InvoicelistsssBean as an order row in invoicelist_item: a check icon chosen from
 * its check flag, order number, time, an item count, the paid amount and up to four product
 * thumbnails loaded with Glide. BaseQuickAdapter reuses row views, so on each call convert resets
 * every view it touches rather than relying on what a previous row left behind.
 */
package w2a.IxsaZa.cn.ui.invoice.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.invoice.bean.InvoicelistsssBean;

public class InvoicelistAdapter extends BaseQuickAdapter<InvoicelistsssBean, BaseViewHolder> {
    public InvoicelistAdapter(List<InvoicelistsssBean> data) {
        super(R.layout.invoicelist_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InvoicelistsssBean item) {
        ImageView imageView = helper.getView(R.id.invoicelistcgeck);
        // A check value of 0 shows nocheck, and any other value, negative ones included, shows
        // caryes.
        if (item.getCheck() == 0){
            imageView.setImageResource(R.mipmap.nocheck);
        }else {
            imageView.setImageResource(R.mipmap.caryes);
        }
        helper.setText(R.id.invoicelistid,item.getOrdersn());
        helper.setText(R.id.invoicelisttime,item.getTime());
        // The count is the size of the image list, so an order with 5 images reads 共5件商品， even
        // though at most four thumbnails appear.
        helper.setText(R.id.invoicelistnum,"共"+item.getGoodsimg().size()+"件商品，");
        helper.setText(R.id.invoicelistmoney,"实付款¥"+item.getMoney());
        ImageView img1 = helper.getView(R.id.invoicelistimg1);
        ImageView img2 = helper.getView(R.id.invoicelistimg2);
        ImageView img3 = helper.getView(R.id.invoicelistimg3);
        ImageView img4 = helper.getView(R.id.invoicelistimg4);

        // Hiding all four first matters because the holder may come from a recycled row that
        // showed more images; with an empty list all four stay hidden and nothing is loaded.
        img1.setVisibility(View.GONE);
        img2.setVisibility(View.GONE);
        img3.setVisibility(View.GONE);
        img4.setVisibility(View.GONE);
        if (item.getGoodsimg().size() == 1){
            Glide.with(mContext).load(item.getGoodsimg().get(0)).into(img1);
            img1.setVisibility(View.VISIBLE);
            img2.setVisibility(View.GONE);
            img3.setVisibility(View.GONE);
            img4.setVisibility(View.GONE);
        }
        if (item.getGoodsimg().size() == 2){
            Glide.with(mContext).load(item.getGoodsimg().get(0)).into(img1);
            Glide.with(mContext).load(item.getGoodsimg().get(1)).into(img2);
            img1.setVisibility(View.VISIBLE);
            img2.setVisibility(View.VISIBLE);
            img3.setVisibility(View.GONE);
            img4.setVisibility(View.GONE);
        }
        if (item.getGoodsimg().size() == 3){
            Glide.with(mContext).load(item.getGoodsimg().get(0)).into(img1);
            Glide.with(mContext).load(item.getGoodsimg().get(1)).into(img2);
            Glide.with(mContext).load(item.getGoodsimg().get(2)).into(img3);
            img1.setVisibility(View.VISIBLE);
            img2.setVisibility(View.VISIBLE);
            img3.setVisibility(View.VISIBLE);
            img4.setVisibility(View.GONE);
        }
        // Any size above 3 shows only indexes 0 to 3, so a 6-image list loads four thumbnails and
        // leaves the last two out.
        if (item.getGoodsimg().size()>3){
            Glide.with(mContext).load(item.getGoodsimg().get(0)).into(img1);
            Glide.with(mContext).load(item.getGoodsimg().get(1)).into(img2);
            Glide.with(mContext).load(item.getGoodsimg().get(2)).into(img3);
            Glide.with(mContext).load(item.getGoodsimg().get(3)).into(img4);
            img1.setVisibility(View.VISIBLE);
            img2.setVisibility(View.VISIBLE);
            img3.setVisibility(View.VISIBLE);
            img4.setVisibility(View.VISIBLE);
        }
    }


}
