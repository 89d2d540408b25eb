/*
 * Lets the user pick a delivery address on an AMap map and hands the chosen province, city,
 * district and address back to the calling screen. Once location permission is granted, a one-shot
 * location result centers the map. Each camera stop or location result places a single marker and
 * runs a 1000 m nearby POI search, whose results fill the nearby list; tapping a nearby item
 * returns it. A keyword search, scoped to the city label, fills a separate result list; its items
 * recenter the map and reverse-geocode the city. A toggled panel lists cities from a bundled JSON
 * file, with a letter index for jumping.
 */
package w2a.IxsaZa.cn.ui.address.pages;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.IxsaZa.baselibrary.utils.SPUtil;
import com.IxsaZa.baselibrary.widget.BaseToolbar;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;
import com.flyco.roundview.RoundTextView;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.base.ToolbarActivity;
import w2a.IxsaZa.cn.ui.address.adapter.FujinPoiAdapter;
import w2a.IxsaZa.cn.ui.address.adapter.FujindituAdapter;
import w2a.IxsaZa.cn.ui.address.bean.FujindituBean;
import w2a.IxsaZa.cn.ui.main.view.CityEntity;
import w2a.IxsaZa.cn.ui.main.view.JsonReadUtil;
import w2a.IxsaZa.cn.ui.main.view.LetterListView;

/**
 * Acts as its own listener for the nearby POI search started in getfujin, while both
 * keyword-search paths use separate anonymous listeners, so the nearby list and the keyword list
 * never share a callback. The scroll-listener methods are registered on the city list but have
 * empty bodies.
 */
public class XuandituAddressActivity extends ToolbarActivity implements PoiSearch.OnPoiSearchListener, AbsListView.OnScrollListener {

    /**
     * Holds the coarse and fine location permissions, added in initView and then checked and
     * requested together in getpermission.
     */
    List<String> permissions = new ArrayList<>();


    /**
     * Created in getlatlng only after permission is granted, so it stays null until then;
     * onDestroy checks for null before releasing it.
     */
    public AMapLocationClient mLocationClient = null;

    /**
     * Receives the single location result requested in getlatlng; it reads mLocationClient, which
     * is assigned before startLocation runs.
     */
    public AMapLocationListener mLocationListener = new MyAMapLocationListener();

    public AMapLocationClientOption mLocationOption = null;
    @BindView(R.id.xianditu_map)
    MapView xiandituMap;
    @BindView(R.id.sousuo_recy)
    RecyclerView sousuoRecy;
    @BindView(R.id.selectaddress_city)
    TextView selectaddressCity;
    @BindView(R.id.selectaddress_sousuo_et)
    EditText selectaddressSousuoEt;
    @BindView(R.id.sousuo_rela)
    RelativeLayout sousuoRela;
    FujindituAdapter fujindituAdapter;

    @BindView(R.id.selectaddress_fujinaddress_recy)
    RecyclerView selectaddressFujinaddressRecy;
    @BindView(R.id.total_city_lv)
    ListView totalCityLv;
    @BindView(R.id.total_city_letters_lv)
    LetterListView totalCityLettersLv;
    @BindView(R.id.xuancity_recy)
    RelativeLayout xuancityRecy;
    @BindView(R.id.selectaddress_select_lin)
    LinearLayout selectaddressSelectLin;
    /**
     * Backs the nearby-address list: onPoiSearched refills this same list object in place and
     * fujindituAdapter reads it, so the list must not be replaced by a new one.
     */
    List<FujindituBean> fujinlist = new ArrayList<>();


    /**
     * Shared by both keyword-search paths; each search overwrites query and poiSearch with a fresh
     * query and search object.
     */
    PoiSearch poiSearch;
    PoiSearch.Query query;

    private String jumppage;


    /**
     * Toggles the city picker panel, using addressopen as the flag: 0 means hidden and 1 means
     * shown.
     */
    @OnClick(R.id.selectaddress_select_lin)
    public void onClick(View view) {
        if (view.getId() == R.id.selectaddress_select_lin) {
            if (addressopen == 0) {
                addressopen = 1;
                xuancityRecy.setVisibility(View.VISIBLE);
            } else {
                addressopen = 0;
                xuancityRecy.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Also reset to 0 when a city is picked from the list, which keeps it in step with the panel's
     * visibility.
     */
    int addressopen = 0;

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {


        // Loads the cities before the adapter is built, because the CityListAdapter constructor
        // fills alphaIndexer from totalCityList and the letter listener set below reads that
        // index.
        initTotalCityList();
        cityListAdapter = new CityListAdapter(XuandituAddressActivity.this, totalCityList);
        totalCityLv.setAdapter(cityListAdapter);
        totalCityLv.setOnScrollListener(this);
        totalCityLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // Rows 0 and 1 are ignored. Any later row copies its city name to the city label,
                // which scopes later keyword searches, and then closes the panel.
                if (position > 1) {
                    CityEntity entity = totalCityList.get(position);
                    selectaddressCity.setText(entity.getName());
                    addressopen = 0;
                    xuancityRecy.setVisibility(View.GONE);
                }
            }

        });
        totalCityLettersLv.setOnTouchingLetterChangedListener(new LetterListViewListener());


    }

    private class LetterListViewListener implements LetterListView.OnTouchingLetterChangedListener {

        @Override
        public void onTouchingLetterChanged(final String s) {

            // Jumps only to letters present in alphaIndexer; a letter with no cities leaves the
            // list where it is.
            isScroll = false;
            if (alphaIndexer.get(s) != null) {
                int position = alphaIndexer.get(s);
                totalCityLv.setSelection(position);
            }
        }

    }

    protected CityListAdapter cityListAdapter;
    /**
     * Built in the CityListAdapter constructor, so it stays null until initData creates the
     * adapter.
     */
    private HashMap<String, Integer> alphaIndexer; // 存放存在的汉语拼音首字母和与之对应的列表位置
    private boolean mReady = false;

    private boolean isScroll = false;

    /**
     * Both lists receive the same CityEntity objects in file order; the adapter and the click
     * handler use totalCityList.
     */
    protected List<CityEntity> totalCityList = new ArrayList<>();
    protected List<CityEntity> curCityList = new ArrayList<>();
    private static final String CityFileName = "allcity.json";

    /**
     * Parses the City array of allcity.json, reading name, key, full, first and code from each
     * entry into a CityEntity. Both lists are cleared first, so repeated calls do not duplicate
     * cities. A JSONException is swallowed: the lists keep the entries added before the failing
     * one, or stay empty if the top-level parse fails.
     */
    public void initTotalCityList() {
        totalCityList.clear();
        curCityList.clear();
        String jsonStr = JsonReadUtil.getJsonStr(this, CityFileName);
        try {
            JSONObject json = new JSONObject(jsonStr);
            JSONArray jsonArray = json.getJSONArray("City");
            for (int i = 0; i < jsonArray.length(); i++) {
                json = jsonArray.getJSONObject(i);
                String name = json.getString("name");
                String key = json.getString("key");
                String pinyin = json.getString("full");
                String first = json.getString("first");
                String cityCode = json.getString("code");
                CityEntity cityEntity = new CityEntity();
                cityEntity.setName(name);
                cityEntity.setKey(key);
                cityEntity.setPinyin(pinyin);
                cityEntity.setFirst(first);
                cityEntity.setCityCode(cityCode);
                curCityList.add(cityEntity);
                totalCityList.add(cityEntity);
            }
        } catch (JSONException ignored) {
        }
    }


    /**
     * Shows one row per city and a letter header only on the first row of each run of equal keys,
     * so the JSON has to list cities grouped by key for the headers and the index to line up.
     */
    private class CityListAdapter extends BaseAdapter {

        private List<CityEntity> totalCityList;
        private LayoutInflater inflater;
        final int VIEW_TYPE = 1;
        private Context context;

        CityListAdapter(Context context, List<CityEntity> totalCityList) {
            this.context = context;
            this.totalCityList = totalCityList;
            this.inflater = LayoutInflater.from(context);
            // Writes the outer alphaIndexer, mapping each key to the index where its run starts.
            // For keys A, A, B, C, C the map becomes A→0, B→2, C→3. A key that reappears after a
            // gap overwrites its entry, so it points at its last run.
            alphaIndexer = new HashMap<>();
            for (int i = 0; i < totalCityList.size(); i++) {
                String currentStr = totalCityList.get(i).getKey();
                // The first row is compared against a single space, so it starts a run unless its
                // own key is a single space.
                String previousStr = (i - 1) >= 0 ? totalCityList.get(i - 1)
                        .getKey() : " ";
                if (!previousStr.equals(currentStr)) {
                    String name = getAlpha(totalCityList.get(i).getKey());
                    alphaIndexer.put(name, i);
                }
            }
        }

        @Override
        public int getCount() {
            if (totalCityList == null) {
                return 0;
            } else {
                return totalCityList.size();
            }
        }

        @Override
        public Object getItem(int position) {
            return totalCityList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            getItemViewType(position);
            // convertView is not reused; a fresh row is inflated on every call.
            convertView = inflater.inflate(R.layout.city_list_item_layout, null);
            TextView cityName = convertView.findViewById(R.id.city_name_tv);
            TextView cityKey = convertView.findViewById(R.id.city_key_tv);
            CityEntity cityEntity = totalCityList.get(position);
            cityKey.setVisibility(View.VISIBLE);
            cityKey.setText(getAlpha(cityEntity.getKey()));
            cityName.setText(cityEntity.getName());
            // Hides the header when the previous row has the same key. With keys A, A, B the rows
            // show the headers A, none, B; row 0 keeps the header made visible above.
            if (position >= 1) {
                CityEntity formerCityEntity = totalCityList.get(position - 1);
                if (formerCityEntity.getKey().equals(cityEntity.getKey())) {
                    cityKey.setVisibility(View.GONE);
                } else {
                    cityKey.setVisibility(View.VISIBLE);
                }
            }
            return convertView;
        }

        @Override
        public int getViewTypeCount() {
            return 1;
        }

        @Override
        public int getItemViewType(int position) {
            if (position < 2) {
                return position;
            } else {
                return 2;
            }
        }

    }

    /**
     * Returns the key unchanged, so the header text and the index letters are the raw key values
     * from the JSON.
     */
    private String getAlpha(String str) {
        return str;
    }


    @Override
    protected void initParam(Bundle param) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_xuanditu_address;
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("选择收货地址");
    }


    /**
     * Backs the keyword-search result list; both search callbacks clear and refill poilist in
     * place.
     */
    FujinPoiAdapter poiAdapter;
    List<FujindituBean> poilist = new ArrayList<>();

    @Override
    protected void initView() {
        // The launching intent is kept in a local because the nearby-list click handler writes the
        // picked address into it and returns it as the result data.
        Intent intent = getIntent();
        jumppage = intent.getStringExtra("jumppage");
        permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
        poiAdapter = new FujinPoiAdapter(poilist);
        LinearLayoutManager manager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        manager.setOrientation(RecyclerView.VERTICAL);
        sousuoRecy.setLayoutManager(manager);
        sousuoRecy.setAdapter(poiAdapter);
        poiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Hides the keyword results, then moves the map to the tapped place and places its
                // marker there, which also starts a nearby search around that place.
                sousuoRela.setVisibility(View.GONE);
                initAMap(poilist.get(position).getLat(), poilist.get(position).getLng());
                try {
                    GeocodeSearch geocodeSearch = new GeocodeSearch(XuandituAddressActivity.this);
                    LatLonPoint latLonPoint = new LatLonPoint(poilist.get(position).getLat(), poilist.get(position).getLng());
                    // Reverse-geocodes within a 200 m radius using AMap coordinates. The result
                    // only updates the city label, so later keyword searches use that city.
                    RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP);
                    geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                        @Override
                        public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
                            // A null result or null address stops here and leaves the city label
                            // unchanged.
                            if (result == null || result.getRegeocodeAddress() == null) {
                                return;
                            }
                            Log.d("dsfxdghjgcfxc", result.getRegeocodeAddress().getCity());
                            selectaddressCity.setText(result.getRegeocodeAddress().getCity());
                        }

                        @Override
                        public void onGeocodeSearched(GeocodeResult result, int rCode) {

                        }
                    });
                    geocodeSearch.getFromLocationAsyn(query);
                } catch (AMapException e) {
                    e.printStackTrace();
                }
            }
        });
        selectaddressSousuoEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed; returning false for other actions
                // lets their default handling run.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    sousuoRela.setVisibility(View.VISIBLE);
                    // The keyword is the trimmed text, the type filter is empty and the city comes
                    // from the city label; only the first page of 10 results is requested.
                    query = new PoiSearch.Query(selectaddressSousuoEt.getText().toString().trim(), "", selectaddressCity.getText().toString());
                    query.setPageSize(10);
                    query.setPageNum(0);
                    try {
                        poiSearch = new PoiSearch(getContext(), query);
                        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
                            @Override
                            public void onPoiSearched(PoiResult poiResult, int i) {
                                if (poiResult == null || poiResult.getPois() == null) {
                                    return;
                                }
                                ArrayList<PoiItem> list = poiResult.getPois();
                                Log.d("dfhbdsgsd", list.size() + "");
                                poilist.clear();
                                for (int a = 0; a < list.size(); a++) {
                                    // Items with a blank snippet are dropped, so poilist can hold
                                    // fewer items than were returned: for 10 results where 3 have
                                    // empty snippets, the list shows 7.
                                    if (list.get(a).getSnippet().trim().length() > 0) {
                                        poilist.add(new FujindituBean(list.get(a).getProvinceName()
                                                , list.get(a).getCityName()
                                                , list.get(a).getAdName()
                                                , list.get(a).getTitle()
                                                , list.get(a).getSnippet()
                                                , list.get(a).getLatLonPoint().getLatitude()
                                                , list.get(a).getLatLonPoint().getLongitude()));
                                    }
                                }
                                Log.d("dfhbdsgsd", poilist.toString());
                                poiAdapter.notifyDataSetChanged();
                            }

                            @Override
                            public void onPoiItemSearched(PoiItem poiItem, int i) {

                            }
                        });

                    } catch (AMapException e) {
                        e.printStackTrace();
                    }
                    // The search runs asynchronously; onPoiSearched fires later and replaces the
                    // contents of poilist.
                    poiSearch.searchPOIAsyn();
                    return true;
                }
                return false;
            }
        });
        selectaddressSousuoEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the field hides the results panel without searching. Every other change
                // starts a new search, so each keystroke sends a request.
                if (TextUtils.isEmpty(s)) {
                    sousuoRela.setVisibility(View.GONE);
                } else {
                    sousuoRela.setVisibility(View.VISIBLE);
                    // Builds the same query as the search action: the trimmed text, no type, the
                    // city label as the city, and the first page of 10.
                    query = new PoiSearch.Query(selectaddressSousuoEt.getText().toString().trim(), "", selectaddressCity.getText().toString());
                    query.setPageSize(10);
                    query.setPageNum(0);
                    try {
                        poiSearch = new PoiSearch(getContext(), query);
                        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
                            @Override
                            public void onPoiSearched(PoiResult poiResult, int i) {
                                if (poiResult == null || poiResult.getPois() == null) {
                                    return;
                                }
                                ArrayList<PoiItem> list = poiResult.getPois();
                                poilist.clear();
                                for (int a = 0; a < list.size(); a++) {
                                    // Blank-snippet items are skipped here too, matching the
                                    // search-action path.
                                    if (list.get(a).getSnippet().trim().length() > 0) {
                                        poilist.add(new FujindituBean(list.get(a).getProvinceName()
                                                , list.get(a).getCityName()
                                                , list.get(a).getAdName()
                                                , list.get(a).getTitle()
                                                , list.get(a).getSnippet()
                                                , list.get(a).getLatLonPoint().getLatitude()
                                                , list.get(a).getLatLonPoint().getLongitude()));
                                    }
                                }
                                Log.d("dfhbdsgsd", poilist.toString());
                                poiAdapter.notifyDataSetChanged();
                            }

                            @Override
                            public void onPoiItemSearched(PoiItem poiItem, int i) {

                            }
                        });

                    } catch (AMapException e) {
                        e.printStackTrace();
                    }
                    poiSearch.searchPOIAsyn();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        fujindituAdapter = new FujindituAdapter(fujinlist);
        LinearLayoutManager manager1 = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        manager1.setOrientation(RecyclerView.VERTICAL);
        selectaddressFujinaddressRecy.setLayoutManager(manager1);
        selectaddressFujinaddressRecy.setAdapter(fujindituAdapter);
        fujindituAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Writes the province, city, district and address of the tapped nearby place into
                // the launching intent, returns that intent with result code 0 and closes the
                // screen.
                intent.putExtra("sheng", fujinlist.get(position).getSheng());
                intent.putExtra("shi", fujinlist.get(position).getShi());
                intent.putExtra("qu", fujinlist.get(position).getQu());
                intent.putExtra("address", fujinlist.get(position).getAddress());
                setResult(0, intent);
                finish();
            }
        });
        // Location setup runs only after the views and adapters above exist, because the location
        // callback and the map listener write into them.
        getpermission();
    }

    /**
     * Handles the nearby search started in getfujin. It replaces fujinlist with every result that
     * has a non-blank snippet, keeping result order; a null result or null list leaves the
     * previous entries shown.
     */
    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        if (poiResult == null || poiResult.getPois() == null) {
            return;
        }
        fujinlist.clear();
        ArrayList<PoiItem> list = poiResult.getPois();
        for (int a = 0; a < list.size(); a++) {
            if (list.get(a).getSnippet().trim().length() > 0) {
                fujinlist.add(new FujindituBean(list.get(a).getProvinceName()
                        , list.get(a).getCityName()
                        , list.get(a).getAdName()
                        , list.get(a).getTitle()
                        , list.get(a).getSnippet()
                        , list.get(a).getLatLonPoint().getLatitude()
                        , list.get(a).getLatLonPoint().getLongitude()));
            }
        }
        fujindituAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    /**
     * Starts location at once when both permissions are already granted. Otherwise it requests
     * them and starts location only if all are granted. A partial grant or a denial shows a toast
     * and skips getlatlng, so neither the location request nor the camera listener is set up.
     */
    private void getpermission() {


        if (XXPermissions.isGranted(XuandituAddressActivity.this, permissions)) {
            getlatlng();
        } else {
            //申请定位权限
            XXPermissions.with(XuandituAddressActivity.this)
                    .permission(permissions)
                    .request(new OnPermissionCallback() {

                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            if (all) {
                                getlatlng();
                            } else {
                                Toast.makeText(XuandituAddressActivity.this, "获取部分权限成功，但部分权限未正常授予", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            // never is true when the user has blocked the request permanently, so
                            // the toast asks for manual granting.
                            if (never) {
                                Toast.makeText(XuandituAddressActivity.this, "被永久拒绝授权，请手动授予权限", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(XuandituAddressActivity.this, "获取权限失败", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        }
    }

    private void getlatlng() {
        try {

            // Sets the privacy flags again before the location client is built; onCreate sets the
            // same flags for the map view.
            MapsInitializer.updatePrivacyShow(getContext(), true, true);
            MapsInitializer.updatePrivacyAgree(getContext(), true);
            //初始化定位
            mLocationClient = new AMapLocationClient(getApplicationContext());
            //设置定位回调监听
            mLocationClient.setLocationListener(mLocationListener);
            //初始化AMapLocationClientOption对象
            mLocationOption = new AMapLocationClientOption();
            //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //只获取一次定位结果
            mLocationOption.setOnceLocation(true);
            //获取最近精度最高的一次定位结果
            mLocationOption.setOnceLocationLatest(true);
            //返回地址信息
            mLocationOption.setNeedAddress(true);
            //不允许模拟位置
            mLocationOption.setMockEnable(false);
            //关闭缓存机制
            mLocationOption.setLocationCacheEnable(false);
            //给定位客户端对象设置定位参数
            mLocationClient.setLocationOption(mLocationOption);
            //启动定位
            mLocationClient.startLocation();
        } catch (Exception e) {
            // Any failure while building or starting the location client is only printed; the
            // camera listener below is still installed.
            e.printStackTrace();
        }


        AMap map = xiandituMap.getMap();

        // Every finished camera move, including one made by the user dragging the map, redraws the
        // marker at a point derived from the map view's bounds and reruns the nearby search.
        map.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {

            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {


                //画一个可以移动的marker点在地图上
                int x = xiandituMap.getLeft();
                int y = xiandituMap.getTop();
                int x2 = xiandituMap.getRight();
                int y2 = xiandituMap.getBottom();
                // x3 is the view's x position plus half of its width.
                int x3 = (int) (xiandituMap.getX() + ((x2 - x) / 2));
                // y3 is the view's y position plus half of the view height minus 180 px. For a
                // view at x 0, y 0 spanning 1080 by 1500 px, the point is (540, 660), which the
                // projection turns into the marker's coordinates.
                int y3 = (int) (xiandituMap.getY() + ((y2 - (y + 180)) / 2)) - 0;
                LatLng position = map.getProjection().fromScreenLocation(new android.graphics.Point(x3, y3));

                drawMarkers(position.latitude, position.longitude);

            }
        });


    }

    /**
     * Searches up to 20 POIs of five category types within 1000 m of the point, with no keyword
     * and no city. Results arrive in this activity's onPoiSearched. If building the search throws,
     * the exception is printed and no search runs.
     */
    private void getfujin(Double lat, Double lng) {
        PoiSearch.Query query = new PoiSearch.Query("", "地名地址信息|交通设施服务|科教文化服务|商务住宅|公司企业", "");
        query.setPageSize(20);
        try {
            PoiSearch poiSearch = new PoiSearch(this, query);
            poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(lat, lng), 1000));
            poiSearch.setOnPoiSearchListener(XuandituAddressActivity.this);
            poiSearch.searchPOIAsyn();
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }


    private class MyAMapLocationListener implements AMapLocationListener {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            // A null location is ignored. Error code 0 is a successful result; any other code
            // shows the popup that offers the location settings.
            if (aMapLocation != null) {
                if (aMapLocation.getErrorCode() == 0) {
                    Log.e("位置：", aMapLocation.getAddress());
                    double lat = aMapLocation.getLatitude();
                    double lng = aMapLocation.getLongitude();
                    // Stops the client, which is also configured to report only once.
                    mLocationClient.stopLocation();
                    selectaddressCity.setText(aMapLocation.getCity());
                    // Saves the address and the coordinates as strings under dingweiaddress, lat
                    // and lng.
                    SPUtil.put("dingweiaddress", aMapLocation.getAddress());
                    SPUtil.put("lat", "" + aMapLocation.getLatitude());
                    SPUtil.put("lng", "" + aMapLocation.getLongitude());
                    // Centers the map on the result and starts the nearby search around it.
                    initAMap(lat, lng);

                } else {
                    // Builds a new popup on each failed location result. Its width is the screen
                    // width minus 200 px, it darkens the background, and it is not
                    // outside-touchable.
                    View popView = LayoutInflater.from(XuandituAddressActivity.this).inflate(R.layout.dingweipop, null);
                    //处理popWindow 显示内容

                    agresRecharge = new CustomPopWindow.PopupWindowBuilder(XuandituAddressActivity.this)
                            .setView(popView)
                            .size(getWindowManager().getDefaultDisplay().getWidth() - 200, ViewGroup.LayoutParams.WRAP_CONTENT)//显示大小
                            .enableBackgroundDark(true)
                            .setOutsideTouchable(false)
                            .setAnimationStyle(R.style.mypopwindow_anim_style)
                            .create();
                    TextView titlell = popView.findViewById(R.id.tv_title);
                    titlell.setText("定位服务未开启");
                    TextView jineed = popView.findViewById(R.id.agree_tv);
                    jineed.setText("是否开启定位服务");

                    RoundTextView queding = popView.findViewById(R.id.agree);
                    queding.setText("去开启");
                    queding.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            agresRecharge.dissmiss();
                            // Opens the system location-source settings screen.
                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            startActivity(intent);
                        }
                    });
                    RoundTextView quxiao = popView.findViewById(R.id.noagree);
                    quxiao.setText("取消");
                    quxiao.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            agresRecharge.dissmiss();
                        }
                    });

                    PopupWindow popupWindow = agresRecharge.getPopupWindow();
                    // Focus and outside touch are turned off on the underlying PopupWindow, so
                    // touches outside it do not close it.
                    popupWindow.setFocusable(false);
                    popupWindow.setOutsideTouchable(false);

                    if (agresRecharge != null) {
                        agresRecharge.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                    }
                }
            }
        }
    }


    /**
     * Moves the camera without animation to the given point at zoom 15, tilt 0 and bearing 30,
     * then places the marker there.
     */
    private void initAMap(Double lat, Double lng) {
        AMap map = xiandituMap.getMap();

        map.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(lat, lng), 15, 0, 30)));
        drawMarkers(lat, lng);
    }

    /**
     * Clears every overlay on the map before adding the draggable marker, so at most one marker is
     * shown. It then starts a nearby search around the marker, so each call refreshes the nearby
     * list.
     */
    public void drawMarkers(Double lat, Double lng) {
        MarkerOptions mGroundOption = new MarkerOptions().position(new LatLng(lat, lng)).icon(BitmapDescriptorFactory.fromResource(R.drawable.jz_loading)).draggable(true);
        AMap aMap = xiandituMap.getMap();
        aMap.clear();
        aMap.addMarker(mGroundOption).showInfoWindow();
        getfujin(lat, lng);

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding happens here, before xiandituMap is used just below.
        ButterKnife.bind(this);
        // Sets privacy consent ahead of the map view's onCreate.
        MapsInitializer.updatePrivacyShow(getContext(), true, true);
        MapsInitializer.updatePrivacyAgree(getContext(), true);
        xiandituMap.onCreate(savedInstanceState);
    }


    /**
     * Releases the location client only if getlatlng created it, then the map view.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        if (xiandituMap != null) {
            xiandituMap.onDestroy();
        }
    }


    /**
     * The MapView receives the activity's resume, pause and save-state calls through these
     * forwarding overrides, alongside the onCreate and onDestroy calls above.
     */
    @Override
    protected void onResume() {
        super.onResume();
        xiandituMap.onResume();
    }


    @Override
    protected void onPause() {
        super.onPause();
        xiandituMap.onPause();
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        xiandituMap.onSaveInstanceState(outState);
    }


    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    /**
     * Rebuilt for each failed location result and shared by the popup's two buttons, both of which
     * dismiss it.
     */
    private CustomPopWindow agresRecharge;

}
