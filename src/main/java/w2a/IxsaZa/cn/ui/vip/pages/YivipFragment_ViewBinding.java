/*
 * Connects YivipFragment's RecyclerView and empty-state layout fields to views under the given
 * root, and clears them in unbind. unbind works once; a second call throws.
 */
package w2a.IxsaZa.cn.ui.vip.pages;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import w2a.IxsaZa.cn.R;

public class YivipFragment_ViewBinding implements Unbinder {
  private YivipFragment target;

  /**
   * The source is the fragment's root view, passed in by YivipFragment.onCreateView.
   */
  public YivipFragment_ViewBinding(YivipFragment target, View source) {
    this.target = target;

    target.yiviprecy = Utils.findRequiredViewAsType(source, R.id.yiviprecy, "field 'yiviprecy'", RecyclerView.class);
    target.kong = Utils.findRequiredViewAsType(source, R.id.kong, "field 'kong'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    YivipFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yiviprecy = null;
    target.kong = null;
  }
}
