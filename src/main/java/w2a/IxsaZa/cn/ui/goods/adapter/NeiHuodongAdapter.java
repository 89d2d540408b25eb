/*
 * Binds each HuodongBean into a row with both its tip and its title, while HuodongAdapter shows
 * the title alone.
 */
package w2a.IxsaZa.cn.ui.goods.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.goods.bean.HuodongBean;

public class NeiHuodongAdapter extends BaseQuickAdapter<HuodongBean,BaseViewHolder> {

    public NeiHuodongAdapter(List<HuodongBean> data){
        super(R.layout.neihuodong_item,data);

    }

    @Override
    protected void convert(BaseViewHolder helper, HuodongBean item) {
        helper.setText(R.id.huodong_tip,item.getTip());
        helper.setText(R.id.huodong_title,item.getTitle());
    }
}
