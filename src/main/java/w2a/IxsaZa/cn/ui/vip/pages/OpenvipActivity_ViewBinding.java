/*
 * Connects OpenvipActivity's TabLayout and ViewPager fields to views found under a root view, and
 * clears them in unbind. unbind works once; a second call throws.
 */
package w2a.IxsaZa.cn.ui.vip.pages;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import w2a.IxsaZa.cn.R;

public class OpenvipActivity_ViewBinding implements Unbinder {
  private OpenvipActivity target;

  public OpenvipActivity_ViewBinding(OpenvipActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public OpenvipActivity_ViewBinding(OpenvipActivity target, View source) {
    this.target = target;

    target.activityOpenviptab = Utils.findRequiredViewAsType(source, R.id.activity_openviptab, "field 'activityOpenviptab'", TabLayout.class);
    target.activityOpenvipvp = Utils.findRequiredViewAsType(source, R.id.activity_openvipvp, "field 'activityOpenvipvp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    OpenvipActivity target = this.target;
    // Clearing target first makes a second unbind fail here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityOpenviptab = null;
    target.activityOpenvipvp = null;
  }
}
