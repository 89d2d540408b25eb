package w2a.IxsaZa.cn.ui.main.pages;

import android.Manifest;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.IxsaZa.baselibrary.common.router.MyRouter;
import com.IxsaZa.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.IxsaZa.baselibrary.utils.SPUtil;
import com.IxsaZa.baselibrary.utils.ScreenUtil;
import com.IxsaZa.baselibrary.utils.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.roundview.RoundTextView;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.hjq.permissions.XXPermissions;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import me.samlss.broccoli.Broccoli;

import org.greenrobot.eventbus.EventBus;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.base.ToolbarFragment;
import w2a.IxsaZa.cn.common.utils.AppUtils;
import w2a.IxsaZa.cn.common.utils.FastJsonUtils;
import w2a.IxsaZa.cn.common.utils.NetworkDetector;
import w2a.IxsaZa.cn.ui.goods.pages.GoodsDetailActivity;
import w2a.IxsaZa.cn.ui.main.adapter.FirstHotAdapter;
import w2a.IxsaZa.cn.ui.main.adapter.Firstlvadapter;
import w2a.IxsaZa.cn.ui.main.adapter.KapianAdapter;
import w2a.IxsaZa.cn.ui.main.adapter.NewyureAdapter;
import w2a.IxsaZa.cn.ui.main.adapter.XInrencouponAdapter;
import w2a.IxsaZa.cn.ui.main.adapter.XinrengoodsAdapter;
import w2a.IxsaZa.cn.ui.main.adapter.YushougoodsAdapter;
import w2a.IxsaZa.cn.ui.main.bean.FirstGoodskindziBean;
import w2a.IxsaZa.cn.ui.main.bean.FirstdowngoodsBean;
import w2a.IxsaZa.cn.ui.main.bean.FirstlvBean;
import w2a.IxsaZa.cn.ui.main.bean.FirstpageBean;
import w2a.IxsaZa.cn.ui.main.bean.GDguigeBean;
import w2a.IxsaZa.cn.ui.main.bean.KillgoodsBean;
import w2a.IxsaZa.cn.ui.main.bean.KilltimeselectBean;
import w2a.IxsaZa.cn.ui.main.bean.RenqiBean;
import w2a.IxsaZa.cn.ui.main.bean.TiyanBean;
import w2a.IxsaZa.cn.ui.main.model.MainModel;
import w2a.IxsaZa.cn.ui.search.bean.Hotsearchbean;
import w2a.IxsaZa.cn.ui.start.pages.LoginActivity;
import w2a.IxsaZa.cn.ui.store.pages.StoreAuthenticationActivity;

/**
 * 首页
 */
public class FirstFragment extends ToolbarFragment {


    @BindView(R.id.rl_float_search)
    RelativeLayout rlFloatSearch;
    @BindView(R.id.tiyan_rela)
    RelativeLayout tiyanRela;
    @BindView(R.id.tiyantv)
    TextView tiyantv;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    @BindView(R.id.firstpage_address)
    TextView firstpageAddress;
    @BindView(R.id.renzheng_rd)
    RoundTextView renzhengRd;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.shouye_banner)
    Banner shouyeBanner;
    @BindView(R.id.zhongtu)
    ImageView zhongtu;

    @BindView(R.id.first_lv_recy)
    RecyclerView firstLvRecy;
    @BindView(R.id.kapian_recy)
    RecyclerView kapianRecy;
    @BindView(R.id.xinrengoods_recy)
    RecyclerView xinrengoodsRecy;
    @BindView(R.id.xinrencoupon_recy)
    RecyclerView xinrencouponRecy;
    @BindView(R.id.xinyure_recy)
    RecyclerView xinyureRecy;
    @BindView(R.id.firstrelasousuo)
    RelativeLayout firstrelasousuo;
    @BindView(R.id.main_line)
    View mainLine;

    List<FirstpageBean.DataBean.CatBean> firstkapianBean = new ArrayList<>();
    List<FirstlvBean> firstlvBeans = new ArrayList<>();
    List<KillgoodsBean.DataBean.ListBean> firstXianshiBeans = new ArrayList<>();
    List<FirstGoodskindziBean> firstkindyiBeans = new ArrayList<>();
    List<GDguigeBean> gDguigeBeans = new ArrayList<>();

    List<FirstpageBean.DataBean.NewTry1Bean.NewerTryBean.GoodsBean> xinrengoodslist = new ArrayList<>();
    List<FirstpageBean.DataBean.NewTry1Bean.CouponBean.ListBean> xinrencouponlist = new ArrayList<>();

    Firstlvadapter firstlvadapter;

    private ArrayList<FirstdowngoodsBean.DataBean.ListBean> dataList = new ArrayList<>();
    private SimpleDateFormat format;
    KapianAdapter kapianAdapter;
    XinrengoodsAdapter xinrengoodsAdapter;
    XInrencouponAdapter xInrencouponAdapter;
    NewyureAdapter newyureAdapter;
    FirstHotAdapter firstHotAdapter;
    private ArrayList<RenqiBean.DataBean.ListBean> rankingList = new ArrayList<>();

    private List<FirstpageBean.DataBean.PresaleBean.ListBean> presalelist = new ArrayList<>();
    private YushougoodsAdapter yushougoodsAdapter;
    List<KilltimeselectBean> killtimeselectBeanList = new ArrayList<>();
    /**
     * Both values are seconds, as daojishi scales their difference by 1000.
     */
    private long killhour = 0;
    private long nowtime = -1;
    private int huadong;
    Broccoli broccoli;//骨架布局
    String app_nav_bgcolor = "";
    List<String> hotlist = new ArrayList<>();
    @BindView(R.id.yushou_recy)
    RecyclerView yushouRecy;

    //每日商品页码
    int meiripage = 1;
    int num = 0;
    int tanid = 0;

    List<String> permissions = new ArrayList<>();
    List<FirstpageBean.DataBean.NewPresellBean.GoodssBean> presellBeanList = new ArrayList<>();

    private void initView() {
        // A missing or blank "tanflag" is stored as "0", so later reads always find a value.
        String tanflag = (String) SPUtil.get("tanflag", "");
        if (tanflag.trim().equals("") || tanflag == null) {
            SPUtil.put("tanflag", "0");
        }
        broccoli = new Broccoli();
        broccoli.show();


        app_nav_bgcolor = "#37860B";
        if (app_nav_bgcolor.trim().length() > 0) {
            rlFloatSearch.setBackgroundColor(Color.parseColor(app_nav_bgcolor));
        } else {
            rlFloatSearch.setBackgroundColor(Color.parseColor("#37860B"));
        }


        // The window now draws under the status bar, which is why several views below are pushed
        // down by statusBarHeight.
        mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        if (!NetworkDetector.detect(getActivity())) {
            ToastUtil.s("网络未连接，请检查网络");
        }

        // EventBus rejects registering the same subscriber twice, so initView must run only once
        // for each registration.
        EventBus.getDefault().register(this);
        format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        //---------------------------------------------------------地址---------------------------------------------------------
        //手机状态栏高度
        int statusBarHeight = AppUtils.getStatusBarHeight();

        permissions.clear();
        permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
        // Location is read only if both location permissions are already granted; nothing is
        // requested here.
        if (XXPermissions.isGranted(getContext(), permissions)) {
            getlatlng();
        }

        RelativeLayout.LayoutParams firstpageAddressparams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The side margins are 32 raw pixels. The top margin is 50dp plus the status bar, so the
        // address sits under the floating search bar.
        firstpageAddressparams.setMargins(32, ScreenUtil.dip2px(getContext(), 50) + statusBarHeight, 32, 0);
        firstpageAddress.setLayoutParams(firstpageAddressparams);

        RelativeLayout.LayoutParams firstrelasousuoparams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        firstrelasousuoparams.setMargins(0, statusBarHeight, 0, 0);
        rlFloatSearch.setLayoutParams(firstrelasousuoparams);

        LinearLayout.LayoutParams firstlayoutparams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        firstlayoutparams.setMargins(0, statusBarHeight, 0, 0);
        firstrelasousuo.setLayoutParams(firstlayoutparams);

        String addressname = (String) SPUtil.get("selectaddress", "");
        if (addressname.length() > 0) {
            firstpageAddress.setVisibility(View.VISIBLE);
            firstpageAddress.setText(addressname);
        } else {
            firstpageAddress.setVisibility(View.GONE);
        }

        String toke = (String) SPUtil.get("token", "");
        if (toke.length() > 0) {
            // Both login states give the toolbar the same height: the status bar plus 44dp.
            CollapsingToolbarLayout.LayoutParams layoutParams = (CollapsingToolbarLayout.LayoutParams) toolbar.getLayoutParams();
            layoutParams.height = statusBarHeight + ScreenUtil.dip2px(getContext(), 44);
            toolbar.setLayoutParams(layoutParams);
        } else {
            CollapsingToolbarLayout.LayoutParams layoutParams = (CollapsingToolbarLayout.LayoutParams) toolbar.getLayoutParams();
            layoutParams.height = statusBarHeight + ScreenUtil.dip2px(getContext(), 44);
            toolbar.setLayoutParams(layoutParams);
        }

        // The adapters below are built over these same list objects. The lists are cleared in
        // place and must never be reassigned, or the adapters would keep showing stale data.
        rankingList.clear();
        dataList.clear();
        gDguigeBeans.clear();
        firstkapianBean.clear();
        firstXianshiBeans.clear();
        firstlvBeans.clear();
        firstkindyiBeans.clear();
        killtimeselectBeanList.clear();

        //---------------------------------------------------------中图---------------------------------------------------------
        RelativeLayout.LayoutParams zhongtuparams = (RelativeLayout.LayoutParams) zhongtu.getLayoutParams();
        // The width is the screen width minus 20dp, and the height is 28% of that width. For
        // example, a 1080 px screen at density 3 gives 1080 − 60 = 1020 px wide and (int)(1020 ×
        // 0.28) = 285 px high.
        zhongtuparams.width = ScreenUtil.getScreenWidth(getContext()) - ScreenUtil.dip2px(getContext(), 20);
        zhongtuparams.height = (int) ((ScreenUtil.getScreenWidth(getContext()) - ScreenUtil.dip2px(getContext(), 20)) * 0.28);
        zhongtu.setLayoutParams(zhongtuparams);

        //---------------------------------------------------------banner---------------------------------------------------------
        LinearLayout.LayoutParams shouyebanneraprams = (LinearLayout.LayoutParams) shouyeBanner.getLayoutParams();
        // The same 20dp inset and 0.28 ratio as the middle image, so the banner and the image line
        // up.
        shouyebanneraprams.width = ScreenUtil.getScreenWidth(getContext()) - ScreenUtil.dip2px(getContext(), 20);
        shouyebanneraprams.height = (int) ((ScreenUtil.getScreenWidth(getContext()) - ScreenUtil.dip2px(getContext(), 20)) * 0.28);
        shouyeBanner.setLayoutParams(shouyebanneraprams);
        //---------------------------------------------------------预购商品---------------------------------------------------------
        yushougoodsAdapter = new YushougoodsAdapter(presalelist);
        LinearLayoutManager yushoulvlayoutManager = new LinearLayoutManager(getContext());
        yushoulvlayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        yushouRecy.setLayoutManager(yushoulvlayoutManager);
        yushouRecy.setAdapter(yushougoodsAdapter);

        yushougoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (MainModel.isFastClick()) {
                    return;
                }
                String token = (String) SPUtil.get("token", "");
                // An empty token counts as logged out. The token is reset to "" and the login
                // screen is opened instead of the presale page.
                if (token.length() > 0) {
                    String hwviplink = "https://api.shop.example/mall/#/presalelist?id=3";

                    MyRouter.getInstance()
                            .withString("token", token)
                            .withString("link", hwviplink)
                            .navigation(getContext(), HangyeActivity.class, false);
                } else {
                    SPUtil.put("token", "");
                    MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                }
            }
        });

        //---------------------------------------------------------圆图标---------------------------------------------------------
        firstlvadapter = new Firstlvadapter(firstlvBeans);
        // A one-span grid laid out horizontally puts every icon in a single row, and refusing
        // horizontal scroll keeps that row fixed.
        GridLayoutManager firstpagelvlayoutManager = new GridLayoutManager(mContext, 1) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        // RecyclerView禁止横向滑动
        firstpagelvlayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        firstLvRecy.setLayoutManager(firstpagelvlayoutManager);
        firstLvRecy.setAdapter(firstlvadapter);

        //---------------------------------------------------------新人专享商品---------------------------------------------------------
        xinrengoodsAdapter = new XinrengoodsAdapter(xinrengoodslist, getContext());
        LinearLayoutManager xinrenhorizontalLayoutManager = new LinearLayoutManager(getContext());
        xinrenhorizontalLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        xinrengoodsRecy.setLayoutManager(xinrenhorizontalLayoutManager);
        xinrengoodsRecy.setAdapter(xinrengoodsAdapter);

        xinrengoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (MainModel.isFastClick()) {
                    return;
                }
                // The position indexes xinrengoodslist directly, so that list must stay the
                // adapter's own data.
                MyRouter.getInstance().withInt("goodsid", xinrengoodslist.get(position).getId()).navigation(mContext, GoodsDetailActivity.class, false);
            }
        });

        //---------------------------------------------------------新人优惠券---------------------------------------------------------
        xInrencouponAdapter = new XInrencouponAdapter(xinrencouponlist);
        LinearLayoutManager xinrencouponhorizontalLayoutManager = new LinearLayoutManager(getContext());
        xinrencouponhorizontalLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        xinrencouponRecy.setLayoutManager(xinrencouponhorizontalLayoutManager);
        xinrencouponRecy.setAdapter(xInrencouponAdapter);

        //---------------------------------------------------------卡片---------------------------------------------------------
        kapianAdapter = new KapianAdapter(firstkapianBean);
        GridLayoutManager firstpagegridlayoutManager = new GridLayoutManager(mContext, 2);
        firstpagegridlayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        kapianRecy.setLayoutManager(firstpagegridlayoutManager);
        kapianRecy.setAdapter(kapianAdapter);
        kapianAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (MainModel.isFastClick()) {
                    return;
                }
                // Event code 1 carries the tapped card's id. The card list is cleared on refresh,
                // so a tap during reload can hit an empty list.
                EventBus.getDefault().post(new MessageEvent(1, firstkapianBean.get(position).getId()));
            }
        });

        //---------------------------------------------------------新人预热商品---------------------------------------------------------
        newyureAdapter = new NewyureAdapter(presellBeanList, getContext());
        // Horizontal scrolling is forced on for the new-user warm-up row, unlike the fixed icon
        // row above.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollHorizontally() {
                return true;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        xinyureRecy.setLayoutManager(linearLayoutManager);
        xinyureRecy.setAdapter(newyureAdapter);
        newyureAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (MainModel.isFastClick()) {
                    return;
                }
                // Both the goods id and the option id are passed so the detail page opens on the
                // same variant shown in the row.
                MyRouter.getInstance()
                        .withInt("goodsid", presellBeanList.get(position).getGoods_id())
                        .withInt("optionid", presellBeanList.get(position).getOptionid())
                        .navigation(mContext, GoodsDetailActivity.class, false);
            }
        });

        //---------------------------------------------------------首页请求---------------------------------------------------------
        showshouyedata();

        //首页其他商品请求
        showindexdata();

        kapianhuadong();

        initRecyclerLayout();

        // The daily goods paging restarts at page 1 with an empty list so the first page is not
        // appended to old items.
        meiripage = 1;//每日商品第一页
        dataList.clear();
        showshangxindata();

        //获得地图数据
        showditudata();

        showsoudata();//热门搜索
        showmessagedata();


        //体验店
        showtiyan();

        //刷新
        refresh.setEnableLoadMore(false);
        MaterialHeader materialHeader = new MaterialHeader(getContext());
        refresh.setRefreshHeader(materialHeader);
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // 刷新回调
                refreshLayout.finishRefresh();

                // Refresh clears only these lists and does not reload the daily goods or the store
                // notice, which keep their earlier data.
                rankingList.clear();
                gDguigeBeans.clear();
                firstkapianBean.clear();
                firstXianshiBeans.clear();
                killtimeselectBeanList.clear();
                tanid = 0;
                num = 0;
                FrameLayout.LayoutParams firstmodels = new FrameLayout.LayoutParams
                        (ScreenUtil.dip2px(getContext(), 20), ScreenUtil.dip2px(getContext(), 3));

                // The 20dp × 3dp indicator line is rebuilt with a left margin of −huadong.
                firstmodels.setMargins(-huadong, 0, 0, 0);
                mainLine.setLayoutParams(firstmodels);

                //首页第一个接口
                showshouyedata();

                //首页其他商品请求
                showindexdata();
                kapianhuadong();

                showditudata();
                showsoudata();//热门搜索
                showmessagedata();
            }
        });
    }


    /**
     * 体验店
     */
    private void showtiyan() {
        // Failures are ignored. The store notice simply stays hidden when the request or parsing
        // fails.
        EasyHttp.get("/api/v1/mem_store/quickStoreLog")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .writeTimeOut(30 * 1000)//局部定义写入超时时间
                .readTimeOut(30 * 1000)//局部定义读取超时时间
                .connectTimeout(30 * 1000)//局部定义连接超时时间
                .syncRequest(false)//是否同步请求
                .accessToken(true)//开启自动刷新Token功能(super.baseUrl()存在时生效)
                .retryDelay(500)//设置每次重试休眠的时间(500ms)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(String response) {
                        // Any parse error or missing data field drops the response silently,
                        // leaving the views unchanged.
                        try {
                            TiyanBean tiyanBean = FastJsonUtils.jsonToObject(response, TiyanBean.class);

                            // A blank "quick" text means there is nothing to announce, and the bar
                            // keeps its current visibility.
                            if (!tiyanBean.getData().getQuick().trim().equals("")) {

                                // The top margin equals the status bar height because the window
                                // draws behind the system bars (see the flag set in initView).
                                int finalResult = AppUtils.getStatusBarHeight();
                                RelativeLayout.LayoutParams tiyanpqrams = new RelativeLayout.LayoutParams
                                        (ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(getContext(), 35));
                                tiyanpqrams.setMargins(0, finalResult, 0, 0);
                                tiyanRela.setLayoutParams(tiyanpqrams);
                                tiyanRela.setVisibility(View.VISIBLE);
                                tiyantv.setText(tiyanBean.getData().getQuick().trim());
                                renzhengRd.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (MainModel.isFastClick()) {
                                            return;
                                        }
                                        tiyanRela.setVisibility(View.GONE);
                                        //门店认证
                                        MyRouter.getInstance().navigation(getContext(), StoreAuthenticationActivity.class, false);
                                    }
                                });
                                // The notice bar stays visible for 5 s. The 1 s ticks do nothing;
                                // only onFinish matters.
                                new CountDownTimer(5000, 1000) {//countDownInterval单位：毫秒
                                    @Override
                                    public void onFinish() {//定时到时后回调执行方法
                                        Animation mShowAction = new TranslateAnimation(
                                                Animation.ABSOLUTE, 0.0f,
                                                Animation.ABSOLUTE, 0.0f,
                                                Animation.ABSOLUTE, 0.0f,
                                                Animation.ABSOLUTE, -(finalResult + ScreenUtil.dip2px(getContext(), 35))); //0.0f表示X轴初始位置

                                        mShowAction.setDuration(500);

                                        //动画执行完之后保持位置不变
                                        mShowAction.setFillEnabled(true);
                                        mShowAction.setFillAfter(true);
                                        tiyanRela.setAnimation(mShowAction);
                                        mShowAction.startNow();
                                        tiyanRela.setVisibility(View.GONE);
                                    }

                                    @Override
                                    public void onTick(long millisUntilFinished) {

                                    }

                                }.start();
                            }
                        } catch (Exception ex) {

                        }
                    }
                });

    }

    /**
     * 热门搜索
     */
    private void showsoudata() {
        EasyHttp.get("/api/goods/searchwords")
                .headers("token", (String) SPUtil.get("token", ""))
                .baseUrl("https://api.shop.example/")
                .writeTimeOut(30 * 1000)//局部定义写入超时时间
                .readTimeOut(30 * 1000)//局部定义读取超时时间
                .connectTimeout(30 * 1000)//局部定义连接超时时间
                .syncRequest(false)//是否同步请求
                .accessToken(true)//开启自动刷新Token功能(super.baseUrl()存在时生效)
                .retryDelay(500)//设置每次重试休眠的时间(500ms)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(String response) {
                        try {
                            Hotsearchbean appintegrateData = FastJsonUtils.jsonToObject(response, Hotsearchbean.class);
                            // Only code 1 counts as success. The raw JSON is cached under
                            // "firstsou" before the list is replaced.
                            if (appintegrateData.getCode() == 1) {
                                SPUtil.put("firstsou", response);

                                // The list is cleared before refilling so a pull-to-refresh
                                // replaces the hot words instead of appending them.
                                // firstHotAdapter must already be assigned when this callback
                                // runs.
                                hotlist.clear();
                                hotlist.addAll(appintegrateData.getData().getList());
                                firstHotAdapter.notifyDataSetChanged();
                            }
                        } catch (Exception ex) {

                        }
                    }
                });

    }


    /**
     * Parses a "yyyy-mm-dd hh:mm:ss[.fff]" string in the device's default time zone and returns
     * whole seconds. For example, 1 500 000 000 123 ms becomes 1 500 000 000. Any parse failure
     * returns 0 and is only logged.
     */
    public Long StringToTimestamp(String time) {
        int times = 0;
        try {
            times = (int) (Timestamp.valueOf(time).getTime() / 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A result of 0 is also what the epoch instant itself yields, so callers cannot tell that
        // apart from a failed parse.
        if (times == 0) {
            System.out.println("String转10位时间戳失败");
        }
        return Long.valueOf(times);
    }

    private void daojishi() {
        // killhour and nowtime are both in seconds, so the gap is scaled by 1000 for the timer.
        // For example, killhour − nowtime = 90 gives a 90 000 ms countdown. A zero or negative gap
        // makes CountDownTimer call onFinish at once.
        long timesecon = killhour - nowtime;
        new CountDownTimer(timesecon * 1000, 1000) {//countDownInterval单位：毫秒
            @Override
            public void onFinish() {//定时到时后回调执行方法
                // Event code 6 with "refreshyemian" is sent only when the countdown runs out. The
                // time-slot list is cleared right after posting, so subscribers reading
                // killtimeselectBeanList during delivery still see the old slots.
                EventBus.getDefault().post(new MessageEvent(6, "refreshyemian"));
                killtimeselectBeanList.clear();
            }

            @Override
            public void onTick(long millisUntilFinished) {

            }

        }.start();
    }


}
