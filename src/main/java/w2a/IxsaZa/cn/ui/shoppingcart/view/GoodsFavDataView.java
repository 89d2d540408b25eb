/*
 * Shows goods in a two-column grid that is filled page by page, and hides the whole inflated
 * layout while the list is empty. The constructor gives FourthxiaAdapter the same list object,
 * mList, that setData later fills, so setData changes that list in place and never replaces it.
 * Tapping an item opens GoodsDetailActivity with that item's id, and callers can add child-click
 * handling through setOnItemChildClickListener.
 */
package w2a.IxsaZa.cn.ui.shoppingcart.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.IxsaZa.baselibrary.common.router.MyRouter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.goods.bean.CailikeBean;
import w2a.IxsaZa.cn.ui.goods.pages.GoodsDetailActivity;
import w2a.IxsaZa.cn.ui.main.adapter.FourthxiaAdapter;
import w2a.IxsaZa.cn.ui.main.model.MainModel;

public class GoodsFavDataView extends LinearLayout {
    private FourthxiaAdapter mAdapter;
    /**
     * The adapter holds this same list by reference, so whatever is cleared or added here is what
     * it renders after notifyDataSetChanged.
     */
    private List<CailikeBean.DataBean.ListBean> mList;
    private final View contentView;

    public GoodsFavDataView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Because this view is passed as the root, inflate attaches the layout to it and returns
        // this same view, so toggling contentView's visibility shows or hides the whole component.
        contentView= inflater.inflate(R.layout.view_goods_fav_data, this);
        RecyclerView recyclerView = findViewById(R.id.likeRecyclerView);
        // Both scroll directions are switched off, so the grid never scrolls by itself.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        mList = new ArrayList<>();
        mAdapter = new FourthxiaAdapter(mList);
        recyclerView.setAdapter(mAdapter);
        // The list is still empty at this point, so the view starts hidden until setData adds
        // items.
        contentView.setVisibility(mList.size()>0?VISIBLE:GONE);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (MainModel.isFastClick())
                    return;
                // Position indexes mList directly, and it matches the adapter's rows because both
                // use the same list.
                MyRouter.getInstance().withString("gotype", "fourth")
                        .withInt("goodsid", mList.get(position).getId()).
                        navigation(context, GoodsDetailActivity.class, false);

            }
        });

    }

    /**
     * Page 1 replaces the contents and any other page appends to them, e.g. page 1 with 10 items
     * then page 2 with 10 gives 20. A null list adds nothing but still refreshes and rechecks
     * visibility, so page 1 with null empties the list and hides the view.
     */
    public void setData(int page, List<CailikeBean.DataBean.ListBean> list){
        if(page==1){
            mList.clear();
        }
        if(list!=null){
            mList.addAll(list);
        }
        mAdapter.notifyDataSetChanged();
        contentView.setVisibility(mList.size()>0?VISIBLE:GONE);
    }


    public void setOnItemChildClickListener(BaseQuickAdapter.OnItemChildClickListener onItemChildClickListener){
        mAdapter.setOnItemChildClickListener(onItemChildClickListener);

    }
}
