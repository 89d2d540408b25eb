/*
 * Shows the paged, searchable list of goods that a full-reduction activity leaves out, loaded
 * through ShoppingCartModel.getGoodsAbsentData with the activity id read in initParam.
 * Pull-to-refresh, load-more and the keyboard search action all change the shared page counter and
 * then call initData, which reads the search box text each time. Results go into mList, which the
 * adapter shows directly: page 1 replaces the rows and later pages append to them. Tapping a row
 * opens the goods detail screen for that item's id.
 */
package w2a.IxsaZa.cn.ui.shoppingcart.pages;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.IxsaZa.baselibrary.common.router.MyRouter;
import com.IxsaZa.baselibrary.utils.AppUtil;
import com.IxsaZa.baselibrary.utils.ToastUtil;
import com.IxsaZa.baselibrary.widget.BaseToolbar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.base.ToolbarActivity;
import w2a.IxsaZa.cn.common.callback.I_CallBack;
import w2a.IxsaZa.cn.ui.goods.pages.GoodsDetailActivity;
import w2a.IxsaZa.cn.ui.main.model.MainModel;
import w2a.IxsaZa.cn.ui.shoppingcart.adapter.GoodsAbsentAdapter;
import w2a.IxsaZa.cn.ui.shoppingcart.bean.FullReductionGoodsDataBean;
import w2a.IxsaZa.cn.ui.shoppingcart.model.ShoppingCartModel;

/**
 * 满减商品->商品不参与活动页面
 */
public class GoodsAbsentListActivity extends ToolbarActivity {
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.edit_et)
    EditText edit_et;
    @BindView(R.id.number_tv)
    TextView number_tv;
    /**
     * Created in initView and handed to the adapter by reference, so every change here must be
     * followed by a notify call before the list redraws.
     */
    private List<FullReductionGoodsDataBean.ListBean> mList;
    private GoodsAbsentAdapter mAdapter;
    /**
     * Page to request next, starting at 1; load-more raises it before the request and onError
     * lowers it again if that request fails.
     */
    private int page = 1;
    private boolean is_loading = true;//用于判断加载动画是否只显示一次
    /**
     * Stays empty unless initParam finds a value; it is passed unchanged with every request from
     * this screen.
     */
    private String active_id = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_list;
    }

    @Override
    protected void initParam(Bundle param) {
        active_id = MyRouter.getString("active_id");
    }

    @Override
    protected void initView() {
        super.initView();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mList = new ArrayList<>();
        mAdapter = new GoodsAbsentAdapter(mList);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initListener() {
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                initData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                initData();
            }
        });

        edit_et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search key starts a new search from page 1; other editor
                // actions return false, so their default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    AppUtil.hideSoftKeyboard(v);
                    page = 1;
                    initData();
                    return true;
                }
                return false;
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position indexes mList directly, which matches the adapter because the adapter
                // was built on the same list; the detail screen receives the item's id as an int.
                MyRouter.getInstance().withString("gotype","second").withInt("goodsid", Integer.valueOf(mList.get(position).getId())).navigation(GoodsAbsentListActivity.this, GoodsDetailActivity.class, false);
            }
        });

    }

    @Override
    protected void initData() {
        String keyword = edit_et.getText().toString().trim();
        ShoppingCartModel.getGoodsAbsentData(this, active_id, keyword, page, new I_CallBack() {
            @Override
            public void onStart() {
                // The progress dialog appears only for the first request from this screen, because
                // is_loading is cleared here; later refreshes, pages and searches run without it.
                if (is_loading) {
                    getBaseActivity().showProgressDialog();
                }
                is_loading = false;
            }

            @Override
            public void onError(String error_message) {
                getBaseActivity().hideProgressDialog();
                MainModel.finishSmartRefreshLayout(mSmartRefreshLayout);
                // Undoes the load-more increment so the next pull asks for the same page again;
                // for example, a failed request for page 3 leaves page at 2, and the next
                // load-more retries 3. Page 1 is never lowered.
                if (page > 1) page--;
                ToastUtil.s(error_message);
            }

            @Override
            public void onSuccess(Object obj) {
                getBaseActivity().hideProgressDialog();
                MainModel.finishSmartRefreshLayout(mSmartRefreshLayout);
                FullReductionGoodsDataBean.DataBean data_obj = (FullReductionGoodsDataBean.DataBean) obj;
                // Shows the total count from the response, not the number of rows loaded so far.
                number_tv.setText("商品数量：" + data_obj.getTotal());

                // A refresh or a new search (page 1) replaces the old rows; any later page is
                // added after them.
                if (page == 1) {
                    mList.clear();
                }
                List<FullReductionGoodsDataBean.ListBean> list = data_obj.getList();
                // A null list adds nothing, but the count and the page-1 clear still apply, so a
                // search with no results empties the screen.
                if (list != null) {
                    mList.addAll(list);
                }
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("不参与活动商品");
    }
}
