/*
 * Fills SGZQActivity's five @BindView fields (one per section RecyclerView plus the back
 * ImageView) with views looked up by id, and sets them back to null on unbind.
 * Utils.findRequiredViewAsType throws when an id is missing from the source view or names a view
 * of another type.
 */
package w2a.IxsaZa.cn.ui.four.pages;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import w2a.IxsaZa.cn.R;

public class SGZQActivity_ViewBinding implements Unbinder {
  private SGZQActivity target;

  public SGZQActivity_ViewBinding(SGZQActivity target) {
    // Without an explicit view, the lookup searches the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SGZQActivity_ViewBinding(SGZQActivity target, View source) {
    this.target = target;

    target.sgzqTodaytejiaRecy = Utils.findRequiredViewAsType(source, R.id.sgzq_todaytejia_recy, "field 'sgzqTodaytejiaRecy'", RecyclerView.class);
    target.sgzqJingxuanRecy = Utils.findRequiredViewAsType(source, R.id.sgzq_jingxuan_recy, "field 'sgzqJingxuanRecy'", RecyclerView.class);
    target.sgzqTejiaRecy = Utils.findRequiredViewAsType(source, R.id.sgzq_tejia_recy, "field 'sgzqTejiaRecy'", RecyclerView.class);
    target.sgzqGengduoRecy = Utils.findRequiredViewAsType(source, R.id.sgzq_gengduo_recy, "field 'sgzqGengduoRecy'", RecyclerView.class);
    target.sgzqBack = Utils.findRequiredViewAsType(source, R.id.sgzq_back, "field 'sgzqBack'", ImageView.class);
  }

  @Override
  public void unbind() {
    SGZQActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sgzqTodaytejiaRecy = null;
    target.sgzqJingxuanRecy = null;
    target.sgzqTejiaRecy = null;
    target.sgzqGengduoRecy = null;
    target.sgzqBack = null;
  }
}
