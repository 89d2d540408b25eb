// Stand-in for the 7moor customer-service SDK (com.moor.imkf.utils): YKFUtils keeps the application it is given.
package com.moor.imkf.utils;

import android.app.Application;

public class YKFUtils {

    private static Application application;

    public static void init(Application app) {
        application = app;
    }
}
