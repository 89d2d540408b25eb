/*
 * Looks up the fragment's views by id in the inflated layout and assigns them to its fields. Five
 * of those views get click listeners that forward to the fragment's onClick through ButterKnife's
 * DebouncingOnClickListener. unbind reverses this by clearing the fields and the listeners, and it
 * may only run once per binding.
 */
package w2a.IxsaZa.cn.ui.invoice.pages;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;

import w2a.IxsaZa.cn.R;

/**
 * Binding object created for one fragment view instance; it keeps the target and the clickable
 * views until unbind.
 */
public class DianzhiinvoiceFragment_ViewBinding implements Unbinder {
  private DianzhiinvoiceFragment target;

  /**
   * The clickable views are kept separately from the target's fields so that unbind can still
   * remove their listeners after nulling those fields.
   */
  private View viewDzinvoiceNametypeCommit;

  private View viewGerenLin;

  private View viewTaitouimg;

  private View viewQiyeLin;

  private View viewGengduoRela;

  public DianzhiinvoiceFragment_ViewBinding(final DianzhiinvoiceFragment target, View source) {
    this.target = target;

    View view;
    // Looks up a view that is both a field and a click source; the description string names the
    // field and method for the error reported when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.dzinvoice_nametype_commit, "field 'dzinvoiceNametypeCommit' and method 'onClick'");
    // Casts the found view to the declared field type, with the same id and description used for a
    // mismatch error.
    target.dzinvoiceNametypeCommit = Utils.castView(view, R.id.dzinvoice_nametype_commit, "field 'dzinvoiceNametypeCommit'", RoundTextView.class);
    viewDzinvoiceNametypeCommit = view;
    // The debouncing listener filters rapid repeat clicks before forwarding to target.onClick,
    // which applies its own isFastClick check as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views without click handling are found and type-checked in a single call.
    target.danweilinMore = Utils.findRequiredViewAsType(source, R.id.danweilin_more, "field 'danweilinMore'", LinearLayout.class);
    target.danweiTypeLin = Utils.findRequiredViewAsType(source, R.id.danwei_type_lin, "field 'danweiTypeLin'", LinearLayout.class);
    target.gerenImg = Utils.findRequiredViewAsType(source, R.id.geren_img, "field 'gerenImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.geren_lin, "field 'gerenLin' and method 'onClick'");
    target.gerenLin = Utils.castView(view, R.id.geren_lin, "field 'gerenLin'", LinearLayout.class);
    viewGerenLin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.qiyeImg = Utils.findRequiredViewAsType(source, R.id.qiye_img, "field 'qiyeImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.qiye_lin, "field 'qiyeLin' and method 'onClick'");
    target.qiyeLin = Utils.castView(view, R.id.qiye_lin, "field 'qiyeLin'", LinearLayout.class);
    viewQiyeLin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.gengduoImg = Utils.findRequiredViewAsType(source, R.id.gengduo_img, "field 'gengduoImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.gengduo_rela, "field 'gengduoRela' and method 'onClick'");
    target.gengduoRela = Utils.castView(view, R.id.gengduo_rela, "field 'gengduoRela'", RelativeLayout.class);
    viewGengduoRela = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.zongjineTv = Utils.findRequiredViewAsType(source, R.id.zongjine_tv, "field 'zongjineTv'", TextView.class);
    target.taitouEt = Utils.findRequiredViewAsType(source, R.id.taitou_et, "field 'taitouEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.taitouimg, "field 'taitouimg' and method 'onClick'");
    target.taitouimg = Utils.castView(view, R.id.taitouimg, "field 'taitouimg'", ImageView.class);
    viewTaitouimg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.shoujiet = Utils.findRequiredViewAsType(source, R.id.shoujiet, "field 'shoujiet'", EditText.class);
    target.youxianget = Utils.findRequiredViewAsType(source, R.id.youxianget, "field 'youxianget'", EditText.class);
    target.shuihaoet = Utils.findRequiredViewAsType(source, R.id.shuihaoet, "field 'shuihaoet'", EditText.class);
    target.dizhiet = Utils.findRequiredViewAsType(source, R.id.dizhiet, "field 'dizhiet'", EditText.class);
    target.dianhuaet = Utils.findRequiredViewAsType(source, R.id.dianhuaet, "field 'dianhuaet'", EditText.class);
    target.yinhanget = Utils.findRequiredViewAsType(source, R.id.yinhanget, "field 'yinhanget'", EditText.class);
    target.zhanghaoet = Utils.findRequiredViewAsType(source, R.id.zhanghaoet, "field 'zhanghaoet'", EditText.class);
  }

  @Override
  public void unbind() {
    DianzhiinvoiceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dzinvoiceNametypeCommit = null;
    target.danweilinMore = null;
    target.danweiTypeLin = null;
    target.gerenImg = null;
    target.gerenLin = null;
    target.qiyeImg = null;
    target.qiyeLin = null;
    target.gengduoImg = null;
    target.gengduoRela = null;
    target.zongjineTv = null;
    target.taitouEt = null;
    target.taitouimg = null;
    target.shoujiet = null;
    target.youxianget = null;
    target.shuihaoet = null;
    target.dizhiet = null;
    target.dianhuaet = null;
    target.yinhanget = null;
    target.zhanghaoet = null;

    // Each listener is removed before its view reference is dropped, because only this stored
    // reference can reach the view at this point.
    viewDzinvoiceNametypeCommit.setOnClickListener(null);
    viewDzinvoiceNametypeCommit = null;
    viewGerenLin.setOnClickListener(null);
    viewGerenLin = null;
    viewQiyeLin.setOnClickListener(null);
    viewQiyeLin = null;
    viewGengduoRela.setOnClickListener(null);
    viewGengduoRela = null;
    viewTaitouimg.setOnClickListener(null);
    viewTaitouimg = null;
  }
}
