/*
 * Binds each full-reduction promotion to one row. It shows the title, the "every N yuan"
 * threshold, the reduction and either the maximum reduction or a no-cap notice. Each row also
 * holds its own horizontal goods list, where tapping a product opens its detail page. Taps on
 * check_tv go to the outer adapter's child-click listener.
 */
package w2a.IxsaZa.cn.ui.shoppingcart.adapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.IxsaZa.baselibrary.common.router.MyRouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.goods.pages.GoodsDetailActivity;
import w2a.IxsaZa.cn.ui.shoppingcart.bean.FullReductionInfoItemBean;
import w2a.IxsaZa.cn.ui.shoppingcart.bean.GoodsListItemBean;

public class MoreFullReductionAdapter extends BaseQuickAdapter<FullReductionInfoItemBean, BaseViewHolder> {
    public MoreFullReductionAdapter(List<FullReductionInfoItemBean> data) {
        super(R.layout.item_more_full_reduction, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FullReductionInfoItemBean item) {
        int layoutPosition = helper.getLayoutPosition();
        helper.setText(R.id.item_title_tv, item.getTitle());
        FullReductionInfoItemBean.RuleBean rule_bean = item.getRule();
        helper.setText(R.id.item_full_tv, "每满" + rule_bean.getFull() + "元" );
        helper.setText(R.id.item_redu_tv, rule_bean.getRedu());
        // A max_redu of exactly "0" means no cap. The cap layout is hidden (setGone with false
        // gives GONE) and the no-max notice is shown; any other string is printed as the cap.
        if ("0".equals(rule_bean.getMax_redu())) {
            helper.setGone(R.id.max_redu_layout, false);
            helper.setGone(R.id.no_max_value_tv, true);
        } else {
            helper.setGone(R.id.max_redu_layout, true);
            helper.setGone(R.id.no_max_value_tv, false);
            helper.setText(R.id.item_max_redu_tv, rule_bean.getMax_redu());
        }
        helper.setText(R.id.start_time_tv, item.getStart_time());
        helper.setText(R.id.end_time_tv, item.getEnd_time());
        helper.setText(R.id.goods_type_tv, item.getType_text());
        List<GoodsListItemBean> goods_list = item.getGoods_list();
        RecyclerView goods_recyclerView = helper.getView(R.id.goods_recyclerView);

        goods_recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false; //禁止纵向滚动
            }
        });
        // Copies into a new list so a null goods_list becomes an empty row list, and the click
        // handler below indexes the same list the nested adapter shows.
        List<GoodsListItemBean> mList = new ArrayList<>();
        if (goods_list != null) {
            mList.addAll(goods_list);
        }
        ItemGoodsAdapter itemGoodsAdapter = new ItemGoodsAdapter(mList);
        goods_recyclerView.setAdapter(itemGoodsAdapter);
        itemGoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The id and option id are strings parsed with Integer.valueOf, so a non-numeric
                // value throws NumberFormatException here.
                MyRouter.getInstance()
                        .withInt("goodsid", Integer.valueOf(mList.get(position).getId()))
                        .withInt("optionid", Integer.valueOf(mList.get(position).getOption_id()))
                        .navigation(mContext, GoodsDetailActivity.class, false);
            }
        });

        // Only type "1" shows check_tv; every other type, including null, hides it.
        if("1".equals(item.getType())){
            helper.setGone(R.id.check_tv, true);
        } else{
            helper.setGone(R.id.check_tv, false);
        }
        // Registers check_tv as a child view, so its taps reach the listener set with
        // setOnItemChildClickListener on this adapter rather than being handled here.
        helper.addOnClickListener(R.id.check_tv);
    }
}
