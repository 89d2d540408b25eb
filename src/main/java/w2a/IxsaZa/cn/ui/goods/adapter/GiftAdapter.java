/*
 * Renders gift groups, each as a titled row holding its own nested vertical list of goods, bound
 * by GiftitemAdapter with the group's type.
 */
package w2a.IxsaZa.cn.ui.goods.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.bean.GoodGiftBean;

public class GiftAdapter extends BaseQuickAdapter<GoodGiftBean, BaseViewHolder> {

    public GiftAdapter(List<GoodGiftBean> data) {
        super(R.layout.gift_item,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodGiftBean item) {

        helper.setText(R.id.manzneg_title,item.getTitle());
        // Each bind gives the recycled inner RecyclerView a new adapter and layout manager, so it
        // never keeps goods from a group bound earlier.
        RecyclerView giftRecy = helper.getView(R.id.giftitem_recy);
        GiftitemAdapter giftitemAdapter = new GiftitemAdapter(item.getGoods(),item.getType());
        //不滑动
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext){

            // With vertical scroll turned off, the outer list handles scrolling gestures instead
            // of the nested one.
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        //设置为垂直布局
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        //给RecyclerView设置布局管理器
        giftRecy.setLayoutManager(layoutManager);
        //设置Adapter
        giftRecy.setAdapter(giftitemAdapter);

    }
}
