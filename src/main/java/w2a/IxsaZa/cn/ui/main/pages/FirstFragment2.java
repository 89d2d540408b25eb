package w2a.IxsaZa.cn.ui.main.pages;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import com.IxsaZa.baselibrary.utils.SPUtil;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.example.zhouwei.library.CustomPopWindow;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundTextView;
import com.gongwen.marqueen.SimpleMarqueeView;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.samlss.broccoli.Broccoli;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.base.ToolbarFragment;
import w2a.IxsaZa.cn.common.utils.joincaranmi.BezierShopCarModule;
import w2a.IxsaZa.cn.ui.main.adapter.FirsTypeAdapter;
import w2a.IxsaZa.cn.ui.main.adapter.FirstGoodsPageAdapter;
import w2a.IxsaZa.cn.ui.main.adapter.FirstHotAdapter;
import w2a.IxsaZa.cn.ui.main.adapter.Firstlvadapter;
import w2a.IxsaZa.cn.ui.main.adapter.KapianAdapter;
import w2a.IxsaZa.cn.ui.main.adapter.NewyureAdapter;
import w2a.IxsaZa.cn.ui.main.adapter.XInrencouponAdapter;
import w2a.IxsaZa.cn.ui.main.adapter.XinrengoodsAdapter;
import w2a.IxsaZa.cn.ui.main.adapter.YushougoodsAdapter;
import w2a.IxsaZa.cn.ui.main.bean.FirstGoodskindBean;
import w2a.IxsaZa.cn.ui.main.bean.FirstlvBean;
import w2a.IxsaZa.cn.ui.main.bean.FirstpageBean;
import w2a.IxsaZa.cn.ui.main.bean.GDguigeBean;
import w2a.IxsaZa.cn.ui.main.bean.KilltimeselectBean;
import w2a.IxsaZa.cn.ui.main.bean.RenqiBean;
import w2a.IxsaZa.cn.ui.main.bean.TankuangBean;
import w2a.IxsaZa.cn.ui.main.view.FlashSaleView;
import w2a.IxsaZa.cn.ui.main.view.MarqueeTextView;
import w2a.IxsaZa.cn.ui.main.view.RelativeSwitcherView;
import w2a.IxsaZa.cn.ui.main.view.UUtils;
import w2a.IxsaZa.cn.ui.main.view.firstnewyuredaocount;

/**
 * Home page fragment. Most views are bound by ButterKnife, and the top bar reacts to AppBar
 * scrolling through offsetChangedListener.
 */
public class FirstFragment2 extends ToolbarFragment {

    List<FirstpageBean.DataBean.CatBean> firstkapianBean = new ArrayList<>();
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

    List<FirstpageBean.DataBean.NewTry1Bean.NewerTryBean.GoodsBean> xinrengoodslist = new ArrayList<>();
    List<FirstpageBean.DataBean.NewTry1Bean.CouponBean.ListBean> xinrencouponlist = new ArrayList<>();
    List<FirstGoodskindBean.DataBean> firstTypeList = new ArrayList<>();
    @BindView(R.id.first_sourecy)
    RecyclerView firstSourecy;
    @BindView(R.id.firstViewPage)
    ViewPager firstViewPage;
    private FirsTypeAdapter firsTypeAdapter;
    private FirstGoodsPageAdapter firstGoodsPageAdapter;
    FirstHotAdapter firstHotAdapter;
    @BindView(R.id.first_tongzhi)
    ImageView firstTongzhi;
    @BindView(R.id.first_hongdian)
    RoundRelativeLayout firstHongdian;
    RoundRelativeLayout hongdian;
    RoundRelativeLayout hongdian1;
    @BindView(R.id.firstTypeRecyclerView)
    RecyclerView firstTypeRecyclerView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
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
    private int huadong;
    @BindView(R.id.round_xrcx_top)
    RoundLinearLayout roundXrcxTop;
    /**
     * roundzhong1, imageViewzuo1 and tongzhi1 are not bound by ButterKnife. They must be assigned
     * before offsetChangedListener is first called.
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
     * Set to 1 while the AppBar is fully expanded and to 0 at any other offset.
     */
    int bannerflag = 1;
    @BindView(R.id.auth_banner_view)
    Banner auth_banner_view;
    @BindView(R.id.renzheng_rd)
    RoundTextView renzhengRd;
    int jumpflagsss = 1;
    @BindView(R.id.newyure_time)
    firstnewyuredaocount newyureTime;
    /**
     * Starts at -1 so that a first callback at offset 0 is not treated as a repeat.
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

    private SimpleDateFormat format;
    private CustomPopWindow gengxinpopRecharge;
    private CustomPopWindow xinrenpopRecharge;
    private BezierShopCarModule module;


    /**
     * Receives AMap location results, stores the address and coordinates through SPUtil, then
     * continues to showgengxin.
     */
    private class MyAMapLocationListener implements AMapLocationListener {

        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            // A null location is ignored and leads to neither showgengxin nor showjpsopen.
            if (amapLocation != null) {
                // Error code 0 means success; any other code leads to showjpsopen.
                if (amapLocation.getErrorCode() == 0) {
                    //定位成功回调信息，设置相关消息
                    SPUtil.put("dingweiaddress", amapLocation.getAddress());
                    // Coordinates are stored as decimal strings through string concatenation.
                    SPUtil.put("lat", amapLocation.getLatitude() + "");
                    SPUtil.put("lng", amapLocation.getLongitude() + "");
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
     * When empty, the default green "#37860B" is used. Otherwise it must be a color string that
     * Color.parseColor accepts.
     */
    String app_nav_bgcolor = "";
    List<String> hotlist = new ArrayList<>();
    FirstpageBean firstpageBean = null;
    private int positions = 0;
    int num = 0;
    List<TankuangBean> tankuangBeans = new ArrayList<>();
    List<String> okpoplist = new ArrayList<>();
    List<FirstpageBean.DataBean.PopupsBean> xianshipop = new ArrayList<>();
    List<TankuangBean> shouyepoplist = new ArrayList<>();
    private List<FirstpageBean.DataBean.PopupsBean> poplist = new ArrayList<>();
    int yaorefresh = 0;
    int tanid = 0;
    /**
     * Empty means no override. When set, it replaces app_nav_bgcolor whenever the AppBar is fully
     * expanded.
     */
    private String topcolor="";
    List<String> permissions = new ArrayList<>();
    /**
     * mLocationClient and mLocationOption start as null, while mLocationListener is created
     * together with the fragment.
     */
    public AMapLocationClient mLocationClient = null;
    public AMapLocationListener mLocationListener = new MyAMapLocationListener();
    public AMapLocationClientOption mLocationOption = null;
    private List<FirstpageBean.DataBean.SpellBean.ListBeanX> bannerlist = new ArrayList<>();
    List<FirstpageBean.DataBean.NewPresellBean.GoodssBean> presellBeanList = new ArrayList<>();

    //顶部栏随 AppBar 滚动切换背景色、图标和状态栏颜色
    private AppBarLayout.OnOffsetChangedListener offsetChangedListener = new AppBarLayout.OnOffsetChangedListener() {
        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffse) {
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
                // A non-empty topcolor overrides app_nav_bgcolor while expanded, including the
                // green that was just set above.
                if (topcolor.length() > 0) {
                    app_nav_bgcolor = topcolor;
                }
                // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so
                // app_nav_bgcolor and topcolor must hold a valid color such as "#37860B". The trim
                // check only tests for empty.
                if (app_nav_bgcolor.trim().length() > 0) {
                    rlFloatSearch.setBackgroundColor(Color.parseColor(app_nav_bgcolor));
                } else {
                    rlFloatSearch.setBackgroundColor(Color.parseColor("#37860B"));
                }
                // The status bar color is changed only while jumpflagsss is 1.
                // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for setStatusBarColor to take
                // effect.
                if (jumpflagsss == 1) {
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
                bannerflag = 0;
                // Once scrolled, the bar turns white, with a green-outlined search box and green
                // icons.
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
                if (jumpflagsss == 1) {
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
            // totalScrollRange is refreshed before the early return, so it stays current even when
            // the offset has not changed.
            totalScrollRange = appBarLayout.getTotalScrollRange();
            // A repeated offset skips the visibility work below, but the color work above still
            // runs on every callback.
            if (oldVerticalOffset == verticalOffse) {
                return;
            }
            if (verticalOffse <= -UUtils.dp2px(0)) {
                rlFloatSearch.setVisibility(View.VISIBLE);
                if (app_nav_bgcolor.trim().length() > 0) {
                    rlFloatSearch.setBackgroundColor(Color.parseColor(app_nav_bgcolor));
                } else {
                    rlFloatSearch.setBackgroundColor(Color.parseColor("#37860B"));
                }
                if (jumpflagsss == 1) {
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
                // Beyond 5dp of scroll, the address line is hidden and "selectaddress" is cleared
                // to an empty string.
                if (verticalOffse <= -UUtils.dp2px(5)) {
                    firstpageAddress.setVisibility(View.GONE);
                    SPUtil.put("selectaddress", "");
                }
            } else {
                imageViewzuo1.setImageResource(R.mipmap.dingwei);
                roundzhong1.getDelegate().setStrokeWidth(0);
                rlFloatSearch.setVisibility(View.GONE);
                tongzhi1.setImageResource(R.mipmap.shouyeyou);
                if (jumpflagsss == 1) {
                    Window window = mActivity.getWindow();
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    // 0 is a fully transparent color.
                    window.setStatusBarColor(0);
                }
                flag = 0;
            }
            oldVerticalOffset = verticalOffse;
        }
    };

    /**
     * Creates the fragment with an empty arguments Bundle.
     */
    public static FirstFragment2 newInstance() {
        Bundle bundle = new Bundle();
        FirstFragment2 fragment = new FirstFragment2();
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Chooses between showquanxian and showgengxin based on the time elapsed since
     * "lastquanxianshow". This method only reads that key.
     */
    private void getpermission() {


        // The stored value is a millisecond timestamp. A value of 0, which is also the default
        // when nothing is stored, opens the dialog at once.
        long allshow = (long) SPUtil.get("lastquanxianshow", 0l);
        long sss = System.currentTimeMillis();
        if (allshow == 0) {
            //直接弹窗
            showquanxian();

        } else {
            try {
                // Formatting both timestamps and parsing them back drops the milliseconds, so diff
                // is a whole number of seconds. Both formats use the device's default time zone.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String time = format.format(sss);
                String lasttime = format.format(allshow);
                DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date d1 = sdf.parse(time);
                Date d2 = sdf.parse(lasttime);
                long diff = d1.getTime() - d2.getTime();


                // day holds the full days and hour only the hours left over after them. For
                // example, 26 hours gives day 1 and hour 2, and 27 hours gives hour 3.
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
                // If parsing fails, neither showquanxian nor showgengxin runs.
                e.printStackTrace();
            }

        }

    }
}
