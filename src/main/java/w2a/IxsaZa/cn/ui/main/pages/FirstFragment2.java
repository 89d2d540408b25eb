/*
 * Drives the home screen fragment of a shopping app. initView wires the header, the recycler
 * adapters and pull-to-refresh, then starts independent asynchronous requests: the home payload,
 * hot search words, unread messages, pending delivery orders, banner texts, category tabs and a
 * store tip. The home payload is drawn first from a JSON string cached in SPUtil and then redrawn
 * from the network; the cache is used again when the request fails, returns another code, or the
 * draw throws. A drawn payload starts a popup chain: the new-user coupon popup, then server popups
 * filtered by stored show times, then the location permission step, a single location fix and
 * finally the update check. Shared state lives in fields: firstpageBean, the adapter backing
 * lists, tanid and num for the popup chain, and shownflag, bannerflag and app_nav_bgcolor for
 * header and status bar coloring. EventBus events with thingtype 112, 120 and 22 trigger full or
 * partial refreshes.
 */
package w2a.IxsaZa.cn.ui.main.pages;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.IxsaZa.baselibrary.common.router.MyRouter;
import com.IxsaZa.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.IxsaZa.baselibrary.utils.SPUtil;
import com.IxsaZa.baselibrary.utils.ScreenUtil;
import com.IxsaZa.baselibrary.utils.ToastUtil;
import com.IxsaZa.baselibrary.widget.BaseToolbar;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.MapsInitializer;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundTextView;
import com.gongwen.marqueen.SimpleMF;
import com.gongwen.marqueen.SimpleMarqueeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.xuexiang.xupdate.XUpdate;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import me.samlss.broccoli.Broccoli;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.base.ToolbarFragment;
import w2a.IxsaZa.cn.common.callback.I_CallBack;
import w2a.IxsaZa.cn.common.utils.AppUtils;
import w2a.IxsaZa.cn.common.utils.FastJsonUtils;
import w2a.IxsaZa.cn.common.utils.NetworkDetector;
import w2a.IxsaZa.cn.common.utils.ScreenUtils;
import w2a.IxsaZa.cn.common.utils.joincaranmi.BezierShopCarModule;
import w2a.IxsaZa.cn.common.widget.SnapUpCountDownTimerView;
import w2a.IxsaZa.cn.ui.bean.BaseBean;
import w2a.IxsaZa.cn.ui.coupon.pages.CouponActivity;
import w2a.IxsaZa.cn.ui.goods.pages.GoodsDetailActivity;
import w2a.IxsaZa.cn.ui.main.adapter.FirsTypeAdapter;
import w2a.IxsaZa.cn.ui.main.adapter.FirstGoodsPageAdapter;
import w2a.IxsaZa.cn.ui.main.adapter.FirstHotAdapter;
import w2a.IxsaZa.cn.ui.main.adapter.Firstlvadapter;
import w2a.IxsaZa.cn.ui.main.adapter.KapianAdapter;
import w2a.IxsaZa.cn.ui.main.adapter.NewyureAdapter;
import w2a.IxsaZa.cn.ui.main.adapter.XInrencouponAdapter;
import w2a.IxsaZa.cn.ui.main.adapter.XinrengoodsAdapter;
import w2a.IxsaZa.cn.ui.main.adapter.YushougoodsAdapter;
import w2a.IxsaZa.cn.ui.main.bean.ArticleListBean;
import w2a.IxsaZa.cn.ui.main.bean.FirstGoodskindBean;
import w2a.IxsaZa.cn.ui.main.bean.FirstdituBean;
import w2a.IxsaZa.cn.ui.main.bean.FirstkindshangxinBean;
import w2a.IxsaZa.cn.ui.main.bean.FirstlvBean;
import w2a.IxsaZa.cn.ui.main.bean.FirstpageBean;
import w2a.IxsaZa.cn.ui.main.bean.GDguigeBean;
import w2a.IxsaZa.cn.ui.main.bean.KilltimeselectBean;
import w2a.IxsaZa.cn.ui.main.bean.ManlijianBean;
import w2a.IxsaZa.cn.ui.main.bean.RenqiBean;
import w2a.IxsaZa.cn.ui.main.bean.TankuangBean;
import w2a.IxsaZa.cn.ui.main.bean.TiyanBean;
import w2a.IxsaZa.cn.ui.main.model.FifModel;
import w2a.IxsaZa.cn.ui.main.model.FirstModel;
import w2a.IxsaZa.cn.ui.main.model.MainModel;
import w2a.IxsaZa.cn.ui.main.model.XXPermissionsUtils2;
import w2a.IxsaZa.cn.ui.main.pages.fragment.FirstGoodsPageFragment;
import w2a.IxsaZa.cn.ui.main.view.FlashSaleView;
import w2a.IxsaZa.cn.ui.main.view.MarqueeTextView;
import w2a.IxsaZa.cn.ui.main.view.RelativeSwitcherView;
import w2a.IxsaZa.cn.ui.main.view.UUtils;
import w2a.IxsaZa.cn.ui.main.view.firstnewyuredaocount;
import w2a.IxsaZa.cn.ui.miaosha.pages.MiaoshalistActivity;
import w2a.IxsaZa.cn.ui.order.pages.OrderActivity;
import w2a.IxsaZa.cn.ui.search.bean.Hotsearchbean;
import w2a.IxsaZa.cn.ui.search.pages.SearchActivity;
import w2a.IxsaZa.cn.ui.search.pages.SearchlistActivity;
import w2a.IxsaZa.cn.ui.set.bean.Banben1Bean;
import w2a.IxsaZa.cn.ui.start.pages.LoginActivity;
import w2a.IxsaZa.cn.ui.store.pages.StoreAuthenticationActivity;
import w2a.IxsaZa.cn.ui.tongzhi.bean.TongzhiBean;
import w2a.IxsaZa.cn.ui.tongzhi.pages.MesDetailActivity;
import w2a.IxsaZa.cn.ui.tongzhi.pages.TongzhiActivity;
import w2a.IxsaZa.cn.ui.vip.pages.OpenvipActivity;

/**
 * Holds all home screen state in fields because many asynchronous callbacks write into the same
 * lists and views. Backing lists are cleared and refilled in place rather than replaced, because
 * each adapter was built over that exact list instance. If a list were reassigned, its adapter
 * would keep showing the old contents.
 */
public class FirstFragment2 extends ToolbarFragment {

    /**
     * Backing list for kapianAdapter. Every payload draw refills it from the cat entries. When it
     * then holds exactly 10 entries, the mainLine indicator is set to a fixed 130 by 10 pixels;
     * any other count leaves the indicator at its current size.
     */
    List<FirstpageBean.DataBean.CatBean> firstkapianBean = new ArrayList<>();
    /**
     * Filled from the payload's servs strings, each wrapped in a FirstlvBean with a second
     * argument of 1. firstlvadapter shows it in a one-row horizontal grid whose layout manager
     * refuses horizontal scrolling.
     */
    List<FirstlvBean> firstlvBeans = new ArrayList<>();
    List<GDguigeBean> gDguigeBeans = new ArrayList<>();//规格选中的实体
    KapianAdapter kapianAdapter;
    @BindView(R.id.kapian_recy)
    RecyclerView kapianRecy;
    Firstlvadapter firstlvadapter;
    @BindView(R.id.first_lv_recy)
    RecyclerView firstLvRecy;

    @BindView(R.id.first_bg_img)
    RelativeLayout firstBgImg;
    @BindView(R.id.xinrengoods_recy)
    RecyclerView xinrengoodsRecy;
    @BindView(R.id.xinrencoupon_recy)
    RecyclerView xinrencouponRecy;
    XInrencouponAdapter xInrencouponAdapter;
    XinrengoodsAdapter xinrengoodsAdapter;
    @BindView(R.id.xinren_title)
    TextView xinrenTitle;
    @BindView(R.id.xinren_subtitle)
    TextView xinrenSubtitle;
    @BindView(R.id.xinrencoupon_title)
    TextView xinrencouponTitle;
    @BindView(R.id.xinrencoupon_subtitle)
    TextView xinrencouponSubtitle;
    @BindView(R.id.xinrenquan_more)
    LinearLayout xinrenquanMore;

    /**
     * Backing lists for the xinren goods and coupon rows. The adapters keep these instances, so
     * every draw calls clear and addAll on them instead of assigning new lists.
     */
    List<FirstpageBean.DataBean.NewTry1Bean.NewerTryBean.GoodsBean> xinrengoodslist = new ArrayList<>();
    List<FirstpageBean.DataBean.NewTry1Bean.CouponBean.ListBean> xinrencouponlist = new ArrayList<>();
    /**
     * Category tabs. When the daily-new list has goods, position 0 is a synthetic entry with id 0,
     * and the server's categories follow it. mGoodsPageList holds one page fragment per entry in
     * the same order, so a tab index is also a ViewPager page index. The combined list is cached
     * under the FirstTypeData key.
     */
    List<FirstGoodskindBean.DataBean> firstTypeList = new ArrayList<>();
    @BindView(R.id.first_sourecy)
    RecyclerView firstSourecy;
    @BindView(R.id.firstViewPage)
    ViewPager firstViewPage;
    /**
     * Tab strip adapter and page adapter. They sit over firstTypeList and mGoodsPageList, which
     * getFirstTypeData rebuilds in step before notifying.
     */
    private FirsTypeAdapter firsTypeAdapter;
    private FirstGoodsPageAdapter firstGoodsPageAdapter;
    /**
     * initRecyclerLayout replaces this adapter on each call. showsoudata notifies whichever
     * instance is current, and all instances share hotlist.
     */
    FirstHotAdapter firstHotAdapter;
    @BindView(R.id.first_tongzhi)
    ImageView firstTongzhi;
    @BindView(R.id.first_hongdian)
    RoundRelativeLayout firstHongdian;
    RoundRelativeLayout hongdian;
    /**
     * Red dot inside the incldue1 header, found in onCreateView before ButterKnife runs.
     * showmessagedata toggles it together with firstHongdian without a null check, so onCreateView
     * must have assigned it before that request returns.
     */
    RoundRelativeLayout hongdian1;
    @BindView(R.id.firstTypeRecyclerView)
    RecyclerView firstTypeRecyclerView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    /**
     * Skeleton placeholder helper. initView creates and shows it, and the first draw of a home
     * payload, from cache or network, removes all placeholders.
     */
    Broccoli broccoli;
    List<Fragment> mGoodsPageList = new ArrayList<>();
    private ArrayList<RenqiBean.DataBean.ListBean> rankingList = new ArrayList<RenqiBean.DataBean.ListBean>();
    @BindView(R.id.kuaijian_tv)
    TextView kuaijianTv;
    @BindView(R.id.rl_float_search)
    RelativeLayout rlFloatSearch;
    @BindView(R.id.coupon_bgimg)
    ImageView couponBgimg;
    @BindView(R.id.fitst_ditu_tip)
    RelativeLayout fitstDituTip;
    int page = 1;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.xinrenchangxian_rela)
    RelativeLayout xinrenchangxianRela;
    @BindView(R.id.tiyantv)
    TextView tiyantv;
    @BindView(R.id.tiyan_rela)
    RelativeLayout tiyanRela;
    @BindView(R.id.ditu_peisong)
    RelativeLayout dituPeisong;
    @BindView(R.id.ditu_img)
    ImageView dituImg;
    @BindView(R.id.zuotitle)
    TextView zuotitle;
    @BindView(R.id.zuosubtitle)
    TextView zuosubtitle;
    @BindView(R.id.zuosubtitle2)
    TextView zuosubtitle2;
    @BindView(R.id.zuotipimg)
    ImageView zuotipimg;
    @BindView(R.id.youtitle)
    TextView youtitle;
    @BindView(R.id.yousubtitle)
    TextView yousubtitle;
    @BindView(R.id.yousubtitle2)
    TextView yousubtitle2;
    @BindView(R.id.youtipimg)
    ImageView youtipimg;
    @BindView(R.id.hangye_lin)
    LinearLayout hangyeLin;
    @BindView(R.id.youtu1)
    RelativeSwitcherView youtu1;
    @BindView(R.id.youtu2)
    RelativeSwitcherView youtu2;
    @BindView(R.id.zuotu1)
    RelativeSwitcherView zuotu1;
    @BindView(R.id.zuotu2)
    RelativeSwitcherView zuotu2;
    @BindView(R.id.lingqu_tv)
    TextView lingquTv;
    @BindView(R.id.lijilingqu_rela)
    RelativeLayout lijilingquRela;

    @BindView(R.id.zhongtu)
    ImageView zhongtu;
    @BindView(R.id.xinyure_recy)
    RecyclerView xinyureRecy;
    @BindView(R.id.xinyure_rela)
    RelativeLayout xinyureRela;
    NewyureAdapter newyureAdapter;
    @BindView(R.id.first_recy)
    RelativeLayout firstRecy;
    @BindView(R.id.firstrelasousuo)
    RelativeLayout firstrelasousuo;
    @BindView(R.id.hangye_img1)
    ImageView hangyeImg1;
    @BindView(R.id.hangye_img2)
    ImageView hangyeImg2;
    @BindView(R.id.hangye_img3)
    ImageView hangyeImg3;
    @BindView(R.id.main_line)
    View mainLine;
    @BindView(R.id.simpleMarqueeView)
    SimpleMarqueeView simpleMarqueeView;
    @BindView(R.id.zhongka_lin)
    LinearLayout zhongkaLin;
    @BindView(R.id.zaixianlianxi)
    RoundRelativeLayout zaixianlianxi;
    @BindView(R.id.lianxipeisong)
    RoundRelativeLayout lianxipeisong;
    @BindView(R.id.first_toptip_round)
    RoundLinearLayout firstToptipRound;
    @BindView(R.id.first_search)
    RoundLinearLayout firstSearch;
    @BindView(R.id.firstpage_position)
    ImageView firstpagePosition;
    @BindView(R.id.firstpage_address)
    TextView firstpageAddress;
    private int totalScrollRange;
    /**
     * Last translationX, in pixels, that the kapian scroll listener gave mainLine. Refresh paths
     * rebuild mainLine's layout params with a left margin of minus this value. A translation of 70
     * is therefore offset by a margin of -70, and the bar looks back at its start while its
     * translation is unchanged.
     */
    private int huadong;
    /**
     * Kept so kapianhuadong can remove the previous listener before adding a new one. Without the
     * removal, each refresh would stack another listener, and each would add every dx to its own
     * running offset and move the same indicator.
     */
    private RecyclerView.OnScrollListener kapianScrollListener;
    /**
     * The store tip timer from showtiyan, kept only so onDestroyView can cancel it before its
     * onFinish animates views that have been unbound.
     */
    private CountDownTimer tiyanTimer;
    @BindView(R.id.round_xrcx_top)
    RoundLinearLayout roundXrcxTop;
    /**
     * Header views from the incldue1 layout, looked up by hand in onCreateView. The offset
     * listener swaps their icons and the search box stroke between the expanded look and the
     * scrolled look.
     */
    private RoundLinearLayout roundzhong1;
    private ImageView imageViewzuo1;
    private ImageView tongzhi1;

    @BindView(R.id.notification_layout)
    View notification_layout;
    @BindView(R.id.notification_close_img)
    View notification_close_img;
    @BindView(R.id.shouye_banner)
    Banner shouyeBanner;

    /**
     * 1 while the app bar is fully expanded, 0 once it scrolls or the fragment is hidden. Banner
     * page changes recolor the header and status bar only while it is 1, so the carousel does not
     * repaint a scrolled white header.
     */
    int bannerflag = 1;
    @BindView(R.id.auth_banner_view)
    Banner auth_banner_view;
    @BindView(R.id.renzheng_rd)
    RoundTextView renzhengRd;
    /**
     * 1 while this fragment is visible and 0 while hidden, as set in onHiddenChanged. Every status
     * bar color change in this class checks it, so callbacks that arrive while another screen is
     * showing leave the shared window's status bar alone.
     */
    int shownflag = 1;
    @BindView(R.id.newyure_time)
    firstnewyuredaocount newyureTime;
    /**
     * Last app bar offset seen. Starting at -1 lets the first callback at offset 0 pass the repeat
     * check. Repeated offsets still restyle the header but skip the visibility and status bar
     * block that follows.
     */
    private int oldVerticalOffset = -1;
    private List<FirstpageBean.DataBean.PresaleBean.ListBean> presalelist = new ArrayList<>();
    @BindView(R.id.yureqian_tv)
    TextView yureqianTv;
    @BindView(R.id.newyure_imgtitle)
    ImageView newyureImgtitle;
    @BindView(R.id.yushou_recy)
    RecyclerView yushouRecy;
    @BindView(R.id.yushou_round)
    RoundLinearLayout yushouRound;
    @BindView(R.id.yushouname_tv)
    TextView yushounameTv;
    @BindView(R.id.yushoutitle_tv)
    TextView yushoutitleTv;
    private YushougoodsAdapter yushougoodsAdapter;
    @BindView(R.id.xinyure_kailin)
    LinearLayout xinyureKailin;
    @BindView(R.id.yurreju_round)
    RoundRelativeLayout yurrejuRound;
    private List<Fragment> fragmentList = new ArrayList<>();
    //秒杀时间
    List<KilltimeselectBean> killtimeselectBeanList = new ArrayList<>();
    /**
     * Both values are whole seconds since the epoch. onHiddenChanged refreshes nowtime from the
     * clock and compares it with killhour. Before killhour, daojishi counts down the gap; exactly
     * at it, the kill list is cleared and the home payload reloaded. nowtime holds -1 until it is
     * first computed.
     */
    private long killhour = 0L;
    private long nowtime = -1L;

    @BindView(R.id.flashSaleView)
    FlashSaleView flashSaleView;
    @BindView(R.id.qianggou_img)
    ImageView qianggouImg;
    @BindView(R.id.marqueView)
    MarqueeTextView marqueView;
    @BindView(R.id.marqueimg)
    ImageView marqueimg;
    int donghuaflag = 0;

    /**
     * Formatter for yyyy-MM-dd HH:mm:ss, created in initView. The home payload callbacks parse
     * stampToDate output with it for the new-user popup throttle, so initView must run before
     * those callbacks. If it has not, the throw ends the callback's try block and the popup step
     * does not run.
     */
    private SimpleDateFormat format;
    private CustomPopWindow gengxinpopRecharge;
    /**
     * Held as a field because both the close button and the dismiss listener created in
     * showxinrenyouhuipop reach the popup through it.
     */
    private CustomPopWindow xinrenpopRecharge;
    private BezierShopCarModule module;


    /**
     * Receives the single fix requested in getlatlng. On error code 0 it stores the address,
     * latitude and longitude, then runs the update check. Any other error code opens the dialog
     * that points at the location settings. A null location is ignored, so neither step follows.
     */
    private class MyAMapLocationListener implements AMapLocationListener {

        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (amapLocation != null) {
                if (amapLocation.getErrorCode() == 0) {
                    //定位成功回调信息，设置相关消息
                    SPUtil.put("dingweiaddress", amapLocation.getAddress());
                    // Coordinates are stored as decimal strings because showshouyedata reads them
                    // back as String request parameters.
                    SPUtil.put("lat", amapLocation.getLatitude() + "");
                    SPUtil.put("lng", amapLocation.getLongitude() + "");
                    // Next link of the start-up chain: a successful location fix is followed by
                    // the update prompt check.
                    showgengxin();

                } else {
                    //显示失败信息
                    showjpsopen();
                }
            }
        }
    }

    @BindView(R.id.action_notification_tv)
    View action_notification_tv;

    private int flag = 0;
    /**
     * Current header color as a string for Color.parseColor, so it must hold a value that method
     * accepts, such as #RRGGBB. Everywhere it is read, a blank value falls back to the fixed
     * green. onHiddenChanged saves it when the fragment is hidden and reads the saved copy for the
     * status bar when shown again.
     */
    String app_nav_bgcolor = "";
    /**
     * Hot search words shown by firstHotAdapter. showsoudata refills the list, and a tap passes
     * the tapped word as keywords to the search list screen.
     */
    List<String> hotlist = new ArrayList<>();
    /**
     * Last parsed home payload, null until the first parse. Click handlers that read this field at
     * click time see later payloads. Handlers that capture a finalFirstpageBean copy keep the
     * payload they were built from.
     */
    FirstpageBean firstpageBean = null;
    private int positions = 0;
    /**
     * Number of chain popups dismissed so far. When it reaches the chain length, the window alpha
     * is restored to 1 and the location step starts. showshouyepop, the refresh paths and the
     * coupon claim reset it to 0 together with tanid.
     */
    int num = 0;
    List<TankuangBean> tankuangBeans = new ArrayList<>();
    /**
     * Ids of server popups that are due in the current pass of showshouyetankuang. It is filled
     * from ids with no stored record and from stored records past their limit, then de-duplicated.
     */
    List<String> okpoplist = new ArrayList<>();
    /**
     * Popup beans, in okpoplist order, that make up the current chain. Every dismissal records all
     * of them as shown at that moment, not only the one that was closed.
     */
    List<FirstpageBean.DataBean.PopupsBean> xianshipop = new ArrayList<>();
    /**
     * Working copy of the records stored under the shouyepoplist key. Each TankuangBean holds a
     * popup id, the last show time in epoch milliseconds as a string, and the limit in hours taken
     * from the popup's limit_time.
     */
    List<TankuangBean> shouyepoplist = new ArrayList<>();
    /**
     * The list of the chain being shown. showtan indexes it with tanid, and when the new-user
     * popup closes, its size decides whether the window stays dimmed at 0.7 alpha or returns to 1.
     */
    private List<FirstpageBean.DataBean.PopupsBean> poplist = new ArrayList<>();
    int yaorefresh = 0;
    /**
     * Index into the chain of the popup on screen. It advances on each dismissal, and the next
     * popup opens only while it is still below the chain length.
     */
    int tanid = 0;
    /**
     * Color of the banner page selected most recently. When the app bar returns to fully expanded,
     * this value replaces app_nav_bgcolor, so the header matches the visible banner.
     */
    private String topcolor="";
    /**
     * Shared list of the two location permissions. It is cleared and refilled before each check,
     * and the request in showquanxian is given this same instance.
     */
    List<String> permissions = new ArrayList<>();
    /**
     * The AMap client and its options are rebuilt on every getlatlng call. The listener instance
     * is created once with the fragment and set on each new client.
     */
    public AMapLocationClient mLocationClient = null;
    public AMapLocationListener mLocationListener = new MyAMapLocationListener();
    public AMapLocationClientOption mLocationOption = null;
    private List<FirstpageBean.DataBean.SpellBean.ListBeanX> bannerlist = new ArrayList<>();
    /**
     * Backing list for newyureAdapter. A tap reads goods_id and optionid from the tapped entry for
     * the goods detail page.
     */
    List<FirstpageBean.DataBean.NewPresellBean.GoodssBean> presellBeanList = new ArrayList<>();

    //顶部栏随 AppBar 滚动切换背景色、图标和状态栏颜色
    private AppBarLayout.OnOffsetChangedListener offsetChangedListener = new AppBarLayout.OnOffsetChangedListener() {
        // Runs on every app bar offset change. Offset 0 means fully expanded: the header gets the
        // light icons, no search stroke, and a background from topcolor if set, else
        // app_nav_bgcolor, else green. Any other offset switches to a white header with a green
        // stroke and green icons. Unless the offset repeats, the floating bar visibility and the
        // status bar color are then updated.
        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffse) {
            // AppBarLayout reports 0 when fully expanded and negative values as it collapses.
            // Here, a hidden banner means the xinren block is on screen, so the color starts from
            // the fixed green unless topcolor replaces it just below.
            if (verticalOffse == 0) {
                //完全展开
                if (shouyeBanner.getVisibility() != View.VISIBLE) {
                    Log.d("fedghjmm", "11111111111");
                    app_nav_bgcolor = "#37860B";
                }
                imageViewzuo1.setImageResource(R.mipmap.dingwei);
                roundzhong1.getDelegate().setStrokeWidth(0);
                tongzhi1.setImageResource(R.mipmap.shouyeyou);
                bannerflag = 1;
                donghuaflag = 1;
                // topcolor is set by banner page changes. After scrolling back to the top, the
                // header therefore matches the current banner page instead of the white used while
                // scrolled.
                if (topcolor.length() > 0) {
                    app_nav_bgcolor = topcolor;
                }
                if (app_nav_bgcolor.trim().length() > 0) {
                    rlFloatSearch.setBackgroundColor(Color.parseColor(app_nav_bgcolor));
                } else {
                    rlFloatSearch.setBackgroundColor(Color.parseColor("#37860B"));
                }
                // The status bar color is changed only while shownflag is 1.
                // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for setStatusBarColor to take
                // effect.
                if (shownflag == 1) {
                    if (app_nav_bgcolor.trim().length() > 0) {
                        Window window = mActivity.getWindow();
                        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                        window.setStatusBarColor(Color.parseColor(app_nav_bgcolor));
                    } else {
                        Window window = mActivity.getWindow();
                        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                        window.setStatusBarColor(Color.parseColor("#37860B"));
                    }
                }
            } else {
                // Scrolled away from the top. Banner page changes stop recoloring the header until
                // the bar is fully expanded again, and the header itself is painted white.
                bannerflag = 0;
                app_nav_bgcolor = "#ffffff";
                if (app_nav_bgcolor.trim().length() > 0) {
                    rlFloatSearch.setBackgroundColor(Color.parseColor(app_nav_bgcolor));
                    imageViewzuo1.setImageResource(R.mipmap.lvdingwei);
                    roundzhong1.getDelegate().setStrokeWidth(1);
                    roundzhong1.getDelegate().setStrokeColor(Color.parseColor("#37860B"));
                    tongzhi1.setImageResource(R.mipmap.lvling);
                } else {
                    rlFloatSearch.setBackgroundColor(Color.parseColor("#37860B"));
                }
                if (shownflag == 1) {
                    if (app_nav_bgcolor.trim().length() > 0) {
                        Window window = mActivity.getWindow();
                        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                        window.setStatusBarColor(Color.parseColor(app_nav_bgcolor));
                    } else {
                        Window window = mActivity.getWindow();
                        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                        window.setStatusBarColor(Color.parseColor("#37860B"));
                    }
                }
            }
            totalScrollRange = appBarLayout.getTotalScrollRange();
            // A repeated offset returns here after the styling above has already been applied
            // again. Only the visibility and status bar work below is skipped.
            if (oldVerticalOffset == verticalOffse) {
                return;
            }
            // At or past the first threshold the floating search bar shows and takes the header
            // color. Past the larger dp2px(5) threshold the address line is hidden and the
            // selectaddress key cleared, so the next view build shows no address.
            if (verticalOffse <= -UUtils.dp2px(0)) {
                rlFloatSearch.setVisibility(View.VISIBLE);
                if (app_nav_bgcolor.trim().length() > 0) {
                    rlFloatSearch.setBackgroundColor(Color.parseColor(app_nav_bgcolor));
                } else {
                    rlFloatSearch.setBackgroundColor(Color.parseColor("#37860B"));
                }
                if (shownflag == 1) {
                    if (app_nav_bgcolor.trim().length() > 0) {
                        Window window = mActivity.getWindow();
                        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                        window.setStatusBarColor(Color.parseColor(app_nav_bgcolor));
                    } else {
                        Window window = mActivity.getWindow();
                        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                        window.setStatusBarColor(Color.parseColor("#37860B"));
                    }
                }
                flag = 1;
                if (verticalOffse <= -UUtils.dp2px(5)) {
                    firstpageAddress.setVisibility(View.GONE);
                    SPUtil.put("selectaddress", "");
                }
            } else {
                // Before the threshold the floating bar is hidden, the header icons return to the
                // expanded look, and while the fragment is visible the status bar color becomes 0,
                // fully transparent.
                imageViewzuo1.setImageResource(R.mipmap.dingwei);
                roundzhong1.getDelegate().setStrokeWidth(0);
                rlFloatSearch.setVisibility(View.GONE);
                tongzhi1.setImageResource(R.mipmap.shouyeyou);
                if (shownflag == 1) {
                    Window window = mActivity.getWindow();
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    window.setStatusBarColor(0);
                }
                flag = 0;
            }
            oldVerticalOffset = verticalOffse;
        }
    };

    /**
     * Creates the fragment with an empty arguments Bundle; nothing in this class reads arguments.
     */
    public static FirstFragment2 newInstance() {
        Bundle bundle = new Bundle();
        FirstFragment2 fragment = new FirstFragment2();
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Decides whether to show the location permission explanation. With no stored show time it
     * shows at once. Otherwise only the hours left after whole days are compared with 3: 27 hours
     * since the last show gives day 1 and hour 3 and shows it, while 25 hours gives hour 1 and
     * goes to the update check instead. A ParseException is only printed, and then neither step
     * runs.
     */
    private void getpermission() {


        // A stored value of 0 means the explanation has never been shown; showquanxian writes the
        // current time here.
        long lastshow = (long) SPUtil.get("lastquanxianshow", 0l);
        long currentTime = System.currentTimeMillis();
        if (lastshow == 0) {
            //直接弹窗
            showquanxian();

        } else {
            try {
                // Formatting both instants and parsing them back truncates them to whole seconds
                // before subtracting, so diff is the gap in milliseconds between the two truncated
                // times.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String time = format.format(currentTime);
                String lasttime = format.format(lastshow);
                DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date d1 = sdf.parse(time);
                Date d2 = sdf.parse(lasttime);
                long diff = d1.getTime() - d2.getTime();


                // Integer division: a diff of 97,200,000 ms gives day 1, and the remaining
                // 10,800,000 ms give hour 3.
                long day = diff / (1000 * 60 * 60 * 24);
                long hour = (diff - day * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);

                //不足一天的小时数达到 3 再显示
                if (hour >= 3) {
                    //显示权限弹窗
                    showquanxian();

                } else {
                    //不显示 继续判断是否显示更新
                    showgengxin();

                }
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }

    }

    /**
     * Records the show time first, so even cancelling counts toward the 3 hour rule in
     * getpermission. With location already granted, no dialog appears; a fix is requested, and its
     * listener then runs the update check. Otherwise the dialog offers a permission request or
     * cancel, and every outcome ends in a location fix or the update check.
     */
    private void showquanxian(){
        SPUtil.put("lastquanxianshow",System.currentTimeMillis());
        permissions.clear();
        permissions.add(Permission.ACCESS_COARSE_LOCATION);
        permissions.add(Permission.ACCESS_FINE_LOCATION);

        if (XXPermissions.isGranted(getContext(), permissions)) {
            getlatlng();
        }else {
            View contentView = LayoutInflater.from(getContext()).inflate(R.layout.quanxianpop, null);
            // Popup width is the screen width less 50dp. The height wraps the content, and the
            // background is dimmed while the popup shows.
            CustomPopWindow agresRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                    .setView(contentView)
                    .size(ScreenUtil.getScreenWidth(getContext()) - ScreenUtil.dip2px(getContext(), 50), ViewGroup.LayoutParams.WRAP_CONTENT)
                    .enableBackgroundDark(true)
                    .create();
            TextView tv_title = contentView.findViewById(R.id.tv_title);
            tv_title.setText("位置信息权限使用说明");
            TextView agree_tv = contentView.findViewById(R.id.agree_tv);
            agree_tv.setText("示例商城想访问您的位置，用于获取您周围可供应的商品信息。");
            RoundTextView agreebtn = contentView.findViewById(R.id.agree);
            agreebtn.setText("去设置");
            agreebtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    agresRecharge.dissmiss();
                    XXPermissions.with(getContext())
                            .permission(permissions)
                            .request(new OnPermissionCallback() {

                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    // all is true only when every requested permission was
                                    // granted. A partial grant skips the fix and goes straight to
                                    // the update check.
                                    if (all){
                                        getlatlng();
                                    }else {
                                        showgengxin();
                                    }
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean never) {
                                    // never means the user chose not to be asked again. Then both
                                    // the update check and the dialog pointing at location
                                    // settings appear; otherwise only the update check runs.
                                    if (never) {
                                        showgengxin();
                                        showjpsopen();
                                    }else {
                                        showgengxin();
                                    }

                                }

                            });
                }
            });
            RoundTextView noagreebtn = contentView.findViewById(R.id.noagree);
            noagreebtn.setText("取消");
            noagreebtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    agresRecharge.dissmiss();
                    showgengxin();
                }
            });

            if (agresRecharge != null){
                agresRecharge.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
            }
        }
    }

    /**
     * Dialog saying location is off. Its button opens the system location source settings. Neither
     * button continues the start-up chain, so the update check is not triggered from here.
     */
    private void showjpsopen() {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dingweipop, null);
        CustomPopWindow agresRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(contentView)
                .size(ScreenUtil.getScreenWidth(getContext()) - ScreenUtil.dip2px(getContext(), 50), ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true)
                .create();
        TextView tv_title = contentView.findViewById(R.id.tv_title);
        tv_title.setText("定位服务未开启");
        TextView agree_tv = contentView.findViewById(R.id.agree_tv);
        agree_tv.setText("是否开启定位服务");
        RoundTextView agreebtn = contentView.findViewById(R.id.agree);
        agreebtn.setText("去开启");
        agreebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                agresRecharge.dissmiss();
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivity(intent);
            }
        });
        RoundTextView noagreebtn = contentView.findViewById(R.id.noagree);
        noagreebtn.setText("取消");
        noagreebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                agresRecharge.dissmiss();
            }
        });


        if (agresRecharge != null){
            agresRecharge.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }
    }

    /**
     * Each call stops and destroys the previous client, then builds a new client and option object
     * and replaces both fields. The two privacy calls must run before the client is constructed.
     * The constructor can throw; the catch only logs it, and then no location request is made.
     */
    private void getlatlng(){
        try {
            //需要隐私协议授权、同意参数。
            MapsInitializer.updatePrivacyShow(getContext(), true, true);
            MapsInitializer.updatePrivacyAgree(getContext(), true);
//初始化定位
            if (mLocationClient != null) {
                mLocationClient.stopLocation();
                mLocationClient.onDestroy();
            }
            // The new client gets the shared listener, so its single result goes through
            // MyAMapLocationListener, which saves the coordinates and moves on to the update
            // check.
            mLocationClient = new AMapLocationClient(getContext());
//设置定位回调监听
            mLocationClient.setLocationListener(mLocationListener);

//初始化AMapLocationClientOption对象
            mLocationOption = new AMapLocationClientOption();
//设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
//只定位一次，并取最近的结果
            mLocationOption.setOnceLocation(true);
            mLocationOption.setOnceLocationLatest(true);
//设置返回地址信息
            mLocationOption.setNeedAddress(true);
//不允许模拟位置
            mLocationOption.setMockEnable(false);
//关闭缓存机制
            mLocationOption.setLocationCacheEnable(false);
//给定位客户端对象设置定位参数


            mLocationClient.setLocationOption(mLocationOption);
//启动定位
            mLocationClient.startLocation();
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Builds the view through the base class, then wires the incldue1 header by hand: its position
     * icon, search box and bell. These are looked up inside the include before ButterKnife binds
     * the fragment's own fields, and each click passes the fast click guard first. The bell opens
     * the notices page only with a stored token; otherwise it clears the token and opens login.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=super.onCreateView(inflater, container, savedInstanceState);
        View incldue1 = view.findViewById(R.id.incldue1);
        imageViewzuo1 = incldue1.findViewById(R.id.firstpage_position);
        imageViewzuo1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MainModel.isFastClick()) {
                    return;
                }
                MyRouter.getInstance().navigation(mContext, SelectaddressActivity.class,false);
            }
        });
        roundzhong1 = incldue1.findViewById(R.id.first_search);
        roundzhong1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MainModel.isFastClick()) {
                    return;
                }

                MyRouter.getInstance().navigation(mContext, SearchActivity.class,false);
            }
        });

        tongzhi1 = incldue1.findViewById(R.id.first_tongzhi);
        tongzhi1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MainModel.isFastClick()) {
                    return;
                }
                // A non-empty stored token counts as logged in throughout this class. The else
                // branch writes the token back as an empty string before opening login.
                if (((String) SPUtil.get("token", "")).length()>0){
                    MyRouter.getInstance().navigation(mContext, TongzhiActivity.class,false);
                }else {
                    SPUtil.put("token", "");
                    MyRouter.getInstance().navigation(mContext, LoginActivity.class, true);
                }
            }
        });
        hongdian1 = incldue1.findViewById(R.id.first_hongdian);

        // Binding happens last, and the Unbinder is kept for onDestroyView. The @BindView fields
        // are null until this line runs, so nothing above may use them.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Hook called by the base class; all setup and the first requests happen in initView.
     */
    @Override
    protected void initEventAndData() {
        initView();
    }

    /**
     * When shown, it restores the status bar from the color saved when hidden, marks the fragment
     * visible, requests a location fix if permission is held, compares the clock with killhour and
     * refreshes the pending order card. When hidden, it saves the current header color and stops
     * status bar and banner recoloring. The logged text says onResume, but it logs the hidden
     * flag.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        Log.e("HOME_PAGE", "onResume: "+hidden);
        if (!hidden){
            // This local shadows the field. The status bar uses the value saved when hidden, while
            // the field keeps its current value.
            String app_nav_bgcolor = (String) SPUtil.get("app_nav_bgcolor", "");
            Window window =  mActivity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // A blank saved color falls back to the fixed green, so Color.parseColor is never
            // given an empty string here.
            window.setStatusBarColor(Color.parseColor(TextUtils.isEmpty(app_nav_bgcolor) ? "#37860B" : app_nav_bgcolor));

            shownflag=1;
            // The isfirst key is 1 while this screen is visible and 2 while it is hidden; the type
            // 10 event reads it.
            SPUtil.put("isfirst","1");


            if(!NetworkDetector.detect(getActivity())) {
                ToastUtil.s("网络未连接，请检查网络");
            }

            permissions.clear();
            permissions.add(Permission.ACCESS_COARSE_LOCATION);
            permissions.add(Permission.ACCESS_FINE_LOCATION);
            if (XXPermissions.isGranted(getContext(), permissions)) {
                getlatlng();
            }

            // nowtime is taken by formatting the current time and parsing it back, which gives
            // whole seconds since the epoch, the same unit as killhour.
            Date currentTime = new Date();
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String dateString = formatter.format(currentTime);
            nowtime = StringToTimestamp(dateString);
            // Before killhour, a countdown for the remaining seconds starts. Exactly at killhour,
            // the kill list is cleared and the home payload reloaded. The extra -1 test excludes
            // the field's initial value.
            if (nowtime<killhour){
                daojishi();
            }else if (nowtime==killhour&&nowtime!=-1){
                killtimeselectBeanList.clear();
                showshouyedata();
            }

            showditudata();
        }else {
            // Saved so the shown branch can restore this color to the status bar when the fragment
            // is visible again.
            SPUtil.put("app_nav_bgcolor", app_nav_bgcolor);
            shownflag=0;
            SPUtil.put("isfirst","2");
            bannerflag=0;
        }


    }
    /**
     * Checks only the GPS provider. A device with network location but no GPS reports false, and
     * the popup chain then shows the manual location toast and runs the update check instead of
     * the permission step.
     */
    public static boolean getGpsStatus(Context ctx) {
        LocationManager locationManager = (LocationManager) ctx.getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER);
    }


    /**
     * Each resume clears the kill list and refreshes the unread dots and the pending order card.
     * The full home payload is not reloaded here.
     */
    @Override
    public void onResume() {
        super.onResume();
        killtimeselectBeanList.clear();
        showmessagedata();
        showditudata();
    }





    /**
     * Handles the ButterKnife-bound ids, each behind the fast click guard. The two xinren coupon
     * buttons share one flow. A logged-in user whose coupon is_get is n claims it through a
     * request, and code 1 redraws the page like a pull refresh. Any other is_get value opens the
     * welfare web page, and a logged-out tap clears the token and opens login. The yushou card
     * opens the presale web page when logged in.
     */
    @OnClick({R.id.flashSaleView, R.id.first_search, R.id.first_tongzhi, R.id.firstpage_position, R.id.rl_float_search, R.id.xinrenquan_more, R.id.lijilingqu_rela, R.id.yushou_round})
    public void onClick(View view) {
        if (MainModel.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.flashSaleView:
                    MyRouter.getInstance().navigation(mContext, MiaoshalistActivity.class,false);
                break;
            case R.id.first_search:
                MyRouter.getInstance().navigation(mContext, SearchActivity.class,false);
                break;
            case R.id.first_tongzhi:
                if (((String) SPUtil.get("token", "")).length()>0){
                    MyRouter.getInstance().navigation(mContext, TongzhiActivity.class,false);
                }else {
                    SPUtil.put("token", "");
                    MyRouter.getInstance().navigation(mContext, LoginActivity.class, true);
                }
                break;
            case R.id.firstpage_position:
                MyRouter.getInstance().navigation(mContext, SelectaddressActivity.class,false);
                break;
            case R.id.xinrenquan_more:
                String token = (String) SPUtil.get("token", "");
                if (token.length()>0){
                    // Reads the current firstpageBean, so a home payload must have been parsed
                    // before this tap. is_get n means the coupon has not been claimed yet.
                    if (firstpageBean.getData().getNew_try1().getCoupon().getIs_get().equals("n")) {
                            EasyHttp.get("/api/v7/coupon/setFriendsCoupons")
                                    .baseUrl("https://api.shop.example/")
                                    .headers("token", token)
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
                                            // A failed claim request reopens MainActivity with
                                            // jumppage set to first instead of showing an error.
                                            MyRouter.getInstance().withString("jumppage", "first").navigation(getContext(), MainActivity.class, true);
                                        }

                                        @Override
                                        public void onSuccess(String s) {
                                            try {
                                                BaseBean baseBean = FastJsonUtils.jsonToObject(s, BaseBean.class);
                                                // Code 1 means the claim worked. The refresh that
                                                // follows is the same sequence the thingtype 112
                                                // event runs, so the coupon block redraws with its
                                                // new is_get and button label.
                                                if (baseBean.getCode() == 1){
                                                    rankingList.clear();
                                                    gDguigeBeans.clear();
                                                    firstkapianBean.clear();
                                                    firstTypeList.clear();
                                                    killtimeselectBeanList.clear();
                                                    yaorefresh=1;
                                                    tanid=0;
                                                    num=0;
                                                    // mainLine gets new 20 by 3dp params with a left
                                                    // margin of minus huadong. This cancels the
                                                    // translation the scroll listener left behind, so
                                                    // the bar looks back at the start.
                                                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ScreenUtil.dip2px(getContext(), 20), ScreenUtil.dip2px(getContext(), 3));
                                                    layoutParams.setMargins(-huadong, 0, 0, 0);
                                                    mainLine.setLayoutParams(layoutParams);
                                                    showshouyedata();
                                                    showindexdata();
                                                    kapianhuadong();
                                                    initRecyclerLayout();
                                                    showditudata();
                                                    showsoudata();
                                                    showmessagedata();
                                                }
                                            }catch (Exception e){}
                                        }
                                    });
                        }else {
                        MyRouter.getInstance().withString("token", (String) SPUtil.get("token", ""))
                                    .withString("link", "https://api.shop.example/mall/#/welfare").navigation(getContext(), HangyeActivity.class, false);
                    }
                }else {
                    SPUtil.put("token", "");
                    MyRouter.getInstance().navigation(mContext, LoginActivity.class, true);
                }
                break;

            case R.id.lijilingqu_rela:
                String tokens = (String) SPUtil.get("token", "");
                if (tokens.length()>0){
                    if (firstpageBean.getData().getNew_try1().getCoupon().getIs_get().equals("n")) {
                        EasyHttp.get("/api/v7/coupon/setFriendsCoupons")
                                .baseUrl("https://api.shop.example/")
                                .headers("token", tokens)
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
                                        MyRouter.getInstance().withString("jumppage", "first").navigation(getContext(), MainActivity.class, true);
                                    }

                                    @Override
                                    public void onSuccess(String s) {
                                        try {
                                            BaseBean baseBean = FastJsonUtils.jsonToObject(s, BaseBean.class);
                                            if (baseBean.getCode() == 1){
                                                // Same flow as the more link, except that a toast
                                                // confirms the claim before the page refreshes.
                                                Toast.makeText(getContext(),"领取成功",Toast.LENGTH_SHORT).show();
                                                rankingList.clear();
                                                gDguigeBeans.clear();
                                                firstkapianBean.clear();
                                                firstTypeList.clear();
                                                killtimeselectBeanList.clear();
                                                yaorefresh=1;
                                                tanid=0;
                                                num=0;
                                                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ScreenUtil.dip2px(getContext(), 20), ScreenUtil.dip2px(getContext(), 3));
                                                layoutParams.setMargins(-huadong, 0, 0, 0);
                                                mainLine.setLayoutParams(layoutParams);
                                                showshouyedata();
                                                showindexdata();
                                                kapianhuadong();
                                                initRecyclerLayout();
                                                showditudata();
                                                showsoudata();
                                                showmessagedata();
                                            }
                                        }catch (Exception e){}
                                    }
                                });
                    }else {
                        MyRouter.getInstance().withString("token", (String) SPUtil.get("token", ""))
                                .withString("link", "https://api.shop.example/mall/#/welfare").navigation(getContext(), HangyeActivity.class, false);
                    }
                }else {
                    SPUtil.put("token", "");
                    MyRouter.getInstance().navigation(mContext, LoginActivity.class, true);
                }
                break;
            case R.id.yushou_round:
                // The presale list is a web page that receives the token, so a logged-out tap goes
                // to login instead.
                String storedToken = (String) SPUtil.get("token", "");
                if (storedToken.length()>0){
                    MyRouter.getInstance().withString("token", storedToken)
                            .withString("link", "https://api.shop.example/mall/#/presalelist?id=3").navigation(getContext(), HangyeActivity.class, false);
                }else {
                    SPUtil.put("token", "");
                    MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                }

                break;
        }
    }



    @Subscribe
    public void onEventMainThread(MessageEvent event) {
        // Type 120 fetches the payload again only to switch between the xinren block and the
        // banner.
        if (event.thingtype == 120) {
            showqitadata();
        }

        //下拉刷新
        if (event.thingtype == 112) {
            // Type 112 is a full refresh: close the spinner, clear the lists, reset yaorefresh and
            // the popup chain counters, reset the indicator, then run every section request again,
            // including building a new hot-words adapter.
            refresh.finishRefresh();
            rankingList.clear();
            gDguigeBeans.clear();
            firstkapianBean.clear();
            firstTypeList.clear();
            killtimeselectBeanList.clear();

            yaorefresh = 1;
            tanid = 0;
            num = 0;

            FrameLayout.LayoutParams linearParams = new FrameLayout.LayoutParams(ScreenUtil.dip2px(getContext(),20),
                    ScreenUtil.dip2px(getContext(),3));

            linearParams.setMargins(-huadong,0,0,0);
            mainLine.setLayoutParams(linearParams);

            showshouyedata();
            showindexdata();
            kapianhuadong();
            initRecyclerLayout();

            showditudata();
            showsoudata();
            showmessagedata();
        }
        int thingtype = event.thingtype;

        if (event.thingtype == 10) {
            String isfirst = (String) SPUtil.get("isfirst", "");
            if (isfirst.equals("1")) {
            }

        }
        // Type 22 fetches the home payload from a different base URL, without the lat and lng
        // parameters, and redraws most sections. Unlike showshouyedata it does not cache the
        // reply, and it leaves the presale, flash sale, newpresell and banner color handling as
        // they are.
        if (event.thingtype == 22) {
            String url = "/api/v6/index/index";
            GetRequest request = EasyHttp.get(url)
                    .baseUrl("https://api.shopmall.example/")
                    .headers("token", (String) SPUtil.get("token", ""))
                    .writeTimeOut(30 * 1000)
                    .readTimeOut(30 * 1000)
                    .connectTimeout(30 * 1000);
            request.syncRequest(false)
                    .accessToken(true)
                    .retryDelay(500)
                    .addInterceptor(new ReceivedCookiesInterceptor())
                    .execute(new SimpleCallBack<String>() {
                        @Override
                        public void onSuccess(String s) {
                            try {
                                firstpageBean = FastJsonUtils.jsonToObject(s,FirstpageBean.class);

                                // The marquee shows only when if_show_msg trims to 1 and there is
                                // at least one message. Contents are joined with four spaces after
                                // each, and a tap passes the joined text to the message detail
                                // page.
                                List<FirstpageBean.DataBean.MsgBean> msg = firstpageBean.getData().getMsg();
                                //跑马灯&消息
                                if (firstpageBean.getData().getIf_show_msg().trim().equals("1") && msg.size() > 0) {

                                    firstToptipRound.setVisibility(View.VISIBLE);
                                    // A TextView marquee needs single line, MARQUEE ellipsize and
                                    // focus to move. A repeat limit of Integer.MAX_VALUE keeps it
                                    // running for practically unlimited repeats.
                                    marqueView.setMarqueeRepeatLimit(Integer.MAX_VALUE);
                                    marqueView.setFocusable(true);
                                    marqueView.setEllipsize(TextUtils.TruncateAt.MARQUEE);//跑马灯的风格
                                    marqueView.setSingleLine();
                                    marqueView.setFocusableInTouchMode(true);
                                    marqueView.setHorizontallyScrolling(true);
                                    StringBuffer stringBuffer = new StringBuffer();
                                    for (int i = 0; i < msg.size(); i++) {
                                        stringBuffer.append(msg.get(i).getContent()+"    ");
                                    }
                                    marqueView.setText(stringBuffer.toString());
                                    Glide.with(getContext()).load(R.mipmap.laba).into(marqueimg);
                                    firstToptipRound.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (MainModel.isFastClick()) {
                                                return;
                                            }
                                            String token = (String)SPUtil.get("token","");
                                            if (token.length() > 0){
                                                MyRouter.getInstance().withString("content",stringBuffer.toString())
                                                        .navigation(getContext(), MesDetailActivity.class,false);
                                            }else {
                                                SPUtil.put("token","");
                                                MyRouter.getInstance().navigation(getContext(),LoginActivity.class,true);
                                            }

                                        }
                                    });
                                }else{
                                    firstToptipRound.setVisibility(View.GONE);
                                }


                                // Placeholders are removed before the code check, so a reply with
                                // another code still clears the skeleton but draws nothing
                                // further.
                                broccoli.removeAllPlaceholders();
                                if(firstpageBean.getCode()==1){
                                    // The three-image strip shows only when all three thumbs are
                                    // non-empty; otherwise the whole strip is hidden.
                                    if(firstpageBean.getData().getAdv2().getThumb1().length()>0
                                            &&firstpageBean.getData().getAdv2().getThumb2().length()>0
                                            &&firstpageBean.getData().getAdv2().getThumb3().length()>0){
                                        hangyeLin.setVisibility(View.VISIBLE);
                                        Glide.with(getContext()).load(firstpageBean.getData().getAdv2().getThumb1().trim()).into(hangyeImg1);
                                        Glide.with(getContext()).load(firstpageBean.getData().getAdv2().getThumb2().trim()).into(hangyeImg2);
                                        Glide.with(getContext()).load(firstpageBean.getData().getAdv2().getThumb3().trim()).into(hangyeImg3);
                                        // The handlers below capture this snapshot, so their links
                                        // stay tied to this payload even after firstpageBean is
                                        // replaced.
                                        FirstpageBean finalFirstpageBean = firstpageBean;
                                        hangyeImg1.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                if (MainModel.isFastClick()) {
                                                    return;
                                                }
                                                // The first image opens its link only when it is
                                                // non-blank. In this path the first and third images
                                                // do not check the token, and the second image opens
                                                // the VIP page for every tap.
                                                if (finalFirstpageBean.getData().getAdv2().getLink1().trim().length() >0){
                                                    String token = (String)SPUtil.get("token","");
                                                    MyRouter.getInstance().withString("token",(String)SPUtil.get("token",""))
                                                            .withString("link",finalFirstpageBean.getData().getAdv2().getLink1().trim())
                                                            .navigation(getContext(),HangyeActivity.class,false);
                                                }
                                            }
                                        });
                                        hangyeImg2.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                if (MainModel.isFastClick()) {
                                                    return;
                                                }

                                                    String token = (String)SPUtil.get("token","");

                                                    MyRouter.getInstance()
                                                            .navigation(getContext(),OpenvipActivity.class,false);
                                            }
                                        });
                                        hangyeImg3.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                if (MainModel.isFastClick()) {
                                                    return;
                                                }
                                                String token = (String)SPUtil.get("token","");
                                                MyRouter.getInstance().withString("token",(String)SPUtil.get("token",""))
                                                        .withString("link",finalFirstpageBean.getData().getAdv2().getLink3().trim())
                                                        .navigation(getContext(),HangyeActivity.class,false);
                                            }
                                        });
                                    }else{
                                        hangyeLin.setVisibility(View.GONE);
                                    }

                                    // token and uid are read once here, and the new-user popup
                                    // rules below use them.
                                    String token = (String)SPUtil.get("token","");
                                    String uid=(String)SPUtil.get("uid","");

                                    rankingList.clear();

                                    firstkapianBean.clear();
                                    firstkapianBean.addAll(firstpageBean.getData().getCat());
                                    // A category list of exactly 10 sets the indicator to a fixed
                                    // 130 by 10 pixels; other counts keep its current size.
                                    if(firstkapianBean.size()==10){
                                        ViewGroup.LayoutParams linearParams= mainLine.getLayoutParams();
                                        linearParams.width=130;
                                        linearParams.height=10;
                                        mainLine.setLayoutParams(linearParams);
                                    }
                                    kapianAdapter.notifyDataSetChanged();
                                    firstlvBeans.clear();
                                    List<String> servs = firstpageBean.getData().getServs();
                                    for (int i=0;i<servs.size();i++){
                                        firstlvBeans.add(new FirstlvBean(servs.get(i),1));
                                    }

                                    firstlvadapter.notifyDataSetChanged();
                                    // The xinren block replaces the banner only when the payload
                                    // has both new-user goods and coupons; otherwise the banner is
                                    // built from the adv thumbs.
                                    if(firstpageBean.getData().getNew_try1().getNewer_try().getGoods().size()>0
                                            &&firstpageBean.getData().getNew_try1().getCoupon().getList().size()>0){
                                            if(firstpageBean.getData().getNew_try1().getBg_img().length()>0){
                                                Glide.with(getContext()).load(firstpageBean.getData().getNew_try1().getBg_img()).into(couponBgimg);
                                            }
                                            firstBgImg.setBackgroundColor(Color.parseColor("#37860B"));
                                            xinrenTitle.setText(firstpageBean.getData().getNew_try1().getNewer_try().getTitle());
                                            xinrenSubtitle.setText(firstpageBean.getData().getNew_try1().getNewer_try().getHeader_title());
                                            xinrencouponTitle.setText(firstpageBean.getData().getNew_try1().getCoupon().getTitle1());
                                            xinrencouponSubtitle.setText(firstpageBean.getData().getNew_try1().getCoupon().getTitle2());

                                            // is_get n labels the button for claiming and y for
                                            // using. Any other value leaves the previous label.
                                            if(firstpageBean.getData().getNew_try1().getCoupon().getIs_get().equals("n")){
                                                lingquTv.setText("一键领取");
                                            }else if(firstpageBean.getData().getNew_try1().getCoupon().getIs_get().equals("y")){
                                                lingquTv.setText("立即使用");
                                            }
                                            // Pulses the claim button to 1.1 times its size and
                                            // back over 1.4 seconds, repeating without end. Each
                                            // draw of this block starts two more animators on the
                                            // same view.
                                            ObjectAnimator animator = ObjectAnimator.ofFloat(lijilingquRela, "scaleY", 1f, 1.1f,1f);
                                            animator.setDuration(1400);
                                            animator.setRepeatCount(ObjectAnimator.INFINITE);
                                            animator.start();
                                            ObjectAnimator animator2 = ObjectAnimator.ofFloat(lijilingquRela, "scaleX", 1f, 1.1f,1f);
                                            animator2.setDuration(1400);
                                            animator2.setRepeatCount(ObjectAnimator.INFINITE);
                                            animator2.start();
                                            xinrengoodslist.clear();
                                            xinrengoodslist.addAll(firstpageBean.getData().getNew_try1().getNewer_try().getGoods());
                                            xinrengoodsAdapter.notifyDataSetChanged();
                                            xinrengoodsAdapter.setSize(xinrengoodslist.size());

                                            xinrencouponlist.clear();
                                            xinrencouponlist.addAll(firstpageBean.getData().getNew_try1().getCoupon().getList());
                                            xInrencouponAdapter.notifyDataSetChanged();

                                            xInrencouponAdapter.setIsget(firstpageBean.getData().getNew_try1().getCoupon().getIs_get());


                                            shouyeBanner.setVisibility(View.GONE);
                                            xinrenchangxianRela.setVisibility(View.VISIBLE);

                                    }else{
                                        xinrenchangxianRela.setVisibility(View.GONE);
                                        firstBgImg.setBackgroundResource(R.drawable.firstjianbian);
                                        // Banner images follow the adv list order. This path sets
                                        // no banner click or page listener, so listeners from an
                                        // earlier draw stay attached.
                                        List<String> images=new ArrayList<>();
                                        List<FirstpageBean.DataBean.AdvBean> adv = firstpageBean.getData().getAdv();
                                        for (int i =0;i<adv.size();i++){
                                            images.add(adv.get(i).getThumb());
                                        }
                                        shouyeBanner.setImageLoader(new GlideImageLoader());
                                        shouyeBanner.setImages(images);
                                        // uptatime is in seconds and the banner delay in
                                        // milliseconds, so an uptatime of 3 becomes 3000.
                                        shouyeBanner.setDelayTime(firstpageBean.getData().getUptatime()*1000);
                                        shouyeBanner.isAutoPlay(true);
                                        // The background block starts below the status bar plus
                                        // the 44dp header.
                                        int height = AppUtils.getStatusBarHeight();
                                        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams)firstBgImg.getLayoutParams();
                                        lp.setMargins(0,height+ ScreenUtil.dip2px(getContext(),44),0,0);
                                        firstBgImg.setLayoutParams(lp);
                                        shouyeBanner.start();
                                        shouyeBanner.setVisibility(View.VISIBLE);
                                    }

                                    // The auth banner depends on the stored token, so a logged-out
                                    // user does not see it.
                                    initAuthBanner(token);

                                    // flag is set and the offset listener attached only once a
                                    // payload has been drawn, so header restyling starts after
                                    // content exists.
                                    flag = 1;
                                    appBar.addOnOffsetChangedListener(offsetChangedListener);
                                    // Marketing drives two cards: entry 0 fills the left card and
                                    // entry 1 the right, so a non-empty list is expected to hold
                                    // at least two entries. Title colors go through
                                    // Color.parseColor, and a value it rejects throws and silently
                                    // ends this callback's try block.
                                    if(firstpageBean.getData().getMarketing().size()>0){
                                        zhongkaLin.setVisibility(View.VISIBLE);

                                        zuotitle.setText(firstpageBean.getData().getMarketing().get(0).getTitle());
                                        zuotitle.setTextColor(Color.parseColor(firstpageBean.getData().getMarketing().get(0).getTitle_color()));

                                        zuosubtitle.setText(firstpageBean.getData().getMarketing().get(0).getImg1_title());
                                        zuosubtitle.setTextColor(Color.parseColor(firstpageBean.getData().getMarketing().get(0).getSub_title_color()));

                                        zuosubtitle2.setText(firstpageBean.getData().getMarketing().get(0).getImg2_title());
                                        zuosubtitle2.setTextColor(Color.parseColor(firstpageBean.getData().getMarketing().get(0).getSub_title_color()));
                                        Glide.with(getContext()).load(firstpageBean.getData().getMarketing().get(0).getTitle_tag()).into(zuotipimg);
                                        // Each image becomes an ArticleListBean that shares one
                                        // link: img1_link2 for the first switcher and img2_link2
                                        // for the second. Every image in one switcher therefore
                                        // opens the same page.
                                        List<String> img1 = firstpageBean.getData().getMarketing().get(0).getImg1();
                                        List<ArticleListBean> listzuo1 = new ArrayList<>();
                                        for (int i =0;i<img1.size();i++){
                                            listzuo1.add(new ArticleListBean(img1.get(i),firstpageBean.getData().getMarketing().get(0).getImg1_link2()));
                                        }
                                        zuotu1.setArticleList(listzuo1);
                                        zuotu1.setOnMyClickListener(new RelativeSwitcherView.OnMyClickListener() {
                                            @Override
                                            public void clickWhich(ArticleListBean articleList) {
                                                // Blank links do nothing. Other links need a token
                                                // and open in the web activity; a logged-out tap
                                                // clears the token and goes to login.
                                                if (articleList.getLink().trim().length()>0){
                                                    String token = (String)SPUtil.get("token","");
                                                    if (token.length()>0){
                                                        MyRouter.getInstance().withString("token",token)
                                                                .withString("link",articleList.getLink().trim())
                                                                .navigation(getContext(), HangyeActivity.class,false);
                                                    }else{
                                                        SPUtil.put("token","");
                                                        MyRouter.getInstance().navigation(getContext(),LoginActivity.class,true);
                                                    }

                                                }
                                            }
                                        });


                                        List<String> img2 = firstpageBean.getData().getMarketing().get(0).getImg2();
                                        List<ArticleListBean> listzuo2 = new ArrayList<>();
                                        for (int i =0;i<img2.size();i++){
                                            listzuo2.add(new ArticleListBean(img2.get(i),firstpageBean.getData().getMarketing().get(0).getImg2_link2()));
                                        }
                                        zuotu2.setArticleList(listzuo2);
                                        zuotu2.setOnMyClickListener(new RelativeSwitcherView.OnMyClickListener() {
                                            @Override
                                            public void clickWhich(ArticleListBean articleList) {
                                                if (articleList.getLink().trim().length()>0){
                                                    String token = (String)SPUtil.get("token","");
                                                    if (token.length()>0){
                                                        MyRouter.getInstance().withString("token",token)
                                                                .withString("link",articleList.getLink().trim())
                                                                .navigation(getContext(), HangyeActivity.class,false);
                                                    }else{
                                                        SPUtil.put("token","");
                                                        MyRouter.getInstance().navigation(getContext(),LoginActivity.class,true);
                                                    }

                                                }
                                            }
                                        });


                                        // Entry 1 fills the right card the same way, reading the
                                        // same fields.
                                        youtitle.setText(firstpageBean.getData().getMarketing().get(1).getTitle());
                                        youtitle.setTextColor(Color.parseColor(firstpageBean.getData().getMarketing().get(1).getTitle_color()));

                                        yousubtitle.setText(firstpageBean.getData().getMarketing().get(1).getImg1_title());
                                        yousubtitle.setTextColor(Color.parseColor(firstpageBean.getData().getMarketing().get(1).getSub_title_color()));

                                        yousubtitle2.setText(firstpageBean.getData().getMarketing().get(1).getImg2_title());
                                        yousubtitle2.setTextColor(Color.parseColor(firstpageBean.getData().getMarketing().get(1).getSub_title_color()));
                                        Glide.with(getContext()).load(firstpageBean.getData().getMarketing().get(1).getTitle_tag()).into(youtipimg);
                                        List<String> img3 = firstpageBean.getData().getMarketing().get(1).getImg1();
                                        List<ArticleListBean> listyou1 = new ArrayList<>();
                                        for (int i =0;i<img3.size();i++){
                                            listyou1.add(new ArticleListBean(img3.get(i),firstpageBean.getData().getMarketing().get(1).getImg1_link2()));
                                        }
                                        youtu1.setArticleList(listyou1);
                                        youtu1.setOnMyClickListener(new RelativeSwitcherView.OnMyClickListener() {
                                            @Override
                                            public void clickWhich(ArticleListBean articleList) {
                                                if (articleList.getLink().trim().length()>0){
                                                    String token = (String)SPUtil.get("token","");
                                                    if (token.length()>0){
                                                        MyRouter.getInstance().withString("token",token)
                                                                .withString("link",articleList.getLink().trim())
                                                                .navigation(getContext(), HangyeActivity.class,false);
                                                    }else{
                                                        SPUtil.put("token","");
                                                        MyRouter.getInstance().navigation(getContext(),LoginActivity.class,true);
                                                    }

                                                }
                                            }
                                        });


                                        List<String> img4 = firstpageBean.getData().getMarketing().get(1).getImg2();
                                        List<ArticleListBean> listyou2 = new ArrayList<>();
                                        for (int i =0;i<img4.size();i++){
                                            listyou2.add(new ArticleListBean(img4.get(i),firstpageBean.getData().getMarketing().get(1).getImg2_link2()));
                                        }
                                        youtu2.setArticleList(listyou2);
                                        youtu2.setOnMyClickListener(new RelativeSwitcherView.OnMyClickListener() {
                                            @Override
                                            public void clickWhich(ArticleListBean articleList) {
                                                if (articleList.getLink().trim().length()>0){
                                                    String token = (String)SPUtil.get("token","");
                                                    if (token.length()>0){
                                                        MyRouter.getInstance().withString("token",token)
                                                                .withString("link",articleList.getLink().trim())
                                                                .navigation(getContext(), HangyeActivity.class,false);
                                                    }else{
                                                        SPUtil.put("token","");
                                                        MyRouter.getInstance().navigation(getContext(),LoginActivity.class,true);
                                                    }

                                                }
                                            }
                                        });

                                    }else{
                                        zhongkaLin.setVisibility(View.GONE);
                                    }

                                    // adv1 is a single wide image, hidden when its thumb is blank.
                                    // Its link is trimmed once here and captured by the click
                                    // handler.
                                    if (firstpageBean.getData().getAdv1().getThumb().trim().length() >0){
                                        zhongtu.setVisibility(View.VISIBLE);
                                        Glide.with(getContext()).load(firstpageBean.getData().getAdv1().getThumb().trim()).into(zhongtu);
                                        String linktu = firstpageBean.getData().getAdv1().getLink1().trim();
                                        zhongtu.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                if (linktu.length()>0){
                                                    String token = (String)SPUtil.get("token","");
                                                    if (token.length()>0){
                                                        // A link containing "goodsid" opens the goods page.
                                                        // The text after the first "=", up to any "&", must be
                                                        // an integer, so "detail?goodsid=123&from=1" gives
                                                        // 123. This runs at click time, outside the response
                                                        // try block.
                                                        if (linktu.contains("goodsid")){
                                                            MyRouter.getInstance().withInt("goodsid",Integer.parseInt(linktu.split("=")[1].split("&")[0]))
                                                                    .navigation(mContext, GoodsDetailActivity.class,false);
                                                        }else{
                                                            MyRouter.getInstance().withString("token",token)
                                                                    .withString("link",linktu)
                                                                    .navigation(getContext(), HangyeActivity.class,false);
                                                        }
                                                    }else{
                                                        SPUtil.put("token","");
                                                        MyRouter.getInstance().navigation(getContext(),LoginActivity.class,true);
                                                    }

                                                }
                                            }
                                        });
                                    }else{
                                        zhongtu.setVisibility(View.GONE);
                                    }
                                    //新人优惠
                                    long timeNow = System.currentTimeMillis();
                                    // New-user popup rules, checked only when isnewer is 1 and
                                    // respthumb is non-empty. A stored xinrentanid that differs
                                    // from uid shows it at once. For the same uid it shows if
                                    // never shown, otherwise once the hours past whole days reach
                                    // 6 when logged in or 3 when logged out. If it is not shown,
                                    // the server popups run instead. isnewer 1 with an empty
                                    // respthumb starts neither popup step.
                                    if (firstpageBean.getData().getNewWelfare().getIsnewer()==1){
                                        if (firstpageBean.getData().getNewWelfare().getRespthumb().length() >0){
                                            String xinrentanid  = (String)SPUtil.get("xinrentanid","");
                                            String tanxinren  = (String)SPUtil.get("tanxinren","");
                                            if (xinrentanid.equals(uid)){
                                                if (!tanxinren.equals("1")){

                                                    Log.d("dfghjgfghjhgfgh","7777777777777777");
                                                    showxinrenyouhuipop(firstpageBean.getData().getNewWelfare().getRespthumb());
                                                }else{
                                                    Long oldxinren  =(Long) SPUtil.get("oldxinren",0L);
                                                    // As in getpermission, hour is only the part after
                                                    // whole days. 30 hours gives day 1 and hour 6,
                                                    // enough when logged in; 26 hours gives hour 2, too
                                                    // few in either case.
                                                    Date date1=format.parse(stampToDate(timeNow));
                                                    Date date2=format.parse(stampToDate(oldxinren));
                                                    long diff= date1.getTime()-date2.getTime();
                                                    Long day =  diff/(1000*60*60*24);
                                                    Long hour  =  (diff/(1000*60*60))-(day*24);
                                                    if (token.length()>0){
                                                        if (hour>=6){
                                                            showxinrenyouhuipop(firstpageBean.getData().getNewWelfare().getRespthumb());
                                                        }else{
                                                            showshouyetankuang(firstpageBean.getData().getPopups());
                                                        }
                                                    }
                                                    if (token.length()==0){
                                                        if (hour>=3){
                                                            showxinrenyouhuipop(firstpageBean.getData().getNewWelfare().getRespthumb());
                                                        }else{
                                                            showshouyetankuang(firstpageBean.getData().getPopups());
                                                        }
                                                    }
                                                }

                                            }else{
                                                showxinrenyouhuipop(firstpageBean.getData().getNewWelfare().getRespthumb());
                                            }
                                        }
                                    }else{
                                        showshouyetankuang(firstpageBean.getData().getPopups());
                                    }
                                }
                            }catch (Exception e){
                            }

                        }
                        // Failures are ignored, and the screen keeps whatever was drawn before.
                        @Override
                        public void onError(ApiException e) {
                        }
                    });
        }

    }


    /**
     * Banner image loader. It loads the given path, a thumb URL string here, with Glide into the
     * banner's ImageView, center-cropped to fill it.
     */
    public class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {

            Glide.with(context).load(path)
                    .centerCrop()
                    .into(imageView);

        }
    }



    /**
     * Shows the auth banner only for a logged-in user when the current payload has entries, and
     * hides it otherwise. It reads firstpageBean, so it must be called after a payload has been
     * parsed. Images change every 2 seconds, and a tap opens the tapped entry's link1 in the web
     * activity with the stored token.
     */
    private void initAuthBanner(String usertoken){
        //初始化banner
        final List<FirstpageBean.AuthBannerBean> authBannerList = firstpageBean.getData().getAuth_banner();
        if (usertoken.length()>0&&authBannerList != null && authBannerList.size() > 0) {
            List<String> icons = new ArrayList<>();
            for (int a = 0; a < authBannerList.size(); a++) {
                icons.add(authBannerList.get(a).getThumb());
            }
            auth_banner_view.setImageLoader(new GlideImageLoader());
            auth_banner_view.setImages(icons);
            auth_banner_view.setDelayTime(2000);
            auth_banner_view.isAutoPlay(true);
            auth_banner_view.start();
            auth_banner_view.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    // position indexes the same list the images were built from, so the link
                    // matches the tapped image.
                    String url = authBannerList.get(position).getLink1();
                    MyRouter.getInstance().withString("token", (String) SPUtil.get("token", "")).withString("link", url).navigation(getContext(), HangyeActivity.class,false);
                }
            });
            auth_banner_view.setVisibility(View.VISIBLE);
        } else {
            auth_banner_view.setVisibility(View.GONE);
        }
    }

    /**
     * Fetches the home payload again and redraws only the switch between the xinren block and the
     * banner. Banner images, other sections and the cache are left unchanged, though firstpageBean
     * is replaced.
     */
    private void showqitadata() {
        EasyHttp
                .get("/api/v6/index/index")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .writeTimeOut(30 * 1000)//写超时
                .readTimeOut(30 * 1000)//读超时
                .connectTimeout(30 * 1000)//连接超时
                .syncRequest(false)//是否同步请求
                .accessToken(true)
                .retryDelay(500)//重试延时
                .addInterceptor(new ReceivedCookiesInterceptor())//添加Cookie拦截器
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(String result) {
                        try {
                            firstpageBean = FastJsonUtils.jsonToObject(result, FirstpageBean.class);
                            broccoli.removeAllPlaceholders();
                            if (firstpageBean.getCode() == 1) {
                                if(firstpageBean.getData().getNew_try1().getNewer_try().getGoods().size()>0&&firstpageBean.getData().getNew_try1().getCoupon().getList().size()>0){
                                    if(firstpageBean.getData().getNew_try1().getBg_img().length()>0){
                                        Glide.with(getContext()).load(firstpageBean.getData().getNew_try1().getBg_img()).into(couponBgimg);
                                    }
                                    firstBgImg.setBackgroundColor(Color.parseColor("#37860B"));
                                    xinrenTitle.setText(firstpageBean.getData().getNew_try1().getNewer_try().getTitle());
                                    xinrenSubtitle.setText(firstpageBean.getData().getNew_try1().getNewer_try().getHeader_title());
                                    xinrencouponTitle.setText(firstpageBean.getData().getNew_try1().getCoupon().getTitle1());
                                    xinrencouponSubtitle.setText(firstpageBean.getData().getNew_try1().getCoupon().getTitle2());
                                    if(firstpageBean.getData().getNew_try1().getCoupon().getIs_get().equals("n")){
                                        lingquTv.setText("一键领取");
                                    }else if(firstpageBean.getData().getNew_try1().getCoupon().getIs_get().equals("y")){
                                        lingquTv.setText("立即使用");
                                    }
                                    //设置动画
                                    ObjectAnimator translation_y = ObjectAnimator.ofFloat(lijilingquRela, "scaleY", 1f, 1.1f, 1f);
                                    translation_y.setDuration(1400);
                                    translation_y.setRepeatCount(ValueAnimator.INFINITE);
                                    translation_y.start();
                                    ObjectAnimator translation_x = ObjectAnimator.ofFloat(lijilingquRela, "scaleX", 1f, 1.1f, 1f);
                                    translation_x.setDuration(1400);
                                    translation_x.setRepeatCount(ValueAnimator.INFINITE);
                                    translation_x.start();

                                    xinrengoodslist.clear();
                                    xinrengoodslist.addAll(firstpageBean.getData().getNew_try1().getNewer_try().getGoods());
                                    xinrengoodsAdapter.notifyDataSetChanged();
                                    xinrengoodsAdapter.setSize(xinrengoodslist.size());
                                    xinrencouponlist.clear();
                                    xinrencouponlist.addAll(firstpageBean.getData().getNew_try1().getCoupon().getList());
                                    xInrencouponAdapter.notifyDataSetChanged();
                                    xInrencouponAdapter.setIsget(firstpageBean.getData().getNew_try1().getCoupon().getIs_get());

                                    shouyeBanner.setVisibility(View.GONE);
                                    xinrenchangxianRela.setVisibility(View.VISIBLE);
                                }else{
                                    // Here the banner is only made visible again; its images stay
                                    // as an earlier draw set them.
                                    shouyeBanner.setVisibility(View.VISIBLE);
                                    xinrenchangxianRela.setVisibility(View.GONE);
                                    firstBgImg.setBackgroundResource(R.drawable.firstjianbian);
                                }
                            }
                        }catch (Exception e){
                        }
                    }
                });

    }


    /**
     * One-time setup, run from initEventAndData. Order matters: tanflag gets a first value, the
     * skeleton shows, EventBus registers so events reach this fragment, and format is created
     * before any callback parses with it. Margins come from the status bar height, and adapters
     * are attached to their lists. Only then do the section requests start, because their
     * callbacks notify those adapters.
     */
    private void initView() {

        // tanflag 0 marks an install where no server popup has been dismissed yet. While it is 0,
        // showshouyetankuang treats every stored popup as due; the first dismissal sets it to 1.
        String tanflag = (String) SPUtil.get("tanflag", "");
        if (tanflag.trim().equals("")||tanflag==null){
            SPUtil.put("tanflag","0");
        }
        //骨架动图
        broccoli= new Broccoli();
        broccoli.show();
        //背景色
       app_nav_bgcolor= "#37860B";
        // The header starts in the fixed green until a payload supplies a banner color.
        if (app_nav_bgcolor.trim().length() > 0) {
            rlFloatSearch.setBackgroundColor(Color.parseColor(app_nav_bgcolor));
        } else {
            rlFloatSearch.setBackgroundColor(Color.parseColor("#37860B"));
        }

        //顶部导航栏
        mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // With no network only a toast appears; the requests below still start, and their error
        // callbacks decide what each section shows.
        if (!NetworkDetector.detect(getActivity()))
            ToastUtil.s("网络未连接，请检查网络");
        //注册EventBus
        EventBus.getDefault().register(this);
        //时间格式
        format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        //获取状态栏高度
        final int statusNavHeight = AppUtils.getStatusBarHeight();
        permissions.clear();
        permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
        // A location fix is requested straight away only when both permissions are already held.
        // Otherwise the popup chain later reaches the explanation dialog.
        if (XXPermissions.isGranted(getContext(), permissions)) {
            getlatlng();
        }
        RelativeLayout.LayoutParams addressparms = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The address line sits 50dp below the status bar with 32 pixel side margins. The floating
        // bar and the search row start right below the status bar.
        addressparms.setMargins(32, statusNavHeight + ScreenUtil.dip2px(getContext(), 50), 32, 0);
        firstpageAddress.setLayoutParams(addressparms);
        RelativeLayout.LayoutParams relwidth = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        relwidth.setMargins(0, statusNavHeight, 0, 0);
        rlFloatSearch.setLayoutParams(relwidth);
        LinearLayout.LayoutParams linewidth = new LinearLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        linewidth.setMargins(0, statusNavHeight, 0, 0);
        firstrelasousuo.setLayoutParams(linewidth);
        // The chosen address shows only when one is stored; the offset listener clears this key
        // once the page scrolls.
        String first_address = (String) SPUtil.get("selectaddress", "");
        if (first_address.length() > 0) {
            firstpageAddress.setVisibility(View.VISIBLE);
            firstpageAddress.setText(first_address);
        } else {
            firstpageAddress.setVisibility(View.GONE);
        }
        String token = (String) SPUtil.get("token", "");
        // Both branches give the toolbar the same height: the status bar plus 44dp.
        if (token.length() > 0) {
            //顶部导航栏样式
            CollapsingToolbarLayout.LayoutParams paramsBar = (CollapsingToolbarLayout.LayoutParams) toolbar.getLayoutParams();
            paramsBar.height = statusNavHeight + ScreenUtil.dip2px(getContext(), 44);
            toolbar.setLayoutParams(paramsBar);
        } else {
            CollapsingToolbarLayout.LayoutParams paramsBar = (CollapsingToolbarLayout.LayoutParams) toolbar.getLayoutParams();
            paramsBar.height = statusNavHeight + ScreenUtil.dip2px(getContext(), 44);
            toolbar.setLayoutParams(paramsBar);
        }
        //清空所有列表
        rankingList.clear();
        // All section lists start empty, so adapters attached below show nothing until their
        // requests answer.
        gDguigeBeans.clear();
        firstkapianBean.clear();
        firstlvBeans.clear();
        firstTypeList.clear();
        killtimeselectBeanList.clear();
        //适配顶部大图图片
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) zhongtu.getLayoutParams();
        layoutParams.width = (ScreenUtil.getScreenWidth(getContext()) - ScreenUtil.dip2px(getContext(), 20));
        layoutParams.height = (int) ((ScreenUtil.getScreenWidth(getContext()) - ScreenUtil.dip2px(getContext(), 20)) * 0.28);
        zhongtu.setLayoutParams(layoutParams);
        //适配轮播图高度
        LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) shouyeBanner.getLayoutParams();
        linearLayoutParams.width = (ScreenUtil.getScreenWidth(getContext()) - ScreenUtil.dip2px(getContext(), 20));
        linearLayoutParams.height = (int) ((ScreenUtil.getScreenWidth(getContext()) - ScreenUtil.dip2px(getContext(), 20)) * 0.28);
        shouyeBanner.setLayoutParams(linearLayoutParams);
        // Adapters are created over the field lists and attached before any request runs, because
        // the callbacks only notify these adapters and never attach new ones.
        yushougoodsAdapter = new YushougoodsAdapter(presalelist);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getContext());
        linearLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        yushouRecy.setLayoutManager(linearLayoutManager2);
        yushouRecy.setAdapter(yushougoodsAdapter);
        yushougoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (MainModel.isFastClick()) {
                    return;
                }
                String token = (String) SPUtil.get("token", "");
                if (token.length() > 0) {
                    MyRouter.getInstance()
                            .withString("token", token)
                            .withString("link", "https://api.shop.example/mall/#/presalelist?id=3")
                            .navigation(getContext(), HangyeActivity.class, false);
                } else {
                    SPUtil.put("token", "");
                    MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                }
            }
        });
        firstlvadapter = new Firstlvadapter(firstlvBeans);
        //recyclerview顶部按钮
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 1) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        // One-row horizontal grid whose manager refuses horizontal scrolling, so the servs items
        // stay in place.
        gridLayoutManager.setOrientation(GridLayoutManager.HORIZONTAL);
        firstLvRecy.setLayoutManager(gridLayoutManager);
        firstLvRecy.setAdapter(firstlvadapter);
        //新人必买
        xinrengoodsAdapter = new XinrengoodsAdapter(xinrengoodslist,getContext());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        xinrengoodsRecy.setLayoutManager(linearLayoutManager);
        xinrengoodsRecy.setAdapter(xinrengoodsAdapter);
        xinrengoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (MainModel.isFastClick()) {
                    return;
                }
                // Goods ids come from the same list the adapter shows, so position maps directly
                // to an item.
                MyRouter.getInstance().withInt("goodsid", xinrengoodslist.get(position).getId()).navigation(mContext, GoodsDetailActivity.class, false);
            }
        });
        //新人必买优惠券
        xInrencouponAdapter = new XInrencouponAdapter(xinrencouponlist);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getContext());
        linearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        xinrencouponRecy.setLayoutManager(linearLayoutManager1);
        xinrencouponRecy.setAdapter(xInrencouponAdapter);
        //卡片显示
        kapianAdapter = new KapianAdapter(firstkapianBean);
        // Two-row horizontal grid. Its scroll offset drives the mainLine indicator set up in
        // kapianhuadong.
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(mContext, 2);
        gridLayoutManager2.setOrientation(GridLayoutManager.HORIZONTAL);
        kapianRecy.setLayoutManager(gridLayoutManager2);
        kapianRecy.setAdapter(kapianAdapter);
        kapianAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (MainModel.isFastClick()) {
                    return;
                }
                // A tap posts a type 1 event carrying the category id; this fragment has no
                // handler for type 1.
                EventBus.getDefault().post(new MessageEvent(1, firstkapianBean.get(position).getId()));
            }
        });
        //新人预约
        newyureAdapter = new NewyureAdapter(presellBeanList,getContext());
        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollHorizontally() {
                return true;
            }
        };
        linearLayoutManager3.setOrientation(LinearLayoutManager.HORIZONTAL);
        xinyureRecy.setLayoutManager(linearLayoutManager3);
        xinyureRecy.setAdapter(newyureAdapter);
        newyureAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (MainModel.isFastClick()) {
                    return;
                }
                MyRouter.getInstance()
                        .withInt("goodsid",presellBeanList.get(position).getGoods_id())
                        .withInt("optionid",presellBeanList.get(position).getOptionid())
                        .navigation(mContext,GoodsDetailActivity.class,false);
            }
        });

        //分类
        firstTypeRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false) {
            // The tab strip scrolls only horizontally; its manager refuses vertical scrolling.
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        firstTypeList.clear();
        firsTypeAdapter = new FirsTypeAdapter(firstTypeList);
        firstTypeRecyclerView.setAdapter(firsTypeAdapter);
        mGoodsPageList.clear();
        // Pages use the child fragment manager. The adapter shares mGoodsPageList and is notified
        // each time that list is rebuilt.
        firstGoodsPageAdapter = new FirstGoodsPageAdapter(getChildFragmentManager(), mGoodsPageList);
        firstViewPage.setAdapter(firstGoodsPageAdapter);
        firsTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tab taps move the pager only once page fragments exist.
                if (mGoodsPageList.size() > 0)
                    firstViewPage.setCurrentItem(position);
            }
        });
        firstViewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Keeps the tab strip in step with swipes: the selected tab is marked and scrolled
            // into view. Tabs and pages share indices because both lists are built in the same
            // order.
            @Override
            public void onPageSelected(int position) {
                if (firstTypeList.size() > 0) {
                    firsTypeAdapter.addSel(firstTypeList.get(position));
                    firstTypeRecyclerView.scrollToPosition(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Initial loads. Each runs asynchronously, so callbacks can arrive in any order.
        // initRecyclerLayout comes before showsoudata so firstHotAdapter exists when the hot words
        // arrive.
        showshouyedata();
        showindexdata();
        kapianhuadong();
        initRecyclerLayout();
        getFirstTypeData();
        showditudata();
        showsoudata();
        showmessagedata();
        showtiyan();
        isNotification();
        refresh.setEnableLoadMore(false);
        refresh.setRefreshHeader(new MaterialHeader(getContext()));
        // Pull refresh. Unlike the type 112 event, it keeps the existing hot-words adapter, leaves
        // firstTypeList until the tab data returns, and reloads the category tabs.
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The spinner closes at once; the sections update as their responses arrive.
                refreshlayout.finishRefresh();
                rankingList.clear();
                gDguigeBeans.clear();
                firstkapianBean.clear();
                killtimeselectBeanList.clear();
                // Resetting tanid and num starts a new popup chain count, so the next payload's
                // chain counts from its first popup.
                tanid = 0;
                num = 0;
                // Same indicator reset as the other refresh paths: a margin of minus huadong
                // offsets the translation left behind.
                FrameLayout.LayoutParams mainlineparams = new FrameLayout.LayoutParams(ScreenUtil.dip2px(getContext(), 20),
                        ScreenUtil.dip2px(getContext(), 3));
                mainlineparams.setMargins(-huadong, 0, 0, 0);
                mainLine.setLayoutParams(mainlineparams);
                showshouyedata();
                showindexdata();
                kapianhuadong();
                showditudata();
                showsoudata();
                showmessagedata();
                getFirstTypeData();
            }
        });

    }

    /**
     * When the notification permission is missing, a bar appears. Its action hides the bar and
     * opens the explanation popup before the request, and the close icon only hides it. When the
     * permission is granted, the bar stays hidden.
     */
    private void isNotification() {
        if (XXPermissions.isGranted(getContext(),Permission.POST_NOTIFICATIONS)){
            notification_layout.setVisibility(View.GONE);
        }else {
            notification_layout.setVisibility(View.VISIBLE);
            action_notification_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    notification_layout.setVisibility(View.GONE);
                    List<String> permissionList = new ArrayList<>();
                    permissionList.add(Permission.POST_NOTIFICATIONS);
                    // 显示权限许可窗口
                    XXPermissionsUtils2.showMessagePopup(getContext(), permissionList, "通知权限说明", "绿野商城获取通知权限时为您推送订单最新消息、最新活动等。", "去授权", "取消", new XXPermissionsUtils2.I_showMessagePopup() {
                        @Override
                        public void allGranted() {
                            // Granting hides the bar, which the action tap has already hidden;
                            // cancelling does nothing.
                            notification_layout.setVisibility(View.GONE);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                }
            });
            notification_close_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    notification_layout.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * Builds the category tabs with two requests. The daily-new list comes first, and a non-empty
     * result becomes a synthetic tab with id 0; the category list is appended after it. The
     * combined list is cached under FirstTypeData, one page fragment is made per tab, all pages
     * are kept alive, and tab 0 is selected.
     */
    private void getFirstTypeData() {
        FirstModel.getDailyNewGoodsList(getActivity(), 1, new I_CallBack() {
            @Override
            public void onStart() {
                // onStart posts a type 100 event carrying pageclick; this fragment has no handler
                // for it.
                EventBus.getDefault().post(new MessageEvent(100,"pageclick"));
            }

            @Override
            public void onError(String error_message) {
                Log.e("HTTP","首页商品分类获取失败："+error_message);
                // Only this exact error text, the domain cannot be resolved, falls back to the
                // cached tabs; other errors leave the tabs as they are. Because entry 0 is then
                // selected, the cached list is expected to hold at least one entry.
                if("无法解析该域名".equals(error_message)) {
                    List<FirstGoodskindBean.DataBean> cacheList = (List<FirstGoodskindBean.DataBean>) SPUtil.getSerializableObject("FirstTypeData");
                    if(cacheList != null) {
                        firstTypeList.clear();
                        mGoodsPageList.clear();
                        firstTypeList.addAll(cacheList);
                        for (FirstGoodskindBean.DataBean dataBean : firstTypeList) {
                            mGoodsPageList.add(FirstGoodsPageFragment.newInstance(dataBean));
                        }
                        firstGoodsPageAdapter.notifyDataSetChanged();
                        // An offscreen limit equal to the page count keeps every page fragment
                        // alive, so switching tabs does not rebuild pages.
                        firstViewPage.setOffscreenPageLimit(mGoodsPageList.size());
                        firsTypeAdapter.addSel(firstTypeList.get(0));
                        firstViewPage.setCurrentItem(0);
                    }
                }
            }

            @Override
            public void onSuccess(Object object) {
                // The list is cleared before the second request, so the synthetic entry comes
                // first whenever it is present.
                firstTypeList.clear();
                FirstkindshangxinBean.DataBean dataBean1 = (FirstkindshangxinBean.DataBean) object;
                if (dataBean1 !=null &&  dataBean1.getList().size()>0) {
                    firstTypeList.add(new FirstGoodskindBean.DataBean(0, dataBean1.getTitle(), dataBean1.getSub_title()));
                }
                FirstModel.getFirstTypeData(getActivity(), new I_CallBack() {
                    @Override
                    public void onSuccess(Object object) {
                        List<FirstGoodskindBean.DataBean> responseData = (List<FirstGoodskindBean.DataBean>) object;
                        mGoodsPageList.clear();
                        if(responseData != null) {
                            firstTypeList.addAll(responseData);
                        }

                        // 添加数据到缓存中
                        SPUtil.putSerializableObject("FirstTypeData", firstTypeList);

                        // Pages are rebuilt from scratch after the list is cached. Selecting the
                        // first tab needs the combined list to hold at least one entry.
                        for (FirstGoodskindBean.DataBean dataBean : firstTypeList) {
                            mGoodsPageList.add(FirstGoodsPageFragment.newInstance(dataBean));
                        }
                        firstGoodsPageAdapter.notifyDataSetChanged();
                        firstViewPage.setOffscreenPageLimit(mGoodsPageList.size());
                        firsTypeAdapter.addSel(firstTypeList.get(0));
                        firstViewPage.setCurrentItem(0);
                    }

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onError(String error_message) {

                    }
                });
            }
        });
    }

    /**
     * Asks whether to show the store tip. A non-blank quick text shows a 35dp bar below the status
     * bar, and its button hides the bar and opens store authentication. After 5 seconds a timer
     * slides the bar up by its own height and margin over 500 ms and hides it.
     */
    private void showtiyan() {
        EasyHttp.get("/api/v1/mem_store/quickStoreLog").baseUrl("https://api.shop.example/").headers("token", (String) SPUtil.get("token", "")).writeTimeOut(30 * 1000).readTimeOut(30 * 1000).connectTimeout(30 * 1000).syncRequest(false).accessToken(true).retryDelay(500).addInterceptor(new ReceivedCookiesInterceptor()).execute(new SimpleCallBack<String>() {

            @Override
            public void onError(ApiException e) {

            }

            @Override
            public void onSuccess(String t) {
                try {

                    TiyanBean tiyanBean = FastJsonUtils.jsonToObject(t, TiyanBean.class);
                    if (!tiyanBean.getData().getQuick().trim().equals("")) {
                        int statusbarheight = AppUtils.getStatusBarHeight();
                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(getContext(), 35));
                        layoutParams.setMargins(0, statusbarheight, 0, 0);//4个参数按顺序分别是左上右下
                        tiyanRela.setLayoutParams(layoutParams);
                        tiyanRela.setVisibility(View.VISIBLE);
                        tiyantv.setText(tiyanBean.getData().getQuick().trim());
                        renzhengRd.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (MainModel.isFastClick()) {
                                    return;
                                } else {
                                    tiyanRela.setVisibility(View.GONE);
                                    MyRouter.getInstance().navigation(getContext(), StoreAuthenticationActivity.class, false);
                                }
                            }
                        });

                        CountDownTimer countDownTimer = new CountDownTimer(5000, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {

                            }

                            @Override
                            public void onFinish() {
                                // The slide distance is the status bar height plus the bar's 35dp,
                                // which moves the bar fully above its start.
                                Animation animation = new TranslateAnimation(0, 0, 0, -(statusbarheight + ScreenUtil.dip2px(getContext(), 35)));
                                animation.setDuration(500);
                                animation.setFillEnabled(true);
                                animation.setFillAfter(true);
                                tiyanRela.setAnimation(animation);
                                animation.startNow();
                                tiyanRela.setVisibility(View.GONE);
                            }
                        };
                        countDownTimer.start();
                        // Kept in the field so onDestroyView can cancel it; a second successful
                        // call replaces the reference to the first timer.
                        tiyanTimer = countDownTimer;


                    }

                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * Loads hot search words. On code 1 the raw reply is cached under firstsou and hotlist is
     * refilled.
     */
    private void showsoudata() {

        EasyHttp.get("/api/goods/searchwords").headers("token", (String) SPUtil.get("token", "")).baseUrl("https://api.shop.example/").writeTimeOut(30 * 1000).readTimeOut(30 * 1000).connectTimeout(30 * 1000).syncRequest(false).accessToken(true).retryDelay(500).addInterceptor(new ReceivedCookiesInterceptor()).execute(new SimpleCallBack<String>() {

            @Override
            public void onError(ApiException e) {

            }

            @Override
            public void onSuccess(String t) {
                try {
                    Hotsearchbean hotsearchbean = FastJsonUtils.jsonToObject(t, Hotsearchbean.class);

                    if (hotsearchbean.getCode() == 1) {
                        // The cached text is the whole raw JSON reply, not only the word list.
                        SPUtil.put("firstsou", t);

                        hotlist.clear();
                        hotlist.addAll(hotsearchbean.getData().getList());
                        firstHotAdapter.notifyDataSetChanged();

                    }

                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * String转10位时间戳 */
    public Long StringToTimestamp(String time){
        // Parses a yyyy-MM-dd HH:mm:ss string with Timestamp.valueOf in the default time zone and
        // returns whole seconds since the epoch. On a parse failure times stays 0 and a notice is
        // printed, so the caller receives 0.
        int times = 0;
        try {
            times = (int) (Timestamp.valueOf(time).getTime()/1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if(times==0){
            System.out.println("String转10位时间戳失败");
        }
        return (long) times;
    }

    private void daojishi() {
        // The countdown runs killhour minus nowtime seconds, converted to milliseconds: a 90
        // second gap runs 90000 ms, with ticks ignored. At the end it posts a type 6 event and
        // clears the kill list.
        long time = killhour - nowtime;
        CountDownTimer countDownTimer = new CountDownTimer(time * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }
            @Override
            public void onFinish() {
                EventBus.getDefault().post(new MessageEvent(6, "refreshyemian"));
                killtimeselectBeanList.clear();

            }
        };
        countDownTimer.start();
    }

    /**
     * Update check. The installed version name is stored under version and sent to the server. A
     * blank version in the reply means no update. must 2 always prompts. Otherwise the prompt
     * shows on the first check, or when the total hours since the last prompt reach between_time:
     * 30 hours against 24 prompts, 20 does not.
     */
    private void showgengxin() {
        PackageManager packageManager = null;
        packageManager = getActivity().getPackageManager();
        PackageInfo packageInfo = null;
        String versionname = null;
        try {
            // getActivity must be attached here; the package lookup failure is caught and ends the
            // check silently.
            packageInfo = packageManager.getPackageInfo(getActivity().getPackageName(), 0);
            versionname = packageInfo.versionName;
            SPUtil.put("version", versionname);
        EasyHttp.post("/api/v1/Index/upgradeAndr1").baseUrl("https://api.shop.example/").params("v", versionname).writeTimeOut(30 * 1000).readTimeOut(30 * 1000).connectTimeout(30 * 1000).syncRequest(false).accessToken(true).retryDelay(500).addInterceptor(new ReceivedCookiesInterceptor()).execute(new SimpleCallBack<String>() {

            @Override
            public void onError(ApiException e) {

            }

            @Override
            public void onSuccess(String t) {
                try {
                    Banben1Bean banben1Bean = FastJsonUtils.jsonToObject(t, Banben1Bean.class);
                    if (banben1Bean.getData().getVersion().trim().length() == 0) {

                    } else {
                        if (banben1Bean.getData().getMust() == 2) {
                            showgengpop();
                        } else {
                            try {
                                // The default of 0 means no prompt has been recorded yet, and that
                                // case prompts once.
                                long lastgengxintime = (long) SPUtil.get("lastgengxintime", Long.valueOf(0));
                                if (lastgengxintime == 0) {//如果是0 ，显示一次更新
                                    showgengpop();

                                } else {
                                    long datatime = System.currentTimeMillis();
                                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                    String format1 = simpleDateFormat.format(datatime);
                                    String format2 = simpleDateFormat.format(lastgengxintime);

                                    DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                    Date d1 = df.parse(format1);
                                    Date d2 = df.parse(format2);
                                    long diff = d1.getTime() - d2.getTime();//这样得到的差值是毫秒级别
                                    // hours is the whole time between the two prompts.
                                    long hours = diff/(1000* 60 * 60);
                                    if (hours>=banben1Bean.getData().getBetween_time()){
                                        showgengpop();
                                    }
                                }

                            } catch (Exception e) {

                            }


                        }


                    }
                } catch (Exception e) {

                }
            }
        });
        } catch (PackageManager.NameNotFoundException e) {
        }
    }

    /**
     * Records the prompt time before launching, so between_time counts from this prompt. Then it
     * starts an XUpdate check against the fixed update URL with a green theme, white button text
     * and background updating allowed.
     */
    private void showgengpop() {
            SPUtil.put("lastgengxintime", System.currentTimeMillis());
            XUpdate.newBuild(getContext())
                    .updateUrl("https://api.shop.example//api/v1/Index/upgradeAndr2")
                    .themeColor(Color.parseColor("#6BB343"))
                    .promptButtonTextColor(Color.parseColor("#ffffff"))
                    .supportBackgroundUpdate(true)
                    .update();
    }

    /**
     * Refreshes the unread dots. With a token, all header dots follow msg_total above 0; without
     * one, they are hidden. hongdian is null-checked but hongdian1 is not, so onCreateView must
     * have run first.
     */
    private void showmessagedata() {

        EasyHttp.get("/api/msg/msgTypeList").baseUrl("https://api.shop.example/").headers("token", (String) SPUtil.get("token", "")).writeTimeOut(30 * 1000).readTimeOut(30 * 1000).connectTimeout(30 * 1000).syncRequest(false).accessToken(true).retryDelay(500).addInterceptor(new ReceivedCookiesInterceptor()).execute(new SimpleCallBack<String>() {

            @Override
            public void onError(ApiException e) {

            }

            @Override
            public void onSuccess(String t) {
                try {
                    TongzhiBean tongzhiBean = FastJsonUtils.jsonToObject(t, TongzhiBean.class);

                    if (((String) SPUtil.get("token", "")).length() > 0) {

                            if (tongzhiBean.getData().getMsg_total() > 0) {
                                firstHongdian.setVisibility(View.VISIBLE);
                                if (hongdian != null) hongdian.setVisibility(View.VISIBLE);
                                hongdian1.setVisibility(View.VISIBLE);
                            } else {
                                firstHongdian.setVisibility(View.GONE);
                                if (hongdian != null) hongdian.setVisibility(View.GONE);
                                hongdian1.setVisibility(View.GONE);
                            }
                    }
                    else{
                        firstHongdian.setVisibility(View.GONE);
                        if (hongdian != null) hongdian.setVisibility(View.GONE);
                        hongdian1.setVisibility(View.GONE);
                    }


                } catch (Exception e) {

                }


            }
        });
    }

    /**
     * Fetches five texts and stores them under manlijiantxt1 to manlijiantxt5 for later reads. If
     * the request fails, the home payload is reloaded instead.
     */
    private void showindexdata() {
        EasyHttp.get("/api/v1/Index/eachenough").baseUrl("https://api.shop.example/").headers("token", (String) SPUtil.get("token", "")).writeTimeOut(30 * 1000).readTimeOut(30 * 1000).connectTimeout(30 * 1000).syncRequest(false).accessToken(true).retryDelay(500).addInterceptor(new ReceivedCookiesInterceptor()).execute(new SimpleCallBack<String>() {

            @Override
            public void onError(ApiException e) {
                // The fallback reload starts another cached draw and network request for the whole
                // home payload.
                showshouyedata();//刷新首页商品信息
            }

            @Override
            public void onSuccess(String t) {
                try {
                    ManlijianBean manlijianBean = FastJsonUtils.jsonToObject(t, ManlijianBean.class);

                    SPUtil.put("manlijiantxt1", manlijianBean.getData().getTxt1());
                    SPUtil.put("manlijiantxt2", manlijianBean.getData().getTxt2());
                    SPUtil.put("manlijiantxt3", manlijianBean.getData().getTxt3());
                    SPUtil.put("manlijiantxt4", manlijianBean.getData().getTxt4());
                    SPUtil.put("manlijiantxt5", manlijianBean.getData().getTxt5());
                } catch (Exception e) {

                }

            }
        });

    }





    /**
     * Home payload loader. The cached JSON from the last code 1 reply is drawn first, then the
     * same endpoint is requested with the stored lat and lng. Success with code 1 redraws and
     * overwrites the cache. A failure, another code, or an exception while drawing falls back to
     * drawing a payload again. Every draw assigns firstpageBean, which other methods read later.
     */
    private void showshouyedata() {
        // Show the cached home page data first, then refresh it from the server
        String firstpagedata = (String) SPUtil.get("firstpagedata", "");
        if (firstpagedata != null && firstpagedata != "") {
            try {
                firstpageBean = FastJsonUtils.jsonToObject(firstpagedata, FirstpageBean.class);
                // In the cached draw, a logged-in user only gets the banner made visible with
                // whatever images it already had. A logged-out user gets the xinren block from
                // cache, without the check that its goods and coupon lists are non-empty.
                if (((String) SPUtil.get("token", "")).length() > 0) {
                    shouyeBanner.setVisibility(View.VISIBLE);
                } else {
                    if (firstpageBean.getData().getNew_try1().getBg_img().length() > 0) {
                        Glide.with(getContext()).load(firstpageBean.getData().getNew_try1().getBg_img()).into(couponBgimg);
                    }

                    firstBgImg.setBackgroundColor(Color.parseColor("#37860B"));
                    xinrenTitle.setText(firstpageBean.getData().getNew_try1().getNewer_try().getTitle());
                    xinrenSubtitle.setText(firstpageBean.getData().getNew_try1().getNewer_try().getHeader_title());
                    xinrencouponTitle.setText(firstpageBean.getData().getNew_try1().getCoupon().getTitle1());
                    xinrencouponSubtitle.setText(firstpageBean.getData().getNew_try1().getCoupon().getTitle2());
                    if (firstpageBean.getData().getNew_try1().getCoupon().getIs_get().equals("n")) {
                        lingquTv.setText("一键领取");
                    } else if (firstpageBean.getData().getNew_try1().getCoupon().getIs_get().equals("y")) {
                        lingquTv.setText("立即使用");
                    }

                    ObjectAnimator animator =  ObjectAnimator.ofFloat(lijilingquRela, "scaleY", new float[]{1f, 1.1f, 1f});
                    animator.setDuration(1400);
                    animator.setRepeatCount(ObjectAnimator.INFINITE);
                    animator.start();

                    ObjectAnimator animator2 =  ObjectAnimator.ofFloat(lijilingquRela, "scaleX", new float[]{1f, 1.1f, 1f});
                    animator2.setDuration(1400);
                    animator2.setRepeatCount(ObjectAnimator.INFINITE);
                    animator2.start();

                    xinrengoodslist.clear();
                    xinrengoodslist.addAll(firstpageBean.getData().getNew_try1().getNewer_try().getGoods());
                    xinrengoodsAdapter.notifyDataSetChanged();
                    xinrengoodsAdapter.setSize(xinrengoodslist.size());

                    xinrencouponlist.clear();
                    xinrencouponlist.addAll(firstpageBean.getData().getNew_try1().getCoupon().getList());
                    xInrencouponAdapter.notifyDataSetChanged();
                    xInrencouponAdapter.setIsget(firstpageBean.getData().getNew_try1().getCoupon().getIs_get());

                    shouyeBanner.setVisibility(View.GONE);
                    xinrenchangxianRela.setVisibility(View.VISIBLE);

                }

                yushouRound.setVisibility(View.GONE);
                // The yushou card shows only for presale status 1 with a non-empty list. It is
                // hidden first, so a payload without presale removes it.
                if (firstpageBean.getData().getPresale().getPresales().getStatus().trim().equals("1") && firstpageBean.getData().getPresale().getList().size() > 0) {
                    yushouRound.setVisibility(View.VISIBLE);
                    yushounameTv.setText(firstpageBean.getData().getPresale().getPresales().getName());
                    yushoutitleTv.setText(firstpageBean.getData().getPresale().getPresales().getTitle());
                    // Measuring the name with unconstrained specs gives its natural text width.
                    // The round bar under the name is sized to that width plus 4dp, and 6.5dp
                    // tall.
                    int w = View.MeasureSpec.makeMeasureSpec(0,
                            View.MeasureSpec.UNSPECIFIED);
                    int h = View.MeasureSpec.makeMeasureSpec(0,
                            View.MeasureSpec.UNSPECIFIED);
                    yushounameTv.measure(w, h);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) yurrejuRound.getLayoutParams();
                    layoutParams.width = yushounameTv.getMeasuredWidth() + ScreenUtil.dip2px(getContext(), 4);
                    layoutParams.height = ScreenUtil.dip2px(getContext(), 6.5f);
                    yurrejuRound.setLayoutParams(layoutParams);

                    presalelist.clear();
                    presalelist.addAll(firstpageBean.getData().getPresale().getList());
                    yushougoodsAdapter.notifyDataSetChanged();
                }

                List<FirstpageBean.DataBean.MsgBean> msg = firstpageBean.getData().getMsg();
                if (firstpageBean.getData().getIf_show_msg().trim().equals("1") && msg.size() > 0) {
                    firstToptipRound.setVisibility(View.VISIBLE);
                    marqueView.setMarqueeRepeatLimit(Integer.MAX_VALUE);
                    marqueView.setFocusable(true);
                    marqueView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                    marqueView.setSingleLine();
                    marqueView.setFocusableInTouchMode(true);
                    marqueView.setHorizontallyScrolling(true);
                    StringBuffer stringBuffer = new StringBuffer();
                    for (int i = 0; i < msg.size(); i++) {
                        stringBuffer.append(msg.get(i).getContent() + "    ");
                    }
                    marqueView.setText(stringBuffer.toString());
                    Glide.with(getContext()).load(R.mipmap.laba).into(marqueimg);
                    firstToptipRound.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (MainModel.isFastClick()) {
                                return;
                            }
                            String token = (String) SPUtil.get("token", "");
                            if (token.length() > 0) {
                                MyRouter.getInstance().withString("content", stringBuffer.toString()).navigation(getContext(), MesDetailActivity.class, false);
                            } else {
                                SPUtil.put("token", "");
                                MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                            }
                        }
                    });
                } else {
                    firstToptipRound.setVisibility(View.GONE);
                }

                // Placeholders come off once the cached marquee and presale content are in place.
                broccoli.removeAllPlaceholders();

                if ((firstpageBean.getData().getAdv2().getThumb1().length() > 0) && (firstpageBean.getData().getAdv2().getThumb2().length() > 0) && (firstpageBean.getData().getAdv2().getThumb3().length() > 0)) {
                    hangyeLin.setVisibility(View.VISIBLE);
                    Glide.with(getContext()).load(firstpageBean.getData().getAdv2().getThumb1().trim()).into(hangyeImg1);
                    Glide.with(getContext()).load(firstpageBean.getData().getAdv2().getThumb2().trim()).into(hangyeImg2);
                    Glide.with(getContext()).load(firstpageBean.getData().getAdv2().getThumb3().trim()).into(hangyeImg3);
                    FirstpageBean finalFirstpageBean = firstpageBean;
                    // In this draw the strip handlers also require a token, and the first image
                    // checks its link before and after the token test.
                    hangyeImg1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (MainModel.isFastClick()) {
                                return;
                            }
                            if (finalFirstpageBean.getData().getAdv2().getLink1().trim().length() > 0) {
                                String token = (String) SPUtil.get("token", "");
                                if (token.length() > 0) {
                                    if (finalFirstpageBean.getData().getAdv2().getLink1().trim().length() > 0) {
                                        MyRouter.getInstance().withString("token", (String) SPUtil.get("token", "")).withString("link", finalFirstpageBean.getData().getAdv2().getLink1().trim()).navigation(getContext(), HangyeActivity.class, false);
                                    }
                                } else {
                                    SPUtil.put("token", "");
                                    MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                                }
                            }
                        }
                    });
                    hangyeImg2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (MainModel.isFastClick()) {
                                return;
                            }
                            String token = (String) SPUtil.get("token", "");
                            if (token.length() > 0) {
                                if (finalFirstpageBean.getData().getAdv2().getLink2().trim().length() > 0) {
                                    // A link2 of exactly membercard opens the VIP page; any other
                                    // non-blank link opens in the web activity.
                                    if (finalFirstpageBean.getData().getAdv2().getLink2().trim().equals("membercard")) {
                                        MyRouter.getInstance().navigation(getContext(), OpenvipActivity.class, false);
                                    } else {
                                        MyRouter.getInstance().withString("token", (String) SPUtil.get("token", "")).withString("link", finalFirstpageBean.getData().getAdv2().getLink2().trim()).navigation(getContext(), HangyeActivity.class, false);
                                    }
                                }
                            } else {
                                SPUtil.put("token", "");
                                MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                            }
                        }
                    });
                    hangyeImg3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (MainModel.isFastClick()) {
                                return;
                            }
                            String token = (String) SPUtil.get("token", "");
                            if (token.length() > 0) {
                                if (finalFirstpageBean.getData().getAdv2().getLink3().trim().length() > 0) {
                                    MyRouter.getInstance().withString("token", (String) SPUtil.get("token", "")).withString("link", finalFirstpageBean.getData().getAdv2().getLink3().trim()).navigation(getContext(), HangyeActivity.class, false);
                                }
                            } else {
                                SPUtil.put("token", "");
                                MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                            }
                        }
                    });
                } else {
                    hangyeLin.setVisibility(View.GONE);
                }

                String uid = (String) SPUtil.get("uid", "");

                rankingList.clear();

                firstkapianBean.clear();
                // Same category refill as the other draws, including the fixed indicator size for
                // exactly 10 entries.
                firstkapianBean.addAll(firstpageBean.getData().getCat());
                if (firstkapianBean.size() == 10) {
                    ViewGroup.LayoutParams layoutParams = mainLine.getLayoutParams();
                    layoutParams.width = 130;
                    layoutParams.height = 10;
                    mainLine.setLayoutParams(layoutParams);
                }
                kapianAdapter.notifyDataSetChanged();


                firstlvBeans.clear();
                List<String> servs = firstpageBean.getData().getServs();
                for (int i = 0; i < servs.size(); i++) {
                    firstlvBeans.add(new FirstlvBean(servs.get(i), 1));
                }
                firstlvadapter.notifyDataSetChanged();


                flag = 1;
                appBar.addOnOffsetChangedListener(offsetChangedListener);


                // Same two-card marketing draw as the type 22 path, with the fast click guard
                // added to each switcher tap.
                if (firstpageBean.getData().getMarketing().size() > 0) {
                    zhongkaLin.setVisibility(View.VISIBLE);
                    zuotitle.setText(firstpageBean.getData().getMarketing().get(0).getTitle());
                    zuotitle.setTextColor(Color.parseColor(firstpageBean.getData().getMarketing().get(0).getTitle_color()));
                    zuosubtitle.setText(firstpageBean.getData().getMarketing().get(0).getImg1_title());
                    zuosubtitle.setTextColor(Color.parseColor(firstpageBean.getData().getMarketing().get(0).getSub_title_color()));
                    zuosubtitle2.setText(firstpageBean.getData().getMarketing().get(0).getImg2_title());
                    zuosubtitle2.setTextColor(Color.parseColor(firstpageBean.getData().getMarketing().get(0).getSub_title_color()));
                    Glide.with(getContext()).load(firstpageBean.getData().getMarketing().get(0).getTitle_tag()).into(zuotipimg);
                    List<String> img1 = firstpageBean.getData().getMarketing().get(0).getImg1();
                    List<ArticleListBean> list = new ArrayList<>();
                    for (int i = 0; i < img1.size(); i++) {
                        list.add(new ArticleListBean(img1.get(i), firstpageBean.getData().getMarketing().get(0).getImg1_link2()));
                    }
                    zuotu1.setArticleList(list);
                    zuotu1.setOnMyClickListener(new RelativeSwitcherView.OnMyClickListener() {
                        @Override
                        public void clickWhich(ArticleListBean currentArticle) {
                            if (MainModel.isFastClick()) {
                                return;
                            }
                            if (currentArticle.getLink().trim().length() > 0) {
                                String strtoken = (String) SPUtil.get("token", "");
                                if (strtoken.length() > 0) {
                                    MyRouter.getInstance().withString("token", strtoken).withString("link", currentArticle.getLink().trim()).navigation(getContext(), HangyeActivity.class, false);
                                } else {
                                    SPUtil.put("token", "");
                                    MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                                }
                            }
                        }
                    });
                    List<String> img2 = firstpageBean.getData().getMarketing().get(0).getImg2();
                    List<ArticleListBean> list1 = new ArrayList<>();
                    for (int i = 0; i < img2.size(); i++) {
                        list1.add(new ArticleListBean(img2.get(i), firstpageBean.getData().getMarketing().get(0).getImg2_link2()));
                    }
                    zuotu2.setArticleList(list1);
                    zuotu2.setOnMyClickListener(new RelativeSwitcherView.OnMyClickListener() {
                        @Override
                        public void clickWhich(ArticleListBean currentArticle) {
                            if (MainModel.isFastClick()) {
                                return;
                            }
                            if (currentArticle.getLink().trim().length() > 0) {
                                String strtoken = (String) SPUtil.get("token", "");
                                if (strtoken.length() > 0) {
                                    MyRouter.getInstance().withString("token", strtoken).withString("link", currentArticle.getLink().trim()).navigation(getContext(), HangyeActivity.class, false);
                                } else {
                                    SPUtil.put("token", "");
                                    MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                                }
                            }

                        }
                    });
                    youtitle.setText(firstpageBean.getData().getMarketing().get(1).getTitle());
                    youtitle.setTextColor(Color.parseColor(firstpageBean.getData().getMarketing().get(1).getTitle_color()));
                    yousubtitle.setText(firstpageBean.getData().getMarketing().get(1).getImg1_title());
                    yousubtitle.setTextColor(Color.parseColor(firstpageBean.getData().getMarketing().get(1).getSub_title_color()));
                    yousubtitle2.setText(firstpageBean.getData().getMarketing().get(1).getImg2_title());
                    yousubtitle2.setTextColor(Color.parseColor(firstpageBean.getData().getMarketing().get(1).getSub_title_color()));
                    Glide.with(getContext()).load(firstpageBean.getData().getMarketing().get(1).getTitle_tag()).into(youtipimg);
                    List<String> img11 = firstpageBean.getData().getMarketing().get(1).getImg1();
                    List<ArticleListBean> list2 = new ArrayList<>();
                    for (int i = 0; i < img11.size(); i++) {
                        list2.add(new ArticleListBean(img11.get(i), firstpageBean.getData().getMarketing().get(1).getImg1_link2()));
                    }
                    youtu1.setArticleList(list2);
                    youtu1.setOnMyClickListener(new RelativeSwitcherView.OnMyClickListener() {
                        @Override
                        public void clickWhich(ArticleListBean currentArticle) {
                            if (MainModel.isFastClick()) {
                                return;
                            }
                            if (currentArticle.getLink().trim().length() > 0) {
                                String strtoken = (String) SPUtil.get("token", "");
                                if (strtoken.length() > 0) {
                                    MyRouter.getInstance().withString("token", strtoken).withString("link", currentArticle.getLink().trim()).navigation(getContext(), HangyeActivity.class, false);
                                } else {
                                    SPUtil.put("token", "");
                                    MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                                }
                            }
                        }
                    });
                    List<String> img22 = firstpageBean.getData().getMarketing().get(1).getImg2();
                    List<ArticleListBean> list3 = new ArrayList<>();
                    for (int i = 0; i < img22.size(); i++) {
                        list3.add(new ArticleListBean(img22.get(i), firstpageBean.getData().getMarketing().get(1).getImg2_link2()));
                    }
                    youtu2.setArticleList(list3);
                    youtu2.setOnMyClickListener(new RelativeSwitcherView.OnMyClickListener() {
                        @Override
                        public void clickWhich(ArticleListBean currentArticle) {
                            if (MainModel.isFastClick()) {
                                return;
                            }
                            if (currentArticle.getLink().trim().length() > 0) {
                                String strtoken = (String) SPUtil.get("token", "");
                                if (strtoken.length() > 0) {
                                    MyRouter.getInstance().withString("token", strtoken).withString("link", currentArticle.getLink().trim()).navigation(getContext(), HangyeActivity.class, false);
                                } else {
                                    SPUtil.put("token", "");
                                    MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                                }
                            }

                        }
                    });
                } else {
                    zhongkaLin.setVisibility(View.GONE);
                }

                // Wide image from adv1, hidden when its thumb is blank.
                if (firstpageBean.getData().getAdv1().getThumb().trim().length() > 0) {
                    zhongtu.setVisibility(View.VISIBLE);
                    Glide.with(getContext()).load(firstpageBean.getData().getAdv1().getThumb().trim()).into(zhongtu);
                    String linktu = firstpageBean.getData().getAdv1().getLink1().trim();
                    zhongtu.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (MainModel.isFastClick()) {
                                return;
                            }
                            if (linktu.length() > 0) {
                                String strtoken = (String) SPUtil.get("token", "");
                                if (strtoken.length() > 0) {
                                    // Here the whole text after the first = must parse as an
                                    // integer. A link ending in goodsid=15 opens goods 15, while
                                    // one with more parameters after the id throws
                                    // NumberFormatException on the tap.
                                    if (linktu.contains("goodsid")) {
                                        String[] split = linktu.split("=");
                                        MyRouter.getInstance().withInt("goodsid", Integer.parseInt(split[1])).navigation(mContext, GoodsDetailActivity.class, false);
                                    } else {
                                        MyRouter.getInstance().withString("token", strtoken).withString("link", linktu).navigation(getContext(), HangyeActivity.class, false);
                                    }
                                } else {
                                    SPUtil.put("token", "");
                                    MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                                }
                            }
                        }
                    });
                } else {
                    zhongtu.setVisibility(View.GONE);
                }


            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Network refresh of the same payload. lat and lng come from the last location fix and are
        // empty strings before one has arrived.
        EasyHttp.get("/api/v6/index/index")
                .baseUrl("https://api.shop.example/")
                .headers("token",(String) SPUtil.get("token",""))
                .params("lat",(String) SPUtil.get("lat",""))
                .params("lng",(String) SPUtil.get("lng",""))
                .writeTimeOut(30*1000)
                .readTimeOut(30*1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    // On failure, the cached JSON is parsed and drawn again. This time the banner
                    // images and click handler are set, which the cached draw above did not do,
                    // and the header returns to the fixed green.
                    @Override
                    public void onError(ApiException e) {


                        if (firstpagedata != null) {
                            try {
                                // Parsing the cache again gives this draw its own bean, replacing
                                // whatever firstpageBean held.
                                firstpageBean = FastJsonUtils.jsonToObject(firstpagedata, FirstpageBean.class);
                                broccoli.removeAllPlaceholders();
                                if (firstpageBean.getCode() == 1) {

                                        if ((firstpageBean.getData().getAdv2().getThumb1().length() > 0) && (firstpageBean.getData().getAdv2().getThumb2().length() > 0) && (firstpageBean.getData().getAdv2().getThumb3().length() > 0)) {
                                            hangyeLin.setVisibility(View.VISIBLE);
                                            Glide.with(getContext()).load(firstpageBean.getData().getAdv2().getThumb1().trim()).into(hangyeImg1);
                                            Glide.with(getContext()).load(firstpageBean.getData().getAdv2().getThumb2().trim()).into(hangyeImg2);
                                            Glide.with(getContext()).load(firstpageBean.getData().getAdv2().getThumb3().trim()).into(hangyeImg3);
                                            FirstpageBean finalFirstpageBean = firstpageBean;
                                            hangyeImg1.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    if (MainModel.isFastClick()) {
                                                        return;
                                                    }
                                                    if (finalFirstpageBean.getData().getAdv2().getLink1().trim().length() > 0) {
                                                        String token = (String) SPUtil.get("token", "");
                                                        if (token.length() > 0) {
                                                            if (finalFirstpageBean.getData().getAdv2().getLink1().trim().length() > 0) {
                                                                MyRouter.getInstance().withString("token", (String) SPUtil.get("token", "")).withString("link", finalFirstpageBean.getData().getAdv2().getLink1().trim()).navigation(getContext(), HangyeActivity.class, false);
                                                            }
                                                        } else {
                                                            SPUtil.put("token", "");
                                                            MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                                                        }
                                                    }
                                                }
                                            });
                                            hangyeImg2.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    if (MainModel.isFastClick()) {
                                                        return;
                                                    }
                                                    String token = (String) SPUtil.get("token", "");
                                                    if (token.length() > 0) {
                                                        if (finalFirstpageBean.getData().getAdv2().getLink2().trim().length() > 0) {
                                                            if (finalFirstpageBean.getData().getAdv2().getLink2().trim().equals("membercard")) {
                                                                MyRouter.getInstance().navigation(getContext(), OpenvipActivity.class, false);
                                                            } else {
                                                                MyRouter.getInstance().withString("token", (String) SPUtil.get("token", "")).withString("link", finalFirstpageBean.getData().getAdv2().getLink2().trim()).navigation(getContext(), HangyeActivity.class, false);
                                                            }
                                                        }
                                                    } else {
                                                        SPUtil.put("token", "");
                                                        MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                                                    }
                                                }
                                            });
                                            hangyeImg3.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    if (MainModel.isFastClick()) {
                                                        return;
                                                    }
                                                    String token = (String) SPUtil.get("token", "");
                                                    if (token.length() > 0) {
                                                        if (finalFirstpageBean.getData().getAdv2().getLink3().trim().length() > 0) {
                                                            MyRouter.getInstance().withString("token", (String) SPUtil.get("token", "")).withString("link", finalFirstpageBean.getData().getAdv2().getLink3().trim()).navigation(getContext(), HangyeActivity.class, false);
                                                        }
                                                    } else {
                                                        SPUtil.put("token", "");
                                                        MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                                                    }
                                                }
                                            });
                                        } else {
                                            hangyeLin.setVisibility(View.GONE);
                                        }

                                        // token is read once when this fallback draws, and the
                                        // banner handler keeps that value, so logging in later
                                        // does not affect banner taps until the next draw.
                                        String token = (String) SPUtil.get("token", "");
                                        String uid = (String) SPUtil.get("uid", "");


                                        rankingList.clear();

                                        firstkapianBean.clear();
                                        firstkapianBean.addAll(firstpageBean.getData().getCat());
                                        if (firstkapianBean.size() == 10) {
                                            ViewGroup.LayoutParams layoutParams = mainLine.getLayoutParams();
                                            layoutParams.width = 130;
                                            layoutParams.height = 10;
                                            mainLine.setLayoutParams(layoutParams);
                                        }
                                        kapianAdapter.notifyDataSetChanged();
                                        firstlvBeans.clear();
                                        List<String> servs = firstpageBean.getData().getServs();
                                        for (int i = 0; i < servs.size(); i++) {
                                            firstlvBeans.add(new FirstlvBean(servs.get(i), 1));
                                        }
                                        firstlvadapter.notifyDataSetChanged();


                                        // Banner images follow the adv order, and a tap indexes
                                        // the same adv list, so position matches the tapped image.
                                        List<String> list = new ArrayList<>();
                                        List<FirstpageBean.DataBean.AdvBean> adv = firstpageBean.getData().getAdv();
                                        for (int i = 0; i < adv.size(); i++) {
                                            list.add(adv.get(i).getThumb());
                                        }
                                        shouyeBanner.setImageLoader(new GlideImageLoader());
                                        shouyeBanner.setImages(list);
                                        shouyeBanner.setDelayTime(firstpageBean.getData().getUptatime() * 1000);
                                        shouyeBanner.isAutoPlay(true);

                                        shouyeBanner.setOnBannerListener(new OnBannerListener() {
                                            @Override
                                            public void OnBannerClick(int position) {
                                                if (MainModel.isFastClick()) {
                                                    return;
                                                }
                                                // Banner taps with a goodsid link open goods detail
                                                // with the text after the first = as the id; other
                                                // non-blank links open in the web activity.
                                                if (adv.get(position).getLink1().trim().length() > 0) {
                                                    if (token.length() > 0) {
                                                        if (adv.get(position).getLink1().trim().contains("goodsid")) {
                                                            String[] split = adv.get(position).getLink1().trim().split("=");
                                                            MyRouter.getInstance().withInt("goodsid", Integer.parseInt(split[1])).navigation(mContext, GoodsDetailActivity.class, false);

                                                        } else {
                                                            MyRouter.getInstance().withString("token", token).withString("link", adv.get(position).getLink1().trim()).navigation(getContext(), HangyeActivity.class, false);

                                                        }
                                                    } else {
                                                        SPUtil.put("token", "");
                                                        MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                                                    }
                                                }
                                            }
                                        });
                                        shouyeBanner.start();


                                        // The fallback does not use banner colors, so the header
                                        // and status bar take the fixed green.
                                        app_nav_bgcolor = "#37860B";

                                        if (app_nav_bgcolor.trim().length() > 0) {
                                            rlFloatSearch.setBackgroundColor(Color.parseColor(app_nav_bgcolor));
                                        } else {
                                            rlFloatSearch.setBackgroundColor(Color.parseColor("#37860B"));
                                        }
                                        if (app_nav_bgcolor.trim().length() > 0) {
                                            if (shownflag == 1) {
                                                Window window = mActivity.getWindow();
                                                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                                                window.setStatusBarColor(Color.parseColor(app_nav_bgcolor));
                                            }
                                        } else {
                                            if (shownflag == 1) {
                                                Window window = mActivity.getWindow();
                                                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                                                window.setStatusBarColor(Color.parseColor("#37860B"));
                                            }
                                        }
                                        flag = 1;
                                        appBar.addOnOffsetChangedListener(offsetChangedListener);


                                        // Marketing cards drawn as in the other paths; entry 1 is
                                        // read as well as entry 0.
                                        if (firstpageBean.getData().getMarketing().size() > 0) {
                                            zhongkaLin.setVisibility(View.VISIBLE);
                                            zuotitle.setText(firstpageBean.getData().getMarketing().get(0).getTitle());
                                            zuotitle.setTextColor(Color.parseColor(firstpageBean.getData().getMarketing().get(0).getTitle_color()));
                                            zuosubtitle.setText(firstpageBean.getData().getMarketing().get(0).getImg1_title());
                                            zuosubtitle.setTextColor(Color.parseColor(firstpageBean.getData().getMarketing().get(0).getSub_title_color()));
                                            zuosubtitle2.setText(firstpageBean.getData().getMarketing().get(0).getImg2_title());
                                            zuosubtitle2.setTextColor(Color.parseColor(firstpageBean.getData().getMarketing().get(0).getSub_title_color()));
                                            Glide.with(getContext()).load(firstpageBean.getData().getMarketing().get(0).getTitle_tag()).into(zuotipimg);
                                            List<String> img1 = firstpageBean.getData().getMarketing().get(0).getImg1();
                                            List<ArticleListBean> list1 = new ArrayList<>();
                                            for (int i = 0; i < img1.size(); i++) {
                                                list1.add(new ArticleListBean(img1.get(i), firstpageBean.getData().getMarketing().get(0).getImg1_link2()));
                                            }
                                            zuotu1.setArticleList(list1);
                                            zuotu1.setOnMyClickListener(new RelativeSwitcherView.OnMyClickListener() {
                                                @Override
                                                public void clickWhich(ArticleListBean currentArticle) {
                                                    if (MainModel.isFastClick()) {
                                                        return;
                                                    }
                                                    if (currentArticle.getLink().trim().length() > 0) {
                                                        String strtoken = (String) SPUtil.get("token", "");
                                                        if (strtoken.length() > 0) {
                                                            MyRouter.getInstance().withString("token", strtoken).withString("link", currentArticle.getLink().trim()).navigation(getContext(), HangyeActivity.class, false);
                                                        } else {
                                                            SPUtil.put("token", "");
                                                            MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                                                        }
                                                    }
                                                }
                                            });
                                            List<String> img2 = firstpageBean.getData().getMarketing().get(0).getImg2();
                                            List<ArticleListBean> list2 = new ArrayList<>();
                                            for (int i = 0; i < img2.size(); i++) {
                                                list2.add(new ArticleListBean(img2.get(i), firstpageBean.getData().getMarketing().get(0).getImg2_link2()));
                                            }
                                            zuotu2.setArticleList(list2);
                                            zuotu2.setOnMyClickListener(new RelativeSwitcherView.OnMyClickListener() {
                                                @Override
                                                public void clickWhich(ArticleListBean currentArticle) {
                                                    if (MainModel.isFastClick()) {
                                                        return;
                                                    }
                                                    if (currentArticle.getLink().trim().length() > 0) {
                                                        String strtoken = (String) SPUtil.get("token", "");
                                                        if (strtoken.length() > 0) {
                                                            MyRouter.getInstance().withString("token", strtoken).withString("link", currentArticle.getLink().trim()).navigation(getContext(), HangyeActivity.class, false);
                                                        } else {
                                                            SPUtil.put("token", "");
                                                            MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                                                        }
                                                    }
                                                }
                                            });

                                            youtitle.setText(firstpageBean.getData().getMarketing().get(1).getTitle());
                                            youtitle.setTextColor(Color.parseColor(firstpageBean.getData().getMarketing().get(1).getTitle_color()));
                                            yousubtitle.setText(firstpageBean.getData().getMarketing().get(1).getImg1_title());
                                            yousubtitle.setTextColor(Color.parseColor(firstpageBean.getData().getMarketing().get(1).getSub_title_color()));
                                            yousubtitle2.setText(firstpageBean.getData().getMarketing().get(1).getImg2_title());
                                            yousubtitle2.setTextColor(Color.parseColor(firstpageBean.getData().getMarketing().get(1).getSub_title_color()));
                                            Glide.with(getContext()).load(firstpageBean.getData().getMarketing().get(1).getTitle_tag()).into(youtipimg);
                                            List<String> img11 = firstpageBean.getData().getMarketing().get(1).getImg1();
                                            List<ArticleListBean> list3 = new ArrayList<>();
                                            for (int i = 0; i < img11.size(); i++) {
                                                list3.add(new ArticleListBean(img11.get(i), firstpageBean.getData().getMarketing().get(1).getImg1_link2()));
                                            }
                                            youtu1.setArticleList(list3);
                                            youtu1.setOnMyClickListener(new RelativeSwitcherView.OnMyClickListener() {
                                                @Override
                                                public void clickWhich(ArticleListBean currentArticle) {
                                                    if (MainModel.isFastClick()) {
                                                        return;
                                                    }
                                                    if (currentArticle.getLink().trim().length() > 0) {
                                                        String strtoken = (String) SPUtil.get("token", "");
                                                        if (strtoken.length() > 0) {
                                                            MyRouter.getInstance().withString("token", strtoken).withString("link", currentArticle.getLink().trim()).navigation(getContext(), HangyeActivity.class, false);
                                                        } else {
                                                            SPUtil.put("token", "");
                                                            MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                                                        }
                                                    }
                                                }
                                            });
                                            List<String> img22 = firstpageBean.getData().getMarketing().get(1).getImg2();
                                            List<ArticleListBean> list4 = new ArrayList<>();
                                            for (int i = 0; i < img22.size(); i++) {
                                                list4.add(new ArticleListBean(img22.get(i), firstpageBean.getData().getMarketing().get(1).getImg2_link2()));
                                            }
                                            youtu2.setArticleList(list4);
                                            youtu2.setOnMyClickListener(new RelativeSwitcherView.OnMyClickListener() {
                                                @Override
                                                public void clickWhich(ArticleListBean currentArticle) {
                                                    if (MainModel.isFastClick()) {
                                                        return;
                                                    }
                                                    if (currentArticle.getLink().trim().length() > 0) {
                                                        String strtoken = (String) SPUtil.get("token", "");
                                                        if (strtoken.length() > 0) {
                                                            MyRouter.getInstance().withString("token", strtoken).withString("link", currentArticle.getLink().trim()).navigation(getContext(), HangyeActivity.class, false);
                                                        } else {
                                                            SPUtil.put("token", "");
                                                            MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                                                        }
                                                    }
                                                }
                                            });
                                        } else {
                                            zhongkaLin.setVisibility(View.GONE);
                                        }

                                        if (firstpageBean.getData().getAdv1().getThumb().trim().length() > 0) {
                                            zhongtu.setVisibility(View.VISIBLE);
                                            Glide.with(getContext()).load(firstpageBean.getData().getAdv1().getThumb().trim()).into(zhongtu);
                                            String linktu = firstpageBean.getData().getAdv1().getLink1().trim();
                                            zhongtu.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    if (MainModel.isFastClick()) {
                                                        return;
                                                    }
                                                    if (linktu.length() > 0) {
                                                        String strtoken = (String) SPUtil.get("token", "");
                                                        if (strtoken.length() > 0) {
                                                            if (linktu.contains("goodsid")) {
                                                                String[] split = linktu.split("=");
                                                                MyRouter.getInstance().withInt("goodsid", Integer.parseInt(split[1])).navigation(mContext, GoodsDetailActivity.class, false);
                                                            } else {
                                                                MyRouter.getInstance().withString("token", strtoken).withString("link", linktu).navigation(getContext(), HangyeActivity.class, false);
                                                            }
                                                        } else {
                                                            SPUtil.put("token", "");
                                                            MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                                                        }
                                                    }
                                                }
                                            });
                                        } else {
                                            zhongtu.setVisibility(View.GONE);
                                        }

                                }
                            } catch (Exception e1) {
                                e1.printStackTrace();
                            }
                        }
                    }

                    // Network success. Code 1 stores the raw reply as the new cache and draws
                    // every section, including those only this path handles: banner colors,
                    // newpresell, flash sale and the popup chain. Any other code shows the server
                    // message and redraws from the cache. An exception anywhere ends in the final
                    // catch, which draws firstpageBean again.
                    @SuppressLint("WrongConstant")
                    @Override
                    public void onSuccess(String s) {
                        Log.d("asdfgdsadfg","2222222222222");
                        try {
                            firstpageBean = FastJsonUtils.jsonToObject(s, FirstpageBean.class);
                            if (firstpageBean.getCode() == 1) {
                                // Only code 1 replies reach the cache, so an error reply does not
                                // overwrite the last good payload.
                                SPUtil.put("firstpagedata", s);
                                String token = (String) SPUtil.get("token", "");

                                // With both new-user lists non-empty the xinren block replaces the
                                // banner, and the banner color code below is skipped.
                                if (firstpageBean.getData().getNew_try1().getNewer_try().getGoods().size() > 0 && firstpageBean.getData().getNew_try1().getCoupon().getList().size() > 0) {
                                    if (firstpageBean.getData().getNew_try1().getBg_img().length() > 0) {
                                        Glide.with(getContext()).load(firstpageBean.getData().getNew_try1().getBg_img()).into(couponBgimg);
                                    }
                                    Log.d("sdfghfdsfghg","11111111111111");

                                    firstBgImg.setBackgroundColor(Color.parseColor("#37860B"));
                                    xinrenTitle.setText(firstpageBean.getData().getNew_try1().getNewer_try().getTitle());
                                    xinrenSubtitle.setText(firstpageBean.getData().getNew_try1().getNewer_try().getHeader_title());
                                    xinrencouponTitle.setText(firstpageBean.getData().getNew_try1().getCoupon().getTitle1());
                                    xinrencouponSubtitle.setText(firstpageBean.getData().getNew_try1().getCoupon().getTitle2());
                                    if (firstpageBean.getData().getNew_try1().getCoupon().getIs_get().equals("n")) {
                                        lingquTv.setText("一键领取");
                                    } else if (firstpageBean.getData().getNew_try1().getCoupon().getIs_get().equals("y")) {
                                        lingquTv.setText("立即使用");
                                    }

                                    ObjectAnimator animator =  ObjectAnimator.ofFloat(lijilingquRela, "scaleY", new float[]{1f, 1.1f, 1f});
                                    animator.setDuration(1400);
                                    animator.setRepeatCount(ObjectAnimator.INFINITE);
                                    animator.start();

                                    ObjectAnimator animator2 =  ObjectAnimator.ofFloat(lijilingquRela, "scaleX", new float[]{1f, 1.1f, 1f});
                                    animator2.setDuration(1400);
                                    animator2.setRepeatCount(ObjectAnimator.INFINITE);
                                    animator2.start();
                                    xinrengoodslist.clear();
                                    xinrengoodslist.addAll(firstpageBean.getData().getNew_try1().getNewer_try().getGoods());
                                    xinrengoodsAdapter.notifyDataSetChanged();
                                    xinrengoodsAdapter.setSize(xinrengoodslist.size());

                                    xinrencouponlist.clear();
                                    xinrencouponlist.addAll(firstpageBean.getData().getNew_try1().getCoupon().getList());
                                    xInrencouponAdapter.notifyDataSetChanged();
                                    xInrencouponAdapter.setIsget(firstpageBean.getData().getNew_try1().getCoupon().getIs_get());


                                    shouyeBanner.setVisibility(View.GONE);
                                    xinrenchangxianRela.setVisibility(View.VISIBLE);

                                } else {
                                    shouyeBanner.setVisibility(View.VISIBLE);
                                    xinrenchangxianRela.setVisibility(View.GONE);
                                    firstBgImg.setBackgroundResource(R.drawable.firstjianbian);

                                    List<String> list = new ArrayList<>();
                                    List<FirstpageBean.DataBean.AdvBean> adv = firstpageBean.getData().getAdv();
                                    for (int i = 0; i < adv.size(); i++) {
                                        list.add(adv.get(i).getThumb());
                                    }
                                    shouyeBanner.setImageLoader(new FirstFragment2.GlideImageLoader());
                                    shouyeBanner.setImages(list);
                                    shouyeBanner.setDelayTime(firstpageBean.getData().getUptatime() * 1000);
                                    shouyeBanner.isAutoPlay(true);

                                    // The header takes the first banner's color, so the adv list
                                    // must be non-empty here. A blank color falls back to green.
                                    app_nav_bgcolor = adv.get(0).getApp_bgcolor();
                                    if (app_nav_bgcolor.trim().length() > 0) {
                                        rlFloatSearch.setBackgroundColor(Color.parseColor(app_nav_bgcolor));
                                    } else {
                                        rlFloatSearch.setBackgroundColor(Color.parseColor("#37860B"));
                                    }
                                    int statusbarheight = AppUtils.getStatusBarHeight();

                                    // The background block starts below the status bar plus the
                                    // 44dp header.
                                    android.widget.RelativeLayout.LayoutParams layoutParams = (android.widget.RelativeLayout.LayoutParams) firstBgImg.getLayoutParams();
                                    layoutParams.setMargins(0, (statusbarheight + ScreenUtil.dip2px(getContext(), 44)), 0, 0);
                                    firstBgImg.setLayoutParams(layoutParams);

                                    // The first banner color sets the status bar when non-blank.
                                    // Otherwise the fixed color is used, and both cases need
                                    // shownflag to be 1.
                                    if (app_nav_bgcolor.trim().length() > 0) {
                                        if (shownflag == 1) {
                                            Window window = mActivity.getWindow();
                                            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                                            window.setStatusBarColor(Color.parseColor(app_nav_bgcolor));
                                        }
                                    } else {
                                        if (shownflag == 1) {
                                            Window window = mActivity.getWindow();
                                            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                                            window.setStatusBarColor(Color.parseColor("#37860B"));
                                        }
                                    }

                                    // Reads the token at tap time, unlike the fallback draw's
                                    // handler, so logging in takes effect at once.
                                    shouyeBanner.setOnBannerListener(new OnBannerListener() {
                                        @Override
                                        public void OnBannerClick(int position) {
                                            if (MainModel.isFastClick()) {
                                                return;
                                            }
                                            if (adv.get(position).getLink1().trim().length() > 0) {
                                                String token = (String) SPUtil.get("token", "");
                                                if (token.length() > 0) {
                                                    if (adv.get(position).getLink1().trim().contains("goodsid")) {
                                                        String[] split = adv.get(position).getLink1().trim().split("=");
                                                        MyRouter.getInstance().withInt("goodsid", Integer.parseInt(split[1])).navigation(mContext, GoodsDetailActivity.class, false);

                                                    } else {
                                                        MyRouter.getInstance().withString("token", token).withString("link", adv.get(position).getLink1().trim()).navigation(getContext(), HangyeActivity.class, false);

                                                    }
                                                } else {
                                                    SPUtil.put("token", "");
                                                    MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                                                }
                                            }
                                        }
                                    });
                                    // Banner page changes recolor the page. A non-blank page color
                                    // paints the background block with a top-to-bottom gradient
                                    // from that color to white, and is kept as topcolor.
                                    shouyeBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                        @Override
                                        public void onPageScrolled(int i, float v, int i1) {

                                        }

                                        @Override
                                        public void onPageSelected(int i) {
                                            // A blank page color leaves the background, topcolor
                                            // and header as they were.
                                            if (adv.get(i).getApp_bgcolor().length() > 0) {
                                                int colors[] = {Color.parseColor(adv.get(i).getApp_bgcolor()), Color.parseColor("#ffffff")};
                                                GradientDrawable bian = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
                                                if (firstBgImg != null) {
                                                    firstBgImg.setBackground(bian);
                                                }

                                                topcolor = adv.get(i).getApp_bgcolor();
                                                // The header and status bar follow the page only
                                                // while the app bar is fully expanded. When
                                                // scrolled, the header stays white, and topcolor is
                                                // applied when it returns to the top.
                                                if (bannerflag == 1) {
                                                    app_nav_bgcolor = adv.get(i).getApp_bgcolor();
                                                    String searchBgcolor = "";
                                                    if (app_nav_bgcolor.trim().length() > 0) {
                                                        searchBgcolor = app_nav_bgcolor;
                                                    } else {
                                                        searchBgcolor = "#37860B";
                                                    }

                                                    // searchBgcolor falls back to the fixed color when the entry
                                                    // color trims to empty. The status bar below uses
                                                    // the untrimmed app_nav_bgcolor when it is
                                                    // non-blank.
                                                    if (rlFloatSearch != null) {
                                                        rlFloatSearch.setBackgroundColor(Color.parseColor(searchBgcolor));
                                                    }
                                                    if (app_nav_bgcolor.trim().length() > 0) {
                                                        if (shownflag == 1) {
                                                            Window window = mActivity.getWindow();
                                                            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                                                            window.setStatusBarColor(Color.parseColor(app_nav_bgcolor));
                                                        }
                                                    } else {
                                                        if (shownflag == 1) {
                                                            Window window = mActivity.getWindow();
                                                            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                                                            window.setStatusBarColor(Color.parseColor("#37860B"));
                                                        }
                                                    }

                                                }

                                            }

                                        }

                                        @Override
                                        public void onPageScrollStateChanged(int i) {

                                        }
                                    });
                                    shouyeBanner.start();
                                }

                                // The auth banner is refreshed whichever of the two top blocks was
                                // drawn.
                                initAuthBanner(token);

                                // newpresell entry 0 drives the preheat block. Status 0 shows the
                                // time text, status 1 shows a countdown built from times in
                                // seconds, and an empty list hides the block.
                                if (firstpageBean.getData().getNewpresell().size() > 0) {
                                    xinyureRela.setVisibility(View.VISIBLE);
                                    if (firstpageBean.getData().getNewpresell().get(0).getList_tags_img().length()>0){
                                        Glide.with(getContext()).load(firstpageBean.getData().getNewpresell().get(0).getList_tags_img()).into(newyureImgtitle);
                                    }

                                    qianggouImg.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (MainModel.isFastClick()) {
                                                return;
                                            }
                                            String token = (String) SPUtil.get("token", "");
                                            int height = AppUtils.getStatusBarHeight();
                                            if (token.length() > 0) {
                                                // The height parameter is the status bar height in
                                                // pixels divided by 3 with integer division, so 75
                                                // becomes 25.
                                                MyRouter.getInstance().withString("token", (String) SPUtil.get("token", "")).withString("link", "https://api.shop.example/group/#/preheating?id=" + firstpageBean.getData().getNewpresell().get(0).getId() + "&height=" + height / 3 + "&version=obj").navigation(getContext(), NewHangyeActivity.class, false);
                                            } else {
                                                SPUtil.put("token", "");
                                                MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                                            }

                                        }
                                    });
                                    presellBeanList.clear();
                                    presellBeanList.addAll(firstpageBean.getData().getNewpresell().get(0).getGoodss());
                                    newyureAdapter.notifyDataSetChanged();
                                    // The adapter is given the status after being notified, and
                                    // its items reflect it on the next bind.
                                    newyureAdapter.setstatus(firstpageBean.getData().getNewpresell().get(0).getStatus());
                                    if (firstpageBean.getData().getNewpresell().get(0).getStatus().equals("0")) {
                                        yureqianTv.setVisibility(View.VISIBLE);
                                        xinyureKailin.setVisibility(View.GONE);
                                        yureqianTv.setText(firstpageBean.getData().getNewpresell().get(0).getTime());

                                    } else if (firstpageBean.getData().getNewpresell().get(0).getStatus().equals("1")) {
                                        yureqianTv.setVisibility(View.GONE);
                                        xinyureKailin.setVisibility(View.VISIBLE);

                                        Log.d("dsfghgggg", "" + (firstpageBean.getData().getNewpresell().get(0).getTimes() * 1000));
                                        // times is split into hours, minutes and seconds: 3725
                                        // gives 1, 2 and 5 before the countdown view starts.
                                        int shi = transfomshi(firstpageBean.getData().getNewpresell().get(0).getTimes());
                                        int fen = transfomfen(firstpageBean.getData().getNewpresell().get(0).getTimes());
                                        int miao = transfommiao(firstpageBean.getData().getNewpresell().get(0).getTimes());
                                        Log.d("dsfghjgfd", shi + "   " + fen + "   " + miao);
                                        newyureTime.setTime(shi, fen, miao);
                                        newyureTime.start();

                                    }

                                } else {
                                    xinyureRela.setVisibility(View.GONE);
                                }

                                // The flash sale view shows only when the first hour slot has
                                // entries. Its stop callback reloads the whole payload when the
                                // countdown ends.
                                FirstpageBean.DataBean.HourBean.FirstBean first = firstpageBean.getData().getHour().getFirst();

                                if (first.getList1().size() == 0){
                                    flashSaleView.setVisibility(View.GONE);
                                }else {
                                    flashSaleView.setData(first, new SnapUpCountDownTimerView.onStopListenter() {
                                        @Override
                                        public void onStop() {
                                            // Reload the home page when the flash sale countdown ends
                                            killtimeselectBeanList.clear();
                                            showshouyedata();
                                        }
                                    });
                                    flashSaleView.setVisibility(View.VISIBLE);
                                }

                                yushouRound.setVisibility(View.GONE);
                                // Presale card drawn the same way as in the cached draw, hidden
                                // first so a payload without presale removes it.
                                if (firstpageBean.getData().getPresale().getPresales().getStatus().trim().equals("1") && firstpageBean.getData().getPresale().getList().size() > 0) {
                                    yushouRound.setVisibility(View.VISIBLE);
                                    yushounameTv.setText(firstpageBean.getData().getPresale().getPresales().getName());
                                    yushoutitleTv.setText(firstpageBean.getData().getPresale().getPresales().getTitle());
                                    int w = View.MeasureSpec.makeMeasureSpec(0,
                                            View.MeasureSpec.UNSPECIFIED);
                                    int h = View.MeasureSpec.makeMeasureSpec(0,
                                            View.MeasureSpec.UNSPECIFIED);
                                    yushounameTv.measure(w, h);
                                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) yurrejuRound.getLayoutParams();
                                    layoutParams.width = yushounameTv.getMeasuredWidth() + ScreenUtil.dip2px(getContext(), 4);
                                    layoutParams.height = ScreenUtil.dip2px(getContext(), 6.5f);
                                    yurrejuRound.setLayoutParams(layoutParams);

                                    presalelist.clear();
                                    presalelist.addAll(firstpageBean.getData().getPresale().getList());
                                    yushougoodsAdapter.notifyDataSetChanged();
                                }

                                // Marquee rebuilt from the fresh payload; a tap passes the joined
                                // text to the message detail page.
                                List<FirstpageBean.DataBean.MsgBean> msg = firstpageBean.getData().getMsg();
                                if (firstpageBean.getData().getIf_show_msg().trim().equals("1") && msg.size() > 0) {
                                    firstToptipRound.setVisibility(View.VISIBLE);
                                    marqueView.setMarqueeRepeatLimit(Integer.MAX_VALUE);
                                    marqueView.setFocusable(true);
                                    marqueView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                                    marqueView.setSingleLine();
                                    marqueView.setFocusableInTouchMode(true);
                                    marqueView.setHorizontallyScrolling(true);
                                    StringBuffer stringBuffer = new StringBuffer();
                                    for (int i = 0; i < msg.size(); i++) {
                                        stringBuffer.append(msg.get(i).getContent() + "    ");
                                    }
                                    marqueView.setText(stringBuffer.toString());
                                    Glide.with(getContext()).load(R.mipmap.laba).into(marqueimg);
                                    firstToptipRound.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (MainModel.isFastClick()) {
                                                return;
                                            }
                                            String token = (String) SPUtil.get("token", "");
                                            if (token.length() > 0) {
                                                MyRouter.getInstance().withString("content", stringBuffer.toString()).navigation(getContext(), MesDetailActivity.class, false);
                                            } else {
                                                SPUtil.put("token", "");
                                                MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                                            }
                                        }
                                    });
                                } else {
                                    firstToptipRound.setVisibility(View.GONE);
                                }

                                broccoli.removeAllPlaceholders();
                                // Strip handlers here match the cached draw: all three require a
                                // token, and a membercard link2 opens the VIP page.
                                if ((firstpageBean.getData().getAdv2().getThumb1().length() > 0) && (firstpageBean.getData().getAdv2().getThumb2().length() > 0) && (firstpageBean.getData().getAdv2().getThumb3().length() > 0)) {
                                    hangyeLin.setVisibility(View.VISIBLE);
                                    Glide.with(getContext()).load(firstpageBean.getData().getAdv2().getThumb1().trim()).into(hangyeImg1);
                                    Glide.with(getContext()).load(firstpageBean.getData().getAdv2().getThumb2().trim()).into(hangyeImg2);
                                    Glide.with(getContext()).load(firstpageBean.getData().getAdv2().getThumb3().trim()).into(hangyeImg3);
                                    FirstpageBean finalFirstpageBean = firstpageBean;
                                    hangyeImg1.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (MainModel.isFastClick()) {
                                                return;
                                            }
                                            if (finalFirstpageBean.getData().getAdv2().getLink1().trim().length() > 0) {
                                                String token = (String) SPUtil.get("token", "");
                                                if (token.length() > 0) {
                                                    if (finalFirstpageBean.getData().getAdv2().getLink1().trim().length() > 0) {
                                                        MyRouter.getInstance().withString("token", (String) SPUtil.get("token", "")).withString("link", finalFirstpageBean.getData().getAdv2().getLink1().trim()).navigation(getContext(), HangyeActivity.class, false);
                                                    }
                                                } else {
                                                    SPUtil.put("token", "");
                                                    MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                                                }
                                            }
                                        }
                                    });
                                    hangyeImg2.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (MainModel.isFastClick()) {
                                                return;
                                            }
                                            String token = (String) SPUtil.get("token", "");
                                            if (token.length() > 0) {
                                                if (finalFirstpageBean.getData().getAdv2().getLink2().trim().length() > 0) {
                                                    if (finalFirstpageBean.getData().getAdv2().getLink2().trim().equals("membercard")) {
                                                        MyRouter.getInstance().navigation(getContext(), OpenvipActivity.class, false);
                                                    } else {
                                                        MyRouter.getInstance().withString("token", (String) SPUtil.get("token", "")).withString("link", finalFirstpageBean.getData().getAdv2().getLink2().trim()).navigation(getContext(), HangyeActivity.class, false);
                                                    }
                                                }
                                            } else {
                                                SPUtil.put("token", "");
                                                MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                                            }
                                        }
                                    });
                                    hangyeImg3.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (MainModel.isFastClick()) {
                                                return;
                                            }
                                            String token = (String) SPUtil.get("token", "");
                                            if (token.length() > 0) {
                                                if (finalFirstpageBean.getData().getAdv2().getLink3().trim().length() > 0) {
                                                    MyRouter.getInstance().withString("token", (String) SPUtil.get("token", "")).withString("link", finalFirstpageBean.getData().getAdv2().getLink3().trim()).navigation(getContext(), HangyeActivity.class, false);
                                                }
                                            } else {
                                                SPUtil.put("token", "");
                                                MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                                            }

                                        }
                                    });
                                } else {
                                    hangyeLin.setVisibility(View.GONE);
                                }
                                String uid = (String) SPUtil.get("uid", "");

                                rankingList.clear();
                                firstkapianBean.clear();
                                // The category list is refilled from the fresh payload, replacing
                                // the cached entries.
                                firstkapianBean.addAll(firstpageBean.getData().getCat());
                                if (firstkapianBean.size() == 10) {
                                    ViewGroup.LayoutParams layoutParams = mainLine.getLayoutParams();
                                    layoutParams.width = 130;
                                    layoutParams.height = 10;
                                    mainLine.setLayoutParams(layoutParams);
                                }
                                kapianAdapter.notifyDataSetChanged();
                                firstlvBeans.clear();
                                List<String> servs = firstpageBean.getData().getServs();
                                for (int i = 0; i < servs.size(); i++) {
                                    firstlvBeans.add(new FirstlvBean(servs.get(i), 1));
                                }
                                firstlvadapter.notifyDataSetChanged();

                                flag = 1;
                                // Attaching the offset listener again after a draw makes the
                                // header restyle as the page scrolls.
                                appBar.addOnOffsetChangedListener(offsetChangedListener);

                                if (firstpageBean.getData().getMarketing().size() > 0) {
                                    zhongkaLin.setVisibility(View.VISIBLE);
                                    zuotitle.setText(firstpageBean.getData().getMarketing().get(0).getTitle());
                                    zuotitle.setTextColor(Color.parseColor(firstpageBean.getData().getMarketing().get(0).getTitle_color()));
                                    zuosubtitle.setText(firstpageBean.getData().getMarketing().get(0).getImg1_title());
                                    zuosubtitle.setTextColor(Color.parseColor(firstpageBean.getData().getMarketing().get(0).getSub_title_color()));
                                    zuosubtitle2.setText(firstpageBean.getData().getMarketing().get(0).getImg2_title());
                                    zuosubtitle2.setTextColor(Color.parseColor(firstpageBean.getData().getMarketing().get(0).getSub_title_color()));
                                    Glide.with(getContext()).load(firstpageBean.getData().getMarketing().get(0).getTitle_tag()).into(zuotipimg);
                                    List<String> img1 = firstpageBean.getData().getMarketing().get(0).getImg1();
                                    List<ArticleListBean> list = new ArrayList<>();
                                    for (int i = 0; i < img1.size(); i++) {
                                        list.add(new ArticleListBean(img1.get(i), firstpageBean.getData().getMarketing().get(0).getImg1_link2()));
                                    }
                                    zuotu1.setArticleList(list);
                                    zuotu1.setOnMyClickListener(new RelativeSwitcherView.OnMyClickListener() {
                                        @Override
                                        public void clickWhich(ArticleListBean currentArticle) {
                                            if (MainModel.isFastClick()) {
                                                return;
                                            }
                                            if (currentArticle.getLink().trim().length() > 0) {
                                                String strtoken = (String) SPUtil.get("token", "");
                                                if (strtoken.length() > 0) {
                                                    MyRouter.getInstance().withString("token", strtoken).withString("link", currentArticle.getLink().trim()).navigation(getContext(), HangyeActivity.class, false);
                                                } else {
                                                    SPUtil.put("token", "");
                                                    MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                                                }
                                            }
                                        }
                                    });
                                    List<String> img2 = firstpageBean.getData().getMarketing().get(0).getImg2();
                                    List<ArticleListBean> list1 = new ArrayList<>();
                                    for (int i = 0; i < img2.size(); i++) {
                                        list1.add(new ArticleListBean(img2.get(i), firstpageBean.getData().getMarketing().get(0).getImg2_link2()));
                                    }
                                    zuotu2.setArticleList(list1);
                                    zuotu2.setOnMyClickListener(new RelativeSwitcherView.OnMyClickListener() {
                                        @Override
                                        public void clickWhich(ArticleListBean currentArticle) {
                                            if (MainModel.isFastClick()) {
                                                return;
                                            }
                                            if (currentArticle.getLink().trim().length() > 0) {
                                                String strtoken = (String) SPUtil.get("token", "");
                                                if (strtoken.length() > 0) {
                                                    MyRouter.getInstance().withString("token", strtoken).withString("link", currentArticle.getLink().trim()).navigation(getContext(), HangyeActivity.class, false);
                                                } else {
                                                    SPUtil.put("token", "");
                                                    MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                                                }
                                            }
                                        }
                                    });
                                    youtitle.setText(firstpageBean.getData().getMarketing().get(1).getTitle());
                                    youtitle.setTextColor(Color.parseColor(firstpageBean.getData().getMarketing().get(1).getTitle_color()));
                                    yousubtitle.setText(firstpageBean.getData().getMarketing().get(1).getImg1_title());
                                    yousubtitle.setTextColor(Color.parseColor(firstpageBean.getData().getMarketing().get(1).getSub_title_color()));
                                    yousubtitle2.setText(firstpageBean.getData().getMarketing().get(1).getImg2_title());
                                    yousubtitle2.setTextColor(Color.parseColor(firstpageBean.getData().getMarketing().get(1).getSub_title_color()));
                                    Glide.with(getContext()).load(firstpageBean.getData().getMarketing().get(1).getTitle_tag()).into(youtipimg);
                                    List<String> img11 = firstpageBean.getData().getMarketing().get(1).getImg1();
                                    List<ArticleListBean> list2 = new ArrayList<>();
                                    for (int i = 0; i < img11.size(); i++) {
                                        list2.add(new ArticleListBean(img11.get(i), firstpageBean.getData().getMarketing().get(1).getImg1_link2()));
                                    }
                                    youtu1.setArticleList(list2);
                                    youtu1.setOnMyClickListener(new RelativeSwitcherView.OnMyClickListener() {
                                        @Override
                                        public void clickWhich(ArticleListBean currentArticle) {
                                            if (MainModel.isFastClick()) {
                                                return;
                                            }
                                            if (currentArticle.getLink().trim().length() > 0) {
                                                String strtoken = (String) SPUtil.get("token", "");
                                                if (strtoken.length() > 0) {
                                                    MyRouter.getInstance().withString("token", strtoken).withString("link", currentArticle.getLink().trim()).navigation(getContext(), HangyeActivity.class, false);
                                                } else {
                                                    SPUtil.put("token", "");
                                                    MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                                                }
                                            }
                                        }
                                    });
                                    List<String> img22 = firstpageBean.getData().getMarketing().get(1).getImg2();
                                    List<ArticleListBean> list3 = new ArrayList<>();
                                    for (int i = 0; i < img22.size(); i++) {
                                        list3.add(new ArticleListBean(img22.get(i), firstpageBean.getData().getMarketing().get(1).getImg2_link2()));
                                    }
                                    youtu2.setArticleList(list3);
                                    youtu2.setOnMyClickListener(new RelativeSwitcherView.OnMyClickListener() {
                                        @Override
                                        public void clickWhich(ArticleListBean currentArticle) {
                                            if (MainModel.isFastClick()) {
                                                return;
                                            }
                                            if (currentArticle.getLink().trim().length() > 0) {
                                                String strtoken = (String) SPUtil.get("token", "");
                                                if (strtoken.length() > 0) {
                                                    MyRouter.getInstance().withString("token", strtoken).withString("link", currentArticle.getLink().trim()).navigation(getContext(), HangyeActivity.class, false);
                                                } else {
                                                    SPUtil.put("token", "");
                                                    MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                                                }
                                            }
                                        }
                                    });
                                } else {
                                    zhongkaLin.setVisibility(View.GONE);
                                }

                                // Same wide image and goodsid parsing as the cached draw.
                                if (firstpageBean.getData().getAdv1().getThumb().trim().length() > 0) {
                                    zhongtu.setVisibility(View.VISIBLE);
                                    Glide.with(getContext()).load(firstpageBean.getData().getAdv1().getThumb().trim()).into(zhongtu);
                                    String linktu = firstpageBean.getData().getAdv1().getLink1().trim();
                                    zhongtu.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (MainModel.isFastClick()) {
                                                return;
                                            }
                                            if (linktu.length() > 0) {
                                                String strtoken = (String) SPUtil.get("token", "");
                                                if (strtoken.length() > 0) {
                                                    if (linktu.contains("goodsid")) {
                                                        String[] split = linktu.split("=");
                                                        MyRouter.getInstance().withInt("goodsid", Integer.parseInt(split[1])).navigation(mContext, GoodsDetailActivity.class, false);
                                                    } else {
                                                        MyRouter.getInstance().withString("token", strtoken).withString("link", linktu).navigation(getContext(), HangyeActivity.class, false);
                                                    }
                                                } else {
                                                    SPUtil.put("token", "");
                                                    MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                                                }
                                            }
                                        }
                                    });
                                } else {
                                    zhongtu.setVisibility(View.GONE);
                                }


                                // Current time, compared with the stored oldxinren dismissal time
                                // by the new-user throttle below.
                                long timeStamp = System.currentTimeMillis();


                                // New-user coupon popup: shown once per user, then again only after some hours
                                if (firstpageBean.getData().getNewWelfare().getIsnewer() == 1) {
                                    // Same new-user rules as the type 22 path, but only this
                                    // network draw and that event reach the popup chain. The
                                    // cached draw and the fallbacks never start it.
                                    if (firstpageBean.getData().getNewWelfare().getRespthumb().length() > 0) {
                                        String id = (String) SPUtil.get("xinrentanid", "");
                                        // This local named flag shadows the field flag. It holds
                                        // the stored tanxinren value, which is 1 once the new-user
                                        // popup has been shown.
                                        String flag = (String) SPUtil.get("tanxinren", "");
                                        if (id.equals(uid)) {
                                            if (!flag.equals("1")) {
                                                showxinrenyouhuipop(firstpageBean.getData().getNewWelfare().getRespthumb());
                                            } else {

                                                Long oldxinren = (Long) SPUtil.get("oldxinren", Long.valueOf(0));
                                                Date d1 = format.parse(stampToDate(timeStamp));
                                                Date d2 = format.parse(stampToDate(oldxinren));
                                                // tianshu is whole days and shishu only the hours
                                                // past them, 0 to 23. So 25 hours since the last
                                                // dismissal gives shishu 1, and the new-user popup
                                                // waits.
                                                Long tianshu = (d1.getTime() - d2.getTime()) / (1000 * 60 * 60 * 24);
                                                Long shishu = (d1.getTime() - d2.getTime()) / (1000 * 60 * 60) - tianshu * 24;
                                                // Logged-in users wait until the leftover hours
                                                // reach 6, logged-out users 3. In both cases, until
                                                // then, the server popups are checked instead.
                                                if (token.length() > 0) {
                                                    if (shishu >= 6) {
                                                        showxinrenyouhuipop(firstpageBean.getData().getNewWelfare().getRespthumb());
                                                    } else {

                                                        showshouyetankuang(firstpageBean.getData().getPopups());
                                                    }

                                                }
                                                if (token.length() == 0) {
                                                    if (shishu >= 3) {
                                                        showxinrenyouhuipop(firstpageBean.getData().getNewWelfare().getRespthumb());
                                                    } else {

                                                        showshouyetankuang(firstpageBean.getData().getPopups());
                                                    }
                                                }
                                            }
                                        } else {
                                            // A different user on this device gets the new-user
                                            // popup straight away, whatever the stored timing.
                                            showxinrenyouhuipop(firstpageBean.getData().getNewWelfare().getRespthumb());
                                        }
                                    }
                                } else {
                                    showshouyetankuang(firstpageBean.getData().getPopups());
                                }
                            } else {
                                // A code other than 1 shows the server message, then redraws from
                                // the cached JSON read at the start of showshouyedata.
                                Toast.makeText(mActivity, firstpageBean.getMsg(), Toast.LENGTH_SHORT).show();
                                if (firstpagedata != null) {
                                    try {
                                        // The cache is parsed again here because firstpageBean now
                                        // holds the rejected reply.
                                        firstpageBean = FastJsonUtils.jsonToObject(firstpagedata, FirstpageBean.class);
                                        broccoli.removeAllPlaceholders();
                                        if (firstpageBean.getCode() == 1) {

                                            if ((firstpageBean.getData().getAdv2().getThumb1().length() > 0) && (firstpageBean.getData().getAdv2().getThumb2().length() > 0) && (firstpageBean.getData().getAdv2().getThumb3().length() > 0)) {
                                                hangyeLin.setVisibility(View.VISIBLE);
                                                Glide.with(getContext()).load(firstpageBean.getData().getAdv2().getThumb1().trim()).into(hangyeImg1);
                                                Glide.with(getContext()).load(firstpageBean.getData().getAdv2().getThumb2().trim()).into(hangyeImg2);
                                                Glide.with(getContext()).load(firstpageBean.getData().getAdv2().getThumb3().trim()).into(hangyeImg3);
                                                FirstpageBean finalFirstpageBean = firstpageBean;
                                                hangyeImg1.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        if (MainModel.isFastClick()) {
                                                            return;
                                                        }
                                                        if (finalFirstpageBean.getData().getAdv2().getLink1().trim().length() > 0) {
                                                            String token = (String) SPUtil.get("token", "");
                                                            if (token.length() > 0) {
                                                                if (finalFirstpageBean.getData().getAdv2().getLink1().trim().length() > 0) {
                                                                    MyRouter.getInstance().withString("token", (String) SPUtil.get("token", "")).withString("link", finalFirstpageBean.getData().getAdv2().getLink1().trim()).navigation(getContext(), HangyeActivity.class, false);
                                                                }
                                                            } else {
                                                                SPUtil.put("token", "");
                                                                MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                                                            }
                                                        }
                                                    }
                                                });
                                                hangyeImg2.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        if (MainModel.isFastClick()) {
                                                            return;
                                                        }
                                                        String token = (String) SPUtil.get("token", "");
                                                        if (token.length() > 0) {
                                                            if (finalFirstpageBean.getData().getAdv2().getLink2().trim().length() > 0) {
                                                                if (finalFirstpageBean.getData().getAdv2().getLink2().trim().equals("membercard")) {
                                                                    MyRouter.getInstance().navigation(getContext(), OpenvipActivity.class, false);
                                                                } else {
                                                                    MyRouter.getInstance().withString("token", (String) SPUtil.get("token", "")).withString("link", finalFirstpageBean.getData().getAdv2().getLink2().trim()).navigation(getContext(), HangyeActivity.class, false);
                                                                }
                                                            }
                                                        } else {
                                                            SPUtil.put("token", "");
                                                            MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                                                        }
                                                    }
                                                });
                                                hangyeImg3.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        if (MainModel.isFastClick()) {
                                                            return;
                                                        }
                                                        String token = (String) SPUtil.get("token", "");
                                                        if (token.length() > 0) {
                                                            if (finalFirstpageBean.getData().getAdv2().getLink3().trim().length() > 0) {
                                                                MyRouter.getInstance().withString("token", (String) SPUtil.get("token", "")).withString("link", finalFirstpageBean.getData().getAdv2().getLink3().trim()).navigation(getContext(), HangyeActivity.class, false);
                                                            }
                                                        } else {
                                                            SPUtil.put("token", "");
                                                            MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                                                        }
                                                    }
                                                });
                                            } else {
                                                hangyeLin.setVisibility(View.GONE);
                                            }


                                            String token = (String) SPUtil.get("token", "");
                                            String uid = (String) SPUtil.get("uid", "");


                                            rankingList.clear();

                                            firstkapianBean.clear();
                                            firstkapianBean.addAll(firstpageBean.getData().getCat());
                                            if (firstkapianBean.size() == 10) {
                                                ViewGroup.LayoutParams layoutParams = mainLine.getLayoutParams();
                                                layoutParams.width = 130;
                                                layoutParams.height = 10;
                                                mainLine.setLayoutParams(layoutParams);
                                            }
                                            kapianAdapter.notifyDataSetChanged();


                                            firstlvBeans.clear();
                                            List<String> servs = firstpageBean.getData().getServs();
                                            for (int i = 0; i < servs.size(); i++) {
                                                firstlvBeans.add(new FirstlvBean(servs.get(i), 1));
                                            }
                                            firstlvadapter.notifyDataSetChanged();

                                            // Banner images and click handler are set from the
                                            // cache, and the header color is fixed to green.
                                            List<String> list = new ArrayList<>();
                                            List<FirstpageBean.DataBean.AdvBean> adv = firstpageBean.getData().getAdv();
                                            for (int i = 0; i < adv.size(); i++) {
                                                list.add(adv.get(i).getThumb());
                                            }
                                            shouyeBanner.setImageLoader(new FirstFragment2.GlideImageLoader());
                                            shouyeBanner.setImages(list);
                                            shouyeBanner.setDelayTime(firstpageBean.getData().getUptatime() * 1000);
                                            shouyeBanner.isAutoPlay(true);

                                            shouyeBanner.setOnBannerListener(new OnBannerListener() {
                                                @Override
                                                public void OnBannerClick(int position) {
                                                    if (MainModel.isFastClick()) {
                                                        return;
                                                    }
                                                    if (adv.get(position).getLink1().trim().length() > 0) {
                                                        String token = (String) SPUtil.get("token", "");
                                                        if (token.length() > 0) {
                                                            if (adv.get(position).getLink1().trim().contains("goodsid")) {
                                                                String[] split = adv.get(position).getLink1().trim().split("=");
                                                                MyRouter.getInstance().withInt("goodsid", Integer.parseInt(split[1])).navigation(mContext, GoodsDetailActivity.class, false);

                                                            } else {
                                                                MyRouter.getInstance().withString("token", token).withString("link", adv.get(position).getLink1().trim()).navigation(getContext(), HangyeActivity.class, false);

                                                            }
                                                        } else {
                                                            SPUtil.put("token", "");
                                                            MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                                                        }
                                                    }
                                                }
                                            });
                                            shouyeBanner.start();


                                            app_nav_bgcolor = "#37860B";
                                            if (app_nav_bgcolor.trim().length() > 0) {
                                                rlFloatSearch.setBackgroundColor(Color.parseColor(app_nav_bgcolor));
                                            } else {
                                                rlFloatSearch.setBackgroundColor(Color.parseColor("#37860B"));
                                            }
                                            if (app_nav_bgcolor.trim().length() > 0) {
                                                if (shownflag == 1) {
                                                    Window window = mActivity.getWindow();
                                                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                                                    window.setStatusBarColor(Color.parseColor(app_nav_bgcolor));
                                                }
                                            } else {
                                                if (shownflag == 1) {
                                                    Window window = mActivity.getWindow();
                                                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                                                    window.setStatusBarColor(Color.parseColor("#37860B"));
                                                }
                                            }
                                            flag = 1;
                                            appBar.addOnOffsetChangedListener(offsetChangedListener);


                                            if (firstpageBean.getData().getMarketing().size() > 0) {
                                                zhongkaLin.setVisibility(View.VISIBLE);
                                                zuotitle.setText(firstpageBean.getData().getMarketing().get(0).getTitle());
                                                zuotitle.setTextColor(Color.parseColor(firstpageBean.getData().getMarketing().get(0).getTitle_color()));
                                                zuosubtitle.setText(firstpageBean.getData().getMarketing().get(0).getImg1_title());
                                                zuosubtitle.setTextColor(Color.parseColor(firstpageBean.getData().getMarketing().get(0).getSub_title_color()));
                                                zuosubtitle2.setText(firstpageBean.getData().getMarketing().get(0).getImg2_title());
                                                zuosubtitle2.setTextColor(Color.parseColor(firstpageBean.getData().getMarketing().get(0).getSub_title_color()));
                                                Glide.with(getContext()).load(firstpageBean.getData().getMarketing().get(0).getTitle_tag()).into(zuotipimg);
                                                List<String> img1 = firstpageBean.getData().getMarketing().get(0).getImg1();
                                                List<ArticleListBean> list1 = new ArrayList<>();
                                                for (int i = 0; i < img1.size(); i++) {
                                                    list1.add(new ArticleListBean(img1.get(i), firstpageBean.getData().getMarketing().get(0).getImg1_link2()));
                                                }
                                                zuotu1.setArticleList(list1);
                                                zuotu1.setOnMyClickListener(new RelativeSwitcherView.OnMyClickListener() {
                                                    @Override
                                                    public void clickWhich(ArticleListBean currentArticle) {
                                                        if (MainModel.isFastClick()) {
                                                            return;
                                                        }
                                                        if (currentArticle.getLink().trim().length() > 0) {
                                                            String strtoken = (String) SPUtil.get("token", "");
                                                            if (strtoken.length() > 0) {
                                                                MyRouter.getInstance().withString("token", strtoken).withString("link", currentArticle.getLink().trim()).navigation(getContext(), HangyeActivity.class, false);
                                                            } else {
                                                                SPUtil.put("token", "");
                                                                MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                                                            }
                                                        }
                                                    }
                                                });
                                                List<String> img2 = firstpageBean.getData().getMarketing().get(0).getImg2();
                                                List<ArticleListBean> list2 = new ArrayList<>();
                                                for (int i = 0; i < img2.size(); i++) {
                                                    list2.add(new ArticleListBean(img2.get(i), firstpageBean.getData().getMarketing().get(0).getImg2_link2()));
                                                }
                                                zuotu2.setArticleList(list2);
                                                zuotu2.setOnMyClickListener(new RelativeSwitcherView.OnMyClickListener() {
                                                    @Override
                                                    public void clickWhich(ArticleListBean currentArticle) {

                                                        if (MainModel.isFastClick()) {
                                                            return;
                                                        }
                                                        if (currentArticle.getLink().trim().length() > 0) {
                                                            String strtoken = (String) SPUtil.get("token", "");
                                                            if (strtoken.length() > 0) {
                                                                MyRouter.getInstance().withString("token", strtoken).withString("link", currentArticle.getLink().trim()).navigation(getContext(), HangyeActivity.class, false);
                                                            } else {
                                                                SPUtil.put("token", "");
                                                                MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                                                            }
                                                        }
                                                    }
                                                });

                                                youtitle.setText(firstpageBean.getData().getMarketing().get(1).getTitle());
                                                youtitle.setTextColor(Color.parseColor(firstpageBean.getData().getMarketing().get(1).getTitle_color()));
                                                yousubtitle.setText(firstpageBean.getData().getMarketing().get(1).getImg1_title());
                                                yousubtitle.setTextColor(Color.parseColor(firstpageBean.getData().getMarketing().get(1).getSub_title_color()));
                                                yousubtitle2.setText(firstpageBean.getData().getMarketing().get(1).getImg2_title());
                                                yousubtitle2.setTextColor(Color.parseColor(firstpageBean.getData().getMarketing().get(1).getSub_title_color()));
                                                Glide.with(getContext()).load(firstpageBean.getData().getMarketing().get(1).getTitle_tag()).into(youtipimg);
                                                List<String> img11 = firstpageBean.getData().getMarketing().get(1).getImg1();
                                                List<ArticleListBean> list3 = new ArrayList<>();
                                                for (int i = 0; i < img11.size(); i++) {
                                                    list3.add(new ArticleListBean(img11.get(i), firstpageBean.getData().getMarketing().get(1).getImg1_link2()));
                                                }
                                                youtu1.setArticleList(list3);
                                                youtu1.setOnMyClickListener(new RelativeSwitcherView.OnMyClickListener() {
                                                    @Override
                                                    public void clickWhich(ArticleListBean currentArticle) {


                                                        if (MainModel.isFastClick()) {
                                                            return;
                                                        }
                                                        if (currentArticle.getLink().trim().length() > 0) {
                                                            String strtoken = (String) SPUtil.get("token", "");
                                                            if (strtoken.length() > 0) {
                                                                MyRouter.getInstance().withString("token", strtoken).withString("link", currentArticle.getLink().trim()).navigation(getContext(), HangyeActivity.class, false);
                                                            } else {
                                                                SPUtil.put("token", "");
                                                                MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                                                            }
                                                        }
                                                    }
                                                });
                                                List<String> img22 = firstpageBean.getData().getMarketing().get(1).getImg2();
                                                List<ArticleListBean> list4 = new ArrayList<>();
                                                for (int i = 0; i < img22.size(); i++) {
                                                    list4.add(new ArticleListBean(img22.get(i), firstpageBean.getData().getMarketing().get(1).getImg2_link2()));
                                                }
                                                youtu2.setArticleList(list4);
                                                youtu2.setOnMyClickListener(new RelativeSwitcherView.OnMyClickListener() {
                                                    @Override
                                                    public void clickWhich(ArticleListBean currentArticle) {
                                                        if (MainModel.isFastClick()) {
                                                            return;
                                                        }
                                                        if (currentArticle.getLink().trim().length() > 0) {
                                                            String strtoken = (String) SPUtil.get("token", "");
                                                            if (strtoken.length() > 0) {
                                                                MyRouter.getInstance().withString("token", strtoken).withString("link", currentArticle.getLink().trim()).navigation(getContext(), HangyeActivity.class, false);
                                                            } else {
                                                                SPUtil.put("token", "");
                                                                MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                                                            }
                                                        }
                                                    }
                                                });
                                            } else {
                                                zhongkaLin.setVisibility(View.GONE);
                                            }

                                            if (firstpageBean.getData().getAdv1().getThumb().trim().length() > 0) {
                                                zhongtu.setVisibility(View.VISIBLE);
                                                Glide.with(getContext()).load(firstpageBean.getData().getAdv1().getThumb().trim()).into(zhongtu);
                                                String linktu = firstpageBean.getData().getAdv1().getLink1().trim();
                                                zhongtu.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        if (MainModel.isFastClick()) {
                                                            return;
                                                        }
                                                        if (linktu.length() > 0) {
                                                            String strtoken = (String) SPUtil.get("token", "");
                                                            if (strtoken.length() > 0) {
                                                                if (linktu.contains("goodsid")) {
                                                                    String[] split = linktu.split("=");
                                                                    MyRouter.getInstance().withInt("goodsid", Integer.parseInt(split[1])).navigation(mContext, GoodsDetailActivity.class, false);
                                                                } else {
                                                                    MyRouter.getInstance().withString("token", strtoken).withString("link", linktu).navigation(getContext(), HangyeActivity.class, false);
                                                                }
                                                            } else {
                                                                SPUtil.put("token", "");
                                                                MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                                                            }
                                                        }
                                                    }
                                                });
                                            } else {
                                                zhongtu.setVisibility(View.GONE);
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }catch(Exception e1){
                            // firstpageBean is not parsed again here. If parsing the reply failed,
                            // it still holds the earlier payload; if drawing failed partway, it is
                            // the new payload, so the redraw uses that one. A failure here is only
                            // printed.
                            if (firstpagedata != null) {
                                try {
                                    broccoli.removeAllPlaceholders();
                                    if (firstpageBean.getCode() == 1) {


                                        if ((firstpageBean.getData().getAdv2().getThumb1().length() > 0) && (firstpageBean.getData().getAdv2().getThumb2().length() > 0) && (firstpageBean.getData().getAdv2().getThumb3().length() > 0)) {
                                            hangyeLin.setVisibility(View.VISIBLE);
                                            Glide.with(getContext()).load(firstpageBean.getData().getAdv2().getThumb1().trim()).into(hangyeImg1);
                                            Glide.with(getContext()).load(firstpageBean.getData().getAdv2().getThumb2().trim()).into(hangyeImg2);
                                            Glide.with(getContext()).load(firstpageBean.getData().getAdv2().getThumb3().trim()).into(hangyeImg3);
                                            FirstpageBean finalFirstpageBean = firstpageBean;
                                            hangyeImg1.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    if (MainModel.isFastClick()) {
                                                        return;
                                                    }
                                                    if (finalFirstpageBean.getData().getAdv2().getLink1().trim().length() > 0) {
                                                        String token = (String) SPUtil.get("token", "");
                                                        if (token.length() > 0) {
                                                            if (finalFirstpageBean.getData().getAdv2().getLink1().trim().length() > 0) {
                                                                MyRouter.getInstance().withString("token", (String) SPUtil.get("token", "")).withString("link", finalFirstpageBean.getData().getAdv2().getLink1().trim()).navigation(getContext(), HangyeActivity.class, false);
                                                            }
                                                        } else {
                                                            SPUtil.put("token", "");
                                                            MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                                                        }
                                                    }
                                                }
                                            });
                                            hangyeImg2.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    if (MainModel.isFastClick()) {
                                                        return;
                                                    }
                                                    String token = (String) SPUtil.get("token", "");
                                                    if (token.length() > 0) {
                                                        if (finalFirstpageBean.getData().getAdv2().getLink2().trim().length() > 0) {
                                                            if (finalFirstpageBean.getData().getAdv2().getLink2().trim().equals("membercard")) {
                                                                MyRouter.getInstance().navigation(getContext(), OpenvipActivity.class, false);
                                                            } else {
                                                                MyRouter.getInstance().withString("token", (String) SPUtil.get("token", "")).withString("link", finalFirstpageBean.getData().getAdv2().getLink2().trim()).navigation(getContext(), HangyeActivity.class, false);
                                                            }
                                                        }
                                                    } else {
                                                        SPUtil.put("token", "");
                                                        MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                                                    }
                                                }
                                            });
                                            hangyeImg3.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    if (MainModel.isFastClick()) {
                                                        return;
                                                    }
                                                    String token = (String) SPUtil.get("token", "");
                                                    if (token.length() > 0) {
                                                        if (finalFirstpageBean.getData().getAdv2().getLink3().trim().length() > 0) {
                                                            MyRouter.getInstance().withString("token", (String) SPUtil.get("token", "")).withString("link", finalFirstpageBean.getData().getAdv2().getLink3().trim()).navigation(getContext(), HangyeActivity.class, false);
                                                        }
                                                    } else {
                                                        SPUtil.put("token", "");
                                                        MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                                                    }
                                                }
                                            });
                                        } else {
                                            hangyeLin.setVisibility(View.GONE);
                                        }


                                        String token = (String) SPUtil.get("token", "");
                                        String uid = (String) SPUtil.get("uid", "");


                                        rankingList.clear();

                                        firstkapianBean.clear();
                                        firstkapianBean.addAll(firstpageBean.getData().getCat());
                                        if (firstkapianBean.size() == 10) {
                                            ViewGroup.LayoutParams layoutParams = mainLine.getLayoutParams();
                                            layoutParams.width = 130;
                                            layoutParams.height = 10;
                                            mainLine.setLayoutParams(layoutParams);
                                        }
                                        kapianAdapter.notifyDataSetChanged();


                                        firstlvBeans.clear();
                                        List<String> servs = firstpageBean.getData().getServs();
                                        for (int i = 0; i < servs.size(); i++) {
                                            firstlvBeans.add(new FirstlvBean(servs.get(i), 1));
                                        }
                                        firstlvadapter.notifyDataSetChanged();


                                        // Banner rebuilt from whichever bean firstpageBean holds
                                        // at this point, with the header reset to the fixed green.
                                        List<String> list = new ArrayList<>();
                                        List<FirstpageBean.DataBean.AdvBean> adv = firstpageBean.getData().getAdv();
                                        for (int i = 0; i < adv.size(); i++) {
                                            list.add(adv.get(i).getThumb());
                                        }
                                        shouyeBanner.setImageLoader(new FirstFragment2.GlideImageLoader());
                                        shouyeBanner.setImages(list);
                                        shouyeBanner.setDelayTime(firstpageBean.getData().getUptatime() * 1000);
                                        shouyeBanner.isAutoPlay(true);

                                        shouyeBanner.setOnBannerListener(new OnBannerListener() {
                                            @Override
                                            public void OnBannerClick(int position) {
                                                if (MainModel.isFastClick()) {
                                                    return;
                                                }
                                                if (adv.get(position).getLink1().trim().length() > 0) {
                                                    String token = (String) SPUtil.get("token", "");
                                                    if (token.length() > 0) {
                                                        if (adv.get(position).getLink1().trim().contains("goodsid")) {
                                                            String[] split = adv.get(position).getLink1().trim().split("=");
                                                            MyRouter.getInstance().withInt("goodsid", Integer.parseInt(split[1])).navigation(mContext, GoodsDetailActivity.class, false);

                                                        } else {
                                                            MyRouter.getInstance().withString("token", token).withString("link", adv.get(position).getLink1().trim()).navigation(getContext(), HangyeActivity.class, false);

                                                        }
                                                    } else {
                                                        SPUtil.put("token", "");
                                                        MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                                                    }
                                                }
                                            }
                                        });
                                        shouyeBanner.start();


                                        app_nav_bgcolor = "#37860B";

                                        if (app_nav_bgcolor.trim().length() > 0) {
                                            rlFloatSearch.setBackgroundColor(Color.parseColor(app_nav_bgcolor));
                                        } else {
                                            rlFloatSearch.setBackgroundColor(Color.parseColor("#37860B"));
                                        }
                                        if (app_nav_bgcolor.trim().length() > 0) {
                                            if (shownflag == 1) {
                                                Window window = mActivity.getWindow();
                                                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                                                window.setStatusBarColor(Color.parseColor(app_nav_bgcolor));
                                            }
                                        } else {
                                            if (shownflag == 1) {
                                                Window window = mActivity.getWindow();
                                                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                                                window.setStatusBarColor(Color.parseColor("#37860B"));
                                            }
                                        }
                                        flag = 1;
                                        appBar.addOnOffsetChangedListener(offsetChangedListener);


                                        if (firstpageBean.getData().getMarketing().size() > 0) {
                                            zhongkaLin.setVisibility(View.VISIBLE);
                                            zuotitle.setText(firstpageBean.getData().getMarketing().get(0).getTitle());
                                            zuotitle.setTextColor(Color.parseColor(firstpageBean.getData().getMarketing().get(0).getTitle_color()));
                                            zuosubtitle.setText(firstpageBean.getData().getMarketing().get(0).getImg1_title());
                                            zuosubtitle.setTextColor(Color.parseColor(firstpageBean.getData().getMarketing().get(0).getSub_title_color()));
                                            zuosubtitle2.setText(firstpageBean.getData().getMarketing().get(0).getImg2_title());
                                            zuosubtitle2.setTextColor(Color.parseColor(firstpageBean.getData().getMarketing().get(0).getSub_title_color()));
                                            Glide.with(getContext()).load(firstpageBean.getData().getMarketing().get(0).getTitle_tag()).into(zuotipimg);
                                            List<String> img1 = firstpageBean.getData().getMarketing().get(0).getImg1();
                                            List<ArticleListBean> list1 = new ArrayList<>();
                                            for (int i = 0; i < img1.size(); i++) {
                                                list1.add(new ArticleListBean(img1.get(i), firstpageBean.getData().getMarketing().get(0).getImg1_link2()));
                                            }
                                            zuotu1.setArticleList(list1);
                                            zuotu1.setOnMyClickListener(new RelativeSwitcherView.OnMyClickListener() {
                                                @Override
                                                public void clickWhich(ArticleListBean currentArticle) {
                                                    if (MainModel.isFastClick()) {
                                                        return;
                                                    }
                                                    if (currentArticle.getLink().trim().length() > 0) {
                                                        String strtoken = (String) SPUtil.get("token", "");
                                                        if (strtoken.length() > 0) {
                                                            MyRouter.getInstance().withString("token", strtoken).withString("link", currentArticle.getLink().trim()).navigation(getContext(), HangyeActivity.class, false);
                                                        } else {
                                                            SPUtil.put("token", "");
                                                            MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                                                        }
                                                    }
                                                }
                                            });
                                            List<String> img2 = firstpageBean.getData().getMarketing().get(0).getImg2();
                                            List<ArticleListBean> list2 = new ArrayList<>();
                                            for (int i = 0; i < img2.size(); i++) {
                                                list2.add(new ArticleListBean(img2.get(i), firstpageBean.getData().getMarketing().get(0).getImg2_link2()));
                                            }
                                            zuotu2.setArticleList(list2);
                                            zuotu2.setOnMyClickListener(new RelativeSwitcherView.OnMyClickListener() {
                                                @Override
                                                public void clickWhich(ArticleListBean currentArticle) {
                                                    if (MainModel.isFastClick()) {
                                                        return;
                                                    }
                                                    if (currentArticle.getLink().trim().length() > 0) {
                                                        String strtoken = (String) SPUtil.get("token", "");
                                                        if (strtoken.length() > 0) {
                                                            MyRouter.getInstance().withString("token", strtoken).withString("link", currentArticle.getLink().trim()).navigation(getContext(), HangyeActivity.class, false);
                                                        } else {
                                                            SPUtil.put("token", "");
                                                            MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                                                        }
                                                    }
                                                }
                                            });
                                            youtitle.setText(firstpageBean.getData().getMarketing().get(1).getTitle());
                                            youtitle.setTextColor(Color.parseColor(firstpageBean.getData().getMarketing().get(1).getTitle_color()));
                                            yousubtitle.setText(firstpageBean.getData().getMarketing().get(1).getImg1_title());
                                            yousubtitle.setTextColor(Color.parseColor(firstpageBean.getData().getMarketing().get(1).getSub_title_color()));
                                            yousubtitle2.setText(firstpageBean.getData().getMarketing().get(1).getImg2_title());
                                            yousubtitle2.setTextColor(Color.parseColor(firstpageBean.getData().getMarketing().get(1).getSub_title_color()));
                                            Glide.with(getContext()).load(firstpageBean.getData().getMarketing().get(1).getTitle_tag()).into(youtipimg);
                                            List<String> img11 = firstpageBean.getData().getMarketing().get(1).getImg1();
                                            List<ArticleListBean> list3 = new ArrayList<>();
                                            for (int i = 0; i < img11.size(); i++) {
                                                list3.add(new ArticleListBean(img11.get(i), firstpageBean.getData().getMarketing().get(1).getImg1_link2()));
                                            }
                                            youtu1.setArticleList(list3);
                                            youtu1.setOnMyClickListener(new RelativeSwitcherView.OnMyClickListener() {
                                                @Override
                                                public void clickWhich(ArticleListBean currentArticle) {
                                                    if (MainModel.isFastClick()) {
                                                        return;
                                                    }
                                                    if (currentArticle.getLink().trim().length() > 0) {
                                                        String strtoken = (String) SPUtil.get("token", "");
                                                        if (strtoken.length() > 0) {
                                                            MyRouter.getInstance().withString("token", strtoken).withString("link", currentArticle.getLink().trim()).navigation(getContext(), HangyeActivity.class, false);
                                                        } else {
                                                            SPUtil.put("token", "");
                                                            MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                                                        }
                                                    }
                                                }
                                            });
                                            List<String> img22 = firstpageBean.getData().getMarketing().get(1).getImg2();
                                            List<ArticleListBean> list4 = new ArrayList<>();
                                            for (int i = 0; i < img22.size(); i++) {
                                                list4.add(new ArticleListBean(img22.get(i), firstpageBean.getData().getMarketing().get(1).getImg2_link2()));
                                            }
                                            youtu2.setArticleList(list4);
                                            youtu2.setOnMyClickListener(new RelativeSwitcherView.OnMyClickListener() {
                                                @Override
                                                public void clickWhich(ArticleListBean currentArticle) {
                                                    if (MainModel.isFastClick()) {
                                                        return;
                                                    }
                                                    if (currentArticle.getLink().trim().length() > 0) {
                                                        String strtoken = (String) SPUtil.get("token", "");
                                                        if (strtoken.length() > 0) {
                                                            MyRouter.getInstance().withString("token", strtoken).withString("link", currentArticle.getLink().trim()).navigation(getContext(), HangyeActivity.class, false);
                                                        } else {
                                                            SPUtil.put("token", "");
                                                            MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                                                        }
                                                    }

                                                }
                                            });
                                        } else {
                                            zhongkaLin.setVisibility(View.GONE);
                                        }

                                        if (firstpageBean.getData().getAdv1().getThumb().trim().length() > 0) {
                                            zhongtu.setVisibility(View.VISIBLE);
                                            Glide.with(getContext()).load(firstpageBean.getData().getAdv1().getThumb().trim()).into(zhongtu);
                                            String linktu = firstpageBean.getData().getAdv1().getLink1().trim();
                                            zhongtu.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    if (MainModel.isFastClick()) {
                                                        return;
                                                    }
                                                    if (linktu.length() > 0) {
                                                        String strtoken = (String) SPUtil.get("token", "");
                                                        if (strtoken.length() > 0) {
                                                            if (linktu.contains("goodsid")) {
                                                                String[] split = linktu.split("=");
                                                                MyRouter.getInstance().withInt("goodsid", Integer.parseInt(split[1])).navigation(mContext, GoodsDetailActivity.class, false);
                                                            } else {
                                                                MyRouter.getInstance().withString("token", strtoken).withString("link", linktu).navigation(getContext(), HangyeActivity.class, false);
                                                            }
                                                        } else {
                                                            SPUtil.put("token", "");
                                                            MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                                                        }
                                                    }
                                                }
                                            });
                                        } else {
                                            zhongtu.setVisibility(View.GONE);
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            // Logged only after the fallback redraw has been attempted, so the
                            // screen shows whatever that redraw managed.
                            Log.e("数据解析失败：", String.valueOf(e1.getMessage()), e1);
                        }
                    }

                });

    }

    /**
     * Pending order card. On code 1 with orders it shows the card with the status text, a marquee
     * of each order's express_status, a call button, a link to the orders page and an online
     * contact button. An error, another code, no orders or an exception hides it. Listeners are
     * replaced on each refresh.
     */
    private void showditudata() {

        EasyHttp.get("/api/v6/index/allWaitOrderInfo")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .writeTimeOut(30000)
                .readTimeOut(30000)
                .connectTimeout(30000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // The view may already be unbound when the error arrives, so the card is
                        // hidden only when its field is still set.
                        if (fitstDituTip != null) {
                            fitstDituTip.setVisibility(View.GONE);
                        }

                    }

                    @Override
                    public void onSuccess(String string) {
                        try {
                            FirstdituBean finalFirstdituBean = FastJsonUtils.jsonToObject(string, FirstdituBean.class);
                            if (finalFirstdituBean.getCode() == 1) {
                                List<FirstdituBean.DataBean.OrderListBean> order_list = finalFirstdituBean.getData().getOrder_list();
                                if (order_list.size()>0) {
                                    fitstDituTip.setVisibility(View.VISIBLE);
                                    Glide.with(getContext()).load(R.mipmap.juliiconche).into(dituImg);
                                    kuaijianTv.setText(finalFirstdituBean.getData().getOrder_status_text());

                                    lianxipeisong.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {

                                            // ACTION_DIAL only fills the dialer with the number,
                                            // and the user places the call.
                                            Intent intent = new Intent(Intent.ACTION_DIAL);
                                            Uri data = Uri.parse("tel:" + finalFirstdituBean.getData().getMobile());
                                            intent.setData(data);
                                            startActivity(intent);
                                        }
                                    });
                                    dituPeisong.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            if (MainModel.isFastClick()) {
                                                return;
                                            }
                                            // A logged-out tap only shows a toast; a logged-in tap
                                            // opens the orders page with dingdan set to 3.
                                            if (((String) SPUtil.get("token", "")).length()==0) {
                                                Toast.makeText(mContext, "请登录", Toast.LENGTH_SHORT).show();
                                            }else {
                                                MyRouter.getInstance().withInt("dingdan",3).navigation(mContext, OrderActivity.class, false);
                                            }

                                        }
                                    });

                                    // Asks for media or storage, camera, phone state and audio
                                    // permissions through FifModel's explanation flow. Android 13
                                    // (API 33) and later use the three READ_MEDIA permissions
                                    // instead of the storage pair. A result of 1 starts the chat
                                    // SDK; any other value shows a toast pointing to app settings.
                                    zaixianlianxi.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            //需要申请的权限
                                            List<String> permissions = new ArrayList<>();
                                            //Android 13（API 33）起存储权限有所变化
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                                //图片
                                                permissions.add(Manifest.permission.READ_MEDIA_IMAGES);
                                                //媒体音频
                                                permissions.add(Manifest.permission.READ_MEDIA_AUDIO);
                                                //媒体视频
                                                permissions.add(Manifest.permission.READ_MEDIA_VIDEO);
                                            } else {
                                                //存储权限
                                                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                                                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                                            }
                                            permissions.add(Manifest.permission.CAMERA);
                                            permissions.add(Manifest.permission.READ_PHONE_STATE);
                                            permissions.add(Manifest.permission.RECORD_AUDIO);
                                            FifModel.XXPermissionsUtils(getActivity(), "权限说明：", "示例商城获取电话权限、访问照片、视频、音频、麦克风权限和其他文件权限，用以与客服在线电话在线沟通联系，发送图片，发送语音等场景使用！", permissions, new FifModel.I_XXPermissionsUtils() {
                                                @Override
                                                public void onGranted(int all) {
                                                    Log.e("HTTP", "返回" + all);
                                                    if (all!=1) {
                                                        ToastUtil.s("权限获取失败，可前往应用设置里开启！");
                                                    }else {

                                                        AppUtils.initSdkChat();
                                                    }
                                                }

                                                @Override
                                                public void onCancel() {
                                                }
                                            });
                                        }
                                    });
                                    // The marquee cycles one entry per pending order, in list
                                    // order, and starts flipping at once.
                                    List<String> advertisingLoops = new ArrayList<>();
                                    for (int i=0;i<order_list.size();i++){
                                        advertisingLoops.add(order_list.get(i).getExpress_status());
                                    }

                                    SimpleMF marqueeFactory = new SimpleMF(getContext());
                                    marqueeFactory.setData(advertisingLoops);
                                    simpleMarqueeView.setMarqueeFactory(marqueeFactory);
                                    simpleMarqueeView.startFlipping();
                                }else {
                                    fitstDituTip.setVisibility(View.GONE);
                                }
                            }else {
                                fitstDituTip.setVisibility(View.GONE);
                            }

                        }catch (Exception e){
                            fitstDituTip.setVisibility(View.GONE);
                        }
                    }

                });
    }
    //判断最后一次展示耗时和现在所用时间
    private void showshouyetankuang(List<FirstpageBean.DataBean.PopupsBean> popups) {
        // Server popup filter. Stored records say when each popup id was last shown. Ids with no
        // stored record are due at once, and stored ids are due when the total hours since they
        // were last shown reach their limit, or while tanflag is 0. Due popups show as a chain;
        // with none due, or no popups at all, the location step runs instead. Example: stored A
        // shown 30 hours ago with limit 24, stored B shown 2 hours ago, and popups A, B, C give
        // the chain C, A.
        if (popups.size()==0){
            //清除本地存储的弹框信息
            SPUtil.remove("shouyepoplist");
            // The location step needs GPS on; without it a toast asks the user to turn location
            // on, and the update check runs.
            if (getGpsStatus(getContext())) {
                getpermission();
            }else {
                Toast.makeText(mActivity, "请手动开启定位!", Toast.LENGTH_SHORT).show();
                showgengxin();
            }
        }else {
            //将所有集合清空
            xianshipop.clear();
            // These working lists are cleared so an earlier pass leaves nothing behind.
            shouyepoplist.clear();
            okpoplist.clear();
            //得到存储的弹框信息
            shouyepoplist=SPUtil.getDataList2(getContext(),"shouyepoplist",TankuangBean.class);
            // Reversing first makes the dedupe keep, for each id, the record stored last.
            Collections.reverse(shouyepoplist);
            //先将存储的本地数据去重
            for (int i=0;i<shouyepoplist.size()-1;i++){
                for (int j=shouyepoplist.size()-1;j>i;j--){
                    if (shouyepoplist.get(j).getTankuangid().equals(shouyepoplist.get(i).getTankuangid())){
                        shouyepoplist.remove(j);
                    }
                }
            }
            SPUtil.remove("shouyepoplist");
            SPUtil.putDataList("shouyepoplist",shouyepoplist);

            // No history yet: every popup is due and is recorded with the current time and its
            // limit.
            if (shouyepoplist.size()<=0){
                long time = System.currentTimeMillis();
                List<TankuangBean> tankuangBeans=new ArrayList<>();

                for (int i=0;i<popups.size();i++){
                    okpoplist.add(popups.get(i).getId());
                    tankuangBeans.add(new TankuangBean(popups.get(i).getId(),""+time,popups.get(i).getLimit_time()));

                }
                SPUtil.putDataList("shouyepoplist",tankuangBeans);

            }
            shouyepoplist=SPUtil.getDataList2(getContext(),"shouyepoplist",TankuangBean.class);
            //得到本地存储的所有弹框id
            List<String> tanidlist=new ArrayList<>();
            tanidlist.clear();
            // Ids already recorded; anything in the reply that is missing from this list is new.
            for (TankuangBean tankuangBean:shouyepoplist){
                tanidlist.add(tankuangBean.getTankuangid());
            }

            //现在展示的弹框都有哪些
            List<String> nowtanidlist=new ArrayList<>();
            for (int i=0;i<popups.size();i++){
                nowtanidlist.add(popups.get(i).getId());
            }
            //将两个集合合并，去除相同的元素
            List<String> stringList=getDiffElementUseMap(nowtanidlist,tanidlist);

            // stringList holds the ids in the reply with no stored record. getDiffElementUseMap
            // also shrinks nowtanidlist to the shared ids, and that list is not read again.
            List<TankuangBean> regelist = new ArrayList<>();//去重之后的数组

            List<TankuangBean> storedlist = SPUtil.getDataList2(getContext(),"shouyepoplist",TankuangBean.class);
            regelist.addAll(storedlist);
            long time = System.currentTimeMillis();
            // Each new id is added to okpoplist once per stored record, since none of them match
            // it, and is recorded as shown now. The repeated entries in okpoplist are removed
            // further down.
            for (int i=0;i<popups.size();i++){
                String s = popups.get(i).getId();//获取所有弹框的id
                for (int j=0;j<stringList.size();j++){
                    if (s.equals(stringList.get(j))){//判断有没有原来集合之中没有的id
                        //有的话将id存到集合之中
                        String id = popups.get(i).getId();
                        for (int k = 0; k < storedlist.size(); k++) {
                            if (!(storedlist.get(k).getTankuangid().equals(id))) {
                                okpoplist.add(popups.get(i).getId());
                            }
                        }
                        regelist.add(new TankuangBean(popups.get(i).getId(),""+time,popups.get(i).getLimit_time()));
                        break;
                    }
                }
            }
            //开始去重
            Collections.reverse(regelist);
            // After reversal the new records come first, so duplicates keep the newest record
            // before the list is saved.
            for (int i=0;i<regelist.size()-1;i++){
                for (int j=regelist.size()-1;j>i;j--){
                    if (regelist.get(j).getTankuangid().equals(regelist.get(i).getTankuangid())){
                        regelist.remove(j);
                    }
                }
            }
            SPUtil.remove("shouyepoplist");
            SPUtil.putDataList("shouyepoplist",regelist);


            List<TankuangBean> shouyepoplist2=SPUtil.getDataList2(getContext(),"shouyepoplist",TankuangBean.class);

            // Every stored record is checked, including ids no longer in the reply; those find no
            // popup below and are dropped.
            for (int i=0;i<shouyepoplist2.size();i++){
                long time2= System.currentTimeMillis();
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String actualTimeString = sdf.format(time2);
                // lasttime must be a string of epoch milliseconds, as every record written in this
                // class stores it; other text throws from Long.parseLong.
                String lastTimeString = sdf.format(Long.parseLong(shouyepoplist2.get(i).getLasttime()));
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                try {
                    Date d1 = format.parse(actualTimeString);
                    Date d2 = format.parse(lastTimeString);
                    long diff = d1.getTime() - d2.getTime();
                    long days = diff / (1000 * 60 * 60 * 24);
                    // hours is only the remainder after whole days, so it runs from 0 to 23. A gap
                    // of 26 hours gives days=1 and hours=2, while the total of 26 hours is what
                    // gets compared with the stored tantime.
                    long hours = (diff - days * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
                    long minutes = (diff - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60)) / (1000 * 60);
                    Log.d("frgtukijhgfdghj", "" + minutes);
                    String tanflag = (String)SPUtil.get("tanflag","");
                    // tantime must be an integer string. A non-numeric value throws
                    // NumberFormatException, which this catch does not handle.
                    if (diff / (1000 * 60 * 60) >= Integer.parseInt(shouyepoplist2.get(i).getTantime())|| tanflag.equals("0")){
                        okpoplist.add(shouyepoplist2.get(i).getTankuangid());
                    }
                } catch (ParseException e) {
                    e.printStackTrace();

                }
            }


            //开始去重
            for (int i=0;i<okpoplist.size()-1;i++){
                for (int j=okpoplist.size()-1;j>i;j--){
                    if (okpoplist.get(j).equals(okpoplist.get(i))){
                        okpoplist.remove(j);
                    }
                }
            }


            // Maps due ids back to popup beans in okpoplist order; ids of stored popups missing
            // from the reply find no match and are dropped.
            for (int i=0;i<okpoplist.size();i++){
                String shoppopid=okpoplist.get(i);
                for (int j=0;j<popups.size();j++){
                    if (shoppopid.equals(popups.get(j).getId())){
                        xianshipop.add(popups.get(j));
                        break;
                    }
                }
            }

            if (xianshipop.size()>0){
                showshouyepop(xianshipop);
            }else {
                Log.d("dfkhgfdszxfghjk", "2222222222");
                if (getGpsStatus(getContext())) {
                    getpermission();
                }else {
                    Toast.makeText(mActivity, "请手动开启定位!", Toast.LENGTH_SHORT).show();
                    showgengxin();
                }
            }
        }

    }

    /**
     * Starts a popup chain with its first entry. Each dismissal sets tanflag to 1, stores every
     * chain popup as shown now, counts the dismissal and, while tanid is in range, opens the next
     * popup through showtan. After the last one, the window alpha returns to 1 and the location
     * step starts.
     */
    private void showshouyepop(List<FirstpageBean.DataBean.PopupsBean> popupss) {
        if (popupss.size()>0){

            poplist=popupss;
            LayoutInflater inflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View contentView = inflater.inflate(R.layout.shouyepop, null);
            //弹框窗口
            CustomPopWindow shouyepopRecharge = new CustomPopWindow.PopupWindowBuilder(mContext)
                    .setView(contentView)
                    .size(mActivity.getWindowManager().getDefaultDisplay().getWidth() - ScreenUtil.dip2px(getContext(), 60), WindowManager.LayoutParams.WRAP_CONTENT)
                    .enableBackgroundDark(true)
                    .create();

            // The popup layout is shared with the new-user popup, so the image and close ids are
            // the xinrenpop ones.
            ImageView popImage=contentView.findViewById(R.id.xinrenpop_img);
            // tanid and num are fields that advance on every dismissal. Each call starts a new
            // batch, so both are reset here to count the list passed in from the start.
            tanid = 0;
            num = 0;
            Glide.with(getContext()).load(popupss.get(tanid).getImg()).into(popImage);
            contentView.findViewById(R.id.xinrenpop_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    shouyepopRecharge.dissmiss();
                }
            });
            // finalI is 0 here, the first chain entry, and the tap handler keeps that index.
            final int finalI = tanid;
            popImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (MainModel.isFastClick()) {
                        return;
                    }
                    String token = (String) SPUtil.get("token", "");
                    if (token.length() > 0) {
                        if (popupss.get(finalI).getLink1().trim().length() > 0) {
                            if (popupss.get(finalI).getLink1().trim().contains("goodsid")){
                                // The link must contain "=" followed by an integer, up to any "&",
                                // e.g. "goodsid=123&from=1" opens goods 123. Otherwise split or
                                // parseInt throws.
                                MyRouter.getInstance().withInt("goodsid", Integer.parseInt(popupss.get(finalI).getLink1().trim().split("=")[1].split("&")[0])).navigation(mContext, GoodsDetailActivity.class, false);
                            }else {
                                MyRouter.getInstance().withString("token", token).withString("link", popupss.get(finalI).getLink1().trim()).navigation(getContext(), HangyeActivity.class, false);
                            }
                        }
                    }else {
                        SPUtil.put("token", "");
                        MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                    }
                }
            });
            shouyepopRecharge.getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // After the first dismissal on this install, server popups show only once
                    // their hours are up.
                    SPUtil.put("tanflag","1");
                    //将展示过的弹框，保存展示状态
                    List<TankuangBean> ysshouyepoplistss=new ArrayList<>();
                    long time=System.currentTimeMillis();
                    for (int i=0;i<xianshipop.size();i++){
                        ysshouyepoplistss.add(new TankuangBean(xianshipop.get(i).getId(),""+time,xianshipop.get(i).getLimit_time()));
                    }
                    //将本地以前存储的和现在展示过的合并，防存储
                    shouyepoplist=SPUtil.getDataList2(getContext(),"shouyepoplist",TankuangBean.class);
                    // The chain's popups are appended to the stored history, then reversed so the
                    // newest record per id survives the dedupe.
                    shouyepoplist.addAll(ysshouyepoplistss);
                    Collections.reverse(shouyepoplist);
                    //开始去重
                    for (int i=0;i<shouyepoplist.size();i++){
                        for (int j=shouyepoplist.size()-1;j>i;j--){
                            if (shouyepoplist.get(i).getTankuangid().equals(shouyepoplist.get(j).getTankuangid())){
                                shouyepoplist.remove(j);
                            }
                        }
                    }
                    SPUtil.remove("shouyepoplist");
                    SPUtil.putDataList("shouyepoplist",shouyepoplist);

                    // When num reaches the chain length, the chain is over, and the next index
                    // falls outside poplist, so no further popup opens.
                    num=num+1;
                    if (num>=popupss.size()){
                        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                        lp.alpha = 1f;
                        getActivity().getWindow().setAttributes(lp);
                        if (getGpsStatus(getContext())) {
                            getpermission();
                        }else {
                            Toast.makeText(mActivity, "请手动开启定位!", Toast.LENGTH_SHORT).show();
                            showgengxin();
                        }
                    }
                    tanid=tanid+1;
                    if (tanid<poplist.size()){
                        showtan(popupss.get(tanid));
                    }

                }
            });
            if (shouyepopRecharge!=null) {
                shouyepopRecharge.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
            }
        }






    }


    /**
     * Shows one later popup of the chain. A blank image shows nothing and attaches no dismiss
     * listener, so num and tanid stay where they are and the chain stops without reaching the
     * location step.
     */
    private void showtan(FirstpageBean.DataBean.PopupsBean popupsBean) {


        if (popupsBean.getImg().trim().length() > 0) {
            View contentView = LayoutInflater.from(mActivity).inflate(R.layout.shouyepop, null);
            // Width is the display width less 60dp, the same as the first chain popup.
            CustomPopWindow shouyepopRecharge = new CustomPopWindow.PopupWindowBuilder(mContext)
                    .setView(contentView)
                    .size(mActivity.getWindowManager().getDefaultDisplay().getWidth() - ScreenUtil.dip2px(getContext(), 60),
                            LinearLayout.LayoutParams.WRAP_CONTENT)
                    .enableBackgroundDark(true)
                    .create();
            ImageView shouyepop_img = contentView.findViewById(R.id.xinrenpop_img);
            Glide.with(getContext()).load(popupsBean.getImg()).into(shouyepop_img);
            contentView.findViewById(R.id.xinrenpop_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    shouyepopRecharge.dissmiss();
                }
            });

            // Captures the index now, because tanid has moved on by the time a later popup is
            // tapped.
            int finalI = tanid;
            shouyepop_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (MainModel.isFastClick()) {
                        return;
                    }
                    String token = (String) SPUtil.get("token", "");
                    if (token.length() > 0) {
                        if (poplist.get(finalI).getLink1().trim().length() > 0) {
                            if (poplist.get(finalI).getLink1().trim().contains("goodsid")) {
                                // Expects a link like "goodsid=42" and opens goods 42. The id is
                                // whatever follows the first "=" up to any "&", so a missing or non-numeric
                                // value throws NumberFormatException.
                                MyRouter.getInstance().withInt("goodsid", Integer.parseInt(poplist.get(finalI).getLink1().trim().split("=")[1].split("&")[0]))
                                        .navigation(mContext, GoodsDetailActivity.class, false);

                            } else {
                                MyRouter.getInstance().withString("token", token)
                                        .withString("link", poplist.get(finalI).getLink1().trim())
                                        .navigation(getContext(), HangyeActivity.class, false);
                            }
                        }
                    } else {
                        SPUtil.put("token", "");
                        //跳转登录页
                        MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                    }
                }
            });
            shouyepopRecharge.getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    List<TankuangBean> shownpoplist = new ArrayList<>();
                    long current = System.currentTimeMillis();
                    for (int i = 0; i < xianshipop.size(); i++) {
                        shownpoplist.add(new TankuangBean(xianshipop.get(i).getId(), "" + current, xianshipop.get(i).getLimit_time()));
                    }

                    // As in showshouyepop, all chain popups are stored as shown now, then merged
                    // with the stored history and de-duplicated.
                    shouyepoplist = SPUtil.getDataList2(getContext(), "shouyepoplist", TankuangBean.class);
                    shouyepoplist.addAll(shownpoplist);
                    Collections.reverse(shouyepoplist);
                    for (int i = 0; i < shouyepoplist.size(); i++) {
                        // Walks j downward so a removal never shifts an index that is still to be
                        // checked.
                        for (int j = shouyepoplist.size() - 1; j > i; j--) {
                            if (shouyepoplist.get(i).getTankuangid().equals(shouyepoplist.get(j).getTankuangid())) {
                                shouyepoplist.remove(j);
                            }
                        }
                    }
                    SPUtil.remove("shouyepoplist");
                    SPUtil.putDataList("shouyepoplist", shouyepoplist);


                    num++;
                    // Same end-of-chain test as the first popup: the window alpha returns to 1 and
                    // the location step begins.
                    if (num >= poplist.size()) {
                        WindowManager.LayoutParams lp = getActivity().getWindow()
                                .getAttributes();
                        lp.alpha = 1f;
                        getActivity().getWindow().setAttributes(lp);
                        if (getGpsStatus(getContext())) {
                            getpermission();
                        } else {
                            Toast.makeText(mActivity, "请手动开启定位!", Toast.LENGTH_SHORT).show();
                            showgengxin();
                        }
                    }
                    tanid++;
                    if (tanid < poplist.size()) {
                        showtan(poplist.get(tanid));
                    }
                }
            });
            if (shouyepopRecharge != null) {

                shouyepopRecharge.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
            }

        }



    }

    /**
     * Returns the elements of list1 that are absent from list2, in list1's order. It also changes
     * list1 in place to keep only the shared elements: list1 [a, b, c] and list2 [b] return [a, c]
     * and leave list1 as [b].
     */
    public List<String> getDiffElementUseMap(List<String> list1, List<String> list2) {
        System.nanoTime();
        List<String> list_diff = new ArrayList<>();
        list_diff.addAll(list1);
        //获取集合list1和集合list2中相同元素。
        list1.retainAll(list2);
        //获取集合list1和集合list2中不同的元素。
        list_diff.removeAll(list1);
        return list_diff;
    }

    /**
     * Formats epoch milliseconds as yyyy-MM-dd HH:mm:ss in the default time zone; callers parse
     * the text back, which drops the milliseconds.
     */
    public String stampToDate(long s) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date(s);
        return simpleDateFormat.format(date);
    }



    /**
     * New-user coupon popup. It marks tanxinren as 1 at once. The image opens coupons or login. On
     * dismissal the time and current uid are stored for the throttle, the window is dimmed to 0.7
     * if poplist still holds entries or restored to 1 otherwise, and the server popups of the
     * current payload are checked next.
     */
    private void showxinrenyouhuipop(String respthumb) {
        //新手优惠弹窗
        SPUtil.put("tanxinren", "1");
        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.xinrenpop, null);
        // Width is the display width less 64 pixels, not dp, unlike the server popups.
        xinrenpopRecharge = new CustomPopWindow.PopupWindowBuilder(mContext)
                .setView(contentView)
                .size(mActivity.getWindowManager().getDefaultDisplay().getWidth() - 64,
                        LinearLayout.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true)
                .create();
        ImageView xinrenpop_img = contentView.findViewById(R.id.xinrenpop_img);
        Glide.with(mContext).load(respthumb).into(xinrenpop_img);
        xinrenpop_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MainModel.isFastClick()) {
                    return;
                }
                String token = (String) SPUtil.get("token", "");
                if (token.length() > 0) {
                    //跳转优惠卷页面
                    MyRouter.getInstance().navigation(mContext, CouponActivity.class, false);
                } else {
                    SPUtil.put("token", "");
                    //跳转登录页
                    MyRouter.getInstance().navigation(mContext, LoginActivity.class, true);
                }
            }
        });
        contentView.findViewById(R.id.xinrenpop_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                xinrenpopRecharge.dissmiss();
                // A non-empty poplist keeps the window dimmed for the server popups that follow;
                // an empty one restores full opacity.
                if (poplist.size() > 0) {

                    WindowManager.LayoutParams lp = getActivity().getWindow()
                            .getAttributes();
                    lp.alpha = 0.7f;
                    getActivity().getWindow().setAttributes(lp);
                } else {
                    WindowManager.LayoutParams lp = getActivity().getWindow()
                            .getAttributes();
                    lp.alpha = 1f;
                    getActivity().getWindow().setAttributes(lp);
                }
            }
        });
        xinrenpopRecharge.getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // The dismissal time and the uid feed the throttle checked on the next payload
                // draw.
                SPUtil.put("oldxinren", System.currentTimeMillis());
                SPUtil.put("xinrentanid", (String) SPUtil.get("uid", ""));
                if (poplist.size() > 0) {

                    WindowManager.LayoutParams lp = getActivity().getWindow()
                            .getAttributes();
                    lp.alpha = 0.7f;
                    getActivity().getWindow().setAttributes(lp);
                } else {
                    WindowManager.LayoutParams lp = getActivity().getWindow()
                            .getAttributes();
                    lp.alpha = 1f;
                    getActivity().getWindow().setAttributes(lp);
                }
                // Dismissing this popup leads into the server popup step, reading firstpageBean as
                // it is at dismissal time.
                showshouyetankuang(firstpageBean.getData().getPopups());
            }
        });
        if (xinrenpopRecharge != null) {

            xinrenpopRecharge.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }
    }

    /**
     * 将秒转换成时分秒
     *
     * @param second 秒
     */
    public static int transfomshi(int second) {

        // Whole hours: 3725 seconds gives 1.
        return second / 60 / 60;
    }

    public static int transfomfen(int second) {

        // Minutes within the hour: 3725 seconds gives 62 minutes, and 62 modulo 60 is 2.
        return second / 60 % 60;
    }

    public static int transfommiao(int second) {

        // Seconds within the minute, 0 to 59: 3725 gives 5.
        return second % 60 % 60;
    }

    /**
     * 卡片滑动条滑动动画
     */
    private void kapianhuadong() {
        // Held in a one-element array so the listener can keep adding to it. It starts from the
        // list's current scroll offset and accumulates every dx after that.
        final float[] endX = {kapianRecy.computeHorizontalScrollOffset()};
        // Removes the listener of an earlier call before adding a new one, so only the latest
        // running offset drives the indicator.
        if (kapianScrollListener != null) {
            kapianRecy.removeOnScrollListener(kapianScrollListener);
        }
        kapianScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Estimated maximum scroll offset: content width plus 10 times the density plus
                // 70, minus the screen width. A content width of 2000 at density 3 on a 1080 pixel
                // screen gives 1020.
                float ScrollRange = kapianRecy.computeHorizontalScrollRange() + getScreenDensity() * 10 + 70 - ScreenUtils.getScreenWidth(mContext);
                endX[0] += (float) dx;
                // Fraction of the way scrolled; the indicator moves that fraction of the room left
                // in its parent. With endX 510 out of 1020, a 200 pixel parent and a 60 pixel
                // line, it moves 70 pixels, and huadong becomes 70.
                float percent = endX[0] / ScrollRange;
                ViewGroup parent = (ViewGroup) mainLine.getParent();
                int maxLength = parent.getWidth() - mainLine.getWidth();
                mainLine.setTranslationX(maxLength * percent);
                huadong = (int) (maxLength * percent);
            }
        };
        kapianRecy.addOnScrollListener(kapianScrollListener);


    }


    /**
     * Returns the display density from the default display. If the window manager is unavailable,
     * the metrics keep their default of 0, and the scroll range estimate loses its density term.
     */
    public float getScreenDensity() {
        WindowManager windowManager = (WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        if (windowManager != null) {
            //通过WindowManager获取
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        }
        int screenWidth = displayMetrics.widthPixels;//屏幕宽度
        int screenHeight = displayMetrics.heightPixels;//屏幕高度
        float density = displayMetrics.density;
        int densityDpi = displayMetrics.densityDpi;
        return density;
    }

    /**
     * Creates a new hot-words adapter over hotlist and attaches it. The type 112 event and the
     * coupon claim call this again, replacing the previous adapter. A tap opens the search list
     * with the tapped word.
     */
    private void initRecyclerLayout() {

        firstHotAdapter = new FirstHotAdapter(hotlist);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollHorizontally() {
                return true;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        firstSourecy.setLayoutManager(linearLayoutManager);
        firstSourecy.setAdapter(firstHotAdapter);
        firstHotAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (MainModel.isFastClick()) {
                    return;
                }
                // The word comes from hotlist at tap time, so it matches the list the current
                // adapter shows.
                MyRouter.getInstance().withString("keywords", hotlist.get(position))
                        .navigation(getContext(), SearchlistActivity.class, false);
            }
        });
    }

    /**
     * Cancels the store tip timer before unbinding, because its onFinish would animate tiyanRela
     * after the bound views are released.
     */
    @Override
    public void onDestroyView() {
        if (tiyanTimer != null) {
            tiyanTimer.cancel();
        }
        super.onDestroyView();
        // Unbinding clears the @BindView fields; callbacks that arrive later and touch them
        // without a null check end in their own catch blocks.
        unbinder.unbind();
    }


    @Override
    protected int getLayoutId() {
        return R.layout._fragment_first2;
    }

    @Override
    protected void lazyLoad() {


    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return null;
    }
}
