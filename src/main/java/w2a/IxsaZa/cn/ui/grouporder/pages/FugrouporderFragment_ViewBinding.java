/*
 * Binds the fragment's three view fields from its layout by id, and clears them on unbind. Each
 * lookup goes through findRequiredViewAsType, which fails if a view is missing or of another type.
 * unbind nulls target before clearing the fields, so a second call hits the check and throws.
 */
package w2a.IxsaZa.cn.ui.grouporder.pages;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import w2a.IxsaZa.cn.R;

public class FugrouporderFragment_ViewBinding implements Unbinder {
  private FugrouporderFragment target;

  public FugrouporderFragment_ViewBinding(FugrouporderFragment target, View source) {
    this.target = target;

    target.fugrouporderrecy = Utils.findRequiredViewAsType(source, R.id.fugrouporderrecy, "field 'fugrouporderrecy'", RecyclerView.class);
    target.fugrouporderSmart = Utils.findRequiredViewAsType(source, R.id.fugrouporder_smart, "field 'fugrouporderSmart'", SmartRefreshLayout.class);
    target.kongImg = Utils.findRequiredViewAsType(source, R.id.kong_img, "field 'kongImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FugrouporderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fugrouporderrecy = null;
    target.fugrouporderSmart = null;
    target.kongImg = null;
  }
}
