/*
 * Finds ShouhouActivity's list, refresh layout and empty-state container under a root view, by
 * default the window's decor view, and stores them in the activity's fields. Unlike the refund
 * binding it attaches no click listeners. unbind sets the three fields to null.
 */
package w2a.IxsaZa.cn.ui.shouhou.pages;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import w2a.IxsaZa.cn.R;

public class ShouhouActivity_ViewBinding implements Unbinder {
  private ShouhouActivity target;

  public ShouhouActivity_ViewBinding(ShouhouActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShouhouActivity_ViewBinding(ShouhouActivity target, View source) {
    this.target = target;

    target.shouhourecy = Utils.findRequiredViewAsType(source, R.id.shouhourecy, "field 'shouhourecy'", RecyclerView.class);
    target.shouhouSmart = Utils.findRequiredViewAsType(source, R.id.shouhou_smart, "field 'shouhouSmart'", SmartRefreshLayout.class);
    target.kongImg = Utils.findRequiredViewAsType(source, R.id.kong_img, "field 'kongImg'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ShouhouActivity target = this.target;
    // target is cleared on the first call, so a second call to unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shouhourecy = null;
    target.shouhouSmart = null;
    target.kongImg = null;
  }
}
