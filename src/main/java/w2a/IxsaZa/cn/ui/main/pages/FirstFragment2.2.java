package w2a.IxsaZa.cn.ui.main.pages;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.base.ToolbarFragment;
import w2a.IxsaZa.cn.common.utils.FastJsonUtils;
import w2a.IxsaZa.cn.common.utils.NetworkDetector;
import w2a.IxsaZa.cn.ui.bean.BaseBean;
import w2a.IxsaZa.cn.ui.main.bean.FirstGoodskindBean;
import w2a.IxsaZa.cn.ui.main.bean.FirstpageBean;
import w2a.IxsaZa.cn.ui.main.bean.GDguigeBean;
import w2a.IxsaZa.cn.ui.main.bean.KilltimeselectBean;
import w2a.IxsaZa.cn.ui.main.bean.RenqiBean;
import w2a.IxsaZa.cn.ui.main.model.MainModel;
import w2a.IxsaZa.cn.ui.main.view.FlashSaleView;
import w2a.IxsaZa.cn.ui.miaosha.pages.MiaoshalistActivity;
import w2a.IxsaZa.cn.ui.search.pages.SearchActivity;
import w2a.IxsaZa.cn.ui.start.pages.LoginActivity;
import w2a.IxsaZa.cn.ui.tongzhi.pages.TongzhiActivity;

public class FirstFragment2 extends ToolbarFragment {


    @BindView(R.id.flashSaleView)
    FlashSaleView flashSaleView;




    @BindView(R.id.main_line)
    View mainLine;
    private RoundLinearLayout roundzhong1;
    private ImageView imageViewzuo1;
    private ImageView tongzhi1;
    RoundRelativeLayout hongdian1;
    private int huadong;



    List<FirstpageBean.DataBean.CatBean> firstkapianBean =new ArrayList<>();
    List<GDguigeBean> gDguigeBeans =new ArrayList<>();
    List<FirstGoodskindBean.DataBean> firstTypeList =new ArrayList<>();

    private ArrayList<RenqiBean.DataBean.ListBean> rankingList =new ArrayList<>();
    int bannerflag=1;
    int jumpflagsss=1;
    List<KilltimeselectBean> killtimeselectBeanList = new ArrayList<>();
    private long killhour =0;
    private long nowtime =-1;
    String app_nav_bgcolor = "";
    FirstpageBean firstpageBean = null;
    int num = 0;
    int yaorefresh=0;
    int tanid=0;
    List<String> permissions = new ArrayList<>();

    private void showquanxian(){
        // Record when the prompt was last offered before checking permissions, so the timestamp
        // updates even when permission is already granted.
        SPUtil.put("lastquanxianshow",System.currentTimeMillis());
        // permissions is a shared field that onHiddenChanged also fills. Clearing it first keeps
        // repeated calls from stacking duplicate entries.
        permissions.clear();
        permissions.add(Permission.ACCESS_COARSE_LOCATION);
        permissions.add(Permission.ACCESS_FINE_LOCATION);

        // If both location permissions are already granted, skip the explanation popup and locate
        // straight away.
        if (XXPermissions.isGranted(getContext(), permissions)) {
            getlatlng();
        }else {
            View contentView = LayoutInflater.from(getContext()).inflate(R.layout.quanxianpop, null);
            // Popup width is the screen width minus 50dp; its height wraps the content.
            CustomPopWindow agresRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                    .setView(contentView)
                    .size(ScreenUtil.getScreenWidth(getContext()) - ScreenUtil.dip2px(getContext(), 50), ViewGroup.LayoutParams.WRAP_CONTENT)
                    .enableBackgroundDark(true)
                    .create();
            TextView tv_title = (TextView) contentView.findViewById(R.id.tv_title);
            tv_title.setText("位置信息权限使用说明");
            TextView agree_tv = (TextView) contentView.findViewById(R.id.agree_tv);
            agree_tv.setText("示例商城想访问您的位置，用于获取您周围可供应的商品信息。");
            RoundTextView agreebtn = (RoundTextView) contentView.findViewById(R.id.agree);
            agreebtn.setText("去设置");
            agreebtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismiss the explanation popup before the system permission request starts.
                    agresRecharge.dissmiss();
                    XXPermissions.with(getContext())
                            .permission(permissions)
                            .request(new OnPermissionCallback() {

                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    // A partial grant (for example coarse without fine) is treated
                                    // the same as a refusal.
                                    if (all){
                                        getlatlng();
                                    }else {
                                        showgengxin();
                                    }
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean never) {
                                    // never means the permission can no longer be requested from
                                    // the app. In that case the location-settings popup is also
                                    // shown.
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
            RoundTextView noagreebtn = (RoundTextView) contentView.findViewById(R.id.noagree);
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
     * Offers to open the system location settings screen. Cancel only closes the popup.
     */
    private void showjpsopen() {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dingweipop, null);
        CustomPopWindow agresRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(contentView)
                .size(ScreenUtil.getScreenWidth(getContext()) - ScreenUtil.dip2px(getContext(), 50), ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true)
                .create();
        TextView tv_title = (TextView) contentView.findViewById(R.id.tv_title);
        tv_title.setText("定位服务未开启");
        TextView agree_tv = (TextView) contentView.findViewById(R.id.agree_tv);
        agree_tv.setText("是否开启定位服务");
        RoundTextView agreebtn = (RoundTextView) contentView.findViewById(R.id.agree);
        agreebtn.setText("去开启");
        agreebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                agresRecharge.dissmiss();
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivity(intent);
            }
        });
        RoundTextView noagreebtn = (RoundTextView) contentView.findViewById(R.id.noagree);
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

    //声明AMapLocationClient类对象
    public AMapLocationClient mLocationClient = null;
    //声明定位回调监听器
    public AMapLocationListener mLocationListener = new MyAMapLocationListener();
    //声明AMapLocationClientOption对象
    public AMapLocationClientOption mLocationOption = null;

    /**
     * Each call builds a new client and option object and replaces both fields. The two privacy
     * calls must run before the client is constructed. The constructor can throw; the catch only
     * logs it, and then no location request is made.
     */
    private void getlatlng(){
        try {
            //需要隐私协议授权、同意参数。
            MapsInitializer.updatePrivacyShow(getContext(), true, true);
            MapsInitializer.updatePrivacyAgree(getContext(), true);
//初始化定位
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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout. The search, position and notice views are looked up
        // inside the included header before ButterKnife binds.
        View view=super.onCreateView(inflater, container, savedInstanceState);
        View viewdd = view.findViewById(R.id.incldue1);
        imageViewzuo1 = (ImageView) viewdd.findViewById(R.id.firstpage_position);
        imageViewzuo1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Debounce: a second tap within the fast-click window is ignored.
                if (MainModel.isFastClick()) {
                    return;
                }
                MyRouter.getInstance().navigation(mContext, SelectaddressActivity.class,false);
            }
        });
        roundzhong1 = (RoundLinearLayout) viewdd.findViewById(R.id.first_search);
        roundzhong1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MainModel.isFastClick()) {
                    return;
                }

                MyRouter.getInstance().navigation(mContext, SearchActivity.class,false);
            }
        });

        tongzhi1 = (ImageView) viewdd.findViewById(R.id.first_tongzhi);
        tongzhi1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MainModel.isFastClick()) {
                    return;
                }
                // A non-empty token counts as logged in. Otherwise the token is reset to empty and
                // the user is sent to login.
                if (((String) SPUtil.get("token", "")).length()>0){
                    MyRouter.getInstance().navigation(mContext, TongzhiActivity.class,false);
                }else {
                    SPUtil.put("token", "");
                    MyRouter.getInstance().navigation(mContext, LoginActivity.class, true);
                }
            }
        });
        hongdian1 = (RoundRelativeLayout) viewdd.findViewById(R.id.first_hongdian);

        // Binding runs after the manual listeners. Where an @OnClick id resolves to the same view,
        // its listener replaces the one set above.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initEventAndData() {
        initView();
    }

    /**
     * Runs when this tab is shown or hidden. Showing restores the bar colour and flags and
     * refreshes data; hiding stores the colour and flags.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        Log.e("HOME_PAGE", "onResume: "+hidden);
        if (!hidden){
            String flag = (String) SPUtil.get("app_nav_bgcolor", "");
            Window window =  mActivity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // An empty stored colour falls back to the default green. Color.parseColor throws
            // IllegalArgumentException on a malformed value.
            window.setStatusBarColor(Color.parseColor(TextUtils.isEmpty(flag) ? "#37860B" : flag));

            jumpflagsss=1;
            SPUtil.put("isfirst","1");


            // Offline only shows a toast; the refresh below still runs.
            if(!NetworkDetector.detect(getActivity())) {
                ToastUtil.s("网络未连接，请检查网络");
            }

            permissions.clear();
            permissions.add(Permission.ACCESS_COARSE_LOCATION);
            permissions.add(Permission.ACCESS_FINE_LOCATION);
            // Locate again on show only when permission is already granted. This path never
            // prompts.
            if (XXPermissions.isGranted(getContext(), permissions)) {
                getlatlng();
            }

            Date currentTime = new Date();
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String dateString = formatter.format(currentTime);
            nowtime = StringToTimestamp(dateString);
            // nowtime is built by formatting the current time with a whole-second pattern and
            // parsing it back, so sub-second parts are dropped. While it is still before killhour
            // the countdown keeps running. The nowtime != -1 guard stops the initial -1 sentinel
            // from counting as a match.
            if (nowtime<killhour){
                daojishi();
            }else if (nowtime==killhour&&nowtime!=-1){
                // Clear the flash-sale time slots before reloading the home data, or the new slots
                // would be appended after the old ones.
                killtimeselectBeanList.clear();
                showshouyedata();
            }

            showditudata();
        }else {
            SPUtil.put("app_nav_bgcolor", app_nav_bgcolor);
            jumpflagsss=0;
            SPUtil.put("isfirst","2");
            bannerflag=0;
        }


    }
    /**
     * Checks the GPS provider only; the network location provider is not considered.
     */
    public static boolean getGpsStatus(Context ctx) {
        LocationManager locationManager = (LocationManager) ctx.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER);
        return gps;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Clear the time slots first so the reload does not duplicate them.
        killtimeselectBeanList.clear();
        showmessagedata();
        showditudata();
    }





    /**
     * Tapping an id that has no case below does nothing beyond the debounce.
     */
    @OnClick({R.id.flashSaleView, R.id.first_search, R.id.first_tongzhi, R.id.firstpage_position, 2131232642, R.id.xinrenquan_more, R.id.lijilingqu_rela, R.id.yushou_round})
    public void onClick(View view) {
        // One debounce covers every bound view before dispatching on id.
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
                    // Requires firstpageBean to be loaded; it starts as null. An is_get of "n"
                    // means the coupon is unclaimed, so call the claim endpoint. Any other value
                    // opens the welfare page.
                    if (firstpageBean.getData().getNew_try1().getCoupon().getIs_get().equals("n")) {
                            // Write, read and connect timeouts are each 30 * 1000 = 30000 ms.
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
                                            // On a request error, restart MainActivity with
                                            // jumppage "first" rather than staying on this screen.
                                            MyRouter.getInstance().withString("jumppage", "first").navigation(getContext(), MainActivity.class, true);
                                        }

                                        @Override
                                        public void onSuccess(String s) {
                                            try {
                                                BaseBean baseBean = FastJsonUtils.jsonToObject(s, BaseBean.class);
                                                // code 1 is success. Every list and counter is reset
                                                // before the sections reload, so fresh data is not
                                                // appended to stale entries.
                                                if (baseBean.getCode() == 1){
                                                    rankingList.clear();
                                                    gDguigeBeans.clear();
                                                    firstkapianBean.clear();
                                                    firstTypeList.clear();
                                                    killtimeselectBeanList.clear();
                                                    yaorefresh=1;
                                                    tanid=0;
                                                    num=0;
                                                    // Put the indicator line back to 20dp x 3dp. The
                                                    // left margin of -huadong offsets the current scroll
                                                    // amount.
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
                    // Same claim flow as xinrenquan_more. The only difference is a success toast
                    // before the reload.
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
                String todd = (String) SPUtil.get("token", "");
                // The presale page opens with the stored token. Without a token the user is sent
                // to login instead.
                if (todd.length()>0){
                    MyRouter.getInstance().withString("token", todd)
                            .withString("link", "https://api.shop.example/mall/#/presalelist?id=3").navigation(getContext(), HangyeActivity.class, false);
                }else {
                    SPUtil.put("token", "");
                    MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                }

                break;
        }
    }


}
