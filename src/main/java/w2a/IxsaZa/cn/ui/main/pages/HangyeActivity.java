package w2a.IxsaZa.cn.ui.main.pages;

import com.IxsaZa.baselibrary.common.router.MyRouter;

/**
 * The in-app web page: NewHangyeActivity under another name (same binding, same "android" bridge that the
 * group, monthly-bill and pickup pages call). Opened from an advert ("jumptype" 1), going back from it goes on
 * to the main screen.
 */
public class HangyeActivity extends NewHangyeActivity {

    @Override
    public void onBackPressed() {
        if (Wv.canGoBack()) {
            Wv.goBack();
        } else if ("1".equals(getIntent().getStringExtra("jumptype"))) {
            MyRouter.getInstance().navigation(this, MainActivity.class, true);
        } else {
            finish();
        }
    }
}
