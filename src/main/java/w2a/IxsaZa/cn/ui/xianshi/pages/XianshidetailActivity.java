/*
 * Shows one timed-sale product and lets the user order it or add recommended goods to the cart.
 * onResume reads tgid and goodsid from MyRouter, then fires asynchronous EasyHttp requests whose
 * callbacks each fill a shared list or field and notify its adapter: sale detail, reviews, a paged
 * recommendation list, bottom images and a store status. A scroll listener fades in the title bar
 * and highlights the tab of the section in view, and tab taps scroll to those sections. The buy
 * button opens the order screen only when the stored status is "success" or "auth".
 */
package w2a.IxsaZa.cn.ui.xianshi.pages;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.JZVideoPlayerStandard;

import com.IxsaZa.baselibrary.common.router.MyRouter;
import com.IxsaZa.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.IxsaZa.baselibrary.utils.SPUtil;
import com.IxsaZa.baselibrary.utils.ScreenUtil;
import com.IxsaZa.baselibrary.widget.BaseToolbar;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.zhouwei.library.CustomPopWindow;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.youth.banner.loader.ImageLoader;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.base.ToolbarActivity;
import w2a.IxsaZa.cn.common.utils.FastJsonUtils;
import w2a.IxsaZa.cn.common.utils.joincaranmi.BezierShopCarModule;
import w2a.IxsaZa.cn.common.widget.FangkuaiCountDownTimerView;
import w2a.IxsaZa.cn.common.widget.MyWebView;
import w2a.IxsaZa.cn.common.widget.ShuCountDownTimerView;
import w2a.IxsaZa.cn.ui.goods.adapter.GonggongAdapter;
import w2a.IxsaZa.cn.ui.goods.adapter.PingjiaAdapter;
import w2a.IxsaZa.cn.ui.goods.bean.CailikeBean;
import w2a.IxsaZa.cn.ui.goods.bean.GonggongBean;
import w2a.IxsaZa.cn.ui.goods.bean.GoodDetailBean;
import w2a.IxsaZa.cn.ui.goods.bean.JoincarBean;
import w2a.IxsaZa.cn.ui.goods.bean.PingjiaBean;
import w2a.IxsaZa.cn.ui.goods.pages.GoodsDetailActivity;
import w2a.IxsaZa.cn.ui.goods.pages.PingjiaActivity;
import w2a.IxsaZa.cn.ui.main.adapter.Firstlvadapter;
import w2a.IxsaZa.cn.ui.main.adapter.FourthxiaAdapter;
import w2a.IxsaZa.cn.ui.main.adapter.JiFenGoodsDetailTypesAdapter;
import w2a.IxsaZa.cn.ui.main.bean.FirstlvBean;
import w2a.IxsaZa.cn.ui.main.bean.GDguigeAdapter;
import w2a.IxsaZa.cn.ui.main.bean.GDguigeBean;
import w2a.IxsaZa.cn.ui.main.bean.VideoMultyItem;
import w2a.IxsaZa.cn.ui.main.pages.MessageEvent;
import w2a.IxsaZa.cn.ui.order.pages.KillOrderActivity;
import w2a.IxsaZa.cn.ui.store.beans.MdrzfailBean;
import w2a.IxsaZa.cn.ui.store.pages.StoreAuthenticationActivity;
import w2a.IxsaZa.cn.ui.xianshi.adapter.LvmiaopopAdapter;
import w2a.IxsaZa.cn.ui.xianshi.bean.MiaoshaDetailBean;

public class XianshidetailActivity extends ToolbarActivity {

    /**
     * Root layout; the spec popup also looks up this id to use it as the container for the
     * fly-to-cart animation.
     */
    @BindView(R.id.xianshidetail)
    RelativeLayout xianshidetail;
    @BindView(R.id.goodsdetail_back)
    ImageView goodsdetailBack;
    @BindView(R.id.shangpin_tv)
    TextView shangpinTv;
    @BindView(R.id.pingjia_tv)
    TextView pingjiaTv;
    @BindView(R.id.xiangqing_tv)
    TextView xiangqingTv;
    @BindView(R.id.tuijian_tv)
    TextView tuijianTv;
    /**
     * Title bar whose background alpha is changed by the scroll listener and by the tab click
     * handler.
     */
    @BindView(R.id.title_lin)
    LinearLayout titleLin;
    @BindView(R.id.goodsdetail_title)
    RelativeLayout goodsdetailTitle;
    /**
     * Counts down from the sale's remaining seconds, set in showdata together with
     * xianshidetailWeitime.
     */
    @BindView(R.id.xianshidetail_time)
    FangkuaiCountDownTimerView xianshidetailTime;
    /**
     * Shown when the sale's now_seckill value is "on" and hidden when it is "off".
     */
    @BindView(R.id.xianshidetail_kai_lin)
    LinearLayout xianshidetailKaiLin;
    @BindView(R.id.xianshidetail_moneyshang_tv)
    TextView xianshidetailMoneyshangTv;
    @BindView(R.id.songda_time)
    TextView songdaTime;
    /**
     * Shown when now_seckill is "off" and hidden when it is "on".
     */
    @BindView(R.id.xianshidetail_weikai_rel)
    RelativeLayout xianshidetailWeikaiRel;
    /**
     * Buy button; visible only in the "on" state and gated by status in onClick.
     */
    @BindView(R.id.xianshidetail_goumai)
    RoundTextView xianshidetailGoumai;
    /**
     * Start-time badge, filled from the sale's time value.
     */
    @BindView(R.id.xianshidetail_kaiqiangtime)
    RoundTextView xianshidetailKaiqiangtime;
    @BindView(R.id.xianshidetail_title)
    TextView xianshidetailTitle;
    @BindView(R.id.xianshidetail_kaiqiang)
    RoundTextView xianshidetailKaiqiang;
    @BindView(R.id.xianshidetail_subtitle)
    TextView xianshidetailSubtitle;
    @BindView(R.id.xianshidetailguige_tv)
    RoundTextView xianshidetailguigeTv;
    @BindView(R.id.xianshidetail_xiaoliang)
    TextView xianshidetailXiaoliang;
    /**
     * Outer scroll view; onResume gives it a top margin equal to the status bar height.
     */
    @BindView(R.id.goodsdetail_scroll)
    ScrollView goodsdetailScroll;

    /**
     * Re-read from MyRouter on every resume; sent with the sale detail request and passed on to
     * KillOrderActivity.
     */
    private int tgid;
    /**
     * Re-read from MyRouter on every resume; identifies the goods whose reviews are loaded and
     * shown in full by PingjiaActivity.
     */
    private int goodsid;
    /**
     * Replaced by a new BezierShopCarModule each time a spec add succeeds.
     */
    private BezierShopCarModule module;
    /**
     * Null until showrenzheng's response arrives; null or any value other than "success" or "auth"
     * makes the buy button show the prompt dialog.
     */
    private String status;
    /**
     * Holds the service popup so its close and confirm listeners can dismiss it; rebuilt on every
     * showlvpop call.
     */
    private CustomPopWindow lvRecharge;
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops and releases every JZ video player, so a banner video started by autoPlay does not
        // keep playing once the screen is gone.
        JZVideoPlayerStandard.releaseAllVideos();
    }
    @Override
    protected void initData() {
        firstlvadapter=new Firstlvadapter(firstlvBeans);
        // A one-row grid with horizontal scrolling switched off lays the service titles side by
        // side in a fixed strip; tapping any title opens the full list instead.
        GridLayoutManager firstlvManager = new GridLayoutManager(this,1){
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }};
        firstlvManager.setOrientation(GridLayoutManager.HORIZONTAL);
        goodsdetailLvRecy.setLayoutManager(firstlvManager);
        goodsdetailLvRecy.setAdapter(firstlvadapter);

        // firstlvBeans is filled only by showdata's success callback, so an item can be tapped
        // only after miaoshaDetailBean has been set, which showlvpop needs.
        firstlvadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                showlvpop(position);
            }
        });
    }

    private void showlvpop(int position) {
        // Builds a fresh, full-width popup on every call; the inflated view lives on only through
        // the listeners attached below.
        View inflate = LayoutInflater.from(this).inflate(R.layout.lvpop, null);
        lvRecharge = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(inflate)
                .size(ScreenUtil.getScreenWidth(this), ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true)//背景是否昏暗
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        // Reads the service list straight from the last parsed sale detail; showdata stores the
        // same list in servs.
        List<MiaoshaDetailBean.DataBean.ServsBean> servs = miaoshaDetailBean.getData().getServs();
        TextView title=inflate.findViewById(R.id.lvpop_title);
        title.setText("服务");
        RecyclerView recy = inflate.findViewById(R.id.lvpop_recy);
        LvmiaopopAdapter lvmiaopopAdapter = new LvmiaopopAdapter(servs);
        // Vertical list with scrolling allowed, so a long service list scrolls inside the popup.
        LinearLayoutManager layoutmanager = new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return true;
            }};
        layoutmanager.setOrientation(LinearLayoutManager.VERTICAL);
        recy.setLayoutManager(layoutmanager);
        recy.setAdapter(lvmiaopopAdapter);
        ImageView close = inflate.findViewById(R.id.lvpop_close);
        close.setOnClickListener(new View.OnClickListener() {//关闭弹窗
            @Override
            public void onClick(View v) {
                lvRecharge.dissmiss();
            }

        });
        RoundTextView sure=inflate.findViewById(R.id.lvpop_sure);
        // Confirm only dismisses the popup; nothing is selected or sent.
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lvRecharge.dissmiss();
            }
        });
        if (lvRecharge != null) {
            // Anchored to the activity content view at the bottom, centered horizontally, with no
            // offset.
            lvRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds every @BindView field and the @OnClick handler; onResume, which the lifecycle runs
        // after onCreate, touches these views.
        ButterKnife.bind(this);


    }

    @BindView(R.id.goodsdetail_banner)
    RecyclerView goodsDetailBanner;
    @BindView(R.id.goodsdetail_pingjianum_tv)
    TextView goodsdetailPingjianumTv;
    @BindView(R.id.goodsdetail_gonggong_recy)
    RecyclerView goodsdetailGonggongRecy;
    /**
     * Service title row, fed from firstlvBeans.
     */
    @BindView(R.id.goodsdetail_lv_recy)
    RecyclerView goodsdetailLvRecy;
    @BindView(R.id.goodsdetail_pingjiarecy)
    RecyclerView goodsdetailPingjiarecy;
    @BindView(R.id.goodsdetailzanwu_rela)
    RelativeLayout goodsdetailzanwuRela;
    /**
     * Look-more link, shown only when at least one review came back.
     */
    @BindView(R.id.goodsdetail_lookmore)
    LinearLayout goodsdetailLookmore;
    /**
     * Pull-to-refresh and load-more container for the recommendation grid.
     */
    @BindView(R.id.goodsdetailcailike_smart)
    SmartRefreshLayout goodsdetailcailikeSmart;
    /**
     * Section anchor; its y position minus 200 marks where the review tab becomes active and where
     * the review tab scrolls to.
     */
    @BindView(R.id.goodsdetailpingjia_lin)
    LinearLayout pingjiaLin;
    /**
     * Section anchor for the recommendation tab, used the same way as pingjiaLin.
     */
    @BindView(R.id.goodsdetail_tuijian_lin)
    LinearLayout goodsdetailTuijianLin;
    /**
     * Web view holding the HTML body; its y position is the anchor for the details tab.
     */
    @BindView(R.id.xianshidetail_web)
    MyWebView xianshidetailWeb;
    /**
     * Service titles for the row; cleared and refilled on every sale detail response.
     */
    List<FirstlvBean> firstlvBeans = new ArrayList<>();
    Firstlvadapter firstlvadapter;
    PingjiaAdapter pingjiaAdapter;
    GonggongAdapter gonggongAdapter;
    /**
     * Recommendation grid; its adapter is set only once the store status request succeeds.
     */
    @BindView(R.id.recylergoodsdetail)
    RecyclerView recylergoodsdetail;
    @BindView(R.id.xianshi_bottom)
    RelativeLayout xianshiBottom;
    /**
     * Second countdown view, started from the same value as xianshidetailTime.
     */
    @BindView(R.id.xianshidetail_weitime)
    ShuCountDownTimerView xianshidetailWeitime;

    @Override
    protected void onResume() {
        super.onResume();
        // Route values are read on every resume, so every request below uses whatever was last
        // passed through MyRouter.
        tgid = MyRouter.getInt("tgid");
        goodsid = MyRouter.getInt("goodsid");
        Log.d("zzzzzzzzzzzqwd", "" + tgid);
        Log.d("zzzzzzzzzzzqwd", "" + goodsid);
        // Not focusable, so it cannot pull focus, and with it the enclosing ScrollView's position,
        // to itself when its content loads.
        recylergoodsdetail.setFocusable(false);
        recylergoodsdetail.setHasFixedSize(true);

        //动态获取状态栏高度
        int result = 0;
        // Looks up the platform status_bar_height dimension by name; when it is absent the id is 0
        // and the margin stays 0.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        // A top margin equal to the status bar height pushes the scroll content below the status
        // bar, e.g. a 72 px bar gives a 72 px margin.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, result, 0, 0);
        goodsdetailScroll.setLayoutParams(layoutParams);

        // Alpha 0 makes the bar and every tab invisible, the same state the scroll listener sets
        // for scrollY <= 0, so the title starts hidden.
        titleLin.setBackgroundColor(Color.argb(0,255,255,255));
        shangpinTv.setTextColor(Color.argb(0,252,66,10));
        pingjiaTv.setTextColor(Color.argb(0,255,255,255));
        xiangqingTv.setTextColor(Color.argb(0,255,255,255));
        tuijianTv.setTextColor(Color.argb(0,255,255,255));

        // setOnScrollChangeListener replaces any earlier listener, so this call and the later one
        // leave a single listener.
        showhidetitle();

        // gonggonglist is shared with showgonggong, which clears and refills it.
        gonggongAdapter=new GonggongAdapter(gonggonglist);
        LinearLayoutManager manager = new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return true;
            }};
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        goodsdetailGonggongRecy.setLayoutManager(manager);
        goodsdetailGonggongRecy.setAdapter(gonggongAdapter);

        // Store status request. Its callback builds the recommendation adapter, because
        // FourthxiaAdapter takes the status in its constructor. Until it succeeds fourthxiaAdapter
        // is null, which is why the refresh code checks for null.
        EasyHttp.post("/api/v1/mem_store/detail")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String)SPUtil.get("token",""))
                .writeTimeOut(30*1000)
                .readTimeOut(30*1000)
                .connectTimeout(30*1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.d("dataaaa",s);
                        try {
                            MdrzfailBean mdrzfailBean = FastJsonUtils.jsonToObject(s, MdrzfailBean.class);
                            // The adapter wraps cailikelist itself, so items that showcaidata
                            // appended before this point appear as soon as the adapter is
                            // attached.
                            fourthxiaAdapter = new FourthxiaAdapter(cailikelist,mdrzfailBean.getData().getStatus());
                            // Two-column staggered grid.
                            StaggeredGridLayoutManager layoutmanager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                            layoutmanager.setOrientation(LinearLayoutManager.VERTICAL);
                            recylergoodsdetail.setLayoutManager(layoutmanager);
                            recylergoodsdetail.setAdapter(fourthxiaAdapter);
                            // Item listeners need the adapter, so they are attached right after it
                            // is created.
                            initcailikelistener();
                        }catch (Exception e){

                        }

                    }
                });

        goodsdetailcailikeSmart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Moves to the next page, e.g. page 1 becomes 2, and showcaidata requests page=2
                // and appends its items.
                page++;
                showcaidata();
                // Called right after the request is sent, not when its response arrives, so the
                // footer closes before the new items show.
                goodsdetailcailikeSmart.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 and empties the shared list first, so the reloaded
                // first page does not stack on top of the old items.
                page=1;
                cailikelist.clear();
                // The adapter may not exist yet if the store status request has not returned.
                if (fourthxiaAdapter != null) {
                    fourthxiaAdapter.notifyDataSetChanged();
                }
                showcaidata();
                goodsdetailcailikeSmart.finishRefresh();
            }
        });

        // Review preview list over pingjialist, which showpingjia fills.
        pingjiaAdapter=new PingjiaAdapter(pingjialist);
        LinearLayoutManager pingjiamanager = new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return true;
            }};
        pingjiamanager.setOrientation(LinearLayoutManager.VERTICAL);
        goodsdetailPingjiarecy.setLayoutManager(pingjiamanager);
        goodsdetailPingjiarecy.setAdapter(pingjiaAdapter);
        showhidetitle();
        // Each of these calls sends one asynchronous request; the order of the calls does not fix
        // the order in which their callbacks run.
        showdata();
        showpingjia();
        // Same reset as onRefresh, so returning to the screen reloads page 1 instead of adding to
        // the earlier list.
        page=1;
        cailikelist.clear();
        if (fourthxiaAdapter != null) {
            fourthxiaAdapter.notifyDataSetChanged();
        }
        showcaidata();
        showgonggong();
        showrenzheng();

        // A horizontal list plus PagerSnapHelper makes the banner move one page at a time;
        // layoutManager is kept in a field because autoPlay asks the snap helper for the snapped
        // view through it.
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        goodsDetailBanner.setLayoutManager(layoutManager);
        // The adapter is created once and reused across resumes, since it wraps the same
        // bannerList that setbanner refills.
        if (multiAdapter == null) {
            multiAdapter = new JiFenGoodsDetailTypesAdapter(bannerList);
        }
        // A new snap helper is attached on each resume and stored for autoPlay.
        snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(goodsDetailBanner);
        goodsDetailBanner.setAdapter(multiAdapter);
        goodsDetailBanner.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // When scrolling stops, the snapped page is checked for a video to start; while a
                // fling settles, every player is released so a video does not keep playing as it
                // leaves the screen.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        autoPlay(recyclerView);
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        JZVideoPlayerStandard.releaseAllVideos();
                        break;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    // 推荐列表的点击监听，需在适配器创建后设置
    private void initcailikelistener() {
        // Tapping a recommended item opens GoodsDetailActivity for that item's id.
        fourthxiaAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MyRouter.getInstance().withInt("goodsid",cailikelist.get(position).getId()).navigation(XianshidetailActivity.this,GoodsDetailActivity.class,false);
            }
        });
        fourthxiaAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the add-to-cart button inside an item is handled; other child clicks do
                // nothing.
                if (view.getId() == R.id.one_joincar) {
                    // Items with an empty option name are added straight away with quantity 1; the
                    // others open the spec popup so an option id can be chosen.
                    if (cailikelist.get(position).getOption_name().equals("")){
                        EasyHttp.post("/api/v3/cart/add")
                                .baseUrl("https://api.shop.example/")
                                .headers("token", (String)SPUtil.get("token",""))
                                .params("id", cailikelist.get(position) .getId()+ "")
                                .params("total", "1")
                                .writeTimeOut(30*1000)
                                .readTimeOut(30*1000)
                                .connectTimeout(30*1000)
                                .syncRequest(false)
                                .accessToken(true)
                                .retryDelay(500)
                                .addInterceptor(new ReceivedCookiesInterceptor())
                                .execute(new SimpleCallBack<String>() {
                                    @Override
                                    public void onError(ApiException e) {
                                        // An empty stored token means no login, so a login prompt
                                        // replaces the error message.
                                        Toast.makeText(getContext(), ((String) SPUtil.get("token", "")).isEmpty() ? "请登录后操作" : e.getMessage(), Toast.LENGTH_SHORT).show();
                                    }

                                    @Override
                                    public void onSuccess(String s) {
                                        Log.d("dataaaa", s);
                                        try {
                                            JoincarBean joincarBean = FastJsonUtils.jsonToObject(s, JoincarBean.class);
                                            // Code 1 means success: the item's local cart count
                                            // goes up by one and the grid is redrawn without
                                            // reloading from the server. Any other code shows the
                                            // server's msg.
                                            if (joincarBean.getCode()==1){
                                                cailikelist.get(position).setCart(cailikelist.get(position).getCart()+1);
                                                fourthxiaAdapter.notifyDataSetChanged();
                                            } else {
                                                Toast.makeText(XianshidetailActivity.this, joincarBean.getMsg(), Toast.LENGTH_SHORT).show();
                                            }

                                        } catch (Exception e) {

                                        }
                                    }
                                });
                    } else {
                        // Passes the row position and the tapped button so the popup can update
                        // this row's cart count and start the fly-to-cart animation from that
                        // button.
                        showguigepop(cailikelist.get(position) .getId(),cailikelist.get(position).getTitle(),position,cailikelist.get(position).getThumb(),view);
                    }
                }
            }
        });
    }

    private void showrenzheng() {
        // Repeats the store status request made in onResume but only stores the result in status,
        // which gates the buy button.
        EasyHttp.post("/api/v1/mem_store/detail")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String)SPUtil.get("token",""))
                .writeTimeOut(30*1000)
                .readTimeOut(30*1000)
                .connectTimeout(30*1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.d("dataaaa",s);
                        try {
                            MdrzfailBean mdrzfailBean = FastJsonUtils.jsonToObject(s, MdrzfailBean.class);
                            // A response without data throws here and is swallowed, leaving status
                            // unchanged.
                            status=mdrzfailBean.getData().getStatus();
                        }catch (Exception e){

                        }

                    }
                });
    }

    private void showgonggong() {
        // Loads the image URLs for the bottom list; only the token is sent.
        EasyHttp.get("/api/goods/bottomImg")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String)SPUtil.get("token",""))
                .writeTimeOut(30*1000)
                .readTimeOut(30*1000)
                .connectTimeout(30*1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // Request errors are only logged; the list keeps its previous content.
                        Log.d("zzzzzzzzz1", e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            GonggongBean gonggongBean = FastJsonUtils.jsonToObject(s, GonggongBean.class);
                            // Cleared before copying, so repeated resumes replace the list instead
                            // of extending it.
                            gonggonglist.clear();
                            List<String> url = gonggongBean.getData().getUrl();
                            for (int i = 0; i < url.size(); i++) {
                                gonggonglist.add(url.get(i));
                            }
                            gonggongAdapter.notifyDataSetChanged();
                        }catch (Exception e){
                            Log.d("zzzzzzzzz2", e.getMessage());
                        }
                    }
                });
    }

    private void showpingjia() {
        // Requests the reviews for goodsid.
        EasyHttp.get("/api/goods/comments")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String)SPUtil.get("token",""))
                .params("gid",goodsid+"")
                .writeTimeOut(30*1000)
                .readTimeOut(30*1000)
                .connectTimeout(30*1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            PingjiaBean pingjiaBean = FastJsonUtils.jsonToObject(s, PingjiaBean.class);
                            // Total shown in parentheses, e.g. 12 becomes "(12)".
                            goodsdetailPingjianumTv.setText("("+pingjiaBean.getData().getTotal()+")");
                            // Only the first review is kept for the preview; the others are
                            // reached through the look-more link.
                            if (pingjiaBean.getData().getList().size()>0){
                                goodsdetailzanwuRela.setVisibility(View.GONE);
                                pingjialist.clear();
                                pingjialist.add(pingjiaBean.getData().getList().get(0));
                                pingjiaAdapter.notifyDataSetChanged();
                                goodsdetailLookmore.setVisibility(View.VISIBLE);
                            }else {
                                goodsdetailzanwuRela.setVisibility(View.VISIBLE);
                                goodsdetailLookmore.setVisibility(View.GONE);
                            }

                        }catch (Exception e){

                        }

                    }
                });
    }

    @OnClick({R.id.goodsdetail_back, R.id.goodsdetail_lookmore, R.id.pingjia_tv, R.id.shangpin_tv, R.id.tuijian_tv, R.id.xiangqing_tv, R.id.xianshidetail_goumai})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.goodsdetail_back:
                finish();
                break;
            case R.id.goodsdetail_lookmore:
                // Opens the full review list for the same goodsid.
                MyRouter.getInstance().withInt("goodsid", goodsid).navigation(this, PingjiaActivity.class, false);
                break;
            case R.id.pingjia_tv:
                // Scrolls so the review section sits 200 px below the top, the same offset
                // showhidetitle uses, e.g. a section at y 1500 scrolls to 1300.
                float pingjiaH = pingjiaLin.getY();
                goodsdetailScroll.scrollTo(0, (int) pingjiaH-200);
                // When the position changes, scrollTo calls the scroll listener before these lines
                // run, so the colors set here win; the text alpha reuses the last value that
                // listener stored.
                titleLin.setBackgroundColor(Color.argb(255,255,255,255));
                pingjiaTv.setTextColor(Color.argb((int) alpha,252,66,10));
                shangpinTv.setTextColor(Color.argb((int) alpha,0,0,0));
                xiangqingTv.setTextColor(Color.argb((int) alpha,0,0,0));
                tuijianTv.setTextColor(Color.argb((int) alpha,0,0,0));
                break;
            case R.id.shangpin_tv:
                // Back to the top: every color returns to the transparent state used for scrollY
                // <= 0.
                goodsdetailScroll.scrollTo(0, 0);
                titleLin.setBackgroundColor(Color.argb(0,255,255,255));
                shangpinTv.setTextColor(Color.argb(0,252,66,10));
                pingjiaTv.setTextColor(Color.argb(0,255,255,255));
                xiangqingTv.setTextColor(Color.argb(0,255,255,255));
                tuijianTv.setTextColor(Color.argb(0,255,255,255));
                break;
            case R.id.tuijian_tv:
                float tuijianY = goodsdetailTuijianLin.getY();
                // Same 200 px offset, applied to the recommendation section.
                goodsdetailScroll.scrollTo(0, (int) tuijianY-200);
                titleLin.setBackgroundColor(Color.argb(255,255,255,255));
                tuijianTv.setTextColor(Color.argb((int) alpha,252,66,10));
                shangpinTv.setTextColor(Color.argb((int) alpha,0,0,0));
                pingjiaTv.setTextColor(Color.argb((int) alpha,0,0,0));
                xiangqingTv.setTextColor(Color.argb((int) alpha,0,0,0));
                break;
            case R.id.xiangqing_tv:
                float xiangqingY = xianshidetailWeb.getY();
                // Same 200 px offset, applied to the web view holding the details.
                goodsdetailScroll.scrollTo(0, (int) xiangqingY-200);
                titleLin.setBackgroundColor(Color.argb(255,255,255,255));
                xiangqingTv.setTextColor(Color.argb((int) alpha,252,66,10));
                shangpinTv.setTextColor(Color.argb((int) alpha,0,0,0));
                pingjiaTv.setTextColor(Color.argb((int) alpha,0,0,0));
                tuijianTv.setTextColor(Color.argb((int) alpha,0,0,0));
                break;
            case R.id.xianshidetail_goumai:
                // The literal comes first in equals, so a null status, before showrenzheng
                // answers, falls through to the dialog instead of throwing.
                if ("success".equals(status) || "auth".equals(status)){
                    // Only tgid is passed to the order screen.
                    MyRouter.getInstance().withInt("tgid", tgid).navigation(this, KillOrderActivity.class, false);
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext(),AlertDialog.THEME_HOLO_LIGHT);
                    builder.setMessage("请先认证!");
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The positive button opens StoreAuthenticationActivity.
                            MyRouter.getInstance().navigation(getContext(), StoreAuthenticationActivity.class, false);
                        }
                    });
                    // A null listener means the neutral button only closes the dialog.
                    builder.setNeutralButton("暂不认证", null);
                    android.app.AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                }

                break;
            default:
                break;
        }
    }

    /**
     * Spec popup built by showguigepop; kept in a field so its buttons and the add callback can
     * dismiss it.
     */
    private CustomPopWindow guigepopRecharge;
    /**
     * Option id currently chosen in the spec popup; set to the first option when the popup opens
     * and sent as optionid on confirm.
     */
    int guigeid=0;
    /**
     * Selection flags for the option chips: 1 for the chosen chip, 0 for the others.
     */
    List<GDguigeBean> gDguigeBeans = new ArrayList<>();
    /**
     * Options of the goods last opened in the popup, in the same order as gDguigeBeans, so one
     * index serves both lists.
     */
    private List<GoodDetailBean.DataBean.SpecOrderPriceBean> specOrderPrice;
    private GDguigeAdapter gDguigeAdapter;
    /**
     * Fetches the goods detail for mid, then builds and shows the spec popup. mid, position and
     * anniuview are captured by the listeners inside for the later cart add.
     */
    private void showguigepop(int mid,String titles,int position,String url,View anniuview) {
        EasyHttp.get("/api/v2/goods/detail")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String)SPUtil.get("token",""))
                .params("id", mid + "")
                .writeTimeOut(30*1000)
                .readTimeOut(30*1000)
                .connectTimeout(30*1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String s) {
                        try {
                            GoodDetailBean goodDetailBean = FastJsonUtils.jsonToObject(s, GoodDetailBean.class);
                            //自定义布局
                            View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.guigepop, null);
                            // The popup is created only after the detail arrives, so a failed
                            // request or a parse error shows nothing.
                            guigepopRecharge = new CustomPopWindow.PopupWindowBuilder(getActivity())
                                    .setView(inflate)
                                    .size(ScreenUtil.getScreenWidth(getActivity()), ViewGroup.LayoutParams.WRAP_CONTENT)
                                    .enableBackgroundDark(true)
                                    .setAnimationStyle(R.style.mypopwindow_anim_style)
                                    .create();
                            ImageView qudao = inflate.findViewById(R.id.goodsdetail_qudao);
                            ImageView zhuanxiang = inflate.findViewById(R.id.goodsdetail_zhuanxiang);
                            ImageView lianmeng = inflate.findViewById(R.id.goodsdetail_lianmeng);
                            RoundLinearLayout lianmengv_round = inflate.findViewById(R.id.lianmengv_round);
                            TextView  lianmengv_tv= inflate.findViewById(R.id.lianmengv_tv);
                            ImageView img = inflate.findViewById(R.id.guigepop_img);
                            // Shows the thumb passed in from the row, not an image from the detail
                            // response.
                            Glide.with(getActivity()).load(url).into(img);
                            TextView guiigetitle = inflate.findViewById(R.id.guigepop_title);
                            guiigetitle.setText(titles);

                            TextView huaxianmoney = inflate.findViewById(R.id.guigepop_huaxianmoney);
                            TextView guigepopMoney = inflate.findViewById(R.id.guigepop_money);
                            RecyclerView guigerecy = inflate.findViewById(R.id.guigepop_recy);
                            specOrderPrice = goodDetailBean.getData().getSpecOrderPrice();
                            // Cleared first, so options from a previously opened popup do not
                            // remain.
                            gDguigeBeans.clear();
                            //判断有几个选项
                            for (int i = 0; i < specOrderPrice.size(); i++) {
                                // The first option starts checked, e.g. three options give flags
                                // 1, 0 and 0.
                                if (i == 0) {
                                    gDguigeBeans.add(new GDguigeBean(specOrderPrice.get(i).getTitle(), 1));
                                } else {
                                    gDguigeBeans.add(new GDguigeBean(specOrderPrice.get(i).getTitle(), 0));
                                }
                            }
                            // With an empty option list get(0) throws, the catch at the end
                            // swallows it, and the popup is never shown.
                            guigeid = specOrderPrice.get(0).getId();
                            gDguigeAdapter = new GDguigeAdapter(gDguigeBeans);
                            LinearLayoutManager findecontent_manager = new LinearLayoutManager(getActivity()){
                                @Override
                                public boolean canScrollVertically() {
                                    return true;
                                }};
                            // Horizontal row of option chips.
                            findecontent_manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                            guigerecy.setLayoutManager(findecontent_manager);
                            guigerecy.setAdapter(gDguigeAdapter);

                            huaxianmoney.setText("￥" + specOrderPrice.get(0).getMarketprice());
                            // setFlags replaces all paint flags, so anti-aliasing is set again
                            // alongside the strike-through.
                            huaxianmoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);//中划线
                            // price_type picks the visible badge: 1 and 2 show zhuanxiang (1 also
                            // shows the card-price box), 3 shows lianmeng, and 4 shows qudao. Any
                            // other value leaves the layout's own visibility. A non-numeric
                            // price_type throws, and the popup is not shown.
                            if (Integer.parseInt(specOrderPrice.get(0).getPrice_type()) == 1) {
                                guigepopMoney.setText(specOrderPrice.get(0).getSpecOrderPrice());
                                qudao.setVisibility(View.GONE);
                                zhuanxiang.setVisibility(View.VISIBLE);
                                lianmeng.setVisibility(View.GONE);
                                lianmengv_round.setVisibility(View.VISIBLE);
                                lianmengv_tv.setText("联盟价 ¥"+specOrderPrice.get(0).getCardprice());
                            }
                            if (Integer.parseInt(specOrderPrice.get(0).getPrice_type()) == 2) {
                                guigepopMoney.setText(specOrderPrice.get(0).getSpecOrderPrice());
                                qudao.setVisibility(View.GONE);
                                zhuanxiang.setVisibility(View.VISIBLE);
                                lianmeng.setVisibility(View.GONE);
                                lianmengv_round.setVisibility(View.GONE);
                            }
                            if (Integer.parseInt(specOrderPrice.get(0).getPrice_type()) == 3) {
                                guigepopMoney.setText(specOrderPrice.get(0).getSpecOrderPrice());
                                qudao.setVisibility(View.GONE);
                                zhuanxiang.setVisibility(View.GONE);
                                lianmeng.setVisibility(View.VISIBLE);
                                lianmengv_round.setVisibility(View.GONE);
                            }
                            if (Integer.parseInt(specOrderPrice.get(0).getPrice_type()) == 4) {
                                guigepopMoney.setText(specOrderPrice.get(0).getSpecOrderPrice());
                                qudao.setVisibility(View.VISIBLE);
                                zhuanxiang.setVisibility(View.GONE);
                                lianmeng.setVisibility(View.GONE);
                                lianmengv_round.setVisibility(View.GONE);
                            }
                            // Re-applies the same price and badge rules for the tapped option;
                            // position here is the chip index, not the row index the confirm
                            // button uses.
                            gDguigeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    // Exactly one flag ends as 1, e.g. tapping index 2 of three
                                    // gives 0, 0 and 1.
                                    for (int i = 0; i < gDguigeBeans.size(); i++) {
                                        if (i == position) {
                                            gDguigeBeans.get(i).setCheck(1);
                                            guigepopMoney.setText(specOrderPrice.get(i).getSpecOrderPrice() + "");
                                            // guigeid follows the last tap and is the value that
                                            // confirm sends.
                                            guigeid = specOrderPrice.get(i).getId();
                                            huaxianmoney.setText("￥" + specOrderPrice.get(i).getMarketprice());

                                            if (Integer.parseInt(specOrderPrice.get(i).getPrice_type()) == 1) {
                                                guigepopMoney.setText(specOrderPrice.get(i).getSpecOrderPrice());
                                                qudao.setVisibility(View.GONE);
                                                zhuanxiang.setVisibility(View.VISIBLE);
                                                lianmeng.setVisibility(View.GONE);
                                                lianmengv_round.setVisibility(View.VISIBLE);
                                                lianmengv_tv.setText("联盟价 ¥"+specOrderPrice.get(i).getCardprice());
                                            }
                                            if (Integer.parseInt(specOrderPrice.get(i).getPrice_type()) == 2) {
                                                guigepopMoney.setText(specOrderPrice.get(i).getSpecOrderPrice());
                                                qudao.setVisibility(View.GONE);
                                                zhuanxiang.setVisibility(View.VISIBLE);
                                                lianmeng.setVisibility(View.GONE);
                                                lianmengv_round.setVisibility(View.GONE);
                                            }
                                            if (Integer.parseInt(specOrderPrice.get(i).getPrice_type()) == 3) {
                                                guigepopMoney.setText(specOrderPrice.get(i).getSpecOrderPrice());
                                                qudao.setVisibility(View.GONE);
                                                zhuanxiang.setVisibility(View.GONE);
                                                lianmeng.setVisibility(View.VISIBLE);
                                                lianmengv_round.setVisibility(View.GONE);
                                            }
                                            if (Integer.parseInt(specOrderPrice.get(i).getPrice_type()) == 4) {
                                                guigepopMoney.setText(specOrderPrice.get(i).getSpecOrderPrice());
                                                qudao.setVisibility(View.VISIBLE);
                                                zhuanxiang.setVisibility(View.GONE);
                                                lianmeng.setVisibility(View.GONE);
                                                lianmengv_round.setVisibility(View.GONE);
                                            }
                                        } else {
                                            gDguigeBeans.get(i).setCheck(0);
                                        }
                                    }
                                    // Redraws the chips so the new check state shows.
                                    gDguigeAdapter.notifyDataSetChanged();

                                }
                            });
                            RoundTextView sure = inflate.findViewById(R.id.guigepop_sure);
                            // Confirm adds goods mid with quantity 1 and the chosen guigeid.
                            sure.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    EasyHttp.post("/api/v3/cart/add")
                                            .baseUrl("https://api.shop.example/")
                                            .headers("token", (String)SPUtil.get("token",""))
                                            .params("id", mid + "")
                                            .params("total", "1")
                                            .params("optionid", guigeid + "")
                                            .writeTimeOut(30*1000)
                                            .readTimeOut(30*1000)
                                            .connectTimeout(30*1000)
                                            .syncRequest(false)
                                            .accessToken(true)
                                            .retryDelay(500)
                                            .addInterceptor(new ReceivedCookiesInterceptor())
                                            .execute(new SimpleCallBack<String>() {
                                                @Override
                                                public void onError(ApiException e) {
                                                    Toast.makeText(getActivity(), ((String) SPUtil.get("token", "")).isEmpty() ? "请登录后操作" : e.getMessage(), Toast.LENGTH_SHORT).show();
                                                }

                                                @Override
                                                public void onSuccess(String s) {
                                                    Log.d("dataaaa", s);
                                                    try {
                                                        JoincarBean joinBean = FastJsonUtils.jsonToObject(s, JoincarBean.class);
                                                        // On code 1 the popup closes, the row's local cart
                                                        // count rises by one, the thumb flies to the bottom
                                                        // bar, and a MessageEvent(2, "joincar") is posted on
                                                        // EventBus for any subscribers.
                                                        if (joinBean.getCode() == 1) {
                                                            guigepopRecharge.dissmiss();
                                                            cailikelist.get(position).setCart(cailikelist.get(position).getCart() + 1);
                                                            fourthxiaAdapter.notifyDataSetChanged();
                                                            // A new module is made per add, with the root layout
                                                            // as the animation container, the tapped button as
                                                            // the start and xianshi_bottom as the target; 800 is
                                                            // passed as the duration argument.
                                                            module=new BezierShopCarModule((ViewGroup)getActivity().findViewById(R.id.xianshidetail),anniuview,getActivity().findViewById(R.id.xianshi_bottom));
                                                            module.bezierCurveAnimation(getActivity(),800,cailikelist.get(position).getThumb(),anniuview.getWidth(),anniuview.getHeight());
                                                            EventBus.getDefault().post(new MessageEvent(2,"joincar"));
                                                        } else {
                                                            Toast.makeText(getActivity(), joinBean.getMsg(), Toast.LENGTH_SHORT).show();
                                                        }

                                                    } catch (Exception e) {

                                                    }
                                                }
                                            });
                                }
                            });
                            ImageView quxiaoclose = inflate.findViewById(R.id.quxiaoclose);
                            quxiaoclose.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Closing only dismisses the popup; nothing is added.
                                    guigepopRecharge.dissmiss();
                                }
                            });
                            if (guigepopRecharge != null) {
                                // Shown at the bottom of the activity content at full screen
                                // width.
                                guigepopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                            }
                        } catch (Exception e) {

                        }

                    }

                    @Override
                    public void onError(ApiException e) {

                    }
                });
    }

    /**
     * Current page of the recommendation list: 1 after onResume or refresh, raised by load-more.
     */
    int page=1;
    /**
     * Shared with FourthxiaAdapter, which is built around this same list, so appended items show
     * after a notify.
     */
    private List<CailikeBean.DataBean.ListBean> cailikelist=new ArrayList<>();
    /**
     * Null until the store status response arrives.
     */
    private FourthxiaAdapter fourthxiaAdapter;
    private void showcaidata() {
        // Requests the current page and appends it. The list is never cleared here, so callers
        // reset page and the list for a fresh start.
        EasyHttp.get("/api/goods/goodsFav")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String)SPUtil.get("token",""))
                .params("page",page+"")
                .writeTimeOut(30*1000)
                .readTimeOut(30*1000)
                .connectTimeout(30*1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            CailikeBean cailikeBean = FastJsonUtils.jsonToObject(s, CailikeBean.class);
                            List<CailikeBean.DataBean.ListBean> list = cailikeBean.getData().getList();
                            // If the adapter is still null, the notify throws after addAll, so the
                            // items stay in the list and appear once the adapter is created.
                            cailikelist.addAll(cailikeBean.getData().getList());
                            fourthxiaAdapter.notifyDataSetChanged();
                        }catch (Exception e){

                        }

                    }
                });
    }
    private LinearLayoutManager layoutManager;
    private JiFenGoodsDetailTypesAdapter multiAdapter;
    private PagerSnapHelper snapHelper;
    /**
     * Banner pages filled by setbanner and wrapped by multiAdapter.
     */
    List<VideoMultyItem> bannerList = new ArrayList<>();
    private String fav;
    private String use;
    /**
     * Holds at most the first review; see showpingjia.
     */
    List<PingjiaBean.DataBean.ListBean> pingjialist=new ArrayList<>();
    /**
     * Bottom image URLs from showgonggong.
     */
    List<String> gonggonglist = new ArrayList<>();
    private void autoPlay(RecyclerView recyclerView) {
        // Asks the snap helper which page is snapped, through the banner's layout manager; null
        // when there is nothing to snap.
        View centerView = snapHelper.findSnapView(layoutManager);
        if (centerView != null) {
            //判断当前置顶的View 是否是非法的。
            if (centerView instanceof RelativeLayout) {
                // A page with a RelativeLayout root is treated as having no player, so every video
                // is stopped.
                JZVideoPlayerStandard.releaseAllVideos();
            } else {
                // Any other page is taken to hold a JZVideoPlayerStandard with id player, which is
                // started.
                BaseViewHolder viewHolder = (BaseViewHolder) recyclerView.getChildViewHolder(centerView);
                if (viewHolder != null) {
                    JZVideoPlayerStandard jzVideo = viewHolder.getView(R.id.player);
                    jzVideo.startVideo();
                }
            }
        }
    }


    private void showdata() {
        EasyHttp.get("/api/seckill/detail")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String)SPUtil.get("token",""))
                .params("tgid",tgid+"")
                .writeTimeOut(30*1000)
                .readTimeOut(30*1000)
                .connectTimeout(30*1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                    }

                    @Override
                    public void onSuccess(String s) {
                        // Any exception in this block stops the remaining updates and is
                        // swallowed, so the screen keeps whatever was already set.
                        try {
                            // Stored in a field because showlvpop later reads the service list
                            // from it.
                            miaoshaDetailBean = FastJsonUtils.jsonToObject(s, MiaoshaDetailBean.class);
                            fav = miaoshaDetailBean.getData().getDetail().getFav();
                            use = miaoshaDetailBean.getData().getDetail().getUse();
                            xianshidetailguigeTv.setText(miaoshaDetailBean.getData().getDetail().getOp_title());
                            List<String> thumb_url = miaoshaDetailBean.getData().getDetail().getThumb_url();
                            String video = miaoshaDetailBean.getData().getDetail().getVideo();
                            // Banner pages come from the video and the thumbnail list; see
                            // setbanner.
                            setbanner(video, thumb_url);
                            //倒计时
                            int a = transfomshi(miaoshaDetailBean.getData().getInfo().getLast());
                            int b = transfomfen(miaoshaDetailBean.getData().getInfo().getLast());
                            int c = transfommiao(miaoshaDetailBean.getData().getInfo().getLast());
                            xianshidetailTime.setTime(a, b, c);
                            xianshidetailTime.start();
                            int a1 = transfomshi(miaoshaDetailBean.getData().getInfo().getLast());
                            int b1 = transfomfen(miaoshaDetailBean.getData().getInfo().getLast());
                            int c1 = transfommiao(miaoshaDetailBean.getData().getInfo().getLast());
                            // The second countdown gets the same three values.
                            xianshidetailWeitime.setTime(a1, b1, c1);
                            xianshidetailWeitime.start();

                            // "on" shows the started area and the buy button and hides the
                            // start-time badge; "off" does the reverse. Any other value leaves
                            // visibility as it was.
                            if (miaoshaDetailBean.getData().getInfo().getNow_seckill().equals("on")){
                                xianshidetailWeikaiRel.setVisibility(View.GONE);
                                xianshidetailKaiLin.setVisibility(View.VISIBLE);
                                xianshidetailGoumai.setVisibility(View.VISIBLE);
                                xianshidetailKaiqiang.setVisibility(View.GONE);
                                xianshidetailMoneyxia.setVisibility(View.VISIBLE);
                            }
                            if (miaoshaDetailBean.getData().getInfo().getNow_seckill().equals("off")){
                                xianshidetailWeikaiRel.setVisibility(View.VISIBLE);
                                xianshidetailKaiLin.setVisibility(View.GONE);
                                xianshidetailMoneyxia.setVisibility(View.GONE);
                                xianshidetailGoumai.setVisibility(View.GONE);
                                xianshidetailKaiqiang.setVisibility(View.VISIBLE);
                            }

                            xianshidetailTitle.setText(miaoshaDetailBean.getData().getDetail().getTitle());
                            xianshidetailMoneyshangTv.setText(miaoshaDetailBean.getData().getDetail().getPrice());
                            xianshidetailMoneyxiaTv.setText(miaoshaDetailBean.getData().getDetail().getPrice());
                            // Start-time badge, e.g. time 20 gives "20:00" followed by the label.
                            xianshidetailKaiqiangtime.setText(miaoshaDetailBean.getData().getInfo().getTime()+":00开抢");
                            xianshidetailSubtitle.setText(miaoshaDetailBean.getData().getDetail().getSubtitle());
                            xianshidetailXiaoliang.setText("已售："+miaoshaDetailBean.getData().getDetail().getSales());
                            songdaTime.setText(miaoshaDetailBean.getData().getDispatch_time());

                            String content = miaoshaDetailBean.getData().getDetail().getContent();
                            setweb(content);

                            // Each service becomes one title in the row with flag 0, replacing the
                            // previous titles.
                            servs = miaoshaDetailBean.getData().getServs();
                            firstlvBeans.clear();
                            for (int i = 0; i < servs.size(); i++) {
                                firstlvBeans.add(new FirstlvBean(servs.get(i).getTitle(),0));
                            }
                            firstlvadapter.notifyDataSetChanged();
                        }catch (Exception e){

                        }

                    }
                });
    }
    @BindView(R.id.xianshidetail_moneyxia)
    LinearLayout xianshidetailMoneyxia;
    @BindView(R.id.xianshidetail_moneyxia_tv)
    TextView xianshidetailMoneyxiaTv;
    /**
     * Last parsed sale detail; null until showdata succeeds.
     */
    MiaoshaDetailBean miaoshaDetailBean=null;
    private List<MiaoshaDetailBean.DataBean.ServsBean> servs;
    /**
     * Shows the HTML detail inline with the text/html MIME type and UTF-8 as its encoding.
     */
    private void setweb(String content) {
        // A null base URL gives the content no site to resolve relative links and images against.
        xianshidetailWeb.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
    }

    /**
     * 将秒转换成时
     */
    public static int transfomshi(int time) {
        // Whole hours, e.g. 3725 / 3600 = 1.
        return time / 3600;
    }

    /**
     * 将秒转换成分
     */
    public static int transfomfen(int time) {
        // Minutes left after the whole hours, e.g. 3725 % 3600 = 125, and 125 / 60 = 2.
        return time % 3600 / 60;
    }

    /**
     * 将秒转换成秒
     */
    public static int transfommiao(int time) {
        // Seconds left, e.g. 125 % 60 = 5; the extra % 3600 does not change the result, since 3600
        // is a multiple of 60.
        return time % 3600 % 60;
    }


    /**
     * Replaces the banner pages in bannerList. If video is non-empty, a video page (type 1) goes first
     * with the first image as its cover, which requires at least one image. Each image then
     * becomes an image page (type 2).
     */
    private void setbanner(String video, List<String> url) {
        // Needs a non-null video string.
        int length = video.length();
        bannerList.clear();
        //进来判断有没有视频数据！有视频就插入视频数据
        if (length>0){
            // For example, a video and three images give four pages: the video with image 0 as its
            // cover, then images 0, 1 and 2.
            bannerList.add(new VideoMultyItem(video, 1, url.get(0)));
        }
        for (int i = 0; i < url.size(); i++) {
            bannerList.add(new VideoMultyItem(url.get(i), 2));
        }
        // Redraws the banner with the new pages.
        multiAdapter.notifyDataSetChanged();
    }


    /**
     * Title fade level from 0 to 255, set by the scroll listener and reused by the tab click
     * handler.
     */
    private float alpha;
    private void showhidetitle() {
        goodsdetailScroll.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Section thresholds are recomputed on each scroll event from the current
                // positions minus 200, e.g. sections at 1200, 2000 and 3000 give 1000, 1800 and
                // 2800.
                float by = goodsdetailTuijianLin.getY();
                float tuijianhigh = by-200;
                float by1 = pingjiaLin.getY();
                float pingjiahigh = by1-200;
                float by2 = xianshidetailWeb.getY();
                float xiangqinhigh = by2-200;
                if (scrollY <= 0) {
                    titleLin.setBackgroundColor(Color.argb(0,255,255,255));
                    shangpinTv.setTextColor(Color.argb(0,252,66,10));
                    pingjiaTv.setTextColor(Color.argb(0,255,255,255));
                    xiangqingTv.setTextColor(Color.argb(0,255,255,255));
                    tuijianTv.setTextColor(Color.argb(0,255,255,255));
                } else if (scrollY > 0 && scrollY <= 500) {
                    // Linear fade over the first 500 px, e.g. scrollY 250 gives 127.5, cast to
                    // 127.
                    alpha = (float) scrollY / 500 * 255;
                    titleLin.setBackgroundColor(Color.argb((int) alpha,255,255,255));
                    shangpinTv.setTextColor(Color.argb((int) alpha,252,66,10));
                    pingjiaTv.setTextColor(Color.argb((int) alpha,0,0,0));
                    xiangqingTv.setTextColor(Color.argb((int) alpha,0,0,0));
                    tuijianTv.setTextColor(Color.argb((int) alpha,0,0,0));
                } else {
                    // Past 500 px the bar is opaque and the tab of the last threshold passed is
                    // highlighted, e.g. with thresholds 1000, 1800 and 2800, a scrollY of 1500
                    // highlights pingjiaTv. A scrollY exactly on a threshold matches no branch, so
                    // the colors stay as they were.
                    titleLin.setBackgroundColor(Color.argb(255,255,255,255));
                    if (scrollY > 0 && scrollY < pingjiahigh) {
                        alpha = 255;
                        titleLin.setBackgroundColor(Color.argb((int) alpha,255,255,255));
                        shangpinTv.setTextColor(Color.argb((int) alpha,252,66,10));
                        pingjiaTv.setTextColor(Color.argb((int) alpha,0,0,0));
                        xiangqingTv.setTextColor(Color.argb((int) alpha,0,0,0));
                        tuijianTv.setTextColor(Color.argb((int) alpha,0,0,0));
                    }
                    // These branches reuse alpha from earlier events instead of setting it.
                    if (scrollY > pingjiahigh && scrollY < xiangqinhigh) {
                        titleLin.setBackgroundColor(Color.argb(255,255,255,255));
                        pingjiaTv.setTextColor(Color.argb((int) alpha,252,66,10));
                        shangpinTv.setTextColor(Color.argb((int) alpha,0,0,0));
                        xiangqingTv.setTextColor(Color.argb((int) alpha,0,0,0));
                        tuijianTv.setTextColor(Color.argb((int) alpha,0,0,0));
                    }
                    if (scrollY > xiangqinhigh && scrollY < tuijianhigh) {
                        titleLin.setBackgroundColor(Color.argb(255,255,255,255));
                        xiangqingTv.setTextColor(Color.argb((int) alpha,252,66,10));
                        shangpinTv.setTextColor(Color.argb((int) alpha,0,0,0));
                        pingjiaTv.setTextColor(Color.argb((int) alpha,0,0,0));
                        tuijianTv.setTextColor(Color.argb((int) alpha,0,0,0));
                    }
                    if (scrollY > tuijianhigh) {
                        titleLin.setBackgroundColor(Color.argb(255,255,255,255));
                        tuijianTv.setTextColor(Color.argb((int) alpha,252,66,10));
                        shangpinTv.setTextColor(Color.argb((int) alpha,0,0,0));
                        pingjiaTv.setTextColor(Color.argb((int) alpha,0,0,0));
                        xiangqingTv.setTextColor(Color.argb((int) alpha,0,0,0));
                    }
                }

            }
        });
    }

    @Override
    protected void initParam(Bundle paramsBundle) {

    }

    @Override
    protected int getLayoutId() {
        // Layout id for this screen, returned to ToolbarActivity.
        return R.layout.activity_xianshidetail;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return null;
    }

    /**
     * Banner-library image loader that loads any path through Glide with center cropping; as a
     * non-static inner class it keeps a reference to the activity.
     */
    public class GlideImageLoader extends ImageLoader {

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(context).load(path).centerCrop().into(imageView);
        }
    }
}
