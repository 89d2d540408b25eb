/*
 * Runs the main screen: five bottom tabs, each backed by a fragment that is created on first use
 * inside one shared content frame and afterwards only hidden or shown. The starting tab comes from
 * the router string "jumppage", which is read in jinru during initView and again on every
 * onResume. The third, fourth and fifth tabs need a non-empty stored token; otherwise the token is
 * cleared and LoginActivity opens. Two asynchronous EasyHttp GET calls run here: one stores five
 * texts and then selects the first tab, the other updates the cart badge. EventBus MessageEvents
 * switch tabs, re-enable tab clicks or refresh the badge.
 */
package w2a.IxsaZa.cn.ui.main.pages;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.IxsaZa.baselibrary.common.router.MyRouter;
import com.IxsaZa.baselibrary.common.rxbus.RxBusHelper;
import com.IxsaZa.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.IxsaZa.baselibrary.utils.L;
import com.IxsaZa.baselibrary.utils.SPUtil;
import com.IxsaZa.baselibrary.utils.ToastUtil;
import com.IxsaZa.baselibrary.widget.BaseToolbar;
import com.flyco.roundview.RoundTextView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import me.jessyan.autosize.AutoSizeConfig;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.app.Constants;
import w2a.IxsaZa.cn.common.base.ExitApplication;
import w2a.IxsaZa.cn.common.base.ToolbarActivity;
import w2a.IxsaZa.cn.common.callback.I_GetValue;
import w2a.IxsaZa.cn.common.utils.FastJsonUtils;
import w2a.IxsaZa.cn.ui.main.bean.CarnumBean;
import w2a.IxsaZa.cn.ui.main.bean.ManlijianBean;
import w2a.IxsaZa.cn.ui.main.model.MainModel;
import w2a.IxsaZa.cn.ui.shoppingcart.pages.ShoppingCartFragment;
import w2a.IxsaZa.cn.ui.start.pages.LoginActivity;
import w2a.IxsaZa.cn.ui.start.pages.SplashActivity;

/**
 * Registers itself as the tab RadioGroup's listener in initListener, so a programmatic setChecked
 * that changes the checked button also runs onCheckedChanged, which calls setTabSwitch a second
 * time and then finds the fragment already created.
 */
public class MainActivity extends ToolbarActivity implements RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.tab_rg_bar)
    RadioGroup tab_rg;
    @BindView(R.id.tab_rb_first)
    RadioButton tab_rb_first;
    @BindView(R.id.tab_rb_second)
    RadioButton tab_rb_second;
    @BindView(R.id.tab_rb_third)
    RadioButton tab_rb_third;
    @BindView(R.id.tab_rb_fourth)
    RadioButton tab_rb_fourth;
    @BindView(R.id.tab_rb_fifth)
    RadioButton tab_rb_fifth;
    @BindView(R.id.tab_fl_content)
    FrameLayout tabFlContent;
    @BindView(R.id.tab_line)
    View tabLine;
    @BindView(R.id.tab_rela_bar)
    RelativeLayout tabRelaBar;
    @BindView(R.id.main_car_num)
    RoundTextView mainCarNum;
    /**
     * Tab positions passed to setTabSwitch; flag stores the same number for the tab last switched
     * to.
     */
    public static final int First = 0;
    public static final int Second = 1;
    public static final int Third = 2;
    public static final int Fouth = 3;                       //   购物车
    public static final int Fifth = 4;
    /**
     * Longest gap in milliseconds between two back presses that still counts as a request to exit.
     */
    private static int BACK_PRESSED_INTERVAL = 1200;
    /**
     * Time of the last back press that showed the exit toast; starting at 0 makes the first press
     * always show the toast.
     */
    private long currentBackPressedTime = 0;
    private FragmentManager fManager;
    /**
     * Each path that calls setTabSwitch also sets this to that tab's position.
     */
    private int flag;
    /**
     * Fragments stay null until setTabSwitch first needs them and are then kept, so each tab keeps
     * its state while hidden.
     */
    private FirstFragment2 firstFragment;

    private SecondFragment secondFragment;
    private ThirdFragment thirdFragment;
    private FifFragment fifFragment;
    private ShoppingCartFragment shoppingCartFragment;
    /**
     * Cached copy of the stored token, refreshed in onResume, in jinru and on a thingtype 2 event;
     * onCheckedChanged checks this copy rather than reading storage again.
     */
    private String token;

    /**
     * Receives events only after jinru has registered this activity; the thingtype picks the
     * action and unmatched types are ignored.
     */
    @Subscribe
    public void onEventMainThread(MessageEvent event) {
        Log.d("zzzzzzzzzzzzzzzz", "" + event.text);
        // Type 1 opens the second tab and hands event.text to it as the "data" argument;
        // setTabSwitch runs first, so secondFragment is non-null before setArguments.
        if (event.thingtype == 1) {
            flag = 1;
            setTabSwitch(Second);
            Bundle bundle = new Bundle();
            bundle.putInt("data", event.text);
            secondFragment.setArguments(bundle);
            tab_rb_second.setChecked(true);

        } else if (event.thingtype == 100) {
            // Type 100 undoes the lock that initView puts on all five tabs when no token is
            // stored.
            tab_rb_first.setClickable(true);
            tab_rb_second.setClickable(true);
            tab_rb_third.setClickable(true);
            tab_rb_fourth.setClickable(true);
            tab_rb_fifth.setClickable(true);
        } else if (event.thingtype == 10086) {
            // Type 10086 resets the second tab's "data" argument to 0.
            Bundle bundle = new Bundle();
            bundle.putInt("data", 0);
            secondFragment.setArguments(bundle);
        }else if (event.thingtype == 2){
            // Type 2 rereads the token and refreshes the cart badge only when a user is logged in.
            token = (String) SPUtil.get("token","");
            if (token.length() > 0) {
                Log.d("fdssdadfs", "adsdsds");
                showcarnum();
            }

        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reread on every resume, so a login or logout made in another screen is seen here.
        token = (String) SPUtil.get("token", "");
        Log.d("vvvvvvvvv", "44444444444");
        ExitApplication.getInstance().addActivity(this);
        fManager = this.getSupportFragmentManager();

        if (token.length() > 0) {
            Log.d("fdssdadfs", "adsdsds");
            showcarnum();
        }


        // Repeats the jumppage routing in jinru, except that a missing or empty value leaves the
        // current tab as it is instead of calling getManlijian.
        String jumppage = MyRouter.getString("jumppage");
        if(jumppage!=null&&jumppage.equals("first")){
            Log.d("dsfghgfdxz",jumppage);
                flag = 0;
                setTabSwitch(First);
                tab_rb_first.setChecked(true);
        }else if(jumppage!=null&&jumppage.equals("second")){
            flag = 1;
            setTabSwitch(Second);
            tab_rb_second.setChecked(true);
        }else if(jumppage!=null&&jumppage.equals("third")){

            // A protected tab with no token clears the stored token and opens the login screen
            // instead of switching.
            if (token.length()>0){
                flag = 2;
                setTabSwitch(Third);
                tab_rb_third.setChecked(true);
            }else {
                SPUtil.put("token","");
                MyRouter.getInstance().navigation(getActivity(), LoginActivity.class,true);
            }

        }else if(jumppage!=null&&jumppage.equals("fourth")){
            if (token.length()>0){
                flag = 3;
                setTabSwitch(Fouth);
                tab_rb_fourth.setChecked(true);
            }else {
                SPUtil.put("token","");
                MyRouter.getInstance().navigation(getActivity(), LoginActivity.class,true);
            }
        }else if(jumppage!=null&&jumppage.equals("fifth")){
            if (token.length() > 0) {
                flag = 4;
                setTabSwitch(Fifth);
                tab_rb_fifth.setChecked(true);
            } else {
                SPUtil.put("token", "");
                MyRouter.getInstance().navigation(getActivity(), LoginActivity.class, true);
            }
        }


        // When MainModel calls back, HangyeActivity opens with the stored token, a link ending in
        // Constants.attestation and PAGE_TYPE 0.
        MainModel.mineInfoContent(MainActivity.this, new I_GetValue() {
            @Override
            public void getValue(Object object) {
                MyRouter.getInstance()
                        .withString("token", (String) SPUtil.get("token", ""))
                        .withString("link", "https://api.shop.example/" + Constants.attestation)
                        .withInt("PAGE_TYPE", 0)
                        .navigation(getContext(), HangyeActivity.class, false);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout._activity_main;
    }

    @Override
    public void showError(Throwable throwable) {

    }

    @Override
    protected void initParam(Bundle extras) {

    }

    @Override
    protected void initData() {

    }

    /**
     * Without a stored token all five tabs are made unclickable before any tab is chosen; a
     * thingtype 100 event makes them clickable again.
     */
    @Override
    protected void initView() {

        Log.d("vvvvvvvvv", "33333333333");

        // 未登录时禁止切换底部标签
        if (((String) SPUtil.get("token", "")).length() <= 0) {
            tab_rb_first.setClickable(false);
            tab_rb_second.setClickable(false);
            tab_rb_third.setClickable(false);
            tab_rb_fourth.setClickable(false);
            tab_rb_fifth.setClickable(false);
        }
        // Any exception during setup is written to the log instead of being thrown out of
        // initView.
        try {
            jinru();
        } catch (Exception e) {
            Log.e("HTTP", "initView: "+e.getMessage() );
        }
    }

    /**
     * Registers for EventBus, caches the token and fragment manager, then picks the first tab to
     * show. fManager must be set before any setTabSwitch call, because setTabSwitch begins its
     * transaction on it. EventBus refuses to register the same subscriber twice, so this must run
     * only once per instance.
     */
    private void jinru() {
        SPUtil.put("firstopen",true);
        EventBus.getDefault().register(this);
        token = (String) SPUtil.get("token", "");
        ExitApplication.getInstance().addActivity(this);
        fManager = this.getSupportFragmentManager();

// 根据 jumppage 决定显示的页面
        String jumppage = MyRouter.getString("jumppage");
        if(jumppage!=null&&jumppage.equals("first")){
            Log.d("sdfghjhg","11111111111");
            flag = 0;
            setTabSwitch(First);
            tab_rb_first.setChecked(true);
        }else if(jumppage!=null&&jumppage.equals("second")){
            flag = 1;
            setTabSwitch(Second);
            tab_rb_second.setChecked(true);
        }else if(jumppage!=null&&jumppage.equals("third")){

            if (token.length()>0){
                flag = 2;
                setTabSwitch(Third);
                tab_rb_third.setChecked(true);
            }else {
                SPUtil.put("token","");
                MyRouter.getInstance().navigation(getActivity(), LoginActivity.class,true);
            }

        }else if(jumppage!=null&&jumppage.equals("fourth")){
            if (token.length()>0){
                flag = 3;
                setTabSwitch(Fouth);
                tab_rb_fourth.setChecked(true);
            }else {
                SPUtil.put("token","");
                MyRouter.getInstance().navigation(getActivity(), LoginActivity.class,true);
            }
        }else if(jumppage!=null&&jumppage.equals("fifth")){
            if (token.length()>0){
                flag = 4;
                setTabSwitch(Fifth);
                tab_rb_fifth.setChecked(true);
            }else {
                SPUtil.put("token","");
                MyRouter.getInstance().navigation(getActivity(), LoginActivity.class,true);
            }

        }else if (jumppage==null||jumppage.equals("")){

            Log.d("HTTP", "满减接口调用");
            getManlijian();
        }

        // The badge is fetched only for a logged-in user.
        if (token.length() > 0) {
            showcarnum();
        }
    }

    /**
     * Sends an asynchronous GET with the token header and 30-second (30 * 1000 ms) timeouts. Every
     * outcome ends on the first tab, so the screen is never left without a visible fragment.
     */
    private void getManlijian() {

        EasyHttp.get("/api/v1/Index/eachenough")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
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

                                 flag = 0;
                                 setTabSwitch(First);
                                 tab_rb_first.setChecked(true);
                             }

                             @Override
                             public void onSuccess(String data) {
                                 Log.d("dataaaa", data);
                                 try {
                                     // Any exception from parsing or from a null data object is
                                     // caught below, and the first tab is still selected.
                                     ManlijianBean Data = FastJsonUtils.jsonToObject(data, ManlijianBean.class);
                                     SPUtil.put("manlijiantxt1", Data.getData().getTxt1());
                                     SPUtil.put("manlijiantxt2", Data.getData().getTxt2());
                                     SPUtil.put("manlijiantxt3", Data.getData().getTxt3());
                                     SPUtil.put("manlijiantxt4", Data.getData().getTxt4());
                                     SPUtil.put("manlijiantxt5", Data.getData().getTxt5());
                                     flag = 0;
                                     setTabSwitch(First);
                                     tab_rb_first.setChecked(true);

                                 } catch (Exception e) {
                                     flag = 0;
                                     setTabSwitch(First);
                                     tab_rb_first.setChecked(true);
                                 }
                             }

                         }

                );

    }

    /**
     * Asks the cart total endpoint for the item count and shows it on mainCarNum. A failed request
     * or an unparsable reply leaves the badge as it was.
     */
    private void showcarnum() {
        EasyHttp.get("/api/v10/cart/cartTotal")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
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
                    public void onSuccess(String data) {
                        Log.d("dataaaa", data);

                        try {
                            CarnumBean carnumBean = FastJsonUtils.jsonToObject(data, CarnumBean.class);
                            if (carnumBean.getData().getTotal() > 0) {
                                mainCarNum.setVisibility(View.VISIBLE);
                                mainCarNum.setText(carnumBean.getData().getTotal() + "");
                                if (carnumBean.getData().getTotal() > 999) {
                                    mainCarNum.setText("999+");
                                }
                            } else {
                                mainCarNum.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {

                        }
                    }
                });
    }

    @Override
    protected void initListener() {
        tab_rg.setOnCheckedChangeListener(this);
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return null;
    }

    private void firstTabSetChecked() {
        tab_rb_first.setChecked(true);
    }

    /**
     * Shows the fragment for the checked button. The third and fifth tabs need the cached token;
     * the fourth also checks it and otherwise opens login.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.tab_rb_first:
                setTabSwitch(First);
                flag = 0;
                break;
            case R.id.tab_rb_second:
                setTabSwitch(Second);
                flag = 1;
                break;
            case R.id.tab_rb_third:
                // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for setStatusBarColor to take
                // effect. The white status bar is applied before the token check, so it is set
                // even when login opens.
                Window window3 = getActivity().getWindow();
                window3.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window3.setStatusBarColor(Color.parseColor("#ffffff"));

                if (token.length()>0){
                    setTabSwitch(Third);
                    flag = 2;
                }else {
                    SPUtil.put("token","");
                    MyRouter.getInstance().navigation(getActivity(), LoginActivity.class,true);
                }
                break;
            case R.id.tab_rb_fourth:
                Window window4 = getActivity().getWindow();

                window4.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window4.setStatusBarColor(Color.parseColor("#ffffff"));

                if (token.length()>0){
                    setTabSwitch(Fouth);
                    flag = 3;
                }else {
                    SPUtil.put("token","");
                    MyRouter.getInstance().navigation(getActivity(), LoginActivity.class,true);
                }
                break;
            case R.id.tab_rb_fifth:
                if (token.length() > 0) {
                    setTabSwitch(Fifth);
                    flag = 4;
                } else {
                    SPUtil.put("token", "");
                    MyRouter.getInstance().navigation(getActivity(), LoginActivity.class, true);
                }
                break;
        }

        // Runs after every checked change, including ones that were sent to the login screen.
        MainModel.mineInfoContent(MainActivity.this, new I_GetValue() {
            @Override
            public void getValue(Object object) {
                MyRouter.getInstance()
                        .withString("token", (String) SPUtil.get("token", ""))
                        .withString("link", "https://api.shop.example/" + Constants.attestation)
                        .withInt("PAGE_TYPE", 0)
                        .navigation(getContext(), HangyeActivity.class, false);
            }
        });
    }


    /**
     * 设置显示内容
     *
     * @param position
     */
    public void setTabSwitch(int position) {
        // One transaction hides every fragment that exists, then adds the target on first use or
        // shows it. Fragments are hidden and never removed, so their views and state are kept. A
        // position outside 0 to 4 leaves all fragments hidden.
        FragmentTransaction transaction = fManager.beginTransaction();
        hideAllFragment(transaction);
        switch (position) {
            case First:
                if (null == firstFragment) {
                    Log.d("vvvvvvvvv", "55555");
                    firstFragment = new FirstFragment2();
                    transaction.add(R.id.tab_fl_content, firstFragment);
                } else {
                    Log.d("vvvvvvvvv", "6666666666");
                    transaction.show(firstFragment);
                }
                break;
            case Second:
                if (null == secondFragment) {
                    secondFragment = new SecondFragment();
                    transaction.add(R.id.tab_fl_content, secondFragment);
                } else {
                    transaction.show(secondFragment);
                }
                break;
            case Third:
                if (null == thirdFragment) {
                    thirdFragment = new ThirdFragment();
                    transaction.add(R.id.tab_fl_content, thirdFragment);
                } else {
                    transaction.show(thirdFragment);
                }
                break;
            case Fouth:
                if (null == shoppingCartFragment) {
                    Log.d("vvvvvvvvv", "111111111");
                    shoppingCartFragment = ShoppingCartFragment.newInstance();
                    transaction.add(R.id.tab_fl_content, shoppingCartFragment);
                } else {
                    Log.d("vvvvvvvvv", "2222222222");
                    transaction.show(shoppingCartFragment);
                }
                break;
            case Fifth:
                if (null == fifFragment) {
                    fifFragment = new FifFragment();
                    transaction.add(R.id.tab_fl_content, fifFragment);
                } else {
                    transaction.show(fifFragment);
                }
                break;
        }
        // commit() schedules the transaction rather than running it at once, and it must happen
        // before the activity saves its state, or it throws IllegalStateException.
        transaction.commit();
    }


    /**
     * 隐藏所有Fragment
     *
     * @param fragmentTransaction
     */
    private void hideAllFragment(FragmentTransaction fragmentTransaction) {
        // Only fragments already created are hidden; null entries are skipped.
        if (null != firstFragment) {
            fragmentTransaction.hide(firstFragment);
        }
        if (null != secondFragment) {
            fragmentTransaction.hide(secondFragment);
        }
        if (null != thirdFragment) {
            fragmentTransaction.hide(thirdFragment);
        }
        if (null != shoppingCartFragment) {
            fragmentTransaction.hide(shoppingCartFragment);
        }
        if (null != fifFragment) {
            fragmentTransaction.hide(fifFragment);
        }

    }


    /**
     * Sets AutoSize's design size to 375 by 667 dp in portrait and swaps it to 667 by 375 in
     * landscape, so the design width always follows the screen's current width.
     */
    public void checkScreenOrientation() {
        int orientation = getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_PORTRAIT)
        {
            AutoSizeConfig.getInstance().setDesignWidthInDp(375).setDesignHeightInDp(667);
        } else {
            AutoSizeConfig.getInstance().setDesignWidthInDp(667).setDesignHeightInDp(375);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig){
    super.onConfigurationChanged(newConfig);
        L.d("onConfigurationChanged调用了");
    checkScreenOrientation();//判断屏幕是否正确
}
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {

        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {            //监控/拦截/屏蔽返回键
                if ((System.currentTimeMillis() - currentBackPressedTime) > BACK_PRESSED_INTERVAL) {
                    currentBackPressedTime = System.currentTimeMillis();
                    ToastUtil.s("再按一次，退出应用！");
                    return true;
                } else {
                    SPUtil.put("jumpsecond", "");
                    RxBusHelper.unregisterAll();
                    ExitApplication.getInstance().exit(this);
                    return false;
                }
            }
        }
        // The menu key is consumed for both down and up events and never reaches the default
        // handling.
        if ((event.getKeyCode() == KeyEvent.KEYCODE_MENU)) {//监控/拦截菜单键
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through MainActivity_ViewBinding, using the window's decor
        // view as the root.
        ButterKnife.bind(this);
        Bundle bundle = getIntent().getExtras();
        //判断Bundle是否有值
        if (bundle != null) {
            Log.d("dsffdghfc","1111111");
            // Logs every extra; getString gives null for a value that is not a String, and
            // String.valueOf then logs it as the text null.
            for (String key : bundle.keySet()) {
                String s = bundle.getString(key);
                Log.d("dsffdghfc",key);
                Log.d("dsffdghfc",String.valueOf(s));
            }
        }
        Log.e("TAG", "onCreate：" + savedInstanceState);
        if (savedInstanceState != null) {
            //当app进程被杀后重新创建时，重启SplashActivity
            Intent intent = new Intent(this, SplashActivity.class);
            // The splash screen starts in a fresh task with the task's earlier activities cleared.
            // This method does not return early, so the rest of this instance's lifecycle still
            // runs.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);

        }
    }

    @Override
    protected void onDestroy() {
        // Registration happens only in jinru, which may not have run or may have failed inside
        // initView's try block, so unregister is called only when registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

}
