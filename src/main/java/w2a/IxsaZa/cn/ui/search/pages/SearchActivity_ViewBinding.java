/*
 * Connects SearchActivity's fields to views in its layout and routes clicks on the close icon,
 * search text and clear-history views to SearchActivity.onClick. The one-argument constructor uses
 * the window's decor view as the root for lookups, and a missing view or wrong type makes a lookup
 * fail. unbind reverses all of this: it nulls the fields and removes the three click listeners,
 * and it may run only once.
 */
package w2a.IxsaZa.cn.ui.search.pages;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xsy.lib.ShowButtonLayout;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.order.view.CleanableEditText;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  /**
   * Kept so unbind can remove the click listener even after the matching field on the target has
   * been nulled.
   */
  private View searchFinishView;

  private View searchSearchTvView;

  private View searchRemovelishiView;

  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    target.searchTitle = Utils.findRequiredViewAsType(source, R.id.search_title, "field 'searchTitle'", RelativeLayout.class);
    target.mShowBtnLayout = Utils.findRequiredViewAsType(source, R.id.mShowBtnLayout, "field 'mShowBtnLayout'", ShowButtonLayout.class);
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", CleanableEditText.class);
    view = Utils.findRequiredView(source, R.id.search_finish, "field 'searchFinish' and method 'onClick'");
    target.searchFinish = Utils.castView(view, R.id.search_finish, "field 'searchFinish'", ImageView.class);
    searchFinishView = view;
    // Taps pass through a debouncing listener, which drops a second click that arrives before the
    // first has been handled. It then calls onClick with the tapped view so onClick can switch on
    // its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_search_tv, "field 'searchSearchTv' and method 'onClick'");
    target.searchSearchTv = Utils.castView(view, R.id.search_search_tv, "field 'searchSearchTv'", TextView.class);
    searchSearchTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.searchLishi = Utils.findRequiredViewAsType(source, R.id.search_lishi, "field 'searchLishi'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.search_removelishi, "field 'searchRemovelishi' and method 'onClick'");
    target.searchRemovelishi = Utils.castView(view, R.id.search_removelishi, "field 'searchRemovelishi'", TextView.class);
    searchRemovelishiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // A second call to unbind throws, because target is nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchTitle = null;
    target.mShowBtnLayout = null;
    target.searchEt = null;
    target.searchFinish = null;
    target.searchSearchTv = null;
    target.searchLishi = null;
    target.searchRemovelishi = null;

    // Removing the listeners stops clicks from calling into the activity after its fields have
    // been nulled.
    searchFinishView.setOnClickListener(null);
    searchFinishView = null;
    searchSearchTvView.setOnClickListener(null);
    searchSearchTvView = null;
    searchRemovelishiView.setOnClickListener(null);
    searchRemovelishiView = null;
  }
}
