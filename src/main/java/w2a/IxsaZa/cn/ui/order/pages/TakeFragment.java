/*
 * Shows a paged, pull-to-refresh list of orders requested with status "2", and lets the user open
 * an order, confirm receipt or view shipping for a row. showorderdata is the single loader.
 * Refresh, load-more, first setup, becoming visible and a successful receipt confirmation all set
 * page and then call it. Its success callback fills orderBeans, which the adapter shows directly.
 * Because orderBeans and page are shared by every one of these paths, each reload path resets page
 * to 1 and clears the list before fetching, while load-more only raises page.
 */
package w2a.IxsaZa.cn.ui.order.pages;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.example.zhouwei.library.CustomPopWindow;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.app.Constants;
import w2a.IxsaZa.cn.common.base.ToolbarFragment;
import w2a.IxsaZa.cn.common.callback.MyCallBack;
import w2a.IxsaZa.cn.common.utils.FastJsonUtils;
import w2a.IxsaZa.cn.ui.main.model.MainModel;
import w2a.IxsaZa.cn.ui.main.pages.HangyeActivity;
import w2a.IxsaZa.cn.ui.main.pages.MainActivity;
import w2a.IxsaZa.cn.ui.order.adapter.OrderAdapter;
import w2a.IxsaZa.cn.ui.order.bean.OrderBean;
import w2a.IxsaZa.cn.ui.order.bean.SureshouhuoBean;

public class TakeFragment extends ToolbarFragment {

    @BindView(R.id.takeorderrecy)
    RecyclerView takeorderrecy;
    /**
     * Set in onCreateView and used in onDestroyView, where unbind nulls every bound view field.
     */
    Unbinder unbinder;
    @BindView(R.id.takeorder_smart)
    SmartRefreshLayout takeorderSmart;
    @BindView(R.id.dingdankong_img)
    RelativeLayout dingdankongImg;
    @BindView(R.id.dingbu_tv)
    TextView dingbuTv;
    @BindView(R.id.order_changgou)
    RelativeLayout orderChanggou;
    OrderAdapter orderAdapter;
    /**
     * This same list instance is handed to OrderAdapter, so it is changed in place and each change
     * is followed by notifyDataSetChanged instead of being replaced.
     */
    List<OrderBean.DataBean.ListBean> orderBeans = new ArrayList<>();
    /**
     * Pages start at 1. Load-more raises this before fetching, a failed load-more lowers it
     * again, and refresh resets it.
     */
    int page = 1;


    /**
     * Appends the requested page to orderBeans. A page-1 response replaces the list, so a caller
     * wanting a fresh list must reset page first.
     */
    private void showorderdata() {
        // Captures the page this request asks for. The callbacks compare against this value,
        // because page may change through refresh or another load-more before the response
        // arrives.
        final int requestPage = page;
        // The dialog is hidden in both callbacks, including when parsing the response throws.
        getBaseActivity().showProgressDialog();
        EasyHttp.get("/api/v6/order/index")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .params("status", "2")
                .params("page", "" + page)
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
                        getBaseActivity().hideProgressDialog();
                        // Undoes the load-more increment only if nothing has moved page since the
                        // request. For example, if page 3 fails while page is still 3, page drops
                        // back to 2 and the next load-more asks for 3 again. If a refresh has
                        // reset page to 1 in the meantime, it is left alone.
                        if (requestPage > 1 && page == requestPage) {
                            page--;
                        }
                    }

                    @Override
                    public void onSuccess(String s) {
                        getBaseActivity().hideProgressDialog();
                        try {
                            OrderBean orderBean = FastJsonUtils.jsonToObject(s, OrderBean.class);
                            // Uses requestPage, not the current page, so a late page-1 response
                            // clears the list while a late page-2 response only appends.
                            if (requestPage == 1) {
                                orderBeans.clear();
                            }
                            orderBeans.addAll(orderBean.getData().getList());
                            orderAdapter.notifyDataSetChanged();

                            // Toggles the empty-state view on the whole list after the merge, not
                            // on this page alone.
                            if (orderBeans.size() > 0) {
                                dingdankongImg.setVisibility(View.GONE);
                            } else {
                                dingdankongImg.setVisibility(View.VISIBLE);
                            }

                            // The header row's text and click target are chosen again on every
                            // successful load. The listener replaces the previous one, so the
                            // latest response decides where the row leads.
                            if (orderBean.getData().getIs_order() == 1) {
                                dingbuTv.setText("点击查看我的团购订单");
                                orderChanggou.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Drops taps that MainModel.isFastClick reports as too
                                        // quick, so repeated taps do not open several pages.
                                        if (MainModel.isFastClick()) {
                                            return;
                                        }
                                        MyRouter.getInstance()
                                                .withString("token", (String) SPUtil.get("token", ""))
                                                .withString("link", "https://api.shop.example/group/#/groupOrderList?latitude=" + SPUtil.get("lat", "") + "&longitude=" + SPUtil.get("lng", ""))
                                                .navigation(getContext(), HangyeActivity.class, false);
                                    }
                                });
                            } else {
                                dingbuTv.setText("经常购买的清单");
                                orderChanggou.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        MyRouter.getInstance()
                                                .withString("jumppage", "third")
                                                .navigation(getActivity(), MainActivity.class, false);
                                    }
                                });
                            }
                        } catch (Exception e) {
                            // Shows the toast only while the fragment still has a view.
                            if (getView() != null) {
                                Toast.makeText(mContext, "订单加载失败", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_take;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void initEventAndData() {
        initView();
        initRecyclerLayout();
    }

    private void initView() {
        orderAdapter = new OrderAdapter(orderBeans);
        // The override returns true unconditionally, so vertical scrolling is always allowed.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        takeorderrecy.setLayoutManager(layoutManager);
        takeorderrecy.setAdapter(orderAdapter);

        takeorderSmart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Moves to the next page before fetching. The request's error callback lowers page
                // again on failure.
                page++;
                showorderdata();
                // Called right after the asynchronous request is started, so the footer indicator
                // closes without waiting for the response.
                takeorderSmart.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                // Cleared before fetching, so the old rows go at once.
                orderBeans.clear();
                orderAdapter.notifyDataSetChanged();
                showorderdata();
                // Like load-more, this ends the refresh animation as soon as the request is
                // started.
                takeorderSmart.finishRefresh();
            }
        });

        orderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Debounces every child-view tap with the same fast-click check.
                if (MainModel.isFastClick()) {
                    return;
                }

                switch (view.getId()) {
                    case R.id.woyaoquhuo:
                        // Passes the order id as a string extra named "orderid".
                        MyRouter.getInstance()
                                .withString("orderid", orderBeans.get(position).getId() + "")
                                .navigation(getContext(), OrderdetailActivity.class, false);
                        break;
                    case R.id.querenshouhuo:
                        View view1 = LayoutInflater.from(getContext()).inflate(R.layout.shouhuopop, null);
                        // The width uses integer division before multiplying. For example, a
                        // 1080-pixel display gives 1080 / 100 = 10, then 10 * 86 = 860 pixels.
                        CustomPopWindow agresRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                                .setView(view1)
                                .size((getBaseActivity().getWindowManager().getDefaultDisplay().getWidth()) / 100 * 86, ViewGroup.LayoutParams.WRAP_CONTENT)
                                .enableBackgroundDark(true)
                                .setOutsideTouchable(false)
                                .create();
                        RelativeLayout agree = view1.findViewById(R.id.agree);
                        agree.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Closes the popup first, then sends the finish request for the
                                // row at the tapped position.
                                agresRecharge.dissmiss();
                                EasyHttp.post("/api/order/finish")
                                        .baseUrl("https://api.shop.example/")
                                        .headers("token", (String) SPUtil.get("token", ""))
                                        .params("id", orderBeans.get(position).getId() + "")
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
                                                // Failures are only logged and shown as a toast. The
                                                // list is left as it is.
                                                Log.d("aaaaaaaaaaaa1", e.getMessage());
                                                Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_SHORT).show();
                                            }

                                            @Override
                                            public void onSuccess(String s) {
                                                try {
                                                    SureshouhuoBean sureshouhuoBean = FastJsonUtils.jsonToObject(s, SureshouhuoBean.class);
                                                    // Only code 1 counts as success. Any other code
                                                    // shows the server's message and keeps the list
                                                    // unchanged.
                                                    if (sureshouhuoBean.getCode() == 1) {
                                                        Toast.makeText(mContext, "确认收货成功", Toast.LENGTH_SHORT).show();
                                                        // Reloads from page 1 so the list matches the server
                                                        // again.
                                                        orderBeans.clear();
                                                        page = 1;
                                                        orderAdapter.notifyDataSetChanged();
                                                        showorderdata();
                                                    } else {
                                                        Toast.makeText(mContext, sureshouhuoBean.getMsg(), Toast.LENGTH_SHORT).show();
                                                    }
                                                } catch (Exception e) {
                                                    // Parse errors are only logged, with no message to
                                                    // the user.
                                                    Log.d("aaaaaaaaaaaa2", e.getMessage());
                                                }
                                            }
                                        });
                            }
                        });
                        RelativeLayout noagree = view1.findViewById(R.id.noagree);
                        noagree.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                agresRecharge.dissmiss();
                            }
                        });
                        // The popup was built just above, so this always shows it centered over
                        // the window's decor view.
                        if (agresRecharge != null) {
                            agresRecharge.showAtLocation(getBaseActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                        }
                        break;
                    case R.id.chakanwuliu:
                        // A count above 1 opens the web express page for this order. A count of 1
                        // or less opens the order detail screen instead, the same as the
                        // woyaoquhuo button.
                        if (orderBeans.get(position).getExpress_count() > 1) {
                            MyRouter.getInstance()
                                    .withString("token", (String) SPUtil.get("token", ""))
                                    .withString("link", "https://api.shop.example/mall/#/express?orderId=" + orderBeans.get(position).getId())
                                    .navigation(getContext(), HangyeActivity.class, false);
                        } else {
                            MyRouter.getInstance()
                                    .withString("orderid", orderBeans.get(position).getId() + "")
                                    .navigation(getContext(), OrderdetailActivity.class, false);
                        }
                        break;
                    default:
                        break;
                }
            }
        });


        // Loads here only while the shared flag is "0", then sets it to "1". From then on,
        // setUserVisibleHint does the reloading each time the page becomes visible.
        if (Constants.orderfour.equals("0")) {
            page = 1;
            orderBeans.clear();
            showorderdata();
            Constants.orderfour = "1";
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs only once the flag is "1". Each time the page becomes visible, it reloads from page
        // 1.
        if (isVisibleToUser && Constants.orderfour.equals("1")) {
            page = 1;
            orderBeans.clear();
            // This callback can run before initView has created the adapter, so it is guarded.
            if (orderAdapter != null) {
                orderAdapter.notifyDataSetChanged();
            }
            showorderdata();
        }
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        // Returns null instead of a configured builder.
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds only after super.onCreateView has inflated the layout, because the binding looks
        // views up in that tree.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the parent's teardown and clears the bound view references.
        unbinder.unbind();
    }

    /**
     * Left empty and called from initEventAndData after initView.
     */
    private void initRecyclerLayout() {

    }

}
