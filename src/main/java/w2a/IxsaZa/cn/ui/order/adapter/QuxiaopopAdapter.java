/*
 * Binds option rows, each with its text and a check icon. A check value of 0 shows the unchecked
 * image, and any other value, not just 1, shows the checked one.
 */
package w2a.IxsaZa.cn.ui.order.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.order.bean.QuxiaopopBean;

public class QuxiaopopAdapter extends BaseQuickAdapter<QuxiaopopBean, BaseViewHolder> {
    public QuxiaopopAdapter(List<QuxiaopopBean> data) {
        super(R.layout.quxiaopop_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuxiaopopBean item) {
        helper.setText(R.id.quxaiopop_tv,item.getText());
        ImageView imageView=helper.getView(R.id.quxaiopop_img);
        if(item.getCheck()==0){
            // Both branches set an image, so a reused row never keeps the previous item's icon.
            imageView.setImageResource(R.mipmap.nocheck);
        }else {
            imageView.setImageResource(R.mipmap.caryes);
        }
    }
}
