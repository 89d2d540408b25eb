package w2a.IxsaZa.cn.ui.main.pages;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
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
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;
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
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundTextView;
import com.gongwen.marqueen.SimpleMF;
import com.gongwen.marqueen.SimpleMarqueeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lwj.widget.viewpagerindicator.ViewPagerIndicator;
import com.m7.imkfsdk.KfStartHelper;
import com.m7.imkfsdk.utils.permission.PermissionXUtil;
import com.m7.imkfsdk.utils.permission.callback.OnRequestCallback;
import com.m7.imkfsdk.utils.statusbar.StatusBarUtils;
import com.m7.imkfsdk.view.RoundImageView;
import com.moor.imkf.IMChatManager;
import com.moor.imkf.requesturl.RequestUrl;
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
import w2a.IxsaZa.cn.common.utils.AppUtils;
import w2a.IxsaZa.cn.common.utils.FastJsonUtils;
import w2a.IxsaZa.cn.common.utils.NetworkDetector;
import w2a.IxsaZa.cn.common.utils.ScreenUtils;
import w2a.IxsaZa.cn.common.utils.joincaranmi.BezierShopCarModule;
import w2a.IxsaZa.cn.common.widget.SnapUpCountDownTimerView;
import w2a.IxsaZa.cn.ui.bean.BaseBean;
import w2a.IxsaZa.cn.ui.coupon.pages.CouponActivity;
import w2a.IxsaZa.cn.ui.goods.bean.JoincarBean;
import w2a.IxsaZa.cn.ui.goods.pages.GoodsDetailActivity;
import w2a.IxsaZa.cn.ui.main.adapter.FirstHotAdapter;
import w2a.IxsaZa.cn.ui.main.adapter.Firstlvadapter;
import w2a.IxsaZa.cn.ui.main.adapter.FirstxianshiAdapter;
import w2a.IxsaZa.cn.ui.main.adapter.KapianAdapter;
import w2a.IxsaZa.cn.ui.main.adapter.KilltimeAdapter;
import w2a.IxsaZa.cn.ui.main.adapter.NewyureAdapter;
import w2a.IxsaZa.cn.ui.main.adapter.XInrencouponAdapter;
import w2a.IxsaZa.cn.ui.main.adapter.XinrengoodsAdapter;
import w2a.IxsaZa.cn.ui.main.adapter.YushougoodsAdapter;
import w2a.IxsaZa.cn.ui.main.bean.ArticleListBean;
import w2a.IxsaZa.cn.ui.main.bean.FirstGoodskindBean;
import w2a.IxsaZa.cn.ui.main.bean.FirstGoodskindziBean;
import w2a.IxsaZa.cn.ui.main.bean.FirstdituBean;
import w2a.IxsaZa.cn.ui.main.bean.FirstdowngoodsBean;
import w2a.IxsaZa.cn.ui.main.bean.FirstkindshangxinBean;
import w2a.IxsaZa.cn.ui.main.bean.FirstlvBean;
import w2a.IxsaZa.cn.ui.main.bean.FirstnewxianshiBeanOne;
import w2a.IxsaZa.cn.ui.main.bean.FirstnewxianshiBeanTwo;
import w2a.IxsaZa.cn.ui.main.bean.FirstpageBean;
import w2a.IxsaZa.cn.ui.main.bean.GDguigeBean;
import w2a.IxsaZa.cn.ui.main.bean.KillgoodsBean;
import w2a.IxsaZa.cn.ui.main.bean.KilltimeselectBean;
import w2a.IxsaZa.cn.ui.main.bean.ManlijianBean;
import w2a.IxsaZa.cn.ui.main.bean.RenqiBean;
import w2a.IxsaZa.cn.ui.main.bean.TankuangBean;
import w2a.IxsaZa.cn.ui.main.bean.TiyanBean;
import w2a.IxsaZa.cn.ui.main.model.MainModel;
import w2a.IxsaZa.cn.ui.main.view.MarqueeTextView;
import w2a.IxsaZa.cn.ui.main.view.MyRoundRelativeLayout;
import w2a.IxsaZa.cn.ui.main.view.RelativeSwitcherView;
import w2a.IxsaZa.cn.ui.main.view.UUtils;
import w2a.IxsaZa.cn.ui.main.view.XianshibannerView;
import w2a.IxsaZa.cn.ui.main.view.firstnewyuredaocount;
import w2a.IxsaZa.cn.ui.main.view.viewpageAdapter;
import w2a.IxsaZa.cn.ui.miaosha.pages.MiaoshalistActivity;
import w2a.IxsaZa.cn.ui.order.pages.OrderActivity;
import w2a.IxsaZa.cn.ui.search.bean.Hotsearchbean;
import w2a.IxsaZa.cn.ui.search.pages.SearchActivity;
import w2a.IxsaZa.cn.ui.search.pages.SearchlistActivity;
import w2a.IxsaZa.cn.ui.set.bean.Banben1Bean;
import w2a.IxsaZa.cn.ui.start.pages.LoginActivity;
import w2a.IxsaZa.cn.ui.store.beans.MdrzfailBean;
import w2a.IxsaZa.cn.ui.store.pages.MDRZfailActivity;
import w2a.IxsaZa.cn.ui.store.pages.StoreAuthenticationActivity;
import w2a.IxsaZa.cn.ui.tongzhi.bean.TongzhiBean;
import w2a.IxsaZa.cn.ui.tongzhi.pages.MesDetailActivity;
import w2a.IxsaZa.cn.ui.tongzhi.pages.TongzhiActivity;
import w2a.IxsaZa.cn.ui.vip.pages.OpenvipActivity;

/***
 *  首页
 */
public class FirstFragment extends ToolbarFragment {
    @BindView(R.id.zhongtu)
    ImageView zhongtu;
    @BindView(R.id.ditu_img)
    ImageView dituImg;
    @BindView(R.id.fitst_ditu_tip)
    RelativeLayout fitstDituTip;
    @BindView(R.id.ditu_peisong)
    RelativeLayout dituPeisong;
    @BindView(R.id.firstviewPage)
    ViewPager firstviewPage;
    @BindView(R.id.xinrencoupon_title)
    TextView xinrencouponTitle;
    @BindView(R.id.xinren_title)
    TextView xinrenTitle;
    @BindView(R.id.xinrencoupon_subtitle)
    TextView xinrencouponSubtitle;
    @BindView(R.id.xinren_subtitle)
    TextView xinrenSubtitle;
    @BindView(R.id.xinrencoupon_recy)
    RecyclerView xinrencouponRecy;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.first_recy)
    RelativeLayout firstRecy;
    @BindView(R.id.firstrelasousuo)
    RelativeLayout firstrelasousuo;
    @BindView(R.id.kapian_recy)
    RecyclerView kapianRecy;
    @BindView(R.id.first_lv_recy)
    RecyclerView firstLvRecy;
    @BindView(R.id.simpleMarqueeView)
    SimpleMarqueeView simpleMarqueeView;
    @BindView(R.id.miao_wei)
    ImageView miaoWei;
    @BindView(R.id.qianggou_img)
    ImageView qianggouImg;
    @BindView(R.id.renzheng_rd)
    RoundTextView renzhengRd;
    @BindView(R.id.kuaijian_tv)
    TextView kuaijianTv;
    @BindView(R.id.fenleiyi_recy)
    TabLayout fenleiyiRecy;
    @BindView(R.id.marqueimg)
    ImageView marqueimg;
    @BindView(R.id.first_xianshi_time)
    SnapUpCountDownTimerView firstXianshiTime;
    @BindView(R.id.xianshi_recy)
    RecyclerView xianshiRecy;
    @BindView(R.id.xinrengoods_recy)
    RecyclerView xinrengoodsRecy;
    @BindView(R.id.firstxianshi_lin)
    LinearLayout firstxianshiLin;
    @BindView(R.id.firstxianshi_weikai)
    TextView firstxianshiWeikai;
    @BindView(R.id.xianshi_top)
    LinearLayout xianshiTop;
    @BindView(R.id.xianshizuo_lin)
    LinearLayout xianshizuoLin;
    /*预售*/
    @BindView(R.id.lingqu_tv)
    TextView lingquTv;
    @BindView(R.id.yushou_round)
    RoundLinearLayout yushouRound;
    @BindView(R.id.first_sourecy)
    RecyclerView firstSourecy;
    @BindView(R.id.yureqian_tv)
    TextView yureqianTv;
    @BindView(R.id.newyure_time)
    firstnewyuredaocount newyureTime;
    @BindView(R.id.yurreju_round)
    RoundRelativeLayout yurrejuRound;
    @BindView(R.id.yushoutitle_tv)
    TextView yushoutitleTv;
    @BindView(R.id.yushouname_tv)
    TextView yushounameTv;
    @BindView(R.id.round_xrcx_top)
    RoundLinearLayout roundXrcxTop;
    @BindView(R.id.xinrenchangxian_rela)
    RelativeLayout xinrenchangxianRela;
    @BindView(R.id.kill_tupian)
    LinearLayout killTupian;
    @BindView(R.id.kill_time_recy)
    RecyclerView killTimeRecy;
    @BindView(R.id.xinxianshibanner)
    XianshibannerView xinxianshibanner;
    @BindView(R.id.shouye_banner)
    Banner shouyeBanner;

    @BindView(R.id.firstpage_position)
    ImageView firstpagePosition;
    @BindView(R.id.first_tongzhi)
    ImageView firstTongzhi;
    @BindView(R.id.first_hongdian)
    RoundRelativeLayout firstHongdian;
    @BindView(R.id.xinrenquan_more)
    LinearLayout xinrenquanMore;
    @BindView(R.id.coupon_bgimg)
    ImageView couponBgimg;
    @BindView(R.id.main_line)
    View mainLine;
    @BindView(R.id.rl_float_search)
    RelativeLayout rlFloatSearch;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.first_toptip_round)
    RoundLinearLayout firstToptipRound;
    @BindView(R.id.zuotu1)
    RelativeSwitcherView zuotu1;
    @BindView(R.id.zuotu2)
    RelativeSwitcherView zuotu2;
    @BindView(R.id.zuotipimg)
    ImageView zuotipimg;

    @BindView(R.id.hangye_img1)
    ImageView hangyeImg1;
    @BindView(R.id.hangye_img2)
    ImageView hangyeImg2;
    @BindView(R.id.hangye_img3)
    ImageView hangyeImg3;
    @BindView(R.id.hangye_lin)
    LinearLayout hangyeLin;

    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    private SimpleDateFormat format;
    @BindView(R.id.first_bg_img)
    RelativeLayout firstBgImg;
    @BindView(R.id.firstpage_address)
    TextView firstpageAddress;
    @BindView(R.id.first_search)
    RoundLinearLayout firstSearch;
    @BindView(R.id.tgbanner_view)
    ViewPager tgbannerView;

    //金刚
    @BindView(R.id.youtu1)
    RelativeSwitcherView youtu1;
    @BindView(R.id.youtu2)
    RelativeSwitcherView youtu2;
    @BindView(R.id.youtipimg)
    ImageView youtipimg;
    @BindView(R.id.yousubtitle)
    TextView yousubtitle;
    @BindView(R.id.yousubtitle2)
    TextView yousubtitle2;
    @BindView(R.id.youtitle)
    TextView youtitle;
    @BindView(R.id.zuotitle)
    TextView zuotitle;
    @BindView(R.id.zuosubtitle)
    TextView zuosubtitle;
    @BindView(R.id.zuosubtitle2)
    TextView zuosubtitle2;
    @BindView(R.id.marqueView)
    MarqueeTextView marqueView;
    @BindView(R.id.first_xianshi)
    MyRoundRelativeLayout firstXianshi;
    @BindView(R.id.yushou_recy)
    RecyclerView yushouRecy;
    private YushougoodsAdapter yushougoodsAdapter;
    @BindView(R.id.xinyure_recy)
    RecyclerView xinyureRecy;
    @BindView(R.id.xinyure_rela)
    RelativeLayout xinyureRela;
    @BindView(R.id.xinyure_kailin)
    LinearLayout xinyureKailin;

    @BindView(R.id.tiyantv)
    TextView tiyantv;
    @BindView(R.id.tiyan_rela)
    RelativeLayout tiyanRela;
    @BindView(R.id.zhongka_lin)
    LinearLayout zhongkaLin;
    @BindView(R.id.newyure_imgtitle)
    ImageView newyureImgtitle;
    @BindView(R.id.bottom_yuandian)
    ViewPagerIndicator bottomYuandian;

    @BindView(R.id.lijilingqu_rela)
    RelativeLayout lijilingquRela;
    @BindView(R.id.lianxipeisong)
    RoundRelativeLayout lianxipeisong;

    @BindView(R.id.zaixianlianxi)
    RoundRelativeLayout zaixianlianxi;

    Broccoli broccoli;
    Firstlvadapter firstlvadapter;
    KapianAdapter kapianAdapter;
    KilltimeAdapter killtimeAdapter;
    XinrengoodsAdapter xinrengoodsAdapter;
    XInrencouponAdapter xInrencouponAdapter;
    NewyureAdapter newyureAdapter;
    FirstHotAdapter firstHotAdapter;
    FirstxianshiAdapter firstxianshiAdapter;
    List<FirstpageBean.DataBean.CatBean> firstkapianBean = new ArrayList<>();
    List<FirstlvBean> firstlvBeans = new ArrayList<>();
    List<KillgoodsBean.DataBean.ListBean> firstXianshiBeans = new ArrayList<>();
    List<FirstGoodskindziBean> firstkindyiBeans = new ArrayList<>();
    List<GDguigeBean> gDguigeBeans = new ArrayList<>();

    List<FirstpageBean.DataBean.NewTry1Bean.NewerTryBean.GoodsBean> xinrengoodslist = new ArrayList<>();

    List<FirstpageBean.DataBean.NewTry1Bean.CouponBean.ListBean> xinrencouponlist = new ArrayList<>();
    private ArrayList<FirstdowngoodsBean.DataBean.ListBean> dataList = new ArrayList<>();
    private ArrayList<RenqiBean.DataBean.ListBean> rankingList = new ArrayList<>();
    private CustomPopWindow gengxinpopRecharge;


    int page = 1;
    int bannerflag = 1;
    int shownflag = 1;
    private List<FirstpageBean.DataBean.PresaleBean.ListBean> presalelist = new ArrayList<>();
    List<KilltimeselectBean> killtimeselectBeanList = new ArrayList<>();
    private long killhour = 0;
    private long nowtime = -1;
    int donghuaflag = 0;
    private int flag = 0;
    String app_nav_bgcolor = "";
    List<String> hotlist = new ArrayList<>();
    int flagmeiri = 0;
    int meiripage = 1;
    int downclick = 0;
    private List<Fragment> frags = new ArrayList<>();
    FirstpageBean firstpageBean = null;
    FirstGoodskindBean firstGoodskindBean = null;

    FirstkindshangxinBean firstkindshangxinBean = null;
    private int positions = 0;

    private EventVpAdapter mAdapter;
    private List<Fragment> fragmentList = new ArrayList<>();

    /**
     * Page adapter for the category tabs. It keeps the caller's list itself rather than a copy, so
     * adding or removing entries in that list changes getCount after the next
     * notifyDataSetChanged.
     */
    class EventVpAdapter extends FragmentStatePagerAdapter {
        private FragmentTransaction mCurTransaction;
        private List<FirstGoodskindziBean> title = new ArrayList<>();

        public EventVpAdapter(FragmentManager fm, List<FirstGoodskindziBean> title) {
            super(fm);
            this.title = title;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            Fragment fragment = (Fragment) object;
            title.remove(fragment);
        }

        @Override
        public Fragment getItem(int position) {
            // Side effect on the outer fragment: positions is left one below the last page built,
            // so building page 0 sets it to -1. The pager may build neighbouring pages ahead of
            // time, so this need not match the page on screen.
            positions = position - 1;
            // Each page gets its key as flagmeiri, a space, then the page index. For example,
            // flagmeiri 0 and position 3 give "0 3".
            return FirstvpFragment.newInstance(flagmeiri + " " + position);
        }

        @Override
        public int getCount() {
            // A null list counts as zero pages instead of throwing.
            return title == null ? 0 : title.size();
        }

        @Override
        public int getItemPosition(Object object) {
            // Reporting every page as gone makes each notifyDataSetChanged rebuild all pages
            // through getItem, so they pick up the current flagmeiri.
            return POSITION_NONE;
        }

    }

    int num = 0;
    List<TankuangBean> tankuangBeans = new ArrayList<>();
    List<String> okpoplist = new ArrayList<>();
    List<FirstpageBean.DataBean.PopupsBean> xianshipop = new ArrayList<>();
    List<TankuangBean> shouyepoplist = new ArrayList<>();
    private List<FirstpageBean.DataBean.PopupsBean> poplist = new ArrayList<>();
    int yaorefresh = 0;
    int tanid = 0;
    private String topcolor = "";


    private ImageView imageViewzuo1;
    private RoundLinearLayout roundzhong1;

    private ImageView tongzhi1;

    private int huadong;
    private RecyclerView.OnScrollListener kapianScrollListener;
    private CountDownTimer tiyanTimer;
    private BezierShopCarModule module;
    RoundRelativeLayout hongdian;
    RoundRelativeLayout hongdian1;

    private CustomPopWindow xinrenpopRecharge;

    //定位
    List<String> permissions = new ArrayList<>();
    //声明AMapLocationClient类对象
    public AMapLocationClient mLocationClient = null;
    //声明定位回调监听器
    public AMapLocationListener mLocationListener = new MyAMapLocationListener();
    //声明AMapLocationClientOption对象
    public AMapLocationClientOption mLocationOption = null;
    private List<FirstpageBean.DataBean.SpellBean.ListBeanX> bannerlist = new ArrayList<>();
    List<FirstpageBean.DataBean.NewPresellBean.GoodssBean> presellBeanList = new ArrayList<>();

    /**
     * Handles each location fix. A null location is ignored. An error code of 0 means the fix
     * succeeded.
     */
    private class MyAMapLocationListener implements AMapLocationListener {
        @Override
        public void onLocationChanged(AMapLocation location) {
            if (location != null) {
                if (location.getErrorCode() == 0) {
                    // The address, latitude and longitude are all stored as strings. Latitude and
                    // longitude are the decimal form of the double, so readers must parse them
                    // back.
                    SPUtil.put("dingweiaddress", location.getAddress());
                    SPUtil.put("lat", "" + location.getLatitude());
                    SPUtil.put("lng", "" + location.getLongitude());
                    showgengxin();
                } else {
                    showjpsopen();

                }
            }
        }
    }

    /**
     * Starts at -1 so the first callback, normally at offset 0, is not mistaken for "no change"
     * and skipped.
     */
    private int oldVerticalOffset = -1;
    private int totalScrollRange;

    /**
     * Recolours the top bar and status bar as the app bar scrolls. An offset of 0 means fully
     * expanded, and scrolling up makes it more negative. It dereferences imageViewzuo1,
     * roundzhong1, tongzhi1 and mActivity, so these must be assigned before the listener is
     * registered.
     */
    private AppBarLayout.OnOffsetChangedListener offsetChangedListener = new AppBarLayout.OnOffsetChangedListener() {
        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffse) {
            // This block runs on every callback, before the unchanged-offset check at the bottom,
            // so it repeats even when the offset has not moved.
            if (verticalOffse == 0) {
                // While the banner shows, the current colour is kept. After any scroll that is the
                // white set in the collapsed branch, unless topcolor replaces it below.
                if (shouyeBanner.getVisibility() == View.VISIBLE) {
                } else {
                    Log.d("fedghjmm", "11111111111");
                    app_nav_bgcolor = "#37860B";
                }
                imageViewzuo1.setImageResource(R.mipmap.dingwei);
                roundzhong1.getDelegate().setStrokeWidth(0);
                tongzhi1.setImageResource(R.mipmap.shouyeyou);
                bannerflag = 1;
                int oldflag = donghuaflag;
                donghuaflag = 1;
                // A non-empty topcolor always wins over the default. Color.parseColor throws
                // IllegalArgumentException on a string it cannot read, so topcolor must be a form
                // such as "#RRGGBB".
                if (topcolor.length() > 0) {
                    app_nav_bgcolor = topcolor;
                }
                if (app_nav_bgcolor.trim().length() > 0) {
                    rlFloatSearch.setBackgroundColor(Color.parseColor(app_nav_bgcolor));
                } else {
                    rlFloatSearch.setBackgroundColor(Color.parseColor("#37860B"));

                }
                // Status bar colour is only touched while shownflag is 1. Any other value leaves
                // the window as it is.
                if (shownflag == 1) {
                    if (app_nav_bgcolor.trim().length() > 0) {
                        Window window = mActivity.getWindow();
                        // setStatusBarColor only takes effect when the window draws the system bar
                        // backgrounds, so the flag is added first.
                        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                        window.setStatusBarColor(Color.parseColor(app_nav_bgcolor));
                    } else {
                        Window window = mActivity.getWindow();
                        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                        window.setStatusBarColor(Color.parseColor("#37860B"));
                    }

                }
            } else {
                // Leaving the top sets the colour to white, and this value stays in
                // app_nav_bgcolor until the offset returns to 0.
                bannerflag = 0;
                int oldflag = donghuaflag;
                app_nav_bgcolor = "#ffffff";
                if (app_nav_bgcolor.trim().length() > 0) {
                    rlFloatSearch.setBackgroundColor(Color.parseColor(app_nav_bgcolor));
                    imageViewzuo1.setImageResource(R.mipmap.lvdingwei);
                    // The collapsed bar is white, so the search box gets a 1-pixel green outline
                    // to stay visible. The expanded state sets the width back to 0.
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
            // The scroll range is recorded before the early return, so it stays current even when
            // the offset repeats.
            totalScrollRange = appBarLayout.getTotalScrollRange();
            // 偏移未变化时不再处理
            if (oldVerticalOffset == verticalOffse) {
                return;
            }
            // The floating search bar is shown once the offset reaches -dp2px(0). Otherwise the
            // else branch hides it and restores the expanded icons.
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
                // A deeper scroll of dp2px(5) hides the address line. It also clears the stored
                // "selectaddress" to an empty string, so returning to the top does not bring back
                // the old value.
                if (verticalOffse <= -UUtils.dp2px(5)) {
                    firstpageAddress.setVisibility(View.GONE);
                    SPUtil.put("selectaddress", "");
                }

                int fenleitop = -fenleiyiRecy.getTop() - 30;
            } else {
                imageViewzuo1.setImageResource(R.mipmap.dingwei);
                roundzhong1.getDelegate().setStrokeWidth(0);
                rlFloatSearch.setVisibility(View.GONE);
                tongzhi1.setImageResource(R.mipmap.shouyeyou);
                if (shownflag == 1) {
                    Window window = mActivity.getWindow();
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    // At the top the status bar is made transparent, but only while shownflag is
                    // 1.
                    window.setStatusBarColor(Color.TRANSPARENT);
                }
                flag = 0;
            }
            int range = totalScrollRange;
            // Remembered so the next callback with the same offset returns early, before the
            // visibility and colour work below the check.
            oldVerticalOffset = verticalOffse;
        }


    };
    int kindid;
    @BindView(R.id.tuantou_rela)
    LinearLayout tuantouRela;



    /**
     * The arguments Bundle is empty; no state is passed in.
     */
    public static FirstFragment newInstance() {
        Bundle args = new Bundle();
        FirstFragment fragment = new FirstFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 首次或距上次提示满3小时时弹出定位权限说明，否则调用showgengxin
     */
    private void getpermission() {
        long lastshow = (long) SPUtil.get("lastquanxianshow", 0L);
        // A stored 0 means the prompt has never been shown.
        if (lastshow == 0) {
            showquanxian();
        } else {
            try {
                long nowtime = System.currentTimeMillis();
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                // Both instants are formatted to whole seconds and parsed back, which drops the
                // milliseconds before subtracting. A ParseException skips both the dialog and
                // showgengxin.
                String time1 = sdf.format(nowtime);
                String time2 = sdf.format(lastshow);
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date1 = format.parse(time1);
                Date date2 = format.parse(time2);
                long diff = date1.getTime() - date2.getTime();
                // hour holds only the hours left after whole days are removed. For example, 26
                // hours since the last prompt gives day 1 and hour 2, and 2 h 59 min gives hour 2.
                long day = diff / (24 * 60 * 60 * 1000);
                long hour = (diff / (60 * 60 * 1000) - day * 24);
                if (hour >= 3) {
                    showquanxian();
                } else {
                    showgengxin();
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    private void showquanxian() {
        // The time is saved before the grant check. So the three-hour window restarts even when
        // permission is already held and no dialog appears.
        SPUtil.put("lastquanxianshow", System.currentTimeMillis());
        // The list is a shared field also filled in onHiddenChanged, so it is cleared first to
        // avoid duplicate entries.
        permissions.clear();
        permissions.add(Permission.ACCESS_COARSE_LOCATION);
        permissions.add(Permission.ACCESS_FINE_LOCATION);
        if (XXPermissions.isGranted(getContext(), permissions)) {
            getlatlng();
        } else {
            //弹窗
            View contentView = LayoutInflater.from(getContext()).inflate(R.layout.quanxianpop, null);
            final CustomPopWindow.PopupWindowBuilder size = new CustomPopWindow.PopupWindowBuilder(getContext())
                    .setView(contentView)
                    .size(ScreenUtil.getScreenWidth(getContext()) - ScreenUtil.dip2px(getContext(), 50), ViewGroup.LayoutParams.WRAP_CONTENT)
                    .enableBackgroundDark(true);
            final CustomPopWindow popup = size.create();
            TextView titletv = contentView.findViewById(R.id.tv_title);
            titletv.setText("位置信息权限使用说明");
            TextView agreetv = contentView.findViewById(R.id.agree_tv);
            agreetv.setText("示例商城想访问您的位置，用于获取您周围可供应的商品信息。");
            RoundTextView agree = contentView.findViewById(R.id.agree);
            agree.setText("去设置");
            agree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popup.dissmiss();
                    // The callback's permissions parameter shadows the field of the same name.
                    XXPermissions.with(getContext()).permission(permissions).request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            // If only one of the two location permissions is granted, no location
                            // is requested.
                            if (all) {
                                getlatlng();
                            } else {
                                showgengxin();
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            // never means the permission was permanently denied. Besides
                            // continuing with showgengxin, the user is offered the system location
                            // settings.
                            if (never) {
                                showgengxin();
                                showjpsopen();
                            } else {
                                showgengxin();
                            }
                        }
                    });
                }
            });
            RoundTextView noagree = contentView.findViewById(R.id.noagree);
            noagree.setText("取消");
            noagree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popup.dissmiss();
                    showgengxin();
                }
            });
            if (popup != null) {
                // getActivity() must be non-null, so this works only while the fragment is
                // attached.
                popup.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
            }
        }
    }

    private void showjpsopen() {
        //弹窗
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dingweipop, null);
        final CustomPopWindow.PopupWindowBuilder size = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(contentView)
                .size(ScreenUtil.getScreenWidth(getContext()) - ScreenUtil.dip2px(getContext(), 50), ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true);
        final CustomPopWindow popup = size.create();
        TextView titletv = contentView.findViewById(R.id.tv_title);
        titletv.setText("定位服务未开启");
        TextView agreetv = contentView.findViewById(R.id.agree_tv);
        agreetv.setText("是否开启定位服务");
        RoundTextView agree = contentView.findViewById(R.id.agree);
        agree.setText("去开启");
        agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dissmiss();
                // Opens the device location service settings, not the app permission page.
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivity(intent);
            }
        });
        RoundTextView noagree = contentView.findViewById(R.id.noagree);
        noagree.setText("取消");
        noagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dissmiss();
            }
        });
        if (popup != null) {
            popup.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }
    }

    /**
     * 判断GPS定位是否开启
     *
     * @param context
     * @return true 表示开启
     */
    public static boolean getGpsStatus(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Only the GPS provider is checked, so a network-only location setting returns false.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    private void getlatlng() {
        //开始定位
        try {
            // AMap requires the privacy show and agree calls before an AMapLocationClient is
            // built. The previous client is stopped and destroyed before the new one replaces it.
            // The constructor declares a checked exception, and the catch absorbs it, so
            // location simply does not start.
            MapsInitializer.updatePrivacyShow(getContext(), true, true);
            MapsInitializer.updatePrivacyAgree(getContext(), true);
            //创建定位
            if (mLocationClient != null) {
                mLocationClient.stopLocation();
                mLocationClient.onDestroy();
            }
            mLocationClient = new AMapLocationClient(getContext());
            //设置回调结果
            mLocationClient.setLocationListener(mLocationListener);
            //初始化Option
            mLocationOption = new AMapLocationClientOption();
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // One fix per start, taking the latest fix rather than the first. Mock locations are
            // rejected and the cache is off, so each start asks for a fresh position.
            mLocationOption.setOnceLocation(true);
            mLocationOption.setOnceLocationLatest(true);
            mLocationOption.setNeedAddress(true);
            mLocationOption.setMockEnable(false);
            mLocationOption.setLocationCacheEnable(false);

            mLocationClient.setLocationOption(mLocationOption);
            //启动定位
            mLocationClient.startLocation();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        View incldue1 = view.findViewById(R.id.incldue1);
        imageViewzuo1 = incldue1.findViewById(R.id.firstpage_position);
        imageViewzuo1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isFastClick drops repeated taps so one tap opens one screen.
                if (MainModel.isFastClick()) {
                    return;
                }
                MyRouter.getInstance().navigation(mContext, SelectaddressActivity.class, false);
            }
        });
        roundzhong1 = incldue1.findViewById(R.id.first_search);
        roundzhong1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MainModel.isFastClick()) {
                    return;
                }
                MyRouter.getInstance().navigation(mContext, SearchActivity.class, false);
            }
        });
        tongzhi1 = incldue1.findViewById(R.id.first_tongzhi);
        tongzhi1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MainModel.isFastClick()) {
                    return;
                }
                // An empty token counts as logged out; it is written back as empty and the login
                // screen opens.
                String token = (String) SPUtil.get("token", "");
                if (token.length() > 0) {
                    MyRouter.getInstance().navigation(mContext, TongzhiActivity.class, false);
                } else {
                    SPUtil.put("token", "");
                    MyRouter.getInstance().navigation(mContext, LoginActivity.class, true);
                }

            }
        });
        hongdian1 = incldue1.findViewById(R.id.first_hongdian);
        // Binding runs after the manual listeners are set. Where ButterKnife resolves the same
        // views, its listeners replace those, since a view keeps one click listener, and onClick
        // handles the tap.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    protected void initEventAndData() {

        initView();
    }


    /**
     * 切换界面的时候
     * @param hidden true to hide the fragment, false to show it.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        // Runs on show and hide, not on the first add. Showing restores the bar color, checks the
        // network, relocates if permission is held and refreshes the data.
        if (!hidden) {
            String app_nav_bgcolor = (String) SPUtil.get("app_nav_bgcolor", "");
            Window window = mActivity.getWindow();
            // setStatusBarColor only takes effect when the window draws the system bar
            // backgrounds.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // Color.parseColor throws IllegalArgumentException if the stored value is not a valid
            // color string.
            window.setStatusBarColor(Color.parseColor(TextUtils.isEmpty(app_nav_bgcolor) ? "#37860B" : app_nav_bgcolor));
            shownflag = 1;

            // isfirst is "1" while this tab is shown and "2" while it is hidden.
            SPUtil.put("isfirst", "1");
            boolean detect = NetworkDetector.detect(getActivity());
            if (!detect) {
                /**
                 * 没有网络的时候 显示
                 */
                ToastUtil.s("网络未连接，请检查网络");
            }
            /**
             * 定位权限
             */
            permissions.clear();
            permissions.add(Permission.ACCESS_COARSE_LOCATION);
            permissions.add(Permission.ACCESS_FINE_LOCATION);
            if (XXPermissions.isGranted(getContext(), permissions)) {
                getlatlng();
            }

            /**
             * 切换到这个页面 刷新
             */
            Date date = new Date();
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String nowtimes = formatter.format(date);
            nowtime = StringToTimestamp(nowtimes);
            // Before killhour, the countdown restarts. On exact equality, with nowtime not -1, the
            // time slots are cleared and the home data reloads. Any later time does nothing here.
            if (nowtime < killhour) {
                daojishi();
            } else if (nowtime == killhour) {
                if (nowtime != -1) {

                    killtimeselectBeanList.clear();
                    showshouyedata();
                }

            }
            showditudata();
        } else {
            // This stores the field, not the local read in the shown branch. While the field stays
            // empty, the next show falls back to "#37860B".
            SPUtil.put("app_nav_bgcolor", app_nav_bgcolor);
            shownflag = 0;
            SPUtil.put("isfirst", "2");
            bannerflag = 0;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // The time slot list is emptied before the reloads, so each resume starts from no slots.
        killtimeselectBeanList.clear();
        showmessagedata();
        showditudata();

    }


    @OnClick({R.id.first_search, R.id.first_tongzhi, R.id.lijilingqu_rela, R.id.xinrenquan_more, R.id.firstpage_position, R.id.yushou_round, R.id.yulequan_more})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.first_search:
                if (MainModel.isFastClick()) {
                    return;
                }
                MyRouter.getInstance().navigation(mContext, SearchActivity.class, false);
                break;
            case R.id.first_tongzhi:
                if (MainModel.isFastClick()) {
                    return;
                }
                String token = (String) SPUtil.get("token", "");
                if (token.length() > 0) {
                    MyRouter.getInstance().navigation(mContext, TongzhiActivity.class, false);
                } else {
                    SPUtil.put("token", "");
                    MyRouter.getInstance().navigation(mContext, LoginActivity.class, true);
                }

                break;
            case R.id.lijilingqu_rela:
                if (MainModel.isFastClick()) {
                    return;
                }
                String token1 = (String) SPUtil.get("token", "");
                if (token1.length() > 0) {
                    // Requires firstpageBean and its nested new_try1 coupon to be loaded. Only
                    // is_get "n" sends the claim request; every other value opens the welfare
                    // page.
                    if (firstpageBean.getData().getNew_try1().getCoupon().getIs_get().equals("n")) {
                        // Each timeout is 30 000 ms and retries wait 500 ms. The call is
                        // asynchronous, so the callbacks run after the tap handler returns.
                        EasyHttp.get("/api/v7/coupon/setFriendsCoupons")
                                .baseUrl("https://api.shop.example/")
                                .headers("token", token1)
                                .writeTimeOut(30 * 1000)//设置写入超时时间
                                .readTimeOut(30 * 1000)//设置读取超时时间
                                .connectTimeout(30 * 1000)//设置连接超时时间
                                .syncRequest(false)//请求方式，默认异步
                                .accessToken(true)
                                .retryDelay(500)
                                .addInterceptor(new ReceivedCookiesInterceptor())
                                .execute(new SimpleCallBack<String>() {
                                    @Override
                                    public void onError(ApiException e) {

                                        // A failed request restarts MainActivity with jumppage
                                        // "first".
                                        MyRouter.getInstance().withString("jumppage", "first").navigation(getContext(), MainActivity.class, true);
                                    }

                                    @Override
                                    public void onSuccess(String s) {
                                        try {
                                            BaseBean baseBean = FastJsonUtils.jsonToObject(s, BaseBean.class);
                                            // Only code 1 resets and reloads the page. Other
                                            // codes, and any parse or reload exception, are
                                            // ignored without feedback.
                                            if (baseBean.getCode() == 1) {
                                                Toast.makeText(getContext(), "领取成功", Toast.LENGTH_SHORT).show();
                                                // All lists and counters are reset so the reload
                                                // below starts from an empty page. meiripage goes to
                                                // 0 here, while the field starts at 1.
                                                rankingList.clear();
                                                dataList.clear();
                                                gDguigeBeans.clear();
                                                firstkapianBean.clear();
                                                firstXianshiBeans.clear();
                                                firstkindyiBeans.clear();
                                                killtimeselectBeanList.clear();

                                                yaorefresh = 1;
                                                meiripage = 0;
                                                tanid = 0;
                                                num = 0;
                                                // The indicator line is rebuilt at 20 by 3 dp and
                                                // shifted left by huadong.
                                                FrameLayout.LayoutParams layoutParams = new
                                                        FrameLayout.LayoutParams(ScreenUtil.dip2px(FirstFragment.this.getContext(), 20), ScreenUtil.dip2px(FirstFragment.this.getContext(), 3));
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
                                        } catch (Exception e) {

                                        }

                                    }
                                });
                    } else {
                        MyRouter.getInstance().withString("token", (String) SPUtil.get("token", "")).withString("link", "https://api.shop.example/mall/#/welfare").navigation(getContext(), HangyeActivity.class, false);
                    }
                } else {
                    SPUtil.put("token", "");
                    MyRouter.getInstance().navigation(mContext, LoginActivity.class, true);
                }

                break;
            case R.id.xinrenquan_more:
                if (MainModel.isFastClick()) {
                    return;
                }
                String token2 = (String) SPUtil.get("token", "");
                if (token2.length() > 0) {
                    // Same claim flow as lijilingqu_rela, but without the success toast.
                    if (firstpageBean.getData().getNew_try1().getCoupon().getIs_get().equals("n")) {
                        EasyHttp.get("/api/v7/coupon/setFriendsCoupons")
                                .baseUrl("https://api.shop.example/")
                                .headers("token", token2)
                                .writeTimeOut(30 * 1000)//设置写入超时时间
                                .readTimeOut(30 * 1000)//设置读取超时时间
                                .connectTimeout(30 * 1000)//设置连接超时时间
                                .syncRequest(false)//请求方式，默认异步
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
                                            if (baseBean.getCode() == 1) {
                                                rankingList.clear();
                                                dataList.clear();
                                                gDguigeBeans.clear();
                                                firstkapianBean.clear();
                                                firstXianshiBeans.clear();
                                                firstkindyiBeans.clear();
                                                killtimeselectBeanList.clear();

                                                yaorefresh = 1;
                                                meiripage = 0;
                                                tanid = 0;
                                                num = 0;
                                                FrameLayout.LayoutParams layoutParams = new
                                                        FrameLayout.LayoutParams(ScreenUtil.dip2px(FirstFragment.this.getContext(), 20), ScreenUtil.dip2px(FirstFragment.this.getContext(), 3));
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
                                        } catch (Exception e) {

                                        }

                                    }
                                });
                    } else {
                        MyRouter.getInstance().withString("token", (String) SPUtil.get("token", "")).withString("link", "https://api.shop.example/mall/#/welfare").navigation(getContext(), HangyeActivity.class, false);
                    }
                } else {
                    SPUtil.put("token", "");
                    MyRouter.getInstance().navigation(mContext, LoginActivity.class, true);
                }
                break;
            case R.id.firstpage_position:
                if (MainModel.isFastClick()) {
                    return;
                }
                MyRouter.getInstance().navigation(mContext, SelectaddressActivity.class, false);
                break;
            case R.id.yushou_round:
                if (MainModel.isFastClick()) {
                    return;
                }
                String token5 = (String) SPUtil.get("token", "");
                if (token5.length() > 0) {
                    // The presale web page receives the current token; without one the login
                    // screen opens.
                    MyRouter.getInstance().withString("token", token5).withString("link", "https://api.shop.example/mall/#/presalelist?id=3").navigation(getContext(), HangyeActivity.class, false);
                } else {
                    SPUtil.put("token", "");
                    MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                }

                break;
            case R.id.yulequan_more:
                if (MainModel.isFastClick()) {
                    return;
                }
                break;
        }
    }




    /**
     * Banner image loader that center-crops each image through Glide.
     */
    public class GlideImageLoader extends ImageLoader {

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(context).load(path).centerCrop().into(imageView);
        }
    }


    /**
     * Dispatches on thingtype. 120 loads other data, 112 is a full pull-to-refresh, 4 restarts the
     * new-goods list, and 22 loads the home page data.
     */
    @Subscribe
    public void onEventMainThread(MessageEvent messageEvent) {

        if (messageEvent.thingtype == 120) {
            showqitadata();
        }
        if (messageEvent.thingtype == 112) {
            // Ends the pull-to-refresh spinner before the reload starts.
            refresh.finishRefresh();
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ScreenUtil.dip2px(getContext(), 20), ScreenUtil.dip2px(getContext(), 3));
            // The indicator is rebuilt at 20 x 3 dp. Its left margin is the negation of huadong.
            layoutParams.setMargins(-huadong, 0, 0, 0);
            mainLine.setLayoutParams(layoutParams);


            // Lists are emptied first, so the reloads below start from nothing instead of
            // appending to old entries.
            rankingList.clear();
            dataList.clear();
            gDguigeBeans.clear();
            firstkapianBean.clear();
            firstXianshiBeans.clear();
            firstkindyiBeans.clear();
            killtimeselectBeanList.clear();

            // Paging and popup counters are reset before reloading. meiripage starts at 0 here,
            // but at 1 in the thingtype 4 path.
            yaorefresh = 1;
            meiripage = 0;
            tanid = 0;
            num = 0;

            showshouyedata();
            showindexdata();

            kapianhuadong();
            initRecyclerLayout();

            showditudata();
            showsoudata();

            showmessagedata();

        }
        // Restarts the new-goods list from page 1.
        if (messageEvent.thingtype == 4) {
            dataList.clear();
            rankingList.clear();
            gDguigeBeans.clear();
            meiripage = 1;
            dataList.clear();
            showshangxindata();
        }

        if (messageEvent.thingtype == 10) {
            ((String) SPUtil.get("isfirst", "")).equals("1");
        }
        if (messageEvent.thingtype == 22) {
            String token = (String) SPUtil.get("token", "");
            // Home data request with 30 s timeouts and a 500 ms retry delay.
            EasyHttp.get("/api/v6/index/index")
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

                        }

                        @Override
                        public void onSuccess(String s) {
                            // Any exception during parsing or binding is swallowed. The screen
                            // then keeps whatever had been bound up to that point.
                            try {
                                // Stored in the field, so later code works from the latest
                                // response.
                                firstpageBean = FastJsonUtils.jsonToObject(s, FirstpageBean.class);

                                List<FirstpageBean.DataBean.MsgBean> msg = firstpageBean.getData().getMsg();
                                // The tip bar is shown only when if_show_msg trims to "1" and at
                                // least one message exists.
                                if (firstpageBean.getData().getIf_show_msg().trim().equals("1") && msg.size() > 0) {
                                    firstToptipRound.setVisibility(View.VISIBLE);
                                    // A TextView marquee only scrolls when it is single-line and
                                    // focused. That is why the single-line setting and focus are
                                    // set along with MARQUEE. A repeat limit of Integer.MAX_VALUE
                                    // keeps it scrolling.
                                    marqueView.setMarqueeRepeatLimit(Integer.MAX_VALUE);
                                    marqueView.setFocusable(true);
                                    marqueView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                                    marqueView.setSingleLine();
                                    marqueView.setFocusableInTouchMode(true);
                                    marqueView.setHorizontallyScrolling(true);
                                    // Each message is followed by four spaces. For example, "A"
                                    // and "B" become "A    B    ". The final buffer is also what
                                    // the tap passes on as content.
                                    final StringBuffer stringBuffer = new StringBuffer();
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

                                            // A non-empty token counts as logged in. Otherwise the
                                            // token is stored as empty and the login screen opens.
                                            if (((String) SPUtil.get("token", "")).length() > 0) {
                                                MyRouter.getInstance().withString("content", stringBuffer.toString())
                                                        .navigation(getContext(), MesDetailActivity.class, false);
                                            } else {
                                                // The token is stored as empty before the login
                                                // screen opens.
                                                SPUtil.put("token", "");
                                                MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                                            }
                                        }
                                    });
                                } else {
                                    firstToptipRound.setVisibility(View.GONE);
                                }
                                //结束动画播放，已有的将有渐变效果显示真实视图
                                broccoli.removeAllPlaceholders();

                                // Sections below are bound only when the response code is 1.
                                if (firstpageBean.getCode() == 1) {

                                    // The three-image row is shown only when all three thumbs are
                                    // non-empty. If any one is empty, the whole row is hidden.
                                    if (firstpageBean.getData().getAdv2().getThumb1().length() > 0 && firstpageBean.getData().getAdv2().getThumb2().length() > 0 && firstpageBean.getData().getAdv2().getThumb3().length() > 0) {
                                        hangyeLin.setVisibility(View.VISIBLE);
                                        Glide.with(getContext()).load(firstpageBean.getData().getAdv2().getThumb1().trim()).into(hangyeImg1);
                                        Glide.with(getContext()).load(firstpageBean.getData().getAdv2().getThumb2().trim()).into(hangyeImg2);
                                        Glide.with(getContext()).load(firstpageBean.getData().getAdv2().getThumb3().trim()).into(hangyeImg3);

                                        // Captured so these listeners keep the response they were
                                        // built with. The firstpageBean field is overwritten by
                                        // every later load.
                                        FirstpageBean finalFirstpageBean = firstpageBean;
                                        hangyeImg1.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                if (MainModel.isFastClick()) {
                                                    return;
                                                }
                                                if (finalFirstpageBean.getData().getAdv2().getLink1().trim().length() > 0) {
                                                    String token = (String) SPUtil.get("token", "");

                                                    MyRouter.getInstance().withString("token", (String) SPUtil.get("token", "")).withString("link", finalFirstpageBean.getData().getAdv2().getLink1().trim())
                                                            .navigation(getContext(), HangyeActivity.class, false);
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

                                                MyRouter.getInstance().navigation(getContext(), OpenvipActivity.class, false);
                                            }
                                        });
                                        hangyeImg3.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                if (MainModel.isFastClick()) {
                                                    return;
                                                }
                                                String token = (String) SPUtil.get("token", "");


                                                MyRouter.getInstance().withString("token", (String) SPUtil.get("token", "")).withString("link", finalFirstpageBean.getData().getAdv2().getLink3().trim())
                                                        .navigation(getContext(), HangyeActivity.class, false);
                                            }
                                        });


                                    } else {
                                        hangyeLin.setVisibility(View.GONE);


                                    }
                                    String token = (String) SPUtil.get("token", "");
                                    String uid = (String) SPUtil.get("uid", "");

                                    firstXianshi.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (MainModel.isFastClick()) {
                                                return;
                                            }
                                            MyRouter.getInstance().navigation(mContext, MiaoshalistActivity.class, false);
                                        }
                                    });
                                    rankingList.clear();
                                    dataList.clear();

                                    // A new adapter is built on every load. It is bound to
                                    // firstXianshiBeans, which this method only reads.
                                    firstxianshiAdapter = new FirstxianshiAdapter(firstXianshiBeans);
                                    // One span with horizontal orientation lays the items out as a
                                    // single scrolling row.
                                    GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 1);
                                    gridLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

                                    xianshiRecy.setLayoutManager(gridLayoutManager);
                                    xianshiRecy.setAdapter(firstxianshiAdapter);
                                    firstxianshiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                            if (MainModel.isFastClick()) {
                                                return;
                                            }
                                            // Only an item whose now_hour is "on" opens its goods
                                            // detail. Any other value opens the flash-sale list.
                                            if (firstXianshiBeans.get(position).getNow_hour().equals("on")) {
                                                MyRouter.getInstance()
                                                        .withInt("goodsid", firstXianshiBeans.get(position).getGoodsid())
                                                        .withInt("optionid", firstXianshiBeans.get(position).getOptionid())
                                                        .navigation(mContext, GoodsDetailActivity.class, false);
                                            } else {
                                                MyRouter.getInstance().navigation(mContext, MiaoshalistActivity.class, false);
                                            }

                                        }
                                    });
                                    firstxianshiAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                        @Override
                                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                            switch (view.getId()) {
                                                // Only the zhuangtai child view is handled. Taps on
                                                // other children do nothing.
                                                case R.id.zhuangtai:
                                                    if (((String) SPUtil.get("token", "")).length() > 0) {
                                                        // Adds one unit of the tapped goods and option to
                                                        // the cart, with comfrom fixed at "1".
                                                        EasyHttp.post("/api/v11/cart/add")
                                                                .baseUrl("https://api.shop.example/")
                                                                .headers("token", (String) SPUtil.get("token", ""))
                                                                .params("id", firstXianshiBeans.get(position).getGoodsid() + "")
                                                                .params("total", "1")
                                                                .params("optionid", firstXianshiBeans.get(position).getOptionid() + "")
                                                                .params("comfrom", "1")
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
                                                                        // A request error shows the log-in prompt when no token is stored,
                                                                        // otherwise the error message.
                                                                        Toast.makeText(mContext, ((String) SPUtil.get("token", "")).isEmpty() ? "请登录后操作" : e.getMessage(), Toast.LENGTH_SHORT).show();
                                                                    }

                                                                    @Override
                                                                    public void onSuccess(String s) {
                                                                        try {
                                                                            JoincarBean bean = FastJsonUtils.jsonToObject(s, JoincarBean.class);

                                                                            // On code 1, the cart event is posted first. Then
                                                                            // the item thumb is animated for 800 ms from the
                                                                            // tapped view to the fourth tab, inside main_rela.
                                                                            if (bean.getCode() == 1) {
                                                                                EventBus.getDefault().post(new MessageEvent(2, "joincar"));
                                                                                module = new BezierShopCarModule((ViewGroup) getActivity().findViewById(R.id.main_rela),
                                                                                        view, getActivity().findViewById(R.id.tab_rb_fourth));
                                                                                module.bezierCurveAnimation(mContext,
                                                                                        800,
                                                                                        firstXianshiBeans.get(position).getThumb(),
                                                                                        view.getWidth(),
                                                                                        view.getHeight()
                                                                                );
                                                                            } else {
                                                                                // For any other code, the server message is shown as
                                                                                // is.
                                                                                Toast.makeText(mContext, bean.getMsg(), Toast.LENGTH_SHORT).show();
                                                                            }
                                                                        } catch (Exception ex) {

                                                                        }


                                                                    }
                                                                });
                                                    } else {
                                                        SPUtil.put("token", "");
                                                        MyRouter.getInstance().navigation(mContext, LoginActivity.class, true);

                                                    }

                                                    break;
                                            }


                                        }
                                    });

                                    // Replaced, not appended, so repeated loads do not duplicate
                                    // categories.
                                    firstkapianBean.clear();

                                    firstkapianBean.addAll(firstpageBean.getData().getCat());
                                    // With exactly 10 categories, the indicator is set to 130 x 10
                                    // in raw pixels. The refresh path sizes it in dp
                                    // instead.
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

                                        // Every service string gets the same second argument, 1.
                                        firstlvBeans.add(new FirstlvBean(servs.get(i), 1));

                                    }
                                    firstlvadapter.notifyDataSetChanged();
                                    // The newcomer section is used only when both its goods list
                                    // and its coupon list are non-empty. Otherwise the ad banner
                                    // takes its place.
                                    if (firstpageBean.getData().getNew_try1().getNewer_try().getGoods().size() > 0 && firstpageBean.getData().getNew_try1().getCoupon().getList().size() > 0) {
                                        if (firstpageBean.getData().getNew_try1().getBg_img().length() > 0) {
                                            Glide.with(getContext()).load(firstpageBean.getData().getNew_try1().getBg_img()).into(couponBgimg);
                                        }
                                        firstBgImg.setBackgroundColor(Color.parseColor("#37860B"));
                                        xinrenTitle.setText(firstpageBean.getData().getNew_try1().getNewer_try().getTitle());
                                        xinrenSubtitle.setText(firstpageBean.getData().getNew_try1().getNewer_try().getHeader_title());


                                        xinrencouponTitle.setText(firstpageBean.getData().getNew_try1().getCoupon().getTitle1());
                                        xinrencouponSubtitle.setText(firstpageBean.getData().getNew_try1().getCoupon().getTitle2());

                                        // Is_get "n" offers a claim and "y" offers use. Any other
                                        // value leaves the previous label.
                                        if (firstpageBean.getData().getNew_try1().getCoupon().getIs_get().equals("n")) {
                                            lingquTv.setText("一键领取");
                                        } else if (firstpageBean.getData().getNew_try1().getCoupon().getIs_get().equals("y")) {
                                            lingquTv.setText("立即使用");
                                        }

                                        // Together with the scaleX animator below, with the same
                                        // 1.0 to 1.1 to 1.0 values and 1400 ms, this gives an even
                                        // pulse. A repeat count of -1 repeats it without end.
                                        ObjectAnimator animator = ObjectAnimator.ofFloat(lijilingquRela, "scaleY", 1.0f, 1.1f, 1.0f);
                                        animator.setDuration(1400);
                                        animator.setRepeatCount(ObjectAnimator.INFINITE);
                                        animator.start();


                                        ObjectAnimator animator2 = ObjectAnimator.ofFloat(lijilingquRela, "scaleX", 1.0f, 1.1f, 1.0f);
                                        animator2.setDuration(1400);
                                        animator2.setRepeatCount(ObjectAnimator.INFINITE);
                                        animator2.start();


                                        xinrengoodslist.clear();
                                        xinrengoodslist.addAll(firstpageBean.getData().getNew_try1().getNewer_try().getGoods());
                                        xinrengoodsAdapter.notifyDataSetChanged();
                                        // The adapter gets the item count separately from the list
                                        // it holds.
                                        xinrengoodsAdapter.setSize(xinrengoodslist.size());

                                        xinrencouponlist.clear();
                                        xinrencouponlist.addAll(firstpageBean.getData().getNew_try1().getCoupon().getList());
                                        xInrencouponAdapter.notifyDataSetChanged();
                                        xInrencouponAdapter.setIsget(firstpageBean.getData().getNew_try1().getCoupon().getIs_get());
                                        // The banner and the newcomer section are never visible at
                                        // the same time.
                                        shouyeBanner.setVisibility(View.GONE);
                                        xinrenchangxianRela.setVisibility(View.VISIBLE);

                                    } else {


                                        xinrenchangxianRela.setVisibility(View.GONE);
                                        firstBgImg.setBackgroundResource(R.drawable.firstjianbian);


                                        List<String> bannerUrls = new ArrayList<>();
                                        List<FirstpageBean.DataBean.AdvBean> adv = firstpageBean.getData().getAdv();
                                        for (int a = 0; a < adv.size(); a++) {


                                            bannerUrls.add(adv.get(a).getThumb());


                                        }
                                        // The loader must be set before images are given and start
                                        // is called.
                                        shouyeBanner.setImageLoader(new GlideImageLoader());
                                        shouyeBanner.setImages(bannerUrls);
                                        shouyeBanner.setDelayTime(2000);
                                        shouyeBanner.isAutoPlay(true);


                                        int statusBarHeight = AppUtils.getStatusBarHeight();
                                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) firstBgImg.getLayoutParams();
                                        // The background is pushed below the status bar plus a 44
                                        // dp bar.
                                        layoutParams.setMargins(0, statusBarHeight + ScreenUtil.dip2px(getContext(), 44), 0, 0);
                                        firstBgImg.setLayoutParams(layoutParams);
                                        shouyeBanner.start();
                                        shouyeBanner.setVisibility(View.VISIBLE);
                                    }
                                    // flag becomes 1 once home data has been applied, just before
                                    // offsetChangedListener is attached.
                                    flag = 1;
                                    appBar.addOnOffsetChangedListener(offsetChangedListener);


                                    if (firstpageBean.getData().getMarketing().size() > 0) {
                                        zhongkaLin.setVisibility(View.VISIBLE);
                                        zuotitle.setText(firstpageBean.getData().getMarketing().get(0).getTitle());
                                        // Color.parseColor throws on a malformed or empty color
                                        // string. The catch at the end of onSuccess then ends this
                                        // callback, and every section bound after this point keeps
                                        // its old state.
                                        zuotitle.setTextColor(Color.parseColor(firstpageBean.getData().getMarketing().get(0).getTitle_color()));

                                        zuosubtitle.setText(firstpageBean.getData().getMarketing().get(0).getImg1_title());
                                        zuosubtitle.setTextColor(Color.parseColor(firstpageBean.getData().getMarketing().get(0).getSub_title_color()));
                                        zuosubtitle2.setText(firstpageBean.getData().getMarketing().get(0).getImg2_title());
                                        zuosubtitle2.setTextColor(Color.parseColor(firstpageBean.getData().getMarketing().get(0).getSub_title_color()));

                                        Glide.with(getContext()).load(firstpageBean.getData().getMarketing().get(0).getTitle_tag()).into(zuotipimg);

                                        // Every image in img1 shares the single link img1_link2.
                                        List<String> img1 = firstpageBean.getData().getMarketing().get(0).getImg1();
                                        List<ArticleListBean> articleListBeans = new ArrayList<>();
                                        for (int i = 0; i < img1.size(); i++) {
                                            articleListBeans.add(new ArticleListBean(img1.get(i), firstpageBean.getData().getMarketing().get(0).getImg1_link2()));


                                        }


                                        zuotu1.setArticleList(articleListBeans);
                                        zuotu1.setOnMyClickListener(new RelativeSwitcherView.OnMyClickListener() {
                                            @Override
                                            public void clickWhich(ArticleListBean articleListBean) {
                                                // Entries with a blank link ignore taps. Otherwise a
                                                // logged-in user opens the link and anyone else goes
                                                // to login.
                                                if (articleListBean.getLink().trim().length() > 0) {
                                                    String token = (String) SPUtil.get("token", "");
                                                    if (token.length() > 0) {


                                                        MyRouter.getInstance().withString("token", token).withString("link", articleListBean.getLink().trim())
                                                                .navigation(getContext(), HangyeActivity.class, false);


                                                    } else {
                                                        SPUtil.put("token", "");
                                                        MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);

                                                    }
                                                }
                                            }
                                        });


                                        List<String> img2 = firstpageBean.getData().getMarketing().get(0).getImg2();
                                        List<ArticleListBean> articleListBeans1 = new ArrayList<>();
                                        for (int i = 0; i < img2.size(); i++) {
                                            articleListBeans1.add(new ArticleListBean(img2.get(i), firstpageBean.getData().getMarketing().get(0).getImg2_link2()));


                                        }


                                        zuotu2.setArticleList(articleListBeans1);
                                        zuotu2.setOnMyClickListener(new RelativeSwitcherView.OnMyClickListener() {
                                            @Override
                                            public void clickWhich(ArticleListBean articleListBean) {
                                                if (articleListBean.getLink().trim().length() > 0) {
                                                    String token = (String) SPUtil.get("token", "");

                                                    if (token.length() > 0) {


                                                        MyRouter.getInstance().withString("token", token).withString("link", articleListBean.getLink().trim())
                                                                .navigation(getContext(), HangyeActivity.class, false);

                                                    } else {
                                                        SPUtil.put("token", "");
                                                        MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);

                                                    }


                                                }
                                            }
                                        });


                                        // Marketing entry 0 feeds the left card and entry 1 feeds
                                        // the right card. A list with one entry throws here, and
                                        // the catch below ends the callback.
                                        youtitle.setText(firstpageBean.getData().getMarketing().get(1).getTitle());
                                        youtitle.setTextColor(Color.parseColor(firstpageBean.getData().getMarketing().get(1).getTitle_color()));

                                        yousubtitle.setText(firstpageBean.getData().getMarketing().get(1).getImg1_title());
                                        yousubtitle.setTextColor(Color.parseColor(firstpageBean.getData().getMarketing().get(1).getSub_title_color()));

                                        yousubtitle2.setText(firstpageBean.getData().getMarketing().get(1).getImg2_title());
                                        yousubtitle2.setTextColor(Color.parseColor(firstpageBean.getData().getMarketing().get(1).getSub_title_color()));


                                        Glide.with(getContext()).load(firstpageBean.getData().getMarketing().get(1).getTitle_tag()).into(youtipimg);


                                        List<String> img11 = firstpageBean.getData().getMarketing().get(1).getImg1();
                                        List<ArticleListBean> articleListBeanu1 = new ArrayList<>();
                                        for (int i = 0; i < img11.size(); i++) {
                                            articleListBeanu1.add(new ArticleListBean(img11.get(i), firstpageBean.getData().getMarketing().get(1).getImg1_link2()));


                                        }


                                        youtu1.setArticleList(articleListBeanu1);
                                        youtu1.setOnMyClickListener(new RelativeSwitcherView.OnMyClickListener() {
                                            @Override
                                            public void clickWhich(ArticleListBean articleListBean) {
                                                if (articleListBean.getLink().trim().length() > 0) {
                                                    String token = (String) SPUtil.get("token", "");
                                                    if (token.length() > 0) {


                                                        MyRouter.getInstance().withString("token", token).withString("link", articleListBean.getLink().trim())
                                                                .navigation(getContext(), HangyeActivity.class, false);


                                                    } else {
                                                        SPUtil.put("token", "");
                                                        MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);

                                                    }
                                                }
                                            }
                                        });


                                        List<String> img21 = firstpageBean.getData().getMarketing().get(1).getImg2();
                                        List<ArticleListBean> articleListBeanu2 = new ArrayList<>();
                                        for (int i = 0; i < img21.size(); i++) {
                                            articleListBeanu2.add(new ArticleListBean(img21.get(i), firstpageBean.getData().getMarketing().get(1).getImg2_link2()));


                                        }


                                        youtu2.setArticleList(articleListBeanu2);
                                        youtu2.setOnMyClickListener(new RelativeSwitcherView.OnMyClickListener() {
                                            @Override
                                            public void clickWhich(ArticleListBean articleListBean) {
                                                if (articleListBean.getLink().trim().length() > 0) {
                                                    String token = (String) SPUtil.get("token", "");

                                                    if (token.length() > 0) {


                                                        MyRouter.getInstance().withString("token", token).withString("link", articleListBean.getLink().trim())
                                                                .navigation(getContext(), HangyeActivity.class, false);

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
                                    // The middle image is shown only when adv1 has a non-blank
                                    // thumb.
                                    if (firstpageBean.getData().getAdv1().getThumb().trim().length() > 0) {
                                        zhongtu.setVisibility(View.VISIBLE);
                                        Glide.with(getContext()).load(firstpageBean.getData().getAdv1().getThumb().trim()).into(zhongtu);
                                        String linktu = firstpageBean.getData().getAdv1().getLink1().trim();
                                        zhongtu.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // A blank link ignores taps. A link containing
                                                // "goodsid" opens goods detail. Any other link opens
                                                // in HangyeActivity.
                                                if (linktu.length() > 0) {
                                                    String token = (String) SPUtil.get("token", "");


                                                    if (token.length() > 0) {

                                                        if (linktu.contains("goodsid")) {


                                                            // The goods id is the text after the first "=", up to
                                                            // any "&". For example, "goodsid=123&from=1" opens
                                                            // goods 123.
                                                            MyRouter.getInstance().withInt("goodsid", Integer.parseInt(linktu.split("=")[1].split("&")[0])).navigation(mContext, GoodsDetailActivity.class, false);
                                                        } else {
                                                            MyRouter.getInstance().withString("token", token).withString("link", linktu)
                                                                    .navigation(getContext(), HangyeActivity.class, false);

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

                                    long currentTime = System.currentTimeMillis();
                                    // Newcomer popup rule. If isnewer is 1 and respthumb is
                                    // non-empty, the newcomer popup is shown when the stored
                                    // xinrentanid is not this uid. It is also shown when
                                    // xinrentanid is this uid but tanxinren is not "1". Otherwise
                                    // the hour remainder decides between the newcomer popup and
                                    // the regular popups. If isnewer is 1 but respthumb is empty,
                                    // neither popup is shown.
                                    if (firstpageBean.getData().getNewWelfare().getIsnewer() == 1) {
                                        if (firstpageBean.getData().getNewWelfare().getRespthumb().length() > 0) {
                                            String xinrentanid = (String) SPUtil.get("xinrentanid", "");
                                            String tanxinren = (String) SPUtil.get("tanxinren", "");
                                            if (xinrentanid.equals(uid)) {
                                                if (!tanxinren.equals("1")) {
                                                    Log.d("dfghjgfghjhgfgh", "7777777777777777");
                                                    showxinrenyouhuipop(firstpageBean.getData().getNewWelfare().getRespthumb());


                                                } else {
                                                    // Read with a 0L default, so a missing value is
                                                    // measured from time 0. That gives a large day
                                                    // count, but hour is still only the remainder within
                                                    // a day.
                                                    Long oldxinren = (Long) SPUtil.get("oldxinren", 0L);
                                                    // Both times go through stampToDate and back through
                                                    // format before subtracting. Any precision that
                                                    // format drops is also dropped from the difference.
                                                    Date dfs = format.parse(stampToDate(currentTime));

                                                    Date end = format.parse(stampToDate(oldxinren));
                                                    Long between = (dfs.getTime() - end.getTime());//得到两者的毫秒数
                                                    // Whole days are taken out first, so hour is only
                                                    // the remainder within the last day. For example, 26
                                                    // hours apart is between = 93,600,000 ms, which
                                                    // gives day = 1 and hour = 2. So 26 hours counts as
                                                    // 2 for the 6-hour and 3-hour checks below.
                                                    Long day = between / (24 * 60 * 60 * 1000);
                                                    Long hour = (between / (60 * 60 * 1000) - day * 24);

                                                    // The time gate is 6 hours for a logged-in user
                                                    // (non-empty token) and 3 hours otherwise. Exactly
                                                    // one of these two blocks runs, because token is
                                                    // either empty or not.
                                                    if (token.length() > 0) {
                                                        if (hour >= 6) {
                                                            showxinrenyouhuipop(firstpageBean.getData().getNewWelfare().getRespthumb());
                                                        } else {


                                                            showshouyetankuang(firstpageBean.getData().getPopups());


                                                        }
                                                    }
                                                    if (token.length() == 0) {

                                                        if (hour >= 3) {
                                                            showxinrenyouhuipop(firstpageBean.getData().getNewWelfare().getRespthumb());
                                                        } else {
                                                            showshouyetankuang(firstpageBean.getData().getPopups());
                                                        }


                                                    }

                                                }


                                            } else {
                                                showxinrenyouhuipop(firstpageBean.getData().getNewWelfare().getRespthumb());
                                            }
                                        }


                                    } else {
                                        // Users who are not newcomers always get the regular
                                        // popups.
                                        showshouyetankuang(firstpageBean.getData().getPopups());


                                    }


                                }

                            } catch (Exception e) {

                            }


                        }
                    });
        }
    }

    /**
     * Fetches the index data asynchronously. The token comes from SPUtil and defaults to an empty
     * string. Each timeout is 30 * 1000 = 30000 ms.
     */
    private void showqitadata() {
        EasyHttp.get("/api/v6/index/index")
                .baseUrl("https://api.mall.example/")
                .headers("token", (String) SPUtil.get("token",""))
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String strbean) {
                        try {
                            // Any exception from here on, such as unparsable JSON or a null nested
                            // field, is caught and dropped, so the views keep their previous
                            // state.
                            firstpageBean = FastJsonUtils.jsonToObject(strbean, FirstpageBean.class);
                            // Placeholders are removed before the code check, so they go away even
                            // when code is not 1.
                            broccoli.removeAllPlaceholders();
                            // When code is not 1, neither branch runs and both banner and section
                            // keep their current visibility.
                            if(firstpageBean.getCode() == 1) {
                                // The section needs at least one goods entry and at least one
                                // coupon entry. If either list is empty, the banner and the
                                // gradient background are shown instead.
                                if(firstpageBean.getData().getNew_try1().getNewer_try().getGoods().size() > 0 && firstpageBean.getData().getNew_try1().getCoupon().getList().size() > 0) {
                                    // An empty background URL skips the Glide load and leaves
                                    // couponBgimg unchanged.
                                    if(firstpageBean.getData().getNew_try1().getBg_img().length() > 0) {
                                        Glide.with(getContext()).load(firstpageBean.getData().getNew_try1().getBg_img()).into(couponBgimg);
                                    }
                                    firstBgImg.setBackgroundColor(Color.parseColor("#37860B"));
                                    xinrenTitle.setText(firstpageBean.getData().getNew_try1().getNewer_try().getTitle());
                                    xinrenSubtitle.setText(firstpageBean.getData().getNew_try1().getNewer_try().getHeader_title());
                                    xinrencouponTitle.setText(firstpageBean.getData().getNew_try1().getCoupon().getTitle1());
                                    xinrencouponSubtitle.setText(firstpageBean.getData().getNew_try1().getCoupon().getTitle2());
                                    // An is_get value other than "n" or "y" leaves lingquTv's text
                                    // as it was.
                                    if(firstpageBean.getData().getNew_try1().getCoupon().getIs_get().equals("n")) {
                                        lingquTv.setText("一键领取");
                                    } else if(firstpageBean.getData().getNew_try1().getCoupon().getIs_get().equals("y")) {
                                        lingquTv.setText("立即使用");
                                    }
                                    // X and Y use the same 1.0 to 1.1 to 1.0 values and the same
                                    // 1400 ms, so the view pulses evenly. Each successful response
                                    // starts another infinite pair on the same view.
                                    ObjectAnimator animatorfangdayi = ObjectAnimator.ofFloat(lijilingquRela, "scaleY", 1.0f, 1.1f, 1.0f);
                                    animatorfangdayi.setDuration(1400);
                                    animatorfangdayi.setRepeatCount(ObjectAnimator.INFINITE);
                                    animatorfangdayi.start();
                                    ObjectAnimator animatorfangdaer = ObjectAnimator.ofFloat(lijilingquRela, "scaleX", 1.0f, 1.1f, 1.0f);
                                    animatorfangdaer.setDuration(1400);
                                    animatorfangdaer.setRepeatCount(ObjectAnimator.INFINITE);
                                    animatorfangdaer.start();
                                    // Both lists are refilled in place, so the fields keep the
                                    // same list objects.
                                    xinrengoodslist.clear();
                                    xinrengoodslist.addAll(firstpageBean.getData().getNew_try1().getNewer_try().getGoods());
                                    xinrengoodsAdapter.notifyDataSetChanged();
                                    xinrengoodsAdapter.setSize(xinrengoodslist.size());

                                    xinrencouponlist.clear();
                                    xinrencouponlist.addAll(firstpageBean.getData().getNew_try1().getCoupon().getList());
                                    xInrencouponAdapter.notifyDataSetChanged();
                                    xInrencouponAdapter.setIsget(firstpageBean.getData().getNew_try1().getCoupon().getIs_get());
                                    // The banner and the section are always shown one at a time.
                                    shouyeBanner.setVisibility(View.GONE);
                                    xinrenchangxianRela.setVisibility(View.VISIBLE);
                                } else {
                                    shouyeBanner.setVisibility(View.VISIBLE);
                                    xinrenchangxianRela.setVisibility(View.GONE);
                                    firstBgImg.setBackgroundResource(R.drawable.firstjianbian);
                                }
                            }
                        } catch (Exception ex) {
                        }
                    }
                    // On failure nothing changes and the placeholders stay.
                    @Override
                    public void onError(ApiException e) {
                    }
                });
    }

    /**
     * Reads the cached JSON before the request starts, so both callbacks can fall back to it. Both
     * callbacks run the same parse-and-build steps on whichever JSON they use.
     */
    private void showkinddata() {
        //获取缓存数据
        String firstkinddata=(String) SPUtil.get("firstkinddata","");
        GetRequest getRequest = EasyHttp.get("/api/v10/goods/goodsGroup");
        getRequest.baseUrl("https://api.mall.example/");
        getRequest.headers("token",(String)SPUtil.get("token",""));
        // All three timeouts are 30 * 1000 = 30000 ms, i.e. 30 seconds each.
        getRequest.writeTimeOut(30 * 1000)//写入超时时间
                .readTimeOut(30 * 1000)//读取超时时间
                .connectTimeout(30 * 1000)//连接超时时间
                .syncRequest(false)//是否同步请求
                .accessToken(true)//启用accessToken
                .retryDelay(500)//重试延时
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // The "pageclick" event with code 100 is posted before any parsing, so
                        // listeners hear it whether or not the cache can be read.
                        EventBus.getDefault().post(new MessageEvent(100,"pageclick"));
                        //获取缓存数据
                        if (firstkinddata!=null){
                            try {
                                firstGoodskindBean=FastJsonUtils.jsonToObject(firstkinddata,FirstGoodskindBean.class);
                                // Only a code of 1 counts as usable data; any other code leaves
                                // the tabs untouched.
                                if (firstGoodskindBean.getCode()==1){
                                    List<FirstGoodskindBean.DataBean> list=firstGoodskindBean.getData();
                                    //遍历添加一级菜单
                                    for (int i=0;i<list.size();i++){
                                        // With flagmeiri 1 no entry is marked; otherwise the first
                                        // entry is built with 1 and the rest with 0.
                                        if (flagmeiri==1){
                                            firstkindyiBeans.add(new FirstGoodskindziBean(0,list.get(i).getId(),list.get(i).getName(),list.get(i).getSub_name()));
                                        }else {
                                            if (i==0){
                                                firstkindyiBeans.add(new FirstGoodskindziBean(1,list.get(0).getId(),list.get(0).getName(),list.get(0).getSub_name()));
                                            }else {
                                                firstkindyiBeans.add(new FirstGoodskindziBean(0,list.get(i).getId(),list.get(i).getName(),list.get(i).getSub_name()));
                                            }
                                        }
                                    }
                                    // The pager and tabs are wired only on the first successful
                                    // load. Later loads post event 12 instead of rebuilding the
                                    // adapter.
                                    if (mAdapter==null){
                                        //创建fragment
                                        frags.clear();
                                        for (int i = 0; i < firstkindyiBeans.size(); i++) {
                                            frags.add(FirstvpFragment.newInstance(flagmeiri+" "+""+i));
                                        }
                                        //vp绑定
                                        mAdapter = new EventVpAdapter(getChildFragmentManager(), firstkindyiBeans);
                                        firstviewPage.setAdapter(mAdapter);
                                        // setupWithViewPager creates one tab per adapter page, so
                                        // it must run before the loop below. Otherwise getTabAt
                                        // would have no tabs to return.
                                        fenleiyiRecy.setupWithViewPager(firstviewPage);
                                        //tablayout_recy 设置收一级菜单
                                        for (int i = 0; i < mAdapter.getCount(); i++) {
                                            TabLayout.Tab tab = fenleiyiRecy.getTabAt(i);
                                            tab.setCustomView(R.layout.firstkindone_item);
                                            TextView firstkind_tvup=tab.getCustomView().findViewById(R.id.firstkind_tvup);
                                            firstkind_tvup.setText(firstkindyiBeans.get(i).getName());
                                            RoundTextView firstkind_tvdown=tab.getCustomView().findViewById(R.id.firstkind_tvdown);
                                            firstkind_tvdown.setText(firstkindyiBeans.get(i).getSub_name());
                                            // Tab 0 gets the selected colours by hand because the
                                            // pager starts on page 0 and the listener below is not
                                            // attached yet. These colours must match those set in
                                            // onTabSelected and onTabUnselected.
                                            if (i == 0) {
                                                tab.getCustomView().findViewById(R.id.firsrkindone_lin).setSelected(true);
                                                firstkind_tvup.setTextColor(Color.parseColor("#37860B"));//上面的字
                                                firstkind_tvdown.getDelegate().setBackgroundColor(Color.parseColor("#37860B"));//下面的背景
                                                firstkind_tvdown.setTextColor(Color.parseColor("#FDFCFC"));//下面的字
                                            }else {
                                                tab.getCustomView().findViewById(R.id.firsrkindone_lin).setSelected(false);
                                                firstkind_tvup.setTextColor(Color.parseColor("#333333"));//上面的字
                                                firstkind_tvdown.getDelegate().setBackgroundColor(Color.parseColor("#FBFBFA"));//下面的背景
                                                firstkind_tvdown.setTextColor(Color.parseColor("#999999"));//下面的字
                                            }
                                        }
                                        //设置tablayout点击
                                        fenleiyiRecy.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                                            @Override
                                            public void onTabSelected(TabLayout.Tab tab) {
                                                tab.getCustomView().findViewById(R.id.firsrkindone_lin).setSelected(true);
                                                firstviewPage.setCurrentItem(tab.getPosition());
                                                TextView firstkind_tvup=tab.getCustomView().findViewById(R.id.firstkind_tvup);
                                                RoundTextView firstkind_tvdown=tab.getCustomView().findViewById(R.id.firstkind_tvdown);
                                                firstkind_tvup.setTextColor(Color.parseColor("#37860B"));//上面的字
                                                firstkind_tvdown.getDelegate().setBackgroundColor(Color.parseColor("#37860B"));//下面的背景
                                                firstkind_tvdown.setTextColor(Color.parseColor("#FDFCFC"));//下面的字
                                            }

                                            @Override
                                            public void onTabUnselected(TabLayout.Tab tab) {
                                                tab.getCustomView().findViewById(R.id.firsrkindone_lin).setSelected(false);
                                                TextView firstkind_tvup=tab.getCustomView().findViewById(R.id.firstkind_tvup);
                                                RoundTextView firstkind_tvdown=tab.getCustomView().findViewById(R.id.firstkind_tvdown);
                                                firstkind_tvup.setTextColor(Color.parseColor("#333333"));//上面的字
                                                firstkind_tvdown.getDelegate().setBackgroundColor(Color.parseColor("#FBFBFA"));//下面的背景
                                                firstkind_tvdown.setTextColor(Color.parseColor("#999999"));//下面的字
                                            }

                                            @Override
                                            public void onTabReselected(TabLayout.Tab tab) {

                                            }
                                        });
                                        //设置vp滑动
                                        firstviewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                            @Override
                                            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                                            }
                                            @Override
                                            public void onPageSelected(int position) {
                                            }
                                            @Override
                                            public void onPageScrollStateChanged(int state) {
                                            }
                                        });
                                    }else{
                                        // Event 12 carries "flagmeiri positions" so the page can
                                        // reload. For example, flagmeiri 0 on page 2 sends "0 2".
                                        EventBus.getDefault().post(new MessageEvent(12,flagmeiri+" "+positions));
                                    }
                                    if (flagmeiri!=1){
                                        // Index 0 exists only if the data list was not empty. With
                                        // an empty list this throws, and the catch below ends the
                                        // cache path.
                                        kindid=firstkindyiBeans.get(0).getId();
                                    }
                                }
                            }catch (Exception e1){
                            }
                        }
                    }
                    @Override
                    public void onSuccess(String response) {
                        // As in onError, the code 100 event goes out first on every response.
                        EventBus.getDefault().post(new MessageEvent(100,"pageclick"));
                        try {
                            firstGoodskindBean=FastJsonUtils.jsonToObject(response,FirstGoodskindBean.class);
                            if (firstGoodskindBean.getCode()==1){
                                //保存缓存
                                SPUtil.put("firstkinddata",response);
                                List<FirstGoodskindBean.DataBean> list=firstGoodskindBean.getData();
                                //遍历添加一级菜单
                                for (int i=0;i<list.size();i++){
                                    if (flagmeiri==1){
                                        firstkindyiBeans.add(new FirstGoodskindziBean(0,list.get(i).getId(),list.get(i).getName(),list.get(i).getSub_name()));
                                    }else {
                                        if (i==0){
                                            firstkindyiBeans.add(new FirstGoodskindziBean(1,list.get(0).getId(),list.get(0).getName(),list.get(0).getSub_name()));
                                        }else {
                                            firstkindyiBeans.add(new FirstGoodskindziBean(0,list.get(i).getId(),list.get(i).getName(),list.get(i).getSub_name()));
                                        }
                                    }
                                }
                                if (mAdapter==null){
                                    Log.d("dsfghujgfdsfgh","1111111111");
                                    //创建fragment
                                    frags.clear();
                                    for (int i = 0; i < firstkindyiBeans.size(); i++) {
                                        frags.add(FirstvpFragment.newInstance(flagmeiri+" "+""+i));
                                    }
                                    //vp绑定
                                    mAdapter = new EventVpAdapter(getActivity().getSupportFragmentManager(), firstkindyiBeans);
                                    firstviewPage.setAdapter(mAdapter);
                                    // The limit equals the number of categories, so every page
                                    // stays alive. For example, 6 categories give a limit of 6.
                                    firstviewPage.setOffscreenPageLimit(frags.size());
                                    fenleiyiRecy.setupWithViewPager(firstviewPage);
                                    //tablayout_recy 设置收一级菜单
                                    for (int i = 0; i < mAdapter.getCount(); i++) {
                                        TabLayout.Tab tab = fenleiyiRecy.getTabAt(i);
                                        tab.setCustomView(R.layout.firstkindone_item);

                                        TextView firstkind_tvup=tab.getCustomView().findViewById(R.id.firstkind_tvup);
                                        firstkind_tvup.setText(firstkindyiBeans.get(i).getName());
                                        RoundTextView firstkind_tvdown=tab.getCustomView().findViewById(R.id.firstkind_tvdown);
                                        firstkind_tvdown.setText(firstkindyiBeans.get(i).getSub_name());
                                        if (i == 0) {
                                            tab.getCustomView().findViewById(R.id.firsrkindone_lin).setSelected(true);
                                            firstkind_tvup.setTextColor(Color.parseColor("#37860B"));//上面的字
                                            firstkind_tvdown.getDelegate().setBackgroundColor(Color.parseColor("#37860B"));//下面的背景
                                            firstkind_tvdown.setTextColor(Color.parseColor("#FDFCFC"));//下面的字
                                        }else {
                                            tab.getCustomView().findViewById(R.id.firsrkindone_lin).setSelected(false);
                                            firstkind_tvup.setTextColor(Color.parseColor("#333333"));//上面的字
                                            firstkind_tvdown.getDelegate().setBackgroundColor(Color.parseColor("#FBFBFA"));//下面的背景
                                            firstkind_tvdown.setTextColor(Color.parseColor("#999999"));//下面的字
                                        }
                                        //设置vp滑动
                                        firstviewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                            @Override
                                            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                                            }

                                            @Override
                                            public void onPageSelected(int position) {

                                                // Records the shown page so a later reload refreshes
                                                // the fragment the user is looking at.
                                                positions=position;
                                            }

                                            @Override
                                            public void onPageScrollStateChanged(int state) {

                                            }
                                        });
                                    }
                                    //设置tablayout点击
                                    fenleiyiRecy.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                                        @Override
                                        public void onTabSelected(TabLayout.Tab tab) {
                                            tab.getCustomView().findViewById(R.id.firsrkindone_lin).setSelected(true);
                                            firstviewPage.setCurrentItem(tab.getPosition());
                                            TextView firstkind_tvup=tab.getCustomView().findViewById(R.id.firstkind_tvup);
                                            RoundTextView firstkind_tvdown=tab.getCustomView().findViewById(R.id.firstkind_tvdown);
                                            firstkind_tvup.setTextColor(Color.parseColor("#37860B"));//上面的字
                                            firstkind_tvdown.getDelegate().setBackgroundColor(Color.parseColor("#37860B"));//下面的背景
                                            firstkind_tvdown.setTextColor(Color.parseColor("#FDFCFC"));//下面的字
                                        }

                                        @Override
                                        public void onTabUnselected(TabLayout.Tab tab) {
                                            tab.getCustomView().findViewById(R.id.firsrkindone_lin).setSelected(false);
                                            TextView firstkind_tvup=tab.getCustomView().findViewById(R.id.firstkind_tvup);
                                            RoundTextView firstkind_tvdown=tab.getCustomView().findViewById(R.id.firstkind_tvdown);
                                            firstkind_tvup.setTextColor(Color.parseColor("#333333"));//上面的字
                                            firstkind_tvdown.getDelegate().setBackgroundColor(Color.parseColor("#FBFBFA"));//下面的背景
                                            firstkind_tvdown.setTextColor(Color.parseColor("#999999"));//下面的字
                                        }

                                        @Override
                                        public void onTabReselected(TabLayout.Tab tab) {

                                        }
                                    });

                                }else {
                                    Log.d("dsfghujgfdsfgh","222222222");
                                    //刷新当前fragment
                                    FirstvpFragment fragment = (FirstvpFragment) firstviewPage.getAdapter().instantiateItem(firstviewPage, positions);
                                    // Makes the current page load its data again instead of
                                    // rebuilding the pager.
                                    fragment.initEventAndData();
                                }
                                if (flagmeiri!=1){
                                    kindid=firstkindyiBeans.get(0).getId();
                                }
                                // Ends the success path, so the cache fallback below runs only
                                // when parsing threw or the code was not 1.
                                return;
                            }
                        }catch (Exception e){
                        }
                        //解析失败或返回码不为1时使用缓存数据
                        if (firstkinddata!=null){
                            try {
                                firstGoodskindBean=FastJsonUtils.jsonToObject(firstkinddata,FirstGoodskindBean.class);
                                // The cached copy was saved only after it parsed with code 1, yet
                                // the code is checked again before it is used.
                                if (firstGoodskindBean.getCode()==1){
                                    List<FirstGoodskindBean.DataBean> list=firstGoodskindBean.getData();
                                    //遍历添加一级菜单
                                    for (int i=0;i<list.size();i++){
                                        if (flagmeiri==1){
                                            firstkindyiBeans.add(new FirstGoodskindziBean(0,list.get(i).getId(),list.get(i).getName(),list.get(i).getSub_name()));
                                        }else {
                                            if (i==0){
                                                firstkindyiBeans.add(new FirstGoodskindziBean(1,list.get(0).getId(),list.get(0).getName(),list.get(0).getSub_name()));
                                            }else {
                                                firstkindyiBeans.add(new FirstGoodskindziBean(0,list.get(i).getId(),list.get(i).getName(),list.get(i).getSub_name()));
                                            }
                                        }
                                    }
                                    // Same one-time wiring as in onError, using the child fragment
                                    // manager and no offscreen limit.
                                    if (mAdapter==null){
                                        //创建fragment
                                        frags.clear();
                                        for (int i = 0; i < firstkindyiBeans.size(); i++) {
                                            frags.add(FirstvpFragment.newInstance(flagmeiri+" "+""+i));
                                        }
                                        //vp绑定
                                        mAdapter = new EventVpAdapter(getChildFragmentManager(), firstkindyiBeans);
                                        firstviewPage.setAdapter(mAdapter);
                                        fenleiyiRecy.setupWithViewPager(firstviewPage);
                                        //tablayout_recy 设置收一级菜单
                                        for (int i = 0; i < mAdapter.getCount(); i++) {
                                            TabLayout.Tab tab = fenleiyiRecy.getTabAt(i);
                                            tab.setCustomView(R.layout.firstkindone_item);
                                            TextView firstkind_tvup=tab.getCustomView().findViewById(R.id.firstkind_tvup);
                                            firstkind_tvup.setText(firstkindyiBeans.get(i).getName());
                                            RoundTextView firstkind_tvdown=tab.getCustomView().findViewById(R.id.firstkind_tvdown);
                                            firstkind_tvdown.setText(firstkindyiBeans.get(i).getSub_name());
                                            if (i == 0) {
                                                tab.getCustomView().findViewById(R.id.firsrkindone_lin).setSelected(true);
                                                firstkind_tvup.setTextColor(Color.parseColor("#37860B"));//上面的字
                                                firstkind_tvdown.getDelegate().setBackgroundColor(Color.parseColor("#37860B"));//下面的背景
                                                firstkind_tvdown.setTextColor(Color.parseColor("#FDFCFC"));//下面的字
                                            }else {
                                                tab.getCustomView().findViewById(R.id.firsrkindone_lin).setSelected(false);
                                                firstkind_tvup.setTextColor(Color.parseColor("#333333"));//上面的字
                                                firstkind_tvdown.getDelegate().setBackgroundColor(Color.parseColor("#FBFBFA"));//下面的背景
                                                firstkind_tvdown.setTextColor(Color.parseColor("#999999"));//下面的字
                                            }
                                        }
                                        //设置tablayout点击
                                        fenleiyiRecy.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                                            @Override
                                            public void onTabSelected(TabLayout.Tab tab) {
                                                tab.getCustomView().findViewById(R.id.firsrkindone_lin).setSelected(true);
                                                firstviewPage.setCurrentItem(tab.getPosition());
                                                TextView firstkind_tvup=tab.getCustomView().findViewById(R.id.firstkind_tvup);
                                                RoundTextView firstkind_tvdown=tab.getCustomView().findViewById(R.id.firstkind_tvdown);
                                                firstkind_tvup.setTextColor(Color.parseColor("#37860B"));//上面的字
                                                firstkind_tvdown.getDelegate().setBackgroundColor(Color.parseColor("#37860B"));//下面的背景
                                                firstkind_tvdown.setTextColor(Color.parseColor("#FDFCFC"));//下面的字
                                            }

                                            @Override
                                            public void onTabUnselected(TabLayout.Tab tab) {
                                                tab.getCustomView().findViewById(R.id.firsrkindone_lin).setSelected(false);
                                                TextView firstkind_tvup=tab.getCustomView().findViewById(R.id.firstkind_tvup);
                                                RoundTextView firstkind_tvdown=tab.getCustomView().findViewById(R.id.firstkind_tvdown);
                                                firstkind_tvup.setTextColor(Color.parseColor("#333333"));//上面的字
                                                firstkind_tvdown.getDelegate().setBackgroundColor(Color.parseColor("#FBFBFA"));//下面的背景
                                                firstkind_tvdown.setTextColor(Color.parseColor("#999999"));//下面的字
                                            }

                                            @Override
                                            public void onTabReselected(TabLayout.Tab tab) {

                                            }
                                        });
                                    }else{
                                        // Same reload event as in onError, keyed by flagmeiri and
                                        // the last recorded page.
                                        EventBus.getDefault().post(new MessageEvent(12,flagmeiri+" "+positions));
                                    }
                                    if (flagmeiri!=1){
                                        kindid=firstkindyiBeans.get(0).getId();
                                    }
                                }
                            }catch (Exception e1){
                            }
                        }
                    }
                });
    }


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
                                tiyanTimer = new CountDownTimer(5000, 1000) {//countDownInterval单位：毫秒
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



    private void showkillgooddata(int time) {


        // 30 * 1000 sets each timeout to 30,000 ms, and retries wait 500 ms.
        EasyHttp.get("/api/v1/hour/hourGoodsList").baseUrl("https://api.shop.example/").headers("token", (String) SPUtil.get("token", "")).
                params("comfrom", "1")
                .params("page", "1")
                .params("hour", "" + time)
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String t) {
                        try {
                            KillgoodsBean killgoodsBean = FastJsonUtils.jsonToObject(t, KillgoodsBean.class);


                            // Clearing before addAll replaces the list rather than adding to it,
                            // so repeated calls do not stack results.
                            firstXianshiBeans.clear();
                            firstXianshiBeans.addAll(killgoodsBean.getData().getList());
                            firstxianshiAdapter.notifyDataSetChanged();


                        } catch (Exception ex) {


                        }
                    }

                    @Override
                    public void onError(ApiException e) {


                    }
                });


    }

    /**
     * Asks the server whether a newer build exists and shows the update dialog when it is
     * required, when no prompt was shown before, or when enough hours have passed.
     */
    private void showgengxin() {
        String versionName;
        try {
            PackageManager pm = getActivity().getPackageManager();
            PackageInfo pi = pm.getPackageInfo(this.getActivity().getPackageName(), 0);
            versionName = pi.versionName;
            // The installed version name is kept under "version" as well as sent as "v".
            SPUtil.put("version", versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // Without a version name, no upgrade check is sent.
            return;
        }

        EasyHttp.post("/api/v1/Index/upgradeAndr1").baseUrl("https://api.shop.example/").
                params("v", versionName).writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000).syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String t) {
                        try {
                            Banben1Bean banben1Bean = FastJsonUtils.jsonToObject(t, Banben1Bean.class);
                            // An empty version string means no prompt and no saved time.
                            if (banben1Bean.getData().getVersion().trim().length() == 0) {

                                return;
                            }

                            // A value of 2 prompts every time and skips the between_time check
                            // below.
                            if (banben1Bean.getData().getMust() == 2) {
                                showgengpop();
                                return;
                            }

                            // The default is cast to long so the stored value is read back as a
                            // long timestamp in milliseconds.
                            long lastsave = (long) SPUtil.get("lastgengxintime", (long) (0));

                            // 0 is the default when showgengpop has never stored a time, so the
                            // first check always prompts.
                            if (lastsave == 0) {
                                showgengpop();
                                return;
                            }
                            long saveTime = System.currentTimeMillis();
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

                            String now = sdf.format(saveTime);
                            String lastone = sdf.format(lastsave);

                            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            // Formatting to "yyyy-MM-dd HH:mm:ss" and parsing back drops the
                            // milliseconds of both times, so diff is a whole number of seconds.
                            Date d1 = df.parse(now);
                            Date d2 = df.parse(lastone);


                            long diff = d1.getTime() - d2.getTime();
                            // hours of the whole gap, so 90,000,000 ms (25 h) counts as 25
                            long hours = diff / (1000 * 60 * 60);


                            if (hours >= banben1Bean.getData().getBetween_time()) {
                                showgengpop();
                            }


                        } catch (Exception ex) {


                        }
                    }

                    @Override
                    public void onError(ApiException e) {

                    }
                });


    }

    private void showgengpop() {


        // The time is saved before the dialog opens, so the between_time wait counts from when the
        // prompt was shown.
        SPUtil.put("lastgengxintime",System.currentTimeMillis());
        XUpdate.newBuild(FirstFragment.this.getContext())
                .updateUrl("https://api.shop.example//api/v1/Index/upgradeAndr2")
                .themeColor(Color.parseColor("#6BB343"))
                .promptButtonTextColor(Color.parseColor("#ffffff"))
                .supportBackgroundUpdate(true)
                .update();

    }

    private void showmessagedata() {


        EasyHttp.get("/api/msg/msgTypeList").baseUrl("https://api.shop.example/").headers("token", (String) SPUtil.get("token", "")).writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String t) {
                        try {


                            TongzhiBean tongzhiBean = FastJsonUtils.jsonToObject(t, TongzhiBean.class);
                            String token = (String) SPUtil.get("token", "");
                            // With no stored token, the three dots are hidden whatever msg_total
                            // says.
                            if (token.length() > 0) {

                                // firstHongdian and hongdian1 are always shown or hidden together;
                                // hongdian is never assigned, so it is skipped while null.
                                if (tongzhiBean.getData().getMsg_total() > 0) {
                                    //有消息

                                    firstHongdian.setVisibility(View.VISIBLE);
                                    if (hongdian != null) hongdian.setVisibility(View.VISIBLE);
                                    hongdian1.setVisibility(View.VISIBLE);

                                } else {
                                    firstHongdian.setVisibility(View.GONE);
                                    if (hongdian != null) hongdian.setVisibility(View.GONE);
                                    hongdian1.setVisibility(View.GONE);

                                }


                            } else {
                                firstHongdian.setVisibility(View.GONE);
                                if (hongdian != null) hongdian.setVisibility(View.GONE);
                                hongdian1.setVisibility(View.GONE);
                            }


                        } catch (Exception ex) {


                        }
                    }

                    @Override
                    public void onError(ApiException e) {

                    }
                });

    }

    private void showindexdata() {


        EasyHttp.get("/api/v1/Index/eachenough").baseUrl("https://api.shop.example/").headers("token", (String) SPUtil.get("token", "")).writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {


                        // showshouyedata runs only when this request fails; the success path does
                        // not call it.
                        showshouyedata();
                    }

                    @Override
                    public void onSuccess(String t) {
                        try {
                            ManlijianBean manlijianBean = FastJsonUtils.jsonToObject(t, ManlijianBean.class);
                            // The five texts are saved under manlijiantxt1 to manlijiantxt5 so
                            // later reads do not need this request.
                            SPUtil.put("manlijiantxt1", manlijianBean.getData().getTxt1());
                            SPUtil.put("manlijiantxt2", manlijianBean.getData().getTxt2());
                            SPUtil.put("manlijiantxt3", manlijianBean.getData().getTxt3());
                            SPUtil.put("manlijiantxt4", manlijianBean.getData().getTxt4());
                            SPUtil.put("manlijiantxt5", manlijianBean.getData().getTxt5());
                        } catch (Exception ex) {

                        }
                    }
                });


    }



    /**
     * Loads the home page. The cached firstpagedata response is drawn first if present, then
     * /api/v6/index/index is requested. On success with code 1 the page is redrawn and the
     * response cached. On error, a non-1 code or a parse exception, the cache is drawn again
     * through a reduced fallback. It also runs again when the flash-sale countdown ends.
     */
    private void showshouyedata() {
        // SPUtil returns Object, so the stored value is cast to String; the default "" is used
        // when nothing was saved.
        String firstpagedata = (String) SPUtil.get("firstpagedata", "");
        if (firstpagedata != null && firstpagedata != "") {
            // Any exception while drawing from the cache is only printed; the network request
            // below still runs.
            try {
                firstpageBean = FastJsonUtils.jsonToObject(firstpagedata, FirstpageBean.class);
                tuantouRela.setVisibility(View.GONE);
                // The group-buy header needs spell_group == 1 and at least one entry. It is hidden
                // first, so any other combination leaves it hidden.
                if (firstpageBean.getData().getSpell().getSet().getSpell_group() == 1 && firstpageBean.getData().getSpell().getList().size() > 0) {
                    tuantouRela.setVisibility(View.VISIBLE);
                    // bannerlist is refilled in place; each entry becomes one page of the
                    // ViewPager below, in list order.
                    bannerlist.clear();
                    bannerlist.addAll(firstpageBean.getData().getSpell().getList());
                    List<View> viewZirong = new ArrayList<>();
                    for (int i = 0; i < bannerlist.size(); i++) {
                        // Inflating with a null root and attachToRoot false leaves the page
                        // unattached so the pager adapter can add it. Layout params from the root
                        // of tgitem are not applied.
                        View viewzhuan = LayoutInflater.from(getContext()).inflate(R.layout.tgitem, null, false);
                        RoundImageView tgimg = viewzhuan.findViewById(R.id.tuan_head);
                        Glide.with(getContext()).load(bannerlist.get(i).getPic()).into(tgimg);
                        TextView tgname = viewzhuan.findViewById(R.id.tuan_name);
                        tgname.setText(bannerlist.get(i).getTitle());
                        TextView tgjieshao = viewzhuan.findViewById(R.id.tuan_jieshao);
                        tgjieshao.setText(bannerlist.get(i).getDescription());
                        LinearLayout lin = viewzhuan.findViewById(R.id.tuangou_lin);
                        lin.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // When MainModel.isFastClick() reports true, the tap is dropped;
                                // every handler in this fragment starts with this check.
                                if (MainModel.isFastClick()) {
                                    return;
                                }
                                String token = (String) SPUtil.get("token", "");
                                if (token.length() > 0) {
                                    // The link carries the stored lat and lng as text. When either
                                    // is absent, SPUtil returns "" and the parameter is sent
                                    // empty.
                                    MyRouter.getInstance().
                                            withString("token", (String) SPUtil.get("token", "")).
                                            withString("link", "https://api.shop.example/group/#/groupSquareList?latitude=" + SPUtil.get("lat", "") + "&longitude=" + SPUtil.get("lng", "")).
                                            navigation(getContext(), HangyeActivity.class, false);
                                } else {
                                    // An empty token is written back before opening LoginActivity,
                                    // so the stored key holds "" rather than staying absent.
                                    SPUtil.put("token", "");
                                    MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                                }

                            }
                        });
                        viewZirong.add(viewzhuan);
                    }
                    // A new adapter with freshly inflated pages replaces any earlier one on each
                    // load.
                    viewpageAdapter viewpageAdapter = new viewpageAdapter(viewZirong);
                    tgbannerView.setAdapter(viewpageAdapter);
                    tgbannerView.setCurrentItem(0);
                    // The indicator is bound after the adapter is set, so it counts the new pages.
                    bottomYuandian.setViewPager(tgbannerView);

                    // Taps on the header outside a page open the same group list as a page tap.
                    tuantouRela.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (MainModel.isFastClick()) {
                                return;
                            }
                            String token = (String) SPUtil.get("token", "");
                            if (token.length() > 0) {
                                MyRouter.getInstance().
                                        withString("token", (String) SPUtil.get("token", "")).
                                        withString("link", "https://api.shop.example/group/#/groupSquareList?latitude=" + SPUtil.get("lat", "") + "&longitude=" + SPUtil.get("lng", "")).
                                        navigation(getContext(), HangyeActivity.class, false);
                            } else {
                                SPUtil.put("token", "");
                                MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                            }
                        }
                    });

                } else {
                    tuantouRela.setVisibility(View.GONE);

                }
                // From the cache, a logged-in user gets the banner and a logged-out user gets the
                // new-user section. The live response instead decides by whether the new-user
                // goods and coupon lists are non-empty.
                String token = (String) SPUtil.get("token", "");
                if (token.length() > 0) {
                    // This path only makes the banner visible; its images and click handling are
                    // set only in the network callbacks.
                    shouyeBanner.setVisibility(View.VISIBLE);
                } else {
                    if (firstpageBean.getData().getNew_try1().getBg_img().length() > 0) {
                        Glide.with(getContext()).load(firstpageBean.getData().getNew_try1().getBg_img()).into(couponBgimg);
                    }
                    // New-user mode uses a solid background colour, while the banner mode uses the
                    // firstjianbian drawable and per-page gradients.
                    firstBgImg.setBackgroundColor(Color.parseColor("#37860B"));
                    xinrenTitle.setText(firstpageBean.getData().getNew_try1().getNewer_try().getTitle());
                    xinrenSubtitle.setText(firstpageBean.getData().getNew_try1().getNewer_try().getHeader_title());
                    xinrencouponTitle.setText(firstpageBean.getData().getNew_try1().getCoupon().getTitle1());
                    xinrencouponSubtitle.setText(firstpageBean.getData().getNew_try1().getCoupon().getTitle2());
                    // is_get "n" and "y" choose between the two button labels. Any other value
                    // leaves the previous label in place.
                    if (firstpageBean.getData().getNew_try1().getCoupon().getIs_get().equals("n")) {
                        lingquTv.setText("一键领取");
                    } else if (firstpageBean.getData().getNew_try1().getCoupon().getIs_get().equals("y")) {
                        lingquTv.setText("立即使用");
                    }
                    // Pulses the claim button by scaling Y along 1 → 1.1 → 1 over 1400 ms. A
                    // repeat count of -1 is ValueAnimator.INFINITE, so it runs until cancelled.
                    ObjectAnimator animator = ObjectAnimator.ofFloat(lijilingquRela, "scaleY", new float[]{1, 1.1f, 1.0f});
                    animator.setDuration(1400);
                    animator.setRepeatCount(ObjectAnimator.INFINITE);
                    animator.start();
                    // The matching X pulse, with the same values and duration, so the button grows
                    // evenly in both directions.
                    ObjectAnimator animator2 = ObjectAnimator.ofFloat(lijilingquRela, "scaleX", new float[]{1, 1.1f, 1.0f});
                    animator2.setDuration(1400);
                    animator2.setRepeatCount(ObjectAnimator.INFINITE);
                    animator2.start();
                    xinrengoodslist.clear();
                    xinrengoodslist.addAll(firstpageBean.getData().getNew_try1().getNewer_try().getGoods());
                    xinrengoodsAdapter.notifyDataSetChanged();
                    // setSize gets the size after the list was refilled, so it matches the rows
                    // just notified.
                    xinrengoodsAdapter.setSize(xinrengoodslist.size());
                    xinrencouponlist.clear();
                    xinrencouponlist.addAll(firstpageBean.getData().getNew_try1().getCoupon().getList());
                    xInrencouponAdapter.notifyDataSetChanged();
                    // The claim state is handed to the coupon adapter after its data change was
                    // notified.
                    xInrencouponAdapter.setIsget(firstpageBean.getData().getNew_try1().getCoupon().getIs_get());


                    shouyeBanner.setVisibility(View.GONE);
                    xinrenchangxianRela.setVisibility(View.VISIBLE);
                }

                yushouRound.setVisibility(View.GONE);
                if (firstpageBean.getData().getPresale().getPresales().getStatus().trim().equals("1") && firstpageBean.getData().getPresale().getList().size() > 0) {
                    yushouRound.setVisibility(View.VISIBLE);
                    yushounameTv.setText(firstpageBean.getData().getPresale().getPresales().getName());
                    yushoutitleTv.setText(firstpageBean.getData().getPresale().getPresales().getTitle());
                    // A zero size with UNSPECIFIED lets the TextView report its natural single-run
                    // width before it has been laid out. getMeasuredWidth below is 0 without this
                    // measure call.
                    int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                    int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                    //计算实际宽度
                    yushounameTv.measure(w, h);    //调用measure()方法就可以得到
                    RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) yurrejuRound.getLayoutParams(); //取控件当前的布局参数
                    // The strip under the presale name is the text width plus 4dp, so it tracks
                    // the name's length. The cast requires yurrejuRound's parent to be a
                    // RelativeLayout.
                    linearParams.width = yushounameTv.getMeasuredWidth() + ScreenUtil.dip2px(getContext(), 4);// 控件的宽强制设
                    linearParams.height = ScreenUtil.dip2px(getContext(), 6.5f);// 控件的高强制设
                    yurrejuRound.setLayoutParams(linearParams);
                    presalelist.clear();
                    presalelist.addAll(firstpageBean.getData().getPresale().getList());
                    yushougoodsAdapter.notifyDataSetChanged();
                }

                List<FirstpageBean.DataBean.MsgBean> msgBeanList = firstpageBean.getData().getMsg();
                // if_show_msg is trimmed before the compare, so " 1" also counts. The strip also
                // needs at least one message.
                if (firstpageBean.getData().getIf_show_msg().trim().equals("1") && msgBeanList.size() > 0) {
                    firstToptipRound.setVisibility(View.VISIBLE);
                    // Integer.MAX_VALUE as the repeat limit keeps the marquee scrolling. TextView
                    // marquee only runs on a single line with TruncateAt.MARQUEE and while the
                    // view is focused or selected, so the focus calls are needed.
                    marqueView.setMarqueeRepeatLimit(Integer.MAX_VALUE);
                    marqueView.setFocusable(true);
                    marqueView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                    marqueView.setSingleLine();
                    marqueView.setFocusableInTouchMode(true);
                    marqueView.setHorizontallyScrolling(true);
                    // Messages are joined with four spaces after each one: "A" and "B" become "A
                    // B    ". The trailing gap spaces the wrap-around of the marquee.
                    StringBuffer stringBuffer = new StringBuffer();
                    for (int i = 0; i < msgBeanList.size(); i++) {
                        stringBuffer.append(msgBeanList.get(i).getContent() + "    ");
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
                                // The detail page receives the whole joined marquee string,
                                // trailing spaces included, not a single message.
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
                // Placeholders are removed after the header, presale and message sections are
                // filled, but before the tiles and later sections.
                broccoli.removeAllPlaceholders();
                // The three-tile row shows only when all three thumbs are non-empty; with any one
                // missing, the whole row is hidden.
                if (firstpageBean.getData().getAdv2().getThumb1().length() > 0 && firstpageBean.getData().getAdv2().getThumb2().length() > 0 && firstpageBean.getData().getAdv2().getThumb3().length() > 0) {
                    hangyeLin.setVisibility(View.VISIBLE);
                    Glide.with(getContext()).load(firstpageBean.getData().getAdv2().getThumb1().trim()).into(hangyeImg1);
                    Glide.with(getContext()).load(firstpageBean.getData().getAdv2().getThumb2().trim()).into(hangyeImg2);
                    Glide.with(getContext()).load(firstpageBean.getData().getAdv2().getThumb3().trim()).into(hangyeImg3);
                    // The listeners capture this snapshot rather than the field, so a tap acts on
                    // the cached bean that drew these tiles even after the network response
                    // reassigns firstpageBean.
                    FirstpageBean finalFirstpageBean = firstpageBean;
                    hangyeImg1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (MainModel.isFastClick()) {
                                return;
                            }
                            // Tile 1 checks its link before the token, so an empty link1 does
                            // nothing even when logged out. Tiles 2 and 3 check the token first
                            // and send logged-out users to login whatever the link.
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
                                    // The link value "membercard" is a keyword, not a URL: it
                                    // opens OpenvipActivity with no extras. Any other non-empty
                                    // link2 opens HangyeActivity.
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
                firstXianshi.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (MainModel.isFastClick()) {
                            return;
                        }
                        MyRouter.getInstance().navigation(mContext, MiaoshalistActivity.class, false);
                    }
                });
                // dataList and rankingList are emptied here, not refilled.
                dataList.clear();
                rankingList.clear();
                // A new adapter is created on every load, so the item and child-click listeners
                // below must be attached again each time; the old adapter's listeners are dropped
                // with it.
                firstxianshiAdapter = new FirstxianshiAdapter(firstXianshiBeans);
                // A GridLayoutManager with span count 1 and horizontal orientation lays the items
                // out in a single scrolling row.
                GridLayoutManager staggeredGridLayoutManager = new GridLayoutManager(mContext, 1);
                staggeredGridLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                xianshiRecy.setLayoutManager(staggeredGridLayoutManager);
                xianshiRecy.setAdapter(firstxianshiAdapter);
                firstxianshiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        if (MainModel.isFastClick()) {
                            return;
                        }
                        // Items whose now_hour is "on" open their own goods page with goodsid and
                        // optionid. All others open the flash-sale list instead.
                        if (firstXianshiBeans.get(position).getNow_hour().equals("on")) {
                            MyRouter.getInstance().
                                    withInt("goodsid", firstXianshiBeans.get(position).getGoodsid()).
                                    withInt("optionid", firstXianshiBeans.get(position).getOptionid()).
                                    navigation(mContext, GoodsDetailActivity.class, false);
                        } else {
                            MyRouter.getInstance().
                                    navigation(mContext, MiaoshalistActivity.class, false);
                        }
                    }
                });

                firstxianshiAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        if (MainModel.isFastClick()) {
                            return;
                        }
                        // Only the child view with id zhuangtai adds to the cart; other child
                        // clicks registered by the adapter do nothing here.
                        if (view.getId() == R.id.zhuangtai) {
                            String token = (String) SPUtil.get("token", "");
                            if (token.length() > 0) {
                                // Adds one unit (total "1") of the tapped flash-sale goods and
                                // option. comfrom "1" is sent unchanged on every call. Timeouts
                                // are 30 * 1000 = 30,000 ms each, and retryDelay is 500 ms.
                                EasyHttp.post("/api/v11/cart/add").baseUrl("https://api.shop.example/")
                                        .headers("token", (String) SPUtil.get("token", ""))
                                        .params("id", "" + firstXianshiBeans.get(position).getGoodsid())
                                        .params("total", "1")
                                        .params("optionid", "" + firstXianshiBeans.get(position).getOptionid())
                                        .params("comfrom", "1")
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
                                                // A failure of the cart request shows the login-prompt toast when no
                                                // token is stored, otherwise the error message.
                                                Toast.makeText(mContext, ((String) SPUtil.get("token", "")).isEmpty() ? "请登录后操作" : e.getMessage(), Toast.LENGTH_SHORT).show();
                                            }

                                            @Override
                                            public void onSuccess(String s) {
                                                try {
                                                    JoincarBean joincarBean = FastJsonUtils.jsonToObject(s, JoincarBean.class);
                                                    // Only code 1 counts as added. Any other code shows
                                                    // the server's msg, and exceptions from parsing or
                                                    // animating are swallowed.
                                                    if (joincarBean.getCode() == 1) {
                                                        // MessageEvent(2, "joincar") goes out before the
                                                        // animation, so subscribers learn of the added item
                                                        // even if building the animation throws and the
                                                        // catch below swallows it.
                                                        EventBus.getDefault().post(new MessageEvent(2, "joincar"));
                                                        // The flying-item animation runs from the tapped
                                                        // view to tab_rb_fourth inside main_rela of the host
                                                        // activity. Both ids must exist in the activity
                                                        // layout, and getActivity() must return the host
                                                        // while the response is delivered.
                                                        module = new BezierShopCarModule((ViewGroup) getActivity().findViewById(R.id.main_rela), view, getActivity().findViewById(R.id.tab_rb_fourth));
                                                        module.bezierCurveAnimation(mContext, 800, firstXianshiBeans.get(position).getThumb(), view.getWidth(), view.getHeight());
                                                    } else {
                                                        Toast.makeText(mContext, joincarBean.getMsg(), Toast.LENGTH_SHORT).show();
                                                    }
                                                } catch (Exception e) {

                                                }
                                            }
                                        });

                            } else {
                                SPUtil.put("token", "");
                                MyRouter.getInstance().navigation(mContext, LoginActivity.class, true);
                            }
                        }

                    }
                });
                firstkapianBean.clear();
                firstkapianBean.addAll(firstpageBean.getData().getCat());
                // Only when exactly ten categories arrive is mainLine resized to 130 × 10 pixels
                // (raw pixels, not dp). Any other count keeps the size from the layout or from an
                // earlier load.
                if (firstkapianBean.size() == 10) {
                    ViewGroup.LayoutParams params = mainLine.getLayoutParams();
                    params.width = 130;
                    params.height = 10;
                    mainLine.setLayoutParams(params);
                }
                // Called after firstkapianBean is refilled in place, because the adapter holds
                // that same list.
                kapianAdapter.notifyDataSetChanged();

                firstlvBeans.clear();
                List<String> servs = firstpageBean.getData().getServs();
                for (int i = 0; i < servs.size(); i++) {
                    // Every service string is wrapped with the fixed second argument 1.
                    firstlvBeans.add(new FirstlvBean(servs.get(i), 1));
                }

                firstlvadapter.notifyDataSetChanged();
                // flag is set to 1 before the offset listener is added, so the first offset
                // callback already sees 1.
                flag = 1;
                // The same offsetChangedListener object is added on every load.
                appBar.addOnOffsetChangedListener(offsetChangedListener);

                if (firstpageBean.getData().getMarketing().size() > 0) {
                    zhongkaLin.setVisibility(View.VISIBLE);
                    zuotitle.setText(firstpageBean.getData().getMarketing().get(0).getTitle());
                    // Color.parseColor throws IllegalArgumentException for an empty or malformed
                    // colour string. title_color and sub_title_color must be "#RRGGBB" or
                    // "#AARRGGBB" (or a named colour), or the remaining sections are skipped
                    // through the catch.
                    zuotitle.setTextColor(Color.parseColor(firstpageBean.getData().getMarketing().get(0).getTitle_color()));
                    zuosubtitle.setText(firstpageBean.getData().getMarketing().get(0).getImg1_title());
                    zuosubtitle.setTextColor(Color.parseColor(firstpageBean.getData().getMarketing().get(0).getSub_title_color()));
                    zuosubtitle2.setText(firstpageBean.getData().getMarketing().get(0).getImg2_title());
                    zuosubtitle2.setTextColor(Color.parseColor(firstpageBean.getData().getMarketing().get(0).getSub_title_color()));
                    Glide.with(getContext()).load(firstpageBean.getData().getMarketing().get(0).getTitle_tag()).into(zuotipimg);
                    List<String> imglist1 = firstpageBean.getData().getMarketing().get(0).getImg1();

                    List<ArticleListBean> articleListBeans = new ArrayList<>();
                    for (int i = 0; i < imglist1.size(); i++) {
                        // Every image in this switcher gets the same img1_link2, so all of its
                        // frames lead to one page.
                        articleListBeans.add(new ArticleListBean(imglist1.get(i), firstpageBean.getData().getMarketing().get(0).getImg1_link2()));
                    }
                    zuotu1.setArticleList(articleListBeans);
                    zuotu1.setOnMyClickListener(new RelativeSwitcherView.OnMyClickListener() {
                        @Override
                        public void clickWhich(ArticleListBean articleListBean) {
                            if (MainModel.isFastClick()) {
                                return;
                            }
                            if (articleListBean.getLink().trim().length() > 0) {
                                String token = (String) SPUtil.get("token", "");
                                if (token.length() > 0) {
                                    MyRouter.getInstance().withString("token", token).withString("link", articleListBean.getLink().trim()).navigation(getContext(), HangyeActivity.class, false);
                                } else {
                                    SPUtil.put("token", "");
                                    MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                                }

                            }
                        }
                    });
                    List<String> imglist2 = firstpageBean.getData().getMarketing().get(0).getImg2();
                    List<ArticleListBean> articleListBeans1 = new ArrayList<>();
                    for (int i = 0; i < imglist2.size(); i++) {
                        // Same here: all frames of the second switcher share img2_link2.
                        articleListBeans1.add(new ArticleListBean(imglist2.get(i), firstpageBean.getData().getMarketing().get(0).getImg2_link2()));
                    }
                    zuotu2.setArticleList(articleListBeans1);
                    zuotu2.setOnMyClickListener(new RelativeSwitcherView.OnMyClickListener() {
                        @Override
                        public void clickWhich(ArticleListBean articleListBean) {
                            if (MainModel.isFastClick()) {
                                return;
                            }
                            if (articleListBean.getLink().trim().length() > 0) {
                                String token = (String) SPUtil.get("token", "");
                                if (token.length() > 0) {
                                    MyRouter.getInstance().withString("token", token).withString("link", articleListBean.getLink().trim()).navigation(getContext(), HangyeActivity.class, false);
                                } else {
                                    SPUtil.put("token", "");
                                    MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                                }

                            }
                        }
                    });

                    // This block reads getMarketing().get(1) after only checking size() > 0, so it
                    // needs at least two marketing entries. With one entry,
                    // IndexOutOfBoundsException is thrown, the outer catch swallows it, and every
                    // section after this one keeps its old state.
                    youtitle.setText(firstpageBean.getData().getMarketing().get(1).getTitle());
                    youtitle.setTextColor(Color.parseColor(firstpageBean.getData().getMarketing().get(1).getTitle_color()));
                    yousubtitle.setText(firstpageBean.getData().getMarketing().get(1).getImg1_title());
                    yousubtitle.setTextColor(Color.parseColor(firstpageBean.getData().getMarketing().get(1).getSub_title_color()));
                    yousubtitle2.setText(firstpageBean.getData().getMarketing().get(1).getImg2_title());
                    yousubtitle2.setTextColor(Color.parseColor(firstpageBean.getData().getMarketing().get(1).getSub_title_color()));
                    Glide.with(getContext()).load(firstpageBean.getData().getMarketing().get(1).getTitle_tag()).into(youtipimg);
                    List<String> imguylist1 = firstpageBean.getData().getMarketing().get(1).getImg1();
                    List<ArticleListBean> articleListBeanu1 = new ArrayList<>();
                    for (int i = 0; i < imguylist1.size(); i++) {
                        articleListBeanu1.add(new ArticleListBean(imguylist1.get(i), firstpageBean.getData().getMarketing().get(1).getImg1_link2()));
                    }
                    youtu1.setArticleList(articleListBeanu1);
                    youtu1.setOnMyClickListener(new RelativeSwitcherView.OnMyClickListener() {
                        @Override
                        public void clickWhich(ArticleListBean articleListBean) {
                            if (MainModel.isFastClick()) {
                                return;
                            }
                            if (articleListBean.getLink().trim().length() > 0) {
                                String token = (String) SPUtil.get("token", "");
                                if (token.length() > 0) {
                                    MyRouter.getInstance().withString("token", token).withString("link", articleListBean.getLink().trim()).navigation(getContext(), HangyeActivity.class, false);
                                } else {
                                    SPUtil.put("token", "");
                                    MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                                }

                            }
                        }
                    });

                    List<String> imguylist2 = firstpageBean.getData().getMarketing().get(1).getImg2();
                    List<ArticleListBean> articleListBeanu2 = new ArrayList<>();
                    for (int i = 0; i < imguylist2.size(); i++) {
                        articleListBeanu2.add(new ArticleListBean(imguylist2.get(i), firstpageBean.getData().getMarketing().get(1).getImg2_link2()));
                    }
                    youtu2.setArticleList(articleListBeanu2);
                    youtu2.setOnMyClickListener(new RelativeSwitcherView.OnMyClickListener() {
                        @Override
                        public void clickWhich(ArticleListBean articleListBean) {
                            if (MainModel.isFastClick()) {
                                return;
                            }
                            if (articleListBean.getLink().trim().length() > 0) {
                                String token = (String) SPUtil.get("token", "");
                                if (token.length() > 0) {
                                    MyRouter.getInstance().withString("token", token).withString("link", articleListBean.getLink().trim()).navigation(getContext(), HangyeActivity.class, false);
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
                // The middle image shows only when its trimmed thumb is non-empty; link1 is
                // optional and an empty one makes taps do nothing.
                if (firstpageBean.getData().getAdv1().getThumb().trim().length() > 0) {
                    zhongtu.setVisibility(View.VISIBLE);
                    Glide.with(getContext()).load(firstpageBean.getData().getAdv1().getThumb().trim()).into(zhongtu);
                    // The link is trimmed and captured when the listener is set, so later changes
                    // to the bean do not affect it.
                    String linktu = firstpageBean.getData().getAdv1().getLink1().trim();
                    zhongtu.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (MainModel.isFastClick()) {
                                return;
                            }
                            if (linktu.length() > 0) {
                                String token = (String) SPUtil.get("token", "");
                                if (token.length() > 0) {
                                    if (linktu.contains("goodsid")) {
                                        String[] split = linktu.split("=");
                                        // Links containing "goodsid" must have the id as the whole
                                        // text after the first '='. For "detail?goodsid=57", split
                                        // gives ["detail?goodsid", "57"] and 57 is opened. With a
                                        // second '=' or trailing text, split[1] is not a plain
                                        // number and parseInt throws NumberFormatException. With
                                        // no '=', split[1] throws ArrayIndexOutOfBoundsException.
                                        MyRouter.getInstance().withInt("goodsid", Integer.parseInt(split[1])).navigation(mContext, GoodsDetailActivity.class, false);
                                    } else {
                                        MyRouter.getInstance().withString("token", token).withString("link", linktu).navigation(getContext(), HangyeActivity.class, false);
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
        // Runs after any cached rendering above, so a cached page is drawn first and then redrawn
        // from the response. The request is asynchronous (syncRequest(false)), with the token
        // header and stored lat/lng as query parameters.
        EasyHttp.get("/api/v6/index/index")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .params("lat", (String) SPUtil.get("lat", ""))
                .params("lng", (String) SPUtil.get("lng", ""))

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
                        // Network failure re-parses the cache and redraws only part of the page:
                        // tiles, flash sale, categories, services, banner, marketing cards and
                        // middle image. The new-user, presale, message and group-buy sections keep
                        // what the cached path drew.
                        if (firstpagedata != null) {
                            try {
                                firstpageBean = FastJsonUtils.jsonToObject(firstpagedata, FirstpageBean.class);
                                // Placeholders are cleared before the code check, so they
                                // disappear even when the cache cannot be used.
                                broccoli.removeAllPlaceholders();
                                // Only a cached payload with code 1 is used; otherwise only the
                                // placeholders are cleared.
                                if (firstpageBean.getCode() == 1) {
                                    if (firstpageBean.getData().getAdv2().getThumb1().length() > 0 && firstpageBean.getData().getAdv2().getThumb2().length() > 0 && firstpageBean.getData().getAdv2().getThumb3().length() > 0) {
                                        hangyeLin.setVisibility(View.VISIBLE);
                                        Glide.with(getContext()).load(firstpageBean.getData().getAdv2().getThumb1().trim()).into(hangyeImg1);
                                        Glide.with(getContext()).load(firstpageBean.getData().getAdv2().getThumb2().trim()).into(hangyeImg2);
                                        Glide.with(getContext()).load(firstpageBean.getData().getAdv2().getThumb3().trim()).into(hangyeImg3);
                                        // This local copy shadows the field. The tile listeners
                                        // below keep the bean parsed in this pass even if a later
                                        // response replaces FirstFragment.this.firstpageBean
                                        // before the user taps.
                                        FirstpageBean firstpageBean = FirstFragment.this.firstpageBean;

                                        hangyeImg1.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                if (MainModel.isFastClick()) {
                                                    return;
                                                }
                                                if (firstpageBean.getData().getAdv2().getLink1().trim().length() > 0) {
                                                    String token = (String) SPUtil.get("token", "");
                                                    if (token.length() > 0) {
                                                        if (firstpageBean.getData().getAdv2().getLink1().trim().length() > 0) {
                                                            MyRouter.getInstance().withString("token", (String) SPUtil.get("token", "")).withString("link", firstpageBean.getData().getAdv2().getLink1().trim()).navigation(getContext(), HangyeActivity.class, false);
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
                                                    if (firstpageBean.getData().getAdv2().getLink2().trim().length() > 0) {
                                                        if (firstpageBean.getData().getAdv2().getLink2().trim().equals("membercard")) {
                                                            MyRouter.getInstance().navigation(getContext(), OpenvipActivity.class, false);
                                                        } else {
                                                            MyRouter.getInstance().withString("token", (String) SPUtil.get("token", "")).withString("link", firstpageBean.getData().getAdv2().getLink2().trim()).navigation(getContext(), HangyeActivity.class, false);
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
                                                    if (firstpageBean.getData().getAdv2().getLink3().trim().length() > 0) {

                                                        MyRouter.getInstance().withString("token", (String) SPUtil.get("token", "")).withString("link", firstpageBean.getData().getAdv2().getLink3().trim()).navigation(getContext(), HangyeActivity.class, false);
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
                                    String token1 = (String) SPUtil.get("token", "");
                                    String uid = (String) SPUtil.get("uid", "");
                                    firstXianshi.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (MainModel.isFastClick()) {
                                                return;
                                            }
                                            MyRouter.getInstance().navigation(mContext, MiaoshalistActivity.class, false);
                                        }
                                    });
                                    dataList.clear();
                                    rankingList.clear();
                                    firstxianshiAdapter = new FirstxianshiAdapter(firstXianshiBeans);
                                    GridLayoutManager staggeredGridLayoutManager = new GridLayoutManager(mContext, 1);
                                    staggeredGridLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                                    xianshiRecy.setLayoutManager(staggeredGridLayoutManager);
                                    xianshiRecy.setAdapter(firstxianshiAdapter);
                                    firstxianshiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                            if (MainModel.isFastClick()) {
                                                return;
                                            }
                                            if (firstXianshiBeans.get(position).getNow_hour().equals("on")) {
                                                MyRouter.getInstance().
                                                        withInt("goodsid", firstXianshiBeans.get(position).getGoodsid()).
                                                        withInt("optionid", firstXianshiBeans.get(position).getOptionid()).
                                                        navigation(mContext, GoodsDetailActivity.class, false);
                                            } else {
                                                MyRouter.getInstance().
                                                        navigation(mContext, MiaoshalistActivity.class, false);
                                            }

                                        }
                                    });

                                    firstxianshiAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                        @Override
                                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                            if (MainModel.isFastClick()) {
                                                return;
                                            }
                                            if (view.getId() == R.id.zhuangtai) {
                                                String token = (String) SPUtil.get("token", "");
                                                if (token.length() > 0) {
                                                    EasyHttp.post("/api/v11/cart/add").baseUrl("https://api.shop.example/")
                                                            .headers("token", (String) SPUtil.get("token", ""))
                                                            .params("id", "" + firstXianshiBeans.get(position).getGoodsid())
                                                            .params("total", "1")
                                                            .params("optionid", "" + firstXianshiBeans.get(position).getOptionid())
                                                            .params("comfrom", "1")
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
                                                                    Toast.makeText(mContext, ((String) SPUtil.get("token", "")).isEmpty() ? "请登录后操作" : e.getMessage(), Toast.LENGTH_SHORT).show();
                                                                }

                                                                @Override
                                                                public void onSuccess(String s) {
                                                                    try {
                                                                        JoincarBean joincarBean = FastJsonUtils.jsonToObject(s, JoincarBean.class);
                                                                        if (joincarBean.getCode() == 1) {
                                                                            EventBus.getDefault().post(new MessageEvent(2, "joincar"));
                                                                            module = new BezierShopCarModule((ViewGroup) getActivity().findViewById(R.id.main_rela), view, getActivity().findViewById(R.id.tab_rb_fourth));
                                                                            module.bezierCurveAnimation(mContext, 800, firstXianshiBeans.get(position).getThumb(), view.getWidth(), view.getHeight());
                                                                        } else {
                                                                            Toast.makeText(mContext, joincarBean.getMsg(), Toast.LENGTH_SHORT).show();
                                                                        }
                                                                    } catch (Exception e) {

                                                                    }
                                                                }
                                                            });

                                                } else {
                                                    SPUtil.put("token", "");
                                                    MyRouter.getInstance().navigation(mContext, LoginActivity.class, true);
                                                }
                                            }

                                        }
                                    });
                                    firstkapianBean.clear();
                                    firstkapianBean.addAll(firstpageBean.getData().getCat());
                                    if (firstkapianBean.size() == 10) {
                                        ViewGroup.LayoutParams params = mainLine.getLayoutParams();
                                        params.width = 130;
                                        params.height = 10;
                                        mainLine.setLayoutParams(params);
                                    }
                                    kapianAdapter.notifyDataSetChanged();

                                    firstlvBeans.clear();
                                    List<String> servs = firstpageBean.getData().getServs();
                                    for (int i = 0; i < servs.size(); i++) {
                                        firstlvBeans.add(new FirstlvBean(servs.get(i), 1));
                                    }

                                    firstlvadapter.notifyDataSetChanged();

                                    List<String> lunbotu = new ArrayList<>();
                                    List<FirstpageBean.DataBean.AdvBean> advBeanList = firstpageBean.getData().getAdv();
                                    for (int i = 0; i < advBeanList.size(); i++) {
                                        lunbotu.add(advBeanList.get(i).getThumb());
                                    }
                                    // The onError fallback builds the banner from cached adv
                                    // entries with a 3000 ms delay and a fixed bar colour instead
                                    // of the banner colours.
                                    shouyeBanner.setImageLoader(new GlideImageLoader());
                                    shouyeBanner.setImages(lunbotu);
                                    shouyeBanner.setDelayTime(3000);
                                    shouyeBanner.isAutoPlay(true);
                                    shouyeBanner.setOnBannerListener(new OnBannerListener() {
                                        @Override
                                        public void OnBannerClick(int position) {
                                            if (MainModel.isFastClick()) {
                                                return;
                                            }
                                            if (advBeanList.get(position).getLink1().trim().length() > 0) {
                                                // token1 was read when this fallback ran, so a login
                                                // after that is not seen by this banner check; the
                                                // other handlers re-read the token on each tap.
                                                if (token1.length() > 0) {
                                                    if (advBeanList.get(position).getLink1().trim().contains("goodsid")) {
                                                        // Same goodsid rule as the middle image: the id is
                                                        // the text after the first '=' of the trimmed link1, up
                                                        // to any '&', so "…goodsid=57&from=1" opens goods 57.
                                                        MyRouter.getInstance().withInt("goodsid", Integer.parseInt(advBeanList.get(position).getLink1().trim().split("=")[1].split("&")[0])).navigation(mContext, GoodsDetailActivity.class, false);
                                                    } else {
                                                        MyRouter.getInstance().withString("token", token1).withString("link", advBeanList.get(position).getLink1().trim()).navigation(getContext(), HangyeActivity.class, false);
                                                    }

                                                } else {
                                                    SPUtil.put("token", "");
                                                    MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                                                }
                                            }
                                        }
                                    });
                                    // The fallback banner starts after its images and click
                                    // listener are set; it has no page-change listener, so the
                                    // background does not follow pages here.
                                    shouyeBanner.start();


                                    // The fallbacks pin the bar colour to the fixed value instead
                                    // of a banner's app_bgcolor, so the search bar and status bar
                                    // do not follow banner pages here.
                                    app_nav_bgcolor = "#37860B";
                                    if (app_nav_bgcolor.trim().length() > 0) {
                                        rlFloatSearch.setBackgroundColor(Color.parseColor(app_nav_bgcolor));
                                    } else {
                                        rlFloatSearch.setBackgroundColor(Color.parseColor("#37860B"));
                                    }

                                    if (app_nav_bgcolor.trim().length() > 0) {
                                        if (shownflag == 1) {
                                            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for
                                            // setStatusBarColor to have any effect. Both are only
                                            // applied while shownflag is 1.
                                            Window window = mActivity.getWindow();
                                            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                                            //设置状态栏颜色
                                            window.setStatusBarColor(Color.parseColor(app_nav_bgcolor));
                                        }
                                    } else {
                                        if (shownflag == 1) {
                                            Window window = mActivity.getWindow();
                                            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                                            //设置状态栏颜色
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
                                        List<String> imglist1 = firstpageBean.getData().getMarketing().get(0).getImg1();

                                        List<ArticleListBean> articleListBeans = new ArrayList<>();
                                        for (int i = 0; i < imglist1.size(); i++) {
                                            articleListBeans.add(new ArticleListBean(imglist1.get(i), firstpageBean.getData().getMarketing().get(0).getImg1_link2()));
                                        }
                                        zuotu1.setArticleList(articleListBeans);
                                        zuotu1.setOnMyClickListener(new RelativeSwitcherView.OnMyClickListener() {
                                            @Override
                                            public void clickWhich(ArticleListBean articleListBean) {
                                                if (MainModel.isFastClick()) {
                                                    return;
                                                }
                                                if (articleListBean.getLink().trim().length() > 0) {
                                                    String token = (String) SPUtil.get("token", "");
                                                    if (token.length() > 0) {
                                                        MyRouter.getInstance().withString("token", token).withString("link", articleListBean.getLink().trim()).navigation(getContext(), HangyeActivity.class, false);
                                                    } else {
                                                        SPUtil.put("token", "");
                                                        MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                                                    }

                                                }
                                            }
                                        });
                                        List<String> imglist2 = firstpageBean.getData().getMarketing().get(0).getImg2();
                                        List<ArticleListBean> articleListBeans1 = new ArrayList<>();
                                        for (int i = 0; i < imglist2.size(); i++) {
                                            articleListBeans1.add(new ArticleListBean(imglist2.get(i), firstpageBean.getData().getMarketing().get(0).getImg2_link2()));
                                        }
                                        zuotu2.setArticleList(articleListBeans1);
                                        zuotu2.setOnMyClickListener(new RelativeSwitcherView.OnMyClickListener() {
                                            @Override
                                            public void clickWhich(ArticleListBean articleListBean) {
                                                if (MainModel.isFastClick()) {
                                                    return;
                                                }
                                                if (articleListBean.getLink().trim().length() > 0) {
                                                    String token = (String) SPUtil.get("token", "");
                                                    if (token.length() > 0) {
                                                        MyRouter.getInstance().withString("token", token).withString("link", articleListBean.getLink().trim()).navigation(getContext(), HangyeActivity.class, false);
                                                    } else {
                                                        SPUtil.put("token", "");
                                                        MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                                                    }

                                                }
                                            }
                                        });

                                        // Needs a second marketing entry as well. The left card
                                        // above is already drawn when get(1) fails on a one-entry
                                        // list.
                                        youtitle.setText(firstpageBean.getData().getMarketing().get(1).getTitle());
                                        youtitle.setTextColor(Color.parseColor(firstpageBean.getData().getMarketing().get(1).getTitle_color()));
                                        yousubtitle.setText(firstpageBean.getData().getMarketing().get(1).getImg1_title());
                                        yousubtitle.setTextColor(Color.parseColor(firstpageBean.getData().getMarketing().get(1).getSub_title_color()));
                                        yousubtitle2.setText(firstpageBean.getData().getMarketing().get(1).getImg2_title());
                                        yousubtitle2.setTextColor(Color.parseColor(firstpageBean.getData().getMarketing().get(1).getSub_title_color()));
                                        Glide.with(getContext()).load(firstpageBean.getData().getMarketing().get(1).getTitle_tag()).into(youtipimg);
                                        List<String> imguylist1 = firstpageBean.getData().getMarketing().get(1).getImg1();
                                        List<ArticleListBean> articleListBeanu1 = new ArrayList<>();
                                        for (int i = 0; i < imguylist1.size(); i++) {
                                            articleListBeanu1.add(new ArticleListBean(imguylist1.get(i), firstpageBean.getData().getMarketing().get(1).getImg1_link2()));
                                        }
                                        youtu1.setArticleList(articleListBeanu1);
                                        youtu1.setOnMyClickListener(new RelativeSwitcherView.OnMyClickListener() {
                                            @Override
                                            public void clickWhich(ArticleListBean articleListBean) {
                                                if (MainModel.isFastClick()) {
                                                    return;
                                                }
                                                if (articleListBean.getLink().trim().length() > 0) {
                                                    String token = (String) SPUtil.get("token", "");
                                                    if (token.length() > 0) {
                                                        MyRouter.getInstance().withString("token", token).withString("link", articleListBean.getLink().trim()).navigation(getContext(), HangyeActivity.class, false);
                                                    } else {
                                                        SPUtil.put("token", "");
                                                        MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                                                    }

                                                }
                                            }
                                        });

                                        List<String> imguylist2 = firstpageBean.getData().getMarketing().get(1).getImg2();
                                        List<ArticleListBean> articleListBeanu2 = new ArrayList<>();
                                        for (int i = 0; i < imguylist2.size(); i++) {
                                            articleListBeanu2.add(new ArticleListBean(imguylist2.get(i), firstpageBean.getData().getMarketing().get(1).getImg2_link2()));
                                        }
                                        youtu2.setArticleList(articleListBeanu2);
                                        youtu2.setOnMyClickListener(new RelativeSwitcherView.OnMyClickListener() {
                                            @Override
                                            public void clickWhich(ArticleListBean articleListBean) {
                                                if (MainModel.isFastClick()) {
                                                    return;
                                                }
                                                if (articleListBean.getLink().trim().length() > 0) {
                                                    String token = (String) SPUtil.get("token", "");
                                                    if (token.length() > 0) {
                                                        MyRouter.getInstance().withString("token", token).withString("link", articleListBean.getLink().trim()).navigation(getContext(), HangyeActivity.class, false);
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
                                                    String token = (String) SPUtil.get("token", "");
                                                    if (token.length() > 0) {
                                                        if (linktu.contains("goodsid")) {
                                                            String[] split = linktu.split("=");
                                                            // linktu is trimmed when the listener is built; the
                                                            // goodsid branch takes the text after the first '='
                                                            // as the id.
                                                            MyRouter.getInstance().withInt("goodsid", Integer.parseInt(split[1])).navigation(mContext, GoodsDetailActivity.class, false);
                                                        } else {
                                                            MyRouter.getInstance().withString("token", token).withString("link", linktu).navigation(getContext(), HangyeActivity.class, false);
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

                    // Runs on the callback thread used by EasyHttp. All view work below assumes it
                    // is the main thread.
                    @Override
                    public void onSuccess(String s) {
                        Log.d("asdfgdsadfg", "2222222222222");
                        try {
                            // firstpageBean is assigned before the code check. On code != 1 it
                            // briefly holds the error response until the cache fallback below
                            // reassigns it.
                            firstpageBean = FastJsonUtils.jsonToObject(s, FirstpageBean.class);

                            if (firstpageBean.getCode() == 1) {
                                // This method writes the raw response to the firstpagedata cache
                                // only when code is 1. The cached path at the top and the error
                                // fallbacks read it back on the next call.
                                SPUtil.put("firstpagedata", s);
                                // Read once per response. The popup decision near the end of this
                                // block uses this value, not a fresh read.
                                String token = (String) SPUtil.get("token", "");
                                // The new-user section needs both the goods list and the coupon
                                // list to be non-empty. Otherwise the banner is shown, whether or
                                // not a token exists.
                                if (firstpageBean.getData().getNew_try1().getNewer_try().getGoods().size() > 0 && firstpageBean.getData().getNew_try1().getCoupon().getList().size() > 0) {
                                    if (firstpageBean.getData().getNew_try1().getBg_img().length() > 0) {
                                        Glide.with(getContext()).load(firstpageBean.getData().getNew_try1().getBg_img()).into(couponBgimg);
                                    }
                                    Log.d("sdfghfdsfghg", "11111111111111");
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
                                    ObjectAnimator animator = ObjectAnimator.ofFloat(lijilingquRela, "scaleY", new float[]{1, 1.1f, 1.0f});
                                    animator.setDuration(1400);
                                    animator.setRepeatCount(ObjectAnimator.INFINITE);
                                    animator.start();
                                    ObjectAnimator animator2 = ObjectAnimator.ofFloat(lijilingquRela, "scaleX", new float[]{1, 1.1f, 1.0f});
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


                                    // In new-user mode the banner is hidden and never configured
                                    // in this response, so it keeps any earlier images.
                                    shouyeBanner.setVisibility(View.GONE);
                                    xinrenchangxianRela.setVisibility(View.VISIBLE);
                                } else {
                                    shouyeBanner.setVisibility(View.VISIBLE);
                                    xinrenchangxianRela.setVisibility(View.GONE);
                                    // Starting background for banner mode; the first page change
                                    // replaces it with a gradient from that banner's colour.
                                    firstBgImg.setBackgroundResource(R.drawable.firstjianbian);
                                    List<FirstpageBean.DataBean.AdvBean> adv = firstpageBean.getData().getAdv();
                                    List<String> lunbotu = new ArrayList<>();
                                    for (int i = 0; i < adv.size(); i++) {
                                        lunbotu.add(adv.get(i).getThumb());
                                    }
                                    shouyeBanner.setImageLoader(new GlideImageLoader());
                                    shouyeBanner.setImages(lunbotu);
                                    // The live banner advances every 2000 ms, while the onError
                                    // fallback above uses 3000 ms.
                                    shouyeBanner.setDelayTime(2000);
                                    shouyeBanner.isAutoPlay(true);

                                    // adv.get(0) needs at least one banner entry. With an empty
                                    // adv list this throws before the search bar, status bar and
                                    // banner listeners are set up.
                                    app_nav_bgcolor = adv.get(0).getApp_bgcolor();

                                    // app_bgcolor of the first banner colours the floating search
                                    // bar. An empty value falls back to the fixed colour, and any
                                    // other value must be parseable by Color.parseColor.
                                    if (app_nav_bgcolor.trim().length() > 0) {
                                        rlFloatSearch.setBackgroundColor(Color.parseColor(app_nav_bgcolor));
                                    } else {
                                        rlFloatSearch.setBackgroundColor(Color.parseColor("#37860B"));
                                    }
                                    // Pushes the background view down by the status bar height
                                    // plus 44dp so it starts below both. For example, a 72px
                                    // status bar with 44dp → 132px gives a 204px top margin. The
                                    // cast assumes the parent is a RelativeLayout.
                                    int statusBarHeight = AppUtils.getStatusBarHeight();
                                    // The cast to RelativeLayout.LayoutParams only holds while
                                    // firstBgImg sits directly inside a RelativeLayout in the
                                    // layout file.
                                    RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) firstBgImg.getLayoutParams(); //取控件当前的布局参数
                                    linearParams.setMargins(0, statusBarHeight + ScreenUtil.dip2px(getContext(), 44), 0, 0);
                                    firstBgImg.setLayoutParams(linearParams);


                                    // The status bar is recoloured only while shownflag is 1, so
                                    // otherwise only the in-page search bar changes colour.
                                    if (app_nav_bgcolor.trim().length() > 0) {
                                        if (shownflag == 1) {
                                            Window window = mActivity.getWindow();
                                            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                                            //设置状态栏颜色
                                            window.setStatusBarColor(Color.parseColor(app_nav_bgcolor));
                                        }
                                    } else {
                                        if (shownflag == 1) {
                                            Window window = mActivity.getWindow();
                                            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                                            //设置状态栏颜色
                                            window.setStatusBarColor(Color.parseColor("#37860B"));
                                        }
                                    }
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
                                                        // Banner links containing "goodsid" open the goods
                                                        // page with the number after the first '=' (up to '&'). Other
                                                        // non-empty links go to HangyeActivity with the
                                                        // token attached.
                                                        MyRouter.getInstance().withInt("goodsid", Integer.parseInt(adv.get(position).getLink1().trim().split("=")[1].split("&")[0])).navigation(mContext, GoodsDetailActivity.class, false);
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
                                    // Only this path, live data without the new-user section,
                                    // attaches a page-change listener. The cache fallbacks keep a
                                    // fixed bar colour.
                                    shouyeBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                        @Override
                                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                                        }

                                        @Override
                                        public void onPageScrollStateChanged(int state) {

                                        }

                                        @Override
                                        public void onPageSelected(int position) {
                                            // position is used directly as an index into adv, the
                                            // same list whose thumbs were handed to the banner.
                                            // Both lists must keep the same order and length.
                                            FirstpageBean.DataBean.AdvBean advBean = adv.get(position);
                                            // Banners with an empty app_bgcolor leave the
                                            // background, topcolor and bars as they were on the
                                            // previous page.
                                            if (advBean.getApp_bgcolor().length() > 0) {
                                                // Two-stop vertical gradient from the banner's
                                                // colour at the top to white at the bottom. It
                                                // replaces the firstjianbian drawable set when the
                                                // banner was built.
                                                int colors[] = {Color.parseColor(advBean.getApp_bgcolor()), Color.parseColor("#ffffff")};
                                                GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
                                                firstBgImg.setBackground(gradientDrawable);
                                                // topcolor records the latest banner colour even
                                                // when bannerflag blocks the bar recolouring below.
                                                topcolor = advBean.getApp_bgcolor();
                                                // bannerflag starts at 1. Only while it is 1 do page
                                                // changes recolour the search bar and status bar;
                                                // the background gradient above changes either way.
                                                if (bannerflag == 1) {
                                                    app_nav_bgcolor = advBean.getApp_bgcolor();
                                                    if (app_nav_bgcolor.trim().length() > 0) {
                                                        rlFloatSearch.setBackgroundColor(Color.parseColor(app_nav_bgcolor));
                                                    } else {
                                                        rlFloatSearch.setBackgroundColor(Color.parseColor("#37860B"));
                                                    }

                                                    if (app_nav_bgcolor.trim().length() > 0) {
                                                        if (shownflag == 1) {
                                                            Window window = mActivity.getWindow();
                                                            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                                                            //设置状态栏颜色
                                                            window.setStatusBarColor(Color.parseColor(app_nav_bgcolor));
                                                        }
                                                    } else {
                                                        if (shownflag == 1) {
                                                            Window window = mActivity.getWindow();
                                                            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                                                            //设置状态栏颜色
                                                            window.setStatusBarColor(Color.parseColor("#37860B"));
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    });
                                    // The banner starts only after its images, click and page
                                    // listeners are all in place.
                                    shouyeBanner.start();
                                }

                                // An empty list1 hides the whole flash-sale strip; list2 is not
                                // checked for this.
                                if (firstpageBean.getData().getHour().getFirst().getList1().size() == 0) {
                                    xianshizuoLin.setVisibility(View.GONE);
                                } else {
                                    xianshizuoLin.setVisibility(View.VISIBLE);
                                    xianshizuoLin.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (MainModel.isFastClick()) {
                                                return;
                                            }
                                            MyRouter.getInstance().navigation(mContext, MiaoshalistActivity.class, false);
                                        }
                                    });

                                    // "on" means the slot is running: show the countdown and hide
                                    // the not-started text. Any other value shows the text
                                    // instead.
                                    if (firstpageBean.getData().getHour().getFirst().getNow_hour().equals("on")) {
                                        firstXianshiTime.setVisibility(View.VISIBLE);
                                        firstxianshiWeikai.setVisibility(View.GONE);
                                        // last_hour is split into hours, minutes and seconds by
                                        // the transfom helpers of this class and fed to the
                                        // countdown view.
                                        int hours = transfomshi(firstpageBean.getData().getHour().getFirst().getLast_hour());
                                        int minutes = transfomfen(firstpageBean.getData().getHour().getFirst().getLast_hour());
                                        int seconds = transfommiao(firstpageBean.getData().getHour().getFirst().getLast_hour());
                                        firstXianshiTime.setTime(hours, minutes, seconds);
                                        firstXianshiTime.start();
                                        // Each reload installs a new stop listener on the same
                                        // timer view.
                                        firstXianshiTime.setOnStopListenter(new SnapUpCountDownTimerView.onStopListenter() {
                                            @Override
                                            public void onStop() {
                                                killtimeselectBeanList.clear();
                                                // When the flash-sale countdown reaches zero, the
                                                // selection list is emptied and the whole page
                                                // reloads (cache first, then network), so the
                                                // section picks up the state after the countdown.
                                                showshouyedata();

                                            }
                                        });

                                    } else {
                                        firstXianshiTime.setVisibility(View.GONE);
                                        firstxianshiWeikai.setVisibility(View.VISIBLE);
                                        // The not-started text is last_str followed directly by
                                        // last_title, with no separator added.
                                        firstxianshiWeikai.setText(firstpageBean.getData().getHour().getFirst().getLast_str() + firstpageBean.getData().getHour().getFirst().getLast_title());
                                    }

                                    // Each row of list1 and list2 is copied into a separate bean
                                    // type. The constructor arguments follow ListBean's getters in
                                    // a fixed order that must match the two bean constructors.
                                    List<FirstnewxianshiBeanOne> firstnewxianshiBeanOnes = new ArrayList<>();
                                    List<FirstnewxianshiBeanTwo> firstnewxianshiBeanTwos = new ArrayList<>();
                                    // list1 and list2 share the ListBean type but go to different
                                    // bean classes for the two rows of the banner view.
                                    List<FirstpageBean.DataBean.HourBean.FirstBean.ListBean> lb1 = firstpageBean.getData().getHour().getFirst().getList1();

                                    for (int j = 0; j < lb1.size(); j++) {
                                        firstnewxianshiBeanOnes.add(new FirstnewxianshiBeanOne(lb1.get(j).getHgid(), lb1.get(j).getHour_id(), lb1.get(j).getHour(), lb1.get(j).getGoodsid(), lb1.get(j).getOptionid(), lb1.get(j).getPrice(), lb1.get(j).getTitle(), lb1.get(j).getThumb(), lb1.get(j).getMarketprice(), lb1.get(j).getOp_title(), lb1.get(j).getNotice(), lb1.get(j).getEnoughgift(), lb1.get(j).getHalfprice(), lb1.get(j).getDiscount(), lb1.get(j).getPercent(), lb1.get(j).getPercent_text(), lb1.get(j).getNow_hour()));
                                    }

                                    List<FirstpageBean.DataBean.HourBean.FirstBean.ListBean> lb2 = firstpageBean.getData().getHour().getFirst().getList2();

                                    for (int j = 0; j < lb2.size(); j++) {
                                        firstnewxianshiBeanTwos.add(new FirstnewxianshiBeanTwo(lb2.get(j).getHgid(), lb2.get(j).getHour_id(), lb2.get(j).getHour(), lb2.get(j).getGoodsid(), lb2.get(j).getOptionid(), lb2.get(j).getPrice(), lb2.get(j).getTitle(), lb2.get(j).getThumb(), lb2.get(j).getMarketprice(), lb2.get(j).getOp_title(), lb2.get(j).getNotice(), lb2.get(j).getEnoughgift(), lb2.get(j).getHalfprice(), lb2.get(j).getDiscount(), lb2.get(j).getPercent(), lb2.get(j).getPercent_text(), lb2.get(j).getNow_hour()));
                                    }

                                    xinxianshibanner.setArticleList(firstnewxianshiBeanOnes, firstnewxianshiBeanTwos);

                                }

                                // Only the first newpresell entry is ever shown. Further entries
                                // are ignored.
                                if (firstpageBean.getData().getNewpresell().size() > 0) {
                                    xinyureRela.setVisibility(View.VISIBLE);
                                    // The title image is loaded only when list_tags_img is
                                    // non-empty; otherwise the previous image stays.
                                    if (firstpageBean.getData().getNewpresell().get(0).getList_tags_img().length() > 0) {
                                        Glide.with(getContext()).load(firstpageBean.getData().getNewpresell().get(0).getList_tags_img()).into(newyureImgtitle);
                                    }
                                    qianggouImg.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (MainModel.isFastClick()) {
                                                return;
                                            }
                                            String token = (String) SPUtil.get("token", "");
                                            // The status bar height is read on each tap, not when
                                            // the listener is set.
                                            int statusBarHeight = AppUtils.getStatusBarHeight();
                                            if (token.length() > 0) {
                                                // height is statusBarHeight / 3 in integer division,
                                                // so a 75px status bar sends 25 and a 74px one sends
                                                // 24. The presell id comes from the field at tap
                                                // time, not from this response.
                                                MyRouter.getInstance().
                                                        withString("token", (String) SPUtil.get("token", "")).
                                                        withString("link", "https://api.shop.example/group/#/preheating?id=" + firstpageBean.getData().getNewpresell().get(0).getId() + "&height=" + statusBarHeight / 3 + "&version=obj").
                                                        navigation(getContext(), NewHangyeActivity.class, false);
                                            } else {
                                                SPUtil.put("token", "");
                                                MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                                            }
                                        }
                                    });
                                    // The list is cleared and refilled in place because the
                                    // adapter keeps a reference to presellBeanList, not a copy.
                                    presellBeanList.clear();
                                    presellBeanList.addAll(firstpageBean.getData().getNewpresell().get(0).getGoodss());
                                    newyureAdapter.notifyDataSetChanged();
                                    // The status is passed after notifyDataSetChanged, so the rows
                                    // redrawn by that call may still use the previous status.
                                    newyureAdapter.setstatus(firstpageBean.getData().getNewpresell().get(0).getStatus());
                                    // Status "0" shows the start-time text; status "1" shows a
                                    // running countdown from times. Any other status leaves both
                                    // views as they were.
                                    if (firstpageBean.getData().getNewpresell().get(0).getStatus().equals("0")) {
                                        yureqianTv.setVisibility(View.VISIBLE);
                                        xinyureKailin.setVisibility(View.GONE);
                                        yureqianTv.setText(firstpageBean.getData().getNewpresell().get(0).getTime());
                                    } else if (firstpageBean.getData().getNewpresell().get(0).getStatus().equals("1")) {
                                        yureqianTv.setVisibility(View.GONE);
                                        xinyureKailin.setVisibility(View.VISIBLE);
                                        // times is logged multiplied by 1000 only as a diagnostic;
                                        // the countdown below uses times unscaled.
                                        Log.d("dsfghgggg", "" + firstpageBean.getData().getNewpresell().get(0).getTimes() * 1000);

                                        // times is split into hours, minutes and seconds by the
                                        // same helpers used for the flash-sale countdown.
                                        int hours = transfomshi(firstpageBean.getData().getNewpresell().get(0).getTimes());
                                        int minutes = transfomfen(firstpageBean.getData().getNewpresell().get(0).getTimes());
                                        int seconds = transfommiao(firstpageBean.getData().getNewpresell().get(0).getTimes());
                                        Log.d("dsfghjgfd", hours + "   " + minutes + "   " + seconds);
                                        newyureTime.setTime(hours, minutes, seconds);
                                        newyureTime.start();
                                    }

                                } else {
                                    xinyureRela.setVisibility(View.GONE);
                                }


                                // The live response rebuilds the group-buy pager from scratch,
                                // replacing the pages inflated from the cache.
                                tuantouRela.setVisibility(View.GONE);
                                // Same visibility rule as the cached path: spell_group must be 1
                                // and the list non-empty.
                                if (firstpageBean.getData().getSpell().getSet().getSpell_group() == 1 && firstpageBean.getData().getSpell().getList().size() > 0) {
                                    tuantouRela.setVisibility(View.VISIBLE);
                                    bannerlist.clear();
                                    bannerlist.addAll(firstpageBean.getData().getSpell().getList());
                                    List<View> viewZirong = new ArrayList<>();
                                    for (int i = 0; i < bannerlist.size(); i++) {
                                        View viewzhuan = LayoutInflater.from(getContext()).inflate(R.layout.tgitem, null, false);
                                        RoundImageView tgimg = viewzhuan.findViewById(R.id.tuan_head);
                                        Glide.with(getContext()).load(bannerlist.get(i).getPic()).into(tgimg);
                                        TextView tgname = viewzhuan.findViewById(R.id.tuan_name);
                                        tgname.setText(bannerlist.get(i).getTitle());
                                        TextView tgjieshao = viewzhuan.findViewById(R.id.tuan_jieshao);
                                        tgjieshao.setText(bannerlist.get(i).getDescription());
                                        LinearLayout lin = viewzhuan.findViewById(R.id.tuangou_lin);
                                        lin.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                if (MainModel.isFastClick()) {
                                                    return;
                                                }
                                                String token = (String) SPUtil.get("token", "");
                                                if (token.length() > 0) {
                                                    MyRouter.getInstance().
                                                            withString("token", (String) SPUtil.get("token", "")).
                                                            withString("link", "https://api.shop.example/group/#/groupSquareList?latitude=" + SPUtil.get("lat", "") + "&longitude=" + SPUtil.get("lng", "")).
                                                            navigation(getContext(), HangyeActivity.class, false);
                                                } else {
                                                    SPUtil.put("token", "");
                                                    MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                                                }

                                            }
                                        });
                                        viewZirong.add(viewzhuan);
                                    }
                                    viewpageAdapter viewpageAdapter = new viewpageAdapter(viewZirong);
                                    tgbannerView.setAdapter(viewpageAdapter);
                                    tgbannerView.setCurrentItem(0);
                                    bottomYuandian.setViewPager(tgbannerView);

                                    tuantouRela.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (MainModel.isFastClick()) {
                                                return;
                                            }
                                            String token = (String) SPUtil.get("token", "");
                                            if (token.length() > 0) {
                                                MyRouter.getInstance().
                                                        withString("token", (String) SPUtil.get("token", "")).
                                                        withString("link", "https://api.shop.example/group/#/groupSquareList?latitude=" + SPUtil.get("lat", "") + "&longitude=" + SPUtil.get("lng", "")).
                                                        navigation(getContext(), HangyeActivity.class, false);
                                            } else {
                                                SPUtil.put("token", "");
                                                MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                                            }
                                        }
                                    });

                                } else {
                                    tuantouRela.setVisibility(View.GONE);

                                }


                                // Presale is hidden first, so it stays hidden unless the status is
                                // "1" and the list is non-empty.
                                yushouRound.setVisibility(View.GONE);
                                if (firstpageBean.getData().getPresale().getPresales().getStatus().trim().equals("1") && firstpageBean.getData().getPresale().getList().size() > 0) {
                                    yushouRound.setVisibility(View.VISIBLE);
                                    yushounameTv.setText(firstpageBean.getData().getPresale().getPresales().getName());
                                    yushoutitleTv.setText(firstpageBean.getData().getPresale().getPresales().getTitle());
                                    // Same pre-layout measurement as in the cached path: measure
                                    // with unconstrained specs so the strip width can follow the
                                    // name text.
                                    int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                                    int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                                    //计算实际宽度
                                    yushounameTv.measure(w, h);    //调用measure()方法就可以得到
                                    RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) yurrejuRound.getLayoutParams(); //取控件当前的布局参数
                                    linearParams.width = yushounameTv.getMeasuredWidth() + ScreenUtil.dip2px(getContext(), 4);// 控件的宽强制设
                                    linearParams.height = ScreenUtil.dip2px(getContext(), 6.5f);// 控件的高强制设
                                    yurrejuRound.setLayoutParams(linearParams);
                                    presalelist.clear();
                                    presalelist.addAll(firstpageBean.getData().getPresale().getList());
                                    yushougoodsAdapter.notifyDataSetChanged();
                                }

                                // Same message-strip rules as in the cached path. The message
                                // click handler captures this response's joined text.
                                List<FirstpageBean.DataBean.MsgBean> msgBeanList = firstpageBean.getData().getMsg();
                                if (firstpageBean.getData().getIf_show_msg().trim().equals("1") && msgBeanList.size() > 0) {
                                    firstToptipRound.setVisibility(View.VISIBLE);
                                    marqueView.setMarqueeRepeatLimit(Integer.MAX_VALUE);
                                    marqueView.setFocusable(true);
                                    marqueView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                                    marqueView.setSingleLine();
                                    marqueView.setFocusableInTouchMode(true);
                                    marqueView.setHorizontallyScrolling(true);
                                    StringBuffer stringBuffer = new StringBuffer();
                                    for (int i = 0; i < msgBeanList.size(); i++) {
                                        stringBuffer.append(msgBeanList.get(i).getContent() + "    ");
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


                                // Placeholders stay until the sections above are filled from the
                                // live response.
                                broccoli.removeAllPlaceholders();
                                if (firstpageBean.getData().getAdv2().getThumb1().length() > 0 && firstpageBean.getData().getAdv2().getThumb2().length() > 0 && firstpageBean.getData().getAdv2().getThumb3().length() > 0) {
                                    hangyeLin.setVisibility(View.VISIBLE);
                                    Glide.with(getContext()).load(firstpageBean.getData().getAdv2().getThumb1().trim()).into(hangyeImg1);
                                    Glide.with(getContext()).load(firstpageBean.getData().getAdv2().getThumb2().trim()).into(hangyeImg2);
                                    Glide.with(getContext()).load(firstpageBean.getData().getAdv2().getThumb3().trim()).into(hangyeImg3);
                                    // Same shadowing as in the other paths: the three tile
                                    // listeners read link1–link3 from the bean of this response,
                                    // not from whatever the field holds at tap time.
                                    FirstpageBean firstpageBean = FirstFragment.this.firstpageBean;
                                    hangyeImg1.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (MainModel.isFastClick()) {
                                                return;
                                            }
                                            if (firstpageBean.getData().getAdv2().getLink1().trim().length() > 0) {
                                                String token = (String) SPUtil.get("token", "");
                                                if (token.length() > 0) {
                                                    if (firstpageBean.getData().getAdv2().getLink1().trim().length() > 0) {
                                                        MyRouter.getInstance().withString("token", (String) SPUtil.get("token", "")).withString("link", firstpageBean.getData().getAdv2().getLink1().trim()).navigation(getContext(), HangyeActivity.class, false);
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
                                                if (firstpageBean.getData().getAdv2().getLink2().trim().length() > 0) {
                                                    if (firstpageBean.getData().getAdv2().getLink2().trim().equals("membercard")) {
                                                        MyRouter.getInstance().navigation(getContext(), OpenvipActivity.class, false);
                                                    } else {
                                                        MyRouter.getInstance().withString("token", (String) SPUtil.get("token", "")).withString("link", firstpageBean.getData().getAdv2().getLink2().trim()).navigation(getContext(), HangyeActivity.class, false);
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
                                                if (firstpageBean.getData().getAdv2().getLink3().trim().length() > 0) {
                                                    MyRouter.getInstance().withString("token", (String) SPUtil.get("token", "")).withString("link", firstpageBean.getData().getAdv2().getLink3().trim()).navigation(getContext(), HangyeActivity.class, false);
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
                                // uid is compared with the stored xinrentanid in the popup
                                // decision at the end of this block.
                                String uid = (String) SPUtil.get("uid", "");
                                firstXianshi.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (MainModel.isFastClick()) {
                                            return;
                                        }
                                        MyRouter.getInstance().navigation(mContext, MiaoshalistActivity.class, false);
                                    }
                                });
                                dataList.clear();
                                rankingList.clear();
                                firstxianshiAdapter = new FirstxianshiAdapter(firstXianshiBeans);
                                GridLayoutManager staggeredGridLayoutManager = new GridLayoutManager(mContext, 1);
                                staggeredGridLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                                xianshiRecy.setLayoutManager(staggeredGridLayoutManager);
                                xianshiRecy.setAdapter(firstxianshiAdapter);
                                firstxianshiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                        if (MainModel.isFastClick()) {
                                            return;
                                        }
                                        if (firstXianshiBeans.get(position).getNow_hour().equals("on")) {
                                            MyRouter.getInstance().
                                                    withInt("goodsid", firstXianshiBeans.get(position).getGoodsid()).
                                                    withInt("optionid", firstXianshiBeans.get(position).getOptionid()).
                                                    navigation(mContext, GoodsDetailActivity.class, false);
                                        } else {
                                            MyRouter.getInstance().
                                                    navigation(mContext, MiaoshalistActivity.class, false);
                                        }

                                    }
                                });

                                firstxianshiAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                    @Override
                                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                        if (MainModel.isFastClick()) {
                                            return;
                                        }
                                        if (view.getId() == R.id.zhuangtai) {
                                            String token = (String) SPUtil.get("token", "");
                                            if (token.length() > 0) {
                                                EasyHttp.post("/api/v11/cart/add").baseUrl("https://api.shop.example/")
                                                        .headers("token", (String) SPUtil.get("token", ""))
                                                        .params("id", "" + firstXianshiBeans.get(position).getGoodsid())
                                                        .params("total", "1")
                                                        .params("optionid", "" + firstXianshiBeans.get(position).getOptionid())
                                                        .params("comfrom", "1")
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
                                                                Toast.makeText(mContext, ((String) SPUtil.get("token", "")).isEmpty() ? "请登录后操作" : e.getMessage(), Toast.LENGTH_SHORT).show();
                                                            }

                                                            @Override
                                                            public void onSuccess(String s) {
                                                                try {
                                                                    JoincarBean joincarBean = FastJsonUtils.jsonToObject(s, JoincarBean.class);
                                                                    if (joincarBean.getCode() == 1) {
                                                                        EventBus.getDefault().post(new MessageEvent(2, "joincar"));
                                                                        module = new BezierShopCarModule((ViewGroup) getActivity().findViewById(R.id.main_rela), view, getActivity().findViewById(R.id.tab_rb_fourth));
                                                                        module.bezierCurveAnimation(mContext, 800, firstXianshiBeans.get(position).getThumb(), view.getWidth(), view.getHeight());
                                                                    } else {
                                                                        Toast.makeText(mContext, joincarBean.getMsg(), Toast.LENGTH_SHORT).show();
                                                                    }
                                                                } catch (Exception e) {

                                                                }
                                                            }
                                                        });

                                            } else {
                                                SPUtil.put("token", "");
                                                MyRouter.getInstance().navigation(mContext, LoginActivity.class, true);
                                            }

                                        }

                                    }
                                });
                                firstkapianBean.clear();
                                firstkapianBean.addAll(firstpageBean.getData().getCat());
                                if (firstkapianBean.size() == 10) {
                                    ViewGroup.LayoutParams params = mainLine.getLayoutParams();
                                    params.width = 130;
                                    params.height = 10;
                                    mainLine.setLayoutParams(params);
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

                                if (firstpageBean.getData().getMarketing().size() > 0) {
                                    zhongkaLin.setVisibility(View.VISIBLE);
                                    zuotitle.setText(firstpageBean.getData().getMarketing().get(0).getTitle());
                                    zuotitle.setTextColor(Color.parseColor(firstpageBean.getData().getMarketing().get(0).getTitle_color()));
                                    zuosubtitle.setText(firstpageBean.getData().getMarketing().get(0).getImg1_title());
                                    zuosubtitle.setTextColor(Color.parseColor(firstpageBean.getData().getMarketing().get(0).getSub_title_color()));
                                    zuosubtitle2.setText(firstpageBean.getData().getMarketing().get(0).getImg2_title());
                                    zuosubtitle2.setTextColor(Color.parseColor(firstpageBean.getData().getMarketing().get(0).getSub_title_color()));
                                    Glide.with(getContext()).load(firstpageBean.getData().getMarketing().get(0).getTitle_tag()).into(zuotipimg);
                                    List<String> imglist1 = firstpageBean.getData().getMarketing().get(0).getImg1();
                                    List<ArticleListBean> articleListBeans = new ArrayList<>();
                                    for (int i = 0; i < imglist1.size(); i++) {
                                        articleListBeans.add(new ArticleListBean(imglist1.get(i), firstpageBean.getData().getMarketing().get(0).getImg1_link2()));
                                    }
                                    zuotu1.setArticleList(articleListBeans);
                                    zuotu1.setOnMyClickListener(new RelativeSwitcherView.OnMyClickListener() {
                                        @Override
                                        public void clickWhich(ArticleListBean articleListBean) {
                                            if (MainModel.isFastClick()) {
                                                return;
                                            }
                                            if (articleListBean.getLink().trim().length() > 0) {
                                                String token = (String) SPUtil.get("token", "");
                                                if (token.length() > 0) {
                                                    MyRouter.getInstance().withString("token", token).withString("link", articleListBean.getLink().trim()).navigation(getContext(), HangyeActivity.class, false);
                                                } else {
                                                    SPUtil.put("token", "");
                                                    MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                                                }

                                            }
                                        }
                                    });
                                    List<String> imglist2 = firstpageBean.getData().getMarketing().get(0).getImg2();
                                    List<ArticleListBean> articleListBeans1 = new ArrayList<>();
                                    for (int i = 0; i < imglist2.size(); i++) {
                                        articleListBeans1.add(new ArticleListBean(imglist2.get(i), firstpageBean.getData().getMarketing().get(0).getImg2_link2()));
                                    }
                                    zuotu2.setArticleList(articleListBeans1);
                                    zuotu2.setOnMyClickListener(new RelativeSwitcherView.OnMyClickListener() {
                                        @Override
                                        public void clickWhich(ArticleListBean articleListBean) {
                                            if (MainModel.isFastClick()) {
                                                return;
                                            }
                                            if (articleListBean.getLink().trim().length() > 0) {
                                                String token = (String) SPUtil.get("token", "");
                                                if (token.length() > 0) {
                                                    MyRouter.getInstance().withString("token", token).withString("link", articleListBean.getLink().trim()).navigation(getContext(), HangyeActivity.class, false);
                                                } else {
                                                    SPUtil.put("token", "");
                                                    MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                                                }

                                            }
                                        }
                                    });
                                    // Right card: marketing index 1 must exist, or the outer catch
                                    // takes over and the rest of this onSuccess (adv1 image,
                                    // popups) does not run.
                                    youtitle.setText(firstpageBean.getData().getMarketing().get(1).getTitle());
                                    youtitle.setTextColor(Color.parseColor(firstpageBean.getData().getMarketing().get(1).getTitle_color()));
                                    yousubtitle.setText(firstpageBean.getData().getMarketing().get(1).getImg1_title());
                                    yousubtitle.setTextColor(Color.parseColor(firstpageBean.getData().getMarketing().get(1).getSub_title_color()));
                                    yousubtitle2.setText(firstpageBean.getData().getMarketing().get(1).getImg2_title());
                                    yousubtitle2.setTextColor(Color.parseColor(firstpageBean.getData().getMarketing().get(1).getSub_title_color()));
                                    Glide.with(getContext()).load(firstpageBean.getData().getMarketing().get(1).getTitle_tag()).into(youtipimg);
                                    List<String> imguylist1 = firstpageBean.getData().getMarketing().get(1).getImg1();
                                    List<ArticleListBean> articleListBeanu1 = new ArrayList<>();
                                    for (int i = 0; i < imguylist1.size(); i++) {
                                        articleListBeanu1.add(new ArticleListBean(imguylist1.get(i), firstpageBean.getData().getMarketing().get(1).getImg1_link2()));
                                    }
                                    youtu1.setArticleList(articleListBeanu1);
                                    youtu1.setOnMyClickListener(new RelativeSwitcherView.OnMyClickListener() {
                                        @Override
                                        public void clickWhich(ArticleListBean articleListBean) {
                                            if (MainModel.isFastClick()) {
                                                return;
                                            }
                                            if (articleListBean.getLink().trim().length() > 0) {
                                                String token = (String) SPUtil.get("token", "");
                                                if (token.length() > 0) {
                                                    MyRouter.getInstance().withString("token", token).withString("link", articleListBean.getLink().trim()).navigation(getContext(), HangyeActivity.class, false);
                                                } else {
                                                    SPUtil.put("token", "");
                                                    MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                                                }

                                            }
                                        }
                                    });

                                    List<String> imguylist2 = firstpageBean.getData().getMarketing().get(1).getImg2();
                                    List<ArticleListBean> articleListBeanu2 = new ArrayList<>();
                                    for (int i = 0; i < imguylist2.size(); i++) {
                                        articleListBeanu2.add(new ArticleListBean(imguylist2.get(i), firstpageBean.getData().getMarketing().get(1).getImg2_link2()));
                                    }
                                    youtu2.setArticleList(articleListBeanu2);
                                    youtu2.setOnMyClickListener(new RelativeSwitcherView.OnMyClickListener() {
                                        @Override
                                        public void clickWhich(ArticleListBean articleListBean) {
                                            if (MainModel.isFastClick()) {
                                                return;
                                            }
                                            if (articleListBean.getLink().trim().length() > 0) {
                                                String token = (String) SPUtil.get("token", "");
                                                if (token.length() > 0) {
                                                    MyRouter.getInstance().withString("token", token).withString("link", articleListBean.getLink().trim()).navigation(getContext(), HangyeActivity.class, false);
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
                                                String token = (String) SPUtil.get("token", "");
                                                if (token.length() > 0) {
                                                    if (linktu.contains("goodsid")) {
                                                        String[] split = linktu.split("=");
                                                        // Same rule: "…goodsid=N" with nothing after N opens
                                                        // goods N. Every other link opens HangyeActivity.
                                                        MyRouter.getInstance().withInt("goodsid", Integer.parseInt(split[1])).navigation(mContext, GoodsDetailActivity.class, false);
                                                    } else {
                                                        MyRouter.getInstance().withString("token", token).withString("link", linktu).navigation(getContext(), HangyeActivity.class, false);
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
                                // Current time in milliseconds, compared below with the stored
                                // oldxinren timestamp.
                                Long time = System.currentTimeMillis();//获取当前时间的时间戳
                                // Only isnewer == 1 leads to the new-user popup logic. If isnewer
                                // is 1 but respthumb is empty, neither popup is shown. Any other
                                // isnewer value shows the general popups.
                                if (firstpageBean.getData().getNewWelfare().getIsnewer() == 1) {
                                    if (firstpageBean.getData().getNewWelfare().getRespthumb().length() > 0) {
                                        String tanxinrenid = (String) SPUtil.get("xinrentanid", "");
                                        String tanbool = (String) SPUtil.get("tanxinren", "");
                                        // The new-user popup always shows when the stored
                                        // xinrentanid differs from the current uid. For the same
                                        // uid it shows when tanxinren is not "1". Otherwise the
                                        // time since oldxinren decides between the new-user popup
                                        // and the general popups.
                                        if (tanxinrenid.equals(uid)) {
                                            if (!tanbool.equals("1")) {
                                                // First showing for this uid, or not yet flagged:
                                                // show the new-user popup with the respthumb image.
                                                showxinrenyouhuipop(firstpageBean.getData().getNewWelfare().getRespthumb());
                                            } else {
                                                // If oldxinren was never stored, the default 0L
                                                // makes the gap run from the epoch. hours then
                                                // depends only on the current time of day, not on
                                                // any earlier popup.
                                                Long oldxinren = (Long) SPUtil.get("oldxinren", Long.valueOf(0));
                                                Date d1 = format.parse(stampToDate(time));
                                                Date d2 = format.parse(stampToDate(oldxinren));
                                                // Both dates were round-tripped through stampToDate
                                                // and format.parse, so the difference only keeps
                                                // what that format holds. Both parses can throw
                                                // ParseException, which the surrounding catch
                                                // handles.
                                                Long cha = d1.getTime() - d2.getTime();
                                                // hours is the total gap in hours: 30 for a 30-hour
                                                // gap, 50 for a 50-hour gap. The 6- and 3-hour
                                                // thresholds below compare against it.
                                                Long hours = cha / (1000 * 60 * 60);//小时数
                                                // token here is the value read when this response
                                                // arrived (see the read after the cache write). A
                                                // logged-in user needs a gap of at least 6
                                                // hours to see the new-user popup again; below that
                                                // the general popups show.
                                                if (token.length() > 0) {
                                                    if (hours >= 6) {
                                                        showxinrenyouhuipop(firstpageBean.getData().getNewWelfare().getRespthumb());
                                                    } else {
                                                        showshouyetankuang(firstpageBean.getData().getPopups());
                                                    }
                                                }

                                                // Logged-out users use a 3-hour threshold instead of
                                                // 6. Exactly one of these two blocks runs, because
                                                // the token is either empty or not.
                                                if (token.length() == 0) {
                                                    if (hours >= 3) {
                                                        showxinrenyouhuipop(firstpageBean.getData().getNewWelfare().getRespthumb());
                                                    } else {
                                                        showshouyetankuang(firstpageBean.getData().getPopups());
                                                    }
                                                }

                                            }
                                        } else {
                                            showxinrenyouhuipop(firstpageBean.getData().getNewWelfare().getRespthumb());

                                        }
                                    }
                                } else {
                                    // Non-new users always get the general popup list, with no
                                    // time or uid check.
                                    showshouyetankuang(firstpageBean.getData().getPopups());
                                }
                            } else {
                                // A non-1 code shows the server's msg and then falls back to the
                                // cache in the same way as a network error.
                                Toast.makeText(mActivity, firstpageBean.getMsg(), Toast.LENGTH_SHORT).show();
                                if (firstpagedata != null) {
                                    try {
                                        // Re-parsing the cache here replaces the error response
                                        // still held in firstpageBean.
                                        firstpageBean = FastJsonUtils.jsonToObject(firstpagedata, FirstpageBean.class);
                                        broccoli.removeAllPlaceholders();
                                        if (firstpageBean.getCode() == 1) {
                                            if (firstpageBean.getData().getAdv2().getThumb1().length() > 0 && firstpageBean.getData().getAdv2().getThumb2().length() > 0 && firstpageBean.getData().getAdv2().getThumb3().length() > 0) {
                                                hangyeLin.setVisibility(View.VISIBLE);
                                                Glide.with(getContext()).load(firstpageBean.getData().getAdv2().getThumb1().trim()).into(hangyeImg1);
                                                Glide.with(getContext()).load(firstpageBean.getData().getAdv2().getThumb2().trim()).into(hangyeImg2);
                                                Glide.with(getContext()).load(firstpageBean.getData().getAdv2().getThumb3().trim()).into(hangyeImg3);
                                                // Snapshot of the just-reparsed cache bean for the
                                                // tile listeners; from here on, unqualified
                                                // firstpageBean in this block means this local.
                                                FirstpageBean firstpageBean = FirstFragment.this.firstpageBean;

                                                hangyeImg1.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        if (MainModel.isFastClick()) {
                                                            return;
                                                        }
                                                        if (firstpageBean.getData().getAdv2().getLink1().trim().length() > 0) {
                                                            String token = (String) SPUtil.get("token", "");
                                                            if (token.length() > 0) {
                                                                if (firstpageBean.getData().getAdv2().getLink1().trim().length() > 0) {
                                                                    MyRouter.getInstance().withString("token", (String) SPUtil.get("token", "")).withString("link", firstpageBean.getData().getAdv2().getLink1().trim()).navigation(getContext(), HangyeActivity.class, false);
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
                                                            if (firstpageBean.getData().getAdv2().getLink2().trim().length() > 0) {
                                                                if (firstpageBean.getData().getAdv2().getLink2().trim().equals("membercard")) {
                                                                    MyRouter.getInstance().navigation(getContext(), OpenvipActivity.class, false);
                                                                } else {
                                                                    MyRouter.getInstance().withString("token", (String) SPUtil.get("token", "")).withString("link", firstpageBean.getData().getAdv2().getLink2().trim()).navigation(getContext(), HangyeActivity.class, false);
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
                                                            if (firstpageBean.getData().getAdv2().getLink3().trim().length() > 0) {
                                                                MyRouter.getInstance().withString("token", (String) SPUtil.get("token", "")).withString("link", firstpageBean.getData().getAdv2().getLink3().trim()).navigation(getContext(), HangyeActivity.class, false);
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
                                            String token1 = (String) SPUtil.get("token", "");
                                            String uid = (String) SPUtil.get("uid", "");
                                            firstXianshi.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    if (MainModel.isFastClick()) {
                                                        return;
                                                    }
                                                    MyRouter.getInstance().navigation(mContext, MiaoshalistActivity.class, false);
                                                }
                                            });
                                            dataList.clear();
                                            rankingList.clear();
                                            firstxianshiAdapter = new FirstxianshiAdapter(firstXianshiBeans);
                                            GridLayoutManager staggeredGridLayoutManager = new GridLayoutManager(mContext, 1);
                                            staggeredGridLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                                            xianshiRecy.setLayoutManager(staggeredGridLayoutManager);
                                            xianshiRecy.setAdapter(firstxianshiAdapter);
                                            firstxianshiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                                @Override
                                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                                    if (MainModel.isFastClick()) {
                                                        return;
                                                    }
                                                    if (firstXianshiBeans.get(position).getNow_hour().equals("on")) {
                                                        MyRouter.getInstance().
                                                                withInt("goodsid", firstXianshiBeans.get(position).getGoodsid()).
                                                                withInt("optionid", firstXianshiBeans.get(position).getOptionid()).
                                                                navigation(mContext, GoodsDetailActivity.class, false);
                                                    } else {
                                                        MyRouter.getInstance().
                                                                navigation(mContext, MiaoshalistActivity.class, false);
                                                    }

                                                }
                                            });

                                            firstxianshiAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                                @Override
                                                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                                    if (MainModel.isFastClick()) {
                                                        return;
                                                    }
                                                    if (view.getId() == R.id.zhuangtai) {
                                                        String token = (String) SPUtil.get("token", "");
                                                        if (token.length() > 0) {
                                                            EasyHttp.post("/api/v11/cart/add").baseUrl("https://api.shop.example/")
                                                                    .headers("token", (String) SPUtil.get("token", ""))
                                                                    .params("id", "" + firstXianshiBeans.get(position).getGoodsid())
                                                                    .params("total", "1")
                                                                    .params("optionid", "" + firstXianshiBeans.get(position).getOptionid())
                                                                    .params("comfrom", "1")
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
                                                                            Toast.makeText(mContext, ((String) SPUtil.get("token", "")).isEmpty() ? "请登录后操作" : e.getMessage(), Toast.LENGTH_SHORT).show();
                                                                        }

                                                                        @Override
                                                                        public void onSuccess(String s) {
                                                                            try {
                                                                                JoincarBean joincarBean = FastJsonUtils.jsonToObject(s, JoincarBean.class);
                                                                                if (joincarBean.getCode() == 1) {
                                                                                    EventBus.getDefault().post(new MessageEvent(2, "joincar"));
                                                                                    module = new BezierShopCarModule((ViewGroup) getActivity().findViewById(R.id.main_rela), view, getActivity().findViewById(R.id.tab_rb_fourth));
                                                                                    module.bezierCurveAnimation(mContext, 800, firstXianshiBeans.get(position).getThumb(), view.getWidth(), view.getHeight());
                                                                                } else {
                                                                                    Toast.makeText(mContext, joincarBean.getMsg(), Toast.LENGTH_SHORT).show();
                                                                                }
                                                                            } catch (Exception e) {

                                                                            }
                                                                        }
                                                                    });

                                                        } else {
                                                            SPUtil.put("token", "");
                                                            MyRouter.getInstance().navigation(mContext, LoginActivity.class, true);
                                                        }

                                                    }

                                                }
                                            });
                                            firstkapianBean.clear();
                                            firstkapianBean.addAll(firstpageBean.getData().getCat());
                                            if (firstkapianBean.size() == 10) {
                                                ViewGroup.LayoutParams params = mainLine.getLayoutParams();
                                                params.width = 130;
                                                params.height = 10;
                                                mainLine.setLayoutParams(params);
                                            }
                                            kapianAdapter.notifyDataSetChanged();

                                            firstlvBeans.clear();
                                            List<String> servs = firstpageBean.getData().getServs();
                                            for (int i = 0; i < servs.size(); i++) {
                                                firstlvBeans.add(new FirstlvBean(servs.get(i), 1));
                                            }

                                            firstlvadapter.notifyDataSetChanged();

                                            List<String> lunbotu = new ArrayList<>();
                                            List<FirstpageBean.DataBean.AdvBean> advBeanList = firstpageBean.getData().getAdv();
                                            for (int i = 0; i < advBeanList.size(); i++) {
                                                lunbotu.add(advBeanList.get(i).getThumb());
                                            }
                                            shouyeBanner.setImageLoader(new GlideImageLoader());
                                            shouyeBanner.setImages(lunbotu);
                                            // The banner delay here is 2000 ms, the same as the
                                            // live path and unlike the onError fallback.
                                            shouyeBanner.setDelayTime(2000);
                                            shouyeBanner.isAutoPlay(true);
                                            shouyeBanner.setOnBannerListener(new OnBannerListener() {
                                                @Override
                                                public void OnBannerClick(int position) {
                                                    if (MainModel.isFastClick()) {
                                                        return;
                                                    }
                                                    if (advBeanList.get(position).getLink1().trim().length() > 0) {
                                                        String token = (String) SPUtil.get("token", "");
                                                        if (token.length() > 0) {
                                                            if (advBeanList.get(position).getLink1().trim().contains("goodsid")) {
                                                                // Same goodsid parsing as the other banner handlers;
                                                                // the value after the first '=', up to any '&', must
                                                                // be an integer.
                                                                MyRouter.getInstance().withInt("goodsid", Integer.parseInt(advBeanList.get(position).getLink1().trim().split("=")[1].split("&")[0])).navigation(mContext, GoodsDetailActivity.class, false);
                                                            } else {
                                                                MyRouter.getInstance().withString("token", token).withString("link", advBeanList.get(position).getLink1().trim()).navigation(getContext(), HangyeActivity.class, false);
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
                                                    //设置状态栏颜色
                                                    window.setStatusBarColor(Color.parseColor(app_nav_bgcolor));
                                                }
                                            } else {
                                                if (shownflag == 1) {
                                                    Window window = mActivity.getWindow();
                                                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                                                    //设置状态栏颜色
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
                                                List<String> imglist1 = firstpageBean.getData().getMarketing().get(0).getImg1();

                                                List<ArticleListBean> articleListBeans = new ArrayList<>();
                                                for (int i = 0; i < imglist1.size(); i++) {
                                                    articleListBeans.add(new ArticleListBean(imglist1.get(i), firstpageBean.getData().getMarketing().get(0).getImg1_link2()));
                                                }
                                                zuotu1.setArticleList(articleListBeans);
                                                zuotu1.setOnMyClickListener(new RelativeSwitcherView.OnMyClickListener() {
                                                    @Override
                                                    public void clickWhich(ArticleListBean articleListBean) {
                                                        if (MainModel.isFastClick()) {
                                                            return;
                                                        }
                                                        if (articleListBean.getLink().trim().length() > 0) {
                                                            String token = (String) SPUtil.get("token", "");
                                                            if (token.length() > 0) {
                                                                MyRouter.getInstance().withString("token", token).withString("link", articleListBean.getLink().trim()).navigation(getContext(), HangyeActivity.class, false);
                                                            } else {
                                                                SPUtil.put("token", "");
                                                                MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                                                            }

                                                        }
                                                    }
                                                });
                                                List<String> imglist2 = firstpageBean.getData().getMarketing().get(0).getImg2();
                                                List<ArticleListBean> articleListBeans1 = new ArrayList<>();
                                                for (int i = 0; i < imglist2.size(); i++) {
                                                    articleListBeans1.add(new ArticleListBean(imglist2.get(i), firstpageBean.getData().getMarketing().get(0).getImg2_link2()));
                                                }
                                                zuotu2.setArticleList(articleListBeans1);
                                                zuotu2.setOnMyClickListener(new RelativeSwitcherView.OnMyClickListener() {
                                                    @Override
                                                    public void clickWhich(ArticleListBean articleListBean) {
                                                        if (MainModel.isFastClick()) {
                                                            return;
                                                        }
                                                        if (articleListBean.getLink().trim().length() > 0) {
                                                            String token = (String) SPUtil.get("token", "");
                                                            if (token.length() > 0) {
                                                                MyRouter.getInstance().withString("token", token).withString("link", articleListBean.getLink().trim()).navigation(getContext(), HangyeActivity.class, false);
                                                            } else {
                                                                SPUtil.put("token", "");
                                                                MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                                                            }

                                                        }
                                                    }
                                                });
                                                // Index 1 precondition as in the other marketing
                                                // blocks.
                                                youtitle.setText(firstpageBean.getData().getMarketing().get(1).getTitle());
                                                youtitle.setTextColor(Color.parseColor(firstpageBean.getData().getMarketing().get(1).getTitle_color()));
                                                yousubtitle.setText(firstpageBean.getData().getMarketing().get(1).getImg1_title());
                                                yousubtitle.setTextColor(Color.parseColor(firstpageBean.getData().getMarketing().get(1).getSub_title_color()));
                                                yousubtitle2.setText(firstpageBean.getData().getMarketing().get(1).getImg2_title());
                                                yousubtitle2.setTextColor(Color.parseColor(firstpageBean.getData().getMarketing().get(1).getSub_title_color()));
                                                Glide.with(getContext()).load(firstpageBean.getData().getMarketing().get(1).getTitle_tag()).into(youtipimg);

                                                List<String> imguylist1 = firstpageBean.getData().getMarketing().get(1).getImg1();
                                                List<ArticleListBean> articleListBeanu1 = new ArrayList<>();
                                                for (int i = 0; i < imguylist1.size(); i++) {
                                                    articleListBeanu1.add(new ArticleListBean(imguylist1.get(i), firstpageBean.getData().getMarketing().get(1).getImg1_link2()));
                                                }
                                                youtu1.setArticleList(articleListBeanu1);
                                                youtu1.setOnMyClickListener(new RelativeSwitcherView.OnMyClickListener() {
                                                    @Override
                                                    public void clickWhich(ArticleListBean articleListBean) {
                                                        if (MainModel.isFastClick()) {
                                                            return;
                                                        }
                                                        if (articleListBean.getLink().trim().length() > 0) {
                                                            String token = (String) SPUtil.get("token", "");
                                                            if (token.length() > 0) {
                                                                MyRouter.getInstance().withString("token", token).withString("link", articleListBean.getLink().trim()).navigation(getContext(), HangyeActivity.class, false);
                                                            } else {
                                                                SPUtil.put("token", "");
                                                                MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                                                            }

                                                        }
                                                    }
                                                });

                                                List<String> imguylist2 = firstpageBean.getData().getMarketing().get(1).getImg2();
                                                List<ArticleListBean> articleListBeanu2 = new ArrayList<>();
                                                for (int i = 0; i < imguylist2.size(); i++) {
                                                    articleListBeanu2.add(new ArticleListBean(imguylist2.get(i), firstpageBean.getData().getMarketing().get(1).getImg2_link2()));
                                                }
                                                youtu2.setArticleList(articleListBeanu2);
                                                youtu2.setOnMyClickListener(new RelativeSwitcherView.OnMyClickListener() {
                                                    @Override
                                                    public void clickWhich(ArticleListBean articleListBean) {
                                                        if (MainModel.isFastClick()) {
                                                            return;
                                                        }
                                                        if (articleListBean.getLink().trim().length() > 0) {
                                                            String token = (String) SPUtil.get("token", "");
                                                            if (token.length() > 0) {
                                                                MyRouter.getInstance().withString("token", token).withString("link", articleListBean.getLink().trim()).navigation(getContext(), HangyeActivity.class, false);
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
                                                            String token = (String) SPUtil.get("token", "");
                                                            if (token.length() > 0) {
                                                                if (linktu.contains("goodsid")) {
                                                                    String[] split = linktu.split("=");
                                                                    // Same goodsid split as the other middle-image
                                                                    // handlers.
                                                                    MyRouter.getInstance().withInt("goodsid", Integer.parseInt(split[1])).navigation(mContext, GoodsDetailActivity.class, false);
                                                                } else {
                                                                    MyRouter.getInstance().withString("token", token).withString("link", linktu).navigation(getContext(), HangyeActivity.class, false);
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


                        } catch (Exception e) {
                            // This fallback does not re-parse firstpagedata, unlike the onError
                            // and code != 1 fallbacks. It renders whatever firstpageBean holds
                            // now: the object from this response if the exception came after
                            // parsing, or the previous value if jsonToObject itself threw.
                            if (firstpagedata != null) {
                                try {
                                    broccoli.removeAllPlaceholders();
                                    // Runs only when the bean's code is 1. When the failed
                                    // response parsed with another code, no fallback rendering
                                    // happens before the exception is logged.
                                    if (firstpageBean.getCode() == 1) {
                                        if (firstpageBean.getData().getAdv2().getThumb1().length() > 0 && firstpageBean.getData().getAdv2().getThumb2().length() > 0 && firstpageBean.getData().getAdv2().getThumb3().length() > 0) {
                                            hangyeLin.setVisibility(View.VISIBLE);
                                            Glide.with(getContext()).load(firstpageBean.getData().getAdv2().getThumb1().trim()).into(hangyeImg1);
                                            Glide.with(getContext()).load(firstpageBean.getData().getAdv2().getThumb2().trim()).into(hangyeImg2);
                                            Glide.with(getContext()).load(firstpageBean.getData().getAdv2().getThumb3().trim()).into(hangyeImg3);
                                            // In this block the local is the bean left by the
                                            // failed parse attempt (see the note at the catch),
                                            // captured for the tile listeners.
                                            FirstpageBean firstpageBean = FirstFragment.this.firstpageBean;

                                            hangyeImg1.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    if (MainModel.isFastClick()) {
                                                        return;
                                                    }
                                                    if (firstpageBean.getData().getAdv2().getLink1().trim().length() > 0) {
                                                        String token = (String) SPUtil.get("token", "");
                                                        if (token.length() > 0) {
                                                            if (firstpageBean.getData().getAdv2().getLink1().trim().length() > 0) {
                                                                MyRouter.getInstance().withString("token", (String) SPUtil.get("token", "")).withString("link", firstpageBean.getData().getAdv2().getLink1().trim()).navigation(getContext(), HangyeActivity.class, false);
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
                                                        if (firstpageBean.getData().getAdv2().getLink2().trim().length() > 0) {
                                                            if (firstpageBean.getData().getAdv2().getLink2().trim().equals("membercard")) {
                                                                MyRouter.getInstance().navigation(getContext(), OpenvipActivity.class, false);
                                                            } else {
                                                                MyRouter.getInstance().withString("token", (String) SPUtil.get("token", "")).withString("link", firstpageBean.getData().getAdv2().getLink2().trim()).navigation(getContext(), HangyeActivity.class, false);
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
                                                    // Opens HangyeActivity with link3 on every tap that
                                                    // passes the fast-click check.
                                                    MyRouter.getInstance().withString("token", (String) SPUtil.get("token", "")).withString("link", firstpageBean.getData().getAdv2().getLink3().trim()).navigation(getContext(), HangyeActivity.class, false);
                                                }
                                            });
                                        } else {
                                            hangyeLin.setVisibility(View.GONE);
                                        }
                                        // token1 is fixed at this point for the banner handler set
                                        // up in this fallback.
                                        String token1 = (String) SPUtil.get("token", "");
                                        String uid = (String) SPUtil.get("uid", "");
                                        firstXianshi.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                if (MainModel.isFastClick()) {
                                                    return;
                                                }
                                                MyRouter.getInstance().navigation(mContext, MiaoshalistActivity.class, false);
                                            }
                                        });
                                        dataList.clear();
                                        rankingList.clear();
                                        firstxianshiAdapter = new FirstxianshiAdapter(firstXianshiBeans);
                                        GridLayoutManager staggeredGridLayoutManager = new GridLayoutManager(mContext, 1);
                                        staggeredGridLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                                        xianshiRecy.setLayoutManager(staggeredGridLayoutManager);
                                        xianshiRecy.setAdapter(firstxianshiAdapter);
                                        firstxianshiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                                if (MainModel.isFastClick()) {
                                                    return;
                                                }
                                                if (firstXianshiBeans.get(position).getNow_hour().equals("on")) {
                                                    MyRouter.getInstance().
                                                            withInt("goodsid", firstXianshiBeans.get(position).getGoodsid()).
                                                            withInt("optionid", firstXianshiBeans.get(position).getOptionid()).
                                                            navigation(mContext, GoodsDetailActivity.class, false);
                                                } else {
                                                    MyRouter.getInstance().
                                                            navigation(mContext, MiaoshalistActivity.class, false);
                                                }

                                            }
                                        });

                                        firstxianshiAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                            @Override
                                            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                                if (MainModel.isFastClick()) {
                                                    return;
                                                }
                                                if (view.getId() == R.id.zhuangtai) {
                                                    String token = (String) SPUtil.get("token", "");
                                                    if (token.length() > 0) {
                                                        EasyHttp.post("/api/v11/cart/add").baseUrl("https://api.shop.example/")
                                                                .headers("token", (String) SPUtil.get("token", ""))
                                                                .params("id", "" + firstXianshiBeans.get(position).getGoodsid())
                                                                .params("total", "1")
                                                                .params("optionid", "" + firstXianshiBeans.get(position).getOptionid())
                                                                .params("comfrom", "1")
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
                                                                        Toast.makeText(mContext, ((String) SPUtil.get("token", "")).isEmpty() ? "请登录后操作" : e.getMessage(), Toast.LENGTH_SHORT).show();
                                                                    }

                                                                    @Override
                                                                    public void onSuccess(String s) {
                                                                        try {
                                                                            JoincarBean joincarBean = FastJsonUtils.jsonToObject(s, JoincarBean.class);
                                                                            if (joincarBean.getCode() == 1) {
                                                                                EventBus.getDefault().post(new MessageEvent(2, "joincar"));
                                                                                module = new BezierShopCarModule((ViewGroup) getActivity().findViewById(R.id.main_rela), view, getActivity().findViewById(R.id.tab_rb_fourth));
                                                                                module.bezierCurveAnimation(mContext, 800, firstXianshiBeans.get(position).getThumb(), view.getWidth(), view.getHeight());
                                                                            } else {
                                                                                Toast.makeText(mContext, joincarBean.getMsg(), Toast.LENGTH_SHORT).show();
                                                                            }
                                                                        } catch (Exception e) {

                                                                        }
                                                                    }
                                                                });

                                                    } else {
                                                        SPUtil.put("token", "");
                                                        MyRouter.getInstance().navigation(mContext, LoginActivity.class, true);
                                                    }

                                                }

                                            }
                                        });
                                        firstkapianBean.clear();
                                        firstkapianBean.addAll(firstpageBean.getData().getCat());
                                        if (firstkapianBean.size() == 10) {
                                            ViewGroup.LayoutParams params = mainLine.getLayoutParams();
                                            params.width = 130;
                                            params.height = 10;
                                            mainLine.setLayoutParams(params);
                                        }
                                        kapianAdapter.notifyDataSetChanged();

                                        firstlvBeans.clear();
                                        List<String> servs = firstpageBean.getData().getServs();
                                        for (int i = 0; i < servs.size(); i++) {
                                            firstlvBeans.add(new FirstlvBean(servs.get(i), 1));
                                        }

                                        firstlvadapter.notifyDataSetChanged();

                                        List<String> lunbotu = new ArrayList<>();
                                        List<FirstpageBean.DataBean.AdvBean> advBeanList = firstpageBean.getData().getAdv();
                                        for (int i = 0; i < advBeanList.size(); i++) {
                                            lunbotu.add(advBeanList.get(i).getThumb());
                                        }
                                        // This fallback rebuilds the banner from the bean left by
                                        // the failed parse, with a 2000 ms delay.
                                        shouyeBanner.setImageLoader(new GlideImageLoader());
                                        shouyeBanner.setImages(lunbotu);
                                        shouyeBanner.setDelayTime(2000);
                                        shouyeBanner.isAutoPlay(true);
                                        shouyeBanner.setOnBannerListener(new OnBannerListener() {
                                            @Override
                                            public void OnBannerClick(int position) {
                                                if (MainModel.isFastClick()) {
                                                    return;
                                                }
                                                if (advBeanList.get(position).getLink1().trim().length() > 0) {
                                                    String token = (String) SPUtil.get("token", "");
                                                    if (token.length() > 0) {
                                                        if (advBeanList.get(position).getLink1().trim().contains("goodsid")) {
                                                            // Same goodsid rule: the text after the first "=", up
                                                            // to any "&", must parse as an int.
                                                            MyRouter.getInstance().withInt("goodsid", Integer.parseInt(advBeanList.get(position).getLink1().trim().split("=")[1].split("&")[0])).navigation(mContext, GoodsDetailActivity.class, false);
                                                        } else {
                                                            MyRouter.getInstance().withString("token", token).withString("link", advBeanList.get(position).getLink1().trim()).navigation(getContext(), HangyeActivity.class, false);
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
                                                //设置状态栏颜色
                                                window.setStatusBarColor(Color.parseColor(app_nav_bgcolor));
                                            }
                                        } else {
                                            if (shownflag == 1) {
                                                Window window = mActivity.getWindow();
                                                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                                                //设置状态栏颜色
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
                                            List<String> imglist1 = firstpageBean.getData().getMarketing().get(0).getImg1();

                                            List<ArticleListBean> articleListBeans = new ArrayList<>();
                                            for (int i = 0; i < imglist1.size(); i++) {
                                                articleListBeans.add(new ArticleListBean(imglist1.get(i), firstpageBean.getData().getMarketing().get(0).getImg1_link2()));
                                            }
                                            zuotu1.setArticleList(articleListBeans);
                                            zuotu1.setOnMyClickListener(new RelativeSwitcherView.OnMyClickListener() {
                                                @Override
                                                public void clickWhich(ArticleListBean articleListBean) {
                                                    if (MainModel.isFastClick()) {
                                                        return;
                                                    }
                                                    if (articleListBean.getLink().trim().length() > 0) {
                                                        String token = (String) SPUtil.get("token", "");
                                                        if (token.length() > 0) {
                                                            MyRouter.getInstance().withString("token", token).withString("link", articleListBean.getLink().trim()).navigation(getContext(), HangyeActivity.class, false);
                                                        } else {
                                                            SPUtil.put("token", "");
                                                            MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                                                        }

                                                    }
                                                }
                                            });
                                            List<String> imglist2 = firstpageBean.getData().getMarketing().get(0).getImg2();
                                            List<ArticleListBean> articleListBeans1 = new ArrayList<>();
                                            for (int i = 0; i < imglist2.size(); i++) {
                                                articleListBeans1.add(new ArticleListBean(imglist2.get(i), firstpageBean.getData().getMarketing().get(0).getImg2_link2()));
                                            }
                                            zuotu2.setArticleList(articleListBeans1);
                                            zuotu2.setOnMyClickListener(new RelativeSwitcherView.OnMyClickListener() {
                                                @Override
                                                public void clickWhich(ArticleListBean articleListBean) {
                                                    if (MainModel.isFastClick()) {
                                                        return;
                                                    }
                                                    if (articleListBean.getLink().trim().length() > 0) {
                                                        String token = (String) SPUtil.get("token", "");
                                                        if (token.length() > 0) {
                                                            MyRouter.getInstance().withString("token", token).withString("link", articleListBean.getLink().trim()).navigation(getContext(), HangyeActivity.class, false);
                                                        } else {
                                                            SPUtil.put("token", "");
                                                            MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                                                        }

                                                    }
                                                }
                                            });
                                            // Index 1 precondition as in the other marketing
                                            // blocks.
                                            youtitle.setText(firstpageBean.getData().getMarketing().get(1).getTitle());
                                            youtitle.setTextColor(Color.parseColor(firstpageBean.getData().getMarketing().get(1).getTitle_color()));
                                            yousubtitle.setText(firstpageBean.getData().getMarketing().get(1).getImg1_title());
                                            yousubtitle.setTextColor(Color.parseColor(firstpageBean.getData().getMarketing().get(1).getSub_title_color()));
                                            yousubtitle2.setText(firstpageBean.getData().getMarketing().get(1).getImg2_title());
                                            yousubtitle2.setTextColor(Color.parseColor(firstpageBean.getData().getMarketing().get(1).getSub_title_color()));
                                            Glide.with(getContext()).load(firstpageBean.getData().getMarketing().get(1).getTitle_tag()).into(youtipimg);
                                            List<String> imguylist1 = firstpageBean.getData().getMarketing().get(1).getImg1();
                                            List<ArticleListBean> articleListBeanu1 = new ArrayList<>();
                                            for (int i = 0; i < imguylist1.size(); i++) {
                                                articleListBeanu1.add(new ArticleListBean(imguylist1.get(i), firstpageBean.getData().getMarketing().get(1).getImg1_link2()));
                                            }
                                            youtu1.setArticleList(articleListBeanu1);
                                            youtu1.setOnMyClickListener(new RelativeSwitcherView.OnMyClickListener() {
                                                @Override
                                                public void clickWhich(ArticleListBean articleListBean) {
                                                    if (MainModel.isFastClick()) {
                                                        return;
                                                    }
                                                    if (articleListBean.getLink().trim().length() > 0) {
                                                        String token = (String) SPUtil.get("token", "");
                                                        if (token.length() > 0) {
                                                            MyRouter.getInstance().withString("token", token).withString("link", articleListBean.getLink().trim()).navigation(getContext(), HangyeActivity.class, false);
                                                        } else {
                                                            SPUtil.put("token", "");
                                                            MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                                                        }

                                                    }
                                                }
                                            });

                                            List<String> imguylist2 = firstpageBean.getData().getMarketing().get(1).getImg2();
                                            List<ArticleListBean> articleListBeanu2 = new ArrayList<>();
                                            for (int i = 0; i < imguylist2.size(); i++) {
                                                articleListBeanu2.add(new ArticleListBean(imguylist2.get(i), firstpageBean.getData().getMarketing().get(1).getImg2_link2()));
                                            }
                                            youtu2.setArticleList(articleListBeanu2);
                                            youtu2.setOnMyClickListener(new RelativeSwitcherView.OnMyClickListener() {
                                                @Override
                                                public void clickWhich(ArticleListBean articleListBean) {
                                                    if (MainModel.isFastClick()) {
                                                        return;
                                                    }
                                                    if (articleListBean.getLink().trim().length() > 0) {
                                                        String token = (String) SPUtil.get("token", "");
                                                        if (token.length() > 0) {
                                                            MyRouter.getInstance().withString("token", token).withString("link", articleListBean.getLink().trim()).navigation(getContext(), HangyeActivity.class, false);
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
                                                        String token = (String) SPUtil.get("token", "");
                                                        if (token.length() > 0) {
                                                            if (linktu.contains("goodsid")) {
                                                                String[] split = linktu.split("=");
                                                                // Same goodsid split as the other middle-image
                                                                // handlers.
                                                                MyRouter.getInstance().withInt("goodsid", Integer.parseInt(split[1])).navigation(mContext, GoodsDetailActivity.class, false);
                                                            } else {
                                                                MyRouter.getInstance().withString("token", token).withString("link", linktu).navigation(getContext(), HangyeActivity.class, false);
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
                            // After the fallback rendering, the original exception is only
                            // logged.
                            Log.e("数据解析失败：", String.valueOf(e.getMessage()), e);

                        }
                    }
                });
    }


    /**
     * Fills the delivery tip. Any failure hides it: a request error, a code other than 1, an empty
     * order list, or any exception while parsing.
     */
    private void showditudata() {
            // Each of the three timeouts is 30 * 1000 = 30000 ms.
            EasyHttp.get("/api/v6/index/allWaitOrderInfo")
                    .baseUrl("https://api.shop.example/")
                    .headers("token", (String) SPUtil.get("token", ""))
                    .writeTimeOut(30 * 1000)
                    .readTimeOut(30 * 1000)
                    .connectTimeout(30 * 1000)
                    .syncRequest(false)
                    .accessToken(true)
                    .retryDelay(500)               //超时重试的延迟时间
                    .addInterceptor(new ReceivedCookiesInterceptor())
                    .execute(new SimpleCallBack<String>() {
                        @Override
                        public void onError(ApiException e) {
                            fitstDituTip.setVisibility(View.GONE);
                        }

                        @Override
                        public void onSuccess(String s) {
                           try {
                               FirstdituBean finalFirstdituBean = FastJsonUtils.jsonToObject(s, FirstdituBean.class);
                               if (finalFirstdituBean.getCode() == 1) {
                                   List<FirstdituBean.DataBean.OrderListBean> order_list = finalFirstdituBean.getData().getOrder_list();
                                   // Click handlers and the marquee are set up only when there is
                                   // at least one order.
                                   if (order_list.size() > 0) {
                                       fitstDituTip.setVisibility(View.VISIBLE);
                                       Glide.with(getContext()).load(R.mipmap.juliiconche).into(dituImg);
                                       kuaijianTv.setText(finalFirstdituBean.getData().getOrder_status_text());
                                       lianxipeisong.setOnClickListener(new View.OnClickListener() {
                                           @Override
                                           public void onClick(View view) {
                                               Intent intent = new Intent(Intent.ACTION_DIAL);
                                               // ACTION_DIAL only opens the dialer with the number
                                               // filled in. It does not place the call.
                                               intent.setData(Uri.parse("tel:" + finalFirstdituBean.getData().getMobile()));
                                               startActivity(intent);
                                           }
                                       });
                                       dituPeisong.setOnClickListener(new View.OnClickListener() {
                                           @Override
                                           public void onClick(View view) {
                                               if (MainModel.isFastClick()) {
                                                   return;
                                               }
                                               // An empty stored token means not logged in.
                                               if (((String) SPUtil.get("token", "")).length() == 0) {
                                                   Toast.makeText(mContext, "请登录", Toast.LENGTH_SHORT).show();
                                               } else {
                                                   MyRouter.getInstance()
                                                           .withInt("dingdan", 3)
                                                           .navigation(mContext, OrderActivity.class, false);
                                               }
                                           }
                                       });
                                       zaixianlianxi.setOnClickListener(new View.OnClickListener() {
                                           @Override
                                           public void onClick(View view) {
                                               StatusBarUtils.setColor(getContext(), getResources().getColor(R.color.color_FFFFFF));
                                               PermissionXUtil.checkPermission((FragmentActivity) getContext(), new OnRequestCallback() {
                                                   @Override
                                                   public void requestSuccess() {
                                                       // The old session is ended and the request base set
                                                       // before initSdkChat. The visitor name is nickname +
                                                       // "-" + uid, e.g. "amy" and "42" give "amy-42".
                                                       IMChatManager.getInstance().quitSDk();
                                                       KfStartHelper instance = KfStartHelper.getInstance();
                                                       RequestUrl.setRequestBasic(RequestUrl.TENCENT_REQUEST);
                                                       instance.initSdkChat("YOUR_KF_ACCESS_ID", SPUtil.get("nickname", "") + "-" + (String) SPUtil.get("uid", ""), (String) SPUtil.get("uid", ""));
                                                   }
                                               }, Manifest.permission.WRITE_EXTERNAL_STORAGE
                                                       , Manifest.permission.READ_PHONE_STATE);
                                           }
                                       });
                                       // One marquee line per order, in order_list order.
                                       List<String> list = new ArrayList<>();
                                       for (int i = 0; i < order_list.size(); i++) {
                                           list.add(order_list.get(i).getExpress_status());
                                       }
                                       SimpleMF simpleMF = new SimpleMF<>(getContext());
                                       simpleMF.setData(list);
                                       simpleMarqueeView.setMarqueeFactory(simpleMF);
                                       simpleMarqueeView.startFlipping();

                                   } else {
                                       fitstDituTip.setVisibility(View.GONE);
                                   }
                               } else {
                                   fitstDituTip.setVisibility(View.GONE);
                               }
                           }catch (Exception exception){
                               fitstDituTip.setVisibility(View.GONE);
                           }
                        }
                    });

    }
    /**
     * Decides which of the server's popups to show, using the "shouyepoplist" records (id,
     * last-shown time, limit time). With no popups, or none due, it goes straight to the location
     * flow.
     */
    private void showshouyetankuang(List<FirstpageBean.DataBean.PopupsBean> popups) {
        // Clearing the records on an empty list makes the next non-empty list take the first-run
        // branch below, so every popup counts as due.
        if (popups.size() == 0) {
            SPUtil.remove("shouyepoplist");
            if (getGpsStatus(getContext())) {
                getpermission();
            } else {
                Toast.makeText(mActivity, "请手动开启定位!", Toast.LENGTH_SHORT).show();
                showgengxin();
            }
        } else {
            xianshipop.clear();
            shouyepoplist.clear();
            okpoplist.clear();

            shouyepoplist = SPUtil.getDataList2(getContext(), "shouyepoplist", TankuangBean.class);
            // Reversed so later entries come first; the loop below then keeps the later record for
            // each id.
            Collections.reverse(shouyepoplist);
            // drop duplicate ids, keeping the first occurrence
            for (int i = 0; i < shouyepoplist.size() - 1; i++) {
                for (int j = shouyepoplist.size() - 1; j > i; j--) {
                    if (shouyepoplist.get(j).getTankuangid().equals(shouyepoplist.get(i).getTankuangid())) {
                        shouyepoplist.remove(j);
                    }
                }
            }
            SPUtil.remove("shouyepoplist");
            SPUtil.putDataList("shouyepoplist", shouyepoplist);
            // First run, or records just cleared: every current popup is due and is stored with
            // the current time.
            if (shouyepoplist.size()<=0) {
                long l = System.currentTimeMillis();
                List<TankuangBean> tankuangBeans = new ArrayList<>();
                for (int i = 0; i < popups.size(); i++) {
                    okpoplist.add(popups.get(i).getId());
                    tankuangBeans.add(new TankuangBean(popups.get(i).getId(), l+"",popups.get(i).getLimit_time()));
                }
                SPUtil.putDataList("shouyepoplist", tankuangBeans);
            }
            shouyepoplist = SPUtil.getDataList2(getContext(), "shouyepoplist", TankuangBean.class);
            List<String> shouyetankuangid = new ArrayList<>();
            shouyetankuangid.clear();
            for (TankuangBean shouyepop : shouyepoplist) {
                shouyetankuangid.add(shouyepop.getTankuangid());
            }
            List<String> popid = new ArrayList<>();
            for (int i = 0; i < popups.size(); i++) {
                popid.add(popups.get(i).getId());
            }
            List<String> diffElementUseMap = getDiffElementUseMap(popid, shouyetankuangid);
            List<TankuangBean> tankuangBeans = new ArrayList<>();
            List<TankuangBean> dataList2 = SPUtil.getDataList2(getContext(), "shouyepoplist", TankuangBean.class);
            tankuangBeans.addAll(dataList2);
            long l = System.currentTimeMillis();
            // popups not yet stored are shown and recorded
            for (int i = 0; i < popups.size(); i++) {
                for (int j = 0; j < diffElementUseMap.size(); j++) {
                    if (popups.get(i).getId().equals(diffElementUseMap.get(j))) {
                        String dpopid = popups.get(i).getId();
                        // Adds the id once per stored record with a different id. Three such
                        // records add it three times, and the pass below removes the repeats.
                        for (int k = 0; k < dataList2.size(); k++) {
                            if (!dataList2.get(k).getTankuangid().equals(dpopid)) {
                                okpoplist.add(popups.get(i).getId());
                            }
                        }
                        // Appended at the end, so after the reverse below this newest record wins
                        // over any older one with the same id.
                        tankuangBeans.add(new TankuangBean(popups.get(i).getId(),l+"" ,popups.get(i).getLimit_time()));
                        break;
                    }
                }
            }
            Collections.reverse(tankuangBeans);
            for (int i = 0; i < tankuangBeans.size() - 1; i++) {
                for (int j = tankuangBeans.size() - 1; j > i; j--) {
                    if (tankuangBeans.get(j).getTankuangid().equals(tankuangBeans.get(i).getTankuangid())) {
                        tankuangBeans.remove(j);
                    }
                }
            }
            SPUtil.remove("shouyepoplist");
            SPUtil.putDataList("shouyepoplist", tankuangBeans);
            List<TankuangBean> shouyepoplistgaibian = SPUtil.getDataList2(getContext(), "shouyepoplist", TankuangBean.class);
            for (int i = 0; i < shouyepoplistgaibian.size(); i++) {
                long actualTime =System.currentTimeMillis();
                // Formatting and parsing with second precision drops milliseconds: 10:00:00.900
                // minus 09:00:00.100 gives exactly 3600000 ms.
                SimpleDateFormat formatlist = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String sdfactualtime = formatlist.format(actualTime);
                // A lasttime that is not a number throws NumberFormatException here, outside the
                // try.
                long sdflastTime = Long.parseLong(shouyepoplistgaibian.get(i).getLasttime());
                String lastTimeString = formatlist.format(sdflastTime);
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                try {
                    //从String类型获取date类型
                    Date d1 = sdf.parse(sdfactualtime);
                    Date d2 = sdf.parse(lastTimeString);
                    //计算相差的毫秒数(d1-d2)
                    long diff = d1.getTime() - d2.getTime();
                    //计算相差天数
                    long days = diff / (1000L * 60 * 60 * 24);
                    //计算相差的小时数
                    long hours = (diff - days * (1000L * 60 * 60 * 24)) / (1000 * 60 * 60);
                    //计算相差的分钟数
                    long minutes = (diff - days * (1000L * 60 * 60 * 24) - hours * (1000 * 60 * 60)) / (60 * 1000);
                    Log.d("frgtukijhgfdghj",""+minutes);
                    // "0" makes every stored record due whatever its hours. The default "" does
                    // not equal "0", so the hour rule applies until onDismiss sets "1".
                    String tanflag = (String) SPUtil.get("tanflag", "");
                    // The record is due when the total hours elapsed (not only the hours left
                    // after whole days) reach getTantime(). A non-numeric tantime
                    // throws NumberFormatException, which this catch does not handle.
                    if (diff / (1000 * 60 * 60)<Integer.parseInt(shouyepoplistgaibian.get(i).getTantime()) && !tanflag.equals("0")){
                    }else {
                        okpoplist.add(shouyepoplistgaibian.get(i).getTankuangid());
                    }

                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            // Removes repeated ids, keeping the first occurrence, so each popup is shown at most
            // once.
            for (int i = 0; i < okpoplist.size() - 1; i++) {
                for (int j = okpoplist.size() - 1; j > i; j--) {
                    if (okpoplist.get(j).equals(okpoplist.get(i))) {
                        okpoplist.remove(j);
                    }
                }
            }
            // Keeps the okpoplist order. Ids of stored records that the server no longer sends
            // match nothing and are dropped.
            for (int i = 0; i < okpoplist.size(); i++) {
                String okid = okpoplist.get(i);
                for (int j = 0; j < popups.size(); j++) {
                    if (okid.equals(popups.get(j).getId())) {
                        xianshipop.add(popups.get(j));
                        break;
                    }
                }
            }
            if (xianshipop.size() > 0) {
                showshouyepop(xianshipop);
            } else {
                Log.d("dfkhgfdszxfghjk", "2222222222");
                if (getGpsStatus(getContext())) {
                    getpermission();
                } else {
                    Toast.makeText(mActivity, "请手动开启定位!", Toast.LENGTH_SHORT).show();
                    showgengxin();
                }
            }
        }
    }
    /**
     * Shows popups.get(tanid). The next one is shown from onDismiss, so popups appear one at a
     * time.
     */
    private void showshouyepop(List<FirstpageBean.DataBean.PopupsBean> popups) {
        if (popups.size() > 0) {
            poplist = popups;
            LayoutInflater inflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.shouyepop, null);
            CustomPopWindow shouyepopRecharge;
            Display display = mActivity.getWindowManager().getDefaultDisplay();
            shouyepopRecharge = new CustomPopWindow.PopupWindowBuilder(mContext)
                    .setView(view)
                    .size(display.getWidth()- ScreenUtil.dip2px(getContext(),60), ViewGroup.LayoutParams.WRAP_CONTENT)
                    .enableBackgroundDark(true)
                    .create();

            ImageView xinrenpop_img = view.findViewById(R.id.xinrenpop_img);
            // tanid and num are fields that advance on every dismissal. Each call starts a new
            // batch, so both are reset here to count the list passed in from the start.
            tanid = 0;
            num = 0;
            Glide.with(getContext()).load(popups.get(tanid).getImg()).into(xinrenpop_img);
            view.findViewById(R.id.xinrenpop_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    shouyepopRecharge.dissmiss();
                }
            });
            // tanid is advanced in onDismiss, so the click handler keeps this copy to keep
            // pointing at the popup it was built for.
            int finalI = tanid;
            xinrenpop_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (MainModel.isFastClick()) {
                        return;
                    }
                    String token = (String) SPUtil.get("token", "");
                    if (token.length() > 0) {
                        // An empty link makes the tap do nothing.
                        if (popups.get(finalI).getLink1().trim().length() > 0) {
                            if (popups.get(finalI).getLink1().trim().contains("goodsid")) {
                                // Takes the text after the first "=" up to any "&", e.g.
                                // "goodsid=123&from=1" gives 123. That text must be numeric or
                                // parseInt throws.
                                MyRouter.getInstance().withInt("goodsid", Integer.parseInt(popups.get(finalI).getLink1().trim().split("=")[1].split("&")[0])).navigation(mContext, GoodsDetailActivity.class, false);
                            } else {
                                MyRouter.getInstance().withString("token", token).withString("link", popups.get(finalI).getLink1().trim()).navigation(getContext(), HangyeActivity.class, false);
                            }
                        }
                    } else {
                        // No token: the stored token is reset to "" before going to the login
                        // screen.
                        SPUtil.put("token", "");
                        MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                    }

                }
            });
            // Each dismissal records every popup in xianshipop, not only the one closed, with the
            // current time.
            shouyepopRecharge.getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    SPUtil.put("tanflag", "1");
                    List<TankuangBean> tankuangBeans = new ArrayList<>();
                    long l = System.currentTimeMillis();
                    for (int i = 0; i < xianshipop.size(); i++) {
                        tankuangBeans.add(new TankuangBean(xianshipop.get(i).getId(), l+"",xianshipop.get(i).getLimit_time()));
                    }
                    shouyepoplist = SPUtil.getDataList2(getContext(), "shouyepoplist", TankuangBean.class);
                    shouyepoplist.addAll(tankuangBeans);
                    // Reversed so the new records come first; the dedupe then keeps them over
                    // older records with the same id.
                    Collections.reverse(shouyepoplist);
                    for (int i = 0; i < shouyepoplist.size(); i++) {
                        for (int j = shouyepoplist.size() - 1; j > i; j--) {
                            if (shouyepoplist.get(i).getTankuangid().equals(shouyepoplist.get(j).getTankuangid())) {
                                shouyepoplist.remove(j);
                            }
                        }
                    }

                    SPUtil.remove("shouyepoplist");
                    SPUtil.putDataList("shouyepoplist",shouyepoplist);
                    // num counts dismissals. Only when it reaches the number of popups is the
                    // window alpha restored and the location flow run.
                    num++;
                    if (num>=popups.size()){
                        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                        lp.alpha = 1.0f;
                        getActivity().getWindow().setAttributes(lp);
                        if (getGpsStatus(getContext())) {
                            getpermission();
                        }else {
                            Toast.makeText(mActivity, "请手动开启定位!", Toast.LENGTH_SHORT).show();
                            showgengxin();
                        }
                    }
                    // Advancing tanid after the num check means the last dismissal runs the
                    // location flow and then finds no further popup.
                    tanid++;
                    if (tanid<poplist.size()) {
                        showtan(popups.get(tanid));
                    }
                }
            });
            if (null != shouyepopRecharge) {
                shouyepopRecharge.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
            }
        }
    }


    //初始化首页布局
    private void initRecyclerLayout() {
        firstHotAdapter = new FirstHotAdapter(hotlist);
        // This always reports that horizontal scrolling is possible, whatever the base manager
        // decides.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext){
            @Override
            public boolean canScrollHorizontally() {
                return true;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);//设置水平滑动
        firstSourecy.setLayoutManager(linearLayoutManager);
        firstSourecy.setAdapter(firstHotAdapter);
        firstHotAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps that come too fast in a row are ignored so the search screen is not opened
                // twice.
                if (MainModel.isFastClick()) {
                    return;
                }
                MyRouter.getInstance().withString("keywords", hotlist.get(position)).navigation(getContext(), SearchlistActivity.class, false);

            }
        });

        //秒杀分类
        killtimeAdapter = new KilltimeAdapter(killtimeselectBeanList);
        LinearLayoutManager linearlayoutmanager = new LinearLayoutManager(mContext);
        linearlayoutmanager.setOrientation(LinearLayoutManager.HORIZONTAL);
        killTimeRecy.setLayoutManager(linearlayoutmanager);
        killTimeRecy.setAdapter(killtimeAdapter);


    }

    private void showtan(FirstpageBean.DataBean.PopupsBean popupsBean) {

        // A popup with a blank image is not shown, so it never gets a dismiss callback, and later
        // popups in the chain are not reached from here.
        if(popupsBean.getImg().trim().length()>0){
            LayoutInflater inflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.shouyepop, null);
            final CustomPopWindow shouyepopRecharge = new CustomPopWindow.PopupWindowBuilder(mContext)
                    .setView(view)
                    .size(mActivity.getWindowManager().getDefaultDisplay().getWidth()-ScreenUtil.dip2px(getContext(),60), WindowManager.LayoutParams.WRAP_CONTENT).enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                    .create();


            ImageView imageView = view.findViewById(R.id.xinrenpop_img);
            Glide.with(getContext()).load(popupsBean.getImg()).into(imageView);

            view.findViewById(R.id.xinrenpop_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    shouyepopRecharge.dissmiss();
                }
            });

            // Captures the index at creation time, because tanid is incremented on dismiss before
            // a later click could read it.
            int finalI = tanid;
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (MainModel.isFastClick()) {
                        return;
                    }
                    String s = (String) SPUtil.get("token", "");
                    if(s.length()>0){
                        if(poplist.get(finalI).getLink1().trim().length()>0){
                            // A link containing "goodsid" is taken as key=value, and the part
                            // after "=", up to any "&", is parsed as an int, e.g. "goodsid=42" gives 42. Any other
                            // non-blank link opens HangyeActivity with the token. A blank link
                            // does nothing.
                            if(poplist.get(finalI).getLink1().trim().contains("goodsid")){
                                MyRouter.getInstance().withInt("goodsid", Integer.parseInt(poplist.get(finalI).getLink1().trim().split("=")[1].split("&")[0])).navigation(mContext, GoodsDetailActivity.class, false);
                            }else{
                                MyRouter.getInstance().withString("token", s).withString("link", poplist.get(finalI).getLink1().trim()).navigation(getContext(), HangyeActivity.class, false);
                            }

                        }

                    }else{
                        SPUtil.put("token", "");
                        MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                    }

                }
            });

            // Runs once per popup. Every time, it re-stamps all shown popup ids with the current
            // time and merges them into the stored list. It then advances the chain to the next
            // popup.
            shouyepopRecharge.getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    List<TankuangBean> datalsit = new ArrayList<>();
                    long l = System.currentTimeMillis();
                    for (int i = 0; i < xianshipop.size(); i++) {
                        datalsit.add(new TankuangBean(xianshipop.get(i).getId(), l + "",xianshipop.get(i).getLimit_time()));
                    }

                    shouyepoplist = SPUtil.getDataList2(getContext(), "shouyepoplist", TankuangBean.class);
                    shouyepoplist.addAll(datalsit);
                    // Reversing puts the newest entries first. The dedupe below then keeps the
                    // first occurrence of each id, which is the newest. For example, stored
                    // [A@100,B@100] plus new [A@200] gives [A@200,B@100].
                    Collections.reverse(shouyepoplist);

                    for (int i = 0; i < shouyepoplist.size(); i++) {
                        // This walks from the end down to i+1, so removing index j never shifts an
                        // element that has not been checked yet.
                        for (int j = shouyepoplist.size() - 1; j > i; j--) {
                            if (shouyepoplist.get(i).getTankuangid().equals(shouyepoplist.get(j).getTankuangid())) {
                                shouyepoplist.remove(j);
                            }
                        }
                    }
                    SPUtil.remove("shouyepoplist");
                    SPUtil.putDataList("shouyepoplist", shouyepoplist);


                    // num counts dismissed popups. Only after the last one is the dim lifted and
                    // the location check run.
                    num++;
                    if (num >= poplist.size()) {
                        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                        //当要设置的背景颜色比原来的深时，数值越大，颜色越深
                        //0.0-1.0
                        lp.alpha = 1f;
                        getActivity().getWindow().setAttributes(lp);
                        if (getGpsStatus(getContext())) {
                            getpermission();
                        } else {
                            Toast.makeText(mActivity, "请手动开启定位!", Toast.LENGTH_SHORT).show();
                            showgengxin();
                        }

                    }
                    // Moves to the next popup only after this one is dismissed, so popups appear
                    // one at a time in list order.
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
     * Returns the elements of listA that are not in listB, e.g. A=[x,y,z], B=[y] gives [x,z].
     * listA is changed in place and is left holding only the shared elements, here [y].
     */
    public List<String> getDiffElementUseMap(List<String> listA, List<String> listB) {
        long l = System.nanoTime();
        List<String> b = new ArrayList<>();
        b.addAll(listA);
        listA.retainAll(listB);//交集
        b.removeAll(listA);//差集
        return b;
    }

    //每日上新
    private void showshangxindata() {
        // The cache is read before the request, so the fallbacks below use the copy saved by an
        // earlier successful call. Content that cannot be parsed is dropped by the catch.
        String firstkindshangxin = (String) SPUtil.get("firstkindshangxin", "");
        EasyHttp.get("/api/v11/goods/dailyNewGoodsList").baseUrl("https://api.shop.example/").headers("token", (String) SPUtil.get("token", ""))
                .params("page", "" + meiripage).writeTimeOut(30 * 1000).readTimeOut(30 * 1000).connectTimeout(30 * 1000).syncRequest(false).accessToken(true).retryDelay(500).addInterceptor(new ReceivedCookiesInterceptor()).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                //请求失败时使用缓存
                if (firstkindshangxin != null) {
                    try {
                        firstkindshangxinBean = FastJsonUtils.jsonToObject(firstkindshangxin, FirstkindshangxinBean.class);
                        if (firstkindshangxinBean.getCode() == 1) {
                            // The lists are cleared before rebuilding so categories and pages are
                            // not appended twice.
                            firstkindyiBeans.clear();
                            frags.clear();
                            showkinddata();
                        }
                    } catch (Exception e1) {

                    }
                }
            }

            @Override
            public void onSuccess(String s) {
                try {
                    firstkindshangxinBean = FastJsonUtils.jsonToObject(s, FirstkindshangxinBean.class);
                    if (firstkindshangxinBean.getCode() == 1) {
                        // Only a response with code 1 is cached. Anything else falls through to
                        // the cached copy.
                        SPUtil.put("firstkindshangxin", s);
                        firstkindyiBeans.clear();
                        frags.clear();
                        showkinddata();
                        return;
                    }
                } catch (Exception e) {

                }
                //返回数据不可用时使用缓存
                if (firstkindshangxin != null) {
                    try {
                        firstkindshangxinBean = FastJsonUtils.jsonToObject(firstkindshangxin, FirstkindshangxinBean.class);
                        if (firstkindshangxinBean.getCode() == 1) {
                            firstkindyiBeans.clear();
                            frags.clear();
                            showkinddata();
                        }
                    } catch (Exception e) {

                    }
                }
            }
        });
    }


    /**
     * l is epoch milliseconds, formatted in the device's default time zone. The formatter is
     * created per call, so no instance is shared across threads.
     */
    public String stampToDate(long l) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        java.util.Date date = new java.util.Date(l);
        return simpleDateFormat.format(date);
    }


    private void showxinrenyouhuipop(String respthumb) {
        // This is marked as shown before the popup is displayed.
        SPUtil.put("tanxinren", "1");
        View view = ((LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.xinrenpop, null);
        xinrenpopRecharge = new CustomPopWindow.PopupWindowBuilder(mContext)
                .setView(view)
                .size(mActivity.getWindowManager().getDefaultDisplay().getWidth() - 64, WindowManager.LayoutParams.WRAP_CONTENT).enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .create();

        ImageView imageView = view.findViewById(R.id.xinrenpop_img);
        Glide.with(mContext).load(respthumb).into(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MainModel.isFastClick()) {
                    return;
                }
                String s = (String) SPUtil.get("token", "");
                if(s.length()>0){
                    MyRouter.getInstance().navigation(mContext, CouponActivity.class, false);
                }else {
                    SPUtil.put("token", "");
                    MyRouter.getInstance().navigation(mContext, LoginActivity.class, true);
                }
            }
        });
        view.findViewById(R.id.xinrenpop_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                xinrenpopRecharge.dissmiss();
                // The dim stays at 0.7 when more popups are queued. Otherwise full brightness is
                // restored.
                if (poplist.size() > 0) {
                    WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                    //当要设置的背景颜色比原来的深时，数值越大，颜色越深
                    //0.0-1.0
                    lp.alpha = 0.7f;
                    getActivity().getWindow().setAttributes(lp);
                } else {
                    WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                    //当要设置的背景颜色比原来的深时，数值越大，颜色越深
                    //0.0-1.0
                    lp.alpha = 1f;
                    getActivity().getWindow().setAttributes(lp);
                }

            }
        });

        xinrenpopRecharge.getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // This records when and for which uid the popup was closed.
                SPUtil.put("oldxinren", System.currentTimeMillis());
                SPUtil.put("xinrentanid", (String) SPUtil.get("uid",""));

                if (poplist.size() > 0) {
                    WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                    //当要设置的背景颜色比原来的深时，数值越大，颜色越深
                    //0.0-1.0
                    lp.alpha = 0.7f;
                    getActivity().getWindow().setAttributes(lp);
                } else {
                    WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                    //当要设置的背景颜色比原来的深时，数值越大，颜色越深
                    //0.0-1.0
                    lp.alpha = 1f;
                    getActivity().getWindow().setAttributes(lp);
                }
                // Starts the queued popups once this one closes. firstpageBean must already be
                // loaded.
                showshouyetankuang(firstpageBean.getData().getPopups());
            }
        });
        if (xinrenpopRecharge != null) {
            xinrenpopRecharge.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }
    }

    private void showrenzhengpop() {


        View view = ((LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.renzhengshixiaopop, null);
        final CustomPopWindow renzhengpopRecharge = new CustomPopWindow.PopupWindowBuilder(mContext)
                .setView(view)
                .size(mActivity.getWindowManager().getDefaultDisplay().getWidth() - 64, ScreenUtil.dip2px(getContext(), 330)).enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .create();

        view.findViewById(R.id.shixiao_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                renzhengpopRecharge.dissmiss();

            }
        });
        view.findViewById(R.id.shixiao_renzheng).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyRouter.getInstance().navigation(getContext(), MDRZfailActivity.class, false);
            }
        });

        TextView shixiao_content = view.findViewById(R.id.shixiao_content);

        // The message is filled in asynchronously after the popup is shown. On error, the layout's
        // own text stays.
        EasyHttp.post("/api/v1/mem_store/detail").baseUrl("https://api.shop.example/").headers("token", (String) SPUtil.get("token", ""))
                .writeTimeOut(30 * 1000).readTimeOut(30 * 1000).connectTimeout(30 * 1000).syncRequest(false).accessToken(true).retryDelay(500).addInterceptor(new ReceivedCookiesInterceptor()).execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                try {
                    MdrzfailBean mdrzfailBean = FastJsonUtils.jsonToObject(s, MdrzfailBean.class);
                    shixiao_content.setText(mdrzfailBean.getMsg());
                } catch (Exception e) {

                }
            }

            @Override
            public void onError(ApiException e) {

            }
        });

        if (renzhengpopRecharge != null) {
            renzhengpopRecharge.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);

        }
    }


    /**
     * Whole hours in a count of seconds, with no wrap at 24, e.g. 3725 gives 1.
     */
    public static int transfomshi(int shijian) {
        return shijian / 3600;
    }

    /**
     * Minutes within the hour, e.g. 3725 gives 2.
     */
    public static int transfomfen(int shijian) {
        return (shijian % 3600) / 60;
    }

    /**
     * Seconds within the minute, the same as shijian % 60, e.g. 3725 gives 5.
     */
    public static int transfommiao(int shijian) {
        return (shijian % 3600) % 60;
    }

    /*
     * 分类客片动态条
     * */
    private void kapianhuadong() {
        // This is an array so the anonymous listener can update the running offset. It starts from
        // the list's current scroll offset and sums every dx after that. The previous listener is
        // removed so only one is attached.
        final float[] endX = new float[]{kapianRecy.computeHorizontalScrollOffset()};
        if (kapianScrollListener != null) {
            kapianRecy.removeOnScrollListener(kapianScrollListener);
        }
        kapianScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //实现滑动动态条
                float max_width = kapianRecy.computeHorizontalScrollRange() + getScreenDensity() * 10 + 70 - ScreenUtils.getScreenWidth(mContext);
                endX[0] += dx;
                float scale_diff = endX[0] / max_width;
                // The track's free width is scaled by the scroll fraction, so the indicator moves
                // from left edge to right edge as the list scrolls end to end.
                float x = (((ViewGroup) mainLine.getParent()).getWidth() - mainLine.getWidth()) * scale_diff;
                mainLine.setTranslationX(x);
                huadong = (int) x;
                //移动条实现完
            }
        };
        kapianRecy.addOnScrollListener(kapianScrollListener);

    }

    //获取屏幕密度
    public float getScreenDensity() {
        WindowManager wm = (WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(dm);
        }
        float density;
        int densityDpi;
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        density = dm.density;
        densityDpi = dm.densityDpi;
        return density;

    }

    @Override
    public void onDestroyView() {
        if (tiyanTimer != null) {
            tiyanTimer.cancel();
        }
        super.onDestroyView();
        // After this, the fields bound with @BindView must not be used.
        unbinder.unbind();
    }




    @Override
    protected int getLayoutId() {
        return R.layout._fragment_first;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return null;
    }

}
