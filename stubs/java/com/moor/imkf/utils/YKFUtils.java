// Stand-in for the 7moor customer-service SDK (com.moor.imkf.utils): YKFUtils. The SDK is not started here
// (no 7moor service), so init has nothing to set up.
package com.moor.imkf.utils;

import android.app.Application;

public class YKFUtils {

    public static void init(Application app) {
    }
}
