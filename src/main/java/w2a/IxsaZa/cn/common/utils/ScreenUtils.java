/*
 * Passes screen-width requests straight through to the base library's ScreenUtil.
 */
package w2a.IxsaZa.cn.common.utils;

import android.content.Context;

import com.IxsaZa.baselibrary.utils.ScreenUtil;

public class ScreenUtils {

    /**
     * In pixels.
     */
    public static int getScreenWidth(Context context) {
        return ScreenUtil.getScreenWidth(context);
    }
}
