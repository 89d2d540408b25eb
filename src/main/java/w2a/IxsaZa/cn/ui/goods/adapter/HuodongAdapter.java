/*
 * Shows each HuodongBean as a row holding only its title, while NeiHuodongAdapter binds the same
 * bean with its tip as well.
 */
package w2a.IxsaZa.cn.ui.goods.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.goods.bean.HuodongBean;

public class HuodongAdapter extends BaseQuickAdapter<HuodongBean, BaseViewHolder> {

    public HuodongAdapter(List<HuodongBean> data) {

        super(R.layout.huodong_item, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, HuodongBean item) {

        helper.setText(R.id.huodong_title,item.getTitle());

    }
}
