/*
 * Shows the paged, searchable list of goods that take part in a full-reduction activity, with a
 * subtitle and a total count from the server, and lets each row expand or collapse. initData
 * builds HttpParams from the activity id, the optional type, the page and the current search text,
 * then passes them to ShoppingCartModel.getGoodsPartakeData. Refresh, load-more and the search key
 * share the page counter, and a failed request rolls the counter back. While the screen is started
 * it listens on the default EventBus and reloads from page 1 when a matching MessageEvent arrives.
 */
package w2a.IxsaZa.cn.ui.shoppingcart.pages;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.base.ToolbarActivity;
import w2a.IxsaZa.cn.common.callback.I_CallBack;
import w2a.IxsaZa.cn.ui.goods.pages.GoodsDetailActivity;
import w2a.IxsaZa.cn.ui.main.model.MainModel;
import w2a.IxsaZa.cn.ui.main.pages.MessageEvent;
import w2a.IxsaZa.cn.ui.shoppingcart.adapter.GoodsPartakeListAdapter;
import w2a.IxsaZa.cn.ui.shoppingcart.bean.FullReductionGoodsDataBean;
import w2a.IxsaZa.cn.ui.shoppingcart.model.ShoppingCartModel;

/**
 * 满减商品->商品参与活动页面
 */
public class GoodsPartakeListActivity extends ToolbarActivity {
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.edit_et)
    EditText edit_et;
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.total_tv)
    TextView total_tv;
    /**
     * Filled in initView and given to the adapter by reference, so the adapter, the click handlers
     * and onSuccess all work on the same rows.
     */
    private List<FullReductionGoodsDataBean.ListBean> mList = null;
    private GoodsPartakeListAdapter mAdapter = null;
    private int page = 1;
    private boolean is_loading = true;//用于判断加载动画是否只显示一次
    /**
     * Both values are read from the router in initParam; type is sent only when it is non-empty.
     */
    private String active_id;
    private String type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_partake_list;
    }

    @Override
    protected void initParam(Bundle param) {
        active_id = MyRouter.getString("active_id");
        type = MyRouter.getString("TYPE");
    }

    @Override
    protected void initView() {
        super.initView();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mList = new ArrayList<>();
        mAdapter = new GoodsPartakeListAdapter(mList, this, getBaseActivity());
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
                if (MainModel.isFastClick()) {
                    return;
                }
                // Position indexes mList directly; the detail screen receives the row's id as an
                // int and is reached only when the fast-click check above lets the tap through.
                MyRouter.getInstance().withString("gotype","second").withInt("goodsid", Integer.valueOf(mList.get(position).getId())).navigation(GoodsPartakeListActivity.this, GoodsDetailActivity.class, false);
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // Toggles the row's open flag: 1 becomes 0, and any other value becomes 1 (0 → 1,
                // 1 → 0). Only that row is refreshed, and the non-null payload is handed by
                // RecyclerView to the adapter's partial bind.
                int open = mList.get(position).getOpen();
                mList.get(position).setOpen(open == 1 ? 0 : 1);
                mAdapter.notifyItemChanged(position,"展开、收起");
            }
        });

    }

    @Override
    protected void initData() {
        String keyword = edit_et.getText().toString().trim();
        HttpParams params = new HttpParams();
        params.put("id",active_id);
        // When the router gave no type, the key is left out entirely rather than sent as an empty
        // value.
        if (!TextUtils.isEmpty(type)){
            params.put("type",type);
        }
        // Page is sent as a string; keywords is always sent and is empty when the search box is
        // blank.
        params.put("page",String.valueOf(page));
        params.put("keywords",keyword);

        ShoppingCartModel.getGoodsPartakeData(this,params, new I_CallBack() {
            @Override
            public void onStart() {
                if (is_loading) {
                    getBaseActivity().showProgressDialog();
                }
                is_loading = false;
            }

            @Override
            public void onError(String error_message) {
                getActivity().hideProgressDialog();
                MainModel.finishSmartRefreshLayout(mSmartRefreshLayout);
                // Rolls back the load-more increment so the failed page is asked for again on the
                // next pull; page 1 stays at 1.
                if (page > 1) {
                    page--;
                }
                ToastUtil.s(error_message);
            }

            @Override
            public void onSuccess(Object obj) {
                getBaseActivity().hideProgressDialog();
                MainModel.finishSmartRefreshLayout(mSmartRefreshLayout);
                FullReductionGoodsDataBean.DataBean data_obj = (FullReductionGoodsDataBean.DataBean) obj;
                // Page 1 clears the old rows, while the subtitle and total are overwritten from
                // every response, including later pages.
                if (page == 1){
                    mList.clear();
                }
                title_tv.setText(data_obj.getSub_title());
                total_tv.setText("商品数量：" + data_obj.getTotal());
                List<FullReductionGoodsDataBean.ListBean> list = data_obj.getList();
                // A null list adds no rows, but the cleared list and the new texts still apply.
                if (list != null) {
                    mList.addAll(list);
                }
                mAdapter.notifyDataSetChanged();
            }
        });
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Registration follows onStart and onStop, so events posted while the screen is stopped
        // are not delivered and cause no reload.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventMainThread(MessageEvent event) {
        Log.e("HTTP", new Gson().toJson(event));
        // Reloads from page 1 only for thingtype 2 events whose joincar text differs from this
        // page's own title string; an equal text or any other thingtype is ignored.
        if (event.thingtype ==2){
            if (!"参与活动的商品".equals(event.joincar)){
                page =1;
                initData();
            }
        }
    }
    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("参与活动的商品");
    }
}
