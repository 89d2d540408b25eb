/*
 * Screen whose only runtime work is writing the installed version name into about_version;
 * initParam and initData are empty because it takes no arguments and loads nothing.
 */
package w2a.IxsaZa.cn.ui.set.pages;

import android.os.Bundle;
import android.widget.TextView;

import com.IxsaZa.baselibrary.utils.AppUtil;
import com.IxsaZa.baselibrary.widget.BaseToolbar;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.base.ToolbarActivity;

/**
 * "关于我们" from the settings: the app's logo, name and version.
 */
public class AboutActivity extends ToolbarActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("关于我们");
    }

    @Override
    protected void initParam(Bundle param) {
    }

    @Override
    protected void initView() {
        super.initView();
        TextView versionTv = findViewById(R.id.about_version);
        // Shows the prefix followed by the versionName exactly as the installed package declares
        // it; a null versionName would print as the text null.
        versionTv.setText("版本号 V" + AppUtil.getPackageInfo(this).versionName);
    }

    @Override
    protected void initData() {
    }
}
