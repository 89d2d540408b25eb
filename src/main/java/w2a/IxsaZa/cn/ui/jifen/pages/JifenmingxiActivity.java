/*
 * Shows a paged list fetched by POST. initView wires a RecyclerView adapter to the shared
 * jifenmingxiBeans list, reads the saved token and requests page 1. Pull-to-refresh empties the
 * list and restarts at page 1, while load-more advances page. Each getdata call sends the current
 * page and, on success, appends the parsed entries. The page field is shared between the listener
 * and the asynchronous callbacks, which roll it back when a load-more fails.
 */
package w2a.IxsaZa.cn.ui.jifen.pages;

import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.IxsaZa.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.IxsaZa.baselibrary.utils.SPUtil;
import com.IxsaZa.baselibrary.utils.ToastUtil;
import com.IxsaZa.baselibrary.widget.BaseToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.base.ToolbarActivity;
import w2a.IxsaZa.cn.common.callback.MyCallBack;
import w2a.IxsaZa.cn.common.utils.FastJsonUtils;
import w2a.IxsaZa.cn.ui.jifen.adapter.JifenmingxiAdapter;
import w2a.IxsaZa.cn.ui.jifen.beans.JifenmingxiBean;

public class JifenmingxiActivity extends ToolbarActivity {

    @Override
    protected void initParam(Bundle param) {

    }

    @BindView(R.id.jifenmingxi_recy)
    RecyclerView jifenmingxiRecy;
    @BindView(R.id.jifenxiangqing_smart)
    SmartRefreshLayout jifenxiangqingSmart;
    /**
     * Built in initView over jifenmingxiBeans, so it shows whatever that list holds, and each
     * change to the list here is followed by notifyDataSetChanged.
     */
    JifenmingxiAdapter jifenmingxiAdapter;
    List<JifenmingxiBean.DataBean.ListBean> jifenmingxiBeans = new ArrayList<>();
    private LinearLayoutManager manager;
    /**
     * One-based page number. Load-more increments it (a failed load-more lowers it again) and
     * pull-to-refresh resets it to 1.
     */
    int page = 1;
    private String token;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jifenmingxi;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        jifenmingxiAdapter = new JifenmingxiAdapter(jifenmingxiBeans);
        manager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        manager.setOrientation(RecyclerView.VERTICAL);
        jifenmingxiRecy.setLayoutManager(manager);
        jifenmingxiRecy.setAdapter(jifenmingxiAdapter);
        // Read once, before the first request, with an empty string as the default when nothing is
        // stored; every later request reuses this value.
        token = (String) SPUtil.get("token", "");
        getdata();
        jifenxiangqingSmart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                getdata();
                // getdata only queues an asynchronous request, so the load-more indicator closes
                // at once rather than when the response arrives.
                jifenxiangqingSmart.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                // Clearing before the request keeps page 1 from being appended after the old rows.
                jifenmingxiBeans.clear();
                jifenmingxiAdapter.notifyDataSetChanged();
                getdata();
                jifenxiangqingSmart.finishRefresh();
            }
        });
    }

    private void getdata() {
        // Captures the page this request asks for, so the error handler can tell whether page has
        // moved on since.
        final int reqPage = page;
        EasyHttp.post("/api/mem_credit/credit1")
                .baseUrl("https://api.shop.example/")
                .headers("token", token)
                .params("page", page + "")
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new MyCallBack<String>(getActivity()) {

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // Only a failed load-more whose page is still current is undone. For
                        // example, load-more moves page from 2 to 3 and fails, so page returns to
                        // 2 and the next load-more asks for 3 again. If a refresh reset page to 1
                        // meanwhile, 3 != 1 and page stays.
                        if (reqPage > 1 && page == reqPage) {
                            page--;
                        }
                        // A 401 code gets no toast here.
                        if (e.getCode() != 401) {
                            ToastUtil.s(e.getMessage());
                        }

                    }

                    @Override
                    public void onSuccess(String string) {
                        Log.d("dataaaa", string);
                        try {
                            JifenmingxiBean jifenmingxiBean = FastJsonUtils.jsonToObject(string, JifenmingxiBean.class);
                            // Appends rather than replaces, so consecutive pages build one list;
                            // if parsing throws, the exception is caught and the list stays as it
                            // was.
                            jifenmingxiBeans.addAll(jifenmingxiBean.getData().getList());
                            jifenmingxiAdapter.notifyDataSetChanged();
                        } catch (Exception e) {

                        }
                    }
                });
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("积分明细");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the two @BindView fields from this activity's window after super.onCreate has run.
        ButterKnife.bind(this);
    }
}
