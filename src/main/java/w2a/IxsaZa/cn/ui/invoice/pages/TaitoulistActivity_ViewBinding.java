/*
 * ButterKnife binding for TaitoulistActivity: the constructor finds each required view by id in
 * the source view (the window's decor view by default), stores it in the activity's fields, and
 * routes clicks on the two panels to onClick. unbind clears those fields and detaches the click
 * listeners, and a second call throws.
 */
package w2a.IxsaZa.cn.ui.invoice.pages;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundRelativeLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.main.view.MySwipeMenuListView;

public class TaitoulistActivity_ViewBinding implements Unbinder {
  private TaitoulistActivity target;

  /**
   * Kept so unbind can detach the click listener it attached.
   */
  private View view2131231976;

  private View view2131231902;

  public TaitoulistActivity_ViewBinding(TaitoulistActivity target) {
    // Searches the whole window, so the layout must already be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public TaitoulistActivity_ViewBinding(final TaitoulistActivity target, View source) {
    this.target = target;

    View view;
    target.taitoulistRecy = Utils.findRequiredViewAsType(source, R.id.taitoulist_recy, "field 'taitoulistRecy'", MySwipeMenuListView.class);
    view = Utils.findRequiredView(source, R.id.lists_round, "field 'listsRound' and method 'onClick'");
    target.listsRound = Utils.castView(view, R.id.lists_round, "field 'listsRound'", RoundRelativeLayout.class);
    view2131231976 = view;
    // The debouncing listener filters rapid repeat clicks before they reach onClick, which also
    // applies its own isFastClick guard.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kong_round, "field 'kongRound' and method 'onClick'");
    target.kongRound = Utils.castView(view, R.id.kong_round, "field 'kongRound'", RoundRelativeLayout.class);
    view2131231902 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.invoicetaitouSmart = Utils.findRequiredViewAsType(source, R.id.invoicetaitou_smart, "field 'invoicetaitouSmart'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TaitoulistActivity target = this.target;
    // Clearing target first makes any later unbind fail instead of silently running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.taitoulistRecy = null;
    target.listsRound = null;
    target.kongRound = null;
    target.invoicetaitouSmart = null;

    view2131231976.setOnClickListener(null);
    view2131231976 = null;
    view2131231902.setOnClickListener(null);
    view2131231902 = null;
  }
}
