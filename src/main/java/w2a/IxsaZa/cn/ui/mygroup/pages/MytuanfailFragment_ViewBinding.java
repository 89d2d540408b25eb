/*
 * Connects MytuanfailFragment's three view fields to views found by id under a given root view,
 * and clears them again on unbind. The constructor fails if a view is missing or has the wrong
 * type. unbind may run only once, and afterwards the fragment's view fields are null.
 */
package w2a.IxsaZa.cn.ui.mygroup.pages;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import w2a.IxsaZa.cn.R;

public class MytuanfailFragment_ViewBinding implements Unbinder {
  private MytuanfailFragment target;

  public MytuanfailFragment_ViewBinding(MytuanfailFragment target, View source) {
    this.target = target;

    // Each lookup passes the field's name, so a missing or mistyped view is reported against that
    // field.
    target.mytuanfailrecy = Utils.findRequiredViewAsType(source, R.id.mytuanfailrecy, "field 'mytuanfailrecy'", RecyclerView.class);
    target.mytuanfailSmart = Utils.findRequiredViewAsType(source, R.id.mytuanfail_smart, "field 'mytuanfailSmart'", SmartRefreshLayout.class);
    target.kongImg = Utils.findRequiredViewAsType(source, R.id.kong_img, "field 'kongImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    MytuanfailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target here is what makes a second unbind call throw.
    this.target = null;

    target.mytuanfailrecy = null;
    target.mytuanfailSmart = null;
    target.kongImg = null;
  }
}
