/*
 * Shows the server's paged coupon list for cate "ing" in a RecyclerView with pull-to-refresh and
 * load-more. Tapping a row opens MainActivity. initEventAndData leads to initView, which resets
 * state, ties the adapter to couponBeans, installs the click handler, loads page 1 and wires the
 * refresh layout. getweidata posts the page and token and appends the returned entries. The page
 * counter is shared by those handlers and the request callbacks, and initView needs the views that
 * onCreateView binds.
 */
package w2a.IxsaZa.cn.ui.coupon.pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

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
import w2a.IxsaZa.cn.ui.coupon.adapter.CouponweiAdapter;
import w2a.IxsaZa.cn.ui.coupon.bean.CouponBean;
import w2a.IxsaZa.cn.ui.main.model.MainModel;
import w2a.IxsaZa.cn.ui.main.pages.MainActivity;

public class CouponweiFragment extends ToolbarFragment {
    Unbinder unbinder;
    @BindView(R.id.couponwei_recy)
    RecyclerView couponweiRecy;
    @BindView(R.id.couponwei_smart)
    SmartRefreshLayout couponweiSmart;

    @BindView(R.id.youhuiquankong_img)
    RelativeLayout youhuiquankongImg;
    /**
     * The adapter holds this exact list. Updates mutate it in place and then call
     * notifyDataSetChanged, so assigning a new list would leave the adapter showing stale rows.
     */
    List<CouponBean.DataBean.ListBean> couponBeans = new ArrayList<>();
    /**
     * Page number sent to the server, starting at 1. Load-more increments it, refresh resets it to
     * 1, and a failed request above page 1 decrements it.
     */
    int page = 1;
    CouponweiAdapter couponweiAdapter;
    /**
     * Loaded once when the view is set up, so a token saved afterwards is not sent until initView
     * runs again.
     */
    private String token;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_couponwei;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void initEventAndData() {
        initView();
    }

    private void initView() {
        token = (String) SPUtil.get("token", "");
        // The fragment's fields survive a view rebuild, so this reset makes a new view begin at
        // page 1 with no rows.
        page = 1;
        couponBeans.clear();

        couponweiAdapter = new CouponweiAdapter(couponBeans);

        LinearLayoutManager manager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };

        manager.setOrientation(RecyclerView.VERTICAL);
        couponweiRecy.setLayoutManager(manager);
        couponweiRecy.setAdapter(couponweiAdapter);

        couponweiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // When MainModel.isFastClick returns true the tap is dropped and no navigation
                // happens.
                if (MainModel.isFastClick()) {
                    return;
                }
                // Every row goes to the same destination, MainActivity with "jumppage" set to
                // "second"; the tapped position and entry are not used.
                MyRouter.getInstance().withString("jumppage", "second").navigation(getActivity(), MainActivity.class, false);

            }
        });
        // The first page is requested before the refresh listener is installed.
        getweidata();

        couponweiSmart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                getweidata();
                // The request is asynchronous, so the footer stops loading right away, before the
                // new page is added.
                couponweiSmart.finishLoadMore();

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                page = 1;
                couponBeans.clear();
                // Notifying after the clear removes the old rows at once, so the refreshed page 1
                // does not land after them.
                couponweiAdapter.notifyDataSetChanged();
                getweidata();
                couponweiSmart.finishRefresh();


            }
        });


    }

    private void getweidata() {

        // Hidden at the start of every request. It is shown again when a successful response,
        // even one that fails to parse, leaves the whole list empty.
        youhuiquankongImg.setVisibility(View.GONE);
        // Each request shows the dialog once, and either callback hides it.
        getBaseActivity().showProgressDialog();


        // Connect, read and write timeouts are each 30 * 1000 = 30,000 ms.
        EasyHttp.post("/api/v7/coupon/myList")
                .baseUrl("https://api.shop.example/")
                .headers("token", token)
                .params("page", page + "")
                .params("cate", "ing")
                .writeTimeOut(30 * 1000)//写操作 超时时间
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)//是否同步请求
                .accessToken(true)
                .retryDelay(500)//超时重试的延迟时间为500ms
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        getBaseActivity().hideProgressDialog();
                        // A failed load-more steps the page number back so the same page is asked
                        // for again.
                        if (page > 1) {
                            // For example, load-more takes page from 4 to 5. If that request
                            // fails, page goes back to 4 and the next load-more requests 5 again.
                            // A failed first page stays at 1.
                            page--;
                        }
                    }

                    @Override
                    public void onSuccess(String message) {
                        getBaseActivity().hideProgressDialog();

                        // On a parse failure or missing data the list stays as it was, and the
                        // empty view is shown if the list is empty.
                        try {
                            CouponBean couponBean = FastJsonUtils.jsonToObject(message, CouponBean.class);
                            // New entries go after the existing ones: 10 on page 1 plus 8 on page
                            // 2 gives 18 rows. A null data object or null list throws here and is
                            // handled by the catch.
                            couponBeans.addAll(couponBean.getData().getList());
                            couponweiAdapter.notifyDataSetChanged();
                            if (couponBeans.size() > 0) {
                                youhuiquankongImg.setVisibility(View.GONE);
                            } else {
                                youhuiquankongImg.setVisibility(View.VISIBLE);

                            }


                        } catch (Exception e) {
                            if (couponBeans.isEmpty()) {
                                youhuiquankongImg.setVisibility(View.VISIBLE);
                            }
                        }


                    }
                });


    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return null;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View onCreateView = super.onCreateView(inflater, container, savedInstanceState);

        // The binder is kept so that onDestroyView can null the bound view fields.
        unbinder = ButterKnife.bind(this, onCreateView);
        return onCreateView;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

}
