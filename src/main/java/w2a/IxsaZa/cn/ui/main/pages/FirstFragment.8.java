package w2a.IxsaZa.cn.ui.main.pages;

import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.IxsaZa.baselibrary.common.router.MyRouter;
import com.IxsaZa.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.IxsaZa.baselibrary.utils.SPUtil;
import com.IxsaZa.baselibrary.utils.ScreenUtil;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundRelativeLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.lwj.widget.viewpagerindicator.ViewPagerIndicator;
import com.m7.imkfsdk.view.RoundImageView;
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

import org.greenrobot.eventbus.EventBus;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.base.ToolbarFragment;
import w2a.IxsaZa.cn.common.utils.AppUtils;
import w2a.IxsaZa.cn.common.utils.FastJsonUtils;
import w2a.IxsaZa.cn.common.utils.joincaranmi.BezierShopCarModule;
import w2a.IxsaZa.cn.common.widget.SnapUpCountDownTimerView;
import w2a.IxsaZa.cn.ui.goods.bean.JoincarBean;
import w2a.IxsaZa.cn.ui.goods.pages.GoodsDetailActivity;
import w2a.IxsaZa.cn.ui.main.adapter.Firstlvadapter;
import w2a.IxsaZa.cn.ui.main.adapter.FirstxianshiAdapter;
import w2a.IxsaZa.cn.ui.main.adapter.KapianAdapter;
import w2a.IxsaZa.cn.ui.main.adapter.NewyureAdapter;
import w2a.IxsaZa.cn.ui.main.adapter.XInrencouponAdapter;
import w2a.IxsaZa.cn.ui.main.adapter.XinrengoodsAdapter;
import w2a.IxsaZa.cn.ui.main.adapter.YushougoodsAdapter;
import w2a.IxsaZa.cn.ui.main.bean.ArticleListBean;
import w2a.IxsaZa.cn.ui.main.bean.FirstlvBean;
import w2a.IxsaZa.cn.ui.main.bean.FirstnewxianshiBeanOne;
import w2a.IxsaZa.cn.ui.main.bean.FirstnewxianshiBeanTwo;
import w2a.IxsaZa.cn.ui.main.bean.FirstpageBean;
import w2a.IxsaZa.cn.ui.main.model.MainModel;
import w2a.IxsaZa.cn.ui.main.view.MarqueeTextView;
import w2a.IxsaZa.cn.ui.main.view.MyRoundRelativeLayout;
import w2a.IxsaZa.cn.ui.main.view.RelativeSwitcherView;
import w2a.IxsaZa.cn.ui.main.view.XianshibannerView;
import w2a.IxsaZa.cn.ui.main.view.firstnewyuredaocount;
import w2a.IxsaZa.cn.ui.main.view.viewpageAdapter;
import w2a.IxsaZa.cn.ui.miaosha.pages.MiaoshalistActivity;
import w2a.IxsaZa.cn.ui.start.pages.LoginActivity;
import w2a.IxsaZa.cn.ui.tongzhi.pages.MesDetailActivity;
import w2a.IxsaZa.cn.ui.vip.pages.OpenvipActivity;

public class FirstFragment extends ToolbarFragment {
    Firstlvadapter firstlvadapter;
    FirstxianshiAdapter firstxianshiAdapter;
    KapianAdapter kapianAdapter;
    NewyureAdapter newyureAdapter;
    @BindView(R.id.marqueView)
    MarqueeTextView marqueView;
    @BindView(R.id.shouye_banner)
    Banner shouyeBanner;
    @BindView(R.id.youtu1)
    RelativeSwitcherView youtu1;
    @BindView(R.id.youtu2)
    RelativeSwitcherView youtu2;
    XinrengoodsAdapter xinrengoodsAdapter;
    XInrencouponAdapter xInrencouponAdapter;

    Broccoli broccoli;

    @BindView(R.id.yushou_round)
    RoundLinearLayout yushouRound;
    @BindView(R.id.yushouname_tv)
    TextView yushounameTv;
    @BindView(R.id.yushoutitle_tv)
    TextView yushoutitleTv;
    @BindView(R.id.yureqian_tv)
    TextView yureqianTv;
    @BindView(R.id.yurreju_round)
    RoundRelativeLayout yurrejuRound;
    private YushougoodsAdapter yushougoodsAdapter;
    @BindView(R.id.tuantou_rela)
    LinearLayout tuantouRela;
    @BindView(R.id.tgbanner_view)
    ViewPager tgbannerView;
    @BindView(R.id.bottom_yuandian)
    ViewPagerIndicator bottomYuandian;
    @BindView(R.id.xinren_title)
    TextView xinrenTitle;
    @BindView(R.id.xinren_subtitle)
    TextView xinrenSubtitle;
    @BindView(R.id.xinrencoupon_title)
    TextView xinrencouponTitle;
    @BindView(R.id.xinrencoupon_subtitle)
    TextView xinrencouponSubtitle;
    @BindView(R.id.lingqu_tv)
    TextView lingquTv;
    @BindView(R.id.coupon_bgimg)
    ImageView couponBgimg;
    @BindView(R.id.lijilingqu_rela)
    RelativeLayout lijilingquRela;
    @BindView(R.id.xinrenchangxian_rela)
    RelativeLayout xinrenchangxianRela;
    @BindView(R.id.first_bg_img)
    RelativeLayout firstBgImg;
    @BindView(R.id.yousubtitle2)
    TextView yousubtitle2;
    @BindView(R.id.yousubtitle)
    TextView yousubtitle;
    @BindView(R.id.youtitle)
    TextView youtitle;
    @BindView(R.id.youtipimg)
    ImageView youtipimg;
    @BindView(R.id.zuosubtitle2)
    TextView zuosubtitle2;
    @BindView(R.id.zuosubtitle)
    TextView zuosubtitle;
    @BindView(R.id.zuotitle)
    TextView zuotitle;
    @BindView(R.id.zuotipimg)
    ImageView zuotipimg;
    @BindView(R.id.zuotu2)
    RelativeSwitcherView zuotu2;
    @BindView(R.id.zuotu1)
    RelativeSwitcherView zuotu1;
    @BindView(R.id.xinxianshibanner)
    XianshibannerView xinxianshibanner;
    @BindView(R.id.first_xianshi_time)
    SnapUpCountDownTimerView firstXianshiTime;
    @BindView(R.id.first_xianshi)
    MyRoundRelativeLayout firstXianshi;
    @BindView(R.id.xianshi_recy)
    RecyclerView xianshiRecy;
    @BindView(R.id.zhongtu)
    ImageView zhongtu;
    @BindView(R.id.hangye_img1)
    ImageView hangyeImg1;
    @BindView(R.id.hangye_img2)
    ImageView hangyeImg2;
    @BindView(R.id.hangye_img3)
    ImageView hangyeImg3;
    @BindView(R.id.first_toptip_round)
    RoundLinearLayout firstToptipRound;
    @BindView(R.id.hangye_lin)
    LinearLayout hangyeLin;
    private BezierShopCarModule module;
    @BindView(R.id.marqueimg)
    ImageView marqueimg;
    @BindView(R.id.xianshizuo_lin)
    LinearLayout xianshizuoLin;
    @BindView(R.id.firstxianshi_weikai)
    TextView firstxianshiWeikai;
    @BindView(R.id.xinyure_kailin)
    LinearLayout xinyureKailin;
    @BindView(R.id.qianggou_img)
    ImageView qianggouImg;
    @BindView(R.id.newyure_imgtitle)
    ImageView newyureImgtitle;
    @BindView(R.id.newyure_time)
    firstnewyuredaocount newyureTime;
    @BindView(R.id.xinyure_rela)
    RelativeLayout xinyureRela;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.zhongka_lin)
    LinearLayout zhongkaLin;
    @BindView(R.id.main_line)
    View mainLine;
    @BindView(R.id.rl_float_search)
    RelativeLayout rlFloatSearch;
    private SimpleDateFormat format;
    /**
     * Starts at 1; while it stays 1, banner page changes also recolour the search bar and status
     * bar.
     */
    int bannerflag = 1;

    /**
     * Loads the home page. The cached firstpagedata response is drawn first if present, then
     * /api/v6/index/index is requested. On success with code 1 the page is redrawn and the
     * response cached. On error, a non-1 code or a parse exception, the cache is drawn again
     * through a reduced fallback. It also runs again when the flash-sale countdown ends.
     */
    private void showshouyedata() {
        // SPUtil returns Object, so the stored value is cast to String; the default "" is used
        // when nothing was saved.
        String firstpagedata = (String) SPUtil.get("firstpagedata", "");
        if (firstpagedata != null && firstpagedata != "") {
            // Any exception while drawing from the cache is only printed; the network request
            // below still runs.
            try {
                firstpageBean = FastJsonUtils.jsonToObject(firstpagedata, FirstpageBean.class);
                tuantouRela.setVisibility(View.GONE);
                // The group-buy header needs spell_group == 1 and at least one entry. It is hidden
                // first, so any other combination leaves it hidden.
                if (firstpageBean.getData().getSpell().getSet().getSpell_group() == 1 && firstpageBean.getData().getSpell().getList().size() > 0) {
                    tuantouRela.setVisibility(View.VISIBLE);
                    // bannerlist is refilled in place; each entry becomes one page of the
                    // ViewPager below, in list order.
                    bannerlist.clear();
                    bannerlist.addAll(firstpageBean.getData().getSpell().getList());
                    List<View> viewZirong = new ArrayList<>();
                    for (int i = 0; i < bannerlist.size(); i++) {
                        // Inflating with a null root and attachToRoot false leaves the page
                        // unattached so the pager adapter can add it. Layout params from the root
                        // of tgitem are not applied.
                        View viewzhuan = LayoutInflater.from(getContext()).inflate(R.layout.tgitem, null, false);
                        RoundImageView tgimg = viewzhuan.findViewById(R.id.tuan_head);
                        Glide.with(getContext()).load(bannerlist.get(i).getPic()).into(tgimg);
                        TextView tgname = viewzhuan.findViewById(R.id.tuan_name);
                        tgname.setText(bannerlist.get(i).getTitle());
                        TextView tgjieshao = viewzhuan.findViewById(R.id.tuan_jieshao);
                        tgjieshao.setText(bannerlist.get(i).getDescription());
                        LinearLayout lin = viewzhuan.findViewById(R.id.tuangou_lin);
                        lin.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // When MainModel.isFastClick() reports true, the tap is dropped;
                                // every handler in this fragment starts with this check.
                                if (MainModel.isFastClick()) {
                                    return;
                                }
                                String token = (String) SPUtil.get("token", "");
                                if (token.length() > 0) {
                                    // The link carries the stored lat and lng as text. When either
                                    // is absent, SPUtil returns "" and the parameter is sent
                                    // empty.
                                    MyRouter.getInstance().
                                            withString("token", (String) SPUtil.get("token", "")).
                                            withString("link", "https://api.shop.example/group/#/groupSquareList?latitude=" + SPUtil.get("lat", "") + "&longitude=" + SPUtil.get("lng", "")).
                                            navigation(getContext(), HangyeActivity.class, false);
                                } else {
                                    // An empty token is written back before opening LoginActivity,
                                    // so the stored key holds "" rather than staying absent.
                                    SPUtil.put("token", "");
                                    MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                                }

                            }
                        });
                        viewZirong.add(viewzhuan);
                    }
                    // A new adapter with freshly inflated pages replaces any earlier one on each
                    // load.
                    viewpageAdapter viewpageAdapter = new viewpageAdapter(viewZirong);
                    tgbannerView.setAdapter(viewpageAdapter);
                    tgbannerView.setCurrentItem(0);
                    // The indicator is bound after the adapter is set, so it counts the new pages.
                    bottomYuandian.setViewPager(tgbannerView);

                    // Taps on the header outside a page open the same group list as a page tap.
                    tuantouRela.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (MainModel.isFastClick()) {
                                return;
                            }
                            String token = (String) SPUtil.get("token", "");
                            if (token.length() > 0) {
                                MyRouter.getInstance().
                                        withString("token", (String) SPUtil.get("token", "")).
                                        withString("link", "https://api.shop.example/group/#/groupSquareList?latitude=" + SPUtil.get("lat", "") + "&longitude=" + SPUtil.get("lng", "")).
                                        navigation(getContext(), HangyeActivity.class, false);
                            } else {
                                SPUtil.put("token", "");
                                MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                            }
                        }
                    });

                } else {
                    tuantouRela.setVisibility(View.GONE);

                }
                // From the cache, a logged-in user gets the banner and a logged-out user gets the
                // new-user section. The live response instead decides by whether the new-user
                // goods and coupon lists are non-empty.
                String token = (String) SPUtil.get("token", "");
                if (token.length() > 0) {
                    // This path only makes the banner visible; its images and click handling are
                    // set only in the network callbacks.
                    shouyeBanner.setVisibility(View.VISIBLE);
                } else {
                    if (firstpageBean.getData().getNew_try1().getBg_img().length() > 0) {
                        Glide.with(getContext()).load(firstpageBean.getData().getNew_try1().getBg_img()).into(couponBgimg);
                    }
                    // New-user mode uses a solid background colour, while the banner mode uses the
                    // firstjianbian drawable and per-page gradients.
                    firstBgImg.setBackgroundColor(Color.parseColor("#37860B"));
                    xinrenTitle.setText(firstpageBean.getData().getNew_try1().getNewer_try().getTitle());
                    xinrenSubtitle.setText(firstpageBean.getData().getNew_try1().getNewer_try().getHeader_title());
                    xinrencouponTitle.setText(firstpageBean.getData().getNew_try1().getCoupon().getTitle1());
                    xinrencouponSubtitle.setText(firstpageBean.getData().getNew_try1().getCoupon().getTitle2());
                    // is_get "n" and "y" choose between the two button labels. Any other value
                    // leaves the previous label in place.
                    if (firstpageBean.getData().getNew_try1().getCoupon().getIs_get().equals("n")) {
                        lingquTv.setText("一键领取");
                    } else if (firstpageBean.getData().getNew_try1().getCoupon().getIs_get().equals("y")) {
                        lingquTv.setText("立即使用");
                    }
                    // Pulses the claim button by scaling Y along 1 → 1.1 → 1 over 1400 ms. A
                    // repeat count of -1 is ValueAnimator.INFINITE, so it runs until cancelled.
                    ObjectAnimator mAlphaIn = ObjectAnimator.ofFloat(lijilingquRela, "scaleY", new float[]{1, 1.1f, 1.0f});
                    mAlphaIn.setDuration(1400);
                    mAlphaIn.setRepeatCount(-1);
                    mAlphaIn.start();
                    // The matching X pulse, with the same values and duration, so the button grows
                    // evenly in both directions.
                    ObjectAnimator mAlphaIn1 = ObjectAnimator.ofFloat(lijilingquRela, "scaleX", new float[]{1, 1.1f, 1.0f});
                    mAlphaIn1.setDuration(1400);
                    mAlphaIn1.setRepeatCount(-1);
                    mAlphaIn1.start();
                    xinrengoodslist.clear();
                    xinrengoodslist.addAll(firstpageBean.getData().getNew_try1().getNewer_try().getGoods());
                    xinrengoodsAdapter.notifyDataSetChanged();
                    // setSize gets the size after the list was refilled, so it matches the rows
                    // just notified.
                    xinrengoodsAdapter.setSize(xinrengoodslist.size());
                    xinrencouponlist.clear();
                    xinrencouponlist.addAll(firstpageBean.getData().getNew_try1().getCoupon().getList());
                    xInrencouponAdapter.notifyDataSetChanged();
                    // The claim state is handed to the coupon adapter after its data change was
                    // notified.
                    xInrencouponAdapter.setIsget(firstpageBean.getData().getNew_try1().getCoupon().getIs_get());


                    shouyeBanner.setVisibility(View.GONE);
                    xinrenchangxianRela.setVisibility(View.VISIBLE);
                }

                yushouRound.setVisibility(View.GONE);
                if (firstpageBean.getData().getPresale().getPresales().getStatus().trim().equals("1") && firstpageBean.getData().getPresale().getList().size() > 0) {
                    yushouRound.setVisibility(View.VISIBLE);
                    yushounameTv.setText(firstpageBean.getData().getPresale().getPresales().getName());
                    yushoutitleTv.setText(firstpageBean.getData().getPresale().getPresales().getTitle());
                    // A zero size with UNSPECIFIED lets the TextView report its natural single-run
                    // width before it has been laid out. getMeasuredWidth below is 0 without this
                    // measure call.
                    int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                    int ww = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                    //计算实际宽度
                    yushounameTv.measure(w, ww);    //调用measure()方法就可以得到
                    RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) yurrejuRound.getLayoutParams(); //取控件当前的布局参数
                    // The strip under the presale name is the text width plus 4dp, so it tracks
                    // the name's length. The cast requires yurrejuRound's parent to be a
                    // RelativeLayout.
                    linearParams.width = yushounameTv.getMeasuredWidth() + ScreenUtil.dip2px(getContext(), 4);// 控件的宽强制设
                    linearParams.height = ScreenUtil.dip2px(getContext(), 6.5f);// 控件的高强制设
                    yurrejuRound.setLayoutParams(linearParams);
                    presalelist.clear();
                    presalelist.addAll(firstpageBean.getData().getPresale().getList());
                    yushougoodsAdapter.notifyDataSetChanged();
                }

                List<FirstpageBean.DataBean.MsgBean> msgBeanList = firstpageBean.getData().getMsg();
                // if_show_msg is trimmed before the compare, so " 1" also counts. The strip also
                // needs at least one message.
                if (firstpageBean.getData().getIf_show_msg().trim().equals("1") && msgBeanList.size() > 0) {
                    firstToptipRound.setVisibility(View.VISIBLE);
                    // Integer.MAX_VALUE as the repeat limit keeps the marquee scrolling. TextView
                    // marquee only runs on a single line with TruncateAt.MARQUEE and while the
                    // view is focused or selected, so the focus calls are needed.
                    marqueView.setMarqueeRepeatLimit(Integer.MAX_VALUE);
                    marqueView.setFocusable(true);
                    marqueView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                    marqueView.setSingleLine();
                    marqueView.setFocusableInTouchMode(true);
                    marqueView.setHorizontallyScrolling(true);
                    // Messages are joined with four spaces after each one: "A" and "B" become "A
                    // B    ". The trailing gap spaces the wrap-around of the marquee.
                    StringBuffer stringBuffer = new StringBuffer();
                    for (int i = 0; i < msgBeanList.size(); i++) {
                        stringBuffer.append(msgBeanList.get(i).getContent() + "    ");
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
                                // The detail page receives the whole joined marquee string,
                                // trailing spaces included, not a single message.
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
                // Placeholders are removed after the header, presale and message sections are
                // filled, but before the tiles and later sections.
                broccoli.removeAllPlaceholders();
                // The three-tile row shows only when all three thumbs are non-empty; with any one
                // missing, the whole row is hidden.
                if (firstpageBean.getData().getAdv2().getThumb1().length() > 0 && firstpageBean.getData().getAdv2().getThumb2().length() > 0 && firstpageBean.getData().getAdv2().getThumb3().length() > 0) {
                    hangyeLin.setVisibility(View.VISIBLE);
                    Glide.with(getContext()).load(firstpageBean.getData().getAdv2().getThumb1().trim()).into(hangyeImg1);
                    Glide.with(getContext()).load(firstpageBean.getData().getAdv2().getThumb2().trim()).into(hangyeImg2);
                    Glide.with(getContext()).load(firstpageBean.getData().getAdv2().getThumb3().trim()).into(hangyeImg3);
                    // The listeners capture this snapshot rather than the field, so a tap acts on
                    // the cached bean that drew these tiles even after the network response
                    // reassigns firstpageBean.
                    FirstpageBean finalFirstpageBean = firstpageBean;
                    hangyeImg1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (MainModel.isFastClick()) {
                                return;
                            }
                            // Tile 1 checks its link before the token, so an empty link1 does
                            // nothing even when logged out. Tiles 2 and 3 check the token first
                            // and send logged-out users to login whatever the link.
                            if (finalFirstpageBean.getData().getAdv2().getLink1().trim().length() > 0) {
                                String token = (String) SPUtil.get("token", "");
                                if (token.length() > 0) {
                                    if (finalFirstpageBean.getData().getAdv2().getLink1().trim().length() > 0) {
                                        MyRouter.getInstance().withString("token", (String) SPUtil.get("token", "")).withString("link", finalFirstpageBean.getData().getAdv2().getLink1().trim()).navigation(getContext(), HangyeActivity.class, false);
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
                                if (finalFirstpageBean.getData().getAdv2().getLink2().trim().length() > 0) {
                                    // The link value "membercard" is a keyword, not a URL: it
                                    // opens OpenvipActivity with no extras. Any other non-empty
                                    // link2 opens HangyeActivity.
                                    if (finalFirstpageBean.getData().getAdv2().getLink2().trim().equals("membercard")) {
                                        MyRouter.getInstance().navigation(getContext(), OpenvipActivity.class, false);
                                    } else {
                                        MyRouter.getInstance().withString("token", (String) SPUtil.get("token", "")).withString("link", finalFirstpageBean.getData().getAdv2().getLink2().trim()).navigation(getContext(), HangyeActivity.class, false);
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
                                if (finalFirstpageBean.getData().getAdv2().getLink3().trim().length() > 0) {

                                    MyRouter.getInstance().withString("token", (String) SPUtil.get("token", "")).withString("link", finalFirstpageBean.getData().getAdv2().getLink3().trim()).navigation(getContext(), HangyeActivity.class, false);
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
                firstXianshi.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (MainModel.isFastClick()) {
                            return;
                        }
                        MyRouter.getInstance().navigation(mContext, MiaoshalistActivity.class, false);
                    }
                });
                // dataList and rankingList are emptied here, not refilled.
                dataList.clear();
                rankingList.clear();
                // A new adapter is created on every load, so the item and child-click listeners
                // below must be attached again each time; the old adapter's listeners are dropped
                // with it.
                firstxianshiAdapter = new FirstxianshiAdapter(firstXianshiBeans);
                // A GridLayoutManager with span count 1 and horizontal orientation lays the items
                // out in a single scrolling row.
                GridLayoutManager staggeredGridLayoutManager = new GridLayoutManager(mContext, 1);
                staggeredGridLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                xianshiRecy.setLayoutManager(staggeredGridLayoutManager);
                xianshiRecy.setAdapter(firstxianshiAdapter);
                firstxianshiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        if (MainModel.isFastClick()) {
                            return;
                        }
                        // Items whose now_hour is "on" open their own goods page with goodsid and
                        // optionid. All others open the flash-sale list instead.
                        if (firstXianshiBeans.get(position).getNow_hour().equals("on")) {
                            MyRouter.getInstance().
                                    withInt("goodsid", firstXianshiBeans.get(position).getGoodsid()).
                                    withInt("optionid", firstXianshiBeans.get(position).getOptionid()).
                                    navigation(mContext, GoodsDetailActivity.class, false);
                        } else {
                            MyRouter.getInstance().
                                    navigation(mContext, MiaoshalistActivity.class, false);
                        }
                    }
                });

                firstxianshiAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        if (MainModel.isFastClick()) {
                            return;
                        }
                        // Only the child view with id zhuangtai adds to the cart; other child
                        // clicks registered by the adapter do nothing here.
                        if (view.getId() == R.id.zhuangtai) {
                            String token = (String) SPUtil.get("token", "");
                            if (token.length() > 0) {
                                // Adds one unit (total "1") of the tapped flash-sale goods and
                                // option. comfrom "1" is sent unchanged on every call. Timeouts
                                // are 30 * 1000 = 30,000 ms each, and retryDelay is 500 ms.
                                EasyHttp.post("/api/v11/cart/add").baseUrl("https://api.shop.example/")
                                        .headers("token", (String) SPUtil.get("token", ""))
                                        .params("id", "" + firstXianshiBeans.get(position).getGoodsid())
                                        .params("total", "1")
                                        .params("optionid", "" + firstXianshiBeans.get(position).getOptionid())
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
                                                // Every failure of the cart request, network or
                                                // server, shows the same fixed login-prompt toast.
                                                Toast.makeText(mContext, "请登录后操作", Toast.LENGTH_SHORT).show();
                                            }

                                            @Override
                                            public void onSuccess(String s) {
                                                try {
                                                    JoincarBean joincarBean = FastJsonUtils.jsonToObject(s, JoincarBean.class);
                                                    // Only code 1 counts as added. Any other code shows
                                                    // the server's msg, and exceptions from parsing or
                                                    // animating are swallowed.
                                                    if (joincarBean.getCode() == 1) {
                                                        // MessageEvent(2, "joincar") goes out before the
                                                        // animation, so subscribers learn of the added item
                                                        // even if building the animation throws and the
                                                        // catch below swallows it.
                                                        EventBus.getDefault().post(new MessageEvent(2, "joincar"));
                                                        // The flying-item animation runs from the tapped
                                                        // view to tab_rb_fourth inside main_rela of the host
                                                        // activity. Both ids must exist in the activity
                                                        // layout, and getActivity() must return the host
                                                        // while the response is delivered.
                                                        module = new BezierShopCarModule((ViewGroup) getActivity().findViewById(R.id.main_rela), view, getActivity().findViewById(R.id.tab_rb_fourth));
                                                        module.bezierCurveAnimation(mContext, 800, firstXianshiBeans.get(position).getThumb(), view.getWidth(), view.getHeight());
                                                    } else {
                                                        Toast.makeText(mContext, joincarBean.getMsg(), Toast.LENGTH_SHORT).show();
                                                    }
                                                } catch (Exception e) {

                                                }
                                            }
                                        });

                            } else {
                                SPUtil.put("token", "");
                                MyRouter.getInstance().navigation(mContext, LoginActivity.class, true);
                            }
                        }

                    }
                });
                firstkapianBean.clear();
                firstkapianBean.addAll(firstpageBean.getData().getCat());
                // Only when exactly ten categories arrive is mainLine resized to 130 × 10 pixels
                // (raw pixels, not dp). Any other count keeps the size from the layout or from an
                // earlier load.
                if (firstkapianBean.size() == 10) {
                    ViewGroup.LayoutParams params = mainLine.getLayoutParams();
                    params.width = 130;
                    params.height = 10;
                    mainLine.setLayoutParams(params);
                }
                // Called after firstkapianBean is refilled in place, because the adapter holds
                // that same list.
                kapianAdapter.notifyDataSetChanged();

                firstlvBeans.clear();
                List<String> servs = firstpageBean.getData().getServs();
                for (int i = 0; i < servs.size(); i++) {
                    // Every service string is wrapped with the fixed second argument 1.
                    firstlvBeans.add(new FirstlvBean(servs.get(i), 1));
                }

                firstlvadapter.notifyDataSetChanged();
                // flag is set to 1 before the offset listener is added, so the first offset
                // callback already sees 1.
                flag = 1;
                // The same offsetChangedListener object is added on every load.
                appBar.addOnOffsetChangedListener(offsetChangedListener);

                if (firstpageBean.getData().getMarketing().size() > 0) {
                    zhongkaLin.setVisibility(View.VISIBLE);
                    zuotitle.setText(firstpageBean.getData().getMarketing().get(0).getTitle());
                    // Color.parseColor throws IllegalArgumentException for an empty or malformed
                    // colour string. title_color and sub_title_color must be "#RRGGBB" or
                    // "#AARRGGBB" (or a named colour), or the remaining sections are skipped
                    // through the catch.
                    zuotitle.setTextColor(Color.parseColor(firstpageBean.getData().getMarketing().get(0).getTitle_color()));
                    zuosubtitle.setText(firstpageBean.getData().getMarketing().get(0).getImg1_title());
                    zuosubtitle.setTextColor(Color.parseColor(firstpageBean.getData().getMarketing().get(0).getSub_title_color()));
                    zuosubtitle2.setText(firstpageBean.getData().getMarketing().get(0).getImg2_title());
                    zuosubtitle2.setTextColor(Color.parseColor(firstpageBean.getData().getMarketing().get(0).getSub_title_color()));
                    Glide.with(getContext()).load(firstpageBean.getData().getMarketing().get(0).getTitle_tag()).into(zuotipimg);
                    List<String> imglist1 = firstpageBean.getData().getMarketing().get(0).getImg1();

                    List<ArticleListBean> articleListBeans = new ArrayList<>();
                    for (int i = 0; i < imglist1.size(); i++) {
                        // Every image in this switcher gets the same img1_link2, so all of its
                        // frames lead to one page.
                        articleListBeans.add(new ArticleListBean(imglist1.get(i), firstpageBean.getData().getMarketing().get(0).getImg1_link2()));
                    }
                    zuotu1.setArticleList(articleListBeans);
                    zuotu1.setOnMyClickListener(new RelativeSwitcherView.OnMyClickListener() {
                        @Override
                        public void clickWhich(ArticleListBean articleListBean) {
                            if (MainModel.isFastClick()) {
                                return;
                            }
                            if (articleListBean.getLink().trim().length() > 0) {
                                String token = (String) SPUtil.get("token", "");
                                if (token.length() > 0) {
                                    MyRouter.getInstance().withString("token", token).withString("link", articleListBean.getLink().trim()).navigation(getContext(), HangyeActivity.class, false);
                                } else {
                                    SPUtil.put("token", "");
                                    MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                                }

                            }
                        }
                    });
                    List<String> imglist2 = firstpageBean.getData().getMarketing().get(0).getImg2();
                    List<ArticleListBean> articleListBeans1 = new ArrayList<>();
                    for (int i = 0; i < imglist2.size(); i++) {
                        // Same here: all frames of the second switcher share img2_link2.
                        articleListBeans1.add(new ArticleListBean(imglist2.get(i), firstpageBean.getData().getMarketing().get(0).getImg2_link2()));
                    }
                    zuotu2.setArticleList(articleListBeans1);
                    zuotu2.setOnMyClickListener(new RelativeSwitcherView.OnMyClickListener() {
                        @Override
                        public void clickWhich(ArticleListBean articleListBean) {
                            if (MainModel.isFastClick()) {
                                return;
                            }
                            if (articleListBean.getLink().trim().length() > 0) {
                                String token = (String) SPUtil.get("token", "");
                                if (token.length() > 0) {
                                    MyRouter.getInstance().withString("token", token).withString("link", articleListBean.getLink().trim()).navigation(getContext(), HangyeActivity.class, false);
                                } else {
                                    SPUtil.put("token", "");
                                    MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                                }

                            }
                        }
                    });

                    // This block reads getMarketing().get(1) after only checking size() > 0, so it
                    // needs at least two marketing entries. With one entry,
                    // IndexOutOfBoundsException is thrown, the outer catch swallows it, and every
                    // section after this one keeps its old state.
                    youtitle.setText(firstpageBean.getData().getMarketing().get(1).getTitle());
                    youtitle.setTextColor(Color.parseColor(firstpageBean.getData().getMarketing().get(1).getTitle_color()));
                    yousubtitle.setText(firstpageBean.getData().getMarketing().get(1).getImg1_title());
                    yousubtitle.setTextColor(Color.parseColor(firstpageBean.getData().getMarketing().get(1).getSub_title_color()));
                    yousubtitle2.setText(firstpageBean.getData().getMarketing().get(1).getImg2_title());
                    yousubtitle2.setTextColor(Color.parseColor(firstpageBean.getData().getMarketing().get(1).getSub_title_color()));
                    Glide.with(getContext()).load(firstpageBean.getData().getMarketing().get(1).getTitle_tag()).into(youtipimg);
                    List<String> imguylist1 = firstpageBean.getData().getMarketing().get(1).getImg1();
                    List<ArticleListBean> articleListBeanu1 = new ArrayList<>();
                    for (int i = 0; i < imguylist1.size(); i++) {
                        articleListBeanu1.add(new ArticleListBean(imguylist1.get(i), firstpageBean.getData().getMarketing().get(1).getImg1_link2()));
                    }
                    youtu1.setArticleList(articleListBeanu1);
                    youtu1.setOnMyClickListener(new RelativeSwitcherView.OnMyClickListener() {
                        @Override
                        public void clickWhich(ArticleListBean articleListBean) {
                            if (MainModel.isFastClick()) {
                                return;
                            }
                            if (articleListBean.getLink().trim().length() > 0) {
                                String token = (String) SPUtil.get("token", "");
                                if (token.length() > 0) {
                                    MyRouter.getInstance().withString("token", token).withString("link", articleListBean.getLink().trim()).navigation(getContext(), HangyeActivity.class, false);
                                } else {
                                    SPUtil.put("token", "");
                                    MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                                }

                            }
                        }
                    });

                    List<String> imguylist2 = firstpageBean.getData().getMarketing().get(1).getImg2();
                    List<ArticleListBean> articleListBeanu2 = new ArrayList<>();
                    for (int i = 0; i < imguylist2.size(); i++) {
                        articleListBeanu2.add(new ArticleListBean(imguylist2.get(i), firstpageBean.getData().getMarketing().get(1).getImg2_link2()));
                    }
                    youtu2.setArticleList(articleListBeanu2);
                    youtu2.setOnMyClickListener(new RelativeSwitcherView.OnMyClickListener() {
                        @Override
                        public void clickWhich(ArticleListBean articleListBean) {
                            if (MainModel.isFastClick()) {
                                return;
                            }
                            if (articleListBean.getLink().trim().length() > 0) {
                                String token = (String) SPUtil.get("token", "");
                                if (token.length() > 0) {
                                    MyRouter.getInstance().withString("token", token).withString("link", articleListBean.getLink().trim()).navigation(getContext(), HangyeActivity.class, false);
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
                // The middle image shows only when its trimmed thumb is non-empty; link1 is
                // optional and an empty one makes taps do nothing.
                if (firstpageBean.getData().getAdv1().getThumb().trim().length() > 0) {
                    zhongtu.setVisibility(View.VISIBLE);
                    Glide.with(getContext()).load(firstpageBean.getData().getAdv1().getThumb().trim()).into(zhongtu);
                    // The link is trimmed and captured when the listener is set, so later changes
                    // to the bean do not affect it.
                    String linktu = firstpageBean.getData().getAdv1().getLink1().trim();
                    zhongtu.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (MainModel.isFastClick()) {
                                return;
                            }
                            if (linktu.length() > 0) {
                                String token = (String) SPUtil.get("token", "");
                                if (token.length() > 0) {
                                    if (linktu.contains("goodsid")) {
                                        String[] split = linktu.split("=");
                                        // Links containing "goodsid" must have the id as the whole
                                        // text after the first '='. For "detail?goodsid=57", split
                                        // gives ["detail?goodsid", "57"] and 57 is opened. With a
                                        // second '=' or trailing text, split[1] is not a plain
                                        // number and parseInt throws NumberFormatException. With
                                        // no '=', split[1] throws ArrayIndexOutOfBoundsException.
                                        MyRouter.getInstance().withInt("goodsid", Integer.parseInt(split[1])).navigation(mContext, GoodsDetailActivity.class, false);
                                    } else {
                                        MyRouter.getInstance().withString("token", token).withString("link", linktu).navigation(getContext(), HangyeActivity.class, false);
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
        // Runs after any cached rendering above, so a cached page is drawn first and then redrawn
        // from the response. The request is asynchronous (syncRequest(false)), with the token
        // header and stored lat/lng as query parameters.
        EasyHttp.get("/api/v6/index/index")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .params("lat", (String) SPUtil.get("lat", ""))
                .params("lng", (String) SPUtil.get("lng", ""))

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
                        // Network failure re-parses the cache and redraws only part of the page:
                        // tiles, flash sale, categories, services, banner, marketing cards and
                        // middle image. The new-user, presale, message and group-buy sections keep
                        // what the cached path drew.
                        if (firstpagedata != null) {
                            try {
                                firstpageBean = FastJsonUtils.jsonToObject(firstpagedata, FirstpageBean.class);
                                // Placeholders are cleared before the code check, so they
                                // disappear even when the cache cannot be used.
                                broccoli.removeAllPlaceholders();
                                // Only a cached payload with code 1 is used; otherwise only the
                                // placeholders are cleared.
                                if (firstpageBean.getCode() == 1) {
                                    if (firstpageBean.getData().getAdv2().getThumb1().length() > 0 && firstpageBean.getData().getAdv2().getThumb2().length() > 0 && firstpageBean.getData().getAdv2().getThumb3().length() > 0) {
                                        hangyeLin.setVisibility(View.VISIBLE);
                                        Glide.with(getContext()).load(firstpageBean.getData().getAdv2().getThumb1().trim()).into(hangyeImg1);
                                        Glide.with(getContext()).load(firstpageBean.getData().getAdv2().getThumb2().trim()).into(hangyeImg2);
                                        Glide.with(getContext()).load(firstpageBean.getData().getAdv2().getThumb3().trim()).into(hangyeImg3);
                                        // This local copy shadows the field. The tile listeners
                                        // below keep the bean parsed in this pass even if a later
                                        // response replaces FirstFragment.this.firstpageBean
                                        // before the user taps.
                                        FirstpageBean firstpageBean = FirstFragment.this.firstpageBean;

                                        hangyeImg1.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                if (MainModel.isFastClick()) {
                                                    return;
                                                }
                                                if (firstpageBean.getData().getAdv2().getLink1().trim().length() > 0) {
                                                    String token = (String) SPUtil.get("token", "");
                                                    if (token.length() > 0) {
                                                        if (firstpageBean.getData().getAdv2().getLink1().trim().length() > 0) {
                                                            MyRouter.getInstance().withString("token", (String) SPUtil.get("token", "")).withString("link", firstpageBean.getData().getAdv2().getLink1().trim()).navigation(getContext(), HangyeActivity.class, false);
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
                                                    if (firstpageBean.getData().getAdv2().getLink2().trim().length() > 0) {
                                                        if (firstpageBean.getData().getAdv2().getLink2().trim().equals("membercard")) {
                                                            MyRouter.getInstance().navigation(getContext(), OpenvipActivity.class, false);
                                                        } else {
                                                            MyRouter.getInstance().withString("token", (String) SPUtil.get("token", "")).withString("link", firstpageBean.getData().getAdv2().getLink2().trim()).navigation(getContext(), HangyeActivity.class, false);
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
                                                    if (firstpageBean.getData().getAdv2().getLink3().trim().length() > 0) {

                                                        MyRouter.getInstance().withString("token", (String) SPUtil.get("token", "")).withString("link", firstpageBean.getData().getAdv2().getLink3().trim()).navigation(getContext(), HangyeActivity.class, false);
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
                                    String token1 = (String) SPUtil.get("token", "");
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
                                    dataList.clear();
                                    rankingList.clear();
                                    firstxianshiAdapter = new FirstxianshiAdapter(firstXianshiBeans);
                                    GridLayoutManager staggeredGridLayoutManager = new GridLayoutManager(mContext, 1);
                                    staggeredGridLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                                    xianshiRecy.setLayoutManager(staggeredGridLayoutManager);
                                    xianshiRecy.setAdapter(firstxianshiAdapter);
                                    firstxianshiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                            if (MainModel.isFastClick()) {
                                                return;
                                            }
                                            if (firstXianshiBeans.get(position).getNow_hour().equals("on")) {
                                                MyRouter.getInstance().
                                                        withInt("goodsid", firstXianshiBeans.get(position).getGoodsid()).
                                                        withInt("optionid", firstXianshiBeans.get(position).getOptionid()).
                                                        navigation(mContext, GoodsDetailActivity.class, false);
                                            } else {
                                                MyRouter.getInstance().
                                                        navigation(mContext, MiaoshalistActivity.class, false);
                                            }

                                        }
                                    });

                                    firstxianshiAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                        @Override
                                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                            if (MainModel.isFastClick()) {
                                                return;
                                            }
                                            if (view.getId() == R.id.zhuangtai) {
                                                String token = (String) SPUtil.get("token", "");
                                                if (token.length() > 0) {
                                                    EasyHttp.post("/api/v11/cart/add").baseUrl("https://api.shop.example/")
                                                            .headers("token", (String) SPUtil.get("token", ""))
                                                            .params("id", "" + firstXianshiBeans.get(position).getGoodsid())
                                                            .params("total", "1")
                                                            .params("optionid", "" + firstXianshiBeans.get(position).getOptionid())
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
                                                                    Toast.makeText(mContext, "请登录后操作", Toast.LENGTH_SHORT).show();
                                                                }

                                                                @Override
                                                                public void onSuccess(String s) {
                                                                    try {
                                                                        JoincarBean joincarBean = FastJsonUtils.jsonToObject(s, JoincarBean.class);
                                                                        if (joincarBean.getCode() == 1) {
                                                                            EventBus.getDefault().post(new MessageEvent(2, "joincar"));
                                                                            module = new BezierShopCarModule((ViewGroup) getActivity().findViewById(R.id.main_rela), view, getActivity().findViewById(R.id.tab_rb_fourth));
                                                                            module.bezierCurveAnimation(mContext, 800, firstXianshiBeans.get(position).getThumb(), view.getWidth(), view.getHeight());
                                                                        } else {
                                                                            Toast.makeText(mContext, joincarBean.getMsg(), Toast.LENGTH_SHORT).show();
                                                                        }
                                                                    } catch (Exception e) {

                                                                    }
                                                                }
                                                            });

                                                } else {
                                                    SPUtil.put("token", "");
                                                    MyRouter.getInstance().navigation(mContext, LoginActivity.class, true);
                                                }
                                            }

                                        }
                                    });
                                    firstkapianBean.clear();
                                    firstkapianBean.addAll(firstpageBean.getData().getCat());
                                    if (firstkapianBean.size() == 10) {
                                        ViewGroup.LayoutParams params = mainLine.getLayoutParams();
                                        params.width = 130;
                                        params.height = 10;
                                        mainLine.setLayoutParams(params);
                                    }
                                    kapianAdapter.notifyDataSetChanged();

                                    firstlvBeans.clear();
                                    List<String> servs = firstpageBean.getData().getServs();
                                    for (int i = 0; i < servs.size(); i++) {
                                        firstlvBeans.add(new FirstlvBean(servs.get(i), 1));
                                    }

                                    firstlvadapter.notifyDataSetChanged();

                                    List<String> lunbotu = new ArrayList<>();
                                    List<FirstpageBean.DataBean.AdvBean> advBeanList = firstpageBean.getData().getAdv();
                                    for (int i = 0; i < advBeanList.size(); i++) {
                                        lunbotu.add(advBeanList.get(i).getThumb());
                                    }
                                    // The onError fallback builds the banner from cached adv
                                    // entries with a 3000 ms delay and a fixed bar colour instead
                                    // of the banner colours.
                                    shouyeBanner.setImageLoader(new GlideImageLoader());
                                    shouyeBanner.setImages(lunbotu);
                                    shouyeBanner.setDelayTime(3000);
                                    shouyeBanner.isAutoPlay(true);
                                    shouyeBanner.setOnBannerListener(new OnBannerListener() {
                                        @Override
                                        public void OnBannerClick(int position) {
                                            if (MainModel.isFastClick()) {
                                                return;
                                            }
                                            if (advBeanList.get(position).getLink1().trim().length() > 0) {
                                                // token1 was read when this fallback ran, so a login
                                                // after that is not seen by this banner check; the
                                                // other handlers re-read the token on each tap.
                                                if (token1.length() > 0) {
                                                    if (advBeanList.get(position).getLink1().trim().contains("goodsid")) {
                                                        // Same goodsid rule as the middle image: the id is
                                                        // split("=")[1] of the trimmed link1, so
                                                        // "…goodsid=57" opens goods 57. Any extra '=' or
                                                        // suffix makes parseInt throw inside the click
                                                        // handler.
                                                        MyRouter.getInstance().withInt("goodsid", Integer.parseInt(advBeanList.get(position).getLink1().trim().split("=")[1])).navigation(mContext, GoodsDetailActivity.class, false);
                                                    } else {
                                                        MyRouter.getInstance().withString("token", token1).withString("link", advBeanList.get(position).getLink1().trim()).navigation(getContext(), HangyeActivity.class, false);
                                                    }

                                                } else {
                                                    SPUtil.put("token", "");
                                                    MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                                                }
                                            }
                                        }
                                    });
                                    // The fallback banner starts after its images and click
                                    // listener are set; it has no page-change listener, so the
                                    // background does not follow pages here.
                                    shouyeBanner.start();


                                    // The fallbacks pin the bar colour to the fixed value instead
                                    // of a banner's app_bgcolor, so the search bar and status bar
                                    // do not follow banner pages here.
                                    app_nav_bgcolor = "#37860B";
                                    if (app_nav_bgcolor.trim().length() > 0) {
                                        rlFloatSearch.setBackgroundColor(Color.parseColor(app_nav_bgcolor));
                                    } else {
                                        rlFloatSearch.setBackgroundColor(Color.parseColor("#37860B"));
                                    }

                                    if (app_nav_bgcolor.trim().length() > 0) {
                                        if (jumpflagsss == 1) {
                                            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for
                                            // setStatusBarColor to have any effect. Both are only
                                            // applied while jumpflagsss is 1.
                                            Window window = mActivity.getWindow();
                                            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                                            //设置状态栏颜色
                                            window.setStatusBarColor(Color.parseColor(app_nav_bgcolor));
                                        }
                                    } else {
                                        if (jumpflagsss == 1) {
                                            Window window = mActivity.getWindow();
                                            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                                            //设置状态栏颜色
                                            window.setStatusBarColor(Color.parseColor("#37860B"));
                                        }
                                    }
                                    flag = 1;
                                    appBar.addOnOffsetChangedListener(offsetChangedListener);

                                    if (firstpageBean.getData().getMarketing().size() > 0) {
                                        zhongkaLin.setVisibility(View.VISIBLE);
                                        zuotitle.setText(firstpageBean.getData().getMarketing().get(0).getTitle());
                                        zuotitle.setTextColor(Color.parseColor(firstpageBean.getData().getMarketing().get(0).getTitle_color()));
                                        zuosubtitle.setText(firstpageBean.getData().getMarketing().get(0).getImg1_title());
                                        zuosubtitle.setTextColor(Color.parseColor(firstpageBean.getData().getMarketing().get(0).getSub_title_color()));
                                        zuosubtitle2.setText(firstpageBean.getData().getMarketing().get(0).getImg2_title());
                                        zuosubtitle2.setTextColor(Color.parseColor(firstpageBean.getData().getMarketing().get(0).getSub_title_color()));
                                        Glide.with(getContext()).load(firstpageBean.getData().getMarketing().get(0).getTitle_tag()).into(zuotipimg);
                                        List<String> imglist1 = firstpageBean.getData().getMarketing().get(0).getImg1();

                                        List<ArticleListBean> articleListBeans = new ArrayList<>();
                                        for (int i = 0; i < imglist1.size(); i++) {
                                            articleListBeans.add(new ArticleListBean(imglist1.get(i), firstpageBean.getData().getMarketing().get(0).getImg1_link2()));
                                        }
                                        zuotu1.setArticleList(articleListBeans);
                                        zuotu1.setOnMyClickListener(new RelativeSwitcherView.OnMyClickListener() {
                                            @Override
                                            public void clickWhich(ArticleListBean articleListBean) {
                                                if (MainModel.isFastClick()) {
                                                    return;
                                                }
                                                if (articleListBean.getLink().trim().length() > 0) {
                                                    String token = (String) SPUtil.get("token", "");
                                                    if (token.length() > 0) {
                                                        MyRouter.getInstance().withString("token", token).withString("link", articleListBean.getLink().trim()).navigation(getContext(), HangyeActivity.class, false);
                                                    } else {
                                                        SPUtil.put("token", "");
                                                        MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                                                    }

                                                }
                                            }
                                        });
                                        List<String> imglist2 = firstpageBean.getData().getMarketing().get(0).getImg2();
                                        List<ArticleListBean> articleListBeans1 = new ArrayList<>();
                                        for (int i = 0; i < imglist2.size(); i++) {
                                            articleListBeans1.add(new ArticleListBean(imglist2.get(i), firstpageBean.getData().getMarketing().get(0).getImg2_link2()));
                                        }
                                        zuotu2.setArticleList(articleListBeans1);
                                        zuotu2.setOnMyClickListener(new RelativeSwitcherView.OnMyClickListener() {
                                            @Override
                                            public void clickWhich(ArticleListBean articleListBean) {
                                                if (MainModel.isFastClick()) {
                                                    return;
                                                }
                                                if (articleListBean.getLink().trim().length() > 0) {
                                                    String token = (String) SPUtil.get("token", "");
                                                    if (token.length() > 0) {
                                                        MyRouter.getInstance().withString("token", token).withString("link", articleListBean.getLink().trim()).navigation(getContext(), HangyeActivity.class, false);
                                                    } else {
                                                        SPUtil.put("token", "");
                                                        MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                                                    }

                                                }
                                            }
                                        });

                                        // Needs a second marketing entry as well. The left card
                                        // above is already drawn when get(1) fails on a one-entry
                                        // list.
                                        youtitle.setText(firstpageBean.getData().getMarketing().get(1).getTitle());
                                        youtitle.setTextColor(Color.parseColor(firstpageBean.getData().getMarketing().get(1).getTitle_color()));
                                        yousubtitle.setText(firstpageBean.getData().getMarketing().get(1).getImg1_title());
                                        yousubtitle.setTextColor(Color.parseColor(firstpageBean.getData().getMarketing().get(1).getSub_title_color()));
                                        yousubtitle2.setText(firstpageBean.getData().getMarketing().get(1).getImg2_title());
                                        yousubtitle2.setTextColor(Color.parseColor(firstpageBean.getData().getMarketing().get(1).getSub_title_color()));
                                        Glide.with(getContext()).load(firstpageBean.getData().getMarketing().get(1).getTitle_tag()).into(youtipimg);
                                        List<String> imguylist1 = firstpageBean.getData().getMarketing().get(1).getImg1();
                                        List<ArticleListBean> articleListBeanu1 = new ArrayList<>();
                                        for (int i = 0; i < imguylist1.size(); i++) {
                                            articleListBeanu1.add(new ArticleListBean(imguylist1.get(i), firstpageBean.getData().getMarketing().get(1).getImg1_link2()));
                                        }
                                        youtu1.setArticleList(articleListBeanu1);
                                        youtu1.setOnMyClickListener(new RelativeSwitcherView.OnMyClickListener() {
                                            @Override
                                            public void clickWhich(ArticleListBean articleListBean) {
                                                if (MainModel.isFastClick()) {
                                                    return;
                                                }
                                                if (articleListBean.getLink().trim().length() > 0) {
                                                    String token = (String) SPUtil.get("token", "");
                                                    if (token.length() > 0) {
                                                        MyRouter.getInstance().withString("token", token).withString("link", articleListBean.getLink().trim()).navigation(getContext(), HangyeActivity.class, false);
                                                    } else {
                                                        SPUtil.put("token", "");
                                                        MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                                                    }

                                                }
                                            }
                                        });

                                        List<String> imguylist2 = firstpageBean.getData().getMarketing().get(1).getImg2();
                                        List<ArticleListBean> articleListBeanu2 = new ArrayList<>();
                                        for (int i = 0; i < imguylist2.size(); i++) {
                                            articleListBeanu2.add(new ArticleListBean(imguylist2.get(i), firstpageBean.getData().getMarketing().get(1).getImg2_link2()));
                                        }
                                        youtu2.setArticleList(articleListBeanu2);
                                        youtu2.setOnMyClickListener(new RelativeSwitcherView.OnMyClickListener() {
                                            @Override
                                            public void clickWhich(ArticleListBean articleListBean) {
                                                if (MainModel.isFastClick()) {
                                                    return;
                                                }
                                                if (articleListBean.getLink().trim().length() > 0) {
                                                    String token = (String) SPUtil.get("token", "");
                                                    if (token.length() > 0) {
                                                        MyRouter.getInstance().withString("token", token).withString("link", articleListBean.getLink().trim()).navigation(getContext(), HangyeActivity.class, false);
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
                                                    String token = (String) SPUtil.get("token", "");
                                                    if (token.length() > 0) {
                                                        if (linktu.contains("goodsid")) {
                                                            String[] split = linktu.split("=");
                                                            // linktu is trimmed when the listener is built; the
                                                            // goodsid branch takes the text after the first '='
                                                            // as the id.
                                                            MyRouter.getInstance().withInt("goodsid", Integer.parseInt(split[1])).navigation(mContext, GoodsDetailActivity.class, false);
                                                        } else {
                                                            MyRouter.getInstance().withString("token", token).withString("link", linktu).navigation(getContext(), HangyeActivity.class, false);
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

                    // Runs on the callback thread used by EasyHttp. All view work below assumes it
                    // is the main thread.
                    @Override
                    public void onSuccess(String s) {
                        Log.d("asdfgdsadfg", "2222222222222");
                        try {
                            // firstpageBean is assigned before the code check. On code != 1 it
                            // briefly holds the error response until the cache fallback below
                            // reassigns it.
                            firstpageBean = FastJsonUtils.jsonToObject(s, FirstpageBean.class);

                            if (firstpageBean.getCode() == 1) {
                                // This method writes the raw response to the firstpagedata cache
                                // only when code is 1. The cached path at the top and the error
                                // fallbacks read it back on the next call.
                                SPUtil.put("firstpagedata", s);
                                // Read once per response. The popup decision near the end of this
                                // block uses this value, not a fresh read.
                                String token = (String) SPUtil.get("token", "");
                                // The new-user section needs both the goods list and the coupon
                                // list to be non-empty. Otherwise the banner is shown, whether or
                                // not a token exists.
                                if (firstpageBean.getData().getNew_try1().getNewer_try().getGoods().size() > 0 && firstpageBean.getData().getNew_try1().getCoupon().getList().size() > 0) {
                                    if (firstpageBean.getData().getNew_try1().getBg_img().length() > 0) {
                                        Glide.with(getContext()).load(firstpageBean.getData().getNew_try1().getBg_img()).into(couponBgimg);
                                    }
                                    Log.d("sdfghfdsfghg", "11111111111111");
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
                                    ObjectAnimator mAlphaIn = ObjectAnimator.ofFloat(lijilingquRela, "scaleY", new float[]{1, 1.1f, 1.0f});
                                    mAlphaIn.setDuration(1400);
                                    mAlphaIn.setRepeatCount(-1);
                                    mAlphaIn.start();
                                    ObjectAnimator mAlphaIn1 = ObjectAnimator.ofFloat(lijilingquRela, "scaleX", new float[]{1, 1.1f, 1.0f});
                                    mAlphaIn1.setDuration(1400);
                                    mAlphaIn1.setRepeatCount(-1);
                                    mAlphaIn1.start();
                                    xinrengoodslist.clear();
                                    xinrengoodslist.addAll(firstpageBean.getData().getNew_try1().getNewer_try().getGoods());
                                    xinrengoodsAdapter.notifyDataSetChanged();
                                    xinrengoodsAdapter.setSize(xinrengoodslist.size());
                                    xinrencouponlist.clear();
                                    xinrencouponlist.addAll(firstpageBean.getData().getNew_try1().getCoupon().getList());
                                    xInrencouponAdapter.notifyDataSetChanged();
                                    xInrencouponAdapter.setIsget(firstpageBean.getData().getNew_try1().getCoupon().getIs_get());


                                    // In new-user mode the banner is hidden and never configured
                                    // in this response, so it keeps any earlier images.
                                    shouyeBanner.setVisibility(View.GONE);
                                    xinrenchangxianRela.setVisibility(View.VISIBLE);
                                } else {
                                    shouyeBanner.setVisibility(View.VISIBLE);
                                    xinrenchangxianRela.setVisibility(View.GONE);
                                    // Starting background for banner mode; the first page change
                                    // replaces it with a gradient from that banner's colour.
                                    firstBgImg.setBackgroundResource(R.drawable.firstjianbian);
                                    List<FirstpageBean.DataBean.AdvBean> adv = firstpageBean.getData().getAdv();
                                    List<String> lunbotu = new ArrayList<>();
                                    for (int i = 0; i < adv.size(); i++) {
                                        lunbotu.add(adv.get(i).getThumb());
                                    }
                                    shouyeBanner.setImageLoader(new GlideImageLoader());
                                    shouyeBanner.setImages(lunbotu);
                                    // The live banner advances every 2000 ms, while the onError
                                    // fallback above uses 3000 ms.
                                    shouyeBanner.setDelayTime(2000);
                                    shouyeBanner.isAutoPlay(true);

                                    // adv.get(0) needs at least one banner entry. With an empty
                                    // adv list this throws before the search bar, status bar and
                                    // banner listeners are set up.
                                    app_nav_bgcolor = adv.get(0).getApp_bgcolor();

                                    // app_bgcolor of the first banner colours the floating search
                                    // bar. An empty value falls back to the fixed colour, and any
                                    // other value must be parseable by Color.parseColor.
                                    if (app_nav_bgcolor.trim().length() > 0) {
                                        rlFloatSearch.setBackgroundColor(Color.parseColor(app_nav_bgcolor));
                                    } else {
                                        rlFloatSearch.setBackgroundColor(Color.parseColor("#37860B"));
                                    }
                                    // Pushes the background view down by the status bar height
                                    // plus 44dp so it starts below both. For example, a 72px
                                    // status bar with 44dp → 132px gives a 204px top margin. The
                                    // cast assumes the parent is a RelativeLayout.
                                    int statusBarHeight = AppUtils.getStatusBarHeight();
                                    // The cast to RelativeLayout.LayoutParams only holds while
                                    // firstBgImg sits directly inside a RelativeLayout in the
                                    // layout file.
                                    RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) firstBgImg.getLayoutParams(); //取控件当前的布局参数
                                    linearParams.setMargins(0, statusBarHeight + ScreenUtil.dip2px(getContext(), 44), 0, 0);
                                    firstBgImg.setLayoutParams(linearParams);


                                    // The status bar is recoloured only while jumpflagsss is 1, so
                                    // otherwise only the in-page search bar changes colour.
                                    if (app_nav_bgcolor.trim().length() > 0) {
                                        if (jumpflagsss == 1) {
                                            Window window = mActivity.getWindow();
                                            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                                            //设置状态栏颜色
                                            window.setStatusBarColor(Color.parseColor(app_nav_bgcolor));
                                        }
                                    } else {
                                        if (jumpflagsss == 1) {
                                            Window window = mActivity.getWindow();
                                            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                                            //设置状态栏颜色
                                            window.setStatusBarColor(Color.parseColor("#37860B"));
                                        }
                                    }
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
                                                        // Banner links containing "goodsid" open the goods
                                                        // page with the number after the first '='. Other
                                                        // non-empty links go to HangyeActivity with the
                                                        // token attached.
                                                        MyRouter.getInstance().withInt("goodsid", Integer.parseInt(adv.get(position).getLink1().trim().split("=")[1])).navigation(mContext, GoodsDetailActivity.class, false);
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
                                    // Only this path, live data without the new-user section,
                                    // attaches a page-change listener. The cache fallbacks keep a
                                    // fixed bar colour.
                                    shouyeBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                        @Override
                                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                                        }

                                        @Override
                                        public void onPageScrollStateChanged(int state) {

                                        }

                                        @Override
                                        public void onPageSelected(int position) {
                                            // position is used directly as an index into adv, the
                                            // same list whose thumbs were handed to the banner.
                                            // Both lists must keep the same order and length.
                                            FirstpageBean.DataBean.AdvBean advBean = adv.get(position);
                                            // Banners with an empty app_bgcolor leave the
                                            // background, topcolor and bars as they were on the
                                            // previous page.
                                            if (advBean.getApp_bgcolor().length() > 0) {
                                                // Two-stop vertical gradient from the banner's
                                                // colour at the top to white at the bottom. It
                                                // replaces the firstjianbian drawable set when the
                                                // banner was built.
                                                int colors[] = {Color.parseColor(advBean.getApp_bgcolor()), Color.parseColor("#ffffff")};
                                                GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
                                                firstBgImg.setBackground(gradientDrawable);
                                                // topcolor records the latest banner colour even
                                                // when bannerflag blocks the bar recolouring below.
                                                topcolor = advBean.getApp_bgcolor();
                                                // bannerflag starts at 1. Only while it is 1 do page
                                                // changes recolour the search bar and status bar;
                                                // the background gradient above changes either way.
                                                if (bannerflag == 1) {
                                                    app_nav_bgcolor = advBean.getApp_bgcolor();
                                                    if (app_nav_bgcolor.trim().length() > 0) {
                                                        rlFloatSearch.setBackgroundColor(Color.parseColor(app_nav_bgcolor));
                                                    } else {
                                                        rlFloatSearch.setBackgroundColor(Color.parseColor("#37860B"));
                                                    }

                                                    if (app_nav_bgcolor.trim().length() > 0) {
                                                        if (jumpflagsss == 1) {
                                                            Window window = mActivity.getWindow();
                                                            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                                                            //设置状态栏颜色
                                                            window.setStatusBarColor(Color.parseColor(app_nav_bgcolor));
                                                        }
                                                    } else {
                                                        if (jumpflagsss == 1) {
                                                            Window window = mActivity.getWindow();
                                                            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                                                            //设置状态栏颜色
                                                            window.setStatusBarColor(Color.parseColor("#37860B"));
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    });
                                    // The banner starts only after its images, click and page
                                    // listeners are all in place.
                                    shouyeBanner.start();
                                }

                                // An empty list1 hides the whole flash-sale strip; list2 is not
                                // checked for this.
                                if (firstpageBean.getData().getHour().getFirst().getList1().size() == 0) {
                                    xianshizuoLin.setVisibility(View.GONE);
                                } else {
                                    xianshizuoLin.setVisibility(View.VISIBLE);
                                    xianshizuoLin.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (MainModel.isFastClick()) {
                                                return;
                                            }
                                            MyRouter.getInstance().navigation(mContext, MiaoshalistActivity.class, false);
                                        }
                                    });

                                    // "on" means the slot is running: show the countdown and hide
                                    // the not-started text. Any other value shows the text
                                    // instead.
                                    if (firstpageBean.getData().getHour().getFirst().getNow_hour().equals("on")) {
                                        firstXianshiTime.setVisibility(View.VISIBLE);
                                        firstxianshiWeikai.setVisibility(View.GONE);
                                        // last_hour is split into hours, minutes and seconds by
                                        // the transfom helpers of this class and fed to the
                                        // countdown view.
                                        int hours = transfomshi(firstpageBean.getData().getHour().getFirst().getLast_hour());
                                        int minutes = transfomfen(firstpageBean.getData().getHour().getFirst().getLast_hour());
                                        int seconds = transfommiao(firstpageBean.getData().getHour().getFirst().getLast_hour());
                                        firstXianshiTime.setTime(hours, minutes, seconds);
                                        firstXianshiTime.start();
                                        // Each reload installs a new stop listener on the same
                                        // timer view.
                                        firstXianshiTime.setOnStopListenter(new SnapUpCountDownTimerView.onStopListenter() {
                                            @Override
                                            public void onStop() {
                                                killtimeselectBeanList.clear();
                                                // When the flash-sale countdown reaches zero, the
                                                // selection list is emptied and the whole page
                                                // reloads (cache first, then network), so the
                                                // section picks up the state after the countdown.
                                                showshouyedata();

                                            }
                                        });

                                    } else {
                                        firstXianshiTime.setVisibility(View.GONE);
                                        firstxianshiWeikai.setVisibility(View.VISIBLE);
                                        // The not-started text is last_str followed directly by
                                        // last_title, with no separator added.
                                        firstxianshiWeikai.setText(firstpageBean.getData().getHour().getFirst().getLast_str() + firstpageBean.getData().getHour().getFirst().getLast_title());
                                    }

                                    // Each row of list1 and list2 is copied into a separate bean
                                    // type. The constructor arguments follow ListBean's getters in
                                    // a fixed order that must match the two bean constructors.
                                    List<FirstnewxianshiBeanOne> firstnewxianshiBeanOnes = new ArrayList<>();
                                    List<FirstnewxianshiBeanTwo> firstnewxianshiBeanTwos = new ArrayList<>();
                                    // list1 and list2 share the ListBean type but go to different
                                    // bean classes for the two rows of the banner view.
                                    List<FirstpageBean.DataBean.HourBean.FirstBean.ListBean> lb1 = firstpageBean.getData().getHour().getFirst().getList1();

                                    for (int j = 0; j < lb1.size(); j++) {
                                        firstnewxianshiBeanOnes.add(new FirstnewxianshiBeanOne(lb1.get(j).getHgid(), lb1.get(j).getHour_id(), lb1.get(j).getHour(), lb1.get(j).getGoodsid(), lb1.get(j).getOptionid(), lb1.get(j).getPrice(), lb1.get(j).getTitle(), lb1.get(j).getThumb(), lb1.get(j).getMarketprice(), lb1.get(j).getOp_title(), lb1.get(j).getNotice(), lb1.get(j).getEnoughgift(), lb1.get(j).getHalfprice(), lb1.get(j).getDiscount(), lb1.get(j).getPercent(), lb1.get(j).getPercent_text(), lb1.get(j).getNow_hour()));
                                    }

                                    List<FirstpageBean.DataBean.HourBean.FirstBean.ListBean> lb2 = firstpageBean.getData().getHour().getFirst().getList2();

                                    for (int j = 0; j < lb2.size(); j++) {
                                        firstnewxianshiBeanTwos.add(new FirstnewxianshiBeanTwo(lb2.get(j).getHgid(), lb2.get(j).getHour_id(), lb2.get(j).getHour(), lb2.get(j).getGoodsid(), lb2.get(j).getOptionid(), lb2.get(j).getPrice(), lb2.get(j).getTitle(), lb2.get(j).getThumb(), lb2.get(j).getMarketprice(), lb2.get(j).getOp_title(), lb2.get(j).getNotice(), lb2.get(j).getEnoughgift(), lb2.get(j).getHalfprice(), lb2.get(j).getDiscount(), lb2.get(j).getPercent(), lb2.get(j).getPercent_text(), lb2.get(j).getNow_hour()));
                                    }

                                    xinxianshibanner.setArticleList(firstnewxianshiBeanOnes, firstnewxianshiBeanTwos);

                                }

                                // Only the first newpresell entry is ever shown. Further entries
                                // are ignored.
                                if (firstpageBean.getData().getNewpresell().size() > 0) {
                                    xinyureRela.setVisibility(View.VISIBLE);
                                    // The title image is loaded only when list_tags_img is
                                    // non-empty; otherwise the previous image stays.
                                    if (firstpageBean.getData().getNewpresell().get(0).getList_tags_img().length() > 0) {
                                        Glide.with(getContext()).load(firstpageBean.getData().getNewpresell().get(0).getList_tags_img()).into(newyureImgtitle);
                                    }
                                    qianggouImg.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (MainModel.isFastClick()) {
                                                return;
                                            }
                                            String token = (String) SPUtil.get("token", "");
                                            // The status bar height is read on each tap, not when
                                            // the listener is set.
                                            int statusBarHeight = AppUtils.getStatusBarHeight();
                                            if (token.length() > 0) {
                                                // height is statusBarHeight / 3 in integer division,
                                                // so a 75px status bar sends 25 and a 74px one sends
                                                // 24. The presell id comes from the field at tap
                                                // time, not from this response.
                                                MyRouter.getInstance().
                                                        withString("token", (String) SPUtil.get("token", "")).
                                                        withString("link", "https://api.shop.example/group/#/preheating?id=" + firstpageBean.getData().getNewpresell().get(0).getId() + "&height=" + statusBarHeight / 3 + "&version=obj").
                                                        navigation(getContext(), NewHangyeActivity.class, false);
                                            } else {
                                                SPUtil.put("token", "");
                                                MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                                            }
                                        }
                                    });
                                    // The list is cleared and refilled in place because the
                                    // adapter keeps a reference to presellBeanList, not a copy.
                                    presellBeanList.clear();
                                    presellBeanList.addAll(firstpageBean.getData().getNewpresell().get(0).getGoodss());
                                    newyureAdapter.notifyDataSetChanged();
                                    // The status is passed after notifyDataSetChanged, so the rows
                                    // redrawn by that call may still use the previous status.
                                    newyureAdapter.setstatus(firstpageBean.getData().getNewpresell().get(0).getStatus());
                                    // Status "0" shows the start-time text; status "1" shows a
                                    // running countdown from times. Any other status leaves both
                                    // views as they were.
                                    if (firstpageBean.getData().getNewpresell().get(0).getStatus().equals("0")) {
                                        yureqianTv.setVisibility(View.VISIBLE);
                                        xinyureKailin.setVisibility(View.GONE);
                                        yureqianTv.setText(firstpageBean.getData().getNewpresell().get(0).getTime());
                                    } else if (firstpageBean.getData().getNewpresell().get(0).getStatus().equals("1")) {
                                        yureqianTv.setVisibility(View.GONE);
                                        xinyureKailin.setVisibility(View.VISIBLE);
                                        // times is logged multiplied by 1000 only as a diagnostic;
                                        // the countdown below uses times unscaled.
                                        Log.d("dsfghgggg", "" + firstpageBean.getData().getNewpresell().get(0).getTimes() * 1000);

                                        // times is split into hours, minutes and seconds by the
                                        // same helpers used for the flash-sale countdown.
                                        int hours = transfomshi(firstpageBean.getData().getNewpresell().get(0).getTimes());
                                        int minutes = transfomfen(firstpageBean.getData().getNewpresell().get(0).getTimes());
                                        int seconds = transfommiao(firstpageBean.getData().getNewpresell().get(0).getTimes());
                                        Log.d("dsfghjgfd", hours + "   " + minutes + "   " + seconds);
                                        newyureTime.setTime(hours, minutes, seconds);
                                        newyureTime.start();
                                    }

                                } else {
                                    xinyureRela.setVisibility(View.GONE);
                                }


                                // The live response rebuilds the group-buy pager from scratch,
                                // replacing the pages inflated from the cache.
                                tuantouRela.setVisibility(View.GONE);
                                // Same visibility rule as the cached path: spell_group must be 1
                                // and the list non-empty.
                                if (firstpageBean.getData().getSpell().getSet().getSpell_group() == 1 && firstpageBean.getData().getSpell().getList().size() > 0) {
                                    tuantouRela.setVisibility(View.VISIBLE);
                                    bannerlist.clear();
                                    bannerlist.addAll(firstpageBean.getData().getSpell().getList());
                                    List<View> viewZirong = new ArrayList<>();
                                    for (int i = 0; i < bannerlist.size(); i++) {
                                        View viewzhuan = LayoutInflater.from(getContext()).inflate(R.layout.tgitem, null, false);
                                        RoundImageView tgimg = viewzhuan.findViewById(R.id.tuan_head);
                                        Glide.with(getContext()).load(bannerlist.get(i).getPic()).into(tgimg);
                                        TextView tgname = viewzhuan.findViewById(R.id.tuan_name);
                                        tgname.setText(bannerlist.get(i).getTitle());
                                        TextView tgjieshao = viewzhuan.findViewById(R.id.tuan_jieshao);
                                        tgjieshao.setText(bannerlist.get(i).getDescription());
                                        LinearLayout lin = viewzhuan.findViewById(R.id.tuangou_lin);
                                        lin.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                if (MainModel.isFastClick()) {
                                                    return;
                                                }
                                                String token = (String) SPUtil.get("token", "");
                                                if (token.length() > 0) {
                                                    MyRouter.getInstance().
                                                            withString("token", (String) SPUtil.get("token", "")).
                                                            withString("link", "https://api.shop.example/group/#/groupSquareList?latitude=" + SPUtil.get("lat", "") + "&longitude=" + SPUtil.get("lng", "")).
                                                            navigation(getContext(), HangyeActivity.class, false);
                                                } else {
                                                    SPUtil.put("token", "");
                                                    MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                                                }

                                            }
                                        });
                                        viewZirong.add(viewzhuan);
                                    }
                                    viewpageAdapter viewpageAdapter = new viewpageAdapter(viewZirong);
                                    tgbannerView.setAdapter(viewpageAdapter);
                                    tgbannerView.setCurrentItem(0);
                                    bottomYuandian.setViewPager(tgbannerView);

                                    tuantouRela.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (MainModel.isFastClick()) {
                                                return;
                                            }
                                            String token = (String) SPUtil.get("token", "");
                                            if (token.length() > 0) {
                                                MyRouter.getInstance().
                                                        withString("token", (String) SPUtil.get("token", "")).
                                                        withString("link", "https://api.shop.example/group/#/groupSquareList?latitude=" + SPUtil.get("lat", "") + "&longitude=" + SPUtil.get("lng", "")).
                                                        navigation(getContext(), HangyeActivity.class, false);
                                            } else {
                                                SPUtil.put("token", "");
                                                MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                                            }
                                        }
                                    });

                                } else {
                                    tuantouRela.setVisibility(View.GONE);

                                }


                                // Presale is hidden first, so it stays hidden unless the status is
                                // "1" and the list is non-empty.
                                yushouRound.setVisibility(View.GONE);
                                if (firstpageBean.getData().getPresale().getPresales().getStatus().trim().equals("1") && firstpageBean.getData().getPresale().getList().size() > 0) {
                                    yushouRound.setVisibility(View.VISIBLE);
                                    yushounameTv.setText(firstpageBean.getData().getPresale().getPresales().getName());
                                    yushoutitleTv.setText(firstpageBean.getData().getPresale().getPresales().getTitle());
                                    // Same pre-layout measurement as in the cached path: measure
                                    // with unconstrained specs so the strip width can follow the
                                    // name text.
                                    int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                                    int ww = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                                    //计算实际宽度
                                    yushounameTv.measure(w, ww);    //调用measure()方法就可以得到
                                    RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) yurrejuRound.getLayoutParams(); //取控件当前的布局参数
                                    linearParams.width = yushounameTv.getMeasuredWidth() + ScreenUtil.dip2px(getContext(), 4);// 控件的宽强制设
                                    linearParams.height = ScreenUtil.dip2px(getContext(), 6.5f);// 控件的高强制设
                                    yurrejuRound.setLayoutParams(linearParams);
                                    presalelist.clear();
                                    presalelist.addAll(firstpageBean.getData().getPresale().getList());
                                    yushougoodsAdapter.notifyDataSetChanged();
                                }

                                // Same message-strip rules as in the cached path. The message
                                // click handler captures this response's joined text.
                                List<FirstpageBean.DataBean.MsgBean> msgBeanList = firstpageBean.getData().getMsg();
                                if (firstpageBean.getData().getIf_show_msg().trim().equals("1") && msgBeanList.size() > 0) {
                                    firstToptipRound.setVisibility(View.VISIBLE);
                                    marqueView.setMarqueeRepeatLimit(Integer.MAX_VALUE);
                                    marqueView.setFocusable(true);
                                    marqueView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                                    marqueView.setSingleLine();
                                    marqueView.setFocusableInTouchMode(true);
                                    marqueView.setHorizontallyScrolling(true);
                                    StringBuffer stringBuffer = new StringBuffer();
                                    for (int i = 0; i < msgBeanList.size(); i++) {
                                        stringBuffer.append(msgBeanList.get(i).getContent() + "    ");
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


                                // Placeholders stay until the sections above are filled from the
                                // live response.
                                broccoli.removeAllPlaceholders();
                                if (firstpageBean.getData().getAdv2().getThumb1().length() > 0 && firstpageBean.getData().getAdv2().getThumb2().length() > 0 && firstpageBean.getData().getAdv2().getThumb3().length() > 0) {
                                    hangyeLin.setVisibility(View.VISIBLE);
                                    Glide.with(getContext()).load(firstpageBean.getData().getAdv2().getThumb1().trim()).into(hangyeImg1);
                                    Glide.with(getContext()).load(firstpageBean.getData().getAdv2().getThumb2().trim()).into(hangyeImg2);
                                    Glide.with(getContext()).load(firstpageBean.getData().getAdv2().getThumb3().trim()).into(hangyeImg3);
                                    // Same shadowing as in the other paths: the three tile
                                    // listeners read link1–link3 from the bean of this response,
                                    // not from whatever the field holds at tap time.
                                    FirstpageBean firstpageBean = FirstFragment.this.firstpageBean;
                                    hangyeImg1.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (MainModel.isFastClick()) {
                                                return;
                                            }
                                            if (firstpageBean.getData().getAdv2().getLink1().trim().length() > 0) {
                                                String token = (String) SPUtil.get("token", "");
                                                if (token.length() > 0) {
                                                    if (firstpageBean.getData().getAdv2().getLink1().trim().length() > 0) {
                                                        MyRouter.getInstance().withString("token", (String) SPUtil.get("token", "")).withString("link", firstpageBean.getData().getAdv2().getLink1().trim()).navigation(getContext(), HangyeActivity.class, false);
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
                                                if (firstpageBean.getData().getAdv2().getLink2().trim().length() > 0) {
                                                    if (firstpageBean.getData().getAdv2().getLink2().trim().equals("membercard")) {
                                                        MyRouter.getInstance().navigation(getContext(), OpenvipActivity.class, false);
                                                    } else {
                                                        MyRouter.getInstance().withString("token", (String) SPUtil.get("token", "")).withString("link", firstpageBean.getData().getAdv2().getLink2().trim()).navigation(getContext(), HangyeActivity.class, false);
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
                                                if (firstpageBean.getData().getAdv2().getLink3().trim().length() > 0) {
                                                    MyRouter.getInstance().withString("token", (String) SPUtil.get("token", "")).withString("link", firstpageBean.getData().getAdv2().getLink3().trim()).navigation(getContext(), HangyeActivity.class, false);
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
                                // uid is compared with the stored xinrentanid in the popup
                                // decision at the end of this block.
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
                                dataList.clear();
                                rankingList.clear();
                                firstxianshiAdapter = new FirstxianshiAdapter(firstXianshiBeans);
                                GridLayoutManager staggeredGridLayoutManager = new GridLayoutManager(mContext, 1);
                                staggeredGridLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                                xianshiRecy.setLayoutManager(staggeredGridLayoutManager);
                                xianshiRecy.setAdapter(firstxianshiAdapter);
                                firstxianshiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                        if (MainModel.isFastClick()) {
                                            return;
                                        }
                                        if (firstXianshiBeans.get(position).getNow_hour().equals("on")) {
                                            MyRouter.getInstance().
                                                    withInt("goodsid", firstXianshiBeans.get(position).getGoodsid()).
                                                    withInt("optionid", firstXianshiBeans.get(position).getOptionid()).
                                                    navigation(mContext, GoodsDetailActivity.class, false);
                                        } else {
                                            MyRouter.getInstance().
                                                    navigation(mContext, MiaoshalistActivity.class, false);
                                        }

                                    }
                                });

                                firstxianshiAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                    @Override
                                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                        if (MainModel.isFastClick()) {
                                            return;
                                        }
                                        if (view.getId() == R.id.zhuangtai) {
                                            String token = (String) SPUtil.get("token", "");
                                            if (token.length() > 0) {
                                                EasyHttp.post("/api/v11/cart/add").baseUrl("https://api.shop.example/")
                                                        .headers("token", (String) SPUtil.get("token", ""))
                                                        .params("id", "" + firstXianshiBeans.get(position).getGoodsid())
                                                        .params("total", "1")
                                                        .params("optionid", "" + firstXianshiBeans.get(position).getOptionid())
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
                                                                Toast.makeText(mContext, "请登录后操作", Toast.LENGTH_SHORT).show();
                                                            }

                                                            @Override
                                                            public void onSuccess(String s) {
                                                                try {
                                                                    JoincarBean joincarBean = FastJsonUtils.jsonToObject(s, JoincarBean.class);
                                                                    if (joincarBean.getCode() == 1) {
                                                                        EventBus.getDefault().post(new MessageEvent(2, "joincar"));
                                                                        module = new BezierShopCarModule((ViewGroup) getActivity().findViewById(R.id.main_rela), view, getActivity().findViewById(R.id.tab_rb_fourth));
                                                                        module.bezierCurveAnimation(mContext, 800, firstXianshiBeans.get(position).getThumb(), view.getWidth(), view.getHeight());
                                                                    } else {
                                                                        Toast.makeText(mContext, joincarBean.getMsg(), Toast.LENGTH_SHORT).show();
                                                                    }
                                                                } catch (Exception e) {

                                                                }
                                                            }
                                                        });

                                            } else {
                                                SPUtil.put("token", "");
                                                MyRouter.getInstance().navigation(mContext, LoginActivity.class, true);
                                            }

                                        }

                                    }
                                });
                                firstkapianBean.clear();
                                firstkapianBean.addAll(firstpageBean.getData().getCat());
                                if (firstkapianBean.size() == 10) {
                                    ViewGroup.LayoutParams params = mainLine.getLayoutParams();
                                    params.width = 130;
                                    params.height = 10;
                                    mainLine.setLayoutParams(params);
                                }
                                kapianAdapter.notifyDataSetChanged();

                                firstlvBeans.clear();
                                List<String> servs = firstpageBean.getData().getServs();
                                for (int i = 0; i < servs.size(); i++) {
                                    firstlvBeans.add(new FirstlvBean(servs.get(i), 1));
                                }

                                firstlvadapter.notifyDataSetChanged();
                                flag = 1;
                                appBar.addOnOffsetChangedListener(offsetChangedListener);

                                if (firstpageBean.getData().getMarketing().size() > 0) {
                                    zhongkaLin.setVisibility(View.VISIBLE);
                                    zuotitle.setText(firstpageBean.getData().getMarketing().get(0).getTitle());
                                    zuotitle.setTextColor(Color.parseColor(firstpageBean.getData().getMarketing().get(0).getTitle_color()));
                                    zuosubtitle.setText(firstpageBean.getData().getMarketing().get(0).getImg1_title());
                                    zuosubtitle.setTextColor(Color.parseColor(firstpageBean.getData().getMarketing().get(0).getSub_title_color()));
                                    zuosubtitle2.setText(firstpageBean.getData().getMarketing().get(0).getImg2_title());
                                    zuosubtitle2.setTextColor(Color.parseColor(firstpageBean.getData().getMarketing().get(0).getSub_title_color()));
                                    Glide.with(getContext()).load(firstpageBean.getData().getMarketing().get(0).getTitle_tag()).into(zuotipimg);
                                    List<String> imglist1 = firstpageBean.getData().getMarketing().get(0).getImg1();
                                    List<ArticleListBean> articleListBeans = new ArrayList<>();
                                    for (int i = 0; i < imglist1.size(); i++) {
                                        articleListBeans.add(new ArticleListBean(imglist1.get(i), firstpageBean.getData().getMarketing().get(0).getImg1_link2()));
                                    }
                                    zuotu1.setArticleList(articleListBeans);
                                    zuotu1.setOnMyClickListener(new RelativeSwitcherView.OnMyClickListener() {
                                        @Override
                                        public void clickWhich(ArticleListBean articleListBean) {
                                            if (MainModel.isFastClick()) {
                                                return;
                                            }
                                            if (articleListBean.getLink().trim().length() > 0) {
                                                String token = (String) SPUtil.get("token", "");
                                                if (token.length() > 0) {
                                                    MyRouter.getInstance().withString("token", token).withString("link", articleListBean.getLink().trim()).navigation(getContext(), HangyeActivity.class, false);
                                                } else {
                                                    SPUtil.put("token", "");
                                                    MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                                                }

                                            }
                                        }
                                    });
                                    List<String> imglist2 = firstpageBean.getData().getMarketing().get(0).getImg2();
                                    List<ArticleListBean> articleListBeans1 = new ArrayList<>();
                                    for (int i = 0; i < imglist2.size(); i++) {
                                        articleListBeans1.add(new ArticleListBean(imglist2.get(i), firstpageBean.getData().getMarketing().get(0).getImg2_link2()));
                                    }
                                    zuotu2.setArticleList(articleListBeans1);
                                    zuotu2.setOnMyClickListener(new RelativeSwitcherView.OnMyClickListener() {
                                        @Override
                                        public void clickWhich(ArticleListBean articleListBean) {
                                            if (MainModel.isFastClick()) {
                                                return;
                                            }
                                            if (articleListBean.getLink().trim().length() > 0) {
                                                String token = (String) SPUtil.get("token", "");
                                                if (token.length() > 0) {
                                                    MyRouter.getInstance().withString("token", token).withString("link", articleListBean.getLink().trim()).navigation(getContext(), HangyeActivity.class, false);
                                                } else {
                                                    SPUtil.put("token", "");
                                                    MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                                                }

                                            }
                                        }
                                    });
                                    // Right card: marketing index 1 must exist, or the outer catch
                                    // takes over and the rest of this onSuccess (adv1 image,
                                    // popups) does not run.
                                    youtitle.setText(firstpageBean.getData().getMarketing().get(1).getTitle());
                                    youtitle.setTextColor(Color.parseColor(firstpageBean.getData().getMarketing().get(1).getTitle_color()));
                                    yousubtitle.setText(firstpageBean.getData().getMarketing().get(1).getImg1_title());
                                    yousubtitle.setTextColor(Color.parseColor(firstpageBean.getData().getMarketing().get(1).getSub_title_color()));
                                    yousubtitle2.setText(firstpageBean.getData().getMarketing().get(1).getImg2_title());
                                    yousubtitle2.setTextColor(Color.parseColor(firstpageBean.getData().getMarketing().get(1).getSub_title_color()));
                                    Glide.with(getContext()).load(firstpageBean.getData().getMarketing().get(1).getTitle_tag()).into(youtipimg);
                                    List<String> imguylist1 = firstpageBean.getData().getMarketing().get(1).getImg1();
                                    List<ArticleListBean> articleListBeanu1 = new ArrayList<>();
                                    for (int i = 0; i < imguylist1.size(); i++) {
                                        articleListBeanu1.add(new ArticleListBean(imguylist1.get(i), firstpageBean.getData().getMarketing().get(1).getImg1_link2()));
                                    }
                                    youtu1.setArticleList(articleListBeanu1);
                                    youtu1.setOnMyClickListener(new RelativeSwitcherView.OnMyClickListener() {
                                        @Override
                                        public void clickWhich(ArticleListBean articleListBean) {
                                            if (MainModel.isFastClick()) {
                                                return;
                                            }
                                            if (articleListBean.getLink().trim().length() > 0) {
                                                String token = (String) SPUtil.get("token", "");
                                                if (token.length() > 0) {
                                                    MyRouter.getInstance().withString("token", token).withString("link", articleListBean.getLink().trim()).navigation(getContext(), HangyeActivity.class, false);
                                                } else {
                                                    SPUtil.put("token", "");
                                                    MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                                                }

                                            }
                                        }
                                    });

                                    List<String> imguylist2 = firstpageBean.getData().getMarketing().get(1).getImg2();
                                    List<ArticleListBean> articleListBeanu2 = new ArrayList<>();
                                    for (int i = 0; i < imguylist2.size(); i++) {
                                        articleListBeanu2.add(new ArticleListBean(imguylist2.get(i), firstpageBean.getData().getMarketing().get(1).getImg2_link2()));
                                    }
                                    youtu2.setArticleList(articleListBeanu2);
                                    youtu2.setOnMyClickListener(new RelativeSwitcherView.OnMyClickListener() {
                                        @Override
                                        public void clickWhich(ArticleListBean articleListBean) {
                                            if (MainModel.isFastClick()) {
                                                return;
                                            }
                                            if (articleListBean.getLink().trim().length() > 0) {
                                                String token = (String) SPUtil.get("token", "");
                                                if (token.length() > 0) {
                                                    MyRouter.getInstance().withString("token", token).withString("link", articleListBean.getLink().trim()).navigation(getContext(), HangyeActivity.class, false);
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
                                                String token = (String) SPUtil.get("token", "");
                                                if (token.length() > 0) {
                                                    if (linktu.contains("goodsid")) {
                                                        String[] split = linktu.split("=");
                                                        // Same rule: "…goodsid=N" with nothing after N opens
                                                        // goods N. Every other link opens HangyeActivity.
                                                        MyRouter.getInstance().withInt("goodsid", Integer.parseInt(split[1])).navigation(mContext, GoodsDetailActivity.class, false);
                                                    } else {
                                                        MyRouter.getInstance().withString("token", token).withString("link", linktu).navigation(getContext(), HangyeActivity.class, false);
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
                                // Current time in milliseconds, compared below with the stored
                                // oldxinren timestamp.
                                Long time = System.currentTimeMillis();//获取当前时间的时间戳
                                // Only isnewer == 1 leads to the new-user popup logic. If isnewer
                                // is 1 but respthumb is empty, neither popup is shown. Any other
                                // isnewer value shows the general popups.
                                if (firstpageBean.getData().getNewWelfare().getIsnewer() == 1) {
                                    if (firstpageBean.getData().getNewWelfare().getRespthumb().length() > 0) {
                                        String tanxinrenid = (String) SPUtil.get("xinrentanid", "");
                                        String tanbool = (String) SPUtil.get("tanxinren", "");
                                        // The new-user popup always shows when the stored
                                        // xinrentanid differs from the current uid. For the same
                                        // uid it shows when tanxinren is not "1". Otherwise the
                                        // time since oldxinren decides between the new-user popup
                                        // and the general popups.
                                        if (tanxinrenid.equals(uid)) {
                                            if (!tanbool.equals("1")) {
                                                // First showing for this uid, or not yet flagged:
                                                // show the new-user popup with the respthumb image.
                                                showxinrenyouhuipop(firstpageBean.getData().getNewWelfare().getRespthumb());
                                            } else {
                                                // If oldxinren was never stored, the default 0L
                                                // makes the gap run from the epoch. hours then
                                                // depends only on the current time of day, not on
                                                // any earlier popup.
                                                Long oldxinren = (Long) SPUtil.get("oldxinren", Long.valueOf(0));
                                                Date date5 = format.parse(stampToDate(time));
                                                Date date6 = format.parse(stampToDate(oldxinren));
                                                // Both dates were round-tripped through stampToDate
                                                // and format.parse, so the difference only keeps
                                                // what that format holds. Both parses can throw
                                                // ParseException, which the surrounding catch
                                                // handles.
                                                Long cha = date5.getTime() - date6.getTime();
                                                // 1000 * 60 * 60 * 24 is 86,400,000 ms, one day. The
                                                // division truncates, so a gap of 1 day 23 hours
                                                // gives days 1.
                                                Long days = cha / (1000 * 60 * 60 * 24);//得到天数
                                                // hours is the remainder after whole days are taken
                                                // off, so it is always 0–23 and never the total gap.
                                                // For a 30-hour gap, days is 1 and hours is 30 − 24
                                                // = 6. For a 50-hour gap, days is 2 and hours is 2.
                                                // The 6- and 3-hour thresholds below compare against
                                                // this remainder.
                                                Long hours = (cha / (1000 * 60 * 60)) - (days * 24);//小时数
                                                // token here is the value read when this response
                                                // arrived (see the read after the cache write). A
                                                // logged-in user needs a remainder of at least 6
                                                // hours to see the new-user popup again; below that
                                                // the general popups show.
                                                if (token.length() > 0) {
                                                    if (hours >= 6) {
                                                        showxinrenyouhuipop(firstpageBean.getData().getNewWelfare().getRespthumb());
                                                    } else {
                                                        showshouyetankuang(firstpageBean.getData().getPopups());
                                                    }
                                                }

                                                // Logged-out users use a 3-hour threshold instead of
                                                // 6. Exactly one of these two blocks runs, because
                                                // the token is either empty or not.
                                                if (token.length() == 0) {
                                                    if (hours >= 3) {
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
                                    // Non-new users always get the general popup list, with no
                                    // time or uid check.
                                    showshouyetankuang(firstpageBean.getData().getPopups());
                                }
                            } else {
                                // A non-1 code shows the server's msg and then falls back to the
                                // cache in the same way as a network error.
                                Toast.makeText(mActivity, firstpageBean.getMsg(), Toast.LENGTH_SHORT).show();
                                if (firstpagedata != null) {
                                    try {
                                        // Re-parsing the cache here replaces the error response
                                        // still held in firstpageBean.
                                        firstpageBean = FastJsonUtils.jsonToObject(firstpagedata, FirstpageBean.class);
                                        broccoli.removeAllPlaceholders();
                                        if (firstpageBean.getCode() == 1) {
                                            if (firstpageBean.getData().getAdv2().getThumb1().length() > 0 && firstpageBean.getData().getAdv2().getThumb2().length() > 0 && firstpageBean.getData().getAdv2().getThumb3().length() > 0) {
                                                hangyeLin.setVisibility(View.VISIBLE);
                                                Glide.with(getContext()).load(firstpageBean.getData().getAdv2().getThumb1().trim()).into(hangyeImg1);
                                                Glide.with(getContext()).load(firstpageBean.getData().getAdv2().getThumb2().trim()).into(hangyeImg2);
                                                Glide.with(getContext()).load(firstpageBean.getData().getAdv2().getThumb3().trim()).into(hangyeImg3);
                                                // Snapshot of the just-reparsed cache bean for the
                                                // tile listeners; from here on, unqualified
                                                // firstpageBean in this block means this local.
                                                FirstpageBean firstpageBean = FirstFragment.this.firstpageBean;

                                                hangyeImg1.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        if (MainModel.isFastClick()) {
                                                            return;
                                                        }
                                                        if (firstpageBean.getData().getAdv2().getLink1().trim().length() > 0) {
                                                            String token = (String) SPUtil.get("token", "");
                                                            if (token.length() > 0) {
                                                                if (firstpageBean.getData().getAdv2().getLink1().trim().length() > 0) {
                                                                    MyRouter.getInstance().withString("token", (String) SPUtil.get("token", "")).withString("link", firstpageBean.getData().getAdv2().getLink1().trim()).navigation(getContext(), HangyeActivity.class, false);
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
                                                            if (firstpageBean.getData().getAdv2().getLink2().trim().length() > 0) {
                                                                if (firstpageBean.getData().getAdv2().getLink2().trim().equals("membercard")) {
                                                                    MyRouter.getInstance().navigation(getContext(), OpenvipActivity.class, false);
                                                                } else {
                                                                    MyRouter.getInstance().withString("token", (String) SPUtil.get("token", "")).withString("link", firstpageBean.getData().getAdv2().getLink2().trim()).navigation(getContext(), HangyeActivity.class, false);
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
                                                            if (firstpageBean.getData().getAdv2().getLink3().trim().length() > 0) {
                                                                MyRouter.getInstance().withString("token", (String) SPUtil.get("token", "")).withString("link", firstpageBean.getData().getAdv2().getLink3().trim()).navigation(getContext(), HangyeActivity.class, false);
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
                                            String token1 = (String) SPUtil.get("token", "");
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
                                            dataList.clear();
                                            rankingList.clear();
                                            firstxianshiAdapter = new FirstxianshiAdapter(firstXianshiBeans);
                                            GridLayoutManager staggeredGridLayoutManager = new GridLayoutManager(mContext, 1);
                                            staggeredGridLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                                            xianshiRecy.setLayoutManager(staggeredGridLayoutManager);
                                            xianshiRecy.setAdapter(firstxianshiAdapter);
                                            firstxianshiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                                @Override
                                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                                    if (MainModel.isFastClick()) {
                                                        return;
                                                    }
                                                    if (firstXianshiBeans.get(position).getNow_hour().equals("on")) {
                                                        MyRouter.getInstance().
                                                                withInt("goodsid", firstXianshiBeans.get(position).getGoodsid()).
                                                                withInt("optionid", firstXianshiBeans.get(position).getOptionid()).
                                                                navigation(mContext, GoodsDetailActivity.class, false);
                                                    } else {
                                                        MyRouter.getInstance().
                                                                navigation(mContext, MiaoshalistActivity.class, false);
                                                    }

                                                }
                                            });

                                            firstxianshiAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                                @Override
                                                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                                    if (MainModel.isFastClick()) {
                                                        return;
                                                    }
                                                    if (view.getId() == R.id.zhuangtai) {
                                                        String token = (String) SPUtil.get("token", "");
                                                        if (token.length() > 0) {
                                                            EasyHttp.post("/api/v11/cart/add").baseUrl("https://api.shop.example/")
                                                                    .headers("token", (String) SPUtil.get("token", ""))
                                                                    .params("id", "" + firstXianshiBeans.get(position).getGoodsid())
                                                                    .params("total", "1")
                                                                    .params("optionid", "" + firstXianshiBeans.get(position).getOptionid())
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
                                                                            Toast.makeText(mContext, "请登录后操作", Toast.LENGTH_SHORT).show();
                                                                        }

                                                                        @Override
                                                                        public void onSuccess(String s) {
                                                                            try {
                                                                                JoincarBean joincarBean = FastJsonUtils.jsonToObject(s, JoincarBean.class);
                                                                                if (joincarBean.getCode() == 1) {
                                                                                    EventBus.getDefault().post(new MessageEvent(2, "joincar"));
                                                                                    module = new BezierShopCarModule((ViewGroup) getActivity().findViewById(R.id.main_rela), view, getActivity().findViewById(R.id.tab_rb_fourth));
                                                                                    module.bezierCurveAnimation(mContext, 800, firstXianshiBeans.get(position).getThumb(), view.getWidth(), view.getHeight());
                                                                                } else {
                                                                                    Toast.makeText(mContext, joincarBean.getMsg(), Toast.LENGTH_SHORT).show();
                                                                                }
                                                                            } catch (Exception e) {

                                                                            }
                                                                        }
                                                                    });

                                                        } else {
                                                            SPUtil.put("token", "");
                                                            MyRouter.getInstance().navigation(mContext, LoginActivity.class, true);
                                                        }

                                                    }

                                                }
                                            });
                                            firstkapianBean.clear();
                                            firstkapianBean.addAll(firstpageBean.getData().getCat());
                                            if (firstkapianBean.size() == 10) {
                                                ViewGroup.LayoutParams params = mainLine.getLayoutParams();
                                                params.width = 130;
                                                params.height = 10;
                                                mainLine.setLayoutParams(params);
                                            }
                                            kapianAdapter.notifyDataSetChanged();

                                            firstlvBeans.clear();
                                            List<String> servs = firstpageBean.getData().getServs();
                                            for (int i = 0; i < servs.size(); i++) {
                                                firstlvBeans.add(new FirstlvBean(servs.get(i), 1));
                                            }

                                            firstlvadapter.notifyDataSetChanged();

                                            List<String> lunbotu = new ArrayList<>();
                                            List<FirstpageBean.DataBean.AdvBean> advBeanList = firstpageBean.getData().getAdv();
                                            for (int i = 0; i < advBeanList.size(); i++) {
                                                lunbotu.add(advBeanList.get(i).getThumb());
                                            }
                                            shouyeBanner.setImageLoader(new GlideImageLoader());
                                            shouyeBanner.setImages(lunbotu);
                                            // The banner delay here is 2000 ms, the same as the
                                            // live path and unlike the onError fallback.
                                            shouyeBanner.setDelayTime(2000);
                                            shouyeBanner.isAutoPlay(true);
                                            shouyeBanner.setOnBannerListener(new OnBannerListener() {
                                                @Override
                                                public void OnBannerClick(int position) {
                                                    if (MainModel.isFastClick()) {
                                                        return;
                                                    }
                                                    if (advBeanList.get(position).getLink1().trim().length() > 0) {
                                                        String token = (String) SPUtil.get("token", "");
                                                        if (token.length() > 0) {
                                                            if (advBeanList.get(position).getLink1().trim().contains("goodsid")) {
                                                                // Same goodsid parsing as the other banner handlers;
                                                                // the value after the first '=' must be a bare
                                                                // integer.
                                                                MyRouter.getInstance().withInt("goodsid", Integer.parseInt(advBeanList.get(position).getLink1().trim().split("=")[1])).navigation(mContext, GoodsDetailActivity.class, false);
                                                            } else {
                                                                MyRouter.getInstance().withString("token", token).withString("link", advBeanList.get(position).getLink1().trim()).navigation(getContext(), HangyeActivity.class, false);
                                                            }

                                                        } else {
                                                            SPUtil.put("token", "");
                                                            MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                                                        }
                                                    }
                                                }
                                            });
                                            shouyeBanner.start();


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
                                                    //设置状态栏颜色
                                                    window.setStatusBarColor(Color.parseColor(app_nav_bgcolor));
                                                }
                                            } else {
                                                if (jumpflagsss == 1) {
                                                    Window window = mActivity.getWindow();
                                                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                                                    //设置状态栏颜色
                                                    window.setStatusBarColor(Color.parseColor("#37860B"));
                                                }
                                            }
                                            flag = 1;
                                            appBar.addOnOffsetChangedListener(offsetChangedListener);

                                            if (firstpageBean.getData().getMarketing().size() > 0) {
                                                zhongkaLin.setVisibility(View.VISIBLE);
                                                zuotitle.setText(firstpageBean.getData().getMarketing().get(0).getTitle());
                                                zuotitle.setTextColor(Color.parseColor(firstpageBean.getData().getMarketing().get(0).getTitle_color()));
                                                zuosubtitle.setText(firstpageBean.getData().getMarketing().get(0).getImg1_title());
                                                zuosubtitle.setTextColor(Color.parseColor(firstpageBean.getData().getMarketing().get(0).getSub_title_color()));
                                                zuosubtitle2.setText(firstpageBean.getData().getMarketing().get(0).getImg2_title());
                                                zuosubtitle2.setTextColor(Color.parseColor(firstpageBean.getData().getMarketing().get(0).getSub_title_color()));
                                                Glide.with(getContext()).load(firstpageBean.getData().getMarketing().get(0).getTitle_tag()).into(zuotipimg);
                                                List<String> imglist1 = firstpageBean.getData().getMarketing().get(0).getImg1();

                                                List<ArticleListBean> articleListBeans = new ArrayList<>();
                                                for (int i = 0; i < imglist1.size(); i++) {
                                                    articleListBeans.add(new ArticleListBean(imglist1.get(i), firstpageBean.getData().getMarketing().get(0).getImg1_link2()));
                                                }
                                                zuotu1.setArticleList(articleListBeans);
                                                zuotu1.setOnMyClickListener(new RelativeSwitcherView.OnMyClickListener() {
                                                    @Override
                                                    public void clickWhich(ArticleListBean articleListBean) {
                                                        if (MainModel.isFastClick()) {
                                                            return;
                                                        }
                                                        if (articleListBean.getLink().trim().length() > 0) {
                                                            String token = (String) SPUtil.get("token", "");
                                                            if (token.length() > 0) {
                                                                MyRouter.getInstance().withString("token", token).withString("link", articleListBean.getLink().trim()).navigation(getContext(), HangyeActivity.class, false);
                                                            } else {
                                                                SPUtil.put("token", "");
                                                                MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                                                            }

                                                        }
                                                    }
                                                });
                                                List<String> imglist2 = firstpageBean.getData().getMarketing().get(0).getImg2();
                                                List<ArticleListBean> articleListBeans1 = new ArrayList<>();
                                                for (int i = 0; i < imglist2.size(); i++) {
                                                    articleListBeans1.add(new ArticleListBean(imglist2.get(i), firstpageBean.getData().getMarketing().get(0).getImg2_link2()));
                                                }
                                                zuotu2.setArticleList(articleListBeans1);
                                                zuotu2.setOnMyClickListener(new RelativeSwitcherView.OnMyClickListener() {
                                                    @Override
                                                    public void clickWhich(ArticleListBean articleListBean) {
                                                        if (MainModel.isFastClick()) {
                                                            return;
                                                        }
                                                        if (articleListBean.getLink().trim().length() > 0) {
                                                            String token = (String) SPUtil.get("token", "");
                                                            if (token.length() > 0) {
                                                                MyRouter.getInstance().withString("token", token).withString("link", articleListBean.getLink().trim()).navigation(getContext(), HangyeActivity.class, false);
                                                            } else {
                                                                SPUtil.put("token", "");
                                                                MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                                                            }

                                                        }
                                                    }
                                                });
                                                // Index 1 precondition as in the other marketing
                                                // blocks.
                                                youtitle.setText(firstpageBean.getData().getMarketing().get(1).getTitle());
                                                youtitle.setTextColor(Color.parseColor(firstpageBean.getData().getMarketing().get(1).getTitle_color()));
                                                yousubtitle.setText(firstpageBean.getData().getMarketing().get(1).getImg1_title());
                                                yousubtitle.setTextColor(Color.parseColor(firstpageBean.getData().getMarketing().get(1).getSub_title_color()));
                                                yousubtitle2.setText(firstpageBean.getData().getMarketing().get(1).getImg2_title());
                                                yousubtitle2.setTextColor(Color.parseColor(firstpageBean.getData().getMarketing().get(1).getSub_title_color()));
                                                Glide.with(getContext()).load(firstpageBean.getData().getMarketing().get(1).getTitle_tag()).into(youtipimg);

                                                List<String> imguylist1 = firstpageBean.getData().getMarketing().get(1).getImg1();
                                                List<ArticleListBean> articleListBeanu1 = new ArrayList<>();
                                                for (int i = 0; i < imguylist1.size(); i++) {
                                                    articleListBeanu1.add(new ArticleListBean(imguylist1.get(i), firstpageBean.getData().getMarketing().get(1).getImg1_link2()));
                                                }
                                                youtu1.setArticleList(articleListBeanu1);
                                                youtu1.setOnMyClickListener(new RelativeSwitcherView.OnMyClickListener() {
                                                    @Override
                                                    public void clickWhich(ArticleListBean articleListBean) {
                                                        if (MainModel.isFastClick()) {
                                                            return;
                                                        }
                                                        if (articleListBean.getLink().trim().length() > 0) {
                                                            String token = (String) SPUtil.get("token", "");
                                                            if (token.length() > 0) {
                                                                MyRouter.getInstance().withString("token", token).withString("link", articleListBean.getLink().trim()).navigation(getContext(), HangyeActivity.class, false);
                                                            } else {
                                                                SPUtil.put("token", "");
                                                                MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                                                            }

                                                        }
                                                    }
                                                });

                                                List<String> imguylist2 = firstpageBean.getData().getMarketing().get(1).getImg2();
                                                List<ArticleListBean> articleListBeanu2 = new ArrayList<>();
                                                for (int i = 0; i < imguylist2.size(); i++) {
                                                    articleListBeanu2.add(new ArticleListBean(imguylist2.get(i), firstpageBean.getData().getMarketing().get(1).getImg2_link2()));
                                                }
                                                youtu2.setArticleList(articleListBeanu2);
                                                youtu2.setOnMyClickListener(new RelativeSwitcherView.OnMyClickListener() {
                                                    @Override
                                                    public void clickWhich(ArticleListBean articleListBean) {
                                                        if (MainModel.isFastClick()) {
                                                            return;
                                                        }
                                                        if (articleListBean.getLink().trim().length() > 0) {
                                                            String token = (String) SPUtil.get("token", "");
                                                            if (token.length() > 0) {
                                                                MyRouter.getInstance().withString("token", token).withString("link", articleListBean.getLink().trim()).navigation(getContext(), HangyeActivity.class, false);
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
                                                            String token = (String) SPUtil.get("token", "");
                                                            if (token.length() > 0) {
                                                                if (linktu.contains("goodsid")) {
                                                                    String[] split = linktu.split("=");
                                                                    // Same goodsid split as the other middle-image
                                                                    // handlers.
                                                                    MyRouter.getInstance().withInt("goodsid", Integer.parseInt(split[1])).navigation(mContext, GoodsDetailActivity.class, false);
                                                                } else {
                                                                    MyRouter.getInstance().withString("token", token).withString("link", linktu).navigation(getContext(), HangyeActivity.class, false);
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


                        } catch (Exception e) {
                            // This fallback does not re-parse firstpagedata, unlike the onError
                            // and code != 1 fallbacks. It renders whatever firstpageBean holds
                            // now: the object from this response if the exception came after
                            // parsing, or the previous value if jsonToObject itself threw.
                            if (firstpagedata != null) {
                                try {
                                    broccoli.removeAllPlaceholders();
                                    // Runs only when the bean's code is 1. When the failed
                                    // response parsed with another code, no fallback rendering
                                    // happens before the exception is rethrown.
                                    if (firstpageBean.getCode() == 1) {
                                        if (firstpageBean.getData().getAdv2().getThumb1().length() > 0 && firstpageBean.getData().getAdv2().getThumb2().length() > 0 && firstpageBean.getData().getAdv2().getThumb3().length() > 0) {
                                            hangyeLin.setVisibility(View.VISIBLE);
                                            Glide.with(getContext()).load(firstpageBean.getData().getAdv2().getThumb1().trim()).into(hangyeImg1);
                                            Glide.with(getContext()).load(firstpageBean.getData().getAdv2().getThumb2().trim()).into(hangyeImg2);
                                            Glide.with(getContext()).load(firstpageBean.getData().getAdv2().getThumb3().trim()).into(hangyeImg3);
                                            // In this block the local is the bean left by the
                                            // failed parse attempt (see the note at the catch),
                                            // captured for the tile listeners.
                                            FirstpageBean firstpageBean = FirstFragment.this.firstpageBean;

                                            hangyeImg1.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    if (MainModel.isFastClick()) {
                                                        return;
                                                    }
                                                    if (firstpageBean.getData().getAdv2().getLink1().trim().length() > 0) {
                                                        String token = (String) SPUtil.get("token", "");
                                                        if (token.length() > 0) {
                                                            if (firstpageBean.getData().getAdv2().getLink1().trim().length() > 0) {
                                                                MyRouter.getInstance().withString("token", (String) SPUtil.get("token", "")).withString("link", firstpageBean.getData().getAdv2().getLink1().trim()).navigation(getContext(), HangyeActivity.class, false);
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
                                                        if (firstpageBean.getData().getAdv2().getLink2().trim().length() > 0) {
                                                            if (firstpageBean.getData().getAdv2().getLink2().trim().equals("membercard")) {
                                                                MyRouter.getInstance().navigation(getContext(), OpenvipActivity.class, false);
                                                            } else {
                                                                MyRouter.getInstance().withString("token", (String) SPUtil.get("token", "")).withString("link", firstpageBean.getData().getAdv2().getLink2().trim()).navigation(getContext(), HangyeActivity.class, false);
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
                                                    // Opens HangyeActivity with link3 on every tap that
                                                    // passes the fast-click check.
                                                    MyRouter.getInstance().withString("token", (String) SPUtil.get("token", "")).withString("link", firstpageBean.getData().getAdv2().getLink3().trim()).navigation(getContext(), HangyeActivity.class, false);
                                                }
                                            });
                                        } else {
                                            hangyeLin.setVisibility(View.GONE);
                                        }
                                        // token1 is fixed at this point for the banner handler set
                                        // up in this fallback.
                                        String token1 = (String) SPUtil.get("token", "");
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
                                        dataList.clear();
                                        rankingList.clear();
                                        firstxianshiAdapter = new FirstxianshiAdapter(firstXianshiBeans);
                                        GridLayoutManager staggeredGridLayoutManager = new GridLayoutManager(mContext, 1);
                                        staggeredGridLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                                        xianshiRecy.setLayoutManager(staggeredGridLayoutManager);
                                        xianshiRecy.setAdapter(firstxianshiAdapter);
                                        firstxianshiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                                if (MainModel.isFastClick()) {
                                                    return;
                                                }
                                                if (firstXianshiBeans.get(position).getNow_hour().equals("on")) {
                                                    MyRouter.getInstance().
                                                            withInt("goodsid", firstXianshiBeans.get(position).getGoodsid()).
                                                            withInt("optionid", firstXianshiBeans.get(position).getOptionid()).
                                                            navigation(mContext, GoodsDetailActivity.class, false);
                                                } else {
                                                    MyRouter.getInstance().
                                                            navigation(mContext, MiaoshalistActivity.class, false);
                                                }

                                            }
                                        });

                                        firstxianshiAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                            @Override
                                            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                                if (MainModel.isFastClick()) {
                                                    return;
                                                }
                                                if (view.getId() == R.id.zhuangtai) {
                                                    String token = (String) SPUtil.get("token", "");
                                                    if (token.length() > 0) {
                                                        EasyHttp.post("/api/v11/cart/add").baseUrl("https://api.shop.example/")
                                                                .headers("token", (String) SPUtil.get("token", ""))
                                                                .params("id", "" + firstXianshiBeans.get(position).getGoodsid())
                                                                .params("total", "1")
                                                                .params("optionid", "" + firstXianshiBeans.get(position).getOptionid())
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
                                                                        Toast.makeText(mContext, "请登录后操作", Toast.LENGTH_SHORT).show();
                                                                    }

                                                                    @Override
                                                                    public void onSuccess(String s) {
                                                                        try {
                                                                            JoincarBean joincarBean = FastJsonUtils.jsonToObject(s, JoincarBean.class);
                                                                            if (joincarBean.getCode() == 1) {
                                                                                EventBus.getDefault().post(new MessageEvent(2, "joincar"));
                                                                                module = new BezierShopCarModule((ViewGroup) getActivity().findViewById(R.id.main_rela), view, getActivity().findViewById(R.id.tab_rb_fourth));
                                                                                module.bezierCurveAnimation(mContext, 800, firstXianshiBeans.get(position).getThumb(), view.getWidth(), view.getHeight());
                                                                            } else {
                                                                                Toast.makeText(mContext, joincarBean.getMsg(), Toast.LENGTH_SHORT).show();
                                                                            }
                                                                        } catch (Exception e) {

                                                                        }
                                                                    }
                                                                });

                                                    } else {
                                                        SPUtil.put("token", "");
                                                        MyRouter.getInstance().navigation(mContext, LoginActivity.class, true);
                                                    }

                                                }

                                            }
                                        });
                                        firstkapianBean.clear();
                                        firstkapianBean.addAll(firstpageBean.getData().getCat());
                                        if (firstkapianBean.size() == 10) {
                                            ViewGroup.LayoutParams params = mainLine.getLayoutParams();
                                            params.width = 130;
                                            params.height = 10;
                                            mainLine.setLayoutParams(params);
                                        }
                                        kapianAdapter.notifyDataSetChanged();

                                        firstlvBeans.clear();
                                        List<String> servs = firstpageBean.getData().getServs();
                                        for (int i = 0; i < servs.size(); i++) {
                                            firstlvBeans.add(new FirstlvBean(servs.get(i), 1));
                                        }

                                        firstlvadapter.notifyDataSetChanged();

                                        List<String> lunbotu = new ArrayList<>();
                                        List<FirstpageBean.DataBean.AdvBean> advBeanList = firstpageBean.getData().getAdv();
                                        for (int i = 0; i < advBeanList.size(); i++) {
                                            lunbotu.add(advBeanList.get(i).getThumb());
                                        }
                                        // This fallback rebuilds the banner from the bean left by
                                        // the failed parse, with a 2000 ms delay.
                                        shouyeBanner.setImageLoader(new GlideImageLoader());
                                        shouyeBanner.setImages(lunbotu);
                                        shouyeBanner.setDelayTime(2000);
                                        shouyeBanner.isAutoPlay(true);
                                        shouyeBanner.setOnBannerListener(new OnBannerListener() {
                                            @Override
                                            public void OnBannerClick(int position) {
                                                if (MainModel.isFastClick()) {
                                                    return;
                                                }
                                                if (advBeanList.get(position).getLink1().trim().length() > 0) {
                                                    String token = (String) SPUtil.get("token", "");
                                                    if (token.length() > 0) {
                                                        if (advBeanList.get(position).getLink1().trim().contains("goodsid")) {
                                                            // Same goodsid rule: split("=")[1] of the trimmed
                                                            // link must parse as an int.
                                                            MyRouter.getInstance().withInt("goodsid", Integer.parseInt(advBeanList.get(position).getLink1().trim().split("=")[1])).navigation(mContext, GoodsDetailActivity.class, false);
                                                        } else {
                                                            MyRouter.getInstance().withString("token", token).withString("link", advBeanList.get(position).getLink1().trim()).navigation(getContext(), HangyeActivity.class, false);
                                                        }

                                                    } else {
                                                        SPUtil.put("token", "");
                                                        MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                                                    }
                                                }
                                            }
                                        });
                                        shouyeBanner.start();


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
                                                //设置状态栏颜色
                                                window.setStatusBarColor(Color.parseColor(app_nav_bgcolor));
                                            }
                                        } else {
                                            if (jumpflagsss == 1) {
                                                Window window = mActivity.getWindow();
                                                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                                                //设置状态栏颜色
                                                window.setStatusBarColor(Color.parseColor("#37860B"));
                                            }
                                        }
                                        flag = 1;
                                        appBar.addOnOffsetChangedListener(offsetChangedListener);

                                        if (firstpageBean.getData().getMarketing().size() > 0) {
                                            zhongkaLin.setVisibility(View.VISIBLE);
                                            zuotitle.setText(firstpageBean.getData().getMarketing().get(0).getTitle());
                                            zuotitle.setTextColor(Color.parseColor(firstpageBean.getData().getMarketing().get(0).getTitle_color()));
                                            zuosubtitle.setText(firstpageBean.getData().getMarketing().get(0).getImg1_title());
                                            zuosubtitle.setTextColor(Color.parseColor(firstpageBean.getData().getMarketing().get(0).getSub_title_color()));
                                            zuosubtitle2.setText(firstpageBean.getData().getMarketing().get(0).getImg2_title());
                                            zuosubtitle2.setTextColor(Color.parseColor(firstpageBean.getData().getMarketing().get(0).getSub_title_color()));
                                            Glide.with(getContext()).load(firstpageBean.getData().getMarketing().get(0).getTitle_tag()).into(zuotipimg);
                                            List<String> imglist1 = firstpageBean.getData().getMarketing().get(0).getImg1();

                                            List<ArticleListBean> articleListBeans = new ArrayList<>();
                                            for (int i = 0; i < imglist1.size(); i++) {
                                                articleListBeans.add(new ArticleListBean(imglist1.get(i), firstpageBean.getData().getMarketing().get(0).getImg1_link2()));
                                            }
                                            zuotu1.setArticleList(articleListBeans);
                                            zuotu1.setOnMyClickListener(new RelativeSwitcherView.OnMyClickListener() {
                                                @Override
                                                public void clickWhich(ArticleListBean articleListBean) {
                                                    if (MainModel.isFastClick()) {
                                                        return;
                                                    }
                                                    if (articleListBean.getLink().trim().length() > 0) {
                                                        String token = (String) SPUtil.get("token", "");
                                                        if (token.length() > 0) {
                                                            MyRouter.getInstance().withString("token", token).withString("link", articleListBean.getLink().trim()).navigation(getContext(), HangyeActivity.class, false);
                                                        } else {
                                                            SPUtil.put("token", "");
                                                            MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                                                        }

                                                    }
                                                }
                                            });
                                            List<String> imglist2 = firstpageBean.getData().getMarketing().get(0).getImg2();
                                            List<ArticleListBean> articleListBeans1 = new ArrayList<>();
                                            for (int i = 0; i < imglist2.size(); i++) {
                                                articleListBeans1.add(new ArticleListBean(imglist2.get(i), firstpageBean.getData().getMarketing().get(0).getImg2_link2()));
                                            }
                                            zuotu2.setArticleList(articleListBeans1);
                                            zuotu2.setOnMyClickListener(new RelativeSwitcherView.OnMyClickListener() {
                                                @Override
                                                public void clickWhich(ArticleListBean articleListBean) {
                                                    if (MainModel.isFastClick()) {
                                                        return;
                                                    }
                                                    if (articleListBean.getLink().trim().length() > 0) {
                                                        String token = (String) SPUtil.get("token", "");
                                                        if (token.length() > 0) {
                                                            MyRouter.getInstance().withString("token", token).withString("link", articleListBean.getLink().trim()).navigation(getContext(), HangyeActivity.class, false);
                                                        } else {
                                                            SPUtil.put("token", "");
                                                            MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                                                        }

                                                    }
                                                }
                                            });
                                            // Index 1 precondition as in the other marketing
                                            // blocks.
                                            youtitle.setText(firstpageBean.getData().getMarketing().get(1).getTitle());
                                            youtitle.setTextColor(Color.parseColor(firstpageBean.getData().getMarketing().get(1).getTitle_color()));
                                            yousubtitle.setText(firstpageBean.getData().getMarketing().get(1).getImg1_title());
                                            yousubtitle.setTextColor(Color.parseColor(firstpageBean.getData().getMarketing().get(1).getSub_title_color()));
                                            yousubtitle2.setText(firstpageBean.getData().getMarketing().get(1).getImg2_title());
                                            yousubtitle2.setTextColor(Color.parseColor(firstpageBean.getData().getMarketing().get(1).getSub_title_color()));
                                            Glide.with(getContext()).load(firstpageBean.getData().getMarketing().get(1).getTitle_tag()).into(youtipimg);
                                            List<String> imguylist1 = firstpageBean.getData().getMarketing().get(1).getImg1();
                                            List<ArticleListBean> articleListBeanu1 = new ArrayList<>();
                                            for (int i = 0; i < imguylist1.size(); i++) {
                                                articleListBeanu1.add(new ArticleListBean(imguylist1.get(i), firstpageBean.getData().getMarketing().get(1).getImg1_link2()));
                                            }
                                            youtu1.setArticleList(articleListBeanu1);
                                            youtu1.setOnMyClickListener(new RelativeSwitcherView.OnMyClickListener() {
                                                @Override
                                                public void clickWhich(ArticleListBean articleListBean) {
                                                    if (MainModel.isFastClick()) {
                                                        return;
                                                    }
                                                    if (articleListBean.getLink().trim().length() > 0) {
                                                        String token = (String) SPUtil.get("token", "");
                                                        if (token.length() > 0) {
                                                            MyRouter.getInstance().withString("token", token).withString("link", articleListBean.getLink().trim()).navigation(getContext(), HangyeActivity.class, false);
                                                        } else {
                                                            SPUtil.put("token", "");
                                                            MyRouter.getInstance().navigation(getContext(), LoginActivity.class, true);
                                                        }

                                                    }
                                                }
                                            });

                                            List<String> imguylist2 = firstpageBean.getData().getMarketing().get(1).getImg2();
                                            List<ArticleListBean> articleListBeanu2 = new ArrayList<>();
                                            for (int i = 0; i < imguylist2.size(); i++) {
                                                articleListBeanu2.add(new ArticleListBean(imguylist2.get(i), firstpageBean.getData().getMarketing().get(1).getImg2_link2()));
                                            }
                                            youtu2.setArticleList(articleListBeanu2);
                                            youtu2.setOnMyClickListener(new RelativeSwitcherView.OnMyClickListener() {
                                                @Override
                                                public void clickWhich(ArticleListBean articleListBean) {
                                                    if (MainModel.isFastClick()) {
                                                        return;
                                                    }
                                                    if (articleListBean.getLink().trim().length() > 0) {
                                                        String token = (String) SPUtil.get("token", "");
                                                        if (token.length() > 0) {
                                                            MyRouter.getInstance().withString("token", token).withString("link", articleListBean.getLink().trim()).navigation(getContext(), HangyeActivity.class, false);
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
                                                        String token = (String) SPUtil.get("token", "");
                                                        if (token.length() > 0) {
                                                            if (linktu.contains("goodsid")) {
                                                                String[] split = linktu.split("=");
                                                                // Same goodsid split as the other middle-image
                                                                // handlers.
                                                                MyRouter.getInstance().withInt("goodsid", Integer.parseInt(split[1])).navigation(mContext, GoodsDetailActivity.class, false);
                                                            } else {
                                                                MyRouter.getInstance().withString("token", token).withString("link", linktu).navigation(getContext(), HangyeActivity.class, false);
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
                            Log.e("数据解析失败：", e.getMessage().toString());
                            // After the fallback rendering, the original exception is wrapped and
                            // thrown out of onSuccess, so the failure still reaches the HTTP
                            // callback's caller.
                            throw new RuntimeException(e);

                        }
                    }
                });
    }

}
