/*
 * Runs a startup advertising screen. Each onResume cancels any running countdown, sets
 * Constants.flag to 0 and places the skip button. When a token is stored, it posts to the store
 * detail endpoint to read a status. That status, or "apply" when there is no token or the call
 * fails, goes to showthumb. showthumb fetches the boot ad, shows its image, decides whether the
 * detail button is visible, then starts a four-second countdown. Skip, detail or the end of the
 * countdown each move on, and Constants.flag, set to 1 by whichever runs first, keeps onFinish
 * from navigating a second time.
 */
package w2a.IxsaZa.cn.ui.start.pages;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.IxsaZa.baselibrary.common.router.MyRouter;
import com.IxsaZa.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.IxsaZa.baselibrary.utils.SPUtil;
import com.IxsaZa.baselibrary.widget.BaseToolbar;
import com.bumptech.glide.Glide;
import com.flyco.roundview.RoundTextView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.app.Constants;
import w2a.IxsaZa.cn.common.base.ToolbarActivity;
import w2a.IxsaZa.cn.common.utils.AppUtils;
import w2a.IxsaZa.cn.common.utils.DensityUtil;
import w2a.IxsaZa.cn.common.utils.FastJsonUtils;
import w2a.IxsaZa.cn.common.utils.ScreenUtils;
import w2a.IxsaZa.cn.ui.main.pages.HangyeActivity;
import w2a.IxsaZa.cn.ui.main.pages.MainActivity;
import w2a.IxsaZa.cn.ui.start.bean.BootadvBean;
import w2a.IxsaZa.cn.ui.store.beans.MdrzfailBean;

/**
 * ButterKnife.bind in onCreate fills the three view fields through
 * AdvertisementActivity_ViewBinding. All screen logic runs from onResume and the network callbacks
 * it starts.
 */
public class AdvertisementActivity extends ToolbarActivity {
    @BindView(R.id.guanggao_jump)
    RoundTextView guanggaoJump;
    @BindView(R.id.guanggao_img)
    ImageView guanggaoImg;
    @BindView(R.id.guanggao_xiang)
    RoundTextView guanggaoXiang;
    /**
     * Holds the one active countdown. showthumb replaces it in every branch, and onResume and
     * onDestroy cancel it, so a stale countdown cannot keep ticking beside a new one.
     */
    private CountDownTimer timer;
    /**
     * Last parsed boot-ad response. It stays null until a response parses, and the detail button's
     * click handlers read the link from it at click time.
     */
    BootadvBean bootadvBean = null;

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return null;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_advertisement;
    }
    @Override
    protected void initParam(Bundle param) {

    }
    @Override
    protected void initView() {

    }
    @Override
    protected void initData() {

    }
    @Override
    protected void initListener() {

    }
    /**
     * stasus is the store status from onResume. Only the exact string "success" together with a
     * non-blank link makes the detail button visible. Every path through both callbacks, including
     * a server error code and a parse exception, ends by starting the same four-second countdown,
     * so the screen always moves on.
     */
    private void showthumb(String stasus){

        // The request is asynchronous with 30-second write, read and connect timeouts and a 500 ms
        // retry delay; its result arrives in onError or onSuccess below.
        EasyHttp.get("/api/v1/user/bootadv")
                .baseUrl("https://api.shop.example/")
                .writeTimeOut(30 * 1000)//写超时
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)//是否同步请求
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(final ApiException e) {
                        // Cancels a countdown left from an earlier call before the field is
                        // overwritten, so only one timer can reach onFinish.
                        if (AdvertisementActivity.this.timer != null) AdvertisementActivity.this.timer.cancel();
                        // Four seconds total with a tick every second; the skip label counts down
                        // with it.
                        AdvertisementActivity.this.timer = new CountDownTimer(4000,1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                // Integer division truncates, so 2500 ms remaining shows as 2.
                                AdvertisementActivity.this.guanggaoJump.setText("跳过"+millisUntilFinished/1000);
                                // The listener is set again on every tick, and each call replaces
                                // the one before. The buttons pick up these handlers once the
                                // first tick has run.
                                AdvertisementActivity.this.guanggaoJump.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Setting the flag before navigating means a later
                                        // onFinish on this screen sees 1 and does nothing.
                                        Constants.flag=1;
                                        AdvertisementActivity.this.timer.cancel();
                                        MyRouter.getInstance().navigation(AdvertisementActivity.this.getContext(), MainActivity.class,true);

                                    }
                                });
                                AdvertisementActivity.this.guanggaoXiang.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The click already arrives on the main thread, so
                                        // runOnUiThread runs this at once, not later.
                                        AdvertisementActivity.this.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {

                                                Constants.flag=1;
                                                AdvertisementActivity.this.timer.cancel();
                                                String token = (String) SPUtil.get("token",  "");
                                                // The token is read again at click time and sent
                                                // with jumptype "1" and the trimmed ad link to
                                                // HangyeActivity.
                                                MyRouter.getInstance().withString("jumptype","1").withString("token",token).withString("link", bootadvBean.getData().getLink().trim()).navigation(AdvertisementActivity.this.getContext(), HangyeActivity.class,true);
                                            }
                                        });

                                    }
                                });

                            }
                            @Override
                            public void onFinish() {
                                // This is 0 only if no skip or detail click has run since onResume
                                // reset it, so the countdown navigates only when the user did
                                // nothing.
                                if(Constants.flag==0){
                                    Constants.flag=1;
                                    AdvertisementActivity.this.timer.cancel();
                                    MyRouter.getInstance().navigation(AdvertisementActivity.this.getContext(), MainActivity.class,true);
                                }
                            }
                        }.start();
                    }
                    @Override
                    public void onSuccess(String response) {
                        try {
                            // Any parse failure, or a null body or data in the steps below, throws
                            // into the catch, which still starts the countdown.
                            bootadvBean= FastJsonUtils.jsonToObject(response,BootadvBean.class);
                            // Only code 1 counts as a usable ad; anything else takes the else
                            // branch, which shows the server message.
                            if(bootadvBean.getCode()==1){
                                // The image loads only on this branch, so the error, message and
                                // exception paths show the countdown with no image.
                                Glide.with(AdvertisementActivity.this.getContext()).load(bootadvBean.getData().getThumb()).into(guanggaoImg);
                                // Example: a link of "  " trims to length 0 and hides the button;
                                // a real link with stasus "apply" hides it too.
                                if(bootadvBean.getData().getLink().trim().length()>0&&stasus.equals("success")){
                                    AdvertisementActivity.this.guanggaoXiang.setVisibility(View.VISIBLE);
                                }else{
                                    AdvertisementActivity.this.guanggaoXiang.setVisibility(View.GONE);
                                }
                                // Stores the current time under "lastshow", only when an ad was
                                // actually received.
                                SPUtil.put("lastshow", System.currentTimeMillis());
                                if (AdvertisementActivity.this.timer != null) AdvertisementActivity.this.timer.cancel();
                                AdvertisementActivity.this.timer = new CountDownTimer(4000,1000) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        AdvertisementActivity.this.guanggaoJump.setText("跳过"+millisUntilFinished/1000);
                                        AdvertisementActivity.this.guanggaoJump.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Constants.flag=1;
                                                AdvertisementActivity.this.timer.cancel();
                                                MyRouter.getInstance().navigation(AdvertisementActivity.this.getContext(), MainActivity.class,true);

                                            }
                                        });
                                        AdvertisementActivity.this.guanggaoXiang.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                AdvertisementActivity.this.runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {

                                                        Constants.flag=1;
                                                        AdvertisementActivity.this.timer.cancel();
                                                        String token = (String) SPUtil.get("token",  "");
                                                        MyRouter.getInstance().withString("jumptype","1").withString("token",token).withString("link", bootadvBean.getData().getLink().trim()).navigation(AdvertisementActivity.this.getContext(), HangyeActivity.class,true);
                                                    }
                                                });

                                            }
                                        });

                                    }
                                    @Override
                                    public void onFinish() {
                                        if(Constants.flag==0){
                                            Constants.flag=1;
                                            AdvertisementActivity.this.timer.cancel();
                                            MyRouter.getInstance().navigation(AdvertisementActivity.this.getContext(), MainActivity.class,true);
                                        }
                                    }
                                }.start();





                            }else{
                                // Shows the server's msg text, then counts down the same as the
                                // success path.
                                Toast.makeText(AdvertisementActivity.this, AdvertisementActivity.this.bootadvBean.getMsg(), Toast.LENGTH_SHORT).show();
                                if (AdvertisementActivity.this.timer != null) AdvertisementActivity.this.timer.cancel();
                                AdvertisementActivity.this.timer = new CountDownTimer(4000,1000) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        AdvertisementActivity.this.guanggaoJump.setText("跳过"+millisUntilFinished/1000);
                                        AdvertisementActivity.this.guanggaoJump.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Constants.flag=1;
                                                AdvertisementActivity.this.timer.cancel();
                                                MyRouter.getInstance().navigation(AdvertisementActivity.this.getContext(), MainActivity.class,true);

                                            }
                                        });
                                        AdvertisementActivity.this.guanggaoXiang.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                AdvertisementActivity.this.runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {

                                                        Constants.flag=1;
                                                        AdvertisementActivity.this.timer.cancel();
                                                        String token = (String) SPUtil.get("token",  "");
                                                        MyRouter.getInstance().withString("jumptype","1").withString("token",token).withString("link", bootadvBean.getData().getLink().trim()).navigation(AdvertisementActivity.this.getContext(), HangyeActivity.class,true);
                                                    }
                                                });

                                            }
                                        });

                                    }
                                    @Override
                                    public void onFinish() {
                                        if(Constants.flag==0){
                                            Constants.flag=1;
                                            AdvertisementActivity.this.timer.cancel();
                                            MyRouter.getInstance().navigation(AdvertisementActivity.this.getContext(), MainActivity.class,true);
                                        }
                                    }
                                }.start();
                            }
                        }catch (Exception e){
                            if (AdvertisementActivity.this.timer != null) AdvertisementActivity.this.timer.cancel();
                            AdvertisementActivity.this.timer = new CountDownTimer(4000,1000) {
                                @Override
                                public void onTick(long millisUntilFinished) {
                                    AdvertisementActivity.this.guanggaoJump.setText("跳过"+millisUntilFinished/1000);
                                    AdvertisementActivity.this.guanggaoJump.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Constants.flag=1;
                                            AdvertisementActivity.this.timer.cancel();
                                            MyRouter.getInstance().navigation(AdvertisementActivity.this.getContext(), MainActivity.class,true);

                                        }
                                    });
                                    AdvertisementActivity.this.guanggaoXiang.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            AdvertisementActivity.this.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {

                                                    Constants.flag=1;
                                                    AdvertisementActivity.this.timer.cancel();
                                                    String token = (String) SPUtil.get("token",  "");
                                                    MyRouter.getInstance().withString("jumptype","1").withString("token",token).withString("link", bootadvBean.getData().getLink().trim()).navigation(AdvertisementActivity.this.getContext(), HangyeActivity.class,true);
                                                }
                                            });

                                        }
                                    });

                                }
                                @Override
                                public void onFinish() {
                                    if(Constants.flag==0){
                                        Constants.flag=1;
                                        AdvertisementActivity.this.timer.cancel();
                                        MyRouter.getInstance().navigation(AdvertisementActivity.this.getContext(), MainActivity.class,true);
                                    }
                                }
                            }.start();
                        }

                    }
                });


    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // the timer only exists once the ad request has returned
        if (this.timer != null) {
            this.timer.cancel();
        }
        // Setting the flag to 1 stops any countdown callback that still fires from navigating
        // after the screen is gone.
        Constants.flag=1;
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Each resume starts a fresh request chain, so the previous visit's countdown is stopped
        // first.
        if (this.timer != null) {
            this.timer.cancel();
        }
        // Re-arms the onFinish navigation for this visit.
        Constants.flag=0;
        int statusBarHeight = AppUtils.getStatusBarHeight();
        // The skip button is 55dp wide and 25dp tall. A left margin of screen width minus 70dp
        // leaves its right edge 15dp from the screen edge. The top margin adds 20 raw pixels below
        // the status bar height.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(DensityUtil.dip2px(getContext(),55), DensityUtil.dip2px(getContext(),25));
        layoutParams.setMargins(ScreenUtils.getScreenWidth(getContext()) - DensityUtil.dip2px(getContext(),70), statusBarHeight+20, 0,
                0);
        guanggaoJump.setLayoutParams(layoutParams);  //将设置好属性的param给这个按钮

        String token = (String) SPUtil.get("token",  "");
        // A stored token means a logged-in user, so the store status is fetched first. With no
        // token, showthumb gets "apply" and the detail button stays hidden.
        if(token.length()>0){
            EasyHttp.post("/api/v1/mem_store/detail")
                    .baseUrl("https://api.shop.example/")
                    .headers("token", (String) SPUtil.get("token",  ""))
                    .writeTimeOut(30 * 1000)//写超时
                    .readTimeOut(30 * 1000)
                    .connectTimeout(30 * 1000)
                    .syncRequest(false)//是否同步请求
                    .accessToken(true)
                    .retryDelay(500)
                    .addInterceptor(new ReceivedCookiesInterceptor())
                    .execute(new SimpleCallBack<String>() {
                        @Override
                        public void onError(final ApiException e) {
                            // A failed status request still shows the ad, treating the store as
                            // not approved.
                            showthumb("apply");
                        }
                        @Override
                        public void onSuccess(String response) {
                            try {
                                MdrzfailBean mdrzfailBean= FastJsonUtils.jsonToObject(response, MdrzfailBean.class);
                                // The status string from the response data decides detail-button
                                // visibility in showthumb. A missing data object throws and falls
                                // to the catch.
                                String stasus=mdrzfailBean.getData().getStatus();


                                    showthumb(stasus);
                            }catch (Exception e){
                                showthumb("apply");
                            }



                        }
                    });



        }else{
            showthumb("apply");
        }


    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views, which onResume uses right after, since onCreate always runs
        // before onResume.
        ButterKnife.bind(this);
    }
}
