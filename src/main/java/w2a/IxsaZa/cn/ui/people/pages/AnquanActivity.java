/*
 * Shows the change-phone-number screen, whose only action is a tappable layout that opens
 * XiugaiphoneActivity through MyRouter. ButterKnife fills anquanJump in onCreate, and initView
 * attaches the click listener, so that listener depends on the binding having already run.
 */
package w2a.IxsaZa.cn.ui.people.pages;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.IxsaZa.baselibrary.common.router.MyRouter;
import com.IxsaZa.baselibrary.widget.BaseToolbar;
import com.flyco.roundview.RoundRelativeLayout;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.base.ToolbarActivity;
import w2a.IxsaZa.cn.ui.main.model.MainModel;

public class AnquanActivity extends ToolbarActivity {

    @BindView(R.id.anquan_jump)
    RoundRelativeLayout anquanJump;

    @Override
    protected void initView() {
        anquanJump.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns without navigating while MainModel.isFastClick returns true.
                if (MainModel.isFastClick()) {
                    return;
                }
                MyRouter.getInstance().navigation(AnquanActivity.this,XiugaiphoneActivity.class, true);
            }
        });
    }



    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("更换手机号")
                .setBackgroundColor(Color.parseColor("#53A3FF"))
                .setStatusBarColor(Color.parseColor("#53A3FF"))
                .setBackButton(R.mipmap._back_white)
                .setTitleTextColor(Color.parseColor("#ffffff"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills anquanJump through AnquanActivity_ViewBinding, looking it up from the activity's
        // decor view.
        ButterKnife.bind(this);
    }

    @Override
    protected void initParam(Bundle param) { }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_anquan;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }
}
