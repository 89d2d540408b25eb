/*
 * Binds the WebView with id webView1 into HangyeActivity's Wv field through ButterKnife, and
 * clears it again on unbind.
 */
package w2a.IxsaZa.cn.ui.main.pages;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import w2a.IxsaZa.cn.R;

public class HangyeActivity_ViewBinding implements Unbinder {
  private HangyeActivity target;

  /**
   * Searches the window's decor view, so webView1 is found only after the activity's content view
   * has been set.
   */
  public HangyeActivity_ViewBinding(HangyeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HangyeActivity_ViewBinding(HangyeActivity target, View source) {
    this.target = target;

    target.Wv = Utils.findRequiredViewAsType(source, R.id.webView1, "field 'Wv'", WebView.class);
  }

  @Override
  public void unbind() {
    HangyeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Wv = null;
  }
}
