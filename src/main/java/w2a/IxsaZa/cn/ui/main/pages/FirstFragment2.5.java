package w2a.IxsaZa.cn.ui.main.pages;

import android.Manifest;
import android.graphics.Color;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.IxsaZa.baselibrary.common.router.MyRouter;
import com.IxsaZa.baselibrary.utils.SPUtil;
import com.IxsaZa.baselibrary.utils.ScreenUtil;
import com.IxsaZa.baselibrary.utils.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import me.samlss.broccoli.Broccoli;

import org.greenrobot.eventbus.EventBus;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.base.ToolbarFragment;
import w2a.IxsaZa.cn.common.utils.AppUtils;
import w2a.IxsaZa.cn.common.utils.NetworkDetector;
import w2a.IxsaZa.cn.ui.goods.pages.GoodsDetailActivity;
import w2a.IxsaZa.cn.ui.main.adapter.FirsTypeAdapter;
import w2a.IxsaZa.cn.ui.main.adapter.FirstGoodsPageAdapter;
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
import w2a.IxsaZa.cn.ui.main.model.MainModel;
import w2a.IxsaZa.cn.ui.main.model.XXPermissionsUtils2;
import w2a.IxsaZa.cn.ui.start.pages.LoginActivity;

/**
 * Home page fragment. It sizes the header views to the screen and status bar, wires the horizontal
 * lists to their adapters, and keeps the category tabs and goods pages in step. Pull-to-refresh
 * reloads the data.
 */
public class FirstFragment2 extends ToolbarFragment {
    //顶部大图
    @BindView(R.id.zhongtu)
    ImageView zhongtu;
    //轮播图
    @BindView(R.id.shouye_banner)
    Banner shouyeBanner;
    @BindView(R.id.firstViewPage)
    ViewPager firstViewPage;
    @BindView(R.id.firstTypeRecyclerView)
    RecyclerView firstTypeRecyclerView;
    //预售商品
    @BindView(R.id.yushou_recy)
    RecyclerView yushouRecy;
    //卡片轮播图
    List<FirstpageBean.DataBean.CatBean> firstkapianBean = new ArrayList<>();
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    //首页
    @BindView(R.id.first_lv_recy)
    RecyclerView firstLvRecy;
    Firstlvadapter firstlvadapter;
    List<FirstlvBean> firstlvBeans = new ArrayList<>();
    //默认规格
    List<GDguigeBean> gDguigeBeans = new ArrayList<>();
    //新人必买
    @BindView(R.id.xinrengoods_recy)
    RecyclerView xinrengoodsRecy;
    XinrengoodsAdapter xinrengoodsAdapter;
    List<FirstpageBean.DataBean.NewTry1Bean.NewerTryBean.GoodsBean> xinrengoodslist = new ArrayList<>();
    //新人优惠券
    @BindView(R.id.xinrencoupon_recy)
    RecyclerView xinrencouponRecy;
    XInrencouponAdapter xInrencouponAdapter;
    List<FirstpageBean.DataBean.NewTry1Bean.CouponBean.ListBean> xinrencouponlist = new ArrayList<>();
    //分类
    private FirsTypeAdapter firsTypeAdapter;
    List<FirstGoodskindBean.DataBean> firstTypeList = new ArrayList<>();
    //商品分页
    List<Fragment> mGoodsPageList = new ArrayList<>();

    //卡片点击
    @BindView(R.id.kapian_recy)
    RecyclerView kapianRecy;
    KapianAdapter kapianAdapter;
    @BindView(R.id.main_line)
    View mainLine;
    //首页浮动布局
    @BindView(R.id.rl_float_search)
    RelativeLayout rlFloatSearch;
    //定位地址
    @BindView(R.id.firstpage_address)
    TextView firstpageAddress;
    @BindView(R.id.firstrelasousuo)
    RelativeLayout firstrelasousuo;
    //新人预约
    @BindView(R.id.xinyure_recy)
    RecyclerView xinyureRecy;
    NewyureAdapter newyureAdapter;
    private YushougoodsAdapter yushougoodsAdapter;
    Broccoli broccoli;
    private FirstGoodsPageAdapter firstGoodsPageAdapter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private int huadong;
    //人气之星
    private ArrayList<RenqiBean.DataBean.ListBean> rankingList = new ArrayList<>();
    private SimpleDateFormat format;
    private List<FirstpageBean.DataBean.PresaleBean.ListBean> presalelist = new ArrayList<>();
    //每日秒杀时间
    List<KilltimeselectBean> killtimeselectBeanList = new ArrayList<>();
    //通知权限布局
    @BindView(R.id.notification_layout)
    View notification_layout;
    @BindView(R.id.action_notification_tv)
    View action_notification_tv;
    @BindView(R.id.notification_close_img)
    View notification_close_img;
    String app_nav_bgcolor = "";
    int num = 0;
    int tanid = 0;
    List<String> permissions = new ArrayList<>();
    List<FirstpageBean.DataBean.NewPresellBean.GoodssBean> presellBeanList = new ArrayList<>();
    private void initView() {

        String tanflag = (String) SPUtil.get("tanflag", "");
        // A blank stored tanflag is written back as "0", so later reads always find a value.
        if (tanflag.trim().equals("")||tanflag==null){
            SPUtil.put("tanflag","0");
        }
        //骨架动图
        broccoli= new Broccoli();
        broccoli.show();
        //背景色
       app_nav_bgcolor= "#37860B";
        // Color.parseColor throws on a string it cannot parse, so only a non-blank value is
        // parsed. The fallback uses the same green.
        if (app_nav_bgcolor.trim().length() > 0) {
            rlFloatSearch.setBackgroundColor(Color.parseColor(app_nav_bgcolor));
        } else {
            rlFloatSearch.setBackgroundColor(Color.parseColor("#37860B"));
        }

        //顶部导航栏
        mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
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
        // The location is read only if both coarse and fine location are already granted. No
        // permission is requested here.
        if (XXPermissions.isGranted(getContext(), permissions)) {
            getlatlng();
        }
        RelativeLayout.LayoutParams addressparms = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The side margins are raw pixels, not dp. The top margin is the status bar height plus
        // 50dp, e.g. 72px + 150px = 222px at density 3.
        addressparms.setMargins(32, statusNavHeight + ScreenUtil.dip2px(getContext(), 50), 32, 0);
        firstpageAddress.setLayoutParams(addressparms);
        RelativeLayout.LayoutParams relwidth = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Offset by the status bar height so the float search row starts below the status bar.
        relwidth.setMargins(0, statusNavHeight, 0, 0);
        rlFloatSearch.setLayoutParams(relwidth);
        LinearLayout.LayoutParams linewidth = new LinearLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        linewidth.setMargins(0, statusNavHeight, 0, 0);
        firstrelasousuo.setLayoutParams(linewidth);
        String first_address = (String) SPUtil.get("selectaddress", "");
        if (first_address.length() > 0) {
            firstpageAddress.setVisibility(View.VISIBLE);
            firstpageAddress.setText(first_address);
        } else {
            firstpageAddress.setVisibility(View.GONE);
        }
        String token = (String) SPUtil.get("token", "");
        if (token.length() > 0) {
            //顶部导航栏样式
            CollapsingToolbarLayout.LayoutParams paramsBar = (CollapsingToolbarLayout.LayoutParams) toolbar.getLayoutParams();
            // The toolbar height is the status bar plus 44dp, e.g. 72 + 132 = 204px at density 3.
            // Both token states get the same height.
            paramsBar.height = statusNavHeight + ScreenUtil.dip2px(getContext(), 44);
            toolbar.setLayoutParams(paramsBar);
        } else {
            CollapsingToolbarLayout.LayoutParams paramsBar = (CollapsingToolbarLayout.LayoutParams) toolbar.getLayoutParams();
            paramsBar.height = statusNavHeight + ScreenUtil.dip2px(getContext(), 44);
            toolbar.setLayoutParams(paramsBar);
        }
        //清空所有列表
        rankingList.clear();
        gDguigeBeans.clear();
        firstkapianBean.clear();
        firstlvBeans.clear();
        firstTypeList.clear();
        killtimeselectBeanList.clear();
        //适配顶部大图图片
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) zhongtu.getLayoutParams();
        // The width is the screen minus 20dp and the height is 28% of that. At 1080px and density
        // 3: 1080 - 60 = 1020 wide, 1020 * 0.28 = 285.6, truncated to 285 high.
        layoutParams.width = (ScreenUtil.getScreenWidth(getContext()) - ScreenUtil.dip2px(getContext(), 20));
        layoutParams.height = (int) ((ScreenUtil.getScreenWidth(getContext()) - ScreenUtil.dip2px(getContext(), 20)) * 0.28);
        zhongtu.setLayoutParams(layoutParams);
        //适配轮播图高度
        LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) shouyeBanner.getLayoutParams();
        // The banner uses the same 28% ratio as the top image, so the two always match in size.
        linearLayoutParams.width = (ScreenUtil.getScreenWidth(getContext()) - ScreenUtil.dip2px(getContext(), 20));
        linearLayoutParams.height = (int) ((ScreenUtil.getScreenWidth(getContext()) - ScreenUtil.dip2px(getContext(), 20)) * 0.28);
        shouyeBanner.setLayoutParams(linearLayoutParams);
        yushougoodsAdapter = new YushougoodsAdapter(presalelist);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getContext());
        linearLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        yushouRecy.setLayoutManager(linearLayoutManager2);
        yushouRecy.setAdapter(yushougoodsAdapter);
        yushougoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps that MainModel.isFastClick() flags as too quick are dropped, so one tap
                // opens one screen.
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
                    // With no token, the stored token is set to "" and the login screen opens
                    // instead of the presale page.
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
                // The position is looked up in xinrengoodslist, so that list must hold the items
                // in the order the adapter shows them.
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
        // Two spans laid out horizontally give two rows of cards that scroll sideways.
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
                // The click is handed on as a MessageEvent of type 1 carrying the card id. Nothing
                // is opened here.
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
                // The goods id and option id are both taken from presellBeanList at the tapped
                // position, so that list must match the adapter's order.
                MyRouter.getInstance()
                        .withInt("goodsid",presellBeanList.get(position).getGoods_id())
                        .withInt("optionid",presellBeanList.get(position).getOptionid())
                        .navigation(mContext,GoodsDetailActivity.class,false);
            }
        });

        //分类
        firstTypeRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        firstTypeList.clear();
        firsTypeAdapter = new FirsTypeAdapter(firstTypeList);
        firstTypeRecyclerView.setAdapter(firsTypeAdapter);
        mGoodsPageList.clear();
        firstGoodsPageAdapter = new FirstGoodsPageAdapter(getChildFragmentManager(), mGoodsPageList);
        firstViewPage.setAdapter(firstGoodsPageAdapter);
        firsTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tab position is used directly as the page index, so firstTypeList and
                // mGoodsPageList must be in the same order. With no pages the tap does nothing.
                if (mGoodsPageList.size() > 0)
                    firstViewPage.setCurrentItem(position);
            }
        });
        firstViewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The page index is used to index firstTypeList. The size check only covers an
                // empty list, so both lists must be the same length.
                if (firstTypeList.size() > 0) {
                    firsTypeAdapter.addSel(firstTypeList.get(position));
                    firstTypeRecyclerView.scrollToPosition(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // These loaders run after every adapter and listener above is attached.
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
        // Only pull-to-refresh is enabled. There is no load-more at the bottom.
        refresh.setEnableLoadMore(false);
        refresh.setRefreshHeader(new MaterialHeader(getContext()));
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The header is closed at once, before any of the reloads below have finished.
                refreshlayout.finishRefresh();
                rankingList.clear();
                gDguigeBeans.clear();
                firstkapianBean.clear();
                killtimeselectBeanList.clear();
                // Counters go back to 0 so the reload starts over.
                tanid = 0;
                num = 0;
                FrameLayout.LayoutParams mainlineparams = new FrameLayout.LayoutParams(ScreenUtil.dip2px(getContext(), 20),
                        ScreenUtil.dip2px(getContext(), 3));
                // The indicator is rebuilt at 20dp by 3dp (60 by 9 px at density 3) with a left
                // margin of -huadong.
                mainlineparams.setMargins(-huadong, 0, 0, 0);
                mainLine.setLayoutParams(mainlineparams);
                // A refresh reruns the loaders except initRecyclerLayout, showtiyan and
                // isNotification. firstlvBeans and firstTypeList are not cleared here.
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
     * The prompt shows only while POST_NOTIFICATIONS is not granted, and its click listeners are
     * attached only in that case.
     */
    private void isNotification() {
        if (XXPermissions.isGranted(getContext(),Permission.POST_NOTIFICATIONS)){
            notification_layout.setVisibility(View.GONE);
        }else {
            notification_layout.setVisibility(View.VISIBLE);
            action_notification_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The prompt is hidden before the popup opens, so it stays hidden even if the
                    // user cancels.
                    notification_layout.setVisibility(View.GONE);
                    List<String> permissionList = new ArrayList<>();
                    permissionList.add(Permission.POST_NOTIFICATIONS);
                    // 显示权限许可窗口
                    XXPermissionsUtils2.showMessagePopup(getContext(), permissionList, "通知权限说明", "绿野商城获取通知权限时为您推送订单最新消息、最新活动等。", "去授权", "取消", new XXPermissionsUtils2.I_showMessagePopup() {
                        @Override
                        public void allGranted() {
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
                    // Closing hides the prompt only for this view. It shows again on the next call
                    // if the permission is still not granted.
                    notification_layout.setVisibility(View.GONE);
                }
            });
        }
    }
}
