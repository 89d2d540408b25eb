/*
 * Binds cart gift-goods entries to carmaisong_item rows: a Glide-loaded thumbnail, title, gift
 * title, quantity and an optional spec line. A link row appears only for entries with a non-blank
 * gift link. Tapping it opens HangyeActivity with the stored token and link, or LoginActivity when
 * no token is stored.
 */
package w2a.IxsaZa.cn.ui.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.IxsaZa.baselibrary.common.router.MyRouter;
import com.IxsaZa.baselibrary.utils.SPUtil;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.main.bean.MyCarBean;
import w2a.IxsaZa.cn.ui.main.model.MainModel;
import w2a.IxsaZa.cn.ui.main.pages.HangyeActivity;
import w2a.IxsaZa.cn.ui.start.pages.LoginActivity;

public class CarmaisongAdapter extends BaseQuickAdapter<MyCarBean.DataBean.EnoughGiftMultiGoodsBean, BaseViewHolder> {

    public CarmaisongAdapter(List<MyCarBean.DataBean.EnoughGiftMultiGoodsBean> dataList) {
        super(R.layout.carmaisong_item, dataList);
    }

    @Override
    protected void convert(BaseViewHolder carmaisongBaseViewHolder, final MyCarBean.DataBean.EnoughGiftMultiGoodsBean carmaisongBean) {
        ImageView imageView = carmaisongBaseViewHolder.getView(R.id.goodsimg);
        Glide.with(mContext).load(carmaisongBean.getThumb()).into(imageView);
        carmaisongBaseViewHolder.setText(R.id.goods_title, carmaisongBean.getTitle());
        carmaisongBaseViewHolder.setText(R.id.goods_song, carmaisongBean.getEnoughgift_title());
        // The quantity gets an asterisk prefix, so a give value of 2 shows as "*2".
        carmaisongBaseViewHolder.setText(R.id.goods_num,"*"+carmaisongBean.getGive());

        TextView textView = carmaisongBaseViewHolder.getView(R.id.goods_guige);
        // Both branches set visibility because a recycled row may still show an earlier item's
        // spec.
        if (carmaisongBean.getOptiontitle().length() > 0) {
            textView.setVisibility(View.VISIBLE);
            textView.setText("规格:" + carmaisongBean.getOptiontitle());
        } else {
            textView.setVisibility(View.GONE);
        }

        LinearLayout coudan_lin = carmaisongBaseViewHolder.getView(R.id.coudan_lin);
        coudan_lin.setVisibility(View.GONE);
        if (carmaisongBean.getEnoughgift_link().trim().length() > 0) {
            coudan_lin.setVisibility(View.VISIBLE);
        } else {
            coudan_lin.setVisibility(View.GONE);
        }
        // A new listener is attached on each bind and captures this row's bean, so a recycled view
        // opens the link of the item it now shows.
        coudan_lin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeat taps that MainModel.isFastClick reports as too quick are dropped, so the
                // screen is not opened twice.
                if (MainModel.isFastClick()) {
                    return;
                }
                if (carmaisongBean.getEnoughgift_link().trim().length() > 0) {
                    String token = (String) SPUtil.get("token", "");
                    // A non-empty stored token counts as signed in. Otherwise the token is
                    // rewritten as empty before the login screen opens.
                    if (token.length() > 0) {
                        MyRouter.getInstance().withString("token", (String) SPUtil.get("token", "")).withString("link", carmaisongBean.getEnoughgift_link().trim()).navigation(mContext, HangyeActivity.class, false);
                    } else {
                        SPUtil.put("token", "");
                        MyRouter.getInstance().navigation(mContext, LoginActivity.class, false);
                    }
                }
            }
        });

    }
}
