/*
 * Process-wide holder for a single loading dialog, reached through create. Callers turn display on
 * with setShow(true), then call show and hide around their work. A custom Dialog may be supplied
 * with setDialog; otherwise show builds a ProgressDialog on the Context passed in. All of these
 * methods share the dialog, waitingDialog and isShow fields.
 */
package com.IxsaZa.baselibrary.network.util;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;

public class MyDialogUtil {

    /**
     * Created lazily in create, with a null check both outside and inside the class lock, so
     * concurrent first calls build only one instance.
     */
    private static MyDialogUtil dialogUtil;
    private ProgressDialog waitingDialog;
    private Dialog dialog;
    /**
     * Acts as a gate for show: while it is false, show does nothing even if a dialog is set.
     */
    private Boolean isShow = false;

    public void setDialog(Dialog dialog) {
        this.dialog = dialog;
    }

    public static MyDialogUtil create() {
        if (dialogUtil == null) {
            synchronized (MyDialogUtil.class) {
                if (dialogUtil == null) {
                    dialogUtil = new MyDialogUtil();
                }
            }
        }

        return dialogUtil;
    }

    public void show(Context ctx) {
        if (dialog != null && isShow) {
            if (dialog.isShowing())
                return;
            else
                dialog.show();
        } else if (dialog == null && isShow) {
            // The new ProgressDialog is bound to ctx and also stored in dialog, so a later show
            // reuses it instead of building another.
            waitingDialog = new ProgressDialog(ctx);
            this.dialog = waitingDialog;
            waitingDialog.setMessage("正在加载数据...");
            if (waitingDialog.isShowing())
                return;
            waitingDialog.show();
        }
    }


    /**
     * Dismisses and clears the current dialog only if it is showing; a custom dialog that is not
     * showing stays set for the next show.
     */
    public void hide() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.hide();
                dialog.dismiss();
                dialog = null;
            }
        }
        // The built ProgressDialog is always dropped here, so the next show with no custom dialog
        // builds a fresh one on the Context passed at that time.
        if (waitingDialog != null) {
            if (dialog == waitingDialog)
                dialog = null;
            waitingDialog.hide();
            waitingDialog.dismiss();
            waitingDialog = null;
        }
    }

    public Boolean getShow() {
        return isShow;
    }

    public void setShow(Boolean show) {
        isShow = show;
    }
}
