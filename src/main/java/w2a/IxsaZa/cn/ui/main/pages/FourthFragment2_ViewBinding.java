/*
 * Connects a fragment's inflated layout to the fragment's view fields, and sends taps on twelve of
 * those views to the fragment's single onClick method. The constructor looks up each view by id
 * inside the given source view, casts it to the field's declared type and assigns it to the
 * fragment. For each clickable view it also keeps a private reference, so unbind can detach the
 * listener later. unbind clears all fields and listeners, and may be called only once per binding:
 * a second call throws because the stored target is already null.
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
import w2a.IxsaZa.cn.ui.goods.view.ShopCartPlanView;
import w2a.IxsaZa.cn.ui.main.view.CustomViews;
import w2a.IxsaZa.cn.ui.main.view.MySwipeMenuListView;

/**
 * Implements Unbinder so the fragment can hold this object and call unbind when its view is torn
 * down. Each instance is tied to one target from construction until unbind.
 */
public class FourthFragment2_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and set to null by unbind. A null value means the bindings were already
   * cleared, which is how unbind detects a repeated call.
   */
  private FourthFragment2 target;

  /**
   * Each of these twelve fields holds the same view object that is also stored in a target field.
   * They are kept here so unbind can remove the click listeners after the target's fields have
   * already been set to null.
   */
  private View fourthCarguanliView;

  private View quanxuanLinView;

  private View fourthManzengRelaView;

  private View fourthCardeleteView;

  private View fourthCarjiesuanView;

  private View fourthHejicarjiesuanView;

  private View fourthCoudanView;

  private View fourthYouhuimingxiView;

  private View fourthYouhuimingxi2View;

  private View zengpinCusView;

  private View topaddressRelaView;

  private View chongxinjiazaiView;

  /**
   * Runs every lookup at once, in declaration order, against source, which is the root of the
   * fragment's layout. If an id is missing or its view has an unexpected class, the constructor
   * throws, and fields assigned before that point stay set on the fragment.
   */
  public FourthFragment2_ViewBinding(final FourthFragment2 target, View source) {
    this.target = target;

    // Reused scratch reference for the two-step bindings, where the same view is needed both as a
    // field value and as the host of a click listener.
    View view;
    target.carRecy = Utils.findRequiredViewAsType(source, R.id.car_recy, "field 'carRecy'", MySwipeMenuListView.class);
    target.likeZi = Utils.findRequiredViewAsType(source, R.id.like_zi, "field 'likeZi'", LinearLayout.class);
    target.deleteRela = Utils.findRequiredViewAsType(source, R.id.delete_rela, "field 'deleteRela'", RelativeLayout.class);
    target.checkRela = Utils.findRequiredViewAsType(source, R.id.check_rela, "field 'checkRela'", RelativeLayout.class);
    target.nocheckRela = Utils.findRequiredViewAsType(source, R.id.nocheck_rela, "field 'nocheckRela'", RelativeLayout.class);
    // Clickable views are first found without a type, with a description naming both the field and
    // onClick. They are then cast in a separate step, so the raw View can be kept for unbind.
    view = Utils.findRequiredView(source, R.id.fourth_carguanli, "field 'fourthCarguanli' and method 'onClick'");
    target.fourthCarguanli = Utils.castView(view, R.id.fourth_carguanli, "field 'fourthCarguanli'", TextView.class);
    fourthCarguanliView = view;
    // A DebouncingOnClickListener drops a click that follows another debounced click before the
    // main thread handles its next posted message. As a result, a fast double tap reaches onClick
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards to the same target.onClick and passes the tapped view, so
        // onClick must tell the views apart itself, for example by their ids.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.quanxuan_lin, "field 'quanxuanLin' and method 'onClick'");
    target.quanxuanLin = Utils.castView(view, R.id.quanxuan_lin, "field 'quanxuanLin'", LinearLayout.class);
    quanxuanLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain fields use a single typed lookup. The quoted string appears only in the exception
    // message. For example, if quanxuan_img were a TextView, the cast to ImageView would fail here
    // and name field 'quanxuanImg'.
    target.quanxuanImg = Utils.findRequiredViewAsType(source, R.id.quanxuan_img, "field 'quanxuanImg'", ImageView.class);
    target.fourthcailikeSmart = Utils.findRequiredViewAsType(source, R.id.fourthcailike_smart, "field 'fourthcailikeSmart'", SmartRefreshLayout.class);
    target.fourthCarmoney = Utils.findRequiredViewAsType(source, R.id.fourth_carmoney, "field 'fourthCarmoney'", TextView.class);
    target.fourthCarhejimoney = Utils.findRequiredViewAsType(source, R.id.fourth_carhejimoney, "field 'fourthCarhejimoney'", TextView.class);
    // Bound as a LinearLayout, so the layout element with this id must be a LinearLayout or one of
    // its subclasses for this lookup to succeed.
    target.carkongImg = Utils.findRequiredViewAsType(source, R.id.carkong_img, "field 'carkongImg'", LinearLayout.class);
    target.fourthManzengRecy = Utils.findRequiredViewAsType(source, R.id.fourth_manzeng_recy, "field 'fourthManzengRecy'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fourth_manzeng_rela, "field 'fourthManzengRela' and method 'onClick'");
    target.fourthManzengRela = Utils.castView(view, R.id.fourth_manzeng_rela, "field 'fourthManzengRela'", RelativeLayout.class);
    fourthManzengRelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fourth_cardelete, "field 'fourthCardelete' and method 'onClick'");
    target.fourthCardelete = Utils.castView(view, R.id.fourth_cardelete, "field 'fourthCardelete'", RoundTextView.class);
    fourthCardeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fourth_carjiesuan, "field 'fourthCarjiesuan' and method 'onClick'");
    target.fourthCarjiesuan = Utils.castView(view, R.id.fourth_carjiesuan, "field 'fourthCarjiesuan'", RoundTextView.class);
    fourthCarjiesuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fourth_hejicarjiesuan, "field 'fourthHejicarjiesuan' and method 'onClick'");
    target.fourthHejicarjiesuan = Utils.castView(view, R.id.fourth_hejicarjiesuan, "field 'fourthHejicarjiesuan'", RoundTextView.class);
    fourthHejicarjiesuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.fourthMianyunfeiTv = Utils.findRequiredViewAsType(source, R.id.fourth_mianyunfei_tv, "field 'fourthMianyunfeiTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fourth_coudan, "field 'fourthCoudan' and method 'onClick'");
    target.fourthCoudan = Utils.castView(view, R.id.fourth_coudan, "field 'fourthCoudan'", RelativeLayout.class);
    fourthCoudanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.fourthcoudanYunfeiTv = Utils.findRequiredViewAsType(source, R.id.fourthcoudan_yunfei_tv, "field 'fourthcoudanYunfeiTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fourth_youhuimingxi, "field 'fourthYouhuimingxi' and method 'onClick'");
    target.fourthYouhuimingxi = Utils.castView(view, R.id.fourth_youhuimingxi, "field 'fourthYouhuimingxi'", TextView.class);
    fourthYouhuimingxiView = view;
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
    fourthYouhuimingxi2View = view;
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
    zengpinCusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as a plain View with no cast, so any view class placed under status_bar_fix is
    // accepted.
    target.statusBarFix = Utils.findRequiredView(source, R.id.status_bar_fix, "field 'statusBarFix'");
    target.kongziTv = Utils.findRequiredViewAsType(source, R.id.kongzi_tv, "field 'kongziTv'", TextView.class);
    target.fourthBottom = Utils.findRequiredViewAsType(source, R.id.fourth_bottom, "field 'fourthBottom'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.topaddress_rela, "field 'topaddressRela' and method 'onClick'");
    target.topaddressRela = Utils.castView(view, R.id.topaddress_rela, "field 'topaddressRela'", RelativeLayout.class);
    topaddressRelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.netyes = Utils.findRequiredViewAsType(source, R.id.netyes, "field 'netyes'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.chongxinjiazai, "field 'chongxinjiazai' and method 'onClick'");
    target.chongxinjiazai = Utils.castView(view, R.id.chongxinjiazai, "field 'chongxinjiazai'", RoundTextView.class);
    chongxinjiazaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.netno = Utils.findRequiredViewAsType(source, R.id.netno, "field 'netno'", LinearLayout.class);
    // Two separate ShopCartPlanView instances are bound from two different ids, and both must be
    // present in the layout.
    target.shopCartPlanView2 = Utils.findRequiredViewAsType(source, R.id.shopCartPlanView2, "field 'shopCartPlanView2'", ShopCartPlanView.class);
    target.shopCartPlanView = Utils.findRequiredViewAsType(source, R.id.shopCartPlanView, "field 'shopCartPlanView'", ShopCartPlanView.class);
    target.recylermylike = Utils.findRequiredViewAsType(source, R.id.recylermylike, "field 'recylermylike'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Copies the target to a local before clearing the field. The remaining statements can still
    // reach the fragment, while this binding already reads as cleared.
    FourthFragment2 target = this.target;
    // A second call to unbind finds target null and throws, instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting every bound field to null drops the fragment's references to the view tree, so the
    // fragment does not keep those views alive after its view is destroyed. The fragment must not
    // use these fields after unbind.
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
    target.shopCartPlanView2 = null;
    target.shopCartPlanView = null;
    target.recylermylike = null;

    // Listeners are removed through the saved views, because the target's fields were just set to
    // null above. Removing them also releases the anonymous listeners that capture target.
    fourthCarguanliView.setOnClickListener(null);
    fourthCarguanliView = null;
    quanxuanLinView.setOnClickListener(null);
    quanxuanLinView = null;
    fourthManzengRelaView.setOnClickListener(null);
    fourthManzengRelaView = null;
    fourthCardeleteView.setOnClickListener(null);
    fourthCardeleteView = null;
    fourthCarjiesuanView.setOnClickListener(null);
    fourthCarjiesuanView = null;
    fourthHejicarjiesuanView.setOnClickListener(null);
    fourthHejicarjiesuanView = null;
    fourthCoudanView.setOnClickListener(null);
    fourthCoudanView = null;
    fourthYouhuimingxiView.setOnClickListener(null);
    fourthYouhuimingxiView = null;
    fourthYouhuimingxi2View.setOnClickListener(null);
    fourthYouhuimingxi2View = null;
    zengpinCusView.setOnClickListener(null);
    zengpinCusView = null;
    topaddressRelaView.setOnClickListener(null);
    topaddressRelaView = null;
    chongxinjiazaiView.setOnClickListener(null);
    // After this last step, neither the fragment nor this binding holds any reference to the views
    // it bound.
    chongxinjiazaiView = null;
  }
}
