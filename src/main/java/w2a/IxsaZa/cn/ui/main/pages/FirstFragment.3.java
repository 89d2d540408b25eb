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
import android.widget.Toast;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.IxsaZa.baselibrary.common.router.MyRouter;
import com.IxsaZa.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.IxsaZa.baselibrary.utils.SPUtil;
import com.IxsaZa.baselibrary.utils.ScreenUtil;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.roundview.RoundLinearLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.samlss.broccoli.Broccoli;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.base.ToolbarFragment;
import w2a.IxsaZa.cn.common.utils.AppUtils;
import w2a.IxsaZa.cn.common.utils.FastJsonUtils;
import w2a.IxsaZa.cn.common.utils.joincaranmi.BezierShopCarModule;
import w2a.IxsaZa.cn.ui.goods.bean.JoincarBean;
import w2a.IxsaZa.cn.ui.goods.pages.GoodsDetailActivity;
import w2a.IxsaZa.cn.ui.main.adapter.Firstlvadapter;
import w2a.IxsaZa.cn.ui.main.adapter.FirstxianshiAdapter;
import w2a.IxsaZa.cn.ui.main.adapter.KapianAdapter;
import w2a.IxsaZa.cn.ui.main.adapter.XInrencouponAdapter;
import w2a.IxsaZa.cn.ui.main.adapter.XinrengoodsAdapter;
import w2a.IxsaZa.cn.ui.main.bean.ArticleListBean;
import w2a.IxsaZa.cn.ui.main.bean.FirstGoodskindziBean;
import w2a.IxsaZa.cn.ui.main.bean.FirstdowngoodsBean;
import w2a.IxsaZa.cn.ui.main.bean.FirstlvBean;
import w2a.IxsaZa.cn.ui.main.bean.FirstpageBean;
import w2a.IxsaZa.cn.ui.main.bean.GDguigeBean;
import w2a.IxsaZa.cn.ui.main.bean.KillgoodsBean;
import w2a.IxsaZa.cn.ui.main.bean.KilltimeselectBean;
import w2a.IxsaZa.cn.ui.main.bean.RenqiBean;
import w2a.IxsaZa.cn.ui.main.model.MainModel;
import w2a.IxsaZa.cn.ui.main.view.MarqueeTextView;
import w2a.IxsaZa.cn.ui.main.view.MyRoundRelativeLayout;
import w2a.IxsaZa.cn.ui.main.view.RelativeSwitcherView;
import w2a.IxsaZa.cn.ui.miaosha.pages.MiaoshalistActivity;
import w2a.IxsaZa.cn.ui.start.pages.LoginActivity;
import w2a.IxsaZa.cn.ui.tongzhi.pages.MesDetailActivity;
import w2a.IxsaZa.cn.ui.vip.pages.OpenvipActivity;

/**
 * Home tab fragment. Views are bound through ButterKnife, and reloads are driven by MessageEvent
 * codes received through EventBus.
 */
public class FirstFragment extends ToolbarFragment {

    @BindView(R.id.app_bar)
    AppBarLayout appBar;

    Broccoli broccoli;

    @BindView(R.id.coupon_bgimg)
    ImageView couponBgimg;

    @BindView(R.id.first_bg_img)
    RelativeLayout firstBgImg;

    @BindView(R.id.first_toptip_round)
    RoundLinearLayout firstToptipRound;

    @BindView(R.id.first_xianshi)
    MyRoundRelativeLayout firstXianshi;

    Firstlvadapter firstlvadapter;
    FirstxianshiAdapter firstxianshiAdapter;

    /**
     * Used to round-trip timestamps when working out the time since the newcomer popup.
     */
    private SimpleDateFormat format;

    @BindView(R.id.hangye_img1)
    ImageView hangyeImg1;

    @BindView(R.id.hangye_img2)
    ImageView hangyeImg2;

    @BindView(R.id.hangye_img3)
    ImageView hangyeImg3;

    @BindView(R.id.hangye_lin)
    LinearLayout hangyeLin;

    private int huadong;

    KapianAdapter kapianAdapter;

    @BindView(R.id.lijilingqu_rela)
    RelativeLayout lijilingquRela;

    @BindView(R.id.lingqu_tv)
    TextView lingquTv;

    @BindView(R.id.main_line)
    View mainLine;

    @BindView(R.id.marqueView)
    MarqueeTextView marqueView;

    @BindView(R.id.marqueimg)
    ImageView marqueimg;

    private BezierShopCarModule module;

    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    @BindView(R.id.shouye_banner)
    Banner shouyeBanner;

    XInrencouponAdapter xInrencouponAdapter;

    @BindView(R.id.xianshi_recy)
    RecyclerView xianshiRecy;

    @BindView(R.id.xinren_subtitle)
    TextView xinrenSubtitle;

    @BindView(R.id.xinren_title)
    TextView xinrenTitle;

    @BindView(R.id.xinrenchangxian_rela)
    RelativeLayout xinrenchangxianRela;

    @BindView(R.id.xinrencoupon_subtitle)
    TextView xinrencouponSubtitle;

    @BindView(R.id.xinrencoupon_title)
    TextView xinrencouponTitle;

    XinrengoodsAdapter xinrengoodsAdapter;

    @BindView(R.id.yousubtitle)
    TextView yousubtitle;

    @BindView(R.id.yousubtitle2)
    TextView yousubtitle2;

    @BindView(R.id.youtipimg)
    ImageView youtipimg;

    @BindView(R.id.youtitle)
    TextView youtitle;

    @BindView(R.id.youtu1)
    RelativeSwitcherView youtu1;

    @BindView(R.id.youtu2)
    RelativeSwitcherView youtu2;

    @BindView(R.id.zhongka_lin)
    LinearLayout zhongkaLin;

    @BindView(R.id.zhongtu)
    ImageView zhongtu;

    @BindView(R.id.zuosubtitle)
    TextView zuosubtitle;

    @BindView(R.id.zuosubtitle2)
    TextView zuosubtitle2;

    @BindView(R.id.zuotipimg)
    ImageView zuotipimg;

    @BindView(R.id.zuotitle)
    TextView zuotitle;

    @BindView(R.id.zuotu1)
    RelativeSwitcherView zuotu1;

    @BindView(R.id.zuotu2)
    RelativeSwitcherView zuotu2;

    List<FirstpageBean.DataBean.CatBean> firstkapianBean = new ArrayList<>();
    List<FirstlvBean> firstlvBeans = new ArrayList<>();
    List<KillgoodsBean.DataBean.ListBean> firstXianshiBeans = new ArrayList<>();
    List<FirstGoodskindziBean> firstkindyiBeans = new ArrayList<>();
    List<GDguigeBean> gDguigeBeans = new ArrayList<>();
    List<FirstpageBean.DataBean.NewTry1Bean.NewerTryBean.GoodsBean> xinrengoodslist = new ArrayList<>();
    List<FirstpageBean.DataBean.NewTry1Bean.CouponBean.ListBean> xinrencouponlist = new ArrayList<>();
    private ArrayList<FirstdowngoodsBean.DataBean.ListBean> dataList = new ArrayList<>();
    private ArrayList<RenqiBean.DataBean.ListBean> rankingList = new ArrayList<>();
    List<KilltimeselectBean> killtimeselectBeanList = new ArrayList<>();
    /**
     * Set to 1 after home data has been applied.
     */
    private int flag = 0;
    /**
     * Page counter for the new-goods list. It is 1 after thingtype 4 and 0 after thingtype 112.
     */
    int meiripage = 1;
    /**
     * Null until the first home response has been parsed.
     */
    FirstpageBean firstpageBean = null;
    int num = 0;
    int yaorefresh = 0;
    int tanid = 0;


    /**
     * Banner image loader that center-crops each image through Glide.
     */
    public class GlideImageLoader extends ImageLoader {

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(context).load(path).centerCrop().into(imageView);
        }
    }


    /**
     * Dispatches on thingtype. 120 loads other data, 112 is a full pull-to-refresh, 4 restarts the
     * new-goods list, and 22 loads the home page data.
     */
    @Subscribe
    public void onEventMainThread(MessageEvent messageEvent) {

        if (messageEvent.thingtype == 120) {
            showqitadata();
        }
        if (messageEvent.thingtype == 112) {
            // Ends the pull-to-refresh spinner before the reload starts.
            refresh.finishRefresh();
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ScreenUtil.dip2px(getContext(), 20), ScreenUtil.dip2px(getContext(), 3));
            // The indicator is rebuilt at 20 x 3 dp. Its left margin is the negation of huadong.
            layoutParams.setMargins(-huadong, 0, 0, 0);
            mainLine.setLayoutParams(layoutParams);


            // Lists are emptied first, so the reloads below start from nothing instead of
            // appending to old entries.
            rankingList.clear();
            dataList.clear();
            gDguigeBeans.clear();
            firstkapianBean.clear();
            firstXianshiBeans.clear();
            firstkindyiBeans.clear();
            killtimeselectBeanList.clear();

            // Paging and popup counters are reset before reloading. meiripage starts at 0 here,
            // but at 1 in the thingtype 4 path.
            yaorefresh = 1;
            meiripage = 0;
            tanid = 0;
            num = 0;

            showshouyedata();
            showindexdata();

            kapianhuadong();
            initRecyclerLayout();

            showditudata();
            showsoudata();

            showmessagedata();

        }
        // Restarts the new-goods list from page 1.
        if (messageEvent.thingtype == 4) {
            dataList.clear();
            rankingList.clear();
            gDguigeBeans.clear();
            meiripage = 1;
            dataList.clear();
            showshangxindata();
        }

        if (messageEvent.thingtype == 10) {
            ((String) SPUtil.get("isfirst", "")).equals("1");
        }
        if (messageEvent.thingtype == 22) {
            String token = (String) SPUtil.get("token", "");
            // Home data request with 30 s timeouts and a 500 ms retry delay.
            EasyHttp.get("/api/v6/index/index")
                    .baseUrl("https://api.shop.example/")
                    .headers("token", token)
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
                            // Any exception during parsing or binding is swallowed. The screen
                            // then keeps whatever had been bound up to that point.
                            try {
                                // Stored in the field, so later code works from the latest
                                // response.
                                firstpageBean = FastJsonUtils.jsonToObject(s, FirstpageBean.class);

                                List<FirstpageBean.DataBean.MsgBean> msg = firstpageBean.getData().getMsg();
                                // The tip bar is shown only when if_show_msg trims to "1" and at
                                // least one message exists.
                                if (firstpageBean.getData().getIf_show_msg().trim().equals("1") && msg.size() > 0) {
                                    firstToptipRound.setVisibility(View.VISIBLE);
                                    // A TextView marquee only scrolls when it is single-line and
                                    // focused. That is why the single-line setting and focus are
                                    // set along with MARQUEE. A repeat limit of Integer.MAX_VALUE
                                    // keeps it scrolling.
                                    marqueView.setMarqueeRepeatLimit(Integer.MAX_VALUE);
                                    marqueView.setFocusable(true);
                                    marqueView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                                    marqueView.setSingleLine();
                                    marqueView.setFocusableInTouchMode(true);
                                    marqueView.setHorizontallyScrolling(true);
                                    // Each message is followed by four spaces. For example, "A"
                                    // and "B" become "A    B    ". The final buffer is also what
                                    // the tap passes on as content.
                                    final StringBuffer stringBuffer = new StringBuffer();
                                    for (int i = 0; i < msg.size(); i++) {
                                        stringBuffer.append(msg.get(i).getContent() + "    ");
                                    }
                                    marqueView.setText(stringBuffer.toString());
                                    Glide.with(getContext()).load(R.mipmap.laba).into(marqueimg);

                                    firstToptipRound.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (MainModel.isFastClick()) {
                                                return;
                                            }

                                            // A non-empty token counts as logged in. Otherwise the
                                            // token is stored as empty and the login screen opens.
                                            if (((String) SPUtil.get("token", "")).length() > 0) {
                                                MyRouter.getInstance().withString("content", stringBuffer.toString())
                                                        .navigation(getContext(), MesDetailActivity.class, false);
                                            } else {
                                                // The token is stored as empty before the login
                                                // screen opens.
                                                SPUtil.put("token", "");
                                                MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                                            }
                                        }
                                    });
                                } else {
                                    firstToptipRound.setVisibility(View.GONE);
                                }
                                //结束动画播放，已有的将有渐变效果显示真实视图
                                broccoli.removeAllPlaceholders();

                                // Sections below are bound only when the response code is 1.
                                if (firstpageBean.getCode() == 1) {

                                    // The three-image row is shown only when all three thumbs are
                                    // non-empty. If any one is empty, the whole row is hidden.
                                    if (firstpageBean.getData().getAdv2().getThumb1().length() > 0 && firstpageBean.getData().getAdv2().getThumb2().length() > 0 && firstpageBean.getData().getAdv2().getThumb3().length() > 0) {
                                        hangyeLin.setVisibility(View.VISIBLE);
                                        Glide.with(getContext()).load(firstpageBean.getData().getAdv2().getThumb1().trim()).into(hangyeImg1);
                                        Glide.with(getContext()).load(firstpageBean.getData().getAdv2().getThumb2().trim()).into(hangyeImg2);
                                        Glide.with(getContext()).load(firstpageBean.getData().getAdv2().getThumb3().trim()).into(hangyeImg3);

                                        // Captured so these listeners keep the response they were
                                        // built with. The firstpageBean field is overwritten by
                                        // every later load.
                                        FirstpageBean finalFirstpageBean = firstpageBean;
                                        hangyeImg1.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                if (MainModel.isFastClick()) {
                                                    return;
                                                }
                                                if (finalFirstpageBean.getData().getAdv2().getLink1().trim().length() > 0) {
                                                    String token = (String) SPUtil.get("token", "");

                                                    MyRouter.getInstance().withString("token", (String) SPUtil.get("token", "")).withString("link", finalFirstpageBean.getData().getAdv2().getLink1().trim())
                                                            .navigation(getContext(), HangyeActivity.class, false);
                                                }


                                            }
                                        });
                                        hangyeImg2.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                if (MainModel.isFastClick()) {
                                                    return;
                                                }
                                                String token = (String) SPUtil.get("token", "");

                                                MyRouter.getInstance().navigation(getContext(), OpenvipActivity.class, false);
                                            }
                                        });
                                        hangyeImg3.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                if (MainModel.isFastClick()) {
                                                    return;
                                                }
                                                String token = (String) SPUtil.get("token", "");


                                                MyRouter.getInstance().withString("token", (String) SPUtil.get("token", "")).withString("link", finalFirstpageBean.getData().getAdv2().getLink3().trim())
                                                        .navigation(getContext(), HangyeActivity.class, false);
                                            }
                                        });


                                    } else {
                                        hangyeLin.setVisibility(View.GONE);


                                    }
                                    String token = (String) SPUtil.get("token", "");
                                    String uid = (String) SPUtil.get("uid", "");

                                    firstXianshi.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (MainModel.isFastClick()) {
                                                return;
                                            }
                                            MyRouter.getInstance().navigation(mContext, MiaoshalistActivity.class, false);
                                        }
                                    });
                                    rankingList.clear();
                                    dataList.clear();

                                    // A new adapter is built on every load. It is bound to
                                    // firstXianshiBeans, which this method only reads.
                                    firstxianshiAdapter = new FirstxianshiAdapter(firstXianshiBeans);
                                    // One span with horizontal orientation lays the items out as a
                                    // single scrolling row.
                                    GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 1);
                                    gridLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

                                    xianshiRecy.setLayoutManager(gridLayoutManager);
                                    xianshiRecy.setAdapter(firstxianshiAdapter);
                                    firstxianshiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                            if (MainModel.isFastClick()) {
                                                return;
                                            }
                                            // Only an item whose now_hour is "on" opens its goods
                                            // detail. Any other value opens the flash-sale list.
                                            if (firstXianshiBeans.get(position).getNow_hour().equals("on")) {
                                                MyRouter.getInstance()
                                                        .withInt("goodsid", firstXianshiBeans.get(position).getGoodsid())
                                                        .withInt("optionid", firstXianshiBeans.get(position).getOptionid())
                                                        .navigation(mContext, GoodsDetailActivity.class, false);
                                            } else {
                                                MyRouter.getInstance().navigation(mContext, MiaoshalistActivity.class, false);
                                            }

                                        }
                                    });
                                    firstxianshiAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                        @Override
                                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                            switch (view.getId()) {
                                                // Only the zhuangtai child view is handled. Taps on
                                                // other children do nothing.
                                                case R.id.zhuangtai:
                                                    if (((String) SPUtil.get("token", "")).length() > 0) {
                                                        // Adds one unit of the tapped goods and option to
                                                        // the cart, with comfrom fixed at "1".
                                                        EasyHttp.post("/api/v11/cart/add")
                                                                .baseUrl("https://api.shop.example/")
                                                                .headers("token", (String) SPUtil.get("token", ""))
                                                                .params("id", firstXianshiBeans.get(position).getGoodsid() + "")
                                                                .params("total", "1")
                                                                .params("optionid", firstXianshiBeans.get(position).getOptionid() + "")
                                                                .params("comfrom", "1")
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
                                                                        // Every request error is reported with the same
                                                                        // login prompt.
                                                                        Toast.makeText(mContext, "请登录后操作", Toast.LENGTH_SHORT).show();
                                                                    }

                                                                    @Override
                                                                    public void onSuccess(String s) {
                                                                        try {
                                                                            JoincarBean bean = FastJsonUtils.jsonToObject(s, JoincarBean.class);

                                                                            // On code 1, the cart event is posted first. Then
                                                                            // the item thumb is animated for 800 ms from the
                                                                            // tapped view to the fourth tab, inside main_rela.
                                                                            if (bean.getCode() == 1) {
                                                                                EventBus.getDefault().post(new MessageEvent(2, "joincar"));
                                                                                module = new BezierShopCarModule((ViewGroup) getActivity().findViewById(R.id.main_rela),
                                                                                        view, getActivity().findViewById(R.id.tab_rb_fourth));
                                                                                module.bezierCurveAnimation(mContext,
                                                                                        800,
                                                                                        firstXianshiBeans.get(position).getThumb(),
                                                                                        view.getWidth(),
                                                                                        view.getHeight()
                                                                                );
                                                                            } else {
                                                                                // For any other code, the server message is shown as
                                                                                // is.
                                                                                Toast.makeText(mContext, bean.getMsg(), Toast.LENGTH_SHORT).show();
                                                                            }
                                                                        } catch (Exception ex) {

                                                                        }


                                                                    }
                                                                });
                                                    } else {
                                                        SPUtil.put("token", "");
                                                        MyRouter.getInstance().navigation(mContext, LoginActivity.class, true);

                                                    }

                                                    break;
                                            }


                                        }
                                    });

                                    // Replaced, not appended, so repeated loads do not duplicate
                                    // categories.
                                    firstkapianBean.clear();

                                    firstkapianBean.addAll(firstpageBean.getData().getCat());
                                    // With exactly 10 categories, the indicator is set to 130 x 10
                                    // in raw pixels. The refresh path at 239 sizes it in dp
                                    // instead.
                                    if (firstkapianBean.size() == 10) {
                                        ViewGroup.LayoutParams layoutParams = mainLine.getLayoutParams();
                                        layoutParams.width = 130;
                                        layoutParams.height = 10;
                                        mainLine.setLayoutParams(layoutParams);
                                    }
                                    kapianAdapter.notifyDataSetChanged();

                                    firstlvBeans.clear();
                                    List<String> servs = firstpageBean.getData().getServs();
                                    for (int i = 0; i < servs.size(); i++) {

                                        // Every service string gets the same second argument, 1.
                                        firstlvBeans.add(new FirstlvBean(servs.get(i), 1));

                                    }
                                    firstlvadapter.notifyDataSetChanged();
                                    // The newcomer section is used only when both its goods list
                                    // and its coupon list are non-empty. Otherwise the ad banner
                                    // takes its place.
                                    if (firstpageBean.getData().getNew_try1().getNewer_try().getGoods().size() > 0 && firstpageBean.getData().getNew_try1().getCoupon().getList().size() > 0) {
                                        if (firstpageBean.getData().getNew_try1().getBg_img().length() > 0) {
                                            Glide.with(getContext()).load(firstpageBean.getData().getNew_try1().getBg_img()).into(couponBgimg);
                                        }
                                        firstBgImg.setBackgroundColor(Color.parseColor("#37860B"));
                                        xinrenTitle.setText(firstpageBean.getData().getNew_try1().getNewer_try().getTitle());
                                        xinrenSubtitle.setText(firstpageBean.getData().getNew_try1().getNewer_try().getHeader_title());


                                        xinrencouponTitle.setText(firstpageBean.getData().getNew_try1().getCoupon().getTitle1());
                                        xinrencouponSubtitle.setText(firstpageBean.getData().getNew_try1().getCoupon().getTitle2());

                                        // Is_get "n" offers a claim and "y" offers use. Any other
                                        // value leaves the previous label.
                                        if (firstpageBean.getData().getNew_try1().getCoupon().getIs_get().equals("n")) {
                                            lingquTv.setText("一键领取");
                                        } else if (firstpageBean.getData().getNew_try1().getCoupon().getIs_get().equals("y")) {
                                            lingquTv.setText("立即使用");
                                        }

                                        // Together with the scaleX animator below, with the same
                                        // 1.0 to 1.1 to 1.0 values and 1400 ms, this gives an even
                                        // pulse. A repeat count of -1 repeats it without end.
                                        ObjectAnimator animator = ObjectAnimator.ofFloat(lijilingquRela, "scaleY", 1.0f, 1.1f, 1.0f);
                                        animator.setDuration(1400);
                                        animator.setRepeatCount(-1);
                                        animator.start();


                                        ObjectAnimator animator2 = ObjectAnimator.ofFloat(lijilingquRela, "scaleX", 1.0f, 1.1f, 1.0f);
                                        animator2.setDuration(1400);
                                        animator2.setRepeatCount(-1);
                                        animator2.start();


                                        xinrengoodslist.clear();
                                        xinrengoodslist.addAll(firstpageBean.getData().getNew_try1().getNewer_try().getGoods());
                                        xinrengoodsAdapter.notifyDataSetChanged();
                                        // The adapter gets the item count separately from the list
                                        // it holds.
                                        xinrengoodsAdapter.setSize(xinrengoodslist.size());

                                        xinrencouponlist.clear();
                                        xinrencouponlist.addAll(firstpageBean.getData().getNew_try1().getCoupon().getList());
                                        xInrencouponAdapter.notifyDataSetChanged();
                                        xInrencouponAdapter.setIsget(firstpageBean.getData().getNew_try1().getCoupon().getIs_get());
                                        // The banner and the newcomer section are never visible at
                                        // the same time.
                                        shouyeBanner.setVisibility(View.GONE);
                                        xinrenchangxianRela.setVisibility(View.VISIBLE);

                                    } else {


                                        xinrenchangxianRela.setVisibility(View.GONE);
                                        firstBgImg.setBackgroundResource(R.drawable.firstjianbian);


                                        List<String> bannerUrls = new ArrayList<>();
                                        List<FirstpageBean.DataBean.AdvBean> adv = firstpageBean.getData().getAdv();
                                        for (int a = 0; a < adv.size(); a++) {


                                            bannerUrls.add(adv.get(a).getThumb());


                                        }
                                        // The loader must be set before images are given and start
                                        // is called.
                                        shouyeBanner.setImageLoader(new GlideImageLoader());
                                        shouyeBanner.setImages(bannerUrls);
                                        shouyeBanner.setDelayTime(2000);
                                        shouyeBanner.isAutoPlay(true);


                                        int statusBarHeight = AppUtils.getStatusBarHeight();
                                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) firstBgImg.getLayoutParams();
                                        // The background is pushed below the status bar plus a 44
                                        // dp bar.
                                        layoutParams.setMargins(0, statusBarHeight + ScreenUtil.dip2px(getContext(), 44), 0, 0);
                                        firstBgImg.setLayoutParams(layoutParams);
                                        shouyeBanner.start();
                                        shouyeBanner.setVisibility(View.VISIBLE);
                                    }
                                    // flag becomes 1 once home data has been applied, just before
                                    // offsetChangedListener is attached.
                                    flag = 1;
                                    appBar.addOnOffsetChangedListener(offsetChangedListener);


                                    if (firstpageBean.getData().getMarketing().size() > 0) {
                                        zhongkaLin.setVisibility(View.VISIBLE);
                                        zuotitle.setText(firstpageBean.getData().getMarketing().get(0).getTitle());
                                        // Color.parseColor throws on a malformed or empty color
                                        // string. The catch at the end of onSuccess then ends this
                                        // callback, and every section bound after this point keeps
                                        // its old state.
                                        zuotitle.setTextColor(Color.parseColor(firstpageBean.getData().getMarketing().get(0).getTitle_color()));

                                        zuosubtitle.setText(firstpageBean.getData().getMarketing().get(0).getImg1_title());
                                        zuosubtitle.setTextColor(Color.parseColor(firstpageBean.getData().getMarketing().get(0).getSub_title_color()));
                                        zuosubtitle2.setText(firstpageBean.getData().getMarketing().get(0).getImg2_title());
                                        zuosubtitle2.setTextColor(Color.parseColor(firstpageBean.getData().getMarketing().get(0).getSub_title_color()));

                                        Glide.with(getContext()).load(firstpageBean.getData().getMarketing().get(0).getTitle_tag()).into(zuotipimg);

                                        // Every image in img1 shares the single link img1_link2.
                                        List<String> img1 = firstpageBean.getData().getMarketing().get(0).getImg1();
                                        List<ArticleListBean> list3 = new ArrayList<>();
                                        for (int i = 0; i < img1.size(); i++) {
                                            list3.add(new ArticleListBean(img1.get(i), firstpageBean.getData().getMarketing().get(0).getImg1_link2()));


                                        }


                                        zuotu1.setArticleList(list3);
                                        zuotu1.setOnMyClickListener(new RelativeSwitcherView.OnMyClickListener() {
                                            @Override
                                            public void clickWhich(ArticleListBean articleListBean) {
                                                // Entries with a blank link ignore taps. Otherwise a
                                                // logged-in user opens the link and anyone else goes
                                                // to login.
                                                if (articleListBean.getLink().trim().length() > 0) {
                                                    String token = (String) SPUtil.get("token", "");
                                                    if (token.length() > 0) {


                                                        MyRouter.getInstance().withString("token", token).withString("link", articleListBean.getLink().trim())
                                                                .navigation(getContext(), HangyeActivity.class, false);


                                                    } else {
                                                        SPUtil.put("token", "");
                                                        MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);

                                                    }
                                                }
                                            }
                                        });


                                        List<String> img2 = firstpageBean.getData().getMarketing().get(0).getImg2();
                                        List<ArticleListBean> list1 = new ArrayList<>();
                                        for (int i = 0; i < img2.size(); i++) {
                                            list1.add(new ArticleListBean(img2.get(i), firstpageBean.getData().getMarketing().get(0).getImg2_link2()));


                                        }


                                        zuotu2.setArticleList(list1);
                                        zuotu2.setOnMyClickListener(new RelativeSwitcherView.OnMyClickListener() {
                                            @Override
                                            public void clickWhich(ArticleListBean articleListBean) {
                                                if (articleListBean.getLink().trim().length() > 0) {
                                                    String token = (String) SPUtil.get("token", "");

                                                    if (token.length() > 0) {


                                                        MyRouter.getInstance().withString("token", token).withString("link", articleListBean.getLink().trim())
                                                                .navigation(getContext(), HangyeActivity.class, false);

                                                    } else {
                                                        SPUtil.put("token", "");
                                                        MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);

                                                    }


                                                }
                                            }
                                        });


                                        // Marketing entry 0 feeds the left card and entry 1 feeds
                                        // the right card. A list with one entry throws here, and
                                        // the catch below ends the callback.
                                        youtitle.setText(firstpageBean.getData().getMarketing().get(1).getTitle());
                                        youtitle.setTextColor(Color.parseColor(firstpageBean.getData().getMarketing().get(1).getTitle_color()));

                                        yousubtitle.setText(firstpageBean.getData().getMarketing().get(1).getImg1_title());
                                        yousubtitle.setTextColor(Color.parseColor(firstpageBean.getData().getMarketing().get(1).getSub_title_color()));

                                        yousubtitle2.setText(firstpageBean.getData().getMarketing().get(1).getImg2_title());
                                        yousubtitle2.setTextColor(Color.parseColor(firstpageBean.getData().getMarketing().get(1).getSub_title_color()));


                                        Glide.with(getContext()).load(firstpageBean.getData().getMarketing().get(1).getTitle_tag()).into(youtipimg);


                                        List<String> img11 = firstpageBean.getData().getMarketing().get(1).getImg1();
                                        List<ArticleListBean> list5 = new ArrayList<>();
                                        for (int i = 0; i < img11.size(); i++) {
                                            list5.add(new ArticleListBean(img11.get(i), firstpageBean.getData().getMarketing().get(1).getImg1_link2()));


                                        }


                                        youtu1.setArticleList(list5);
                                        youtu1.setOnMyClickListener(new RelativeSwitcherView.OnMyClickListener() {
                                            @Override
                                            public void clickWhich(ArticleListBean articleListBean) {
                                                if (articleListBean.getLink().trim().length() > 0) {
                                                    String token = (String) SPUtil.get("token", "");
                                                    if (token.length() > 0) {


                                                        MyRouter.getInstance().withString("token", token).withString("link", articleListBean.getLink().trim())
                                                                .navigation(getContext(), HangyeActivity.class, false);


                                                    } else {
                                                        SPUtil.put("token", "");
                                                        MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);

                                                    }
                                                }
                                            }
                                        });


                                        List<String> img21 = firstpageBean.getData().getMarketing().get(1).getImg2();
                                        List<ArticleListBean> list7 = new ArrayList<>();
                                        for (int i = 0; i < img21.size(); i++) {
                                            list7.add(new ArticleListBean(img21.get(i), firstpageBean.getData().getMarketing().get(1).getImg2_link2()));


                                        }


                                        youtu2.setArticleList(list7);
                                        youtu2.setOnMyClickListener(new RelativeSwitcherView.OnMyClickListener() {
                                            @Override
                                            public void clickWhich(ArticleListBean articleListBean) {
                                                if (articleListBean.getLink().trim().length() > 0) {
                                                    String token = (String) SPUtil.get("token", "");

                                                    if (token.length() > 0) {


                                                        MyRouter.getInstance().withString("token", token).withString("link", articleListBean.getLink().trim())
                                                                .navigation(getContext(), HangyeActivity.class, false);

                                                    } else {
                                                        SPUtil.put("token", "");
                                                        MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);

                                                    }


                                                }
                                            }
                                        });


                                    } else {
                                        zhongkaLin.setVisibility(View.GONE);
                                    }
                                    // The middle image is shown only when adv1 has a non-blank
                                    // thumb.
                                    if (firstpageBean.getData().getAdv1().getThumb().trim().length() > 0) {
                                        zhongtu.setVisibility(View.VISIBLE);
                                        Glide.with(getContext()).load(firstpageBean.getData().getAdv1().getThumb().trim()).into(zhongtu);
                                        String linktu = firstpageBean.getData().getAdv1().getLink1().trim();
                                        zhongtu.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // A blank link ignores taps. A link containing
                                                // "goodsid" opens goods detail. Any other link opens
                                                // in HangyeActivity.
                                                if (linktu.length() > 0) {
                                                    String token = (String) SPUtil.get("token", "");


                                                    if (token.length() > 0) {

                                                        if (linktu.contains("goodsid")) {


                                                            // The goods id is the text after the first "=". For
                                                            // example, "goodsid=123" opens goods 123. The rest
                                                            // of the link is not used.
                                                            MyRouter.getInstance().withInt("goodsid", Integer.parseInt(linktu.split("=")[1])).navigation(mContext, GoodsDetailActivity.class, false);
                                                        } else {
                                                            MyRouter.getInstance().withString("token", token).withString("link", linktu)
                                                                    .navigation(getContext(), HangyeActivity.class, false);

                                                        }


                                                    } else {
                                                        SPUtil.put("token", "");
                                                        MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);

                                                    }

                                                }
                                            }
                                        });


                                    } else {
                                        zhongtu.setVisibility(View.GONE);
                                    }

                                    long currentTime = System.currentTimeMillis();
                                    // Newcomer popup rule. If isnewer is 1 and respthumb is
                                    // non-empty, the newcomer popup is shown when the stored
                                    // xinrentanid is not this uid. It is also shown when
                                    // xinrentanid is this uid but tanxinren is not "1". Otherwise
                                    // the hour remainder decides between the newcomer popup and
                                    // the regular popups. If isnewer is 1 but respthumb is empty,
                                    // neither popup is shown.
                                    if (firstpageBean.getData().getNewWelfare().getIsnewer() == 1) {
                                        if (firstpageBean.getData().getNewWelfare().getRespthumb().length() > 0) {
                                            String xinrentanid = (String) SPUtil.get("xinrentanid", "");
                                            String tanxinren = (String) SPUtil.get("tanxinren", "");
                                            if (xinrentanid.equals(uid)) {
                                                if (!tanxinren.equals("1")) {
                                                    Log.d("dfghjgfghjhgfgh", "7777777777777777");
                                                    showxinrenyouhuipop(firstpageBean.getData().getNewWelfare().getRespthumb());


                                                } else {
                                                    // Read with a 0L default, so a missing value is
                                                    // measured from time 0. That gives a large day
                                                    // count, but hour is still only the remainder within
                                                    // a day.
                                                    Long oldxinren = (Long) SPUtil.get("oldxinren", 0L);
                                                    // Both times go through stampToDate and back through
                                                    // format before subtracting. Any precision that
                                                    // format drops is also dropped from the difference.
                                                    Date dfs = format.parse(stampToDate(currentTime));

                                                    Date end = format.parse(stampToDate(oldxinren));
                                                    Long between = (dfs.getTime() - end.getTime());//得到两者的毫秒数
                                                    // Whole days are taken out first, so hour is only
                                                    // the remainder within the last day. For example, 26
                                                    // hours apart is between = 93,600,000 ms, which
                                                    // gives day = 1 and hour = 2. So 26 hours counts as
                                                    // 2 for the 6-hour and 3-hour checks below.
                                                    Long day = between / (24 * 60 * 60 * 1000);
                                                    Long hour = (between / (60 * 60 * 1000) - day * 24);

                                                    // The time gate is 6 hours for a logged-in user
                                                    // (non-empty token) and 3 hours otherwise. Exactly
                                                    // one of these two blocks runs, because token is
                                                    // either empty or not.
                                                    if (token.length() > 0) {
                                                        if (hour >= 6) {
                                                            showxinrenyouhuipop(firstpageBean.getData().getNewWelfare().getRespthumb());
                                                        } else {


                                                            showshouyetankuang(firstpageBean.getData().getPopups());


                                                        }
                                                    }
                                                    if (token.length() == 0) {

                                                        if (hour >= 3) {
                                                            showxinrenyouhuipop(firstpageBean.getData().getNewWelfare().getRespthumb());
                                                        } else {
                                                            showshouyetankuang(firstpageBean.getData().getPopups());
                                                        }


                                                    }

                                                }


                                            } else {
                                                showxinrenyouhuipop(firstpageBean.getData().getNewWelfare().getRespthumb());
                                            }
                                        }


                                    } else {
                                        // Users who are not newcomers always get the regular
                                        // popups.
                                        showshouyetankuang(firstpageBean.getData().getPopups());


                                    }


                                }

                            } catch (Exception e) {

                            }


                        }
                    });
        }
    }
}
