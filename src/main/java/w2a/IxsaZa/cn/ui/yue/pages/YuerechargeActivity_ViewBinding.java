/*
 * Connects the activity's view fields to the views in its layout by id, and routes six of those
 * views' clicks to the activity's onClick. Each clickable view is also kept in a field of its own.
 * That lets unbind detach the listeners and null the references in both objects, and unbind may
 * run only once.
 */
package w2a.IxsaZa.cn.ui.yue.pages;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;

import w2a.IxsaZa.cn.R;

public class YuerechargeActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, which is how a second unbind is detected.
   */
  private YuerechargeActivity target;

  /**
   * Click-source views kept only so that unbind can remove their listeners.
   */
  private View viewWithdrawal;

  private View viewPayLin1;

  private View viewPayLin2;

  private View viewLipinka;

  private View viewChongzhi;

  private View viewYureimg;

  /**
   * Binds against the activity's window decor view, so every id is looked up in the whole window.
   */
  public YuerechargeActivity_ViewBinding(YuerechargeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YuerechargeActivity_ViewBinding(final YuerechargeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails binding at once if the id is missing from the layout. The description
    // string names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.yuerecharge_withdrawal, "field 'yuerechargeWithdrawal' and method 'onClick'");
    target.yuerechargeWithdrawal = Utils.castView(view, R.id.yuerecharge_withdrawal, "field 'yuerechargeWithdrawal'", TextView.class);
    viewWithdrawal = view;
    // Each listener forwards the clicked view to the activity's onClick, which switches on its id.
    // The debouncing wrapper drops rapid repeat clicks before forwarding them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are looked up and cast in one step, so no extra field is kept
    // for them.
    target.yuerechargePayLin1Img = Utils.findRequiredViewAsType(source, R.id.yuerecharge_pay_lin1_img, "field 'yuerechargePayLin1Img'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.yuerecharge_pay_lin1, "field 'yuerechargePayLin1' and method 'onClick'");
    target.yuerechargePayLin1 = Utils.castView(view, R.id.yuerecharge_pay_lin1, "field 'yuerechargePayLin1'", LinearLayout.class);
    viewPayLin1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.yuerechargePayLin2Img2 = Utils.findRequiredViewAsType(source, R.id.yuerecharge_pay_lin2_img2, "field 'yuerechargePayLin2Img2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.yuerecharge_pay_lin2, "field 'yuerechargePayLin2' and method 'onClick'");
    target.yuerechargePayLin2 = Utils.castView(view, R.id.yuerecharge_pay_lin2, "field 'yuerechargePayLin2'", LinearLayout.class);
    viewPayLin2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.yuerechargeRecy = Utils.findRequiredViewAsType(source, R.id.yuerecharge_recy, "field 'yuerechargeRecy'", RecyclerView.class);
    target.yuemoneyTv = Utils.findRequiredViewAsType(source, R.id.yuemoney_tv, "field 'yuemoneyTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.yuerecharge_lipinka, "field 'yuerechargeLipinka' and method 'onClick'");
    target.yuerechargeLipinka = Utils.castView(view, R.id.yuerecharge_lipinka, "field 'yuerechargeLipinka'", RoundTextView.class);
    viewLipinka = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yuerecharge_chongzhi, "field 'yuerechargeChongzhi' and method 'onClick'");
    target.yuerechargeChongzhi = Utils.castView(view, R.id.yuerecharge_chongzhi, "field 'yuerechargeChongzhi'", RoundTextView.class);
    viewChongzhi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yureimg, "field 'yureimg' and method 'onClick'");
    target.yureimg = Utils.castView(view, R.id.yureimg, "field 'yureimg'", ImageView.class);
    viewYureimg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    YuerechargeActivity target = this.target;
    // Guards against a second unbind, which would otherwise fail on the views that were already
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yuerechargeWithdrawal = null;
    target.yuerechargePayLin1Img = null;
    target.yuerechargePayLin1 = null;
    target.yuerechargePayLin2Img2 = null;
    target.yuerechargePayLin2 = null;
    target.yuerechargeRecy = null;
    target.yuemoneyTv = null;
    target.yuerechargeLipinka = null;
    target.yuerechargeChongzhi = null;
    target.yureimg = null;

    // Clearing the listeners stops the views from calling back into the released activity.
    viewWithdrawal.setOnClickListener(null);
    viewWithdrawal = null;
    viewPayLin1.setOnClickListener(null);
    viewPayLin1 = null;
    viewPayLin2.setOnClickListener(null);
    viewPayLin2 = null;
    viewLipinka.setOnClickListener(null);
    viewLipinka = null;
    viewChongzhi.setOnClickListener(null);
    viewChongzhi = null;
    viewYureimg.setOnClickListener(null);
    viewYureimg = null;
  }
}
