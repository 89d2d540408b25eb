/*
 * Binds a FirstGoodsPageFragment's list, refresh layout and one clickable image to views under
 * source, and sends clicks on that image to the fragment's onClick. unbind nulls those fields,
 * then uses the private copy of the clickable view to remove its listener; a second unbind throws.
 */
package w2a.IxsaZa.cn.ui.main.pages.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import w2a.IxsaZa.cn.R;

public class FirstGoodsPageFragment_ViewBinding implements Unbinder {
  private FirstGoodsPageFragment target;

  private View viewLvshangFirst;

  public FirstGoodsPageFragment_ViewBinding(final FirstGoodsPageFragment target, View source) {
    this.target = target;

    target.recylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'recylerview'", ShimmerRecyclerView.class);
    target.firstSmart = Utils.findRequiredViewAsType(source, R.id.first_smart, "field 'firstSmart'", SmartRefreshLayout.class);
    // The view is kept both in the fragment field and in viewLvshangFirst, because unbind clears
    // the field before it detaches the listener.
    View view = Utils.findRequiredView(source, R.id.lvshang_first, "field 'lvshangFirst' and method 'onClick'");
    target.lvshangFirst = Utils.castView(view, R.id.lvshang_first, "field 'lvshangFirst'", ImageView.class);
    viewLvshangFirst = view;
    // Quick repeated taps are debounced, so onClick runs once per handled tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    FirstGoodsPageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recylerview = null;
    target.firstSmart = null;
    target.lvshangFirst = null;

    viewLvshangFirst.setOnClickListener(null);
    viewLvshangFirst = null;
  }
}
