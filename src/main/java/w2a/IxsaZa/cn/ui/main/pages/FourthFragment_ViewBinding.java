/*
 * Wires the views of a FourthFragment layout into the fragment's fields and routes taps on twelve
 * of them to the fragment's single onClick method, using ButterKnife's runtime helpers. The
 * constructor looks up each view by id in the given root and casts it to the field's declared
 * type. For each clickable view it also attaches a debouncing listener and keeps the view in a
 * private field of this binder. unbind may be called only once; afterwards the fragment's view
 * fields are null and those twelve views no longer hold listeners that reference the fragment.
 */
package w2a.IxsaZa.cn.ui.main.pages;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.main.view.CustomViews;
import w2a.IxsaZa.cn.ui.main.view.MySwipeMenuListView;

/**
 * Holds the bound fragment plus one reference per clickable view. Those references are how unbind
 * reaches the views again, because it clears the fragment's own fields before detaching the
 * listeners.
 */
public class FourthFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and unbind's null check on it is what makes a second
   * call fail.
   */
  private FourthFragment target;

  /**
   * Each of these twelve fields is the same object as the matching fragment field at bind time,
   * kept here only so unbind can remove its listener.
   */
  private View carguanliClick;
  private View quanxuanClick;
  private View manzengRelaClick;
  private View cardeleteClick;
  private View carjiesuanClick;
  private View hejicarjiesuanClick;
  private View coudanClick;
  private View youhuimingxiClick;
  private View youhuimingxi2Click;
  private View zengpinCusClick;
  private View topaddressRelaClick;
  private View chongxinjiazaiClick;

  /**
   * The source must be the inflated root containing every id below. A missing id, or a view whose
   * class does not match, makes the ButterKnife helper throw IllegalStateException naming the
   * quoted field. The exception stops binding partway, with the earlier fields already assigned.
   */
  public FourthFragment_ViewBinding(final FourthFragment target, View source) {
    this.target = target;

    // Reused scratch reference for each clickable view: it is found once, then cast into the
    // fragment field and stored in the binder field, so both refer to the same instance.
    View view;
    target.fourthTitle = Utils.findRequiredViewAsType(source, R.id.fourth_title, "field 'fourthTitle'", RelativeLayout.class);
    target.carRecy = Utils.findRequiredViewAsType(source, R.id.car_recy, "field 'carRecy'", MySwipeMenuListView.class);
    target.likeZi = Utils.findRequiredViewAsType(source, R.id.like_zi, "field 'likeZi'", LinearLayout.class);
    target.deleteRela = Utils.findRequiredViewAsType(source, R.id.delete_rela, "field 'deleteRela'", RelativeLayout.class);
    target.checkRela = Utils.findRequiredViewAsType(source, R.id.check_rela, "field 'checkRela'", RelativeLayout.class);
    target.nocheckRela = Utils.findRequiredViewAsType(source, R.id.nocheck_rela, "field 'nocheckRela'", RelativeLayout.class);
    // Clickable views are fetched untyped first so one lookup serves both the cast and the
    // listener; the description names both the field and the method so a failure message points at
    // either use.
    view = Utils.findRequiredView(source, R.id.fourth_carguanli, "field 'fourthCarguanli' and method 'onClick'");
    target.fourthCarguanli = Utils.castView(view, R.id.fourth_carguanli, "field 'fourthCarguanli'", TextView.class);
    carguanliClick = view;
    // ButterKnife's DebouncingOnClickListener shares one enabled flag across all its instances and
    // re-enables it from a posted runnable, so a second tap on any of these views before that runs
    // is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view passes the tapped view itself, so the fragment's single onClick
        // receives which view fired and must tell the twelve apart on its own.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.quanxuan_lin, "field 'quanxuanLin' and method 'onClick'");
    target.quanxuanLin = Utils.castView(view, R.id.quanxuan_lin, "field 'quanxuanLin'", LinearLayout.class);
    quanxuanClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.quanxuanImg = Utils.findRequiredViewAsType(source, R.id.quanxuan_img, "field 'quanxuanImg'", ImageView.class);
    target.fourthcailikeSmart = Utils.findRequiredViewAsType(source, R.id.fourthcailike_smart, "field 'fourthcailikeSmart'", SmartRefreshLayout.class);
    target.fourthCarmoney = Utils.findRequiredViewAsType(source, R.id.fourth_carmoney, "field 'fourthCarmoney'", TextView.class);
    target.fourthCarhejimoney = Utils.findRequiredViewAsType(source, R.id.fourth_carhejimoney, "field 'fourthCarhejimoney'", TextView.class);
    // The declared type here is LinearLayout, so the view with id carkong_img must be a
    // LinearLayout in the layout or the cast check throws.
    target.carkongImg = Utils.findRequiredViewAsType(source, R.id.carkong_img, "field 'carkongImg'", LinearLayout.class);
    target.fourthManzengRecy = Utils.findRequiredViewAsType(source, R.id.fourth_manzeng_recy, "field 'fourthManzengRecy'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fourth_manzeng_rela, "field 'fourthManzengRela' and method 'onClick'");
    target.fourthManzengRela = Utils.castView(view, R.id.fourth_manzeng_rela, "field 'fourthManzengRela'", RelativeLayout.class);
    manzengRelaClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fourth_cardelete, "field 'fourthCardelete' and method 'onClick'");
    target.fourthCardelete = Utils.castView(view, R.id.fourth_cardelete, "field 'fourthCardelete'", RoundTextView.class);
    cardeleteClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fourth_carjiesuan, "field 'fourthCarjiesuan' and method 'onClick'");
    target.fourthCarjiesuan = Utils.castView(view, R.id.fourth_carjiesuan, "field 'fourthCarjiesuan'", RoundTextView.class);
    carjiesuanClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fourth_hejicarjiesuan, "field 'fourthHejicarjiesuan' and method 'onClick'");
    target.fourthHejicarjiesuan = Utils.castView(view, R.id.fourth_hejicarjiesuan, "field 'fourthHejicarjiesuan'", RoundTextView.class);
    hejicarjiesuanClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.fourthMianyunfeiTv = Utils.findRequiredViewAsType(source, R.id.fourth_mianyunfei_tv, "field 'fourthMianyunfeiTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fourth_coudan, "field 'fourthCoudan' and method 'onClick'");
    target.fourthCoudan = Utils.castView(view, R.id.fourth_coudan, "field 'fourthCoudan'", RelativeLayout.class);
    coudanClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.fourthcoudanYunfeiTv = Utils.findRequiredViewAsType(source, R.id.fourthcoudan_yunfei_tv, "field 'fourthcoudanYunfeiTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fourth_youhuimingxi, "field 'fourthYouhuimingxi' and method 'onClick'");
    target.fourthYouhuimingxi = Utils.castView(view, R.id.fourth_youhuimingxi, "field 'fourthYouhuimingxi'", TextView.class);
    youhuimingxiClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.fourthMianyunfeiRound = Utils.findRequiredViewAsType(source, R.id.fourth_mianyunfei_round, "field 'fourthMianyunfeiRound'", RoundRelativeLayout.class);
    target.fourthPeisongfeiTv = Utils.findRequiredViewAsType(source, R.id.fourth_peisongfei_tv, "field 'fourthPeisongfeiTv'", TextView.class);
    target.fourthPeisongfei2Tv = Utils.findRequiredViewAsType(source, R.id.fourth_peisongfei2_tv, "field 'fourthPeisongfei2Tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fourth_youhuimingxi2, "field 'fourthYouhuimingxi2' and method 'onClick'");
    target.fourthYouhuimingxi2 = Utils.castView(view, R.id.fourth_youhuimingxi2, "field 'fourthYouhuimingxi2'", TextView.class);
    youhuimingxi2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.fourscrollview = Utils.findRequiredViewAsType(source, R.id.fourscrollview, "field 'fourscrollview'", NestedScrollView.class);
    target.fourthRela = Utils.findRequiredViewAsType(source, R.id.fourth_rela, "field 'fourthRela'", RelativeLayout.class);
    target.topaddress = Utils.findRequiredViewAsType(source, R.id.topaddress, "field 'topaddress'", TextView.class);
    target.zengpinnumTv = Utils.findRequiredViewAsType(source, R.id.zengpinnum_tv, "field 'zengpinnumTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.zengpin_cus, "field 'zengpinCus' and method 'onClick'");
    target.zengpinCus = Utils.castView(view, R.id.zengpin_cus, "field 'zengpinCus'", CustomViews.class);
    zengpinCusClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound with the untyped lookup, so any View class is accepted and no cast check happens for
    // this field.
    target.statusBarFix = Utils.findRequiredView(source, R.id.status_bar_fix, "field 'statusBarFix'");
    target.kongziTv = Utils.findRequiredViewAsType(source, R.id.kongzi_tv, "field 'kongziTv'", TextView.class);
    target.fourthBottom = Utils.findRequiredViewAsType(source, R.id.fourth_bottom, "field 'fourthBottom'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.topaddress_rela, "field 'topaddressRela' and method 'onClick'");
    target.topaddressRela = Utils.castView(view, R.id.topaddress_rela, "field 'topaddressRela'", RelativeLayout.class);
    topaddressRelaClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.netyes = Utils.findRequiredViewAsType(source, R.id.netyes, "field 'netyes'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.chongxinjiazai, "field 'chongxinjiazai' and method 'onClick'");
    target.chongxinjiazai = Utils.castView(view, R.id.chongxinjiazai, "field 'chongxinjiazai'", RoundTextView.class);
    chongxinjiazaiClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.netno = Utils.findRequiredViewAsType(source, R.id.netno, "field 'netno'", LinearLayout.class);
    // Last lookup; once the constructor returns, all thirty-nine fragment fields cleared in unbind
    // have been assigned.
    target.recylermylike = Utils.findRequiredViewAsType(source, R.id.recylermylike, "field 'recylermylike'", RecyclerView.class);
  }

  /**
   * Releases the bindings in a fixed order: mark this binder cleared, null every fragment view
   * field, then detach and drop the twelve listeners.
   */
  @Override
  public void unbind() {
    FourthFragment target = this.target;
    // Without this check a second call would reach the listener removal with the click fields
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the release steps, so even if a later step throws, the binder already counts
    // as unbound and a retry fails at the check above.
    this.target = null;

    // Nulling these drops the fragment's references to the old view hierarchy; fragment code that
    // reads them after unbind sees null.
    target.fourthTitle = null;
    target.carRecy = null;
    target.likeZi = null;
    target.deleteRela = null;
    target.checkRela = null;
    target.nocheckRela = null;
    target.fourthCarguanli = null;
    target.quanxuanLin = null;
    target.quanxuanImg = null;
    target.fourthcailikeSmart = null;
    target.fourthCarmoney = null;
    target.fourthCarhejimoney = null;
    target.carkongImg = null;
    target.fourthManzengRecy = null;
    target.fourthManzengRela = null;
    target.fourthCardelete = null;
    target.fourthCarjiesuan = null;
    target.fourthHejicarjiesuan = null;
    target.fourthMianyunfeiTv = null;
    target.fourthCoudan = null;
    target.fourthcoudanYunfeiTv = null;
    target.fourthYouhuimingxi = null;
    target.fourthMianyunfeiRound = null;
    target.fourthPeisongfeiTv = null;
    target.fourthPeisongfei2Tv = null;
    target.fourthYouhuimingxi2 = null;
    target.fourscrollview = null;
    target.fourthRela = null;
    target.topaddress = null;
    target.zengpinnumTv = null;
    target.zengpinCus = null;
    target.statusBarFix = null;
    target.kongziTv = null;
    target.fourthBottom = null;
    target.topaddressRela = null;
    target.netyes = null;
    target.chongxinjiazai = null;
    target.netno = null;
    target.recylermylike = null;

    // Each anonymous listener captures the fragment through target, so clearing it breaks the link
    // from the view back to the fragment.
    carguanliClick.setOnClickListener(null);
    carguanliClick = null;
    quanxuanClick.setOnClickListener(null);
    quanxuanClick = null;
    manzengRelaClick.setOnClickListener(null);
    manzengRelaClick = null;
    cardeleteClick.setOnClickListener(null);
    cardeleteClick = null;
    carjiesuanClick.setOnClickListener(null);
    carjiesuanClick = null;
    hejicarjiesuanClick.setOnClickListener(null);
    hejicarjiesuanClick = null;
    coudanClick.setOnClickListener(null);
    coudanClick = null;
    youhuimingxiClick.setOnClickListener(null);
    youhuimingxiClick = null;
    youhuimingxi2Click.setOnClickListener(null);
    youhuimingxi2Click = null;
    zengpinCusClick.setOnClickListener(null);
    zengpinCusClick = null;
    topaddressRelaClick.setOnClickListener(null);
    topaddressRelaClick = null;
    chongxinjiazaiClick.setOnClickListener(null);
    chongxinjiazaiClick = null;
  }
}
