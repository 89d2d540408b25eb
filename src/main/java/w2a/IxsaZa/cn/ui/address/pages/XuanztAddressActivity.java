/*
 * Lets the user pick a pickup point. On start it requests a single high-accuracy AMap location
 * fix. It then posts the coordinates and an optional search key to the store-address endpoint and
 * lists the returned points. Tapping a point returns its address and id to the caller when
 * jumptype matches one of two values. The keyboard search action and the field's delete callback
 * both change key and refetch with the last lat and lng. A progress dialog shown before locating
 * is hidden by the location-failure branch or by either network callback.
 */
package w2a.IxsaZa.cn.ui.address.pages;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.IxsaZa.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.IxsaZa.baselibrary.utils.SPUtil;
import com.IxsaZa.baselibrary.widget.BaseToolbar;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.MapsInitializer;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.permissions.XXPermissions;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.base.ToolbarActivity;
import w2a.IxsaZa.cn.common.utils.FastJsonUtils;
import w2a.IxsaZa.cn.ui.address.adapter.ZitidianAdapter;
import w2a.IxsaZa.cn.ui.address.bean.ZitidianBean;
import w2a.IxsaZa.cn.ui.order.view.CleanableEditText;

public class XuanztAddressActivity extends ToolbarActivity {
    @BindView(R.id.zitikong_img)
    RelativeLayout zitikongImg;
    @BindView(R.id.xzaddress_recy)
    RecyclerView xzaddressRecy;
    /**
     * The adapter is built on this list, so results are cleared and refilled in place and
     * notifyDataSetChanged redraws from it.
     */
    List<ZitidianBean.DataBean.ListBean> zitidianlist = new ArrayList<>();
    ZitidianAdapter zitidianAdapter;
    public AMapLocationClient mLocationClient = null;
    /**
     * Created at field initialization so it already exists when getlatlng registers it with the
     * client.
     */
    public AMapLocationListener mLocationListener = new XuanztAddressActivity.MyAMapLocationListener();
    public AMapLocationClientOption mLocationOption = null;
    @BindView(R.id.searchlist_et)
    CleanableEditText searchlistEt;
    /**
     * Passed to XXPermissions in onDestroy to decide whether the location client is destroyed.
     */
    List<String> permissions = new ArrayList<>();
    /**
     * Empty until the user searches, and reset to empty when the field's delete callback fires.
     */
    private String key = "";
    /**
     * Kept as strings and empty until the first successful fix, so a search before that sends
     * empty lat and lng.
     */
    private String lat = "";
    private String lng = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_xuanzt_address;
    }

    @Override
    protected void initParam(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        // Read once; the item listener compares it against two values and ignores the tap for any
        // other.
        String jumptype = intent.getStringExtra("jumptype");
        xzaddressRecy.setLayoutManager(new LinearLayoutManager(this));
        zitidianAdapter = new ZitidianAdapter(
                zitidianlist);
        xzaddressRecy.setAdapter(zitidianAdapter);
        zitidianAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Both branches put identical extras on the launching intent, use result code 0
                // and finish. An item whose id is 12 is sent as the string "12".
                if (jumptype.equals("newztaddress")) {
                    intent.putExtra("address", zitidianlist.get(position).getAddress());
                    intent.putExtra("addressid", "" + zitidianlist.get(position).getId());
                    setResult(0, intent);
                    finish();
                }
                if (jumptype.equals("bianjiztaddress")) {
                    intent.putExtra("address", zitidianlist.get(position).getAddress());
                    intent.putExtra("addressid", "" + zitidianlist.get(position).getId());
                    setResult(0, intent);
                    finish();
                }
            }
        });
        // The first list request comes only from the location callback, so the list stays empty
        // until a fix succeeds.
        getlatlng();

        searchlistEt.setCustomDeletedCallback(new CleanableEditText.CustomDeletedCallback() {
            @Override
            public void onDeleted(CleanableEditText editText) {
                // The next request carries an empty key together with the last stored lat and lng.
                editText.clearFocus();
                key = "";
                showzitidata();
            }
        });

        searchlistEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action is consumed; returning false lets other actions
                // take their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    InputMethodManager imm = (InputMethodManager) searchlistEt
                            .getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Uses the window token of whichever view currently has focus to close the
                    // keyboard.
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    // Surrounding spaces are trimmed, so typing "  park " sends "park" as the key.
                    key = searchlistEt.getText().toString().trim();
                    showzitidata();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The location client is destroyed here only when XXPermissions reports the listed
        // permissions as granted.
        if (XXPermissions.isGranted(this, permissions)) {
            //销毁定位客户端，同时销毁本地定位服务。
            mLocationClient.onDestroy();
        }
    }



    private void getlatlng() {
        // The dialog stays up until the fix fails or the store request answers.
        getBaseActivity().showProgressDialog();
        try {
            //高德隐私政策合规
            MapsInitializer.updatePrivacyShow(getContext(), true, true);
            MapsInitializer.updatePrivacyAgree(getContext(), true);
            //初始化定位
            mLocationClient = new AMapLocationClient(getApplicationContext());
            //设置定位回调监听
            mLocationClient.setLocationListener(mLocationListener);

            //初始化定位参数
            mLocationOption = new AMapLocationClientOption();
            //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置只定位一次
            mLocationOption.setOnceLocation(true);
            //单次定位时获取最新的定位结果
            mLocationOption.setOnceLocationLatest(true);
            //设置返回地址信息
            mLocationOption.setNeedAddress(true);
            //不允许模拟位置
            mLocationOption.setMockEnable(false);
            //关闭缓存
            mLocationOption.setLocationCacheEnable(false);

            //给定位客户端对象设置定位参数
            mLocationClient.setLocationOption(mLocationOption);
            //启动定位
            mLocationClient.startLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private class MyAMapLocationListener implements AMapLocationListener {

        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            // A null result is ignored; only a result with error code 0 counts as a fix.
            if (amapLocation != null) {
                if (amapLocation.getErrorCode() == 0) {
                    Log.e("位置：", amapLocation.getLatitude() + "       "
                            + amapLocation.getLongitude());
                    // The fix is kept in fields for later searches and also saved through SPUtil
                    // under dingweiaddress, lat and lng.
                    lat = "" + amapLocation.getLatitude();
                    lng = "" + amapLocation.getLongitude();
                    SPUtil.put("dingweiaddress", amapLocation.getAddress());
                    SPUtil.put("lat", "" + amapLocation.getLatitude());
                    SPUtil.put("lng", "" + amapLocation.getLongitude());
                    // After a successful fix, this is the only place the list request is started.
                    showzitidata();
                } else {
                    getBaseActivity().hideProgressDialog();
                    //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息。
                    Log.e("AmapError", "location Error, ErrCode:"
                            + amapLocation.getErrorCode() + ", errInfo:"
                            + amapLocation.getErrorInfo());
                }
            }
        }
    }

    private void showzitidata() {
        // The empty view is hidden while the request runs and is shown again when the list is
        // empty after a response, including one that fails to parse.
        zitikongImg.setVisibility(View.GONE);
        // Sends the stored token as a header and lat, lng and key as parameters. It uses 30-second
        // write, read and connect timeouts and a 500 ms retry delay. The call is asynchronous, so
        // the callbacks below run later.
        EasyHttp.post("/api/v6/storeaddress/index")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .params("lat", "" + lat)
                .params("lng", "" + lng)
                .params("key", key)
                .writeTimeOut(30 * 1000)//设置写的超时时间
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)//是否同步请求
                .accessToken(true)//是否需要动态在头部添加token
                .retryDelay(500)//重试延时
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // On an error only the dialog is hidden; the list keeps its old contents
                        // and the empty view stays hidden.
                        getBaseActivity().hideProgressDialog();
                    }

                    @Override
                    public void onSuccess(String s) {
                        getBaseActivity().hideProgressDialog();
                        try {
                            // If parsing fails, the catch keeps whatever list remains and shows
                            // the empty view when that list is empty.
                            ZitidianBean zitidianBean = FastJsonUtils.jsonToObject(s,
                                    ZitidianBean.class);
                            // Replaces the previous results in place; an empty list from the
                            // response makes the empty view appear below.
                            zitidianlist.clear();
                            zitidianlist.addAll(zitidianBean.getData().getList());
                            zitidianAdapter.notifyDataSetChanged();
                            // The location client is torn down once results arrive, so later
                            // searches reuse the saved lat and lng without locating again.
                            mLocationClient.onDestroy();
                            if (zitidianlist.size() == 0) {
                                zitikongImg.setVisibility(View.VISIBLE);
                            } else {
                                zitikongImg.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            // The raw response is logged with the exception so a parse failure can
                            // be traced to its input.
                            Log.e("XuanztAddress", "showzitidata: " + s, e);
                            zitidianAdapter.notifyDataSetChanged();
                            if (zitidianlist.size() == 0) {
                                zitikongImg.setVisibility(View.VISIBLE);
                            }
                        }

                    }
                });
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("选择自提点");
    }
}
