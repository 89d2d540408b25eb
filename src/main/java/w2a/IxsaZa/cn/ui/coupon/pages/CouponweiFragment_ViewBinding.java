/*
 * Butter Knife binder for CouponweiFragment. The constructor looks up the list, the refresh layout
 * and the empty-state layout by id in the fragment's view and assigns them to its fields. unbind
 * releases them by setting the fields to null.
 */
package w2a.IxsaZa.cn.ui.coupon.pages;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import w2a.IxsaZa.cn.R;

public class CouponweiFragment_ViewBinding implements Unbinder {
  private CouponweiFragment target;

  public CouponweiFragment_ViewBinding(CouponweiFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is absent or names a view of another type, so all
    // three views must be in the layout.
    target.couponweiRecy = Utils.findRequiredViewAsType(source, R.id.couponwei_recy, "field 'couponweiRecy'", RecyclerView.class);
    target.couponweiSmart = Utils.findRequiredViewAsType(source, R.id.couponwei_smart, "field 'couponweiSmart'", SmartRefreshLayout.class);
    target.youhuiquankongImg = Utils.findRequiredViewAsType(source, R.id.youhuiquankong_img, "field 'youhuiquankongImg'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CouponweiFragment target = this.target;
    // The target is cleared on the first unbind, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.couponweiRecy = null;
    target.couponweiSmart = null;
    target.youhuiquankongImg = null;
  }
}
