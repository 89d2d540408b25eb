/*
 * Runs the first-launch guide: four pre-inflated pages in a pager, plus a jump button and a
 * last-page swipe that both request bootadv and route to AdvertisementActivity or MainActivity.
 * Until the saved "agree" flag is true, the pager cannot scroll and the button ignores taps, and
 * onWindowFocusChanged opens a consent popup whose links open WebActivity with type 9 or 4.
 * Agreeing saves the flag and unlocks the guide. Refusing opens a second popup that either reopens
 * the consent popup or finishes the activity. currentItem, written by the page listener and read
 * by the touch listener, decides whether a swipe can leave the guide.
 */
package w2a.IxsaZa.cn.ui.start.pages;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.PagerAdapter;

import com.IxsaZa.baselibrary.common.router.MyRouter;
import com.IxsaZa.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.IxsaZa.baselibrary.utils.SPUtil;
import com.IxsaZa.baselibrary.utils.ScreenUtil;
import com.IxsaZa.baselibrary.widget.BaseToolbar;
import com.IxsaZa.baselibrary.widget.NoPreloadViewPager;
import com.IxsaZa.baselibrary.widget.NoScrollViewPager;
import com.example.zhouwei.library.CustomPopWindow;
import com.flyco.roundview.RoundTextView;
import com.moor.imkf.utils.YKFUtils;
import com.umeng.message.PushAgent;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.app.PushHelper;
import w2a.IxsaZa.cn.common.base.ExitApplication;
import w2a.IxsaZa.cn.common.base.ToolbarActivity;
import w2a.IxsaZa.cn.common.utils.FastJsonUtils;
import w2a.IxsaZa.cn.ui.main.model.MainModel;
import w2a.IxsaZa.cn.ui.main.pages.MainActivity;
import w2a.IxsaZa.cn.ui.start.bean.BootadvBean;

public class WelcomeGuideActivity extends ToolbarActivity {

    /**
     * Found with findViewById in initView; setNoScroll(true) keeps it on its current page until
     * consent is given.
     */
    NoScrollViewPager viewPager;
    RoundTextView jumps;

    /**
     * The four pages are inflated once and kept in list. The adapter serves them from there, and
     * list.size() - 1 defines the last page for the swipe check, so their order is the display
     * order.
     */
    View view1, view2, view3, view4;
    List<View> list = new ArrayList<>();
    /**
     * Written only by onPageSelected and read by the touch listener on ACTION_UP; it starts at 0,
     * matching the first page.
     */
    int currentItem;
    private boolean isLastPage = false;
    private boolean isDragPage = false;
    private boolean canJumpPage = true;

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return null;
    }

    @Override
    protected void initParam(Bundle param) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_welcome_guide;
    }

    @Override
    protected void initView() {
        ExitApplication.getInstance().addActivity(this);

        // Inflated without a parent so that the adapter can attach each view to the pager itself.
        view1 = View.inflate(this, R.layout.view1, null);
        view2 = View.inflate(this, R.layout.view2, null);
        view3 = View.inflate(this, R.layout.view3, null);
        view4 = View.inflate(this, R.layout.view4, null);

        viewPager = findViewById(R.id.viewPager);
        jumps = findViewById(R.id.welcome_jump);
        jumps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Bootadv lookup. A blank thumb goes to MainActivity, and a non-blank one goes to
                // AdvertisementActivity. A network error also goes to MainActivity, and a non-1
                // code shows its message and goes to MainActivity.
                EasyHttp.get("/api/v1/user/bootadv")
                        .baseUrl("https://api.shop.example/")
                        .writeTimeOut(30 * 1000)
                        .readTimeOut(30 * 1000)
                        .connectTimeout(30 * 1000)
                        .syncRequest(false)
                        .accessToken(true)//自动带上user_token
                        .retryDelay(500)
                        //旧的OkHttp可以这样添加拦截器
                        .addInterceptor(new ReceivedCookiesInterceptor())
                        .execute(new SimpleCallBack<String>() {
                            // Any request failure still leaves the guide for MainActivity, so a
                            // network problem does not keep the user on this screen.
                            @Override
                            public void onError(ApiException e) {
                                MyRouter.getInstance().navigation(WelcomeGuideActivity.this, MainActivity.class, true);

                            }
                            @Override
                            public void onSuccess(String t) {
                                // A parse failure or missing data throws here and falls back to
                                // MainActivity, as a network error does.
                                try {
                                    BootadvBean bootadvBean = FastJsonUtils.jsonToObject(t,BootadvBean.class);
                                    if (bootadvBean.getCode() == 1) {
                                       // trim() makes a thumb of spaces only count as blank, so "
                                       // " goes to MainActivity like an empty string.
                                       if (bootadvBean.getData().getThumb().trim().length()>0){
                                           MyRouter.getInstance().navigation(WelcomeGuideActivity.this, AdvertisementActivity.class, true);
                                       }else {
                                           MyRouter.getInstance().navigation(WelcomeGuideActivity.this, MainActivity.class, true);
                                       }
                                    } else {
                                        Toast.makeText(WelcomeGuideActivity.this, bootadvBean.getMsg(), Toast.LENGTH_SHORT).show();
                                        MyRouter.getInstance().navigation(WelcomeGuideActivity.this, MainActivity.class, true);
                                    }
                                } catch (Exception e) {
                                    MyRouter.getInstance().navigation(WelcomeGuideActivity.this, MainActivity.class, true);
                                }


                            }




                        });
            }
        });

        // With nothing saved yet, SPUtil.get returns the default false, so a first launch takes
        // the locked branch.
        Boolean haveData = (Boolean) SPUtil.get("agree", false);
        if (!haveData) {
            // setOnClickListener above makes the view clickable. This call must come after it to
            // keep the button inert until the consent popup's agree button calls
            // setClickable(true).
            jumps.setClickable(false);
            viewPager.setNoScroll(true);
        } else {
            // Consent was saved on an earlier launch, so push start-up runs here; on a first
            // launch PushHelper.init runs from the agree button instead.
            PushAgent.getInstance(this).onAppStart();
            jumps.setClickable(true);
            viewPager.setNoScroll(false);
        }

        // The pages go into list before setAdapter, because the pager asks getCount for
        // list.size() when it first lays out its items.
        list.add(view1);
        list.add(view2);
        list.add(view3);
        list.add(view4);

        viewPager.setAdapter(new ViewPagerAdapter());

        // 点击viewPager切换
        viewPager.setOnPageChangeListener(new NoPreloadViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The index saved here is what the touch listener compares against the last
                // position.
                currentItem = position;

            }
        });

        // 滑动viewpager到最后一项,抬起手指跳界面
        viewPager.setOnTouchListener(new View.OnTouchListener() {
            // These coordinates are kept as fields of the listener because one swipe spans several
            // onTouch calls: the down position has to survive until the matching up event.
            float startX;
            float startY;
            float endX;
            float endY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        startX = event.getX();
                        startY = event.getY();
                        break;

                    // Only the up event is judged; any movement events in between are ignored, so
                    // the check uses the net horizontal distance between touch-down and lift.
                    case MotionEvent.ACTION_UP:
                        endX = event.getX();
                        endY = event.getY();


                        WindowManager wm = (WindowManager) WelcomeGuideActivity.this.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
                        Point size = new Point();
                        wm.getDefaultDisplay().getSize(size);
                        // Full display width in pixels; the swipe threshold below is a quarter of
                        // it.
                        int screenW = size.x;

                        //判断当前是否到了最后一个页面，是的话  从右往左滑屏幕1/4就跳转
                        if (currentItem == list.size() - 1) {

                            if (startX - endX > 0) {//从右往左
                                // This counts only when currentItem is the last index (3 with four
                                // pages). The threshold uses integer division: on a
                                // 1080-pixel-wide screen it is 270, so a swipe from x=900 to x=600
                                // (300 px) leaves the guide, while one ending at x=650 (250 px)
                                // does not.
                                if (startX - endX >= screenW / 4) {//滑动距离达到屏幕1/4 跳转


                                    // Same request as the jump button. Here, though, MainActivity
                                    // is reached with false as the last navigation argument, and
                                    // success is gated by isFastClick.
                                    EasyHttp.get("/api/v1/user/bootadv")
                                            .baseUrl("https://api.shop.example/")
                                            .writeTimeOut(30 * 1000)
                                            .readTimeOut(30 * 1000)
                                            .connectTimeout(30 * 1000)
                                            .syncRequest(false)
                                            .accessToken(true)//自动带上user_token
                                            .retryDelay(500)
                                            //旧的OkHttp可以这样添加拦截器
                                            .addInterceptor(new ReceivedCookiesInterceptor())
                                            .execute(new SimpleCallBack<String>() {
                                                @Override
                                                public void onError(ApiException e) {
                                                    MyRouter.getInstance().navigation(WelcomeGuideActivity.this, MainActivity.class, false);

                                                }

                                                @Override
                                                public void onSuccess(String t) {
                                                    try {
                                                        BootadvBean bootadvBean = FastJsonUtils.jsonToObject(t, BootadvBean.class);
                                                        // isFastClick returns true only if at least 1000 ms
                                                        // passed since its previous call. Because the check
                                                        // runs when the response arrives, it times responses
                                                        // rather than swipes: a second response within a
                                                        // second of the first navigates nowhere.
                                                        if (isFastClick()) {
                                                            if (bootadvBean.getCode() == 1) {
                                                                if (bootadvBean.getData().getThumb().trim().length() > 0) {
                                                                    MyRouter.getInstance().navigation(WelcomeGuideActivity.this, AdvertisementActivity.class, true);
                                                                } else {
                                                                    MyRouter.getInstance().navigation(WelcomeGuideActivity.this, MainActivity.class, false);
                                                                }
                                                            } else {
                                                                Toast.makeText(WelcomeGuideActivity.this, bootadvBean.getMsg(), Toast.LENGTH_SHORT).show();
                                                                MyRouter.getInstance().navigation(WelcomeGuideActivity.this, MainActivity.class, false);
                                                            }
                                                        }
                                                    } catch (Exception e) {
                                                        MyRouter.getInstance().navigation(WelcomeGuideActivity.this, MainActivity.class, false);
                                                    }


                                                }

                                            });
                                }
                            }
                        }


                        break;


                }

                // Returning false leaves the events unconsumed, so the pager still handles them
                // and ordinary page swiping keeps working alongside this check.
                return false;
            }
        });


    }


    ///防止快速点击
    private static final int MIN_CLICK_DELAY_TIME = 1000;
    /**
     * Static, so one timestamp is shared by every caller and every instance. It starts at 0, which
     * lets the first call in a process pass, since the current time is far beyond 1000 ms.
     */
    private static long lastClickTime;

    /*
     * 点击间隔的判断
     */
    public static boolean isFastClick() {
        long time = System.currentTimeMillis();
        boolean isAllowClick = true;
        if (time - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            isAllowClick = true;
        } else {
            isAllowClick = false;
        }
        // The timestamp is updated even when a call is refused. Calls at t, t+600 and t+1200 ms
        // therefore give true, false, false, because each refused call restarts the 1000 ms
        // window.
        lastClickTime = time;
        return isAllowClick;
    }

    @Override
    protected void initData() {


    }

    @Override
    protected void initListener() {

    }

    /**
     * Serves the views in list directly: each position's view is also its key object. That is why
     * isViewFromObject compares identity and destroyItem can cast the key back to a View.
     */
    class ViewPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The same view instance is added again whenever a page is recreated. This relies on
            // destroyItem having removed it first, since a view can have only one parent.
            container.addView(list.get(position));
            return list.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

    }

    /**
     * Consent popup. It stays null until showyinsipop first runs, and onWindowFocusChanged relies
     * on that to open it only once by itself; later instances come from the refusal popup's agree
     * button.
     */
    private CustomPopWindow agresRecharge;

    /**
     * Builds and shows the consent popup: a text with two tappable titles, an agree button that
     * unlocks the guide and a refuse button that switches to the refusal popup.
     */
    private void showyinsipop() {
        View view = LayoutInflater.from(this).inflate(R.layout.newyinsipop, null);
        // The size is 80% of screen width by 60% of height, divided first and then multiplied in
        // integers: a 1080×1920 screen gives 108×8 = 864 by 384×3 = 1152 pixels.
        agresRecharge = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(view)
                .size(ScreenUtil.getScreenWidth(this) / 10 * 8, ScreenUtil.getScreenHeight(this) / 5 * 3)
                .enableBackgroundDark(true)                         //背景是否昏暗
                .setOutsideTouchable(false)                          //点击外部是否消失
                .create();


        TextView yinsitext = view.findViewById(R.id.yinsi_content);
        // LinkMovementMethod is what delivers taps to the ClickableSpan objects below; without it
        // the titles would be coloured but inert.
        yinsitext.setMovementMethod(LinkMovementMethod.getInstance());


        final SpannableStringBuilder text = new SpannableStringBuilder();
        text.append("亲爱的用户，欢迎您使用青禾商城APP,我们非常重视您的个人信息和隐私保护，" +
                "为了更好地保证您的权益，我们根据相关的法律制定了《青禾商城服务协议》和《青禾商城隐私政策》。\n" +
                "\n请您仔细阅读以上条款，并确认您已完全理解本协议之规定。\n" +
                "\n若您对本声明或本协议任何条款有异议，请停止注册或使用青禾商城包括手机、电脑等移动设备客户端" +
                "，下同）所提供的全部服务。\n" +
                "\n其中隐私政策将向您说明：\n" +
                "\n1、为了向您提供交易服务，我们仅收集必要信息（例如您的联系电话、位置、配送地址等）。\n" +
                "\n2、您可以对上述信息进行访问、更正、删除以及注销账户，我们也将采取网络安全保护等措施保障您的信息安全。\n" +
                "\n3、未经您的授权同意，我们不会将以上信息共享给第三方或您未授权的其他用。\n" +
                "\n4.为了保证您的账号安全，我们将根据您的授权获取本机识别码来保护您的账号安全");
        // The offsets are character positions in the text appended above: plain text 0–61, first
        // link 61–71, gap 71–72, second link 72–82. Changing the wording shifts which characters
        // become links, so the offsets must move with it.
        text.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0, 61, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        text.setSpan(new ClickableSpan() {

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Link styling: a fixed colour and no underline, applied every time the span is
                // drawn.
                ds.setColor(Color.parseColor("#3C751C"));
                ds.setUnderlineText(false); //去除下划线
            }

            // 点击事件
            @Override
            public void onClick(View widget) {
                // A tap that MainModel.isFastClick reports as too quick is ignored. Otherwise
                // WebActivity opens with type 9, which loads Service.html under the
                // service-agreement title.
                if (MainModel.isFastClick()) {
                    return;
                }
                MyRouter.getInstance()
                        .withInt("type", 9)
                        .navigation(WelcomeGuideActivity.this, WebActivity.class, false);

            }
        }, 61, 71, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        //中间的文字
        text.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 71, 72, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        //文字2部分2点击
        text.setSpan(new ClickableSpan() {

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#3C751C"));
                ds.setUnderlineText(false); //去除下划线
            }

            // 点击事件
            @Override
            public void onClick(View widget) {
                // 跳转到新的界面
                if (MainModel.isFastClick()) {
                    return;
                }
                // type 4 makes WebActivity load Privacy.html with the privacy-policy title.
                MyRouter.getInstance()
                        .withInt("type", 4)
                        .navigation(WelcomeGuideActivity.this, WebActivity.class, false);
            }

        }, 72, 82, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        // A transparent highlight stops a tapped link from flashing a background colour.
        yinsitext.setHighlightColor(Color.TRANSPARENT);
        yinsitext.setText(text);
        // Puts the guide into the same unlocked state initView sets for a returning user. It saves
        // the flag before initialising the SDKs, so later launches skip the popup and call
        // PushAgent.onAppStart instead.
        view.findViewById(R.id.agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                viewPager.setNoScroll(false);
                jumps.setClickable(true);
                SPUtil.put("agree", true);
                agresRecharge.dissmiss();

                // PushHelper.init and YKFUtils.init are called here only after consent, using this
                // activity and its application.
                PushHelper.init(WelcomeGuideActivity.this);
                YKFUtils.init(WelcomeGuideActivity.this.getApplication());

            }
        });
        // The flag is not saved on refusal, so the guide stays locked while the refusal popup is
        // shown.
        view.findViewById(R.id.noagree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                agresRecharge.dissmiss();
                showjujuepop();
            }
        });

        // The builder and the underlying PopupWindow are both set not to react to outside touches,
        // so tapping around the popup leaves it open; only its buttons dismiss it.
        PopupWindow popupWindow = agresRecharge.getPopupWindow();
        popupWindow.setFocusable(false);
        popupWindow.setOutsideTouchable(false);
        if (agresRecharge != null) {
            agresRecharge.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }


    }

    ///拒绝协议提示框
    private CustomPopWindow jujuepop;

    /**
     * Builds and shows the refusal popup: 80% of screen width, with height wrapping its content.
     * It repeats the two document links and offers a way back to the consent popup or out of the
     * activity.
     */
    private void showjujuepop() {
        View view = LayoutInflater.from(this).inflate(R.layout.jujueyinsipop, null);
        jujuepop = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(view)
                .size(ScreenUtil.getScreenWidth(this) / 10 * 8, ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true)                         //背景是否昏暗
                .setOutsideTouchable(false)                          //点击外部是否消失
                .create();


        TextView tsytext = view.findViewById(R.id.yinsi_content);
        SpannableStringBuilder text = new SpannableStringBuilder();
        text.append("您可再次阅读《青禾商城服务协议》和《青禾商城隐私政策》，如您同意我们的政策内容后，您可继续使用青禾商城");
        // Offsets again index the appended text: plain 0–6, first link 6–16, gap 16–17, second
        // link 17–27. They must be moved if the wording changes.
        text.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0, 6, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        text.setSpan(new ClickableSpan() {

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#3C751C"));
                ds.setUnderlineText(false); //去除下划线
            }

            // 点击事件
            @Override
            public void onClick(View widget) {
                // Ignores a tap that MainModel.isFastClick flags, then opens the service agreement
                // (type 9) in WebActivity.
                if (MainModel.isFastClick()) {
                    return;
                }
                MyRouter.getInstance()
                        .withInt("type", 9)
                        .navigation(WelcomeGuideActivity.this, WebActivity.class, false);
            }
        }, 6, 16, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);


        text.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 16, 17, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        text.setSpan(new ClickableSpan() {

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#3C751C"));
                ds.setUnderlineText(false); //去除下划线
            }

            // 点击事件
            @Override
            public void onClick(View widget) {
                // 跳转到新的界面
                if (MainModel.isFastClick()) {
                    return;
                }
                // type 4 opens the privacy page in WebActivity.
                MyRouter.getInstance()
                        .withInt("type", 4)
                        .navigation(WelcomeGuideActivity.this, WebActivity.class, false);
            }

        }, 17, 27, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        tsytext.setHighlightColor(Color.TRANSPARENT);
        tsytext.setText(text);
        // Set after setText here, unlike the consent popup; either order lets the spans receive
        // taps.
        tsytext.setMovementMethod(LinkMovementMethod.getInstance());
        // Builds a fresh consent popup and assigns it to agresRecharge, so the user can move
        // between the two popups any number of times.
        view.findViewById(R.id.agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jujuepop.dissmiss();
                showyinsipop();
            }
        });
        // A second refusal finishes the activity without saving the flag, so the next launch shows
        // the consent popup again.
        view.findViewById(R.id.noagree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jujuepop.dissmiss();
                finish();
            }
        });

        PopupWindow popupWindow = jujuepop.getPopupWindow();
        popupWindow.setFocusable(false);
        popupWindow.setOutsideTouchable(false);
        if (jujuepop != null) {
            jujuepop.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }


    }

    /**
     * Called on every focus change, but the agresRecharge == null check opens the consent popup
     * only the first time. Waiting for window focus, rather than showing it in initView, means the
     * decor view used as the popup's anchor is already attached.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        Boolean haveData = (Boolean) SPUtil.get("agree", false);
        if (!haveData && agresRecharge == null) {
            showyinsipop();
        }
    }
}
