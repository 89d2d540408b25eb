/*
 * Assigns KaipiaoFragment's three view fields from source by id in the constructor and sets them
 * back to null in unbind; no click bindings are made, so no listeners need removing.
 */
package w2a.IxsaZa.cn.ui.invoice.pages;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import w2a.IxsaZa.cn.R;

public class KaipiaoFragment_ViewBinding implements Unbinder {
  private KaipiaoFragment target;

  public KaipiaoFragment_ViewBinding(KaipiaoFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is missing or of another type, naming the field in
    // the error.
    target.invoicekaipiaorecy = Utils.findRequiredViewAsType(source, R.id.invoicekaipiaorecy, "field 'invoicekaipiaorecy'", RecyclerView.class);
    target.invoicekaipiaoSmart = Utils.findRequiredViewAsType(source, R.id.invoicekaipiao_smart, "field 'invoicekaipiaoSmart'", SmartRefreshLayout.class);
    target.kongImg = Utils.findRequiredViewAsType(source, R.id.kong_img, "field 'kongImg'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // target is cleared on the first call, so a repeated unbind throws IllegalStateException.
    KaipiaoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.invoicekaipiaorecy = null;
    target.invoicekaipiaoSmart = null;
    target.kongImg = null;
  }
}
