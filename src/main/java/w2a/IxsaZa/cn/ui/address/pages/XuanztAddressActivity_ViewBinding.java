/*
 * Binds the pickup-point screen's list, search field and empty view into XuanztAddressActivity's
 * fields. Each view is looked up by id under the given root and checked for type, and a mismatch
 * throws. No click listeners are set, so unbind only nulls the three fields.
 */
package w2a.IxsaZa.cn.ui.address.pages;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.order.view.CleanableEditText;

public class XuanztAddressActivity_ViewBinding implements Unbinder {
  private XuanztAddressActivity target;

  public XuanztAddressActivity_ViewBinding(XuanztAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public XuanztAddressActivity_ViewBinding(XuanztAddressActivity target, View source) {
    this.target = target;

    target.xzaddressRecy = Utils.findRequiredViewAsType(source, R.id.xzaddress_recy, "field 'xzaddressRecy'", RecyclerView.class);
    target.searchlistEt = Utils.findRequiredViewAsType(source, R.id.searchlist_et, "field 'searchlistEt'", CleanableEditText.class);
    target.zitikongImg = Utils.findRequiredViewAsType(source, R.id.zitikong_img, "field 'zitikongImg'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    XuanztAddressActivity target = this.target;
    // target doubles as the bound flag: it is null after the first unbind, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xzaddressRecy = null;
    target.searchlistEt = null;
    target.zitikongImg = null;
  }
}
