/*
 * Runs the screen where a user applies for shop authorization, either as a store (type 1) or as a
 * company (type 3). Tapping either option rewrites the labels, hint and placeholder images and
 * clears both picked image paths. Tapping an image slot sets imgtype and opens a permission prompt
 * and then a one-image gallery picker, whose path goes into imgload1 or imgload2. The address row
 * opens another screen, and onActivityResult fills the region text and the comma-joined area
 * string. Submit checks the fields in a fixed order, uploads the two images one after the other
 * with their URLs kept in upload1/upload2, and only then posts the authorization request.
 */
package w2a.IxsaZa.cn.ui.store.pages;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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
import com.example.zhouwei.library.CustomPopWindow;
import com.flyco.roundview.RoundTextView;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.base.ToolbarActivity;
import w2a.IxsaZa.cn.common.utils.DialogLoad;
import w2a.IxsaZa.cn.common.utils.FastJsonUtils;
import w2a.IxsaZa.cn.common.utils.GlideEngine;
import w2a.IxsaZa.cn.ui.address.pages.XuandituAddressActivity;
import w2a.IxsaZa.cn.ui.main.model.MainModel;
import w2a.IxsaZa.cn.ui.main.model.XXPermissionsUtils2;
import w2a.IxsaZa.cn.ui.people.bean.UpLoadBean;
import w2a.IxsaZa.cn.ui.store.beans.CommitmdrzBean;

/**
 * 门店认证开店
 */
public class StoreAuthenticationActivity extends ToolbarActivity {
    /**
     * Check icon for the store option; onClick swaps it between caryes and nocheck, mirroring
     * mdrzGongsiImg, so exactly one option looks selected after any switch.
     */
    @BindView(R.id.mdrz_geti_img)
    ImageView mdrzGetiImg;
    @BindView(R.id.mdrz_geti)
    LinearLayout mdrzGeti;
    @BindView(R.id.mdrz_gongsi_img)
    ImageView mdrzGongsiImg;
    @BindView(R.id.mdrz_gongsi)
    LinearLayout mdrzGongsi;
    /**
     * Question-mark icon that opens the explanation popup; it is visible for type 1 and hidden for
     * type 3.
     */
    @BindView(R.id.renzheng_wen_img)
    ImageView renzhengWenImg;
    @BindView(R.id.mdrz_nickname)
    EditText mdrzNickname;
    /**
     * Its trimmed text is sent as invite_code when type is 1 and as card_id when type is 3, so one
     * input serves two meanings depending on the selected option.
     */
    @BindView(R.id.mdrz_yaoqingcode)
    EditText mdrzYaoqingcode;
    /**
     * Submit accepts this only when its trimmed text is exactly 11 characters long; the content is
     * not checked for digits.
     */
    @BindView(R.id.mdrz_phone)
    EditText mdrzPhone;
    /**
     * Label above mdrzNameEt; reads 门店名称 for type 1 and 公司名称 for type 3, and the matching hint is
     * set on the edit text.
     */
    @BindView(R.id.mdrz_name_tv)
    TextView mdrzNameTv;
    @BindView(R.id.mdrz_name_et)
    EditText mdrzNameEt;
    @BindView(R.id.mdrz_address_lin)
    LinearLayout mdrzAddressLin;
    /**
     * Submit compares this text with the placeholder 请选择所在地区 to decide whether a region has been
     * chosen; onActivityResult replaces it with the three region names separated by spaces.
     */
    @BindView(R.id.mdrz_address_tv)
    TextView mdrzAddressTv;
    /**
     * Detailed address, sent as the add parameter; the address screen result overwrites whatever
     * the user typed here.
     */
    @BindView(R.id.mdrz_addressxiang)
    EditText mdrzAddressxiang;
    @BindView(R.id.mdrz_photo_tv1)
    TextView mdrzPhotoTv1;
    @BindView(R.id.mdrz_photo_tv2)
    TextView mdrzPhotoTv2;
    @BindView(R.id.mdrz_img1)
    ImageView mdrzImg1;
    @BindView(R.id.mdrz_img2)
    ImageView mdrzImg2;
    @BindView(R.id.mdrz_commit)
    RoundTextView mdrzCommit;
    /**
     * Hidden in initView and for type 1, shown for type 3, so its visibility always follows the
     * last selected option.
     */
    @BindView(R.id.shenfenzheng_rela)
    RelativeLayout shenfenzhengRela;
    /**
     * Holds the most recently built help popup so its own close button can dismiss it;
     * showwenhaopop replaces it on every call.
     */
    private CustomPopWindow wenhaopopRecharge;
    /**
     * Sent as the type parameter of the authorization request; onClick assigns only 1 or 3, and it
     * also picks which validation branch and which parameter name (invite_code or card_id) submit
     * uses.
     */
    int type = 1;//认证类型 1门店 3公司
    /**
     * Set just before actionPic so the asynchronous picker result knows which slot, 1 or 2, to
     * fill.
     */
    int imgtype = 1;// 1图片1  2图片2
    /**
     * Local file path returned by the picker for the first slot; an empty string means nothing has
     * been picked, and switching type resets it.
     */
    String imgload1 = "";//第一张图需要上传地址
    /**
     * Local file path for the second slot; submit refuses to start while its trimmed value is
     * empty, for both types.
     */
    String imgload2 = "";//第二张图需要上传地址
    /**
     * Loaded from SPUtil in initView and sent as the token header on every upload and on the
     * authorization request; an absent value yields an empty string.
     */
    private String token;
    /**
     * Created anew on each submit and shared by the nested callbacks, which cancel it on every
     * error and success path.
     */
    DialogLoad dialogLoad;

    /**
     * Receives the URL returned by the first upload; emptied at the start of every submit so a
     * retry does not append a second URL to the first.
     */
    private StringBuffer upload1 = new StringBuffer();
    /**
     * Receives the URL returned by the second upload and is emptied the same way as upload1 before
     * each submit.
     */
    private StringBuffer upload2 = new StringBuffer();

    /**
     * Region sent as the area parameter; stays empty until the address screen returns, then holds
     * e.g. "A,B,C" for province A, city B, district C.
     */
    private String addressxiangxi="";//省市区逗号分隔

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Layout resource that the base class inflates for this screen.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_authentication;
    }

    @Override
    protected void initParam(Bundle parms) {

    }

    /**
     * Reads the saved token once, makes the keyboard pan the window instead of resizing it, and
     * hides shenfenzhengRela to match the default type 1.
     */
    @Override
    protected void initView() {
        token = (String) SPUtil.get("token", "");
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        shenfenzhengRela.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    /**
     * Single handler for the seven bound ids; MainModel.isFastClick drops a tap that comes too
     * soon after the last one, which keeps a double tap on submit from starting two upload chains.
     */
    @OnClick({R.id.mdrz_geti, R.id.mdrz_gongsi, R.id.renzheng_wen_img, R.id.mdrz_address_lin, R.id.mdrz_commit, R.id.mdrz_img1, R.id.mdrz_img2})
    public void onClick(View view) {
        if(MainModel.isFastClick()){
            return;
        }
        switch (view.getId()) {
            // Switch to store mode: type 1, store labels and placeholders, help icon shown,
            // shenfenzhengRela hidden.
            case R.id.mdrz_geti:
                type = 1;//门店
                mdrzGetiImg.setImageResource(R.mipmap.caryes);
                mdrzGongsiImg.setImageResource(R.mipmap.nocheck);
                mdrzPhotoTv1.setText("手持身份证照片");
                mdrzPhotoTv2.setText("门店照(可选)");
                // Clearing both paths on a type switch means an image picked under the other
                // option's labels is never submitted under this one; the user must pick again.
                imgload1 = "";
                imgload2 = "";
                mdrzImg1.setImageResource(R.mipmap.shenfenzhengdi);
                mdrzImg2.setImageResource(R.mipmap.mentoudi);
                renzhengWenImg.setVisibility(View.VISIBLE);
                mdrzNameTv.setText("门店名称");
                mdrzNameEt.setHint("请填写门店名称");

                shenfenzhengRela.setVisibility(View.GONE);
                break;
            // Switch to company mode: type 3, business licence and shop-front labels, help icon
            // hidden, shenfenzhengRela shown.
            case R.id.mdrz_gongsi:
                type = 3;//公司
                mdrzGetiImg.setImageResource(R.mipmap.nocheck);
                mdrzGongsiImg.setImageResource(R.mipmap.caryes);
                mdrzPhotoTv1.setText("营业执照");
                mdrzPhotoTv2.setText("门头照");
                // Same reset as in store mode, so both slots start empty after every switch.
                imgload1 = "";
                imgload2 = "";
                mdrzImg1.setImageResource(R.mipmap.yingyezhizhao);
                mdrzImg2.setImageResource(R.mipmap.mentoudi);
                renzhengWenImg.setVisibility(View.GONE);
                mdrzNameTv.setText("公司名称");
                mdrzNameEt.setHint("请填写公司名称");

                shenfenzhengRela.setVisibility(View.VISIBLE);
                break;
            // Shows the help popup; only reachable in store mode because the icon is hidden for
            // type 3.
            case R.id.renzheng_wen_img:
                showwenhaopop();
                break;
            // Opens the address picker with jumppage set to store and request code 0;
            // onActivityResult does not check this code and treats any returned data as an
            // address.
            case R.id.mdrz_address_lin:
                //地址选择
                Intent intent = new Intent(getActivity(), XuandituAddressActivity.class);
                intent.putExtra("jumppage", "store");
                startActivityForResult(intent, 0);
                break;
            // Validates the form, then runs the chain: upload image 1, upload image 2, post
            // doAuth. Each step starts only from the previous step's success callback.
            case R.id.mdrz_commit:
                // Emptying the buffers here, before any network call, keeps URLs from an earlier
                // failed or repeated attempt out of this submission.
                upload1.setLength(0);
                upload2.setLength(0);
                // Checks run in this order and the first failure shows its toast and stops: name,
                // phone length, shop or company name, region, detailed address. For example, "
                // 1380000000 " trims to 10 characters and fails with 联系电话错误 even when the name is
                // filled.
                if (mdrzNickname.getText().toString().trim().length() > 0) {
                    if (mdrzPhone.getText().toString().trim().length() == 11) {
                        if (mdrzNameEt.getText().toString().trim().length() > 0) {
                            // The region counts as chosen once the text no longer equals the
                            // placeholder, so any text set by onActivityResult passes.
                            if (!mdrzAddressTv.getText().toString().trim().equals("请选择所在地区")) {
                                if (mdrzAddressxiang.getText().toString().trim().length() > 0) {
                                    // Store (type 1) requires only image 2 to be picked at this
                                    // point; an unpicked image 1 fails to decode below and stops
                                    // the submit with a toast.
                                    if(type==1){
                                        //个体
                                        if (imgload2.trim().length() > 0) {
                                            // The dialog is shown before decoding so every later
                                            // failure path can cancel it; the early return below
                                            // cancels it first so it does not stay on screen.
                                            dialogLoad = new DialogLoad(StoreAuthenticationActivity.this);
                                            dialogLoad.dialogLoading();
                                            //先上传两张图片
                                            Bitmap img1Bitmap = decodeSampledBitmap(imgload1);
                                            String img1String = bitmapToBase64(img1Bitmap);
                                            if (img1String == null) {
                                                dialogLoad.dialogCancel();
                                                Toast.makeText(this, "图片读取失败", Toast.LENGTH_SHORT).show();
                                                return;
                                            }
                                            // Posts the first image as a data-URI string in the
                                            // file parameter, with the token header and 30-second
                                            // write, read and connect timeouts; the request is
                                            // asynchronous, so onClick returns at once and the
                                            // rest runs in the callbacks.
                                            EasyHttp.post("/api/Upload/imgUpload")
                                                    .baseUrl("https://api.shop.example/")
                                                    .headers("token", token)
                                                    .params("file", "data:image/png;base64," + img1String)
                                                    .writeTimeOut(30 * 1000)//写操作超时时间
                                                    .readTimeOut(30 * 1000)//读操作超时时间
                                                    .connectTimeout(30 * 1000)
                                                    .syncRequest(false)//true同步请求 false 异步请求
                                                    .accessToken(true)
                                                    .retryDelay(500)//超时重连间隔时间
                                                    .addInterceptor(new ReceivedCookiesInterceptor())//使用自定义拦截器保存cookies
                                                    .execute(new SimpleCallBack<String>() {
                                                        // A network or API failure only closes the dialog;
                                                        // no message is shown and upload1 stays empty until
                                                        // the next submit clears it again.
                                                        @Override
                                                        public void onError(ApiException e) {
                                                            dialogLoad.dialogCancel();
                                                        }

                                                        @Override
                                                        public void onSuccess(String response) {
                                                            try {
                                                                // Only code 1 continues the chain; any other code
                                                                // closes the dialog and shows the server's message.
                                                                // A parse failure or a missing data object lands in
                                                                // the catch and shows 图片上传失败.
                                                                UpLoadBean uploadBean = FastJsonUtils.jsonToObject(response, UpLoadBean.class);
                                                                if (uploadBean.getCode() == 1) {
                                                                    //保存地址返回
                                                                    upload1.append(uploadBean.getData().getUrl());
                                                                    //继续上传第二张
                                                                    Bitmap img2Bitmap = decodeSampledBitmap(imgload2);
                                                                    String img2String = bitmapToBase64(img2Bitmap);
                                                                    if (img2String == null) {
                                                                        dialogLoad.dialogCancel();
                                                                        ToastUtil.s("图片读取失败");
                                                                        return;
                                                                    }
                                                                    // Same upload request as for image 1, now carrying
                                                                    // image 2.
                                                                    EasyHttp.post("/api/Upload/imgUpload")
                                                                            .baseUrl("https://api.shop.example/")
                                                                            .headers("token", token)
                                                                            .params("file", "data:image/png;base64," + img2String)
                                                                            .writeTimeOut(30 * 1000)//写操作超时时间
                                                                            .readTimeOut(30 * 1000)//读操作超时时间
                                                                            .connectTimeout(30 * 1000)
                                                                            .syncRequest(false)//true同步请求 false 异步请求
                                                                            .accessToken(true)
                                                                            .retryDelay(500)//超时重连间隔时间
                                                                            .addInterceptor(new ReceivedCookiesInterceptor())//使用自定义拦截器保存cookies
                                                                            .execute(new SimpleCallBack<String>() {
                                                                                // Failure of the second upload closes the dialog;
                                                                                // the URL already in upload1 is discarded on the
                                                                                // next submit.
                                                                                @Override
                                                                                public void onError(ApiException e) {
                                                                                    dialogLoad.dialogCancel();
                                                                                }

                                                                                @Override
                                                                                public void onSuccess(String response) {
                                                                                    // The dialog is closed as soon as the second upload
                                                                                    // responds, so the doAuth request below runs with no
                                                                                    // loading dialog on screen.
                                                                                    dialogLoad.dialogCancel();
                                                                                    try {
                                                                                        UpLoadBean uploadBean = FastJsonUtils.jsonToObject(response, UpLoadBean.class);
                                                                                        if (uploadBean.getCode() == 1) {
                                                                                            //保存地址返回
                                                                                            upload2.append(uploadBean.getData().getUrl());
                                                                                            // Final authorization request for store mode: type,
                                                                                            // name, invite_code, mobile, com_name, area, add and
                                                                                            // the two uploaded URLs, all read from the form at
                                                                                            // this moment rather than at the time of the tap.
                                                                                            EasyHttp.post("/api/v1/mem_store/doAuth")
                                                                                                    .baseUrl("https://api.shop.example/")
                                                                                                    .headers("token", token)
                                                                                                    .params("type", "" + type)//认证类型
                                                                                                    .params("name", mdrzNickname.getText().toString().trim())//姓名
                                                                                                    .params("invite_code", mdrzYaoqingcode.getText().toString().trim())//邀请码
                                                                                                    .params("mobile", mdrzPhone.getText().toString().trim())//电话
                                                                                                    .params("com_name", mdrzNameEt.getText().toString().trim())//店铺名称
                                                                                                    .params("area",  addressxiangxi)//区域
                                                                                                    .params("add", mdrzAddressxiang.getText().toString().trim())//地址
                                                                                                    .params("img1", upload1.toString())//图1
                                                                                                    .params("img2", upload2.toString())//图2
                                                                                                    .writeTimeOut(30 * 1000)
                                                                                                    .readTimeOut(30 * 1000)
                                                                                                    .connectTimeout(30 * 1000)
                                                                                                    .syncRequest(false)//true同步请求 false 异步请求
                                                                                                    .accessToken(true)
                                                                                                    .retryDelay(500)//超时重连间隔时间
                                                                                                    .addInterceptor(new ReceivedCookiesInterceptor())//使用自定义拦截器保存cookies
                                                                                                    .execute(new SimpleCallBack<String>() {
                                                                                                        // A failed authorization request only closes the
                                                                                                        // dialog; the user can submit again, which uploads
                                                                                                        // both images once more.
                                                                                                        @Override
                                                                                                        public void onError(ApiException e) {
                                                                                                            dialogLoad.dialogCancel();
                                                                                                        }

                                                                                                        @Override
                                                                                                        public void onSuccess(String response) {
                                                                                                            dialogLoad.dialogCancel();
                                                                                                            try {
                                                                                                                // Code 1 shows the success toast and moves to
                                                                                                                // MDRZingActivity through MyRouter; any other code
                                                                                                                // shows the server message. A parse failure is
                                                                                                                // caught and ignored, leaving the screen unchanged.
                                                                                                                CommitmdrzBean cbean = FastJsonUtils.jsonToObject(response, CommitmdrzBean.class);
                                                                                                                if (cbean.getCode() == 1) {
                                                                                                                    Toast.makeText(StoreAuthenticationActivity.this, "信息提交成功，请耐心等待", Toast.LENGTH_SHORT).show();
                                                                                                                    MyRouter.getInstance().navigation(getContext(), MDRZingActivity.class, true);
                                                                                                                } else {
                                                                                                                    Toast.makeText(StoreAuthenticationActivity.this, cbean.getMsg(), Toast.LENGTH_SHORT).show();
                                                                                                                }
                                                                                                            } catch (Exception e) {

                                                                                                            }
                                                                                                        }
                                                                                                    });
                                                                                        } else {
                                                                                            // Server rejected the second upload; the dialog was
                                                                                            // already closed above, so only the message is
                                                                                            // shown.
                                                                                            ToastUtil.s(uploadBean.getMsg());
                                                                                        }
                                                                                    } catch (Exception e) {
                                                                                        // Covers a response that cannot be parsed or has no
                                                                                        // data object.
                                                                                        ToastUtil.s("图片上传失败");
                                                                                    }
                                                                                }
                                                                            });
                                                                } else {
                                                                    // First upload rejected by the server: close the
                                                                    // dialog and show its message; image 2 is never
                                                                    // sent.
                                                                    dialogLoad.dialogCancel();
                                                                    ToastUtil.s(uploadBean.getMsg());
                                                                }
                                                            } catch (Exception e) {
                                                                // Parse failure of the first upload response, or a
                                                                // failure while decoding image 2, ends the chain
                                                                // here with a generic message.
                                                                dialogLoad.dialogCancel();
                                                                ToastUtil.s("图片上传失败");
                                                            }
                                                        }
                                                    });


                                        } else {
                                            // Store mode needs image 2, labelled 门店照 (可选) in the
                                            // UI, before anything is sent.
                                            Toast.makeText(this, "请上传门店照", Toast.LENGTH_SHORT).show();
                                        }
                                    }else{
                                        // Company mode requires both the business licence (image
                                        // 1) and the shop-front photo (image 2) before the dialog
                                        // opens; each missing one has its own toast below.
                                        if (imgload1.trim().length() > 0) {
                                            if (imgload2.trim().length() > 0) {
                                                // The same dialog and decode guard as in store mode,
                                                // so a file that cannot be read stops the submit
                                                // before any upload.
                                                dialogLoad = new DialogLoad(StoreAuthenticationActivity.this);
                                                dialogLoad.dialogLoading();
                                                //先上传两张图片
                                                Bitmap img1Bitmap = decodeSampledBitmap(imgload1);
                                                String img1String = bitmapToBase64(img1Bitmap);
                                                if (img1String == null) {
                                                    dialogLoad.dialogCancel();
                                                    Toast.makeText(this, "图片读取失败", Toast.LENGTH_SHORT).show();
                                                    return;
                                                }
                                                // First upload for company mode, identical to the
                                                // store-mode request.
                                                EasyHttp.post("/api/Upload/imgUpload")
                                                        .baseUrl("https://api.shop.example/")
                                                        .headers("token", token)
                                                        .params("file", "data:image/png;base64," + img1String)
                                                        .writeTimeOut(30 * 1000)//写操作超时时间
                                                        .readTimeOut(30 * 1000)//读操作超时时间
                                                        .connectTimeout(30 * 1000)
                                                        .syncRequest(false)//true同步请求 false 异步请求
                                                        .accessToken(true)
                                                        .retryDelay(500)//超时重连间隔时间
                                                        .addInterceptor(new ReceivedCookiesInterceptor())//使用自定义拦截器保存cookies
                                                        .execute(new SimpleCallBack<String>() {
                                                            // Network failure on the first upload only closes
                                                            // the dialog.
                                                            @Override
                                                            public void onError(ApiException e) {
                                                                dialogLoad.dialogCancel();
                                                            }

                                                            @Override
                                                            public void onSuccess(String response) {
                                                                try {
                                                                    // A code other than 1 returns early after closing
                                                                    // the dialog and showing the message, so the check
                                                                    // below always sees code 1.
                                                                    UpLoadBean uploadBean = FastJsonUtils.jsonToObject(response, UpLoadBean.class);
                                                                    if(uploadBean.getCode()!=1){
                                                                        dialogLoad.dialogCancel();
                                                                        ToastUtil.s(uploadBean.getMsg());
                                                                        return;
                                                                    }
                                                                    if (uploadBean.getCode() == 1) {
                                                                        //保存地址返回
                                                                        upload1.append(uploadBean.getData().getUrl());
                                                                        //继续上传第二张
                                                                        Bitmap img2Bitmap=decodeSampledBitmap(imgload2);
                                                                        String img2String = bitmapToBase64(img2Bitmap);
                                                                        if (img2String == null) {
                                                                            dialogLoad.dialogCancel();
                                                                            ToastUtil.s("图片读取失败");
                                                                            return;
                                                                        }
                                                                        // Second upload for company mode.
                                                                        EasyHttp.post("/api/Upload/imgUpload")
                                                                                .baseUrl("https://api.shop.example/")
                                                                                .headers("token", token)
                                                                                .params("file", "data:image/png;base64," + img2String)
                                                                                .writeTimeOut(30 * 1000)//写操作超时时间
                                                                                .readTimeOut(30 * 1000)//读操作超时时间
                                                                                .connectTimeout(30 * 1000)
                                                                                .syncRequest(false)//true同步请求 false 异步请求
                                                                                .accessToken(true)
                                                                                .retryDelay(500)//超时重连间隔时间
                                                                                .addInterceptor(new ReceivedCookiesInterceptor())//使用自定义拦截器保存cookies
                                                                                .execute(new SimpleCallBack<String>() {
                                                                                    // Failure of the second upload closes the dialog;
                                                                                    // upload1 is cleared on the next submit.
                                                                                    @Override
                                                                                    public void onError(ApiException e) {
                                                                                        dialogLoad.dialogCancel();
                                                                                    }

                                                                                    @Override
                                                                                    public void onSuccess(String response) {
                                                                                        // Dialog closed on any response to the second
                                                                                        // upload, before the authorization request is sent.
                                                                                        dialogLoad.dialogCancel();
                                                                                        try {
                                                                                            UpLoadBean uploadBean = FastJsonUtils.jsonToObject(response, UpLoadBean.class);
                                                                                            // Server rejection of image 2 shows the message and
                                                                                            // stops; no authorization request is sent.
                                                                                            if(uploadBean.getCode()!=1){
                                                                                                ToastUtil.s(uploadBean.getMsg());
                                                                                                return;
                                                                                            }
                                                                                            if (uploadBean.getCode() == 1) {
                                                                                                //保存地址返回
                                                                                                upload2.append(uploadBean.getData().getUrl());
                                                                                                // Company-mode authorization request; it matches the
                                                                                                // store-mode one except that the shared input is
                                                                                                // sent as card_id instead of invite_code.
                                                                                                EasyHttp.post("/api/v1/mem_store/doAuth")
                                                                                                        .baseUrl("https://api.shop.example/")
                                                                                                        .headers("token", token)
                                                                                                        .params("type", "" + type)//认证类型
                                                                                                        .params("name", mdrzNickname.getText().toString().trim())//姓名
                                                                                                        .params("card_id", mdrzYaoqingcode.getText().toString().trim())//证件号
                                                                                                        .params("mobile", mdrzPhone.getText().toString().trim())//电话
                                                                                                        .params("com_name", mdrzNameEt.getText().toString().trim())//店铺名称
                                                                                                        .params("area",  addressxiangxi)//区域
                                                                                                        .params("add", mdrzAddressxiang.getText().toString().trim())//地址
                                                                                                        .params("img1", upload1.toString())//图1
                                                                                                        .params("img2", upload2.toString())//图2
                                                                                                        .writeTimeOut(30 * 1000)
                                                                                                        .readTimeOut(30 * 1000)
                                                                                                        .connectTimeout(30 * 1000)
                                                                                                        .syncRequest(false)//true同步请求 false 异步请求
                                                                                                        .accessToken(true)
                                                                                                        .retryDelay(500)//超时重连间隔时间
                                                                                                        .addInterceptor(new ReceivedCookiesInterceptor())//使用自定义拦截器保存cookies
                                                                                                        .execute(new SimpleCallBack<String>() {
                                                                                                            // Authorization failure only closes the dialog; a
                                                                                                            // new submit repeats both uploads.
                                                                                                            @Override
                                                                                                            public void onError(ApiException e) {
                                                                                                                dialogLoad.dialogCancel();
                                                                                                            }

                                                                                                            @Override
                                                                                                            public void onSuccess(String response) {
                                                                                                                dialogLoad.dialogCancel();
                                                                                                                try {
                                                                                                                    // Code 1 shows the success toast and navigates to
                                                                                                                    // MDRZingActivity; other codes show the server
                                                                                                                    // message, and a parse failure is ignored.
                                                                                                                    CommitmdrzBean cbean = FastJsonUtils.jsonToObject(response, CommitmdrzBean.class);
                                                                                                                    if (cbean.getCode() == 1) {
                                                                                                                        Toast.makeText(StoreAuthenticationActivity.this, "信息提交成功，请耐心等待", Toast.LENGTH_SHORT).show();
                                                                                                                        MyRouter.getInstance().navigation(getContext(), MDRZingActivity.class, true);
                                                                                                                    } else {
                                                                                                                        Toast.makeText(StoreAuthenticationActivity.this, cbean.getMsg(), Toast.LENGTH_SHORT).show();
                                                                                                                    }
                                                                                                                } catch (Exception e) {

                                                                                                                }
                                                                                                            }
                                                                                                        });
                                                                                            }
                                                                                        } catch (Exception e) {
                                                                                            // Generic message when the second upload response
                                                                                            // cannot be parsed or the request setup throws.
                                                                                            ToastUtil.s("图片上传失败");
                                                                                        }
                                                                                    }
                                                                                });
                                                                    }
                                                                } catch (Exception e) {
                                                                    // Catches a parse failure of the first response or a
                                                                    // decode failure of image 2 and ends the chain.
                                                                    dialogLoad.dialogCancel();
                                                                    ToastUtil.s("图片上传失败");
                                                                }
                                                            }
                                                        });


                                            } else {
                                                // Shop-front photo missing in company mode.
                                                Toast.makeText(this, "请上传门头照", Toast.LENGTH_SHORT).show();
                                            }
                                        } else {
                                            // Business licence missing; this check runs before the
                                            // shop-front check, so it is reported first.
                                            Toast.makeText(this, "请上传营业执照", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                } else {
                                    // Detailed address is empty after trimming.
                                    Toast.makeText(this, "请填写详细地址", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                // Region text still shows the placeholder.
                                Toast.makeText(this, "请选择所在地区", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            // type==1就是门店
                            if (type == 1) {
                                Toast.makeText(this, "请填写门店名称", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(this, "请填写公司", Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else {
                        // Phone is not exactly 11 characters after trimming.
                        Toast.makeText(this, "联系电话错误", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Name is empty after trimming; this is the first check, so it is reported
                    // before any other missing field.
                    Toast.makeText(this, "请填写姓名", Toast.LENGTH_SHORT).show();
                }
                break;
            // Marks slot 1 as the target before opening the picker; the picker result reads
            // imgtype when it arrives.
            case R.id.mdrz_img1:
                imgtype = 1;
                actionPic();
                break;
            // Marks slot 2 as the target for the next picker result.
            case R.id.mdrz_img2:
                imgtype = 2;
                actionPic();
                break;
        }

    }

    /**
     * Inflates the help layout into a new popup whose width is the display width minus 120 pixels
     * (a 1080-pixel-wide display gives 960) and whose height wraps its content, with a dimmed
     * background and the custom animation style; its close button dismisses it.
     */
    private void showwenhaopop() {
        View contentViewRecharge = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.wenhaopop, null);
        wenhaopopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(contentViewRecharge)
                .size(getActivity().getWindowManager().getDefaultDisplay().getWidth() - 120, ViewGroup.LayoutParams.WRAP_CONTENT)//显示大小
                .enableBackgroundDark(true)
                .setAnimationStyle(R.style.mypopwindow_anim_style)//弹出动画样式
                .create();
        // The listener reads wenhaopopRecharge when it is clicked, so it dismisses the popup built
        // in this call.
        contentViewRecharge.findViewById(R.id.wenhaopop_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wenhaopopRecharge.dissmiss();
            }
        });
        // Shows the popup centred on the window's decor view.
        if (wenhaopopRecharge != null) {
            wenhaopopRecharge.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }
    }

    /**
     * inSampleSize 2 halves both dimensions, so a 4000×3000 photo decodes to 2000×1500, a quarter
     * of the pixels, which shrinks the Base64 payload. BitmapFactory.decodeFile returns null for
     * an empty or unreadable path, and that null reaches bitmapToBase64.
     */
    private Bitmap decodeSampledBitmap(String path) {
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        newOpts.inSampleSize = 2;
        return BitmapFactory.decodeFile(path, newOpts);
    }

    /**
     * 将Bitmap转换成base64字符
     *
     * @param bitmap
     * @return base64字符串
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        // Returns null for a null bitmap or when an IOException is caught, and callers treat null
        // as a read failure. Otherwise it compresses at JPEG quality 100 and encodes with
        // Base64.DEFAULT, which breaks the output into lines.
        String result = null;
        ByteArrayOutputStream baos = null;
        try {
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();
                // Compression writes into the in-memory stream; toByteArray below reads it after
                // the stream is closed, which a ByteArrayOutputStream allows.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                baos.flush();
                baos.close();
                byte[] bitmapBytes = baos.toByteArray();
                result = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
            }
        } catch (IOException e) {
        } finally {
            // Closes the stream again whatever happened above; for a ByteArrayOutputStream, flush
            // and close have no effect, so repeating them changes nothing.
            try {
                if (baos != null) {
                    baos.flush();
                    baos.close();
                }
            } catch (IOException e) {
            }
        }
        return result;
    }


    /**
     * Any result other than request 1001 with RESULT_OK is treated as coming from the address
     * screen whenever data is non-null; the result code itself is not checked there.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {

        } else {
            if(data!=null){
                // Reads sheng, shi, qu and address from the extras. For sheng A, shi B and qu C,
                // the region text becomes "A B C" and addressxiangxi becomes "A,B,C", while
                // address replaces the detailed address field.
                Bundle bn = data.getExtras();
                String sheng = bn.getString("sheng");
                String shi = bn.getString("shi");
                String qu = bn.getString("qu");
                String address = bn.getString("address");
                mdrzAddressTv.setText(sheng + " " + shi + " " + qu);
                mdrzAddressxiang.setText(address);
                addressxiangxi=sheng + "," + shi + "," + qu;
            }
        }
    }
    /**
     * Asks for camera and media-read permissions through XXPermissionsUtils2 with an explanation
     * popup, then opens the gallery for a single image. The result goes into the slot chosen by
     * imgtype.
     */
    private void actionPic() {
        List<String> permissionList=new ArrayList<>();
        permissionList.add(Manifest.permission.CAMERA);
        permissionList.add(Manifest.permission.READ_MEDIA_IMAGES);
        permissionList.add(Manifest.permission.READ_MEDIA_VIDEO);
        permissionList.add(Manifest.permission.READ_MEDIA_AUDIO);

        // allGranted is the only path that opens the picker; if the user cancels the explanation,
        // nothing happens and both slots keep their current values.
        XXPermissionsUtils2.showMessagePopup(this,permissionList,"权限说明","乐购商城获取摄像头权限，以及内存读写权限，以选取图片，上传用！","确定","取消",new XXPermissionsUtils2.I_showMessagePopup(){
            @Override
            public void allGranted() {
                // Gallery limited to images and to one selection, with thumbnails loaded through
                // GlideEngine.
                PictureSelector.create(StoreAuthenticationActivity.this)
                        .openGallery(SelectMimeType.ofImage())
                        .setMaxSelectNum(1)
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .forResult(new OnResultCallbackListener<LocalMedia>() {

                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                // Uses only the first result's real path; Glide shows it as a
                                // preview in the chosen slot and the path is kept for decoding on
                                // submit. An empty or null result shows 图片选取失败 and leaves the slot
                                // as it was.
                                if(result!=null&&result.size()>0){
                                    String img_dizi = result.get(0).getRealPath();
                                    if(imgtype==1){
                                        Glide.with(StoreAuthenticationActivity.this).load(img_dizi).into(mdrzImg1);
                                        imgload1 = img_dizi;
                                    }
                                    if(imgtype==2){
                                        Glide.with(StoreAuthenticationActivity.this).load(img_dizi).into(mdrzImg2);
                                        imgload2 = img_dizi;
                                    }
                                }else{
                                    ToastUtil.s("图片选取失败");
                                }
                            }

                            // Cancelling the picker leaves both image slots and their paths
                            // unchanged.
                            @Override
                            public void onCancel() {

                            }
                        });

            }
            // Declining the permission explanation does nothing; the user can tap the image slot
            // again to retry.
            @Override
            public void onCancel() {

            }
        });
    }

    //这个方法是设置标题栏

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        // Title 门店认证, a purple background and status bar, white title text and a white back icon.
        return builder
                .setTitle("门店认证")
                .setBackgroundColor(Color.parseColor("#6D4DFF"))
                .setStatusBarColor(Color.parseColor("#6D4DFF"))
                .setTitleTextColor(Color.parseColor("#ffffff"))
                .setBackButton(R.mipmap._back_white);
    }
}
