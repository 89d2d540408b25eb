/*
 * Lists the user's group-buy orders requested with status 4, one page at a time, in a RecyclerView
 * inside a pull-to-refresh layout, and lets each row cancel, delete, pay for or confirm receipt of
 * its order. initView wires the adapter, the row buttons and the refresh listeners, fills the
 * cancel reasons, then starts the first load. Every load after that goes through
 * showorderlistdata. Page, the shared order list and reloadGen are the state all paths share: each
 * successful row action sets page to 1, clears the list and reloads. Replies arrive on callbacks
 * and are checked against reloadGen, so a stale page 1 reload cannot append rows to a newer one.
 */
package w2a.IxsaZa.cn.ui.grouporder.pages;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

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

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.base.ToolbarFragment;
import w2a.IxsaZa.cn.common.utils.FastJsonUtils;
import w2a.IxsaZa.cn.ui.grouporder.adapter.GrouporderAdapter;
import w2a.IxsaZa.cn.ui.grouporder.bean.GrouporderBean;
import w2a.IxsaZa.cn.ui.order.adapter.QuxiaopopAdapter;
import w2a.IxsaZa.cn.ui.order.bean.OrdercheckBean;
import w2a.IxsaZa.cn.ui.order.bean.QuxiaopopBean;
import w2a.IxsaZa.cn.ui.order.bean.SureshouhuoBean;
import w2a.IxsaZa.cn.ui.people.bean.XiugaiinfoBean;
import w2a.IxsaZa.cn.ui.tuangou.pages.OrderRightBuyActivity;

/**
 *团购订单项
 */
public class WanorderFragment extends ToolbarFragment {

    @BindView(R.id.wangrouporderrecy)
    RecyclerView wangrouporderrecy;
    /**
     * Next page to request. The value 1 means a fresh load, and showorderlistdata starts a new
     * generation for it.
     */
    int page=1;
    /**
     * Bumped on every page 1 load so responses from older loads are ignored.
     */
    int reloadGen = 0;
    @BindView(R.id.wangrouporder_smart)
    SmartRefreshLayout wangrouporderSmart;
    GrouporderAdapter grouporderAdapter;
    /**
     * Rows backing the adapter. Loads only append to it, so every caller clears it before a page 1
     * load, or rows would repeat.
     */
    List<GrouporderBean.DataBean.ListBean> grouporderlist = new ArrayList<>();
    private CustomPopWindow quxiaopopRecharge;
    /**
     * Cancel reasons shown in the popup. Exactly one has check set to 1, starting with the first,
     * and its index is kept in qixiaodian.
     */
    List<QuxiaopopBean> quxiaopopBeans = new ArrayList<>();
    @BindView(R.id.kong_img)
    ImageView kongImg;
    /**
     * Index of the checked reason, read when the cancel is sent. It starts at 0 to match the first
     * reason being pre-checked.
     */
    int qixiaodian = 0;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wanorder;
    }
    @Override
    protected void initEventAndData() {
        initView();
        initRecyclerLayout();
    }

    private void initView() {
        grouporderAdapter = new GrouporderAdapter(grouporderlist);
        // Vertical scrolling stays on for the order list, while the cancel popup's list turns it
        // off.
        LinearLayoutManager tuandinglayoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        tuandinglayoutManager.setOrientation(RecyclerView.VERTICAL);
        wangrouporderrecy.setLayoutManager(tuandinglayoutManager);
        wangrouporderrecy.setAdapter(grouporderAdapter);
        grouporderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Child clicks are told apart by view id, and position indexes grouporderlist as
                // it stands when the tap happens.
                switch (view.getId()){
                    case R.id.grouporder_dismissorder:
                        //取消订单
                        showquxiaopop(position);
                        break;
                    case R.id.grouporder_deleteorder:
                        //商品订单删除
                        deleteorder(grouporderlist.get(position).getId());
                        break;
                    // Opens the payment screen with this order's id, order number and price, plus
                    // jumpyemian set to grouporderlist.
                    case R.id.grouporder_payorder:
                        //去支付
                        MyRouter.getInstance().withString("jumpyemian","grouporderlist")
                                .withString("orderlistid",""+grouporderlist.get(position).getId())
                                .withString("ordersn",grouporderlist.get(position).getOrderno())
                                .withString("orderlistprice",grouporderlist.get(position).getPrice())
                                .navigation(mContext, OrderRightBuyActivity.class,false);
                        break;
                    // Confirm receipt posts the order id. A reply code of 1 counts as success and
                    // reloads from page 1. Any other code shows the server's msg, and parse or
                    // network failures show a fixed message.
                    case R.id.grouporder_sureorder:
                        //确认收货
                        EasyHttp.post("/api/groups_order/finish")
                                .baseUrl("https://api.shop.example/")
                                .headers("token", (String) SPUtil.get("token", ""))
                                .params("id", "" + grouporderlist.get(position).getId())
                                .writeTimeOut(30000L)
                                .readTimeOut(30000L)
                                .connectTimeout(30000L)
                                .syncRequest(false)
                                .accessToken(true)
                                .retryDelay(500)
                                .addInterceptor(new ReceivedCookiesInterceptor())
                                .execute(new SimpleCallBack<String>() {
                            @Override
                            public void onSuccess(String json) {
                                try {
                                    SureshouhuoBean sureBean = FastJsonUtils.jsonToObject(json, SureshouhuoBean.class);
                                    if (sureBean.getCode() == 1) {
                                        Toast.makeText(mContext, "确认收货成功", Toast.LENGTH_SHORT).show();
                                        page=1;
                                        grouporderlist.clear();
                                        showorderlistdata();
                                    } else {
                                        Toast.makeText(mContext, sureBean.getMsg(), Toast.LENGTH_SHORT).show();
                                    }
                                } catch (Exception e) {
                                    Toast.makeText(mContext, "确认收货失败", Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onError(ApiException e) {
                                Toast.makeText(mContext, "确认收货失败", Toast.LENGTH_SHORT).show();
                            }
                        });
                        break;
                }
            }
        });
        //item点击事件待定
        grouporderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        // Both spinners are closed as soon as the request is sent, not when the reply arrives.
        wangrouporderSmart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Moves to the next page before loading. If that load fails, onError in
                // showorderlistdata steps page back, so the next pull asks for the same page
                // again.
                page++;
                showorderlistdata();
                wangrouporderSmart.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh must clear the list before loading, because showorderlistdata only
                // appends.
                page=1;
                grouporderlist.clear();
                showorderlistdata();
                wangrouporderSmart.finishRefresh();
            }
        });
        // Reasons are filled here with the first one pre-checked, matching qixiaodian's start
        // value of 0.
        quxiaopopBeans.clear();
        quxiaopopBeans.add(new QuxiaopopBean("我不想买了", 1));
        quxiaopopBeans.add(new QuxiaopopBean("信息填写错误，重新拍", 0));
        quxiaopopBeans.add(new QuxiaopopBean("其他原因", 0));
        // Starts the first page 1 load as soon as the views are wired.
        page=1;
        grouporderlist.clear();
        showorderlistdata();
    }

    private void showquxiaopop(int position) {
        // A new popup and adapter are built on every cancel tap, and all of them share
        // quxiaopopBeans. The reason picked last time therefore stays checked until a cancel
        // succeeds and resets it.
        View contentView =((LayoutInflater)mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.quxiaopop,null);
        //创建并显示popWindow
        quxiaopopRecharge = new CustomPopWindow.PopupWindowBuilder(mContext)
                .setView(contentView)
                .size(ScreenUtil.getScreenWidth(mContext), WindowManager.LayoutParams.WRAP_CONTENT)//显示大小
                .enableBackgroundDark(true)
                //控制亮度
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        RecyclerView quxiaopop_recy = contentView.findViewById(R.id.quxiaopop_recy);
        QuxiaopopAdapter quxiaopopAdapter = new QuxiaopopAdapter(quxiaopopBeans);
        LinearLayoutManager quxiaopoplayoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                // The reason list is laid out in full and does not scroll by itself.
                return false;
            }
        };
        quxiaopoplayoutManager.setOrientation(RecyclerView.VERTICAL);
        quxiaopop_recy.setLayoutManager(quxiaopoplayoutManager);
        quxiaopop_recy.setAdapter(quxiaopopAdapter);
        quxiaopopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clearing every check first keeps a single reason selected. For example, tapping
                // index 2 leaves the checks at 0, 0, 1 and sets qixiaodian to 2.
                for (int j = 0; j < quxiaopopBeans.size(); j++) {
                    quxiaopopBeans.get(j).setCheck(0);
                }
                quxiaopopBeans.get(position).setCheck(1);
                qixiaodian = position;
                quxiaopopAdapter.notifyDataSetChanged();
            }
        });
        ImageView quxiaoclose = contentView.findViewById(R.id.quxiaoclose);
        quxiaoclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the popup without sending anything. The current choice is kept.
                quxiaopopRecharge.dissmiss();
            }
        });
        RoundTextView quxaiopopsave = contentView.findViewById(R.id.quxaiopopsave);
        // Sends the order at the position captured from the row tap, together with the text of the
        // checked reason.
        quxaiopopsave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //提交保存数据
                quxiaobaocun(grouporderlist.get(position).getId(),quxiaopopBeans.get(qixiaodian).getText());
            }
        });
        //弹出窗
        if(quxiaopopRecharge!=null){
            // Shown at the bottom of the activity's content view, at the full screen width set by
            // the builder.
            quxiaopopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    /**
     * Posts the cancel with the reason text as remark. On code 1 it closes the popup, restores the
     * three reasons with the first checked, resets qixiaodian to 0 and reloads from page 1.
     */
    private void quxiaobaocun(int id, String text) {
        EasyHttp.post("/api/groups_order/cancel")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .params("id", "" + id)
                .params("remark", text)
                .writeTimeOut(30000L)
                .readTimeOut(30000L)
                .connectTimeout(30000L)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                try {
                    XiugaiinfoBean quxiaoBean = FastJsonUtils.jsonToObject(s, XiugaiinfoBean.class);
                    if(quxiaoBean.getCode()==1){
                        Toast.makeText(mContext, "订单取消成功", Toast.LENGTH_SHORT).show();
                        quxiaopopRecharge.dissmiss();
                        //刷新列表
                        page=1;
                        grouporderlist.clear();
                        quxiaopopBeans.clear();
                        quxiaopopBeans.add(new QuxiaopopBean("我不想买了", 1));
                        quxiaopopBeans.add(new QuxiaopopBean("信息填写错误，重新拍", 0));
                        quxiaopopBeans.add(new QuxiaopopBean("其他原因", 0));
                        qixiaodian = 0;
                        showorderlistdata();
                    }else{
                        Toast.makeText(mContext, quxiaoBean.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }catch (Exception e){
                    Toast.makeText(mContext, "订单取消失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(ApiException e) {
                Toast.makeText(mContext, "订单取消失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Deletes by order id and, on code 1, reloads from page 1. Other codes show the server's msg,
     * while parse errors or network failures show a fixed message.
     */
    private void deleteorder(int id) {
        EasyHttp.post("/api/groups_order/delete")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .params("id", "" + id)
                .writeTimeOut(30000L)
                .readTimeOut(30000L)
                .connectTimeout(30000L)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                Log.d("dataaaa",s);
                try {
                    OrdercheckBean deleteBean = FastJsonUtils.jsonToObject(s, OrdercheckBean.class);
                    if(deleteBean.getCode()==1){
                        Toast.makeText(mContext, "订单删除成功", Toast.LENGTH_SHORT).show();
                        //刷新列表
                        page=1;
                        grouporderlist.clear();
                        showorderlistdata();
                    }else{
                        Toast.makeText(mContext, deleteBean.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }catch (Exception e){
                    Toast.makeText(mContext, "订单删除失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(ApiException e) {
                Toast.makeText(mContext, "订单删除失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Requests the current page of status 4 orders and appends the rows. The caller decides
     * whether to clear the list first.
     */
    private void showorderlistdata() {
        // Remembers which page this request was for, so onError can tell whether a later load-more
        // has already moved page.
        final int reqPage = page;
        // A page 1 load starts a new generation. The notify redraws the list the caller just
        // cleared, so old rows vanish before the reply arrives.
        if (page == 1) {
            reloadGen++;
            grouporderAdapter.notifyDataSetChanged();
        }
        // Each reply compares this captured generation with reloadGen. If two refreshes run
        // quickly, giving gen 3 and then 4, the reply for 3 is dropped. Load-more requests share
        // the current generation, so they are dropped only if a page 1 load starts in the
        // meantime.
        final int gen = reloadGen;
        EasyHttp.get("/api/groups_order/index")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .params("status", "4")
                .params("page", "" + page)
                .writeTimeOut(30000L)
                .readTimeOut(30000L)
                .connectTimeout(30000L)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                Log.d("dataaaa",s);
                // A reply from a superseded generation leaves the list untouched.
                if (gen != reloadGen) {
                    return;
                }
                try {
                   GrouporderBean grouporderBean = FastJsonUtils.jsonToObject(s, GrouporderBean.class);
                   // A missing data or list field throws here; the catch leaves the list and
                   // empty image unchanged.
                   grouporderlist.addAll(grouporderBean.getData().getList());
                   grouporderAdapter.notifyDataSetChanged();
                    // The empty image shows only when no rows have loaded across all pages so far.
                    if(grouporderlist.size()>0){
                        kongImg.setVisibility(View.GONE);
                    }else{
                        kongImg.setVisibility(View.VISIBLE);
                    }
                }catch (Exception e){
                    Toast.makeText(mContext, "订单加载失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(ApiException e) {
                if (gen != reloadGen) {
                    return;
                }
                // Steps page back only if no other load-more has moved it since this request. A
                // failed page 3 leaves page at 2, so the next load-more asks for 3 again, and page
                // 1 is never lowered.
                if (reqPage == page && page > 1) {
                    page--;
                }
                Toast.makeText(mContext, "订单加载失败", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Empty, because the first load is started from initView instead.
     */
    @Override
    protected void lazyLoad() {



    }




    /**
     * Hands back null instead of configuring the builder it is given.
     */
    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder toolbarBuilder) {
        return null;
    }
    /**
     * Called right after initView but has no body, because the list setup lives in initView.
     */
    private void initRecyclerLayout() {

    }

}
