/*
 * Gives a fragment paged list loading with pull-to-refresh and load-more around a
 * SmartRefreshLayout, a RecyclerView and a BaseQuickAdapter. Subclasses assign mRefreshLayout and
 * mRecyclerView, call initRefreshLayout, and implement loadData, which requests the page in
 * PageIndex and hands the result to setLoadData or setLoadMore. A refresh gesture goes to
 * onRefresh, which resets to page 1. A load-more gesture goes to onLoadMoreRequested, which
 * advances the page. The isRefresh flag, set by whichever of those two ran last, decides whether
 * setLoadMore replaces the adapter's data or appends to it.
 */
package w2a.IxsaZa.cn.common.base;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.IxsaZa.baselibrary.base.IBasePresenter;
import com.IxsaZa.baselibrary.utils.DisplayUtil;
import com.IxsaZa.baselibrary.utils.EmptyUtil;
import com.IxsaZa.baselibrary.widget.ColorDividerDecoration;
import com.IxsaZa.baselibrary.widget.GridDividerDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

import w2a.IxsaZa.cn.R;

/**
 * 有状态页面 系统BaseQuickAdapter 加载刷新 继承这个类
 */
public abstract class RefreshFragment<P extends IBasePresenter> extends ToolbarFragment<P> implements BaseQuickAdapter.RequestLoadMoreListener {


    public int PageSize = 10;
    /**
     * Both start at 1, so load-more requests nothing until a setLoadMore call reports more than
     * one page; TotalPageCount caps how far onLoadMoreRequested advances PageIndex.
     */
    protected int PageIndex = 1, TotalPageCount = 1;
    protected int emptyType = -1;
    private boolean enableEmptyView = false;//空页面默认是关闭的
    protected boolean isLoadEnd = false;
    /**
     * Starts true so the first result replaces the adapter data rather than being appended.
     */
    private boolean isRefresh = true;
    protected SmartRefreshLayout mRefreshLayout;
    protected RecyclerView mRecyclerView;
    private TextView tvBottom;

    /**
     * 公共的方法加载
     */
    protected void initRefreshLayout() {
        // Does nothing unless mRefreshLayout is already assigned. Load-more starts disabled until
        // setEnableLoadMore(true), and both gestures route to the same entry points the adapter's
        // load-more callback uses.
        if (mRefreshLayout != null) {
            mRefreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
            mRefreshLayout.setEnableLoadMore(false);//是否启用上拉加载功能
            mRefreshLayout.setEnableAutoLoadMore(false);//是否在列表滚动到底部时自动加载更多
            mRefreshLayout.setDisableContentWhenLoading(true);//是否在加载的时候禁止列表的操作
            mRefreshLayout.setDisableContentWhenRefresh(true);//是否在刷新的时候禁止列表的操作
            mRefreshLayout.setOnRefreshListener((RefreshLayout refreshlayout) -> {
                onRefresh();
            });
            mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
                onLoadMoreRequested();
            });
        }
    }

    protected void addLinearLayoutManager(int orientation) {//vertical 垂直
        if (mRecyclerView != null) {
            LinearLayoutManager manager = new LinearLayoutManager(getContext());
            manager.setOrientation(orientation);
            mRecyclerView.setLayoutManager(manager);
        }
    }

    protected void addGridLayoutManager(int spanCount, int height, int color) {
        if (mRecyclerView != null) {
            // Each call appends another divider, so repeated calls stack them; color is a resource
            // id resolved here.
            GridLayoutManager manager = new GridLayoutManager(mContext, spanCount);
            mRecyclerView.setLayoutManager(manager);
            mRecyclerView.addItemDecoration(new GridDividerDecoration(height, getResources().getColor(color)));
        }
    }

    //是否启动下拉刷新功能
    public void setEnableRefresh(boolean enableRefresh) {
        if (mRefreshLayout != null) {
            mRefreshLayout.setEnableRefresh(enableRefresh);
        }
    }

    //是否启动上拉刷新功能
    public void setEnableLoadMore(boolean enableLoadMore) {
        if (mRefreshLayout != null) {
            mRefreshLayout.setEnableLoadMore(enableLoadMore);
        }
    }

    protected void initRecyclerView() {
        // getView() is null until onCreateView returns, so call this afterwards; the search covers
        // the whole root, including the toolbar wrapper.
        mRecyclerView = getView().findViewById(R.id.mRecyclerView);
    }

    /**
     * 分页加载的条数
     */
    public void setPageCount(int pageSize) {
        this.PageSize = pageSize;
    }

    /**
     * 分页加载的起始页面
     */
    public void setPageStart(int pageStart) {
        // onRefresh resets PageIndex to 1, so a custom start holds only until the first refresh.
        this.PageIndex = pageStart;
    }

    protected void addItemDecoration(int colorId) {
        if (mRecyclerView != null) {
            mRecyclerView.addItemDecoration(new ColorDividerDecoration(ContextCompat.getColor(getContext(), colorId)));
        }
    }

    protected void addItemDecoration(int colorId, int dp) {
        if (mRecyclerView != null) {
            mRecyclerView.addItemDecoration(new ColorDividerDecoration(ContextCompat.getColor(getActivity(), colorId), DisplayUtil.dip2px(getActivity(), dp)));
        }
    }

    protected void addItemDecoration() {
        if (mRecyclerView != null) {
            mRecyclerView.addItemDecoration(new ColorDividerDecoration(Color.parseColor("#CCCCCC")));
        }
    }

    /**
     * 如果希望重新请求调用这个方法
     */
    public void autoRefresh() {
        if (mRefreshLayout != null) {
            // With zero delay the header starts at once and its listener calls onRefresh,
            // restarting from page 1.
            mRefreshLayout.autoRefresh(0);
        }
    }

    public void finishRefresh() {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh(0);
        }
    }

    public void finishLoadMore() {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishLoadMore(0);
        }
    }

    public abstract void loadData();

    /**
     * 系统自带的空属性
     */
    public void setEnableEmptyView(boolean enableEmptyView) {
        this.enableEmptyView = enableEmptyView;
    }

    public void setEnableEmptyView(boolean enableEmptyView, int emptyType) {
        this.enableEmptyView = enableEmptyView;
        this.emptyType = emptyType;
    }

    public void setLoadData(BaseQuickAdapter adapter, List<?> list) {
        setLoadData(adapter, list, emptyType);
    }

    public void setLoadData(BaseQuickAdapter adapter, List<?> list, int emptyType) {
        // For unpaged lists: every result replaces the data, and an empty view is attached only
        // for a null or empty list when setEnableEmptyView turned it on.
        this.emptyType = emptyType;
        adapter.setHeaderFooterEmpty(true, true);
        finishRefresh();
        adapter.setNewData(list);
        if (EmptyUtil.isEmpty(list)) {
            setEmptyView(adapter);
        }
    }

    public void setLoadMore(BaseQuickAdapter adapter, List<?> list, int TotalPageCount) {
        setLoadMore(adapter, list, emptyType, TotalPageCount);
    }

    public void setLoadMore(BaseQuickAdapter adapter, List<?> list, int emptyType, int TotalPageCount) {
        // When mRecyclerView was never set, the adapter is left untouched.
        if (mRecyclerView != null) {
            setLoadMore(mRecyclerView, adapter, list, emptyType, TotalPageCount);
        }
    }

    public void setLoadMore(RecyclerView recyclerView, BaseQuickAdapter adapter, List<?> list, int emptyType, int TotalPageCount) {
        this.TotalPageCount = TotalPageCount;
        this.emptyType = emptyType;
        adapter.setHeaderFooterEmpty(true, true);
        if (isRefresh) {
            finishRefresh();
            if (list == null || list.isEmpty()) setEmptyView(adapter);
            adapter.setNewData(list);
        } else {
            finishLoadMore();
            // Example: the response reports TotalPageCount 2 while PageIndex is already 3, so the
            // list is dropped and paging ends; an empty page ends it too.
            if (list == null || list.isEmpty() || PageIndex > TotalPageCount) {
                isLoadEnd = true;
                adapter.loadMoreEnd();
                mRefreshLayout.finishLoadMoreWithNoMoreData();//第一页什么都没有 也直接提示"没有更多数据"
            } else {
                adapter.addData(list);
                mRefreshLayout.finishLoadMore();
            }
        }
    }

    protected void setEmptyView(BaseQuickAdapter adapter) {
        // Inflates a fresh empty layout on each call; with the flag off the adapter keeps whatever
        // empty view it had.
        if (enableEmptyView) {
            View view = View.inflate(mContext, R.layout._item_empty_layout, null);
            ImageView emptyIv = view.findViewById(R.id.empty_iv);
            TextView emptyTv = view.findViewById(R.id.empty_tv);
            adapter.setEmptyView(view);
        }
    }

    @Override
    public void onRequestFinish() {
        // Closes the refresh header whenever the base class reports a request finished, even if
        // neither setLoadData nor setLoadMore ran.
        super.onRequestFinish();
        finishRefresh();
    }

    public void onRefresh() {
        // Needs mRefreshLayout set. Clearing the no-more-data state lets load-more work again
        // after paging had ended.
        if (tvBottom != null) tvBottom.setVisibility(View.GONE);
        isRefresh = true;
        isLoadEnd = false;
        PageIndex = 1;
        mRefreshLayout.setNoMoreData(false);//恢复上拉状态
        loadData();
    }

    @Override
    public void onLoadMoreRequested() {
        isRefresh = false;
        // Example: PageIndex 2 and TotalPageCount 3 request page 3; at PageIndex 3 nothing is
        // requested, the footer shows no more data and the bottom text appears.
        if (PageIndex < TotalPageCount) {
            PageIndex++;
            loadData();
            isLoadEnd = false;
        } else {
            isLoadEnd = true;
            mRefreshLayout.finishLoadMoreWithNoMoreData();
            setTvBottom();
        }
    }

    private void setTvBottom() {
        // Shown only once paging has ended; a no-op until initTvBottom supplies a view.
        if (tvBottom != null) tvBottom.setVisibility(isLoadEnd ? View.VISIBLE : View.GONE);
    }

    // 设置了底部 加载的文字
    public void initTvBottom(TextView tvBottom) {
        this.tvBottom = tvBottom;
    }

}
