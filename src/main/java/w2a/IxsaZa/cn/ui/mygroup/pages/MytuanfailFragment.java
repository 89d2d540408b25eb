/*
 * Shows a paged, pull-to-refresh list of MytuanlistBean rows fetched with the "success" parameter
 * set to "-1", and opens MytuanDetailActivity for a tapped row. initEventAndData calls initView,
 * which wires the adapter and listeners and fires the first request. Refresh and load-more then
 * adjust page and refreshCount before calling showtuanlistdata. Every reply appends to the shared
 * mytuanlist, which the adapter reads directly, so each change to it is followed by
 * notifyDataSetChanged. kong_img is shown whenever the list is empty after a reply is handled.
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

public class MytuanfailFragment extends ToolbarFragment {
    @BindView(R.id.mytuanfailrecy)
    RecyclerView mytuanfailrecy;
    @BindView(R.id.mytuanfail_smart)
    SmartRefreshLayout mytuanfailSmart;

    @BindView(R.id.kong_img)
    ImageView kongImg;

    MytuanlistAdapter mytuanlistAdapter;
    /**
     * The adapter is handed this list by reference, and item clicks index into it by position, so
     * it must hold exactly the rows the adapter shows.
     */
    List<MytuanlistBean.DataBean.ListBean> mytuanlist = new ArrayList<>();
    /**
     * One-based page number sent with the next request; load-more raises it before sending, and a
     * failed later page lowers it again.
     */
    int page = 1;
    /** Raised on every refresh; responses to requests sent before it are dropped. */
    int refreshCount = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mytuanfail;
    }

    @Override
    protected void initEventAndData() {

        initView();


        initRecyclerLayout();
    }

    private void initView() {
        mytuanlistAdapter = new MytuanlistAdapter(mytuanlist);

        // The override returns true, so vertical scrolling stays enabled whatever the default
        // check would say.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext) {

            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);

        mytuanfailrecy.setLayoutManager(linearLayoutManager);
        mytuanfailrecy.setAdapter(mytuanlistAdapter);

        mytuanlistAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {


                if (!MainModel.isFastClick()) {

                    // Reads teamid from mytuanlist at the tapped position and passes it to the
                    // detail screen under the key "teamid"; fast repeat taps are filtered by
                    // MainModel.isFastClick.
                    MyRouter.getInstance().withInt("teamid", mytuanlist.get(position).getTeamid()).navigation(mContext, MytuanDetailActivity.class,false);

                }

            }
        });
        mytuanfailSmart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {


                // The page is advanced before the request so showtuanlistdata captures the new
                // number; finishLoadMore then ends the indicator at once, without waiting for the
                // reply.
                page = page + 1;

                showtuanlistdata();

                mytuanfailSmart.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                page = 1;
                // Bumping refreshCount before sending makes any reply still in flight for the old
                // list fail its generation check, so stale rows are not appended after the clear.
                refreshCount = refreshCount + 1;
                mytuanlist.clear();
                mytuanlistAdapter.notifyDataSetChanged();
                showtuanlistdata();
                mytuanfailSmart.finishRefresh();
            }
        });


        // Initial load: page 1, an empty list and the starting refreshCount of 0 as its
        // generation.
        page = 1;
        mytuanlist.clear();
        showtuanlistdata();

    }

    private void showtuanlistdata() {
        // Snapshot of refreshCount and page at send time; the callbacks compare them with the live
        // fields to tell whether this reply still belongs to the current list.
        final int generation = refreshCount;
        final int requestPage = page;
        EasyHttp.get("/api/groups_team/index")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .params("success", "-1")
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
                        // Rolls page back only for a failed load-more that is still current.
                        // Example: page goes from 2 to 3, that request fails, and refreshCount is
                        // unchanged, so page returns to 2 and the next load-more asks for 3 again.
                        // A failed page 1, or one overtaken by a refresh or a newer load-more,
                        // leaves page alone.
                        if (generation == refreshCount && requestPage > 1 && requestPage == page) {
                            page = page - 1;
                        }
                    }

                    @Override
                    public void onSuccess(String string) {

                        Log.d("dataaaa", string);
                        // Drops replies to requests sent before the latest refresh, so they do not
                        // mix into the new list.
                        if (generation != refreshCount) {
                            return;
                        }
                        try {
                            MytuanlistBean mytuanlistBean = FastJsonUtils.jsonToObject(string, MytuanlistBean.class);
                            // Appends rather than replaces, because each page adds to the rows
                            // earlier pages loaded; a refresh empties the list beforehand.
                            mytuanlist.addAll(mytuanlistBean.getData().getList());
                            mytuanlistAdapter.notifyDataSetChanged();
                            if(mytuanlist.size()>0){
                                kongImg.setVisibility(View.GONE);
                            }else {
                                kongImg.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception e) {
                            // A failure while parsing or appending is logged, and kong_img
                            // visibility is set from the rows the list already holds.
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
        // Hands back null rather than the builder it was given.
        return null;
    }
}
