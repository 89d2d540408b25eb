/*
 * Fills LHZQActivity's three @BindView fields (two RecyclerViews and the back ImageView) with
 * views looked up by id, and sets them back to null on unbind. findRequiredViewAsType throws when
 * an id is missing or names a view of another type.
 */
package w2a.IxsaZa.cn.ui.four.pages;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import w2a.IxsaZa.cn.R;

public class LHZQActivity_ViewBinding implements Unbinder {
  private LHZQActivity target;

  public LHZQActivity_ViewBinding(LHZQActivity target) {
    // The one-argument form searches the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public LHZQActivity_ViewBinding(LHZQActivity target, View source) {
    this.target = target;

    target.lhzqTopRecy = Utils.findRequiredViewAsType(source, R.id.lhzq_top_recy, "field 'lhzqTopRecy'", RecyclerView.class);
    target.lhzqBottomRecy = Utils.findRequiredViewAsType(source, R.id.lhzq_bottom_recy, "field 'lhzqBottomRecy'", RecyclerView.class);
    target.lhzqBack = Utils.findRequiredViewAsType(source, R.id.lhzq_back, "field 'lhzqBack'", ImageView.class);
  }

  @Override
  public void unbind() {
    LHZQActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lhzqTopRecy = null;
    target.lhzqBottomRecy = null;
    target.lhzqBack = null;
  }
}
