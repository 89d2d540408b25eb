/*
 * Binds each KuaidipoppopBean to a quxiaopop_item row, showing its text and either a checked or an
 * unchecked icon.
 */
package w2a.IxsaZa.cn.ui.shouhou.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.shouhou.bean.KuaidipoppopBean;

public class KuaidipopAdapter extends BaseQuickAdapter<KuaidipoppopBean, BaseViewHolder> {
    public KuaidipopAdapter(List<KuaidipoppopBean> data) {
        super(R.layout.quxiaopop_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, KuaidipoppopBean item) {
        helper.setText(R.id.quxaiopop_tv, item.getText());
        ImageView quxi_img = helper.getView(R.id.quxaiopop_img);
        // Only a check value of 0 shows nocheck, and any other value, including negatives, shows
        // caryes.
        if (item.getCheck() == 0) {
            quxi_img.setImageResource(R.mipmap.nocheck);
        } else {
            quxi_img.setImageResource(R.mipmap.caryes);
        }

    }
}
