/*
 * Binds TuangoulistActivity's title bar, list and refresh layout into its fields, and attaches
 * debounced click listeners on the close and my-group buttons that call the activity's onClick.
 * unbind clears those fields and listeners, and a second call throws.
 */
package w2a.IxsaZa.cn.ui.tuangou.pages;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import w2a.IxsaZa.cn.R;

public class TuangoulistActivity_ViewBinding implements Unbinder {
  private TuangoulistActivity target;

  /**
   * Both click views are held only here, since the activity has no fields for them, so that unbind
   * can detach their listeners.
   */
  private View view7f08094c;

  private View view7f080944;

  public TuangoulistActivity_ViewBinding(TuangoulistActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TuangoulistActivity_ViewBinding(final TuangoulistActivity target, View source) {
    this.target = target;

    View view;
    target.tuangouTitle = Utils.findRequiredViewAsType(source, R.id.tuangou_title, "field 'tuangouTitle'", RelativeLayout.class);
    target.tuangouRecy = Utils.findRequiredViewAsType(source, R.id.tuangou_recy, "field 'tuangouRecy'", RecyclerView.class);
    target.tuangouSmart = Utils.findRequiredViewAsType(source, R.id.tuangou_smart, "field 'tuangouSmart'", SmartRefreshLayout.class);
    // Looked up only to attach the listener; the "method 'onClick'" description is what a
    // missing-view error reports.
    view = Utils.findRequiredView(source, R.id.tuangoulist_close, "method 'onClick'");
    view7f08094c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tuangou_mytuan, "method 'onClick'");
    view7f080944 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TuangoulistActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tuangouTitle = null;
    target.tuangouRecy = null;
    target.tuangouSmart = null;

    view7f08094c.setOnClickListener(null);
    view7f08094c = null;
    view7f080944.setOnClickListener(null);
    view7f080944 = null;
  }
}
