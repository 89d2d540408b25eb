/*
 * Binds the views the fragment marks with @BindView: the constructor looks each id up in source
 * and assigns it to the matching field, and Utils.findRequiredViewAsType fails if a view is
 * missing or of the wrong type.
 */
package w2a.IxsaZa.cn.ui.invoice.pages;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import w2a.IxsaZa.cn.R;

public class ShenqingFragment_ViewBinding implements Unbinder {
  private ShenqingFragment target;

  public ShenqingFragment_ViewBinding(ShenqingFragment target, View source) {
    this.target = target;

    target.invoiceshenqingrecy = Utils.findRequiredViewAsType(source, R.id.invoiceshenqingrecy, "field 'invoiceshenqingrecy'", RecyclerView.class);
    target.invoiceshenqingSmart = Utils.findRequiredViewAsType(source, R.id.invoiceshenqing_smart, "field 'invoiceshenqingSmart'", SmartRefreshLayout.class);
    target.kongImg = Utils.findRequiredViewAsType(source, R.id.kong_img, "field 'kongImg'", RelativeLayout.class);
  }

  /**
   * Clears the three view fields and drops the target; a second call throws IllegalStateException
   * because target is already null.
   */
  @Override
  public void unbind() {
    ShenqingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.invoiceshenqingrecy = null;
    target.invoiceshenqingSmart = null;
    target.kongImg = null;
  }
}
