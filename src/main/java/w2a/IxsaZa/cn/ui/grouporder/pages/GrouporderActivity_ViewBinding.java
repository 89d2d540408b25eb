/*
 * Binds GrouporderActivity's tab layout and view pager by id, and clears them on unbind. The
 * one-argument constructor looks the views up in the window's decor view. Both constructors use
 * findRequiredViewAsType, which fails on a missing or mistyped view. unbind nulls target first, so
 * a second call throws.
 */
package w2a.IxsaZa.cn.ui.grouporder.pages;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import w2a.IxsaZa.cn.R;

public class GrouporderActivity_ViewBinding implements Unbinder {
  private GrouporderActivity target;

  @UiThread
  public GrouporderActivity_ViewBinding(GrouporderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GrouporderActivity_ViewBinding(GrouporderActivity target, View source) {
    this.target = target;

    target.activityGroupordertab = Utils.findRequiredViewAsType(source, R.id.activity_groupordertab, "field 'activityGroupordertab'", TabLayout.class);
    target.activityGroupordervp = Utils.findRequiredViewAsType(source, R.id.activity_groupordervp, "field 'activityGroupordervp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GrouporderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityGroupordertab = null;
    target.activityGroupordervp = null;
  }
}
