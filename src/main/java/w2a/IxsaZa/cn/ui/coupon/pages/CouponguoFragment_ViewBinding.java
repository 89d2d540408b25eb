/*
 * Butter Knife binder for CouponguoFragment. The constructor finds the list, the refresh layout
 * and the empty-state layout by id inside the fragment's view and writes them into its fields.
 * unbind sets those fields back to null.
 */
package w2a.IxsaZa.cn.ui.coupon.pages;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import w2a.IxsaZa.cn.R;

public class CouponguoFragment_ViewBinding implements Unbinder {
  private CouponguoFragment target;

  public CouponguoFragment_ViewBinding(CouponguoFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view is missing or has a different type, so the layout
    // must contain all three ids.
    target.couponguoRecy = Utils.findRequiredViewAsType(source, R.id.couponguo_recy, "field 'couponguoRecy'", RecyclerView.class);
    target.couponguoSmart = Utils.findRequiredViewAsType(source, R.id.couponguo_smart, "field 'couponguoSmart'", SmartRefreshLayout.class);
    target.youhuiquankongImg = Utils.findRequiredViewAsType(source, R.id.youhuiquankong_img, "field 'youhuiquankongImg'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CouponguoFragment target = this.target;
    // A second unbind throws, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.couponguoRecy = null;
    target.couponguoSmart = null;
    target.youhuiquankongImg = null;
  }
}
