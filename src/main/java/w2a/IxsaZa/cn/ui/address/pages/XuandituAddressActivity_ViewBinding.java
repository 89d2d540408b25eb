/*
 * Looks up the map, city-list and search views of XuandituAddressActivity and stores them in its
 * fields. A debounced click on the city selector is forwarded to the activity's onClick. That
 * selector is the only view with a listener, so it is the one view this binding keeps for unbind.
 * A lookup throws if an id is missing or the view has another type. Unbind clears all ten fields
 * and may be called only once.
 */
package w2a.IxsaZa.cn.ui.address.pages;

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

import com.amap.api.maps.MapView;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.main.view.LetterListView;

public class XuandituAddressActivity_ViewBinding implements Unbinder {
  private XuandituAddressActivity target;

  private View selectLinView;

  public XuandituAddressActivity_ViewBinding(XuandituAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public XuandituAddressActivity_ViewBinding(final XuandituAddressActivity target, View source) {
    this.target = target;

    View view;
    // The map view is only assigned here; the binding calls none of its lifecycle methods.
    target.xiandituMap = Utils.findRequiredViewAsType(source, R.id.xianditu_map, "field 'xiandituMap'", MapView.class);
    target.selectaddressFujinaddressRecy = Utils.findRequiredViewAsType(source, R.id.selectaddress_fujinaddress_recy, "field 'selectaddressFujinaddressRecy'", RecyclerView.class);
    target.selectaddressCity = Utils.findRequiredViewAsType(source, R.id.selectaddress_city, "field 'selectaddressCity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.selectaddress_select_lin, "field 'selectaddressSelectLin' and method 'onClick'");
    target.selectaddressSelectLin = Utils.castView(view, R.id.selectaddress_select_lin, "field 'selectaddressSelectLin'", LinearLayout.class);
    selectLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.selectaddressSousuoEt = Utils.findRequiredViewAsType(source, R.id.selectaddress_sousuo_et, "field 'selectaddressSousuoEt'", EditText.class);
    target.totalCityLv = Utils.findRequiredViewAsType(source, R.id.total_city_lv, "field 'totalCityLv'", ListView.class);
    // castView checks that the found view is an instance of the project's LetterListView class and
    // throws otherwise.
    target.totalCityLettersLv = Utils.findRequiredViewAsType(source, R.id.total_city_letters_lv, "field 'totalCityLettersLv'", LetterListView.class);
    target.xuancityRecy = Utils.findRequiredViewAsType(source, R.id.xuancity_recy, "field 'xuancityRecy'", RelativeLayout.class);
    target.sousuoRecy = Utils.findRequiredViewAsType(source, R.id.sousuo_recy, "field 'sousuoRecy'", RecyclerView.class);
    target.sousuoRela = Utils.findRequiredViewAsType(source, R.id.sousuo_rela, "field 'sousuoRela'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    XuandituAddressActivity target = this.target;
    // target doubles as the bound flag, so a second unbind throws instead of repeating the
    // cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xiandituMap = null;
    target.selectaddressFujinaddressRecy = null;
    target.selectaddressCity = null;
    target.selectaddressSelectLin = null;
    target.selectaddressSousuoEt = null;
    target.totalCityLv = null;
    target.totalCityLettersLv = null;
    target.xuancityRecy = null;
    target.sousuoRecy = null;
    target.sousuoRela = null;

    // Detaching the listener releases the anonymous class that captured target.
    selectLinView.setOnClickListener(null);
    selectLinView = null;
  }
}
