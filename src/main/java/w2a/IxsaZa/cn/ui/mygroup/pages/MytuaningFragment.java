/*
 * Same paged list screen as the other group fragments, but it requests rows with "success" set to
 * "0" and shows kong_img on a failed request when nothing is loaded yet. initView wires the
 * adapter, row taps and the refresh layout, then sends the first page. onRefresh resets page to 1,
 * raises refreshCount and clears mytuanlist. onLoadMore advances page. Both then call
 * showtuanlistdata, whose reply appends to the shared mytuanlist that the adapter displays.
 */
package w2a.IxsaZa.cn.ui.mygroup.pages;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.IxsaZa.baselibrary.common.router.MyRouter;
import com.IxsaZa.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.IxsaZa.baselibrary.utils.SPUtil;
import com.IxsaZa.baselibrary.widget.BaseToolbar;
import com.chad.library.adapter.base.BaseQuickAdapter;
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
import w2a.IxsaZa.cn.ui.main.model.MainModel;
import w2a.IxsaZa.cn.ui.mygroup.adapter.MytuanlistAdapter;
import w2a.IxsaZa.cn.ui.mygroup.bean.MytuanlistBean;

public class MytuaningFragment extends ToolbarFragment {
    @BindView(R.id.mytuaningrecy)
    RecyclerView mytuaningrecy;
    @BindView(R.id.mytuaning_smart)
    SmartRefreshLayout mytuaningSmart;

    @BindView(R.id.kong_img)
    ImageView kongImg;

    MytuanlistAdapter mytuanlistAdapter;
    /**
     * Shared by reference with MytuanlistAdapter; click handling reads rows from it by position,
     * so it must match what the adapter draws.
     */
    List<MytuanlistBean.DataBean.ListBean> mytuanlist = new ArrayList<>();
    /**
     * One-based page for the next request; raised by load-more and lowered again if that later
     * page fails.
     */
    int page = 1;
    /** Raised on every refresh; responses to requests sent before it are dropped. */
    int refreshCount = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mytuaning;
    }

    @Override
    protected void initEventAndData() {

        initView();


        initRecyclerLayout();
    }

    private void initView() {
        mytuanlistAdapter = new MytuanlistAdapter(mytuanlist);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext) {

            // Returning true keeps vertical scrolling on regardless of the default behaviour.
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };

        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);

        mytuaningrecy.setLayoutManager(linearLayoutManager);

        mytuaningrecy.setAdapter(mytuanlistAdapter);

        mytuanlistAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                if (!MainModel.isFastClick()) {

                    // The teamid of the row at the tapped position goes to the detail screen under
                    // "teamid"; taps that MainModel.isFastClick flags are ignored.
                    MyRouter.getInstance().withInt("teamid", mytuanlist.get(position).getTeamid()).navigation(mContext, MytuanDetailActivity.class,false);

                }

            }
        });
        mytuaningSmart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {


                // Incremented before the request so the new page number is what gets sent; the
                // load-more indicator is finished right away rather than when the reply arrives.
                page = page + 1;

                showtuanlistdata();

                mytuaningSmart.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                page = 1;
                // Raising refreshCount before the new request means replies to earlier requests
                // are discarded in onSuccess instead of landing in the cleared list.
                refreshCount = refreshCount + 1;
                mytuanlist.clear();
                mytuanlistAdapter.notifyDataSetChanged();
                showtuanlistdata();
                mytuaningSmart.finishRefresh();
            }
        });


        // First load after the views are wired: page 1, empty list, generation 0.
        page = 1;
        mytuanlist.clear();
        showtuanlistdata();

    }

    private void showtuanlistdata() {
        // Values captured at send time; the callbacks compare them with the current fields to
        // decide whether this reply still applies.
        final int generation = refreshCount;
        final int requestPage = page;
        EasyHttp.get("/api/groups_team/index")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .params("success", "0")
                .params("page", page + "")
                .writeTimeOut(30 * 1000)//写入超时
                .readTimeOut(30 * 1000)//读取超时
                .connectTimeout(30 * 1000)//连接超时
                .syncRequest(false)//是否同步请求
                .accessToken(true)//开启自动验证Authorization
                .retryDelay(500)//每次延时500ms重试
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.e("dataaaa", "request failed", e);
                        // Undoes the page increment only for a current, later-page request.
                        // Example: load-more moves page from 4 to 5 and that call fails with no
                        // refresh since, so page drops back to 4. Page 1, or a request overtaken
                        // by a refresh or a newer load-more, is left as is.
                        if (generation == refreshCount && requestPage > 1 && requestPage == page) {
                            page = page - 1;
                        }
                        // kongImg is null once the binding's unbind has run, so the check avoids
                        // touching a cleared view; an empty list then shows kong_img.
                        if (kongImg != null && mytuanlist.isEmpty()) {
                            kongImg.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onSuccess(String string) {

                        Log.d("dataaaa", string);
                        // A reply from before the latest refresh is ignored, keeping old pages out
                        // of the refreshed list.
                        if (generation != refreshCount) {
                            return;
                        }
                        try {
                            MytuanlistBean mytuanlistBean = FastJsonUtils.jsonToObject(string, MytuanlistBean.class);
                            // Adds this page's rows after the ones already shown; only a refresh
                            // empties the list first.
                            mytuanlist.addAll(mytuanlistBean.getData().getList());
                            mytuanlistAdapter.notifyDataSetChanged();
                            if(mytuanlist.size()>0){
                            kongImg.setVisibility(View.GONE);
                            }else {
                              kongImg.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception e) {
                            // A reply that cannot be parsed or appended is logged, and kong_img
                            // appears only if no rows are loaded.
                            Log.e("dataaaa", "bad reply", e);
                            if (kongImg != null && mytuanlist.isEmpty()) {
                                kongImg.setVisibility(View.VISIBLE);
                            }
                        }

                    }
                });
    }

    private void initRecyclerLayout() {

    }

    @Override
    protected void lazyLoad() {

    }


    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        // Returns null instead of the builder passed in.
        return null;
    }
}
