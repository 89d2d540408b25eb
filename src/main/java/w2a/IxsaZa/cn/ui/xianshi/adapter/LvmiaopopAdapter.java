/*
 * Binds service entries to popup list rows: each row's icon is loaded from the item's icon value
 * with Glide, and its title and content are set as text.
 */
package w2a.IxsaZa.cn.ui.xianshi.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.xianshi.bean.MiaoshaDetailBean;

public class LvmiaopopAdapter extends BaseQuickAdapter<MiaoshaDetailBean.DataBean.ServsBean, BaseViewHolder> {


    /**
     * 有参构造函数
     */
    public LvmiaopopAdapter(List<MiaoshaDetailBean.DataBean.ServsBean> data) {
        super(R.layout.lvpop_item, data);
    }


    @Override
    protected void convert(BaseViewHolder holder, MiaoshaDetailBean.DataBean.ServsBean item) {
       ImageView imageView=holder.getView(R.id.lvpopitem_icon);
        // Glide loads the image asynchronously, using the adapter's context.
        Glide.with(mContext).load(item.getIcon()).into(imageView);
        holder.setText(R.id.lvpopitem_title,item.getTitle());
        holder.setText(R.id.lvpopitem_content,item.getContent());

    }
}
