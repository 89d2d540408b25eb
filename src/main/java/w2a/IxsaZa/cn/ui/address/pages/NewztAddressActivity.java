/*
 * Form for adding a pickup address: the user enters a recipient name and phone, picks a store
 * through a picker screen gated by a location permission, may toggle a default flag, and saves.
 * The picker returns the chosen address text and id through onActivityResult, which fills the
 * address label and the addressid later sent as store_id. Saving checks the three inputs in turn,
 * then posts them with the token stored in SPUtil. On a response code of 1 the screen finishes,
 * and it hands a result back to the caller when it was opened with jumptype carorder. The
 * mraddresstype and addressid fields keep their values between clicks and go out with the save
 * request.
 */
package w2a.IxsaZa.cn.ui.address.pages;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.IxsaZa.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.IxsaZa.baselibrary.utils.SPUtil;
import com.IxsaZa.baselibrary.utils.ToastUtil;
import com.IxsaZa.baselibrary.widget.BaseToolbar;
import com.bumptech.glide.Glide;
import com.flyco.roundview.RoundTextView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.base.ToolbarActivity;
import w2a.IxsaZa.cn.common.utils.FastJsonUtils;
import w2a.IxsaZa.cn.ui.address.bean.AddzitiAddressBean;
import w2a.IxsaZa.cn.ui.main.model.FifModel;
import w2a.IxsaZa.cn.ui.main.model.MainModel;

/**
 * 新增自提地址页面
 */
public class NewztAddressActivity extends ToolbarActivity {


    /**
     * Default flag sent as isdefault: 0 means off and 1 means on. It starts at 0 and flips on each
     * tap of newztaddressMrImg.
     */
    int mraddresstype=0;
    /**
     * The launching intent, kept so it can be reused at save time as the result intent returned to
     * the caller.
     */
    private Intent intent;
    /**
     * Store id sent as store_id. It is first read from the launching intent and then replaced by
     * whatever the picker returns.
     */
    private String addressid;
    /**
     * Replaced in initView by the intent extra, which is null when absent. It decides what happens
     * after a successful save.
     */
    private String jumptype = "";
    /**
     * Optional address text from the intent. When present it is shown in the address label;
     * otherwise the label keeps the text it already had.
     */
    private String addresstv = "";

    @BindView(R.id.newztaddress_top)
    LinearLayout newztaddressTop;
    @BindView(R.id.newztaddress_nickname_et)
    EditText newztaddressNicknameEt;
    @BindView(R.id.newztaddress_phone_et)
    EditText newztaddressPhoneEt;
    @BindView(R.id.newztaddress_address_tv)
    TextView newztaddressAddressTv;
    @BindView(R.id.newztaddress_address_rela)
    RelativeLayout newztaddressAddressRela;
    @BindView(R.id.newztaddress_mr_img)
    ImageView newztaddressMrImg;
    @BindView(R.id.newztaddress_save_round)
    RoundTextView newztaddressSaveRound;

    @Override
    protected void initView() {
        super.initView();
        intent=getIntent();
        jumptype = intent.getStringExtra("jumptype");
        addressid = intent.getStringExtra("addressid");

        addresstv = intent.getStringExtra("addresstv");
        if (addresstv != null) {
            newztaddressAddressTv.setText(addresstv);
        }
    }

    @Override
    protected void initParam(Bundle param) {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("新增自提地址");
    }

    @OnClick({R.id.newztaddress_address_rela, R.id.newztaddress_mr_img, R.id.newztaddress_save_round})
    public void onClick(View view) {
        // Returns early when MainModel.isFastClick reports true, so no branch below runs for that
        // click. This check comes on top of the debouncing done by the view binding's listeners.
        if (MainModel.isFastClick()){
            return;
        }
        switch (view.getId()) {
            case R.id.newztaddress_address_rela://选择自提地址
                selectZiTiAddress();
                break;
            case R.id.newztaddress_mr_img://默认地址
                // Flips 0 to 1 and back, and swaps the switch image to match, so the picture shows
                // the value that will be sent on save.
                if (mraddresstype == 0) {
                    mraddresstype = 1;
                    Glide.with(this).load(R.mipmap.kai).into(newztaddressMrImg);
                } else {
                    mraddresstype = 0;
                    Glide.with(this).load(R.mipmap.guan).into(newztaddressMrImg);
                }
                break;
            case R.id.newztaddress_save_round://保存
                // The checks run in the order name, phone, address, and stop at the first failure
                // with a toast of their own. The phone must be exactly 11 characters after
                // trimming, so a 10- or 12-character entry is rejected.
                if (newztaddressNicknameEt.getText().toString().trim().length() > 0) {
                    if (newztaddressPhoneEt.getText().toString().trim().length() == 11) {
                        // An address counts as chosen once the label no longer shows this prompt
                        // text; the addresstv extra and onActivityResult are what replace it.
                        if (!newztaddressAddressTv.getText().toString().trim().equals("点击选择自提地址")) {
                            //新增自提地址
                            getBaseActivity().showProgressDialog();
                            // The form goes out as a POST with a token header taken from SPUtil,
                            // and isdefault is the string form of mraddresstype, e.g. "1" after
                            // one tap. The request runs asynchronously and its outcome arrives in
                            // the callback, where the progress dialog shown just before is hidden
                            // on both paths.
                            EasyHttp.post("/api/self_addr/add")
                                    .baseUrl("https://api.shop.example/")
                                    .headers("token", (String) SPUtil.get("token", ""))
                                    .params("realname", newztaddressNicknameEt.getText().toString().trim())
                                    .params("mobile", newztaddressPhoneEt.getText().toString().trim())
                                    .params("store_id", addressid)
                                    .params("isdefault", "" + mraddresstype)
                                    .writeTimeOut(30 * 1000)//写入超时
                                    .readTimeOut(30 * 1000)
                                    .connectTimeout(30 * 1000)
                                    .syncRequest(false)//是否同步请求
                                    .accessToken(true)
                                    .retryDelay(500)
                                    .addInterceptor(new ReceivedCookiesInterceptor())
                                    .execute(new SimpleCallBack<String>() {
                                        @Override
                                        public void onError(ApiException e) {
                                            // Network or API errors show the exception's message
                                            // and leave the form as it is, so the user can press
                                            // save again.
                                            getBaseActivity().hideProgressDialog();
                                            Toast.makeText(NewztAddressActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                                        }

                                        @Override
                                        public void onSuccess(String response) {
                                            getBaseActivity().hideProgressDialog();
                                            try {
                                                // A parse failure, or a null bean when getCode is
                                                // called, lands in the catch below, which logs it
                                                // and shows a generic retry toast.
                                                AddzitiAddressBean addzitiAddressBean = FastJsonUtils.jsonToObject(response, AddzitiAddressBean.class);
                                                if (addzitiAddressBean.getCode() == 1) {//成功

                                                    // With jumptype carorder, the screen returns result
                                                    // code 0 carrying jumppages=newziti on the original
                                                    // launching intent. With a null jumptype it simply
                                                    // finishes.
                                                    if (jumptype != null) {
                                                        if (jumptype.equals("carorder")) {
                                                            Toast.makeText(NewztAddressActivity.this, "新增地址成功", Toast.LENGTH_SHORT).show();
                                                            Log.d("sdfgh","111111111");
                                                            intent.putExtra("jumppages", "newziti");
                                                            setResult(0, intent);
                                                            finish();
                                                        }
                                                    }else {
                                                        Log.d("sdfgh","22222222");
                                                        finish();
                                                    }
                                                } else {
                                                    // A code other than 1 keeps the page open and shows
                                                    // the server's msg.
                                                    Log.d("sdfgh","3333333333");
                                                    ToastUtil.s(addzitiAddressBean.getMsg());
                                                }

                                            } catch (Exception e) {
                                                Log.e("HTTP", "parse failed", e);
                                                Toast.makeText(NewztAddressActivity.this, "保存失败，请重试", Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    });
                        }else {
                            Toast.makeText(NewztAddressActivity.this, "请选择自提地址", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(NewztAddressActivity.this, "请检查联系方式是否正确", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(NewztAddressActivity.this, "请填写提货人", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * 选择自提地址
     */
    private void selectZiTiAddress() {
        // Coarse and fine location are requested together before the picker is allowed to open.
        List<String> permission = new ArrayList<>();
        permission.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        permission.add(Manifest.permission.ACCESS_FINE_LOCATION);
        FifModel.XXPermissionsUtils(NewztAddressActivity.this, "权限说明：", "示例商城获取定位权限，是为了快速确定收货地址！", permission, new FifModel.I_XXPermissionsUtils() {
            @Override
            public void onGranted(int code) {
                Log.e("HTTP", "返回" +code);
                // Only code 1 counts as granted, and in that case the picker is started with
                // jumptype newztaddress and request code 0. Any other code shows a toast that
                // points to the app settings.
                if (code ==1){
                    //获取权限成功
                    Intent intent1 = new Intent(NewztAddressActivity.this,
                            XuanztAddressActivity.class);
                    intent1.putExtra("jumptype", "newztaddress");
                    startActivityForResult(intent1, 0);
                }else {
                    //拒绝获取权限
                    ToastUtil.s("权限获取失败，可前往应用设置里开启！");
                }
            }
            // Cancelling the permission prompt does nothing, so the current address stays as it
            // was.
            @Override
            public void onCancel() {
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returned data is read as the picker's answer, whatever the request or result code.
        // Its address and addressid extras replace the label text and the id that will be sent on
        // save.
        if (data != null) {
            Bundle bundledata = data.getExtras();
            String address = bundledata.getString("address");
            addressid = bundledata.getString("addressid");
            newztaddressAddressTv.setText(address);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_newzt_address;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to the layout; these fields stay
        // null until this call has run.
        ButterKnife.bind(this);
    }
}
