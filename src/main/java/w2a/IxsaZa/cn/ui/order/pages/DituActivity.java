/*
 * Shows one location on an AMap map, with its title, address and phone in text views. initView
 * reads lat, lng, title, phone and address from MyRouter, fills the text views, then centres the
 * camera on the point and adds a marker there. lat and lng are kept in fields because both
 * initAMap and drawMarkers parse them. The MapView's lifecycle is driven by forwarding onCreate,
 * onResume, onPause, onSaveInstanceState and onDestroy to it.
 */
package w2a.IxsaZa.cn.ui.order.pages;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.IxsaZa.baselibrary.common.router.MyRouter;
import com.IxsaZa.baselibrary.widget.BaseToolbar;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.base.ToolbarActivity;

public class DituActivity extends ToolbarActivity {

    @BindView(R.id.ditu_map)
    MapView dituMap;
    @BindView(R.id.ditu_title)
    TextView dituTitle;
    @BindView(R.id.ditu_address)
    TextView dituAddress;
    @BindView(R.id.ditu_phone)
    TextView dituPhone;


    /**
     * Raw strings from MyRouter; they must parse as doubles, since Double.parseDouble throws
     * NullPointerException on null and NumberFormatException on other text.
     */
    private String lat;
    private String lng;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ditu;
    }

    @Override
    protected void initParam(Bundle bundle) {

    }

    @Override
    protected void initData() {


    }

    @Override
    protected void initView() {
         lat = MyRouter.getString("lat");
         lng = MyRouter.getString("lng");
        String title = MyRouter.getString("title");
        String phone = MyRouter.getString("phone");
        String address = MyRouter.getString("address");

        dituTitle.setText(title);
        dituAddress.setText(address);
        dituPhone.setText(phone);
        initAMap();
    }

    @Override
    protected void initListener() {

    }

    /**
     * 初始化AMap对象
     */
    private void initAMap() {

        // 缩放显示地理位置
        dituMap.getMap().moveCamera(CameraUpdateFactory
                .newCameraPosition(new CameraPosition(
                        new LatLng(Double.parseDouble(lat), Double.parseDouble(lng)), 15, 0, 30)));
        // The camera is placed first, at zoom 15, tilt 0 and bearing 30, on the same point the
        // marker then uses.
        drawMarkers();
    }

    /**
     * 在地图上添加marker
     */
    public void drawMarkers() {
        // draggable(true) lets the user drag the marker; nothing here listens for drags, so lat
        // and lng keep their received values.
        MarkerOptions markerOption = new MarkerOptions().
                position(new LatLng(Double.parseDouble(lat), Double.parseDouble(lng))).icon(
                        BitmapDescriptorFactory
                                .fromResource(R.drawable.jz_loading))
                .draggable(true);
        dituMap.getMap().addMarker(markerOption)
                .showInfoWindow();// 设置默认显示一个infowinfow
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("自提地址详情");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through DituActivity_ViewBinding, so dituMap is non-null
        // before the calls below use it.
        ButterKnife.bind(this);
        // The AMap SDK expects these privacy-consent calls before a map is created, so they come
        // before dituMap.onCreate; both pass true every time.
        MapsInitializer.updatePrivacyShow(getContext(),true,true);
        MapsInitializer.updatePrivacyAgree(getContext(),true);
        dituMap.onCreate(savedInstanceState);

    }


    @Override
    public void onBackPressed() {
        // INVISIBLE hides the map but keeps its space, so the rest of the layout does not shift
        // while the activity exits.
        dituMap.setVisibility(View.INVISIBLE);
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only onDestroy checks for null; onResume, onPause and onSaveInstanceState assume the
        // field is set.
        if (dituMap != null){
            dituMap.onDestroy();
        }
    }

    /**
     * The MapView needs the activity's resume, pause, save and destroy calls to manage its
     * rendering and saved state.
     */
    @Override
    protected void onResume() {
        super.onResume();
        dituMap.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        dituMap.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        dituMap.onSaveInstanceState(savedInstanceState);
    }

}
