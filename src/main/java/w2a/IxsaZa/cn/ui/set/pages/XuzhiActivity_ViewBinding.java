/*
 * Fills XuzhiActivity's five view fields from its layout and wires only the close icon's click to
 * onClick; unbind clears those fields and detaches that one listener. Calling unbind twice throws
 * because the first call nulls target.
 */
package w2a.IxsaZa.cn.ui.set.pages;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.widget.MyWebView;

public class XuzhiActivity_ViewBinding implements Unbinder {
  private XuzhiActivity target;

  private View xuzhiCloseView;

  /**
   * Looks views up in the window's decor view, so it can only succeed once the content layout is
   * attached.
   */
  public XuzhiActivity_ViewBinding(XuzhiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public XuzhiActivity_ViewBinding(final XuzhiActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.xuzhi_close, "field 'xuzhiClose' and method 'onClick'");
    target.xuzhiClose = Utils.castView(view, R.id.xuzhi_close, "field 'xuzhiClose'", ImageView.class);
    xuzhiCloseView = view;
    // Debounced listener forwarding to onClick, which finishes the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These four views get no listeners, so only their fields are set here and nulled in unbind.
    target.xuzhiTitleTv = Utils.findRequiredViewAsType(source, R.id.xuzhi_title_tv, "field 'xuzhiTitleTv'", TextView.class);
    target.xuzhiTitle = Utils.findRequiredViewAsType(source, R.id.xuzhi_title, "field 'xuzhiTitle'", RelativeLayout.class);
    target.xuzhiWeb = Utils.findRequiredViewAsType(source, R.id.xuzhi_web, "field 'xuzhiWeb'", MyWebView.class);
    target.xuzhiTv = Utils.findRequiredViewAsType(source, R.id.xuzhi_tv, "field 'xuzhiTv'", TextView.class);
  }

  @Override
  public void unbind() {
    XuzhiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xuzhiClose = null;
    target.xuzhiTitleTv = null;
    target.xuzhiTitle = null;
    target.xuzhiWeb = null;
    target.xuzhiTv = null;

    xuzhiCloseView.setOnClickListener(null);
    xuzhiCloseView = null;
  }
}
