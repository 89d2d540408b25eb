/*
 * Looks up four views of GoodsAbsentListActivity inside a root view, assigns them to the
 * activity's fields, and clears them again on unbind. The one-argument constructor searches the
 * window's decor view, so it only works once the layout has been set. Each lookup fails with an
 * exception naming the field if its id is missing or the view has a different type. After unbind,
 * this binding no longer refers to the activity.
 */
package w2a.IxsaZa.cn.ui.shoppingcart.pages;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import w2a.IxsaZa.cn.R;

/**
 * Binds GoodsAbsentListActivity's list, search box and count views.
 */
public class GoodsAbsentListActivity_ViewBinding implements Unbinder {
  private GoodsAbsentListActivity target;

  public GoodsAbsentListActivity_ViewBinding(GoodsAbsentListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GoodsAbsentListActivity_ViewBinding(GoodsAbsentListActivity target, View source) {
    this.target = target;

    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.edit_et = Utils.findRequiredViewAsType(source, R.id.edit_et, "field 'edit_et'", EditText.class);
    target.number_tv = Utils.findRequiredViewAsType(source, R.id.number_tv, "field 'number_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodsAbsentListActivity target = this.target;
    // A second unbind throws instead of doing nothing, so each binding may be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
    target.edit_et = null;
    target.number_tv = null;
  }
}
