/*
 * Lists the user's orders fetched with status "0" in a paged, pull-to-refresh list and handles the
 * buttons on each row: pay, send a reminder, cancel with a chosen reason, open a web order page,
 * and change the delivery time. showorderdata fetches one page and either replaces or extends
 * orderBeans, the list that OrderAdapter draws, so page and orderBeans must always move together.
 * Loads start from initView, from becoming visible, from EventBus event 14, from refresh or
 * load-more, and after a successful cancel. The shared flag Constants.ordertwo, switched between
 * "0" and "1", decides whether initView or setUserVisibleHint does the load. Each popup keeps its
 * selection in fields that its save button reads to build the request.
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

import androidx.annotation.NonNull;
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
import w2a.IxsaZa.cn.ui.main.model.MainModel;
import w2a.IxsaZa.cn.ui.main.pages.HangyeActivity;
import w2a.IxsaZa.cn.ui.main.pages.MainActivity;
import w2a.IxsaZa.cn.ui.main.pages.MessageEvent;
import w2a.IxsaZa.cn.ui.order.adapter.OrderAdapter;
import w2a.IxsaZa.cn.ui.order.adapter.QuxiaopopAdapter;
import w2a.IxsaZa.cn.ui.order.adapter.SongdayouAdapter;
import w2a.IxsaZa.cn.ui.order.adapter.SongdazuoAdapter;
import w2a.IxsaZa.cn.ui.order.bean.OrderBean;
import w2a.IxsaZa.cn.ui.order.bean.QuxiaopopBean;
import w2a.IxsaZa.cn.ui.order.bean.SongdayouBean;
import w2a.IxsaZa.cn.ui.order.bean.SongdazuoBean;
import w2a.IxsaZa.cn.ui.people.bean.XiugaiinfoBean;

public class PayFragment extends ToolbarFragment {


    @BindView(R.id.payorderrecy)
    RecyclerView payorderrecy;
    @BindView(R.id.payorder_smart)
    SmartRefreshLayout payorderSmart;
    OrderAdapter orderAdapter;
    Unbinder unbinder;

    /**
     * The same list object is handed to OrderAdapter in initView. It must be changed in place,
     * never reassigned, or the adapter would keep drawing the old list. Every adapter position
     * from a row click is used as an index into it.
     */
    List<OrderBean.DataBean.ListBean> orderBeans = new ArrayList<>();
    SongdazuoAdapter songdazuoAdapter;
    SongdayouAdapter songdayouAdapter;
    List<SongdazuoBean> songdazuoBeans = new ArrayList<>();
    List<SongdayouBean> songdayouBeans = new ArrayList<>();
    /**
     * One-based page number sent as the "page" parameter. Refresh, event 14, initView, a
     * visible-hint reload and a successful cancel all set it back to 1, and load-more raises it by
     * one.
     */
    int page = 1;
    @BindView(R.id.dingdankong_img)
    RelativeLayout dingdankongImg;
    Unbinder unbinder1;
    /**
     * Holds the delivery-time popup most recently built by showsongdashijianpop, so that the save
     * callback in xiugaitime can close it after the server accepts the change.
     */
    private CustomPopWindow songdapopRecharge;
    /**
     * Day labels copied from timeList each time the delivery popup opens. The index into it is
     * timezuodian.
     */
    private List<String> days = new ArrayList<>();
    /**
     * Time slots for the day currently selected. It is reassigned to the list of the chosen
     * timeList entry, not copied, and timeyoudian indexes into it.
     */
    private List<String> time = new ArrayList<>();
    /**
     * Index of the selected day in days. Each popup opens with it at 0, and picking another day
     * sets it.
     */
    int timezuodian = 0;
    /**
     * Index of the selected slot in time. It goes back to 0 whenever a day is picked, because the
     * slot list is then rebuilt.
     */
    int timeyoudian = 0;
    /**
     * Days and slots taken from the most recent successful order response, and the source for both
     * lists in the delivery popup.
     */
    private List<OrderBean.DataBean.TimeListBean> timeList = new ArrayList<>();
    private CustomPopWindow quxiaopopRecharge;
    /**
     * The three cancel reasons. A check value of 1 marks the reason drawn as selected. The list is
     * rebuilt with the first reason checked before every full reload.
     */
    List<QuxiaopopBean> quxiaopopBeans = new ArrayList<>();
    /**
     * Index of the chosen reason. Its text is sent as the remark when the cancel is saved.
     */
    int qixiaodian = 0;
    @BindView(R.id.order_changgou)
    RelativeLayout orderChanggou;
    @BindView(R.id.dingbu_tv)
    TextView dingbuTv;


    /**
     * EventBus calls this when some other part of the app posts a MessageEvent. Because no thread
     * mode is given, it runs on the thread that posted the event.
     */
    @Subscribe
    public void onEventMainThread(MessageEvent event) {
        // Every event type other than 14 is ignored. Type 14 does a full reload: the rows are
        // cleared, page goes back to 1, the reasons are reset, and page 1 is fetched again.
        if (event.thingtype == 14) {
            //那我们进行网络请求，刷新页面
            orderBeans.clear();
            orderAdapter.notifyDataSetChanged();
            page = 1;
            quxiaopopBeans.clear();
            quxiaopopBeans.add(new QuxiaopopBean("我不想买了",1));
            quxiaopopBeans.add(new QuxiaopopBean("信息填写错误，重新拍",0));
            quxiaopopBeans.add(new QuxiaopopBean("其他原因",0));
            showorderdata();
            // Setting the flag to "0" means the next setUserVisibleHint(true) does not fetch
            // again, because that method only reloads when the flag is "1".
            Constants.ordertwo = "0";
        }
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pay;
    }


    @Override
    protected void initEventAndData() {
        initView();
        initRecyclerLayout();
    }

    private void showorderdata() {
        // Keeps the page this call is for, because page may change before the response comes back.
        // The callbacks compare against this value, not against the current field.
        final int requestPage = page;
        getBaseActivity().showProgressDialog();
        // Sends GET with the stored token as a header, status "0", and the current page. The
        // progress dialog opened above is closed in both callbacks.
        EasyHttp.get("/api/v6/order/index")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .params("status", "0")
                .params("page", "" + page)
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)//超时重试的延迟时间
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new MyCallBack<String>(getActivity()) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        getBaseActivity().hideProgressDialog();
                        // Undoes a failed load-more. For example, page goes from 2 to 3 and page 3
                        // fails, so page goes back to 2 and the next load-more asks for 3 again.
                        // If a refresh set page to 1 in the meantime, page no longer equals
                        // requestPage and nothing changes.
                        if (requestPage > 1 && page == requestPage) {
                            page--;
                        }
                    }

                    @Override
                    public void onSuccess(String jsonobj) {
                        // The dialog is hidden before parsing, so it also closes when parsing
                        // throws. Any exception below leaves the list as it was and is shown as a
                        // toast while the view is there.
                        getBaseActivity().hideProgressDialog();
                        try {
                            OrderBean dataBeans = FastJsonUtils.jsonToObject(jsonobj, OrderBean.class);
                            // A page-1 response replaces the rows, so two first-page loads do not
                            // stack. Later pages are added to what orderBeans already holds.
                            if (requestPage == 1) {
                                orderBeans.clear();
                            }
                            orderBeans.addAll(dataBeans.getData().getList());
                            orderAdapter.notifyDataSetChanged();
                            if (orderBeans.size() > 0) {
                                dingdankongImg.setVisibility(View.GONE);
                            } else {
                                dingdankongImg.setVisibility(View.VISIBLE);
                            }

                            // The old list is cleared, and then the field is pointed at the list
                            // from the response. From here on, the delivery popup reads the days
                            // and slots from this latest response.
                            timeList.clear();
                            timeList = dataBeans.getData().getTimeList();
                            // When is_order is 1, the top bar shows the group-order text and its
                            // tap opens a web list that carries the stored latitude and longitude.
                            // For any other value, the bar opens MainActivity with jumppage
                            // "third". The listener is set again on every successful load.
                            if (dataBeans.getData().getIs_order()==1){
                                dingbuTv.setText("点击查看我的团购订单");
                                orderChanggou.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // When MainModel.isFastClick() reports true, the tap is
                                        // dropped. This stops double taps from opening the page
                                        // twice.
                                        if (MainModel.isFastClick()) {
                                            return;
                                        }
                                        MyRouter.getInstance()
                                                .withString("token", (String) SPUtil.get("token",""))
                                                .withString("link", "https://api.shop.example/group/#/groupOrderList?latitude="+SPUtil.get("lat","")+"&longitude="+SPUtil.get("lng",""))
                                                .navigation(getContext(), HangyeActivity.class,false);
                                    }
                                });
                            }else {
                                dingbuTv.setText("经常购买的清单");
                                orderChanggou.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (MainModel.isFastClick()) {
                                            return;
                                        }
                                        MyRouter.getInstance()
                                                .withString("jumppage", "third")
                                                .navigation(getActivity(), MainActivity.class,false);
                                    }
                                });
                            }
                        } catch (Exception e) {
                            //解析异常
                            if (getView() != null) {
                                Toast.makeText(mContext, "订单加载失败", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }

    private void initView() {

        mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // The adapter is built around orderBeans itself. That is why later code only clears or
        // adds to the list and then calls notifyDataSetChanged.
        orderAdapter = new OrderAdapter(orderBeans);
        // A subclass is used only to override canScrollVertically. Here it returns true, while the
        // popup lists below return false.
        LinearLayoutManager manager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        manager.setOrientation(RecyclerView.VERTICAL);
        // 设置布局管理器
        payorderrecy.setLayoutManager(manager);
        // 设置adapter
        payorderrecy.setAdapter(orderAdapter);
        payorderSmart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Pages are appended. page grows by one here, drops back if that page fails, and
                // goes back to 1 only together with orderBeans.clear(). Clearing without the reset,
                // or the reverse, would mix pages or repeat them.
                page++;
                showorderdata();
                payorderSmart.finishLoadMore();// 传入false表示加载失败
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh resets page and clears the rows before it fetches, so page 1 can never
                // be appended to stale rows.
                page = 1;
                orderBeans.clear();
                orderAdapter.notifyDataSetChanged();
                showorderdata();
                payorderSmart.finishRefresh();// 传入false表示刷新失败
            }
        });

        // Handles taps on the buttons inside each row, by view id. The position argument indexes
        // orderBeans, so the row's order supplies the id, order number and price that are sent.
        orderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (MainModel.isFastClick()) {
                    return;
                }
                switch (view.getId()) {
                    case R.id.fukuan:
                        // Opens RightBuyActivity with the order id, number and price, all passed
                        // as strings under the "orderlist" keys, and with jumpyemian set to
                        // "orderlist".
                        MyRouter.getInstance()
                                .withString("jumpyemian", "orderlist")
                                .withString("orderlistid", orderBeans.get(position).getId() + "")
                                .withString("orderlistsn", orderBeans.get(position).getOrdersn())
                                .withString("orderlistprice", orderBeans.get(position).getPrice())
                                .navigation(getContext(), RightBuyActivity.class,true);
                        break;
                    case R.id.tixingfahuo:
                        //提醒
                        Log.d("Dsfghjgf","11111111111");
                        // POSTs the order id with the token. A server code of 1 shows a success
                        // toast; any other code shows the server's msg. A parse error is silently
                        // ignored.
                        EasyHttp.post("/api/order/tips")
                                .baseUrl("https://api.shop.example/")
                                .headers("token", (String) SPUtil.get("token",""))
                                .params("id", orderBeans.get(position).getId() + "")
                                .writeTimeOut(30 * 1000)
                                .readTimeOut(30 * 1000)
                                .connectTimeout(30 * 1000)
                                .syncRequest(false)
                                .accessToken(true)
                                .retryDelay(500)//超时重试的延迟时间
                                .addInterceptor(new ReceivedCookiesInterceptor())
                                .execute(new SimpleCallBack<String>() {
                                    @Override
                                    public void onError(ApiException e) {
                                        Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_SHORT).show();
                                    }

                                    @Override
                                    public void onSuccess(String jsonobj) {
                                        try {
                                            XiugaiinfoBean xiugaiinfoBean = FastJsonUtils.jsonToObject(jsonobj, XiugaiinfoBean.class);
                                            if (xiugaiinfoBean.getCode() == 1) {
                                                Toast.makeText(mContext, "提醒成功", Toast.LENGTH_SHORT).show();
                                                return;
                                            }

                                            Toast.makeText(mContext, xiugaiinfoBean.getMsg(), Toast.LENGTH_SHORT).show();
                                        } catch (Exception e) {
                                            //解析异常

                                        }
                                    }
                                });
                        break;
                    case R.id.quxiaodingdan:
                        //取消订单
                        showquxiaopop(position);
                        break;
                    case R.id.qufuweikuan:
                        // Opens HangyeActivity with the token and a web link built from this row's
                        // order number, with type=subsequent.
                        MyRouter.getInstance()
                                .withString("token", (String) SPUtil.get("token", ""))
                                .withString("link", "https://api.shop.example/mall/#/fillorder?ordersn=" + orderBeans.get(position).getOrdersn() + "&type=subsequent")
                                .navigation(getContext(), HangyeActivity.class,true);
                        break;
                    case R.id.xiugaisongdashijian:
                        //修改时间
                        showsongdashijianpop(position);
                        break;
                }
            }
        });

        // Loads the first page when the view is set up, but only while the shared flag is "0", and
        // then sets the flag to "1". A later setUserVisibleHint(true) sees "1", fetches again, and
        // puts the flag back to "0".
        if (Constants.ordertwo.equals("0")) {
            //那我们进行网络请求，刷新页面
            orderBeans.clear();
            page = 1;
            quxiaopopBeans.clear();
            quxiaopopBeans.add(new QuxiaopopBean("我不想买了",1));
            quxiaopopBeans.add(new QuxiaopopBean("信息填写错误，重新拍",0));
            quxiaopopBeans.add(new QuxiaopopBean("其他原因",0));
            showorderdata();
            Constants.ordertwo = "1";
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // This method can be called before initView has created the adapter, which is why the
        // adapter is null-checked here and nowhere else.
        if (isVisibleToUser) {
            if (Constants.ordertwo.equals("1")) {
                //那我们进行网络请求，刷新页面
                orderBeans.clear();
                if (orderAdapter != null) {
                    orderAdapter.notifyDataSetChanged();
                }
                page = 1;
                quxiaopopBeans.clear();
                quxiaopopBeans.add(new QuxiaopopBean("我不想买了",1));
                quxiaopopBeans.add(new QuxiaopopBean("信息填写错误，重新拍",0));
                quxiaopopBeans.add(new QuxiaopopBean("其他原因",0));
                showorderdata();
                Constants.ordertwo = "0";
            }
        }
    }

    private void showsongdashijianpop(int position) {
        // With no delivery days from the last load, the popup is not shown at all. This also
        // protects the timeList.get(0) further down.
        if (timeList.isEmpty()) {
            return;
        }
        //送达时间
        days.clear();
        songdazuoBeans.clear();
        songdayouBeans.clear();
        timezuodian = 0;
        timeyoudian = 0;
        // Inflated with no parent. Its size comes from the size() given to the popup builder: full
        // screen width and content height.
        View view = ((LayoutInflater) mActivity.getSystemService("layout_inflater")).inflate(R.layout.songdapop, null);
        songdapopRecharge = new CustomPopWindow.PopupWindowBuilder(mContext)
                .setView(view)
                .size(ScreenUtil.getScreenWidth(mContext), WindowManager.LayoutParams.WRAP_CONTENT)
                //显示大小
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .setAnimationStyle(R.style.mypopwindow_anim_style)

                .create();
        RecyclerView songdazuorecy = view.findViewById(R.id.songdazuorecy);
        RecyclerView songdayourecy = view.findViewById(R.id.songdayourecy);
        for (int i = 0; i < timeList.size(); i++) {
            days.add(timeList.get(i).getDay());
        }


        // Marks the first day as checked, so that it matches the initial timezuodian of 0.
        for (int i = 0; i < days.size(); i++) {
            if (i == 0) {
                songdazuoBeans.add(new SongdazuoBean(1, days.get(0).toString()));
            } else {
                songdazuoBeans.add(new SongdazuoBean(0, days.get(i).toString()));
            }
        }

        SongdazuoAdapter songdazuoAdapter = new SongdazuoAdapter(songdazuoBeans);
        // Both popup lists turn off their own vertical scrolling, so the rows are shown within the
        // popup's own height.
        LinearLayoutManager manager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        manager.setOrientation(RecyclerView.VERTICAL);
        // 设置布局管理器
        songdazuorecy.setLayoutManager(manager);
        // 设置adapter
        songdazuorecy.setAdapter(songdazuoAdapter);

        SongdayouAdapter songdayouAdapter = new SongdayouAdapter(songdayouBeans);
        LinearLayoutManager manager1 = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        manager1.setOrientation(RecyclerView.VERTICAL);
        // 设置布局管理器
        songdayourecy.setLayoutManager(manager1);
        // 设置adapter
        songdayourecy.setAdapter(songdayouAdapter);
        // The slot list starts with the first day's times, with its first slot checked to match
        // timeyoudian 0. If the first day has no slots, the right list stays empty.
        time= timeList.get(0).getTime();
        //默认有第一条的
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



        // Picking a slot clears every check, then checks the tapped row and stores its index.
        // Exactly one slot stays marked.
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
        // Picking a day checks only that day, then rebuilds the slot list from that day's times,
        // with the first slot checked and timeyoudian reset to 0. For example, picking day index 2
        // loads timeList.get(2).getTime() into time.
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

                // time now points to the chosen day's slot list, and the save button reads from
                // it.
                time=timeList.get(timezuodian).getTime();
                Log.d("zzzzzzzzzzzzzzztimeList",""+timeList.size());
                Log.d("zzzzzzzzzzzzzzztime",""+time.size());
                Log.d("zzzzzzzzzzzzzzzzuodian",""+timezuodian);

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

        ImageView songdaclose = view.findViewById(R.id.songdaclose);
        songdaclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                songdapopRecharge.dissmiss();
            }
        });
        RoundTextView songdasave = view.findViewById(R.id.songdasave);
        songdasave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Joins the chosen day and slot with a single space. For example, with timezuodian
                // 1 and timeyoudian 2 the string is days.get(1) + " " + time.get(2), and it is
                // sent for the order at the row position that opened the popup.
                String zuidayoutime = days.get(timezuodian) + " " + time.get(timeyoudian) ;
                Log.d("aaaaaaaaaaaa",zuidayoutime);
                xiugaitime(orderBeans.get(position).getId(),zuidayoutime);
            }
        });

        // Shown at the bottom of the activity's content view, centred horizontally.
        if (songdapopRecharge != null) {
            songdapopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    /**
     * POSTs the order id as "oid" and the joined day-and-slot string as "t". The popup closes only
     * when the server returns code 1; any other code shows the server's msg and leaves the popup
     * open. The order list is not reloaded here.
     */
    private void xiugaitime(int id,String timestr) {
        EasyHttp.post("/api/order/upDelidate")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token",""))
                .params("oid", id + "")
                .params("t", timestr)
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)//超时重试的延迟时间
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String jsonobj) {
                        try {
                            XiugaiinfoBean xiugaiinfoBean = FastJsonUtils.jsonToObject(jsonobj, XiugaiinfoBean.class);
                            if (xiugaiinfoBean.getCode() == 1) {
                                Toast.makeText(mContext, "修改成功", Toast.LENGTH_SHORT).show();
                                songdapopRecharge.dissmiss();

                                return;
                            }

                            Toast.makeText(mContext, xiugaiinfoBean.getMsg(), Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {
                            //解析异常

                        }
                    }
                });

    }

    private void showquxiaopop(int position) {
        // A new cancel popup is built on every call. The reason list itself is the shared
        // quxiaopopBeans, so the checks made earlier are still there when it reopens.
        View view = ((LayoutInflater) mActivity.getSystemService("layout_inflater")).inflate(R.layout.quxiaopop, null);
        quxiaopopRecharge = new CustomPopWindow.PopupWindowBuilder(mContext)
                .setView(view)
                .size(ScreenUtil.getScreenWidth(mContext), WindowManager.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        RecyclerView quxiaopop_recy = view.findViewById(R.id.quxiaopop_recy);


        QuxiaopopAdapter quxiaopopAdapter = new QuxiaopopAdapter(quxiaopopBeans);
        LinearLayoutManager manager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        manager.setOrientation(RecyclerView.VERTICAL);
        // 设置布局管理器
        quxiaopop_recy.setLayoutManager(manager);
        // 设置adapter
        quxiaopop_recy.setAdapter(quxiaopopAdapter);

        // Keeps exactly one reason checked and stores the tapped index in qixiaodian, which the
        // save button reads.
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

        ImageView quxiaoclose = view.findViewById(R.id.quxiaoclose);
        quxiaoclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                quxiaopopRecharge.dissmiss();
            }
        });
        RoundTextView quxiaopopsave = view.findViewById(R.id.quxaiopopsave);
        quxiaopopsave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MainModel.isFastClick()) {
                    return;
                }
                // Sends the id of the row that opened the popup, together with the text of the
                // reason at qixiaodian.
                quxiaobaocun(orderBeans.get(position).getId(), quxiaopopBeans.get(qixiaodian).getText());
            }
        });

        if (quxiaopopRecharge != null) {
            quxiaopopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    /**
     * Sends the cancel request with the chosen reason as remark. A failed request shows its
     * message; a parse error shows nothing.
     */
    private void quxiaobaocun(int id, String text) {
        EasyHttp.post("/api/v10/order/cancel")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token",""))
                .params("id",id+"")
                .params("remark",text)
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)//超时重试的延迟时间
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String jsonobj) {
                        try {
                            XiugaiinfoBean xiugaiinfoBean = FastJsonUtils.jsonToObject(jsonobj, XiugaiinfoBean.class);
                            // On code 1 the popup closes and a full reload follows: the rows are
                            // cleared and page is set to 1 together, the reason index and list go
                            // back to the first reason, and page 1 is fetched.
                            if (xiugaiinfoBean.getCode() == 1) {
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

                                return;
                            }

                            Toast.makeText(mContext, xiugaiinfoBean.getMsg(), Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {
                            //解析异常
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
        // Binds the @BindView fields to the view returned by the base class. onDestroyView
        // releases this binding.
        unbinder1 = ButterKnife.bind(this, view);
        // The base keeps one view and runs initView for it once, so the bus is joined here each
        // time the view comes back after onDestroyView left it. EventBus throws if the same
        // subscriber registers twice, so registering is skipped when already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder1.unbind();
        // Leaves the bus while the view is gone, so event 14 cannot reach code that uses views
        // that were unbound. onCreateView joins the bus again.
        EventBus.getDefault().unregister(this);
    }

    private void initRecyclerLayout() {
    }
}
