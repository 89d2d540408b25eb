/*
 * Chooses the first screen after launch. A first launch goes to the welcome guide. Otherwise a
 * stored token may trigger a login count report whose result is not waited for, and after one
 * second the boot advertisement endpoint decides between AdvertisementActivity and MainActivity.
 * The ad is shown when its image is non-blank and either no last show time is stored or at least
 * the server's show value in hours has passed. qipingflag persists across launches: it is set to 1
 * when the report is sent and reset to 0 on most paths to the next screen.
 */
package w2a.IxsaZa.cn.ui.start.pages;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import com.IxsaZa.baselibrary.common.router.MyRouter;
import com.IxsaZa.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.IxsaZa.baselibrary.utils.SPUtil;
import com.IxsaZa.baselibrary.widget.BaseToolbar;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.base.ToolbarActivity;
import w2a.IxsaZa.cn.common.utils.FastJsonUtils;
import w2a.IxsaZa.cn.ui.bean.BaseBean;
import w2a.IxsaZa.cn.ui.main.pages.MainActivity;
import w2a.IxsaZa.cn.ui.start.bean.BootadvBean;

public class SplashActivity extends ToolbarActivity {
    @Override
    protected void initView() {
        // A launch that lands on top of an existing task closes this screen instead of repeating
        // the startup flow.
        if (!isTaskRoot()) {
            finish();
            return;
        }
        showdata();
    }

    private void showdata() {
        Log.d("dsfghfdsf","111111111111");
        // Until firstopen is stored as true, every launch goes to the guide; this class never sets
        // the flag.
        if (!(boolean) SPUtil.get("firstopen", false)) {
            SPUtil.put("qipingflag", 0);
            MyRouter.getInstance().navigation(this, WelcomeGuideActivity.class, true);
            return;
        }
        SPUtil.put("jumpsecond", "");

        // The login count report runs only while qipingflag is 0, and sets it to 1 at once. A
        // later launch before the flag is reset skips the report.
        if ((int) SPUtil.get("qipingflag", 0) == 0) {
            String token = (String) SPUtil.get("token", "");
            SPUtil.put("qipingflag", 1);
            if (token.length() > 0) {
                EasyHttp.get("/api/v1/user/memLoginCount")
                        .headers("token", (String) SPUtil.get("token", ""))
                        .baseUrl("https://api.shop.example/")
                        .writeTimeOut(30000)
                        .readTimeOut(30000)
                        .connectTimeout(30000)
                        .syncRequest(false)//是否同步请求[默认异步]
                        .accessToken(true)
                        .retryDelay(500)//每次延时500Ms重试
                        .addInterceptor(new ReceivedCookiesInterceptor())     //使用自定义的Cookie拦截器，方便对Cookie进行更多的操作
                        .execute(new SimpleCallBack<String>() {
                            @Override
                            public void onError(ApiException e) {
                            }

                            @Override
                            public void onSuccess(String data) {
                                try {
                                    BaseBean baseBean = FastJsonUtils.jsonToObject(data, BaseBean.class);
                                    // The result never affects navigation: errors and parse
                                    // failures are ignored, and only a code other than 1 shows its
                                    // message.
                                    if (baseBean.getCode() != 1) {
                                        Toast.makeText(SplashActivity.this, baseBean.getMsg(), Toast.LENGTH_SHORT).show();
                                    }
                                } catch (Exception e) {
                                }
                            }
                        });
            }
        }

        // The ad lookup starts one second later on a Handler bound to the current thread's looper.
        // Routing waits for this lookup, not for the login count report.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // lastshow is only read in this class. A value of 0 means no show time is stored,
                // which sends the user straight to the advertisement.
                long showtime = (long) SPUtil.get("lastshow", 0L);
                //获取广告
                EasyHttp.get("/api/v1/user/bootadv")
                        .baseUrl("https://api.shop.example/")
                        .writeTimeOut(30000)
                        .readTimeOut(30000)
                        .connectTimeout(30000)
                        .syncRequest(false)//是否同步请求[默认异步]
                        .accessToken(true)
                        .retryDelay(500)//每次延时500Ms重试
                        .addInterceptor(new ReceivedCookiesInterceptor())     //使用自定义的Cookie拦截器，方便对Cookie进行更多的操作
                        .execute(new SimpleCallBack<String>() {
                            @Override
                            public void onError(ApiException e) {
                                // A failed ad request still moves on to MainActivity, so launch
                                // does not stop at the splash.
                                MyRouter.getInstance().navigation(SplashActivity.this, MainActivity.class, true);
                            }

                            @Override
                            public void onSuccess(String data) {
                                try {
                                    BootadvBean b = FastJsonUtils.jsonToObject(data, BootadvBean.class);
                                    if (b.getCode() == 1) {
                                        // A blank thumb means there is no ad image, so
                                        // MainActivity opens instead.
                                        if (b.getData().getThumb().trim().length() > 0) {
                                            if (showtime == 0) {
                                                SPUtil.put("qipingflag", 0);
                                                MyRouter.getInstance().navigation(SplashActivity.this, AdvertisementActivity.class, true);
                                            } else {
                                                // Both times are formatted to whole seconds and
                                                // parsed back, which drops milliseconds before
                                                // subtracting. For example, now 10:00:00.900 and
                                                // last show 09:00:00.100 give exactly 3,600,000 ms
                                                // instead of 3,600,800.
                                                long time = System.currentTimeMillis();
                                                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                                String d1 = format.format(time);
                                                String d2 = format.format(showtime);

                                                long diff;
                                                try {
                                                    DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                                    Date date = simpleDateFormat.parse(d1);
                                                    Date ddate = simpleDateFormat.parse(d2);
                                                    diff = date.getTime() - ddate.getTime();
                                                    // hours is the whole gap, e.g. 26 for 26 hours.
                                                    long hours = diff / (1000 * 60 * 60);
                                                    // show is a minimum gap in hours: with show 24, a
                                                    // 26-hour gap opens the ad and a 23-hour gap opens
                                                    // MainActivity.
                                                    if (hours >= b.getData().getShow()) {
                                                        SPUtil.put("qipingflag", 0);
                                                        MyRouter.getInstance().navigation(SplashActivity.this, AdvertisementActivity.class, true);
                                                    } else {
                                                        SPUtil.put("qipingflag", 0);
                                                        MyRouter.getInstance().navigation(SplashActivity.this, MainActivity.class, true);
                                                    }
                                                } catch (Exception e) {
                                                }
                                            }
                                        } else {
                                            SPUtil.put("qipingflag", 0);
                                            MyRouter.getInstance().navigation(SplashActivity.this, MainActivity.class, true);
                                        }
                                    } else {
                                        // With a code other than 1, a toast appears and the app
                                        // goes to MainActivity.
                                        Toast.makeText(SplashActivity.this, b.getMsg(), Toast.LENGTH_SHORT).show();
                                        SPUtil.put("qipingflag", 0);
                                        MyRouter.getInstance().navigation(SplashActivity.this, MainActivity.class, true);
                                    }
                                } catch (Exception e) {
                                    // A parse failure or null data object outside the date
                                    // arithmetic falls back to MainActivity.
                                    SPUtil.put("qipingflag", 0);
                                    MyRouter.getInstance().navigation(SplashActivity.this, MainActivity.class, true);
                                }
                            }
                        });
            }
        }, 1000);

    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initParam(Bundle param) {

    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return null;
    }

    @Override
    protected void initListener() {

    }


}
