package w2a.IxsaZa.cn.ui.main.pages;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.IxsaZa.baselibrary.common.router.MyRouter;
import com.IxsaZa.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.IxsaZa.baselibrary.utils.SPUtil;
import com.IxsaZa.baselibrary.utils.ScreenUtil;
import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundTextView;
import com.xuexiang.xupdate.XUpdate;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.base.ToolbarFragment;
import w2a.IxsaZa.cn.common.callback.I_CallBack;
import w2a.IxsaZa.cn.common.utils.AppUtils;
import w2a.IxsaZa.cn.common.utils.FastJsonUtils;
import w2a.IxsaZa.cn.ui.main.adapter.FirsTypeAdapter;
import w2a.IxsaZa.cn.ui.main.adapter.FirstGoodsPageAdapter;
import w2a.IxsaZa.cn.ui.main.adapter.FirstHotAdapter;
import w2a.IxsaZa.cn.ui.main.bean.FirstGoodskindBean;
import w2a.IxsaZa.cn.ui.main.bean.FirstkindshangxinBean;
import w2a.IxsaZa.cn.ui.main.bean.KilltimeselectBean;
import w2a.IxsaZa.cn.ui.main.bean.ManlijianBean;
import w2a.IxsaZa.cn.ui.main.bean.TiyanBean;
import w2a.IxsaZa.cn.ui.main.model.FirstModel;
import w2a.IxsaZa.cn.ui.main.model.MainModel;
import w2a.IxsaZa.cn.ui.main.pages.fragment.FirstGoodsPageFragment;
import w2a.IxsaZa.cn.ui.search.bean.Hotsearchbean;
import w2a.IxsaZa.cn.ui.set.bean.Banben1Bean;
import w2a.IxsaZa.cn.ui.store.pages.StoreAuthenticationActivity;
import w2a.IxsaZa.cn.ui.tongzhi.bean.TongzhiBean;

/**
 * Home tab fragment. It builds category pages and shows the tip banner and message badges. It also
 * loads hot search words and runs the update prompt. Every network error is dropped except the two
 * noted below.
 */
public class FirstFragment2 extends ToolbarFragment {
    @BindView(R.id.first_hongdian)
    RoundRelativeLayout firstHongdian;
    @BindView(R.id.tiyan_rela)
    RelativeLayout tiyanRela;
    @BindView(R.id.tiyantv)
    TextView tiyantv;
    @BindView(R.id.firstViewPage)
    ViewPager firstViewPage;
    @BindView(R.id.renzheng_rd)
    RoundTextView renzhengRd;
    FirstHotAdapter firstHotAdapter;
    RoundRelativeLayout hongdian, hongdian1;
    private FirsTypeAdapter firsTypeAdapter;
    private FirstGoodsPageAdapter firstGoodsPageAdapter;
    private SimpleDateFormat format;

    List<FirstGoodskindBean.DataBean> firstTypeList = new ArrayList<>();
    List<Fragment> mGoodsPageList = new ArrayList<>();

    private void getFirstTypeData() {
        FirstModel.getDailyNewGoodsList(getActivity(), 1, new I_CallBack() {
            @Override
            public void onStart() {
                // Posts event 100 "pageclick" before every category request.
                EventBus.getDefault().post(new MessageEvent(100,"pageclick"));
            }

            @Override
            public void onError(String error_message) {
                Log.e("HTTP","首页商品分类获取失败："+error_message);
                // Only this exact error text falls back to the list cached after the last success.
                // Any other error leaves the tabs as they are.
                if("无法解析该域名".equals(error_message)) {
                    List<FirstGoodskindBean.DataBean> cacheList = (List<FirstGoodskindBean.DataBean>) SPUtil.getSerializableObject("FirstTypeData");
                    if(cacheList != null) {
                        firstTypeList.clear();
                        mGoodsPageList.clear();
                        firstTypeList.addAll(cacheList);
                        // Pages are rebuilt in list order, so page i always shows category i.
                        for (FirstGoodskindBean.DataBean dataBean : firstTypeList) {
                            mGoodsPageList.add(FirstGoodsPageFragment.newInstance(dataBean));
                        }
                        firstGoodsPageAdapter.notifyDataSetChanged();
                        // The limit equals the page count, so every category page stays loaded.
                        firstViewPage.setOffscreenPageLimit(mGoodsPageList.size());
                        firsTypeAdapter.addSel(firstTypeList.get(0));
                        firstViewPage.setCurrentItem(0);
                    }
                }
            }

            @Override
            public void onSuccess(Object object) {
                firstTypeList.clear();
                FirstkindshangxinBean.DataBean dataBean1 = (FirstkindshangxinBean.DataBean) object;
                // The new-arrivals entry uses id 0 and is added only when it has items. When
                // added, it is always tab 0 ahead of the fetched categories.
                if (dataBean1 !=null &&  dataBean1.getList().size()>0) {
                    firstTypeList.add(new FirstGoodskindBean.DataBean(0, dataBean1.getTitle(), dataBean1.getSub_title()));
                }
                // The categories are requested only after new arrivals succeed. If this inner call
                // fails, firstTypeList keeps just the new-arrivals entry and no pages are rebuilt.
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

    private void showtiyan() {
        // Every request here uses 30,000 ms timeouts, a 500 ms retry delay and the stored token. A
        // missing token sends "".
        EasyHttp.get("/api/v1/mem_store/quickStoreLog").baseUrl("https://api.shop.example/").headers("token", (String) SPUtil.get("token", "")).writeTimeOut(30 * 1000).readTimeOut(30 * 1000).connectTimeout(30 * 1000).syncRequest(false).accessToken(true).retryDelay(500).addInterceptor(new ReceivedCookiesInterceptor()).execute(new SimpleCallBack<String>() {

            @Override
            public void onError(ApiException e) {

            }

            @Override
            public void onSuccess(String t) {
                try {

                    TiyanBean tiyanBean = FastJsonUtils.jsonToObject(t, TiyanBean.class);
                    // The banner shows only when quick has non-blank text. A missing field throws
                    // into the empty catch, so the banner stays hidden.
                    if (!tiyanBean.getData().getQuick().trim().equals("")) {
                        int statusbarheight = AppUtils.getStatusBarHeight();
                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(getContext(), 35));
                        // The top margin equals the status bar height, so the 35dp banner sits
                        // just under the status bar.
                        layoutParams.setMargins(0, statusbarheight, 0, 0);//4个参数按顺序分别是左上右下
                        tiyanRela.setLayoutParams(layoutParams);
                        tiyanRela.setVisibility(View.VISIBLE);
                        tiyantv.setText(tiyanBean.getData().getQuick().trim());
                        renzhengRd.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // isFastClick drops rapid repeat taps, so only one navigation
                                // starts.
                                if (MainModel.isFastClick()) {
                                    return;
                                } else {
                                    tiyanRela.setVisibility(View.GONE);
                                    MyRouter.getInstance().navigation(getContext(), StoreAuthenticationActivity.class, false);
                                }
                            }
                        });

                        // The banner stays for 5000 ms. Ticks are not used.
                        CountDownTimer countDownTimer = new CountDownTimer(5000, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {

                            }

                            @Override
                            public void onFinish() {
                                // Slides up by the status bar height plus the banner height. A
                                // 72px status bar and 105px banner give -177px over 500 ms, then
                                // the view is hidden.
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


                    }

                } catch (Exception e) {

                }
            }
        });
    }

    private void showsoudata() {

        EasyHttp.get("/api/goods/searchwords").headers("token", (String) SPUtil.get("token", "")).baseUrl("https://api.shop.example/").writeTimeOut(30 * 1000).readTimeOut(30 * 1000).connectTimeout(30 * 1000).syncRequest(false).accessToken(true).retryDelay(500).addInterceptor(new ReceivedCookiesInterceptor()).execute(new SimpleCallBack<String>() {

            @Override
            public void onError(ApiException e) {

            }

            @Override
            public void onSuccess(String t) {
                try {
                    Hotsearchbean hotsearchbean = FastJsonUtils.jsonToObject(t, Hotsearchbean.class);

                    // Only code == 1 updates the list. The raw JSON is saved as "firstsou" and
                    // replaces hotlist, so the list is never merged.
                    if (hotsearchbean.getCode() == 1) {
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
        // Returns 0 when the text is not in Timestamp.valueOf form, "yyyy-mm-dd hh:mm:ss[.f]".
        // Callers cannot tell a failure from an epoch-zero input.
        int times = 0;
        try {
            // Milliseconds are divided by 1000, so fractional seconds are dropped.
            times = (int) (Timestamp.valueOf(time).getTime()/1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if(times==0){
            System.out.println("String转10位时间戳失败");
        }
        return (long) times;
    }

    private long killhour =0;
    List<KilltimeselectBean> killtimeselectBeanList =new ArrayList<>();
    private long nowtime =-1;

    /**
     * Counts down from killhour to nowtime, both in seconds; a gap of 90 gives a 90,000 ms timer.
     * On finish it posts event 6 "refreshyemian" and empties killtimeselectBeanList.
     */
    private void daojishi() {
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

    List<String> hotlist = new ArrayList<>();

    private void showgengxin() {
        PackageManager packageManager = null;
        packageManager = getActivity().getPackageManager();
        PackageInfo packageInfo = null;
        String versionname = null;
        try {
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
                    // A blank version means no update, so nothing is shown.
                    if (banben1Bean.getData().getVersion().trim().length() == 0) {

                    } else {
                        // must == 2 prompts on every check and skips the stored interval.
                        if (banben1Bean.getData().getMust() == 2) {
                            showgengpop();
                        } else {
                            try {
                                long lastgengxintime = (long) SPUtil.get("lastgengxintime", Long.valueOf(0));
                                // A stored 0 means no prompt has been shown yet. showgengpop
                                // writes the current time, so the interval counts from the last
                                // prompt.
                                if (lastgengxintime == 0) {//如果是0 ，显示一次更新
                                    showgengpop();

                                } else {
                                    long datatime = System.currentTimeMillis();
                                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                    String format1 = simpleDateFormat.format(datatime);
                                    String format2 = simpleDateFormat.format(lastgengxintime);

                                    DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                    // Formatting to whole seconds and parsing back drops the
                                    // milliseconds from both times before subtracting.
                                    Date d1 = df.parse(format1);
                                    Date d2 = df.parse(format2);
                                    long diff = d1.getTime() - d2.getTime();//这样得到的差值是毫秒级别
                                    // hours is only the part left after whole days. Two prompts 26
                                    // hours apart give days = 1 and hours = 2, so only that
                                    // remainder is compared with between_time.
                                    long days = diff / (1000 * 60 * 60 * 24);
                                    long hours = (diff-days*(1000 * 60 * 60 * 24))/(1000* 60 * 60);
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

    private void showgengpop() {
            // The time is saved before the dialog opens, so it counts as a prompt even if the user
            // dismisses it.
            SPUtil.put("lastgengxintime", System.currentTimeMillis());
            XUpdate.newBuild(getContext())
                    .updateUrl("https://api.shop.example//api/v1/Index/upgradeAndr2")
                    .themeColor(Color.parseColor("#6BB343"))
                    .promptButtonTextColor(Color.parseColor("#ffffff"))
                    .supportBackgroundUpdate(true)
                    .update();
    }

    private void showmessagedata() {

        EasyHttp.get("/api/msg/msgTypeList").baseUrl("https://api.shop.example/").headers("token", (String) SPUtil.get("token", "")).writeTimeOut(30 * 1000).readTimeOut(30 * 1000).connectTimeout(30 * 1000).syncRequest(false).accessToken(true).retryDelay(500).addInterceptor(new ReceivedCookiesInterceptor()).execute(new SimpleCallBack<String>() {

            @Override
            public void onError(ApiException e) {

            }

            @Override
            public void onSuccess(String t) {
                try {
                    TongzhiBean tongzhiBean = FastJsonUtils.jsonToObject(t, TongzhiBean.class);

                    // Badges show only while a token is stored and msg_total is above 0. Otherwise
                    // all three badge views are hidden together.
                    if (((String) SPUtil.get("token", "")).length() > 0) {

                            if (tongzhiBean.getData().getMsg_total() > 0) {
                                firstHongdian.setVisibility(View.VISIBLE);
                                hongdian.setVisibility(View.VISIBLE);
                                hongdian1.setVisibility(View.VISIBLE);
                            } else {
                                firstHongdian.setVisibility(View.GONE);
                                hongdian.setVisibility(View.GONE);
                                hongdian1.setVisibility(View.GONE);
                            }
                    }
                    else{
                        firstHongdian.setVisibility(View.GONE);
                        hongdian.setVisibility(View.GONE);
                        hongdian1.setVisibility(View.GONE);
                    }


                } catch (Exception e) {

                }


            }
        });
    }

    private void showindexdata() {
        EasyHttp.get("/api/v1/Index/eachenough").baseUrl("https://api.shop.example/").headers("token", (String) SPUtil.get("token", "")).writeTimeOut(30 * 1000).readTimeOut(30 * 1000).connectTimeout(30 * 1000).syncRequest(false).accessToken(true).retryDelay(500).addInterceptor(new ReceivedCookiesInterceptor()).execute(new SimpleCallBack<String>() {

            @Override
            public void onError(ApiException e) {
                // showshouyedata is called here only when this request fails.
                showshouyedata();//刷新首页商品信息
            }

            @Override
            public void onSuccess(String t) {
                try {
                    ManlijianBean manlijianBean = FastJsonUtils.jsonToObject(t, ManlijianBean.class);

                    // A successful response only stores the five text values.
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




}
