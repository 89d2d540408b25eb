/*
 * Connects ShenqingzxActivity's four view fields to its layout and routes both buttons' clicks to
 * its onClick, then undoes all of it in unbind. unbind may run only once, because a second call
 * finds target null and throws.
 */
package w2a.IxsaZa.cn.ui.set.pages;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;

import w2a.IxsaZa.cn.R;

public class ShenqingzxActivity_ViewBinding implements Unbinder {
  private ShenqingzxActivity target;

  /**
   * Kept so unbind can detach the listener after the activity's own field has been nulled.
   */
  private View shenqingzxGetyzmView;

  private View shenqingzxSureView;

  /**
   * Searches the whole window, so the activity's layout must already be set.
   */
  public ShenqingzxActivity_ViewBinding(ShenqingzxActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShenqingzxActivity_ViewBinding(final ShenqingzxActivity target, View source) {
    this.target = target;

    View view;
    target.shenqingzxPhoneTv = Utils.findRequiredViewAsType(source, R.id.shenqingzx_phone_tv, "field 'shenqingzxPhoneTv'", TextView.class);
    target.shenqingzxYzmEt = Utils.findRequiredViewAsType(source, R.id.shenqingzx_yzm_et, "field 'shenqingzxYzmEt'", EditText.class);
    // Required lookups throw if the id is missing, with the field name in the message, so a layout
    // that drops one of these views fails at bind time and not later.
    view = Utils.findRequiredView(source, R.id.shenqingzx_getyzm, "field 'shenqingzxGetyzm' and method 'onClick'");
    target.shenqingzxGetyzm = Utils.castView(view, R.id.shenqingzx_getyzm, "field 'shenqingzxGetyzm'", RoundTextView.class);
    shenqingzxGetyzmView = view;
    // Debouncing listener that forwards to target.onClick, which picks the action by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shenqingzx_sure, "field 'shenqingzxSure' and method 'onClick'");
    target.shenqingzxSure = Utils.castView(view, R.id.shenqingzx_sure, "field 'shenqingzxSure'", RoundTextView.class);
    shenqingzxSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShenqingzxActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shenqingzxPhoneTv = null;
    target.shenqingzxYzmEt = null;
    target.shenqingzxGetyzm = null;
    target.shenqingzxSure = null;

    shenqingzxGetyzmView.setOnClickListener(null);
    shenqingzxGetyzmView = null;
    shenqingzxSureView.setOnClickListener(null);
    shenqingzxSureView = null;
  }
}
