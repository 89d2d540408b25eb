/*
 * Connects FifFragment's view fields and its click handler to an inflated view hierarchy in the
 * ButterKnife style. The constructor looks up each id under source, checks its type and stores it
 * in the matching fragment field. For seventeen of those views it also keeps a private reference
 * and installs a debouncing listener that forwards to target.onClick. unbind reverses all of this:
 * it nulls every fragment field set here, then detaches and drops the seventeen listeners. Calling
 * unbind a second time throws.
 */
package w2a.IxsaZa.cn.ui.main.pages;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import w2a.IxsaZa.cn.R;

/**
 * Each instance binds one fragment to one view tree. The fragment must declare every field
 * assigned below with a compatible type, and must have an onClick(View) method.
 */
public class FifFragment_ViewBinding implements Unbinder {
  /**
   * Also acts as the bound flag: unbind sets it to null, and a later unbind uses that to detect
   * repeat use.
   */
  private FifFragment target;

  /**
   * These seventeen fields hold only the views that got a click listener, so unbind can remove
   * those listeners. Views bound without a listener are never stored here.
   */
  private View meTopView;
  private View fifthSetView;
  private View fifthHeadView;
  private View fifthMoreView;
  private View fifthCouponView;
  private View fifthOpenvipView;
  private View fifthOrderallView;
  private View fifthDfkLinView;
  private View fifthDfhLinView;
  private View fifthDshLinView;
  private View fifthDpjLinView;
  private View fifthTkLinView;
  private View nologinTvView;
  private View fifthJifenView;
  private View fifthKefuView;
  private View fifthHeadLinView;
  private View rzImgView;

  /**
   * Each lookup is required. A missing id, or a view of the wrong class, stops binding with an
   * exception whose message contains the quoted field description. Fields already assigned before
   * that point stay set.
   */
  public FifFragment_ViewBinding(final FifFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: it carries the found view from lookup to cast, private field
    // and listener.
    View view;
    view = Utils.findRequiredView(source, R.id.me_top, "field 'meTop' and method 'onClick'");
    target.meTop = Utils.castView(view, R.id.me_top, "field 'meTop'", RelativeLayout.class);
    meTopView = view;
    // The debouncing listener drops further clicks until the one being handled has finished on the
    // main thread, so a quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards to the same target.onClick, which has to tell them apart
        // using p0, the clicked view.
        target.onClick(p0);
      }
    });
    // Stored as a plain View with no cast and no listener, so any view type under this id is
    // accepted.
    target.statusBarFix = Utils.findRequiredView(source, R.id.status_bar_fix, "field 'statusBarFix'");
    view = Utils.findRequiredView(source, R.id.fifth_set, "field 'fifthSet' and method 'onClick'");
    target.fifthSet = Utils.castView(view, R.id.fifth_set, "field 'fifthSet'", ImageView.class);
    fifthSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fifth_head, "field 'fifthHead' and method 'onClick'");
    target.fifthHead = Utils.castView(view, R.id.fifth_head, "field 'fifthHead'", CircleImageView.class);
    fifthHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fifth_more, "field 'fifthMore' and method 'onClick'");
    target.fifthMore = Utils.castView(view, R.id.fifth_more, "field 'fifthMore'", ImageView.class);
    fifthMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fifth_coupon, "field 'fifthCoupon' and method 'onClick'");
    target.fifthCoupon = Utils.castView(view, R.id.fifth_coupon, "field 'fifthCoupon'", LinearLayout.class);
    fifthCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are found and cast in one call and are not kept here. unbind
    // only clears the fragment's field for them.
    target.fifthYue = Utils.findRequiredViewAsType(source, R.id.fifth_yue, "field 'fifthYue'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.fifth_openvip, "field 'fifthOpenvip' and method 'onClick'");
    target.fifthOpenvip = Utils.castView(view, R.id.fifth_openvip, "field 'fifthOpenvip'", RoundTextView.class);
    fifthOpenvipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fifth_orderall, "field 'fifthOrderall' and method 'onClick'");
    target.fifthOrderall = Utils.castView(view, R.id.fifth_orderall, "field 'fifthOrderall'", LinearLayout.class);
    fifthOrderallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This block binds text and layout fields that the fragment fills in. None of them react to
    // clicks.
    target.fifthLevel = Utils.findRequiredViewAsType(source, R.id.fifth_level, "field 'fifthLevel'", TextView.class);
    target.youhuiquanTv = Utils.findRequiredViewAsType(source, R.id.youhuiquan_tv, "field 'youhuiquanTv'", TextView.class);
    target.jifenTv = Utils.findRequiredViewAsType(source, R.id.jifen_tv, "field 'jifenTv'", TextView.class);
    target.yueTv = Utils.findRequiredViewAsType(source, R.id.yue_tv, "field 'yueTv'", TextView.class);
    target.weiyongyouRela = Utils.findRequiredViewAsType(source, R.id.weiyongyou_rela, "field 'weiyongyouRela'", RelativeLayout.class);
    // The five order-status rows (dfk, dfh, dsh, dpj, tk) follow one pattern. The clickable
    // LinearLayout gets a listener, and the RoundTextView bound right after it gets none.
    view = Utils.findRequiredView(source, R.id.fifth_dfk_lin, "field 'fifthDfkLin' and method 'onClick'");
    target.fifthDfkLin = Utils.castView(view, R.id.fifth_dfk_lin, "field 'fifthDfkLin'", LinearLayout.class);
    fifthDfkLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.fifthDfkRt = Utils.findRequiredViewAsType(source, R.id.fifth_dfk_rt, "field 'fifthDfkRt'", RoundTextView.class);
    view = Utils.findRequiredView(source, R.id.fifth_dfh_lin, "field 'fifthDfhLin' and method 'onClick'");
    target.fifthDfhLin = Utils.castView(view, R.id.fifth_dfh_lin, "field 'fifthDfhLin'", LinearLayout.class);
    fifthDfhLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.fifthDfhRt = Utils.findRequiredViewAsType(source, R.id.fifth_dfh_rt, "field 'fifthDfhRt'", RoundTextView.class);
    view = Utils.findRequiredView(source, R.id.fifth_dsh_lin, "field 'fifthDshLin' and method 'onClick'");
    target.fifthDshLin = Utils.castView(view, R.id.fifth_dsh_lin, "field 'fifthDshLin'", LinearLayout.class);
    fifthDshLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.fifthDshRt = Utils.findRequiredViewAsType(source, R.id.fifth_dsh_rt, "field 'fifthDshRt'", RoundTextView.class);
    view = Utils.findRequiredView(source, R.id.fifth_dpj_lin, "field 'fifthDpjLin' and method 'onClick'");
    target.fifthDpjLin = Utils.castView(view, R.id.fifth_dpj_lin, "field 'fifthDpjLin'", LinearLayout.class);
    fifthDpjLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.fifthDpjRt = Utils.findRequiredViewAsType(source, R.id.fifth_dpj_rt, "field 'fifthDpjRt'", RoundTextView.class);
    view = Utils.findRequiredView(source, R.id.fifth_tk_lin, "field 'fifthTkLin' and method 'onClick'");
    target.fifthTkLin = Utils.castView(view, R.id.fifth_tk_lin, "field 'fifthTkLin'", LinearLayout.class);
    fifthTkLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.fifthTkRt = Utils.findRequiredViewAsType(source, R.id.fifth_tk_rt, "field 'fifthTkRt'", RoundTextView.class);
    // Both nologinTv and the loginLin/loginNickname pair are bound here. Which one is visible is
    // left to the fragment.
    view = Utils.findRequiredView(source, R.id.nologin_tv, "field 'nologinTv' and method 'onClick'");
    target.nologinTv = Utils.castView(view, R.id.nologin_tv, "field 'nologinTv'", TextView.class);
    nologinTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.loginLin = Utils.findRequiredViewAsType(source, R.id.login_lin, "field 'loginLin'", LinearLayout.class);
    target.loginNickname = Utils.findRequiredViewAsType(source, R.id.login_nickname, "field 'loginNickname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fifth_jifen, "field 'fifthJifen' and method 'onClick'");
    target.fifthJifen = Utils.castView(view, R.id.fifth_jifen, "field 'fifthJifen'", LinearLayout.class);
    fifthJifenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fifth_kefu, "field 'fifthKefu' and method 'onClick'");
    target.fifthKefu = Utils.castView(view, R.id.fifth_kefu, "field 'fifthKefu'", ImageView.class);
    fifthKefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fifth_head_lin, "field 'fifthHeadLin' and method 'onClick'");
    target.fifthHeadLin = Utils.castView(view, R.id.fifth_head_lin, "field 'fifthHeadLin'", LinearLayout.class);
    fifthHeadLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two RecyclerViews are bound only as fields. Adapters and layout managers are not set
    // here.
    target.fifGoodsrecy = Utils.findRequiredViewAsType(source, R.id.fif_goodsrecy, "field 'fifGoodsrecy'", RecyclerView.class);
    target.goodsRound = Utils.findRequiredViewAsType(source, R.id.goods_round, "field 'goodsRound'", RoundRelativeLayout.class);
    target.zunxiangIcon = Utils.findRequiredViewAsType(source, R.id.zunxiang_icon, "field 'zunxiangIcon'", ImageView.class);
    target.zunxiangzhekou = Utils.findRequiredViewAsType(source, R.id.zunxiangzhekou, "field 'zunxiangzhekou'", RoundTextView.class);
    target.zunxiangdaoqi = Utils.findRequiredViewAsType(source, R.id.zunxiangdaoqi, "field 'zunxiangdaoqi'", TextView.class);
    target.yureimg = Utils.findRequiredViewAsType(source, R.id.yureimg, "field 'yureimg'", ImageView.class);
    target.tuimgLin = Utils.findRequiredViewAsType(source, R.id.tuimg_lin, "field 'tuimgLin'", LinearLayout.class);
    target.topbgRela = Utils.findRequiredViewAsType(source, R.id.topbg_rela, "field 'topbgRela'", RelativeLayout.class);
    target.gongjuRecy = Utils.findRequiredViewAsType(source, R.id.gongju_recy, "field 'gongjuRecy'", RecyclerView.class);
    // The fragment field keeps the underscored name rz_img, and the description strings use it
    // too. Only the private reference below uses the camel-case form.
    view = Utils.findRequiredView(source, R.id.rz_img, "field 'rz_img' and method 'onClick'");
    target.rz_img = Utils.castView(view, R.id.rz_img, "field 'rz_img'", ImageView.class);
    rzImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local first, because the instance field is cleared before the fragment's fields
    // are reset.
    FifFragment target = this.target;
    // A second unbind, or one after the instance was already cleared, fails here before anything
    // else changes.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field bound above stops the fragment from holding on to views after unbind.
    // Fields added to the constructor need a matching line here.
    target.meTop = null;
    target.statusBarFix = null;
    target.fifthSet = null;
    target.fifthHead = null;
    target.fifthMore = null;
    target.fifthCoupon = null;
    target.fifthYue = null;
    target.fifthOpenvip = null;
    target.fifthOrderall = null;
    target.fifthLevel = null;
    target.youhuiquanTv = null;
    target.jifenTv = null;
    target.yueTv = null;
    target.weiyongyouRela = null;
    target.fifthDfkLin = null;
    target.fifthDfkRt = null;
    target.fifthDfhLin = null;
    target.fifthDfhRt = null;
    target.fifthDshLin = null;
    target.fifthDshRt = null;
    target.fifthDpjLin = null;
    target.fifthDpjRt = null;
    target.fifthTkLin = null;
    target.fifthTkRt = null;
    target.nologinTv = null;
    target.loginLin = null;
    target.loginNickname = null;
    target.fifthJifen = null;
    target.fifthKefu = null;
    target.fifthHeadLin = null;
    target.fifGoodsrecy = null;
    target.goodsRound = null;
    target.zunxiangIcon = null;
    target.zunxiangzhekou = null;
    target.zunxiangdaoqi = null;
    target.yureimg = null;
    target.tuimgLin = null;
    target.topbgRela = null;
    target.gongjuRecy = null;
    target.rz_img = null;

    // Each listener captures target, so a listener left on a view would keep the fragment
    // reachable from that view. Every listener is detached before its reference is dropped.
    meTopView.setOnClickListener(null);
    meTopView = null;
    fifthSetView.setOnClickListener(null);
    fifthSetView = null;
    fifthHeadView.setOnClickListener(null);
    fifthHeadView = null;
    fifthMoreView.setOnClickListener(null);
    fifthMoreView = null;
    fifthCouponView.setOnClickListener(null);
    fifthCouponView = null;
    fifthOpenvipView.setOnClickListener(null);
    fifthOpenvipView = null;
    fifthOrderallView.setOnClickListener(null);
    fifthOrderallView = null;
    fifthDfkLinView.setOnClickListener(null);
    fifthDfkLinView = null;
    fifthDfhLinView.setOnClickListener(null);
    fifthDfhLinView = null;
    fifthDshLinView.setOnClickListener(null);
    fifthDshLinView = null;
    fifthDpjLinView.setOnClickListener(null);
    fifthDpjLinView = null;
    fifthTkLinView.setOnClickListener(null);
    fifthTkLinView = null;
    nologinTvView.setOnClickListener(null);
    nologinTvView = null;
    fifthJifenView.setOnClickListener(null);
    fifthJifenView = null;
    fifthKefuView.setOnClickListener(null);
    fifthKefuView = null;
    fifthHeadLinView.setOnClickListener(null);
    fifthHeadLinView = null;
    // The last of the seventeen. Every clickable view stored by the constructor gets exactly one
    // detach-and-clear pair in this list.
    rzImgView.setOnClickListener(null);
    rzImgView = null;
  }
}
