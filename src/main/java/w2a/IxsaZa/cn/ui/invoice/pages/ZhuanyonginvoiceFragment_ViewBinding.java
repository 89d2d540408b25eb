/*
 * Connects the fragment's fourteen view fields to views found under the given root, and sends
 * clicks on four of them to the fragment's onClick. unbind reverses both steps and can run only
 * once per binding.
 */
package w2a.IxsaZa.cn.ui.invoice.pages;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;

import w2a.IxsaZa.cn.R;

public class ZhuanyonginvoiceFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private ZhuanyonginvoiceFragment target;

  /**
   * The four clickable views are kept so that unbind can remove their listeners.
   */
  private View commitView;

  private View taitouimgView;

  private View xuzhitvView;

  private View yuedurelaView;

  public ZhuanyonginvoiceFragment_ViewBinding(final ZhuanyonginvoiceFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, using the description in the
    // message. castView then checks that the view has the expected type.
    view = Utils.findRequiredView(source, R.id.dzinvoice_nametype_commit, "field 'dzinvoiceNametypeCommit' and method 'onClick'");
    target.dzinvoiceNametypeCommit = Utils.castView(view, R.id.dzinvoice_nametype_commit, "field 'dzinvoiceNametypeCommit'", RoundTextView.class);
    commitView = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable step posted to the main
    // thread has run. The fragment's onClick also applies its own isFastClick check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler are looked up and cast in a single call.
    target.taitouEt = Utils.findRequiredViewAsType(source, R.id.taitou_et, "field 'taitouEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.taitouimg, "field 'taitouimg' and method 'onClick'");
    target.taitouimg = Utils.castView(view, R.id.taitouimg, "field 'taitouimg'", ImageView.class);
    taitouimgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.shuihaoet = Utils.findRequiredViewAsType(source, R.id.shuihaoet, "field 'shuihaoet'", EditText.class);
    target.dizhiet = Utils.findRequiredViewAsType(source, R.id.dizhiet, "field 'dizhiet'", EditText.class);
    target.dianhuaet = Utils.findRequiredViewAsType(source, R.id.dianhuaet, "field 'dianhuaet'", EditText.class);
    target.yinhanget = Utils.findRequiredViewAsType(source, R.id.yinhanget, "field 'yinhanget'", EditText.class);
    target.zhanghaoet = Utils.findRequiredViewAsType(source, R.id.zhanghaoet, "field 'zhanghaoet'", EditText.class);
    target.zongjineTv = Utils.findRequiredViewAsType(source, R.id.zongjine_tv, "field 'zongjineTv'", TextView.class);
    target.shoujiet = Utils.findRequiredViewAsType(source, R.id.shoujiet, "field 'shoujiet'", EditText.class);
    target.youxianget = Utils.findRequiredViewAsType(source, R.id.youxianget, "field 'youxianget'", EditText.class);
    target.yueduimg = Utils.findRequiredViewAsType(source, R.id.yueduimg, "field 'yueduimg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.xuzhitv, "field 'xuzhitv' and method 'onClick'");
    target.xuzhitv = Utils.castView(view, R.id.xuzhitv, "field 'xuzhitv'", TextView.class);
    xuzhitvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yuedurela, "field 'yuedurela' and method 'onClick'");
    target.yuedurela = Utils.castView(view, R.id.yuedurela, "field 'yuedurela'", RelativeLayout.class);
    yuedurelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ZhuanyonginvoiceFragment target = this.target;
    // A second unbind throws IllegalStateException instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dzinvoiceNametypeCommit = null;
    target.taitouEt = null;
    target.taitouimg = null;
    target.shuihaoet = null;
    target.dizhiet = null;
    target.dianhuaet = null;
    target.yinhanget = null;
    target.zhanghaoet = null;
    target.zongjineTv = null;
    target.shoujiet = null;
    target.youxianget = null;
    target.yueduimg = null;
    target.xuzhitv = null;
    target.yuedurela = null;

    // Removing the listeners means these views no longer hold the anonymous listeners, which
    // capture target.
    commitView.setOnClickListener(null);
    commitView = null;
    taitouimgView.setOnClickListener(null);
    taitouimgView = null;
    xuzhitvView.setOnClickListener(null);
    xuzhitvView = null;
    yuedurelaView.setOnClickListener(null);
    yuedurelaView = null;
  }
}
