/*
 * Shows each spend-and-get promotion as a titled block that holds its own nested list of goods.
 * Each block builds a ManzengitemAdapter for its goods and a vertical layout manager that cannot
 * scroll, so the outer list does all the scrolling.
 */
package w2a.IxsaZa.cn.ui.main.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.main.bean.FourthmanzengBean;

public class ManzengpopAdapter extends BaseQuickAdapter<FourthmanzengBean.DataBean,BaseViewHolder> {
    public ManzengpopAdapter(List<FourthmanzengBean.DataBean> data) {
        super(R.layout.gift_item,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FourthmanzengBean.DataBean item) {
        helper.setText(R.id.manzneg_title,item.getTitle());
        RecyclerView fourth_first_recy=helper.getView(R.id.giftitem_recy);
        // A new inner adapter and layout manager are made on every bind, so a recycled row shows
        // the goods of the block it is now bound to.
        ManzengitemAdapter fourthmanzengAdapter=new ManzengitemAdapter(item.getGoods());
        // With vertical scrolling turned off, the nested list does not take scroll gestures from
        // the outer list.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                //内部列表不自行纵向滚动
                return false;
            }
        };
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        fourth_first_recy.setLayoutManager(linearLayoutManager);
        fourth_first_recy.setAdapter(fourthmanzengAdapter);
    }
}
