/*
 * Binds views from a SelectaddressActivity layout to the activity's fields and sends clicks on
 * four of them to the activity's onClick, then undoes all of it on unbind. The constructor looks
 * up each view by resource id under a root view and checks it against the field's type. It also
 * keeps its own references to the four clickable views so their listeners can be removed later.
 * unbind may run once after construction: it nulls the target's fields, detaches the listeners and
 * drops the held views. The ButterKnife lookup helpers throw when a required view is missing or of
 * the wrong type, and the quoted field text names the binding in the message.
 */
package w2a.IxsaZa.cn.ui.main.pages;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.main.view.LetterListView;

/**
 * Implements ButterKnife's Unbinder so the caller can keep this object and release every binding
 * with a single unbind call.
 */
public class SelectaddressActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private SelectaddressActivity target;

  /**
   * These four view fields are held apart from the target's fields so unbind can still reach each
   * clickable view and detach its listener after the target's references are cleared.
   */
  private View selectaddressChongxinLinView;

  private View selectaddressSelectLinView;

  private View xuanzhongRelaView;

  private View dingweiRelaView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set or
   * the required lookups below throw.
   */
  public SelectaddressActivity_ViewBinding(SelectaddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes any root view, so the same bindings can run against a view hierarchy other than the
   * whole window.
   */
  public SelectaddressActivity_ViewBinding(final SelectaddressActivity target, View source) {
    this.target = target;

    View view;
    target.searchaddressDingweiaddress = Utils.findRequiredViewAsType(source, R.id.searchaddress_dingweiaddress, "field 'searchaddressDingweiaddress'", TextView.class);
    // The description names both the field and the onClick handler, so a failed lookup reports
    // every binding that needed this id.
    view = Utils.findRequiredView(source, R.id.selectaddress_chongxin_lin, "field 'selectaddressChongxinLin' and method 'onClick'");
    // castView checks that the found view is a LinearLayout before the field is assigned, and
    // fails on a type mismatch.
    target.selectaddressChongxinLin = Utils.castView(view, R.id.selectaddress_chongxin_lin, "field 'selectaddressChongxinLin'", LinearLayout.class);
    selectaddressChongxinLinView = view;
    // The debouncing listener blocks further clicks until a reset posted to the main thread runs,
    // so a fast double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four clickable views call this one handler, so the activity has to tell them apart
        // by the view it receives, for example by its id.
        target.onClick(v);
      }
    });
    target.selectaddressFujinaddressRecy = Utils.findRequiredViewAsType(source, R.id.selectaddress_fujinaddress_recy, "field 'selectaddressFujinaddressRecy'", RecyclerView.class);
    target.selectaddressCity = Utils.findRequiredViewAsType(source, R.id.selectaddress_city, "field 'selectaddressCity'", TextView.class);
    target.selectaddressShouhuoRecy = Utils.findRequiredViewAsType(source, R.id.selectaddress_shouhuo_recy, "field 'selectaddressShouhuoRecy'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.selectaddress_select_lin, "field 'selectaddressSelectLin' and method 'onClick'");
    target.selectaddressSelectLin = Utils.castView(view, R.id.selectaddress_select_lin, "field 'selectaddressSelectLin'", LinearLayout.class);
    selectaddressSelectLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.totalCityLv = Utils.findRequiredViewAsType(source, R.id.total_city_lv, "field 'totalCityLv'", ListView.class);
    // Typed as the custom LetterListView, so the layout must use that class at this id or the type
    // check throws.
    target.lettersLv = Utils.findRequiredViewAsType(source, R.id.total_city_letters_lv, "field 'lettersLv'", LetterListView.class);
    target.xuancityRecy = Utils.findRequiredViewAsType(source, R.id.xuancity_recy, "field 'xuancityRecy'", RelativeLayout.class);
    target.xuanzhongTv = Utils.findRequiredViewAsType(source, R.id.xuanzhong_tv, "field 'xuanzhongTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.xuanzhong_rela, "field 'xuanzhongRela' and method 'onClick'");
    target.xuanzhongRela = Utils.castView(view, R.id.xuanzhong_rela, "field 'xuanzhongRela'", RelativeLayout.class);
    xuanzhongRelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.shouhuoLin = Utils.findRequiredViewAsType(source, R.id.shouhuo_lin, "field 'shouhuoLin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.dingwei_rela, "field 'dingweiRela' and method 'onClick'");
    target.dingweiRela = Utils.castView(view, R.id.dingwei_rela, "field 'dingweiRela'", RelativeLayout.class);
    dingweiRelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.fujinLin = Utils.findRequiredViewAsType(source, R.id.fujin_lin, "field 'fujinLin'", LinearLayout.class);
    target.sousuoRecy = Utils.findRequiredViewAsType(source, R.id.sousuo_recy, "field 'sousuoRecy'", RecyclerView.class);
    target.sousuoRela = Utils.findRequiredViewAsType(source, R.id.sousuo_rela, "field 'sousuoRela'", RelativeLayout.class);
    target.selectaddressSousuoEt = Utils.findRequiredViewAsType(source, R.id.selectaddress_sousuo_et, "field 'selectaddressSousuoEt'", EditText.class);
  }

  @Override
  public void unbind() {
    SelectaddressActivity target = this.target;
    // After the first unbind, target is null, so a repeated call throws here instead of nulling
    // fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchaddressDingweiaddress = null;
    target.selectaddressChongxinLin = null;
    target.selectaddressFujinaddressRecy = null;
    target.selectaddressCity = null;
    target.selectaddressShouhuoRecy = null;
    target.selectaddressSelectLin = null;
    target.totalCityLv = null;
    target.lettersLv = null;
    target.xuancityRecy = null;
    target.xuanzhongTv = null;
    target.xuanzhongRela = null;
    target.shouhuoLin = null;
    target.dingweiRela = null;
    target.fujinLin = null;
    target.sousuoRecy = null;
    target.sousuoRela = null;
    target.selectaddressSousuoEt = null;

    // Clearing the listeners means these views no longer hold the anonymous listeners that capture
    // the target activity.
    selectaddressChongxinLinView.setOnClickListener(null);
    selectaddressChongxinLinView = null;
    selectaddressSelectLinView.setOnClickListener(null);
    selectaddressSelectLinView = null;
    xuanzhongRelaView.setOnClickListener(null);
    xuanzhongRelaView = null;
    dingweiRelaView.setOnClickListener(null);
    dingweiRelaView = null;
  }
}
