/*
 * Converts density-independent pixels to pixels for layout code by handing the call on to
 * ScreenUtil.
 */
package com.IxsaZa.baselibrary.utils;

import android.content.Context;

/**
 * Unit conversions for layout code.
 */
public class DisplayUtil {
    private DisplayUtil() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    public static int dip2px(Context context, float dpValue) {
        return ScreenUtil.dip2px(context, dpValue);
    }
}
