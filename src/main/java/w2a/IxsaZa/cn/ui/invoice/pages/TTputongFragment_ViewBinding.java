/*
 * Wires a fragment's invoice-title form to its views. The constructor looks up each required view
 * in the source view by id and stores it in the matching field of the target. For the two type
 * rows and the commit button it also attaches a click listener that forwards to the target's
 * onClick. Those three views are kept here as well, so unbind can later detach their listeners;
 * unbind may run only once, and it clears the target and those views.
 */
package w2a.IxsaZa.cn.ui.invoice.pages;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;

import w2a.IxsaZa.cn.R;

public class TTputongFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value marks the binding as released, and that is what the check
   * in unbind tests.
   */
  private TTputongFragment target;

  /**
   * Clickable views are kept apart from the target's fields, so their listeners can still be
   * removed after those fields are set to null.
   */
  private View view7f0906cd;

  private View view7f0906ce;

  private View view7f09069b;

  public TTputongFragment_ViewBinding(final TTputongFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is absent from source or the view is not an
    // ImageView, so the layout must contain every id bound here.
    target.typeGerenImg = Utils.findRequiredViewAsType(source, R.id.type_geren_img, "field 'typeGerenImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.type_geren_lin, "field 'typeGerenLin' and method 'onClick'");
    target.typeGerenLin = Utils.castView(view, R.id.type_geren_lin, "field 'typeGerenLin'", LinearLayout.class);
    view7f0906cd = view;
    // Each click reaches target.onClick with the clicked view, so the target has to tell the rows
    // apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.typeDanweiImg = Utils.findRequiredViewAsType(source, R.id.type_danwei_img, "field 'typeDanweiImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.type_danwei_lin, "field 'typeDanweiLin' and method 'onClick'");
    target.typeDanweiLin = Utils.castView(view, R.id.type_danwei_lin, "field 'typeDanweiLin'", LinearLayout.class);
    view7f0906ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.danweilin = Utils.findRequiredViewAsType(source, R.id.danweilin, "field 'danweilin'", LinearLayout.class);
    target.taitouEt = Utils.findRequiredViewAsType(source, R.id.taitou_et, "field 'taitouEt'", EditText.class);
    target.taitouShuihao = Utils.findRequiredViewAsType(source, R.id.taitou_shuihao, "field 'taitouShuihao'", EditText.class);
    target.taitouDizhi = Utils.findRequiredViewAsType(source, R.id.taitou_dizhi, "field 'taitouDizhi'", EditText.class);
    target.taitouDianhua = Utils.findRequiredViewAsType(source, R.id.taitou_dianhua, "field 'taitouDianhua'", EditText.class);
    target.taitouYinhang = Utils.findRequiredViewAsType(source, R.id.taitou_yinhang, "field 'taitouYinhang'", EditText.class);
    target.taitouZhanghao = Utils.findRequiredViewAsType(source, R.id.taitou_zhanghao, "field 'taitouZhanghao'", EditText.class);
    view = Utils.findRequiredView(source, R.id.putong_commit, "field 'putongCommit' and method 'onClick'");
    target.putongCommit = Utils.castView(view, R.id.putong_commit, "field 'putongCommit'", RoundTextView.class);
    view7f09069b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target into a local before clearing it, so a second call sees null and throws instead
    // of clearing the fields twice.
    TTputongFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.typeGerenImg = null;
    target.typeGerenLin = null;
    target.typeDanweiImg = null;
    target.typeDanweiLin = null;
    target.danweilin = null;
    target.taitouEt = null;
    target.taitouShuihao = null;
    target.taitouDizhi = null;
    target.taitouDianhua = null;
    target.taitouYinhang = null;
    target.taitouZhanghao = null;
    target.putongCommit = null;

    // Listeners are detached before the references are dropped; the anonymous listeners capture
    // the target, so they would otherwise stay reachable from the views.
    view7f0906cd.setOnClickListener(null);
    view7f0906cd = null;
    view7f0906ce.setOnClickListener(null);
    view7f0906ce = null;
    view7f09069b.setOnClickListener(null);
    view7f09069b = null;
  }
}
