/*
 * Binds each message of one type to a row of messagedetail_item, filling its time, title and
 * content text views from the item's push time, title and content. MessageDetailActivity owns the
 * list and calls notifyDataSetChanged on this adapter after each change.
 */
package w2a.IxsaZa.cn.ui.tongzhi.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.tongzhi.bean.MessageDetailBean;

public class MessagedetailAdapter extends BaseQuickAdapter<MessageDetailBean.DataBean.ListBean, BaseViewHolder> {
    public MessagedetailAdapter(List<MessageDetailBean.DataBean.ListBean> data) {
        super(R.layout.messagedetail_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageDetailBean.DataBean.ListBean item) {
        helper.setText(R.id.messagedetail_time,item.getPush_time());
        helper.setText(R.id.messagedetail_title,item.getTitle());

        helper.setText(R.id.messagedetail_content,item.getContent());


    }
}
