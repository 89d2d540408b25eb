/*
 * Shows the paged list of orders fetched with status "3" in a pull-to-refresh list and handles
 * each row's review, delete and buy-again buttons. showorderdata fetches one page and appends it
 * to orderBeans, which orderAdapter displays. Refresh, a successful delete and becoming visible
 * all set page to 1 and clear the list before calling it, while load-more raises page first. The
 * generation counter loadseq drops page replies sent before the latest reset, and joincarbatch
 * does the same for the add-to-cart requests of one buy-again tap. Views are bound in onCreateView
 * and unbound in onDestroyView, and initView relies on them being bound.
 */
package w2a.IxsaZa.cn.ui.order.pages;

import android.os.Bundle;
import android.util.Log;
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
import w2a.IxsaZa.cn.ui.goods.bean.JoincarBean;
import w2a.IxsaZa.cn.ui.main.model.MainModel;
import w2a.IxsaZa.cn.ui.main.pages.HangyeActivity;
import w2a.IxsaZa.cn.ui.main.pages.MainActivity;
import w2a.IxsaZa.cn.ui.order.adapter.OrderAdapter;
import w2a.IxsaZa.cn.ui.order.bean.OrderBean;
import w2a.IxsaZa.cn.ui.order.bean.OrdercheckBean;

public class FinishFragment extends ToolbarFragment {
    @BindView(R.id.finishorderrecy)
    RecyclerView finishorderrecy;
    @BindView(R.id.finishorder_smart)
    SmartRefreshLayout finishorderSmart;
    OrderAdapter orderAdapter;
    /**
     * Rows shown by orderAdapter, which is built over this list in initView; each clear or addAll
     * on it here is followed by notifyDataSetChanged.
     */
    List<OrderBean.DataBean.ListBean> orderBeans = new ArrayList<>();
    @BindView(R.id.dingdankong_img)
    RelativeLayout dingdankongImg;
    @BindView(R.id.dingbu_tv)
    TextView dingbuTv;
    @BindView(R.id.order_changgou)
    RelativeLayout orderChanggou;
    Unbinder unbinder;
    /**
     * Page number of the latest order request; the value 1 marks a fresh load, which starts a new
     * loadseq generation.
     */
    int page=1;
    /**
     * Generation of page-1 loads, raised by each page-1 request so that replies tagged with an
     * older generation are ignored.
     */
    int loadseq=0;
    /**
     * Count of add-to-cart replies with code 1 in the current buy-again batch.
     */
    int joincarnum=0;
    //再次购买的订单中商品数量
    int joincartotal=0;
    /**
     * Raised on each buy-again tap; joincardata captures it so that replies belonging to an
     * earlier tap are dropped.
     */
    int joincarbatch=0;


    /**
     * Requests page number page of status-3 orders and appends them to orderBeans. Example: with
     * loadseq at 3 and page 2 in flight, a refresh sets page to 1 and raises loadseq to 4, so the
     * late page-2 reply, tagged 3, is discarded instead of landing in the cleared list.
     */
    private void showorderdata() {
        // A page-1 request starts a new generation, while later pages reuse the current one, so
        // all pages after a reset share its tag.
        final int seq = page == 1 ? ++loadseq : loadseq;
        getBaseActivity().showProgressDialog();
        EasyHttp.get("/api/v6/order/index").baseUrl("https://api.shop.example/").headers("token", (String) SPUtil.get("token", ""))
                .params("status","3")
                .params("page", page + "")
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)//设置读超时时间
                .connectTimeout(30 * 1000)//设置连接超时时间
                .syncRequest(false)//是否同步请求
                .accessToken(true)//是否需要自动添加token请求
                .retryDelay(500)//重试延时,此延时为每次重试之间的延时间隔。
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new MyCallBack<String>(getActivity()) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        getBaseActivity().hideProgressDialog();
                        // Only for the current generation, page steps back so the next load-more
                        // asks for the same page again; the page > 1 check keeps it from dropping
                        // below 1.
                        if (seq == loadseq && page > 1) page--;
                    }

                    @Override
                    public void onSuccess(String response) {
                        // The dialog is hidden before the generation check, so a stale reply still
                        // closes it.
                        getBaseActivity().hideProgressDialog();
                        if (seq != loadseq) return;
                        try {
                            OrderBean orderdatabean = FastJsonUtils.jsonToObject(response, OrderBean.class);
                            // Pages accumulate here; every reset clears the list before its
                            // request, so nothing needs replacing.
                            orderBeans.addAll(orderdatabean.getData().getList());
                            orderAdapter.notifyDataSetChanged();
                            // The placeholder shows only when no row has arrived across all pages
                            // loaded so far.
                            if (orderBeans.size()>0){
                                dingdankongImg.setVisibility(View.GONE);
                            }else {
                                dingdankongImg.setVisibility(View.VISIBLE);
                            }

                            // The bottom bar's label and click target depend on getIs_order: 1
                            // opens the group-order web page in HangyeActivity, and any other
                            // value opens MainActivity with jumppage "third".
                            if (orderdatabean.getData().getIs_order() == 1) {
                                dingbuTv.setText("点击查看我的团购订单");
                                // The listener is replaced on every accepted reply, so the latest
                                // one decides the target. The link carries the stored lat and lng
                                // as query values, and the stored token goes along as an extra.
                                orderChanggou.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (MainModel.isFastClick())
                                            return;
                                        //进入团购订单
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
                                        if (MainModel.isFastClick())
                                            return;
                                        MyRouter.getInstance().withString("jumppage", "third").navigation(getActivity(), MainActivity.class, false);
                                    }
                                });
                            }

                        } catch (Exception e) {
                            // A response after onDestroyView fails on the unbound views, which
                            // must not be touched again here.
                            if (getView() != null) {
                                // On a parse failure, the placeholder reflects whatever rows had
                                // already been loaded.
                                dingdankongImg.setVisibility(orderBeans.isEmpty() ? View.VISIBLE : View.GONE);
                                Toast.makeText(mContext, "订单加载失败", Toast.LENGTH_SHORT).show();
                            }
                        }

                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_finish;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void initEventAndData() {
        initView();
        initRecyclerLayout();
    }

    /**
     * Builds the adapter over orderBeans and wires refresh, load-more and the row buttons. It
     * makes the first load only when Constants.orderfive is "0" and then sets it to "1", so later
     * reloads come from setUserVisibleHint.
     */
    private void initView() {
        orderAdapter = new OrderAdapter(orderBeans);
        LinearLayoutManager orderlayoutManager= new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        orderlayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        finishorderrecy.setLayoutManager(orderlayoutManager);
        finishorderrecy.setAdapter(orderAdapter);
        finishorderSmart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page goes up before the fetch; showorderdata lowers it again if this request
                // fails.
                page++;
                showorderdata();
                // The footer is closed right after sending, without waiting for the reply.
                finishorderSmart.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Page 1 with a cleared list gives showorderdata a fresh generation to append
                // into.
                page = 1;
                orderBeans.clear();
                orderAdapter.notifyDataSetChanged();
                showorderdata();
                finishorderSmart.finishRefresh();
            }
        });

        orderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                // Taps are ignored whenever MainModel.isFastClick() returns true.
                if (MainModel.isFastClick())
                    return;
                switch (view.getId()) {

                    case R.id.pingjia:
                        //去评价
                        MyRouter.getInstance().withString("orderid", "" + orderBeans.get(i).getId()).navigation(mContext, QupingjiaActivity.class, false);
                        break;
                    case R.id.shanchudingdan:
                        //删除订单
                        deleteorder(orderBeans.get(i).getId());
                        break;
                    case R.id.zaicigoumai:
                        //加入购物车
                        List<OrderBean.DataBean.ListBean.GoodsBean> goodsBeans = orderBeans.get(i).getGoods();
                        // The counters are reset before any request is sent. joincartotal is the
                        // goods count, so with three goods the success toast appears after the
                        // third code-1 reply. An order with no goods sends nothing and shows no
                        // toast.
                        joincarnum = 0;
                        joincartotal = goodsBeans.size();
                        joincarbatch++;
                        for (int j = 0; j < goodsBeans.size(); j++) {
                            joincardata(goodsBeans.get(j).getGoodsid(), goodsBeans.get(j).getTotal(),goodsBeans.get(j).getOptionid());
                        }
                        break;
                    // Opens the same screen as the first review button, with the same order id;
                    // only the button id differs.
                    case R.id.zhuijiapingjia:
                        //追加评价
                        MyRouter.getInstance().withString("orderid", "" + orderBeans.get(i).getId()).navigation(mContext, QupingjiaActivity.class, false);
                        break;

                }
            }
        });

        // Constants.orderfive lives outside this fragment; "0" triggers this one-time initial load
        // here.
        if (Constants.orderfive.equals("0")) {
            page = 1;
            orderBeans.clear();
            showorderdata();
            Constants.orderfive = "1";
        }
    }

    /**
     * Each time the fragment becomes visible while Constants.orderfive is "1", the list reloads
     * from page 1. The null check covers a call that arrives before initView has built the
     * adapter.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (Constants.orderfive.equals("1")) {
                page = 1;
                orderBeans.clear();
                if (orderAdapter != null) orderAdapter.notifyDataSetChanged();
                showorderdata();
            }

        }
    }

    /**
     * Posts the order id for deletion. On code 1 the list reloads from page 1; any other code
     * shows the server's message, and a reply that fails to parse leaves the list as it is.
     */
    private void deleteorder(int orderid) {
        EasyHttp.post("/api/order/delete").baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .params("id", "" + orderid)
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)//设置读超时时间
                .connectTimeout(30 * 1000)//设置连接超时时间
                .syncRequest(false)//是否同步请求
                .accessToken(true)//是否需要自动添加token请求
                .retryDelay(500)//重试延时,此延时为每次重试之间的延时间隔。
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String response) {
                        Log.d("dataaaa", response);
                        try {
                            OrdercheckBean morenbean = FastJsonUtils.jsonToObject(response, OrdercheckBean.class);
                            if (morenbean.getCode() == 1) {
                                Toast.makeText(mContext, "订单删除成功", Toast.LENGTH_SHORT).show();
                                page = 1;
                                orderBeans.clear();
                                orderAdapter.notifyDataSetChanged();
                                showorderdata();
                            } else {
                                Toast.makeText(mContext, morenbean.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {

                        }

                    }
                });
    }

    /**
     * Adds one product, with its quantity and option id, to the cart as one request of a buy-again
     * batch; batch holds joincarbatch as it was when the request was sent.
     */
    private void joincardata(int id, int total,int optionid) {
        final int batch = joincarbatch;
        EasyHttp.post("/api/v11/cart/add").baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .params("id", "" + id)
                .params("total", "" + total)
                .params("optionid",""+optionid)
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)//设置读超时时间
                .connectTimeout(30 * 1000)//设置连接超时时间
                .syncRequest(false)//是否同步请求
                .accessToken(true)//是否需要自动添加token请求
                .retryDelay(500)//重试延时,此延时为每次重试之间的延时间隔。
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // A request error shows the log-in prompt when no token is stored, else its message.
                        Toast.makeText(mContext, ((String) SPUtil.get("token", "")).isEmpty() ? "请登录后操作" : e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String response) {
                        Log.d("dataaaa", response);
                        // A reply from an earlier tap is dropped so it cannot count toward the new
                        // batch's total.
                        if (batch != joincarbatch) return;
                        try {
                            JoincarBean morenbean = FastJsonUtils.jsonToObject(response, JoincarBean.class);
                            // Only code 1 counts toward the total. Any other code shows the
                            // server's message, so a batch with one failure never reaches
                            // joincartotal and shows no success toast.
                            if (morenbean.getCode() == 1) {
                                joincarnum++;
                                if (joincarnum==joincartotal){
                                    Toast.makeText(mContext, "已添加到购物车", Toast.LENGTH_SHORT).show();
                                    Log.d("zzzzzzzzzzz",joincarnum +"    "+joincartotal);
                                }
                            } else {
                                Toast.makeText(mContext, morenbean.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {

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
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // ButterKnife.bind builds FinishFragment_ViewBinding over this view; its Unbinder is kept
        // for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields; calling unbind a second time throws IllegalStateException.
        unbinder.unbind();
    }

    private void initRecyclerLayout() {
    }
}
