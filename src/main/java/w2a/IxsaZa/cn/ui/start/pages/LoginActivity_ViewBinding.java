/*
 * Connects LoginActivity's layout to its fields and its click handler. The constructor finds each
 * required view by id and casts it into the matching field where one exists. For seven ids it
 * attaches a debouncing listener that forwards to LoginActivity.onClick, and keeps those seven
 * views in fields only so unbind can detach them. unbind works once: it nulls the activity's view
 * fields, removes every listener and drops all references.
 */
package w2a.IxsaZa.cn.ui.start.pages;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;

import w2a.IxsaZa.cn.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private LoginActivity target;

  private View activityLoginView;

  private View loginGetcodeView;

  private View loginCheckLinView;

  private View loginYinsiView;

  private View loginNologinView;

  private View loginExView;

  private View loginFuwuView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the root to search, so the activity's content must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the error raised when the id is missing from source, and
    // names what needed it.
    view = Utils.findRequiredView(source, R.id.activity_login, "field 'activityLogin' and method 'onClick'");
    target.activityLogin = Utils.castView(view, R.id.activity_login, "field 'activityLogin'", RoundTextView.class);
    activityLoginView = view;
    // The debouncing listener filters out rapid repeat clicks before doClick passes the tapped
    // view to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.loginRela = Utils.findRequiredViewAsType(source, R.id.login_rela, "field 'loginRela'", RelativeLayout.class);
    target.loginPhoneEt = Utils.findRequiredViewAsType(source, R.id.login_phone_et, "field 'loginPhoneEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_getcode, "field 'loginGetcode' and method 'onClick'");
    target.loginGetcode = Utils.castView(view, R.id.login_getcode, "field 'loginGetcode'", TextView.class);
    loginGetcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.loginCodeEt = Utils.findRequiredViewAsType(source, R.id.login_code_et, "field 'loginCodeEt'", EditText.class);
    target.loginCheckImg = Utils.findRequiredViewAsType(source, R.id.login_check_img, "field 'loginCheckImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.login_check_lin, "field 'loginCheckLin' and method 'onClick'");
    target.loginCheckLin = Utils.castView(view, R.id.login_check_lin, "field 'loginCheckLin'", LinearLayout.class);
    loginCheckLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // login_yinsi and the three ids after it have no field in the activity; the view is kept here
    // only so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.login_yinsi, "method 'onClick'");
    loginYinsiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_nologin, "method 'onClick'");
    loginNologinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_ex, "method 'onClick'");
    loginExView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_fuwu, "method 'onClick'");
    loginFuwuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityLogin = null;
    target.loginRela = null;
    target.loginPhoneEt = null;
    target.loginGetcode = null;
    target.loginCodeEt = null;
    target.loginCheckImg = null;
    target.loginCheckLin = null;

    // Removing the listeners stops the views from keeping references to the target after
    // unbinding.
    activityLoginView.setOnClickListener(null);
    activityLoginView = null;
    loginGetcodeView.setOnClickListener(null);
    loginGetcodeView = null;
    loginCheckLinView.setOnClickListener(null);
    loginCheckLinView = null;
    loginYinsiView.setOnClickListener(null);
    loginYinsiView = null;
    loginNologinView.setOnClickListener(null);
    loginNologinView = null;
    loginExView.setOnClickListener(null);
    loginExView = null;
    loginFuwuView.setOnClickListener(null);
    loginFuwuView = null;
  }
}
