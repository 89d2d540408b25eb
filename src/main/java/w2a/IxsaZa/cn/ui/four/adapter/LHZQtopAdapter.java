/*
 * Binds each list item to an lhzqtop_item row: Glide loads the thumbnail into lhzqtop_img, and the
 * title and member price are set as text.
 */
package w2a.IxsaZa.cn.ui.four.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.four.bean.TWGHBean;

public class LHZQtopAdapter extends BaseQuickAdapter<TWGHBean.DataBean.ListBean, BaseViewHolder> {


    public LHZQtopAdapter( List<TWGHBean.DataBean.ListBean> data) {
        super(R.layout.lhzqtop_item,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TWGHBean.DataBean.ListBean item) {
        ImageView imageView = helper.getView(R.id.lhzqtop_img);
        Glide.with(mContext).load(item.getThumb()).into(imageView);
        helper.setText(R.id.lhzqtop_title,item.getTitle());
        // The member price is shown exactly as given, with no "¥" prefix, unlike the adapters here
        // that add one.
        helper.setText(R.id.lhzqtop_money,item.getMemberprice());
    }
}
