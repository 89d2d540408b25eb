/*
 * Binds the three views of AdvActivity by resource id, writing directly into its package-visible
 * fields, and clears them again on unbind.
 */
package w2a.IxsaZa.cn.ui.start.pages;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;

import w2a.IxsaZa.cn.R;

public class AdvActivity_ViewBinding implements Unbinder {
  private AdvActivity target;

  public AdvActivity_ViewBinding(AdvActivity target) {
    // Uses the window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  public AdvActivity_ViewBinding(AdvActivity target, View source) {
    this.target = target;

    // Throws if a view is missing or has another type, and the string names the field in that
    // message.
    target.guanggaoJump = Utils.findRequiredViewAsType(source, R.id.guanggao_jump, "field 'guanggaoJump'", RoundTextView.class);
    target.guanggaoImg = Utils.findRequiredViewAsType(source, R.id.guanggao_img, "field 'guanggaoImg'", ImageView.class);
    target.guanggaoXiang = Utils.findRequiredViewAsType(source, R.id.guanggao_xiang, "field 'guanggaoXiang'", RoundTextView.class);
  }

  @Override
  public void unbind() {
    AdvActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.guanggaoJump = null;
    target.guanggaoImg = null;
    target.guanggaoXiang = null;
  }
}
