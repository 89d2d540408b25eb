/*
 * Fills the six annotated view fields of SearchfujinActivity by looking up their ids in a source
 * view, and clears them again on unbind. Each lookup throws when its id is missing or has the
 * wrong type, so the layout must contain all six views.
 */
package w2a.IxsaZa.cn.ui.order.pages;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.order.view.CleanableEditText;

public class SearchfujinActivity_ViewBinding implements Unbinder {
  private SearchfujinActivity target;

  public SearchfujinActivity_ViewBinding(SearchfujinActivity target) {
    // Uses the window's decor view as the source, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public SearchfujinActivity_ViewBinding(SearchfujinActivity target, View source) {
    this.target = target;

    target.searchlistFinish = Utils.findRequiredViewAsType(source, R.id.searchlist_finish, "field 'searchlistFinish'", ImageView.class);
    target.searchlistEt = Utils.findRequiredViewAsType(source, R.id.searchlist_et, "field 'searchlistEt'", CleanableEditText.class);
    target.searchlistTitle = Utils.findRequiredViewAsType(source, R.id.searchlist_title, "field 'searchlistTitle'", RelativeLayout.class);
    target.searchlistRecy = Utils.findRequiredViewAsType(source, R.id.searchlist_recy, "field 'searchlistRecy'", RecyclerView.class);
    target.kongImg = Utils.findRequiredViewAsType(source, R.id.kong_img, "field 'kongImg'", ImageView.class);
    target.searchlist = Utils.findRequiredViewAsType(source, R.id.searchlist, "field 'searchlist'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SearchfujinActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so a failed clear still counts as
    // unbound.
    this.target = null;

    target.searchlistFinish = null;
    target.searchlistEt = null;
    target.searchlistTitle = null;
    target.searchlistRecy = null;
    target.kongImg = null;
    target.searchlist = null;
  }
}
