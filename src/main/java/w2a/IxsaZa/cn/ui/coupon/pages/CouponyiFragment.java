/*
 * Shows a paged, pull-to-refresh list of coupons fetched from the server with the stored token and
 * the "used" value as the cate parameter. initEventAndData runs initView, which builds the adapter
 * over couponBeans and sends the first request. The refresh and load-more listeners then change
 * page and call getweidata again. Each successful response appends its entries to couponBeans and
 * tells the adapter to redraw, and youhuiquankongImg is shown only when the list ends up empty.
 * ButterKnife fills the view fields in onCreateView and clears them in onDestroyView.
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
import w2a.IxsaZa.cn.ui.coupon.adapter.CouponyiAdapter;
import w2a.IxsaZa.cn.ui.coupon.bean.CouponBean;

public class CouponyiFragment extends ToolbarFragment {
    /**
     * Set in onCreateView and used in onDestroyView to null the bound view fields.
     */
    Unbinder unbinder;
    @BindView(R.id.couponyi_recy)
    RecyclerView couponyiRecy;
    @BindView(R.id.couponyi_smart)
    SmartRefreshLayout couponyiSmart;
    @BindView(R.id.youhuiquankong_img)
    RelativeLayout youhuiquankongImg;
    CouponyiAdapter couponyiAdapter;
    /**
     * Accumulates every page loaded so far; only initView and onRefresh empty it.
     */
    List<CouponBean.DataBean.ListBean> couponBeans = new ArrayList<>();
    /**
     * One-based page number sent with each request; onLoadMore raises it before the call and
     * onError lowers it again when above 1.
     */
    int page = 1;
    /**
     * Read once in initView, with "" if nothing is stored, and sent as the token header on every
     * request.
     */
    private String token;

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return null;
    }

    @Override
    protected void initEventAndData() {
        initView();
    }

    /**
     * The token must be read and the adapter attached before getweidata runs, since the request
     * uses the token and the response is drawn through the adapter.
     */
    private void initView() {
        token = (String) SPUtil.get("token", "");
        couponBeans.clear();
        couponyiAdapter = new CouponyiAdapter(couponBeans);
        LinearLayoutManager manager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        manager.setOrientation(RecyclerView.VERTICAL);
        couponyiRecy.setLayoutManager(manager);
        couponyiRecy.setAdapter(couponyiAdapter);
        // First request, for page 1, made before any listener is set.
        getweidata();
        couponyiSmart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // For example, on page 2 this asks for page 3; if that request fails, onError sets
                // page back to 2.
                page++;
                getweidata();
                // The load-more indicator closes as soon as the request is sent, not when the
                // response arrives; the progress dialog covers the wait.
                couponyiSmart.finishLoadMore();

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Page is reset and the list emptied before the request, so the fresh first page
                // replaces the old items instead of being appended to them.
                page = 1;
                couponBeans.clear();
                couponyiAdapter.notifyDataSetChanged();
                getweidata();
                couponyiSmart.finishRefresh();

            }
        });

    }

    /**
     * Sends one request for the current page; it returns before the response, which arrives later
     * in onError or onSuccess.
     */
    private void getweidata() {
        // Hidden while loading. It is shown again if the list is still empty after a successful
        // response, even one that fails to parse.
        youhuiquankongImg.setVisibility(View.GONE);
        getBaseActivity().showProgressDialog();
        // Each timeout is 30 * 1000 = 30000 ms, and the page number goes out as a string.
        EasyHttp.post("/api/v7/coupon/myList")
                .baseUrl("https://api.mall.example/")
                .headers("token", token)
                .params("page", page + "")
                .params("cate", "used")
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // The dialog is hidden and the list stays as it was. A failed load-more
                        // steps the page number back so the same page is asked for again.
                        getBaseActivity().hideProgressDialog();
                        if (page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onSuccess(String string) {
                        getBaseActivity().hideProgressDialog();
                        try {
                            CouponBean bean = FastJsonUtils.jsonToObject(string, CouponBean.class);
                            // A null parse result, a missing data object or a null list throws
                            // here and lands in the catch, leaving couponBeans unchanged.
                            couponBeans.addAll(bean.getData().getList());
                            couponyiAdapter.notifyDataSetChanged();
                            // Tests the whole list, not just this page, so an empty later page
                            // keeps the earlier items on screen.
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 这个方法刚好可以自动绑定Fragment
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding needs the view built by super, because the required ids are looked up inside it.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the view fields; unbinding a second time throws IllegalStateException.
        unbinder.unbind();
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain all three bound ids, since each one is looked up as a required
        // view.
        return R.layout.fragment_couponyi;
    }
}
