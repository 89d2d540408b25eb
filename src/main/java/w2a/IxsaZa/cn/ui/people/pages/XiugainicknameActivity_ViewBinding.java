/*
 * Binds the nickname screen's text field and close icon into an XiugainicknameActivity and
 * forwards close-icon clicks to its onClick. unbind may be called only once; it nulls both fields
 * and detaches the listener.
 */
package w2a.IxsaZa.cn.ui.people.pages;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import w2a.IxsaZa.cn.R;

public class XiugainicknameActivity_ViewBinding implements Unbinder {
  private XiugainicknameActivity target;

  /**
   * Kept separately so unbind can remove the listener after the activity's field is cleared.
   */
  private View viewXgnicknameClose;

  public XiugainicknameActivity_ViewBinding(XiugainicknameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public XiugainicknameActivity_ViewBinding(final XiugainicknameActivity target, View source) {
    this.target = target;

    View view;
    target.xgnicknameEt = Utils.findRequiredViewAsType(source, R.id.xgnickname_et, "field 'xgnicknameEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.xgnickname_close, "field 'xgnicknameClose' and method 'onClick'");
    target.xgnicknameClose = Utils.castView(view, R.id.xgnickname_close, "field 'xgnicknameClose'", ImageView.class);
    viewXgnicknameClose = view;
    // Debounced: further clicks that arrive before the posted re-enable runs are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    XiugainicknameActivity target = this.target;
    // unbind nulls target first, so any second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xgnicknameEt = null;
    target.xgnicknameClose = null;

    viewXgnicknameClose.setOnClickListener(null);
    viewXgnicknameClose = null;
  }
}
