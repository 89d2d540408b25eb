/*
 * Shows a product's spec options as pill buttons and keeps a single-choice selection in
 * selectData. setSelectItem replaces the selection and refreshes every row so convert restyles
 * each one by membership. It then tells the optional I_GoodsSpecsAdapter callback which position
 * was chosen.
 */
package w2a.IxsaZa.cn.ui.main.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundTextView;
import com.flyco.roundview.RoundViewDelegate;

import java.util.ArrayList;
import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.goods.bean.GoodDetailBean;

public class GoodsSpecsAdapter extends BaseQuickAdapter<GoodDetailBean.DataBean.SpecOrderPriceBean, BaseViewHolder> {

    /**
     * Holds at most one entry after any setSelectItem call. It starts empty, so no option looks
     * selected until one is chosen, and getSelectData returns this live list.
     */
    private List<GoodDetailBean.DataBean.SpecOrderPriceBean> selectData = new ArrayList<>();
    private I_GoodsSpecsAdapter i_goodsSpecsAdapter;

    public GoodsSpecsAdapter(List<GoodDetailBean.DataBean.SpecOrderPriceBean> data, I_GoodsSpecsAdapter i_goodsSpecsAdapter) {
        super(R.layout.gdguige_item, data);
        this.i_goodsSpecsAdapter = i_goodsSpecsAdapter;
    }

    public List<GoodDetailBean.DataBean.SpecOrderPriceBean> getSelectData() {
        return selectData;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodDetailBean.DataBean.SpecOrderPriceBean item) {
        helper.setText(R.id.gdguige_round, item.getTitle());
        RoundTextView roundTextView = helper.getView(R.id.gdguige_round);
        RoundViewDelegate delegate=roundTextView.getDelegate();
        // contains relies on the bean's equals, which is identity unless the bean overrides it.
        if(selectData.contains(item)){
            delegate.setBackgroundColor(Color.parseColor("#3C751C"));
            roundTextView.setTextColor(Color.parseColor("#ffffff"));
        }else{
            delegate.setBackgroundColor(Color.parseColor("#F8F6F7"));
            roundTextView.setTextColor(Color.parseColor("#999999"));
        }
    }

    /**
     * position indexes getData(); an out-of-range value throws IndexOutOfBoundsException after the
     * old selection has already been cleared.
     */
    public void setSelectItem(int position) {
         selectData.clear();
        selectData.add(getData().get(position));
        // A full refresh is used because the previous selection may sit on any row.
        notifyDataSetChanged();
        if(i_goodsSpecsAdapter!=null){
            i_goodsSpecsAdapter.initUI(position);
        }
    }

    public interface I_GoodsSpecsAdapter{
        void initUI(int pos);
    }
}
