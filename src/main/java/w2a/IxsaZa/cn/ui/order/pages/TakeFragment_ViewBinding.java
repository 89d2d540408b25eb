/*
 * Connects TakeFragment's annotated view fields to views in an inflated layout, and clears them
 * again. The constructor looks up each id in the source view and assigns the cast result. unbind
 * nulls those same five fields and may be called only once.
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

public class TakeFragment_ViewBinding implements Unbinder {
  private TakeFragment target;

  public TakeFragment_ViewBinding(TakeFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so binding fails at
    // once rather than leaving a field null.
    target.takeorderrecy = Utils.findRequiredViewAsType(source, R.id.takeorderrecy, "field 'takeorderrecy'", RecyclerView.class);
    target.takeorderSmart = Utils.findRequiredViewAsType(source, R.id.takeorder_smart, "field 'takeorderSmart'", SmartRefreshLayout.class);
    target.dingdankongImg = Utils.findRequiredViewAsType(source, R.id.dingdankong_img, "field 'dingdankongImg'", RelativeLayout.class);
    target.dingbuTv = Utils.findRequiredViewAsType(source, R.id.dingbu_tv, "field 'dingbuTv'", TextView.class);
    target.orderChanggou = Utils.findRequiredViewAsType(source, R.id.order_changgou, "field 'orderChanggou'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TakeFragment target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.takeorderrecy = null;
    target.takeorderSmart = null;
    target.dingdankongImg = null;
    target.dingbuTv = null;
    target.orderChanggou = null;
  }
}
