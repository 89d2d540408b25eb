/*
 * Binds one gift group's goods, each with an image, a title, an optional spec, a price and a
 * quantity. A tap on the row opens a detail screen chosen by the good's status. Repeated taps are
 * dropped through MainModel.isFastClick before any routing happens.
 */
package w2a.IxsaZa.cn.ui.goods.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.IxsaZa.baselibrary.common.router.MyRouter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.bean.GoodGiftBean;
import w2a.IxsaZa.cn.ui.goods.pages.GiftDetailActivity;
import w2a.IxsaZa.cn.ui.goods.pages.GoodsDetailActivity;
import w2a.IxsaZa.cn.ui.main.model.MainModel;

public class GiftitemAdapter extends BaseQuickAdapter<GoodGiftBean.GoodsBean, BaseViewHolder> {

    int type;
    public GiftitemAdapter(List<GoodGiftBean.GoodsBean> data,int type) {
        super(R.layout.giftitem_item,data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodGiftBean.GoodsBean item) {

        ImageView img = helper.getView(R.id.gift_img);
        Glide.with(mContext).load(item.getThumb()).into(img);

        helper.setText(R.id.gift_title,item.getTitle());

        String optiontitle = item.getOptiontitle();
        // The option title must be non-null, and the spec line is only written when it has
        // non-blank text, so a title of "  " is skipped.
        if (optiontitle.trim().length() > 0){
            helper.setText(R.id.gift_guige,"规格:" + optiontitle);
        }

        helper.setText(R.id.gift_money,"¥" + item.getPrice());
        helper.setText(R.id.gift_number,"x"+item.getTotal());

        // The listener is attached on each bind and replaces the one set for the view's earlier
        // item.
        helper.getView(R.id.gift_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MainModel.isFastClick()) {
                    return;
                }

                // Status 2 opens the gift detail page and status 1 the regular goods detail page,
                // both with position "0" and the good's id. Any other status only shows a toast.
                if (item.getStatus() == 2){

                    MyRouter.getInstance().withString("position","0").withInt("goodsid",item.getId()).navigation(mContext,GiftDetailActivity.class,false);
                }else if (item.getStatus() == 1){
                    MyRouter.getInstance().withString("position","0").withInt("goodsid",item.getId()).navigation(mContext, GoodsDetailActivity.class,false);

                }else {
                    Toast.makeText(mContext,"商品已下架",Toast.LENGTH_SHORT).show();
                }
            }
        });

    }
}
