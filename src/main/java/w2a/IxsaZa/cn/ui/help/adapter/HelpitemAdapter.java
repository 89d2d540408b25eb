/*
 * Binds one help question to a list row by setting its title text; MyHelpAdapter builds one of
 * these for each category's question list.
 */
package w2a.IxsaZa.cn.ui.help.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.help.bean.MyhelpBean;

public class HelpitemAdapter extends BaseQuickAdapter<MyhelpBean.DataBean.QaBean, BaseViewHolder> {
    public HelpitemAdapter(List<MyhelpBean.DataBean.QaBean> data) {
        super(R.layout.myhelpitem_item,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyhelpBean.DataBean.QaBean item) {
        helper.setText(R.id.helpitem_title,item.getTitle());

    }
}
