/*
 * Shows a centered explanation popup before asking for Android runtime permissions through
 * XXPermissions, then reports the outcome through I_showMessagePopup. If every permission in the
 * list is already held, the popup is skipped and allGranted is called at once. Otherwise the popup
 * shows the caller's title, message and button texts. The cancel button reports onCancel. The
 * agree button hands off to actionPermissions, which runs the real request and maps its result
 * onto the same two callbacks.
 */
package w2a.IxsaZa.cn.ui.main.model;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.IxsaZa.baselibrary.utils.ScreenUtil;
import com.example.zhouwei.library.CustomPopWindow;
import com.flyco.roundview.RoundTextView;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.List;

import w2a.IxsaZa.cn.R;

/**
 * 权限相关
 */
public class XXPermissionsUtils2 {


    /**
     * Result listener shared by both methods. Either method accepts null for it and then reports
     * nothing.
     */
    public interface I_showMessagePopup {
        /**
         * Called only when every requested permission is held, either before the popup or after a
         * request that grants them all.
         */
        void allGranted();
        /**
         * Called when the user presses the popup's cancel button, or when the request reports a
         * denial.
         */
        void onCancel();
    }

    /**
     * 弹出权限解释弹窗,同意后申请权限
     */
    public static void showMessagePopup(final Context context,
                                        final List<String> permissions,
                                         String title,
                                         String message,
                                         String nextText,
                                         String cancelText,
                                        final I_showMessagePopup iShowMessagePopup) {

        //已获得权限
        if (XXPermissions.isGranted(context , permissions)) {
            // Without a listener the method simply returns, and the popup is never shown.
            if (iShowMessagePopup != null)
                iShowMessagePopup.allGranted();
            return;
        }

        View contentView = LayoutInflater.from(context).inflate(R.layout.popup_message2, null);
        // The width is integer math, so it truncates: a 1080 px screen gives 1080/10 = 108, and
        // 108*8 = 864 px. The popup is neither focusable nor outside-touchable, so the user has to
        // pick one of the two buttons.
        final CustomPopWindow customPopWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(contentView)
                .size(ScreenUtil.getScreenWidth(context)/10*8, ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true)
                .setFocusable(false)
                .setOutsideTouchable(false)
                .create();

        TextView titleText = contentView.findViewById(R.id.title_tv);
        titleText.setText(title);

        TextView messageText = contentView.findViewById(R.id.message_tv);
        messageText.setText(message);

        RoundTextView cancelTv = contentView.findViewById(R.id.no_agree_tv);
        cancelTv.setText(cancelText);
        //设置取消点击事件
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is closed before the listener runs, so the listener never sees it
                // still on screen.
                customPopWindow.dissmiss();
                if (iShowMessagePopup != null)
                    iShowMessagePopup.onCancel();
            }
        });

        RoundTextView okText = contentView.findViewById(R.id.agree_tv);
        okText.setText(nextText);

        //同意申请事件
        okText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup closes first; the system request follows and reports back through the
                // callbacks in actionPermissions.
                customPopWindow.dissmiss();
                //申请权限
                actionPermissions(context, permissions, iShowMessagePopup);
            }
        });

        //显示PopupWindow
        View rootView = new View(context);
        customPopWindow.showAtLocation(rootView, Gravity.CENTER, 0, 0);
    }

    /**
     * 申请权限
     */
    public static void actionPermissions(final Context context,
                                         final List<String> permissions,
                                         final I_showMessagePopup iShowMessagePopup) {
        XXPermissions.with(context) .permission(permissions)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // With a partial grant (all false), nothing is reported from here.
                        if (all) {

                            if (iShowMessagePopup != null)
                                iShowMessagePopup.allGranted();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // Both branches run the same steps: an error popup listing the denied
                        // permissions, then onCancel. So the listener cannot tell a permanent
                        // denial from a one-time one.
                        if (never) {

                            FifModel.showErrorPopup(permissions,context,null);

                            if (iShowMessagePopup != null)
                                iShowMessagePopup.onCancel();
                        } else {

                            FifModel.showErrorPopup(permissions,context,null);

                            if (iShowMessagePopup != null)
                                iShowMessagePopup.onCancel();
                        }

                    }


                });
    }
}
