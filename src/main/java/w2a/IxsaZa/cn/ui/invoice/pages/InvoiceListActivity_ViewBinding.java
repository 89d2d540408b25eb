/*
 * Connects InvoiceListActivity's @BindView fields and @OnClick method to views in its layout, and
 * undoes that connection in unbind. The constructor looks up each required view by id, assigns it
 * to the matching activity field, and gives four clickable views a DebouncingOnClickListener that
 * forwards to target.onClick. The view7f… fields keep those four views so that unbind can remove
 * their listeners.
 */
package w2a.IxsaZa.cn.ui.invoice.pages;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import w2a.IxsaZa.cn.R;

public class InvoiceListActivity_ViewBinding implements Unbinder {
  private InvoiceListActivity target;

  private View view7f0803dc;

  private View view7f0803dd;

  private View view7f0804e5;

  private View view7f0803d7;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole activity
   * window.
   */
  public InvoiceListActivity_ViewBinding(InvoiceListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Utils.findRequiredView and findRequiredViewAsType fail when an id is missing or has another
   * type; the description string names the field or method in that failure.
   */
  public InvoiceListActivity_ViewBinding(final InvoiceListActivity target, View source) {
    this.target = target;

    View view;
    target.invoicelistRecy = Utils.findRequiredViewAsType(source, R.id.invoicelist_recy, "field 'invoicelistRecy'", RecyclerView.class);
    target.invoicelistSmart = Utils.findRequiredViewAsType(source, R.id.invoicelist_smart, "field 'invoicelistSmart'", SmartRefreshLayout.class);
    target.invoicelistAllselectimg = Utils.findRequiredViewAsType(source, R.id.invoicelist_allselectimg, "field 'invoicelistAllselectimg'", ImageView.class);
    // This view is both a field and a click target, so it is looked up once, cast for the field,
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.invoicelist_allselectlin, "field 'invoicelistAllselectlin' and method 'onClick'");
    target.invoicelistAllselectlin = Utils.castView(view, R.id.invoicelist_allselectlin, "field 'invoicelistAllselectlin'", LinearLayout.class);
    view7f0803dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.invoicelistMoneyTv = Utils.findRequiredViewAsType(source, R.id.invoicelist_money_tv, "field 'invoicelistMoneyTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.invoicelist_kaipiao, "field 'invoicelistKaipiao' and method 'onClick'");
    target.invoicelistKaipiao = Utils.castView(view, R.id.invoicelist_kaipiao, "field 'invoicelistKaipiao'", RoundTextView.class);
    view7f0803dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.kongImg = Utils.findRequiredViewAsType(source, R.id.kong_img, "field 'kongImg'", RelativeLayout.class);
    // lishi_lin and invoice_taitou have no field, only a click binding, so they are kept solely
    // for listener removal.
    view = Utils.findRequiredView(source, R.id.lishi_lin, "method 'onClick'");
    view7f0804e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.invoice_taitou, "method 'onClick'");
    view7f0803d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * target is cleared first, so a second call throws IllegalStateException. Removing the listeners
   * drops their references to the activity held by the views.
   */
  @Override
  public void unbind() {
    InvoiceListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.invoicelistRecy = null;
    target.invoicelistSmart = null;
    target.invoicelistAllselectimg = null;
    target.invoicelistAllselectlin = null;
    target.invoicelistMoneyTv = null;
    target.invoicelistKaipiao = null;
    target.kongImg = null;

    view7f0803dc.setOnClickListener(null);
    view7f0803dc = null;
    view7f0803dd.setOnClickListener(null);
    view7f0803dd = null;
    view7f0804e5.setOnClickListener(null);
    view7f0804e5 = null;
    view7f0803d7.setOnClickListener(null);
    view7f0803d7 = null;
  }
}
