package w2a.IxsaZa.cn.ui.goods.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.goods.bean.GoodDetailBean;

public class SubtitleAdapter extends BaseQuickAdapter<GoodDetailBean.DataBean.ParamsBean, BaseViewHolder> {


    public SubtitleAdapter(List<GoodDetailBean.DataBean.ParamsBean> data) {
        super(R.layout.subtitle_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodDetailBean.DataBean.ParamsBean item) {

        // Only a title that is not blank after trimming is shown, with a colon appended, e.g. "
        // Weight " becomes "Weight:". The value is always trimmed.
        if (item.getTitle().trim().length() > 0) {
            helper.setText(R.id.subtitle_title, item.getTitle().trim() + ":");
        } else {
            helper.setText(R.id.subtitle_title, "");
        }
        helper.setText(R.id.subtitle_content, item.getValue().trim());
    }
}
