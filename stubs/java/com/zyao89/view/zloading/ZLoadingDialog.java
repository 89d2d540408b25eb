// Stand-in for ZLoading (com.zyao89.view.zloading): builder of a loading dialog with a spinner and a hint.
package com.zyao89.view.zloading;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * show() builds and shows a dialog from the values set (a fresh one each time; an earlier one
 * still open is cancelled); cancel() closes it. The spinner is a plain ProgressBar in the colour set.
 */
public class ZLoadingDialog {

    private final Context mContext;
    private int mLoadingColor = Color.BLACK;
    private String mHintText = "";
    private float mHintTextSize = 14;
    private int mHintTextColor = Color.BLACK;
    private int mDialogBackgroundColor = Color.WHITE;
    private Dialog mDialog;

    public ZLoadingDialog(Context context) {
        mContext = context;
    }

    /** The one style the app names; the plain spinner stands for it. */
    public ZLoadingDialog setLoadingBuilder(Z_TYPE type) {
        return this;
    }

    public ZLoadingDialog setLoadingColor(int color) {
        mLoadingColor = color;
        return this;
    }

    public ZLoadingDialog setHintText(String text) {
        mHintText = text;
        return this;
    }

    /** Size in sp. */
    public ZLoadingDialog setHintTextSize(float size) {
        mHintTextSize = size;
        return this;
    }

    public ZLoadingDialog setHintTextColor(int color) {
        mHintTextColor = color;
        return this;
    }

    /** Animation speed factor; the plain spinner keeps its own pace. */
    public ZLoadingDialog setDurationTime(double percent) {
        return this;
    }

    public ZLoadingDialog setDialogBackgroundColor(int color) {
        mDialogBackgroundColor = color;
        return this;
    }

    public Dialog show() {
        cancel();
        LinearLayout content = new LinearLayout(mContext);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        int padding = dp2px(20);
        content.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(mDialogBackgroundColor);
        background.setCornerRadius(dp2px(8));
        content.setBackground(background);

        ProgressBar spinner = new ProgressBar(mContext);
        spinner.setIndeterminateTintList(ColorStateList.valueOf(mLoadingColor));
        content.addView(spinner);

        TextView hint = new TextView(mContext);
        hint.setText(mHintText);
        hint.setGravity(Gravity.CENTER);
        hint.setTextSize(TypedValue.COMPLEX_UNIT_SP, mHintTextSize);
        hint.setTextColor(mHintTextColor);
        hint.setPadding(0, dp2px(10), 0, 0);
        content.addView(hint);

        mDialog = new Dialog(mContext);
        mDialog.setContentView(content);
        if (mDialog.getWindow() != null) {
            mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        mDialog.show();
        return mDialog;
    }

    public void cancel() {
        if (mDialog != null) {
            mDialog.cancel();
            mDialog = null;
        }
    }

    private int dp2px(float dp) {
        return (int) (dp * mContext.getResources().getDisplayMetrics().density + 0.5f);
    }
}
