package w2a.IxsaZa.cn.ui.main.view;

import android.content.res.Resources;

public class UUtils {

    public static int dp2px(int dpValue) {
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
