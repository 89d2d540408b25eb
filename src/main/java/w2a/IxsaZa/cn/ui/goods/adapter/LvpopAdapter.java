/*
 * Binds each service entry of a goods detail into a row with an icon loaded by Glide, a title and
 * a content text.
 */
package w2a.IxsaZa.cn.ui.goods.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.goods.bean.GoodDetailBean;

public class LvpopAdapter extends BaseQuickAdapter<GoodDetailBean.DataBean.ServsBean, BaseViewHolder> {

    public LvpopAdapter(List<GoodDetailBean.DataBean.ServsBean> data) {
        super(R.layout.lvpop_item,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodDetailBean.DataBean.ServsBean item) {
        ImageView img = helper.getView(R.id.lvpopitem_icon);
        // Glide loads asynchronously, so the icon can appear after both texts are already set.
        Glide.with(mContext).load(item.getIcon()).into(img);

        helper.setText(R.id.lvpopitem_title,item.getTitle());
        helper.setText(R.id.lvpopitem_content,item.getContent());

    }
}
