/*
 * Binds the three views that WanorderFragment reads from its inflated layout, and clears them
 * again on unbind. findRequiredViewAsType looks up each view by id and type, and unbind nulls both
 * the fragment's fields and its own reference.
 */
package w2a.IxsaZa.cn.ui.grouporder.pages;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import w2a.IxsaZa.cn.R;

public class WanorderFragment_ViewBinding implements Unbinder {
  private WanorderFragment target;

  public WanorderFragment_ViewBinding(WanorderFragment target, View source) {
    this.target = target;

    target.wangrouporderrecy = Utils.findRequiredViewAsType(source, R.id.wangrouporderrecy, "field 'wangrouporderrecy'", RecyclerView.class);
    target.wangrouporderSmart = Utils.findRequiredViewAsType(source, R.id.wangrouporder_smart, "field 'wangrouporderSmart'", SmartRefreshLayout.class);
    target.kongImg = Utils.findRequiredViewAsType(source, R.id.kong_img, "field 'kongImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    WanorderFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding is released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wangrouporderrecy = null;
    target.wangrouporderSmart = null;
    target.kongImg = null;
  }
}
