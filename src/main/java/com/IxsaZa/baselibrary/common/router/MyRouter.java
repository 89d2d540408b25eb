package com.IxsaZa.baselibrary.common.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.IxsaZa.baselibrary.utils.ActivityManager;

/**
 * Starts pages with extras: getInstance().withString(..).withInt(..).navigation(context, Page.class,
 * finishSelf). A page reads its extras back with getString/getInt, which look at the intent of the
 * page open on top (the one just started, while it is being made).
 */
public class MyRouter {

    private final Bundle extras = new Bundle();

    private MyRouter() {
    }

    /**
     * A new route each time, so extras never carry over to another navigation.
     */
    public static MyRouter getInstance() {
        return new MyRouter();
    }

    public MyRouter withString(String key, String value) {
        extras.putString(key, value);
        return this;
    }

    public MyRouter withInt(String key, int value) {
        extras.putInt(key, value);
        return this;
    }

    /**
     * @param finishSelf finish the calling activity after starting the page
     */
    public void navigation(Context context, Class<?> cls, boolean finishSelf) {
        Intent intent = new Intent(context, cls);
        intent.putExtras(extras);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        if (finishSelf && context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    /**
     * The text extra of the page on top, null when absent.
     */
    public static String getString(String key) {
        Bundle bundle = currentExtras();
        return bundle == null ? null : bundle.getString(key);
    }

    /**
     * The int extra of the page on top, 0 when absent.
     */
    public static int getInt(String key) {
        Bundle bundle = currentExtras();
        return bundle == null ? 0 : bundle.getInt(key);
    }

    private static Bundle currentExtras() {
        Activity activity = ActivityManager.getInstance().currentActivity();
        return activity == null ? null : activity.getIntent().getExtras();
    }
}
