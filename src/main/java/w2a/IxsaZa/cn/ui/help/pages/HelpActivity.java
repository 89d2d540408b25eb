/*
 * Shows the help center: a list of help categories fetched from the server when the view is set
 * up, plus a toolbar button that opens customer chat after asking for media, camera, phone and
 * microphone permissions. initView wires MyHelpAdapter to the shared myhelpbeans list, shows a
 * progress dialog and starts an asynchronous GET. The callback hides the dialog, parses the JSON,
 * appends the categories to that same list, refreshes the adapter and toggles an empty-state image
 * depending on whether any categories arrived. initView reads the bound helpRecy field, so it
 * relies on binding having already run.
 */
package w2a.IxsaZa.cn.ui.help.pages;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.IxsaZa.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.IxsaZa.baselibrary.utils.SPUtil;
import com.IxsaZa.baselibrary.widget.BaseToolbar;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.base.ToolbarActivity;
import w2a.IxsaZa.cn.common.callback.MyCallBack;
import w2a.IxsaZa.cn.common.utils.AppUtils;
import w2a.IxsaZa.cn.common.utils.FastJsonUtils;
import w2a.IxsaZa.cn.ui.help.adapter.MyHelpAdapter;
import w2a.IxsaZa.cn.ui.help.bean.MyhelpBean;
import w2a.IxsaZa.cn.ui.main.model.FifModel;
import w2a.IxsaZa.cn.ui.main.model.MainModel;

public class HelpActivity extends ToolbarActivity {

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        // The right toolbar icon asks for chat permissions and starts the chat SDK only once they
        // are granted; cancelling does nothing.
        return builder
                .setTitle("帮助中心")
                .addRightImage(R.mipmap.kefulv, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (MainModel.isFastClick()) {
                            return;
                        }
                        List<String> permissions = new ArrayList<>();
                        // From API 33 (TIRAMISU) the granular media permissions replace the
                        // storage ones, so the list holds 6 entries there and 5 on older releases,
                        // with camera, phone state and audio recording added in both cases.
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
                                        // Chat starts only from onGranted; the int argument is not
                                        // read.
                                        AppUtils.initSdkChat();

                                    }

                                    @Override
                                    public void onCancel() {

                                    }
                                });

                    }
                });
    }
    /**
     * Filled by ButterKnife in onCreate; the fields stay non-private because the generated binder
     * assigns them directly.
     */
    @BindView(R.id.help_recy)
    RecyclerView helpRecy;
    @BindView(R.id.kong_img)
    ImageView kongImg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_help;
    }

    @Override
    protected void initParam(Bundle paramsBundle) {

    }
    /**
     * Backing list owned by this activity and shared by reference with MyHelpAdapter, so appending
     * here and then calling notifyDataSetChanged is how new rows appear.
     */
    List<MyhelpBean.DataBean> myhelpbeans =new ArrayList<>();
    @Override
    protected void initView() {
     final MyHelpAdapter myHelpAdapter=new MyHelpAdapter(myhelpbeans);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(HelpActivity.this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        helpRecy.setLayoutManager(linearLayoutManager);
        helpRecy.setAdapter(myHelpAdapter);
        // The dialog opened here is closed in both onError and onSuccess below.
        getBaseActivity().showProgressDialog();

        // Each timeout is 30 * 1000 = 30000 milliseconds and retries wait 500 ms; the token saved
        // in SPUtil is sent as a header, falling back to an empty string when none is stored.
        EasyHttp.get("/api/qa/index")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token",""))
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new MyCallBack<String>(getActivity()) {
                    @Override

                    public void onError(ApiException e) {
                        super.onError(e);
                       getBaseActivity().hideProgressDialog();

                    }

                    @Override
                    public void onSuccess(String string) {
                        Log.d("dataaaa",string);
                       // Hiding the dialog before parsing keeps it from staying up when the body
                       // fails to parse.
                       getBaseActivity().hideProgressDialog();

                       try {
                           MyhelpBean myhelpBean = FastJsonUtils.jsonToObject(string, MyhelpBean.class);
                           // Only code 1 is treated as success; any other code leaves the list and
                           // the empty-state image as they were.
                           if (myhelpBean.getCode() == 1) {
                               myhelpbeans.addAll(myhelpBean.getData());
                               myHelpAdapter.notifyDataSetChanged();
                               // An empty data array still counts as success and shows the empty
                               // image.
                               if(myhelpbeans.size()>0){
                                   kongImg.setVisibility(View.GONE);
                               }else {
                                   kongImg.setVisibility(View.VISIBLE);
                               }

                           }



                       }catch (Exception e){
                           // Parse failures, including a null data array reaching addAll, land
                           // here; the empty image is set from whatever the list already holds,
                           // and a toast reports the failure.
                           Log.e("HelpActivity", "failed to parse help list", e);
                           kongImg.setVisibility(myhelpbeans.size() > 0 ? View.GONE : View.VISIBLE);
                           Toast.makeText(HelpActivity.this, "数据加载失败", Toast.LENGTH_SHORT).show();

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
