/*
 * Shows a paged list of group-buy items loaded from the "/api/groups/index" endpoint, with
 * pull-to-refresh and load-more driven by SmartRefreshLayout. Tapping an item opens
 * TuangoudetailActivity with that item's gid, and the header buttons either close the screen or
 * open MytuanActivity. The refresh listeners and the network callback share the page counter and
 * the tuangoulistBeans list. A refresh resets page to 1 and empties the list, and load-more
 * advances page. Each response appends its items, and a failed load-more steps page back.
 */
package w2a.IxsaZa.cn.ui.tuangou.pages;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import w2a.IxsaZa.cn.common.base.ToolbarActivity;
import w2a.IxsaZa.cn.common.utils.AppUtils;
import w2a.IxsaZa.cn.common.utils.FastJsonUtils;
import w2a.IxsaZa.cn.ui.main.model.MainModel;
import w2a.IxsaZa.cn.ui.mygroup.pages.MytuanActivity;
import w2a.IxsaZa.cn.ui.tuangou.adapter.TuangoulistAdapter;
import w2a.IxsaZa.cn.ui.tuangou.bean.TuangoulistBean;

public class TuangoulistActivity extends ToolbarActivity {
    @BindView(R.id.tuangou_title)
    RelativeLayout tuangouTitle;
    @BindView(R.id.tuangou_recy)
    RecyclerView tuangouRecy;
    @BindView(R.id.tuangou_smart)
    SmartRefreshLayout tuangouSmart;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tuangoulist;
    }

    @Override
    protected void initParam(Bundle param) {

    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return null;
    }

    /**
     * Both header buttons share this handler; it returns early whenever MainModel.isFastClick
     * reports true, so rapid repeated taps do nothing.
     */
    @OnClick({R.id.tuangou_mytuan, R.id.tuangoulist_close})
    public void onClick(View view) {
        if (MainModel.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tuangoulist_close:
                finish();
                break;
            case R.id.tuangou_mytuan:
                MyRouter.getInstance().navigation(this.getActivity(), MytuanActivity.class, false);
                break;
        }
    }


    @Override
    protected void initListener() {


    }

    /**
     * One-based page number sent with each request; onRefresh resets it, onLoadMore raises it, and
     * onError may lower it again.
     */
    int page = 1;

    @Override
    protected void initView() {

        // Places the title bar below the status bar: the top margin equals the status bar height,
        // with 32 on each side and 20 below, all in pixels as setMargins expects.
        int statusBarHeight = AppUtils.getStatusBarHeight();
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(32, statusBarHeight, 32, 20);
        tuangouTitle.setLayoutParams(layoutParams);

        // The adapter is given the same list instance, so later clear and addAll calls on
        // tuangoulistBeans show up after notifyDataSetChanged.
        tuangoulistAdapter = new TuangoulistAdapter(tuangoulistBeans);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                //此处修改成false  可以实现禁止竖向方向滑动
                return true;
            }
        };
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        tuangouRecy.setLayoutManager(linearLayoutManager);
        tuangouRecy.setAdapter(tuangoulistAdapter);
        tuangoulistAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (MainModel.isFastClick()) {
                    return;
                }

                // 进入商品详情团购
                MyRouter.getInstance().withInt("gid", tuangoulistBeans.get(position).getGid()).navigation(TuangoulistActivity.this, TuangoudetailActivity.class, false);
            }
        });


        tuangouSmart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request is sent. For example, with page 1 shown, load-more
                // asks for page 2; if that fails, onError returns page to 1, so the next load-more
                // asks for 2 again.
                page++;
                getmytuangoudata();

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                // The list is emptied and redrawn before the request, so rows from the old pages
                // never mix with the fresh page 1; if the request fails, the list stays empty.
                page = 1;
                tuangoulistBeans.clear();
                tuangoulistAdapter.notifyDataSetChanged();
                getmytuangoudata();
            }
        });
        getmytuangoudata();
    }

    List<TuangoulistBean.DataBean.ListBean> tuangoulistBeans = new ArrayList<>();
    TuangoulistAdapter tuangoulistAdapter;

    private void getmytuangoudata() {
        // Captures the page this request asked for, because page may change, for example through a
        // refresh back to 1, before the response arrives.
        final int reqPage = page;

        EasyHttp.post("/api/groups/index").baseUrl("https://api.shop.example/").headers("token", (String) SPUtil.get("token", ""))
                .params("page", page + "")
                .writeTimeOut(30 * 1000)//写入超时时间
                .readTimeOut(30 * 1000)//读取超时时间
                .connectTimeout(30 * 1000)//网络连接超时时间
                .syncRequest(false)//是否同步请求
                .accessToken(true)//开启自动验证 Toke机制
                .retryDelay(500)//每次延时500Ms重试
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        MainModel.finishSmartRefreshLayout(tuangouSmart);
                        // Rolls back only for a load-more request (page above 1) and only if no
                        // other action has changed page since; a failed page-1 load keeps page at
                        // 1.
                        if (reqPage > 1 && page == reqPage) {
                            page--;
                        }
                    }

                    @Override
                    public void onSuccess(String string) {
                        Log.d("dataaaa", string);
                        // Called on both success and error so the refresh or load-more indicator
                        // always stops.
                        MainModel.finishSmartRefreshLayout(tuangouSmart);
                        // A response that fails to parse or lacks data lands in the empty catch,
                        // leaving the list and page unchanged.
                        try {
                            TuangoulistBean tuangoulistBean = FastJsonUtils.jsonToObject(string, TuangoulistBean.class);
                            tuangoulistBeans.addAll(tuangoulistBean.getData().getList());
                            tuangoulistAdapter.notifyDataSetChanged();
                        } catch (Exception e) {

                        }

                    }
                });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }


    @Override
    protected void initData() {


    }
}
