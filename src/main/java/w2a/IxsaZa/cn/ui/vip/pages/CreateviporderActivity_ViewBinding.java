/*
 * Wires CreateviporderActivity's views. The one-argument constructor uses the window's decor view
 * as the lookup root. The two-argument constructor finds each required view by id and assigns it
 * to the matching activity field. For the alipay row, the wechat row and the commit button, it
 * also installs a DebouncingOnClickListener that forwards to the activity's onClick. unbind
 * reverses all of this once, nulling every field and removing the three listeners.
 */
package w2a.IxsaZa.cn.ui.vip.pages;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;

import w2a.IxsaZa.cn.R;

public class CreateviporderActivity_ViewBinding implements Unbinder {
  private CreateviporderActivity target;

  /**
   * The three clickable views are kept here as well, so unbind can still reach them to detach
   * listeners after the activity's fields are nulled.
   */
  private View viewPayzfb;

  private View viewPaywx;

  private View viewCommit;

  public CreateviporderActivity_ViewBinding(CreateviporderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreateviporderActivity_ViewBinding(final CreateviporderActivity target, View source) {
    this.target = target;

    target.viporderNo = Utils.findRequiredViewAsType(source, R.id.viporder_no, "field 'viporderNo'", TextView.class);
    target.viporderMoney = Utils.findRequiredViewAsType(source, R.id.viporder_money, "field 'viporderMoney'", TextView.class);
    target.viporderZfbcb = Utils.findRequiredViewAsType(source, R.id.viporder_zfbcb, "field 'viporderZfbcb'", ImageView.class);
    View view;
    // findRequiredView fetches the raw View, and castView then checks its type. The description
    // string names both the field and the onClick method, so a missing or mistyped view produces
    // an error that says which binding failed.
    view = Utils.findRequiredView(source, R.id.viporder_payzfb, "field 'viporderPayzfb' and method 'onClick'");
    target.viporderPayzfb = Utils.castView(view, R.id.viporder_payzfb, "field 'viporderPayzfb'", LinearLayout.class);
    viewPayzfb = view;
    // Each listener passes the clicked view to target.onClick, which switches on the view id. That
    // lets the single handler tell the three views apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viporderWxcb = Utils.findRequiredViewAsType(source, R.id.viporder_wxcb, "field 'viporderWxcb'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.viporder_paywx, "field 'viporderPaywx' and method 'onClick'");
    target.viporderPaywx = Utils.castView(view, R.id.viporder_paywx, "field 'viporderPaywx'", LinearLayout.class);
    viewPaywx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viporderXiamoney = Utils.findRequiredViewAsType(source, R.id.viporder_xiamoney, "field 'viporderXiamoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.viporder_commit, "field 'viporderCommit' and method 'onClick'");
    target.viporderCommit = Utils.castView(view, R.id.viporder_commit, "field 'viporderCommit'", RoundTextView.class);
    viewCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CreateviporderActivity target = this.target;
    // A second unbind finds target already null and throws, so the fields and listeners are
    // cleared at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viporderNo = null;
    target.viporderMoney = null;
    target.viporderZfbcb = null;
    target.viporderPayzfb = null;
    target.viporderWxcb = null;
    target.viporderPaywx = null;
    target.viporderXiamoney = null;
    target.viporderCommit = null;

    // Removing the listeners drops the anonymous classes' references to the activity captured as
    // target.
    viewPayzfb.setOnClickListener(null);
    viewPayzfb = null;
    viewPaywx.setOnClickListener(null);
    viewPaywx = null;
    viewCommit.setOnClickListener(null);
    viewCommit = null;
  }
}
