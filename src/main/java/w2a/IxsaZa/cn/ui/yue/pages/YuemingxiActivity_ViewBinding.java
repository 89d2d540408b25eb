/*
 * Binds YuemingxiActivity's list, refresh layout and empty view into its fields, and clears them
 * on unbind. All three lookups are required, so a missing id or a mismatched view type throws
 * while the binding is built. The decor-view constructor needs the activity's layout to be set
 * already.
 */
package w2a.IxsaZa.cn.ui.yue.pages;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import w2a.IxsaZa.cn.R;

public class YuemingxiActivity_ViewBinding implements Unbinder {
  private YuemingxiActivity target;

  public YuemingxiActivity_ViewBinding(YuemingxiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YuemingxiActivity_ViewBinding(YuemingxiActivity target, View source) {
    this.target = target;

    // The RecyclerView, the SmartRefreshLayout and the RelativeLayout used as the empty view are
    // each cast to the exact declared type.
    target.yuemingxiRecy = Utils.findRequiredViewAsType(source, R.id.yuemingxi_recy, "field 'yuemingxiRecy'", RecyclerView.class);
    target.yuemingxiSmart = Utils.findRequiredViewAsType(source, R.id.yuemingxi_smart, "field 'yuemingxiSmart'", SmartRefreshLayout.class);
    target.yuemingxiImg = Utils.findRequiredViewAsType(source, R.id.yuemingxi_img, "field 'yuemingxiImg'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    YuemingxiActivity target = this.target;
    // unbind works only once; a second call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yuemingxiRecy = null;
    target.yuemingxiSmart = null;
    target.yuemingxiImg = null;
  }
}
