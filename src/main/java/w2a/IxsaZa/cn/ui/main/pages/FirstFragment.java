package w2a.IxsaZa.cn.ui.main.pages;

import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;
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
import com.google.android.material.tabs.TabLayout;
import com.lwj.widget.viewpagerindicator.ViewPagerIndicator;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import me.samlss.broccoli.Broccoli;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.base.ToolbarFragment;
import w2a.IxsaZa.cn.common.utils.joincaranmi.BezierShopCarModule;
import w2a.IxsaZa.cn.common.widget.SnapUpCountDownTimerView;
import w2a.IxsaZa.cn.ui.main.adapter.FirstHotAdapter;
import w2a.IxsaZa.cn.ui.main.adapter.Firstlvadapter;
import w2a.IxsaZa.cn.ui.main.adapter.FirstxianshiAdapter;
import w2a.IxsaZa.cn.ui.main.adapter.KapianAdapter;
import w2a.IxsaZa.cn.ui.main.adapter.KilltimeAdapter;
import w2a.IxsaZa.cn.ui.main.adapter.NewyureAdapter;
import w2a.IxsaZa.cn.ui.main.adapter.XInrencouponAdapter;
import w2a.IxsaZa.cn.ui.main.adapter.XinrengoodsAdapter;
import w2a.IxsaZa.cn.ui.main.adapter.YushougoodsAdapter;
import w2a.IxsaZa.cn.ui.main.bean.FirstGoodskindBean;
import w2a.IxsaZa.cn.ui.main.bean.FirstGoodskindziBean;
import w2a.IxsaZa.cn.ui.main.bean.FirstdowngoodsBean;
import w2a.IxsaZa.cn.ui.main.bean.FirstkindshangxinBean;
import w2a.IxsaZa.cn.ui.main.bean.FirstlvBean;
import w2a.IxsaZa.cn.ui.main.bean.FirstpageBean;
import w2a.IxsaZa.cn.ui.main.bean.GDguigeBean;
import w2a.IxsaZa.cn.ui.main.bean.KillgoodsBean;
import w2a.IxsaZa.cn.ui.main.bean.KilltimeselectBean;
import w2a.IxsaZa.cn.ui.main.bean.RenqiBean;
import w2a.IxsaZa.cn.ui.main.bean.TankuangBean;
import w2a.IxsaZa.cn.ui.main.view.MarqueeTextView;
import w2a.IxsaZa.cn.ui.main.view.MyRoundRelativeLayout;
import w2a.IxsaZa.cn.ui.main.view.RelativeSwitcherView;
import w2a.IxsaZa.cn.ui.main.view.UUtils;
import w2a.IxsaZa.cn.ui.main.view.XianshibannerView;
import w2a.IxsaZa.cn.ui.main.view.firstnewyuredaocount;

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
    int jumpflagsss = 1;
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
                // Status bar colour is only touched while jumpflagsss is 1. Any other value leaves
                // the window as it is.
                if (jumpflagsss == 1) {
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
                if (jumpflagsss == 1) {
                    Window window = mActivity.getWindow();
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    // At the top the status bar is made transparent, but only while jumpflagsss is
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

}
