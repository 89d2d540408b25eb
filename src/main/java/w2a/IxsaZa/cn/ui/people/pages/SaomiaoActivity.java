/*
 * Shows a blue-toolbar screen that waits on a Timer and then navigates to AnquanActivity. The
 * timer is created in initView and is cancelled either by its own task or in onDestroy.
 */
package w2a.IxsaZa.cn.ui.people.pages;

import android.graphics.Color;
import android.os.Bundle;

import com.IxsaZa.baselibrary.common.router.MyRouter;
import com.IxsaZa.baselibrary.widget.BaseToolbar;

import java.util.Timer;
import java.util.TimerTask;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.base.ToolbarActivity;

public class SaomiaoActivity extends ToolbarActivity {

    /**
     * Ticks left. The first tick runs at once, so a start of 3 navigates on the third run, about
     * 2000 ms after scheduling: 3 becomes 2 at 0 ms, 1 at 1000 ms and 0 at 2000 ms.
     */
    int end = 3;

    Timer timer;

    @Override
    protected void initView() {
        // Count down once per second, then open AnquanActivity and close this screen
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                end--;
                if (end==0){
                    timer.cancel();
                    MyRouter.getInstance().navigation(SaomiaoActivity.this,AnquanActivity.class,true);
                }
            }
        },0,1000);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops a pending tick from navigating after the screen is gone; cancelling a
        // Timer that has already cancelled itself has no effect.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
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
    protected int getLayoutId() {
        return R.layout.activity_saomiao;
    }

    @Override
    protected void initListener() {

    }



    @Override
    protected void initData() {

    }

    @Override
    protected void initParam(Bundle param) {

    }
}
