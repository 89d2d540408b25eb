/*
 * Connects MapDetailActivity's annotated fields to its layout views and undoes that. The
 * constructor looks up each id under a root view, including an AMap MapView, a RecyclerView, a
 * NestedScrollView, five ImageViews peisongxing1 to peisongxing5 and a CircleImageView. Only
 * mapddetail_close gets a debouncing click listener, which calls target.onClick. unbind nulls
 * every field, removes that listener, and may run only once.
 */
package w2a.IxsaZa.cn.ui.order.pages;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.flyco.roundview.RoundRelativeLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import w2a.IxsaZa.cn.R;

public class MapDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity while bound; it is null after unbind, which makes a repeat call throw.
   */
  private MapDetailActivity target;

  /**
   * The only view given a listener here, kept so unbind can remove it.
   */
  private View mapddetailCloseClickView;

  @UiThread
  public MapDetailActivity_ViewBinding(MapDetailActivity target) {
    // Searches the whole window through the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MapDetailActivity_ViewBinding(final MapDetailActivity target, View source) {
    this.target = target;

    // Each required lookup throws with the field name if the id is missing or its view is not of
    // the stated type, so a layout change that drops one of these ids fails here.
    target.mapdetailMap = Utils.findRequiredViewAsType(source, R.id.mapdetail_map, "field 'mapdetailMap'", MapView.class);
    target.claimgoodsYuyuetime = Utils.findRequiredViewAsType(source, R.id.claimgoods_yuyuetime, "field 'claimgoodsYuyuetime'", TextView.class);
    target.claimgoodsAddress = Utils.findRequiredViewAsType(source, R.id.claimgoods_address, "field 'claimgoodsAddress'", TextView.class);
    target.claimgoodsPhone = Utils.findRequiredViewAsType(source, R.id.claimgoods_phone, "field 'claimgoodsPhone'", TextView.class);
    target.orderdetailMaprecy = Utils.findRequiredViewAsType(source, R.id.orderdetail_maprecy, "field 'orderdetailMaprecy'", RecyclerView.class);
    target.mapdetailScrollview = Utils.findRequiredViewAsType(source, R.id.mapdetail_scrollview, "field 'mapdetailScrollview'", NestedScrollView.class);
    // The close view is looked up once and then cast, so the field and the listener share one
    // View. The id and field name keep the mapddetail spelling and must match the layout and the
    // activity as written.
    View view = Utils.findRequiredView(source, R.id.mapddetail_close, "field 'mapddetailClose' and method 'onClick'");
    target.mapddetailClose = Utils.castView(view, R.id.mapddetail_close, "field 'mapddetailClose'", ImageView.class);
    mapddetailCloseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining views are fields only; nothing here attaches a listener to them, including
    // imgphonecall.
    target.mapdetailRela = Utils.findRequiredViewAsType(source, R.id.mapdetail_rela, "field 'mapdetailRela'", RelativeLayout.class);
    target.peisongname = Utils.findRequiredViewAsType(source, R.id.peisongname, "field 'peisongname'", TextView.class);
    target.peisongxing1 = Utils.findRequiredViewAsType(source, R.id.peisongxing1, "field 'peisongxing1'", ImageView.class);
    target.peisongxing2 = Utils.findRequiredViewAsType(source, R.id.peisongxing2, "field 'peisongxing2'", ImageView.class);
    target.peisongxing3 = Utils.findRequiredViewAsType(source, R.id.peisongxing3, "field 'peisongxing3'", ImageView.class);
    target.peisongxing4 = Utils.findRequiredViewAsType(source, R.id.peisongxing4, "field 'peisongxing4'", ImageView.class);
    target.peisongxing5 = Utils.findRequiredViewAsType(source, R.id.peisongxing5, "field 'peisongxing5'", ImageView.class);
    target.imgphonecall = Utils.findRequiredViewAsType(source, R.id.imgphonecall, "field 'imgphonecall'", ImageView.class);
    target.peisongRela = Utils.findRequiredViewAsType(source, R.id.peisong_rela, "field 'peisongRela'", RoundRelativeLayout.class);
    target.peisonghead = Utils.findRequiredViewAsType(source, R.id.peisonghead, "field 'peisonghead'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MapDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind hits the exception above.
    this.target = null;

    // Nulling the fields drops the activity's references to the views after unbind.
    target.mapdetailMap = null;
    target.claimgoodsYuyuetime = null;
    target.claimgoodsAddress = null;
    target.claimgoodsPhone = null;
    target.orderdetailMaprecy = null;
    target.mapdetailScrollview = null;
    target.mapddetailClose = null;
    target.mapdetailRela = null;
    target.peisongname = null;
    target.peisongxing1 = null;
    target.peisongxing2 = null;
    target.peisongxing3 = null;
    target.peisongxing4 = null;
    target.peisongxing5 = null;
    target.imgphonecall = null;
    target.peisongRela = null;
    target.peisonghead = null;

    // Removing the listener releases its captured reference to the activity.
    mapddetailCloseClickView.setOnClickListener(null);
    mapddetailCloseClickView = null;
  }
}
