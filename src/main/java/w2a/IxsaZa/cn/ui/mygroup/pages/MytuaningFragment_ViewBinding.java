/*
 * Connects MytuaningFragment's list, refresh layout and kong_img fields to views found by id under
 * a given root view, and clears them again on unbind. A missing or wrongly typed view makes the
 * constructor fail. unbind may be called once only, after which those fragment fields are null.
 */
package w2a.IxsaZa.cn.ui.mygroup.pages;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import w2a.IxsaZa.cn.R;

public class MytuaningFragment_ViewBinding implements Unbinder {
  private MytuaningFragment target;

  public MytuaningFragment_ViewBinding(MytuaningFragment target, View source) {
    this.target = target;

    // The quoted field name is what the lookup reports if this view is absent or of another type.
    target.mytuaningrecy = Utils.findRequiredViewAsType(source, R.id.mytuaningrecy, "field 'mytuaningrecy'", RecyclerView.class);
    target.mytuaningSmart = Utils.findRequiredViewAsType(source, R.id.mytuaning_smart, "field 'mytuaningSmart'", SmartRefreshLayout.class);
    target.kongImg = Utils.findRequiredViewAsType(source, R.id.kong_img, "field 'kongImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    MytuaningFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target makes any later unbind call throw.
    this.target = null;

    target.mytuaningrecy = null;
    target.mytuaningSmart = null;
    target.kongImg = null;
  }
}
