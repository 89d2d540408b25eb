/*
 * Butter Knife binder for CouponActivity. It finds the tab layout and the pager by id, stores them
 * in the activity's fields, and clears those fields on unbind.
 */
package w2a.IxsaZa.cn.ui.coupon.pages;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import w2a.IxsaZa.cn.R;

public class CouponActivity_ViewBinding implements Unbinder {
  private CouponActivity target;

  public CouponActivity_ViewBinding(CouponActivity target) {
    // Searching the window's decor view covers the whole activity hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public CouponActivity_ViewBinding(CouponActivity target, View source) {
    this.target = target;

    target.activityCoupontab = Utils.findRequiredViewAsType(source, R.id.activity_coupontab, "field 'activityCoupontab'", TabLayout.class);
    target.activityCouponvp = Utils.findRequiredViewAsType(source, R.id.activity_couponvp, "field 'activityCouponvp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    CouponActivity target = this.target;
    // unbind works only once: the cleared target makes a second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityCoupontab = null;
    target.activityCouponvp = null;
  }
}
