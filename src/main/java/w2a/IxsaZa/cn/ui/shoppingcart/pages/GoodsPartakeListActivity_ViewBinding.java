/*
 * Looks up five views of GoodsPartakeListActivity inside a root view, assigns them to the
 * activity's fields, and nulls them again on unbind. The one-argument constructor searches the
 * window's decor view, so the layout must already be set. A missing id, or a view of a different
 * type, makes that lookup throw an exception naming the field. The binding keeps the activity only
 * until unbind runs.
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
 * Binds GoodsPartakeListActivity's list, search box, title and total views.
 */
public class GoodsPartakeListActivity_ViewBinding implements Unbinder {
  private GoodsPartakeListActivity target;

  public GoodsPartakeListActivity_ViewBinding(GoodsPartakeListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GoodsPartakeListActivity_ViewBinding(GoodsPartakeListActivity target, View source) {
    this.target = target;

    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.edit_et = Utils.findRequiredViewAsType(source, R.id.edit_et, "field 'edit_et'", EditText.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.total_tv = Utils.findRequiredViewAsType(source, R.id.total_tv, "field 'total_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodsPartakeListActivity target = this.target;
    // Because this.target is cleared before the fields, calling unbind a second time reaches this
    // check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
    target.edit_et = null;
    target.title_tv = null;
    target.total_tv = null;
  }
}
