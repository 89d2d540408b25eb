package w2a.IxsaZa.cn.ui.main.pages;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.IxsaZa.baselibrary.common.router.MyRouter;
import com.IxsaZa.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.IxsaZa.baselibrary.utils.SPUtil;
import com.IxsaZa.baselibrary.utils.ScreenUtil;
import com.bumptech.glide.Glide;
import com.flyco.roundview.RoundLinearLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.samlss.broccoli.Broccoli;
import org.greenrobot.eventbus.Subscribe;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.base.ToolbarFragment;
import w2a.IxsaZa.cn.common.utils.AppUtils;
import w2a.IxsaZa.cn.common.utils.FastJsonUtils;
import w2a.IxsaZa.cn.ui.goods.pages.GoodsDetailActivity;
import w2a.IxsaZa.cn.ui.main.adapter.Firstlvadapter;
import w2a.IxsaZa.cn.ui.main.adapter.KapianAdapter;
import w2a.IxsaZa.cn.ui.main.adapter.XInrencouponAdapter;
import w2a.IxsaZa.cn.ui.main.adapter.XinrengoodsAdapter;
import w2a.IxsaZa.cn.ui.main.bean.ArticleListBean;
import w2a.IxsaZa.cn.ui.main.bean.FirstGoodskindBean;
import w2a.IxsaZa.cn.ui.main.bean.FirstlvBean;
import w2a.IxsaZa.cn.ui.main.bean.FirstpageBean;
import w2a.IxsaZa.cn.ui.main.bean.GDguigeBean;
import w2a.IxsaZa.cn.ui.main.bean.KilltimeselectBean;
import w2a.IxsaZa.cn.ui.main.bean.RenqiBean;
import w2a.IxsaZa.cn.ui.main.model.MainModel;
import w2a.IxsaZa.cn.ui.main.view.MarqueeTextView;
import w2a.IxsaZa.cn.ui.main.view.RelativeSwitcherView;
import w2a.IxsaZa.cn.ui.start.pages.LoginActivity;
import w2a.IxsaZa.cn.ui.tongzhi.pages.MesDetailActivity;
import w2a.IxsaZa.cn.ui.vip.pages.OpenvipActivity;

/**
 * Home page fragment filled from event bus messages and the index API response.
 */
public class FirstFragment2 extends ToolbarFragment {

    Firstlvadapter firstlvadapter;

    @BindView(R.id.lijilingqu_rela)
    RelativeLayout lijilingquRela;

    @BindView(R.id.shouye_banner)
    Banner shouyeBanner;
    @BindView(R.id.xinren_title)
    TextView xinrenTitle;
    @BindView(R.id.xinren_subtitle)
    TextView xinrenSubtitle;
    @BindView(R.id.xinrencoupon_title)
    TextView xinrencouponTitle;
    @BindView(R.id.xinrencoupon_subtitle)
    TextView xinrencouponSubtitle;

    /**
     * Last parsed index response; replaced on every successful type-22 event.
     */
    FirstpageBean firstpageBean = null;

    Broccoli broccoli;
    @BindView(R.id.first_bg_img)
    RelativeLayout firstBgImg;

    @BindView(R.id.marqueView)
    MarqueeTextView marqueView;
    @BindView(R.id.marqueimg)
    ImageView marqueimg;

    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    XinrengoodsAdapter xinrengoodsAdapter;
    XInrencouponAdapter xInrencouponAdapter;
    KapianAdapter kapianAdapter;

    @BindView(R.id.lingqu_tv)
    TextView lingquTv;

    @BindView(R.id.xinrenchangxian_rela)
    RelativeLayout xinrenchangxianRela;


    @BindView(R.id.coupon_bgimg)
    ImageView couponBgimg;

    int num = 0;



    @BindView(R.id.hangye_lin)
    LinearLayout hangyeLin;
    @BindView(R.id.hangye_img1)
    ImageView hangyeImg1;
    @BindView(R.id.hangye_img2)
    ImageView hangyeImg2;
    @BindView(R.id.hangye_img3)
    ImageView hangyeImg3;


    @BindView(R.id.zhongtu)
    ImageView zhongtu;


    @BindView(R.id.main_line)
    View mainLine;

    @BindView(R.id.zhongka_lin)
    LinearLayout zhongkaLin;

    @BindView(R.id.zuotitle)
    TextView zuotitle;
    @BindView(R.id.zuosubtitle)
    TextView zuosubtitle;
    @BindView(R.id.zuosubtitle2)
    TextView zuosubtitle2;
    @BindView(R.id.youtitle)
    TextView youtitle;
    @BindView(R.id.yousubtitle)
    TextView yousubtitle;
    @BindView(R.id.yousubtitle2)
    TextView yousubtitle2;


    @BindView(R.id.zuotipimg)
    ImageView zuotipimg;
    @BindView(R.id.youtipimg)
    ImageView youtipimg;


    @BindView(R.id.app_bar)
    AppBarLayout appBar;


    @BindView(R.id.zuotu1)
    RelativeSwitcherView zuotu1;
    @BindView(R.id.zuotu2)
    RelativeSwitcherView zuotu2;
    @BindView(R.id.youtu1)
    RelativeSwitcherView youtu1;
    @BindView(R.id.youtu2)
    RelativeSwitcherView youtu2;

    /**
     * Cleared and refilled in place, followed by the matching adapter's notify call.
     */
    List<FirstpageBean.DataBean.CatBean> firstkapianBean = new ArrayList<>();
    List<FirstlvBean> firstlvBeans = new ArrayList<>();
    List<GDguigeBean> gDguigeBeans = new ArrayList<>();
    List<FirstpageBean.DataBean.NewTry1Bean.NewerTryBean.GoodsBean> xinrengoodslist = new ArrayList<>();
    List<FirstpageBean.DataBean.NewTry1Bean.CouponBean.ListBean> xinrencouponlist = new ArrayList<>();

    List<FirstGoodskindBean.DataBean> firstTypeList = new ArrayList<>();

    int yaorefresh = 0;


    private ArrayList<RenqiBean.DataBean.ListBean> rankingList = new ArrayList<>();
    List<KilltimeselectBean> killtimeselectBeanList = new ArrayList<>();
    private int flag = 0;

    @BindView(R.id.first_toptip_round)
    RoundLinearLayout firstToptipRound;
    int tanid = 0;

    /**
     * Used as a negative left margin for mainLine on refresh.
     */
    private int huadong;

    /**
     * Parses stampToDate output when computing the newcomer popup interval.
     */
    private SimpleDateFormat format;

    /**
     * Dispatches on event.thingtype: 120 runs showqitadata, 112 is pull-to-refresh, and 22 fetches
     * the home index data.
     */
    @Subscribe
    public void onEventMainThread(MessageEvent event) {
        if (event.thingtype == 120) {
            showqitadata();
        }

        //下拉刷新
        if (event.thingtype == 112) {
            // Stops the refresh spinner at once; the reloads below run after it has closed.
            refresh.finishRefresh();
            // Lists are cleared before the reloads below so their contents are not appended twice.
            rankingList.clear();
            gDguigeBeans.clear();
            firstkapianBean.clear();
            firstTypeList.clear();
            killtimeselectBeanList.clear();

            // Counters go back to their start values for the new load, with yaorefresh set to 1.
            yaorefresh = 1;
            tanid = 0;
            num = 0;

            // Resets the indicator to 20 by 3 dp and shifts it left by huadong pixels.
            FrameLayout.LayoutParams linearParams = new FrameLayout.LayoutParams(ScreenUtil.dip2px(getContext(),20),
                    ScreenUtil.dip2px(getContext(),3));

            linearParams.setMargins(-huadong,0,0,0);
            mainLine.setLayoutParams(linearParams);

            showshouyedata();
            showindexdata();
            kapianhuadong();
            initRecyclerLayout();

            showditudata();
            showsoudata();
            showmessagedata();
        }
        int thingtype = event.thingtype;

        if (event.thingtype == 10) {
            String isfirst = (String) SPUtil.get("isfirst", "");
            if (isfirst.equals("1")) {
            }

        }
        if (event.thingtype == 22) {
            // GET with the stored token as a header (empty when absent) and 30 s (30,000 ms)
            // write, read and connect timeouts.
            String url = "/api/v6/index/index";
            GetRequest request = EasyHttp.get(url)
                    .baseUrl("https://api.shopmall.example/")
                    .headers("token", (String) SPUtil.get("token", ""))
                    .writeTimeOut(30 * 1000)
                    .readTimeOut(30 * 1000)
                    .connectTimeout(30 * 1000);
            // syncRequest(false) runs the request asynchronously; results arrive in the callback.
            request.syncRequest(false)
                    .accessToken(true)
                    .retryDelay(500)
                    .addInterceptor(new ReceivedCookiesInterceptor())
                    .execute(new SimpleCallBack<String>() {
                        @Override
                        public void onSuccess(String s) {
                            // Every step below runs inside one try. Any exception, including a
                            // null field in the response, stops the remaining sections and is
                            // swallowed, so later views keep their earlier state.
                            try {
                                firstpageBean = FastJsonUtils.jsonToObject(s,FirstpageBean.class);

                                List<FirstpageBean.DataBean.MsgBean> msg = firstpageBean.getData().getMsg();
                                //跑马灯&消息
                                if (firstpageBean.getData().getIf_show_msg().trim().equals("1") && msg.size() > 0) {

                                    firstToptipRound.setVisibility(View.VISIBLE);
                                    // An Android marquee scrolls only on a single line with
                                    // MARQUEE ellipsis while the view is focused or selected,
                                    // hence the focus settings.
                                    marqueView.setMarqueeRepeatLimit(Integer.MAX_VALUE);
                                    marqueView.setFocusable(true);
                                    marqueView.setEllipsize(TextUtils.TruncateAt.MARQUEE);//跑马灯的风格
                                    marqueView.setSingleLine();
                                    marqueView.setFocusableInTouchMode(true);
                                    marqueView.setHorizontallyScrolling(true);
                                    StringBuffer stringBuffer = new StringBuffer();
                                    for (int i = 0; i < msg.size(); i++) {
                                        stringBuffer.append(msg.get(i).getContent()+"    ");
                                    }
                                    marqueView.setText(stringBuffer.toString());
                                    Glide.with(getContext()).load(R.mipmap.laba).into(marqueimg);
                                    // Logged-in users open the message detail with the joined
                                    // text. Without a token, the stored token is reset and the
                                    // login page opens.
                                    firstToptipRound.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Drops repeated taps that MainModel.isFastClick
                                            // reports.
                                            if (MainModel.isFastClick()) {
                                                return;
                                            }
                                            String token = (String)SPUtil.get("token","");
                                            if (token.length() > 0){
                                                MyRouter.getInstance().withString("content",stringBuffer.toString())
                                                        .navigation(getContext(), MesDetailActivity.class,false);
                                            }else {
                                                SPUtil.put("token","");
                                                MyRouter.getInstance().navigation(getContext(),LoginActivity.class,true);
                                            }

                                        }
                                    });
                                }else{
                                    firstToptipRound.setVisibility(View.GONE);
                                }


                                // Placeholders are removed before the code check, so they
                                // disappear even when code is not 1.
                                broccoli.removeAllPlaceholders();
                                if(firstpageBean.getCode()==1){
                                    // The three ads appear only when all three thumbs are
                                    // non-empty; if one is missing, the whole row is hidden.
                                    if(firstpageBean.getData().getAdv2().getThumb1().length()>0
                                            &&firstpageBean.getData().getAdv2().getThumb2().length()>0
                                            &&firstpageBean.getData().getAdv2().getThumb3().length()>0){
                                        hangyeLin.setVisibility(View.VISIBLE);
                                        Glide.with(getContext()).load(firstpageBean.getData().getAdv2().getThumb1().trim()).into(hangyeImg1);
                                        Glide.with(getContext()).load(firstpageBean.getData().getAdv2().getThumb2().trim()).into(hangyeImg2);
                                        Glide.with(getContext()).load(firstpageBean.getData().getAdv2().getThumb3().trim()).into(hangyeImg3);
                                        // Pins this response for the listeners below, so a later
                                        // response assigned to firstpageBean does not change where
                                        // these images lead.
                                        FirstpageBean finalFirstpageBean = firstpageBean;
                                        hangyeImg1.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                if (MainModel.isFastClick()) {
                                                    return;
                                                }
                                                // Image 1 navigates only when link1 is non-empty.
                                                // Image 2 always opens OpenvipActivity. Image 3
                                                // always navigates with link3, even when it is
                                                // empty.
                                                if (finalFirstpageBean.getData().getAdv2().getLink1().trim().length() >0){
                                                    String token = (String)SPUtil.get("token","");
                                                    MyRouter.getInstance().withString("token",(String)SPUtil.get("token",""))
                                                            .withString("link",finalFirstpageBean.getData().getAdv2().getLink1().trim())
                                                            .navigation(getContext(),HangyeActivity.class,false);
                                                }
                                            }
                                        });
                                        hangyeImg2.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                if (MainModel.isFastClick()) {
                                                    return;
                                                }

                                                    String token = (String)SPUtil.get("token","");

                                                    MyRouter.getInstance()
                                                            .navigation(getContext(),OpenvipActivity.class,false);
                                            }
                                        });
                                        hangyeImg3.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                if (MainModel.isFastClick()) {
                                                    return;
                                                }
                                                String token = (String)SPUtil.get("token","");
                                                MyRouter.getInstance().withString("token",(String)SPUtil.get("token",""))
                                                        .withString("link",finalFirstpageBean.getData().getAdv2().getLink3().trim())
                                                        .navigation(getContext(),HangyeActivity.class,false);
                                            }
                                        });
                                    }else{
                                        hangyeLin.setVisibility(View.GONE);
                                    }

                                    String token = (String)SPUtil.get("token","");
                                    String uid=(String)SPUtil.get("uid","");

                                    rankingList.clear();

                                    firstkapianBean.clear();
                                    firstkapianBean.addAll(firstpageBean.getData().getCat());
                                    // Exactly 10 categories switch the indicator to 130 by 10 raw
                                    // pixels. Other counts keep its current size, which
                                    // pull-to-refresh sets back to 20 by 3 dp.
                                    if(firstkapianBean.size()==10){
                                        ViewGroup.LayoutParams linearParams= mainLine.getLayoutParams();
                                        linearParams.width=130;
                                        linearParams.height=10;
                                        mainLine.setLayoutParams(linearParams);
                                    }
                                    kapianAdapter.notifyDataSetChanged();
                                    firstlvBeans.clear();
                                    List<String> servs = firstpageBean.getData().getServs();
                                    // Each service string becomes one row, always paired with 1.
                                    for (int i=0;i<servs.size();i++){
                                        firstlvBeans.add(new FirstlvBean(servs.get(i),1));
                                    }

                                    firstlvadapter.notifyDataSetChanged();
                                    // The newcomer section replaces the banner only when both
                                    // new-user goods and coupons are present. After a successful
                                    // response, exactly one of the two is visible.
                                    if(firstpageBean.getData().getNew_try1().getNewer_try().getGoods().size()>0
                                            &&firstpageBean.getData().getNew_try1().getCoupon().getList().size()>0){
                                            if(firstpageBean.getData().getNew_try1().getBg_img().length()>0){
                                                Glide.with(getContext()).load(firstpageBean.getData().getNew_try1().getBg_img()).into(couponBgimg);
                                            }
                                            firstBgImg.setBackgroundColor(Color.parseColor("#37860B"));
                                            xinrenTitle.setText(firstpageBean.getData().getNew_try1().getNewer_try().getTitle());
                                            xinrenSubtitle.setText(firstpageBean.getData().getNew_try1().getNewer_try().getHeader_title());
                                            xinrencouponTitle.setText(firstpageBean.getData().getNew_try1().getCoupon().getTitle1());
                                            xinrencouponSubtitle.setText(firstpageBean.getData().getNew_try1().getCoupon().getTitle2());

                                            // Any is_get value other than "n" or "y" leaves the
                                            // button text as it was.
                                            if(firstpageBean.getData().getNew_try1().getCoupon().getIs_get().equals("n")){
                                                lingquTv.setText("一键领取");
                                            }else if(firstpageBean.getData().getNew_try1().getCoupon().getIs_get().equals("y")){
                                                lingquTv.setText("立即使用");
                                            }
                                            // Pulses the button to 110% and back over 1400 ms,
                                            // forever. Every response that takes this branch
                                            // starts another pair of animators on the same view.
                                            ObjectAnimator animator = ObjectAnimator.ofFloat(lijilingquRela, "scaleY", 1f, 1.1f,1f);
                                            animator.setDuration(1400);
                                            animator.setRepeatCount(ObjectAnimator.INFINITE);
                                            animator.start();
                                            ObjectAnimator animator2 = ObjectAnimator.ofFloat(lijilingquRela, "scaleX", 1f, 1.1f,1f);
                                            animator2.setDuration(1400);
                                            animator2.setRepeatCount(ObjectAnimator.INFINITE);
                                            animator2.start();
                                            xinrengoodslist.clear();
                                            xinrengoodslist.addAll(firstpageBean.getData().getNew_try1().getNewer_try().getGoods());
                                            xinrengoodsAdapter.notifyDataSetChanged();
                                            xinrengoodsAdapter.setSize(xinrengoodslist.size());

                                            xinrencouponlist.clear();
                                            xinrencouponlist.addAll(firstpageBean.getData().getNew_try1().getCoupon().getList());
                                            xInrencouponAdapter.notifyDataSetChanged();

                                            xInrencouponAdapter.setIsget(firstpageBean.getData().getNew_try1().getCoupon().getIs_get());


                                            shouyeBanner.setVisibility(View.GONE);
                                            xinrenchangxianRela.setVisibility(View.VISIBLE);

                                    }else{
                                        xinrenchangxianRela.setVisibility(View.GONE);
                                        firstBgImg.setBackgroundResource(R.drawable.firstjianbian);
                                        List<String> images=new ArrayList<>();
                                        List<FirstpageBean.DataBean.AdvBean> adv = firstpageBean.getData().getAdv();
                                        for (int i =0;i<adv.size();i++){
                                            images.add(adv.get(i).getThumb());
                                        }
                                        shouyeBanner.setImageLoader(new GlideImageLoader());
                                        shouyeBanner.setImages(images);
                                        // uptatime is multiplied by 1000 before truncating to int,
                                        // so 2.5 gives a 2500 ms delay.
                                        shouyeBanner.setDelayTime((int)(firstpageBean.getData().getUptatime()*1000));
                                        shouyeBanner.isAutoPlay(true);
                                        int height = AppUtils.getStatusBarHeight();
                                        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams)firstBgImg.getLayoutParams();
                                        // Pushes the background below the status bar plus the 44dp
                                        // toolbar. For example, a 72 px status bar at density 3
                                        // gives 72 + 132 = 204 px.
                                        lp.setMargins(0,height+ ScreenUtil.dip2px(getContext(),44),0,0);
                                        firstBgImg.setLayoutParams(lp);
                                        shouyeBanner.start();
                                        shouyeBanner.setVisibility(View.VISIBLE);
                                    }

                                    initAuthBanner(token);

                                    // Set before registering the listener; the listener is added
                                    // once per successful response.
                                    flag = 1;
                                    appBar.addOnOffsetChangedListener(offsetChangedListener);
                                    // Entry 0 fills the left card and entry 1 the right card, so
                                    // the list needs two entries. With only one, get(1) throws,
                                    // the outer catch swallows it, and everything after this block
                                    // (the middle image and the popups) is skipped.
                                    if(firstpageBean.getData().getMarketing().size()>0){
                                        zhongkaLin.setVisibility(View.VISIBLE);

                                        zuotitle.setText(firstpageBean.getData().getMarketing().get(0).getTitle());
                                        // Color.parseColor throws on a malformed color string,
                                        // which also ends the rest of this response's handling
                                        // through the outer catch.
                                        zuotitle.setTextColor(Color.parseColor(firstpageBean.getData().getMarketing().get(0).getTitle_color()));

                                        zuosubtitle.setText(firstpageBean.getData().getMarketing().get(0).getImg1_title());
                                        zuosubtitle.setTextColor(Color.parseColor(firstpageBean.getData().getMarketing().get(0).getSub_title_color()));

                                        zuosubtitle2.setText(firstpageBean.getData().getMarketing().get(0).getImg2_title());
                                        zuosubtitle2.setTextColor(Color.parseColor(firstpageBean.getData().getMarketing().get(0).getSub_title_color()));
                                        Glide.with(getContext()).load(firstpageBean.getData().getMarketing().get(0).getTitle_tag()).into(zuotipimg);
                                        List<String> img1 = firstpageBean.getData().getMarketing().get(0).getImg1();
                                        List<ArticleListBean> listzuo1 = new ArrayList<>();
                                        for (int i =0;i<img1.size();i++){
                                            // Every image in this list shares the single
                                            // img1_link2 link.
                                            listzuo1.add(new ArticleListBean(img1.get(i),firstpageBean.getData().getMarketing().get(0).getImg1_link2()));
                                        }
                                        zuotu1.setArticleList(listzuo1);
                                        // Empty links do nothing. Otherwise a token is needed, and
                                        // without one the login page opens. The same rule applies
                                        // to all four switchers.
                                        zuotu1.setOnMyClickListener(new RelativeSwitcherView.OnMyClickListener() {
                                            @Override
                                            public void clickWhich(ArticleListBean articleList) {
                                                if (articleList.getLink().trim().length()>0){
                                                    String token = (String)SPUtil.get("token","");
                                                    if (token.length()>0){
                                                        MyRouter.getInstance().withString("token",token)
                                                                .withString("link",articleList.getLink().trim())
                                                                .navigation(getContext(), HangyeActivity.class,false);
                                                    }else{
                                                        SPUtil.put("token","");
                                                        MyRouter.getInstance().navigation(getContext(),LoginActivity.class,true);
                                                    }

                                                }
                                            }
                                        });


                                        List<String> img2 = firstpageBean.getData().getMarketing().get(0).getImg2();
                                        List<ArticleListBean> listzuo2 = new ArrayList<>();
                                        for (int i =0;i<img2.size();i++){
                                            listzuo2.add(new ArticleListBean(img2.get(i),firstpageBean.getData().getMarketing().get(0).getImg2_link2()));
                                        }
                                        zuotu2.setArticleList(listzuo2);
                                        zuotu2.setOnMyClickListener(new RelativeSwitcherView.OnMyClickListener() {
                                            @Override
                                            public void clickWhich(ArticleListBean articleList) {
                                                if (articleList.getLink().trim().length()>0){
                                                    String token = (String)SPUtil.get("token","");
                                                    if (token.length()>0){
                                                        MyRouter.getInstance().withString("token",token)
                                                                .withString("link",articleList.getLink().trim())
                                                                .navigation(getContext(), HangyeActivity.class,false);
                                                    }else{
                                                        SPUtil.put("token","");
                                                        MyRouter.getInstance().navigation(getContext(),LoginActivity.class,true);
                                                    }

                                                }
                                            }
                                        });


                                        youtitle.setText(firstpageBean.getData().getMarketing().get(1).getTitle());
                                        youtitle.setTextColor(Color.parseColor(firstpageBean.getData().getMarketing().get(1).getTitle_color()));

                                        yousubtitle.setText(firstpageBean.getData().getMarketing().get(1).getImg1_title());
                                        yousubtitle.setTextColor(Color.parseColor(firstpageBean.getData().getMarketing().get(1).getSub_title_color()));

                                        yousubtitle2.setText(firstpageBean.getData().getMarketing().get(1).getImg2_title());
                                        yousubtitle2.setTextColor(Color.parseColor(firstpageBean.getData().getMarketing().get(1).getSub_title_color()));
                                        Glide.with(getContext()).load(firstpageBean.getData().getMarketing().get(1).getTitle_tag()).into(youtipimg);
                                        List<String> img3 = firstpageBean.getData().getMarketing().get(1).getImg1();
                                        List<ArticleListBean> listyou1 = new ArrayList<>();
                                        for (int i =0;i<img3.size();i++){
                                            listyou1.add(new ArticleListBean(img3.get(i),firstpageBean.getData().getMarketing().get(1).getImg1_link2()));
                                        }
                                        youtu1.setArticleList(listyou1);
                                        youtu1.setOnMyClickListener(new RelativeSwitcherView.OnMyClickListener() {
                                            @Override
                                            public void clickWhich(ArticleListBean articleList) {
                                                if (articleList.getLink().trim().length()>0){
                                                    String token = (String)SPUtil.get("token","");
                                                    if (token.length()>0){
                                                        MyRouter.getInstance().withString("token",token)
                                                                .withString("link",articleList.getLink().trim())
                                                                .navigation(getContext(), HangyeActivity.class,false);
                                                    }else{
                                                        SPUtil.put("token","");
                                                        MyRouter.getInstance().navigation(getContext(),LoginActivity.class,true);
                                                    }

                                                }
                                            }
                                        });


                                        List<String> img4 = firstpageBean.getData().getMarketing().get(1).getImg2();
                                        List<ArticleListBean> listyou2 = new ArrayList<>();
                                        for (int i =0;i<img4.size();i++){
                                            listyou2.add(new ArticleListBean(img4.get(i),firstpageBean.getData().getMarketing().get(1).getImg2_link2()));
                                        }
                                        youtu2.setArticleList(listyou2);
                                        youtu2.setOnMyClickListener(new RelativeSwitcherView.OnMyClickListener() {
                                            @Override
                                            public void clickWhich(ArticleListBean articleList) {
                                                if (articleList.getLink().trim().length()>0){
                                                    String token = (String)SPUtil.get("token","");
                                                    if (token.length()>0){
                                                        MyRouter.getInstance().withString("token",token)
                                                                .withString("link",articleList.getLink().trim())
                                                                .navigation(getContext(), HangyeActivity.class,false);
                                                    }else{
                                                        SPUtil.put("token","");
                                                        MyRouter.getInstance().navigation(getContext(),LoginActivity.class,true);
                                                    }

                                                }
                                            }
                                        });

                                    }else{
                                        zhongkaLin.setVisibility(View.GONE);
                                    }

                                    if (firstpageBean.getData().getAdv1().getThumb().trim().length() >0){
                                        zhongtu.setVisibility(View.VISIBLE);
                                        Glide.with(getContext()).load(firstpageBean.getData().getAdv1().getThumb().trim()).into(zhongtu);
                                        // Read once when the response arrives; every later click
                                        // uses this value.
                                        String linktu = firstpageBean.getData().getAdv1().getLink1().trim();
                                        zhongtu.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                if (linktu.length()>0){
                                                    String token = (String)SPUtil.get("token","");
                                                    if (token.length()>0){
                                                        // A link containing "goodsid" opens the goods page.
                                                        // The text between the first and second "=" must be
                                                        // a plain integer, so "detail?goodsid=123" gives
                                                        // 123. This runs at click time, outside the response
                                                        // try block.
                                                        if (linktu.contains("goodsid")){
                                                            MyRouter.getInstance().withInt("goodsid",Integer.parseInt(linktu.split("=")[1]))
                                                                    .navigation(mContext, GoodsDetailActivity.class,false);
                                                        }else{
                                                            MyRouter.getInstance().withString("token",token)
                                                                    .withString("link",linktu)
                                                                    .navigation(getContext(), HangyeActivity.class,false);
                                                        }
                                                    }else{
                                                        SPUtil.put("token","");
                                                        MyRouter.getInstance().navigation(getContext(),LoginActivity.class,true);
                                                    }

                                                }
                                            }
                                        });
                                    }else{
                                        zhongtu.setVisibility(View.GONE);
                                    }
                                    //新人优惠
                                    long timeNow = System.currentTimeMillis();
                                    // Newcomer popup rules. A user who differs from the stored
                                    // xinrentanid, or whose tanxinren flag is not "1", always gets
                                    // the popup. Otherwise it depends on the time since oldxinren.
                                    // When isnewer is 1 but respthumb is empty, neither popup is
                                    // shown.
                                    if (firstpageBean.getData().getNewWelfare().getIsnewer()==1){
                                        if (firstpageBean.getData().getNewWelfare().getRespthumb().length() >0){
                                            String xinrentanid  = (String)SPUtil.get("xinrentanid","");
                                            String tanxinren  = (String)SPUtil.get("tanxinren","");
                                            if (xinrentanid.equals(uid)){
                                                if (!tanxinren.equals("1")){

                                                    Log.d("dfghjgfghjhgfgh","7777777777777777");
                                                    showxinrenyouhuipop(firstpageBean.getData().getNewWelfare().getRespthumb());
                                                }else{
                                                    // Defaults to 0 when nothing is stored, so the gap
                                                    // is then measured from the epoch start, and only
                                                    // its leftover hours count.
                                                    Long oldxinren  =(Long) SPUtil.get("oldxinren",0L);
                                                    // Both stamps go through stampToDate and format
                                                    // before subtracting, so the difference keeps only
                                                    // the precision of that pattern. A parse failure
                                                    // throws into the outer catch.
                                                    Date date1=format.parse(stampToDate(timeNow));
                                                    Date date2=format.parse(stampToDate(oldxinren));
                                                    long diff= date1.getTime()-date2.getTime();
                                                    // day counts whole days, while hour keeps only the
                                                    // leftover hours within the last day, not the total
                                                    // elapsed hours. A 30-hour gap gives day 1 and hour
                                                    // 6. A 25-hour gap gives day 1 and hour 1, which is
                                                    // below both thresholds.
                                                    Long day =  diff/(1000*60*60*24);
                                                    Long hour  =  (diff/(1000*60*60))-(day*24);
                                                    // Logged-in users see the newcomer popup again once
                                                    // hour reaches 6, and guests once it reaches 3.
                                                    // Below that the general popups are shown instead.
                                                    if (token.length()>0){
                                                        if (hour>=6){
                                                            showxinrenyouhuipop(firstpageBean.getData().getNewWelfare().getRespthumb());
                                                        }else{
                                                            showshouyetankuang(firstpageBean.getData().getPopups());
                                                        }
                                                    }
                                                    if (token.length()==0){
                                                        if (hour>=3){
                                                            showxinrenyouhuipop(firstpageBean.getData().getNewWelfare().getRespthumb());
                                                        }else{
                                                            showshouyetankuang(firstpageBean.getData().getPopups());
                                                        }
                                                    }
                                                }

                                            }else{
                                                showxinrenyouhuipop(firstpageBean.getData().getNewWelfare().getRespthumb());
                                            }
                                        }
                                    }else{
                                        // Users not flagged as newcomers get the general popups.
                                        showshouyetankuang(firstpageBean.getData().getPopups());
                                    }
                                }
                            }catch (Exception e){
                            }

                        }
                        // A failed request changes nothing, and placeholders stay until a response
                        // succeeds.
                        @Override
                        public void onError(ApiException e) {
                        }
                    });
        }

    }


    /**
     * Banner image loader: loads each path with Glide, center-cropped to fill the view.
     */
    public class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {

            Glide.with(context).load(path)
                    .centerCrop()
                    .into(imageView);

        }
    }


}
