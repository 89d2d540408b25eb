/*
 * Finds the two views that AllvipFragment declares with @BindView inside the given source view and
 * assigns them to its fields. unbind nulls those fields again and may run only once per binding.
 */
package w2a.IxsaZa.cn.ui.vip.pages;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import w2a.IxsaZa.cn.R;

public class AllvipFragment_ViewBinding implements Unbinder {
  private AllvipFragment target;

  public AllvipFragment_ViewBinding(AllvipFragment target, View source) {
    this.target = target;

    target.allviprecy = Utils.findRequiredViewAsType(source, R.id.allviprecy, "field 'allviprecy'", RecyclerView.class);
    target.kong = Utils.findRequiredViewAsType(source, R.id.kong, "field 'kong'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AllvipFragment target = this.target;
    // Clearing target first means any later call finds it null and fails fast, instead of nulling
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.allviprecy = null;
    target.kong = null;
  }
}
