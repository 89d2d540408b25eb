package w2a.IxsaZa.cn.ui.main.pages;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.IxsaZa.baselibrary.common.router.MyRouter;
import com.IxsaZa.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.IxsaZa.baselibrary.utils.SPUtil;
import com.IxsaZa.baselibrary.utils.ScreenUtil;
import com.bumptech.glide.Glide;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundRelativeLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.samlss.broccoli.Broccoli;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.base.ToolbarFragment;
import w2a.IxsaZa.cn.common.utils.AppUtils;
import w2a.IxsaZa.cn.common.utils.FastJsonUtils;
import w2a.IxsaZa.cn.common.widget.SnapUpCountDownTimerView;
import w2a.IxsaZa.cn.ui.goods.pages.GoodsDetailActivity;
import w2a.IxsaZa.cn.ui.main.adapter.Firstlvadapter;
import w2a.IxsaZa.cn.ui.main.adapter.KapianAdapter;
import w2a.IxsaZa.cn.ui.main.adapter.NewyureAdapter;
import w2a.IxsaZa.cn.ui.main.adapter.XInrencouponAdapter;
import w2a.IxsaZa.cn.ui.main.adapter.XinrengoodsAdapter;
import w2a.IxsaZa.cn.ui.main.adapter.YushougoodsAdapter;
import w2a.IxsaZa.cn.ui.main.bean.ArticleListBean;
import w2a.IxsaZa.cn.ui.main.bean.FirstlvBean;
import w2a.IxsaZa.cn.ui.main.bean.FirstpageBean;
import w2a.IxsaZa.cn.ui.main.bean.KilltimeselectBean;
import w2a.IxsaZa.cn.ui.main.bean.RenqiBean;
import w2a.IxsaZa.cn.ui.main.model.MainModel;
import w2a.IxsaZa.cn.ui.main.view.FlashSaleView;
import w2a.IxsaZa.cn.ui.main.view.MarqueeTextView;
import w2a.IxsaZa.cn.ui.main.view.RelativeSwitcherView;
import w2a.IxsaZa.cn.ui.main.view.firstnewyuredaocount;
import w2a.IxsaZa.cn.ui.start.pages.LoginActivity;
import w2a.IxsaZa.cn.ui.tongzhi.pages.MesDetailActivity;
import w2a.IxsaZa.cn.ui.vip.pages.OpenvipActivity;

public class FirstFragment2 extends ToolbarFragment {

    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    Broccoli broccoli;
    @BindView(R.id.coupon_bgimg)
    ImageView couponBgimg;
    @BindView(R.id.first_bg_img)
    RelativeLayout firstBgImg;
    @BindView(R.id.first_toptip_round)
    RoundLinearLayout firstToptipRound;
    Firstlvadapter firstlvadapter;
    @BindView(R.id.flashSaleView)
    FlashSaleView flashSaleView;
    private SimpleDateFormat format;
    @BindView(R.id.hangye_img1)
    ImageView hangyeImg1;
    @BindView(R.id.hangye_img2)
    ImageView hangyeImg2;
    @BindView(R.id.hangye_img3)
    ImageView hangyeImg3;
    @BindView(R.id.hangye_lin)
    LinearLayout hangyeLin;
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
    NewyureAdapter newyureAdapter;
    @BindView(R.id.newyure_imgtitle)
    ImageView newyureImgtitle;
    @BindView(R.id.newyure_time)
    firstnewyuredaocount newyureTime;
    @BindView(R.id.qianggou_img)
    ImageView qianggouImg;
    @BindView(R.id.rl_float_search)
    RelativeLayout rlFloatSearch;
    @BindView(R.id.shouye_banner)
    Banner shouyeBanner;
    XInrencouponAdapter xInrencouponAdapter;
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
    @BindView(R.id.xinyure_kailin)
    LinearLayout xinyureKailin;
    @BindView(R.id.xinyure_rela)
    RelativeLayout xinyureRela;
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
    @BindView(R.id.yureqian_tv)
    TextView yureqianTv;
    @BindView(R.id.yurreju_round)
    RoundRelativeLayout yurrejuRound;
    @BindView(R.id.yushou_round)
    RoundLinearLayout yushouRound;
    private YushougoodsAdapter yushougoodsAdapter;
    @BindView(R.id.yushouname_tv)
    TextView yushounameTv;
    @BindView(R.id.yushoutitle_tv)
    TextView yushoutitleTv;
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
    /**
     * These lists are cleared and refilled in place, never reassigned, so anything holding a
     * reference to them keeps seeing current data. Each refill is followed by notifyDataSetChanged
     * on the matching adapter.
     */
    List<FirstpageBean.DataBean.CatBean> firstkapianBean = new ArrayList<>();
    List<FirstlvBean> firstlvBeans = new ArrayList<>();
    List<FirstpageBean.DataBean.NewTry1Bean.NewerTryBean.GoodsBean> xinrengoodslist = new ArrayList<>();
    List<FirstpageBean.DataBean.NewTry1Bean.CouponBean.ListBean> xinrencouponlist = new ArrayList<>();
    private ArrayList<RenqiBean.DataBean.ListBean> rankingList = new ArrayList<>();
    /**
     * While this is 1, a banner page change also recolors the search bar and the status bar. When
     * it is anything else, page changes only repaint the gradient and record topcolor.
     */
    int bannerflag = 1;
    /**
     * Every status bar recolor in this class is gated on this being 1. With any other value the
     * fragment leaves the window's status bar color as it is.
     */
    int jumpflagsss = 1;
    private List<FirstpageBean.DataBean.PresaleBean.ListBean> presalelist = new ArrayList<>();
    List<KilltimeselectBean> killtimeselectBeanList = new ArrayList<>();

    /**
     * Set to 1 in each render pass just before offsetChangedListener is attached to the app bar. A
     * pass that aborts earlier through an exception leaves it unchanged.
     */
    private int flag = 0;

    /**
     * Last navigation color applied to the search bar and status bar. When a value is blank after
     * trim, the fixed color "#37860B" is used instead.
     */
    String app_nav_bgcolor = "";

    /**
     * Draws the home page and reloads it. The cached pass runs synchronously inside its own try
     * block, so a failure there never stops the request below. The request then redraws from the
     * response or falls back to the cache. The flash sale stop listener calls this method again,
     * which repeats the whole sequence, cached pass included.
     */
    private void showshouyedata() {
        // Show the cached home page data first, then refresh it from the server
        String firstpagedata = (String) SPUtil.get("firstpagedata", "");
        // The cached pass runs only when a response string has been stored. Entries are stored by
        // onSuccess, and only after the response passed its code check.
        if (firstpagedata != null && firstpagedata != "") {
            try {
                firstpageBean = FastJsonUtils.jsonToObject(firstpagedata, FirstpageBean.class);
                // The cached pass chooses between the banner and the new-user section by login
                // state, with a token meaning banner. The network pass chooses by whether the
                // new-user goods and coupon lists are both non-empty, so the two passes can
                // disagree for the same data.
                if (((String) SPUtil.get("token", "")).length() > 0) {
                    shouyeBanner.setVisibility(View.VISIBLE);
                } else {
                    // The background image is loaded only when its URL is non-empty. Otherwise
                    // couponBgimg keeps whatever it showed before.
                    if (firstpageBean.getData().getNew_try1().getBg_img().length() > 0) {
                        Glide.with(getContext()).load(firstpageBean.getData().getNew_try1().getBg_img()).into(couponBgimg);
                    }

                    // In new-user mode the header gets a flat fixed color. The banner mode in
                    // onSuccess uses a gradient drawable instead.
                    firstBgImg.setBackgroundColor(Color.parseColor("#37860B"));
                    xinrenTitle.setText(firstpageBean.getData().getNew_try1().getNewer_try().getTitle());
                    xinrenSubtitle.setText(firstpageBean.getData().getNew_try1().getNewer_try().getHeader_title());
                    xinrencouponTitle.setText(firstpageBean.getData().getNew_try1().getCoupon().getTitle1());
                    xinrencouponSubtitle.setText(firstpageBean.getData().getNew_try1().getCoupon().getTitle2());
                    // is_get "n" gives the claim label and "y" the use label. Any other value
                    // leaves lingquTv's text unchanged. Both are compared as exact, case-sensitive
                    // strings.
                    if (firstpageBean.getData().getNew_try1().getCoupon().getIs_get().equals("n")) {
                        lingquTv.setText("一键领取");
                    } else if (firstpageBean.getData().getNew_try1().getCoupon().getIs_get().equals("y")) {
                        lingquTv.setText("立即使用");
                    }

                    // Pulses the claim button. It scales from 1 to 1.1 and back over 1400 ms, and
                    // a repeat count of -1 (ValueAnimator.INFINITE) loops it until cancelled.
                    // Separate X and Y animators with the same timing keep the pulse uniform.
                    ObjectAnimator animator =  ObjectAnimator.ofFloat(lijilingquRela, "scaleY", new float[]{1f, 1.1f, 1f});
                    animator.setDuration(1400);
                    animator.setRepeatCount(-1);
                    animator.start();

                    // Same duration and keyframes as the scaleY animator. If either is changed
                    // alone, the button stretches instead of growing evenly.
                    ObjectAnimator animator2 =  ObjectAnimator.ofFloat(lijilingquRela, "scaleX", new float[]{1f, 1.1f, 1f});
                    animator2.setDuration(1400);
                    animator2.setRepeatCount(-1);
                    animator2.start();

                    // The goods list is refilled first, and setSize then receives the new count.
                    // For example, 4 goods from the response give setSize(4).
                    xinrengoodslist.clear();
                    xinrengoodslist.addAll(firstpageBean.getData().getNew_try1().getNewer_try().getGoods());
                    xinrengoodsAdapter.notifyDataSetChanged();
                    xinrengoodsAdapter.setSize(xinrengoodslist.size());

                    // The coupon adapter receives the raw is_get flag as well, so it can follow
                    // the same "y"/"n" distinction as the button label.
                    xinrencouponlist.clear();
                    xinrencouponlist.addAll(firstpageBean.getData().getNew_try1().getCoupon().getList());
                    xInrencouponAdapter.notifyDataSetChanged();
                    xInrencouponAdapter.setIsget(firstpageBean.getData().getNew_try1().getCoupon().getIs_get());

                    // The banner and the new-user section are exclusive. Whichever is shown, the
                    // other is set GONE in the same pass.
                    shouyeBanner.setVisibility(View.GONE);
                    xinrenchangxianRela.setVisibility(View.VISIBLE);

                }

                // Hidden first so that a section shown by an earlier pass disappears when the new
                // data no longer qualifies. It is shown again only when status trims to "1" and
                // the list is non-empty.
                yushouRound.setVisibility(View.GONE);
                if (firstpageBean.getData().getPresale().getPresales().getStatus().trim().equals("1") && firstpageBean.getData().getPresale().getList().size() > 0) {
                    yushouRound.setVisibility(View.VISIBLE);
                    yushounameTv.setText(firstpageBean.getData().getPresale().getPresales().getName());
                    yushoutitleTv.setText(firstpageBean.getData().getPresale().getPresales().getTitle());
                    // The name text is measured with UNSPECIFIED specs so it reports its natural
                    // width before layout, when getWidth would still be 0. The specs carry no
                    // size, so the text is not constrained.
                    int w = View.MeasureSpec.makeMeasureSpec(0,
                            View.MeasureSpec.UNSPECIFIED);
                    int h = View.MeasureSpec.makeMeasureSpec(0,
                            View.MeasureSpec.UNSPECIFIED);
                    yushounameTv.measure(w, h);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) yurrejuRound.getLayoutParams();
                    // The round bar under the name is the text width plus 4 dp, with a fixed
                    // height of 6.5 dp. At density 3, a 120 px name gives 120 + 12 = 132 px.
                    layoutParams.width = yushounameTv.getMeasuredWidth() + ScreenUtil.dip2px(getContext(), 4);
                    layoutParams.height = ScreenUtil.dip2px(getContext(), 6.5f);
                    yurrejuRound.setLayoutParams(layoutParams);

                    presalelist.clear();
                    presalelist.addAll(firstpageBean.getData().getPresale().getList());
                    yushougoodsAdapter.notifyDataSetChanged();
                }

                // The marquee is shown only when if_show_msg trims to "1" and there is at least
                // one message. Otherwise the whole tip row is GONE.
                List<FirstpageBean.DataBean.MsgBean> msg = firstpageBean.getData().getMsg();
                if (firstpageBean.getData().getIf_show_msg().trim().equals("1") && msg.size() > 0) {
                    firstToptipRound.setVisibility(View.VISIBLE);
                    // A TextView marquee runs only when it is single line, ellipsized with MARQUEE
                    // and focusable. Integer.MAX_VALUE as the repeat limit keeps it scrolling for
                    // as long as the view lives.
                    marqueView.setMarqueeRepeatLimit(Integer.MAX_VALUE);
                    marqueView.setFocusable(true);
                    marqueView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                    marqueView.setSingleLine();
                    marqueView.setFocusableInTouchMode(true);
                    marqueView.setHorizontallyScrolling(true);
                    // Messages are joined, each followed by four spaces. "A" and "B" become "A
                    // B    ", trailing spaces included, and that full text also goes to the detail
                    // screen.
                    StringBuffer stringBuffer = new StringBuffer();
                    for (int i = 0; i < msg.size(); i++) {
                        stringBuffer.append(msg.get(i).getContent() + "    ");
                    }
                    marqueView.setText(stringBuffer.toString());
                    Glide.with(getContext()).load(R.mipmap.laba).into(marqueimg);
                    // The click handler captures this buffer, so the detail screen shows the text
                    // from the pass that attached the listener. A later pass replaces the listener
                    // together with its text.
                    firstToptipRound.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (MainModel.isFastClick()) {
                                return;
                            }
                            String token = (String) SPUtil.get("token", "");
                            if (token.length() > 0) {
                                MyRouter.getInstance().withString("content", stringBuffer.toString()).navigation(getContext(), MesDetailActivity.class, false);
                            } else {
                                // Without a token, the stored token is overwritten with an empty
                                // string before routing to LoginActivity. Every click handler in
                                // this class follows the same pattern.
                                SPUtil.put("token", "");
                                MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                            }
                        }
                    });
                } else {
                    firstToptipRound.setVisibility(View.GONE);
                }

                // Removes the Broccoli loading placeholders once real content is being drawn.
                // Every render path calls it before filling the sections that follow.
                broccoli.removeAllPlaceholders();

                // The row is shown only when all three thumbnails are non-empty. The check uses
                // the untrimmed strings, while the loads use trimmed ones, so a whitespace-only
                // URL passes the check.
                if ((firstpageBean.getData().getAdv2().getThumb1().length() > 0) && (firstpageBean.getData().getAdv2().getThumb2().length() > 0) && (firstpageBean.getData().getAdv2().getThumb3().length() > 0)) {
                    hangyeLin.setVisibility(View.VISIBLE);
                    Glide.with(getContext()).load(firstpageBean.getData().getAdv2().getThumb1().trim()).into(hangyeImg1);
                    Glide.with(getContext()).load(firstpageBean.getData().getAdv2().getThumb2().trim()).into(hangyeImg2);
                    Glide.with(getContext()).load(firstpageBean.getData().getAdv2().getThumb3().trim()).into(hangyeImg3);
                    // This is a local snapshot of the bean. The click listeners then keep the
                    // links from the data they were drawn with, even after firstpageBean is
                    // replaced by a later pass.
                    FirstpageBean finalFirstpageBean1 = firstpageBean;
                    hangyeImg1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (MainModel.isFastClick()) {
                                return;
                            }
                            // The first tile checks its link before the token, so an empty link
                            // does nothing even when logged out. Tiles 2 and 3 check the token
                            // first and send a logged-out user to login even when their link is
                            // empty.
                            if (finalFirstpageBean1.getData().getAdv2().getLink1().trim().length() > 0) {
                                String token = (String) SPUtil.get("token", "");
                                if (token.length() > 0) {
                                    if (finalFirstpageBean1.getData().getAdv2().getLink1().trim().length() > 0) {
                                        MyRouter.getInstance().withString("token", (String) SPUtil.get("token", "")).withString("link", finalFirstpageBean1.getData().getAdv2().getLink1().trim()).navigation(getContext(), HangyeActivity.class, false);
                                    }
                                } else {
                                    SPUtil.put("token", "");
                                    MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                                }
                            }
                        }
                    });
                    // Tile 2 routes the special link value "membercard" to OpenvipActivity without
                    // passing the token. Every other non-empty link opens HangyeActivity with the
                    // token and the link.
                    hangyeImg2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (MainModel.isFastClick()) {
                                return;
                            }
                            String token = (String) SPUtil.get("token", "");
                            if (token.length() > 0) {
                                if (finalFirstpageBean1.getData().getAdv2().getLink2().trim().length() > 0) {
                                    if (finalFirstpageBean1.getData().getAdv2().getLink2().trim().equals("membercard")) {
                                        MyRouter.getInstance().navigation(getContext(), OpenvipActivity.class, false);
                                    } else {
                                        MyRouter.getInstance().withString("token", (String) SPUtil.get("token", "")).withString("link", finalFirstpageBean1.getData().getAdv2().getLink2().trim()).navigation(getContext(), HangyeActivity.class, false);
                                    }
                                }
                            } else {
                                SPUtil.put("token", "");
                                MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                            }
                        }
                    });
                    // Tile 3 has the same token-first order as tile 2 but no special link value.
                    // An empty link with a token does nothing.
                    hangyeImg3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (MainModel.isFastClick()) {
                                return;
                            }
                            String token = (String) SPUtil.get("token", "");
                            if (token.length() > 0) {
                                if (finalFirstpageBean1.getData().getAdv2().getLink3().trim().length() > 0) {
                                    MyRouter.getInstance().withString("token", (String) SPUtil.get("token", "")).withString("link", finalFirstpageBean1.getData().getAdv2().getLink3().trim()).navigation(getContext(), HangyeActivity.class, false);
                                }
                            } else {
                                SPUtil.put("token", "");
                                MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                            }
                        }
                    });
                } else {
                    hangyeLin.setVisibility(View.GONE);
                }

                String uid = (String) SPUtil.get("uid", "");

                rankingList.clear();

                firstkapianBean.clear();
                firstkapianBean.addAll(firstpageBean.getData().getCat());
                // Only a category count of exactly 10 resizes mainLine, to 130 x 10 raw pixels
                // rather than dp. Any other count keeps the layout's size from XML or from an
                // earlier pass.
                if (firstkapianBean.size() == 10) {
                    ViewGroup.LayoutParams layoutParams = mainLine.getLayoutParams();
                    layoutParams.width = 130;
                    layoutParams.height = 10;
                    mainLine.setLayoutParams(layoutParams);
                }
                kapianAdapter.notifyDataSetChanged();


                // One FirstlvBean is built per service string, in response order. An empty servs
                // list leaves the adapter empty.
                firstlvBeans.clear();
                List<String> servs = firstpageBean.getData().getServs();
                for (int i = 0; i < servs.size(); i++) {
                    firstlvBeans.add(new FirstlvBean(servs.get(i), 1));
                }
                firstlvadapter.notifyDataSetChanged();


                // Runs in every render pass, so each successful pass adds offsetChangedListener to
                // the app bar again.
                flag = 1;
                appBar.addOnOffsetChangedListener(offsetChangedListener);


                // The block reads marketing entries 0 and 1, so the response has to carry at least
                // two. With only one, get(1) throws and the surrounding catch skips the rest of
                // this pass, the adv1 image included.
                if (firstpageBean.getData().getMarketing().size() > 0) {
                    zhongkaLin.setVisibility(View.VISIBLE);
                    zuotitle.setText(firstpageBean.getData().getMarketing().get(0).getTitle());
                    // Color.parseColor accepts "#RRGGBB", "#AARRGGBB" or a named color. Anything
                    // else throws IllegalArgumentException, which ends the pass at the surrounding
                    // catch.
                    zuotitle.setTextColor(Color.parseColor(firstpageBean.getData().getMarketing().get(0).getTitle_color()));
                    zuosubtitle.setText(firstpageBean.getData().getMarketing().get(0).getImg1_title());
                    zuosubtitle.setTextColor(Color.parseColor(firstpageBean.getData().getMarketing().get(0).getSub_title_color()));
                    zuosubtitle2.setText(firstpageBean.getData().getMarketing().get(0).getImg2_title());
                    zuosubtitle2.setTextColor(Color.parseColor(firstpageBean.getData().getMarketing().get(0).getSub_title_color()));
                    Glide.with(getContext()).load(firstpageBean.getData().getMarketing().get(0).getTitle_tag()).into(zuotipimg);
                    // Every image in img1 is paired with the single img1_link2. However far the
                    // switcher has rotated, a click opens the same link.
                    List<String> img1 = firstpageBean.getData().getMarketing().get(0).getImg1();
                    List<ArticleListBean> list = new ArrayList<>();
                    for (int i = 0; i < img1.size(); i++) {
                        list.add(new ArticleListBean(img1.get(i), firstpageBean.getData().getMarketing().get(0).getImg1_link2()));
                    }
                    zuotu1.setArticleList(list);
                    zuotu1.setOnMyClickListener(new RelativeSwitcherView.OnMyClickListener() {
                        @Override
                        public void clickWhich(ArticleListBean currentArticle) {
                            if (MainModel.isFastClick()) {
                                return;
                            }
                            // An empty link makes the click a no-op, even when logged out. The
                            // token is checked only for non-empty links.
                            if (currentArticle.getLink().trim().length() > 0) {
                                String strtoken = (String) SPUtil.get("token", "");
                                if (strtoken.length() > 0) {
                                    MyRouter.getInstance().withString("token", strtoken).withString("link", currentArticle.getLink().trim()).navigation(getContext(), HangyeActivity.class, false);
                                } else {
                                    SPUtil.put("token", "");
                                    MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                                }
                            }
                        }
                    });
                    // The lower-left switcher follows the same rule with img2 and img2_link2. Each
                    // image is paired with the one shared link.
                    List<String> img2 = firstpageBean.getData().getMarketing().get(0).getImg2();
                    List<ArticleListBean> list1 = new ArrayList<>();
                    for (int i = 0; i < img2.size(); i++) {
                        list1.add(new ArticleListBean(img2.get(i), firstpageBean.getData().getMarketing().get(0).getImg2_link2()));
                    }
                    zuotu2.setArticleList(list1);
                    zuotu2.setOnMyClickListener(new RelativeSwitcherView.OnMyClickListener() {
                        @Override
                        public void clickWhich(ArticleListBean currentArticle) {
                            if (MainModel.isFastClick()) {
                                return;
                            }
                            if (currentArticle.getLink().trim().length() > 0) {
                                String strtoken = (String) SPUtil.get("token", "");
                                if (strtoken.length() > 0) {
                                    MyRouter.getInstance().withString("token", strtoken).withString("link", currentArticle.getLink().trim()).navigation(getContext(), HangyeActivity.class, false);
                                } else {
                                    SPUtil.put("token", "");
                                    MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                                }
                            }

                        }
                    });
                    // Entry 1 drives the right-hand card. Its titles, colors and images mirror the
                    // left card built from entry 0.
                    youtitle.setText(firstpageBean.getData().getMarketing().get(1).getTitle());
                    youtitle.setTextColor(Color.parseColor(firstpageBean.getData().getMarketing().get(1).getTitle_color()));
                    yousubtitle.setText(firstpageBean.getData().getMarketing().get(1).getImg1_title());
                    yousubtitle.setTextColor(Color.parseColor(firstpageBean.getData().getMarketing().get(1).getSub_title_color()));
                    yousubtitle2.setText(firstpageBean.getData().getMarketing().get(1).getImg2_title());
                    yousubtitle2.setTextColor(Color.parseColor(firstpageBean.getData().getMarketing().get(1).getSub_title_color()));
                    Glide.with(getContext()).load(firstpageBean.getData().getMarketing().get(1).getTitle_tag()).into(youtipimg);
                    List<String> img111 = firstpageBean.getData().getMarketing().get(1).getImg1();
                    List<ArticleListBean> list2 = new ArrayList<>();
                    for (int i = 0; i < img111.size(); i++) {
                        list2.add(new ArticleListBean(img111.get(i), firstpageBean.getData().getMarketing().get(1).getImg1_link2()));
                    }
                    youtu1.setArticleList(list2);
                    youtu1.setOnMyClickListener(new RelativeSwitcherView.OnMyClickListener() {
                        @Override
                        public void clickWhich(ArticleListBean currentArticle) {
                            if (MainModel.isFastClick()) {
                                return;
                            }
                            if (currentArticle.getLink().trim().length() > 0) {
                                String strtoken = (String) SPUtil.get("token", "");
                                if (strtoken.length() > 0) {
                                    MyRouter.getInstance().withString("token", strtoken).withString("link", currentArticle.getLink().trim()).navigation(getContext(), HangyeActivity.class, false);
                                } else {
                                    SPUtil.put("token", "");
                                    MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                                }
                            }
                        }
                    });
                    List<String> img22 = firstpageBean.getData().getMarketing().get(1).getImg2();
                    List<ArticleListBean> list3 = new ArrayList<>();
                    for (int i = 0; i < img22.size(); i++) {
                        list3.add(new ArticleListBean(img22.get(i), firstpageBean.getData().getMarketing().get(1).getImg2_link2()));
                    }
                    youtu2.setArticleList(list3);
                    youtu2.setOnMyClickListener(new RelativeSwitcherView.OnMyClickListener() {
                        @Override
                        public void clickWhich(ArticleListBean currentArticle) {
                            if (MainModel.isFastClick()) {
                                return;
                            }
                            if (currentArticle.getLink().trim().length() > 0) {
                                String strtoken = (String) SPUtil.get("token", "");
                                if (strtoken.length() > 0) {
                                    MyRouter.getInstance().withString("token", strtoken).withString("link", currentArticle.getLink().trim()).navigation(getContext(), HangyeActivity.class, false);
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

                // The middle ad is shown when its thumbnail is non-blank after trim. Its link is
                // read once here, so the click handler uses the link from this pass.
                if (firstpageBean.getData().getAdv1().getThumb().trim().length() > 0) {
                    zhongtu.setVisibility(View.VISIBLE);
                    Glide.with(getContext()).load(firstpageBean.getData().getAdv1().getThumb().trim()).into(zhongtu);
                    String linktu = firstpageBean.getData().getAdv1().getLink1().trim();
                    zhongtu.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (MainModel.isFastClick()) {
                                return;
                            }
                            if (linktu.length() > 0) {
                                String strtoken = (String) SPUtil.get("token", "");
                                if (strtoken.length() > 0) {
                                    // A link containing "goodsid" has to have the form
                                    // name=number. split[1] is the text between the first and
                                    // second '=', so "goodsid=123" opens goods 123. Non-numeric
                                    // text throws NumberFormatException inside the click handler.
                                    if (linktu.contains("goodsid")) {
                                        String[] split = linktu.split("=");
                                        MyRouter.getInstance().withInt("goodsid", Integer.parseInt(split[1])).navigation(mContext, GoodsDetailActivity.class, false);
                                    } else {
                                        MyRouter.getInstance().withString("token", strtoken).withString("link", linktu).navigation(getContext(), HangyeActivity.class, false);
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


            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Asynchronous GET for the home page. The stored token goes in a header, and the stored
        // lat/lng go as query parameters, sent as stored, unvalidated.
        EasyHttp.get("/api/v6/index/index")
                .baseUrl("https://api.shop.example/")
                .headers("token",(String) SPUtil.get("token",""))
                .params("lat",(String) SPUtil.get("lat",""))
                .params("lng",(String) SPUtil.get("lng",""))
                .writeTimeOut(30*1000)
                .readTimeOut(30*1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {


                        // Uses the cache string read at the top of the method, not a fresh read. A
                        // response stored after the method started is not used here.
                        if (firstpagedata != null) {
                            try {
                                // Reparsed from the string, so this fallback draws the last stored
                                // response and not a partly applied firstpageBean.
                                firstpageBean = FastJsonUtils.jsonToObject(firstpagedata, FirstpageBean.class);
                                broccoli.removeAllPlaceholders();
                                // This fallback redraws the adv2 row, categories, services,
                                // banner, navigation color, marketing cards and middle ad. It does
                                // not touch the new-user section, presale, marquee, flash sale,
                                // new presale block or popups.
                                if (firstpageBean.getCode() == 1) {

                                        // Same three-thumbnail rule as the cached pass. All three
                                        // have to be non-empty before the row is shown.
                                        if ((firstpageBean.getData().getAdv2().getThumb1().length() > 0) && (firstpageBean.getData().getAdv2().getThumb2().length() > 0) && (firstpageBean.getData().getAdv2().getThumb3().length() > 0)) {
                                            hangyeLin.setVisibility(View.VISIBLE);
                                            Glide.with(getContext()).load(firstpageBean.getData().getAdv2().getThumb1().trim()).into(hangyeImg1);
                                            Glide.with(getContext()).load(firstpageBean.getData().getAdv2().getThumb2().trim()).into(hangyeImg2);
                                            Glide.with(getContext()).load(firstpageBean.getData().getAdv2().getThumb3().trim()).into(hangyeImg3);
                                            // The listeners below close over this snapshot, so
                                            // their links belong to the cached response drawn
                                            // here.
                                            FirstpageBean finalFirstpageBean1 = firstpageBean;
                                            hangyeImg1.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    if (MainModel.isFastClick()) {
                                                        return;
                                                    }
                                                    if (finalFirstpageBean1.getData().getAdv2().getLink1().trim().length() > 0) {
                                                        String token = (String) SPUtil.get("token", "");
                                                        if (token.length() > 0) {
                                                            if (finalFirstpageBean1.getData().getAdv2().getLink1().trim().length() > 0) {
                                                                MyRouter.getInstance().withString("token", (String) SPUtil.get("token", "")).withString("link", finalFirstpageBean1.getData().getAdv2().getLink1().trim()).navigation(getContext(), HangyeActivity.class, false);
                                                            }
                                                        } else {
                                                            SPUtil.put("token", "");
                                                            MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                                                        }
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
                                                    if (token.length() > 0) {
                                                        if (finalFirstpageBean1.getData().getAdv2().getLink2().trim().length() > 0) {
                                                            if (finalFirstpageBean1.getData().getAdv2().getLink2().trim().equals("membercard")) {
                                                                MyRouter.getInstance().navigation(getContext(), OpenvipActivity.class, false);
                                                            } else {
                                                                MyRouter.getInstance().withString("token", (String) SPUtil.get("token", "")).withString("link", finalFirstpageBean1.getData().getAdv2().getLink2().trim()).navigation(getContext(), HangyeActivity.class, false);
                                                            }
                                                        }
                                                    } else {
                                                        SPUtil.put("token", "");
                                                        MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                                                    }
                                                }
                                            });
                                            hangyeImg3.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    if (MainModel.isFastClick()) {
                                                        return;
                                                    }
                                                    String token = (String) SPUtil.get("token", "");
                                                    if (token.length() > 0) {
                                                        if (finalFirstpageBean1.getData().getAdv2().getLink3().trim().length() > 0) {
                                                            MyRouter.getInstance().withString("token", (String) SPUtil.get("token", "")).withString("link", finalFirstpageBean1.getData().getAdv2().getLink3().trim()).navigation(getContext(), HangyeActivity.class, false);
                                                        }
                                                    } else {
                                                        SPUtil.put("token", "");
                                                        MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                                                    }
                                                }
                                            });
                                        } else {
                                            hangyeLin.setVisibility(View.GONE);
                                        }

                                        // The token is read once when this fallback draws. The
                                        // banner listener below uses that value, so a login after
                                        // the fallback is not seen by banner clicks until the next
                                        // render.
                                        String token = (String) SPUtil.get("token", "");
                                        String uid = (String) SPUtil.get("uid", "");


                                        rankingList.clear();

                                        firstkapianBean.clear();
                                        firstkapianBean.addAll(firstpageBean.getData().getCat());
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
                                            firstlvBeans.add(new FirstlvBean(servs.get(i), 1));
                                        }
                                        firstlvadapter.notifyDataSetChanged();


                                        // Banner images are taken from each adv entry's thumb in
                                        // order. Banner position N therefore maps to adv.get(N) in
                                        // the click listener.
                                        List<String> list = new ArrayList<>();
                                        List<FirstpageBean.DataBean.AdvBean> adv = firstpageBean.getData().getAdv();
                                        for (int i = 0; i < adv.size(); i++) {
                                            list.add(adv.get(i).getThumb());
                                        }
                                        // The image loader and the images are set before start().
                                        // Together with the delay and auto-play they form the
                                        // banner's state, and start() below launches it.
                                        shouyeBanner.setImageLoader(new GlideImageLoader());
                                        shouyeBanner.setImages(list);
                                        // uptatime is treated as seconds and converted to
                                        // milliseconds, then cast to int. A value of 3 gives 3000
                                        // ms, and 2.5 gives 2500 ms.
                                        shouyeBanner.setDelayTime((int) (firstpageBean.getData().getUptatime() * 1000));
                                        shouyeBanner.isAutoPlay(true);

                                        shouyeBanner.setOnBannerListener(new OnBannerListener() {
                                            @Override
                                            public void OnBannerClick(int position) {
                                                if (MainModel.isFastClick()) {
                                                    return;
                                                }
                                                // Uses the adv list captured from this pass. The
                                                // position passed by the banner indexes into it
                                                // directly.
                                                if (adv.get(position).getLink1().trim().length() > 0) {
                                                    // Relies on the token captured at render time,
                                                    // unlike the other click handlers, which read it on
                                                    // each click.
                                                    if (token.length() > 0) {
                                                        if (adv.get(position).getLink1().trim().contains("goodsid")) {
                                                            String[] split = adv.get(position).getLink1().trim().split("=");
                                                            MyRouter.getInstance().withInt("goodsid", Integer.parseInt(split[1])).navigation(mContext, GoodsDetailActivity.class, false);

                                                        } else {
                                                            MyRouter.getInstance().withString("token", token).withString("link", adv.get(position).getLink1().trim()).navigation(getContext(), HangyeActivity.class, false);

                                                        }
                                                    } else {
                                                        SPUtil.put("token", "");
                                                        MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                                                    }
                                                }
                                            }
                                        });
                                        shouyeBanner.start();


                                        // The fallback paths always apply the fixed color, since
                                        // adv entry colors from a stale response are not used
                                        // here. The blank-color branches below therefore do not
                                        // run on this path.
                                        app_nav_bgcolor = "#37860B";

                                        if (app_nav_bgcolor.trim().length() > 0) {
                                            rlFloatSearch.setBackgroundColor(Color.parseColor(app_nav_bgcolor));
                                        } else {
                                            rlFloatSearch.setBackgroundColor(Color.parseColor("#37860B"));
                                        }
                                        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS has to be set on the
                                        // window for setStatusBarColor to take effect. mActivity
                                        // has to be attached when this runs.
                                        if (app_nav_bgcolor.trim().length() > 0) {
                                            if (jumpflagsss == 1) {
                                                Window window = mActivity.getWindow();
                                                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                                                window.setStatusBarColor(Color.parseColor(app_nav_bgcolor));
                                            }
                                        } else {
                                            if (jumpflagsss == 1) {
                                                Window window = mActivity.getWindow();
                                                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                                                window.setStatusBarColor(Color.parseColor("#37860B"));
                                            }
                                        }
                                        // Same order as the cached pass: the flag first, then
                                        // attaching the offset listener.
                                        flag = 1;
                                        appBar.addOnOffsetChangedListener(offsetChangedListener);


                                        // As in the cached pass, marketing entries 0 and 1 are
                                        // both read. Fewer than two entries end this fallback at
                                        // its catch.
                                        if (firstpageBean.getData().getMarketing().size() > 0) {
                                            zhongkaLin.setVisibility(View.VISIBLE);
                                            zuotitle.setText(firstpageBean.getData().getMarketing().get(0).getTitle());
                                            zuotitle.setTextColor(Color.parseColor(firstpageBean.getData().getMarketing().get(0).getTitle_color()));
                                            zuosubtitle.setText(firstpageBean.getData().getMarketing().get(0).getImg1_title());
                                            zuosubtitle.setTextColor(Color.parseColor(firstpageBean.getData().getMarketing().get(0).getSub_title_color()));
                                            zuosubtitle2.setText(firstpageBean.getData().getMarketing().get(0).getImg2_title());
                                            zuosubtitle2.setTextColor(Color.parseColor(firstpageBean.getData().getMarketing().get(0).getSub_title_color()));
                                            Glide.with(getContext()).load(firstpageBean.getData().getMarketing().get(0).getTitle_tag()).into(zuotipimg);
                                            List<String> img1 = firstpageBean.getData().getMarketing().get(0).getImg1();
                                            List<ArticleListBean> list1 = new ArrayList<>();
                                            for (int i = 0; i < img1.size(); i++) {
                                                list1.add(new ArticleListBean(img1.get(i), firstpageBean.getData().getMarketing().get(0).getImg1_link2()));
                                            }
                                            zuotu1.setArticleList(list1);
                                            zuotu1.setOnMyClickListener(new RelativeSwitcherView.OnMyClickListener() {
                                                @Override
                                                public void clickWhich(ArticleListBean currentArticle) {
                                                    if (MainModel.isFastClick()) {
                                                        return;
                                                    }
                                                    if (currentArticle.getLink().trim().length() > 0) {
                                                        String strtoken = (String) SPUtil.get("token", "");
                                                        if (strtoken.length() > 0) {
                                                            MyRouter.getInstance().withString("token", strtoken).withString("link", currentArticle.getLink().trim()).navigation(getContext(), HangyeActivity.class, false);
                                                        } else {
                                                            SPUtil.put("token", "");
                                                            MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                                                        }
                                                    }
                                                }
                                            });
                                            List<String> img2 = firstpageBean.getData().getMarketing().get(0).getImg2();
                                            List<ArticleListBean> list2 = new ArrayList<>();
                                            for (int i = 0; i < img2.size(); i++) {
                                                list2.add(new ArticleListBean(img2.get(i), firstpageBean.getData().getMarketing().get(0).getImg2_link2()));
                                            }
                                            zuotu2.setArticleList(list2);
                                            zuotu2.setOnMyClickListener(new RelativeSwitcherView.OnMyClickListener() {
                                                @Override
                                                public void clickWhich(ArticleListBean currentArticle) {
                                                    if (MainModel.isFastClick()) {
                                                        return;
                                                    }
                                                    if (currentArticle.getLink().trim().length() > 0) {
                                                        String strtoken = (String) SPUtil.get("token", "");
                                                        if (strtoken.length() > 0) {
                                                            MyRouter.getInstance().withString("token", strtoken).withString("link", currentArticle.getLink().trim()).navigation(getContext(), HangyeActivity.class, false);
                                                        } else {
                                                            SPUtil.put("token", "");
                                                            MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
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
                                            List<String> img11 = firstpageBean.getData().getMarketing().get(1).getImg1();
                                            List<ArticleListBean> list3 = new ArrayList<>();
                                            for (int i = 0; i < img11.size(); i++) {
                                                list3.add(new ArticleListBean(img11.get(i), firstpageBean.getData().getMarketing().get(1).getImg1_link2()));
                                            }
                                            youtu1.setArticleList(list3);
                                            youtu1.setOnMyClickListener(new RelativeSwitcherView.OnMyClickListener() {
                                                @Override
                                                public void clickWhich(ArticleListBean currentArticle) {
                                                    if (MainModel.isFastClick()) {
                                                        return;
                                                    }
                                                    if (currentArticle.getLink().trim().length() > 0) {
                                                        String strtoken = (String) SPUtil.get("token", "");
                                                        if (strtoken.length() > 0) {
                                                            MyRouter.getInstance().withString("token", strtoken).withString("link", currentArticle.getLink().trim()).navigation(getContext(), HangyeActivity.class, false);
                                                        } else {
                                                            SPUtil.put("token", "");
                                                            MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                                                        }
                                                    }
                                                }
                                            });
                                            List<String> img22 = firstpageBean.getData().getMarketing().get(1).getImg2();
                                            List<ArticleListBean> list4 = new ArrayList<>();
                                            for (int i = 0; i < img22.size(); i++) {
                                                list4.add(new ArticleListBean(img22.get(i), firstpageBean.getData().getMarketing().get(1).getImg2_link2()));
                                            }
                                            youtu2.setArticleList(list4);
                                            youtu2.setOnMyClickListener(new RelativeSwitcherView.OnMyClickListener() {
                                                @Override
                                                public void clickWhich(ArticleListBean currentArticle) {
                                                    if (MainModel.isFastClick()) {
                                                        return;
                                                    }
                                                    if (currentArticle.getLink().trim().length() > 0) {
                                                        String strtoken = (String) SPUtil.get("token", "");
                                                        if (strtoken.length() > 0) {
                                                            MyRouter.getInstance().withString("token", strtoken).withString("link", currentArticle.getLink().trim()).navigation(getContext(), HangyeActivity.class, false);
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

                                        // The middle ad in the fallback follows the same rules:
                                        // shown when the trimmed thumb is non-blank, with the link
                                        // frozen at draw time.
                                        if (firstpageBean.getData().getAdv1().getThumb().trim().length() > 0) {
                                            zhongtu.setVisibility(View.VISIBLE);
                                            Glide.with(getContext()).load(firstpageBean.getData().getAdv1().getThumb().trim()).into(zhongtu);
                                            String linktu = firstpageBean.getData().getAdv1().getLink1().trim();
                                            zhongtu.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    if (MainModel.isFastClick()) {
                                                        return;
                                                    }
                                                    if (linktu.length() > 0) {
                                                        String strtoken = (String) SPUtil.get("token", "");
                                                        if (strtoken.length() > 0) {
                                                            if (linktu.contains("goodsid")) {
                                                                String[] split = linktu.split("=");
                                                                MyRouter.getInstance().withInt("goodsid", Integer.parseInt(split[1])).navigation(mContext, GoodsDetailActivity.class, false);
                                                            } else {
                                                                MyRouter.getInstance().withString("token", strtoken).withString("link", linktu).navigation(getContext(), HangyeActivity.class, false);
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

                                }
                            } catch (Exception e1) {
                                e1.printStackTrace();
                            }
                        }
                    }

                    @SuppressLint("WrongConstant")
                    @Override
                    public void onSuccess(String s) {
                        Log.d("asdfgdsadfg","2222222222222");
                        try {
                            // Parsing assigns the field before the code check. Even a code other
                            // than 1 replaces firstpageBean until the fallback below reparses the
                            // cache.
                            firstpageBean = FastJsonUtils.jsonToObject(s, FirstpageBean.class);
                            if (firstpageBean.getCode() == 1) {
                                // Only responses with code 1 are stored, and storing happens
                                // before any drawing. A response that later throws while rendering
                                // is still stored and becomes the next cached pass.
                                SPUtil.put("firstpagedata", s);
                                String token = (String) SPUtil.get("token", "");

                                // The new-user section needs both its goods list and its coupon
                                // list to be non-empty. If either is empty, the banner is shown
                                // instead.
                                if (firstpageBean.getData().getNew_try1().getNewer_try().getGoods().size() > 0 && firstpageBean.getData().getNew_try1().getCoupon().getList().size() > 0) {
                                    if (firstpageBean.getData().getNew_try1().getBg_img().length() > 0) {
                                        Glide.with(getContext()).load(firstpageBean.getData().getNew_try1().getBg_img()).into(couponBgimg);
                                    }
                                    Log.d("sdfghfdsfghg","11111111111111");

                                    firstBgImg.setBackgroundColor(Color.parseColor("#37860B"));
                                    xinrenTitle.setText(firstpageBean.getData().getNew_try1().getNewer_try().getTitle());
                                    xinrenSubtitle.setText(firstpageBean.getData().getNew_try1().getNewer_try().getHeader_title());
                                    xinrencouponTitle.setText(firstpageBean.getData().getNew_try1().getCoupon().getTitle1());
                                    xinrencouponSubtitle.setText(firstpageBean.getData().getNew_try1().getCoupon().getTitle2());
                                    if (firstpageBean.getData().getNew_try1().getCoupon().getIs_get().equals("n")) {
                                        lingquTv.setText("一键领取");
                                    } else if (firstpageBean.getData().getNew_try1().getCoupon().getIs_get().equals("y")) {
                                        lingquTv.setText("立即使用");
                                    }

                                    // Starts another pulse pair on the same button. Earlier
                                    // animators from the cached pass are not cancelled in this
                                    // method.
                                    ObjectAnimator animator =  ObjectAnimator.ofFloat(lijilingquRela, "scaleY", new float[]{1f, 1.1f, 1f});
                                    animator.setDuration(1400);
                                    animator.setRepeatCount(-1);
                                    animator.start();

                                    ObjectAnimator animator2 =  ObjectAnimator.ofFloat(lijilingquRela, "scaleX", new float[]{1f, 1.1f, 1f});
                                    animator2.setDuration(1400);
                                    animator2.setRepeatCount(-1);
                                    animator2.start();
                                    xinrengoodslist.clear();
                                    xinrengoodslist.addAll(firstpageBean.getData().getNew_try1().getNewer_try().getGoods());
                                    xinrengoodsAdapter.notifyDataSetChanged();
                                    xinrengoodsAdapter.setSize(xinrengoodslist.size());

                                    xinrencouponlist.clear();
                                    xinrencouponlist.addAll(firstpageBean.getData().getNew_try1().getCoupon().getList());
                                    xInrencouponAdapter.notifyDataSetChanged();
                                    xInrencouponAdapter.setIsget(firstpageBean.getData().getNew_try1().getCoupon().getIs_get());


                                    // Banner hidden while the new-user section is visible, as in
                                    // the cached pass.
                                    shouyeBanner.setVisibility(View.GONE);
                                    xinrenchangxianRela.setVisibility(View.VISIBLE);

                                } else {
                                    // Banner mode. The new-user section is hidden and the header
                                    // gets the gradient resource until a page change replaces it
                                    // with a computed gradient.
                                    shouyeBanner.setVisibility(View.VISIBLE);
                                    xinrenchangxianRela.setVisibility(View.GONE);
                                    firstBgImg.setBackgroundResource(R.drawable.firstjianbian);

                                    // Page N of the banner shows adv.get(N).getThumb(). The click
                                    // and page listeners index the same adv list.
                                    List<String> list = new ArrayList<>();
                                    List<FirstpageBean.DataBean.AdvBean> adv = firstpageBean.getData().getAdv();
                                    for (int i = 0; i < adv.size(); i++) {
                                        list.add(adv.get(i).getThumb());
                                    }
                                    shouyeBanner.setImageLoader(new FirstFragment2.GlideImageLoader());
                                    shouyeBanner.setImages(list);
                                    // Delay in milliseconds from uptatime in seconds; 4 gives
                                    // 4000.
                                    shouyeBanner.setDelayTime((int) (firstpageBean.getData().getUptatime() * 1000));
                                    shouyeBanner.isAutoPlay(true);

                                    // Reads entry 0, so banner mode needs at least one adv entry.
                                    // An empty adv list throws here, which sends the whole
                                    // response to the outer catch.
                                    app_nav_bgcolor = adv.get(0).getApp_bgcolor();
                                    if (app_nav_bgcolor.trim().length() > 0) {
                                        rlFloatSearch.setBackgroundColor(Color.parseColor(app_nav_bgcolor));
                                    } else {
                                        rlFloatSearch.setBackgroundColor(Color.parseColor("#37860B"));
                                    }
                                    // Pushes the header below the status bar plus 44 dp. A status
                                    // bar of 72 px at density 3 gives a top margin of 72 + 132 =
                                    // 204 px.
                                    int statusbarheight = AppUtils.getStatusBarHeight();

                                    android.widget.RelativeLayout.LayoutParams layoutParams = (android.widget.RelativeLayout.LayoutParams) firstBgImg.getLayoutParams();
                                    layoutParams.setMargins(0, (statusbarheight + ScreenUtil.dip2px(getContext(), 44)), 0, 0);
                                    firstBgImg.setLayoutParams(layoutParams);

                                    // The first banner color sets the status bar when non-blank.
                                    // Otherwise the fixed color is used, and both cases need
                                    // jumpflagsss to be 1.
                                    if (app_nav_bgcolor.trim().length() > 0) {
                                        if (jumpflagsss == 1) {
                                            Window window = mActivity.getWindow();
                                            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                                            window.setStatusBarColor(Color.parseColor(app_nav_bgcolor));
                                        }
                                    } else {
                                        if (jumpflagsss == 1) {
                                            Window window = mActivity.getWindow();
                                            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                                            window.setStatusBarColor(Color.parseColor("#37860B"));
                                        }
                                    }

                                    // Each click looks up the token again, so a login after the
                                    // banner was drawn is honored.
                                    shouyeBanner.setOnBannerListener(new OnBannerListener() {
                                        @Override
                                        public void OnBannerClick(int position) {
                                            if (MainModel.isFastClick()) {
                                                return;
                                            }
                                            if (adv.get(position).getLink1().trim().length() > 0) {
                                                String token = (String) SPUtil.get("token", "");
                                                if (token.length() > 0) {
                                                    // The goodsid link has to be name=number. split[1]
                                                    // is parsed as int, so "goodsid=42" opens goods 42.
                                                    if (adv.get(position).getLink1().trim().contains("goodsid")) {
                                                        String[] split = adv.get(position).getLink1().trim().split("=");
                                                        MyRouter.getInstance().withInt("goodsid", Integer.parseInt(split[1])).navigation(mContext, GoodsDetailActivity.class, false);

                                                    } else {
                                                        MyRouter.getInstance().withString("token", token).withString("link", adv.get(position).getLink1().trim()).navigation(getContext(), HangyeActivity.class, false);

                                                    }
                                                } else {
                                                    SPUtil.put("token", "");
                                                    MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                                                }
                                            }
                                        }
                                    });
                                    // Only onPageSelected does work. Scroll and state callbacks
                                    // are left empty.
                                    shouyeBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                        @Override
                                        public void onPageScrolled(int i, float v, int i1) {

                                        }

                                        @Override
                                        public void onPageSelected(int i) {
                                            // Entries whose app_bgcolor is empty leave both the
                                            // gradient and the navigation color as the previous
                                            // page set them.
                                            if (adv.get(i).getApp_bgcolor().length() > 0) {
                                                // Vertical gradient from the entry color at the top
                                                // to white at the bottom. A color such as "#FF0000"
                                                // fades to "#ffffff".
                                                int colors[] = {Color.parseColor(adv.get(i).getApp_bgcolor()), Color.parseColor("#ffffff")};
                                                GradientDrawable bian = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
                                                // The null checks allow for ButterKnife's unbind,
                                                // which nulls bound views while the banner may still
                                                // deliver page changes.
                                                if (firstBgImg != null) {
                                                    firstBgImg.setBackground(bian);
                                                }

                                                // topcolor always follows the selected page,
                                                // whatever the value of bannerflag.
                                                topcolor = adv.get(i).getApp_bgcolor();
                                                // With bannerflag 1, the search bar and status bar
                                                // follow each banner page. With any other value they
                                                // keep the last color applied.
                                                if (bannerflag == 1) {
                                                    app_nav_bgcolor = adv.get(i).getApp_bgcolor();
                                                    String sts = "";
                                                    if (app_nav_bgcolor.trim().length() > 0) {
                                                        sts = app_nav_bgcolor;
                                                    } else {
                                                        sts = "#37860B";
                                                    }

                                                    // sts falls back to the fixed color when the entry
                                                    // color trims to empty. The status bar below uses
                                                    // the untrimmed app_nav_bgcolor when it is
                                                    // non-blank.
                                                    if (rlFloatSearch != null) {
                                                        rlFloatSearch.setBackgroundColor(Color.parseColor(sts));
                                                    }
                                                    if (app_nav_bgcolor.trim().length() > 0) {
                                                        if (jumpflagsss == 1) {
                                                            Window window = mActivity.getWindow();
                                                            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                                                            window.setStatusBarColor(Color.parseColor(app_nav_bgcolor));
                                                        }
                                                    } else {
                                                        if (jumpflagsss == 1) {
                                                            Window window = mActivity.getWindow();
                                                            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                                                            window.setStatusBarColor(Color.parseColor("#37860B"));
                                                        }
                                                    }

                                                }

                                            }

                                        }

                                        @Override
                                        public void onPageScrollStateChanged(int i) {

                                        }
                                    });
                                    shouyeBanner.start();
                                }

                                initAuthBanner(token);

                                // The new presale block is driven entirely by entry 0. It is shown
                                // whenever the list is non-empty and hidden otherwise.
                                if (firstpageBean.getData().getNewpresell().size() > 0) {
                                    xinyureRela.setVisibility(View.VISIBLE);
                                    // The title tag image is loaded only for a non-empty URL.
                                    // Otherwise newyureImgtitle keeps its previous image.
                                    if (firstpageBean.getData().getNewpresell().get(0).getList_tags_img().length()>0){
                                        Glide.with(getContext()).load(firstpageBean.getData().getNewpresell().get(0).getList_tags_img()).into(newyureImgtitle);
                                    }

                                    // This listener reads the firstpageBean field at click time,
                                    // not a snapshot. It opens entry 0 of whatever response was
                                    // assigned last.
                                    qianggouImg.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (MainModel.isFastClick()) {
                                                return;
                                            }
                                            String token = (String) SPUtil.get("token", "");
                                            // The status bar height is sent divided by 3 with
                                            // integer division. 72 px becomes 24, and 76 px
                                            // becomes 25.
                                            int height = AppUtils.getStatusBarHeight();
                                            if (token.length() > 0) {
                                                MyRouter.getInstance().withString("token", (String) SPUtil.get("token", "")).withString("link", "https://api.shop.example/group/#/preheating?id=" + firstpageBean.getData().getNewpresell().get(0).getId() + "&height=" + height / 3 + "&version=obj").navigation(getContext(), NewHangyeActivity.class, false);
                                            } else {
                                                SPUtil.put("token", "");
                                                MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                                            }

                                        }
                                    });
                                    // The goods of entry 0 replace the adapter list. The status is
                                    // set after the refill so both reflect the same response.
                                    presellBeanList.clear();
                                    presellBeanList.addAll(firstpageBean.getData().getNewpresell().get(0).getGoodss());
                                    newyureAdapter.notifyDataSetChanged();
                                    newyureAdapter.setstatus(firstpageBean.getData().getNewpresell().get(0).getStatus());
                                    // Status "0" shows the time text and hides the countdown row,
                                    // and status "1" does the reverse. Any other status leaves
                                    // both as an earlier pass set them.
                                    if (firstpageBean.getData().getNewpresell().get(0).getStatus().equals("0")) {
                                        yureqianTv.setVisibility(View.VISIBLE);
                                        xinyureKailin.setVisibility(View.GONE);
                                        yureqianTv.setText(firstpageBean.getData().getNewpresell().get(0).getTime());

                                    } else if (firstpageBean.getData().getNewpresell().get(0).getStatus().equals("1")) {
                                        yureqianTv.setVisibility(View.GONE);
                                        xinyureKailin.setVisibility(View.VISIBLE);

                                        Log.d("dsfghgggg", "" + (firstpageBean.getData().getNewpresell().get(0).getTimes() * 1000));
                                        // The countdown is set from the same getTimes value
                                        // through the three transfom helpers, then started.
                                        // setTime has to come before start.
                                        int shi = transfomshi(firstpageBean.getData().getNewpresell().get(0).getTimes());
                                        int fen = transfomfen(firstpageBean.getData().getNewpresell().get(0).getTimes());
                                        int miao = transfommiao(firstpageBean.getData().getNewpresell().get(0).getTimes());
                                        Log.d("dsfghjgfd", shi + "   " + fen + "   " + miao);
                                        newyureTime.setTime(shi, fen, miao);
                                        newyureTime.start();

                                    }

                                } else {
                                    xinyureRela.setVisibility(View.GONE);
                                }

                                FirstpageBean.DataBean.HourBean.FirstBean first = firstpageBean.getData().getHour().getFirst();

                                // An empty list1 hides the flash sale view. Otherwise setData
                                // receives the whole "first" bean and the view is made visible
                                // after it is filled.
                                if (first.getList1().size() == 0){
                                    flashSaleView.setVisibility(View.GONE);
                                }else {
                                    flashSaleView.setData(first, new SnapUpCountDownTimerView.onStopListenter() {
                                        @Override
                                        public void onStop() {
                                            // Reload the home page when the flash sale countdown ends
                                            killtimeselectBeanList.clear();
                                            showshouyedata();
                                        }
                                    });
                                    flashSaleView.setVisibility(View.VISIBLE);
                                }

                                // Same presale rules as the cached pass: hidden first, then shown
                                // only for status "1" with a non-empty list.
                                yushouRound.setVisibility(View.GONE);
                                if (firstpageBean.getData().getPresale().getPresales().getStatus().trim().equals("1") && firstpageBean.getData().getPresale().getList().size() > 0) {
                                    yushouRound.setVisibility(View.VISIBLE);
                                    yushounameTv.setText(firstpageBean.getData().getPresale().getPresales().getName());
                                    yushoutitleTv.setText(firstpageBean.getData().getPresale().getPresales().getTitle());
                                    // Measured again, because the name may differ from the cached
                                    // one and the bar width depends on it.
                                    int w = View.MeasureSpec.makeMeasureSpec(0,
                                            View.MeasureSpec.UNSPECIFIED);
                                    int h = View.MeasureSpec.makeMeasureSpec(0,
                                            View.MeasureSpec.UNSPECIFIED);
                                    yushounameTv.measure(w, h);
                                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) yurrejuRound.getLayoutParams();
                                    layoutParams.width = yushounameTv.getMeasuredWidth() + ScreenUtil.dip2px(getContext(), 4);
                                    layoutParams.height = ScreenUtil.dip2px(getContext(), 6.5f);
                                    yurrejuRound.setLayoutParams(layoutParams);

                                    presalelist.clear();
                                    presalelist.addAll(firstpageBean.getData().getPresale().getList());
                                    yushougoodsAdapter.notifyDataSetChanged();
                                }

                                // Same marquee rules as the cached pass. The click listener is
                                // replaced, so the detail screen shows this response's joined
                                // text.
                                List<FirstpageBean.DataBean.MsgBean> msg = firstpageBean.getData().getMsg();
                                if (firstpageBean.getData().getIf_show_msg().trim().equals("1") && msg.size() > 0) {
                                    firstToptipRound.setVisibility(View.VISIBLE);
                                    marqueView.setMarqueeRepeatLimit(Integer.MAX_VALUE);
                                    marqueView.setFocusable(true);
                                    marqueView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                                    marqueView.setSingleLine();
                                    marqueView.setFocusableInTouchMode(true);
                                    marqueView.setHorizontallyScrolling(true);
                                    StringBuffer stringBuffer = new StringBuffer();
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
                                            String token = (String) SPUtil.get("token", "");
                                            if (token.length() > 0) {
                                                MyRouter.getInstance().withString("content", stringBuffer.toString()).navigation(getContext(), MesDetailActivity.class, false);
                                            } else {
                                                SPUtil.put("token", "");
                                                MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                                            }
                                        }
                                    });
                                } else {
                                    firstToptipRound.setVisibility(View.GONE);
                                }

                                // Placeholders are removed here as well. Removing them twice,
                                // after the cached pass, is harmless to the flow.
                                broccoli.removeAllPlaceholders();
                                // Same three-thumbnail rule. A response with any empty thumbnail
                                // hides a row that the cached pass may have shown.
                                if ((firstpageBean.getData().getAdv2().getThumb1().length() > 0) && (firstpageBean.getData().getAdv2().getThumb2().length() > 0) && (firstpageBean.getData().getAdv2().getThumb3().length() > 0)) {
                                    hangyeLin.setVisibility(View.VISIBLE);
                                    Glide.with(getContext()).load(firstpageBean.getData().getAdv2().getThumb1().trim()).into(hangyeImg1);
                                    Glide.with(getContext()).load(firstpageBean.getData().getAdv2().getThumb2().trim()).into(hangyeImg2);
                                    Glide.with(getContext()).load(firstpageBean.getData().getAdv2().getThumb3().trim()).into(hangyeImg3);
                                    // Snapshot for the listeners, so they keep this response's
                                    // links after later passes.
                                    FirstpageBean finalFirstpageBean1 = firstpageBean;
                                    hangyeImg1.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (MainModel.isFastClick()) {
                                                return;
                                            }
                                            if (finalFirstpageBean1.getData().getAdv2().getLink1().trim().length() > 0) {
                                                String token = (String) SPUtil.get("token", "");
                                                if (token.length() > 0) {
                                                    if (finalFirstpageBean1.getData().getAdv2().getLink1().trim().length() > 0) {
                                                        MyRouter.getInstance().withString("token", (String) SPUtil.get("token", "")).withString("link", finalFirstpageBean1.getData().getAdv2().getLink1().trim()).navigation(getContext(), HangyeActivity.class, false);
                                                    }
                                                } else {
                                                    SPUtil.put("token", "");
                                                    MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                                                }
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
                                            if (token.length() > 0) {
                                                if (finalFirstpageBean1.getData().getAdv2().getLink2().trim().length() > 0) {
                                                    if (finalFirstpageBean1.getData().getAdv2().getLink2().trim().equals("membercard")) {
                                                        MyRouter.getInstance().navigation(getContext(), OpenvipActivity.class, false);
                                                    } else {
                                                        MyRouter.getInstance().withString("token", (String) SPUtil.get("token", "")).withString("link", finalFirstpageBean1.getData().getAdv2().getLink2().trim()).navigation(getContext(), HangyeActivity.class, false);
                                                    }
                                                }
                                            } else {
                                                SPUtil.put("token", "");
                                                MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                                            }
                                        }
                                    });
                                    hangyeImg3.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (MainModel.isFastClick()) {
                                                return;
                                            }
                                            String token = (String) SPUtil.get("token", "");
                                            if (token.length() > 0) {
                                                if (finalFirstpageBean1.getData().getAdv2().getLink3().trim().length() > 0) {
                                                    MyRouter.getInstance().withString("token", (String) SPUtil.get("token", "")).withString("link", finalFirstpageBean1.getData().getAdv2().getLink3().trim()).navigation(getContext(), HangyeActivity.class, false);
                                                }
                                            } else {
                                                SPUtil.put("token", "");
                                                MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                                            }

                                        }
                                    });
                                } else {
                                    hangyeLin.setVisibility(View.GONE);
                                }
                                String uid = (String) SPUtil.get("uid", "");

                                rankingList.clear();
                                // Categories are replaced, and the exactly-10 resize applies
                                // again. Going from 10 categories to 8 does not restore mainLine's
                                // earlier size.
                                firstkapianBean.clear();
                                firstkapianBean.addAll(firstpageBean.getData().getCat());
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
                                    firstlvBeans.add(new FirstlvBean(servs.get(i), 1));
                                }
                                firstlvadapter.notifyDataSetChanged();

                                // Same order as in the other render passes, and the app bar gains
                                // another listener here too.
                                flag = 1;
                                appBar.addOnOffsetChangedListener(offsetChangedListener);

                                // Needs two marketing entries, as in the other passes. Entry 0
                                // fills the left card and entry 1 the right card.
                                if (firstpageBean.getData().getMarketing().size() > 0) {
                                    zhongkaLin.setVisibility(View.VISIBLE);
                                    zuotitle.setText(firstpageBean.getData().getMarketing().get(0).getTitle());
                                    zuotitle.setTextColor(Color.parseColor(firstpageBean.getData().getMarketing().get(0).getTitle_color()));
                                    zuosubtitle.setText(firstpageBean.getData().getMarketing().get(0).getImg1_title());
                                    zuosubtitle.setTextColor(Color.parseColor(firstpageBean.getData().getMarketing().get(0).getSub_title_color()));
                                    zuosubtitle2.setText(firstpageBean.getData().getMarketing().get(0).getImg2_title());
                                    zuosubtitle2.setTextColor(Color.parseColor(firstpageBean.getData().getMarketing().get(0).getSub_title_color()));
                                    Glide.with(getContext()).load(firstpageBean.getData().getMarketing().get(0).getTitle_tag()).into(zuotipimg);
                                    List<String> img1 = firstpageBean.getData().getMarketing().get(0).getImg1();
                                    List<ArticleListBean> list = new ArrayList<>();
                                    for (int i = 0; i < img1.size(); i++) {
                                        list.add(new ArticleListBean(img1.get(i), firstpageBean.getData().getMarketing().get(0).getImg1_link2()));
                                    }
                                    zuotu1.setArticleList(list);
                                    zuotu1.setOnMyClickListener(new RelativeSwitcherView.OnMyClickListener() {
                                        @Override
                                        public void clickWhich(ArticleListBean currentArticle) {
                                            if (MainModel.isFastClick()) {
                                                return;
                                            }
                                            if (currentArticle.getLink().trim().length() > 0) {
                                                String strtoken = (String) SPUtil.get("token", "");
                                                if (strtoken.length() > 0) {
                                                    MyRouter.getInstance().withString("token", strtoken).withString("link", currentArticle.getLink().trim()).navigation(getContext(), HangyeActivity.class, false);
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
                                        public void clickWhich(ArticleListBean currentArticle) {
                                            if (MainModel.isFastClick()) {
                                                return;
                                            }
                                            if (currentArticle.getLink().trim().length() > 0) {
                                                String strtoken = (String) SPUtil.get("token", "");
                                                if (strtoken.length() > 0) {
                                                    MyRouter.getInstance().withString("token", strtoken).withString("link", currentArticle.getLink().trim()).navigation(getContext(), HangyeActivity.class, false);
                                                } else {
                                                    SPUtil.put("token", "");
                                                    MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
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
                                    List<String> img11 = firstpageBean.getData().getMarketing().get(1).getImg1();
                                    List<ArticleListBean> list2 = new ArrayList<>();
                                    for (int i = 0; i < img11.size(); i++) {
                                        list2.add(new ArticleListBean(img11.get(i), firstpageBean.getData().getMarketing().get(1).getImg1_link2()));
                                    }
                                    youtu1.setArticleList(list2);
                                    youtu1.setOnMyClickListener(new RelativeSwitcherView.OnMyClickListener() {
                                        @Override
                                        public void clickWhich(ArticleListBean currentArticle) {
                                            if (MainModel.isFastClick()) {
                                                return;
                                            }
                                            if (currentArticle.getLink().trim().length() > 0) {
                                                String strtoken = (String) SPUtil.get("token", "");
                                                if (strtoken.length() > 0) {
                                                    MyRouter.getInstance().withString("token", strtoken).withString("link", currentArticle.getLink().trim()).navigation(getContext(), HangyeActivity.class, false);
                                                } else {
                                                    SPUtil.put("token", "");
                                                    MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                                                }
                                            }
                                        }
                                    });
                                    List<String> img22 = firstpageBean.getData().getMarketing().get(1).getImg2();
                                    List<ArticleListBean> list3 = new ArrayList<>();
                                    for (int i = 0; i < img22.size(); i++) {
                                        list3.add(new ArticleListBean(img22.get(i), firstpageBean.getData().getMarketing().get(1).getImg2_link2()));
                                    }
                                    youtu2.setArticleList(list3);
                                    youtu2.setOnMyClickListener(new RelativeSwitcherView.OnMyClickListener() {
                                        @Override
                                        public void clickWhich(ArticleListBean currentArticle) {
                                            if (MainModel.isFastClick()) {
                                                return;
                                            }
                                            if (currentArticle.getLink().trim().length() > 0) {
                                                String strtoken = (String) SPUtil.get("token", "");
                                                if (strtoken.length() > 0) {
                                                    MyRouter.getInstance().withString("token", strtoken).withString("link", currentArticle.getLink().trim()).navigation(getContext(), HangyeActivity.class, false);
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

                                // Middle ad, same rules as the cached pass: a trimmed non-blank
                                // thumb and a link frozen at draw time.
                                if (firstpageBean.getData().getAdv1().getThumb().trim().length() > 0) {
                                    zhongtu.setVisibility(View.VISIBLE);
                                    Glide.with(getContext()).load(firstpageBean.getData().getAdv1().getThumb().trim()).into(zhongtu);
                                    String linktu = firstpageBean.getData().getAdv1().getLink1().trim();
                                    zhongtu.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (MainModel.isFastClick()) {
                                                return;
                                            }
                                            if (linktu.length() > 0) {
                                                String strtoken = (String) SPUtil.get("token", "");
                                                if (strtoken.length() > 0) {
                                                    if (linktu.contains("goodsid")) {
                                                        String[] split = linktu.split("=");
                                                        MyRouter.getInstance().withInt("goodsid", Integer.parseInt(split[1])).navigation(mContext, GoodsDetailActivity.class, false);
                                                    } else {
                                                        MyRouter.getInstance().withString("token", strtoken).withString("link", linktu).navigation(getContext(), HangyeActivity.class, false);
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


                                // A single timestamp is taken for the whole popup decision below.
                                long timeStamp = System.currentTimeMillis();


                                // New-user coupon popup: shown once per user, then again only after some hours
                                if (firstpageBean.getData().getNewWelfare().getIsnewer() == 1) {
                                    // With isnewer 1 but an empty respthumb, neither popup is
                                    // shown in this pass.
                                    if (firstpageBean.getData().getNewWelfare().getRespthumb().length() > 0) {
                                        // xinrentanid holds the uid the coupon popup was last tied
                                        // to, and tanxinren holds "1" once it has been shown. Both
                                        // keys are only read here.
                                        String id = (String) SPUtil.get("xinrentanid", "");
                                        // This local String named flag hides the int field flag
                                        // for the rest of this block.
                                        String flag = (String) SPUtil.get("tanxinren", "");
                                        // A different stored uid means another user. The coupon
                                        // popup is then shown immediately, without the time check.
                                        if (id.equals(uid)) {
                                            // Same user without the shown marker: the popup
                                            // appears regardless of elapsed time.
                                            if (!flag.equals("1")) {
                                                showxinrenyouhuipop(firstpageBean.getData().getNewWelfare().getRespthumb());
                                            } else {

                                                // The last popup time is stored as a Long. If it was
                                                // never stored, the default 0 is used.
                                                Long oldxinren = (Long) SPUtil.get("oldxinren", Long.valueOf(0));
                                                // Both times go through stampToDate and
                                                // format.parse, so the difference has only the
                                                // resolution of format's pattern.
                                                Date d1 = format.parse(stampToDate(timeStamp));
                                                Date d2 = format.parse(stampToDate(oldxinren));
                                                // tianshu is the number of whole days and shishu the
                                                // hours left over after them. 30 hours gives tianshu
                                                // 1 and shishu 6; 50 hours gives tianshu 2 and
                                                // shishu 2. Only shishu enters the tests below.
                                                Long tianshu = (d1.getTime() - d2.getTime()) / (1000 * 60 * 60 * 24);
                                                Long shishu = (d1.getTime() - d2.getTime()) / (1000 * 60 * 60) - tianshu * 24;
                                                // Logged in, the popup repeats once shishu reaches
                                                // 6. Below that, the general home popups are shown.
                                                if (token.length() > 0) {
                                                    if (shishu >= 6) {
                                                        showxinrenyouhuipop(firstpageBean.getData().getNewWelfare().getRespthumb());
                                                    } else {

                                                        showshouyetankuang(firstpageBean.getData().getPopups());
                                                    }

                                                }
                                                // Logged out, the threshold is 3 hours. Exactly one
                                                // of these two token checks runs.
                                                if (token.length() == 0) {
                                                    if (shishu >= 3) {
                                                        showxinrenyouhuipop(firstpageBean.getData().getNewWelfare().getRespthumb());
                                                    } else {

                                                        showshouyetankuang(firstpageBean.getData().getPopups());
                                                    }
                                                }
                                            }
                                        } else {
                                            // Reached when the stored uid differs from the current
                                            // one.
                                            showxinrenyouhuipop(firstpageBean.getData().getNewWelfare().getRespthumb());
                                        }
                                    }
                                } else {
                                    // Non-new users get only the general popups from the response.
                                    showshouyetankuang(firstpageBean.getData().getPopups());
                                }
                            } else {
                                // A non-1 code shows the server's message, then redraws from the
                                // cache. The failed response itself was not stored.
                                Toast.makeText(mActivity, firstpageBean.getMsg(), Toast.LENGTH_SHORT).show();
                                // The cached string is the one read at the start of the method, so
                                // this is the last stored code-1 response.
                                if (firstpagedata != null) {
                                    try {
                                        // Reparsing replaces the non-1 bean assigned above, so the
                                        // rest of this fallback works on cached data.
                                        firstpageBean = FastJsonUtils.jsonToObject(firstpagedata, FirstpageBean.class);
                                        broccoli.removeAllPlaceholders();
                                        // Same partial redraw as the onError fallback: no new-user
                                        // section, presale, marquee, flash sale, new presale block
                                        // or popups.
                                        if (firstpageBean.getCode() == 1) {

                                            if ((firstpageBean.getData().getAdv2().getThumb1().length() > 0) && (firstpageBean.getData().getAdv2().getThumb2().length() > 0) && (firstpageBean.getData().getAdv2().getThumb3().length() > 0)) {
                                                hangyeLin.setVisibility(View.VISIBLE);
                                                Glide.with(getContext()).load(firstpageBean.getData().getAdv2().getThumb1().trim()).into(hangyeImg1);
                                                Glide.with(getContext()).load(firstpageBean.getData().getAdv2().getThumb2().trim()).into(hangyeImg2);
                                                Glide.with(getContext()).load(firstpageBean.getData().getAdv2().getThumb3().trim()).into(hangyeImg3);
                                                FirstpageBean finalFirstpageBean1 = firstpageBean;
                                                hangyeImg1.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        if (MainModel.isFastClick()) {
                                                            return;
                                                        }
                                                        if (finalFirstpageBean1.getData().getAdv2().getLink1().trim().length() > 0) {
                                                            String token = (String) SPUtil.get("token", "");
                                                            if (token.length() > 0) {
                                                                if (finalFirstpageBean1.getData().getAdv2().getLink1().trim().length() > 0) {
                                                                    MyRouter.getInstance().withString("token", (String) SPUtil.get("token", "")).withString("link", finalFirstpageBean1.getData().getAdv2().getLink1().trim()).navigation(getContext(), HangyeActivity.class, false);
                                                                }
                                                            } else {
                                                                SPUtil.put("token", "");
                                                                MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                                                            }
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
                                                        if (token.length() > 0) {
                                                            if (finalFirstpageBean1.getData().getAdv2().getLink2().trim().length() > 0) {
                                                                if (finalFirstpageBean1.getData().getAdv2().getLink2().trim().equals("membercard")) {
                                                                    MyRouter.getInstance().navigation(getContext(), OpenvipActivity.class, false);
                                                                } else {
                                                                    MyRouter.getInstance().withString("token", (String) SPUtil.get("token", "")).withString("link", finalFirstpageBean1.getData().getAdv2().getLink2().trim()).navigation(getContext(), HangyeActivity.class, false);
                                                                }
                                                            }
                                                        } else {
                                                            SPUtil.put("token", "");
                                                            MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                                                        }
                                                    }
                                                });
                                                hangyeImg3.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        if (MainModel.isFastClick()) {
                                                            return;
                                                        }
                                                        String token = (String) SPUtil.get("token", "");
                                                        if (token.length() > 0) {
                                                            if (finalFirstpageBean1.getData().getAdv2().getLink3().trim().length() > 0) {
                                                                MyRouter.getInstance().withString("token", (String) SPUtil.get("token", "")).withString("link", finalFirstpageBean1.getData().getAdv2().getLink3().trim()).navigation(getContext(), HangyeActivity.class, false);
                                                            }
                                                        } else {
                                                            SPUtil.put("token", "");
                                                            MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                                                        }
                                                    }
                                                });
                                            } else {
                                                hangyeLin.setVisibility(View.GONE);
                                            }


                                            // token is read here, but the banner listener below
                                            // reads it again on each click.
                                            String token = (String) SPUtil.get("token", "");
                                            String uid = (String) SPUtil.get("uid", "");


                                            rankingList.clear();

                                            firstkapianBean.clear();
                                            firstkapianBean.addAll(firstpageBean.getData().getCat());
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
                                                firstlvBeans.add(new FirstlvBean(servs.get(i), 1));
                                            }
                                            firstlvadapter.notifyDataSetChanged();

                                            List<String> list = new ArrayList<>();
                                            List<FirstpageBean.DataBean.AdvBean> adv = firstpageBean.getData().getAdv();
                                            for (int i = 0; i < adv.size(); i++) {
                                                list.add(adv.get(i).getThumb());
                                            }
                                            // Loader and images are set before start() below, as
                                            // in the other banner setups.
                                            shouyeBanner.setImageLoader(new FirstFragment2.GlideImageLoader());
                                            shouyeBanner.setImages(list);
                                            shouyeBanner.setDelayTime((int) (firstpageBean.getData().getUptatime() * 1000));
                                            shouyeBanner.isAutoPlay(true);

                                            shouyeBanner.setOnBannerListener(new OnBannerListener() {
                                                @Override
                                                public void OnBannerClick(int position) {
                                                    if (MainModel.isFastClick()) {
                                                        return;
                                                    }
                                                    if (adv.get(position).getLink1().trim().length() > 0) {
                                                        String token = (String) SPUtil.get("token", "");
                                                        if (token.length() > 0) {
                                                            if (adv.get(position).getLink1().trim().contains("goodsid")) {
                                                                String[] split = adv.get(position).getLink1().trim().split("=");
                                                                MyRouter.getInstance().withInt("goodsid", Integer.parseInt(split[1])).navigation(mContext, GoodsDetailActivity.class, false);

                                                            } else {
                                                                MyRouter.getInstance().withString("token", token).withString("link", adv.get(position).getLink1().trim()).navigation(getContext(), HangyeActivity.class, false);

                                                            }
                                                        } else {
                                                            SPUtil.put("token", "");
                                                            MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                                                        }
                                                    }
                                                }
                                            });
                                            shouyeBanner.start();


                                            // Stale cached colors are not used. The fallback
                                            // always paints the fixed color.
                                            app_nav_bgcolor = "#37860B";
                                            if (app_nav_bgcolor.trim().length() > 0) {
                                                rlFloatSearch.setBackgroundColor(Color.parseColor(app_nav_bgcolor));
                                            } else {
                                                rlFloatSearch.setBackgroundColor(Color.parseColor("#37860B"));
                                            }
                                            if (app_nav_bgcolor.trim().length() > 0) {
                                                if (jumpflagsss == 1) {
                                                    Window window = mActivity.getWindow();
                                                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                                                    window.setStatusBarColor(Color.parseColor(app_nav_bgcolor));
                                                }
                                            } else {
                                                if (jumpflagsss == 1) {
                                                    Window window = mActivity.getWindow();
                                                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                                                    window.setStatusBarColor(Color.parseColor("#37860B"));
                                                }
                                            }
                                            // Set before attaching the offset listener, as in
                                            // every other pass.
                                            flag = 1;
                                            appBar.addOnOffsetChangedListener(offsetChangedListener);


                                            // Two marketing entries are needed, as elsewhere.
                                            // Fewer than two end this fallback at its catch.
                                            if (firstpageBean.getData().getMarketing().size() > 0) {
                                                zhongkaLin.setVisibility(View.VISIBLE);
                                                zuotitle.setText(firstpageBean.getData().getMarketing().get(0).getTitle());
                                                zuotitle.setTextColor(Color.parseColor(firstpageBean.getData().getMarketing().get(0).getTitle_color()));
                                                zuosubtitle.setText(firstpageBean.getData().getMarketing().get(0).getImg1_title());
                                                zuosubtitle.setTextColor(Color.parseColor(firstpageBean.getData().getMarketing().get(0).getSub_title_color()));
                                                zuosubtitle2.setText(firstpageBean.getData().getMarketing().get(0).getImg2_title());
                                                zuosubtitle2.setTextColor(Color.parseColor(firstpageBean.getData().getMarketing().get(0).getSub_title_color()));
                                                Glide.with(getContext()).load(firstpageBean.getData().getMarketing().get(0).getTitle_tag()).into(zuotipimg);
                                                List<String> img1 = firstpageBean.getData().getMarketing().get(0).getImg1();
                                                List<ArticleListBean> list1 = new ArrayList<>();
                                                for (int i = 0; i < img1.size(); i++) {
                                                    list1.add(new ArticleListBean(img1.get(i), firstpageBean.getData().getMarketing().get(0).getImg1_link2()));
                                                }
                                                zuotu1.setArticleList(list1);
                                                zuotu1.setOnMyClickListener(new RelativeSwitcherView.OnMyClickListener() {
                                                    @Override
                                                    public void clickWhich(ArticleListBean currentArticle) {
                                                        if (MainModel.isFastClick()) {
                                                            return;
                                                        }
                                                        if (currentArticle.getLink().trim().length() > 0) {
                                                            String strtoken = (String) SPUtil.get("token", "");
                                                            if (strtoken.length() > 0) {
                                                                MyRouter.getInstance().withString("token", strtoken).withString("link", currentArticle.getLink().trim()).navigation(getContext(), HangyeActivity.class, false);
                                                            } else {
                                                                SPUtil.put("token", "");
                                                                MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                                                            }
                                                        }
                                                    }
                                                });
                                                List<String> img2 = firstpageBean.getData().getMarketing().get(0).getImg2();
                                                List<ArticleListBean> list2 = new ArrayList<>();
                                                for (int i = 0; i < img2.size(); i++) {
                                                    list2.add(new ArticleListBean(img2.get(i), firstpageBean.getData().getMarketing().get(0).getImg2_link2()));
                                                }
                                                zuotu2.setArticleList(list2);
                                                zuotu2.setOnMyClickListener(new RelativeSwitcherView.OnMyClickListener() {
                                                    @Override
                                                    public void clickWhich(ArticleListBean currentArticle) {

                                                        if (MainModel.isFastClick()) {
                                                            return;
                                                        }
                                                        if (currentArticle.getLink().trim().length() > 0) {
                                                            String strtoken = (String) SPUtil.get("token", "");
                                                            if (strtoken.length() > 0) {
                                                                MyRouter.getInstance().withString("token", strtoken).withString("link", currentArticle.getLink().trim()).navigation(getContext(), HangyeActivity.class, false);
                                                            } else {
                                                                SPUtil.put("token", "");
                                                                MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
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
                                                List<String> img11 = firstpageBean.getData().getMarketing().get(1).getImg1();
                                                List<ArticleListBean> list3 = new ArrayList<>();
                                                for (int i = 0; i < img11.size(); i++) {
                                                    list3.add(new ArticleListBean(img11.get(i), firstpageBean.getData().getMarketing().get(1).getImg1_link2()));
                                                }
                                                youtu1.setArticleList(list3);
                                                youtu1.setOnMyClickListener(new RelativeSwitcherView.OnMyClickListener() {
                                                    @Override
                                                    public void clickWhich(ArticleListBean currentArticle) {


                                                        if (MainModel.isFastClick()) {
                                                            return;
                                                        }
                                                        if (currentArticle.getLink().trim().length() > 0) {
                                                            String strtoken = (String) SPUtil.get("token", "");
                                                            if (strtoken.length() > 0) {
                                                                MyRouter.getInstance().withString("token", strtoken).withString("link", currentArticle.getLink().trim()).navigation(getContext(), HangyeActivity.class, false);
                                                            } else {
                                                                SPUtil.put("token", "");
                                                                MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                                                            }
                                                        }
                                                    }
                                                });
                                                List<String> img22 = firstpageBean.getData().getMarketing().get(1).getImg2();
                                                List<ArticleListBean> list4 = new ArrayList<>();
                                                for (int i = 0; i < img22.size(); i++) {
                                                    list4.add(new ArticleListBean(img22.get(i), firstpageBean.getData().getMarketing().get(1).getImg2_link2()));
                                                }
                                                youtu2.setArticleList(list4);
                                                youtu2.setOnMyClickListener(new RelativeSwitcherView.OnMyClickListener() {
                                                    @Override
                                                    public void clickWhich(ArticleListBean currentArticle) {
                                                        if (MainModel.isFastClick()) {
                                                            return;
                                                        }
                                                        if (currentArticle.getLink().trim().length() > 0) {
                                                            String strtoken = (String) SPUtil.get("token", "");
                                                            if (strtoken.length() > 0) {
                                                                MyRouter.getInstance().withString("token", strtoken).withString("link", currentArticle.getLink().trim()).navigation(getContext(), HangyeActivity.class, false);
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

                                            // Middle ad, again with the link frozen at draw time.
                                            if (firstpageBean.getData().getAdv1().getThumb().trim().length() > 0) {
                                                zhongtu.setVisibility(View.VISIBLE);
                                                Glide.with(getContext()).load(firstpageBean.getData().getAdv1().getThumb().trim()).into(zhongtu);
                                                String linktu = firstpageBean.getData().getAdv1().getLink1().trim();
                                                zhongtu.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        if (MainModel.isFastClick()) {
                                                            return;
                                                        }
                                                        if (linktu.length() > 0) {
                                                            String strtoken = (String) SPUtil.get("token", "");
                                                            if (strtoken.length() > 0) {
                                                                if (linktu.contains("goodsid")) {
                                                                    String[] split = linktu.split("=");
                                                                    MyRouter.getInstance().withInt("goodsid", Integer.parseInt(split[1])).navigation(mContext, GoodsDetailActivity.class, false);
                                                                } else {
                                                                    MyRouter.getInstance().withString("token", strtoken).withString("link", linktu).navigation(getContext(), HangyeActivity.class, false);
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
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }catch(Exception e1){
                            // Reached when anything in onSuccess threw, parsing included. The
                            // condition tests the cache string, but the drawing below uses
                            // firstpageBean as it stands.
                            if (firstpagedata != null) {
                                try {
                                    // firstpageBean is not reparsed here. If the parse at the
                                    // start of onSuccess threw, it still holds the last successful
                                    // assignment, or null, in which case the inner catch ends this
                                    // fallback.
                                    broccoli.removeAllPlaceholders();
                                    // When the response parsed but rendering failed, this redraws
                                    // the same response. When parsing failed, it redraws the
                                    // previous bean.
                                    if (firstpageBean.getCode() == 1) {


                                        // Same three-thumbnail rule and snapshot listeners as the
                                        // other passes.
                                        if ((firstpageBean.getData().getAdv2().getThumb1().length() > 0) && (firstpageBean.getData().getAdv2().getThumb2().length() > 0) && (firstpageBean.getData().getAdv2().getThumb3().length() > 0)) {
                                            hangyeLin.setVisibility(View.VISIBLE);
                                            Glide.with(getContext()).load(firstpageBean.getData().getAdv2().getThumb1().trim()).into(hangyeImg1);
                                            Glide.with(getContext()).load(firstpageBean.getData().getAdv2().getThumb2().trim()).into(hangyeImg2);
                                            Glide.with(getContext()).load(firstpageBean.getData().getAdv2().getThumb3().trim()).into(hangyeImg3);
                                            FirstpageBean finalFirstpageBean1 = firstpageBean;
                                            hangyeImg1.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    if (MainModel.isFastClick()) {
                                                        return;
                                                    }
                                                    if (finalFirstpageBean1.getData().getAdv2().getLink1().trim().length() > 0) {
                                                        String token = (String) SPUtil.get("token", "");
                                                        if (token.length() > 0) {
                                                            if (finalFirstpageBean1.getData().getAdv2().getLink1().trim().length() > 0) {
                                                                MyRouter.getInstance().withString("token", (String) SPUtil.get("token", "")).withString("link", finalFirstpageBean1.getData().getAdv2().getLink1().trim()).navigation(getContext(), HangyeActivity.class, false);
                                                            }
                                                        } else {
                                                            SPUtil.put("token", "");
                                                            MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                                                        }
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
                                                    if (token.length() > 0) {
                                                        if (finalFirstpageBean1.getData().getAdv2().getLink2().trim().length() > 0) {
                                                            if (finalFirstpageBean1.getData().getAdv2().getLink2().trim().equals("membercard")) {
                                                                MyRouter.getInstance().navigation(getContext(), OpenvipActivity.class, false);
                                                            } else {
                                                                MyRouter.getInstance().withString("token", (String) SPUtil.get("token", "")).withString("link", finalFirstpageBean1.getData().getAdv2().getLink2().trim()).navigation(getContext(), HangyeActivity.class, false);
                                                            }
                                                        }
                                                    } else {
                                                        SPUtil.put("token", "");
                                                        MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                                                    }
                                                }
                                            });
                                            hangyeImg3.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    if (MainModel.isFastClick()) {
                                                        return;
                                                    }
                                                    String token = (String) SPUtil.get("token", "");
                                                    if (token.length() > 0) {
                                                        if (finalFirstpageBean1.getData().getAdv2().getLink3().trim().length() > 0) {
                                                            MyRouter.getInstance().withString("token", (String) SPUtil.get("token", "")).withString("link", finalFirstpageBean1.getData().getAdv2().getLink3().trim()).navigation(getContext(), HangyeActivity.class, false);
                                                        }
                                                    } else {
                                                        SPUtil.put("token", "");
                                                        MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                                                    }
                                                }
                                            });
                                        } else {
                                            hangyeLin.setVisibility(View.GONE);
                                        }


                                        // Read once, but the banner listener below reads the token
                                        // again on each click.
                                        String token = (String) SPUtil.get("token", "");
                                        String uid = (String) SPUtil.get("uid", "");


                                        rankingList.clear();

                                        firstkapianBean.clear();
                                        firstkapianBean.addAll(firstpageBean.getData().getCat());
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
                                            firstlvBeans.add(new FirstlvBean(servs.get(i), 1));
                                        }
                                        firstlvadapter.notifyDataSetChanged();


                                        List<String> list = new ArrayList<>();
                                        List<FirstpageBean.DataBean.AdvBean> adv = firstpageBean.getData().getAdv();
                                        for (int i = 0; i < adv.size(); i++) {
                                            list.add(adv.get(i).getThumb());
                                        }
                                        shouyeBanner.setImageLoader(new FirstFragment2.GlideImageLoader());
                                        shouyeBanner.setImages(list);
                                        shouyeBanner.setDelayTime((int) (firstpageBean.getData().getUptatime() * 1000));
                                        shouyeBanner.isAutoPlay(true);

                                        shouyeBanner.setOnBannerListener(new OnBannerListener() {
                                            @Override
                                            public void OnBannerClick(int position) {
                                                if (MainModel.isFastClick()) {
                                                    return;
                                                }
                                                if (adv.get(position).getLink1().trim().length() > 0) {
                                                    String token = (String) SPUtil.get("token", "");
                                                    if (token.length() > 0) {
                                                        if (adv.get(position).getLink1().trim().contains("goodsid")) {
                                                            String[] split = adv.get(position).getLink1().trim().split("=");
                                                            MyRouter.getInstance().withInt("goodsid", Integer.parseInt(split[1])).navigation(mContext, GoodsDetailActivity.class, false);

                                                        } else {
                                                            MyRouter.getInstance().withString("token", token).withString("link", adv.get(position).getLink1().trim()).navigation(getContext(), HangyeActivity.class, false);

                                                        }
                                                    } else {
                                                        SPUtil.put("token", "");
                                                        MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                                                    }
                                                }
                                            }
                                        });
                                        shouyeBanner.start();


                                        // Fixed color for the search bar and status bar in this
                                        // fallback as well.
                                        app_nav_bgcolor = "#37860B";

                                        if (app_nav_bgcolor.trim().length() > 0) {
                                            rlFloatSearch.setBackgroundColor(Color.parseColor(app_nav_bgcolor));
                                        } else {
                                            rlFloatSearch.setBackgroundColor(Color.parseColor("#37860B"));
                                        }
                                        if (app_nav_bgcolor.trim().length() > 0) {
                                            if (jumpflagsss == 1) {
                                                Window window = mActivity.getWindow();
                                                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                                                window.setStatusBarColor(Color.parseColor(app_nav_bgcolor));
                                            }
                                        } else {
                                            if (jumpflagsss == 1) {
                                                Window window = mActivity.getWindow();
                                                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                                                window.setStatusBarColor(Color.parseColor("#37860B"));
                                            }
                                        }
                                        flag = 1;
                                        appBar.addOnOffsetChangedListener(offsetChangedListener);


                                        // Needs entries 0 and 1, as in the other passes.
                                        if (firstpageBean.getData().getMarketing().size() > 0) {
                                            zhongkaLin.setVisibility(View.VISIBLE);
                                            zuotitle.setText(firstpageBean.getData().getMarketing().get(0).getTitle());
                                            zuotitle.setTextColor(Color.parseColor(firstpageBean.getData().getMarketing().get(0).getTitle_color()));
                                            zuosubtitle.setText(firstpageBean.getData().getMarketing().get(0).getImg1_title());
                                            zuosubtitle.setTextColor(Color.parseColor(firstpageBean.getData().getMarketing().get(0).getSub_title_color()));
                                            zuosubtitle2.setText(firstpageBean.getData().getMarketing().get(0).getImg2_title());
                                            zuosubtitle2.setTextColor(Color.parseColor(firstpageBean.getData().getMarketing().get(0).getSub_title_color()));
                                            Glide.with(getContext()).load(firstpageBean.getData().getMarketing().get(0).getTitle_tag()).into(zuotipimg);
                                            List<String> img1 = firstpageBean.getData().getMarketing().get(0).getImg1();
                                            List<ArticleListBean> list1 = new ArrayList<>();
                                            for (int i = 0; i < img1.size(); i++) {
                                                list1.add(new ArticleListBean(img1.get(i), firstpageBean.getData().getMarketing().get(0).getImg1_link2()));
                                            }
                                            zuotu1.setArticleList(list1);
                                            zuotu1.setOnMyClickListener(new RelativeSwitcherView.OnMyClickListener() {
                                                @Override
                                                public void clickWhich(ArticleListBean currentArticle) {
                                                    if (MainModel.isFastClick()) {
                                                        return;
                                                    }
                                                    if (currentArticle.getLink().trim().length() > 0) {
                                                        String strtoken = (String) SPUtil.get("token", "");
                                                        if (strtoken.length() > 0) {
                                                            MyRouter.getInstance().withString("token", strtoken).withString("link", currentArticle.getLink().trim()).navigation(getContext(), HangyeActivity.class, false);
                                                        } else {
                                                            SPUtil.put("token", "");
                                                            MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                                                        }
                                                    }
                                                }
                                            });
                                            List<String> img2 = firstpageBean.getData().getMarketing().get(0).getImg2();
                                            List<ArticleListBean> list2 = new ArrayList<>();
                                            for (int i = 0; i < img2.size(); i++) {
                                                list2.add(new ArticleListBean(img2.get(i), firstpageBean.getData().getMarketing().get(0).getImg2_link2()));
                                            }
                                            zuotu2.setArticleList(list2);
                                            zuotu2.setOnMyClickListener(new RelativeSwitcherView.OnMyClickListener() {
                                                @Override
                                                public void clickWhich(ArticleListBean currentArticle) {
                                                    if (MainModel.isFastClick()) {
                                                        return;
                                                    }
                                                    if (currentArticle.getLink().trim().length() > 0) {
                                                        String strtoken = (String) SPUtil.get("token", "");
                                                        if (strtoken.length() > 0) {
                                                            MyRouter.getInstance().withString("token", strtoken).withString("link", currentArticle.getLink().trim()).navigation(getContext(), HangyeActivity.class, false);
                                                        } else {
                                                            SPUtil.put("token", "");
                                                            MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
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
                                            List<String> img11 = firstpageBean.getData().getMarketing().get(1).getImg1();
                                            List<ArticleListBean> list3 = new ArrayList<>();
                                            for (int i = 0; i < img11.size(); i++) {
                                                list3.add(new ArticleListBean(img11.get(i), firstpageBean.getData().getMarketing().get(1).getImg1_link2()));
                                            }
                                            youtu1.setArticleList(list3);
                                            youtu1.setOnMyClickListener(new RelativeSwitcherView.OnMyClickListener() {
                                                @Override
                                                public void clickWhich(ArticleListBean currentArticle) {
                                                    if (MainModel.isFastClick()) {
                                                        return;
                                                    }
                                                    if (currentArticle.getLink().trim().length() > 0) {
                                                        String strtoken = (String) SPUtil.get("token", "");
                                                        if (strtoken.length() > 0) {
                                                            MyRouter.getInstance().withString("token", strtoken).withString("link", currentArticle.getLink().trim()).navigation(getContext(), HangyeActivity.class, false);
                                                        } else {
                                                            SPUtil.put("token", "");
                                                            MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                                                        }
                                                    }
                                                }
                                            });
                                            List<String> img22 = firstpageBean.getData().getMarketing().get(1).getImg2();
                                            List<ArticleListBean> list4 = new ArrayList<>();
                                            for (int i = 0; i < img22.size(); i++) {
                                                list4.add(new ArticleListBean(img22.get(i), firstpageBean.getData().getMarketing().get(1).getImg2_link2()));
                                            }
                                            youtu2.setArticleList(list4);
                                            youtu2.setOnMyClickListener(new RelativeSwitcherView.OnMyClickListener() {
                                                @Override
                                                public void clickWhich(ArticleListBean currentArticle) {
                                                    if (MainModel.isFastClick()) {
                                                        return;
                                                    }
                                                    if (currentArticle.getLink().trim().length() > 0) {
                                                        String strtoken = (String) SPUtil.get("token", "");
                                                        if (strtoken.length() > 0) {
                                                            MyRouter.getInstance().withString("token", strtoken).withString("link", currentArticle.getLink().trim()).navigation(getContext(), HangyeActivity.class, false);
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

                                        // Middle ad with the same visibility and link rules as the
                                        // other passes.
                                        if (firstpageBean.getData().getAdv1().getThumb().trim().length() > 0) {
                                            zhongtu.setVisibility(View.VISIBLE);
                                            Glide.with(getContext()).load(firstpageBean.getData().getAdv1().getThumb().trim()).into(zhongtu);
                                            String linktu = firstpageBean.getData().getAdv1().getLink1().trim();
                                            zhongtu.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    if (MainModel.isFastClick()) {
                                                        return;
                                                    }
                                                    if (linktu.length() > 0) {
                                                        String strtoken = (String) SPUtil.get("token", "");
                                                        if (strtoken.length() > 0) {
                                                            if (linktu.contains("goodsid")) {
                                                                String[] split = linktu.split("=");
                                                                MyRouter.getInstance().withInt("goodsid", Integer.parseInt(split[1])).navigation(mContext, GoodsDetailActivity.class, false);
                                                            } else {
                                                                MyRouter.getInstance().withString("token", strtoken).withString("link", linktu).navigation(getContext(), HangyeActivity.class, false);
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
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            // Logged only after the fallback redraw has been attempted, so the
                            // screen shows whatever that redraw managed before the error goes on.
                            Log.e("数据解析失败：",e1.getMessage().toString());
                            // Rethrown wrapped, so the exception leaves onSuccess once the
                            // fallback has run, and what happens next is up to the caller of the
                            // callback.
                            throw new RuntimeException(e1);
                        }
                    }

                });

    }
}
