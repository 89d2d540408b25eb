/*
 * Fills DituActivity's four view fields from its layout and clears them again. The one-argument
 * constructor searches the window's decor view; each lookup casts to the field type and throws
 * IllegalStateException if the id is missing or the type differs. unbind nulls the fields and
 * throws if called a second time.
 */
package w2a.IxsaZa.cn.ui.order.pages;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;

import w2a.IxsaZa.cn.R;

public class DituActivity_ViewBinding implements Unbinder {
  private DituActivity target;

  public DituActivity_ViewBinding(DituActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DituActivity_ViewBinding(DituActivity target, View source) {
    this.target = target;

    // ditu_map must be an AMap MapView in the layout, or this cast fails before the text views are
    // bound.
    target.dituMap = Utils.findRequiredViewAsType(source, R.id.ditu_map, "field 'dituMap'", MapView.class);
    target.dituTitle = Utils.findRequiredViewAsType(source, R.id.ditu_title, "field 'dituTitle'", TextView.class);
    target.dituAddress = Utils.findRequiredViewAsType(source, R.id.ditu_address, "field 'dituAddress'", TextView.class);
    target.dituPhone = Utils.findRequiredViewAsType(source, R.id.ditu_phone, "field 'dituPhone'", TextView.class);
  }

  @Override
  public void unbind() {
    DituActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dituMap = null;
    target.dituTitle = null;
    target.dituAddress = null;
    target.dituPhone = null;
  }
}
