/*
 * Binds NewHangyeActivity's Wv field to the WebView with id webView1, found in the window's decor
 * view or a given root, and sets it back to null on unbind; a second unbind throws
 * IllegalStateException because target is cleared first.
 */
package w2a.IxsaZa.cn.ui.main.pages;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import w2a.IxsaZa.cn.R;

public class NewHangyeActivity_ViewBinding implements Unbinder {
  private NewHangyeActivity target;

  public NewHangyeActivity_ViewBinding(NewHangyeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewHangyeActivity_ViewBinding(NewHangyeActivity target, View source) {
    this.target = target;

    target.Wv = Utils.findRequiredViewAsType(source, R.id.webView1, "field 'Wv'", WebView.class);
  }

  @Override
  public void unbind() {
    NewHangyeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Wv = null;
  }
}
