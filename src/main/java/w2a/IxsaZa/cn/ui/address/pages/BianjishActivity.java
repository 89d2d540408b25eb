/*
 * Loads one saved delivery address by id, fills an edit form with it, checks the edited fields and
 * posts them back to the server. initView sets up the horizontal tag list and then requests the
 * address detail. The detail callback fills the views and the shared fields (addressxiangxi, tag,
 * lat, lng, mraddresstype, addressdetailBean) that the save branch of onClick later reads. Picking
 * a location first checks location services and permissions, then opens a picker activity whose
 * result in onActivityResult overwrites the region, street text and coordinates. Tags come from
 * the inline list or from a bottom popup, and both end by showing the chosen text in
 * newshaddressTipXuan, which save reads.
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
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.IxsaZa.baselibrary.common.router.MyRouter;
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
import w2a.IxsaZa.cn.ui.address.bean.AddressdetailBean;
import w2a.IxsaZa.cn.ui.address.bean.NewAddressBean;
import w2a.IxsaZa.cn.ui.address.bean.TippopBean;
import w2a.IxsaZa.cn.ui.bean.myProvinceJsonBean;
import w2a.IxsaZa.cn.ui.main.model.FifModel;
import w2a.IxsaZa.cn.ui.main.model.MainModel;
import w2a.IxsaZa.cn.ui.order.view.CleanableEditText;

/**
 * Edit screen for an existing address: the view fields below are bound by ButterKnife, and the
 * request callbacks write the plain fields that the save path reads.
 */
public class BianjishActivity extends ToolbarActivity {
    @BindView(R.id.newshaddress_nickname_et)
    EditText newshaddressNicknameEt;
    @BindView(R.id.newshaddress_phone_et)
    EditText newshaddressPhoneEt;
    @BindView(R.id.newshaddress_address_rela)
    RelativeLayout newshaddressAddressRela;
    @BindView(R.id.newshaddress_address_tv)
    TextView newshaddressAddressTv;
    @BindView(R.id.newshaddress_menpaiet_et)
    CleanableEditText newshaddressMenpaietEt;
    @BindView(R.id.newshaddress_mr_img)
    ImageView newshaddressMrImg;
    @BindView(R.id.newshaddress_save_round)
    RoundTextView newshaddressSaveRound;
    @BindView(R.id.newshaddress_top)
    LinearLayout newshaddressTop;
    @BindView(R.id.tip_recy)
    RecyclerView tipRecy;
    @BindView(R.id.newshaddress_tip_xuan)
    RoundTextView newshaddressTipXuan;
    @BindView(R.id.newshaddress_tipmore)
    LinearLayout newshaddressTipmore;
    /**
     * Sent as the isdefault parameter on save; the detail response sets it from the server value
     * and the default-address image click flips it between 0 and 1.
     */
    int mraddresstype = 0;//0未选中  1选中
    /**
     * Filled from the detail response, but save overwrites it with the trimmed text of
     * newshaddressTipXuan, so only the text that view shows is ever sent.
     */
    String tag = "";
    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("编辑收货地址");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Connects the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bianjish;
    }

    private static List<myProvinceJsonBean.DataBean.ListBean> mOptions1Items;

    private static List<List<myProvinceJsonBean.DataBean.ListBean.ChildListBeanX>> mOptions2Items = new ArrayList<>();

    private static List<List<List<myProvinceJsonBean.DataBean.ListBean.ChildListBeanX.ChildListBean>>> mOptions3Items
            = new ArrayList<>();
    /**
     * Used before asking for location permissions so that, with location switched off, the
     * settings prompt appears instead. On KitKat and later it reads LOCATION_MODE, and any mode
     * other than off counts as enabled; a missing setting returns false. On older versions a
     * non-empty allowed-providers string counts as enabled.
     */
    public boolean isLocationEnabled() {
        int locationMode = 0;
        String locationProviders;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            try {
                locationMode = Settings.Secure.getInt(getContext().getContentResolver(),
                        Settings.Secure.LOCATION_MODE);
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
                return false;
            }
            return locationMode != Settings.Secure.LOCATION_MODE_OFF;
        } else {
            locationProviders = Settings.Secure.getString(getContext().getContentResolver(),
                    Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
            return !TextUtils.isEmpty(locationProviders);
        }
    }
    /**
     * Prompts the user to turn on location: a centered popup that a touch outside does not close,
     * sized 200 px narrower than the display (a 1080 px wide display gives 880 px). One button
     * only closes it; the other closes it and opens the system location source settings.
     */
    private void showjpsopen() {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.noquanxianpop, null);
        CustomPopWindow jpsRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(contentView)
                .size(getActivity().getWindowManager().getDefaultDisplay().getWidth() - 200, WindowManager.LayoutParams.WRAP_CONTENT)//显示大小
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setOutsideTouchable(false) //是否PopupWindow 以外触摸dissmiss
                .setFocusable(false)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        contentView.findViewById(R.id.quanxianno).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jpsRecharge.dissmiss();
            }
        });
        contentView.findViewById(R.id.quanxianyes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jpsRecharge.dissmiss();
                Intent i = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivity(i);
            }
        });
        if (jpsRecharge != null) {
            jpsRecharge.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }
    }
    /**
     * addressxiangxi holds "province,city,area" joined by commas, set by the detail response or by
     * a location pick; save refuses to post while it is null or blank. addressid comes from the
     * router and is sent as aid in both requests.
     */
    private String addressxiangxi, addressid;

    TipAdapter tipAdapter;
    /**
     * Backing list for tipAdapter; it is refilled in place and the adapter notified, and item
     * clicks index into it by position.
     */
    List<String> tiplist = new ArrayList<>();

    @Override
    protected void initView() {
        // Tapping the clear control of the door-number field also removes its focus.
        newshaddressMenpaietEt.setCustomDeletedCallback(new CleanableEditText.CustomDeletedCallback() {
            @Override
            public void onDeleted(CleanableEditText editText) {
                editText.clearFocus();
            }
        });
        // Must be read before showaddressdetail runs at the end of this method, because that
        // request sends it as aid.
        addressid = MyRouter.getString("addressid");
        tipAdapter = new TipAdapter(tiplist);
        // Horizontal manager for the suggested-tag row; canScrollHorizontally returns true for
        // every call.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollHorizontally() {
                return true;//设置我们可以滚动
            }
        };

        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        tipRecy.setLayoutManager(linearLayoutManager);
        tipRecy.setAdapter(tipAdapter);
        // Choosing a suggested tag hides the row and shows the tapped text in newshaddressTipXuan,
        // which save reads as the tag.
        tipAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                tipRecy.setVisibility(View.GONE);
                newshaddressTipXuan.setVisibility(View.VISIBLE);
                newshaddressTipXuan.setText(tiplist.get(position));
            }
        });
        // Requested last, after the adapter and list exist, since its callback fills tiplist and
        // notifies tipAdapter.
        showaddressdetail();
    }

    @Override
    protected void initParam(Bundle param) {

    }


    @Override
    protected void initData() {

    }

    /**
     * Coordinates start empty, are set from the detail response, are replaced by a location pick,
     * are handed to the picker as extras, and are sent on save.
     */
    private String lng = "";
    private String lat = "";

    @Override
    protected void initListener() {

    }

    /**
     * Handles four views; the isFastClick guard drops rapid repeat taps, so a double tap on save
     * does not post the edit twice.
     */
    @OnClick({R.id.newshaddress_address_rela, R.id.newshaddress_mr_img, R.id.newshaddress_save_round, R.id.newshaddress_tipmore})
    public void onClick(View view) {
        if (MainModel.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.newshaddress_tipmore:
                showtipmorepop();
                break;
            case R.id.newshaddress_address_rela:
                // With location on, asks for coarse and fine location permissions behind an
                // explanation dialog; with it off, shows the settings prompt instead.
                if (isLocationEnabled()){
                    List<String> permissionslist = new ArrayList<>();
                    permissionslist.add("android.permission.ACCESS_COARSE_LOCATION");
                    permissionslist.add("android.permission.ACCESS_FINE_LOCATION");
                    FifModel.XXPermissionsUtils(this, "权限说明：", "示例商城获取定位权限，是为了快速确定收货地址！", permissionslist, new FifModel.I_XXPermissionsUtils() {
                        @Override
                        public void onGranted(int allgranted) {
                            Log.e("HTTP","返回"+allgranted);
                            // Only a result of 1 opens the picker, with request code 0 and the
                            // current lat, lng and a jumppage extra; any other value shows a toast
                            // pointing to the app settings.
                            if (allgranted==1) {
                                Intent intent = new Intent(getActivity(), XuandituAddressActivity.class);
                                intent.putExtra("lat", lat);
                                intent.putExtra("lng", lng);
                                intent.putExtra("jumppage", "store");
                                startActivityForResult(intent, 0);
                            }else {
                                ToastUtil.s("权限获取失败，可前往应用设置里开启！");
                            }
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                }else {
                    showjpsopen();
                }
                break;
            case R.id.newshaddress_save_round:
                // Read from the tag view's text whether or not that view is visible, so an empty
                // text sends an empty tag.
                tag = newshaddressTipXuan.getText().toString().trim();
                // Checks run in this order: receiver name not empty, phone exactly 11 characters
                // after trimming the ends, region string not blank, door number not empty, region
                // label not the placeholder. The first failing check shows its own toast and
                // nothing is posted. For example "1380000000" has 10 characters and fails, and so
                // does a number with inner spaces, since trim only removes outer ones.
                if (newshaddressNicknameEt.getText().toString().trim().length() > 0) {//收货人
                    if (newshaddressPhoneEt.getText().toString().trim().length() == 11) {//联系电话
                        if (addressxiangxi != null && addressxiangxi.trim().length()>0){
                            if (newshaddressMenpaietEt.getText().toString().trim().length()>0){//门牌信息
                                // Compares with the layout's placeholder text; after the detail
                                // load puts the areas label here, this check passes without a new
                                // pick.
                                if (!newshaddressAddressTv.getText().toString().trim().equals("点击选择收获地址")){
                                    Log.d("sdfghffdaddress",newshaddressMenpaietEt.getText().toString().trim());
                                    Log.d("sdfghffdarea_str",addressxiangxi);
                                    Log.d("sdfghfftag", tag);
                                    Log.d("sdfghffisdefault", mraddresstype + "");
                                    Log.d("sdfghfflat", lat);
                                    Log.d("sdfghfflng", lng);
                                    // Posts every form field with the stored token, or "" when
                                    // none is stored; timeouts are 30 * 1000 ms each, the call is
                                    // asynchronous and retries wait 500 ms.
                                    EasyHttp.post("/api/v8/address/edits")
                                            .baseUrl("https://api.shop.example/")
                                            .headers("token", (String) SPUtil.get("token", ""))
                                            .params("aid",addressid)
                                            .params("realname", newshaddressNicknameEt.getText().toString().trim())
                                            .params("mobile", newshaddressPhoneEt.getText().toString().trim())
                                            .params("address", newshaddressMenpaietEt.getText().toString().trim())
                                            .params("area_str", addressxiangxi)
                                            .params("tag", tag)
                                            .params("isdefault", mraddresstype+"")
                                            .params("lat", lat)
                                            .params("lng", lng)
                                            .writeTimeOut(30 * 1000)
                                            .readTimeOut(30 * 1000)
                                            .connectTimeout(30 * 1000)
                                            .syncRequest(false)
                                            .accessToken(true)
                                            .retryDelay(500)
                                            .addInterceptor(new ReceivedCookiesInterceptor())
                                            .execute(new SimpleCallBack<String>() {
                                                @Override
                                                public void onError(ApiException e) {
                                                    ToastUtil.s(e.getMessage());
                                                }

                                                @Override
                                                public void onSuccess(String s) {
                                                    try {
                                                        NewAddressBean newAddressBean = FastJsonUtils.jsonToObject(s, NewAddressBean.class);
                                                        // A code of 1 means the edit was saved, so the
                                                        // screen shows a toast and closes; any other code
                                                        // shows the server message. A parse failure or null
                                                        // bean lands in the catch and shows a generic
                                                        // failure toast.
                                                        if (newAddressBean.getCode() == 1) {
                                                            Toast.makeText(BianjishActivity.this, "地址修改成功", Toast.LENGTH_SHORT).show();
                                                            finish();
                                                        } else {
                                                            ToastUtil.s(newAddressBean.getMsg());
                                                        }
                                                    } catch (Exception e) {
                                                        ToastUtil.s("地址修改失败，请稍后重试");
                                                    }
                                                }
                                            });
                                }else {
                                    Toast.makeText(BianjishActivity.this, "请选择收货地址", Toast.LENGTH_SHORT).show();
                                }
                            }else {
                                Toast.makeText(this, "请填写门牌号", Toast.LENGTH_SHORT).show();
                            }
                        }else {
                            Toast.makeText(this, "请检查收货地址", Toast.LENGTH_SHORT).show();
                        }
                    }else {
                        Toast.makeText(this, "请检查联系电话是否正确", Toast.LENGTH_SHORT).show();
                    }
                }else {
                    Toast.makeText(this, "请填写收货人", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.newshaddress_mr_img://设为默认地址

                // Only flips local state and the icon; the server sees the new value only when
                // save posts isdefault.
                if (mraddresstype==0){
                    mraddresstype=1;
                    Glide.with(this).load(R.mipmap.kai).into(newshaddressMrImg);
                } else {
                    mraddresstype=0;
                    Glide.with(this).load(R.mipmap.guan).into(newshaddressMrImg);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any returned intent is applied, since neither requestCode nor resultCode is checked.
        if (data != null) {
            Bundle bundle = data.getExtras();
            String sheng = bundle.getString("sheng");
            String shi = bundle.getString("shi");
            String qu = bundle.getString("qu");
            String address = bundle.getString("address");
            lat = bundle.getString("lat");
            lng = bundle.getString("lng");
            // The label uses spaces and the stored value uses commas: sheng "A", shi "B", qu "C"
            // give the label "A B C" and addressxiangxi "A,B,C". The street field is replaced by
            // the returned address.
            newshaddressAddressTv.setText(sheng + " " + shi + " " + qu);
            newshaddressMenpaietEt.setText(address);
            addressxiangxi = sheng + "," + shi + "," + qu;
        }
    }

    /**
     * Kept as a field so the close and confirm listeners created inside showtipmorepop can dismiss
     * it.
     */
    private CustomPopWindow tippopRecharge;

    /**
     * Returns without showing anything until the detail response has been parsed, because the tag
     * choices come from its def_tags. Each choice starts unchecked (check 0). The visibility of
     * newshaddpop_zdy_img records the mode: GONE means a list tag is chosen, VISIBLE means the
     * custom text is used.
     */
    private void showtipmorepop() {
        if (addressdetailBean == null || addressdetailBean.getData() == null) {
            return;
        }
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View vPopupWindow = inflater.inflate(R.layout.newshaddresstip_pop, null, false);
        tippopRecharge = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(vPopupWindow)
                .size(ScreenUtil.getScreenWidth(this), WindowManager.LayoutParams.WRAP_CONTENT)//显示大小
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        ImageView newshaddpop_close_img = vPopupWindow.findViewById(R.id.newshaddpop_close_img);
        newshaddpop_close_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tippopRecharge.dissmiss();
            }
        });


        List<String> data = addressdetailBean.getData().getDef_tags();

        List<TippopBean> tippopBeanList = new ArrayList<>();
        RecyclerView newshaddpop_recy = vPopupWindow.findViewById(R.id.newshaddpop_recy);
        for (int i = 0; i < data.size(); i++) {
            tippopBeanList.add(new TippopBean(0, data.get(i)));
        }
        TippopAdapter tippopAdapter = new TippopAdapter(tippopBeanList);
        LinearLayoutManager taglayoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return true;//设置我们可以滚动
            }
        };
        taglayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        newshaddpop_recy.setLayoutManager(taglayoutManager);
        newshaddpop_recy.setAdapter(tippopAdapter);
        RelativeLayout newshaddpop_zdy_rela = vPopupWindow.findViewById(R.id.newshaddpop_zdy_rela);
        EditText newshaddpop_zdy_et = vPopupWindow.findViewById(R.id.newshaddpop_zdy_et);

        ImageView newshaddpop_zdy_img = vPopupWindow.findViewById(R.id.newshaddpop_zdy_img);

        RoundTextView newshaddpop_sure_round = vPopupWindow.findViewById(R.id.newshaddpop_sure_round);

        // In list mode the first item with check 1 becomes the tag; if none is checked the tag
        // text stays as it was, but the popup still closes. In custom mode the typed text is
        // required; an empty entry shows a toast and leaves the popup open.
        newshaddpop_sure_round.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //确定的时候  判断 选择的哪个tag标签  newshaddressTipXuan  选择自定义就不显示tipRecy
                if (newshaddpop_zdy_img.getVisibility() == View.GONE) {
                    for (int i = 0; i < tippopBeanList.size(); i++) {
                        if (tippopBeanList.get(i).getCheck() == 1) {
                            newshaddressTipXuan.setText(tippopBeanList.get(i).getTitle());
                            break;
                        }
                    }
                    tipRecy.setVisibility(View.GONE);
                    newshaddressTipXuan.setVisibility(View.VISIBLE);
                    tippopRecharge.dissmiss();
                } else {
                    if (newshaddpop_zdy_et.getText().toString().trim().trim().length() > 0) {
                        newshaddressTipXuan.setText(newshaddpop_zdy_et.getText().toString().trim());
                        tipRecy.setVisibility(View.GONE);
                        newshaddressTipXuan.setVisibility(View.VISIBLE);
                        tippopRecharge.dissmiss();
                    } else {
                        Toast.makeText(BianjishActivity.this, "请输入自定义标签内容", Toast.LENGTH_SHORT).show();
                    }
                }

            }
        });
        // Single choice: the tapped position gets check 1 and every other item 0, and the custom
        // marker is hidden, which switches confirm back to list mode.
        tippopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (int i = 0; i < tippopBeanList.size(); i++) {
                    newshaddpop_zdy_img.setVisibility(View.GONE);
                    if (position == i) {
                        tippopBeanList.get(i).setCheck(1);
                    } else {
                        tippopBeanList.get(i).setCheck(0);
                    }
                }
                tippopAdapter.notifyDataSetChanged();
            }
        });
        // Switches to custom mode and rebuilds the list from def_tags with every item unchecked;
        // with three tags and the second checked, all three end with check 0.
        newshaddpop_zdy_rela.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //自定义点击事件  点击后重置标签列表的选中状态
                newshaddpop_zdy_img.setVisibility(View.VISIBLE);
                tippopBeanList.clear();
                for (int i = 0; i < data.size(); i++) {
                    tippopBeanList.add(new TippopBean(0, data.get(i)));
                }
                tippopAdapter.notifyDataSetChanged();
            }
        });




        if (tippopRecharge != null) {
            // Shown at the bottom of the content view, as wide as the screen.
            tippopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }
    /**
     * Null until the detail request succeeds; showtipmorepop checks it before building its popup.
     */
    AddressdetailBean addressdetailBean = null;

    /**
     * Fetches the address for addressid and fills the form. A null addressid is sent as the text
     * "null", because string concatenation turns null into that text.
     */
    private void showaddressdetail() {
        EasyHttp.post("/api/address/detail")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .params("aid", addressid + "")
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        ToastUtil.s(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            addressdetailBean = FastJsonUtils.jsonToObject(s, AddressdetailBean.class);
                            // Built in the same comma format as onActivityResult uses, so area_str
                            // has the same shape whichever path last set it.
                            addressxiangxi = addressdetailBean.getData().getProvince() + "," + addressdetailBean.getData().getCity() + "," + addressdetailBean.getData().getArea();
                            tag = addressdetailBean.getData().getTag().trim();
                            lat= addressdetailBean.getData().getLat();
                            lng= addressdetailBean.getData().getLng();
                            newshaddressNicknameEt.setText(addressdetailBean.getData().getRealname());
                            newshaddressPhoneEt.setText(addressdetailBean.getData().getMobile());
                            newshaddressAddressTv.setText(addressdetailBean.getData().getAreas());
                            newshaddressMenpaietEt.setText(addressdetailBean.getData().getAddress());
                            //标签
                            if (addressdetailBean.getData().getTag().trim().length()>0){
                                tipRecy.setVisibility(View.GONE);
                                newshaddressTipXuan.setVisibility(View.VISIBLE);
                                newshaddressTipXuan.setText(addressdetailBean.getData().getTag().trim());
                            }else if (addressdetailBean.getData().getDef_tags().size()>0) {
                                tipRecy.setVisibility(View.VISIBLE);
                                newshaddressTipXuan.setVisibility(View.GONE);
                                tiplist.clear();
                                tiplist.addAll(addressdetailBean.getData().getDef_tags());
                                tipAdapter.notifyDataSetChanged();
                            }

                            // 0 shows the off icon and keeps mraddresstype 0; any other value
                            // shows the on icon and sets it to 1.
                            if (addressdetailBean.getData().getIsdefault()==0){
                                newshaddressMrImg.setImageResource(R.mipmap.guan);
                                mraddresstype=0;
                            }else {
                                newshaddressMrImg.setImageResource(R.mipmap.kai);
                                mraddresstype=1;
                            }
                        } catch (Exception e) {
                            ToastUtil.s("地址信息加载失败");
                        }
                    }
                });
    }
}
