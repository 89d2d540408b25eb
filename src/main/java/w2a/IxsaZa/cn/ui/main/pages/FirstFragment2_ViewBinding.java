/*
 * Attaches the views of an inflated layout to the fields of a FirstFragment2, and later detaches
 * them. The constructor looks up each view by its id under `source`, casts it to the field's type
 * and assigns it to the fragment. Eight of these views also get a click listener, and every one of
 * those listeners forwards to the same `target.onClick`. Each of those eight views is also kept in
 * a private field here, so that `unbind` can remove its listener. The order of use is fixed:
 * construct once for a given view hierarchy, then call `unbind` exactly once, because a second
 * call throws.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.main.view.FlashSaleView;
import w2a.IxsaZa.cn.ui.main.view.MarqueeTextView;
import w2a.IxsaZa.cn.ui.main.view.RelativeSwitcherView;
import w2a.IxsaZa.cn.ui.main.view.firstnewyuredaocount;

/**
 * Implements the library's Unbinder interface, so the fragment can keep this object as one handle
 * and release every binding through a single `unbind` call.
 */
public class FirstFragment2_ViewBinding implements Unbinder {
  /**
   * Holds the fragment that receives the views, and is null once `unbind` has run. `unbind` uses
   * that null as its marker that the bindings are already gone.
   */
  private FirstFragment2 target;

  /**
   * This field and the seven that follow hold only the views that were given a click listener.
   * `unbind` needs them to detach those listeners after the fragment's own fields have been
   * nulled.
   */
  private View firstSearchView;

  private View firstTongzhiView;

  private View rlFloatSearchView;

  private View firstpagePositionView;

  private View lijilingquRelaView;

  private View xinrenquanMoreView;

  private View yushouRoundView;

  /**
   * Named differently from the fragment's `flashSaleView` field, but it refers to the same view
   * object.
   */
  private View flashSaleBoundView;

  /**
   * Every lookup below is "required": a missing id or a wrong view type throws at that point. In
   * that case the fields assigned earlier stay set, and no listener below the failing line is
   * installed.
   */
  public FirstFragment2_ViewBinding(final FirstFragment2 target, View source) {
    this.target = target;

    // Reused for each clickable view, so the raw View can be stored and given a listener after the
    // typed cast.
    View view;
    // Finds the view by id and casts it to the given class in one step. The quoted text only feeds
    // the error message when the lookup or cast fails.
    target.shouyeBanner = Utils.findRequiredViewAsType(source, R.id.shouye_banner, "field 'shouyeBanner'", Banner.class);
    target.kapianRecy = Utils.findRequiredViewAsType(source, R.id.kapian_recy, "field 'kapianRecy'", RecyclerView.class);
    target.firstLvRecy = Utils.findRequiredViewAsType(source, R.id.first_lv_recy, "field 'firstLvRecy'", RecyclerView.class);
    target.firstrelasousuo = Utils.findRequiredViewAsType(source, R.id.firstrelasousuo, "field 'firstrelasousuo'", RelativeLayout.class);
    // Bound as a plain View with no cast, so any widget type at this id is accepted.
    target.mainLine = Utils.findRequiredView(source, R.id.main_line, "field 'mainLine'");
    target.firstBgImg = Utils.findRequiredViewAsType(source, R.id.first_bg_img, "field 'firstBgImg'", RelativeLayout.class);
    target.firstpageAddress = Utils.findRequiredViewAsType(source, R.id.firstpage_address, "field 'firstpageAddress'", TextView.class);
    // Clickable views are fetched untyped first. The description names both the field and
    // `onClick`, so an error message shows that the click handler depends on this id as well.
    view = Utils.findRequiredView(source, R.id.first_search, "field 'firstSearch' and method 'onClick'");
    // `castView` checks the type separately. A view that exists but has the wrong class therefore
    // fails here, with this field's name in the message.
    target.firstSearch = Utils.castView(view, R.id.first_search, "field 'firstSearch'", RoundLinearLayout.class);
    // Kept so that `unbind` can clear this view's listener, even though the fragment's own
    // reference is nulled first.
    firstSearchView = view;
    // A tap is passed on only if the library's debounce is not currently holding clicks back.
    // Rapid repeat taps are dropped rather than queued.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight clickable views route to this single method. `target.onClick` must tell them
        // apart from the View it is given, for example by its id.
        target.onClick(p0);
      }
    });
    // Same lookup, cast, store and listener sequence as for the search view, applied to an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.first_tongzhi, "field 'firstTongzhi' and method 'onClick'");
    target.firstTongzhi = Utils.castView(view, R.id.first_tongzhi, "field 'firstTongzhi'", ImageView.class);
    firstTongzhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound only as a field, with no listener. Whatever the fragment does with it happens outside
    // this class.
    target.firstHongdian = Utils.findRequiredViewAsType(source, R.id.first_hongdian, "field 'firstHongdian'", RoundRelativeLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    // Clickable RelativeLayout. Its clicks arrive in `onClick` next to those of `first_search`, so
    // `onClick` must distinguish the two.
    view = Utils.findRequiredView(source, R.id.rl_float_search, "field 'rlFloatSearch' and method 'onClick'");
    target.rlFloatSearch = Utils.castView(view, R.id.rl_float_search, "field 'rlFloatSearch'", RelativeLayout.class);
    rlFloatSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The block below binds the left and right title, subtitle and image-switcher groups. None of
    // them get listeners here.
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
    target.firstRecy = Utils.findRequiredViewAsType(source, R.id.first_recy, "field 'firstRecy'", RelativeLayout.class);
    // Clickable ImageView, stored in `firstpagePositionView` for later cleanup.
    view = Utils.findRequiredView(source, R.id.firstpage_position, "field 'firstpagePosition' and method 'onClick'");
    target.firstpagePosition = Utils.castView(view, R.id.firstpage_position, "field 'firstpagePosition'", ImageView.class);
    firstpagePositionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These ImageViews are bound by id only. Their content and visibility are left to the
    // fragment.
    target.firstSourecy = Utils.findRequiredViewAsType(source, R.id.first_sourecy, "field 'firstSourecy'", RecyclerView.class);
    target.hangyeImg1 = Utils.findRequiredViewAsType(source, R.id.hangye_img1, "field 'hangyeImg1'", ImageView.class);
    target.hangyeImg2 = Utils.findRequiredViewAsType(source, R.id.hangye_img2, "field 'hangyeImg2'", ImageView.class);
    target.hangyeImg3 = Utils.findRequiredViewAsType(source, R.id.hangye_img3, "field 'hangyeImg3'", ImageView.class);
    target.hangyeLin = Utils.findRequiredViewAsType(source, R.id.hangye_lin, "field 'hangyeLin'", LinearLayout.class);
    target.zuosubtitle2 = Utils.findRequiredViewAsType(source, R.id.zuosubtitle2, "field 'zuosubtitle2'", TextView.class);
    target.zuotipimg = Utils.findRequiredViewAsType(source, R.id.zuotipimg, "field 'zuotipimg'", ImageView.class);
    target.youtipimg = Utils.findRequiredViewAsType(source, R.id.youtipimg, "field 'youtipimg'", ImageView.class);
    target.yousubtitle2 = Utils.findRequiredViewAsType(source, R.id.yousubtitle2, "field 'yousubtitle2'", TextView.class);
    target.tiyantv = Utils.findRequiredViewAsType(source, R.id.tiyantv, "field 'tiyantv'", TextView.class);
    target.renzhengRd = Utils.findRequiredViewAsType(source, R.id.renzheng_rd, "field 'renzhengRd'", RoundTextView.class);
    target.tiyanRela = Utils.findRequiredViewAsType(source, R.id.tiyan_rela, "field 'tiyanRela'", RelativeLayout.class);
    // Clickable RelativeLayout, stored so that its listener can be cleared later.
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
    // Two separate RecyclerViews. Each needs its own adapter from the fragment, because this class
    // sets none.
    target.xinrencouponRecy = Utils.findRequiredViewAsType(source, R.id.xinrencoupon_recy, "field 'xinrencouponRecy'", RecyclerView.class);
    target.xinrengoodsRecy = Utils.findRequiredViewAsType(source, R.id.xinrengoods_recy, "field 'xinrengoodsRecy'", RecyclerView.class);
    target.couponBgimg = Utils.findRequiredViewAsType(source, R.id.coupon_bgimg, "field 'couponBgimg'", ImageView.class);
    // Bound with the project's own MarqueeTextView type. A layout that declares a different class
    // at this id fails the cast.
    target.marqueView = Utils.findRequiredViewAsType(source, R.id.marqueView, "field 'marqueView'", MarqueeTextView.class);
    target.marqueimg = Utils.findRequiredViewAsType(source, R.id.marqueimg, "field 'marqueimg'", ImageView.class);
    target.dituImg = Utils.findRequiredViewAsType(source, R.id.ditu_img, "field 'dituImg'", ImageView.class);
    // Uses the SimpleMarqueeView library type, which is a different class from the MarqueeTextView
    // bound just above.
    target.simpleMarqueeView = Utils.findRequiredViewAsType(source, R.id.simpleMarqueeView, "field 'simpleMarqueeView'", SimpleMarqueeView.class);
    target.firstToptipRound = Utils.findRequiredViewAsType(source, R.id.first_toptip_round, "field 'firstToptipRound'", RoundLinearLayout.class);
    // Clickable LinearLayout, stored in `xinrenquanMoreView` for later cleanup.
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
    // Clickable RoundLinearLayout, stored in `yushouRoundView` for later cleanup.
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
    // A second Banner, separate from `shouyeBanner`. The two are independent instances with
    // separate ids.
    target.auth_banner_view = Utils.findRequiredViewAsType(source, R.id.auth_banner_view, "field 'auth_banner_view'", Banner.class);
    target.xinyureRela = Utils.findRequiredViewAsType(source, R.id.xinyure_rela, "field 'xinyureRela'", RelativeLayout.class);
    target.newyureImgtitle = Utils.findRequiredViewAsType(source, R.id.newyure_imgtitle, "field 'newyureImgtitle'", ImageView.class);
    target.yureqianTv = Utils.findRequiredViewAsType(source, R.id.yureqian_tv, "field 'yureqianTv'", TextView.class);
    target.xinyureKailin = Utils.findRequiredViewAsType(source, R.id.xinyure_kailin, "field 'xinyureKailin'", LinearLayout.class);
    // Bound using the view class exactly as it is named, firstnewyuredaocount. The layout must
    // declare that class or a subclass of it.
    target.newyureTime = Utils.findRequiredViewAsType(source, R.id.newyure_time, "field 'newyureTime'", firstnewyuredaocount.class);
    target.qianggouImg = Utils.findRequiredViewAsType(source, R.id.qianggou_img, "field 'qianggouImg'", ImageView.class);
    target.xinyureRecy = Utils.findRequiredViewAsType(source, R.id.xinyure_recy, "field 'xinyureRecy'", RecyclerView.class);
    // The id, the field and the method all relate to the FlashSaleView. The stored copy goes in
    // `flashSaleBoundView`, not a field named after the id.
    view = Utils.findRequiredView(source, R.id.flashSaleView, "field 'flashSaleView' and method 'onClick'");
    target.flashSaleView = Utils.castView(view, R.id.flashSaleView, "field 'flashSaleView'", FlashSaleView.class);
    flashSaleBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three are assigned as untyped Views. Any code that needs widget methods on them has to
    // cast them itself.
    target.notification_layout = Utils.findRequiredView(source, R.id.notification_layout, "field 'notification_layout'");
    target.action_notification_tv = Utils.findRequiredView(source, R.id.action_notification_tv, "field 'action_notification_tv'");
    target.notification_close_img = Utils.findRequiredView(source, R.id.notification_close_img, "field 'notification_close_img'");
    target.firstTypeRecyclerView = Utils.findRequiredViewAsType(source, R.id.firstTypeRecyclerView, "field 'firstTypeRecyclerView'", RecyclerView.class);
    // Last lookup. The constructor finishes only if every id above was found with the correct
    // type.
    target.firstViewPage = Utils.findRequiredViewAsType(source, R.id.firstViewPage, "field 'firstViewPage'", ViewPager.class);
  }

  /**
   * Releases everything the constructor set up. The fragment's fields are cleared first, and then
   * the stored views lose their listeners.
   */
  @Override
  public void unbind() {
    FirstFragment2 target = this.target;
    // A second call finds `target` null and throws, so a double unbind is reported rather than
    // ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work so that the state is already marked released. From here on,
    // only the local copy reaches the fragment.
    this.target = null;

    // Nulling every bound field lets the fragment outlive its view hierarchy without holding on to
    // the old views. After this, any access to these fields in the fragment sees null.
    target.shouyeBanner = null;
    target.kapianRecy = null;
    target.firstLvRecy = null;
    target.firstrelasousuo = null;
    target.mainLine = null;
    target.firstBgImg = null;
    target.firstpageAddress = null;
    target.firstSearch = null;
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
    target.firstRecy = null;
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
    target.auth_banner_view = null;
    target.xinyureRela = null;
    target.newyureImgtitle = null;
    target.yureqianTv = null;
    target.xinyureKailin = null;
    target.newyureTime = null;
    target.qianggouImg = null;
    target.xinyureRecy = null;
    target.flashSaleView = null;
    target.notification_layout = null;
    target.action_notification_tv = null;
    target.notification_close_img = null;
    target.firstTypeRecyclerView = null;
    target.firstViewPage = null;

    // Each anonymous listener keeps a reference to the fragment. Removing it breaks the link from
    // the view back to the fragment, and nulling the field drops this binder's own reference to
    // the view.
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
    // Last of the eight stored views. After this, this object holds no views and no fragment.
    flashSaleBoundView.setOnClickListener(null);
    flashSaleBoundView = null;
  }
}
