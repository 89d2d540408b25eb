/*
 * Keeps a clear mark at the end of the field while it holds text, re-checked on every text change.
 * A release over the mark empties the field, which through the watcher hides the mark again, and
 * then notifies the optional callback.
 */
package w2a.IxsaZa.cn.ui.order.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * A search field with a clear mark at its end while it holds text; tapping the mark empties the
 * field and tells the CustomDeletedCallback.
 */
public class CleanableEditText extends AppCompatEditText {

    private Drawable clearDrawable;
    private CustomDeletedCallback customDeletedCallback;

    public CleanableEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public CleanableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Index 2 of the relative drawables is the end slot, so an end drawable set in the layout
        // becomes the clear mark.
        Drawable end = getCompoundDrawablesRelative()[2];
        clearDrawable = end != null ? end : ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        // The drawable is set through setCompoundDrawablesRelative, which uses its existing
        // bounds, so empty bounds get a square 1.2 times the text size; a 40 px text gives 48 by
        // 48.
        if (clearDrawable != null && clearDrawable.getBounds().isEmpty()) {
            int size = (int) (getTextSize() * 1.2f);
            clearDrawable.setBounds(0, 0, size, size);
        }
        // Sets the starting state, so a field created with text already shows the mark.
        updateClearMark();
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateClearMark();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void setCustomDeletedCallback(CustomDeletedCallback customDeletedCallback) {
        this.customDeletedCallback = customDeletedCallback;
    }

    private void updateClearMark() {
        Drawable[] drawables = getCompoundDrawablesRelative();
        // Only the end slot changes; the other three drawables are passed back unchanged.
        boolean show = getText() != null && getText().length() > 0;
        setCompoundDrawablesRelative(drawables[0], drawables[1], show ? clearDrawable : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Drawable end = getCompoundDrawablesRelative()[2];
        // The hit area is the strip of the mark's width inside the right padding: width 500,
        // padding 20 and a 48 px mark accept x from 432.
        if (end != null && event.getAction() == MotionEvent.ACTION_UP
                && event.getX() >= getWidth() - getPaddingRight() - end.getBounds().width()) {
            setText("");
            if (customDeletedCallback != null) {
                customDeletedCallback.onDeleted(this);
            }
            // Consuming the release keeps the base class from moving the cursor or handling it as
            // a normal tap.
            return true;
        }
        return super.onTouchEvent(event);
    }

    public interface CustomDeletedCallback {
        void onDeleted(CleanableEditText cleanableEditText);
    }
}
