/*
 * Butter Knife binding for SetpaypwdActivity. It assigns the six @BindView fields from the given
 * root and hooks the code and confirm buttons to onClick through debouncing listeners. The two
 * clickable views are each found once, cast into their fields, and also kept here so unbind can
 * remove their listeners. unbind clears the target's fields and these listeners, and throws
 * IllegalStateException if called twice.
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

public class SetpaypwdActivity_ViewBinding implements Unbinder {
  private SetpaypwdActivity target;

  private View setpaypwdGetyzmView;

  private View setpaypwdSureView;

  public SetpaypwdActivity_ViewBinding(SetpaypwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetpaypwdActivity_ViewBinding(final SetpaypwdActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not a TextView.
    target.setpaypwdPhoneTv = Utils.findRequiredViewAsType(source, R.id.setpaypwd_phone_tv, "field 'setpaypwdPhoneTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.setpaypwd_getyzm, "field 'setpaypwdGetyzm' and method 'onClick'");
    // castView checks that the found view is a RoundTextView. The same view object is stored both
    // in the field and in setpaypwdGetyzmView.
    target.setpaypwdGetyzm = Utils.castView(view, R.id.setpaypwd_getyzm, "field 'setpaypwdGetyzm'", RoundTextView.class);
    setpaypwdGetyzmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.setpaypwdYzmEt = Utils.findRequiredViewAsType(source, R.id.setpaypwd_yzm_et, "field 'setpaypwdYzmEt'", EditText.class);
    target.setpaypwdPwd = Utils.findRequiredViewAsType(source, R.id.setpaypwd_pwd, "field 'setpaypwdPwd'", EditText.class);
    target.setpaypwdAgainpwd = Utils.findRequiredViewAsType(source, R.id.setpaypwd_againpwd, "field 'setpaypwdAgainpwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.setpaypwd_sure, "field 'setpaypwdSure' and method 'onClick'");
    target.setpaypwdSure = Utils.castView(view, R.id.setpaypwd_sure, "field 'setpaypwdSure'", RoundTextView.class);
    setpaypwdSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target into a local before nulling the field, so the activity's view fields can
    // still be cleared below.
    SetpaypwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.setpaypwdPhoneTv = null;
    target.setpaypwdGetyzm = null;
    target.setpaypwdYzmEt = null;
    target.setpaypwdPwd = null;
    target.setpaypwdAgainpwd = null;
    target.setpaypwdSure = null;

    // The listeners capture the activity, so they are detached as well as the stored views being
    // dropped.
    setpaypwdGetyzmView.setOnClickListener(null);
    setpaypwdGetyzmView = null;
    setpaypwdSureView.setOnClickListener(null);
    setpaypwdSureView = null;
  }
}
