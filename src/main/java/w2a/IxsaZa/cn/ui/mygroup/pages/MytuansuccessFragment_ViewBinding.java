/*
 * Connects MytuansuccessFragment's three view fields to views found by id under a given root view,
 * and clears them again on unbind. The constructor fails when a view is missing or of the wrong
 * type. unbind is allowed once, after which the fragment's view fields are null.
 */
package w2a.IxsaZa.cn.ui.mygroup.pages;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import w2a.IxsaZa.cn.R;

public class MytuansuccessFragment_ViewBinding implements Unbinder {
  private MytuansuccessFragment target;

  public MytuansuccessFragment_ViewBinding(MytuansuccessFragment target, View source) {
    this.target = target;

    // The field name in the message identifies which binding failed if the view is missing or of
    // another type.
    target.mytuansuccessrecy = Utils.findRequiredViewAsType(source, R.id.mytuansuccessrecy, "field 'mytuansuccessrecy'", RecyclerView.class);
    target.mytuansuccessSmart = Utils.findRequiredViewAsType(source, R.id.mytuansuccess_smart, "field 'mytuansuccessSmart'", SmartRefreshLayout.class);
    target.kongImg = Utils.findRequiredViewAsType(source, R.id.kong_img, "field 'kongImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    MytuansuccessFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target here makes a repeated unbind throw rather than run twice.
    this.target = null;

    target.mytuansuccessrecy = null;
    target.mytuansuccessSmart = null;
    target.kongImg = null;
  }
}
