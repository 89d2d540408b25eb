/*
 * Binds YinsiActivity's single kaiguan field from the window's decor view and nulls it in unbind,
 * which throws if called a second time. No click listener is set here; the activity attaches its
 * own.
 */
package w2a.IxsaZa.cn.ui.set.pages;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import w2a.IxsaZa.cn.R;

public class YinsiActivity_ViewBinding implements Unbinder {
  private YinsiActivity target;

  public YinsiActivity_ViewBinding(YinsiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YinsiActivity_ViewBinding(YinsiActivity target, View source) {
    this.target = target;

    target.kaiguan = Utils.findRequiredViewAsType(source, R.id.kaiguan, "field 'kaiguan'", ImageView.class);
  }

  @Override
  public void unbind() {
    YinsiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.kaiguan = null;
  }
}
