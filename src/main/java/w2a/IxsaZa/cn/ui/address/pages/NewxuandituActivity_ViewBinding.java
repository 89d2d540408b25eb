/*
 * Binds ten views onto a NewxuandituActivity: a city label, a search box with its result list and
 * container, an AMap MapView, a nearby-address list, a city ListView with a letter index, and one
 * more container. Only the city-selector row gets a click listener, which forwards to the
 * activity's onClick. That view is kept so unbind can remove its listener before unbind nulls all
 * ten fields on the activity.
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

public class NewxuandituActivity_ViewBinding implements Unbinder {
  private NewxuandituActivity target;

  private View selectLinClickView;

  /**
   * Looks views up under the window's decor view, so the content layout must already be in place
   * or the required lookups throw.
   */
  public NewxuandituActivity_ViewBinding(NewxuandituActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewxuandituActivity_ViewBinding(final NewxuandituActivity target, View source) {
    this.target = target;

    target.selectaddressCity = Utils.findRequiredViewAsType(source, R.id.selectaddress_city, "field 'selectaddressCity'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.selectaddress_select_lin, "field 'selectaddressSelectLin' and method 'onClick'");
    target.selectaddressSelectLin = Utils.castView(view, R.id.selectaddress_select_lin, "field 'selectaddressSelectLin'", LinearLayout.class);
    selectLinClickView = view;
    // Debounced clicks on the city selector row are handed to the activity's onClick with the
    // clicked view, and onClick can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.selectaddressSousuoEt = Utils.findRequiredViewAsType(source, R.id.selectaddress_sousuo_et, "field 'selectaddressSousuoEt'", EditText.class);
    target.sousuoRecy = Utils.findRequiredViewAsType(source, R.id.sousuo_recy, "field 'sousuoRecy'", RecyclerView.class);
    target.sousuoRela = Utils.findRequiredViewAsType(source, R.id.sousuo_rela, "field 'sousuoRela'", RelativeLayout.class);
    target.xiandituMap = Utils.findRequiredViewAsType(source, R.id.xianditu_map, "field 'xiandituMap'", MapView.class);
    target.selectaddressFujinaddressRecy = Utils.findRequiredViewAsType(source, R.id.selectaddress_fujinaddress_recy, "field 'selectaddressFujinaddressRecy'", RecyclerView.class);
    target.totalCityLv = Utils.findRequiredViewAsType(source, R.id.total_city_lv, "field 'totalCityLv'", ListView.class);
    target.totalCityLettersLv = Utils.findRequiredViewAsType(source, R.id.total_city_letters_lv, "field 'totalCityLettersLv'", LetterListView.class);
    // The cast type here is RelativeLayout; findRequiredViewAsType throws if the view found under
    // this id is not one, and the description string names the field in that error.
    target.xuancityRecy = Utils.findRequiredViewAsType(source, R.id.xuancity_recy, "field 'xuancityRecy'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    NewxuandituActivity target = this.target;
    // Calling unbind twice throws here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectaddressCity = null;
    target.selectaddressSelectLin = null;
    target.selectaddressSousuoEt = null;
    target.sousuoRecy = null;
    target.sousuoRela = null;
    target.xiandituMap = null;
    target.selectaddressFujinaddressRecy = null;
    target.totalCityLv = null;
    target.totalCityLettersLv = null;
    target.xuancityRecy = null;

    // Detaching the listener releases the anonymous class that captures the activity, so the row
    // no longer holds it after unbind.
    selectLinClickView.setOnClickListener(null);
    selectLinClickView = null;
  }
}
