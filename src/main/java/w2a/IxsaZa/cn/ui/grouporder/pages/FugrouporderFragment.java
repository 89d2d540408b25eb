/*
 * Shows a paged list of group-buy orders fetched with status "1". From each row the user can pay,
 * cancel with a chosen reason, delete, or confirm receipt. initView wires the adapter, the refresh
 * and load-more listener and the default cancel reasons, then loads page 1. Every fetch goes
 * through showorderlistdata, which appends the server's rows to grouporderlist. The fields page
 * and reloadGen decide which page is requested and which replies are kept. An action that succeeds
 * resets page to 1, clears the list and refetches. A failed fetch goes through
 * showorderlistfailed, which steps page back.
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

public class FugrouporderFragment extends ToolbarFragment {
    @BindView(R.id.fugrouporderrecy)
    RecyclerView fugrouporderrecy;
    @BindView(R.id.fugrouporder_smart)
    SmartRefreshLayout fugrouporderSmart;
    @BindView(R.id.kong_img)
    ImageView kongImg;

    GrouporderAdapter grouporderAdapter;

    /**
     * The 1-based page number sent to the server. Load-more raises it before fetching, and
     * showorderlistfailed lowers it again when a later page fails, so the next load-more asks for
     * the same page.
     */
    int page=1;
    /**
     * Bumped on every page 1 load so responses from older loads are ignored.
     */
    int reloadGen=0;
    /**
     * The adapter is built with this list and is refreshed with notifyDataSetChanged after each
     * change. The field itself is never reassigned; only its contents change.
     */
    List<GrouporderBean.DataBean.ListBean> grouporderlist=new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fugrouporder;
    }

    @Override
    protected void initEventAndData() {
        // initView starts the first load itself; initRecyclerLayout has an empty body.
        initView();
        initRecyclerLayout();
    }


    private void initView() {
        grouporderAdapter = new GrouporderAdapter(grouporderlist);
        // Returning true keeps vertical scrolling enabled for the order list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                //Similarly you can customize "canScrollHorizontally()" for managing horizontal scroll
                return true;
            }
        };
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        fugrouporderrecy.setLayoutManager(layoutManager);
        fugrouporderrecy.setAdapter(grouporderAdapter);
        // Child clicks are dispatched by view id, and position indexes grouporderlist, so the list
        // must match the rows the adapter shows.
        grouporderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.grouporder_payorder://付款
                        // Hands the order's id, order number and price to OrderRightBuyActivity,
                        // with "jumpyemian" set to "grouporderlist".
                        MyRouter.getInstance().withString("jumpyemian","grouporderlist").withString("orderlistid",grouporderlist.get(position).getId()+"")
                                .withString("ordersn",grouporderlist.get(position).getOrderno()).withString("orderlistprice",grouporderlist.get(position).getPrice())
                                .navigation(mContext, OrderRightBuyActivity.class,false);
                        break;
                    case R.id.grouporder_dismissorder://取消订单
                        // Only opens the reason popup; the cancel request is sent from the popup's
                        // save button.
                        showquxiaopop(position);
                        break;
                    case R.id.grouporder_deleteorder://删除订单
                        // Deletion is sent straight away, without a confirmation step.
                        deleteorder(grouporderlist.get(position).getId());
                        break;
                    case R.id.grouporder_sureorder://确认收货
                        // On code 1 page is reset to 1 and the list is cleared and refetched.
                        EasyHttp.post("/api/groups_order/finish").baseUrl("https://api.shop.example/").headers("token", (String) SPUtil.get("token",""))
                                .params("id", grouporderlist.get(position).getId()+"")
                                .writeTimeOut(30 * 1000)//写入超时
                                .readTimeOut(30 * 1000)//读取超时
                                .connectTimeout(30 * 1000)//链接超时
                                .syncRequest(false)//是否同步请求
                                .accessToken(true)
                                .retryDelay(500)
                                .addInterceptor(new ReceivedCookiesInterceptor())//添加拦截器
                                .execute(new SimpleCallBack<String>() {
                                    @Override
                                    public void onSuccess(String response) {
                                        // A parse failure or null field is caught, so a bad reply
                                        // leaves the list as it was and shows a failure message.
                                        try {
                                            SureshouhuoBean bean=FastJsonUtils.jsonToObject(response,SureshouhuoBean.class);
                                            // Only code 1 counts as success. Any other code shows
                                            // the server's msg and leaves the list as it is.
                                            if (bean.getCode()==1){
                                                Toast.makeText(mContext,"确认收货成功",Toast.LENGTH_SHORT).show();
                                                // page is set to 1 before the fetch so that
                                                // showorderlistdata starts a new generation, and
                                                // replies still in flight from earlier loads are
                                                // dropped.
                                                page=1;
                                                grouporderlist.clear();
                                                showorderlistdata();
                                            }else {
                                                Toast.makeText(mContext,bean.getMsg(),Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                        catch (Exception e){
                                            Toast.makeText(mContext,"确认收货失败",Toast.LENGTH_SHORT).show();
                                        }
                                    }

                                    @Override
                                    public void onError(ApiException e) {
                                        Toast.makeText(mContext,e.getMessage(),Toast.LENGTH_SHORT).show();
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
        fugrouporderSmart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The request is asynchronous (syncRequest(false)), so finishLoadMore runs right
                // away and closes the footer before the new rows arrive.
                page++;
                showorderlistdata();
                fugrouporderSmart.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The list is cleared and notified before fetching, so old rows vanish at once.
                // Page 1 also starts a new generation: a page-3 load-more sent with reloadGen 2
                // returns after refresh has made it 3, sees 2 != 3 and is ignored.
                page=1;
                grouporderlist.clear();
                grouporderAdapter.notifyDataSetChanged();
                showorderlistdata();
                fugrouporderSmart.finishRefresh();
            }
        });
        // The list is cleared first so that a repeated initView does not duplicate reasons. The
        // first reason starts checked, which matches qixiaodian's default of 0.
        quxiaopopBeans.clear();
        quxiaopopBeans.add(new QuxiaopopBean("我不想买了",1));
        quxiaopopBeans.add(new QuxiaopopBean("信息填写错误，重新拍",0));
        quxiaopopBeans.add(new QuxiaopopBean("其他原因",0));
        // First load, through the same page-1 path that refresh uses.
        page=1;
        grouporderlist.clear();
        showorderlistdata();
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder mBuilder) {
        return null;
    }

    /**
     * A new popup is built on each showquxiaopop call; quxiaobaocun dismisses whichever was built
     * last.
     */
    private CustomPopWindow quxiaopopRecharge;
    /**
     * The reason rows shared by the popup adapter and the cancel request; after any tap exactly
     * one has check 1.
     */
    List<QuxiaopopBean> quxiaopopBeans=new ArrayList<>();
    /**
     * Index of the selected reason. It and the check flags survive closing the popup, so a
     * reopened popup shows the last choice; only a successful cancel resets them.
     */
    int qixiaodian=0;
    /**
     * Builds and shows a fresh popup each time. position is captured for the save button, and the
     * order id is read from grouporderlist when save is tapped.
     */
    private void showquxiaopop(int position) {
        View popupView = ((LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.quxiaopop, null);

//创建并显示popWindow
        quxiaopopRecharge = new CustomPopWindow.PopupWindowBuilder(mContext)
                .setView(popupView)
                .size(ScreenUtil.getScreenWidth(mContext), ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        RecyclerView quxiaopoprecy = popupView.findViewById(R.id.quxiaopop_recy);
        QuxiaopopAdapter quxiaopopAdapter = new QuxiaopopAdapter(quxiaopopBeans);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext) {
            // Scrolling is turned off, so the short reason list is laid out in full inside the
            // popup.
            @Override
            public boolean canScrollVertically() {
                //Similarly you can customize "canScrollHorizontally()" for managing horizontal scroll
                return false;
            }
        };
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        quxiaopoprecy.setLayoutManager(layoutManager);
        quxiaopoprecy.setAdapter(quxiaopopAdapter);
        quxiaopopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // All flags are cleared and then one is set, which keeps the choice single.
                // Tapping row 2 leaves checks 0,0,1 and qixiaodian 2.
                for (int i=0;i<quxiaopopBeans.size();i++){
                    quxiaopopBeans.get(i).setCheck(0);
                }
                quxiaopopBeans.get(position).setCheck(1);
                qixiaodian=position;
                quxiaopopAdapter.notifyDataSetChanged();
            }
        });
        ImageView quxiaoclose = popupView.findViewById(R.id.quxiaoclose);
        quxiaoclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing only dismisses the popup; the chosen reason is kept for next time.
                quxiaopopRecharge.dissmiss();
            }
        });
        RoundTextView quxaiopopsave = popupView.findViewById(R.id.quxaiopopsave);
        quxaiopopsave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the reason text itself, not its index, as the cancel remark.
                quxiaobaocun(grouporderlist.get(position).getId(),quxiaopopBeans.get(qixiaodian).getText());
            }
        });
        if (quxiaopopRecharge != null) {
            // Anchored to the bottom of the activity's content view, at the full screen width set
            // by size().
            quxiaopopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }
    /**
     * Posts the order id and the reason as "remark". On code 1 it dismisses the popup, restores
     * the three default reasons with the first checked and qixiaodian 0, then reloads page 1.
     */
    private void quxiaobaocun(int id, String text) {
        EasyHttp.post("/api/groups_order/cancel").baseUrl("https://api.shop.example/").headers("token", (String) SPUtil.get("token",""))
                .params("id", id+"").params("remark",text)
                .writeTimeOut(30 * 1000)//写入超时
                .readTimeOut(30 * 1000)//读取超时
                .connectTimeout(30 * 1000)//链接超时
                .syncRequest(false)//是否同步请求
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())//添加拦截器
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            XiugaiinfoBean bean= FastJsonUtils.jsonToObject(response,XiugaiinfoBean.class);
                            if (bean.getCode()==1){
                                Toast.makeText(mContext,"订单取消成功",Toast.LENGTH_SHORT).show();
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
                                Toast.makeText(mContext,bean.getMsg(),Toast.LENGTH_SHORT).show();
                            }
                        }catch (Exception e){
                            Toast.makeText(mContext,"订单取消失败",Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        Toast.makeText(mContext,e.getMessage(),Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Posts the order id for deletion and logs the raw reply. Success is code 1, which reloads
     * from page 1; other codes show msg, and a parse failure shows a fixed failure message.
     */
    private void deleteorder(int id) {
        EasyHttp.post("/api/groups_order/delete").baseUrl("https://api.shop.example/").headers("token", (String) SPUtil.get("token",""))
                .params("id", id+"")
                .writeTimeOut(30 * 1000)//写入超时
                .readTimeOut(30 * 1000)//读取超时
                .connectTimeout(30 * 1000)//链接超时
                .syncRequest(false)//是否同步请求
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())//添加拦截器
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String response) {
                        Log.d("dataaaa",response);
                        try {
                            OrdercheckBean bean= FastJsonUtils.jsonToObject(response,OrdercheckBean.class);
                            if (bean.getCode()==1){
                                Toast.makeText(mContext,"订单删除成功",Toast.LENGTH_SHORT).show();
                                page=1;
                                grouporderlist.clear();
                                showorderlistdata();
                            }else {
                                Toast.makeText(mContext,bean.getMsg(),Toast.LENGTH_SHORT).show();
                            }
                        }catch (Exception e){
                            Toast.makeText(mContext,"订单删除失败",Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        Toast.makeText(mContext,e.getMessage(),Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Fetches the current page and appends its rows. It never clears the list; callers that want a
     * fresh list set page to 1 and clear it first.
     */
    private void showorderlistdata() {
        // Page 1 takes a new generation number and later pages reuse the current one. For example,
        // reloadGen 4 with page 1 gives gen 5, and a following page 2 also uses 5, so both are
        // kept until the next page-1 load.
        final int gen=page==1?++reloadGen:reloadGen;
        EasyHttp.get("/api/groups_order/index").baseUrl("https://api.shop.example/").headers("token", (String) SPUtil.get("token",""))
                .params("status","1").params("page", page+"")
                .writeTimeOut(30 * 1000)//写入超时
                .readTimeOut(30 * 1000)//读取超时
                .connectTimeout(30 * 1000)//链接超时
                .syncRequest(false)//是否同步请求
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())//添加拦截器
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String response) {
                        Log.d("dataaaa",response);
                        // The stale check comes before parsing, so a superseded reply changes
                        // neither the list nor the empty image.
                        if (gen!=reloadGen){
                            return;
                        }
                        try {
                            GrouporderBean bean= FastJsonUtils.jsonToObject(response,GrouporderBean.class);
                            // If data or list is null, the exception is caught: no rows are added
                            // and a failure message is shown.
                            grouporderlist.addAll(bean.getData().getList());
                            grouporderAdapter.notifyDataSetChanged();
                            // The empty image shows only when no rows have been loaded at all, not
                            // when just this page came back empty.
                            if (grouporderlist.size()>0){
                                kongImg.setVisibility(View.GONE);
                            }else {
                                kongImg.setVisibility(View.VISIBLE);
                            }
                        }
                        catch (Exception e){
                            showorderlistfailed("数据加载失败");
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Stale errors are dropped too, so they neither show a message nor move
                        // page.
                        if (gen!=reloadGen){
                            return;
                        }
                        showorderlistfailed(e.getMessage());
                    }
                });
    }

    /**
     * Rolls back only above page 1. If a load-more to page 4 fails, page returns to 3 and the next
     * load-more requests 4 again. The empty image then reflects whatever rows remain.
     */
    private void showorderlistfailed(String msg) {
        if (page>1){
            page--;
        }
        kongImg.setVisibility(grouporderlist.size()>0?View.GONE:View.VISIBLE);
        Toast.makeText(mContext,msg,Toast.LENGTH_SHORT).show();
    }

    private void initRecyclerLayout() {

    }

}
