/*
 * Displays the activity_m_d_r_zing layout under a toolbar titled like the other store application
 * pages. Its right text opens XuzhiActivity with the int extra type set to 6, unless
 * MainModel.isFastClick returns true. The initParam, initData and initListener hooks are empty, so
 * the screen reads no extras, loads no data and sets no listeners of its own.
 */
package w2a.IxsaZa.cn.ui.store.pages;

import android.os.Bundle;

import com.IxsaZa.baselibrary.common.router.MyRouter;
import com.IxsaZa.baselibrary.widget.BaseToolbar;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.base.ToolbarActivity;
import w2a.IxsaZa.cn.ui.main.model.MainModel;
import w2a.IxsaZa.cn.ui.set.pages.XuzhiActivity;

public class MDRZingActivity extends ToolbarActivity {

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder baseToolbar) {
        return baseToolbar.setTitle("门店入驻").addRightText("须知", v -> {
            if (MainModel.isFastClick()) {
                return;
            }
            MyRouter.getInstance()
                    .withInt("type", 6)
                    .navigation(this, XuzhiActivity.class, false);

        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_m_d_r_zing;
    }

    @Override
    protected void initParam(Bundle params) {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }
}
