/*
 * Lets the user edit their nickname and save it to the server. The toolbar's right-hand save
 * action validates the trimmed text, posts it with the stored token, and closes the screen when
 * the reply has a code of 1. The close icon clears the field. Views are bound in onCreate after
 * super.onCreate, and both handlers rely on that binding having run.
 */
package w2a.IxsaZa.cn.ui.people.pages;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.IxsaZa.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.IxsaZa.baselibrary.utils.SPUtil;
import com.IxsaZa.baselibrary.utils.ToastUtil;
import com.IxsaZa.baselibrary.widget.BaseToolbar;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.base.ToolbarActivity;
import w2a.IxsaZa.cn.common.callback.MyCallBack;
import w2a.IxsaZa.cn.common.utils.FastJsonUtils;
import w2a.IxsaZa.cn.ui.main.model.MainModel;
import w2a.IxsaZa.cn.ui.people.bean.XiugaiinfoBean;

public class XiugainicknameActivity extends ToolbarActivity {


    @BindView(R.id.xgnickname_et)
    EditText xgnicknameEt;
    @BindView(R.id.xgnickname_close)
    ImageView xgnicknameClose;

    /**
     * Only the close icon is routed here; the save action is a plain listener set up in
     * setToolbar.
     */
    @OnClick({R.id.xgnickname_close,})
    public void  onClick(View view){
        switch (view.getId()){

            case R.id.xgnickname_close:
                xgnicknameEt.setText("");
                break;

        }
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("修改昵称").addRightText("保存", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ignores the tap whenever MainModel.isFastClick() returns true; all validation
                // and the request come after this check.
                if (MainModel.isFastClick()) return;
                // Both checks use the trimmed text, so surrounding spaces don't count. For
                // example, '  ab  ' is 2 chars and is sent as 'ab'; whitespace alone gives the
                // empty toast; 11 chars after trimming give the too-long toast. length() counts
                // UTF-16 units.
                if (xgnicknameEt.getText().toString().trim().length()>0){
                    if (xgnicknameEt.getText().toString().trim().length()<=10){
                        // Sends the edit as a key/value pair (k=nickname, v=trimmed text) with the
                        // token read from SPUtil, which defaults to an empty string when none is
                        // stored; each timeout is 30 * 1000 = 30000 ms.
                        EasyHttp
                                .post("api/mem_info/edit")
                                .baseUrl("https://api.app.example/")
                                .headers("token", (String) SPUtil.get("token", ""))
                                .params("k","nickname")
                                .params("v",xgnicknameEt.getText().toString().trim())
                                .writeTimeOut(30 * 1000)
                                .readTimeOut(30 * 1000)
                                .connectTimeout(30 * 1000)
                                .syncRequest(false)
                                .accessToken(true)
                                .retryDelay(500)
                                .addInterceptor(new ReceivedCookiesInterceptor())
                                .execute(new MyCallBack<String>(XiugainicknameActivity.this){
                                    @Override
                                    public void onError(ApiException e) {
                                        super.onError(e);
                                    }

                                    @Override
                                    public void onSuccess(String string) {

                                        // Any exception while parsing or reading the bean lands in
                                        // the catch and shows the failure toast. A parsed reply
                                        // with any code other than 1 shows the server's msg
                                        // instead and leaves the screen open.
                                        try {
                                            XiugaiinfoBean bean = FastJsonUtils.jsonToObject(string, XiugaiinfoBean.class);
                                            if (bean.getCode()==1) {
                                                Toast.makeText(XiugainicknameActivity.this, "昵称修改成功", Toast.LENGTH_SHORT).show();
                                                finish();
                                            }else {
                                                ToastUtil.s(bean.getMsg());
                                            }

                                        }catch (Exception e){
                                            e.printStackTrace();
                                            Toast.makeText(XiugainicknameActivity.this, "昵称修改失败", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                });
                    }else {
                        Toast.makeText(XiugainicknameActivity.this, "昵称长度不能超过10个字", Toast.LENGTH_SHORT).show();
                    }
                }else {
                    Toast.makeText(XiugainicknameActivity.this, "昵称不能为空", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_xiugainickname;
    }

    @Override
    protected void initListener() {

    }


    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must follow super.onCreate: the lookups search the window's views and throw for
        // any required id not yet present.
        ButterKnife.bind(this);
    }

    @Override
    protected void initParam(Bundle param) {

    }
}
