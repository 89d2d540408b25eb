/*
 * Lists the goods of a spend-and-get promotion with their image, title, price and quantity.
 * Tapping a row opens the gift or goods detail screen, depending on the item status. Repeated taps
 * are filtered by MainModel.isFastClick before any navigation.
 */
package w2a.IxsaZa.cn.ui.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.IxsaZa.baselibrary.common.router.MyRouter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.goods.pages.GiftDetailActivity;
import w2a.IxsaZa.cn.ui.goods.pages.GoodsDetailActivity;
import w2a.IxsaZa.cn.ui.main.bean.FourthmanzengBean;
import w2a.IxsaZa.cn.ui.main.model.MainModel;

public class ManzengitemAdapter extends BaseQuickAdapter<FourthmanzengBean.DataBean.GoodsBean,BaseViewHolder> {
    public ManzengitemAdapter(List<FourthmanzengBean.DataBean.GoodsBean> data) {
        super(R.layout.giftitem_item,data);
    }

    @Override
    protected void convert( BaseViewHolder helper, final FourthmanzengBean.DataBean.GoodsBean item) {
        ImageView imageView=helper.getView(R.id.gift_img);
        Glide.with(mContext).load(item.getThumb()).into(imageView);
        helper.setText(R.id.gift_title,item.getTitle());
        // The price is shown as "¥" plus the raw getter value, and the quantity as "x" plus the
        // total, for example "x3".
        helper.setText(R.id.gift_money,"¥"+item.getPrice());
        helper.setText(R.id.gift_number,"x"+item.getTotal());
        // The listener is attached on every bind, so each recycled row gets a new listener that
        // captures its current item.
        helper.getView(R.id.gift_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //防止暴力点击
                if (MainModel.isFastClick()) {
                    return;
                }
                // Status 2 opens GiftDetailActivity and status 1 opens GoodsDetailActivity. Any
                // other status only shows a toast, with no navigation.
                if (item.getStatus()==2){
                    // Both routes pass position "0" and the item id as goodsid. The false argument
                    // is passed through to MyRouter.navigation unchanged.
                    MyRouter.getInstance().withString("position", "0")
                            .withInt("goodsid",item.getId())
                            .navigation(mContext, GiftDetailActivity.class, false);
                }else if (item.getStatus()==1){
                    MyRouter.getInstance().withString("position", "0")
                            .withInt("goodsid",item.getId())
                            .navigation(mContext, GoodsDetailActivity.class, false);
                }else{
                    Toast.makeText(mContext,"商品已下架",Toast.LENGTH_SHORT).show();
                }

            }
        });
    }
}
