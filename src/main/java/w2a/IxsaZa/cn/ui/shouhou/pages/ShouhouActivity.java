/*
 * Shows the 我的售后 list of records in a RecyclerView that can be paged. initView connects an adapter
 * to the shared shouhoulist, registers pull-to-refresh and load-more, and loads the first page.
 * showorderdata sends an asynchronous GET with the current page and the stored token, then appends
 * the parsed items and toggles the empty-state view. Two fields are shared by the listener and the
 * callbacks. page is the 1-based page to fetch. refreshSeq is bumped on each refresh so that
 * responses to requests sent before it are ignored.
 */
package w2a.IxsaZa.cn.ui.shouhou.pages;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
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
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.base.ToolbarActivity;
import w2a.IxsaZa.cn.common.utils.FastJsonUtils;
import w2a.IxsaZa.cn.ui.shouhou.adapter.ShouhouAdapter;
import w2a.IxsaZa.cn.ui.shouhou.bean.ShouhouBean;

//功能：我的售后 列表
public class ShouhouActivity extends ToolbarActivity {

    @BindView(R.id.shouhourecy)
    RecyclerView shouhourecy;
    @BindView(R.id.shouhou_smart)
    SmartRefreshLayout shouhouSmart;

    /**
     * The adapter holds this exact list, so it is only cleared and appended to, never replaced.
     */
    List<ShouhouBean.DataBean.ListBean> shouhoulist = new ArrayList<>();
    ShouhouAdapter shouhouAdapter;

    @BindView(R.id.kong_img)
    RelativeLayout kongImg;

    @Override
    protected void initView() {
        shouhouAdapter = new ShouhouAdapter(shouhoulist);

        LinearLayoutManager ermanager = new LinearLayoutManager(ShouhouActivity.this) {
            @Override
            public boolean canScrollVertically() {
                //竖直方向是否可以滚动，默认是true
                return true;
            }
        };
        // Vertical orientation gives a single-column list.
        ermanager.setOrientation(OrientationHelper.VERTICAL);
        shouhourecy.setLayoutManager(ermanager);
        shouhourecy.setAdapter(shouhouAdapter);

        shouhouSmart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is advanced before the request, and onError steps it back if the fetch
                // fails.
                page++;
                showorderdata();
                // The listener is closed at once instead of after the response, because the
                // request is asynchronous.
                shouhouSmart.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                // For example, while page 3 is still loading a refresh moves refreshSeq from 0 to
                // 1. The page-3 response still carries seq 0 and is dropped, so it never mixes
                // into the new list.
                refreshSeq++;
                shouhoulist.clear();
                // The adapter is told the list is now empty before the new request is sent.
                shouhouAdapter.notifyDataSetChanged();
                showorderdata();
                shouhouSmart.finishRefresh();
            }
        });

        shouhoulist.clear();
        showorderdata();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    //显示订单数据
    private void showorderdata() {
        // The empty-state view is hidden while a request is pending.
        kongImg.setVisibility(View.GONE);
        // The page and sequence in use when the request is sent are captured, so the callbacks can
        // compare them with the current values.
        final int reqPage = page;
        final int seq = refreshSeq;
        EasyHttp.get("/api/order_refund/index")
                .baseUrl("https://api.mall.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .params("page", "" + page)
                .writeTimeOut(30 * 1000)//写超时
                .readTimeOut(30 * 1000)//读超时
                .connectTimeout(30 * 1000)//连接超时
                .syncRequest(false)//是否同步请求,默认false
                .accessToken(true)
                .retryDelay(500)//每次延时500Ms重试
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // A response that belongs to an earlier refresh is ignored.
                        if (seq != refreshSeq) return;
                        // The step back happens only if no later load moved page in the meantime,
                        // and page 1 is never reduced. If loading page 2 fails, page returns to 1
                        // and the next load-more retries page 2.
                        if (reqPage > 1 && reqPage == page) page--;
                        // The empty-state view appears only when nothing is already listed.
                        if (shouhoulist.isEmpty()) kongImg.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onSuccess(String s) {
                        // A parse failure or missing data throws here and is caught, leaving
                        // the list as it was.
                        if (seq != refreshSeq) return;
                        try {
                            ShouhouBean bean = FastJsonUtils.jsonToObject(s, ShouhouBean.class);
                            // Items are appended, so pages build up until a refresh clears the
                            // list.
                            shouhoulist.addAll(bean.getData().getList());
                            shouhouAdapter.notifyDataSetChanged();
                            if (shouhoulist.size() > 0) {
                                kongImg.setVisibility(View.GONE);
                            } else {
                                kongImg.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception e) {
                            // Items already shown are kept, and the empty-state view appears only
                            // if there are none.
                            if (shouhoulist.isEmpty()) kongImg.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_shouhou;
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("我的售后");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to this activity's views after super.onCreate has run.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initParam(Bundle savedInstanceState) {

    }

    @Override
    protected void initListener() {

    }

    /**
     * Starts at 1, which both the first load and every refresh request.
     */
    int page = 1;

    private int refreshSeq = 0;

}
