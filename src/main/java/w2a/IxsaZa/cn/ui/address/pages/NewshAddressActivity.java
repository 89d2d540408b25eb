/*
 * Collects a new delivery address and posts it to the shop backend. At startup the activity
 * fetches suggested tag labels and shows them in a horizontal list. The user either taps one of
 * them or opens a bottom popup to pick from the full list or type a custom tag, and the chosen
 * text ends up in newshaddressTipXuan. Tapping the address row checks that location services are
 * on, asks for location permission and opens XuandituAddressActivity, whose result fills lat, lng,
 * the region text and the door-number field. The save button checks the form fields in order and
 * posts them with the tag and the default flag.
 */
package w2a.IxsaZa.cn.ui.address.pages;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.IxsaZa.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.IxsaZa.baselibrary.utils.SPUtil;
import com.IxsaZa.baselibrary.utils.ScreenUtil;
import com.IxsaZa.baselibrary.utils.ToastUtil;
import com.IxsaZa.baselibrary.widget.BaseToolbar;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;
import com.flyco.roundview.RoundTextView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.base.ToolbarActivity;
import w2a.IxsaZa.cn.common.utils.FastJsonUtils;
import w2a.IxsaZa.cn.ui.address.adapter.TipAdapter;
import w2a.IxsaZa.cn.ui.address.adapter.TippopAdapter;
import w2a.IxsaZa.cn.ui.address.bean.AddressnewBean;
import w2a.IxsaZa.cn.ui.address.bean.NewAddressBean;
import w2a.IxsaZa.cn.ui.address.bean.TippopBean;
import w2a.IxsaZa.cn.ui.main.model.FifModel;
import w2a.IxsaZa.cn.ui.main.model.MainModel;
import w2a.IxsaZa.cn.ui.order.view.CleanableEditText;

public class NewshAddressActivity extends ToolbarActivity {
    @BindView(R.id.newshaddress_address_rela)
    RelativeLayout newshaddressAddressRela;
    @BindView(R.id.newshaddress_address_tv)
    TextView newshaddressAddressTv;
    @BindView(R.id.newshaddress_menpaiet_et)
    CleanableEditText newshaddressMenpaietEt;
    @BindView(R.id.newshaddress_nickname_et)
    EditText newshaddressNicknameEt;
    @BindView(R.id.newshaddress_phone_et)
    EditText newshaddressPhoneEt;
    @BindView(R.id.newshaddress_mr_img)
    ImageView newshaddressMrImg;
    @BindView(R.id.newshaddress_tip_xuan)
    RoundTextView newshaddressTipXuan;
    @BindView(R.id.tip_recy)
    RecyclerView tipRecy;
    @BindView(R.id.newshaddress_tipmore)
    LinearLayout newshaddressTipmore;
    @BindView(R.id.newshaddress_save_round)
    RoundTextView newshaddressSaveRound;
    /**
     * Default-address flag sent as isdefault; it starts at 0 (not default) and the switch image
     * toggles it between 0 and 1.
     */
    int mraddresstype=0;
    /**
     * Filled from the chosen-tag view's trimmed text right before saving, and not kept in sync at
     * any other time.
     */
    String tag="";
    TipAdapter tipAdapter;
    /**
     * Backing list of tipAdapter; showaddressdetail replaces its contents in place, so the adapter
     * sees the change after notifyDataSetChanged.
     */
    List<String> tiplist = new ArrayList<>();
    /**
     * Last parsed tag response; it is null until a fetch parses, and the tip-more button does
     * nothing while it or its data is null.
     */
    AddressnewBean addressnewBean = null;
    /**
     * Held as a field so listeners created inside showtipmorepop can dismiss the popup; each call
     * to showtipmorepop replaces it with a new instance.
     */
    private CustomPopWindow tippopRecharge;
    /**
     * Region parts joined with commas by onActivityResult, e.g. "A,B,C", and sent as area_str.
     */
    private String addressxiangxi;
    /**
     * Coordinates returned by the picker, starting as empty strings; they are sent with the save
     * request and passed back to the picker when it is reopened.
     */
    private String lat = "";
    private String lng = "";
    @BindView(R.id.newshaddress_top)
    LinearLayout newshaddressTop;

    //判断GPS是否开启，true 表示开启
    public boolean isLocationEnabled() {
        int locationMode = 0;
        String locationProviders;
        // On API 19 and later the LOCATION_MODE setting decides: any mode other than off counts as
        // enabled, and a missing setting counts as disabled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                locationMode = Settings.Secure.getInt(getContext().getContentResolver(), Settings.Secure.LOCATION_MODE);
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
                return false;
            }
            return locationMode != Settings.Secure.LOCATION_MODE_OFF;
        } else {
            // Older releases expose a comma-separated list of allowed providers, and an empty or
            // null string means no provider is on.
            locationProviders = Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
            return !TextUtils.isEmpty(locationProviders);
        }
    }

    /**
     * Shows a centered popup asking the user to turn on location; the confirm button dismisses it
     * and opens the system location settings screen, while the other button only dismisses it.
     */
    private void showjpsopen() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        final View popview = inflater.inflate(R.layout.noquanxianpop, null);
        // Width is the display width in pixels minus 200, e.g. 880 px on a 1080 px screen; outside
        // touches and focus are disabled, so only the two buttons close it.
        CustomPopWindow jpsRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(popview)
                .size(getActivity().getWindowManager().getDefaultDisplay().getWidth() - 200, ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true)
                .setOutsideTouchable(false)
                .setFocusable(false)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();


        popview.findViewById(R.id.quanxianno).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jpsRecharge.dissmiss();
            }
        });
        popview.findViewById(R.id.quanxianyes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jpsRecharge.dissmiss();
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivity(intent);
            }
        });

        if (jpsRecharge != null) {
            //弹出的位置
            jpsRecharge.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }
    }

    @OnClick({R.id.newshaddress_address_rela, R.id.newshaddress_mr_img, R.id.newshaddress_tipmore,R.id.newshaddress_save_round})
    public void onClick(View view) {
        if (MainModel.isFastClick()) {
            return;//避免同一个页面跳转多次
        }
        switch (view.getId()) {
            case R.id.newshaddress_address_rela:
                // When location services are off, the user is sent to showjpsopen instead of the
                // permission request, so the picker is never opened with location off.
                if (isLocationEnabled()) {
                    List<String> quanxianlist = new ArrayList<>();
                    quanxianlist.add("android.permission.ACCESS_COARSE_LOCATION");
                    quanxianlist.add("android.permission.ACCESS_FINE_LOCATION");
                    FifModel.XXPermissionsUtils(this,
                            "权限说明：",
                            "示例商城获取定位权限，是为了快速确定收货地址！",
                            quanxianlist,
                            new FifModel.I_XXPermissionsUtils() {
                                @Override
                                public void onGranted(int type) {
                                    Log.e("HTTP","返回"+type);
                                    // A type of 1 is treated as granted; any other value reports
                                    // failure with a toast pointing to the app settings.
                                    if (type == 1) {
                                        Intent intent = new Intent(getActivity(), XuandituAddressActivity.class);
                                        // Passing the current coordinates lets the picker start
                                        // from the last chosen point; on the first visit they are
                                        // empty strings.
                                        intent.putExtra("lat",lat);
                                        intent.putExtra("lng",lng);
                                        //页面来源
                                        intent.putExtra("jumppage","newsh");
                                        // The picker's reply arrives in onActivityResult, which
                                        // reads sheng, shi, qu, address, lat and lng from its
                                        // extras.
                                        startActivityForResult(intent, 0);
                                    } else {
                                        ToastUtil.s("权限获取失败，可前往应用设置里开启！");
                                    }
                                }

                                @Override
                                public void onCancel() {
                                }
                            });
                } else {
                    showjpsopen();
                }
                break;
            case R.id.newshaddress_mr_img:
                // Each tap flips the flag and swaps the switch image to match, so the picture
                // always shows the value that will be sent.
                if (mraddresstype==0) {
                    mraddresstype=1;
                    Glide.with(this).load(R.mipmap.kai).into(newshaddressMrImg);
                }else {
                    mraddresstype=0;
                    Glide.with(this).load(R.mipmap.guan).into(newshaddressMrImg);
                }
                break;
            case R.id.newshaddress_tipmore:
                // The popup is built from the fetched tag list, so it can only open after
                // showaddressdetail has parsed a response with non-null data.
                if (addressnewBean != null && addressnewBean.getData() != null) {
                    showtipmorepop();
                }
                break;
            case R.id.newshaddress_save_round:
                // The text the tag view shows at save time becomes the tag, whether it was picked
                // from the inline list, picked from the popup list or typed in the popup.
                tag=newshaddressTipXuan.getText().toString().trim();
                // Checks run in the order name, phone, door number, chosen address, and only the
                // first one that fails shows its message.
                if (newshaddressNicknameEt.getText().toString().trim().length() > 0) {
                    // The trimmed phone must be exactly 11 characters: "13800000000" passes, while
                    // "138 0000 0000" keeps its inner spaces, counts 13 and is rejected.
                    if (newshaddressPhoneEt.getText().toString().trim().length() == 11) {
                        if (newshaddressMenpaietEt.getText().toString().trim().length() > 0) {
                            // If the region text still shows the placeholder prompt, no location
                            // has been picked yet.
                            if (!newshaddressAddressTv.getText().toString().equals("点击选择收获地址")) {
                                // Both callbacks hide the progress dialog before doing anything
                                // else, so the dialog does not stay up when parsing fails.
                                getBaseActivity().showProgressDialog();
                                EasyHttp.post("/api/v8/address/adds")
                                        .baseUrl("https://api.shop.example/")
                                        .headers("token", (String) SPUtil.get("token", ""))
                                        .params("realname", newshaddressNicknameEt.getText().toString().trim())
                                        .params("mobile", newshaddressPhoneEt.getText().toString().trim())
                                        .params("address", newshaddressMenpaietEt.getText().toString().trim())
                                        .params("area_str", addressxiangxi)
                                        .params("tag", tag)
                                        .params("isdefault", mraddresstype + "")
                                        .params("lat", lat)
                                        .params("lng", lng)
                                        .writeTimeOut(30 * 1000)//局部属性写入超时
                                        .readTimeOut(30 * 1000)//局部属性读取超时
                                        .connectTimeout(30 * 1000)//局部属性连接超时
                                        .syncRequest(false)//是否同步请求
                                        .accessToken(true)
                                        .retryDelay(500)
                                        .addInterceptor(new ReceivedCookiesInterceptor())
                                        .execute(new SimpleCallBack<String>() {
                                            @Override
                                            public void onError(ApiException e) {
                                                // Shows the library's error message and leaves the
                                                // form as it is so the user can retry.
                                                getBaseActivity().hideProgressDialog();
                                                Toast.makeText(NewshAddressActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                                            }

                                            @Override
                                            public void onSuccess(String response) {
                                                getBaseActivity().hideProgressDialog();
                                                try {
                                                    NewAddressBean bean = FastJsonUtils.jsonToObject(response, NewAddressBean.class);

                                                    // Only code 1 counts as saved and closes the screen;
                                                    // any other code shows the server message and keeps
                                                    // the form.
                                                    if (bean.getCode() == 1) {
                                                        Toast.makeText(NewshAddressActivity.this, "新增地址成功", Toast.LENGTH_SHORT).show();
                                                        finish();
                                                    } else {
                                                        Toast.makeText(NewshAddressActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                                                    }
                                                } catch (Exception e) {
                                                    // A response that fails to parse reports the
                                                    // exception message and keeps the screen open.
                                                    Toast.makeText(NewshAddressActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        });
                            } else {
                                Toast.makeText(this, "请选择收货地址", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(this, "请输入门牌号", Toast.LENGTH_SHORT).show();
                        }
                    }else {
                        Toast.makeText(this, "请检查联系电话是否正确", Toast.LENGTH_SHORT).show();
                    }
                }else {
                    Toast.makeText(this, "请输入收货人姓名", Toast.LENGTH_SHORT).show();
                }
                break;

        }
    }


    //接收选点页面返回的地址信息
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With no returned intent the form keeps its current location state; with one, the extras
        // overwrite lat, lng, the region text and the door-number field.
        if (data != null) {
            Bundle extras = data.getExtras();
            String sheng = extras.getString("sheng");
            String shi = extras.getString("shi");
            String qu = extras.getString("qu");
            String address = extras.getString("address");
            lat = extras.getString("lat");
            lng = extras.getString("lng");
            // The same three parts are shown separated by spaces but stored separated by commas,
            // e.g. "A B C" on screen and "A,B,C" as area_str.
            newshaddressAddressTv.setText(sheng + " " + shi + " " + qu);
            // The picker's street address is written into the door-number field, replacing
            // anything typed there; the user can still edit it before saving.
            newshaddressMenpaietEt.setText(address);
            addressxiangxi = sheng + "," + shi + "," + qu;
        }
    }

    /**
     * Builds a new full-width bottom popup on each call from addressnewBean's tags; the selection
     * state lives in tippopBeanList, which the list, the custom-tag row and the confirm button all
     * share.
     */
    private void showtipmorepop() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(
                this.LAYOUT_INFLATER_SERVICE);
        final View popview = inflater.inflate(R.layout.newshaddresstip_pop, null);


        tippopRecharge = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(popview)
                .size(ScreenUtil.getScreenWidth(this), ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();

        popview.findViewById(R.id.newshaddpop_close_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tippopRecharge.dissmiss();
            }
        });
        // Reads addressnewBean directly and relies on the null checks in onClick that run before
        // this method is called.
        List<String> tagList = addressnewBean.getData();
        List<TippopBean> tippopBeanList = new ArrayList<>();
        RecyclerView newshaddpop_recy = popview.findViewById(R.id.newshaddpop_recy);
        // Every tag starts with check 0, so no item is preselected even if a tag was chosen
        // earlier.
        for (int b = 0; b < tagList.size(); b++) {
            tippopBeanList.add(new TippopBean(0, tagList.get(b)));
        }
        TippopAdapter tippopAdapter = new TippopAdapter(tippopBeanList);
        LinearLayoutManager tipLay = new LinearLayoutManager(getContext()) {
            //是否可以垂直滑动
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        tipLay.setOrientation(RecyclerView.VERTICAL);
        newshaddpop_recy.setLayoutManager(tipLay);
        newshaddpop_recy.setAdapter(tippopAdapter);
        RelativeLayout newshaddpop_zdy_rela = popview.findViewById(R.id.newshaddpop_zdy_rela);
        EditText newshaddpop_zdy_et = popview.findViewById(R.id.newshaddpop_zdy_et);
        ImageView newshaddpop_zdy_img = popview.findViewById(R.id.newshaddpop_zdy_img);

        RoundTextView newshaddpop_sure_round = popview.findViewById(R.id.newshaddpop_sure_round);
        newshaddpop_sure_round.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A hidden custom marker means list mode, and the first item with check 1 becomes
                // the tag. If no item is checked the tag text stays as it was, but the inline list
                // is still swapped for the tag view and the popup still closes.
                if (newshaddpop_zdy_img.getVisibility() == View.GONE) {
                    for (int b = 0; b < tippopBeanList.size(); b++) {
                        if (tippopBeanList.get(b).getCheck() == 1) {
                            newshaddressTipXuan.setText(tippopBeanList.get(b).getTitle());
                            break;
                        }
                    }
                    tipRecy.setVisibility(View.GONE);
                    newshaddressTipXuan.setVisibility(View.VISIBLE);
                    tippopRecharge.dissmiss();
                } else {
                    // In custom mode, an empty or all-space entry keeps the popup open and shows a
                    // prompt.
                    if (newshaddpop_zdy_et.getText().toString().trim().length() > 0) {

                        newshaddressTipXuan.setText(newshaddpop_zdy_et.getText().toString().trim());
                        tipRecy.setVisibility(View.GONE);
                        newshaddressTipXuan.setVisibility(View.VISIBLE);
                        tippopRecharge.dissmiss();
                    } else {
                        Toast.makeText(NewshAddressActivity.this, "请输入自定义标签内容", Toast.LENGTH_SHORT).show();
                    }

                }

            }
        });


        tippopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the tapped position ends up with check 1; hiding the custom marker switches
                // the confirm button back to list mode.
                for (int b = 0; b < tippopBeanList.size(); b++) {
                    newshaddpop_zdy_img.setVisibility(View.GONE);
                    if (position == b) {
                        tippopBeanList.get(b).setCheck(1);
                    } else {
                        tippopBeanList.get(b).setCheck(0);
                    }
                }
                // A full refresh makes the previously checked row redraw as unchecked too.
                tippopAdapter.notifyDataSetChanged();
            }
        });

        // Choosing the custom row shows its marker and rebuilds the list with fresh unchecked
        // beans, so a list choice and a custom choice are never selected together.
        newshaddpop_zdy_rela.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                newshaddpop_zdy_img.setVisibility(View.VISIBLE);
                tippopBeanList.clear();
                for (int b = 0; b < tagList.size(); b++) {
                    tippopBeanList.add(new TippopBean(0, tagList.get(b)));
                }
                tippopAdapter.notifyDataSetChanged();
            }
        });

        if (tippopRecharge != null) {
            tippopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }


    @Override
    protected void initView() {
        // The door-number field also drops focus once its own clear action has deleted the text.
        newshaddressMenpaietEt.setCustomDeletedCallback(new CleanableEditText.CustomDeletedCallback() {
            @Override
            public void onDeleted(CleanableEditText view) {
                view.clearFocus(); //删除内容后清除输入框焦点
            }
        });


        // The adapter shares tiplist, which stays empty until the tag fetch fills it.
        tipAdapter = new TipAdapter(tiplist);

        LinearLayoutManager tipLay = new LinearLayoutManager(getContext()) {
            //是否可以水平滑动
            @Override
            public boolean canScrollHorizontally() {
                return true;
            }
        };
        tipLay.setOrientation(RecyclerView.HORIZONTAL);
        tipRecy.setLayoutManager(tipLay);
        tipRecy.setAdapter(tipAdapter);
        // Tapping an inline tag puts its text into the tag view and hides the inline list, the
        // same end state as confirming in the popup.
        tipAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                tipRecy.setVisibility(View.GONE);
                newshaddressTipXuan.setVisibility(View.VISIBLE);
                newshaddressTipXuan.setText(tiplist.get(position));
            }
        });
        // Starts the tag fetch after the views are set up, since its callback writes to tipRecy
        // and tipAdapter.
        showaddressdetail();
    }

    /**
     * No launch parameters are read; all input comes from the form and from the picker result.
     */
    @Override
    protected void initParam(Bundle bundle) {

    }



    /**
     * Fetches tag suggestions, posting an empty aid.
     */
    private void showaddressdetail() {
        EasyHttp.post("/api/address/detail")
                .baseUrl("https://api.shop.example/")
                .headers("token",(String) SPUtil.get("token",""))
                .params("aid","")
                .writeTimeOut(30 * 1000)//局部属性写入超时
                .readTimeOut(30 * 1000)//局部属性读取超时
                .connectTimeout(30 * 1000)//局部属性连接超时
                .syncRequest(false)//是否同步请求
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    // Network errors are ignored, so the inline list stays empty and the tip-more
                    // button does nothing.
                    @Override
                    public void onError(ApiException e) {
                    }

                    @Override
                    public void onSuccess(String response) {
                        try {
                            // The bean is stored before its code is checked, so the tip-more popup
                            // can still open on a code other than 1 as long as data is non-null.
                            addressnewBean = FastJsonUtils.jsonToObject(response, AddressnewBean.class);

                            if (addressnewBean.getCode() == 1) {
                                    // The inline list replaces the tag view only when at least one
                                    // tag came back; otherwise the tag view stays visible.
                                    if (addressnewBean.getData().size()>0){
                                        tipRecy.setVisibility(View.VISIBLE);
                                        newshaddressTipXuan.setVisibility(View.GONE);
                                        // Clearing and refilling the shared list, rather than
                                        // assigning a new one, keeps tipAdapter pointed at the
                                        // same object.
                                        tiplist.clear();
                                        tiplist.addAll(addressnewBean.getData());
                                        tipAdapter.notifyDataSetChanged();
                                    }

                            }
                        } catch (Exception e) {

                        }
                    }
                });
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("新增收货地址");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_newsh_address;
    }

}
