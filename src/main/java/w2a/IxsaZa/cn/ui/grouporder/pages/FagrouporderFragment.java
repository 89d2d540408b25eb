/*
 * Shows a paged list of group orders, fetched with status 2, and lets the user cancel, delete, pay
 * for or confirm receipt of each order. initView wires the adapter, the refresh/load-more listener
 * and the row buttons, then starts the first load. After a successful cancel, delete or confirm,
 * the code resets page to 1, clears grouporderlist and calls showorderlistdata. showorderlistdata
 * appends each response to the shared grouporderlist, and reloadGen drops responses from loads
 * that a newer page 1 load has replaced. Failed loads go through showorderlistfailed, which steps
 * page back so the same page is asked for again.
 */
package w2a.IxsaZa.cn.ui.grouporder.pages;

import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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

public class FagrouporderFragment extends ToolbarFragment {

    @BindView(R.id.fagrouporderrecy)
    RecyclerView fagrouporderrecy;
    @BindView(R.id.fagrouporder_smart)
    SmartRefreshLayout fagrouporderSmart;
    @BindView(R.id.kong_img)
    ImageView kongImg;
    /**
     * Next page number to request, where 1 means a fresh load. Load-more increments it before the
     * request, and showorderlistfailed steps it back on failure.
     */
    int page = 1;
    /**
     * Bumped on every page 1 load so responses from older loads are ignored.
     */
    int reloadGen = 0;
    GrouporderAdapter grouporderAdapter;
    /**
     * Backing list shared with grouporderAdapter. Responses are appended to it, so callers clear
     * it before any page 1 load or rows would repeat.
     */
    List<GrouporderBean.DataBean.ListBean> grouporderlist = new ArrayList<>();
    /**
     * Rebuilt each time showquxiaopop runs, and dismissed by the close button or by a successful
     * cancel.
     */
    private CustomPopWindow quxiaopopRecharge;
    /**
     * Cancel reasons shown in the popup; one has check 1, starting with the first. The same list
     * is reused across popups, so a choice stays until a cancel succeeds and resets it.
     */
    List<QuxiaopopBean> quxiaopopBeans = new ArrayList<>();
    /**
     * Index into quxiaopopBeans of the chosen reason, kept in step with the check flags. The
     * starting value 0 matches the first reason being checked by default.
     */
    int qixiaodian = 0;
    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return null;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fagrouporder;
    }
    @Override
    protected void initEventAndData() {
        initView();
        initRecyclerLayout();
    }
    /**
     * Left empty because the first load is started from initView instead.
     */
    @Override
    protected void lazyLoad() {
    }

    private void initView() {
        grouporderAdapter = new GrouporderAdapter(grouporderlist);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        fagrouporderrecy.setLayoutManager(linearLayoutManager);
        fagrouporderrecy.setAdapter(grouporderAdapter);
        // Dispatches on the clicked child view's id, and a click on any other child does nothing.
        // position indexes grouporderlist directly, since the adapter was built on that list.
        grouporderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.grouporder_dismissorder:
                        //取消拼团订单
                        showquxiaopop(position);
                        break;
                    case R.id.grouporder_deleteorder:
                        //删除拼团订单
                        deleteorder(grouporderlist.get(position).getId());
                        break;
                    case R.id.grouporder_payorder:
                        //去支付
                        MyRouter.getInstance()
                                .withString("jumpyemian","grouporderlist")
                                .withString("orderlistid",""+grouporderlist.get(position).getId())
                                .withString("ordersn",grouporderlist.get(position).getOrderno())
                                .withString("orderlistprice",grouporderlist.get(position).getPrice())
                                .navigation(mContext, OrderRightBuyActivity.class,false);
                        break;
                    case R.id.grouporder_sureorder:
                        //确认收货
                        EasyHttp.post("/api/groups_order/finish")
                                .baseUrl("https://api.shop.example/")
                                .headers("token", (String) SPUtil.get("token",""))
                                .params("id",""+grouporderlist.get(position).getId())
                                .writeTimeOut(30 * 1000)
                                .readTimeOut(30 * 1000)
                                .connectTimeout(30 * 1000)
                                .syncRequest(false)
                                .accessToken(true)
                                .retryDelay(500)
                                .addInterceptor(new ReceivedCookiesInterceptor())
                                .execute(new SimpleCallBack<String>() {
                                    @Override
                                    public void onSuccess(String s) {
                                        try {
                                            SureshouhuoBean sureshouhuoBean= FastJsonUtils.jsonToObject(s,SureshouhuoBean.class);
                                            // A code of 1 means success. Any other code shows the
                                            // server's msg, and a response that cannot be parsed
                                            // shows a failure message.
                                            if (sureshouhuoBean.getCode()==1){
                                                Toast.makeText(mContext,"确认收货成功",Toast.LENGTH_SHORT).show();
                                                // Reloads from page 1 so the confirmed order shows
                                                // its new state. The list is cleared first because
                                                // showorderlistdata appends.
                                                page=1;
                                                grouporderlist.clear();
                                                showorderlistdata();
                                            }else {
                                                Toast.makeText(mContext,sureshouhuoBean.getMsg(),Toast.LENGTH_SHORT).show();
                                            }
                                        }catch (Exception e){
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
        // Both handlers end the refresh or load-more indicator right away, before the request
        // returns, so the indicator does not track the network call.
        fagrouporderSmart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //加载更多
                page++;
                showorderlistdata();
                fagrouporderSmart.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //刷新页面
                page=1;
                // Clearing here, together with the notify at the top of showorderlistdata, empties
                // the screen until page 1 arrives.
                grouporderlist.clear();
                showorderlistdata();
                fagrouporderSmart.finishRefresh();
            }
        });
        // Sets the default reasons with the first one checked, which matches qixiaodian 0.
        quxiaopopBeans.clear();
        quxiaopopBeans.add(new QuxiaopopBean("我不想买了",1));
        quxiaopopBeans.add(new QuxiaopopBean("信息填写错误，重新拍",0));
        quxiaopopBeans.add(new QuxiaopopBean("其他原因",0));


        page=1;
        grouporderlist.clear();
        showorderlistdata();
    }

    /**
     * Builds a fresh full-width popup on each call that lists quxiaopopBeans. Selecting a row
     * moves the single check to it and records its index in qixiaodian. The save button then sends
     * the order at position together with the chosen reason's text.
     */
    private void showquxiaopop(int position) {
        View popView = LayoutInflater.from(mActivity).inflate(R.layout.quxiaopop, null, false);
        quxiaopopRecharge = new CustomPopWindow.PopupWindowBuilder(mContext)
                .setView(popView)
                .size(ScreenUtil.getScreenWidth(mContext), RelativeLayout.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        RecyclerView quxiaopopRecy=popView.findViewById(R.id.quxiaopop_recy);
        QuxiaopopAdapter quxiaopopAdapter=new QuxiaopopAdapter(quxiaopopBeans);
        // Scrolling is turned off because the popup wraps its content height and shows all reasons
        // at once.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        quxiaopopRecy.setLayoutManager(linearLayoutManager);
        quxiaopopRecy.setAdapter(quxiaopopAdapter);
        quxiaopopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clears every flag before setting the chosen one, so only one reason is checked
                // at a time.
                for (int i=0;i<quxiaopopBeans.size();i++){
                    quxiaopopBeans.get(i).setCheck(0);
                }
                quxiaopopBeans.get(position).setCheck(1);
                qixiaodian = position;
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
        RoundTextView quxaiopopsave=popView.findViewById(R.id.quxaiopopsave);
        quxaiopopsave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the row the popup was opened for, captured from showquxiaopop's
                // parameter. The popup stays open until the server confirms the cancel.
                quxiaobaocun(grouporderlist.get(position).getId(),quxiaopopBeans.get(qixiaodian).getText());
            }
        });
        if (quxiaopopRecharge!=null){
            //显示PopupWindow
            quxiaopopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    /**
     * Posts the cancel with the order id and the reason text as remark. On code 1 it closes the
     * popup, resets the reasons to their defaults and reloads page 1. Otherwise the popup stays
     * open and the server's msg is shown.
     */
    private void quxiaobaocun(int id,String text) {
        EasyHttp.post("/api/groups_order/cancel")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token",""))
                .params("id",""+id)
                .params("remark",text)
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String s) {
                        try {
                            XiugaiinfoBean xiugaiinfoBean= FastJsonUtils.jsonToObject(s,XiugaiinfoBean.class);
                            if (xiugaiinfoBean.getCode()==1){
                                Toast.makeText(mContext,"订单取消成功",Toast.LENGTH_SHORT).show();
                                quxiaopopRecharge.dissmiss();
                                page=1;
                                grouporderlist.clear();
                                // New reason objects replace the old ones so that the next popup
                                // starts with the first reason checked again.
                                quxiaopopBeans.clear();
                                quxiaopopBeans.add(new QuxiaopopBean("我不想买了",1));
                                quxiaopopBeans.add(new QuxiaopopBean("信息填写错误，重新拍",0));
                                quxiaopopBeans.add(new QuxiaopopBean("其他原因",0));
                                qixiaodian = 0;
                                showorderlistdata();
                            }else {
                                Toast.makeText(mContext,xiugaiinfoBean.getMsg(),Toast.LENGTH_SHORT).show();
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
     * Posts the delete for one order id and reloads from page 1 on code 1. Other codes show the
     * server's msg, and a response that cannot be parsed shows a fixed failure toast.
     */
    private void deleteorder(int id) {
        EasyHttp.post("/api/groups_order/delete")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token",""))
                .params("id",""+id)
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String s) {
                        Log.d("dataaaa",s);
                        try {
                            OrdercheckBean ordercheckBean= FastJsonUtils.jsonToObject(s,OrdercheckBean.class);
                            if (ordercheckBean.getCode()==1){
                                Toast.makeText(mContext,"订单删除成功",Toast.LENGTH_SHORT).show();
                                page=1;
                                grouporderlist.clear();
                                showorderlistdata();
                            }else {
                                Toast.makeText(mContext,ordercheckBean.getMsg(),Toast.LENGTH_SHORT).show();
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
     * Requests the current page and appends its rows to grouporderlist. Callers must set page
     * first and, for page 1, clear the list. The first notify shows that cleared state before the
     * response arrives.
     */
    private void showorderlistdata() {
        grouporderAdapter.notifyDataSetChanged();
        // A page 1 load starts a new generation, while later pages reuse the current one. Example:
        // with reloadGen at 3, a load-more for page 2 takes gen 3. A refresh then makes reloadGen
        // 4, so the page 2 response is dropped instead of being added after the new page 1.
        final int gen=page==1?++reloadGen:reloadGen;
        EasyHttp.get("/api/groups_order/index")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token",""))
                .params("status","2")
                .params("page",""+page)
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String s) {
                        Log.d("dataaaa",s);
                        // Stale responses are ignored without changing page or the empty image.
                        if (gen!=reloadGen){
                            return;
                        }
                        try {
                            GrouporderBean grouporderBean= FastJsonUtils.jsonToObject(s,GrouporderBean.class);
                            // A null data or list throws here and is handled as a failed load. An
                            // empty page adds nothing, and the empty image shows only if the whole
                            // list is still empty.
                            grouporderlist.addAll(grouporderBean.getData().getList());
                            grouporderAdapter.notifyDataSetChanged();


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

    /**
     * Undoes the load-more increment so the failed page is requested again, never going below 1.
     * It also keeps the empty image in step with the rows already shown.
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
