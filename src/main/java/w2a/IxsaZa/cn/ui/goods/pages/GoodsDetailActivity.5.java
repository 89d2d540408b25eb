package w2a.IxsaZa.cn.ui.goods.pages;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.jzvd.JZVideoPlayerStandard;

import com.IxsaZa.baselibrary.common.router.MyRouter;
import com.IxsaZa.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.IxsaZa.baselibrary.utils.SPUtil;
import com.IxsaZa.baselibrary.utils.ScreenUtil;
import com.bumptech.glide.Glide;
import com.example.zhouwei.library.CustomPopWindow;
import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundTextView;
import com.moor.imkf.lib.socket.websocket.util.ThreadUtil;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.base.ToolbarActivity;
import w2a.IxsaZa.cn.common.utils.FastJsonUtils;
import w2a.IxsaZa.cn.ui.goods.adapter.GonggongAdapter;
import w2a.IxsaZa.cn.ui.goods.adapter.LvpopAdapter;
import w2a.IxsaZa.cn.ui.goods.adapter.MaisongpopAdapter;
import w2a.IxsaZa.cn.ui.goods.adapter.YouhuiAdapter;
import w2a.IxsaZa.cn.ui.goods.bean.GonggongBean;
import w2a.IxsaZa.cn.ui.goods.bean.GoodDetailBean;
import w2a.IxsaZa.cn.ui.goods.bean.GoodslunboBean;
import w2a.IxsaZa.cn.ui.goods.bean.YouhuiquanBean;

public class GoodsDetailActivity extends ToolbarActivity {

    @BindView(R.id.goodsdetail_manzeng_rela)
    RelativeLayout goodsdetailManzengRela;
    @BindView(R.id.goodsduomai_rela)
    RelativeLayout goodsduomaiRela;
    @BindView(R.id.goodsmanjian_rela)
    RelativeLayout goodsmanjianRela;
    @BindView(R.id.goodsdetail_youhuiquan_rela)
    RelativeLayout goodsdetailYouhuiquanRela;
    GoodDetailBean goodDetailBean = null;
    List<YouhuiquanBean.DataBean.ListBean> youhuilist = new ArrayList<>();
    YouhuiAdapter youhuiAdapter;
    private CustomPopWindow lvRecharge;
    private CustomPopWindow maisongRecharge;


    List<String> gonggonglist = new ArrayList<>();
    GonggongAdapter gonggongAdapter;
    @BindView(R.id.lunbo_head)
    CircleImageView lunboHead;
    @BindView(R.id.lunbo_tv)
    TextView lunboTv;
    @BindView(R.id.lunbo_round)
    RoundRelativeLayout lunboRound;
    @BindView(R.id.youhui_lin)
    LinearLayout youhuiLin;
    private List<GoodDetailBean.DataBean.ParamsBean> params = new ArrayList<>();

    private float alpha;

    /**
     * Ticks counted since the current banner entry appeared; reset by changeinfo and whenever the
     * timer is stopped.
     */
    int countnum = 0;
    private int goodsid;
    private Timer timer;
    /**
     * Banner entries set by showlunbo; changeinfo picks from them at random.
     */
    private List<GoodslunboBean.DataBean> data;

    /**
     * Bottom sheet listing the gift entries, sized to full screen width and 70% of screen height:
     * on a 2000 px tall screen that is 1400 px. The close icon and the confirm row both only
     * dismiss it.
     */
    private void maisongpop(List<GoodDetailBean.DataBean.EnoughgiftMultiNewBean.GiftBean> gift) {
        LayoutInflater mLayoutInflater = (LayoutInflater) getSystemService(this.LAYOUT_INFLATER_SERVICE);
        View view = mLayoutInflater.inflate(R.layout.maisongpop, null);
        maisongRecharge = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(view)
                .size(ScreenUtil.getScreenWidth(this), (int) (ScreenUtil.getScreenHeight(getContext()) * 0.7))
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        TextView tv = view.findViewById(R.id.manzengtv);
        tv.setText("活动商品");
        RecyclerView recyclerView = view.findViewById(R.id.manzengpop_recy);
        MaisongpopAdapter maisongpopAdapter = new MaisongpopAdapter(gift);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;//列表是否可以滚动
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(maisongpopAdapter);
        // The adapter gets the item count separately from the list passed to its constructor.
        maisongpopAdapter.setSize(gift.size());
        ImageView close = view.findViewById(R.id.manzengpop_close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                maisongRecharge.dissmiss();
            }
        });
        LinearLayout sure = view.findViewById(R.id.sure_lin);
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                maisongRecharge.dissmiss();
            }
        });
        if (maisongRecharge != null) {
            maisongRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    /**
     * Loads the banner entries for this goodsid. Only code == 1 is handled. An empty list stops
     * the timer and resets countnum, so no further fades run. Errors and parse failures are
     * ignored and leave the banner as it was.
     */
    private void showlunbo() {
        EasyHttp.post("/api/v7/goods/detail_lamp")
                .baseUrl("https://api.mall.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .params("goodsid", goodsid + "")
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
                    public void onSuccess(String s) {
                        try {
                            GoodslunboBean goodslunboBean = FastJsonUtils.jsonToObject(s, GoodslunboBean.class);
                            if (goodslunboBean.getCode() == 1) {
                                data = goodslunboBean.getData();
                                // changeinfo and countdown only start when there is at least one
                                // entry to show.
                                if (data.size() > 0) {
                                    changeinfo();
                                    countdown();
                                } else {
                                    if (timer != null) {
                                        countnum = 0;
                                        timer.cancel();
                                        timer = null;
                                    }

                                }
                            }
                        } catch (Exception e) {

                        }
                    }
                });
    }

    /**
     * Ticks once a second on the Timer's own background thread, starting at once. Every fifth tick
     * fades the banner out over 1000 ms. When that fade ends, changeinfo shows a new entry and
     * resets countnum to 0, so each entry stays up about five ticks plus the fade times.
     */
    private void countdown() {
        // A cancelled Timer cannot take new tasks, which is why every place that cancels it also
        // sets it back to null so a fresh one is made here.
        if (timer == null) {
            timer = new Timer();
        }
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                countnum++;
                Log.d("dfghhtrr", countnum + "");
                // Ticks 1 to 4 only count; tick 5 starts the fade-out.
                if (countnum % 5 == 0) {
                    // View animations have to start on the main thread. A TimerTask runs off it,
                    // so the posting branch below is the usual path.
                    if (ThreadUtil.checkMainThread()) {
                        lunboRound.animate().alpha(0.0f).setDuration(1000).setListener(new AnimatorListenerAdapter() {
                            @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
                            public void onAnimationEnd(Animator animation) {
                                lunboRound.setVisibility(View.GONE); //取消动画结束后再真正隐藏掉
                                changeinfo();
                            }
                        });
                    } else {
                        ThreadUtil.runOnMainThread(new Runnable() {
                            @Override
                            public void run() {
                                lunboRound.animate().alpha(0.0f).setDuration(1000).setListener(new AnimatorListenerAdapter() {
                                    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
                                    public void onAnimationEnd(Animator animation) {
                                        lunboRound.setVisibility(View.GONE); //取消动画结束后再真正隐藏掉
                                        changeinfo();
                                    }
                                });

                            }
                        });
                    }

                }
            }
        }, 0, 1000);
    }

    /**
     * Shows one random banner entry and fades it in. data must be non-empty, since
     * Random.nextInt(0) throws; showlunbo only calls here after checking size > 0.
     */
    private void changeinfo() {
        Log.d("dfghjkl", "1111111111");
        // Restarts the five-tick cycle in countdown, so the next fade-out comes five ticks after
        // this entry appears.
        countnum = 0;

        lunboRound.setAlpha(0.0f); //开始的第一个动作，设置透明为0
        lunboRound.setVisibility(View.VISIBLE);  //设置为可见

        lunboRound.animate().alpha(1.0f)   //1,完全不透明
                .setDuration(1000)            //2.动画的执行时间
                .setListener(new AnimatorListenerAdapter() {//3，动画播放结束之后添加结束监听
                    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
                    public void onAnimationEnd(Animator animation) {
                    }
                });
        int min = 0;//生成随机数的最小数
        int max = data.size();//生成随机数的最大值
        Random random = new Random();// 定义随机类
        int result = random.nextInt(max);// 返回[0,max)中的整数，不包括max
        // result is always below max, so taking it modulo max + 1 leaves it as is: with 3 entries
        // result is 0..2, and for example 2 % 4 = 2.
        int s = result % (max - min + 1) + min;// 生成[min,max)区间的整数
        // names and avater are never reassigned, which lets the Runnable below capture them.
        String names = data.get(s).getName();
        String avater = data.get(s).getAvatar();
        // Glide's into() and setText must run on the main thread; when called from elsewhere the
        // work is posted there.
        if (ThreadUtil.checkMainThread()) {
            Log.d("sdzxfghjgffcx", "1111111111");
            Glide.with(getApplication().getApplicationContext())
                    .load(avater)
                    .into(lunboHead);
            lunboTv.setText(names);
        } else {
            ThreadUtil.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    Log.d("sdzxfghjgffcx", "22222222222");
                    Glide.with(getApplication().getApplicationContext())
                            .load(avater)
                            .into(lunboHead);
                    lunboTv.setText(names);
                }
            });
        }
    }

    /**
     * Stops the banner timer before leaving so its ticks no longer animate this screen's views,
     * then clears Glide's memory cache and releases any video player before the normal back
     * handling.
     */
    @Override
    public void onBackPressed() {
        if (timer != null) {
            countnum = 0;
            timer.cancel();
            timer = null;
        }
        final Context c = this;

        Glide.get(c).clearMemory();

        JZVideoPlayerStandard.releaseAllVideos();
        MyRouter.getString("gotype");
        super.onBackPressed();
    }

    /**
     * Without a stored token the whole youhuiLin section is hidden and no request is made.
     */
    private void showyouhuiquandata() {
        String s = (String) SPUtil.get("token", "");
        if (s.length() == 0) {
            youhuiLin.setVisibility(View.GONE);
            return;
        }
        EasyHttp.post("/api/coupon/index")
                .baseUrl("https://api.mall.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .params("gid", goodsid + "")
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
                    public void onSuccess(String s) {
                        try {
                            YouhuiquanBean youhuiquanBean = FastJsonUtils.jsonToObject(s, YouhuiquanBean.class);
                            // The list is refilled in place rather than reassigned, and the
                            // adapter is notified right after.
                            youhuilist.clear();
                            youhuilist.addAll(youhuiquanBean.getData().getList());
                            youhuiAdapter.notifyDataSetChanged();
                            if (youhuilist.size() > 0) {
                                goodsdetailYouhuiquanRela.setVisibility(View.VISIBLE);
                            } else {
                                goodsdetailYouhuiquanRela.setVisibility(View.GONE);

                            }
                            // youhuiLin is hidden only when all four rows are GONE; any single
                            // visible row keeps it shown.
                            if (goodsdetailYouhuiquanRela.getVisibility() == View.GONE && goodsdetailManzengRela.getVisibility() == View.GONE && goodsduomaiRela.getVisibility() == View.GONE && goodsmanjianRela.getVisibility() == View.GONE) {
                                youhuiLin.setVisibility(View.GONE);
                            } else {
                                youhuiLin.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception e) {

                        }

                    }
                });


    }

    /**
     * Fetches image URLs for gonggonglist and replaces its contents with them. Request errors are
     * ignored.
     */
    private void showgonggong() {
        EasyHttp.get("/api/goods/bottomImg")
                .baseUrl("https://api.mall.example/")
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
                    public void onSuccess(String s) {
                        try {
                            GonggongBean gonggongBean = FastJsonUtils.jsonToObject(s, GonggongBean.class);
                            gonggonglist.clear();
                            List<String> url = gonggongBean.getData().getUrl();
                            for (int i = 0; i < url.size(); i++) {
                                gonggonglist.add(url.get(i));
                            }
                            gonggongAdapter.notifyDataSetChanged();
                        } catch (Exception e) {

                        }

                    }
                });


    }

    /**
     * Bottom sheet listing the servs entries of goodDetailBean, which starts as null and must be
     * loaded before this is called. It is full screen width with its height wrapping the content.
     * The close icon and the confirm button both only dismiss it.
     */
    private void showlvpop(int position) {
        LayoutInflater mLayoutInflater = (LayoutInflater) getSystemService(this.LAYOUT_INFLATER_SERVICE);
        View view = mLayoutInflater.inflate(R.layout.lvpop, null);
        lvRecharge = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(view)
                .size(ScreenUtil.getScreenWidth(this), WindowManager.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        List<GoodDetailBean.DataBean.ServsBean> servs = goodDetailBean.getData().getServs();
        TextView tv = view.findViewById(R.id.lvpop_title);
        tv.setText("服务");
        RecyclerView recyclerView = view.findViewById(R.id.lvpop_recy);
        LvpopAdapter lvpopAdapter = new LvpopAdapter(servs);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;//列表是否可以滚动
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(lvpopAdapter);
        ImageView close = view.findViewById(R.id.lvpop_close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lvRecharge.dissmiss();
            }
        });
        RoundTextView sure = view.findViewById(R.id.lvpop_sure);
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lvRecharge.dissmiss();
            }
        });
        if (lvRecharge != null) {
            lvRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }
}
