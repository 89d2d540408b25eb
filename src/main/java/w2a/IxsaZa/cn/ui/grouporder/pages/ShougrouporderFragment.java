/*
 * Shows a paged list of group orders requested with status "3", and lets the user delete, cancel
 * with a chosen reason, pay, or confirm receipt for each row. Rows live in grouporderlist, which
 * the adapter shares by reference, and showorderlistdata appends one server page to it per call.
 * Pull-to-refresh and load-more move page. When delete, cancel or confirm succeeds, page is reset
 * to 1, the list is cleared and it is reloaded. reloadGen makes callbacks from a load that a newer
 * page 1 load has superseded do nothing. Cancelling goes through a bottom popup whose
 * single-choice reasons are held in quxiaopopBeans, with the chosen index in qixiaodian.
 */
package w2a.IxsaZa.cn.ui.grouporder.pages;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public class ShougrouporderFragment extends ToolbarFragment {
    @BindView(R.id.shougrouporderrecy)
    RecyclerView shougrouporderrecy;
    @BindView(R.id.shougrouporder_smart)
    SmartRefreshLayout shougrouporderSmart;
    GrouporderAdapter grouporderAdapter;
    /**
     * One-based page number sent with each list request. Load-more raises it, each full reload
     * sets it back to 1, and showorderlistfailed steps it back after a later page fails.
     */
    int page=1;
    /**
     * Bumped on every page 1 load so responses from older loads are ignored.
     */
    int reloadGen=0;
    @BindView(R.id.kong_img)
    ImageView kongImg;
    /**
     * The adapter holds this same list, so clearing it or adding to it and then calling
     * notifyDataSetChanged updates the rows. Positions passed to the click callbacks index
     * straight into it.
     */
    List<GrouporderBean.DataBean.ListBean> grouporderlist=new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shougrouporder;
    }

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
        initRecyclerLayout();
    }

    /**
     * Sets up the adapter and the click and refresh listeners, seeds the cancel reasons, and then
     * starts the first page 1 load.
     */
    private void initView() {
        grouporderAdapter=new GrouporderAdapter(grouporderlist);
        LinearLayoutManager manager=new LinearLayoutManager(mContext){
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        shougrouporderrecy.setLayoutManager(manager);
        shougrouporderrecy.setAdapter(grouporderAdapter);
        grouporderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Dispatches on the id of the child view that was tapped inside a row.
                switch (view.getId()){
                    case R.id.grouporder_deleteorder:
                        deleteorder(grouporderlist.get(position).getId());
                        break;
                    case R.id.grouporder_dismissorder:
                        showquxiaopop(position);
                        break;
                    // Passes the row's id, order number and price as strings to
                    // OrderRightBuyActivity, along with a "jumpyemian" marker naming this list.
                    case R.id.grouporder_payorder:
                        MyRouter.getInstance().withString("jumpyemian","grouporderlist")
                                .withString("orderlistid",grouporderlist.get(position).getId()+"")
                                .withString("ordersn",grouporderlist.get(position).getOrderno())
                                .withString("orderlistprice",grouporderlist.get(position).getPrice())
                                .navigation(mContext, OrderRightBuyActivity.class,false);
                        break;
                    case R.id.grouporder_sureorder:
                        // Posts the row id with the stored token as a header, or an empty string
                        // if no token is stored. A code of 1 reloads from page 1. Any other code
                        // shows the server's msg. A parse exception or a request error shows a
                        // fixed failure toast.
                        EasyHttp.post("/api/groups_order/finish")
                                .baseUrl("https://api.shop.example/")
                                .headers("token",(String) SPUtil.get("token",""))
                                .params("id",grouporderlist.get(position).getId()+"")
                                .writeTimeOut(30*1000)//写的超时时间
                                .readTimeOut(30*1000)
                                .connectTimeout(30*1000)
                                .syncRequest(false)
                                .accessToken(true)
                                .retryDelay(500)
                                .addInterceptor(new ReceivedCookiesInterceptor()).execute(new SimpleCallBack<String>() {
                            @Override
                            public void onSuccess(String response) {
                                try {
                                    SureshouhuoBean sureshouhuoBean= FastJsonUtils.jsonToObject(response,SureshouhuoBean.class);
                                    if (sureshouhuoBean.getCode()==1){
                                    Toast.makeText(mContext, "确认收货成功", Toast.LENGTH_SHORT).show();
                                    page=1;
                                    grouporderlist.clear();
                                    showorderlistdata();
                                   } else{
                                   Toast.makeText(mContext, sureshouhuoBean.getMsg(), Toast.LENGTH_SHORT).show();

                                   }
                                }catch (Exception e){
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
        grouporderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        shougrouporderSmart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before fetching. If the fetch fails, showorderlistfailed
                // lowers it again, so the next load-more asks for the same page.
                page++;
                showorderlistdata();
                shougrouporderSmart.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing and notifying before the request removes the old rows at once. Because
                // page is 1, the request also starts a new reloadGen generation.
                page=1;
                grouporderlist.clear();
                grouporderAdapter.notifyDataSetChanged();
                showorderlistdata();
                shougrouporderSmart.finishRefresh();
            }
        });
        // Seeds three reasons with only the first checked. This matches qixiaodian's default of 0,
        // so saving without tapping a reason sends the first one.
        quxiaopopBeans.clear();
        quxiaopopBeans.add(new QuxiaopopBean("我不想买了",1));
        quxiaopopBeans.add(new QuxiaopopBean("信息填写错误，重新拍",0));
        quxiaopopBeans.add(new QuxiaopopBean("其他原因",0));
        page=1;
        grouporderlist.clear();
        showorderlistdata();
    }
    /**
     * A single list shared by every popup this fragment opens. It is rebuilt in its initial state
     * after a cancel succeeds.
     */
    List<QuxiaopopBean> quxiaopopBeans=new ArrayList<>();
    /**
     * Index into quxiaopopBeans of the reason that save will send.
     */
    int qixiaodian=0;
    /**
     * Builds a new popup on every call, screen-wide, wrap-content high, with a dimmed background.
     * It is stored in quxiaopopRecharge so that close and a successful cancel can dismiss it.
     * position is captured here for the save button.
     */
    private void showquxiaopop(int position) {
        LayoutInflater inflater = (LayoutInflater)mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popView = inflater.inflate(R.layout.quxiaopop,null);
        quxiaopopRecharge = new CustomPopWindow.PopupWindowBuilder(mContext)
                .setView(popView)
                .size(ScreenUtil.getScreenWidth(mContext),ViewGroup.LayoutParams.WRAP_CONTENT)//显示大小
                .enableBackgroundDark(true)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        RecyclerView popRecy=popView.findViewById(R.id.quxiaopop_recy);
        QuxiaopopAdapter quxiaopopAdapter=new QuxiaopopAdapter(quxiaopopBeans);
        // Vertical scrolling is turned off for the reason list inside the popup.
        LinearLayoutManager manager=new LinearLayoutManager(mContext){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        popRecy.setLayoutManager(manager);
        popRecy.setAdapter(quxiaopopAdapter);

        quxiaopopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clearing every check before setting one keeps exactly one reason checked. For
                // example, tapping index 2 leaves checks 0, 0, 1 and sets qixiaodian to 2.
                for (int i = 0; i < quxiaopopBeans.size(); i++) {
                    quxiaopopBeans.get(i).setCheck(0);
                }
                quxiaopopBeans.get(position).setCheck(1);
                qixiaodian=position;
                quxiaopopAdapter.notifyDataSetChanged();
            }
        });
        ImageView quxiaoclose=popView.findViewById(R.id.quxiaoclose);
        quxiaoclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                quxiaopopRecharge.dissmiss();

            }
        });
        RoundTextView quxiaopopsave=popView.findViewById(R.id.quxaiopopsave);
        quxiaopopsave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the id of the row at the position captured when the popup opened, together
                // with the selected reason's text. The popup stays open unless the cancel
                // succeeds.
                quxiaobaocun(grouporderlist.get(position).getId(),quxiaopopBeans.get(qixiaodian).getText());

            }
        });
        if (null != quxiaopopRecharge) {
            quxiaopopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content),
                    Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    /**
     * Posts the order id and the reason text as remark. Results are handled the same way as
     * confirm receipt, except that on success the popup is also closed and the reason state is
     * reset.
     */
    private void quxiaobaocun(int id, String text) {
        EasyHttp.post("/api/groups_order/cancel")
                .baseUrl("https://api.shop.example/")
                .headers("token",(String) SPUtil.get("token",""))
                .params("id",id+"")
                .params("remark",text)
                .writeTimeOut(30*1000)//写的超时时间
                .readTimeOut(30*1000)
                .connectTimeout(30*1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor()).execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String response) {
                try {
                    XiugaiinfoBean xiugaiinfoBean= FastJsonUtils.jsonToObject(response,XiugaiinfoBean.class);
                    if (xiugaiinfoBean.getCode()==1){
                        Toast.makeText(mContext, "订单取消成功", Toast.LENGTH_SHORT).show();
                        // The reasons are reset to their seeded state and qixiaodian to 0, so the
                        // next popup starts with the first reason selected again.
                        quxiaopopRecharge.dissmiss();
                        page=1;
                        grouporderlist.clear();
                        quxiaopopBeans.clear();
                        quxiaopopBeans.add(new QuxiaopopBean("我不想买了",1));
                        quxiaopopBeans.add(new QuxiaopopBean("信息填写错误，重新拍",0));
                        quxiaopopBeans.add(new QuxiaopopBean("其他原因",0));
                        qixiaodian=0;
                        showorderlistdata();
                    }else {
                        Toast.makeText(mContext, xiugaiinfoBean.getMsg(), Toast.LENGTH_SHORT).show();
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
     * Posts the order id. On code 1 it reloads from page 1; otherwise it shows the server's msg or
     * a fixed failure toast.
     */
    private void deleteorder(int id) {
        EasyHttp.post("/api/groups_order/delete")
                .baseUrl("https://api.shop.example/")
                .headers("token",(String) SPUtil.get("token",""))
                .params("id",id+"")
                .writeTimeOut(30*1000)//写的超时时间
                .readTimeOut(30*1000)
                .connectTimeout(30*1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor()).execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String response) {
                Log.d("dataaaa",response);
                try {
                    OrdercheckBean ordercheckBean=FastJsonUtils.jsonToObject(response,OrdercheckBean.class);
                    if (ordercheckBean.getCode()==1){
                        Toast.makeText(mContext, "订单删除成功", Toast.LENGTH_SHORT).show();
                        page=1;
                        grouporderlist.clear();
                        showorderlistdata();
                    }else {
                        Toast.makeText(mContext, ordercheckBean.getMsg(), Toast.LENGTH_SHORT).show();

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
     * Fetches the current page of status "3" orders and appends them. Callers wanting a fresh list
     * must clear it first. Parse failures and request errors leave the list unchanged and show a
     * message.
     */
    private void showorderlistdata() {
        // A page 1 load takes a new generation, and later pages reuse the current one. For
        // example: refresh takes gen 1, load-more for page 2 also captures 1, then another refresh
        // takes gen 2, so the page 2 reply, still tagged 1, is dropped.
        final int gen=page==1?++reloadGen:reloadGen;
        EasyHttp.get("/api/groups_order/index")
                .baseUrl("https://api.shop.example/")
                .headers("token",(String) SPUtil.get("token",""))
                .params("status","3")
                .params("page",""+page)
                .writeTimeOut(30*1000)//写的超时时间
                .readTimeOut(30*1000)
                .connectTimeout(30*1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor()).execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String response) {
                Log.d("dataaaa",response);
                // Stale reply: appending it would mix in rows from a list that has since been
                // cleared.
                if (gen!=reloadGen){
                    return;
                }
                try {
                    GrouporderBean grouporderBean=FastJsonUtils.jsonToObject(response,GrouporderBean.class);
                    // Appends rather than replaces, so callers clear first for a fresh list. Any
                    // exception from parsing or appending goes to showorderlistfailed.
                    grouporderlist.addAll(grouporderBean.getData().getList());
                    grouporderAdapter.notifyDataSetChanged();
                    // The empty image shows only when the whole list is empty, for example when
                    // page 1 returns no items.
                    if (grouporderlist.size()>0){
                        kongImg.setVisibility(View.GONE);
                    }else {
                        kongImg.setVisibility(View.VISIBLE);
                    }
                }catch (Exception e){
                    showorderlistfailed("数据加载失败");
                }

            }

            @Override
            public void onError(ApiException e) {
                if (gen!=reloadGen){
                    return;
                }
                showorderlistfailed(e.getMessage());
            }
        });
    }

    private void showorderlistfailed(String msg) {
        // Page 1 is never lowered. After a failure on page 3, page becomes 2, so the next
        // load-more requests 3 again.
        if (page>1){
            page--;
        }
        kongImg.setVisibility(grouporderlist.size()>0?View.GONE:View.VISIBLE);
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    private void initRecyclerLayout() {

    }

    /**
     * The most recently built cancel popup; it stays null until showquxiaopop is first called.
     */
    private CustomPopWindow quxiaopopRecharge;
}
