/*
 * Binds the two views that YuechongmingxiActivity uses, the tab bar and the pager, into its
 * fields, and clears them on unbind. Each lookup is required, so a layout without either id, or
 * with the wrong view type, throws when the binding is built.
 */
package w2a.IxsaZa.cn.ui.yue.pages;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import w2a.IxsaZa.cn.R;

public class YuechongmingxiActivity_ViewBinding implements Unbinder {
  private YuechongmingxiActivity target;

  public YuechongmingxiActivity_ViewBinding(YuechongmingxiActivity target) {
    // Uses the decor view as the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public YuechongmingxiActivity_ViewBinding(YuechongmingxiActivity target, View source) {
    this.target = target;

    target.activityCoupontab = Utils.findRequiredViewAsType(source, R.id.activity_coupontab, "field 'activityCoupontab'", TabLayout.class);
    target.activityCouponvp = Utils.findRequiredViewAsType(source, R.id.activity_couponvp, "field 'activityCouponvp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    YuechongmingxiActivity target = this.target;
    // unbind works only once; calling it again throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityCoupontab = null;
    target.activityCouponvp = null;
  }
}
