/*
 * Settings screen with three rows, each routed by onClick to another activity through MyRouter,
 * and a phone label refreshed from SPUtil's "phone" entry on every onResume. The pay-password row
 * reads the same entry: a non-empty stored phone opens SetpaypwdActivity, and an empty one opens
 * XiugaiphoneActivity instead. Every click goes through MainModel.isFastClick() first, so rapid
 * repeats are dropped before any routing.
 */
package w2a.IxsaZa.cn.ui.set.pages;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.IxsaZa.baselibrary.common.router.MyRouter;
import com.IxsaZa.baselibrary.utils.SPUtil;
import com.IxsaZa.baselibrary.widget.BaseToolbar;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.base.ToolbarActivity;
import w2a.IxsaZa.cn.ui.main.model.MainModel;
import w2a.IxsaZa.cn.ui.people.pages.SaomiaoActivity;
import w2a.IxsaZa.cn.ui.people.pages.XiugaiphoneActivity;

/**
 * "账号与安全" from the settings: change the bound phone, set the pay password (a phone must be
 * bound first, as at payment), cancel the account.
 */
public class AccountsafeActivity extends ToolbarActivity implements View.OnClickListener {

    /**
     * Assigned in initView; onResume dereferences it, so it depends on initView having run earlier
     * in the lifecycle.
     */
    private TextView phoneTv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_accountsafe;
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("账号与安全");
    }

    @Override
    protected void initParam(Bundle param) {
    }

    @Override
    protected void initView() {
        super.initView();
        phoneTv = findViewById(R.id.accountsafe_phone_tv);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
        findViewById(R.id.accountsafe_phone_rela).setOnClickListener(this);
        findViewById(R.id.accountsafe_paypwd_rela).setOnClickListener(this);
        findViewById(R.id.accountsafe_zhuxiao_rela).setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The phone may have been changed on the screens this one opens.
        phoneTv.setText((String) SPUtil.get("phone", ""));
    }

    @Override
    public void onClick(View view) {
        // Returns before any routing when the shared fast-click check reports a repeat.
        if (MainModel.isFastClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.accountsafe_phone_rela) {
            MyRouter.getInstance().navigation(getContext(), SaomiaoActivity.class, false);
        } else if (id == R.id.accountsafe_paypwd_rela) {
            String phone = (String) SPUtil.get("phone", "");
            // Uses length() > 0, so only an empty string counts as unbound; the "" default means a
            // missing entry also takes the XiugaiphoneActivity branch.
            if (phone.length() > 0) {
                MyRouter.getInstance().navigation(getContext(), SetpaypwdActivity.class, false);
            } else {
                MyRouter.getInstance().navigation(getContext(), XiugaiphoneActivity.class, false);
            }
        } else if (id == R.id.accountsafe_zhuxiao_rela) {
            MyRouter.getInstance().navigation(getContext(), ZhuxiaophoneActivity.class, false);
        }
    }
}
