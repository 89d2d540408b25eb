/*
 * Shows the answer to one help question chosen in MyHelpAdapter. initView reads the question id
 * stored under "helpid" in MyRouter and sends it as the qid parameter of an asynchronous GET. On a
 * success code, it renders the returned HTML content into the bound TextView. The toolbar carries
 * the same permission-gated chat button as HelpActivity. Errors and parse failures are only
 * logged, so the text view keeps whatever the layout put in it.
 */
package w2a.IxsaZa.cn.ui.help.pages;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.IxsaZa.baselibrary.common.router.MyRouter;
import com.IxsaZa.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.IxsaZa.baselibrary.utils.SPUtil;
import com.IxsaZa.baselibrary.widget.BaseToolbar;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.base.ToolbarActivity;
import w2a.IxsaZa.cn.common.utils.AppUtils;
import w2a.IxsaZa.cn.common.utils.FastJsonUtils;
import w2a.IxsaZa.cn.ui.help.bean.HelpxiangBean;
import w2a.IxsaZa.cn.ui.main.model.FifModel;
import w2a.IxsaZa.cn.ui.main.model.MainModel;

public class HelpxiangActivity extends ToolbarActivity {

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        // Before opening chat, the button requests granular media permissions from API 33 on and
        // storage permissions before it, plus camera, phone state and audio recording; the chat
        // SDK starts only in onGranted.
        return builder
                .setTitle("帮助中心")
                .addRightImage(R.mipmap.kefulv, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (MainModel.isFastClick()) {
                            return;
                        }
                        List<String> permissions = new ArrayList<>();
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            permissions.add(Manifest.permission.READ_MEDIA_IMAGES);
                            permissions.add(Manifest.permission.READ_MEDIA_AUDIO);
                            permissions.add(Manifest.permission.READ_MEDIA_VIDEO);
                        } else {
                            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        }
                        permissions.add(Manifest.permission.CAMERA);
                        permissions.add(Manifest.permission.READ_PHONE_STATE);
                        permissions.add(Manifest.permission.RECORD_AUDIO);
                        FifModel.XXPermissionsUtils(getActivity(), "权限说明：", "示例商城获取电话权限、访问照片、视频、音频、麦克风权限和其他文件权限，用以与客服在线电话在线沟通联系，发送图片，发送语音等场景使用！", permissions,
                                new FifModel.I_XXPermissionsUtils() {
                                    @Override
                                    public void onGranted(int i) {
                                        AppUtils.initSdkChat();

                                    }

                                    @Override
                                    public void onCancel() {

                                    }
                                });

                    }
                });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds tvHelpxiang, which onSuccess later writes to.
        ButterKnife.bind(this);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_helpxiang;
    }

    @Override
    protected void initParam(Bundle paramsBundle) {

    }

    @BindView(R.id.tv_helpxiang)
    TextView tvHelpxiang;

    @Override
    protected void initView() {

        MyRouter.getInt("helpid");
        // Uses the same transport settings as the help list: 30000 ms timeouts, a 500 ms retry
        // delay and the stored token header. The id is turned into a string by concatenation, so
        // id 7 is sent as "7".
        EasyHttp.get("/api/qa/detail")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .params("qid", "" + MyRouter.getInt("helpid"))
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    // Errors are only logged; no progress dialog is opened on this screen, so
                    // there is none to hide.
                    @Override
                    public void onError(ApiException e) {
                        Log.d("qymmaaaaaaa1",e.getMessage());
                    }

                    @Override
                    public void onSuccess(String string) {

                        try {
                            HelpxiangBean helpxiangBean = FastJsonUtils.jsonToObject(string, HelpxiangBean.class);
                            // Only code 1 updates the view; other codes leave the text unchanged.
                            if (helpxiangBean.getCode() == 1) {
                                String content = helpxiangBean.getData().getContent();
                                // Html.fromHtml turns the HTML answer into styled text, so tags
                                // render rather than appearing literally.
                                tvHelpxiang.setText(Html.fromHtml(content));

                            }
                        } catch (Exception e) {
                            // A null data object also ends here rather than crashing the callback.
                            Log.e("HelpxiangActivity", "help detail parse failed", e);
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
}
