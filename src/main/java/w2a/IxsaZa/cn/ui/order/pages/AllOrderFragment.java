/*
 * Shows the signed-in user's orders as a paged server list with pull-to-refresh and load-more, and
 * handles the action buttons on each order row. showorderdata fetches a page into orderBeans, the
 * list the row adapter also reads, and stores the response's delivery-time slots in timeList for
 * the change-time popup. Any action that changes an order on the server (confirm receipt, cancel,
 * delete) ends by clearing the rows, setting page back to 1 and calling showorderdata again. A
 * full reload also starts from the first-load flag in Constants, from the tab becoming visible, or
 * from a bus event of type 14, and each of these paths refills the three cancel reasons with the
 * first one checked. Row buttons look up their order by adapter position in orderBeans, so they
 * rely on that list matching what is on screen.
 */
package w2a.IxsaZa.cn.ui.order.pages;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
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
import com.IxsaZa.baselibrary.utils.ScreenUtil;
import com.IxsaZa.baselibrary.widget.BaseToolbar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;
import com.flyco.roundview.RoundTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.app.Constants;
import w2a.IxsaZa.cn.common.base.ToolbarFragment;
import w2a.IxsaZa.cn.common.callback.MyCallBack;
import w2a.IxsaZa.cn.common.utils.FastJsonUtils;
import w2a.IxsaZa.cn.ui.goods.bean.JoincarBean;
import w2a.IxsaZa.cn.ui.main.model.MainModel;
import w2a.IxsaZa.cn.ui.main.pages.HangyeActivity;
import w2a.IxsaZa.cn.ui.main.pages.MainActivity;
import w2a.IxsaZa.cn.ui.main.pages.MessageEvent;
import w2a.IxsaZa.cn.ui.order.adapter.OrderAdapter;
import w2a.IxsaZa.cn.ui.order.adapter.QuxiaopopAdapter;
import w2a.IxsaZa.cn.ui.order.adapter.SongdayouAdapter;
import w2a.IxsaZa.cn.ui.order.adapter.SongdazuoAdapter;
import w2a.IxsaZa.cn.ui.order.bean.OrderBean;
import w2a.IxsaZa.cn.ui.order.bean.OrdercheckBean;
import w2a.IxsaZa.cn.ui.order.bean.QuxiaopopBean;
import w2a.IxsaZa.cn.ui.order.bean.SongdayouBean;
import w2a.IxsaZa.cn.ui.order.bean.SongdazuoBean;
import w2a.IxsaZa.cn.ui.order.bean.SureshouhuoBean;
import w2a.IxsaZa.cn.ui.people.bean.XiugaiinfoBean;

/**
 * Row state lives in the fields below and is shared by the list callbacks and the popups. Every
 * network reply comes back through an EasyHttp callback, which updates these fields and then
 * notifies an adapter.
 */
public class AllOrderFragment extends ToolbarFragment {
    /**
     * The views bound by ButterKnife are set in onCreateView and released in onDestroyView, so
     * they can only be used while the view exists.
     */
    @BindView(R.id.allorderrecy)
    RecyclerView allorderrecy;
    @BindView(R.id.allorder_smart)
    SmartRefreshLayout allorderSmart;
    @BindView(R.id.dingdankong_img)
    RelativeLayout dingdankongImg;
    @BindView(R.id.dingbu_tv)
    TextView dingbuTv;
    @BindView(R.id.order_changgou)
    RelativeLayout orderChanggou;
    /**
     * Built in initView over orderBeans itself, so the rows change by editing orderBeans and then
     * calling notifyDataSetChanged.
     */
    OrderAdapter orderAdapter;
    /**
     * Holds the rows of every page loaded so far, in page order, and a row's adapter position is
     * its index here. Each reload empties it, and page 1 responses also clear it before adding.
     */
    List<OrderBean.DataBean.ListBean> orderBeans=new ArrayList<>();
    /**
     * Entries for the left column of the delivery-time popup, one per day in timeList. A check
     * value of 1 marks the selected day.
     */
    List<SongdazuoBean>songdazuoBeans=new ArrayList<>();
    /**
     * Entries for the right column of the delivery-time popup, holding the times of the selected
     * day. A check value of 1 marks the selected time.
     */
    List<SongdayouBean>songdayouBeans=new ArrayList<>();
    SongdazuoAdapter songdazuoAdapter;
    SongdayouAdapter songdayouAdapter;
    /**
     * Sent as the status parameter with each list request.
     */
    String status="";
    /**
     * The 1-based page that the next or current list request asks for. Load-more raises it, every
     * reload sets it back to 1, and a failed later page lowers it again.
     */
    int page=1;
    /**
     * Day strings copied from timeList in the same order, so an index here is also an index into
     * timeList.
     */
    private List<String> days = new ArrayList<>();
    /**
     * Times of the day currently chosen in the popup. The save button reads from this list with
     * timeyoudian.
     */
    private List<String> time = new ArrayList<>();
    /**
     * Index of the checked day in days and songdazuoBeans.
     */
    int timezuodian=0;
    /**
     * Index of the checked time in time and songdayouBeans. It must stay within the list of the
     * day currently chosen.
     */
    int timeyoudian=0;
    /**
     * Kept in fields so the network callbacks in xiugaitime and quxiaobaocun can dismiss the popup
     * that sent the request.
     */
    private CustomPopWindow songdapopRecharge,quxiaopopRecharge;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * Rows for the cancel-reason popup. Each popup opened on the same fragment reuses this one
     * list, so a reason picked earlier stays checked until a reload refills the list.
     */
    List<QuxiaopopBean>quxiaopopBeans=new ArrayList<>();
    /**
     * Index of the checked cancel reason. Its text is sent as the remark when the cancel is saved.
     */
    int qixiaodian=0;
    /**
     * Counts the code-1 cart replies received for the current buy again, and is compared with
     * joincargoal.
     */
    int joincarnum=0;
    /**
     * Number of goods lines sent by the last buy again.
     */
    int joincargoal=0;
    /**
     * Raised on each buy again, so answers to an earlier one are not counted.
     */
    int joincarbatch=0;
    @Subscribe
    public void onEventMainThread(MessageEvent messageEvent) {
        // Only events of type 14 are handled, and every other type is ignored. A type 14 event
        // clears the rows at once, so old rows are not left on screen while page 1 loads.
        if (messageEvent.thingtype==14){
            page=1;
            orderBeans.clear();
            orderAdapter.notifyDataSetChanged();
            // The three fixed reasons are rebuilt with the first one checked, matching a fresh
            // popup.
            quxiaopopBeans.clear();
            quxiaopopBeans.add(new QuxiaopopBean("我不想买了",1));
            quxiaopopBeans.add(new QuxiaopopBean("信息填写错误，重新拍",0));
            quxiaopopBeans.add(new QuxiaopopBean("其他原因",0));
            showorderdata();
        }
    }
    @Override
    protected void initEventAndData() {
        initView();
        initRecyclerLayout();
    }

    private void showorderdata() {
        // Keeps the page this call asked for, because page can change before the reply arrives.
        // For example, suppose load-more raises page to 3 and the request fails. page is still 3,
        // so it drops back to 2 and the next load-more asks for 3 again. If a refresh has set page
        // to 1 in the meantime, page no longer equals 3 and nothing is changed.
        final int requestPage = page;
        // The progress dialog is hidden in both onError and onSuccess, so each request shows it
        // once and hides it once.
        getBaseActivity().showProgressDialog();
        // Sends the stored token as a header, with status and page as string parameters. The
        // write, read and connect timeouts are 30 seconds each.
        EasyHttp.get("/api/v6/order/index").baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .params("status", status)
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
                        getBaseActivity().hideProgressDialog();
                        // Only a failed later page is undone. A failed page 1 leaves page at 1.
                        if (requestPage > 1 && page == requestPage) {
                            page--;
                        }
                    }

                    @Override
                    public void onSuccess(String s) {
                        getBaseActivity().hideProgressDialog();
                        // Any parse or null error in the response is caught and shown as a toast
                        // while the view is there. The progress dialog is already hidden by then.
                        try {
                            OrderBean orderBean = FastJsonUtils.jsonToObject(s, OrderBean.class);
                            // A page-1 response replaces the rows, so two first-page loads do not
                            // stack. Later pages are appended.
                            if (requestPage == 1) {
                                orderBeans.clear();
                            }
                            // The new rows are appended after any rows already loaded.
                            orderBeans.addAll(orderBean.getData().getList());
                            orderAdapter.notifyDataSetChanged();
                            // The empty-state view is shown only when no rows are loaded at all.
                            if (orderBeans.size() > 0) {
                                dingdankongImg.setVisibility(View.GONE);
                            } else {
                                dingdankongImg.setVisibility(View.VISIBLE);
                            }
                            // Replaces the delivery-time slots with the ones in this response. The
                            // change-time popup always uses the slots from the most recent page
                            // reply.
                            timeList.clear();
                            timeList = orderBean.getData().getTimeList();
                            // is_order decides where the header row goes. A value of 1 opens a
                            // group-order web page in HangyeActivity, with the stored token and
                            // coordinates. Any other value opens MainActivity with jumppage set to
                            // third. The click listener is replaced on every reply, so it always
                            // follows the latest response.
                            if (orderBean.getData().getIs_order() == 1) {
                                dingbuTv.setText("点击查看我的团购订单");
                                orderChanggou.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // A true result from isFastClick means there was a tap
                                        // just before, so this tap is dropped.
                                        if (MainModel.isFastClick()) {
                                            return;
                                        }
                                        // The stored latitude and longitude are added to the
                                        // page's query string. If either is missing, an empty
                                        // string is used instead.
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
                                        if (MainModel.isFastClick()) {
                                            return;
                                        }
                                        MyRouter.getInstance().withString("jumppage", "third").navigation(getActivity(), MainActivity.class, false);
                                    }
                                });
                            }
                        } catch (Exception e) {
                            // The toast is only shown while the fragment still has a view. This
                            // stops a late reply from showing an error after the view is gone.
                            if (getView() != null) {
                                Toast.makeText(mContext, "订单加载失败", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }

    /**
     * Runs once for each view the base creates (see onCreateView). It wires the list, the refresh
     * listener and the row buttons, and starts the first load when the flag calls for it.
     */
    private void initView() {
        mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // The adapter gets the orderBeans list object, not a copy, so the two always show the same
        // rows.
        orderAdapter = new OrderAdapter(orderBeans);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        allorderrecy.setLayoutManager(layoutManager);
        allorderrecy.setAdapter(orderAdapter);
        // Both handlers stop their spinner as soon as the request is sent, not when the reply
        // comes in. The progress dialog opened by showorderdata covers the wait instead.
        allorderSmart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request. showorderdata lowers it again if this
                // page fails.
                page++;
                showorderdata();
                allorderSmart.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                // The rows are cleared and the adapter notified before the request, so positions
                // on screen never point past the end of the emptied list.
                orderBeans.clear();
                orderAdapter.notifyDataSetChanged();
                showorderdata();
                allorderSmart.finishRefresh();
            }
        });
        // position is the adapter position of the tapped row, and every case reads its order from
        // orderBeans at that index.
        orderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                // Drops a second tap that comes too quickly, so one tap cannot start two requests
                // or open two popups.
                if (MainModel.isFastClick()) {
                    return;
                }
                switch (view.getId()) {
                    case R.id.querenshouhuo:
                        View agrestsh = LayoutInflater.from(getContext()).inflate(R.layout.shouhuopop, null);
                        // The width is worked out in whole numbers, dividing first and then
                        // multiplying. For example, a 1080-pixel display gives 1080/100 = 10, and
                        // 10 * 86 = 860, so the popup is 860 pixels wide rather than 928.
                        CustomPopWindow agresRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                                .setView(agrestsh)
                                .size(getBaseActivity().getWindowManager().getDefaultDisplay().getWidth() / 100 * 86, ViewGroup.LayoutParams.WRAP_CONTENT)
                                .enableBackgroundDark(true)
                                .setOutsideTouchable(false)
                                .create();
                        RelativeLayout regaree = agrestsh.findViewById(R.id.agree);
                        RelativeLayout noregaree = agrestsh.findViewById(R.id.noagree);
                        regaree.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The popup is closed before the request is sent. The result is
                                // only reported by a toast.
                                agresRecharge.dissmiss();
                                // The order id is read when agree is tapped, from the row at that
                                // position at that moment.
                                EasyHttp.post("/api/order/finish").baseUrl("https://api.shop.example/")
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
                                                Toast.makeText(mContext, "确认收货失败", Toast.LENGTH_SHORT).show();
                                            }

                                            @Override
                                            public void onSuccess(String s) {
                                                try {
                                                    SureshouhuoBean sureshouhuoBean = FastJsonUtils.jsonToObject(s, SureshouhuoBean.class);
                                                    // Code 1 means the order was updated, so the list is
                                                    // reloaded from page 1 to show its new state. Any
                                                    // other code shows the server's message. A parse
                                                    // error is caught and ignored.
                                                    if (sureshouhuoBean.getCode() == 1) {
                                                        Toast.makeText(mContext, "确认收货成功", Toast.LENGTH_SHORT).show();
                                                        orderBeans.clear();
                                                        page = 1;
                                                        orderAdapter.notifyDataSetChanged();
                                                        showorderdata();
                                                    } else {
                                                        Toast.makeText(mContext, sureshouhuoBean.getMsg(), Toast.LENGTH_SHORT).show();
                                                    }

                                                } catch (Exception e) {
                                                }
                                            }
                                        });

                            }
                        });
                        noregaree.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                agresRecharge.dissmiss();
                            }
                        });
                        if (agresRecharge != null) {
                            agresRecharge.showAtLocation(getBaseActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                        }
                        break;
                    // Opens the payment screen with this order's id, order number and price,
                    // marked as coming from the order list.
                    case R.id.fukuan:
                        MyRouter.getInstance()
                                .withString("jumpyemian", "orderlist")
                                .withString("orderlistid", orderBeans.get(position).getId() + "")
                                .withString("orderlistsn", orderBeans.get(position).getOrdersn())
                                .withString("orderlistprice", orderBeans.get(position).getPrice())
                                .navigation(getContext(), RightBuyActivity.class, false);
                        break;
                    case R.id.quxiaodingdan:
                        showquxiaopop(position);
                        break;
                    case R.id.xiugaisongdashijian:
                        showsongdashijianpop(position);

                        break;
                    // Asks the server to remind the seller to ship. The list is not reloaded,
                    // because the order itself does not change.
                    case R.id.tixingfahuo:
                        Log.d("Dsfghjgf", "11111111111");
                        EasyHttp.post("/api/order/tips").baseUrl("https://api.shop.example/")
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
                                        Toast.makeText(mContext, "提醒失败", Toast.LENGTH_SHORT).show();
                                    }

                                    @Override
                                    public void onSuccess(String s) {
                                        try {
                                            XiugaiinfoBean tixing = FastJsonUtils.jsonToObject(s, XiugaiinfoBean.class);
                                            if (tixing.getCode() == 1) {
                                                Toast.makeText(mContext, "提醒成功", Toast.LENGTH_SHORT).show();
                                            } else {
                                                Toast.makeText(mContext, tixing.getMsg(), Toast.LENGTH_SHORT).show();
                                            }

                                        } catch (Exception e) {
                                        }

                                    }
                                });
                        break;
                    // Both review buttons open the same review screen with the order id.
                    case R.id.zhuijiapingjia:
                        MyRouter.getInstance()
                                .withString("orderid", orderBeans.get(position).getId() + "")
                                .navigation(mContext, QupingjiaActivity.class, false);
                        break;
                    case R.id.pingjia:
                        MyRouter.getInstance()
                                .withString("orderid", orderBeans.get(position).getId() + "")
                                .navigation(mContext, QupingjiaActivity.class, false);
                        break;
                    // The delete request is sent at once, with no confirmation popup. deleteorder
                    // reloads the list when the delete succeeds.
                    case R.id.shanchudingdan:
                        deleteorder(orderBeans.get(position).getId());
                        break;
                    // Buy again adds every goods line of the order to the cart, with one request
                    // per line. The count is reset, the goal is set to the number of lines, and
                    // the batch number is raised, all before any request starts. This way replies
                    // from an earlier buy again cannot be counted toward this one. An order with
                    // no goods sends nothing and shows nothing.
                    case R.id.zaicigoumai:
                        List<OrderBean.DataBean.ListBean.GoodsBean> goods = orderBeans.get(position).getGoods();
                        joincarnum = 0;
                        joincargoal = goods.size();
                        joincarbatch++;
                        for (int i = 0; i < goods.size(); i++) {
                            joincardata(goods.get(i).getGoodsid(), goods.get(i).getTotal(), goods.get(i).getOptionid());

                        }
                        break;
                    case R.id.woyaoquhuo:
                        MyRouter.getInstance()
                                .withString("orderid", orderBeans.get(position).getId() + "")
                                .navigation(getContext(), OrderdetailActivity.class, false);
                        break;
                    // More than one shipment opens a web page that lists them all. For example, an
                    // express_count of 2 goes to the web page, while 1 or 0 opens the order detail
                    // screen.
                    case R.id.chakanwuliu:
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
                    // Opens a web page for paying the rest of the order, identified by its order
                    // number.
                    case R.id.qufuweikuan:
                        MyRouter.getInstance()
                                .withString("token", (String) SPUtil.get("token", ""))
                                .withString("link", "https://api.shop.example/mall/#/fillorder?ordersn=" + orderBeans.get(position).getOrdersn() + "&type=subsequent")
                                .navigation(getContext(), HangyeActivity.class, true);
                        break;
                }
            }
        });
        // Constants.orderone is a static flag. When it is "0", this first view does the first load
        // here and sets the flag to "1". From then on, loads come from setUserVisibleHint, the bus
        // event, pull-to-refresh and the actions.
        if (Constants.orderone.equals("0")){
            page=1;
            orderBeans.clear();
            quxiaopopBeans.clear();
            quxiaopopBeans.add(new QuxiaopopBean("我不想买了",1));
            quxiaopopBeans.add(new QuxiaopopBean("信息填写错误，重新拍",0));
            quxiaopopBeans.add(new QuxiaopopBean("其他原因",0));
            showorderdata();
            Constants.orderone="1";
        }
    }

    /**
     * Runs each time this page becomes the visible tab, and once the first load is done it reloads
     * from page 1 every time. It can run before initView has built the adapter, which is why the
     * adapter is checked for null before notifying.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (Constants.orderone.equals("1")){
                page=1;
                orderBeans.clear();
                if (orderAdapter != null) {
                    orderAdapter.notifyDataSetChanged();
                }
                quxiaopopBeans.clear();
                quxiaopopBeans.add(new QuxiaopopBean("我不想买了",1));
                quxiaopopBeans.add(new QuxiaopopBean("信息填写错误，重新拍",0));
                quxiaopopBeans.add(new QuxiaopopBean("其他原因",0));
                showorderdata();
            }
        }
    }

    //加入购物车
    private void joincardata(int id, int total, int optionid) {
        // Keeps the batch this request belongs to, so its reply can be matched against the current
        // buy again.
        final int batch = joincarbatch;
        EasyHttp.post("/api/v11/cart/add").baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .params("id", id + "")
                .params("total", total + "")
                .params("optionid", optionid + "")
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
                        // A request error shows the log-in prompt when no token is stored, else its message.
                        Toast.makeText(mContext, ((String) SPUtil.get("token", "")).isEmpty() ? "请登录后操作" : e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.d("dataaaa", s);
                        // Replies from an older batch are ignored. For example, a buy again on an
                        // order with 2 lines starts batch 1. Another on an order with 3 lines
                        // starts batch 2 before batch 1 has answered. Batch 1's replies are then
                        // dropped, and the toast waits for all 3 of batch 2's replies.
                        if (batch != joincarbatch) return;
                        try {
                            JoincarBean joincarBean = FastJsonUtils.jsonToObject(s, JoincarBean.class);
                            if (joincarBean.getCode() == 1) {
                                joincarnum++;
                                // The completion toast is shown once per batch, when the last line
                                // succeeds. For a 3-line order, that is the third code-1 reply. If
                                // any line returns another code, its message is shown instead and
                                // the count never reaches the goal.
                                if (joincarnum == joincargoal) {
                                    Toast.makeText(mContext, "已添加到购物车", Toast.LENGTH_SHORT).show();
                                    Log.d("zzzzzzzzzzz", joincarnum + "    " + orderBeans.get(0).getGoods().size());
                                }
                            } else {
                                // A reply with any code other than 1 shows the server's message.
                                // This line is not counted, so the completion toast will not
                                // appear for this batch.
                                Toast.makeText(mContext, joincarBean.getMsg(), Toast.LENGTH_SHORT).show();
                            }

                        } catch (Exception e) {
                        }
                    }
                });
    }

    /**
     * Set by each successful page reply. Each entry holds one day and that day's time strings, in
     * the order the popup lists them.
     */
    private List<OrderBean.DataBean.TimeListBean> timeList = new ArrayList<>();

    //修改送达时间
    private void showsongdashijianpop(final int position) {
        // With no slots loaded there is nothing to choose from, so no popup is shown.
        if (timeList.isEmpty()) {
            return;
        }
        // Clears the lists left from the last popup, because they are fields and new rows are
        // appended to them.
        days.clear();
        songdazuoBeans.clear();
        songdayouBeans.clear();
        // the popup opens with the first day and first time checked
        timezuodian = 0;
        timeyoudian = 0;
        View inflate = LayoutInflater.from(mActivity).inflate(R.layout.songdapop, null);
        // The popup spans the full screen width, is as tall as its content, and is shown at the
        // bottom of the content view.
        songdapopRecharge = new CustomPopWindow.PopupWindowBuilder(mContext)
                .setView(inflate)
                .size(ScreenUtil.getScreenWidth(mContext), ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        RecyclerView songdazuoreycy = inflate.findViewById(R.id.songdazuorecy);
        RecyclerView songdayourecy = inflate.findViewById(R.id.songdayourecy);
        // days keeps the order of timeList. So the day at timezuodian is always
        // timeList.get(timezuodian), which is where its times are read from.
        for (int i = 0; i < timeList.size(); i++) {
            days.add(timeList.get(i).getDay());
        }
        // The first day starts checked, matching timezuodian = 0.
        for (int i = 0; i < days.size(); i++) {
            if (i == 0) {
                songdazuoBeans.add(new SongdazuoBean(1, days.get(0).toString()));
            } else {
                songdazuoBeans.add(new SongdazuoBean(0, days.get(i).toString()));
            }

        }
        // These local adapters are the ones the click handlers and notifications below use.
        final SongdazuoAdapter songdazuoAdapter = new SongdazuoAdapter(songdazuoBeans);
        // Vertical scrolling is turned off in both popup columns.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        songdazuoreycy.setLayoutManager(layoutManager);
        songdazuoreycy.setAdapter(songdazuoAdapter);

        final SongdayouAdapter songdayouAdapter = new SongdayouAdapter(songdayouBeans);
        LinearLayoutManager layoutManageryou = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManageryou.setOrientation(LinearLayoutManager.VERTICAL);
        songdayourecy.setLayoutManager(layoutManageryou);
        songdayourecy.setAdapter(songdayouAdapter);

        // The right column starts with the first day's times. If that day has none, the column
        // stays empty.
        time = timeList.get(0).getTime();
        if (time.size() > 0) {
            for (int i = 0; i < time.size(); i++) {
                if (i == 0) {
                    songdayouBeans.add(new SongdayouBean(1, time.get(0)));
                } else {
                    songdayouBeans.add(new SongdayouBean(0, time.get(i)));
                }
            }
            // Notifying is needed here because the entries are added after the adapter was
            // attached.
            songdayouAdapter.notifyDataSetChanged();
        }

        // A tap on a time unchecks all times, checks the tapped one and remembers its index for
        // the save button.
        songdayouAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (int i = 0; i < songdayouBeans.size(); i++) {
                    songdayouBeans.get(i).setCheck(0);
                }
                Log.d("xxxxxxxxxxx", songdayouBeans.toString());
                timeyoudian = position;
                songdayouBeans.get(position).setCheck(1);
                songdayouAdapter.notifyDataSetChanged();
            }
        });
        // A tap on a day rebuilds the right column from that day's time list, with its first time
        // checked. timeyoudian is reset to 0 so it fits the new list. For example, if the fourth
        // time (index 3) was picked on a day with four times, then switching to a day with two
        // times and saving would otherwise read index 3 from a two-item list.
        songdazuoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                songdayouBeans.clear();
                for (int i = 0; i < songdazuoBeans.size(); i++) {
                    songdazuoBeans.get(i).setCheck(0);
                }
                songdazuoBeans.get(position).setCheck(1);
                timezuodian = position;
                timeyoudian = 0;
                songdazuoAdapter.notifyDataSetChanged();
                // Replaces time, so the save button reads from the newly chosen day.
                time = timeList.get(timezuodian).getTime();
                Log.d("zzzzzzzzzzzzzzztimeList", timeList.size() + "");
                Log.d("zzzzzzzzzzzzzzztime", time.size() + "");
                Log.d("zzzzzzzzzzzzzzzzuodian", timezuodian + "");
                if (time.size() > 0) {
                    for (int i = 0; i < time.size(); i++) {
                        if (i == 0) {
                            songdayouBeans.add(new SongdayouBean(1, time.get(0)));
                        } else {
                            songdayouBeans.add(new SongdayouBean(0, time.get(i)));
                        }
                    }
                    songdayouAdapter.notifyDataSetChanged();
                }
            }
        });
        ImageView songdaclose = inflate.findViewById(R.id.songdaclose);
        songdaclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                songdapopRecharge.dissmiss();
            }
        });
        RoundTextView songdasave = inflate.findViewById(R.id.songdasave);
        songdasave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Joins the chosen day and time with one space. For example, day "A" and time "B"
                // become "A B", which is sent as the new delivery time.
                String nuozuo = days.get(timezuodian);
                String nuoyou = time.get(timeyoudian);
                String shijian=nuozuo+" "+nuoyou;
                Log.d("aaaaaaaaaaaa",shijian);
                // position is the row that opened the popup. The order id is looked up when save
                // is tapped.
                xiugaitime(orderBeans.get(position).getId(),shijian);
            }
        });
        if (songdapopRecharge != null) {
            songdapopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    //修改送达时间
    private void xiugaitime(int id, String shijian) {
        // Sends the order id as oid and the joined day and time as t. On code 1 the popup is
        // closed, and the list is not reloaded. On any other code the popup stays open and shows
        // the server's message.
        EasyHttp.post("/api/order/upDelidate").baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .params("oid", id + "")
                .params("t", shijian)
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
                        Toast.makeText(mContext, "修改失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            XiugaiinfoBean xiugaistraddress = FastJsonUtils.jsonToObject(s, XiugaiinfoBean.class);
                            if (xiugaistraddress.getCode() == 1) {
                                Toast.makeText(mContext, "修改成功", Toast.LENGTH_SHORT).show();
                                songdapopRecharge.dissmiss();
                            } else {
                                Toast.makeText(mContext, xiugaistraddress.getMsg(), Toast.LENGTH_SHORT).show();
                            }

                        } catch (Exception e) {
                        }
                    }
                });
    }

    //取消订单
    private void showquxiaopop(final int position) {
        // Builds a new popup each time, over the shared quxiaopopBeans list. This means the reason
        // checked last time is still checked here, unless a reload has refilled the list.
        View inflate = LayoutInflater.from(mActivity).inflate(R.layout.quxiaopop, null);
        quxiaopopRecharge = new CustomPopWindow.PopupWindowBuilder(mContext)
                .setView(inflate)
                .size(ScreenUtil.getScreenWidth(mContext), ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        RecyclerView quxiaopop_recy = inflate.findViewById(R.id.quxiaopop_recy);
        final QuxiaopopAdapter quxiaopopAdapter = new QuxiaopopAdapter(quxiaopopBeans);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        quxiaopop_recy.setLayoutManager(layoutManager);
        quxiaopop_recy.setAdapter(quxiaopopAdapter);
        // A tap on a reason unchecks all reasons, checks the tapped one and stores its index.
        quxiaopopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (int i = 0; i < quxiaopopBeans.size(); i++) {
                    quxiaopopBeans.get(i).setCheck(0);
                }
                quxiaopopBeans.get(position).setCheck(1);
                qixiaodian = position;
                quxiaopopAdapter.notifyDataSetChanged();
            }
        });
        ImageView closequxiao = inflate.findViewById(R.id.quxiaoclose);
        closequxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                quxiaopopRecharge.dissmiss();
            }
        });
        RoundTextView save = inflate.findViewById(R.id.quxaiopopsave);
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the tapped order's id and the text of the checked reason. The popup stays
                // open until the server accepts the cancel.
                quxiaobaocun(orderBeans.get(position).getId(), quxiaopopBeans.get(qixiaodian).getText());
            }
        });
        if (quxiaopopRecharge != null) {
            quxiaopopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    //取消订单
    private void quxiaobaocun(int id, String text) {
        // Sends the order id and the reason text as remark.
        EasyHttp.post("/api/v10/order/cancel").baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .params("id", id + "")
                .params("remark", text)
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
                        Toast.makeText(mContext, "订单取消失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            XiugaiinfoBean xiugaistraddress = FastJsonUtils.jsonToObject(s, XiugaiinfoBean.class);
                            // On code 1, the popup is closed and both qixiaodian and the reasons
                            // are reset to the first reason, so the next popup starts fresh. The
                            // list is then reloaded from page 1 to show the order's new state.
                            if (xiugaistraddress.getCode() == 1) {
                                Toast.makeText(mContext, "订单取消成功", Toast.LENGTH_SHORT).show();
                                quxiaopopRecharge.dissmiss();
                                orderBeans.clear();
                                orderAdapter.notifyDataSetChanged();
                                page = 1;
                                qixiaodian = 0;
                                quxiaopopBeans.clear();
                                quxiaopopBeans.add(new QuxiaopopBean("我不想买了",1));
                                quxiaopopBeans.add(new QuxiaopopBean("信息填写错误，重新拍",0));
                                quxiaopopBeans.add(new QuxiaopopBean("其他原因",0));
                                showorderdata();
                            } else {
                                Toast.makeText(mContext, xiugaistraddress.getMsg(), Toast.LENGTH_SHORT).show();
                            }

                        } catch (Exception e) {
                        }
                    }
                });
    }

    //删除订单
    private void deleteorder(int id) {
        // Deletes an order by id.
        EasyHttp.post("/api/order/delete").baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .params("id", id + "")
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
                        Toast.makeText(mContext, "订单删除失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.d("dataaaa", s);
                        try {
                            OrdercheckBean xine = FastJsonUtils.jsonToObject(s, OrdercheckBean.class);
                            // On code 1 the list is reloaded from page 1, so the deleted row
                            // disappears. Any other code shows the server's message. A parse error
                            // is caught and ignored.
                            if (xine.getCode() == 1) {
                                Toast.makeText(mContext, "订单删除成功", Toast.LENGTH_SHORT).show();
                                orderBeans.clear();
                                orderAdapter.notifyDataSetChanged();
                                page = 1;
                                showorderdata();
                            } else {
                                Toast.makeText(mContext, xine.getMsg(), Toast.LENGTH_SHORT).show();
                            }

                        } catch (Exception e) {
                        }
                    }
                });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View parentView = super.onCreateView(inflater, container, savedInstanceState);
        // The bound views are set here and stay set until unbinder.unbind in onDestroyView.
        unbinder = ButterKnife.bind(this, parentView);
        // The base keeps one view and runs initView for it once, so the bus is joined here each
        // time the view comes back after onDestroyView left it. EventBus throws if the same
        // subscriber registers twice, so registration is checked first.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        return parentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here matches the registration in onCreateView, so a stale view gets no bus
        // events. The unbind that follows releases the bound views.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    /**
     * Empty, so loading is driven only by initView, setUserVisibleHint, the bus event and the list
     * actions.
     */
    @Override
    protected void lazyLoad() {

    }

    private void initRecyclerLayout() {
    }

    /**
     * Empty, so showing or hiding this fragment does not reload the list.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_all_order;
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return null;
    }
}
