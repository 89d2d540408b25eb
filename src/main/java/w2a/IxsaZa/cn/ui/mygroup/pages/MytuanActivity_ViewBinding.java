/*
 * ButterKnife binder for MytuanActivity. The constructor finds the tab layout and pager in the
 * source view (the window's decor view by default) and assigns them to the activity's fields. A
 * missing id or wrong view type throws. unbind nulls both fields, and calling it a second time
 * throws because the target has already been cleared.
 */
package w2a.IxsaZa.cn.ui.mygroup.pages;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import w2a.IxsaZa.cn.R;

public class MytuanActivity_ViewBinding implements Unbinder {
  private MytuanActivity target;

  public MytuanActivity_ViewBinding(MytuanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MytuanActivity_ViewBinding(MytuanActivity target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws IllegalStateException naming the field if the id is
    // absent or the view is of another type.
    target.activityMytuantab = Utils.findRequiredViewAsType(source, R.id.activity_mytuantab, "field 'activityMytuantab'", TabLayout.class);
    target.activityMytuanvp = Utils.findRequiredViewAsType(source, R.id.activity_mytuanvp, "field 'activityMytuanvp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MytuanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityMytuantab = null;
    target.activityMytuanvp = null;
  }
}
