/*
 * Binds the phone screen's two text fields and send-code button into an XiugaiphoneActivity and
 * forwards clicks on the send and confirm views to its shared onClick. unbind may be called only
 * once; it nulls the fields and detaches both listeners.
 */
package w2a.IxsaZa.cn.ui.people.pages;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import w2a.IxsaZa.cn.R;

public class XiugaiphoneActivity_ViewBinding implements Unbinder {
  private XiugaiphoneActivity target;

  private View viewXiugaiGetyzm;

  /**
   * The confirm view is bound to the method only, with no activity field, so this private
   * reference is the only one unbind can use to detach its listener.
   */
  private View viewXiugaiSure;

  public XiugaiphoneActivity_ViewBinding(XiugaiphoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public XiugaiphoneActivity_ViewBinding(final XiugaiphoneActivity target, View source) {
    this.target = target;

    View view;
    target.xiugaiPhone = Utils.findRequiredViewAsType(source, R.id.xiugai_phone, "field 'xiugaiPhone'", EditText.class);
    target.xiugaiYzm = Utils.findRequiredViewAsType(source, R.id.xiugai_yzm, "field 'xiugaiYzm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.xiugai_getyzm, "field 'xiugaiGetyzm' and method 'onClick'");
    target.xiugaiGetyzm = Utils.castView(view, R.id.xiugai_getyzm, "field 'xiugaiGetyzm'", TextView.class);
    viewXiugaiGetyzm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The message names only the method because no field receives this view; a missing id still
    // throws.
    view = Utils.findRequiredView(source, R.id.xiugai_sure, "method 'onClick'");
    viewXiugaiSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    XiugaiphoneActivity target = this.target;
    // A second unbind throws here because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xiugaiPhone = null;
    target.xiugaiYzm = null;
    target.xiugaiGetyzm = null;

    viewXiugaiGetyzm.setOnClickListener(null);
    viewXiugaiGetyzm = null;
    viewXiugaiSure.setOnClickListener(null);
    viewXiugaiSure = null;
  }
}
