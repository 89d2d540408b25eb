/*
 * Lets the user choose a delivery address and stores the chosen text under the SPUtil key
 * "selectaddress" before routing to MainActivity. The text can come from a one-shot AMap location
 * fix, from nearby POIs found within 1000 m of that fix, from a keyword POI search, from saved
 * addresses fetched from the server, or from the previously saved choice. Location starts only
 * after the coarse and fine location permissions are granted, either at once in initView or
 * through an explanation popup. A city list read from allcity.json, with a letter index, sets the
 * city that limits the live keyword search.
 */
package w2a.IxsaZa.cn.ui.main.pages;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.IxsaZa.baselibrary.common.router.MyRouter;
import com.IxsaZa.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.IxsaZa.baselibrary.utils.SPUtil;
import com.IxsaZa.baselibrary.utils.ScreenUtil;
import com.IxsaZa.baselibrary.widget.BaseToolbar;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;
import com.flyco.roundview.RoundTextView;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.base.ToolbarActivity;
import w2a.IxsaZa.cn.common.utils.FastJsonUtils;
import w2a.IxsaZa.cn.ui.address.bean.PeisongaddressBean;
import w2a.IxsaZa.cn.ui.address.pages.NewshAddressActivity;
import w2a.IxsaZa.cn.ui.main.adapter.FirstshouhuoAdapter;
import w2a.IxsaZa.cn.ui.main.adapter.FujinAdapter;
import w2a.IxsaZa.cn.ui.main.adapter.PoiAdapter;
import w2a.IxsaZa.cn.ui.main.model.MainModel;
import w2a.IxsaZa.cn.ui.main.view.CityEntity;
import w2a.IxsaZa.cn.ui.main.view.JsonReadUtil;
import w2a.IxsaZa.cn.ui.main.view.LetterListView;

/**
 * Serves as the POI listener for the nearby search started in getfujin. Keyword searches use their
 * own anonymous listeners instead. It also acts as the scroll listener of the city ListView.
 */
public class SelectaddressActivity extends ToolbarActivity implements PoiSearch.OnPoiSearchListener, AbsListView.OnScrollListener {

    @BindView(R.id.selectaddress_sousuo_et)
    EditText selectaddressSousuoEt;
    @BindView(R.id.selectaddress_city)
    TextView selectaddressCity;
    @BindView(R.id.selectaddress_chongxin_lin)
    LinearLayout selectaddressChongxinLin;
    @BindView(R.id.searchaddress_dingweiaddress)
    TextView searchaddressDingweiaddress;
    @BindView(R.id.selectaddress_fujinaddress_recy)
    RecyclerView selectaddressFujinaddressRecy;
    @BindView(R.id.fujin_lin)
    LinearLayout fujinLin;
    @BindView(R.id.selectaddress_shouhuo_recy)
    RecyclerView selectaddressShouhuoRecy;
    @BindView(R.id.shouhuo_lin)
    LinearLayout shouhuoLin;
    @BindView(R.id.sousuo_rela)
    RelativeLayout sousuoRela;
    @BindView(R.id.sousuo_recy)
    RecyclerView sousuoRecy;
    @BindView(R.id.selectaddress_select_lin)
    LinearLayout selectaddressSelectLin;
    @BindView(R.id.xuancity_recy)
    RelativeLayout xuancityRecy;
    @BindView(R.id.xuanzhong_tv)
    TextView xuanzhongTv;
    @BindView(R.id.xuanzhong_rela)
    RelativeLayout xuanzhongRela;
    @BindView(R.id.dingwei_rela)
    RelativeLayout dingweiRela;

    /**
     * Shared by the granted check in initView and the request in getpermission, so both always ask
     * about the same two location permissions.
     */
    List<String> permissions=new ArrayList<String>();

    /**
     * Set only by a successful location fix and read by getfujin as the search centre; both stay
     * 0.0 until the first fix arrives.
     */
    private double latitude,longitude;
    /**
     * getlatlng replaces this client on every call after destroying the old one, and onDestroy
     * releases the last one.
     */
    public AMapLocationClient mLocationClient = null;
    /**
     * Created at field initialisation, so it already exists when getlatlng attaches it to each new
     * client.
     */
    public AMapLocationListener mLocationListener = new MyAMapLocationListener();
    public AMapLocationClientOption mLocationOption = null;
    PoiAdapter poiAdapter;
    FujinAdapter fujinAdapter;
    FirstshouhuoAdapter firstshouhuoAdapter;
    /**
     * Titles of nearby POIs backing fujinAdapter. onPoiSearched clears and refills this same list
     * object and then notifies the adapter.
     */
    List<String> fujinlist=new ArrayList<>();
    /**
     * Saved addresses returned by showshouhuoaddress, backing firstshouhuoAdapter; a tapped row
     * stores its getAddress() value.
     */
    List<PeisongaddressBean.DataBean.ListBean> shouhuolists=new ArrayList<>();
    /**
     * 0 means the city picker panel is hidden and 1 means it is shown. The select row toggles it,
     * and picking a city resets it to 0.
     */
    int addressopen=0;

    /**
     * Handles the single fix requested by getlatlng. On success it fills the location row, the
     * city label and the nearby list. On failure it asks the user to turn on location services.
     */
    private class MyAMapLocationListener implements AMapLocationListener {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            // Both paths that start location show the progress dialog first, so it is hidden
            // before the result is examined, including on error.
            getBaseActivity().hideProgressDialog();
            if (amapLocation != null) {
                // An error code of 0 marks a usable fix. Any other code falls through to the
                // location-service popup. A null location just leaves the dialog hidden.
                if (amapLocation.getErrorCode() == 0) {
                    Log.e("位置：", amapLocation.getAddress());
                    latitude=amapLocation.getLatitude();
                    longitude=amapLocation.getLongitude();
                    searchaddressDingweiaddress.setText(amapLocation.getAddress());
                    selectaddressCity.setText(amapLocation.getCity());
                    mLocationClient.stopLocation();
                    // Persists the address and coordinates as strings, with the numbers turned
                    // into text by string concatenation.
                    SPUtil.put("dingweiaddress",amapLocation.getAddress());
                    SPUtil.put("lat",""+amapLocation.getLatitude());
                    SPUtil.put("lng",""+amapLocation.getLongitude());
                    // Must run after latitude and longitude are assigned above, because getfujin
                    // reads those fields as the centre of its bound.
                    getfujin();
                } else {
                    Log.e("AmapError", "location Error, ErrCode:"
                            + amapLocation.getErrorCode() + ", errInfo:"
                            + amapLocation.getErrorInfo());
                    showjpsopen();
                }
            }
        }
    }

    @OnClick({R.id.selectaddress_chongxin_lin,R.id.selectaddress_select_lin,R.id.xuanzhong_rela,R.id.dingwei_rela})
    public void onClick(View v) {
        // Ignores the tap when MainModel.isFastClick() reports true. Every list item and the
        // toolbar action use the same guard.
        if (MainModel.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            // Re-locate row: shows the permission explanation popup again, whose agree button
            // requests permission and then restarts location.
            case R.id.selectaddress_chongxin_lin:
                getpermission();
                break;
            case R.id.selectaddress_select_lin:
                // Flips the city picker panel between visible and gone and keeps addressopen in
                // step with it.
                if(addressopen==0){
                    addressopen=1;
                    xuancityRecy.setVisibility(View.VISIBLE);
                }else{
                    addressopen=0;
                    xuancityRecy.setVisibility(View.GONE);
                }
                break;
            case R.id.xuanzhong_rela:
                // Re-confirms the previously chosen address by writing the shown text back under
                // the same key and returning to MainActivity.
                SPUtil.put("selectaddress",xuanzhongTv.getText().toString().trim());
                MyRouter.getInstance().navigation(getActivity(),MainActivity.class,false);
                break;
            case R.id.dingwei_rela:
                // The location row is empty until a fix succeeds, so an empty value means there is
                // no address to store and a toast is shown instead.
                if(searchaddressDingweiaddress.getText().toString().trim().length()>0){
                    SPUtil.put("selectaddress",searchaddressDingweiaddress.getText().toString().trim());
                    MyRouter.getInstance().navigation(getActivity(),MainActivity.class,false);
                }else{
                    Toast.makeText(SelectaddressActivity.this,"定位失败",Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * poilist holds the titles of the latest keyword search for poiAdapter. query and poiSearch
     * are overwritten by every new search.
     */
    List<String> poilist=new ArrayList<>();
    PoiSearch.Query query;
    PoiSearch poiSearch;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_selectaddress;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initParam(Bundle bundle) {

    }

    /**
     * Reset to 0 before each location start and in onResume.
     */
    int flag=0;

    /**
     * Sets up the three address lists, restores the saved choice, wires both keyword search
     * triggers, fetches saved addresses, and finally starts location or asks for permission.
     */
    @Override
    protected void initView() {
        //创建自定义LayoutManager，使RecyclerView可滑动
        poiAdapter=new PoiAdapter(poilist);
        // Overriding canScrollVertically to true keeps the search list scrollable; the third
        // manager below returns false instead.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        //设置RecyclerView布局管理
        sousuoRecy.setLayoutManager(layoutManager);
        //设置适配器数据
        sousuoRecy.setAdapter(poiAdapter);
        poiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (MainModel.isFastClick()) {
                    return;
                }
                // The position indexes poilist directly, which matches the rows because poiAdapter
                // was built on poilist.
                SPUtil.put("selectaddress",poilist.get(position));
                MyRouter.getInstance().navigation(getActivity(),MainActivity.class,false);
            }
        });
        //创建自定义LayoutManager，使RecyclerView可滑动
        fujinAdapter=new FujinAdapter(fujinlist);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        layoutManager2.setOrientation(RecyclerView.VERTICAL);
        //设置RecyclerView布局管理
        selectaddressFujinaddressRecy.setLayoutManager(layoutManager2);
        //设置适配器数据
        selectaddressFujinaddressRecy.setAdapter(fujinAdapter);
        fujinAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (MainModel.isFastClick()) {
                    return;
                }
                SPUtil.put("selectaddress",fujinlist.get(position));
                MyRouter.getInstance().navigation(getActivity(),MainActivity.class,false);
            }
        });

        firstshouhuoAdapter=new FirstshouhuoAdapter(shouhuolists);
        // Returns false, so the saved-address list never scrolls vertically on its own.
        LinearLayoutManager layoutManager3 = new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager3.setOrientation(RecyclerView.VERTICAL);
        //设置RecyclerView布局管理
        selectaddressShouhuoRecy.setLayoutManager(layoutManager3);
        //设置适配器数据
        selectaddressShouhuoRecy.setAdapter(firstshouhuoAdapter);
        firstshouhuoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (MainModel.isFastClick()) {
                    return;
                }
                // Stores only the address field of the saved entry, not the whole record.
                SPUtil.put("selectaddress",shouhuolists.get(position).getAddress());
                MyRouter.getInstance().navigation(getActivity(),MainActivity.class,false);
            }
        });

        // An empty default means nothing was chosen before, and in that case the "previously
        // chosen" row is hidden.
        String getdiz=(String) SPUtil.get("selectaddress","");
        xuanzhongTv.setText(getdiz);
        if(getdiz.length()==0){
            xuanzhongRela.setVisibility(View.GONE);
        }else{
            xuanzhongRela.setVisibility(View.VISIBLE);
        }

        // Keyboard search action: hides the keyboard and searches with an empty region, so this
        // search is not limited to the selected city. It also sets page 0 explicitly.
        selectaddressSousuoEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    // toggleSoftInput flips the keyboard state rather than forcing it closed.
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);//显示或者隐藏键盘
                    sousuoRela.setVisibility(View.VISIBLE);
                    // The second argument is a pipe-separated list of POI categories; the same
                    // list is used by all three searches in this class.
                    query = new PoiSearch.Query(selectaddressSousuoEt.getText().toString().trim(), "地名地址信息|交通设施服务|科教文化服务|商务住宅|公司企业", "");// 第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示poi搜索区域
                    query.setPageSize(10);//每页的条目数
                    query.setPageNum(0);//页数
                    try {
                        poiSearch = new PoiSearch(getContext(), query);
                        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
                            @Override
                            public void onPoiSearched(PoiResult result, int rcode) {
                                // A failed code, a null result or a null POI list returns early
                                // and leaves the previous results on screen.
                                if (rcode != AMapException.CODE_AMAP_SUCCESS || result == null || result.getPois() == null) {
                                    return;
                                }
                                ArrayList<PoiItem> poiItems = result.getPois();
                                poilist.clear();
                                for(int i=0;i<poiItems.size();i++){
                                    // Items with a blank snippet are skipped, so a page of 10 can
                                    // yield fewer rows.
                                    if(poiItems.get(i).getSnippet().trim().length()>0){
                                        poilist.add(poiItems.get(i).getTitle());
                                    }
                                }
                                poiAdapter.notifyDataSetChanged();
                            }

                            @Override
                            public void onPoiItemSearched(PoiItem poiItem, int i) {

                            }
                        });
                        poiSearch.searchPOIAsyn();
                    } catch (AMapException e) {
                        e.printStackTrace();
                    }

                    // Returning true consumes the search action; other editor actions return false
                    // and keep their default handling.
                    return true;
                }
                return false;

            }
        });

        // Every text change starts a new asynchronous search limited to the city shown in
        // selectaddressCity. Each callback clears and refills poilist, so the list shows whichever
        // search answered last.
        selectaddressSousuoEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 每当EditText内容发生变化时按输入内容在所选城市内搜索
                if(TextUtils.isEmpty(s)){
                    // An empty field only hides the results panel; poilist keeps its old entries
                    // until the next search answers.
                    sousuoRela.setVisibility(View.GONE);
                }else{
                    sousuoRela.setVisibility(View.VISIBLE);
                    // The region is the current city label, which is empty until a fix or a city
                    // pick fills it.
                    query = new PoiSearch.Query(selectaddressSousuoEt.getText().toString().trim(), "地名地址信息|交通设施服务|科教文化服务|商务住宅|公司企业", selectaddressCity.getText().toString().trim());// 第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示poi搜索区域
                    query.setPageSize(10);//每页的条目数
                    try {
                        poiSearch = new PoiSearch(getContext(), query);
                        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
                            @Override
                            public void onPoiSearched(PoiResult result, int rcode) {
                                if (rcode != AMapException.CODE_AMAP_SUCCESS || result == null || result.getPois() == null) {
                                    return;
                                }
                                ArrayList<PoiItem> poiItems = result.getPois();
                                poilist.clear();
                                for(int i=0;i<poiItems.size();i++){
                                    if(poiItems.get(i).getSnippet().trim().length()>0){
                                        poilist.add(poiItems.get(i).getTitle());
                                    }
                                }
                                poiAdapter.notifyDataSetChanged();
                            }

                            @Override
                            public void onPoiItemSearched(PoiItem poiItem, int i) {

                            }
                        });
                        poiSearch.searchPOIAsyn();
                    } catch (AMapException e) {
                        e.printStackTrace();
                    }
                }
            }
            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Runs alongside the location flow; its result only affects the saved-address section.
        showshouhuoaddress();

        // Cleared before adding, so the list never holds the two permissions twice even if
        // initView runs again.
        permissions.clear();
        permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
        // With both permissions already granted, location starts at once. Otherwise the
        // explanation popup is prepared on a new thread, and its show call is posted back with
        // runOnUiThread.
        boolean granted = XXPermissions.isGranted(this, permissions);
        if(granted){
            flag=0;
            getBaseActivity().showProgressDialog();
            getlatlng();
        }else{
            new Thread(new Runnable() {
                @Override
                public void run() {
                    getpermission();
                }
            }).start();
        }
    }

    private void showshouhuoaddress(){
        // Posts to the address index endpoint with the stored token, using 30 s timeouts and
        // asynchronous delivery. Success replaces shouhuolists and shows the section only when it
        // is non-empty. An error hides the section.
        EasyHttp.post("/api/address/index")
                .baseUrl("https://api.shop.example/")
                .headers("token",(String)SPUtil.get("token",""))
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)//异步请求
                .accessToken(true)
                .retryDelay(500) //超时重试的延迟时间
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.d("qqqqqqqqqqqqqqqqqqqqq1",e.getMessage());
                        shouhuoLin.setVisibility(View.GONE);
                    }

                    @Override
                    public void onSuccess(String response) {
                        try {
                            shouhuolists.clear();
                            // Any exception while parsing or reading the response is caught and
                            // ignored, so malformed data never leaves this callback.
                            PeisongaddressBean peisongaddressBean = FastJsonUtils.jsonToObject(response, PeisongaddressBean.class);
                            shouhuolists.addAll(peisongaddressBean.getData().getList());
                            firstshouhuoAdapter.notifyDataSetChanged();
                            if(shouhuolists.size()>0){
                                shouhuoLin.setVisibility(View.VISIBLE);
                            }else{
                                shouhuoLin.setVisibility(View.GONE);
                            }
                        }catch (Exception e){

                        }
                    }
                });
    }

    /**
     * Nearby search: an empty keyword within a 1000 m circle around latitude and longitude, up to
     * 20 items per page. Results arrive at this activity's onPoiSearched.
     */
    private void getfujin(){
        PoiSearch.Query query = new PoiSearch.Query("", "地名地址信息|交通设施服务|科教文化服务|商务住宅|公司企业", "");
        //第一个参数表示搜索字符串，
        //第二个参数表示POI搜索类型，
        //第三个参数表示POI搜索区域
        query.setPageSize(20);//每页最多返回多少条poiitem
        PoiSearch poiSearch = null;
        try {
            poiSearch = new PoiSearch(this, query);
            // The radius of SearchBound is in metres, so this covers POIs within 1 km of the last
            // fix.
            poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(latitude,longitude), 1000));//设置周边搜索的中心点以及区域
            poiSearch.setOnPoiSearchListener(this);//设置数据返回的监听器
            poiSearch.searchPOIAsyn();//开始搜索
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    /**
     * Explanation popup for location access. Agree requests both permissions through
     * XXPermissions; full grant starts location, partial grant finishes the activity, permanent
     * denial shows the location-service popup, and any other denial finishes. Cancel finishes the
     * activity.
     */
    private void getpermission(){
        View popupWindow_view = LayoutInflater.from(this).inflate(R.layout.quanxianpop, null, false);
        // Width is the screen width minus 50 dp, with wrap-content height. Outside touches and
        // focus are off, so only the two buttons close it.
        CustomPopWindow agresRecharge= new CustomPopWindow.PopupWindowBuilder(this)
                .setView(popupWindow_view)
                .size(ScreenUtil.getScreenWidth(this) - ScreenUtil.dip2px(this, 50), ViewGroup.LayoutParams.WRAP_CONTENT) //显示大小
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setFocusable(false)
                .setOutsideTouchable(false)
                .create();
        TextView title=popupWindow_view.findViewById(R.id.tv_title);
        title.setText("位置信息权限使用说明");
        TextView con=popupWindow_view.findViewById(R.id.agree_tv);
        con.setText("示例商城想访问您的位置，用于获取您周围可供应的商品信息。");
        RoundTextView agreeBtn=popupWindow_view.findViewById(R.id.agree);
        agreeBtn.setText("去设置");
        agreeBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                agresRecharge.dissmiss();
                XXPermissions.with(getContext())
                        .permission(permissions)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {

                                // all is false when only some of the requested permissions were
                                // granted, and that case leaves the page.
                                if (all) {
                                    flag=0;
                                    getBaseActivity().showProgressDialog();
                                    getlatlng();
                                } else {
                                    finish();
                                }
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                // never is true for a permanent denial, which XXPermissions cannot
                                // ask about again, so the location-service popup is shown instead
                                // of finishing.
                                if (never) {
                                    showjpsopen();
                                } else {
                                    finish();
                                }
                            }
                        });
            }
        });
        RoundTextView noagreeBtn=popupWindow_view.findViewById(R.id.noagree);
        noagreeBtn.setText("取消");
        noagreeBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                agresRecharge.dissmiss();
                finish();
            }
        });
        // Showing is posted to the UI thread because initView may call this method from a
        // background thread.
        if(agresRecharge!=null){
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    agresRecharge.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                }
            });
        }
    }

    /**
     * Popup offering to open the system location source settings. Agree opens them and keeps the
     * activity, so the user can return and retry through the re-locate row. Cancel finishes the
     * activity.
     */
    private void showjpsopen(){
        View popupWindow_view = LayoutInflater.from(this).inflate(R.layout.dingweipop, null, false);
        CustomPopWindow agresRecharge= new CustomPopWindow.PopupWindowBuilder(this)
                .setView(popupWindow_view)
                .size(ScreenUtil.getScreenWidth(this) - ScreenUtil.dip2px(this, 50), ViewGroup.LayoutParams.WRAP_CONTENT) //显示大小
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setFocusable(false)
                .setOutsideTouchable(false)
                .create();
        TextView title=popupWindow_view.findViewById(R.id.tv_title);
        title.setText("定位服务未开启");
        TextView con=popupWindow_view.findViewById(R.id.agree_tv);
        con.setText("是否开启定位服务");
        RoundTextView agreeBtn=popupWindow_view.findViewById(R.id.agree);
        agreeBtn.setText("去开启");
        agreeBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                agresRecharge.dissmiss();
                // 转到手机设置界面，用户设置GPS
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                // Opens the system screen for location sources, not the app's permission page.
                startActivity(intent);
            }
        });
        RoundTextView noagreeBtn=popupWindow_view.findViewById(R.id.noagree);
        noagreeBtn.setText("取消");
        noagreeBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                agresRecharge.dissmiss();
                finish();
            }
        });
        if(agresRecharge!=null){
            agresRecharge.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }
    }

    /**
     * Starts a single high-accuracy fix with address lookup, mock locations refused and caching
     * off; the result goes to mLocationListener. Any exception is printed and location simply does
     * not start.
     */
    private void getlatlng() {
        try {
            // Privacy notice and consent are recorded with the AMap SDK before the client is
            // constructed, as the SDK expects consent to come first.
            MapsInitializer.updatePrivacyShow(getContext(), true, true);
            MapsInitializer.updatePrivacyAgree(getContext(), true);
            // Destroys the previous client before replacing it, so repeated retries do not leave
            // several clients running.
            if (mLocationClient != null) {
                mLocationClient.onDestroy();
            }
            mLocationClient = new AMapLocationClient(getApplicationContext());
            //设置定位回调监听
            mLocationClient.setLocationListener(mLocationListener);
            mLocationOption = new AMapLocationClientOption();
            //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //单次定位
            mLocationOption.setOnceLocation(true);
            // With once-location, this asks the SDK to return its most recent fix for the single
            // request.
            mLocationOption.setOnceLocationLatest(true);
            //设置是否返回地址信息
            mLocationOption.setNeedAddress(true);
            //设置是否允许模拟位置
            mLocationOption.setMockEnable(false);
            //设置是否开启定位缓存机制
            mLocationOption.setLocationCacheEnable(false);
            mLocationClient.setLocationOption(mLocationOption);
            //启动定位
            mLocationClient.startLocation();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Handles the nearby search from getfujin. It uses the same failure checks and blank-snippet
     * filter as the keyword searches. The nearby section is shown only when at least one titled
     * POI remains.
     */
    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        if (i != AMapException.CODE_AMAP_SUCCESS || poiResult == null || poiResult.getPois() == null) {
            return;
        }
        ArrayList<PoiItem> poiItems = poiResult.getPois();
        fujinlist.clear();
        for(int j=0;j<poiItems.size();j++){
            if(poiItems.get(j).getSnippet().trim().length()>0){
                fujinlist.add(poiItems.get(j).getTitle());
            }
        }
        fujinAdapter.notifyDataSetChanged();
        if(fujinlist.size()>0){
            fujinLin.setVisibility(View.VISIBLE);
        }else{
            fujinLin.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // flag returns to 0 whenever the activity comes back to the foreground, for example after
        // the location settings screen.
        flag=0;
    }

    @Override
    protected void onDestroy() {
        // Releases the location client before the base class tears the activity down.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    protected void initData() {
        initTotalCityList();
        cityListAdapter = new CityListAdapter(this, totalCityList);
        totalCityLv.setAdapter(cityListAdapter);
        totalCityLv.setOnScrollListener(this);
        totalCityLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Rows 0 and 1 are ignored, so only positions from 2 on change the city.
                if(position>1){
                    CityEntity cityEntity = totalCityList.get(position);
                    // The picked city becomes the region for later text-change searches and closes
                    // the picker panel.
                    selectaddressCity.setText(cityEntity.getName());
                    addressopen=0;
                    xuancityRecy.setVisibility(View.GONE);
                }
            }
        });
        lettersLv.setOnTouchingLetterChangedListener(new LetterListViewListener());
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        // Adds a right-hand toolbar action in colour #3C751C at size 13 that opens
        // NewshAddressActivity, guarded like every other tap.
        return builder.setTitle("选择地址").addRightText("+新增收货地址", Color.parseColor("#3C751C"), 13, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MainModel.isFastClick()) {
                    return;
                }
                MyRouter.getInstance().navigation(getActivity(),NewshAddressActivity.class,false);
            }
        });
    }

    // 当前字母信息
    private String getAlpha(String key) {
        // Returns the key unchanged, so the letter bar, the index keys and the row headers all use
        // the raw "key" values from the city file.
        String alpha = key;
        return alpha;
    }

    /**
     * 字母导航监听
     *
     */
    private class LetterListViewListener implements LetterListView.OnTouchingLetterChangedListener {
        @Override
        public void onTouchingLetterChanged(final String s) {
            // A letter touch counts as a jump, not a drag. Letters with no entry in alphaIndexer
            // are ignored.
            isScroll = false;
            if (alphaIndexer.get(s) != null) {
                int position = alphaIndexer.get(s);
                totalCityLv.setSelection(position);
            }
        }
    }

    // 判断手指是否是点击状态还是拖动滑动状态
    private boolean isScroll = false;
    private boolean mReady = false;

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // States 1 and 2 are touch scrolling and flinging; 0, idle, clears the flag.
        if (scrollState == 2 || scrollState == 1) {
            isScroll = true;
        } else {
            isScroll = false;
        }
    }


    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    /**
     * Name of the city file that JsonReadUtil reads into a string for initTotalCityList.
     */
    private static final String CityFileName = "allcity.json";
    protected List<CityEntity> totalCityList = new ArrayList<CityEntity>();
    protected List<CityEntity> curCityList = new ArrayList<CityEntity>();
    /**
     * Expects an object with a "City" array whose entries have name, key, full, first and code.
     * Each entry goes into both lists in file order. A JSON error stops parsing and keeps the
     * cities read so far.
     */
    public void initTotalCityList() {
        totalCityList.clear();
        curCityList.clear();
        //导入城市
        String cities = JsonReadUtil.getJsonStr(this, CityFileName);
        try {
            JSONObject obj = new JSONObject(cities);
            JSONArray cityArry = obj.getJSONArray("City");
            JSONObject cobj;
            String name;
            String key;
            String pinyin;
            String head;
            String cityCode;
            for (int i = 0; i < cityArry.length(); i++) {
                cobj = cityArry.getJSONObject(i);
                name = cobj.getString("name");
                key = cobj.getString("key");
                pinyin = cobj.getString("full");
                head = cobj.getString("first");
                cityCode = cobj.getString("code");
                CityEntity cityEntity = new CityEntity();
                cityEntity.setName(name);
                cityEntity.setKey(key);
                cityEntity.setPinyin(pinyin);
                cityEntity.setFirst(head);
                cityEntity.setCityCode(cityCode);
                curCityList.add(cityEntity);
                totalCityList.add(cityEntity);
            }
        } catch (JSONException e) {
        }
    }
    /**
     * Maps each key to the first position where it occurs; it is rebuilt each time a
     * CityListAdapter is constructed.
     */
    private HashMap<String, Integer> alphaIndexer;
    // 完整城市列表
    @BindView(R.id.total_city_lv)
    ListView totalCityLv;
    // 字母列表
    @BindView(R.id.total_city_letters_lv)
    LetterListView lettersLv;
    // 城市列表Adapter
    protected CityListAdapter cityListAdapter;

    // 城市列表Adapter
    private class CityListAdapter extends BaseAdapter {

        /**
         * Value returned by getViewTypeCount.
         */
        final int VIEW_TYPE = 1;
        private Context context;
        private LayoutInflater inflater;
        private List<CityEntity> totalCityList;

        CityListAdapter(Context context, List<CityEntity> totalCityList) {
            this.context = context;
            this.totalCityList = totalCityList;
            this.inflater = LayoutInflater.from(context);
            // Walks the list once and records a key only where it differs from the previous row.
            // For keys A, A, B the map is A→0 and B→2. A key that reappears later is overwritten
            // with its later start.
            alphaIndexer = new HashMap<String, Integer>();
            for (int i = 0; i < totalCityList.size(); i++) {
                // key与上一个城市不同时，记录该key第一次出现的位置
                String currentKey = totalCityList.get(i).getKey();
                // A single space stands in for the previous key at row 0, so the first city's key
                // is always recorded unless that key is itself a space.
                String previewKey = (i - 1) >= 0 ? totalCityList.get(i - 1).getKey() : " ";
                if (!previewKey.equals(currentKey)) {
                    String name = getAlpha(currentKey);
                    alphaIndexer.put(name, i);
                }
            }

        }

        @Override
        public int getCount() {
            // A null list reports zero rows instead of failing.
            return totalCityList == null ? 0 : totalCityList.size();
        }

        @Override
        public int getViewTypeCount() {
            return VIEW_TYPE;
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
        public int getItemViewType(int position) {
            // Rows 0 and 1 report their own index as their type, and every later row reports 2.
            if (position < 2) {
                return position;
            }
            return 2;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            int type = getItemViewType(position);
            // A fresh row is inflated on every call, and convertView is ignored.
            convertView = inflater.inflate(R.layout.city_list_item_layout, null);
            TextView cityNameTv = convertView.findViewById(R.id.city_name_tv);
            TextView cityKeyTv = convertView.findViewById(R.id.city_key_tv);
            // 城市对象
            CityEntity city = totalCityList.get(position);
            cityKeyTv.setVisibility(View.VISIBLE);
            cityKeyTv.setText(getAlpha(city.getKey()));
            cityNameTv.setText(city.getName());
            // Shows the key header only on the first row of each group. For keys A, A, B, row 0
            // shows A, row 1 hides its header and row 2 shows B.
            if (position >= 1) {
                if (totalCityList.get(position - 1).getKey().equals(city.getKey())) {
                    cityKeyTv.setVisibility(View.GONE);
                } else {
                    cityKeyTv.setVisibility(View.VISIBLE);
                }
            }
            return convertView;
        }

    }

}
