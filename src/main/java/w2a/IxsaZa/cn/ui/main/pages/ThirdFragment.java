/*
 * Shows a shopping page with a two-entry selector that switches between two paged product lists,
 * tuijian and changyong, each in its own pull-to-refresh panel. Setup, the reload button and each
 * hidden-to-shown change check the network, show either the netno or the netyes layout, register
 * for EventBus events, read the token and call showrenzheng. showrenzheng builds the three
 * adapters, wires click and refresh listeners and loads the first page of whichever list type
 * selects. getxihuandata and getchangyongdata each fetch one page with the current goodssort and
 * append it to the list the matching adapter shows. Sort taps, selector taps, refreshes and bus
 * events reset the page counter to 1 and clear the list before fetching, so page numbers and list
 * contents stay in step.
 */
package w2a.IxsaZa.cn.ui.main.pages;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.IxsaZa.baselibrary.common.router.MyRouter;
import com.IxsaZa.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.IxsaZa.baselibrary.utils.SPUtil;
import com.IxsaZa.baselibrary.utils.ToastUtil;
import com.IxsaZa.baselibrary.widget.BaseToolbar;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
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
import w2a.IxsaZa.cn.common.base.RefreshFragment;
import w2a.IxsaZa.cn.common.callback.MyCallBack;
import w2a.IxsaZa.cn.common.utils.AppUtils;
import w2a.IxsaZa.cn.common.utils.FastJsonUtils;
import w2a.IxsaZa.cn.common.utils.NetworkDetector;
import w2a.IxsaZa.cn.ui.goods.bean.CailikeBean;
import w2a.IxsaZa.cn.ui.goods.pages.GoodsDetailActivity;
import w2a.IxsaZa.cn.ui.main.adapter.ThredchangyongAdapter;
import w2a.IxsaZa.cn.ui.main.adapter.ThredtuijianAdapter;
import w2a.IxsaZa.cn.ui.main.adapter.ThredzuoAdapter;
import w2a.IxsaZa.cn.ui.main.bean.ThredchangyongBean;
import w2a.IxsaZa.cn.ui.main.bean.ThredzuoBean;
import w2a.IxsaZa.cn.ui.main.model.MainModel;
import w2a.IxsaZa.cn.ui.search.pages.SearchActivity;

/**
 * Overrides RefreshFragment's initEventAndData as its setup entry point; the view fields below are
 * filled by ButterKnife in onCreateView.
 */
public class ThirdFragment extends RefreshFragment {

    @BindView(R.id.third_search)
    RelativeLayout thirdSearch;

    @BindView(R.id.thirdkindzuo_recy)
    RecyclerView thirdkindzuoRecy;
    @BindView(R.id.thirdtuijian_recy)
    RecyclerView thirdtuijianRecy;
    @BindView(R.id.thirdchangyong_recy)
    RecyclerView thirdchangyongRecy;

    @BindView(R.id.third_jiagesort_lin)
    LinearLayout thirdJiagesortLin;
    @BindView(R.id.third_jiagesort_img)
    ImageView thirdJiagesortImg;
    @BindView(R.id.third_xiaoliangsort_lin)
    LinearLayout thirdXiaoliangsortLin;
    @BindView(R.id.third_xiaoliangsort_img)
    ImageView thirdXiaoliangsortImg;
    @BindView(R.id.thirdchangyong_rela)
    RelativeLayout thirdchangyongRela;
    @BindView(R.id.thirdtuijian_rela)
    RelativeLayout thirdtuijianRela;
    /**
     * Empty-state panel for the tuijian list; a fetch hides it at the start and shows it again
     * only if the list is still empty after a response.
     */
    @BindView(R.id.tuijiankong_img)
    RelativeLayout tuijiankongImg;
    @BindView(R.id.changyongkong_img)
    RelativeLayout changyongkongImg;
    @BindView(R.id.tuijian_smart)
    SmartRefreshLayout tuijianSmart;
    @BindView(R.id.changyong_smart)
    SmartRefreshLayout changyongSmart;
    /**
     * Reload button on the netno layout; tapping it reruns initView.
     */
    @BindView(R.id.chongxinjiazai)
    RoundTextView chongxinjiazai;
    /**
     * netno and netyes are shown one at a time, chosen by the NetworkDetector.detect result in
     * initView and onHiddenChanged.
     */
    @BindView(R.id.netno)
    LinearLayout netno;
    @BindView(R.id.netyes)
    LinearLayout netyes;
    /**
     * Rebuilt on every showrenzheng call; index 0 selects the tuijian panel and index 1 the
     * changyong panel in the selector click handler.
     */
    List<ThredzuoBean> thredzuoBeans;
    ThredzuoAdapter thredzuoAdapter;
    ThredtuijianAdapter thredtuijianAdapter;
    ThredchangyongAdapter thredchangyongAdapter;
    /**
     * Cleared and appended to in place, followed by notifyDataSetChanged on the adapter built from
     * it; item clicks read rows from here by position.
     */
    List<ThredchangyongBean.DataBean.ListBean> thredchangyongList = new ArrayList<>();
    List<CailikeBean.DataBean.ListBean> thredtuijianList = new ArrayList<>();//推荐
    int type = 0;//0推荐,1常用
    /**
     * Page counters start at 1; load-more raises them before the request, and a failed load-more
     * lowers them again.
     */
    int changyongpage = 1;
    int tuijianpage = 1;
    int xldian = 0;//0无点击效果1升2降
    /**
     * Uses the same 0/1/2 cycle as xldian; each sort tap zeroes the other counter, so at most one
     * of the two is nonzero.
     */
    int jgdian = 0;
    /**
     * Sent as the goodssort parameter by both fetches; "0" whenever neither sort is active.
     */
    String goodssort = "0";
    /**
     * Read from SPUtil with an empty-string default each time the network check passes, and sent
     * as the token header by both fetches.
     */
    private String token;


    /**
     * With no threadMode given, EventBus delivers this on the thread that posted the event; it
     * only runs while the fragment is registered.
     */
    @Subscribe
    public void onEventMainThread(MessageEvent messageEvent) {
        // Event types 4 and 120 reload page 1 of whichever list is visible, without the progress
        // dialog.
        if (messageEvent.thingtype == 4 || messageEvent.thingtype == 120) {
            if (type == 1) {
                changyongpage = 1;
                thredchangyongList.clear();
                thredchangyongAdapter.notifyDataSetChanged();
                getchangyongdata(false);
            } else {
                tuijianpage = 1;
                thredtuijianList.clear();
                thredtuijianAdapter.notifyDataSetChanged();
                getxihuandata(false);
            }
        }
        // Type 22 switches back to the tuijian panel and clears both lists; showrenzheng then
        // rebuilds the adapters and, because type is now 0, loads tuijian page 1.
        if (messageEvent.thingtype == 22) {
            type = 0;
            thirdtuijianRela.setVisibility(View.VISIBLE);
            thirdchangyongRela.setVisibility(View.GONE);
            thredchangyongList.clear();
            thredtuijianList.clear();
            showrenzheng();
        }
        // Type 2 reloads the visible list like types 4 and 120, except when joincar equals the
        // "常用清单页面" marker.
        if (messageEvent.thingtype == 2 && !"常用清单页面".equals(messageEvent.joincar)) {
            if (type == 1) {
                changyongpage = 1;
                thredchangyongList.clear();
                thredchangyongAdapter.notifyDataSetChanged();
                getchangyongdata(false);
            } else {
                tuijianpage = 1;
                thredtuijianList.clear();
                thredtuijianAdapter.notifyDataSetChanged();
                getxihuandata(false);
            }
        }
    }

    /**
     * Runs when the fragment is shown or hidden among its siblings; the work is done only when it
     * becomes visible, and any exception thrown during it is caught and dropped.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        try {
            if (!hidden) {
                Window window = mActivity.getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                // Paints the status bar white for this page each time it becomes visible.
                window.setStatusBarColor(Color.parseColor("#ffffff"));
            }
            if (!hidden) {
                // Without a network, only the toast and the netno layout appear, and no data is
                // requested.
                if (!NetworkDetector.detect(getActivity())) {
                    ToastUtil.s("网络未连接，请检查网络");
                    netyes.setVisibility(View.GONE);
                    netno.setVisibility(View.VISIBLE);

                } else {
                    netno.setVisibility(View.GONE);
                    netyes.setVisibility(View.VISIBLE);
                    // The isRegistered check keeps repeated shows from registering the same
                    // subscriber twice.
                    if (!EventBus.getDefault().isRegistered(this)) {
                        EventBus.getDefault().register(this);
                    }
                    token = (String) SPUtil.get("token", "");
                    int statusbar = AppUtils.getStatusBarHeight();
                    LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // setMargins takes pixels: with a 60 px status bar the search bar sits 80 px
                    // from the top, 32 px from the left and 40 px from the right.
                    layout.setMargins(32, statusbar + 20, 40, 0);
                    thirdSearch.setLayoutParams(layout);
                    showrenzheng();
                }
            }
        } catch (Exception e) {

        }

    }

    /**
     * Handles the search bar, the two sort toggles and the reload button.
     */
    @OnClick({R.id.third_search, R.id.third_jiagesort_lin, R.id.third_xiaoliangsort_lin,R.id.chongxinjiazai})
    public void onClick(View view) {
        // Taps that MainModel.isFastClick reports as too quick are ignored.
        if (MainModel.isFastClick()) {
            return;
        }


        switch (view.getId()) {
            case R.id.third_search:
                MyRouter.getInstance().navigation(mContext, SearchActivity.class, false);
                break;
            case R.id.third_jiagesort_lin:
                // Tapping the jiage sort puts the xiaoliang icon and counter back to neutral, so
                // only one sort shows as active.
                Glide.with(mContext).load(R.mipmap.paixu).into(thirdXiaoliangsortImg);
                xldian = 0;
                // Each tap moves jgdian 0→1→2→0, setting goodssort to "4" with sortup, then "3"
                // with sortdown, then back to "0" with paixu.
                if (jgdian == 0) {
                    goodssort = "4";
                    jgdian = 1;
                    Glide.with(mContext).load(R.mipmap.sortup).into(thirdJiagesortImg);
                } else if (jgdian == 1) {
                    jgdian = 2;
                    goodssort = "3";
                    Glide.with(mContext).load(R.mipmap.sortdown).into(thirdJiagesortImg);
                } else {
                    jgdian = 0;
                    goodssort = "0";
                    Glide.with(mContext).load(R.mipmap.paixu).into(thirdJiagesortImg);
                }
                // Only the visible list is reloaded from page 1, with the progress dialog; the
                // hidden list keeps its rows under the old goodssort.
                if (type == 0) {
                    Log.d("qqqqqqqqqqqqqqq", "555555555555");
                    thredtuijianList.clear();
                    tuijianpage = 1;
                    thredtuijianAdapter.notifyDataSetChanged();
                    getxihuandata(true);
                } else {
                    Log.d("qqqqqqqqqqqqqqq", "66666666666");
                    thredchangyongList.clear();
                    changyongpage = 1;
                    thredchangyongAdapter.notifyDataSetChanged();
                    getchangyongdata(true);
                }
                break;
            case R.id.third_xiaoliangsort_lin:
                Glide.with(mContext).load(R.mipmap.paixu).into(thirdJiagesortImg);
                jgdian = 0;
                // Same three-step cycle as the jiage sort: xldian 0→1→2→0 sets goodssort "2", "1",
                // then "0".
                if (xldian == 0) {
                    goodssort = "2";
                    xldian = 1;
                    Glide.with(mContext).load(R.mipmap.sortup).into(thirdXiaoliangsortImg);
                } else if (xldian == 1) {
                    goodssort = "1";
                    xldian = 2;
                    Glide.with(mContext).load(R.mipmap.sortdown).into(thirdXiaoliangsortImg);
                } else {
                    goodssort = "0";
                    xldian = 0;
                    Glide.with(mContext).load(R.mipmap.paixu).into(thirdXiaoliangsortImg);
                }
                if (type == 0) {
                    tuijianpage = 1;
                    thredtuijianList.clear();
                    thredtuijianAdapter.notifyDataSetChanged();
                    getxihuandata(true);
                } else {
                    changyongpage = 1;
                    thredchangyongList.clear();
                    thredchangyongAdapter.notifyDataSetChanged();
                    getchangyongdata(true);
                }
                break;
            case R.id.chongxinjiazai:
                initView();
                break;
        }
    }


    /**
     * initView must run first: it builds the adapters and starts the first load that the later
     * steps and every listener depend on.
     */
    @Override
    protected void initEventAndData() {
        initView();
        initListener();
        initData();
        initRecyclerLayout();
    }


    //网络图片和文本从新加载
    private void initView() {
        // Shared by first setup and the reload button, so a page opened offline can recover once
        // the network returns.
        if (!NetworkDetector.detect(getActivity())) {
            ToastUtil.s("网络未连接，请检查网络");
            netyes.setVisibility(View.GONE);
            netno.setVisibility(View.VISIBLE);

        } else {
            netno.setVisibility(View.GONE);
            netyes.setVisibility(View.VISIBLE);
            // Window.setStatusBarColor exists only from API 21 (LOLLIPOP), hence the version
            // check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = mActivity.getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.parseColor("#ffffff"));
            }
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
            token = (String) SPUtil.get("token", "");
            int statusbar = AppUtils.getStatusBarHeight();
            LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layout.setMargins(32, statusbar + 20, 40, 0);
            thirdSearch.setLayoutParams(layout);
            showrenzheng();
        }
    }

    /**
     * Rebuilds all three adapters and layout managers on each call and attaches fresh listeners,
     * then loads page 1 of the list selected by type.
     */
    private void showrenzheng() {
        thredzuoBeans = new ArrayList<>();
        // The second constructor argument is the selection flag that the selector click handler
        // updates with setXuan; the first entry starts selected.
        thredzuoBeans.add(new ThredzuoBean("为你推荐", 1));
        thredzuoBeans.add(new ThredzuoBean("常用清单", 0));
        thredzuoAdapter = new ThredzuoAdapter(thredzuoBeans);
        // canScrollVertically returns true unconditionally, so each list keeps scrolling inside
        // its panel.
        LinearLayoutManager mLayoutManager1 = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        mLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        thirdkindzuoRecy.setLayoutManager(mLayoutManager1);
        thirdkindzuoRecy.setAdapter(thredzuoAdapter);

        //推荐适配器和布局管理
        thredtuijianAdapter = new ThredtuijianAdapter(thredtuijianList, getActivity());
        LinearLayoutManager mLayoutManager2 = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        mLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        thirdtuijianRecy.setLayoutManager(mLayoutManager2);
        thirdtuijianRecy.setAdapter(thredtuijianAdapter);

        //常用适配器和布局管理
        thredchangyongAdapter = new ThredchangyongAdapter(thredchangyongList, getActivity());
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        thirdchangyongRecy.setLayoutManager(mLayoutManager);
        thirdchangyongRecy.setAdapter(thredchangyongAdapter);

        // Opens goods detail for the tapped tuijian row, passing "third" as gotype plus the row's
        // cart value and id.
        thredtuijianAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (MainModel.isFastClick()) {
                    return;
                }
                MyRouter.getInstance().withString("gotype", "third").withInt("cart", thredtuijianList.get(position).getCart()).withInt("goodsid", thredtuijianList.get(position).getId()).navigation(mContext, GoodsDetailActivity.class, false);
            }
        });
        thredchangyongAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (MainModel.isFastClick()) {
                    return;
                }
                // Changyong rows pass getGoodsid as goodsid, while tuijian rows pass getId.
                MyRouter.getInstance().withString("gotype", "third").withInt("cart", thredchangyongList.get(position).getCart()).withInt("goodsid", thredchangyongList.get(position).getGoodsid()).navigation(mContext, GoodsDetailActivity.class, false);
            }
        });
        //刷新
        changyongSmart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            // Load-more asks for the next page and appends it; the fetch supplies the page number
            // through changyongpage.
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {//加载
                changyongpage++;
                getchangyongdata(true);
                // The request is asynchronous, so the load-more spinner is closed right away
                // instead of waiting for the response.
                changyongSmart.finishLoadMore();

            }

            // Pull-to-refresh starts over at page 1 with an empty list; finishRefresh likewise
            // runs before the response arrives.
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                changyongpage = 1;
                thredchangyongList.clear();
                thredchangyongAdapter.notifyDataSetChanged();
                getchangyongdata(true);
                changyongSmart.finishRefresh();

            }
        });
        tuijianSmart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {//加载
                tuijianpage++;
                getxihuandata(true);
                tuijianSmart.finishLoadMore();

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                tuijianpage = 1;
                thredtuijianList.clear();
                thredtuijianAdapter.notifyDataSetChanged();
                getxihuandata(true);
                tuijianSmart.finishRefresh();

            }
        });
        // Selector taps switch panels and start the chosen list over under neutral sorting.
        thredzuoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Marks only the tapped entry as selected so the adapter highlights a single item.
                for (int i = 0; i < thredzuoBeans.size(); i++) {
                    if (position == i) {
                        thredzuoBeans.get(i).setXuan(1);
                    } else {
                        thredzuoBeans.get(i).setXuan(0);
                    }
                }
                // Both sort counters and icons go back to neutral so the new list is not fetched
                // with the previous list's sort.
                xldian = 0;
                jgdian = 0;
                goodssort = "0";
                Glide.with(mContext).load(R.mipmap.paixu).into(thirdJiagesortImg);
                Glide.with(mContext).load(R.mipmap.paixu).into(thirdXiaoliangsortImg);
                thredzuoAdapter.notifyDataSetChanged();
                if (position == 0) {
                    type = 0;
                    thirdtuijianRela.setVisibility(View.VISIBLE);
                    thirdchangyongRela.setVisibility(View.GONE);
                    tuijianpage = 1;
                    thredtuijianList.clear();
                    thredtuijianAdapter.notifyDataSetChanged();
                    getxihuandata(true);
                }
                if (position == 1) {
                    type = 1;
                    thirdtuijianRela.setVisibility(View.GONE);
                    thirdchangyongRela.setVisibility(View.VISIBLE);
                    changyongpage = 1;
                    thredchangyongList.clear();
                    thredchangyongAdapter.notifyDataSetChanged();
                    getchangyongdata(true);
                }
            }
        });
        // First load after building adapters: no progress dialog, and no notify is needed because
        // the adapters were just created from these lists.
        if (type == 1) {
            changyongpage = 1;
            thredchangyongList.clear();
            thredtuijianList.clear();
            getchangyongdata(false);
        } else {
            tuijianpage = 1;
            thredtuijianList.clear();
            getxihuandata(false);
        }

    }


    /**
     * Appends one page of recommended items to thredtuijianList. Callers that want a fresh list
     * must first clear it and set tuijianpage to 1. showProgress only decides whether the progress
     * dialog is shown.
     */
    private void getxihuandata(boolean showProgress) {
        // The empty placeholder stays hidden while the request runs. On error it is left hidden,
        // the list keeps its old rows and a failed load-more lowers tuijianpage again.
        final int reqPage = tuijianpage;
        tuijiankongImg.setVisibility(View.GONE);
        EasyHttp.get("/api/v11/goods/goodsFav")
                .baseUrl("https://api.shop.example/")
                .headers("token", token)
                .params("page", "" + tuijianpage)
                .params("goodssort", goodssort)
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)//是否同步请求
                .accessToken(true)//自动添加AccessToken返回 其他设置了accessToken请忽略
                .retryDelay(500)//超时重试的延迟时间
                .addInterceptor(new ReceivedCookiesInterceptor())//第一个请求拦截cookie 拦截并保持
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        if (showProgress) {
                            getBaseActivity().showProgressDialog();//显示加载
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        getBaseActivity().hideProgressDialog();//取消加载
                        if (reqPage > 1 && tuijianpage == reqPage) {
                            tuijianpage--;
                        }
                    }

                    @Override
                    public void onSuccess(String s) {
                        getBaseActivity().hideProgressDialog();//取消加载
                        try {
                            // If the response has no data object, getData() returns null and the
                            // resulting exception is handled by the catch below.
                            List<CailikeBean.DataBean.ListBean> items = FastJsonUtils.jsonToObject(s, CailikeBean.class).getData().getList();
                            if (items != null) {
                                thredtuijianList.addAll(items);
                            }
                            thredtuijianAdapter.notifyDataSetChanged();

                            if (thredtuijianList.size() > 0) {
                                tuijiankongImg.setVisibility(View.GONE);
                            } else {
                                tuijiankongImg.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception e) {
                            // On a parse failure, whatever rows are already loaded stay visible,
                            // and the empty panel appears only when there are none.
                            tuijiankongImg.setVisibility(thredtuijianList.size() > 0 ? View.GONE : View.VISIBLE);
                        }
                    }
                });
    }

    /**
     * Same flow as getxihuandata against the uselist endpoint, using changyongpage and
     * thredchangyongList, with MyCallBack as the callback base.
     */
    private void getchangyongdata(boolean showProgress) {
        changyongkongImg.setVisibility(View.GONE);
        // Captured so onError can tell whether the counter moved since this request began.
        final int reqPage = changyongpage;
        EasyHttp.get("/api/v11/goods/uselist")
                .baseUrl("https://api.shop.example/")
                .headers("token", token)
                .params("page", "" + changyongpage)
                .params("goodssort", goodssort)
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)//是否同步请求
                .accessToken(true)//自动添加AccessToken返回 其他设置了accessToken请忽略
                .retryDelay(500)//超时重试的延迟时间
                .addInterceptor(new ReceivedCookiesInterceptor())//第一个请求拦截cookie 拦截并保持
                .execute(new MyCallBack<String>(getActivity()) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        if (showProgress) {
                            getBaseActivity().showProgressDialog();//显示加载
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // MyCallBack's own error handling runs before the dialog is hidden and the
                        // page is rolled back.
                        super.onError(e);
                        getBaseActivity().hideProgressDialog();//取消加载
                        // Example: load-more raises changyongpage from 2 to 3 and the request
                        // fails, so the counter drops back to 2 and the next load-more asks for
                        // page 3 again; if another load-more already raised it to 4, no rollback
                        // happens.
                        if (reqPage > 1 && changyongpage == reqPage) {
                            changyongpage--;
                        }
                    }

                    @Override
                    public void onSuccess(String s) {
                        getBaseActivity().hideProgressDialog();//取消加载
                        try {
                            // A missing data object throws here and is handled by the catch; a
                            // null list adds nothing but still refreshes the adapter and the empty
                            // panel.
                            List<ThredchangyongBean.DataBean.ListBean> items = FastJsonUtils.jsonToObject(s, ThredchangyongBean.class).getData().getList();
                            if (items != null) {
                                thredchangyongList.addAll(items);
                            }

                            thredchangyongAdapter.notifyDataSetChanged();
                            if (thredchangyongList.size() > 0) {
                                changyongkongImg.setVisibility(View.GONE);
                            } else {
                                changyongkongImg.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception e) {
                            // Parse failures keep the existing rows; the empty panel shows only
                            // when the list is empty.
                            changyongkongImg.setVisibility(thredchangyongList.size() > 0 ? View.GONE : View.VISIBLE);
                        }
                    }
                });
    }

    //自动刷新
    private void initData() {
        // autoRefresh is inherited from RefreshFragment; it runs after initView has set up the
        // adapters and listeners.
        autoRefresh();
    }

    @Override
    protected int getLayoutId() {
        // Layout that holds every view bound above.
        return R.layout._fragment_third;
    }

    /**
     * Empty, so the base class's lazy-load hook does nothing here; loading starts from
     * initEventAndData and onHiddenChanged.
     */
    @Override
    protected void lazyLoad() {

    }

    @Override
    public void loadData() {

    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        // Returns null instead of configuring the builder it receives; the layout provides its own
        // search bar at the top.
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields and @OnClick handler to the view built by the base class; the
        // unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView, after the base class has torn
        // down its view.
        unbinder.unbind();
    }


    /**
     * Empty; initEventAndData calls it between initView and initData, but the listeners are
     * attached in showrenzheng.
     */
    private void initListener() {
    }

    /**
     * Empty; initEventAndData calls it last, and the layout managers are set in showrenzheng.
     */
    private void initRecyclerLayout() {
    }

}
