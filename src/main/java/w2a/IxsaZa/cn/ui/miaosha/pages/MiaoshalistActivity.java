/*
 * Shows the flash-sale time slots as tabs over a pager of `MiaoshavpFragment` pages, with a cart
 * badge and a back button. `initView` registers for EventBus, pushes the title below the status
 * bar, then loads the cart total and the slot list. The slot reply becomes
 * `killtimeselectBeanList`: the first slot, then every other slot. On the first successful load
 * that list feeds `EventVpAdapter` and the custom tab views. Type-2 events refresh the badge and
 * type-6 events rerun `onCreate`. Registration is undone in `onDestroy`.
 */
package w2a.IxsaZa.cn.ui.miaosha.pages;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.IxsaZa.baselibrary.common.router.MyRouter;
import com.IxsaZa.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.IxsaZa.baselibrary.utils.SPUtil;
import com.IxsaZa.baselibrary.widget.BaseToolbar;
import com.flyco.roundview.RoundTextView;
import com.google.android.material.tabs.TabLayout;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.base.ToolbarActivity;
import w2a.IxsaZa.cn.common.utils.AppUtils;
import w2a.IxsaZa.cn.common.utils.FastJsonUtils;
import w2a.IxsaZa.cn.ui.main.bean.CarnumBean;
import w2a.IxsaZa.cn.ui.main.bean.KilltimeBean;
import w2a.IxsaZa.cn.ui.main.bean.KilltimeselectBean;
import w2a.IxsaZa.cn.ui.main.model.MainModel;
import w2a.IxsaZa.cn.ui.main.pages.MainActivity;
import w2a.IxsaZa.cn.ui.main.pages.MessageEvent;
import w2a.IxsaZa.cn.ui.miaosha.view.MiaoshaViewpager;

/**
 * Receives `test` callbacks from its fragments through `MiaoshavpFragment.FragmentCallBack`.
 */
public class MiaoshalistActivity extends ToolbarActivity implements MiaoshavpFragment.FragmentCallBack {
    @BindView(R.id.miaoshalist_title)
    RelativeLayout miaoshalistTitle;
    @BindView(R.id.searchlist_car)
    ImageView searchlistCar;
    @BindView(R.id.xianshi_car)
    RelativeLayout xianshiCar;
    @BindView(R.id.main_car_num)
    RoundTextView mainCarNum;
    @BindView(R.id.timetab)
    TabLayout timetab;
    /**
     * One list shared by `showkilltime` and `EventVpAdapter`. The adapter keeps this same object
     * as `title`, so clearing or adding here changes the adapter's data directly.
     */
    List<KilltimeselectBean> killtimeselectBeanList=new ArrayList<>();
    /**
     * Index of the slot given select 1. Nothing in this class assigns it, so as shown that is
     * always slot 0.
     */
    int topcheck=0;
    @BindView(R.id.timetabviewPage)
    MiaoshaViewpager timetabviewPage;
    private EventVpAdapter mAdapter;
    private List<Fragment> frags = new ArrayList<>();
    /**
     * Written both by `getItem`, which runs for each page the pager creates including off-screen
     * neighbours, and by `onPageSelected`.
     */
    int positions;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Subscribe
    public void onEventMainThread(MessageEvent messageEvent){
        if (messageEvent.thingtype==6){
            Log.d("SDFZGhfdf","1111111111111");
            // Type 6 runs `onCreate` again with no saved state, binding the views afresh.
            onCreate(null);
        }
        int thingtype=messageEvent.thingtype;

        // Type 2 is posted by `MiaoshatopAdapter` after a successful cart add, so the badge is
        // refetched.
        if (messageEvent.thingtype==2){
            Log.d("sdfghjfdzffgh","1111111111111111");
            showcarnum();

        }
    }


    @Override
    public void test(int flag) {
        if (flag == 1) {
            Log.d("sdfghdfgnfx", "111111111111");
        }
    }
    @OnClick({R.id.xianshi_back, R.id.xianshi_car})
    public void onClick(View view) {
        // Clicks that `isFastClick` reports as too quick after the last one are dropped.
        if (MainModel.isFastClick()){
            return;
        }
        switch (view.getId()) {
            case R.id.xianshi_back:
                finish();
                break;
            case R.id.xianshi_car:
                // Opens `MainActivity` with `jumppage` set to `fourth`.
                MyRouter.getInstance().withString("jumppage", "fourth").navigation(getContext(), MainActivity.class,true);
                break;
        }

    }

    /**
     * Fetches the cart total with the stored token and updates `mainCarNum`. It is called at
     * start-up and on each type-2 event.
     */
    private void showcarnum() {
        EasyHttp.get("/api/"+ "v10/cart/cartTotal")
                .baseUrl("https://api.shop.example/")
                .headers("token",(String) SPUtil.get("token",""))
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)//是否同步请求
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(String string) {
                        Log.d("dataaaa",string);
                        try{
                            CarnumBean data=FastJsonUtils.jsonToObject(string,CarnumBean.class);
                            // Totals from 1 to 999 show the number itself, and anything above
                            // 999 shows "999+". Zero or less hides the badge. Errors leave it
                            // unchanged.
                            if (data.getData().getTotal()>0){
                                mainCarNum.setVisibility(View.VISIBLE);
                                mainCarNum.setText(""+data.getData().getTotal());
                                // For example, a total of 1200 is first written as `1200` and then
                                // overwritten with `999+`.
                                if (data.getData().getTotal()>999){
                                    mainCarNum.setText("999+");
                                }
                            }else{
                                mainCarNum.setVisibility(View.GONE);
                            }
                        }catch (Exception e){

                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Pairs with the `register` call in `initView`.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_miaoshalist;
    }

    @Override
    protected void initParam(Bundle param) {

    }

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        // A top margin equal to the status bar height places the title row below the status bar.
        int statusBarHight= AppUtils.getStatusBarHeight();
        LinearLayout.LayoutParams toptitles=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        toptitles.setMargins(0,statusBarHight,0,0);
        miaoshalistTitle.setLayoutParams(toptitles);
        // The badge and slot requests are both asynchronous, so either reply may arrive first.
        showcarnum();
        showkilltime();
    }

    /**
     * Loads the time slots. A request error, a reply with code 0 or one that fails to parse shows
     * the message and closes the page.
     */
    private void showkilltime() {
        // Asks for the slot list with `comfrom` 0 and the stored token, which may be empty.
        EasyHttp.get("/api/"+ "v1/hour/index")
                .baseUrl("https://api.shop.example/")
                .headers("token",(String) SPUtil.get("token",""))
                .params("comfrom","0")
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
                        Toast.makeText(MiaoshalistActivity.this,e.getMessage(),Toast.LENGTH_SHORT).show();
                        finish();
                    }

                    @Override
                    public void onSuccess(String string) {
                        Log.d("dataaaa",string);
                        try{
                            KilltimeBean data= FastJsonUtils.jsonToObject(string,KilltimeBean.class);
                            if (data.getCode()==1){
                                // Tabs are built only when the first slot has a nonzero id and a
                                // non-empty list. Otherwise the reply does nothing: no tabs and no
                                // message.
                                if (data.getData().getFirst().getList().size()>0&&data.getData().getFirst().getId()!=0){
                                    killtimeselectBeanList.clear();
                                    // The first slot is always put at index 0, with a last
                                    // argument of 1. Every slot from `getAll` follows in order
                                    // with 0.
                                    killtimeselectBeanList.add(new KilltimeselectBean(data.getData().getFirst().getHour(),data.getData().getFirst().getNow_hour(),data.getData().getFirst().getLast_title(),data.getData().getFirst().getLast_hour(),1));
                                    for (int i = 0; i < data.getData().getAll().size(); i++) {
                                        killtimeselectBeanList.add(new KilltimeselectBean(data.getData().getAll().get(i).getHour(),data.getData().getAll().get(i).getNow_hour(),data.getData().getAll().get(i).getLast_title(),data.getData().getAll().get(i).getLast_hour(),0));
                                    }
                                    // Exactly one entry ends with select 1: the one at `topcheck`.
                                    for (int i=0;i<killtimeselectBeanList.size();i++){
                                        if (topcheck==i){
                                            killtimeselectBeanList.get(i).setSelect(1);
                                        }else{
                                            killtimeselectBeanList.get(i).setSelect(0);
                                        }
                                    }

                                    // The pager and tabs are built only on the first successful
                                    // load. Later loads only refill the shared list.
                                    if (mAdapter == null) {
                                        Log.d("safdghf", "111111111111");
                                        frags.clear();
                                        for (int i = 0; i < killtimeselectBeanList.size(); i++) {
                                            // The fragment argument is index, hour, status code
                                            // and last hour joined by spaces. For example, slot 0
                                            // at hour 10 with status code 1 and last hour 12 gives
                                            // `0 10 1 12`, the same format `getItem` builds.
                                            frags.add(MiaoshavpFragment.newInstance(i + " " + killtimeselectBeanList.get(i).getTime()+" "+killtimeselectBeanList.get(i).getStatuscode()+" "+killtimeselectBeanList.get(i).getLasthour()));

                                        }
                                        Log.d("safdghf", "2222222222");
                                        mAdapter = new EventVpAdapter(getSupportFragmentManager(), killtimeselectBeanList);
                                        Log.d("safdghf", "333333333333333333");
                                        timetabviewPage.setAdapter(mAdapter);
                                        Log.d("safdghf", "444444444444444444");
                                        // Creates one tab per adapter page, so `getTabAt(i)` below
                                        // finds a tab for every i below `getCount`.
                                        timetab.setupWithViewPager(timetabviewPage);
                                        Log.d("safdghf", "" + mAdapter.getCount());
                                        for (int i = 0; i < mAdapter.getCount(); i++) {
                                            TabLayout.Tab tab = timetab.getTabAt(i);
                                            tab.setCustomView(R.layout.miaoshatime);
                                            TextView times=tab.getCustomView().findViewById(R.id.time);
                                            // A slot hour earlier than the current hour gets the
                                            // `明日` prefix. For example, at 15:20 a 10 o'clock slot
                                            // reads `明日10:00`, while a 15 o'clock slot reads
                                            // `15:00`, because 15 is not greater than 15.
                                            if (Calendar.getInstance().get(Calendar.HOUR_OF_DAY)>killtimeselectBeanList.get(i).getTime()){
                                                times.setText("明日"+killtimeselectBeanList.get(i).getTime()+":00");
                                            }else{
                                                times.setText(killtimeselectBeanList.get(i).getTime()+":00");
                                            }
                                            RoundTextView zhuangtaixuan=tab.getCustomView().findViewById(R.id.zhuangtaixuan);
                                            zhuangtaixuan.setText(killtimeselectBeanList.get(i).getStatustv());
                                            TextView zhuangtai_buxuan=tab.getCustomView().findViewById(R.id.zhuangtai_buxuan);
                                            zhuangtai_buxuan.setText(killtimeselectBeanList.get(i).getStatustv());
                                            // Tab 0 is styled as selected by hand, because the
                                            // selection listener is attached only after the tabs
                                            // already exist.
                                            if (i==0){
                                                tab.getCustomView().findViewById(R.id.miaoshatime_lin).setSelected(true);
                                                times.setTextColor(Color.parseColor("#ffffff"));
                                                zhuangtaixuan.getDelegate().setBackgroundColor(Color.parseColor("#ffffff"));
                                                zhuangtaixuan.setTextColor(Color.parseColor("#3C751C"));
                                                times.setAlpha((float) 1.0);
                                                zhuangtaixuan.setVisibility(View.VISIBLE);
                                                zhuangtai_buxuan.setVisibility(View.GONE);
                                            }else{
                                                tab.getCustomView().findViewById(R.id.miaoshatime_lin).setSelected(false);
                                                times.setTextColor(Color.parseColor("#ffffff"));
                                                times.setAlpha((float) 0.5);
                                                zhuangtaixuan.setVisibility(View.GONE);
                                                zhuangtai_buxuan.setVisibility(View.VISIBLE);
                                            }
                                        }
                                        // The selected tab gets full-opacity time text and the
                                        // white `zhuangtaixuan` badge with green text. The
                                        // unselected tab gets half-opacity time text and the plain
                                        // `zhuangtai_buxuan` text instead.
                                        timetab.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                                            @Override
                                            public void onTabSelected(TabLayout.Tab tab) {
                                                tab.getCustomView().findViewById(R.id.miaoshatime_lin).setSelected(true);
                                                // Moves the pager to the tapped tab's page.
                                                timetabviewPage.setCurrentItem(tab.getPosition());
                                                TextView times=tab.getCustomView().findViewById(R.id.time);
                                                RoundTextView zhuangtaixuan=tab.getCustomView().findViewById(R.id.zhuangtaixuan);
                                                TextView zhuangtai_buxuan=tab.getCustomView().findViewById(R.id.zhuangtai_buxuan);
                                                times.setTextColor(Color.parseColor("#ffffff"));
                                                zhuangtaixuan.getDelegate().setBackgroundColor(Color.parseColor("#ffffff"));
                                                zhuangtaixuan.setTextColor(Color.parseColor("#3C751C"));
                                                times.setAlpha((float) 1.0);
                                                zhuangtaixuan.setVisibility(View.VISIBLE);
                                                zhuangtai_buxuan.setVisibility(View.GONE);
                                            }

                                            @Override
                                            public void onTabUnselected(TabLayout.Tab tab) {
                                                tab.getCustomView().findViewById(R.id.miaoshatime_lin).setSelected(false);
                                                TextView times=tab.getCustomView().findViewById(R.id.time);
                                                RoundTextView zhuangtaixuan=tab.getCustomView().findViewById(R.id.zhuangtaixuan);
                                                TextView zhuangtai_buxuan=tab.getCustomView().findViewById(R.id.zhuangtai_buxuan);
                                                times.setTextColor(Color.parseColor("#ffffff"));
                                                times.setAlpha((float) 0.5);
                                                zhuangtaixuan.setVisibility(View.GONE);
                                                zhuangtai_buxuan.setVisibility(View.VISIBLE);
                                            }

                                            @Override
                                            public void onTabReselected(TabLayout.Tab tab) {

                                            }
                                        });

                                        timetabviewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                            @Override
                                            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                                            }

                                            @Override
                                            public void onPageSelected(int position) {
                                                // Keeps `positions` equal to the page the user lands
                                                // on.
                                                positions=position;
                                            }

                                            @Override
                                            public void onPageScrollStateChanged(int state) {

                                            }
                                        });
                                    }
                                }
                            }else if (data.getCode()==0){
                                Toast.makeText(MiaoshalistActivity.this,data.getMsg(),Toast.LENGTH_SHORT).show();
                                finish();
                            }

                        }catch (Exception e){
                            // Any exception in handling the reply, such as a parse failure or a
                            // missing part, shows its message and closes the page.
                            Toast.makeText(MiaoshalistActivity.this,e.getMessage(),Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    }
                });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return null;
    }
    /**
     * Pager adapter whose page count follows the slot list. It makes a new `MiaoshavpFragment`
     * each time the pager asks for a page.
     */
    class EventVpAdapter extends FragmentStatePagerAdapter {
        private List<KilltimeselectBean> title;
        public EventVpAdapter(FragmentManager fm, List<KilltimeselectBean> title) {
            super(fm);
            this.title = title;
        }
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            Fragment f = (Fragment) object;
            super.destroyItem(container, position, f);
        }
        @Override
        public Fragment getItem(int position) {
            positions=position;
            // Reads the outer `killtimeselectBeanList` instead of `title`, which here are the same
            // list.
            return MiaoshavpFragment.newInstance(position + " " + killtimeselectBeanList.get(position).getTime()+" "+killtimeselectBeanList.get(position).getStatuscode()+" "+killtimeselectBeanList.get(position).getLasthour());
        }
        @Override
        public int getCount() {
            // A null list gives zero pages.
            return title == null ? 0 : title.size();
        }
        @Override
        public int getItemPosition(Object object) {
            // `POSITION_NONE` makes the pager drop and recreate every page whenever the adapter is
            // notified of a change.
            return POSITION_NONE;
        }
    }
}
