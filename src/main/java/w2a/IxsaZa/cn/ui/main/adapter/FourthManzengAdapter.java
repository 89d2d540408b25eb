/*
 * Binds each entry to a row by writing its title into one text view; nothing else of the entry is
 * shown and no clicks are registered here.
 */
package w2a.IxsaZa.cn.ui.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.main.bean.FourthmanzengBean;

public class FourthManzengAdapter extends BaseQuickAdapter<FourthmanzengBean.DataBean, BaseViewHolder> {

    public FourthManzengAdapter(List<FourthmanzengBean.DataBean> data) {
        super(R.layout.fourthmanzeng_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FourthmanzengBean.DataBean item) {
        helper.setText(R.id.manzneg_title,item.getTitle());
    }
}
