/*
 * Binds the fragment's list, refresh layout and empty image to their views by id, and clears those
 * fields again when unbound.
 */
package w2a.IxsaZa.cn.ui.grouporder.pages;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import w2a.IxsaZa.cn.R;

public class ShougrouporderFragment_ViewBinding implements Unbinder {
  private ShougrouporderFragment target;

  /**
   * Looks up each required view in source and casts it to its field type; Butter Knife throws if
   * an id is missing or the type does not match.
   */
  public ShougrouporderFragment_ViewBinding(ShougrouporderFragment target, View source) {
    this.target = target;

    target.shougrouporderrecy = Utils.findRequiredViewAsType(source, R.id.shougrouporderrecy, "field 'shougrouporderrecy'", RecyclerView.class);
    target.shougrouporderSmart = Utils.findRequiredViewAsType(source, R.id.shougrouporder_smart, "field 'shougrouporderSmart'", SmartRefreshLayout.class);
    target.kongImg = Utils.findRequiredViewAsType(source, R.id.kong_img, "field 'kongImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShougrouporderFragment target = this.target;
    // A second unbind call throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shougrouporderrecy = null;
    target.shougrouporderSmart = null;
    target.kongImg = null;
  }
}
