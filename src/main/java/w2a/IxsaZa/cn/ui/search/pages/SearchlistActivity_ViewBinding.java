/*
 * Butter Knife style Unbinder for SearchlistActivity. The constructor looks up each view by
 * resource id under the source view, casts it and writes it into a field of the target activity,
 * and it also keeps its own reference to every view that gets a click listener. Butter Knife's
 * Utils.findRequired* methods throw rather than return null, so a missing id or a wrong view class
 * fails at bind time. unbind() reverses all of this in one pass, and it may be called only once.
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

import com.flyco.roundview.RoundTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.order.view.CleanableEditText;

/**
 * Binds SearchlistActivity's views and routes clicks on the back button, the search button, the
 * three sort tabs and the cart icon to its onClick method.
 */
public class SearchlistActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind uses the null state to detect a second call.
   */
  private SearchlistActivity target;

  /**
   * Only views that get a click listener are kept in these fields, so unbind() can remove the
   * listener; the other bound views only need the activity field cleared.
   */
  private View searchlistFinishView;

  private View searchTvView;

  private View searchlistZongheRelaView;

  private View searchlistXiaoliangRelaView;

  private View searchlistJiageRelaView;

  private View searchlistCarView;

  public SearchlistActivity_ViewBinding(SearchlistActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public SearchlistActivity_ViewBinding(final SearchlistActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the error message if the id is not found.
    target.searchlistTitle = Utils.findRequiredView(source, R.id.searchlist_title, "field 'searchlistTitle'");
    // Views bound to both a field and onClick are fetched untyped and then cast, so the same View
    // is both stored in the activity and given a listener.
    view = Utils.findRequiredView(source, R.id.searchlist_finish, "field 'searchlistFinish' and method 'onClick'");
    target.searchlistFinish = Utils.castView(view, R.id.searchlist_finish, "field 'searchlistFinish'", ImageView.class);
    searchlistFinishView = view;
    // Butter Knife's debouncing listener ignores a click that comes right after another one until
    // a reset it posts to the main thread has run. Every listener here passes the clicked view to
    // target.onClick, which tells the buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // CleanableEditText is a project widget; findRequiredViewAsType throws if the view at this id
    // is of another class.
    target.searchlistEt = Utils.findRequiredViewAsType(source, R.id.searchlist_et, "field 'searchlistEt'", CleanableEditText.class);
    view = Utils.findRequiredView(source, R.id.searchlist_zonghe_rela, "field 'searchlistZongheRela' and method 'onClick'");
    target.searchlistZongheRela = Utils.castView(view, R.id.searchlist_zonghe_rela, "field 'searchlistZongheRela'", RelativeLayout.class);
    searchlistZongheRelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.searchlistZongheTv = Utils.findRequiredViewAsType(source, R.id.searchlist_zonghe_tv, "field 'searchlistZongheTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.searchlist_xiaoliang_rela, "field 'searchlistXiaoliangRela' and method 'onClick'");
    target.searchlistXiaoliangRela = Utils.castView(view, R.id.searchlist_xiaoliang_rela, "field 'searchlistXiaoliangRela'", RelativeLayout.class);
    searchlistXiaoliangRelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.searchlistXiaoliangTv = Utils.findRequiredViewAsType(source, R.id.searchlist_xiaoliang_tv, "field 'searchlistXiaoliangTv'", TextView.class);
    target.searchlistXiaoliangImg = Utils.findRequiredViewAsType(source, R.id.searchlist_xiaoliang_img, "field 'searchlistXiaoliangImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.searchlist_jiage_rela, "field 'searchlistJiageRela' and method 'onClick'");
    target.searchlistJiageRela = Utils.castView(view, R.id.searchlist_jiage_rela, "field 'searchlistJiageRela'", RelativeLayout.class);
    searchlistJiageRelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.searchlistJiageTv = Utils.findRequiredViewAsType(source, R.id.searchlist_jiage_tv, "field 'searchlistJiageTv'", TextView.class);
    target.searchlistJiageImg = Utils.findRequiredViewAsType(source, R.id.searchlist_jiage_img, "field 'searchlistJiageImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.searchlist_car, "field 'searchlistCar' and method 'onClick'");
    target.searchlistCar = Utils.castView(view, R.id.searchlist_car, "field 'searchlistCar'", ImageView.class);
    searchlistCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.searchlistSmart = Utils.findRequiredViewAsType(source, R.id.searchlist_smart, "field 'searchlistSmart'", SmartRefreshLayout.class);
    target.searchlistRecy = Utils.findRequiredViewAsType(source, R.id.searchlist_recy, "field 'searchlistRecy'", RecyclerView.class);
    // The cast is to RelativeLayout, so if the layout declares a different view type at kong_img,
    // binding throws.
    target.kongImg = Utils.findRequiredViewAsType(source, R.id.kong_img, "field 'kongImg'", RelativeLayout.class);
    target.mainCarNum = Utils.findRequiredViewAsType(source, R.id.main_car_num, "field 'mainCarNum'", RoundTextView.class);
    // search_tv has no activity field, only a click handler, so the view is fetched without a cast
    // and held only in searchTvView.
    view = Utils.findRequiredView(source, R.id.search_tv, "method 'onClick'");
    searchTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchlistActivity target = this.target;
    // A second unbind() finds target null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so this binding no longer holds the activity.
    this.target = null;

    // Nulling the activity's fields drops its view references; any use of them after this gives a
    // NullPointerException.
    target.searchlistTitle = null;
    target.searchlistFinish = null;
    target.searchlistEt = null;
    target.searchlistZongheRela = null;
    target.searchlistZongheTv = null;
    target.searchlistXiaoliangRela = null;
    target.searchlistXiaoliangTv = null;
    target.searchlistXiaoliangImg = null;
    target.searchlistJiageRela = null;
    target.searchlistJiageTv = null;
    target.searchlistJiageImg = null;
    target.searchlistCar = null;
    target.searchlistSmart = null;
    target.searchlistRecy = null;
    target.kongImg = null;
    target.mainCarNum = null;

    // Listeners are removed from the kept views so that clicks no longer call back into the
    // activity; the order of these six steps does not matter.
    searchlistFinishView.setOnClickListener(null);
    searchlistFinishView = null;
    searchTvView.setOnClickListener(null);
    searchTvView = null;
    searchlistZongheRelaView.setOnClickListener(null);
    searchlistZongheRelaView = null;
    searchlistXiaoliangRelaView.setOnClickListener(null);
    searchlistXiaoliangRelaView = null;
    searchlistJiageRelaView.setOnClickListener(null);
    searchlistJiageRelaView = null;
    searchlistCarView.setOnClickListener(null);
    searchlistCarView = null;
  }
}
