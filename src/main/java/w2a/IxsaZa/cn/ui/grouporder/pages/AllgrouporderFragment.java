/*
 * Shows group-buy orders fetched with the saved token in a refreshable, paged list and runs the
 * row actions: cancel with a chosen reason, pay, confirm receipt and delete. Each write that the
 * server answers with code 1 resets page to 1, clears grouporderlist and refetches through
 * showorderlistdata, which appends each page's rows to the list the adapter draws. page and
 * reloadGen are shared by all these calls. reloadGen lets a page 1 load discard replies from older
 * loads, and page is rolled back when a page fails or comes back empty. The cancel popup keeps its
 * reasons in quxiaopopBeans and the picked index in qixiaodian.
 */
package w2a.IxsaZa.cn.ui.grouporder.pages;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class AllgrouporderFragment extends ToolbarFragment {


    @BindView(R.id.kong_img)
    ImageView kongImg;
    @BindView(R.id.allgrouporder_smart)
    SmartRefreshLayout allgrouporderSmart;
    @BindView(R.id.allgrouporderrecy)
    RecyclerView allgrouporderrecy;
    /**
     * Draws grouporderlist itself, so each change to that list must be followed by
     * notifyDataSetChanged before the RecyclerView lays out again.
     */
    GrouporderAdapter grouporderAdapter;
    /**
     * 1-based page to request. Load-more raises it before fetching, and a failed or empty page
     * lowers it again, so the next load-more asks for the same page.
     */
    int page = 1;
    /**
     * Bumped on every page 1 load so responses from older loads are ignored.
     */
    int reloadGen = 0;
    List<GrouporderBean.DataBean.ListBean> grouporderlist = new ArrayList<>();
    private CustomPopWindow quxiaopopRecharge;
    List<QuxiaopopBean> quxiaopopBeans = new ArrayList<>();
    /**
     * Index in quxiaopopBeans of the reason picked in the cancel popup; it starts at 0 to match
     * the first reason being created checked.
     */
    int qixiaodian = 0;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_allgrouporder;
    }

    @Override
    protected void initEventAndData() {
        // All list setup and the first page 1 fetch happen in initView; initRecyclerLayout does
        // nothing.
        initView();
        initRecyclerLayout();
    }

    private void initView() {
        grouporderAdapter = new GrouporderAdapter(grouporderlist);
        // Returning true keeps normal vertical scrolling for the order list; the popup's list
        // below returns false instead.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        allgrouporderrecy.setLayoutManager(linearLayoutManager);
        allgrouporderrecy.setAdapter(grouporderAdapter);
        grouporderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.grouporder_deleteorder:
                        deleteorder(grouporderlist.get(position).getId());

                        break;
                    case R.id.grouporder_dismissorder:
                        // Cancel only opens the reason popup; the request is sent when that
                        // popup's save button is tapped.
                        showquxiaopop(position);

                        break;
                    case R.id.grouporder_payorder:
                        // Pay opens the buy screen with jumpyemian set to grouporderlist and the
                        // order id, number and price as strings. The list is not refreshed here.
                        MyRouter.getInstance()
                                .withString("jumpyemian", "grouporderlist")
                                .withString("orderlistid", "" + grouporderlist.get(position).getId())
                                .withString("ordersn", grouporderlist.get(position).getOrderno())
                                .withString("orderlistprice", grouporderlist.get(position).getPrice())
                                .navigation(mContext, OrderRightBuyActivity.class, false);
                        break;
                    case R.id.grouporder_sureorder:
                        // On code 1 the list is cleared and refetched, otherwise the server's msg
                        // is shown. onError and a parse failure show a message and leave the list
                        // as it is.
                        EasyHttp.post("/api/groups_order/finish")
                                .baseUrl("https://api.shop.example/")
                                .headers("token", (String) SPUtil.get("token", ""))
                                .params("id", "" + grouporderlist.get(position).getId())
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
                                        Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_SHORT).show();
                                    }

                                    @Override
                                    public void onSuccess(String data) {
                                        try {
                                            SureshouhuoBean sureshouhuoBean = FastJsonUtils.jsonToObject(data, SureshouhuoBean.class);
                                            if (sureshouhuoBean.getCode() == 1) {
                                                Toast.makeText(mContext, "确认收货成功", Toast.LENGTH_SHORT).show();

                                                page = 1;
                                                grouporderlist.clear();
                                                // Resetting page before the fetch makes
                                                // showorderlistdata treat it as a page 1 load, which
                                                // bumps reloadGen and drops replies from loads still
                                                // in flight.
                                                showorderlistdata();

                                            } else {
                                                Toast.makeText(mContext, sureshouhuoBean.getMsg(), Toast.LENGTH_SHORT).show();

                                            }
                                        } catch (Exception e) {
                                            Toast.makeText(mContext, "确认收货失败", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                });
                        break;
                }
            }
        });


        allgrouporderSmart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: with pages 1 and 2 shown, page becomes 3 and page 3 is requested. If it
                // fails or returns no rows, the callback sets page back to 2.
                page++;
                showorderlistdata();


                // finishLoadMore runs right after the request starts, not when it returns, so the
                // footer closes before the new rows arrive.
                allgrouporderSmart.finishLoadMore();

            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Clearing and notifying before the fetch empties the list on screen at once, so
                // no drawn row refers to an entry that is gone.
                page = 1;
                grouporderlist.clear();
                grouporderAdapter.notifyDataSetChanged();
                showorderlistdata();


                allgrouporderSmart.finishRefresh();

            }
        });


        // The reasons are built with the first one checked, which matches qixiaodian's initial 0.
        quxiaopopBeans.clear();
        quxiaopopBeans.add(new QuxiaopopBean("我不想买了", 1));
        quxiaopopBeans.add(new QuxiaopopBean("信息填写错误，重新拍", 0));
        quxiaopopBeans.add(new QuxiaopopBean("其他原因", 0));


        //获取订单列表
        page = 1;
        grouporderlist.clear();
        showorderlistdata();


    }

    /**
     * Builds a new full-width popup at the bottom of the screen on each call, listing the cancel
     * reasons for the order at position. The shared reason list keeps its check marks between
     * popups until a cancel succeeds.
     */
    private void showquxiaopop(final int position) {
        LayoutInflater inflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popqixiaoview = inflater.inflate(R.layout.quxiaopop, null);
        quxiaopopRecharge = new CustomPopWindow.PopupWindowBuilder(mContext)
                .setView(popqixiaoview)
                .size(ScreenUtil.getScreenWidth(mContext), LinearLayout.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();

        RecyclerView recyclerView = popqixiaoview.findViewById(R.id.quxiaopop_recy);
        final QuxiaopopAdapter quxiaopopAdapter = new QuxiaopopAdapter(quxiaopopBeans);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                // The reason list inside the popup has vertical scrolling turned off.
                return false;
            }
        };
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(quxiaopopAdapter);
        quxiaopopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single choice: every reason is unchecked, then the tapped one is checked and its
                // index stored. Example: tapping the third row sets the checks to 0, 0, 1 and
                // qixiaodian to 2.
                for (int i = 0; i < quxiaopopBeans.size(); i++) {
                    quxiaopopBeans.get(i).setCheck(0);
                }
                quxiaopopBeans.get(position).setCheck(1);
                qixiaodian = position;
                quxiaopopAdapter.notifyDataSetChanged();
            }
        });


        ImageView quxiaoclose = popqixiaoview.findViewById(R.id.quxiaoclose);
        quxiaoclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Closing sends nothing and leaves the chosen reason as it was for the next popup.
                quxiaopopRecharge.dissmiss();
            }
        });


        RoundTextView quxaiopopsave = popqixiaoview.findViewById(R.id.quxaiopopsave);
        quxaiopopsave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Sends the id of the order this popup was opened for with the text of the picked
                // reason. The popup stays open until the request succeeds.
                quxiaobaocun(grouporderlist.get(position).getId(), quxiaopopBeans.get(qixiaodian).getText());
            }
        });


        if (quxiaopopRecharge != null) {
            //设置弹出位置
            quxiaopopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    /**
     * Posts a cancel for order id with remark as the reason text. Code 1 closes the popup, resets
     * the reasons and refetches page 1. Any other code toasts the server's msg, and an error or
     * parse failure toasts a message with the popup still open.
     */
    private void quxiaobaocun(int id, String remark) {
        EasyHttp.post("/api/groups_order/cancel")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .params("id", "" + id)
                .params("remark", remark)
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
                        Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String data) {
                        try {
                            XiugaiinfoBean xiugaiinfoBean = FastJsonUtils.jsonToObject(data, XiugaiinfoBean.class);
                            if (xiugaiinfoBean.getCode() == 1) {
                                Toast.makeText(mContext, "订单取消成功", Toast.LENGTH_SHORT).show();
                                quxiaopopRecharge.dissmiss();
                                page = 1;
                                grouporderlist.clear();
                                // Rebuilding the reasons restores the first one as checked for the
                                // next popup.
                                quxiaopopBeans.clear();
                                quxiaopopBeans.add(new QuxiaopopBean("我不想买了", 1));
                                quxiaopopBeans.add(new QuxiaopopBean("信息填写错误，重新拍", 0));
                                quxiaopopBeans.add(new QuxiaopopBean("其他原因", 0));
                                // keep the selected reason in step with the reset check marks
                                qixiaodian = 0;
                                showorderlistdata();

                            } else {
                                Toast.makeText(mContext, xiugaiinfoBean.getMsg(), Toast.LENGTH_SHORT).show();

                            }
                        } catch (Exception e) {
                            Toast.makeText(mContext, "订单取消失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }


    /**
     * Posts a delete for the given order id. Code 1 clears the list and refetches from page 1; any
     * other code, an error or a parse failure only shows a toast and keeps the list.
     */
    private void deleteorder(int id) {
        EasyHttp.post("/api/groups_order/delete")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .params("id", "" + id)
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
                        Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String data) {
                        Log.d("dataaaa", data);
                        try {
                            OrdercheckBean ordercheckBean = FastJsonUtils.jsonToObject(data, OrdercheckBean.class);
                            if (ordercheckBean.getCode() == 1) {
                                Toast.makeText(mContext, "订单删除成功", Toast.LENGTH_SHORT).show();

                                page = 1;
                                grouporderlist.clear();
                                showorderlistdata();
                            } else {
                                Toast.makeText(mContext, ordercheckBean.getMsg(), Toast.LENGTH_SHORT).show();

                            }
                        } catch (Exception e) {
                            Toast.makeText(mContext, "订单删除失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    //获取订单列表
    private void showorderlistdata() {
        // A page 1 load starts a new generation, while later pages reuse the current one. Example:
        // reloadGen is 4 and a page 2 load is pending; a refresh makes it 5, so the page 2 reply,
        // still holding 4, is dropped instead of being appended to the fresh list.
        final int gen = page == 1 ? ++reloadGen : reloadGen;
        EasyHttp.get("/api/groups_order/index")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .params("status", "0")
                .params("page", "" + page)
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
                        // A reply from a superseded generation is ignored, leaving page and the
                        // list to the newer load.
                        if (gen != reloadGen) {
                            return;
                        }
                        // Undoes the load-more bump so the next load-more retries the same page;
                        // page 1 stays at 1.
                        if (page > 1) {
                            page--;
                        }
                        grouporderAdapter.notifyDataSetChanged();
                        Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String data) {
                        Log.d("dataaaa", data);
                        if (gen != reloadGen) {
                            return;
                        }
                        // If parsing throws, nothing is added and the list and empty-state image
                        // are redrawn from the rows already held.
                        try {
                            GrouporderBean grouporderBean = FastJsonUtils.jsonToObject(data, GrouporderBean.class);
                            // Rows are appended, so every page 1 load needs the list cleared
                            // first, as each caller here does before calling.
                            grouporderlist.addAll(grouporderBean.getData().getList());
                            // An empty later page means no more rows; lowering page makes the next
                            // load-more ask for that page again. Example: an empty page 4 sets
                            // page back to 3.
                            if (grouporderBean.getData().getList().isEmpty() && page > 1) {
                                page--;
                            }
                            grouporderAdapter.notifyDataSetChanged();
                            // The empty-state image shows only when no rows are held at all.
                            if (grouporderlist.size() > 0) {
                                kongImg.setVisibility(View.GONE);
                            } else {
                                kongImg.setVisibility(View.VISIBLE);
                            }


                        } catch (Exception e) {
                            grouporderAdapter.notifyDataSetChanged();
                            kongImg.setVisibility(grouporderlist.size() > 0 ? View.GONE : View.VISIBLE);
                        }
                    }
                });


    }


    private void initRecyclerLayout() {

    }


    @Override
    protected void lazyLoad() {

    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        // This fragment supplies no toolbar builder.
        return null;
    }


}
