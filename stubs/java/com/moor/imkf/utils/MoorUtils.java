// Stand-in for the 7moor customer-service SDK (com.moor.imkf.utils): MoorUtils.
package com.moor.imkf.utils;

import android.content.Context;

public class MoorUtils {

    // The chat SDK is never initialised here: it needs the 7moor service, which is not reachable.
    public static boolean isInitForUnread(Context context) {
        return false;
    }
}
