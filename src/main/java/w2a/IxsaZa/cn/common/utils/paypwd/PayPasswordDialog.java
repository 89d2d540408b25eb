/*
 * Builds a centred dialog entirely in code: a title bar with a close mark, a row of six boxes, and
 * an invisible EditText laid over that row to catch typing. onCreate builds the view, then sizes
 * the window and focuses the field. Each edit redraws the boxes from the field's length alone; the
 * digits themselves stay only in the field. When the length reaches the limit, the text goes to
 * the DialogClick, which setDialogClick must register beforehand.
 */
package w2a.IxsaZa.cn.common.utils.paypwd;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.IxsaZa.baselibrary.utils.ScreenUtil;

/**
 * Entry of the 6-digit pay password. The sixth digit hands the password to the DialogClick;
 * the caller dismisses the dialog.
 */
public class PayPasswordDialog extends Dialog {

    /**
     * The password length is used in three places: the box count, the field's length filter and
     * the completion check. Changing it here keeps all three in step.
     */
    private static final int LENGTH = 6;

    /**
     * Null until setDialogClick is called. A full entry made while it is null fires nothing.
     */
    private DialogClick dialogClick;
    /**
     * Filled by buildView in left-to-right order, so index i is the i-th digit.
     */
    private final TextView[] boxes = new TextView[LENGTH];
    /**
     * Assigned in buildView. onCreate calls setContentView(buildView()) first, so the field exists
     * by the time requestFocus runs on it.
     */
    private EditText pwdEt;

    public PayPasswordDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public void setDialogClick(DialogClick dialogClick) {
        this.dialogClick = dialogClick;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(buildView());
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // The dialog takes 85% of the screen width, truncated to an int: on a 1080 px wide
            // screen that is 918 px.
            params.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.85f);
            params.gravity = Gravity.CENTER;
            window.setAttributes(params);
            // Asks for the soft keyboard to show as soon as the dialog opens, since the only way
            // to enter digits is the hidden field.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
        // Focus goes to the transparent field so that typing reaches it at once, without a tap.
        pwdEt.requestFocus();
    }

    /**
     * Lays out a vertical white card with rounded corners. It holds the title bar (centred title,
     * close mark at the end), then a 46 dp frame where the box row and the EditText share the same
     * area.
     */
    private View buildView() {
        Context context = getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(dp(16), dp(12), dp(16), dp(24));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(10));
        root.setBackground(bg);

        FrameLayout titleBar = new FrameLayout(context);
        TextView title = new TextView(context);
        title.setText("请输入支付密码");
        title.setTextColor(Color.BLACK);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleBar.addView(title, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        TextView close = new TextView(context);
        close.setText("×");
        close.setTextColor(Color.parseColor("#999999"));
        close.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        close.setPadding(dp(8), 0, dp(8), 0);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing from the mark only dismisses the dialog; the DialogClick is not called.
                dismiss();
            }
        });
        titleBar.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
        root.addView(titleBar);

        // Six boxes show a dot per digit; the transparent field on top takes the typing.
        FrameLayout inputFrame = new FrameLayout(context);
        LinearLayout boxRow = new LinearLayout(context);
        boxRow.setOrientation(LinearLayout.HORIZONTAL);
        GradientDrawable boxBg = new GradientDrawable();
        boxBg.setStroke(dp(1), Color.parseColor("#CCCCCC"));
        boxRow.setBackground(boxBg);
        // Dividers go before every box except the first, so six boxes get five 1 dp lines between
        // them and none at the ends.
        for (int i = 0; i < LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextColor(Color.BLACK);
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            if (i > 0) {
                View line = new View(context);
                line.setBackgroundColor(Color.parseColor("#CCCCCC"));
                boxRow.addView(line, new LinearLayout.LayoutParams(dp(1), ViewGroup.LayoutParams.MATCH_PARENT));
            }
            // Zero width with weight 1 gives each box an equal share of the row, after the
            // dividers take their fixed width.
            boxRow.addView(box, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
            boxes[i] = box;
        }
        inputFrame.addView(boxRow, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(46)));

        pwdEt = new EditText(context);
        // A numeric password input type brings up a number keypad.
        pwdEt.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // The length filter stops the text from ever passing six characters, so extra key presses
        // are dropped and the completion check below cannot be skipped past.
        pwdEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        pwdEt.setBackgroundColor(Color.TRANSPARENT);
        // Transparent text and background, together with the hidden cursor, leave the field
        // invisible over the boxes; only the dots drawn in the boxes show.
        pwdEt.setTextColor(Color.TRANSPARENT);
        pwdEt.setCursorVisible(false);
        pwdEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every box is rewritten on each change, so deletions clear dots too. For example,
                // three digits entered gives dots in boxes 0 to 2 and empty boxes 3 to 5.
                for (int i = 0; i < LENGTH; i++) {
                    boxes[i].setText(i < s.length() ? "●" : "");
                }
                // This fires each time the length becomes six. Deleting one digit and typing
                // another calls doConfirm again, with the new text.
                if (s.length() == LENGTH && dialogClick != null) {
                    dialogClick.doConfirm(s.toString());
                }
            }
        });
        // Added after the box row, so the field is drawn on top of it and receives the touches.
        inputFrame.addView(pwdEt, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(46)));
        LinearLayout.LayoutParams frameParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        frameParams.topMargin = dp(20);
        root.addView(inputFrame, frameParams);
        return root;
    }

    /**
     * Converts density-independent pixels to pixels through the base library, so sizes scale with
     * screen density.
     */
    private int dp(int value) {
        return ScreenUtil.dip2px(getContext(), value);
    }

    public interface DialogClick {
        void doConfirm(String password);
    }
}
