/*
 * Shows the user's orders with status "1" in a paged list, with pull-to-refresh and load-more.
 * showorderdata fetches the current page and either replaces the rows on page 1 or appends them on
 * later pages. It also sets the footer text and its click target from the response's is_order
 * flag. The first load runs in initView while Constants.orderthree is "0". After the flag becomes
 * "1", each time the fragment becomes visible the list reloads from page 1. Row buttons open a
 * payment web page, open order details, or post a shipping reminder.
 */
package w2a.IxsaZa.cn.ui.order.pages;

import android.os.Bundle;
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
import w2a.IxsaZa.cn.ui.people.bean.XiugaiinfoBean;

public class SendFragment extends ToolbarFragment {

    @BindView(R.id.sendorderrecy)
    RecyclerView sendorderrecy;
    @BindView(R.id.sendorder_smart)
    SmartRefreshLayout sendorderSmart;
    @BindView(R.id.dingdankong_img)
    RelativeLayout dingdankongImg;
    @BindView(R.id.dingbu_tv)
    TextView dingbuTv;
    @BindView(R.id.order_changgou)
    RelativeLayout orderChanggou;

    /**
     * Set in onCreateView and used in onDestroyView. Unbinding nulls the view fields, and late
     * network callbacks check for that.
     */
    Unbinder unbinder;

    /**
     * Holds every page loaded so far. showorderdata replaces the rows with page 1 and appends later
     * pages, so a reload from the start must reset page to 1 first.
     */
    List<OrderBean.DataBean.ListBean> orderBeans = new ArrayList<>();
    /**
     * Page of the most recent request. It starts at 1, load-more increments it, and refresh and
     * visibility reloads reset it to 1.
     */
    int page =1;
    OrderAdapter orderAdapter;

    private void showorderdata(){
        // Captures the page this request is for, because page can change before the callback runs.
        final int requestPage = page;
        getBaseActivity().showProgressDialog();
        // Asynchronous GET with a 30-second timeout for each phase and a 500 ms retry delay. It
        // sends the token header, status 1 and the current page.
        EasyHttp.get("/api/v6/order/index")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .params("status", "1")
                .params("page",""+page)
                .writeTimeOut(30 * 1000) // 写超时
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)//是否同步请求
                .accessToken(true)//是否验证令牌
                .retryDelay(500)//每次延时500ms重试
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new MyCallBack<String>(getActivity()) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        getBaseActivity().hideProgressDialog();
                        // Rolls back only a failed later page that is still current. If page 3
                        // fails, page goes back to 2 and the next load-more asks for 3 again. A
                        // failed page 1, or a request overtaken by a refresh, leaves page alone.
                        if (requestPage > 1 && page == requestPage) {
                            page--;
                        }
                    }

                    @Override
                    public void onSuccess(String s) {
                        getBaseActivity().hideProgressDialog();
                        // The callback can arrive after onDestroyView has unbound the views, so it
                        // returns without touching them.
                        if (getView() == null || dingdankongImg == null) {
                            return;
                        }
                        try {
                            OrderBean ordertype = FastJsonUtils.jsonToObject(s, OrderBean.class);
                            // A page-1 response replaces the rows, so two first-page loads do not
                            // stack. Later pages are appended, so pages accumulate.
                            if (requestPage == 1) {
                                orderBeans.clear();
                            }
                            orderBeans.addAll(ordertype.getData().getList());
                            orderAdapter.notifyDataSetChanged();
                            // The empty-state layout shows only when no rows remain after the
                            // merge.
                            if(orderBeans.size()>0){
                                dingdankongImg.setVisibility(View.GONE);
                            }else{
                                dingdankongImg.setVisibility(View.VISIBLE);
                            }
                            // An is_order value of 1 points the footer to the group-order web
                            // page, using lat and lng from SPUtil. Any other value points it to
                            // MainActivity with jumppage "third".
                            if(ordertype.getData().getIs_order()==1){
                                dingbuTv.setText("点击查看我的团购订单");
                                // The footer listener is replaced on every successful response, so
                                // it always matches the latest is_order.
                                orderChanggou.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        MyRouter.getInstance()
                                                .withString("token",(String) SPUtil.get("token", ""))
                                                .withString("link","https://api.shop.example/group/#/groupOrderList?latitude="
                                                        +SPUtil.get("lat","")+"&longitude="+SPUtil.get("lng",""))
                                                .navigation(getContext(), HangyeActivity.class,false);
                                    }
                                });
                            }else {
                                dingbuTv.setText("经常购买的清单");
                                orderChanggou.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        MyRouter.getInstance()
                                                .withString("jumppage","third")
                                                .navigation(getActivity(), MainActivity.class, false);
                                    }
                                });
                            }
                        }catch (Exception e){
                            // On a parse failure the adapter is still refreshed and the empty
                            // state is recomputed, because a refresh may already have cleared the
                            // rows.
                            orderAdapter.notifyDataSetChanged();
                            dingdankongImg.setVisibility(orderBeans.size()>0 ? View.GONE : View.VISIBLE);
                            Toast.makeText(mContext, "加载失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

    }





    @Override
    protected int getLayoutId() {
        return R.layout.fragment_send;
    }

    @Override
    protected void initEventAndData() {
        initView();

        initRecyclerLayout();
    }

    private void initRecyclerLayout() {

    }

    private void initView(){
        // The adapter shares orderBeans, so every clear and addAll on the list shows up after
        // notifyDataSetChanged.
        orderAdapter = new OrderAdapter(orderBeans);
        LinearLayoutManager layout2 = new LinearLayoutManager(mContext){
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        layout2.setOrientation(LinearLayoutManager.VERTICAL);
        sendorderrecy.setLayoutManager(layout2);
        sendorderrecy.setAdapter(orderAdapter);
//        下拉刷新与上拉加载的监听
        sendorderSmart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is increased before the request, and onError rolls it back if that page
                // fails.
                page++;
                showorderdata();
                // The load-more spinner stops right away, without waiting for the response.
                sendorderSmart.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                // Rows are cleared before the request, so the list stays empty until page 1
                // arrives.
                orderBeans.clear();
                orderAdapter.notifyDataSetChanged();
                showorderdata();
                sendorderSmart.finishRefresh();
            }
        });
        //recycleview 中的点击事件
        orderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The tap is dropped when MainModel.isFastClick() reports true.
                if(MainModel.isFastClick()){
                    return;
                }

                switch (view.getId()) {
                    case R.id.qufuweikuan:
                        // Opens the order's payment web page, built from its ordersn with
                        // type=subsequent.
                        MyRouter.getInstance()
                        .withString("token",(String) SPUtil.get("token", ""))
                        .withString("link","https://api.shop.example/mall/#/fillorder?ordersn="
                                +orderBeans.get(position).getOrdersn()+"&type=subsequent")
                        .navigation(getContext(), HangyeActivity.class,true);
                        break;
                    case R.id.woyaoquhuo:
                        // Opens the detail screen with the order id passed as a string.
                        MyRouter.getInstance()
                                .withString("orderid",""+orderBeans.get(position).getId())
                                .navigation(getContext(), OrderdetailActivity.class,false);
                        break;
                    case R.id.tixingfahuo:
                        // Posts the order id to the reminder endpoint. It does not change the
                        // list.
                        EasyHttp.post("/api/order/tips")
                                .baseUrl("https://api.shop.example/")
                                .headers("token", (String) SPUtil.get("token", ""))
                                .params("id",""+orderBeans.get(position).getId())
                                .writeTimeOut(30 * 1000) // 写超时
                                .readTimeOut(30 * 1000)
                                .connectTimeout(30 * 1000)
                                .syncRequest(false)//是否同步请求
                                .accessToken(true)//是否验证令牌
                                .retryDelay(500)//每次延时500ms重试
                                .addInterceptor(new ReceivedCookiesInterceptor())
                                .execute(new SimpleCallBack<String>() {
                                    // Network errors show their message.
                                    @Override
                                    public void onError(ApiException e) {
                                        Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_SHORT).show();
                                    }

                                    @Override
                                    public void onSuccess(String s) {

                                        try {
                                            XiugaiinfoBean xiugaiinfoBean = FastJsonUtils.jsonToObject(s, XiugaiinfoBean.class);
                                            // Code 1 shows the success toast. Any other code shows
                                            // the server's msg, and parse errors are ignored
                                            // without a message.
                                            if(xiugaiinfoBean.getCode()==1){
                                                Toast.makeText(mContext, "提醒成功", Toast.LENGTH_SHORT).show();
                                            }else {
                                                Toast.makeText(mContext, xiugaiinfoBean.getMsg(), Toast.LENGTH_SHORT).show();
                                            }
                                        }catch (Exception e){

                                        }

                                    }
                                });
                        break;
                }
                }

        });
        //        初次进入先获取全部数据
        if(Constants.orderthree.equals("0")){
            // Runs only while the static flag is "0", then sets it to "1", so later reloads come
            // from setUserVisibleHint.
            page = 1;
            orderBeans.clear();
            showorderdata();
            Constants.orderthree ="1";
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A reload from page 1 happens each time the page becomes visible, once the first load has
        // set the flag.
        if (isVisibleToUser && Constants.orderthree.equals("1")) {
            page = 1;
            orderBeans.clear();
            // This can run before initView creates the adapter, hence the null check.
            if (orderAdapter != null) {
                orderAdapter.notifyDataSetChanged();
            }
            showorderdata();

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The base class creates the view, and binding happens right after, so the fields are
        // ready by initEventAndData.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound view, which the null check in the load callback depends on.
        unbinder.unbind();
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return null;
    }

    @Override
    protected void lazyLoad() {

    }


}
