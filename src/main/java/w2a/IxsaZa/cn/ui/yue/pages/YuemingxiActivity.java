/*
 * Shows the withdrawal records as a paged list from a server endpoint, in a RecyclerView with
 * pull-to-refresh and load-more. onResume and onRefresh both reset to page 1, clear the list and
 * fetch. onLoadMore increments page and fetches the next page. getmingxidata tags each request
 * with a generation number, so responses from a superseded page-1 load are dropped. On success the
 * items are appended and the empty view is toggled; on error the page counter is rolled back.
 * page, requestGen and tixianlist are shared by these callbacks and by the adapter.
 */
package w2a.IxsaZa.cn.ui.yue.pages;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.IxsaZa.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.IxsaZa.baselibrary.utils.SPUtil;
import com.IxsaZa.baselibrary.widget.BaseToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.base.ToolbarActivity;
import w2a.IxsaZa.cn.common.callback.MyCallBack;
import w2a.IxsaZa.cn.common.utils.FastJsonUtils;
import w2a.IxsaZa.cn.ui.yue.adapter.TixianAdapter;
import w2a.IxsaZa.cn.ui.yue.bean.Tixianbean;

/**
 * 提现记录
 */
public class YuemingxiActivity extends ToolbarActivity {
    @BindView(R.id.yuemingxi_recy)
    RecyclerView yuemingxiRecy;
    @BindView(R.id.yuemingxi_smart)
    SmartRefreshLayout yuemingxiSmart;
    @BindView(R.id.yuemingxi_img)
    RelativeLayout yuemingxiImg;

    TixianAdapter tixianAdapter;
    /**
     * One-based page number, sent to the server as a string parameter.
     */
    int page = 1;
    /**
     * Bumped whenever loading restarts from page 1; responses from an older load are ignored.
     */
    int requestGen = 0;

    /**
     * The adapter holds this same instance. It is cleared and appended in place, never replaced,
     * so notifyDataSetChanged reflects every change.
     */
    List<Tixianbean.DataBean.ListBean> tixianlist = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_yuemingxi;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 each time the screen returns to the foreground. This relies on
        // initView having already created tixianAdapter.
        page = 1;
        tixianlist.clear();
        tixianAdapter.notifyDataSetChanged();
        getmingxidata();
    }

    @Override
    protected void initParam(Bundle param) {

    }

    @Override
    protected void initView() {
        tixianAdapter = new TixianAdapter(tixianlist);

        LinearLayoutManager manager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                //设置布局管理器是否竖直滑动
                return true;
            }
        };
        manager.setOrientation(RecyclerView.VERTICAL);
        yuemingxiRecy.setLayoutManager(manager);
        yuemingxiRecy.setAdapter(tixianAdapter);

        yuemingxiSmart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                // The request is asynchronous (syncRequest(false)); the spinner stops when the
                // response arrives.
                getmingxidata();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The refresh spinner is stopped at once, while the page-1 reload continues in the
                // background.
                page = 1;
                tixianlist.clear();
                tixianAdapter.notifyDataSetChanged();
                getmingxidata();
                yuemingxiSmart.finishRefresh();
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    private void getmingxidata() {
        // The empty view is hidden while loading. onSuccess shows it again only if the list is
        // still empty after the response is handled.
        final int gen = page == 1 ? ++requestGen : requestGen;
        yuemingxiImg.setVisibility(View.GONE);
        // Example: onResume starts generation 1 and a quick pull-to-refresh starts generation 2.
        // Generation 1's late response then fails gen == requestGen and is dropped. A load-more
        // for page 2 reuses generation 2, so a refresh during it drops its response as well.
        EasyHttp.get("/api/mem_credit/withdrawList")
                .baseUrl("https://api.mall.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .params("page", "" + page)
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)//是否同步请求
                .accessToken(true)
                .retryDelay(500)//每次延时500ms重试
                .addInterceptor(new ReceivedCookiesInterceptor())//添加Cookies拦截器
                .execute(new MyCallBack<String>(getActivity()) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // Only the current generation's error changes state. Undoing the earlier
                        // page++ lets the next load-more retry the same page, and page never drops
                        // below 1.
                        if (gen == requestGen) {
                            if (page > 1) {
                                page--;
                            }
                            yuemingxiSmart.finishLoadMore();
                        }
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.d("dataaaa", s);
                        // A stale response is dropped before finishLoadMore, so it neither stops
                        // the current spinner nor appends old items to a list that was just
                        // cleared.
                        if (gen != requestGen) {
                            return;
                        }
                        yuemingxiSmart.finishLoadMore();
                        try {
                            // Any parse failure, or a null data or list, is caught here. The list
                            // then stays as it was, and the empty view is shown if it is empty.
                            Tixianbean tixianbean = FastJsonUtils.jsonToObject(s, Tixianbean.class);
                            // Each page is appended to the list, so after page 2 it holds the
                            // items of pages 1 and 2 in order.
                            tixianlist.addAll(tixianbean.getData().getList());
                            tixianAdapter.notifyDataSetChanged();
                            // The empty view shows only when no items have been received at all.
                            if (tixianlist.size() > 0) {
                                yuemingxiImg.setVisibility(View.GONE);
                            } else {
                                yuemingxiImg.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception e) {
                            if (tixianlist.isEmpty()) {
                                yuemingxiImg.setVisibility(View.VISIBLE);
                            }
                        }

                    }
                });
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("提现记录");
    }
}
