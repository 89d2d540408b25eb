/*
 * Connects KillRightBuyActivity's annotated fields to its layout views and undoes that. The
 * constructor looks each id up under a root view, stores the view in the matching field, and gives
 * the WeChat row, the balance row and the commit button a debouncing click listener that calls
 * target.onClick. unbind clears the fields and removes those three listeners.
 */
package w2a.IxsaZa.cn.ui.order.pages;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;

import w2a.IxsaZa.cn.R;

public class KillRightBuyActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses that to reject a second call.
   */
  private KillRightBuyActivity target;

  /**
   * Clickable views are kept only so unbind can detach their listeners.
   */
  private View paywxClickView;

  private View payyueClickView;

  private View commitClickView;

  @UiThread
  public KillRightBuyActivity_ViewBinding(KillRightBuyActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KillRightBuyActivity_ViewBinding(final KillRightBuyActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, naming the
    // field in the message.
    target.rightbuyNo = Utils.findRequiredViewAsType(source, R.id.rightbuy_no, "field 'rightbuyNo'", TextView.class);
    target.rightbuyMoney = Utils.findRequiredViewAsType(source, R.id.rightbuy_money, "field 'rightbuyMoney'", TextView.class);
    target.rightbuyZfbcb = Utils.findRequiredViewAsType(source, R.id.rightbuy_zfbcb, "field 'rightbuyZfbcb'", ImageView.class);
    target.rightbuyPayzfb = Utils.findRequiredViewAsType(source, R.id.rightbuy_payzfb, "field 'rightbuyPayzfb'", LinearLayout.class);
    target.rightbuyWxcb = Utils.findRequiredViewAsType(source, R.id.rightbuy_wxcb, "field 'rightbuyWxcb'", ImageView.class);
    // Views that also take a click are fetched with findRequiredView and then cast, so the same
    // View object fills the field and receives the listener.
    View view = Utils.findRequiredView(source, R.id.rightbuy_paywx, "field 'rightbuyPaywx' and method 'onClick'");
    target.rightbuyPaywx = Utils.castView(view, R.id.rightbuy_paywx, "field 'rightbuyPaywx'", LinearLayout.class);
    paywxClickView = view;
    // The listener forwards the clicked view, so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rightbuyYuecb = Utils.findRequiredViewAsType(source, R.id.rightbuy_yuecb, "field 'rightbuyYuecb'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rightbuy_payyue, "field 'rightbuyPayyue' and method 'onClick'");
    target.rightbuyPayyue = Utils.castView(view, R.id.rightbuy_payyue, "field 'rightbuyPayyue'", LinearLayout.class);
    payyueClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rightbuyXiamoney = Utils.findRequiredViewAsType(source, R.id.rightbuy_xiamoney, "field 'rightbuyXiamoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rightbuy_commit, "field 'rightbuyCommit' and method 'onClick'");
    target.rightbuyCommit = Utils.castView(view, R.id.rightbuy_commit, "field 'rightbuyCommit'", RoundTextView.class);
    commitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    KillRightBuyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind hits the exception above.
    this.target = null;

    target.rightbuyNo = null;
    target.rightbuyMoney = null;
    target.rightbuyZfbcb = null;
    target.rightbuyPayzfb = null;
    target.rightbuyWxcb = null;
    target.rightbuyPaywx = null;
    target.rightbuyYuecb = null;
    target.rightbuyPayyue = null;
    target.rightbuyXiamoney = null;
    target.rightbuyCommit = null;

    // Detaching the listeners drops their captured references to the activity.
    paywxClickView.setOnClickListener(null);
    paywxClickView = null;
    payyueClickView.setOnClickListener(null);
    payyueClickView = null;
    commitClickView.setOnClickListener(null);
    commitClickView = null;
  }
}
