/*
 * Wires BindphoneActivity to its layout: it finds the four views by id, stores them in the
 * activity's fields, and sends clicks on the get-code and bind views to the activity's single
 * onClick, which switches on the view id. The clickable views are kept here so unbind can detach
 * their listeners. After unbind, both the activity fields and the kept views are null.
 */
package w2a.IxsaZa.cn.ui.start.pages;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;

import w2a.IxsaZa.cn.R;

public class BindphoneActivity_ViewBinding implements Unbinder {
  private BindphoneActivity target;

  private View bindGetcodeView;
  private View bindBindRtView;

  /**
   * Uses the window's decor view as the root, so the activity's content must already be set when
   * this runs.
   */
  public BindphoneActivity_ViewBinding(BindphoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BindphoneActivity_ViewBinding(final BindphoneActivity target, View source) {
    this.target = target;

    View view;
    target.bindPhoneEt = Utils.findRequiredViewAsType(source, R.id.bind_phone_et, "field 'bindPhoneEt'", EditText.class);
    target.bindCodeEt = Utils.findRequiredViewAsType(source, R.id.bind_code_et, "field 'bindCodeEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bind_getcode, "field 'bindGetcode' and method 'onClick'");
    target.bindGetcode = Utils.castView(view, R.id.bind_getcode, "field 'bindGetcode'", TextView.class);
    bindGetcodeView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before doClick forwards them to
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bind_bind_rt, "field 'bindBindRt' and method 'onClick'");
    target.bindBindRt = Utils.castView(view, R.id.bind_bind_rt, "field 'bindBindRt'", RoundTextView.class);
    bindBindRtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BindphoneActivity target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bindPhoneEt = null;
    target.bindCodeEt = null;
    target.bindGetcode = null;
    target.bindBindRt = null;

    bindGetcodeView.setOnClickListener(null);
    bindGetcodeView = null;
    bindBindRtView.setOnClickListener(null);
    bindBindRtView = null;
  }
}
