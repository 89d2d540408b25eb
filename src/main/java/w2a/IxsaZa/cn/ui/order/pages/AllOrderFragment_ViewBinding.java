/*
 * Binds five views of the fragment's layout to its fields by id and clears them again on unbind.
 * Each required lookup throws IllegalStateException if the id is missing from source or the view
 * has another type. The layout ids and field types must therefore stay in step.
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

public class AllOrderFragment_ViewBinding implements Unbinder {
  private AllOrderFragment target;

  public AllOrderFragment_ViewBinding(AllOrderFragment target, View source) {
    this.target = target;

    target.allorderrecy = Utils.findRequiredViewAsType(source, R.id.allorderrecy, "field 'allorderrecy'", RecyclerView.class);
    target.allorderSmart = Utils.findRequiredViewAsType(source, R.id.allorder_smart, "field 'allorderSmart'", SmartRefreshLayout.class);
    target.dingdankongImg = Utils.findRequiredViewAsType(source, R.id.dingdankong_img, "field 'dingdankongImg'", RelativeLayout.class);
    target.dingbuTv = Utils.findRequiredViewAsType(source, R.id.dingbu_tv, "field 'dingbuTv'", TextView.class);
    target.orderChanggou = Utils.findRequiredViewAsType(source, R.id.order_changgou, "field 'orderChanggou'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Copying to a local and nulling this.target first makes a second unbind call fail fast with
    // the exception below instead of clearing fields twice.
    AllOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.allorderrecy = null;
    target.allorderSmart = null;
    target.dingdankongImg = null;
    target.dingbuTv = null;
    target.orderChanggou = null;
  }
}
