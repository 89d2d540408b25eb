/*
 * Same paged, pull-to-refresh list as the other tab, but it requests type 2 from the credit2
 * endpoint. initView attaches ZhangdanAdapter to zhangdanlist, wires refresh and load-more, and
 * fetches the first page; getzhangdandata sends one asynchronous request and appends what parses.
 * page, loadGeneration and zhangdanlist are shared state. A refresh starts over at page 1 with an
 * emptied list and a new generation, so late replies from before it are dropped.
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

public class XiaofeiFragment extends ToolbarFragment {
    @BindView(R.id.couponwei_recy)
    RecyclerView couponweiRecy;
    @BindView(R.id.couponwei_smart)
    SmartRefreshLayout couponweiSmart;
    @BindView(R.id.youhuiquankong_img)
    RelativeLayout youhuiquankongImg;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_xiaofei;
    }

    /**
     * Left empty; the first request is made from initEventAndData.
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
     * Page number sent with the next request, starting at 1. Load-more increments it, and a
     * current-generation failure decrements it if above 1, so 2 failing becomes 1 again.
     */
    int page = 1;
    /**
     * Each request remembers the value current when it was sent; a mismatch in a callback means a
     * refresh happened since, and that reply is ignored.
     */
    int loadGeneration = 0;
    /**
     * Shared with the adapter by reference, so every change is made in place and followed by
     * notifyDataSetChanged.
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
                // Moves to the next page before requesting it. finishLoadMore runs immediately,
                // without waiting for the asynchronous reply.
                page++;
                getzhangdandata();
                couponweiSmart.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                // Incremented before the new request captures it, so only the reply to this fresh
                // request can update the list.
                loadGeneration++;
                // Emptied and notified before fetching, so the adapter's row count matches the
                // cleared list and old rows disappear straight away.
                zhangdanlist.clear();
                zhangdanAdapter.notifyDataSetChanged();
                getzhangdandata();
                couponweiSmart.finishRefresh();
            }
        });

        // First load: page 1 at generation 0.
        getzhangdandata();
    }

    private void getzhangdandata() {
        // Hidden for the duration of the request; the callbacks show it again when no rows remain.
        youhuiquankongImg.setVisibility(View.GONE);
        // Kept for the callbacks, which compare it with the field to detect an intervening
        // refresh.
        final int generation = loadGeneration;
        EasyHttp.get("/api/mem_credit/credit2")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .params("page", page + "")
                .params("type", "2")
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
                        // Stale failure: the page and list now belong to a newer refresh, so
                        // nothing is changed.
                        if (generation != loadGeneration) {
                            return;
                        }
                        // Reverts the load-more increment so a retry asks for the same page; page
                        // 1 stays 1.
                        if (page > 1) {
                            page--;
                        }
                        // If rows are already showing they stay, and the empty view is shown only
                        // for an empty list.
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
                            // Bad JSON or a missing data or list throws and is caught, leaving the
                            // shown rows untouched; the empty view appears only if no rows remain.
                            Zhangdanbean zhangdanbean = FastJsonUtils.jsonToObject(string, Zhangdanbean.class);
                            // Appended to what is already shown; on page 1 the list was cleared by
                            // refresh beforehand. An empty page adds nothing and does not roll
                            // page back.
                            zhangdanlist.addAll(zhangdanbean.getData().getList());
                            zhangdanAdapter.notifyDataSetChanged();
                            // The total row count decides visibility, so an empty later page still
                            // leaves earlier rows visible and the empty view hidden.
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
