package w2a.IxsaZa.cn.common.utils;

import android.content.Context;

public class ScreenUtils {

    /**
     * In pixels.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
