/*
 * Integer-dp wrapper that passes straight to ScreenUtil.dip2px, rounding to the nearest pixel.
 */
package w2a.IxsaZa.cn.common.utils;

import android.content.Context;

import com.IxsaZa.baselibrary.utils.ScreenUtil;

public class DensityUtil {

    public static int dip2px(Context context, int dpValue) {
        return ScreenUtil.dip2px(context, dpValue);
    }
}
