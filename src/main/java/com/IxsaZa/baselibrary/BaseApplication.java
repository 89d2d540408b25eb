package com.IxsaZa.baselibrary;

import android.app.Application;
import android.content.Context;

import com.IxsaZa.baselibrary.utils.ActivityManager;

/**
 * Base of the app's Application. Keeps the instance for the static helpers and tracks the open
 * activities.
 */
public class BaseApplication extends Application {

    private static BaseApplication instance;

    /**
     * Typed as Context so that a subclass may hide it with its own getInstance().
     */
    public static Context getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // A test process may start the application more than once.
        ActivityManager.getInstance().clear();
        registerActivityLifecycleCallbacks(ActivityManager.getInstance());
    }
}
