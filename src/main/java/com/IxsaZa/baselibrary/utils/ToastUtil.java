/*
 * Shows centred toasts through one shared Toast whose custom layout is inflated once from the
 * application context, so later calls only swap the text and duration of that toast. Null or empty
 * text is ignored.
 */
package com.IxsaZa.baselibrary.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.IxsaZa.baselibrary.BaseApplication;
import com.IxsaZa.baselibrary.R;

/**
 * 全局Toast提示的Util
 */
public class ToastUtil {
    /**
     * Built lazily on the first show and reused by every later call; mTvMessage is the message
     * view inside its layout.
     */
    private static Toast mToast = null;
    private static TextView mTvMessage = null;
    private ToastUtil() {
        throw new UnsupportedOperationException("u can't fuck me...");
    }
    public static void show(CharSequence text, int duration) {
        if (TextUtils.isEmpty(text)) return;
        if (mToast == null) {
            // Requires BaseApplication's instance to exist; the application context keeps the
            // cached toast from holding an activity.
            Context context = BaseApplication.getInstance().getApplicationContext();
            mToast = new Toast(context);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.transient_notification, null);
            mTvMessage = view.findViewById(R.id.message);
            mTvMessage.setText(text);
            mToast.setView(view);
            // The duration is set when the toast is built and again on each later call.
            mToast.setDuration(duration);
        } else if (mTvMessage != null) {
            mTvMessage.setText(text);
            mToast.setDuration(duration);
        } else {
            // If the message view is missing, the cached toast is dropped and the call recurses,
            // which takes the first branch and builds a fresh toast.
            mToast = null;
            show(text, duration);
        }
        mToast.setGravity(Gravity.CENTER, 0, 0);
        mToast.show();
    }

    /**
     * Short-duration shortcut; l below is the long one.
     */
    public static void s(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public static void l(String msg) {
        show(msg, Toast.LENGTH_LONG);
    }
}
