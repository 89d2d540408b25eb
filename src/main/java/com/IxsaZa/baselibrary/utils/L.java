/*
 * Sends debug, error and verbose lines to Android's log, under a fixed tag or under the caller's
 * tag for v, only while Constants.isDebug is true.
 */
package com.IxsaZa.baselibrary.utils;

import android.util.Log;

import com.IxsaZa.baselibrary.network.constants.Constants;

/**
 * Log wrapper. Writes nothing unless Constants.isDebug is set.
 */
public class L {
    private static final String TAG = "IxsaZa";

    private L() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    /**
     * String.valueOf turns a null message into the text "null".
     */
    public static void d(String msg) {
        if (Constants.isDebug) Log.d(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        if (Constants.isDebug) Log.e(TAG, String.valueOf(msg));
    }

    public static void v(String tag, String msg) {
        if (Constants.isDebug) Log.v(tag, String.valueOf(msg));
    }
}
