package w2a.IxsaZa.cn.ui.main.pages;
import android.graphics.Color;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import com.IxsaZa.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.IxsaZa.baselibrary.utils.SPUtil;
import com.flyco.roundview.RoundTextView;
import com.google.android.material.tabs.TabLayout;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.base.ToolbarFragment;
import w2a.IxsaZa.cn.common.utils.FastJsonUtils;
import w2a.IxsaZa.cn.ui.main.bean.FirstGoodskindBean;
import w2a.IxsaZa.cn.ui.main.bean.FirstGoodskindziBean;

/**
 * Shows the top-level categories as tabs over a ViewPager. The list comes from the goodsGroup
 * request, with the last good response kept in SPUtil under "firstkinddata" as a fallback.
 */
public class FirstFragment extends ToolbarFragment {
    @BindView(R.id.firstviewPage)
    ViewPager firstviewPage;
    @BindView(R.id.fenleiyi_recy)
    TabLayout fenleiyiRecy;
    List<FirstGoodskindziBean> firstkindyiBeans=new ArrayList<>();   //一级分类
    /**
     * When this is 1, every category is built with a first argument of 0. Otherwise only index 0
     * gets 1. It also forms the first half of the page key, e.g. flagmeiri 0 and page 2 give "0
     * 2".
     */
    int flagmeiri=0;

    /**
     * Set to the id of the first category after each load, but only when flagmeiri is not 1.
     */
    int kindid;
    private List<Fragment> frags = new ArrayList<>();
    FirstGoodskindBean firstGoodskindBean=null;
    private EventVpAdapter mAdapter;
    private int positions=0;

    /**
     * The constructor keeps the very list it is given, so later adds to firstkindyiBeans change
     * getCount without a new adapter.
     */
    class EventVpAdapter extends FragmentStatePagerAdapter {
        private List<FirstGoodskindziBean> title = new ArrayList<>();
        private FragmentTransaction mCurTransaction = null;

        public EventVpAdapter(FragmentManager fm, List<FirstGoodskindziBean> title) {
            super(fm);
            this.title = title;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            Fragment fragment = (Fragment) object;
            title.remove(fragment);
        }

        /**
         * Each page is a new FirstvpFragment keyed by flagmeiri and position. For example,
         * flagmeiri 0 and position 3 give "0 3".
         */
        @Override
        public Fragment getItem(int position) {
            positions=position-1;
            return FirstvpFragment.newInstance(flagmeiri+" "+"" + position);
        }
        @Override
        public int getCount() {
            // A null list counts as no pages instead of throwing.
            return title==null?0:title.size();
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the ViewPager treat every page as changed on
            // notifyDataSetChanged, so existing pages are destroyed and rebuilt instead of reused.
            return POSITION_NONE;
        }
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

}
