/*
 * Looks up the required WebView by id inside the given view and stores it in the activity's
 * xuzhiWeb field; by default that view is the activity's decor view. unbind clears the field
 * again.
 */
package w2a.IxsaZa.cn.ui.start.pages;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import w2a.IxsaZa.cn.R;

public class WebActivity_ViewBinding implements Unbinder {
  private WebActivity target;

  public WebActivity_ViewBinding(WebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebActivity_ViewBinding(WebActivity target, View source) {
    this.target = target;

    target.xuzhiWeb = Utils.findRequiredViewAsType(source, R.id.xuzhi_web, "field 'xuzhiWeb'", WebView.class);
  }

  @Override
  public void unbind() {
    WebActivity target = this.target;
    // A second unbind throws, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xuzhiWeb = null;
  }
}
