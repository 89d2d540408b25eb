/*
 * Lists TippopBean entries in tippop_item rows with a title and a check image that marks checked
 * entries.
 */
package w2a.IxsaZa.cn.ui.address.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.address.bean.TippopBean;

public class TippopAdapter extends BaseQuickAdapter<TippopBean, BaseViewHolder> {

    public TippopAdapter(List<TippopBean> data) {
        super(R.layout.tippop_item,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TippopBean item) {
        helper.setText(R.id.pop_tv,item.getTitle());
        ImageView check=helper.getView(R.id.newshaddpop_img);
        check.setVisibility(View.GONE);
        // A check value of 0 hides the image and any other value shows it; setting it on each bind
        // clears state left by recycled rows.
        if (item.getCheck()==0){
            check.setVisibility(View.GONE);
        }else {
            check.setVisibility(View.VISIBLE);
        }
    }
}
