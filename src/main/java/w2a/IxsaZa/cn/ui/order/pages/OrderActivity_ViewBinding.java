/*
 * Binds OrderActivity's tab bar and pager fields to their views by id and clears them again on
 * unbind, after which a second unbind throws.
 */
package w2a.IxsaZa.cn.ui.order.pages;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import w2a.IxsaZa.cn.R;

public class OrderActivity_ViewBinding implements Unbinder {
  private OrderActivity target;

  public OrderActivity_ViewBinding(OrderActivity target) {
    // With no root view given, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public OrderActivity_ViewBinding(OrderActivity target, View source) {
    this.target = target;

    // Fails if the id is not found under source or the view found has a different type.
    target.activityOrdertab = Utils.findRequiredViewAsType(source, R.id.activity_ordertab, "field 'activityOrdertab'", TabLayout.class);
    target.activityOrdervp = Utils.findRequiredViewAsType(source, R.id.activity_ordervp, "field 'activityOrdervp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    OrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityOrdertab = null;
    target.activityOrdervp = null;
  }
}
