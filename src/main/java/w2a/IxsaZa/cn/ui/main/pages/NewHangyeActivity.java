/*
 * Hosts a web page in a WebView and lets that page drive native features through a JavaScript
 * bridge registered as "android". Those features are payments, mini-program sharing, QR scanning,
 * customer-service chat, map navigation, dialling and opening other screens. initView builds the
 * page URL from router extras, and the WebViewClient keeps same-host links inside the view while
 * handing the rest to the system. File inputs in the page go through the chrome client, a
 * permission check and a bottom sheet into camera, gallery or video capture, and onActivityResult
 * answers the stored upload callback. The bridge also starts the scanner, whose result returns
 * through onActivityResult under request code 1001 together with the grouptype field the bridge
 * set.
 */
package w2a.IxsaZa.cn.ui.main.pages;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.core.content.FileProvider;

import butterknife.BindView;

import com.IxsaZa.baselibrary.common.router.MyRouter;
import com.IxsaZa.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.IxsaZa.baselibrary.utils.SPUtil;
import com.IxsaZa.baselibrary.widget.BaseToolbar;
import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.example.zhouwei.library.CustomPopWindow;
import com.flyco.roundview.RoundTextView;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.m7.imkfsdk.KfStartHelper;
import com.m7.imkfsdk.utils.statusbar.StatusBarUtils;
import com.moor.imkf.IMChatManager;
import com.moor.imkf.requesturl.RequestUrl;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xys.libzxing.zxing.activity.android.CaptureActivity;
import com.xys.libzxing.zxing.activity.bean.ZxingConfig;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.base.ToolbarActivity;
import w2a.IxsaZa.cn.common.utils.FastJsonUtils;
import w2a.IxsaZa.cn.common.utils.PayResult;
import w2a.IxsaZa.cn.ui.address.bean.PeisongBean;
import w2a.IxsaZa.cn.ui.address.pages.NewshAddressActivity;
import w2a.IxsaZa.cn.ui.goods.pages.GoodsDetailActivity;
import w2a.IxsaZa.cn.ui.main.bean.GroupShareBean;
import w2a.IxsaZa.cn.ui.main.bean.GrouphexiaoBean;
import w2a.IxsaZa.cn.ui.main.bean.ShareBean;
import w2a.IxsaZa.cn.ui.main.view.DonwloadSaveImg;
import w2a.IxsaZa.cn.ui.main.view.PhotoUtils;
import w2a.IxsaZa.cn.ui.main.view.WXUtil;
import w2a.IxsaZa.cn.ui.order.pages.OrderdetailActivity;
import w2a.IxsaZa.cn.ui.order.pages.RightBuyActivity;
import w2a.IxsaZa.cn.ui.start.pages.LoginActivity;
import w2a.IxsaZa.cn.ui.store.beans.MdrzfailBean;
import w2a.IxsaZa.cn.ui.store.pages.MDRZfailActivity;
import w2a.IxsaZa.cn.ui.store.pages.MDRZingActivity;
import w2a.IxsaZa.cn.ui.store.pages.MDRZtongguoActivity;
import w2a.IxsaZa.cn.ui.store.pages.StoreAuthenticationActivity;
import w2a.IxsaZa.cn.ui.vip.beans.AlipayBean;
import w2a.IxsaZa.cn.ui.vip.beans.WXpayBean;

/**
 * The page callbacks and the result handling share the fields below. Each upload callback is
 * answered once and then set to null, so a later chooser starts fresh.
 */
public class NewHangyeActivity extends ToolbarActivity {

    private static final String url = "your_url";
    /**
     * Target of a camera capture, kept between the sheet click and onActivityResultAboveL. A
     * camera result may come back with no Intent data, and in that case this Uri is what the page
     * receives.
     */
    private Uri imageUri;
    /**
     * Request code shared by camera capture and gallery pick, so onActivityResult routes both
     * through the same branch.
     */
    private static final int PHOTO_REQUEST = 100;
    /**
     * Request code for video capture, which onActivityResult handles in its own branch.
     */
    private static final int VIDEO_REQUEST = 120;
    /**
     * Single-Uri upload callback stored by the openFileChooser overloads. onActivityResult or
     * cancelFileChooser answers it once and then sets it to null.
     */
    private ValueCallback<Uri> mUploadMessage;
    /**
     * Multi-Uri callback from onShowFileChooser. The result handler and cancelFileChooser answer
     * it with onReceiveValue and then clear it.
     */
    private ValueCallback<Uri[]> mUploadCallbackAboveL;
    /**
     * Bottom sheet for choosing a photo source, kept as a field so its click listeners can dismiss
     * it.
     */
    private CustomPopWindow ditupopRecharge;
    /**
     * Router extra read in initView. The value "1" makes the bridge's close calls open
     * MainActivity instead of just finishing.
     */
    private String jumptype;
    /**
     * Page address from the router. Its host decides which links stay inside the WebView, and
     * initView saves it to SPUtil so the payment-success handler can reopen the same page.
     */
    private String link;
    /**
     * Router extra appended to the loaded URL as the token query parameter in initView.
     */
    private String token;
    @BindView(R.id.webView1)
    WebView Wv;
    /**
     * SDK handle shared by the share methods. getBitmapImage sends through this field, so each
     * share caller sets it before starting the image load.
     */
    IWXAPI msgApi;
    /**
     * Reused list: takePhoto, scancodeVerify and groupSaveImage each clear it and fill in their
     * own permissions before checking them.
     */
    List<String> permissions = new ArrayList<>();
    /**
     * Set by the WebViewClient from the last intercepted URL. When true, the file chooser records
     * video instead of offering the photo sheet.
     */
    private boolean videoFlag = false;
    /**
     * Set by scancodeVerify from the page and read when the scan result arrives. "0" and "1" pick
     * the verify endpoint; any other value sends nothing.
     */
    private String grouptype = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_hangye;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        // Registration is what lets onEventMainThread receive posted MessageEvent objects.
        EventBus.getDefault().register(this);
        // All three values are read before the WebView is set up, because link and token are
        // needed to build the URL below.
        jumptype = MyRouter.getString("jumptype");
        link = MyRouter.getString("link");
        token = MyRouter.getString("token");
        Wv.reload();
        Wv.getSettings().setDomStorageEnabled(true);
        Wv.getSettings().setUseWideViewPort(true);
        Wv.getSettings().setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        Wv.getSettings().setDefaultTextEncodingName("UTF-8");
        Wv.getSettings().setAllowContentAccess(true); // 是否可访问Content Provider的资源，默认值 true
        Wv.getSettings().setAllowFileAccess(true);    // 是否可访问本地文件，默认值 true
        // 是否允许通过file url加载的Javascript读取本地文件，默认值 false
        Wv.getSettings().setAllowFileAccessFromFileURLs(false);
        // 是否允许通过file url加载的Javascript读取全部资源(包括文件,http,https)，默认值 false
        Wv.getSettings().setAllowUniversalAccessFromFileURLs(false);
        // LOAD_DEFAULT uses cached resources according to normal HTTP cache rules and falls back
        // to the network otherwise.
        Wv.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        Wv.getSettings().setBlockNetworkImage(false);
        Wv.getSettings().setJavaScriptEnabled(true);//如果访问的页面中有Javascript，则webview必须设置支持Javascript。
        Wv.getSettings().setSupportZoom(true); //支持缩放
        // The custom client decides for each link whether to load it in place or open it
        // externally. The chrome client supplies file choosing for upload inputs.
        Wv.setWebViewClient(new MyWebViewClient());
        Wv.setWebChromeClient(new MyChromeWebClient());
        // Saved so the bridge's payment handler can read it back and reopen the page after a
        // successful payment.
        SPUtil.put("link", link);
        // Exposed to page scripts as window.android, so each @JavascriptInterface method of the
        // bridge can be called by name.
        Wv.addJavascriptInterface(new HangyeMyBridge(this, this), "android"); //与JS交互的桥梁在这里!
        StringBuffer sb = new StringBuffer();
        if (link.contains("?")) {
            sb.append(link);
            sb.append("&token=");
            sb.append(token);
            sb.append("&share=1");
        } else {
            sb.append(link);
            sb.append("?token=");
            sb.append(token);
            sb.append("&share=1");
        }
        // Mixed-content mode exists from API 21. Compatibility mode lets an https page load some
        // http subresources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Wv.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        }
        // Runs a reload script on whatever the view currently shows before the real URL is
        // requested on the next line.
        Wv.loadUrl("javascript:window.location.reload(true)");
        // The page receives the built URL, not the bare link, so the token reaches the server as a
        // query parameter.
        Wv.loadUrl(sb.toString());
        Log.e("HTTP", link);
    }

    @Override
    protected void initParam(Bundle param) {
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Makes the status bar white on API 23 and above. bDark true sets the light-status-bar flag so
     * icons draw dark on the white bar; false clears it. OR and AND-NOT change only that bit and
     * keep any other visibility flags already set on the decor view. Below API 23 nothing changes.
     */
    public void setDarkStatusWhite(boolean bDark) {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            getWindow().setStatusBarColor(getResources().getColor(android.R.color.white));
            if (decorView != null) {
                int vis = decorView.getSystemUiVisibility();
                if (bDark) {
                    vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                } else {
                    vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                }
                decorView.setSystemUiVisibility(vis);
            }
        }
    }

    /**
     * Bus handler: an event with thingtype 10 steps the WebView back one page, and any other type
     * is only logged.
     */
    @Subscribe
    public void onEventMainThread(MessageEvent event) {
        Log.d("zzzzzzzzzzzzzzzz", event.text + "");
        if (event.thingtype == 10) {
            Wv.goBack();
        }
    }

    /**
     * Decides how each navigation started by the page is handled. It returns true in every case,
     * so the WebView never follows a link by itself; loading in place happens only through
     * view.loadUrl below.
     */
    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (!TextUtils.isEmpty(url)) {
                // Recomputed on every intercepted link, so the chooser mode follows the most
                // recent navigation.
                videoFlag = url.contains("vedio");
            }
            // Links starting with tel go to a system ACTION_VIEW intent rather than the WebView.
            if (url.trim().startsWith("tel")) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                startActivity(intent);
            } else {
                // 端口号位于最后一个 ":" 与最后一个 "/" 之间
                int portStart = url.lastIndexOf(":") + 1;
                int portEnd = url.lastIndexOf("/");
                String port = portStart <= portEnd ? url.substring(portStart, portEnd) : "";
                // 其他站点的链接交给外部打开，不在带 android 桥接的页面里加载
                if (port.equals("808") || !TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(link).getHost())) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                } else {
                    // Same host on another port: the link loads here, so the next page still has
                    // the android bridge.
                    view.loadUrl(url);
                }
            }
            return true;
        }
    }


    /**
     * Routes page file inputs to camera, gallery or video capture, depending on videoFlag when the
     * chooser opens. It stores the callback for onActivityResult to answer.
     */
    public class MyChromeWebClient extends WebChromeClient {

        /**
         * Single-Uri variant. It stores the callback in mUploadMessage, which later receives one
         * Uri or null.
         */
        public void openFileChooser(ValueCallback<Uri> uploadMsg) {
            Log.d("qwert", "openFileChoose(ValueCallback<Uri> uploadMsg)");
            mUploadMessage = uploadMsg;
            if (videoFlag) {
                recordVideo();
            } else {
                takePhoto();
            }
        }

        /**
         * Returning true tells the WebView this app will deliver the result through
         * filePathCallback, which onActivityResult or cancelFileChooser later does.
         */
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                         WebChromeClient.FileChooserParams fileChooserParams) {
            Log.d("qwert", "onShowFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture)");
            mUploadCallbackAboveL = filePathCallback;
            if (videoFlag) {
                recordVideo();
            } else {
                takePhoto();
            }
            return true;
        }

        /**
         * Raw-typed overload that also takes an accept type. The type is not consulted; only
         * videoFlag chooses the mode.
         */
        public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
            mUploadMessage = uploadMsg;
            if (videoFlag) {
                recordVideo();
            } else {
                takePhoto();
            }
        }

        /**
         * Same as the overloads above, with a capture hint that is also not consulted.
         */
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            Log.d("qwert", "openFileChoose(ValueCallback<Uri> uploadMsg, String acceptType, String capture)");
            mUploadMessage = uploadMsg;
            if (videoFlag) {
                recordVideo();
            } else {
                takePhoto();
            }
        }
    }


    /**
     * Checks camera and storage permissions before showing the photo-source sheet. If they are
     * already granted the sheet opens at once; otherwise the outcome arrives asynchronously in the
     * callback.
     */
    private void takePhoto() {
        permissions.clear();
        permissions.add(Manifest.permission.CAMERA);
        permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (XXPermissions.isGranted(getBaseContext(), permissions)) {
            zhaopian();
        } else {
            XXPermissions.with(this)
                    .permission(permissions)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            if (all) {
                                // Only a full grant opens the sheet. A partial grant shows a toast
                                // and leaves the sheet closed.
                                zhaopian();
                            } else {
                                Toast.makeText(getBaseContext(), "获取部分权限成功，但部分权限未正常授予", Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            // Denial answers the pending upload callback with null, which releases
                            // the page's file input.
                            cancelFileChooser();
                            if (never) {
                                Toast.makeText(getBaseContext(), "被永久拒绝授权，请手动授予权限", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(getBaseContext(), "获取权限失败", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        }
    }


    /**
     * Builds the photo-source sheet with camera, gallery and cancel. Camera and gallery both start
     * activities under PHOTO_REQUEST, whose result onActivityResult matches to the stored
     * callback; cancel answers the callback with null.
     */
    private void zhaopian() {
        LayoutInflater mLayoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View contentView = mLayoutInflater.inflate(R.layout.xinzeng_tupian, null);
        ditupopRecharge = new CustomPopWindow.PopupWindowBuilder(getBaseContext())
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true)
                .create();

        LinearLayout paizhao = contentView.findViewById(R.id.paizhao);
        LinearLayout tuku = contentView.findViewById(R.id.tuku);
        RoundTextView qxbt = contentView.findViewById(R.id.quxiaoround);
        qxbt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelFileChooser();
                ditupopRecharge.dissmiss();
            }
        });
        paizhao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ditupopRecharge.dissmiss();
                // The output file is named by a millisecond timestamp in the external storage
                // root. The Uri is kept in imageUri because the camera result may not carry it
                // back.
                String filename = System.currentTimeMillis() + ".jpg";
                File outputImgage = new File(Environment.getExternalStorageDirectory().getPath() + "/" + filename);
                imageUri = Uri.fromFile(outputImgage);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Log.d("gfhjuguggfd", "11111111111111");
                    imageUri = FileProvider.getUriForFile(NewHangyeActivity.this, getPackageName() + ".fileprovider", outputImgage);
                }
                PhotoUtils.takePicture(NewHangyeActivity.this, imageUri, PHOTO_REQUEST);
            }
        });
        tuku.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ditupopRecharge.dissmiss();
                PhotoUtils.openPic(NewHangyeActivity.this, PHOTO_REQUEST);
            }
        });
        // With outside touches and focus turned off, the sheet is closed through its buttons
        // rather than by tapping outside it.
        PopupWindow mPopWindow = ditupopRecharge.getPopupWindow();
        mPopWindow.setOutsideTouchable(false);
        mPopWindow.setFocusable(false);//不抢焦点
        mPopWindow.setTouchable(true);
        if (ditupopRecharge != null) {//显示PopupWindow
            ditupopRecharge.showAtLocation(findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    /**
     * Answers whichever upload callbacks are pending with null, which the WebView treats as no
     * file chosen. Clearing them afterwards keeps each callback single-use.
     */
    private void cancelFileChooser() {
        if (mUploadCallbackAboveL != null) {
            mUploadCallbackAboveL.onReceiveValue(null);
            mUploadCallbackAboveL = null;
        }
        if (mUploadMessage != null) {
            mUploadMessage.onReceiveValue(null);
            mUploadMessage = null;
        }
    }

    /**
     * Video capture with quality 1 and a 10-second duration limit passed as MediaStore extras. The
     * result comes back under VIDEO_REQUEST.
     */
    private void recordVideo() {
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 10);
        startActivityForResult(intent, VIDEO_REQUEST);
    }

    /**
     * Back walks the WebView history first and leaves the activity only when there is no earlier
     * page.
     */
    @Override
    public void onBackPressed() {
        if (Wv.canGoBack()) {
            Wv.goBack();
        } else {
            finish();
        }
    }

    /**
     * Three result routes. PHOTO_REQUEST and VIDEO_REQUEST answer the pending upload callback.
     * Request 1001 carries scanner output, which is sent to a verify endpoint chosen by grouptype.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PHOTO_REQUEST) {
            // With no pending chooser there is nothing to answer, for example when
            // cancelFileChooser has already cleared both callbacks.
            if (mUploadMessage == null && mUploadCallbackAboveL == null) {
                return;
            }
            Uri originUri = null;
            if (data != null && resultCode == Activity.RESULT_OK) {
                originUri = data.getData();
            }
            // The array callback takes precedence. onActivityResultAboveL assembles its Uri list,
            // including the camera case where data is null.
            if (mUploadCallbackAboveL != null) {
                onActivityResultAboveL(requestCode, resultCode, data);
            } else if (mUploadMessage != null) {
                // Single-Uri path: a cancelled pick, or a camera result without data, delivers
                // null here.
                mUploadMessage.onReceiveValue(originUri);
                mUploadMessage = null;
            }
        } else if (requestCode == VIDEO_REQUEST) {
            if (mUploadMessage == null && mUploadCallbackAboveL == null) {
                return;
            }
            Uri originUri = null;
            if (data != null && resultCode == Activity.RESULT_OK) {
                originUri = data.getData();
            }
            // Video results: success wraps the returned Uri. Failure delivers an empty array to
            // the array callback or Uri.EMPTY to the single one.
            if (mUploadCallbackAboveL != null) {
                if (resultCode == RESULT_OK) {
                    mUploadCallbackAboveL.onReceiveValue(new Uri[]{originUri});
                    mUploadCallbackAboveL = null;
                } else {
                    mUploadCallbackAboveL.onReceiveValue(new Uri[]{});
                    mUploadCallbackAboveL = null;
                }
            } else if (mUploadMessage != null) {
                if (resultCode == RESULT_OK) {
                    mUploadMessage.onReceiveValue(originUri);
                    mUploadMessage = null;
                } else {
                    mUploadMessage.onReceiveValue(Uri.EMPTY);
                    mUploadMessage = null;
                }
            }
        } else if (requestCode == 1001 && resultCode == RESULT_OK && data != null) {
            Bundle bundle = data.getExtras();
            String codedContent = bundle.getString("codedContent");
            Log.d("sdrfsdsa", codedContent);
            // A scan that is blank or only whitespace shows a failure toast instead of sending a
            // request.
            if (codedContent.trim().length() > 0) {
                // grouptype "0" posts to redirectmOrder and on success calls the page's
                // nativeShowPlatformOrderDetail. "1" posts to redirectOrder and calls
                // nativeShowDetail.
                if (grouptype.equals("0")) {
                    EasyHttp.post("/api/v6/orders/redirectmOrder")    //如果设置了BaseUrl这里只需要些Url地址的后缀即可

                            .baseUrl("https://api.mall.example/")

                            .params("token", (String) SPUtil.get("token", ""))
                            .params("verifycode", codedContent)
                            .writeTimeOut(30 * 1000)//局部设置写入超时时间
                            .readTimeOut(30 * 1000)//局部设置读取超时时间
                            .connectTimeout(30 * 1000)//局部设置连接超时时间
                            .syncRequest(false)//是否同步请求方式
                            .accessToken(true)//开启使用accessToken
                            .retryDelay(500)//延时重试
                            .addInterceptor(new ReceivedCookiesInterceptor())
                            .execute(new SimpleCallBack<String>() {
                                @Override
                                public void onError(ApiException e) {
                                    Log.d("svadf", e.getMessage());

                                }

                                @Override
                                public void onSuccess(String response) {
                                    try {
                                        GrouphexiaoBean grouphexiaoBean = FastJsonUtils.jsonToObject(response, GrouphexiaoBean.class);
                                        // Code 1 is the success case. The data object's toString
                                        // text is pasted into the script as the call's argument,
                                        // so it has to read as a valid JavaScript expression.
                                        if (grouphexiaoBean.getCode() == 1) {
                                            Log.d("dataaaa", response);
                                            Wv.evaluateJavascript("javascript:" + "nativeShowPlatformOrderDetail(" + grouphexiaoBean.getData().toString() + ")", new ValueCallback<String>() {
                                                @Override
                                                public void onReceiveValue(String value) {
                                                }
                                            });
                                        } else {
                                            // Any other code shows the server message. Parse
                                            // exceptions are only printed.
                                            Toast.makeText(NewHangyeActivity.this, grouphexiaoBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                }
                            });
                } else if (grouptype.equals("1")) {
                    EasyHttp.post("/api/v6/orders/redirectOrder")    //如果设置了BaseUrl这里只需要些Url地址的后缀即可
                            .baseUrl("https://api.mall.example/")
                            .params("token", (String) SPUtil.get("token", ""))
                            .params("verifycode", codedContent)
                            .writeTimeOut(30 * 1000)//局部设置写入超时时间
                            .readTimeOut(30 * 1000)//局部设置读取超时时间
                            .connectTimeout(30 * 1000)//局部设置连接超时时间
                            .syncRequest(false)//是否同步请求方式
                            .accessToken(true)//开启使用accessToken
                            .retryDelay(500)//延时重试
                            .addInterceptor(new ReceivedCookiesInterceptor())
                            .execute(new SimpleCallBack<String>() {
                                @Override
                                public void onError(ApiException e) {
                                    Log.d("svadf", e.getMessage());

                                }

                                @Override
                                public void onSuccess(String response) {

                                    try {
                                        GrouphexiaoBean grouphexiaoBean = FastJsonUtils.jsonToObject(response, GrouphexiaoBean.class);
                                        // Same handling as the "0" branch; only the script
                                        // function called differs.
                                        if (grouphexiaoBean.getCode() == 1) {
                                            Log.d("dataaaa1", response);
                                            Wv.evaluateJavascript("javascript:" + "nativeShowDetail(" + grouphexiaoBean.getData().toString() + ")", new ValueCallback<String>() {
                                                @Override
                                                public void onReceiveValue(String value) {
                                                }
                                            });
                                        } else {
                                            Toast.makeText(NewHangyeActivity.this, grouphexiaoBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                }
                            });
                }
            } else {
                Toast.makeText(this, "扫码失败", Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * Builds the Uri array for the multi-file callback and handles only PHOTO_REQUEST results. On
     * RESULT_OK with no data the result is a camera capture, so imageUri is used. Otherwise
     * ClipData items fill the array, a non-null data string replaces that with one Uri, and
     * imageUri is the last fallback. Any other result code sends null, which reads as a cancel.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void onActivityResultAboveL(int requestCode, int resultCode, Intent data) {
        if (requestCode != PHOTO_REQUEST || mUploadCallbackAboveL == null) {
            return;
        }
        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK) {
            if (data == null) {
                results = new Uri[]{imageUri};
            } else {
                String dataString = data.getDataString();
                ClipData clipData = data.getClipData();
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                if (dataString != null) {
                    results = new Uri[]{Uri.parse(dataString)};
                }
                if (results == null && imageUri != null) {
                    results = new Uri[]{imageUri};
                }
            }
        }
        // Answering and clearing together keeps the callback single-use.
        mUploadCallbackAboveL.onReceiveValue(results);
        mUploadCallbackAboveL = null;
        return;
    }

    @Override
    protected void onDestroy() {
        // Teardown order: detach both clients so later WebView events no longer call into this
        // activity, load blank content, clear history, then destroy the view and drop the
        // reference.
        super.onDestroy();
        if (Wv != null) {
            Wv.setWebViewClient(null);
            Wv.setWebChromeClient(null);
            Wv.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            Wv.clearHistory();
            Wv.destroy();
            Wv = null;
        }
    }

    /**
     * 验证是否安装了某app
     */
    public static boolean isInstallApk(Context context, String pkgname) {
        // Linear scan of getInstalledPackages(0) comparing exact package names. It returns true on
        // the first match and false when none matches.
        List<PackageInfo> packages = context.getPackageManager().getInstalledPackages(0);
        for (int i = 0; i < packages.size(); i++) {
            PackageInfo packageInfo = packages.get(i);
            if (packageInfo.packageName.equals(pkgname)) {
                return true;
            }

        }
        return false;
    }

    //自定义与web交互的类
    class HangyeMyBridge {

        /**
         * Both fields hold the hosting activity, which initView passes as context and as activity.
         * The activity reference is used for UI-thread work and for starting screens.
         */
        private Context context;
        private Activity activity;

        /**
         * Built in the constructor, which runs during initView on the main thread, so its messages
         * are handled there. The payment worker threads post their results to it.
         */
        private Handler mHandler;
        /**
         * The what value for payment results; handleMessage switches on it.
         */
        private final int SDK_PAY_FLAG = 1;
        private final int SDK_AUTH_FLAG = 2;

        public HangyeMyBridge(Context context, Activity activity) {
            this.context = context;
            this.activity = activity;

            // Handler() with no Looper binds to the calling thread's Looper, here the main thread.
            // That is why the toasts, navigation and Wv.goBack below run on the UI thread.
            mHandler = new Handler() {
                @Override
                @SuppressWarnings("unused")
                public void handleMessage(Message msg) {
                    switch (msg.what) {
                        case SDK_PAY_FLAG: {
                            @SuppressWarnings("unchecked")
                            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                            /**
                             * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                             */
                            String result = payResult.getResult();// 同步返回需要验证的信息
                            String resultStatus = payResult.getResultStatus();
                            Log.d("payfail", payResult.getMemo() + "______" + payResult.getResult() + "_____" + payResult.getResultStatus());
                            // 判断resultStatus 为9000则代表支付成功
                            if (TextUtils.equals(resultStatus, "9000")) {
                                Toast.makeText(HangyeMyBridge.this.activity, "支付成功", Toast.LENGTH_LONG).show();
                                // On status "9000" the page is reopened in HangyeActivity. Token
                                // and link are read back from SPUtil, where initView saved the
                                // link.
                                MyRouter.getInstance()
                                        .withString("token", (String) SPUtil.get("token", ""))
                                        .withString("link", (String) SPUtil.get("link", ""))
                                        .navigation(NewHangyeActivity.this, HangyeActivity.class, true);
                            } else {
                                // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                                Toast.makeText(HangyeMyBridge.this.activity, "支付失败", Toast.LENGTH_LONG).show();
                                // On any other status the WebView steps back one page.
                                Wv.goBack();
                            }
                            break;
                        }
                        default:
                            break;
                    }
                }
            };
        }

        //web调用方法
        @JavascriptInterface
        public void onchumshare(String canshu) {
            Log.d("safdghfdsfg", canshu);
            String[] split = canshu.split(",");
            String id = split[0];
            String title = split[1];
            String des = split[2];
            String url = split[3];
            // A fresh SDK handle replaces msgApi, which getBitmapImage later sends through.
            msgApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
            msgApi.registerApp("YOUR_WECHAT_APP_ID");

            WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
            miniProgramObj.webpageUrl = "pagesB/web/activitygoods/acceptshare?id=" + id;// 兼容低版本的网页链接
            miniProgramObj.miniprogramType = 0;// 正式版:0，测试版:1，体验版:2
            miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";// 小程序原始id
            miniProgramObj.path = "pagesB/web/activitygoods/acceptshare?id=" + id;//小程序页面路径；对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"。
            miniProgramObj.withShareTicket = true;

            WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
            msg.title = title;                    // 小程序消息title
            msg.description = des;

            // Sending waits for the thumbnail. getBitmapImage completes the request and sends it
            // with the session scene.
            getBitmapImage(url, "weChat", msg);

        }

        /**
         * Loads imgUrl through Glide on a background thread, sized 320 by 235. Back on the main
         * thread, it attaches the image as the message thumbnail and sends it via msgApi. Flag
         * "weChat" picks the session scene and "friends" the timeline; any other flag leaves the
         * request's default scene. A failed load returns null, which is passed to WXUtil as is.
         */
        public void getBitmapImage(String imgUrl, String flag, WXMediaMessage msg) {
            AsyncTask<Void, Void, Bitmap> bitmapAsyncTask = new AsyncTask<Void, Void, Bitmap>() {
                @Override
                protected Bitmap doInBackground(Void... params) {
                    try {
                        // get() blocks until Glide finishes, which is why this runs in
                        // doInBackground.
                        return Glide.with(context)
                                .asBitmap().load(imgUrl).submit(320, 235).get();
                    } catch (ExecutionException e) {
                        e.printStackTrace();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    return null;
                }

                @Override
                protected void onPostExecute(Bitmap bitmap) {
                    msg.thumbData = WXUtil.bmpToByteArray(bitmap, true);

                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    req.message = msg;
                    if (TextUtils.equals(flag, "weChat")) {
                        req.scene = SendMessageToWX.Req.WXSceneSession;
                    } else if (TextUtils.equals(flag, "friends")) {
                        req.scene = SendMessageToWX.Req.WXSceneTimeline;
                    }
                    msgApi.sendReq(req);
                }
            };
            bitmapAsyncTask.execute();
        }

        /**
         * Starts the customer-service chat SDK. It quits any running session, selects the request
         * base, then initialises the chat. The display name is nickname, '-', uid (nickname "nick"
         * and uid "7" give "nick-7"), and uid is the user id. All values come from SPUtil and
         * default to empty strings.
         */
        private void initSdk() {
            IMChatManager.getInstance().quitSDk();
            IMChatManager.getInstance().quitSDk();
            KfStartHelper kfStartHelper = KfStartHelper.getInstance();
            //腾讯云
            RequestUrl.setRequestBasic(RequestUrl.TENCENT_REQUEST);
            kfStartHelper.initSdkChat("YOUR_KEFU_ACCESS_ID", (String) SPUtil.get("nickname", "") + "-" + (String) SPUtil.get("uid", ""), (String) SPUtil.get("uid", ""));
        }

        @JavascriptInterface
        public void groupnewSharepage(String canshu) {
            // Logs the argument and does nothing else; groupnewSharepage2 is the variant that
            // shares.
            Log.e("HTTP", "groupnewSharepage： 旧方法 不在响应 " + canshu);
        }

        @JavascriptInterface
        public void groupnewSharepage2(String canshu) {
            // Takes JSON mapped onto ShareBean: jumpurl, title, share_desc and share_icon. Gson
            // returns null for empty input, which ends the call here. Unlike onchumshare, this
            // reuses an existing msgApi and sends jumpurl as both the path and the webpage
            // fallback.
            Log.e("HTTP", "groupnewSharepage2: " + canshu);
            ShareBean shareBean = new Gson().fromJson(canshu, ShareBean.class);
            if (shareBean == null) {
                return;
            }
            if (null == msgApi) {
                msgApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
            }
            msgApi.registerApp("YOUR_WECHAT_APP_ID");

            WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
            miniProgramObj.webpageUrl = shareBean.jumpurl; // 兼容低版本的网页链接
            miniProgramObj.miniprogramType = 0;// 正式版:0，测试版:1，体验版:2
            miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";// 小程序原始id
            miniProgramObj.path = shareBean.jumpurl;//小程序页面路径；对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"。
            miniProgramObj.withShareTicket = true;

            WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
            msg.title = shareBean.title;                    // 小程序消息title
            msg.description = shareBean.share_desc;

            getBitmapImage(shareBean.share_icon, "weChat", msg);

        }

        @JavascriptInterface
        public void cartNumChange() {
            // Posts a type-2 MessageEvent. This activity's own handler acts only on type 10, so
            // here it just logs the event.
            EventBus.getDefault().post(new MessageEvent(2, "joincar"));
        }

        //联系客服
        @JavascriptInterface
        public void Customerservice(String canshu) {
            // Needs a saved token; without one it only shows a toast. With a token, it whitens the
            // status bar on the UI thread, checks storage and phone permissions in a local list,
            // and starts the chat SDK once all are granted. The argument is not read.
            Log.d("sdfghfdgh", "111111111111");
            String str = (String) SPUtil.get("token", "");
            if (str.length() > 0) {
                // StatusBarUtils changes the window, so this step is posted to the UI thread
                // instead of running on the bridge thread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        StatusBarUtils.setColor(context, getResources().getColor(R.color.color_FFFFFF));
                    }
                });
                List<String> permissions = new ArrayList<>();
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                permissions.add(Manifest.permission.CALL_PHONE);
                if (XXPermissions.isGranted(context, permissions)) {
                    initSdk();
                } else {
                    XXPermissions.with(context)
                            .permission(permissions)
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    if (all) {
                                        initSdk();
                                    } else {
                                        Toast.makeText(context, "请赋予权限", Toast.LENGTH_SHORT).show();
                                    }
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean never) {
                                    Toast.makeText(context, "请赋予权限", Toast.LENGTH_SHORT).show();
                                }
                            });

                }
            } else {
                Toast.makeText(context, "请先登录", Toast.LENGTH_SHORT).show();
            }


        }

        //拼团预购扫码核销
        @JavascriptInterface
        public void scancodeVerify(String canshu) {
            // Stores the page's argument in grouptype for the scan-result handler, then opens the
            // scanner once camera permission is held. A partial grant or denial only shows a
            // toast.
            Log.d("sdfghfdg", canshu);
            grouptype = canshu;
            permissions.clear();
            permissions.add(Manifest.permission.CAMERA);
            if (XXPermissions.isGranted(context, permissions)) {
                intentsaoma();
            } else {
                XXPermissions.with(context)
                        .permission(permissions)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                if (all) {
                                    intentsaoma();
                                } else {
                                    Toast.makeText(context, "获取部分权限成功，但部分权限未正常授予", Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                if (never) {
                                    Toast.makeText(context, "被永久拒绝授权，请手动授予权限", Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(context, "获取权限失败", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });

            }
        }

        @JavascriptInterface
        public void postGrouppayment(String canshu) {
            // The argument is "orderid ordersn price", split on single spaces, for example "12
            // SN34 9.90". The three parts go to RightBuyActivity with jumpyemian "group". Fewer
            // than three parts throws.
            MyRouter.getInstance()
                    .withString("jumpyemian", "group")
                    .withString("orderid", canshu.split(" ")[0])
                    .withString("ordersn", canshu.split(" ")[1])
                    .withString("price", canshu.split(" ")[2])
                    .navigation(context, RightBuyActivity.class, false);
        }

        //惠会员续费页面生成订单
        @JavascriptInterface
        public void membersrenewal(String canshu) {
            // The argument is "giftId money"; for example, "3 99" sends recharge_gift_id 3 and
            // money 99. The sheet is built on the UI thread. Each payment button dismisses it,
            // posts to dorecharge with its type, then starts the matching payment SDK with the
            // server's reply.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    LayoutInflater mLayoutInflater = (LayoutInflater) activity.getSystemService(LAYOUT_INFLATER_SERVICE);
                    View contentView = mLayoutInflater.inflate(R.layout.hangyepay, null);
                    // Local sheet, separate from the photo-source field of the same name.
                    CustomPopWindow ditupopRecharge = new CustomPopWindow.PopupWindowBuilder(context)
                            .setView(contentView)
                            .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                            .enableBackgroundDark(true)
                            .create();

                    LinearLayout weixinlin = contentView.findViewById(R.id.weixin_lin);
                    LinearLayout zhifulin = contentView.findViewById(R.id.zhifubao_lin);
                    RoundTextView qxzt = contentView.findViewById(R.id.quxiaoround);
                    qxzt.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ditupopRecharge.dissmiss();
                        }
                    });
                    weixinlin.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ditupopRecharge.dissmiss();

                            EasyHttp.post("/api/mem_credit/dorecharge")    //如果设置了BaseUrl这里只需要些Url地址的后缀即可

                                    .baseUrl("https://api.mall.example/")
                                    .headers("token", (String) SPUtil.get("token", ""))
                                    .params("recharge_gift_id", canshu.split(" ")[0])
                                    .params("type", "wechat")
                                    .params("money", canshu.split(" ")[1])
                                    .writeTimeOut(30 * 1000)//局部设置写入超时时间
                                    .readTimeOut(30 * 1000)//局部设置读取超时时间
                                    .connectTimeout(30 * 1000)//局部设置连接超时时间
                                    .syncRequest(false)//是否同步请求方式
                                    .accessToken(true)//开启使用accessToken
                                    .retryDelay(500)//延时重试
                                    .addInterceptor(new ReceivedCookiesInterceptor())
                                    .execute(new SimpleCallBack<String>() {
                                        @Override
                                        public void onSuccess(String response) {

                                            try {
                                                // The reply's data fields are copied one for one
                                                // into PayReq. packageValue is the fixed
                                                // "Sign=WXPay" that the SDK uses for app payments.
                                                WXpayBean wxpayBean = FastJsonUtils.jsonToObject(response, WXpayBean.class);
                                                Log.d("dfsdas", wxpayBean.getData().getAppid());

                                                IWXAPI wxapi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
                                                wxapi.registerApp("YOUR_WECHAT_APP_ID");

                                                PayReq request = new PayReq();
                                                request.appId = wxpayBean.getData().getAppid();
                                                request.partnerId = wxpayBean.getData().getPartnerid();
                                                request.prepayId = wxpayBean.getData().getPrepayid();
                                                request.packageValue = "Sign=WXPay";
                                                request.nonceStr = wxpayBean.getData().getNoncestr();
                                                request.timeStamp = wxpayBean.getData().getTimestamp();
                                                request.sign = wxpayBean.getData().getSign();
                                                // extData comes back with the SDK's payment
                                                // response, so the receiver can tell this flow
                                                // apart.
                                                request.extData = "hangye";
                                                wxapi.sendReq(request);
                                            } catch (Exception e) {

                                            }
                                        }

                                        @Override
                                        public void onError(ApiException e) {

                                        }
                                    });


                        }
                    });
                    zhifulin.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ditupopRecharge.dissmiss();

                            EasyHttp.post("/api/mem_credit/dorecharge")    //如果设置了BaseUrl这里只需要些Url地址的后缀即可

                                    .baseUrl("https://api.mall.example/")
                                    .headers("token", (String) SPUtil.get("token", ""))
                                    .params("recharge_gift_id", canshu.split(" ")[0])
                                    .params("type", "alipay")
                                    .params("money", canshu.split(" ")[1])
                                    .writeTimeOut(30 * 1000)//局部设置写入超时时间
                                    .readTimeOut(30 * 1000)//局部设置读取超时时间
                                    .connectTimeout(30 * 1000)//局部设置连接超时时间
                                    .syncRequest(false)//是否同步请求方式
                                    .accessToken(true)//开启使用accessToken
                                    .retryDelay(500)//延时重试
                                    .addInterceptor(new ReceivedCookiesInterceptor())
                                    .execute(new SimpleCallBack<String>() {
                                        @Override
                                        public void onSuccess(String response) {
                                            try {
                                                // payV2 blocks until the payment screen finishes, so
                                                // it runs on a new thread. The result map is posted
                                                // to mHandler as SDK_PAY_FLAG and handled on the
                                                // main thread.
                                                final AlipayBean finalAlipayBean = FastJsonUtils.jsonToObject(response, AlipayBean.class);
                                                Runnable payRunnable = new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        PayTask alipay = new PayTask(activity);
                                                        Map<String, String> result = alipay.payV2(finalAlipayBean.getData().getContent(), true);
                                                        Message msg = new Message();
                                                        msg.what = SDK_PAY_FLAG;
                                                        msg.obj = result;
                                                        mHandler.sendMessage(msg);
                                                    }
                                                };
                                                Thread payThread = new Thread(payRunnable);
                                                payThread.start();
                                            } catch (Exception e) {
                                                // A reply that fails to parse shows a
                                                // payment-failure toast.
                                                Toast.makeText(context, "支付失败", Toast.LENGTH_SHORT).show();
                                            }
                                        }

                                        @Override
                                        public void onError(ApiException e) {

                                        }
                                    });

                        }
                    });

                    // Same touch settings as the photo sheet: it closes through its buttons rather
                    // than outside taps.
                    PopupWindow mPopWindow = ditupopRecharge.getPopupWindow();
                    mPopWindow.setOutsideTouchable(false);
                    mPopWindow.setFocusable(false);//不抢焦点
                    mPopWindow.setTouchable(true);

                    if (ditupopRecharge != null) {//显示PopupWindow
                        ditupopRecharge.showAtLocation(activity.findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                    }

                }
            });

        }

        //关闭惠页面
        @JavascriptInterface
        public void shutdownopen(String canshu) {
            // jumptype "1" leaves to MainActivity; otherwise the activity just finishes. The
            // argument is not read.
            if (jumptype != null && jumptype.equals("1")) {
                MyRouter.getInstance().navigation(NewHangyeActivity.this, MainActivity.class, true);
            } else {
                activity.finish();
            }
        }

        @JavascriptInterface
        public void cycleViewPop(String canshu) {
            // Same behaviour as shutdownopen.
            if (jumptype != null && jumptype.equals("1")) {
                MyRouter.getInstance().navigation(NewHangyeActivity.this, MainActivity.class, true);
            } else {
                activity.finish();
            }
        }

        //进入购物车
        @JavascriptInterface
        public void cycleViewPushCart(String canshu) {
            // Opens MainActivity with jumppage "fourth"; the argument is not read.
            MyRouter.getInstance()
                    .withString("jumppage", "fourth")
                    .navigation(context, MainActivity.class, false);
        }

        //商品详情
        @JavascriptInterface
        public void cycleViewPushDetail(String canshu) {
            Log.d("dsfgdfgh", canshu);
            // The argument is "goodsId optionId", both parsed as ints; for example, "15 2" opens
            // goods 15 with option 2. A non-numeric part throws NumberFormatException.
            MyRouter.getInstance()
                    .withInt("goodsid", Integer.parseInt(canshu.split(" ")[0]))
                    .withInt("optionid", Integer.parseInt(canshu.split(" ")[1]))
                    .navigation(context, GoodsDetailActivity.class, false);
        }

        //登陆页面
        @JavascriptInterface
        public void cycleViewPushLogin(String canshu) {
            // Clears the stored token before opening login, with jump "bridge" passed along.
            SPUtil.put("token", "");
            MyRouter.getInstance().withString("jump", "bridge").navigation(context, LoginActivity.class, false);
        }

        //月结详情页面传订单id或sn，然后跳转APP订单详情
        @JavascriptInterface
        public void monthlyOrderPushDetail(String canshu) {
            // The argument is passed through unchanged as orderid.
            MyRouter.getInstance()
                    .withString("orderid", canshu)
                    .navigation(context, OrderdetailActivity.class, false);
        }

        //行业信息
        @JavascriptInterface
        public void industrypay(String canshu) {
            // Same sheet and payment flow as membersrenewal. Here the whole argument is sent as id
            // to industryinfo/complete, and no amount is sent.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    LayoutInflater mLayoutInflater = (LayoutInflater) activity.getSystemService(LAYOUT_INFLATER_SERVICE);
                    View contentView = mLayoutInflater.inflate(R.layout.hangyepay, null);
                    CustomPopWindow ditupopRecharge = new CustomPopWindow.PopupWindowBuilder(context)
                            .setView(contentView)
                            .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                            .enableBackgroundDark(true)
                            .create();

                    LinearLayout weixinlin = contentView.findViewById(R.id.weixin_lin);
                    LinearLayout zhifulin = contentView.findViewById(R.id.zhifubao_lin);
                    RoundTextView qxzt = contentView.findViewById(R.id.quxiaoround);
                    qxzt.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ditupopRecharge.dissmiss();
                        }
                    });
                    weixinlin.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ditupopRecharge.dissmiss();

                            // Posts the id with type wechat. The reply becomes a PayReq exactly as
                            // in membersrenewal.
                            EasyHttp.post("/api/v1/industryinfo/complete")    //如果设置了BaseUrl这里只需要些Url地址的后缀即可

                                    .baseUrl("https://api.mall.example/")
                                    .headers("token", (String) SPUtil.get("token", ""))
                                    .params("id", canshu)
                                    .params("type", "wechat")
                                    .writeTimeOut(30 * 1000)//局部设置写入超时时间
                                    .readTimeOut(30 * 1000)//局部设置读取超时时间
                                    .connectTimeout(30 * 1000)//局部设置连接超时时间
                                    .syncRequest(false)//是否同步请求方式
                                    .accessToken(true)//开启使用accessToken
                                    .retryDelay(500)//延时重试
                                    .addInterceptor(new ReceivedCookiesInterceptor())
                                    .execute(new SimpleCallBack<String>() {
                                        @Override
                                        public void onSuccess(String response) {

                                            try {
                                                WXpayBean wxpayBean = FastJsonUtils.jsonToObject(response, WXpayBean.class);
                                                Log.d("dfsdas", wxpayBean.getData().getAppid());

                                                IWXAPI wxapi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
                                                wxapi.registerApp("YOUR_WECHAT_APP_ID");

                                                PayReq request = new PayReq();
                                                request.appId = wxpayBean.getData().getAppid();
                                                request.partnerId = wxpayBean.getData().getPartnerid();
                                                request.prepayId = wxpayBean.getData().getPrepayid();
                                                request.packageValue = "Sign=WXPay";
                                                request.nonceStr = wxpayBean.getData().getNoncestr();
                                                request.timeStamp = wxpayBean.getData().getTimestamp();
                                                request.sign = wxpayBean.getData().getSign();
                                                request.extData = "hangye";
                                                wxapi.sendReq(request);
                                            } catch (Exception e) {

                                            }
                                        }

                                        @Override
                                        public void onError(ApiException e) {

                                        }
                                    });


                        }
                    });

                    zhifulin.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ditupopRecharge.dissmiss();

                            // Alipay variant; its result also reaches handleMessage through
                            // mHandler.
                            EasyHttp.post("/api/v1/industryinfo/complete")    //如果设置了BaseUrl这里只需要些Url地址的后缀即可

                                    .baseUrl("https://api.mall.example/")
                                    .headers("token", (String) SPUtil.get("token", ""))
                                    .params("id", canshu)
                                    .params("type", "alipay")
                                    .writeTimeOut(30 * 1000)//局部设置写入超时时间
                                    .readTimeOut(30 * 1000)//局部设置读取超时时间
                                    .connectTimeout(30 * 1000)//局部设置连接超时时间
                                    .syncRequest(false)//是否同步请求方式
                                    .accessToken(true)//开启使用accessToken
                                    .retryDelay(500)//延时重试
                                    .addInterceptor(new ReceivedCookiesInterceptor())
                                    .execute(new SimpleCallBack<String>() {
                                        @Override
                                        public void onSuccess(String response) {

                                            try {
                                                final AlipayBean finalAlipayBean = FastJsonUtils.jsonToObject(response, AlipayBean.class);
                                                Runnable payRunnable = new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        PayTask alipay = new PayTask(activity);
                                                        Map<String, String> result = alipay.payV2(finalAlipayBean.getData().getContent(), true);
                                                        Message msg = new Message();
                                                        msg.what = SDK_PAY_FLAG;
                                                        msg.obj = result;
                                                        mHandler.sendMessage(msg);
                                                    }
                                                };
                                                Thread payThread = new Thread(payRunnable);
                                                payThread.start();
                                            } catch (Exception e) {
                                                Toast.makeText(context, "支付失败", Toast.LENGTH_SHORT).show();
                                            }
                                        }

                                        @Override
                                        public void onError(ApiException e) {

                                        }
                                    });
                        }
                    });

                    PopupWindow mPopWindow = ditupopRecharge.getPopupWindow();
                    mPopWindow.setOutsideTouchable(false);
                    mPopWindow.setFocusable(false);//不抢焦点
                    mPopWindow.setTouchable(true);

                    if (ditupopRecharge != null) {//显示PopupWindow
                        ditupopRecharge.showAtLocation(activity.findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                    }

                }
            });
        }

        //门店认证
        @JavascriptInterface
        public void gocertification(String canshu) {
            // Fetches the store record and opens the screen that matches its status. apply opens
            // StoreAuthenticationActivity, success opens MDRZtongguoActivity, auth opens
            // MDRZingActivity, and fail or invalid open MDRZfailActivity. Any other status opens
            // nothing.
            EasyHttp.post("/api/v1/mem_store/detail")    //如果设置了BaseUrl这里只需要些Url地址的后缀即可

                    .baseUrl("https://api.mall.example/")
                    .headers("token", (String) SPUtil.get("token", ""))
                    .writeTimeOut(30 * 1000)//局部设置写入超时时间
                    .readTimeOut(30 * 1000)//局部设置读取超时时间
                    .connectTimeout(30 * 1000)//局部设置连接超时时间
                    .syncRequest(false)//是否同步请求方式
                    .accessToken(true)//开启使用accessToken
                    .retryDelay(500)//延时重试
                    .addInterceptor(new ReceivedCookiesInterceptor())
                    .execute(new SimpleCallBack<String>() {
                        @Override
                        public void onError(ApiException e) {
                            // HTTP 401 clears the token and opens login; other request errors do
                            // nothing.
                            if (e.getCode() == 401) {
                                SPUtil.put("token", "");
                                MyRouter.getInstance().navigation(context, LoginActivity.class, false);
                            }

                        }

                        @Override
                        public void onSuccess(String response) {
                            Log.d("dataaaa", response);
                            try {
                                MdrzfailBean mdrzfailBean = FastJsonUtils.jsonToObject(response, MdrzfailBean.class);
                                if (mdrzfailBean.getCode() == 1) {
                                    String status = mdrzfailBean.getData().getStatus();

                                    if (status.equals("apply")) {
                                        MyRouter.getInstance()
                                                .navigation(context, StoreAuthenticationActivity.class, false);
                                    }
                                    if (status.equals("success")) {
                                        MyRouter.getInstance()
                                                .navigation(context, MDRZtongguoActivity.class, false);
                                    }
                                    if (status.equals("auth")) {
                                        MyRouter.getInstance()
                                                .navigation(context, MDRZingActivity.class, false);
                                    }
                                    if (status.equals("fail")) {
                                        MyRouter.getInstance()
                                                .navigation(context, MDRZfailActivity.class, false);
                                    }
                                    if (status.equals("invalid")) {
                                        MyRouter.getInstance()
                                                .navigation(context, MDRZfailActivity.class, false);
                                    }
                                } else if (mdrzfailBean.getCode() == 401) {
                                    // A 401 code in the response body is handled like the HTTP
                                    // one, and the server message is also shown.
                                    SPUtil.put("token", "");
                                    Toast.makeText(context, mdrzfailBean.getMsg(), Toast.LENGTH_SHORT).show();
                                    MyRouter.getInstance().navigation(context, LoginActivity.class, false);

                                }
                            } catch (Exception e) {
                                // Parse failures, including a null status, show a failure toast.
                                Toast.makeText(context, "获取认证状态失败", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        }

        //复制订单号
        @JavascriptInterface
        public void copyOrderNumber(String str) {
            // Puts the argument on the clipboard as plain text and confirms with a toast.
            ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            cm.setText(str);
            Toast.makeText(context, "已复制到剪切板", Toast.LENGTH_SHORT).show();

        }

        @JavascriptInterface
        public String getMessage(String ans) {
            // Returns synchronously to the calling script; for example, "hello " gives "hello
            // world !".
            return ans + "world !";
        }

        //地图导航
        @JavascriptInterface
        public void mapNavigation(String str) {
            // The argument is "address x y", split on spaces. The second field fills the first
            // coordinate slot of each map URI and the third fills the second. An address
            // containing spaces shifts the fields after it.
            Log.d("fdghjjhgcfh", str);
            String dizhi = str.split(" ")[0];
            String weidu = str.split(" ")[1];
            String jingdu = str.split(" ")[2];
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {

            LayoutInflater mLayoutInflater = (LayoutInflater) activity.getSystemService(LAYOUT_INFLATER_SERVICE);
            View contentView = mLayoutInflater.inflate(R.layout.map_navagation_sheet, null);
            CustomPopWindow ditupopRecharge = new CustomPopWindow.PopupWindowBuilder(context)
                    .setView(contentView)
                    .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    .enableBackgroundDark(false)
                    .create();

            LinearLayout baidulin = contentView.findViewById(R.id.baidulin);
            LinearLayout tengxunlin = contentView.findViewById(R.id.tengxunlin);
            LinearLayout gaodelin = contentView.findViewById(R.id.gaodelin);
            RoundTextView quxiaoround = contentView.findViewById(R.id.quxiaoround);


            // Each map row is made visible only when its package is installed; the rows' starting
            // visibility comes from the layout.
            boolean bd = isInstallApk(context, "com.baidu.BaiduMap");
            boolean tx = isInstallApk(context, "com.tencent.map");
            boolean gd = isInstallApk(context, "com.autonavi.minimap");
            if (bd == true) {
                baidulin.setVisibility(View.VISIBLE);
            }
            if (tx == true) {
                tengxunlin.setVisibility(View.VISIBLE);
            }
            if (gd == true) {
                gaodelin.setVisibility(View.VISIBLE);
            }

            quxiaoround.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ditupopRecharge.dissmiss();
                }
            });

            // The sheet fills the screen, so a tap on the top area dismisses it the same way
            // cancel does.
            RelativeLayout topdismiss = contentView.findViewById(R.id.topdismiss);
            topdismiss.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ditupopRecharge.dissmiss();
                }
            });

            gaodelin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each launch is wrapped so an exception, such as ActivityNotFoundException
                    // when no app handles the URI, is swallowed. The address is URI-encoded, and
                    // the coordinates are inserted as given.
                    try {
                        //拉起高德地图导航
                        Uri mUri = Uri.parse("androidamap://route?sourceApplication={你的应用名称}&dlat=" + weidu + "&dlon=" + jingdu + "&dname=" + Uri.encode(dizhi) + "&dev=0&m=0&t=0");
                        Intent mIntent = new Intent(Intent.ACTION_VIEW, mUri);
                        mIntent.addCategory(Intent.CATEGORY_DEFAULT);
                        context.startActivity(mIntent);
                    } catch (Exception e) {

                    }
                }
            });

            tengxunlin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        //拉起腾讯地图查看路线
                        Uri mUri = Uri.parse("qqmap://map/routeplan?type=drive&to=" + Uri.encode(dizhi) + "&tocoord=" + weidu + "," + jingdu);
                        Intent mIntent = new Intent();
                        mIntent.setData(mUri);
                        context.startActivity(mIntent);
                    } catch (Exception e) {

                    }
                }
            });

            baidulin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        //拉起百度地图
                        Uri mUri = Uri.parse("baidumap://map/geocoder?location=" + weidu + "," + jingdu + "&name=" + Uri.encode(dizhi) + "&coord_type=gcj02");
                        Intent mIntent = new Intent();
                        mIntent.setData(mUri);
                        context.startActivity(mIntent);
                    } catch (Exception e) {

                    }
                }
            });

            // Shown from inside runOnUiThread, because the bridge call arrives on a background
            // thread.
            ditupopRecharge.showAtLocation(activity.findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                }
            });

        }

        //拨打电话
        @JavascriptInterface
        public void dialphone(String canshu) {
            Log.d("dfszf", canshu);
            // ACTION_DIAL only opens the dialer prefilled with "tel:" plus the argument. No call
            // is placed and no call permission is needed.
            Intent intentDial = new Intent(Intent.ACTION_DIAL);
            intentDial.setData(Uri.parse("tel:" + canshu));
            activity.startActivity(intentDial);


        }

        //拼团分享
        @JavascriptInterface
        public void groupSharepage(String canshu) {
            Log.d("sadfghjgfdx", canshu);

            // Asks the server for share text for spellid, then shares a mini program whose path
            // depends on how many space-separated parts the argument has. "5 8 13" gives
            // /pagesB/web/activitygoods/group/group2?spellid=5&headid=8&activityid=13, while "5"
            // or "5 8" gives the same path with only spellid=5.
            EasyHttp.post("/api/v6/spell/share")    //如果设置了BaseUrl这里只需要些Url地址的后缀即可

                    .baseUrl("https://api.mall.example/")
                    .headers("token", (String) SPUtil.get("token", ""))
                    .params("spellid", canshu)
                    .writeTimeOut(30 * 1000)//局部设置写入超时时间
                    .readTimeOut(30 * 1000)//局部设置读取超时时间
                    .connectTimeout(30 * 1000)//局部设置连接超时时间
                    .syncRequest(false)//是否同步请求方式
                    .accessToken(true)//开启使用accessToken
                    .retryDelay(500)//延时重试
                    .addInterceptor(new ReceivedCookiesInterceptor())
                    .execute(new SimpleCallBack<String>() {
                        @Override
                        public void onError(ApiException e) {


                        }

                        @Override
                        public void onSuccess(String response) {
                            try {
                                GroupShareBean groupShareBean = FastJsonUtils.jsonToObject(response, GroupShareBean.class);
                                // Only code 1 shares anything. The title, description and icon all
                                // come from the reply's data, and the icon load finishes the send.
                                if (groupShareBean.getCode() == 1) {
                                    msgApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
                                    msgApi.registerApp("YOUR_WECHAT_APP_ID");

                                    WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                                    String jumpurl = "";
                                    if (canshu.split(" ").length > 2) {
                                        jumpurl = "/pagesB/web/activitygoods/group/group2?spellid=" + canshu.split(" ")[0] + "&headid=" + canshu.split(" ")[1] + "&activityid=" + canshu.split(" ")[2];
                                    } else {
                                        jumpurl = "/pagesB/web/activitygoods/group/group2?spellid=" + canshu.split(" ")[0];
                                    }
                                    miniProgramObj.webpageUrl = jumpurl; // 兼容低版本的网页链接
                                    miniProgramObj.miniprogramType = 0;// 正式版:0，测试版:1，体验版:2
                                    miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";// 小程序原始id
                                    miniProgramObj.path = jumpurl;//小程序页面路径；对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"。
                                    miniProgramObj.withShareTicket = true;

                                    WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                                    msg.title = groupShareBean.getData().getShare_title();                    // 小程序消息title
                                    msg.description = groupShareBean.getData().getShare_desc();
                                    getBitmapImage(groupShareBean.getData().getShare_icon(), "weChat", msg);

                                }

                            } catch (Exception e) {

                            }
                        }
                    });
        }

        //拉起扫码
        private void intentsaoma() {
            // Configures and starts the scanner under request 1001. onActivityResult reads
            // codedContent from its result, together with the grouptype set by scancodeVerify.
            Intent intent = new Intent(activity, CaptureActivity.class);
            /*ZxingConfig是配置类  可以设置是否显示底部布局，闪光灯，相册，是否播放提示音  震动等动能
             * 也可以不传这个参数
             * */

            ZxingConfig config = new ZxingConfig();
            config.setShowbottomLayout(true);//底部布局（包括闪光灯和相册）
            config.setPlayBeep(true);//是否播放提示音
            config.setShake(true);//是否震动
            config.setShowAlbum(true);//是否显示相册
            config.setShowFlashLight(true);//是否显示闪光灯
            intent.putExtra("zxingConfig", config);

            startActivityForResult(intent, 1001);
        }

        //重新绑定微信
        @JavascriptInterface
        public void againBinding(String canshu) {
            // Reuses msgApi if a share has already created it. If the client app is not installed,
            // only a toast is shown.
            if (null == msgApi) {
                msgApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
            }
            if (!msgApi.isWXAppInstalled()) {
                Toast.makeText(context, "您手机尚未安装微信，请安装后再登录", Toast.LENGTH_SHORT).show();
            } else {
                // send oauth request
                msgApi.registerApp("YOUR_WECHAT_APP_ID");
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                // The state value is returned with the auth response, so the receiver can
                // recognise a rebind request.
                req.state = "wechatbind2";
                msgApi.sendReq(req);
            }
        }

        //保存图片
        @JavascriptInterface
        public void groupSaveImage(String canshu) {
            // Clears the shared list, asks for storage permissions, and passes the argument to
            // DonwloadSaveImg.donwloadImg once all are granted.
            permissions.clear();
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);

            if (XXPermissions.isGranted(context, permissions)) {
                DonwloadSaveImg.donwloadImg(context, canshu);

            } else {
                XXPermissions.with(context)
                        .permission(permissions)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                if (all) {
                                    DonwloadSaveImg.donwloadImg(context, canshu);
                                } else {
                                    Toast.makeText(context, "获取部分权限成功，但部分权限未正常授予", Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                if (never) {
                                    Toast.makeText(context, "被永久拒绝授权，请手动授予权限", Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(context, "获取权限失败", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });

            }
        }


    }

}
