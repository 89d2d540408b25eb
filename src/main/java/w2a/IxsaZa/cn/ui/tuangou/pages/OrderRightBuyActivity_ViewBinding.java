/*
 * Connects OrderRightBuyActivity to its layout. The constructor looks up every annotated view,
 * stores it in the activity's fields and attaches click listeners that forward to the activity's
 * onClick; unbind reverses all of this. Only the WeChat row, the balance row and the commit button
 * receive listeners, so those are the views whose clicks reach onClick.
 */
package w2a.IxsaZa.cn.ui.tuangou.pages;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;

import w2a.IxsaZa.cn.R;

public class OrderRightBuyActivity_ViewBinding implements Unbinder {
  private OrderRightBuyActivity target;

  /**
   * Kept so that unbind can detach the listeners it attached.
   */
  private View commitView;

  private View paywxView;

  private View payyueView;

  /**
   * Uses the window's decor view as the root, so the whole view tree of the activity is searched.
   */
  public OrderRightBuyActivity_ViewBinding(OrderRightBuyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderRightBuyActivity_ViewBinding(final OrderRightBuyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has a different type, and the
    // quoted field name appears in that error.
    target.rightbuyNo = Utils.findRequiredViewAsType(source, R.id.rightbuy_no, "field 'rightbuyNo'", TextView.class);
    target.rightbuyMoney = Utils.findRequiredViewAsType(source, R.id.rightbuy_money, "field 'rightbuyMoney'", TextView.class);
    target.rightbuyZfbcb = Utils.findRequiredViewAsType(source, R.id.rightbuy_zfbcb, "field 'rightbuyZfbcb'", ImageView.class);
    target.rightbuyPayzfb = Utils.findRequiredViewAsType(source, R.id.rightbuy_payzfb, "field 'rightbuyPayzfb'", LinearLayout.class);
    target.rightbuyWxcb = Utils.findRequiredViewAsType(source, R.id.rightbuy_wxcb, "field 'rightbuyWxcb'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rightbuy_paywx, "field 'rightbuyPaywx' and method 'onClick'");
    target.rightbuyPaywx = Utils.castView(view, R.id.rightbuy_paywx, "field 'rightbuyPaywx'", LinearLayout.class);
    paywxView = view;
    // DebouncingOnClickListener ignores a second click that arrives before it re-enables itself on
    // the main thread, so a quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rightbuyYuecb = Utils.findRequiredViewAsType(source, R.id.rightbuy_yuecb, "field 'rightbuyYuecb'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rightbuy_payyue, "field 'rightbuyPayyue' and method 'onClick'");
    target.rightbuyPayyue = Utils.castView(view, R.id.rightbuy_payyue, "field 'rightbuyPayyue'", LinearLayout.class);
    payyueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rightbuyXiamoney = Utils.findRequiredViewAsType(source, R.id.rightbuy_xiamoney, "field 'rightbuyXiamoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rightbuy_commit, "field 'rightbuyCommit' and method 'onClick'");
    target.rightbuyCommit = Utils.castView(view, R.id.rightbuy_commit, "field 'rightbuyCommit'", RoundTextView.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderRightBuyActivity target = this.target;
    // A second unbind fails fast instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

    // Removing the listeners stops the views from holding a reference back to the activity.
    paywxView.setOnClickListener(null);
    paywxView = null;
    payyueView.setOnClickListener(null);
    payyueView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
