/*
 * Binds and clears the two view fields of JifenmingxiActivity by resource id.
 */
package w2a.IxsaZa.cn.ui.jifen.pages;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import w2a.IxsaZa.cn.R;

public class JifenmingxiActivity_ViewBinding implements Unbinder {
  private JifenmingxiActivity target;

  public JifenmingxiActivity_ViewBinding(JifenmingxiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JifenmingxiActivity_ViewBinding(JifenmingxiActivity target, View source) {
    this.target = target;

    // Looks each view up under source by id and casts it to the field's type;
    // findRequiredViewAsType fails when the view is absent, and the string names the field in that
    // error.
    target.jifenmingxiRecy = Utils.findRequiredViewAsType(source, R.id.jifenmingxi_recy, "field 'jifenmingxiRecy'", RecyclerView.class);
    target.jifenxiangqingSmart = Utils.findRequiredViewAsType(source, R.id.jifenxiangqing_smart, "field 'jifenxiangqingSmart'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    JifenmingxiActivity target = this.target;
    // A second unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jifenmingxiRecy = null;
    target.jifenxiangqingSmart = null;
  }
}
