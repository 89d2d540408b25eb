/*
 * Connects MDRZfailActivity's three view fields to the views with matching ids, and releases them
 * again in unbind. The one-argument constructor searches the activity's whole window decor view.
 * findRequiredViewAsType fails if an id is absent or the view has another type. unbind works once:
 * a second call throws because target is already null.
 */
package w2a.IxsaZa.cn.ui.store.pages;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;

import w2a.IxsaZa.cn.R;

public class MDRZfailActivity_ViewBinding implements Unbinder {
  private MDRZfailActivity target;

  public MDRZfailActivity_ViewBinding(MDRZfailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MDRZfailActivity_ViewBinding(MDRZfailActivity target, View source) {
    this.target = target;

    target.mdrzfailTv = Utils.findRequiredViewAsType(source, R.id.mdrzfail_tv, "field 'mdrzfailTv'", TextView.class);
    target.mdrzfailChongxin = Utils.findRequiredViewAsType(source, R.id.mdrzfail_chongxin, "field 'mdrzfailChongxin'", RoundTextView.class);
    target.mdrzfailTitle = Utils.findRequiredViewAsType(source, R.id.mdrzfail_title, "field 'mdrzfailTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    MDRZfailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mdrzfailTv = null;
    target.mdrzfailChongxin = null;
    target.mdrzfailTitle = null;
  }
}
