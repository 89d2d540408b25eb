/*
 * Screen for adding a delivery address. It gives the ToolbarActivity base only a fixed title and a
 * layout id. All of its init hooks are empty, so everything shown comes from the layout.
 */
package w2a.IxsaZa.cn.ui.address.pages;

import android.os.Bundle;

import com.IxsaZa.baselibrary.widget.BaseToolbar;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.base.ToolbarActivity;

public class AddaddressActivity extends ToolbarActivity {


    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("新增收货地址");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_addaddress;
    }

    @Override
    protected void initParam(Bundle paramsBundle) {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }
}
