/*
 * Shows a timed start-up advert before leaving for the main screen. initView places the skip
 * button. When a token is stored, it asks the server for the store status and passes that status
 * to showthumb. Without a token it passes "apply" instead. showthumb fetches the advert, loads its
 * image and decides whether the detail button is visible. Every outcome, success or failure, then
 * starts a four-second CountDownTimer, and a skip click, a detail click or the timer finishing
 * navigates away. The static Constants.flag is shared by all these paths: 0 means nothing has
 * navigated yet, 1 means something has.
 */
package w2a.IxsaZa.cn.ui.start.pages;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;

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
 * Start-up advert screen whose views are bound from R.layout.activity_adv by
 * AdvActivity_ViewBinding.
 */
public class AdvActivity extends ToolbarActivity {

    /**
     * Skip button: its text is rewritten on each tick with the seconds left, and initView replaces
     * its layout params to pin it near the top right.
     */
    @BindView(R.id.guanggao_jump)
    RoundTextView guanggaoJump;
    @BindView(R.id.guanggao_img)
    ImageView guanggaoImg;
    /**
     * Detail button that opens the advert link in HangyeActivity; showthumb's success path shows
     * it only when the link is non-empty and the status is "success".
     */
    @BindView(R.id.guanggao_xiang)
    RoundTextView guanggaoXiang;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_adv;
    }

    /**
     * The current countdown. Each request callback assigns a new instance here, and the click
     * handlers and onDestroy cancel whichever instance is current.
     */
    private CountDownTimer timer;

    @Override
    protected void initParam(Bundle paramBundle) {
    }

    @Override
    protected void initView() {
        // Reset before any request starts, because the flag is static and a previous visit to this
        // screen, or its onDestroy, leaves it at 1, which would stop onFinish from navigating.
        Constants.flag = 0;
        int statusBarHeight = AppUtils.getStatusBarHeight();
        // A 55 by 25 dp button box, converted to pixels for the current screen density.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(DensityUtil.dip2px(getContext(), 55), DensityUtil.dip2px(getContext(), 25));
        // The left margin puts the button's right edge 15 dp from the screen edge. For example, on
        // a 1080 px wide screen at density 3, 70 dp is 210 px, so the left margin is 870 px and
        // the 165 px wide button ends at 1035 px. The top margin is the status bar height plus 20
        // raw pixels, not dp.
        layoutParams.setMargins(ScreenUtils.getScreenWidth(getContext()) - DensityUtil.dip2px(getContext(), 70), statusBarHeight + 20, 0, 0);
        // The new params carry no rules from the XML, so the button is positioned only by these
        // margins.
        guanggaoJump.setLayoutParams(layoutParams);

        // The store status is fetched only when a non-empty token is stored, and that token is
        // sent as the request header.
        if (((String) SPUtil.get("token", "")).length() > 0) {
            // This request is asynchronous with 30 second timeouts, so initView returns at once
            // and the countdown starts only once the server answers or the request fails.
            EasyHttp.post("/api/v1/mem_store/detail")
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
                        // The store status request failed, so no advert is fetched and the
                        // countdown runs over whatever the layout already shows.
                        @Override
                        public void onError(ApiException e) {
                            // Runs four seconds in total with a tick about once a second. It is
                            // assigned to the field before start so that the click handlers below
                            // cancel this same instance.
                            timer = new CountDownTimer(4000, 1000) {
                                @Override
                                public void onTick(long millisUntilFinished) {
                                    // Integer division floors the time left, so 2950 ms remaining
                                    // shows 2.
                                    guanggaoJump.setText("跳过" + millisUntilFinished / 1000);
                                    // Listeners are reattached on every tick. Each click sets the
                                    // flag before cancelling and navigating, so onFinish cannot
                                    // navigate a second time.
                                    guanggaoJump.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Constants.flag = 1;
                                            timer.cancel();
                                            MyRouter.getInstance().withString("jumppage", "first").navigation(getContext(), MainActivity.class, true);
                                        }
                                    });
                                    // Same order as the skip click (flag, then cancel), but it
                                    // leaves for HangyeActivity with the advert link.
                                    guanggaoXiang.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    Constants.flag = 1;
                                                    timer.cancel();
                                                    // The token is read again from preferences at click
                                                    // time and passed to HangyeActivity with jumptype
                                                    // "1" and the trimmed advert link.
                                                    String s = (String) SPUtil.get("token", "");
                                                    MyRouter.getInstance()
                                                            .withString("jumptype", "1")
                                                            .withString("token", s)
                                                            .withString("link", bootadvBean.getData().getLink().trim())
                                                            .navigation(getContext(), HangyeActivity.class, true);
                                                }
                                            });

                                        }
                                    });
                                }

                                // Called when the four seconds pass without a click.
                                @Override
                                public void onFinish() {
                                    // Navigates only if nothing else has done so already, since a
                                    // click or onDestroy sets the flag to 1 first.
                                    if (Constants.flag == 0) {
                                        Log.d("fsddfszd", "111111111111");
                                        Constants.flag = 1;
                                        timer.cancel();
                                        MyRouter.getInstance().withString("jumppage", "first").navigation(getContext(), MainActivity.class, true);

                                    }
                                }
                            };
                            timer.start();

                        }

                        // The status string from this response decides whether showthumb may show
                        // the detail button.
                        @Override
                        public void onSuccess(String response) {
                            Log.d("dataaaa", response);
                            try {
                                // A parse failure, or a null data object that makes getStatus
                                // throw, lands in the catch below, which starts the countdown
                                // without ever fetching the advert.
                                MdrzfailBean mdrzfailBean = FastJsonUtils.jsonToObject(response, MdrzfailBean.class);
                                String status = mdrzfailBean.getData().getStatus();
                                // The advert is fetched only after the status is known, so the two
                                // requests always run one after the other on this path.
                                showthumb(status);

                            } catch (Exception e) {
                                // The same skip, detail and finish handling as the error path,
                                // reached when the status response cannot be read.
                                timer = new CountDownTimer(4000, 1000) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        guanggaoJump.setText("跳过" + millisUntilFinished / 1000);
                                        guanggaoJump.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Constants.flag = 1;
                                                timer.cancel();
                                                MyRouter.getInstance().withString("jumppage", "first").navigation(getContext(), MainActivity.class, true);
                                            }
                                        });
                                        guanggaoXiang.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        Constants.flag = 1;
                                                        timer.cancel();
                                                        String s = (String) SPUtil.get("token", "");
                                                        MyRouter.getInstance()
                                                                .withString("jumptype", "1")
                                                                .withString("token", s)
                                                                .withString("link", bootadvBean.getData().getLink().trim())
                                                                .navigation(getContext(), HangyeActivity.class, true);

                                                    }
                                                });

                                            }
                                        });
                                    }

                                    @Override
                                    public void onFinish() {
                                        if (Constants.flag == 0) {
                                            Log.d("fsddfszd", "111111111111");
                                            Constants.flag = 1;
                                            timer.cancel();
                                            MyRouter.getInstance().withString("jumppage", "first").navigation(getContext(), MainActivity.class, true);

                                        }
                                    }
                                };
                                timer.start();
                            }
                        }
                    });

        } else {
            // Signed-out users still see the advert, but "apply" never equals "success", so the
            // detail button stays hidden.
            showthumb("apply");
        }

    }

    /**
     * Filled by showthumb's success callback and read later by every detail click handler to get
     * the advert link.
     */
    BootadvBean bootadvBean = null;

    /**
     * Fetches the boot advert and, whatever the outcome, starts the countdown that leads off this
     * screen. The argument stasus only controls the detail button.
     */
    private void showthumb(String stasus) {
        // Unlike the store request, this one sends no token header, so the same advert request is
        // made for signed-in and signed-out users.
        EasyHttp.get("/api/v1/user/bootadv")
                .baseUrl("https://api.shop.example/")
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    // The advert request failed. The image is left as the layout set it, and the
                    // countdown still runs, so the screen still leaves after four seconds.
                    @Override
                    public void onError(ApiException e) {


                        timer = new CountDownTimer(4000, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                guanggaoJump.setText("跳过" + millisUntilFinished / 1000);
                                guanggaoJump.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Constants.flag = 1;
                                        timer.cancel();
                                        MyRouter.getInstance().withString("jumppage", "first").navigation(getContext(), MainActivity.class, true);
                                    }
                                });
                                guanggaoXiang.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                Constants.flag = 1;
                                                timer.cancel();
                                                String s = (String) SPUtil.get("token", "");
                                                MyRouter.getInstance()
                                                        .withString("jumptype", "1")
                                                        .withString("token", s)
                                                        .withString("link", bootadvBean.getData().getLink().trim())
                                                        .navigation(getContext(), HangyeActivity.class, true);

                                            }
                                        });

                                    }
                                });
                            }

                            @Override
                            public void onFinish() {
                                // Guards against a second navigation once a click or onDestroy has
                                // already set the flag.
                                if (Constants.flag == 0) {

                                    Constants.flag = 1;
                                    timer.cancel();

                                    MyRouter.getInstance().withString("jumppage", "first").navigation(getContext(), MainActivity.class, true);

                                }
                            }
                        };
                        timer.start();

                    }

                    // The body is parsed here rather than by the HTTP library, so parse errors and
                    // null fields fall into the catch below.
                    @Override
                    public void onSuccess(String response) {


                        try {
                            bootadvBean = FastJsonUtils.jsonToObject(response, BootadvBean.class);
                            // Code 1 counts as success. Any other code shows the server's message
                            // as a toast and still counts down.
                            if (bootadvBean.getCode() == 1) {
                                // Glide loads the thumb URL asynchronously into the image view.
                                Glide.with(getContext()).load(bootadvBean.getData().getThumb()).into(guanggaoImg);
                                // Both conditions must hold. For example, a link of " x " trims to
                                // length 1, and with status "success" the button is shown. A link
                                // of only spaces, or a status of "apply" or any other value, hides
                                // it. A null link makes trim throw, which lands in the catch.
                                if (bootadvBean.getData().getLink().trim().length() > 0 && stasus.equals("success")) {
                                    guanggaoXiang.setVisibility(View.VISIBLE);
                                } else {
                                    guanggaoXiang.setVisibility(View.GONE);
                                }
                                // Stores when the advert was shown, in epoch milliseconds, under
                                // "lastshow".
                                SPUtil.put("lastshow", System.currentTimeMillis());

                                // The countdown starts right after the image load is requested, so
                                // the four seconds run whether or not the image has finished
                                // loading.
                                timer = new CountDownTimer(4000, 1000) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        guanggaoJump.setText("跳过" + millisUntilFinished / 1000);
                                        guanggaoJump.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Constants.flag = 1;
                                                timer.cancel();
                                                MyRouter.getInstance().withString("jumppage", "first").navigation(getContext(), MainActivity.class, true);
                                            }
                                        });
                                        guanggaoXiang.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        Constants.flag = 1;
                                                        timer.cancel();
                                                        String s = (String) SPUtil.get("token", "");
                                                        MyRouter.getInstance()
                                                                .withString("jumptype", "1")
                                                                .withString("token", s)
                                                                .withString("link", bootadvBean.getData().getLink().trim())
                                                                .navigation(getContext(), HangyeActivity.class, true);

                                                    }
                                                });

                                            }
                                        });
                                    }

                                    @Override
                                    public void onFinish() {
                                        if (Constants.flag == 0) {
                                            Log.d("fsddfszd", "111111111111");
                                            Constants.flag = 1;
                                            timer.cancel();
                                            MyRouter.getInstance().withString("jumppage", "first").navigation(getContext(), MainActivity.class, true);
                                        }
                                    }
                                };
                                timer.start();
                            } else {
                                // The message comes from the parsed response, and the countdown
                                // below still starts so the user moves on.
                                Toast.makeText(AdvActivity.this, bootadvBean.getMsg(), Toast.LENGTH_SHORT).show();
                                // The handlers match the success countdown, and the detail click
                                // reads the link from the bootadvBean just parsed.
                                timer = new CountDownTimer(4000, 1000) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        guanggaoJump.setText("跳过" + millisUntilFinished / 1000);
                                        guanggaoJump.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Constants.flag = 1;
                                                timer.cancel();
                                                MyRouter.getInstance().withString("jumppage", "first").navigation(getContext(), MainActivity.class, true);
                                            }
                                        });
                                        guanggaoXiang.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        Constants.flag = 1;
                                                        timer.cancel();
                                                        String s = (String) SPUtil.get("token", "");
                                                        MyRouter.getInstance()
                                                                .withString("jumptype", "1")
                                                                .withString("token", s)
                                                                .withString("link", bootadvBean.getData().getLink().trim())
                                                                .navigation(getContext(), HangyeActivity.class, true);

                                                    }
                                                });

                                            }
                                        });
                                    }

                                    @Override
                                    public void onFinish() {
                                        if (Constants.flag == 0) {
                                            Log.d("fsddfszd", "111111111111");
                                            Constants.flag = 1;
                                            timer.cancel();
                                            MyRouter.getInstance().withString("jumppage", "first").navigation(getContext(), MainActivity.class, true);
                                        }
                                    }
                                };
                                timer.start();

                            }
                        } catch (Exception e) {
                            // Reached on a parse failure or a null field. The same four-second
                            // countdown runs so the screen still moves on.
                            timer = new CountDownTimer(4000, 1000) {
                                @Override
                                public void onTick(long millisUntilFinished) {
                                    guanggaoJump.setText("跳过" + millisUntilFinished / 1000);
                                    guanggaoJump.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Constants.flag = 1;
                                            timer.cancel();
                                            MyRouter.getInstance().withString("jumppage", "first").navigation(getContext(), MainActivity.class, true);
                                        }
                                    });
                                    guanggaoXiang.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    Constants.flag = 1;
                                                    timer.cancel();
                                                    String s = (String) SPUtil.get("token", "");
                                                    MyRouter.getInstance()
                                                            .withString("jumptype", "1")
                                                            .withString("token", s)
                                                            .withString("link", bootadvBean.getData().getLink().trim())
                                                            .navigation(getContext(), HangyeActivity.class, true);

                                                }
                                            });

                                        }
                                    });
                                }

                                @Override
                                public void onFinish() {
                                    if (Constants.flag == 0) {
                                        Log.d("fsddfszd", "111111111111");
                                        Constants.flag = 1;
                                        timer.cancel();
                                        MyRouter.getInstance().withString("jumppage", "first").navigation(getContext(), MainActivity.class, true);
                                    }
                                }
                            };
                            timer.start();
                        }
                    }
                });
    }

    /**
     * Also covers request callbacks that arrive after this screen is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // the timer only exists once a request has answered
        if (timer != null) {
            timer.cancel();
        }
        // Set after cancelling, so that a countdown created by a request that answers later still
        // sees 1 in onFinish and does not navigate from a destroyed screen.
        Constants.flag = 1;

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder paramBuilder) {
        return null;
    }




}
