/*
 * Same paged list screen as the other group fragments, but it requests rows with "success" set to
 * "1" and shows a toast with the error message when a request fails. initView sets up the adapter,
 * row taps and the refresh layout, then sends page 1. Refresh clears the list and raises
 * refreshCount, while load-more advances page. showtuanlistdata sends the current page and appends
 * the reply to the shared mytuanlist that the adapter displays.
 */
package w2a.IxsaZa.cn.ui.mygroup.pages;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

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

public class MytuansuccessFragment extends ToolbarFragment {
    @BindView(R.id.mytuansuccessrecy)
    RecyclerView mytuansuccessrecy;
    @BindView(R.id.mytuansuccess_smart)
    SmartRefreshLayout mytuansuccessSmart;

    @BindView(R.id.kong_img)
    ImageView kongImg;

    MytuanlistAdapter mytuanlistAdapter;
    /**
     * Held by the adapter by reference; taps look up rows here by position, so it must stay in
     * step with the adapter.
     */
    List<MytuanlistBean.DataBean.ListBean> mytuanlist = new ArrayList<>();
    /**
     * One-based page number for the next request; load-more raises it, and a failed later page
     * lowers it back.
     */
    int page = 1;
    /** Raised on every refresh; responses to requests sent before it are dropped. */
    int refreshCount = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mytuansuccess;
    }

    @Override
    protected void initEventAndData() {

        initView();


        initRecyclerLayout();
    }

    private void initView() {
        mytuanlistAdapter = new MytuanlistAdapter(mytuanlist);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext) {

            // Always true, keeping vertical scrolling enabled.
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);

        mytuansuccessrecy.setLayoutManager(linearLayoutManager);
        mytuansuccessrecy.setAdapter(mytuanlistAdapter);

        mytuanlistAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {


                if (!MainModel.isFastClick()) {

                    // Passes the tapped row's teamid under "teamid" to the detail screen;
                    // MainModel.isFastClick gates repeated taps.
                    MyRouter.getInstance().withInt("teamid", mytuanlist.get(position).getTeamid()).navigation(mContext, MytuanDetailActivity.class,false);

                }

            }
        });
        mytuansuccessSmart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {


                // The page goes up before sending so the request carries the new number;
                // finishLoadMore closes the indicator immediately rather than on reply.
                page = page + 1;

                showtuanlistdata();

                mytuansuccessSmart.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                page = 1;
                // Incrementing refreshCount before sending invalidates any replies still pending
                // for the list being cleared.
                refreshCount = refreshCount + 1;
                mytuanlist.clear();
                mytuanlistAdapter.notifyDataSetChanged();
                showtuanlistdata();
                mytuansuccessSmart.finishRefresh();
            }
        });


        // Starts the first fetch at page 1 with an empty list and generation 0.
        page = 1;
        mytuanlist.clear();
        showtuanlistdata();

    }

    private void showtuanlistdata() {
        // Captured when sending so the callbacks can compare them against the live fields and
        // ignore replies for an outdated list or page.
        final int generation = refreshCount;
        final int requestPage = page;
        EasyHttp.get("/api/groups_team/index")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .params("success", "1")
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
                        // Reverts only a current load-more. Example: page moves from 2 to 3, the
                        // request fails, and there has been no refresh or further load-more, so
                        // page is set back to 2 for the next attempt. Page 1 is never lowered.
                        if (generation == refreshCount && requestPage > 1 && requestPage == page) {
                            page = page - 1;
                        }
                        // The toast needs a context, so nothing is shown when mContext is null.
                        if (mContext != null) {
                            Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onSuccess(String string) {

                        Log.d("dataaaa", string);
                        // Replies from requests sent before the latest refresh are discarded.
                        if (generation != refreshCount) {
                            return;
                        }
                        try {
                            MytuanlistBean mytuanlistBean = FastJsonUtils.jsonToObject(string, MytuanlistBean.class);
                            // Adds the page's rows to those already loaded; a refresh clears the
                            // list before its request.
                            mytuanlist.addAll(mytuanlistBean.getData().getList());
                            mytuanlistAdapter.notifyDataSetChanged();
                            if(mytuanlist.size()>0){
                                kongImg.setVisibility(View.GONE);
                            }else {
                                kongImg.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception e) {
                            // On a parse or append failure the error is logged, and kong_img
                            // reflects whether any rows are already loaded.
                            Log.e("dataaaa", "parse failed", e);
                            kongImg.setVisibility(mytuanlist.size() > 0 ? View.GONE : View.VISIBLE);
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
        // Returns null rather than the builder it receives.
        return null;
    }
}
