/*
 * Shows a fixed banner image above a horizontal strip of discount-rule descriptions taken from a
 * FullCutPriceBean. setData refills the one list the adapter was built on and then notifies the
 * adapter, so the strip changes only through that call.
 */
package w2a.IxsaZa.cn.ui.goods.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.utils.GlideUtil;
import w2a.IxsaZa.cn.ui.goods.bean.FullCutPriceBean;

/**
 * 买多少钱能享受多少折view
 */
public class BuyMoreView extends LinearLayout {
    /**
     * This is the same list instance the adapter holds; it is cleared and refilled, never
     * replaced.
     */
    private final List<FullCutPriceBean.RuleBean> mList;
    private final BuyMoreHorizontalAdapter mAdapter;

    public BuyMoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_buy_more, this, true);
        ImageView img = findViewById(R.id.buy_more_img);
        GlideUtil.load(img, "https://cdn.mall.example/images/2/2024/01/gZmZpjusm0v1dDpb88b7sD7umPU117.png");
        RecyclerView recyclerView = findViewById(R.id.buy_more_recyclerView);
        // Vertical scrolling is turned off, so the strip only moves sideways.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerView.setLayoutManager(layoutManager);
        mList = new ArrayList<>();
        mAdapter = new BuyMoreHorizontalAdapter(mList);
        recyclerView.setAdapter(mAdapter);
    }

    public void setData(FullCutPriceBean item) {
        // item must be non-null; a null rule list just empties the strip.
        List<FullCutPriceBean.RuleBean> rule = item.getRule();
        mList.clear();
        if (rule != null) {
            mList.addAll(rule);
        }
        mAdapter.notifyDataSetChanged();
    }

    class BuyMoreHorizontalAdapter extends BaseQuickAdapter<FullCutPriceBean.RuleBean, BaseViewHolder> {

        public BuyMoreHorizontalAdapter(List<FullCutPriceBean.RuleBean> data) {
            super(R.layout.item_buy_more_horizontal, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, FullCutPriceBean.RuleBean item) {
            int layoutPosition = helper.getLayoutPosition();
            StringBuffer text = new StringBuffer();
            text.append(item.getDesc());
            // Every description except the last gets a trailing comma, so rules a, b and c show as
            // "a," "b," "c" and read as one comma-joined line.
            if (layoutPosition != getData().size() - 1) {
                text.append(",");
            }
            helper.setText(R.id.desc_tv, text);
        }
    }


}
