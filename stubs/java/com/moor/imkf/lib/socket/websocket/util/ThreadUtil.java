// Stand-in for the 7moor customer-service SDK (com.moor.imkf.lib.socket.websocket.util): ThreadUtil.
package com.moor.imkf.lib.socket.websocket.util;

import android.os.Handler;
import android.os.Looper;

public class ThreadUtil {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static boolean checkMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static void runOnMainThread(Runnable runnable) {
        MAIN.post(runnable);
    }
}
