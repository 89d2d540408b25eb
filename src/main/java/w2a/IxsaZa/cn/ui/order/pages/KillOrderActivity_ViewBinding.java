/*
 * Looks up the views of a KillOrderActivity layout, stores them on that activity's fields and
 * sends clicks from six of them to the activity's single onClick method. The constructor finds
 * each view under the given root view. For each clickable view it also keeps a private reference,
 * so that the listener can be removed later. unbind reverses this work: it clears every field set
 * on the target and detaches the six listeners. It is meant to be called once, and a second call
 * throws.
 */
package w2a.IxsaZa.cn.ui.order.pages;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;

import w2a.IxsaZa.cn.R;

public class KillOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; a null value here is how unbind detects
   * that the bindings were already cleared.
   */
  private KillOrderActivity target;

  /**
   * Holds the carorder_addressyes view so that unbind can remove its listener; the five fields
   * below do the same for the other clickable views, in the order they are bound.
   */
  private View view7f0800c0;

  private View view7f0800bf;

  private View view7f0800d9;

  private View view7f0800c2;

  private View view7f0800cc;

  private View view7f0800cd;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set, or the required lookups below fail.
   */
  public KillOrderActivity_ViewBinding(KillOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public KillOrderActivity_ViewBinding(final KillOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is not found under source or
    // the view is not of the given class; the quoted text is used only in that error message.
    target.carorderNickname = Utils.findRequiredViewAsType(source, R.id.carorder_nickname, "field 'carorderNickname'", TextView.class);
    target.carorderPhone = Utils.findRequiredViewAsType(source, R.id.carorder_phone, "field 'carorderPhone'", TextView.class);
    target.carorderAddress = Utils.findRequiredViewAsType(source, R.id.carorder_address, "field 'carorderAddress'", TextView.class);
    // For clickable views, the lookup and the cast are separate steps so that the same View can be
    // stored on the target, kept in a field and given a listener.
    view = Utils.findRequiredView(source, R.id.carorder_addressyes, "field 'carorderAddressyes' and method 'onClick'");
    target.carorderAddressyes = Utils.castView(view, R.id.carorder_addressyes, "field 'carorderAddressyes'", RelativeLayout.class);
    view7f0800c0 = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the previous accepted
    // click has been cleared by a main-thread post, so a rapid double tap reaches onClick once;
    // the clicked view is passed on so that onClick can tell the six sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.carorder_addressno, "field 'carorderAddressno' and method 'onClick'");
    target.carorderAddressno = Utils.castView(view, R.id.carorder_addressno, "field 'carorderAddressno'", RelativeLayout.class);
    view7f0800bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.carorderRecy = Utils.findRequiredViewAsType(source, R.id.carorder_recy, "field 'carorderRecy'", RecyclerView.class);
    target.carorderGoodsprice = Utils.findRequiredViewAsType(source, R.id.carorder_goodsprice, "field 'carorderGoodsprice'", TextView.class);
    target.carorderYingfuprice = Utils.findRequiredViewAsType(source, R.id.carorder_yingfuprice, "field 'carorderYingfuprice'", TextView.class);
    target.carorderYuyuetimeTv = Utils.findRequiredViewAsType(source, R.id.carorder_yuyuetime_tv, "field 'carorderYuyuetimeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.carorder_yuyuetime_rela, "field 'carorderYuyuetimeRela' and method 'onClick'");
    target.carorderYuyuetimeRela = Utils.castView(view, R.id.carorder_yuyuetime_rela, "field 'carorderYuyuetimeRela'", RelativeLayout.class);
    view7f0800d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.carorderBeizhuEt = Utils.findRequiredViewAsType(source, R.id.carorder_beizhu_et, "field 'carorderBeizhuEt'", EditText.class);
    target.carorderNumcount = Utils.findRequiredViewAsType(source, R.id.carorder_numcount, "field 'carorderNumcount'", TextView.class);
    target.carorderPaymoney = Utils.findRequiredViewAsType(source, R.id.carorder_paymoney, "field 'carorderPaymoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.carorder_commit, "field 'carorderCommit' and method 'onClick'");
    // The commit view is cast to RoundTextView; if the layout uses a different type there, the
    // cast fails in this constructor rather than later.
    target.carorderCommit = Utils.castView(view, R.id.carorder_commit, "field 'carorderCommit'", RoundTextView.class);
    view7f0800c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.carorderNearstoreJuli = Utils.findRequiredViewAsType(source, R.id.carorder_nearstore_juli, "field 'carorderNearstoreJuli'", TextView.class);
    view = Utils.findRequiredView(source, R.id.carorder_nearstore_bianji, "field 'carorderNearstoreBianji' and method 'onClick'");
    target.carorderNearstoreBianji = Utils.castView(view, R.id.carorder_nearstore_bianji, "field 'carorderNearstoreBianji'", ImageView.class);
    view7f0800cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.carorderNearstoreTitle = Utils.findRequiredViewAsType(source, R.id.carorder_nearstore_title, "field 'carorderNearstoreTitle'", TextView.class);
    target.carorderNearstoreAddress = Utils.findRequiredViewAsType(source, R.id.carorder_nearstore_address, "field 'carorderNearstoreAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.carorder_nearstore_check, "field 'carorderNearstoreCheck' and method 'onClick'");
    target.carorderNearstoreCheck = Utils.castView(view, R.id.carorder_nearstore_check, "field 'carorderNearstoreCheck'", ImageView.class);
    view7f0800cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.carorderNearstore = Utils.findRequiredViewAsType(source, R.id.carorder_nearstore, "field 'carorderNearstore'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    KillOrderActivity target = this.target;
    // Guards against a second unbind, which would otherwise clear the fields again and call
    // setOnClickListener on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields so that any later call hits the guard
    // above.
    this.target = null;

    // After unbind, these activity fields read null, so activity code that touches them after
    // unbinding would throw NullPointerException.
    target.carorderNickname = null;
    target.carorderPhone = null;
    target.carorderAddress = null;
    target.carorderAddressyes = null;
    target.carorderAddressno = null;
    target.carorderRecy = null;
    target.carorderGoodsprice = null;
    target.carorderYingfuprice = null;
    target.carorderYuyuetimeTv = null;
    target.carorderYuyuetimeRela = null;
    target.carorderBeizhuEt = null;
    target.carorderNumcount = null;
    target.carorderPaymoney = null;
    target.carorderCommit = null;
    target.carorderNearstoreJuli = null;
    target.carorderNearstoreBianji = null;
    target.carorderNearstoreTitle = null;
    target.carorderNearstoreAddress = null;
    target.carorderNearstoreCheck = null;
    target.carorderNearstore = null;

    // Each anonymous listener captures target, so removing the listeners also drops the views'
    // references to the activity.
    view7f0800c0.setOnClickListener(null);
    view7f0800c0 = null;
    view7f0800bf.setOnClickListener(null);
    view7f0800bf = null;
    view7f0800d9.setOnClickListener(null);
    view7f0800d9 = null;
    view7f0800c2.setOnClickListener(null);
    view7f0800c2 = null;
    view7f0800cc.setOnClickListener(null);
    view7f0800cc = null;
    view7f0800cd.setOnClickListener(null);
    view7f0800cd = null;
  }
}
