/*
 * Fills the fragment's three view fields by looking up required ids in the given view, and on
 * unbind nulls those fields and drops its reference to the fragment.
 */
package w2a.IxsaZa.cn.ui.coupon.pages;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import w2a.IxsaZa.cn.R;

public class CouponyiFragment_ViewBinding implements Unbinder {
  private CouponyiFragment target;

  public CouponyiFragment_ViewBinding(CouponyiFragment target, View source) {
    this.target = target;

    target.couponyiRecy = Utils.findRequiredViewAsType(source, R.id.couponyi_recy, "field 'couponyiRecy'", RecyclerView.class);
    target.couponyiSmart = Utils.findRequiredViewAsType(source, R.id.couponyi_smart, "field 'couponyiSmart'", SmartRefreshLayout.class);
    target.youhuiquankongImg = Utils.findRequiredViewAsType(source, R.id.youhuiquankong_img, "field 'youhuiquankongImg'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CouponyiFragment target = this.target;
    // The first unbind nulls target, so any later call fails here instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.couponyiRecy = null;
    target.couponyiSmart = null;
    target.youhuiquankongImg = null;
  }
}
