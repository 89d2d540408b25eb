/*
 * Looks up TLSCActivity's two RecyclerViews and back image by their layout ids and writes them
 * into its fields, then nulls those fields again on unbind.
 */
package w2a.IxsaZa.cn.ui.four.pages;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import w2a.IxsaZa.cn.R;

public class TLSCActivity_ViewBinding implements Unbinder {
  private TLSCActivity target;

  public TLSCActivity_ViewBinding(TLSCActivity target) {
    // Searches under the window's decor view, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public TLSCActivity_ViewBinding(TLSCActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or its view has another type, naming
    // the field in the message.
    target.tlscHaowuRecy = Utils.findRequiredViewAsType(source, R.id.tlsc_haowu_recy, "field 'tlscHaowuRecy'", RecyclerView.class);
    target.tlscGengduoRecy = Utils.findRequiredViewAsType(source, R.id.tlsc_gengduo_recy, "field 'tlscGengduoRecy'", RecyclerView.class);
    target.tlscBack = Utils.findRequiredViewAsType(source, R.id.tlsc_back, "field 'tlscBack'", ImageView.class);
  }

  @Override
  public void unbind() {
    TLSCActivity target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlscHaowuRecy = null;
    target.tlscGengduoRecy = null;
    target.tlscBack = null;
  }
}
