/*
 * Edits one pickup address. On start it fetches the record identified by the routed "sid" and
 * fills the name, phone, address and default-switch views. Choosing a new pickup point first asks
 * for location permissions, then opens XuanztAddressActivity and reads the chosen address and its
 * id from the returned extras. bjaddressid holds the store id from the fetch or the picker, and
 * mraddresstype holds the 0/1 default flag shown by the switch image; both are posted on save, and
 * a successful save closes the screen.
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

import com.IxsaZa.baselibrary.common.router.MyRouter;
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
import w2a.IxsaZa.cn.ui.address.bean.ZiAddressdetailBean;
import w2a.IxsaZa.cn.ui.main.model.FifModel;
import w2a.IxsaZa.cn.ui.main.model.MainModel;

public class BianjiziActivity extends ToolbarActivity {

    @BindView(R.id.newztaddress_nickname_et)
    EditText newztaddressNicknameEt;
    @BindView(R.id.newztaddress_phone_et)
    EditText newztaddressPhoneEt;
    @BindView(R.id.newztaddress_address_tv)
    TextView newztaddressAddressTv;
    @BindView(R.id.newztaddress_address_rela)
    RelativeLayout newztaddressAddressRela;
    @BindView(R.id.newztaddress_top)
    LinearLayout newztaddressTop;
    @BindView(R.id.newztaddress_mr_img)
    ImageView newztaddressMrImg;//是否是默认地址
    @BindView(R.id.newztaddress_save_round)
    RoundTextView newztaddressSaveRound;

    /**
     * Record key read in initView and sent both when loading and when saving, so the edit targets
     * the same record.
     */
    private String sid;

    @Override
    protected void initParam(Bundle param) { }

    @Override
    protected void initData() { }

    /**
     * Store id sent as store_id; null until the detail response or a picker result sets it.
     */
    private String bjaddressid;
    @Override
    protected void initView() {
        sid = MyRouter.getString("sid");
        showaddressdetail();
    }

    /**
     * 0 means off and 1 means on; it is sent as the isdefault string, so "0" or "1".
     */
    int mraddresstype=0;//是否是默认地址
    @OnClick({R.id.newztaddress_address_rela,R.id.newztaddress_mr_img,R.id.newztaddress_save_round})
    public void onClick(View view) {
        // 防止多次点击
        if (MainModel.isFastClick()) return;
        switch(view.getId()){
            case R.id.newztaddress_address_rela:
                selectZiTiAddress();
                break;
            case R.id.newztaddress_mr_img:
                // Each tap flips the flag and swaps the switch image to match, so flag and image
                // stay in step.
                if(mraddresstype==0){
                    //切换到打开状态
                    mraddresstype=1;
                    Glide.with(this).load(R.mipmap.kai).into(newztaddressMrImg);
                }else {
                    ///切换到关闭状态
                    mraddresstype=0;
                    Glide.with(this).load(R.mipmap.guan).into(newztaddressMrImg);
                }
                break;
            // Checks run in order and only the first failure is shown: empty trimmed name, then a
            // phone whose trimmed length is not exactly 11 (for example " 1380013800 " trims to 10
            // characters and is rejected), then an address view still showing its placeholder
            // prompt.
            case R.id.newztaddress_save_round:
                //保存
                if(newztaddressNicknameEt.getText().toString().trim().length()<=0){
                    Toast.makeText(this,"请输入提货人",Toast.LENGTH_SHORT).show();
                }else if(newztaddressPhoneEt.getText().toString().trim().length()!=11){
                    Toast.makeText(this,"请检查联系电话是否正确",Toast.LENGTH_SHORT).show();
                }else if(newztaddressAddressTv.getText().toString().trim().equals("点击选择自提地址")){
                    Toast.makeText(this,"请选择自提地址",Toast.LENGTH_SHORT).show();
                }else {
                    // Sends the trimmed form values with the token stored in preferences, or an
                    // empty string if none is stored; timeouts are in milliseconds, so 30 * 1000
                    // is 30 seconds each, and retries wait 500 ms.
                    EasyHttp.post("/api/self_addr/edit")
                    .baseUrl("https://api.shop.example/")
                            .headers("token", (String) SPUtil.get("token",""))
                            .params("sid", sid)
                            .params("realname", newztaddressNicknameEt.getText().toString().trim())
                            .params("mobile", newztaddressPhoneEt.getText().toString().trim())
                            .params("store_id",bjaddressid)
                            .params("isdefault",""+mraddresstype)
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
                        public void onSuccess(String response) {
                            try{
                                // A code of 1 means the save succeeded and the activity closes;
                                // any other code shows the server's message and keeps the form
                                // open.
                                AddzitiAddressBean fistmodel= FastJsonUtils.jsonToObject(response, AddzitiAddressBean.class);
                                Log.d("qqqqqqqqqqqqqqqqqqqqq1",fistmodel.toString());
                                if(fistmodel.getCode()==1){
                                    finish();
                                }else {
                                    ToastUtil.s(fistmodel.getMsg());
                                }
                            }catch (Exception e){
                                // Parse failures are only logged, so the user sees no message and
                                // the screen stays open.
                                Log.d("qqqqqqqqqqqqqqqqqqqqq2",e.getMessage());
                            }
                        }
                    });
                }

                break;
        }
    }

    private void selectZiTiAddress() {
        //获取定位权限
        List<String> permissions = new ArrayList<>();
        permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
        FifModel.XXPermissionsUtils(this, "权限说明：", "示例商城获取定位权限，是为了快速确定收货地址！", permissions, new FifModel.I_XXPermissionsUtils() {
            @Override
            public void onGranted(int all) {
                Log.e("HTTP", "返回" + all);
                // Only a value of 1 is treated as granted and opens the picker; any other value
                // shows a hint to enable the permission in app settings.
                if(all!=1){
                    ToastUtil.s("权限获取失败，可前往应用设置里开启！");
                }else {
                    Intent in = new Intent(BianjiziActivity.this, XuanztAddressActivity.class);
                    // The jumptype extra tells the picker which screen started it; its result
                    // comes back through onActivityResult under request code 0.
                    in.putExtra("jumptype","newztaddress");
                    startActivityForResult(in, 0);
                }
            }
            @Override
            public void onCancel() {}
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 未选择地址就返回时没有结果数据
        if (data == null || data.getExtras() == null) {
            return;
        }
        // Neither requestCode nor resultCode is checked, so any result carrying extras replaces
        // the shown address and bjaddressid; a missing "addressid" key leaves bjaddressid null.
        Bundle items = data.getExtras();
        String addressstr = items.getString("address");
        bjaddressid = items.getString("addressid");
        newztaddressAddressTv.setText(addressstr);
    }


    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("编辑自提地址");
    }

    @Override
    protected int getLayoutId() { return R.layout.activity_bianjizi; }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to the layout views after
        // super.onCreate.
        ButterKnife.bind(this);
    }


    private void showaddressdetail() {
        EasyHttp.get("/api/v6/storeaddress/detail")
        .baseUrl("https://api.shop.example/")
        .headers("token", (String) SPUtil.get("token", ""))
        .params("sid", sid)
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
                // Load failures are only logged; the form keeps its empty values and bjaddressid
                // stays unset.
                Log.d("qqqqqqqqqqqqqqqqqqqqq3", e.getMessage());
            }
            @Override
            public void onSuccess(String response) {
                try{
                    ZiAddressdetailBean fistmodel= FastJsonUtils.jsonToObject(response, ZiAddressdetailBean.class);
                    newztaddressNicknameEt.setText(fistmodel.getData().getRealname());
                    newztaddressPhoneEt.setText(fistmodel.getData().getMobile());
                    newztaddressAddressTv.setText(fistmodel.getData().getAddress());
                    // The numeric store id is turned into a string here so it can be sent back
                    // unchanged as store_id on save.
                    bjaddressid= ""+fistmodel.getData().getStore_id();
                    // Only 1 counts as default; any other value shows the off image and sets the
                    // flag to 0, so the next toggle or save starts from the shown state.
                    if(fistmodel.getData().getIsdefault()==1){
                        newztaddressMrImg.setImageResource(R.mipmap.kai);
                        mraddresstype=1;
                    }else {
                        newztaddressMrImg.setImageResource(R.mipmap.guan);
                        mraddresstype=0;
                    }

                }catch (Exception e){
                    Log.d("qqqqqqqqqqqqqqqqqqqqq2",e.getMessage());
                }
            }
        });
    }
}
