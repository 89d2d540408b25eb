/*
 * Connects the special-title fragment's @BindView fields and its onClick handler to the layout.
 * The constructor finds each required view by id in the source view and assigns the six text
 * fields, the commit button, the tick image and the tick row. It also routes clicks on the commit
 * button, the tick row and xuzhitv to target.onClick. unbind, allowed only once, clears those
 * fields and detaches the three listeners.
 */
package w2a.IxsaZa.cn.ui.invoice.pages;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;

import w2a.IxsaZa.cn.R;

public class TTzhuanyongFragment_ViewBinding implements Unbinder {
  private TTzhuanyongFragment target;

  /**
   * Kept so unbind can remove the commit button's listener after the target's fields are cleared.
   */
  private View view7f09069b;

  private View view7f0908a3;

  private View view7f0908a2;

  public TTzhuanyongFragment_ViewBinding(final TTzhuanyongFragment target, View source) {
    this.target = target;

    View view;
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
    target.yueduimg = Utils.findRequiredViewAsType(source, R.id.yueduimg, "field 'yueduimg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.yuedurela, "field 'yuedurela' and method 'onClick'");
    target.yuedurela = Utils.castView(view, R.id.yuedurela, "field 'yuedurela'", RelativeLayout.class);
    view7f0908a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // xuzhitv has no field on the target, so it is looked up only for its click listener and
    // afterwards is reachable only through view7f0908a2.
    view = Utils.findRequiredView(source, R.id.xuzhitv, "method 'onClick'");
    view7f0908a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TTzhuanyongFragment target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.taitouEt = null;
    target.taitouShuihao = null;
    target.taitouDizhi = null;
    target.taitouDianhua = null;
    target.taitouYinhang = null;
    target.taitouZhanghao = null;
    target.putongCommit = null;
    target.yueduimg = null;
    target.yuedurela = null;

    // Each stored view drops its listener, which captured target, before its reference here is
    // cleared.
    view7f09069b.setOnClickListener(null);
    view7f09069b = null;
    view7f0908a3.setOnClickListener(null);
    view7f0908a3 = null;
    view7f0908a2.setOnClickListener(null);
    view7f0908a2 = null;
  }
}
