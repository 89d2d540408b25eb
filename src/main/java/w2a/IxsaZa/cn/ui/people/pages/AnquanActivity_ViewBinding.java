/*
 * Binds AnquanActivity's anquanJump field to the anquan_jump view, looked up in the decor view
 * unless a source view is passed, and clears it in unbind. findRequiredViewAsType fails if that
 * view is missing or has another type. Calling unbind a second time throws, because the first call
 * nulls target.
 */
package w2a.IxsaZa.cn.ui.people.pages;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundRelativeLayout;

import w2a.IxsaZa.cn.R;

public class AnquanActivity_ViewBinding implements Unbinder {
  private AnquanActivity target;

  public AnquanActivity_ViewBinding(AnquanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AnquanActivity_ViewBinding(AnquanActivity target, View source) {
    this.target = target;

    target.anquanJump = Utils.findRequiredViewAsType(source, R.id.anquan_jump, "field 'anquanJump'", RoundRelativeLayout.class);
  }

  @Override
  public void unbind() {
    AnquanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.anquanJump = null;
  }
}
