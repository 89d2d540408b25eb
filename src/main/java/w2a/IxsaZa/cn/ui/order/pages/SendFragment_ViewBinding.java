/*
 * Fills SendFragment's five annotated view fields from the fragment's root view and clears them on
 * unbind. Each lookup throws when its id is missing or the view has another type, so the layout
 * must contain all five.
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

public class SendFragment_ViewBinding implements Unbinder {
  private SendFragment target;

  public SendFragment_ViewBinding(SendFragment target, View source) {
    // Binding needs the inflated root view passed in, unlike the activity binding, which can use
    // the window.
    this.target = target;

    target.sendorderrecy = Utils.findRequiredViewAsType(source, R.id.sendorderrecy, "field 'sendorderrecy'", RecyclerView.class);
    target.sendorderSmart = Utils.findRequiredViewAsType(source, R.id.sendorder_smart, "field 'sendorderSmart'", SmartRefreshLayout.class);
    target.dingdankongImg = Utils.findRequiredViewAsType(source, R.id.dingdankong_img, "field 'dingdankongImg'", RelativeLayout.class);
    target.dingbuTv = Utils.findRequiredViewAsType(source, R.id.dingbu_tv, "field 'dingbuTv'", TextView.class);
    target.orderChanggou = Utils.findRequiredViewAsType(source, R.id.order_changgou, "field 'orderChanggou'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SendFragment target = this.target;
    // Unbinding twice throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, code that still holds the fragment must check them before use.
    target.sendorderrecy = null;
    target.sendorderSmart = null;
    target.dingdankongImg = null;
    target.dingbuTv = null;
    target.orderChanggou = null;
  }
}
