/*
 * Shows the full text of one message in a single view under a fixed toolbar title. The text
 * arrives through MyRouter under the key "content", which MessageDetailActivity sets when a row is
 * tapped.
 */
package w2a.IxsaZa.cn.ui.tongzhi.pages;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.IxsaZa.baselibrary.common.router.MyRouter;
import com.IxsaZa.baselibrary.widget.BaseToolbar;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.base.ToolbarActivity;

public class MesDetailActivity extends ToolbarActivity {


    @BindView(R.id.msg_content)
    TextView msgContent;
    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder mToolbarBuilder) {
        return mToolbarBuilder.setTitle("消息详情");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected void initParam(Bundle bundle) {

    }

    @Override
    protected void initView() {
        // The key must match the one MessageDetailActivity passes, and whatever MyRouter returns
        // for it goes onto msgContent unchanged.
        String str=MyRouter.getString("content");
        msgContent.setText(str);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mes_detail;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }


}
