/*
 * Binds sixteen views of RightBuyActivity's layout into the activity's fields and forwards clicks
 * on six of them to its onClick. The constructor finds each id under a root view and checks its
 * type. For the six clickable views it keeps a private reference and attaches a debouncing
 * listener. unbind, called once after construction, nulls all sixteen activity fields, removes the
 * six listeners through the kept references, and clears the target so any further unbind throws.
 */
package w2a.IxsaZa.cn.ui.order.pages;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;

import w2a.IxsaZa.cn.R;

public class RightBuyActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by the first unbind, which makes a second call detectable.
   */
  private RightBuyActivity target;

  /**
   * This and the five fields below keep the clickable views so unbind can detach their listeners
   * after the activity's own fields are nulled.
   */
  private View rightbuyPayzfbView;

  private View rightbuyPaywxView;

  private View rightbuyPayyueView;

  private View rightbuyCommitView;

  private View rightbuyCloseView;

  private View rightbuyPayyuejieView;

  /**
   * Searches from the window's decor view, so the activity's content must be set before this
   * binding is built.
   */
  public RightBuyActivity_ViewBinding(RightBuyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RightBuyActivity_ViewBinding(final RightBuyActivity target, View source) {
    this.target = target;

    // Bindings like this one throw if the id is missing or the view is not a TextView, so a
    // completed constructor leaves no bound field null.
    target.rightbuyNo = Utils.findRequiredViewAsType(source, R.id.rightbuy_no, "field 'rightbuyNo'", TextView.class);
    target.rightbuyMoney = Utils.findRequiredViewAsType(source, R.id.rightbuy_money, "field 'rightbuyMoney'", TextView.class);
    target.rightbuyZfbcb = Utils.findRequiredViewAsType(source, R.id.rightbuy_zfbcb, "field 'rightbuyZfbcb'", ImageView.class);
    // Clickable views are fetched as a plain View first. That same object is kept in
    // rightbuyPayzfbView and separately cast to LinearLayout for the activity.
    View viewRequiredView = Utils.findRequiredView(source, R.id.rightbuy_payzfb, "field 'rightbuyPayzfb' and method 'onClick'");
    target.rightbuyPayzfb = Utils.castView(viewRequiredView, R.id.rightbuy_payzfb, "field 'rightbuyPayzfb'", LinearLayout.class);
    rightbuyPayzfbView = viewRequiredView;
    // Like the other five listeners, this one forwards to the shared target.onClick, which must
    // branch on the view passed in.
    viewRequiredView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rightbuyWxcb = Utils.findRequiredViewAsType(source, R.id.rightbuy_wxcb, "field 'rightbuyWxcb'", ImageView.class);
    View viewRequiredView2 = Utils.findRequiredView(source, R.id.rightbuy_paywx, "field 'rightbuyPaywx' and method 'onClick'");
    target.rightbuyPaywx = Utils.castView(viewRequiredView2, R.id.rightbuy_paywx, "field 'rightbuyPaywx'", LinearLayout.class);
    rightbuyPaywxView = viewRequiredView2;
    viewRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rightbuyYuecb = Utils.findRequiredViewAsType(source, R.id.rightbuy_yuecb, "field 'rightbuyYuecb'", ImageView.class);
    View viewRequiredView3 = Utils.findRequiredView(source, R.id.rightbuy_payyue, "field 'rightbuyPayyue' and method 'onClick'");
    target.rightbuyPayyue = Utils.castView(viewRequiredView3, R.id.rightbuy_payyue, "field 'rightbuyPayyue'", LinearLayout.class);
    rightbuyPayyueView = viewRequiredView3;
    viewRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View viewRequiredView4 = Utils.findRequiredView(source, R.id.rightbuy_commit, "field 'rightbuyCommit' and method 'onClick'");
    // rightbuyCommit is checked against the library's RoundTextView type rather than a platform
    // widget.
    target.rightbuyCommit = Utils.castView(viewRequiredView4, R.id.rightbuy_commit, "field 'rightbuyCommit'", RoundTextView.class);
    rightbuyCommitView = viewRequiredView4;
    viewRequiredView4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View viewRequiredView5 = Utils.findRequiredView(source, R.id.rightbuy_close, "field 'rightbuyClose' and method 'onClick'");
    target.rightbuyClose = Utils.castView(viewRequiredView5, R.id.rightbuy_close, "field 'rightbuyClose'", ImageView.class);
    rightbuyCloseView = viewRequiredView5;
    viewRequiredView5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rightbuyTitle = Utils.findRequiredViewAsType(source, R.id.rightbuy_title, "field 'rightbuyTitle'", RelativeLayout.class);
    target.yuejieedu = Utils.findRequiredViewAsType(source, R.id.yuejieedu, "field 'yuejieedu'", TextView.class);
    target.rightbuyYuejiecb = Utils.findRequiredViewAsType(source, R.id.rightbuy_yuejiecb, "field 'rightbuyYuejiecb'", ImageView.class);
    View viewRequiredView6 = Utils.findRequiredView(source, R.id.rightbuy_payyuejie, "field 'rightbuyPayyuejie' and method 'onClick'");
    target.rightbuyPayyuejie = Utils.castView(viewRequiredView6, R.id.rightbuy_payyuejie, "field 'rightbuyPayyuejie'", LinearLayout.class);
    rightbuyPayyuejieView = viewRequiredView6;
    viewRequiredView6.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.yueedu = Utils.findRequiredViewAsType(source, R.id.yueedu, "field 'yueedu'", TextView.class);
    // pay_layout is found without any type check and stored as a plain View, so only View methods
    // are available on it without a cast.
    target.pay_layout = Utils.findRequiredView(source, R.id.pay_layout, "field 'pay_layout'");
  }

  @Override
  public void unbind() {
    RightBuyActivity target = this.target;
    // A repeat call throws here because the first call already cleared target.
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
    target.rightbuyCommit = null;
    target.rightbuyClose = null;
    target.rightbuyTitle = null;
    target.yuejieedu = null;
    target.rightbuyYuejiecb = null;
    target.rightbuyPayyuejie = null;
    target.yueedu = null;
    target.pay_layout = null;

    // Listeners are removed so the kept views no longer hold listeners that reference the
    // activity.
    rightbuyPayzfbView.setOnClickListener(null);
    rightbuyPayzfbView = null;
    rightbuyPaywxView.setOnClickListener(null);
    rightbuyPaywxView = null;
    rightbuyPayyueView.setOnClickListener(null);
    rightbuyPayyueView = null;
    rightbuyCommitView.setOnClickListener(null);
    rightbuyCommitView = null;
    rightbuyCloseView.setOnClickListener(null);
    rightbuyCloseView = null;
    rightbuyPayyuejieView.setOnClickListener(null);
    rightbuyPayyuejieView = null;
  }
}
