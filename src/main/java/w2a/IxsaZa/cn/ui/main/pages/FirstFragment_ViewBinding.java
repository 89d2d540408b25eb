/*
 * Connects a FirstFragment to the views of its inflated layout and later disconnects them. The
 * constructor looks up each required id under the given root view, casts the view to the type of
 * the matching fragment field and stores it there. Seven of the views also get a debounced click
 * listener that forwards to the fragment's onClick, and their raw View references are kept in this
 * object. unbind reverses both steps: it clears the fragment fields, then removes the seven
 * listeners. The constructor must run against a root that contains every listed id, and unbind may
 * run only once per instance.
 */
package w2a.IxsaZa.cn.ui.main.pages;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundTextView;
import com.gongwen.marqueen.SimpleMarqueeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lwj.widget.viewpagerindicator.ViewPagerIndicator;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.widget.SnapUpCountDownTimerView;
import w2a.IxsaZa.cn.ui.main.view.MarqueeTextView;
import w2a.IxsaZa.cn.ui.main.view.MyRoundRelativeLayout;
import w2a.IxsaZa.cn.ui.main.view.RelativeSwitcherView;
import w2a.IxsaZa.cn.ui.main.view.XianshibannerView;
import w2a.IxsaZa.cn.ui.main.view.firstnewyuredaocount;

/**
 * One instance binds one fragment to one root view. unbind leaves the instance permanently
 * cleared, so a new view hierarchy needs a fresh instance.
 */
public class FirstFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind treats null here as the sign that the bindings
   * were already cleared.
   */
  private FirstFragment target;

  /**
   * This field and the six View fields after it hold the uncast views that received click
   * listeners. unbind needs them to detach each listener, because by then it has already nulled
   * the fragment's own fields.
   */
  private View firstSearchView;

  private View firstTongzhiView;

  private View rlFloatSearchView;

  private View firstpagePositionView;

  private View lijilingquRelaView;

  private View xinrenquanMoreView;

  private View yushouRoundView;

  /**
   * Runs the lookups in a fixed order against source. findRequiredView and findRequiredViewAsType
   * throw if an id is absent, and the typed variant also throws if the view is not of the
   * requested class. So one missing or mismatched view stops the whole binding, while fields and
   * listeners set before it stay assigned. The quoted strings only name the field or method in
   * that error message.
   */
  public FirstFragment_ViewBinding(final FirstFragment target, View source) {
    this.target = target;

    // The first lookup: if it fails, nothing on the fragment has been assigned yet.
    target.shouyeBanner = Utils.findRequiredViewAsType(source, R.id.shouye_banner, "field 'shouyeBanner'", Banner.class);
    target.kapianRecy = Utils.findRequiredViewAsType(source, R.id.kapian_recy, "field 'kapianRecy'", RecyclerView.class);
    target.firstLvRecy = Utils.findRequiredViewAsType(source, R.id.first_lv_recy, "field 'firstLvRecy'", RecyclerView.class);
    target.firstrelasousuo = Utils.findRequiredViewAsType(source, R.id.firstrelasousuo, "field 'firstrelasousuo'", RelativeLayout.class);
    target.xianshiRecy = Utils.findRequiredViewAsType(source, R.id.xianshi_recy, "field 'xianshiRecy'", RecyclerView.class);
    // Bound as a TabLayout, and the cast check enforces that class, so the layout must hold a
    // TabLayout at this id.
    target.fenleiyiRecy = Utils.findRequiredViewAsType(source, R.id.fenleiyi_recy, "field 'fenleiyiRecy'", TabLayout.class);
    // Uses findRequiredView with no class argument, so no cast check happens and any view at this
    // id is accepted.
    target.mainLine = Utils.findRequiredView(source, R.id.main_line, "field 'mainLine'");
    target.firstBgImg = Utils.findRequiredViewAsType(source, R.id.first_bg_img, "field 'firstBgImg'", RelativeLayout.class);
    target.firstXianshiTime = Utils.findRequiredViewAsType(source, R.id.first_xianshi_time, "field 'firstXianshiTime'", SnapUpCountDownTimerView.class);
    target.firstpageAddress = Utils.findRequiredViewAsType(source, R.id.firstpage_address, "field 'firstpageAddress'", TextView.class);
    // Clickable views follow a four-step pattern: look the view up once, cast it for the fragment
    // field, keep the uncast reference for unbind, then attach the listener. The message names
    // both the field and the onClick method because both depend on this id.
    View view = Utils.findRequiredView(source, R.id.first_search, "field 'firstSearch' and method 'onClick'");
    target.firstSearch = Utils.castView(view, R.id.first_search, "field 'firstSearch'", RoundLinearLayout.class);
    firstSearchView = view;
    // DebouncingOnClickListener ignores a click that arrives before its re-enable has been posted
    // back to the main thread, so a fast double tap reaches doClick only once. Its enabled flag is
    // shared by all these listeners, so taps on two bound views in the same burst also produce a
    // single call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners call the same target.onClick with the clicked view, so the fragment
        // must tell the controls apart from the view it receives. The listener captures the final
        // constructor parameter, not this.target, so nulling the field in unbind does not stop it
        // from reaching the fragment.
        target.onClick(p0);
      }
    });
    // Plain typed lookups keep no extra reference here, because nothing is attached to them that
    // unbind would later have to remove.
    target.firstXianshi = Utils.findRequiredViewAsType(source, R.id.first_xianshi, "field 'firstXianshi'", MyRoundRelativeLayout.class);
    target.firstxianshiLin = Utils.findRequiredViewAsType(source, R.id.firstxianshi_lin, "field 'firstxianshiLin'", LinearLayout.class);
    // The local variable is reused for each clickable view. The previous view is already saved in
    // firstSearchView, so overwriting it here loses nothing.
    view = Utils.findRequiredView(source, R.id.first_tongzhi, "field 'firstTongzhi' and method 'onClick'");
    target.firstTongzhi = Utils.castView(view, R.id.first_tongzhi, "field 'firstTongzhi'", ImageView.class);
    firstTongzhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.firstHongdian = Utils.findRequiredViewAsType(source, R.id.first_hongdian, "field 'firstHongdian'", RoundRelativeLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_float_search, "field 'rlFloatSearch' and method 'onClick'");
    target.rlFloatSearch = Utils.castView(view, R.id.rl_float_search, "field 'rlFloatSearch'", RelativeLayout.class);
    rlFloatSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.zhongkaLin = Utils.findRequiredViewAsType(source, R.id.zhongka_lin, "field 'zhongkaLin'", LinearLayout.class);
    target.zuotitle = Utils.findRequiredViewAsType(source, R.id.zuotitle, "field 'zuotitle'", TextView.class);
    target.zuosubtitle = Utils.findRequiredViewAsType(source, R.id.zuosubtitle, "field 'zuosubtitle'", TextView.class);
    target.zuotu1 = Utils.findRequiredViewAsType(source, R.id.zuotu1, "field 'zuotu1'", RelativeSwitcherView.class);
    target.zuotu2 = Utils.findRequiredViewAsType(source, R.id.zuotu2, "field 'zuotu2'", RelativeSwitcherView.class);
    target.youtitle = Utils.findRequiredViewAsType(source, R.id.youtitle, "field 'youtitle'", TextView.class);
    target.yousubtitle = Utils.findRequiredViewAsType(source, R.id.yousubtitle, "field 'yousubtitle'", TextView.class);
    target.youtu1 = Utils.findRequiredViewAsType(source, R.id.youtu1, "field 'youtu1'", RelativeSwitcherView.class);
    target.youtu2 = Utils.findRequiredViewAsType(source, R.id.youtu2, "field 'youtu2'", RelativeSwitcherView.class);
    target.zhongtu = Utils.findRequiredViewAsType(source, R.id.zhongtu, "field 'zhongtu'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.killTupian = Utils.findRequiredViewAsType(source, R.id.kill_tupian, "field 'killTupian'", LinearLayout.class);
    target.killTimeRecy = Utils.findRequiredViewAsType(source, R.id.kill_time_recy, "field 'killTimeRecy'", RecyclerView.class);
    target.xianshiTop = Utils.findRequiredViewAsType(source, R.id.xianshi_top, "field 'xianshiTop'", LinearLayout.class);
    target.firstRecy = Utils.findRequiredViewAsType(source, R.id.first_recy, "field 'firstRecy'", RelativeLayout.class);
    target.miaoWei = Utils.findRequiredViewAsType(source, R.id.miao_wei, "field 'miaoWei'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.firstpage_position, "field 'firstpagePosition' and method 'onClick'");
    target.firstpagePosition = Utils.castView(view, R.id.firstpage_position, "field 'firstpagePosition'", ImageView.class);
    firstpagePositionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.firstSourecy = Utils.findRequiredViewAsType(source, R.id.first_sourecy, "field 'firstSourecy'", RecyclerView.class);
    target.hangyeImg1 = Utils.findRequiredViewAsType(source, R.id.hangye_img1, "field 'hangyeImg1'", ImageView.class);
    target.hangyeImg2 = Utils.findRequiredViewAsType(source, R.id.hangye_img2, "field 'hangyeImg2'", ImageView.class);
    target.hangyeImg3 = Utils.findRequiredViewAsType(source, R.id.hangye_img3, "field 'hangyeImg3'", ImageView.class);
    target.hangyeLin = Utils.findRequiredViewAsType(source, R.id.hangye_lin, "field 'hangyeLin'", LinearLayout.class);
    target.zuosubtitle2 = Utils.findRequiredViewAsType(source, R.id.zuosubtitle2, "field 'zuosubtitle2'", TextView.class);
    target.zuotipimg = Utils.findRequiredViewAsType(source, R.id.zuotipimg, "field 'zuotipimg'", ImageView.class);
    target.youtipimg = Utils.findRequiredViewAsType(source, R.id.youtipimg, "field 'youtipimg'", ImageView.class);
    target.yousubtitle2 = Utils.findRequiredViewAsType(source, R.id.yousubtitle2, "field 'yousubtitle2'", TextView.class);
    target.firstviewPage = Utils.findRequiredViewAsType(source, R.id.firstviewPage, "field 'firstviewPage'", ViewPager.class);
    target.tiyantv = Utils.findRequiredViewAsType(source, R.id.tiyantv, "field 'tiyantv'", TextView.class);
    target.renzhengRd = Utils.findRequiredViewAsType(source, R.id.renzheng_rd, "field 'renzhengRd'", RoundTextView.class);
    target.tiyanRela = Utils.findRequiredViewAsType(source, R.id.tiyan_rela, "field 'tiyanRela'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.lijilingqu_rela, "field 'lijilingquRela' and method 'onClick'");
    target.lijilingquRela = Utils.castView(view, R.id.lijilingqu_rela, "field 'lijilingquRela'", RelativeLayout.class);
    lijilingquRelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.xinrenchangxianRela = Utils.findRequiredViewAsType(source, R.id.xinrenchangxian_rela, "field 'xinrenchangxianRela'", RelativeLayout.class);
    target.xinrenTitle = Utils.findRequiredViewAsType(source, R.id.xinren_title, "field 'xinrenTitle'", TextView.class);
    target.xinrenSubtitle = Utils.findRequiredViewAsType(source, R.id.xinren_subtitle, "field 'xinrenSubtitle'", TextView.class);
    target.roundXrcxTop = Utils.findRequiredViewAsType(source, R.id.round_xrcx_top, "field 'roundXrcxTop'", RoundLinearLayout.class);
    target.xinrencouponTitle = Utils.findRequiredViewAsType(source, R.id.xinrencoupon_title, "field 'xinrencouponTitle'", TextView.class);
    target.xinrencouponSubtitle = Utils.findRequiredViewAsType(source, R.id.xinrencoupon_subtitle, "field 'xinrencouponSubtitle'", TextView.class);
    target.lingquTv = Utils.findRequiredViewAsType(source, R.id.lingqu_tv, "field 'lingquTv'", TextView.class);
    target.xinrencouponRecy = Utils.findRequiredViewAsType(source, R.id.xinrencoupon_recy, "field 'xinrencouponRecy'", RecyclerView.class);
    target.xinrengoodsRecy = Utils.findRequiredViewAsType(source, R.id.xinrengoods_recy, "field 'xinrengoodsRecy'", RecyclerView.class);
    target.couponBgimg = Utils.findRequiredViewAsType(source, R.id.coupon_bgimg, "field 'couponBgimg'", ImageView.class);
    target.marqueView = Utils.findRequiredViewAsType(source, R.id.marqueView, "field 'marqueView'", MarqueeTextView.class);
    target.marqueimg = Utils.findRequiredViewAsType(source, R.id.marqueimg, "field 'marqueimg'", ImageView.class);
    target.dituImg = Utils.findRequiredViewAsType(source, R.id.ditu_img, "field 'dituImg'", ImageView.class);
    target.simpleMarqueeView = Utils.findRequiredViewAsType(source, R.id.simpleMarqueeView, "field 'simpleMarqueeView'", SimpleMarqueeView.class);
    target.firstToptipRound = Utils.findRequiredViewAsType(source, R.id.first_toptip_round, "field 'firstToptipRound'", RoundLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.xinrenquan_more, "field 'xinrenquanMore' and method 'onClick'");
    target.xinrenquanMore = Utils.castView(view, R.id.xinrenquan_more, "field 'xinrenquanMore'", LinearLayout.class);
    xinrenquanMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.kuaijianTv = Utils.findRequiredViewAsType(source, R.id.kuaijian_tv, "field 'kuaijianTv'", TextView.class);
    target.fitstDituTip = Utils.findRequiredViewAsType(source, R.id.fitst_ditu_tip, "field 'fitstDituTip'", RelativeLayout.class);
    target.lianxipeisong = Utils.findRequiredViewAsType(source, R.id.lianxipeisong, "field 'lianxipeisong'", RoundRelativeLayout.class);
    target.zaixianlianxi = Utils.findRequiredViewAsType(source, R.id.zaixianlianxi, "field 'zaixianlianxi'", RoundRelativeLayout.class);
    target.dituPeisong = Utils.findRequiredViewAsType(source, R.id.ditu_peisong, "field 'dituPeisong'", RelativeLayout.class);
    target.yushounameTv = Utils.findRequiredViewAsType(source, R.id.yushouname_tv, "field 'yushounameTv'", TextView.class);
    target.yushoutitleTv = Utils.findRequiredViewAsType(source, R.id.yushoutitle_tv, "field 'yushoutitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.yushou_round, "field 'yushouRound' and method 'onClick'");
    target.yushouRound = Utils.castView(view, R.id.yushou_round, "field 'yushouRound'", RoundLinearLayout.class);
    yushouRoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.yurrejuRound = Utils.findRequiredViewAsType(source, R.id.yurreju_round, "field 'yurrejuRound'", RoundRelativeLayout.class);
    target.yushouRecy = Utils.findRequiredViewAsType(source, R.id.yushou_recy, "field 'yushouRecy'", RecyclerView.class);
    target.tgbannerView = Utils.findRequiredViewAsType(source, R.id.tgbanner_view, "field 'tgbannerView'", ViewPager.class);
    target.bottomYuandian = Utils.findRequiredViewAsType(source, R.id.bottom_yuandian, "field 'bottomYuandian'", ViewPagerIndicator.class);
    target.tuantouRela = Utils.findRequiredViewAsType(source, R.id.tuantou_rela, "field 'tuantouRela'", LinearLayout.class);
    target.xinyureRecy = Utils.findRequiredViewAsType(source, R.id.xinyure_recy, "field 'xinyureRecy'", RecyclerView.class);
    target.xinyureRela = Utils.findRequiredViewAsType(source, R.id.xinyure_rela, "field 'xinyureRela'", RelativeLayout.class);
    target.yureqianTv = Utils.findRequiredViewAsType(source, R.id.yureqian_tv, "field 'yureqianTv'", TextView.class);
    // Bound as the custom firstnewyuredaocount class, so any other view class at this id fails the
    // cast check.
    target.newyureTime = Utils.findRequiredViewAsType(source, R.id.newyure_time, "field 'newyureTime'", firstnewyuredaocount.class);
    target.xinyureKailin = Utils.findRequiredViewAsType(source, R.id.xinyure_kailin, "field 'xinyureKailin'", LinearLayout.class);
    target.qianggouImg = Utils.findRequiredViewAsType(source, R.id.qianggou_img, "field 'qianggouImg'", ImageView.class);
    target.xinxianshibanner = Utils.findRequiredViewAsType(source, R.id.xinxianshibanner, "field 'xinxianshibanner'", XianshibannerView.class);
    target.firstxianshiWeikai = Utils.findRequiredViewAsType(source, R.id.firstxianshi_weikai, "field 'firstxianshiWeikai'", TextView.class);
    target.xianshizuoLin = Utils.findRequiredViewAsType(source, R.id.xianshizuo_lin, "field 'xianshizuoLin'", LinearLayout.class);
    target.newyureImgtitle = Utils.findRequiredViewAsType(source, R.id.newyure_imgtitle, "field 'newyureImgtitle'", ImageView.class);
  }

  /**
   * Tears down in two phases: first the fragment's view fields, then the listeners on the saved
   * views. Clearing this.target before anything else means a second call sees null and throws
   * instead of clearing twice.
   */
  @Override
  public void unbind() {
    // Works on a local copy, so the check and the clearing below use one reference even though the
    // field is nulled next.
    FirstFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared in the same order the constructor binds them, one line per lookup. A
    // binding added there needs a matching null assignment here, or the fragment keeps a stale
    // view reference after unbind.
    target.shouyeBanner = null;
    target.kapianRecy = null;
    target.firstLvRecy = null;
    target.firstrelasousuo = null;
    target.xianshiRecy = null;
    target.fenleiyiRecy = null;
    target.mainLine = null;
    target.firstBgImg = null;
    target.firstXianshiTime = null;
    target.firstpageAddress = null;
    target.firstSearch = null;
    target.firstXianshi = null;
    target.firstxianshiLin = null;
    target.firstTongzhi = null;
    target.firstHongdian = null;
    target.refresh = null;
    target.appBar = null;
    target.rlFloatSearch = null;
    target.zhongkaLin = null;
    target.zuotitle = null;
    target.zuosubtitle = null;
    target.zuotu1 = null;
    target.zuotu2 = null;
    target.youtitle = null;
    target.yousubtitle = null;
    target.youtu1 = null;
    target.youtu2 = null;
    target.zhongtu = null;
    target.toolbar = null;
    target.killTupian = null;
    target.killTimeRecy = null;
    target.xianshiTop = null;
    target.firstRecy = null;
    target.miaoWei = null;
    target.firstpagePosition = null;
    target.firstSourecy = null;
    target.hangyeImg1 = null;
    target.hangyeImg2 = null;
    target.hangyeImg3 = null;
    target.hangyeLin = null;
    target.zuosubtitle2 = null;
    target.zuotipimg = null;
    target.youtipimg = null;
    target.yousubtitle2 = null;
    target.firstviewPage = null;
    target.tiyantv = null;
    target.renzhengRd = null;
    target.tiyanRela = null;
    target.lijilingquRela = null;
    target.xinrenchangxianRela = null;
    target.xinrenTitle = null;
    target.xinrenSubtitle = null;
    target.roundXrcxTop = null;
    target.xinrencouponTitle = null;
    target.xinrencouponSubtitle = null;
    target.lingquTv = null;
    target.xinrencouponRecy = null;
    target.xinrengoodsRecy = null;
    target.couponBgimg = null;
    target.marqueView = null;
    target.marqueimg = null;
    target.dituImg = null;
    target.simpleMarqueeView = null;
    target.firstToptipRound = null;
    target.xinrenquanMore = null;
    target.kuaijianTv = null;
    target.fitstDituTip = null;
    target.lianxipeisong = null;
    target.zaixianlianxi = null;
    target.dituPeisong = null;
    target.yushounameTv = null;
    target.yushoutitleTv = null;
    target.yushouRound = null;
    target.yurrejuRound = null;
    target.yushouRecy = null;
    target.tgbannerView = null;
    target.bottomYuandian = null;
    target.tuantouRela = null;
    target.xinyureRecy = null;
    target.xinyureRela = null;
    target.yureqianTv = null;
    target.newyureTime = null;
    target.xinyureKailin = null;
    target.qianggouImg = null;
    target.xinxianshibanner = null;
    target.firstxianshiWeikai = null;
    target.xianshizuoLin = null;
    target.newyureImgtitle = null;

    // Each listener holds the fragment through its captured target, so a listener left attached
    // would keep the fragment reachable from the old views. These fields cannot be null here: the
    // constructor either assigned all seven or threw before returning an instance.
    firstSearchView.setOnClickListener(null);
    firstSearchView = null;
    firstTongzhiView.setOnClickListener(null);
    firstTongzhiView = null;
    rlFloatSearchView.setOnClickListener(null);
    rlFloatSearchView = null;
    firstpagePositionView.setOnClickListener(null);
    firstpagePositionView = null;
    lijilingquRelaView.setOnClickListener(null);
    lijilingquRelaView = null;
    xinrenquanMoreView.setOnClickListener(null);
    xinrenquanMoreView = null;
    yushouRoundView.setOnClickListener(null);
    yushouRoundView = null;
  }
}
