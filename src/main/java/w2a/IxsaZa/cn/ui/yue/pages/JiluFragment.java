/*
 * Shows a paged list from the credit2 endpoint, requested with type 1, in a pull-to-refresh
 * RecyclerView that has an empty-state view. initView puts ZhangdanAdapter over zhangdanlist,
 * registers the refresh and load-more handlers, and starts the first fetch. getzhangdandata sends
 * one asynchronous request for the current page and appends the parsed rows. The handlers and the
 * callbacks share page, loadGeneration and zhangdanlist. A refresh resets the page, clears the
 * list and bumps the generation so that replies to earlier requests are ignored.
 */
package w2a.IxsaZa.cn.ui.yue.pages;

import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.IxsaZa.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.IxsaZa.baselibrary.utils.SPUtil;
import com.IxsaZa.baselibrary.widget.BaseToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.base.ToolbarFragment;
import w2a.IxsaZa.cn.common.utils.FastJsonUtils;
import w2a.IxsaZa.cn.ui.yue.adapter.ZhangdanAdapter;
import w2a.IxsaZa.cn.ui.yue.bean.Zhangdanbean;

public class JiluFragment extends ToolbarFragment {
    @BindView(R.id.couponwei_recy)
    RecyclerView couponweiRecy;
    @BindView(R.id.couponwei_smart)
    SmartRefreshLayout couponweiSmart;
    @BindView(R.id.youhuiquankong_img)
    RelativeLayout youhuiquankongImg;
    private String token;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_jilu;
    }

    /**
     * Empty; loading starts from initEventAndData instead.
     */
    @Override
    protected void lazyLoad() {


    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return null;
    }

    ZhangdanAdapter zhangdanAdapter;
    /**
     * 1-based page sent with each request. Load-more raises it before fetching and a failed
     * request lowers it again, for example 3 becomes 4, fails, and returns to 3.
     */
    int page = 1;
    /**
     * Bumped by each refresh. Every request captures the value current when it is sent, and a
     * callback whose captured value differs returns without touching page, the list or the empty
     * view.
     */
    int loadGeneration = 0;
    /**
     * The adapter holds this same instance, so rows change by mutating it and calling
     * notifyDataSetChanged; the field is never reassigned.
     */
    List<Zhangdanbean.DataBean.ListBean> zhangdanlist = new ArrayList<>();

    @Override
    protected void initEventAndData() {
        initView();
    }

    private void initView() {
        zhangdanAdapter = new ZhangdanAdapter(zhangdanlist);
        LinearLayoutManager manager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        couponweiRecy.setLayoutManager(manager);
        couponweiRecy.setAdapter(zhangdanAdapter);

        couponweiSmart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the fetch so the request asks for the next page. The
                // indicator is closed at once, before the asynchronous reply arrives.
                page++;
                getzhangdandata();
                couponweiSmart.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                // The bump must come before the new request captures the generation: the new reply
                // then passes its check and any reply from before the refresh is discarded.
                loadGeneration++;
                // The list is cleared and the adapter notified straight away, so the screen
                // empties at once; without the notify the adapter would still report the old row
                // count against an empty list.
                zhangdanlist.clear();
                zhangdanAdapter.notifyDataSetChanged();
                getzhangdandata();
                couponweiSmart.finishRefresh();
            }
        });

        // Initial fetch: page 1, generation 0.
        getzhangdandata();
    }

    private void getzhangdandata() {
        // The empty view stays hidden while a request is pending; the callbacks decide whether to
        // show it again.
        youhuiquankongImg.setVisibility(View.GONE);
        // Captured for the callbacks to compare against the field, which a refresh may bump while
        // this request is pending.
        final int generation = loadGeneration;
        EasyHttp.get("/api/mem_credit/credit2")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .params("page", page + "")
                .params("type", "1")
                .writeTimeOut(30 * 1000)//写入超时，单位：毫秒
                .readTimeOut(30 * 1000)//读取超时，单位：毫秒
                .connectTimeout(30 * 1000)
                .syncRequest(false)//是否同步请求
                .accessToken(true)//开启token
                .retryDelay(500)//每次延时500ms
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // A reply that arrives after a refresh must not lower the freshly reset
                        // page or add rows to the new list.
                        if (generation != loadGeneration) {
                            return;
                        }
                        // Undoes load-more's increment so the next attempt asks for the same page
                        // again. Page 1 is never lowered: a failed page 2 returns to 1, and a
                        // failed page 1 stays 1.
                        if (page > 1) {
                            page--;
                        }
                        // Rows that were already loaded stay on screen; the empty view appears
                        // only when there is nothing to show.
                        if (zhangdanlist.isEmpty()) {
                            youhuiquankongImg.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onSuccess(String string) {
                        Log.d("dataaaa", string);
                        if (generation != loadGeneration) {
                            return;
                        }
                        try {
                            // A parse failure or a missing data or list throws here and is caught,
                            // so the list stays as it was; the empty view shows if it is empty.
                            Zhangdanbean zhangdanbean = FastJsonUtils.jsonToObject(string, Zhangdanbean.class);
                            // Rows are appended, not replaced: page 1 follows a cleared list and
                            // later pages extend it. An empty later page adds nothing and leaves
                            // page at its advanced value.
                            zhangdanlist.addAll(zhangdanbean.getData().getList());
                            zhangdanAdapter.notifyDataSetChanged();
                            // The whole list is tested, not just this page, so an empty last page
                            // keeps the earlier rows and the empty view hidden.
                            if (zhangdanlist.size() > 0) {
                                youhuiquankongImg.setVisibility(View.GONE);
                            } else {
                                youhuiquankongImg.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception e) {
                            if (zhangdanlist.isEmpty()) {
                                youhuiquankongImg.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
    }
}
