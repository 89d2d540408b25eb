/*
 * Requests a list of Android runtime permissions through XXPermissions and shows popups around the
 * system prompt. If every permission is already granted, the caller gets onGranted(1) at once and
 * no UI appears. Otherwise the request starts, and a task delayed by 150 ms shows an explanation
 * banner at the top of the screen, but only if no result has arrived yet. The result callbacks and
 * the delayed task share two one-element arrays, so each can see what the other already did. When
 * permissions end up refused, a centred dialog offers to open the permission settings page for
 * them, and its cancel button forwards to the caller's onCancel.
 */
package w2a.IxsaZa.cn.ui.main.model;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.IxsaZa.baselibrary.utils.ScreenUtil;
import com.example.zhouwei.library.CustomPopWindow;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.ArrayList;
import java.util.List;

import w2a.IxsaZa.cn.R;

public class FifModel {

    public static void XXPermissionsUtils(Context context, String sTitle, String sContent, final List<String> pList, final I_XXPermissionsUtils i_XXPermissionsUtils) {

        //检查权限是否获取
        if (XXPermissions.isGranted(context, pList)) {
            if (i_XXPermissionsUtils != null) {
                i_XXPermissionsUtils.onGranted(1);
            }
            return;
        } else {
            // These are one-element arrays because anonymous classes may only capture effectively
            // final locals, and the callbacks and the delayed task must both change these values.
            final CustomPopWindow[] popWindow = {null};
            final boolean[] isShow = {true};

            XXPermissions.with(context)
                    .permission(pList)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            // Clearing the flag here stops the delayed task from showing the
                            // banner when the result comes back within 150 ms.
                            isShow[0] = false;
                            // The banner may already be on screen if the result arrives after the
                            // delay; it is dismissed and the reference dropped.
                            if (popWindow[0] != null && popWindow[0].getPopupWindow().isShowing()) {
                                popWindow[0].dissmiss();
                                popWindow[0] = null;
                            }
                            Log.e("HTTP", "onGranted: " + all);
                            // The caller gets onGranted(1) only when all permissions were granted.
                            // A partial grant shows the error popup instead, with the requested
                            // permissions that were not granted.
                            if (all) {
                                if (i_XXPermissionsUtils != null) {
                                    i_XXPermissionsUtils.onGranted(1);
                                }
                            } else {
                                // The refused set is computed by copying the request and removing
                                // what was granted; for example, requested [A, B, C] with granted
                                // [A] gives [B, C].
                                List<String> denied = new ArrayList<>(pList);
                                denied.removeAll(permissions);
                                showErrorPopup(denied, context, i_XXPermissionsUtils);
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            OnPermissionCallback.super.onDenied(permissions, never);
                            isShow[0] = false;
                            if (popWindow[0] != null && popWindow[0].getPopupWindow().isShowing()) {
                                popWindow[0].dissmiss();
                                popWindow[0] = null;
                            }
                            Log.e("HTTP", "onDenied: " + never);
                            // A refusal counts as total only when the refused list is as long as
                            // the request: 2 refused of 2 requested opens the error dialog, while
                            // 1 of 2 is only logged.
                            if (permissions.size() == pList.size()) {
                                // 全部授权失败
                                Log.e("HTTP", "全部失败");
                                showErrorPopup(permissions, context, i_XXPermissionsUtils);

                            } else {
                                // 部分授权失败
                                Log.e("HTTP", "部分失败");

                            }

                        }
                    });

            // Posting to the main looper keeps the popup work on the UI thread whatever thread
            // this method is called from.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    // A true flag means neither result callback has run yet, so the explanation is
                    // still relevant.
                    if (isShow[0]) {
                        popWindow[0] = showPermissionsInFoPopup(context, sTitle, sContent);
                    } else {
                        popWindow[0] = null;
                    }
                }
            }, 150);
        }
    }

    /**
     * Adapts the generic error dialog to the permission flow. Cancel reaches the caller's
     * onCancel. The confirm button opens the system settings page for the given permissions and
     * does not notify the caller.
     */
    public static void showErrorPopup(List<String> permissions, Context context, final I_XXPermissionsUtils i_XXPermissionsUtils) {
        showPermissionsErrorPopup(context, "权限获取失败", "当前权限获取失败，如需要当前服务，请手动获取当前权限，取消不影响您使用其他服务。", "去开启",
                new I_showPermissionsErrorPopup() {
                    @Override
                    public void onCancel() {
                        if (i_XXPermissionsUtils != null) {
                            i_XXPermissionsUtils.onCancel();
                        }
                    }

                    @Override
                    public void onNext() {
                        XXPermissions.startPermissionActivity(context, permissions);
                    }
                });

    }


    /**
     * Width is nine tenths of the screen, and the integer division happens first: a 1080 px screen
     * gives 108 × 9 = 972, and so does 1085. The background is not dimmed, so the system prompt
     * stays readable. The returned window lets the permission flow dismiss it later.
     */
    public static CustomPopWindow showPermissionsInFoPopup(Context context, final String sTitle, final String sContent) {
        View view = LayoutInflater.from(context).inflate(R.layout.permissions_info, null);
        final CustomPopWindow customPopWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(view)
                .size(ScreenUtil.getScreenWidth(context) / 10 * 9, WindowManager.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(false)
                .create();
        TextView title_tv = view.findViewById(R.id.title_tv);
        TextView content_tv = view.findViewById(R.id.content_tv);
        title_tv.setText(sTitle);
        content_tv.setText(sContent);
        //显示PopupWindow
        View rootview = getAnchorView(context);
        // The activity's decor view supplies the window token, and the position comes from
        // the gravity.
        customPopWindow.showAtLocation(rootview, Gravity.TOP, 0, 0);
        return customPopWindow;
    }

    /**
     * Builds a dimmed, centred dialog eight tenths of the screen wide (1080 px gives 864) with a
     * title, body, cancel button and a confirm button labelled sNext.
     */
    public static CustomPopWindow showPermissionsErrorPopup(Context context, String sTitle, String sContent, final String sNext, final I_showPermissionsErrorPopup i_showPermissionsErrorPopup) {
        View view = LayoutInflater.from(context).inflate(R.layout.permissions_info_2, null);
        final CustomPopWindow customPopWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(view)
                .size(ScreenUtil.getScreenWidth(context) / 10 * 8, WindowManager.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true)
                .create();
        TextView title_tv = view.findViewById(R.id.title_tv);
        TextView content_tv = view.findViewById(R.id.content_tv);
        TextView next_tv = view.findViewById(R.id.next_tv);

        title_tv.setText(sTitle);
        content_tv.setText(sContent);
        next_tv.setText(sNext);

        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The debounce is the global one in MainModel, so a tap within 500 ms of any
                // accepted tap elsewhere is ignored here too.
                if (MainModel.isFastClick()) {
                    return;
                }
                int id = v.getId();
                if (id == R.id.cancel_tv) {
                    // The dialog is dismissed before the callback runs, so whatever the callback
                    // opens starts with this dialog already closed.
                    customPopWindow.dissmiss();
                    if (i_showPermissionsErrorPopup != null) {
                        i_showPermissionsErrorPopup.onCancel();
                    }
                } else if (id == R.id.next_tv) {
                    customPopWindow.dissmiss();
                    if (i_showPermissionsErrorPopup != null) {
                        i_showPermissionsErrorPopup.onNext();
                    }
                }
            }
        };

        view.findViewById(R.id.cancel_tv).setOnClickListener(onClickListener);
        view.findViewById(R.id.next_tv).setOnClickListener(onClickListener);

        //显示PopupWindow
        View rootview = getAnchorView(context);
        customPopWindow.showAtLocation(rootview, Gravity.CENTER, 0, 0);
        return customPopWindow;
    }


    /**
     * Walks down the ContextWrapper chain, for example a theme wrapper around an activity, until
     * an Activity is found, and returns its decor view. If the chain ends without an Activity, a
     * detached View built from the context is returned.
     */
    private static View getAnchorView(Context context) {
        Context c = context;
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) {
                return ((Activity) c).getWindow().getDecorView();
            }
            c = ((ContextWrapper) c).getBaseContext();
        }
        return new View(context);
    }

    public interface I_showPermissionsErrorPopup {
        void onCancel();

        void onNext();
    }


    /**
     * In this class onGranted is only ever called with 1; onCancel comes from the error dialog's
     * cancel button.
     */
    public interface I_XXPermissionsUtils {
        void onGranted(int type);

        void onCancel();
    }

}
