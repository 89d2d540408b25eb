/*
 * Connects HelpxiangActivity's tvHelpxiang field to its TextView and clears it on unbind.
 */
package w2a.IxsaZa.cn.ui.help.pages;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import w2a.IxsaZa.cn.R;

public class HelpxiangActivity_ViewBinding implements Unbinder {
  private HelpxiangActivity target;

  public HelpxiangActivity_ViewBinding(HelpxiangActivity target) {
    // Uses the window's decor view as the root for the lookup.
    this(target, target.getWindow().getDecorView());
  }

  public HelpxiangActivity_ViewBinding(HelpxiangActivity target, View source) {
    this.target = target;

    target.tvHelpxiang = Utils.findRequiredViewAsType(source, R.id.tv_helpxiang, "field 'tvHelpxiang'", TextView.class);
  }

  @Override
  public void unbind() {
    HelpxiangActivity target = this.target;
    // Clearing target first makes a repeated unbind throw IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHelpxiang = null;
  }
}
