/*
 * Binds five PayFragment view fields, a RecyclerView, a SmartRefreshLayout, two RelativeLayouts
 * and a TextView, by id from a given root view, and unbind sets them back to null.
 */
package w2a.IxsaZa.cn.ui.order.pages;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import w2a.IxsaZa.cn.R;

public class PayFragment_ViewBinding implements Unbinder {
  private PayFragment target;

  /**
   * There is no single-argument form here, so the caller must pass the fragment's inflated root
   * view as source.
   */
  public PayFragment_ViewBinding(PayFragment target, View source) {
    this.target = target;

    // Each lookup fails if its id is missing under source or the view found has another type.
    target.payorderrecy = Utils.findRequiredViewAsType(source, R.id.payorderrecy, "field 'payorderrecy'", RecyclerView.class);
    target.payorderSmart = Utils.findRequiredViewAsType(source, R.id.payorder_smart, "field 'payorderSmart'", SmartRefreshLayout.class);
    target.dingdankongImg = Utils.findRequiredViewAsType(source, R.id.dingdankong_img, "field 'dingdankongImg'", RelativeLayout.class);
    target.dingbuTv = Utils.findRequiredViewAsType(source, R.id.dingbu_tv, "field 'dingbuTv'", TextView.class);
    target.orderChanggou = Utils.findRequiredViewAsType(source, R.id.order_changgou, "field 'orderChanggou'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PayFragment target = this.target;
    // Clearing target first makes any later unbind call fail with this exception rather than touch
    // the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.payorderrecy = null;
    target.payorderSmart = null;
    target.dingdankongImg = null;
    target.dingbuTv = null;
    target.orderChanggou = null;
  }
}
