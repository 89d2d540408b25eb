/*
 * Connects a FirstvpFragment to three views of its inflated layout. The constructor looks up each
 * required id under source, casts the view to the matching field type and assigns it, and unbind
 * nulls the same fields. Unlike the first-page binding, it attaches no click listeners, and a
 * second unbind call throws.
 */
package w2a.IxsaZa.cn.ui.main.pages;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import w2a.IxsaZa.cn.R;

public class FirstvpFragment_ViewBinding implements Unbinder {
  private FirstvpFragment target;

  public FirstvpFragment_ViewBinding(FirstvpFragment target, View source) {
    this.target = target;

    target.recylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'recylerview'", ShimmerRecyclerView.class);
    target.firstSmart = Utils.findRequiredViewAsType(source, R.id.first_smart, "field 'firstSmart'", SmartRefreshLayout.class);
    target.lvshangFirst = Utils.findRequiredViewAsType(source, R.id.lvshang_first, "field 'lvshangFirst'", ImageView.class);
  }

  @Override
  public void unbind() {
    FirstvpFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recylerview = null;
    target.firstSmart = null;
    target.lvshangFirst = null;
  }
}
