/*
 * Binds the fragment's three view fields from the inflated layout by id, and clears them again on
 * unbind.
 */
package w2a.IxsaZa.cn.ui.grouporder.pages;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import w2a.IxsaZa.cn.R;

public class AllgrouporderFragment_ViewBinding implements Unbinder {
  private AllgrouporderFragment target;

  public AllgrouporderFragment_ViewBinding(AllgrouporderFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with the field name if an id is missing or has another view
    // type, so layout mismatches show up at bind time.
    target.allgrouporderrecy = Utils.findRequiredViewAsType(source, R.id.allgrouporderrecy, "field 'allgrouporderrecy'", RecyclerView.class);
    target.allgrouporderSmart = Utils.findRequiredViewAsType(source, R.id.allgrouporder_smart, "field 'allgrouporderSmart'", SmartRefreshLayout.class);
    target.kongImg = Utils.findRequiredViewAsType(source, R.id.kong_img, "field 'kongImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    AllgrouporderFragment target = this.target;
    // The first unbind nulls target, so a second call throws. The fragment's view fields must not
    // be used after unbinding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.allgrouporderrecy = null;
    target.allgrouporderSmart = null;
    target.kongImg = null;
  }
}
