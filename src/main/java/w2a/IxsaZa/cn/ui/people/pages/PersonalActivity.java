/*
 * Shows and edits the user's profile: avatar, nickname, gender, birthday, phone and WeChat
 * binding. Each onResume reads the stored token and asks PersonalPresenter for the profile, which
 * comes back through getpeopleinfoSuccess to fill the views and set up the WeChat row. Gender and
 * birthday changes go straight to xiugai. An avatar change goes through gallery pick, decode,
 * Base64 encode and upload, and the returned URL is then passed to xiugai. Every request uses the
 * shared token field, and a MessageEvent with thingtype 2 received while the screen is started
 * triggers a reload.
 */
package w2a.IxsaZa.cn.ui.people.pages;

import android.Manifest;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.IxsaZa.baselibrary.common.router.MyRouter;
import com.IxsaZa.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.IxsaZa.baselibrary.utils.SPUtil;
import com.IxsaZa.baselibrary.utils.ToastUtil;
import com.IxsaZa.baselibrary.widget.BaseToolbar;
import com.bumptech.glide.Glide;
import com.example.zhouwei.library.CustomPopWindow;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.m7.imkfsdk.view.pickerview.OptionsPickerView;
import com.m7.imkfsdk.view.pickerview.newTimePickerView;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.base.ToolbarActivity;
import w2a.IxsaZa.cn.common.callback.MyCallBack;
import w2a.IxsaZa.cn.common.utils.FastJsonUtils;
import w2a.IxsaZa.cn.common.utils.GlideEngine;
import w2a.IxsaZa.cn.ui.bean.BaseBean;
import w2a.IxsaZa.cn.ui.main.model.MainModel;
import w2a.IxsaZa.cn.ui.main.model.XXPermissionsUtils2;
import w2a.IxsaZa.cn.ui.main.pages.MessageEvent;
import w2a.IxsaZa.cn.ui.people.bean.PeopleinfoBean;
import w2a.IxsaZa.cn.ui.people.bean.UpLoadBean;
import w2a.IxsaZa.cn.ui.people.bean.XiugaiinfoBean;
import w2a.IxsaZa.cn.ui.people.presenter.PersonalPresenter;

public class PersonalActivity extends ToolbarActivity<PersonalPresenter> implements PersonalPresenter.CallBack {
    @BindView(R.id.modifypersion_head_cir)
    CircleImageView modifypersionHeadCir;
    @BindView(R.id.modifypersion_head)
    RelativeLayout modifypersionHead;
    @BindView(R.id.personal_nickname_tv)
    TextView personalNicknameTv;
    @BindView(R.id.xiugainickname)
    LinearLayout xiugainickname;
    @BindView(R.id.personal_xingbie)
    TextView personalXingbie;
    @BindView(R.id.personal_xingbie_rela)
    RelativeLayout personalXingbieRela;
    @BindView(R.id.personal_birthday_tv)
    TextView personalBirthdayTv;
    @BindView(R.id.personal_birthday_rela)
    RelativeLayout personalBirthdayRela;
    @BindView(R.id.personal_phone_rela)
    RelativeLayout personalPhoneRela;
    @BindView(R.id.personal_wx_rela)
    RelativeLayout personalWxRela;
    @BindView(R.id.personal_mobile_tv)
    TextView personalMobileTv;

    /**
     * Created on the first WeChat bind tap and reused by later taps.
     */
    IWXAPI api;
    @BindView(R.id.personal_wx_tv)
    TextView personalWxTv;
    /**
     * Refreshed from SPUtil on each onResume and sent as the token header by every request in this
     * class, including the presenter reloads.
     */
    private String token;



    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume also refreshes the screen after returning from the nickname
        // and phone screens, which are opened without waiting for a result.
        token = (String) SPUtil.get("token", "");
        getPresenter().getinfo(token);
    }

    //动态注册EventBus
    @Override
    protected void onStart() {
        super.onStart();
        // Paired with the unregister in onStop, so events posted while the screen is stopped never
        // reach onEventMainThread.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }


    //EventBus相关代码
    @Subscribe
    public void onEventMainThread(MessageEvent event) {
        // Only thingtype 2 reloads the profile, and all other events are ignored. Because
        // @Subscribe sets no threadMode here, the handler runs on whichever thread posted the
        // event.
        if (event.thingtype == 2) {
            getPresenter().getinfo(token);
        }

    }

    @OnClick({R.id.modifypersion_head, R.id.personal_xingbie_rela, R.id.personal_birthday_rela, R.id.personal_phone_rela, R.id.xiugainickname})
    public void onClick(View view) {
        if (MainModel.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.modifypersion_head:
                // These are the permissions the explanation popup asks for before the gallery can
                // open.
                List<String> mPermissionList =
                        new ArrayList<>();
                mPermissionList.add(Manifest.permission.CAMERA);
                mPermissionList.add(Manifest.permission.READ_MEDIA_IMAGES);
                mPermissionList.add(Manifest.permission.READ_MEDIA_VIDEO);
                mPermissionList.add(Manifest.permission.READ_MEDIA_AUDIO);

                // The picker opens only from allGranted. Cancelling the popup does nothing, and no
                // request is sent.
                XXPermissionsUtils2.showMessagePopup(this, mPermissionList, "权限说明",
                        "乐购商城获取摄像头权限，以及内存读写权限，以选取图片，作为用户头像使用！"
                        , "确定", "取消", new XXPermissionsUtils2.I_showMessagePopup() {
                            @Override
                            public void allGranted() {
                                // Limits the gallery to a single image, and its result callback
                                // drives the decode, encode and upload chain.
                                PictureSelector.create(PersonalActivity.this)
                                        .openGallery(SelectMimeType.ofImage())
                                        .setMaxSelectNum(1)
                                        .setImageEngine(GlideEngine.createGlideEngine())
                                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                                            @Override
                                            public void onResult(ArrayList<LocalMedia> result) {
                                                // An empty or null result and a failed encode both
                                                // end with the same failure toast, and no request is
                                                // sent.
                                                if (result != null && result.size() > 0) {
                                                    String realPath = result.get(0).getRealPath();
                                                    Bitmap bitmap = decodeSampledBitmap(realPath);
                                                    // Null here means decodeSampledBitmap could not
                                                    // decode the file, or compression threw.
                                                    String base64 = bitmapToBase64(bitmap);
                                                    if (base64 == null) {
                                                        ToastUtil.s("图片选取失败");
                                                        return;
                                                    }
                                                    // The whole data URI travels as the plain form
                                                    // parameter named file, not as a multipart upload.
                                                    upload("data:image/png;base64," + base64);
                                                } else {
                                                    ToastUtil.s("图片选取失败");
                                                }
                                            }

                                            @Override
                                            public void onCancel() {

                                            }
                                        });

                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                break;
            case R.id.personal_xingbie_rela:
                // The list order fixes the picker indices: index 0 is 男 and index 1 is 女.
                ArrayList<String> xingbielist = new ArrayList<>();
                xingbielist.clear();
                xingbielist.add("男");
                xingbielist.add("女");
                OptionsPickerView pvOptions = new OptionsPickerView(this);
                pvOptions.setPicker(xingbielist);
                pvOptions.setCyclic(false);
                pvOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3) {
                        // options1 is the chosen index into xingbielist. The label changes at
                        // once, before the server confirms the change.
                        String cont = xingbielist.get(options1);
                        personalXingbie.setText(cont);
                        // Sends code 1 for 男 and 2 for 女, the same codes getpeopleinfoSuccess maps
                        // back to labels.
                        if (cont.equals("男")){
                            xiugai("gender","1");
                        }
                        if (cont.equals("女")){
                            xiugai("gender","2");
                        }
                    }
                });
                pvOptions.show();
                break;
            case R.id.personal_birthday_rela:
                Calendar calendar = Calendar.getInstance();
                // Only the first three of the six column flags are on, which matches the
                // yyyy-MM-dd format applied when a date is chosen.
                newTimePickerView pvTime = new newTimePickerView.Builder(this).setType(new boolean[]{true, true, true, false, false, false}).isCenterLabel(false).build();
                // The picker starts on the current date, not on the stored birthday.
                pvTime.setDate(calendar);
                pvTime.setListener(new newTimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Month and day are zero-padded, so the label and the sent birthday value
                        // are the same text.
                        String time = getStringByFormat(date, "yyyy-MM-dd");
                        personalBirthdayTv.setText(time);
                        xiugai("birthday",time);
                    }
                });
                pvTime.show();
                break;
            case R.id.personal_phone_rela:
                // The phone row routes to SaomiaoActivity.
                MyRouter.getInstance().navigation(this, SaomiaoActivity.class, false);
                break;
            case R.id.xiugainickname:
                MyRouter.getInstance().navigation(this, XiugainicknameActivity.class, false);
                break;

        }
    }
    /**
     * Builds a new SimpleDateFormat on each call, so calls share no formatter. Any exception
     * thrown while formatting, such as one caused by a null date, is swallowed, and the method
     * returns null.
     */
    public static String getStringByFormat(Date dateInfo, String pattern) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
        String dateString = null;
        try {
            dateString = dateFormat.format(dateInfo);
        } catch (Exception e) {

        }
        return dateString;
    }

    //修改头像，性别，生日接口
    private void xiugai(String k,String v) {

        // Sends one profile field as a key/value pair. In this class k is avatar, gender or
        // birthday, and v is the new value as text. The request runs asynchronously with 30-second
        // timeouts.
        EasyHttp.post("api/mem_info/edit")
                .baseUrl("https://api.shop.example/")
                .headers("token", token)
                .params("k",k)
                .params("v",v)
                .writeTimeOut(30 * 1000)//写入超时
                .readTimeOut(30 * 1000)//读取超时
                .connectTimeout(30 * 1000)//连接超时
                .syncRequest(false)//是否同步执行
                .accessToken(true)//请求接口是否需要添加token
                .retryDelay(500)//每次延时500ms重试
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new MyCallBack<String>(getActivity()) {


                    // Only MyCallBack's own error handling runs here. The label set before the
                    // request is left as it is.
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);

                    }

                    @Override
                    public void onSuccess(final String string) {
                        try {
                            XiugaiinfoBean xiugaiinfoBean = FastJsonUtils.jsonToObject(string, XiugaiinfoBean.class);
                            // Code 1 means success; any other code shows the server's msg. A parse
                            // exception shows a failure toast and reloads the profile.
                            if (xiugaiinfoBean.getCode() == 1) {
                                // Each key has its own success toast, and any other key succeeds
                                // with no message.
                                if (k.equals("avatar")){
                                    Toast.makeText(PersonalActivity.this, "头像修改成功", Toast.LENGTH_SHORT).show();
                                }
                                if (k.equals("gender")){
                                    Toast.makeText(PersonalActivity.this, "性别修改成功", Toast.LENGTH_SHORT).show();
                                }
                                if (k.equals("birthday")){
                                    Toast.makeText(PersonalActivity.this, "生日修改成功", Toast.LENGTH_SHORT).show();
                                }

                            } else {
                                ToastUtil.s(xiugaiinfoBean.getMsg());
                            }
                        } catch (Exception e) {
                            ToastUtil.s("修改失败");
                            // The reload replaces the label shown before the request with the
                            // profile stored on the server.
                            getPresenter().getinfo(token);
                        }
                    }
                });
    }

    //图片上传接口
    private void upload(String base64body) {


        // Posts the data URI with the token header. A progress dialog shows from onStart until
        // onSuccess or onError hides it.
        EasyHttp.post("/api/Upload/imgUpload")
                .baseUrl("https://api.shop.example/")
                .headers("token", token)
                .params("file", base64body)
                .writeTimeOut(30 * 1000)//写入超时
                .readTimeOut(30 * 1000)//读取超时
                .connectTimeout(30 * 1000)//连接超时
                .syncRequest(false)//是否同步执行
                .accessToken(true)//请求接口是否需要添加token
                .retryDelay(500)//每次延时500ms重试
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new MyCallBack<String>(getActivity()) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        PersonalActivity.this.getBaseActivity().showProgressDialog();
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // A 401 error gets no message toast here, so anything done for it comes
                        // from super.onError.
                        if (e.getCode() != 401) {
                            ToastUtil.s(e.getMessage());
                        }
                        PersonalActivity.this.getBaseActivity().hideProgressDialog();
                    }

                    @Override
                    public void onSuccess(final String string) {
                        // The dialog is hidden before parsing, so a parse failure cannot leave it
                        // open.
                        PersonalActivity.this.getBaseActivity().hideProgressDialog();
                        try {
                            UpLoadBean upLoadBean = FastJsonUtils.jsonToObject(string, UpLoadBean.class);
                            if (upLoadBean.getCode() == 1) {
                                // The new image shows before the avatar edit is confirmed. If that
                                // edit fails, the view keeps the image until the next reload.
                                Glide.with(PersonalActivity.this).load(upLoadBean.getData().getUrl()).into(modifypersionHeadCir);
                                xiugai("avatar",upLoadBean.getData().getUrl());
                            } else {
                                ToastUtil.s(upLoadBean.getMsg());
                            }
                        } catch (Exception e) {
                            ToastUtil.s("头像上传失败");
                        }
                    }
                });
    }

    /**
     * 按比例压缩，采样率为2
     */
    private Bitmap decodeSampledBitmap(String realPath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A sample size of 2 keeps every second pixel in each direction. A 4000x3000 image
        // therefore loads as 2000x1500, a quarter of the pixels and memory.
        options.inSampleSize = 2;
        // Returns null when the file cannot be decoded, and bitmapToBase64 then returns null.
        return BitmapFactory.decodeFile(realPath, options);
    }

    /***
     * 图片转成Base64字符串
     */
    public static String bitmapToBase64(Bitmap bitmap) {

        // Stays null when bitmap is null or compression throws, and callers treat that null as
        // failure.
        String result = null;
        ByteArrayOutputStream baos = null;
        try {
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();
                // JPEG at quality 100 gives the largest output. The image then sits in memory as
                // bytes and again as Base64 text, which is about a third longer than those bytes.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

                baos.flush();
                baos.close();

                byte[] bitmapBytes = baos.toByteArray();
                // Base64.DEFAULT pads with = and inserts line breaks every 76 characters, so the
                // encoded string contains newlines.
                result = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
            }
        } catch (IOException e) {
        } finally {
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


    @Override
    protected void initParam(Bundle param) {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {
        // Results of getinfo reach getpeopleinfoSuccess only after this class is registered as the
        // presenter's callback.
        getPresenter().onCallBack(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("个人资料");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal;
    }

    @Override
    public void getpeopleinfoSuccess(PeopleinfoBean peopleinfoBean) {
        // Fills every profile view from the member object and replaces the WeChat row listener
        // with one built from this response.
        Glide.with(this).load(peopleinfoBean.getData().getMember().getAvatar()).into(modifypersionHeadCir);
        personalNicknameTv.setText(peopleinfoBean.getData().getMember().getNickname());
        // Gender codes 0, 1 and 2 map to 未知, 男 and 女, and any other value leaves the previous
        // label.
        if (peopleinfoBean.getData().getMember().getGender() == 0) {
            personalXingbie.setText("未知");
        }
        if (peopleinfoBean.getData().getMember().getGender() == 1) {
            personalXingbie.setText("男");
        }
        if (peopleinfoBean.getData().getMember().getGender() == 2) {
            personalXingbie.setText("女");
        }
        personalBirthdayTv.setText(peopleinfoBean.getData().getMember().getBirthday());
        personalMobileTv.setText(peopleinfoBean.getData().getMember().getMobile());

        // wx_bind equal to "n" means not bound, and any other value shows as bound.
        if (peopleinfoBean.getData().getMember().getWx_bind().equals("n")) {
            personalWxTv.setText("立即绑定");
        } else {
            personalWxTv.setText("已绑定");
        }
        // The listener captures this response, so the bind-or-unbind choice follows the last
        // loaded profile until the next reload.
        personalWxRela.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (peopleinfoBean.getData().getMember().getWx_bind().equals("n")) {
                    // Created with the app id on first use and kept in the api field for later
                    // taps.
                    if (api == null) {
                        api = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID", true);
                    }
                    //判断是否安装微信客户端
                    if (!api.isWXAppInstalled()) {
                        Toast.makeText(getContext(), "您手机尚未安装微信，请安装后再登录", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // 注册到微信
                    api.registerApp("YOUR_WECHAT_APP_ID");
                    //发送授权登录信息
                    SendAuth.Req req = new SendAuth.Req();

                    //state用于保持请求和回调的状态，授权请求后原样带回
                    req.scope = "snsapi_userinfo";
                    // No reply is handled in this class. The row label only changes after the next
                    // onResume or thingtype 2 reload.
                    req.state = "wechatbind";
                    api.sendReq(req);

                } else {
                    LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View jiebang = inflater.inflate(R.layout.jiebangpop, null);
                    // The popup is the screen width less 120 pixels, fits its content in height,
                    // and darkens the background behind it.
                    CustomPopWindow window = new CustomPopWindow.PopupWindowBuilder(getContext())
                            .setView(jiebang).size(getWindowManager().getDefaultDisplay().getWidth() - 120, ViewGroup.LayoutParams.WRAP_CONTENT).enableBackgroundDark(true).setAnimationStyle(R.style.mypopwindow_anim_style).create();
                    jiebang.findViewById(R.id.jiebang_qudiao).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Cancel only closes the popup, and no request is sent.
                            window.dissmiss();
                        }
                    });
                    jiebang.findViewById(R.id.jiebang_queding).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The popup closes before the request is sent. Network errors show
                            // the error message.
                            window.dissmiss();

                            // Uses SimpleCallBack rather than MyCallBack, so only the handlers
                            // below run. On code 1 the reload recomputes the row label from the
                            // server data through getpeopleinfoSuccess.
                            EasyHttp.post("/api/v1/user/wxUnBind")
                                    .baseUrl("https://api.shop.example/")
                                    .headers("token", token)
                                    .writeTimeOut(30 * 1000)//写入超时
                                    .readTimeOut(30 * 1000)//读取超时
                                    .connectTimeout(30 * 1000)//连接超时
                                    .syncRequest(false)//是否同步执行
                                    .accessToken(true)//请求接口是否需要添加token
                                    .retryDelay(500)//每次延时500ms重试
                                    .addInterceptor(new ReceivedCookiesInterceptor())
                                    .execute(new SimpleCallBack<String>() {
                                        @Override
                                        public void onError(ApiException e) {
                                            ToastUtil.s(e.getMessage());
                                        }

                                        @Override
                                        public void onSuccess(String string) {
                                            try {
                                                BaseBean baseBean = FastJsonUtils.jsonToObject(string, BaseBean.class);
                                                if (baseBean.getCode() == 1) {

                                                    // Reloads the profile so getpeopleinfoSuccess
                                                    // redraws the views and rebuilds the WeChat row
                                                    // listener from the fresh data.
                                                    getPresenter().getinfo(token);

                                                } else {
                                                    Toast.makeText(PersonalActivity.this, baseBean.getMsg(), Toast.LENGTH_SHORT).show();
                                                }
                                            } catch (Exception e) {

                                            }
                                        }
                                    });
                        }
                    });
                    if (window != null) {

                        // Shows the popup centred over the decor view with no offset.
                        window.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                    }
                }
            }
        });


    }


}
