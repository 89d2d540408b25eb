package w2a.IxsaZa.cn.ui.main.pages;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.IxsaZa.baselibrary.common.router.MyRouter;
import com.IxsaZa.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.IxsaZa.baselibrary.utils.SPUtil;
import com.IxsaZa.baselibrary.utils.ScreenUtil;
import com.IxsaZa.baselibrary.utils.ToastUtil;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.MapsInitializer;
import com.example.zhouwei.library.CustomPopWindow;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundTextView;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.base.ToolbarFragment;
import w2a.IxsaZa.cn.common.utils.FastJsonUtils;
import w2a.IxsaZa.cn.common.utils.NetworkDetector;
import w2a.IxsaZa.cn.ui.bean.BaseBean;
import w2a.IxsaZa.cn.ui.main.bean.FirstGoodskindziBean;
import w2a.IxsaZa.cn.ui.main.bean.FirstdowngoodsBean;
import w2a.IxsaZa.cn.ui.main.bean.FirstpageBean;
import w2a.IxsaZa.cn.ui.main.bean.GDguigeBean;
import w2a.IxsaZa.cn.ui.main.bean.KillgoodsBean;
import w2a.IxsaZa.cn.ui.main.bean.KilltimeselectBean;
import w2a.IxsaZa.cn.ui.main.bean.RenqiBean;
import w2a.IxsaZa.cn.ui.main.model.MainModel;
import w2a.IxsaZa.cn.ui.search.pages.SearchActivity;
import w2a.IxsaZa.cn.ui.start.pages.LoginActivity;
import w2a.IxsaZa.cn.ui.tongzhi.pages.TongzhiActivity;

/**
 * Home tab fragment that is shown and hidden rather than recreated, so refresh work runs in
 * onHiddenChanged and onResume.
 */
public class FirstFragment extends ToolbarFragment {


    private SimpleDateFormat format;
    @BindView(R.id.main_line)
    View mainLine;

    RoundRelativeLayout hongdian1;
    private ImageView imageViewzuo1;
    private RoundLinearLayout roundzhong1;
    private ImageView tongzhi1;

    List<FirstpageBean.DataBean.CatBean> firstkapianBean = new ArrayList<>();
    List<KillgoodsBean.DataBean.ListBean> firstXianshiBeans = new ArrayList<>();
    List<FirstGoodskindziBean> firstkindyiBeans = new ArrayList<>();
    List<GDguigeBean> gDguigeBeans = new ArrayList<>();
    private ArrayList<FirstdowngoodsBean.DataBean.ListBean> dataList = new ArrayList<>();
    private ArrayList<RenqiBean.DataBean.ListBean> rankingList = new ArrayList<>();
    int bannerflag = 1;
    int jumpflagsss = 1;
    List<KilltimeselectBean> killtimeselectBeanList = new ArrayList<>();
    private long killhour = 0L;
    private long nowtime = -1L;
    String app_nav_bgcolor = "";
    int meiripage = 1;
    FirstpageBean firstpageBean = null;
    int num = 0;
    int yaorefresh = 0;
    int tanid = 0;
    List<String> permissions = new ArrayList<>();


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

    private int huadong;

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
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        return gps;
    }

    private void getlatlng() {
        //开始定位
        try {
            // AMap requires the privacy show and agree calls before an AMapLocationClient is
            // built. The constructor declares a checked exception, and the catch absorbs it, so
            // location simply does not start.
            MapsInitializer.updatePrivacyShow(getContext(), true, true);
            MapsInitializer.updatePrivacyAgree(getContext(), true);
            //创建定位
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
            jumpflagsss = 1;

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
            jumpflagsss = 0;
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
     * 定位
     */
    public AMapLocationClient mLocationClient = null;
    /**
     * The listener exists from construction, so every getlatlng call attaches the same instance to
     * its new client.
     */
    public AMapLocationListener mLocationListener = new MyAMapLocationListener();
    public AMapLocationClientOption mLocationOption = null;


}
