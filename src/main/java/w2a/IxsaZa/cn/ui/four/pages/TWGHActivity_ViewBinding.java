/*
 * Binds TWGHActivity's two RecyclerViews and back image to their layout ids in the constructor and
 * sets them back to null in unbind.
 */
package w2a.IxsaZa.cn.ui.four.pages;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import w2a.IxsaZa.cn.R;

public class TWGHActivity_ViewBinding implements Unbinder {
  private TWGHActivity target;

  public TWGHActivity_ViewBinding(TWGHActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public TWGHActivity_ViewBinding(TWGHActivity target, View source) {
    this.target = target;

    // Each lookup throws when its id is absent or its view is of another type; the message names
    // the field.
    target.twghBangdanRecy = Utils.findRequiredViewAsType(source, R.id.twgh_bangdan_recy, "field 'twghBangdanRecy'", RecyclerView.class);
    target.twghHaohuoRecy = Utils.findRequiredViewAsType(source, R.id.twgh_haohuo_recy, "field 'twghHaohuoRecy'", RecyclerView.class);
    target.twghBack = Utils.findRequiredViewAsType(source, R.id.twgh_back, "field 'twghBack'", ImageView.class);
  }

  @Override
  public void unbind() {
    TWGHActivity target = this.target;
    // target is nulled before the fields are cleared, so calling unbind again throws rather than
    // repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.twghBangdanRecy = null;
    target.twghHaohuoRecy = null;
    target.twghBack = null;
  }
}
