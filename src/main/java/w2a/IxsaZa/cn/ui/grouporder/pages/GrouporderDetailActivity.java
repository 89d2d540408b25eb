/*
 * Shows one group-buy order: on every resume it reads the order and team ids through MyRouter,
 * rebuilds the goods and shipping-trace lists, and requests the order detail. The detail response
 * sets the title, the action buttons, the after-sale buttons and which delivery panel is shown,
 * and for status 2 it also requests the shipping traces. The cancel, delete and confirm-receipt
 * buttons each post the order id with the saved token header. Cancel and delete close the screen
 * on success, while confirm-receipt reloads the detail. The embedded MapView gets each lifecycle
 * callback forwarded to it.
 */
package w2a.IxsaZa.cn.ui.grouporder.pages;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.IxsaZa.baselibrary.common.router.MyRouter;
import com.IxsaZa.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.IxsaZa.baselibrary.utils.SPUtil;
import com.IxsaZa.baselibrary.utils.ScreenUtil;
import com.IxsaZa.baselibrary.widget.BaseToolbar;
import com.amap.api.maps.MapView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;
import com.flyco.roundview.RoundTextView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.base.ToolbarActivity;
import w2a.IxsaZa.cn.common.utils.FastJsonUtils;
import w2a.IxsaZa.cn.ui.grouporder.adapter.GrouporderlistgoodsAdapter;
import w2a.IxsaZa.cn.ui.grouporder.bean.GroupOrderDetailBean;
import w2a.IxsaZa.cn.ui.order.adapter.MessListAdapter;
import w2a.IxsaZa.cn.ui.order.adapter.QuxiaopopAdapter;
import w2a.IxsaZa.cn.ui.order.bean.OrdercheckBean;
import w2a.IxsaZa.cn.ui.order.bean.QuxiaopopBean;
import w2a.IxsaZa.cn.ui.order.bean.SearchwuliuBean;
import w2a.IxsaZa.cn.ui.order.bean.SureshouhuoBean;
import w2a.IxsaZa.cn.ui.order.view.MyListview;
import w2a.IxsaZa.cn.ui.people.bean.XiugaiinfoBean;
import w2a.IxsaZa.cn.ui.shouhou.pages.GroupclActivity;
import w2a.IxsaZa.cn.ui.shouhou.pages.GroupsqshActivity;
import w2a.IxsaZa.cn.ui.tuangou.pages.OrderRightBuyActivity;

/**
 * Most setup happens in onResume rather than in the base class hooks, so returning to this screen
 * rebuilds the adapters and reloads the order from the server each time.
 */
public class GrouporderDetailActivity extends ToolbarActivity {


    @BindView(R.id.grouporder_dismissorder)
    RoundTextView grouporderDismissorder;
    @BindView(R.id.grouporder_payorder)
    RoundTextView grouporderPayorder;
    @BindView(R.id.grouporder_deleteorder)
    RoundTextView grouporderDeleteorder;
    @BindView(R.id.wuliu_no_rela)
    RelativeLayout wuliuNoRela;
    @BindView(R.id.chongxinshenqing)
    RoundTextView chongxinshenqing;
    @BindView(R.id.chulizhong)
    RoundTextView chulizhong;
    @BindView(R.id.shenqingshouhou)
    RoundTextView shenqingshouhou;

    @BindView(R.id.grouporderdetail_title)
    TextView grouporderdetailTitle;
    @BindView(R.id.grouporderdetail_tuaqnzhang_tv)
    TextView grouporderdetailTuaqnzhangTv;
    @BindView(R.id.claimgoods_goodsprice)
    TextView claimgoodsGoodsprice;
    @BindView(R.id.claimgoods_oedersn)
    TextView claimgoodsOedersn;
    @BindView(R.id.claimgoods_xiadantime)
    TextView claimgoodsXiadantime;
    @BindView(R.id.claimgoods_paytime)
    TextView claimgoodsPaytime;
    @BindView(R.id.claimgoods_peisongfs)
    TextView claimgoodsPeisongfs;
    @BindView(R.id.claimgoods_yunsongmoney)
    TextView claimgoodsYunsongmoney;
    @BindView(R.id.claimgoods_yingfu)
    TextView claimgoodsYingfu;
    @BindView(R.id.claimgoods_address)
    TextView claimgoodsAddress;
    @BindView(R.id.claimgoods_shoutime)
    TextView claimgoodsShoutime;
    @BindView(R.id.claimgoods_phone)
    TextView claimgoodsPhone;

    @BindView(R.id.claimgoods_recy)
    RecyclerView claimgoodsRecy;
    @BindView(R.id.grouporderdetail_map)
    MapView grouporderdetailMap;
    @BindView(R.id.groupdetail_ditu)
    RelativeLayout groupdetailDitu;
    @BindView(R.id.groupdetail_erweima)
    RelativeLayout groupdetailErweima;
    @BindView(R.id.grouporder_sureorder)
    RoundTextView grouporderSureorder;
    @BindView(R.id.wuliu_more_rela)
    RelativeLayout wuliuMoreRela;
    @BindView(R.id.wuliu_more_img)
    ImageView wuliuMoreImg;
    @BindView(R.id.wuliu_more_tv)
    TextView wuliuMoreTv;
    @BindView(R.id.wuliu_list)
    MyListview wuliuList;
    @BindView(R.id.grouporderdetail_tuaqnzhang_rela)
    RelativeLayout grouporderdetailTuaqnzhangRela;
    /**
     * Created anew in each onResume over the shared goods list; the detail callback refreshes it
     * after replacing the list contents.
     */
    GrouporderlistgoodsAdapter grouporderlistgoodsAdapter;
    /**
     * Read in onResume and sent as the id for cancel, delete, confirm-receipt and trace requests,
     * and as orderid for the detail request.
     */
    private int orderid;
    /**
     * Null until the first successful detail response; the pay button forwards it as ordersn.
     */
    private String orderno;
    /**
     * Set from the same detail response as orderno and forwarded as orderlistprice when paying.
     */
    private String price;
    /**
     * Only sent with the detail request, as teamid.
     */
    private int teamid;
    /**
     * Holds at most one entry, because the detail callback clears it and adds the single goods
     * object of the order.
     */
    private List<GroupOrderDetailBean.DataBean.GoodsBean> goods = new ArrayList<>();
    /**
     * Backs the trace list view and reads from showwuliubean, not from the full trace list.
     */
    private MessListAdapter messListAdapter;
    @BindView(R.id.groupdetail_kuaidi)
    LinearLayout groupdetailKuaidi;
    /**
     * Every trace from the last successful express response; it is the source that the expand and
     * collapse toggle copies from.
     */
    List<SearchwuliuBean.DataBean.ExpresslistBean.TracesBean> wuliubean = new ArrayList<>();
    /**
     * The traces actually shown: only the first trace while collapsed, or all of them while
     * expanded.
     */
    List<SearchwuliuBean.DataBean.ExpresslistBean.TracesBean> showwuliubean = new ArrayList<>();
    /**
     * Toggle state for the trace list: 0 means collapsed and 1 means expanded. Each new trace load
     * resets it to 0.
     */
    int wuliutype = 0;
    /**
     * Cancel reasons shown in the popup; the entry whose check is 1 is drawn as selected. It is
     * rebuilt in onResume and after a confirmed receipt, with the first reason checked.
     */
    List<QuxiaopopBean> quxiaopopBeans = new ArrayList<>();
    /**
     * Kept as a field so the close button and a successful cancel can dismiss the popup that is
     * currently open.
     */
    private CustomPopWindow quxiaopopRecharge;
    /**
     * Index into quxiaopopBeans of the selected reason. It starts at 0 to match the first reason
     * being checked when the list is built.
     */
    int qixiaodian = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_grouporder_detail;
    }

    /**
     * These base class hooks are left empty; binding happens in onCreate and data loading happens
     * in onResume.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void initParam(Bundle bundle) {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("订单详情");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base class presumably sets the layout here, so the view bindings below must come
        // after this call.
        super.onCreate(savedInstanceState);
        // Binding has to run before the map line below, because grouporderdetailMap is only filled
        // in by ButterKnife.
        ButterKnife.bind(this);
        // The MapView is given the saved state so it can restore itself. The later lifecycle
        // methods forward their calls to it in the same way.
        grouporderdetailMap.onCreate(savedInstanceState);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a view that was never bound, for example when onCreate failed
        // before binding.
        if (grouporderdetailMap != null) {
            grouporderdetailMap.onDestroy();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (grouporderdetailMap != null) {
            grouporderdetailMap.onResume();
        }

        // Both ids are read again on each resume, so every request below uses whatever MyRouter
        // holds at that moment.
        orderid = MyRouter.getInt("orderid");
        teamid = MyRouter.getInt("teamid");

        // The goods list sits inside a scrolling page. Disabling focus and nested scrolling leaves
        // scrolling to the outer page and stops the list from taking focus.
        claimgoodsRecy.setFocusable(false);
        claimgoodsRecy.setHasFixedSize(true);
        claimgoodsRecy.setNestedScrollingEnabled(false);
        // A new adapter is created over the same goods list each time, so items that are already
        // loaded are shown right away until the reload replaces them.
        grouporderlistgoodsAdapter = new GrouporderlistgoodsAdapter(goods);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        claimgoodsRecy.setLayoutManager(layoutManager);
        claimgoodsRecy.setAdapter(grouporderlistgoodsAdapter);

        //物流
        messListAdapter = new MessListAdapter(GrouporderDetailActivity.this, showwuliubean);
        wuliuList.setAdapter(messListAdapter);

        // The reasons are rebuilt with the first one checked and the selection reset to 0, so a
        // popup opened after resuming always starts on the first reason.
        quxiaopopBeans.clear();
        quxiaopopBeans.add(new QuxiaopopBean("我不想买了", 1));
        quxiaopopBeans.add(new QuxiaopopBean("信息填写错误，重新拍", 0));
        quxiaopopBeans.add(new QuxiaopopBean("其他原因", 0));
        qixiaodian = 0;

        // This is the only place where the initial data is loaded. Status 2 then chains the trace
        // request from inside the detail callback.
        showgrouporderdetail();//请求详情接口

    }

    @Override
    protected void onPause() {
        super.onPause();
        if (grouporderdetailMap != null) {
            grouporderdetailMap.onPause();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (grouporderdetailMap != null) {
            grouporderdetailMap.onSaveInstanceState(outState);
        }
    }

    @Override
    protected void initListener() {

    }


    /**
     * One handler serves seven buttons and dispatches on the view id. chongxinshenqing is not in
     * the list, so tapping it does nothing here.
     */
    @OnClick({R.id.grouporder_dismissorder, R.id.grouporder_payorder, R.id.grouporder_deleteorder, R.id.grouporder_sureorder, R.id.wuliu_more_rela, R.id.shenqingshouhou, R.id.chulizhong})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.grouporder_dismissorder:
                // This opens the reason picker. The cancel request itself is only sent from the
                // popup's save button.
                showquxiaopop();
                break;
            case R.id.grouporder_payorder:
                // Passes the order id as a string, along with orderno and price as cached by the
                // last detail response, to the payment screen.
                MyRouter.getInstance().withString("jumpyemian", "grouporderlist").withString("orderlistid", "" + orderid).withString("ordersn", orderno)
                        .withString("orderlistprice", price)
                        .navigation(this, OrderRightBuyActivity.class, false);
                break;
            case R.id.grouporder_deleteorder:
                deleteorder();
                break;
            case R.id.grouporder_sureorder:
                // Confirms receipt for orderid. Like every request in this class, it uses timeouts
                // of 30 * 1000 = 30000 ms, a 500 ms retry delay and the stored token header.
                EasyHttp.post("/api/groups_order/finish")
                        .baseUrl("https://api.shop.example/")
                        .headers("token", (String) SPUtil.get("token", ""))
                        .params("id", "" + orderid)
                        .writeTimeOut(30 * 1000)
                        .readTimeOut(30 * 1000)
                        .connectTimeout(30 * 1000)
                        .syncRequest(false)
                        .accessToken(true)
                        .retryDelay(500)
                        .addInterceptor(new ReceivedCookiesInterceptor())
                        .execute(new SimpleCallBack<String>() {
                            @Override
                            public void onSuccess(String response) {
                                try {
                                    SureshouhuoBean sureshouhuoBean = FastJsonUtils.jsonToObject(response, SureshouhuoBean.class);
                                    // Only code 1 counts as success; any other code shows the
                                    // server message and leaves the screen unchanged.
                                    if (sureshouhuoBean.getCode() == 1) {
                                        Toast.makeText(GrouporderDetailActivity.this, "确认收货成功", Toast.LENGTH_SHORT).show();
                                        // The popup reasons are reset to their defaults, and both
                                        // trace lists are emptied before the reload. The reload
                                        // then redraws the title, the buttons and the panels for
                                        // the new status.
                                        quxiaopopBeans.clear();
                                        quxiaopopBeans.add(new QuxiaopopBean("我不想买了", 1));
                                        quxiaopopBeans.add(new QuxiaopopBean("信息填写错误，重新拍", 0));
                                        quxiaopopBeans.add(new QuxiaopopBean("其他原因", 0));
                                        showwuliubean.clear();
                                        wuliubean.clear();
                                        showgrouporderdetail();
                                    } else {
                                        Toast.makeText(GrouporderDetailActivity.this, sureshouhuoBean.getMsg(), Toast.LENGTH_SHORT).show();
                                    }
                                } catch (Exception e) {
                                    // A response that cannot be parsed, or any exception in the
                                    // block above, ends up here with a generic failure toast.
                                    Toast.makeText(GrouporderDetailActivity.this, "确认收货失败", Toast.LENGTH_SHORT).show();
                                }
                            }

                            // Network errors show a message and leave the screen as it was.
                            @Override
                            public void onError(ApiException e) {
                                Toast.makeText(GrouporderDetailActivity.this, "确认收货失败", Toast.LENGTH_SHORT).show();
                            }
                        });
                break;
            case R.id.wuliu_more_rela:
                // The toggle switches between 0 and 1. Expanding copies every trace into the shown
                // list; for example, with 4 traces the list grows from 1 row to 4.
                if (wuliutype == 0) {
                    wuliutype = 1;
                    wuliuMoreTv.setText("收起");
                    wuliuMoreImg.setImageResource(R.mipmap.shouqi);
                    showwuliubean.clear();
                    showwuliubean.addAll(wuliubean);
                    messListAdapter.notifyDataSetChanged();
                } else if (wuliutype == 1) {
                    wuliutype = 0;
                    wuliuMoreTv.setText("展开");
                    wuliuMoreImg.setImageResource(R.mipmap.gengduo);
                    showwuliubean.clear();
                    // Collapsing shows the first trace, if there is one.
                    if (!wuliubean.isEmpty()) {
                        showwuliubean.add(wuliubean.get(0));
                    }
                    messListAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.shenqingshouhou:
                // Both after-sale buttons open their own screens and pass only the order id, as an
                // int.
                MyRouter.getInstance().withInt("orderid", orderid).navigation(this, GroupsqshActivity.class, false);
                break;
            case R.id.chulizhong:
                MyRouter.getInstance().withInt("orderid", orderid).navigation(this, GroupclActivity.class, false);
                break;
        }
    }

    /**
     * A new popup is built on every tap, but it reuses quxiaopopBeans and qixiaodian, so a reason
     * picked earlier is still selected when the popup opens again in the same resume.
     */
    private void showquxiaopop() {
        View popupView;
        LayoutInflater layoutInflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        popupView = layoutInflater.inflate(R.layout.quxiaopop, null);
        // The popup spans the full screen width, its height wraps its content, and it dims the
        // background while it is open.
        quxiaopopRecharge = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(popupView)
                .size(ScreenUtil.getScreenWidth(this), ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true)
                .setAnimationStyle(R.style.mypopwindow_anim_style).create();

        RecyclerView quxiaopop_recy = popupView.findViewById(R.id.quxiaopop_recy);
        QuxiaopopAdapter quxiaopopAdapter = new QuxiaopopAdapter(quxiaopopBeans);
        // Vertical scrolling is turned off so the short reason list is laid out whole inside the
        // popup.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        quxiaopop_recy.setLayoutManager(layoutManager);
        quxiaopop_recy.setAdapter(quxiaopopAdapter);
        quxiaopopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Selection works like radio buttons: every reason is cleared, then the tapped one
                // is set to 1. For example, tapping position 2 leaves the checks as 0, 0, 1 and
                // sets qixiaodian to 2.
                for (int i = 0; i < quxiaopopBeans.size(); i++) {
                    quxiaopopBeans.get(i).setCheck(0);
                }
                quxiaopopBeans.get(position).setCheck(1);
                qixiaodian = position;
                quxiaopopAdapter.notifyDataSetChanged();
            }
        });
        ImageView quxiaoclose = popupView.findViewById(R.id.quxiaoclose);
        quxiaoclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                quxiaopopRecharge.dissmiss();
            }
        });
        RoundTextView quxiaopop_save = popupView.findViewById(R.id.quxaiopopsave);
        quxiaopop_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the text of the selected reason as the remark. Closing the popup without
                // saving sends nothing.
                quxiaobaocun(orderid, quxiaopopBeans.get(qixiaodian).getText());
            }
        });


        //显示PopupWindow
        if (quxiaopopRecharge != null) {
            // The popup is anchored to the activity content view and sits at the bottom, centred
            // horizontally.
            quxiaopopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    /**
     * Posts the cancel with the order id and the reason text as remark. Only a code of 1 dismisses
     * the popup and closes the screen.
     */
    private void quxiaobaocun(int id, String content) {
        EasyHttp.post("/api/groups_order/cancel")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .params("id", "" + id)
                .params("remark", content)
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            XiugaiinfoBean xiugaiinfoBean = FastJsonUtils.jsonToObject(response, XiugaiinfoBean.class);
                            if (xiugaiinfoBean.getCode() == 1) {
                                Toast.makeText(GrouporderDetailActivity.this, "订单取消成功", Toast.LENGTH_SHORT).show();
                                quxiaopopRecharge.dissmiss();
                                // After a successful cancel, the screen closes rather than
                                // reloading, because this screen has no view for a cancelled order
                                // in progress.
                                finish();
                            } else {
                                Toast.makeText(GrouporderDetailActivity.this, xiugaiinfoBean.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            Toast.makeText(GrouporderDetailActivity.this, "订单取消失败", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        Toast.makeText(GrouporderDetailActivity.this, "订单取消失败", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Deletes the order. It is reachable only when the detail shows the delete button, which
     * happens for expired, completed and cancelled orders.
     */
    private void deleteorder() {
        EasyHttp.post("/api/groups_order/delete")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .params("id", "" + orderid)
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String response) {
                        Log.d("dataaaa", response);
                        try {
                            OrdercheckBean ordercheckBean = FastJsonUtils.jsonToObject(response, OrdercheckBean.class);
                            // On code 1 the screen finishes. On any other code, the server message
                            // is shown and the order stays on screen.
                            if (ordercheckBean.getCode() == 1) {
                                Toast.makeText(GrouporderDetailActivity.this, "订单删除成功", Toast.LENGTH_SHORT).show();
                                finish();
                            } else {
                                Toast.makeText(GrouporderDetailActivity.this, ordercheckBean.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            Toast.makeText(GrouporderDetailActivity.this, "订单删除失败", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        Toast.makeText(GrouporderDetailActivity.this, "订单删除失败", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Fetches the order detail by orderid and teamid. Everything this screen shows is set from
     * this one response, so it must finish before the pay button has orderno and price to forward.
     */
    private void showgrouporderdetail() {
        EasyHttp.get("/api/groups_order/detail")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .params("orderid", "" + orderid)
                .params("teamid", "" + teamid)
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
                        // A network failure is only logged, so the screen keeps whatever it showed
                        // before.
                        Log.d("dffgd", e.getMessage());
                    }

                    @Override
                    public void onSuccess(String response) {
                        try {
                            GroupOrderDetailBean groupOrderDetailBean = FastJsonUtils.jsonToObject(response, GroupOrderDetailBean.class);
                            // These are cached for the pay button before any view is touched, so a
                            // parsing failure further down still leaves them set.
                            orderno = groupOrderDetailBean.getData().getOrder().getOrderno();
                            price = groupOrderDetailBean.getData().getOrder().getPrice();

                            int status = groupOrderDetailBean.getData().getOrder().getStatus();

                            int dispatchtype = groupOrderDetailBean.getData().getOrder().getDispatchtype();
                            int city_express_state = groupOrderDetailBean.getData().getOrder().getCity_express_state();
                            int is_team = groupOrderDetailBean.getData().getOrder().getIs_team();
                            int success = groupOrderDetailBean.getData().getOrder().getSuccess();
                            // The after-sale buttons are hidden for status 0 and -1. For any other
                            // status they depend on refundtime and refundstate.
                            if (status == 0) {
                                //gone  售后相关
                                shenqingshouhou.setVisibility(View.GONE);
                                chulizhong.setVisibility(View.GONE);
                                chongxinshenqing.setVisibility(View.GONE);

                            } else if (status == -1) {
                                shenqingshouhou.setVisibility(View.GONE);
                                chulizhong.setVisibility(View.GONE);
                                chongxinshenqing.setVisibility(View.GONE);

                            } else {
                                // An empty refundtime skips this whole block, so the three
                                // after-sale buttons keep their earlier visibility. A refundtime
                                // that is not numeric makes parseInt throw, which jumps to the
                                // catch and skips every later update in this callback.
                                if (groupOrderDetailBean.getData().getOrder().getRefundtime().length() > 0) {
                                    if (Integer.parseInt(groupOrderDetailBean.getData().getOrder().getRefundtime()) > 0) {
                                        //gone不显示
                                        shenqingshouhou.setVisibility(View.GONE);
                                        chulizhong.setVisibility(View.GONE);
                                        chongxinshenqing.setVisibility(View.GONE);

                                    }
                                    // The checks below are separate ifs rather than else-ifs, so a
                                    // later match overrides an earlier one. For example, a
                                    // refundtime of 5 with refundstate 2 first hides everything,
                                    // then shows chulizhong.
                                    if (Integer.parseInt(groupOrderDetailBean.getData().getOrder().getRefundtime()) == 0
                                            && groupOrderDetailBean.getData().getOrder().getRefundstate() == 0) {
                                        //显示
                                        shenqingshouhou.setVisibility(View.VISIBLE);
                                        chulizhong.setVisibility(View.GONE);
                                        chongxinshenqing.setVisibility(View.GONE);

                                    }
                                    // refundstate 2 shows chulizhong whatever refundtime is, while
                                    // refundstate 1 shows it only when refundtime is 0.
                                    if ((Integer.parseInt(groupOrderDetailBean.getData().getOrder().getRefundtime()) == 0
                                            && groupOrderDetailBean.getData().getOrder().getRefundstate() == 1)
                                            ||
                                            groupOrderDetailBean.getData().getOrder().getRefundstate() == 2) {
                                        //显示
                                        shenqingshouhou.setVisibility(View.GONE);
                                        chulizhong.setVisibility(View.VISIBLE);
                                        chongxinshenqing.setVisibility(View.GONE);
                                    }
                                    if (Integer.parseInt(groupOrderDetailBean.getData().getOrder().getRefundtime()) == 0
                                            && groupOrderDetailBean.getData().getOrder().getRefundstate() == 3) {
                                        shenqingshouhou.setVisibility(View.GONE);
                                        chulizhong.setVisibility(View.GONE);
                                        chongxinshenqing.setVisibility(View.GONE);
                                    }

                                }
                            }


                            // Second pass over status, this time for the title and the bottom
                            // buttons. Status values outside 0 to 3 all fall into the last branch
                            // and are shown as cancelled.
                            if (status == 0) {
                                //待付款
                                grouporderdetailTitle.setText("待付款");
                                grouporderDismissorder.setVisibility(View.VISIBLE);
                                grouporderPayorder.setVisibility(View.VISIBLE);
                                grouporderDeleteorder.setVisibility(View.GONE);
                                grouporderSureorder.setVisibility(View.GONE);
                            } else {
                                if (status == 1) {
                                    // For status 1, an order with is_team other than 0 and success
                                    // other than 1 is titled 已过期 (success -1, with delete) or
                                    // 已付款. Otherwise it is titled 待发货. Only 已过期 shows a button.
                                    if (is_team != 0 && success != 1) {
                                        if (success == -1) {
                                            //已过期
                                            grouporderdetailTitle.setText("已过期");
                                            grouporderDismissorder.setVisibility(View.GONE);
                                            grouporderPayorder.setVisibility(View.GONE);
                                            grouporderDeleteorder.setVisibility(View.VISIBLE);
                                            grouporderSureorder.setVisibility(View.GONE);
                                        } else {
                                            //已付款
                                            grouporderdetailTitle.setText("已付款");
                                            grouporderDismissorder.setVisibility(View.GONE);
                                            grouporderPayorder.setVisibility(View.GONE);
                                            grouporderDeleteorder.setVisibility(View.GONE);
                                            grouporderSureorder.setVisibility(View.GONE);
                                        }
                                    } else {
                                        //待发货
                                        grouporderdetailTitle.setText("待发货");
                                        grouporderDismissorder.setVisibility(View.GONE);
                                        grouporderPayorder.setVisibility(View.GONE);
                                        grouporderDeleteorder.setVisibility(View.GONE);
                                        grouporderSureorder.setVisibility(View.GONE);
                                    }
                                } else if (status == 2) {
                                    //待收货
                                    grouporderDismissorder.setVisibility(View.GONE);
                                    grouporderPayorder.setVisibility(View.GONE);
                                    grouporderDeleteorder.setVisibility(View.GONE);
                                    grouporderSureorder.setVisibility(View.VISIBLE);
                                    grouporderdetailTitle.setText("待收货");
                                    // Traces are only requested for status 2, so the trace list
                                    // keeps what it held before when the status is anything else.
                                    showwuliudata();//物流信息

                                } else if (status == 3) {
                                    //已完成
                                    grouporderDismissorder.setVisibility(View.GONE);
                                    grouporderPayorder.setVisibility(View.GONE);
                                    grouporderDeleteorder.setVisibility(View.VISIBLE);
                                    grouporderSureorder.setVisibility(View.GONE);
                                    grouporderdetailTitle.setText("已完成");

                                } else {
                                    //已取消
                                    grouporderDismissorder.setVisibility(View.GONE);
                                    grouporderPayorder.setVisibility(View.GONE);
                                    grouporderDeleteorder.setVisibility(View.VISIBLE);
                                    grouporderSureorder.setVisibility(View.GONE);
                                    grouporderdetailTitle.setText("已取消");

                                }
                            }


                            // Chooses at most one delivery panel. Self pickup (dispatchtype 1) at
                            // status 1 shows the code panel; dispatchtype 0 at status 2 shows the
                            // map when city_express_state is 1 and the courier panel when it is 0;
                            // every other combination hides all three.
                            if (dispatchtype == 1 && status == 1) {
                                groupdetailErweima.setVisibility(View.VISIBLE);
                                groupdetailKuaidi.setVisibility(View.GONE);
                                groupdetailDitu.setVisibility(View.GONE);
                            } else if (dispatchtype == 0 && city_express_state == 1 && status == 2) {
                                //同城配送或者需要定位的
                                groupdetailErweima.setVisibility(View.GONE);
                                groupdetailKuaidi.setVisibility(View.GONE);
                                groupdetailDitu.setVisibility(View.VISIBLE);
                            } else if (dispatchtype == 0 && city_express_state == 0 && status == 2) {
                                groupdetailErweima.setVisibility(View.GONE);
                                groupdetailKuaidi.setVisibility(View.VISIBLE);
                                groupdetailDitu.setVisibility(View.GONE);
                            } else {
                                groupdetailErweima.setVisibility(View.GONE);
                                groupdetailKuaidi.setVisibility(View.GONE);
                                groupdetailDitu.setVisibility(View.GONE);
                            }


                            // An empty discount string hides the discount row; otherwise the
                            // amount is shown with a leading minus. For example, a discount of
                            // "5.00" is shown as -￥5.00.
                            if (groupOrderDetailBean.getData().getOrder().getDiscount().length() > 0) {
                                grouporderdetailTuaqnzhangRela.setVisibility(View.VISIBLE);
                                grouporderdetailTuaqnzhangTv.setText("-￥" + groupOrderDetailBean.getData().getOrder().getDiscount());
                            } else {
                                grouporderdetailTuaqnzhangRela.setVisibility(View.GONE);
                            }

                            claimgoodsOedersn.setText(groupOrderDetailBean.getData().getOrder().getOrderno());
                            claimgoodsXiadantime.setText(groupOrderDetailBean.getData().getOrder().getCreatetime());
                            claimgoodsPaytime.setText(groupOrderDetailBean.getData().getOrder().getPaytime());
                            claimgoodsShoutime.setText(groupOrderDetailBean.getData().getOrder().getFinishtime());
                            goods.clear();
                            // The response carries a single goods object, so the list is cleared
                            // and then given exactly one entry.
                            goods.add(groupOrderDetailBean.getData().getGoods());
                            grouporderlistgoodsAdapter.notifyDataSetChanged();
                            // The goods price and the amount payable are both taken from the order
                            // price, and the freight is shown on its own line.
                            claimgoodsGoodsprice.setText("￥" + groupOrderDetailBean.getData().getOrder().getPrice());
                            claimgoodsYunsongmoney.setText("￥" + groupOrderDetailBean.getData().getOrder().getFreight());
                            claimgoodsYingfu.setText("￥" + groupOrderDetailBean.getData().getOrder().getPrice());
                            // The label follows dispatchtype: 1 is self pickup, and 0 is courier
                            // or same-city delivery depending on city_express_state. Any other
                            // value leaves the label's earlier text.
                            if (dispatchtype == 1) {
                                //自提
                                claimgoodsPeisongfs.setText("自提");
                            }
                            if (dispatchtype == 0) {
                                if (city_express_state == 0) {
                                    claimgoodsPeisongfs.setText("物流配送");
                                } else {
                                    claimgoodsPeisongfs.setText("同城配送");
                                }
                            }
                            claimgoodsAddress.setText(groupOrderDetailBean.getData().getOrder().getAddress().getAddress());
                            // The contact line joins the recipient name and mobile number with one
                            // space.
                            claimgoodsPhone.setText(groupOrderDetailBean.getData().getOrder().getAddress().getRealname() + " " + groupOrderDetailBean.getData().getOrder().getAddress().getMobile());


                        } catch (Exception e) {
                            Log.d("dffgd", e.getMessage());
                        }
                    }
                });
    }

    /**
     * Loads the shipping traces for orderid. It is only called from the detail callback, and only
     * when the status is 2.
     */
    private void showwuliudata() {
        EasyHttp.get("/api/groups_order/express")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .params("id", orderid + "")
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            SearchwuliuBean searchwuliubean = FastJsonUtils.jsonToObject(response, SearchwuliuBean.class);
                            // A code of 0 inside the express list means traces are available. Any
                            // other code hides the list and the toggle, and shows the panel for no
                            // traces.
                            if (searchwuliubean.getData().getExpresslist().getCode() == 0) {
                                wuliuList.setVisibility(View.VISIBLE);
                                wuliuMoreRela.setVisibility(View.VISIBLE);
                                // 每次重新加载详情都会再次请求物流，先清空避免重复
                                wuliubean.clear();
                                showwuliubean.clear();
                                // Every load starts collapsed, so the toggle label and icon are
                                // reset to match wuliutype 0.
                                wuliutype = 0;
                                wuliuMoreTv.setText("展开");
                                wuliuMoreImg.setImageResource(R.mipmap.gengduo);
                                wuliubean.addAll(searchwuliubean.getData().getExpresslist().getTraces());
                                // Only the first trace is shown until the user expands the list.
                                showwuliubean.add(wuliubean.get(0));
                                messListAdapter.notifyDataSetChanged();
                                wuliuNoRela.setVisibility(View.GONE);
                            } else {
                                wuliuList.setVisibility(View.GONE);
                                wuliuMoreRela.setVisibility(View.GONE);
                                wuliuNoRela.setVisibility(View.VISIBLE);
                            }

                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public void onError(ApiException e) {

                    }
                });
    }
}
