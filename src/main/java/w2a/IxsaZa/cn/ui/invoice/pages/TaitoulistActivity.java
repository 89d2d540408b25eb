/*
 * Shows a paged list of invoice titles loaded from the server, with pull-to-refresh, load-more,
 * swipe-to-delete and an edit button per row, and switches between a list panel and an empty
 * panel. taitouBeanList is the single list behind the adapter: onResume and pull-to-refresh clear
 * it and request page 1, load-more requests the next page, and each response appends to it.
 * requestGen tags every reset so that a late response from an older reset is dropped instead of
 * appended. shanchu deletes one record on the server and removes its row only when the reply
 * reports success.
 */
package w2a.IxsaZa.cn.ui.invoice.pages;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.IxsaZa.baselibrary.common.router.MyRouter;
import com.IxsaZa.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.IxsaZa.baselibrary.utils.SPUtil;
import com.IxsaZa.baselibrary.utils.ScreenUtil;
import com.IxsaZa.baselibrary.utils.ToastUtil;
import com.IxsaZa.baselibrary.widget.BaseToolbar;
import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.flyco.roundview.RoundRelativeLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.base.ToolbarActivity;
import w2a.IxsaZa.cn.common.callback.MyCallBack;
import w2a.IxsaZa.cn.common.utils.FastJsonUtils;
import w2a.IxsaZa.cn.ui.bean.BaseBean;
import w2a.IxsaZa.cn.ui.invoice.adapter.TaitouAapter;
import w2a.IxsaZa.cn.ui.invoice.bean.TaitouBean;
import w2a.IxsaZa.cn.ui.main.model.MainModel;
import w2a.IxsaZa.cn.ui.main.view.MySwipeMenuListView;

/**
 * 可以查看  或者新增发票抬头的界面
 */
public class TaitoulistActivity extends ToolbarActivity {

    @BindView(R.id.taitoulist_recy)
    MySwipeMenuListView taitoulistRecy;
    /**
     * listsRound and kongRound both open NewtaitouActivity with no extras; the visibility toggles
     * below keep exactly one of them shown.
     */
    @BindView(R.id.lists_round)
    RoundRelativeLayout listsRound;
    @BindView(R.id.kong_round)
    RoundRelativeLayout kongRound;

    /**
     * Read from shared preferences in initView with an empty-string default and sent as the
     * "token" header on both the list and delete requests.
     */
    private String token;
    @BindView(R.id.invoicetaitou_smart)
    SmartRefreshLayout invoicetaitouSmart;
    @Override
    //设置自定义的toolBar
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder build) {
        return build.setTitle("发票抬头");
    }

    @OnClick({R.id.lists_round,R.id.kong_round})
    public void onClick(View v) {
        // Drops repeated taps so a double tap does not open NewtaitouActivity twice.
        if (MainModel.isFastClick()) {
            return;
        }
        switch (v.getId()) {

            case R.id.lists_round:
            case R.id.kong_round:
                // No extras are passed, unlike the edit path, which sends fapiaoid and jumptype.
                MyRouter.getInstance().navigation(getContext(), NewtaitouActivity.class,false);
                break;

        }
    }

    @Override
    protected void initParam(Bundle savedInstanceState) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_taitoulist;
    }

    TaitouAapter taitouAapter;
    /**
     * Backing list handed to the adapter by reference; it is only mutated in place, never
     * reassigned, so every change must be followed by notifyDataSetChanged.
     */
    List<TaitouBean.DataBean.ListBean> taitouBeanList = new ArrayList<>();

    @Override
    protected void initView() {
        token = (String) SPUtil.get("token", "");

        // The adapter is built only once, so a repeated initView does not replace it or lose its
        // list reference.
        if (taitouAapter == null) {
            taitouAapter = new TaitouAapter(getContext(), taitouBeanList, new TaitouAapter.MyClickListener() {
                @Override
                public void clickListener(View v) {
                    // Fast clicks fall into the empty branch and are ignored; the edit button's
                    // tag holds the row index, used to look up that row's id and type.
                    if (MainModel.isFastClick()) {

                    } else if (v.getId() == R.id.bianji) {
                        //跳转到编辑的界面
                        MyRouter.getInstance().withInt("fapiaoid", taitouBeanList.get((Integer) v.getTag()).getId())
                                .withInt("jumptype",taitouBeanList.get((Integer) v.getTag()).getType())
                                .navigation(getContext(), NewtaitouActivity.class,false);
                    }
                }
            });
            taitoulistRecy.setAdapter(taitouAapter);
            taitoulistRecy.setDividerHeight(ScreenUtil.dip2px(getContext(), 12));
        }

        //下拉刷新组件
       invoicetaitouSmart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
           @Override
           public void onLoadMore(RefreshLayout refreshLayout) {
               //加载更多的请求
               page++;
               // page is raised before the request; if the request fails, the error or parse path
               // lowers it again so the same page is retried next time.
               gettaitoulist();

               // Stops the footer spinner as soon as the asynchronous request starts; the progress
               // dialog shown by gettaitoulist covers the wait.
               invoicetaitouSmart.finishLoadMore();
           }

           @Override
           public void onRefresh(RefreshLayout refreshLayout) {
               //刷新列表的请求
               page = 1;
               // Rows are cleared before page 1 is requested so the new results are not appended
               // after stale ones.
               taitouBeanList.clear();
               taitouAapter.notifyDataSetChanged();
               gettaitoulist();

               invoicetaitouSmart.finishRefresh();
           }
       });

        // 侧滑删除的函数实现
        SwipeMenuCreator creator = new SwipeMenuCreator() {
            @Override
            public void create(SwipeMenu menu) {
                // Each row gets one menu item, so index 0 in the click listener below is always
                // this delete item.
                SwipeMenuItem openItem = new SwipeMenuItem(getActivity().getApplicationContext());
                openItem.setBackground(new ColorDrawable(Color.parseColor("#fbfbfa")));
                openItem.setWidth(ScreenUtil.dip2px(getContext(), 70));
                openItem.setIcon(R.mipmap.fapiaoshanchu);
                openItem.setTitleSize(15);
                openItem.setTitleColor(Color.WHITE);
                menu.addMenuItem(openItem);
            }
        };

        taitoulistRecy.setMenuCreator(creator);
        taitoulistRecy.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
                // position indexes taitouBeanList directly, because the adapter displays exactly
                // that list.
                TaitouBean.DataBean.ListBean bean = taitouBeanList.get(position);
                switch (index) {
                    case 0:
                        shanchu(position,"" + bean.getId());
                        break;
                }
                // Returning false lets SwipeMenuListView close the swiped menu after the click.
                return false;
            }
        });

    }

    /**
     * One-based page number sent with each list request.
     */
    int page = 1;
    /**
     * Raised on every page-1 request; each request keeps its own copy. Example: onResume starts
     * gen 3, a pull-to-refresh starts gen 4, then gen 3's reply arrives and is discarded.
     */
    int requestGen = 0;
    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 on every resume, so changes made in NewtaitouActivity show up on
        // return.
        page = 1;
        taitouBeanList.clear();
        if (taitouAapter != null) {
            taitouAapter.notifyDataSetChanged();
        }
        gettaitoulist();
    }

    //删除的方法实现
    private void shanchu(int position,String id) {
        // The id is captured when the swipe is clicked, and the row with that id is removed only
        // after the server confirms.
        EasyHttp.post("/api/v3/invoice/deletename")
                .baseUrl("https://api.invoice.example/")
                .headers("token", token)
                .params("id", id)
                .writeTimeOut(30000L)
                .readTimeOut(30000L)
                .connectTimeout(30000L)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    // On failure the list is left unchanged and only a toast is shown.
                    @Override
                    public void onError(ApiException e) {
                        ToastUtil.s("删除失败");
                        Log.d("dataaaa222",e.getMessage());
                    }
                    @Override
                    public void onSuccess(String s) {
                        Log.d("dataaaa","xxxxxxxxxxx"+s);
                        try {
                            BaseBean baseBean = FastJsonUtils.jsonToObject(s, BaseBean.class);
                            // Code 1 means the server deleted the record; any other code shows the
                            // server's message and keeps the row.
                            if (baseBean.getCode() == 1) {
                                Toast.makeText(TaitoulistActivity.this,baseBean.getMsg(), Toast.LENGTH_SHORT).show();
                                // The row is found by id rather than by the swiped position
                                // because a reload may have reordered or replaced the list while
                                // the request ran; if no row matches, nothing is removed.
                                for (int i = 0; i < taitouBeanList.size(); i++) {
                                    if (id.equals("" + taitouBeanList.get(i).getId())) {
                                        taitouBeanList.remove(i);
                                        break;
                                    }
                                }
                                taitouAapter.notifyDataSetChanged();
                                // Only the delete path can empty a filled list, so it switches to
                                // the empty panel here; gettaitoulist handles both directions.
                                if (taitouBeanList.isEmpty()) {
                                    listsRound.setVisibility(View.GONE);
                                    kongRound.setVisibility(View.VISIBLE);
                                }
                            } else {
                                ToastUtil.s(baseBean.getMsg());
                            }
                        } catch (Exception e) {
                            // A reply that fails to parse is only logged; the row stays.
                            Log.d("dataaaa4444",e.getMessage());
                        }
                    }
                });
    }

    //列表的请求实现
    private void gettaitoulist() {
        // Only resets start a new generation; load-more pages keep the current one, so they are
        // accepted unless a reset has happened since.
        if (page == 1) {
            requestGen++;
        }
        // Captured per request and compared with requestGen when the reply arrives.
        final int gen = requestGen;
        getBaseActivity().showProgressDialog();
        EasyHttp.get("/api/v3/invoice/namelist")
                .baseUrl("https://api.invoice.example/")
                .headers("token", token)
                .params("page", page + "")
                .writeTimeOut(30000L)
                .readTimeOut(30000L)
                .connectTimeout(30000L)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new MyCallBack<String>(getActivity()) {

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        getBaseActivity().hideProgressDialog();
                        // Undoes the load-more increment only for the current generation. Example:
                        // a failed page 3 sets page back to 2, so the next load-more asks for 3
                        // again.
                        if (gen == requestGen && page > 1) {
                            page--;
                        }
                    }
                    @Override
                    public void onSuccess(String s) {
                        getBaseActivity().hideProgressDialog();
                        Log.d("dataaaa",s);
                        // The dialog is still hidden for a stale reply, but its rows are not added
                        // to the list of a newer reset.
                        if (gen != requestGen) {
                            return;
                        }
                        try {
                            TaitouBean taitouBean = FastJsonUtils.jsonToObject(s, TaitouBean.class);
                            List<TaitouBean.DataBean.ListBean> list = taitouBean.getData().getList();
                               // Each page is appended, so after pages 1 and 2 the list holds both
                               // pages in order.
                               taitouBeanList.addAll(list);
                                taitouAapter.notifyDataSetChanged();
                            // Empty panel when nothing has loaded, list panel otherwise.
                            if (taitouBeanList.size() > 0) {
                                listsRound.setVisibility(View.VISIBLE);
                                kongRound.setVisibility(View.GONE);
                            } else {
                                listsRound.setVisibility(View.GONE);
                                kongRound.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception e) {
                            // A parse failure also rolls back the page so the same page is
                            // requested again.
                            if (page > 1) {
                                page--;
                            }
                            ToastUtil.s("加载失败");
                        }
                    }
                });
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    /**
     * 绑定 ButterKnife 视图
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views; until this
        // runs those fields are null.
        ButterKnife.bind(this);
    }
}
