/*
 * Looks up the RecyclerView for PindetailActivity in the window's decor view and stores it in
 * pindetailRecy. unbind clears that field and throws if it is called a second time.
 */
package w2a.IxsaZa.cn.ui.tuangou.pages;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import w2a.IxsaZa.cn.R;

public class PindetailActivity_ViewBinding implements Unbinder {
  private PindetailActivity target;

  public PindetailActivity_ViewBinding(PindetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PindetailActivity_ViewBinding(PindetailActivity target, View source) {
    this.target = target;

    target.pindetailRecy = Utils.findRequiredViewAsType(source, R.id.pindetail_recy, "field 'pindetailRecy'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PindetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pindetailRecy = null;
  }
}
