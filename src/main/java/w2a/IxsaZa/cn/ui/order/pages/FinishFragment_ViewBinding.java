/*
 * Assigns FinishFragment's five bound view fields from a root view and clears them again on
 * unbind. The constructor looks up each id in source and casts it to the field's type. unbind
 * nulls the same fields and can run only once, because it clears target first and a repeated call
 * finds it null and throws.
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

public class FinishFragment_ViewBinding implements Unbinder {
  private FinishFragment target;

  public FinishFragment_ViewBinding(FinishFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from source or has another type; the
    // quoted field name goes into that error.
    target.finishorderrecy = Utils.findRequiredViewAsType(source, R.id.finishorderrecy, "field 'finishorderrecy'", RecyclerView.class);
    target.finishorderSmart = Utils.findRequiredViewAsType(source, R.id.finishorder_smart, "field 'finishorderSmart'", SmartRefreshLayout.class);
    target.dingdankongImg = Utils.findRequiredViewAsType(source, R.id.dingdankong_img, "field 'dingdankongImg'", RelativeLayout.class);
    target.dingbuTv = Utils.findRequiredViewAsType(source, R.id.dingbu_tv, "field 'dingbuTv'", TextView.class);
    target.orderChanggou = Utils.findRequiredViewAsType(source, R.id.order_changgou, "field 'orderChanggou'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FinishFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.finishorderrecy = null;
    target.finishorderSmart = null;
    target.dingdankongImg = null;
    target.dingbuTv = null;
    target.orderChanggou = null;
  }
}
