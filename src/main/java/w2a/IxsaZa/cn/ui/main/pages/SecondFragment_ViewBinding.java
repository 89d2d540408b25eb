/*
 * Connects SecondFragment's fields to views found under a given root view and routes clicks on
 * five views to its single onClick: search, all, the two sort rows and chongxinjiazai. unbind
 * nulls each field that was set and removes the five listeners, so the fragment can release its
 * views. A second unbind call throws.
 */
package w2a.IxsaZa.cn.ui.main.pages;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import w2a.IxsaZa.cn.R;

public class SecondFragment_ViewBinding implements Unbinder {
  private SecondFragment target;

  /**
   * Each of these five fields keeps one clickable view so unbind can detach its listener.
   */
  private View secondSearchView;

  private View secondAllView;

  private View jgsortLinView;

  private View xlsortLinView;

  private View chongxinjiazaiView;

  /**
   * There is only a constructor that takes the root explicitly; the caller must pass the
   * fragment's inflated view, since no window lookup is offered.
   */
  public SecondFragment_ViewBinding(final SecondFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the field when the id is missing from
    // the layout or has another view type.
    view = Utils.findRequiredView(source, R.id.second_search, "field 'secondSearch' and method 'onClick'");
    target.secondSearch = Utils.castView(view, R.id.second_search, "field 'secondSearch'", RelativeLayout.class);
    secondSearchView = view;
    // Debouncing filters rapid repeat clicks before they reach onClick; every clickable view here
    // uses the same onClick, which must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.secondKindtoprecy = Utils.findRequiredViewAsType(source, R.id.second_kindtoprecy, "field 'secondKindtoprecy'", RecyclerView.class);
    target.secondkindzuoRecy = Utils.findRequiredViewAsType(source, R.id.secondkindzuo_recy, "field 'secondkindzuoRecy'", RecyclerView.class);
    target.secondkindyouRecy = Utils.findRequiredViewAsType(source, R.id.secondkindyou_recy, "field 'secondkindyouRecy'", RecyclerView.class);
    target.secondyouSmart = Utils.findRequiredViewAsType(source, R.id.secondyou_smart, "field 'secondyouSmart'", SmartRefreshLayout.class);
    // The two sort image views get no click listener; only the enclosing rows jgsortLin and
    // xlsortLin respond to taps.
    target.secondXlsort = Utils.findRequiredViewAsType(source, R.id.second_xlsort, "field 'secondXlsort'", ImageView.class);
    target.secondJgsort = Utils.findRequiredViewAsType(source, R.id.second_jgsort, "field 'secondJgsort'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.second_all, "field 'secondAll' and method 'onClick'");
    target.secondAll = Utils.castView(view, R.id.second_all, "field 'secondAll'", LinearLayout.class);
    secondAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jgsort_lin, "field 'jgsortLin' and method 'onClick'");
    target.jgsortLin = Utils.castView(view, R.id.jgsort_lin, "field 'jgsortLin'", LinearLayout.class);
    jgsortLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xlsort_lin, "field 'xlsortLin' and method 'onClick'");
    target.xlsortLin = Utils.castView(view, R.id.xlsort_lin, "field 'xlsortLin'", LinearLayout.class);
    xlsortLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.kindBanner = Utils.findRequiredViewAsType(source, R.id.kind_banner, "field 'kindBanner'", Banner.class);
    target.kong = Utils.findRequiredViewAsType(source, R.id.kong, "field 'kong'", RelativeLayout.class);
    target.nettrue = Utils.findRequiredViewAsType(source, R.id.nettrue, "field 'nettrue'", LinearLayout.class);
    target.netno = Utils.findRequiredViewAsType(source, R.id.netno, "field 'netno'", LinearLayout.class);
    // chongxinjiazai is bound only for its click, so no fragment field is set, and unbind only
    // removes its listener.
    view = Utils.findRequiredView(source, R.id.chongxinjiazai, "method 'onClick'");
    chongxinjiazaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SecondFragment target = this.target;
    // After this point target is null, so repeating unbind fails here instead of touching freed
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled; chongxinjiazai has no field, so it does not
    // appear.
    target.secondSearch = null;
    target.secondKindtoprecy = null;
    target.secondkindzuoRecy = null;
    target.secondkindyouRecy = null;
    target.secondyouSmart = null;
    target.secondXlsort = null;
    target.secondJgsort = null;
    target.secondAll = null;
    target.jgsortLin = null;
    target.xlsortLin = null;
    target.kindBanner = null;
    target.kong = null;
    target.nettrue = null;
    target.netno = null;

    // Listeners are removed from the stored views, so they no longer hold the fragment through the
    // anonymous listeners.
    secondSearchView.setOnClickListener(null);
    secondSearchView = null;
    secondAllView.setOnClickListener(null);
    secondAllView = null;
    jgsortLinView.setOnClickListener(null);
    jgsortLinView = null;
    xlsortLinView.setOnClickListener(null);
    xlsortLinView = null;
    chongxinjiazaiView.setOnClickListener(null);
    chongxinjiazaiView = null;
  }
}
