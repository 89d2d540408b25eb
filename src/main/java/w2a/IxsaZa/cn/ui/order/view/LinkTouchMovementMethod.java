/*
 * Tracks which clickable span a touch began on, highlights it by selecting its text and clicks it
 * on release if the finger stayed on it. The tracked span doubles as the answer to isPressedSpan,
 * which a text view can use to report whether it handled the touch.
 */
package w2a.IxsaZa.cn.ui.order.view;

import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * Fires the clickable spans of a text and remembers whether the last touch hit one, so the text
 * view can let other touches through to its row.
 */
public class LinkTouchMovementMethod extends LinkMovementMethod {

    /**
     * Set on a press and cleared by dragging away or a cancel, but kept after a release until the
     * next press.
     */
    private ClickableSpan pressedSpan;

    @Override
    public boolean onTouchEvent(TextView textView, Spannable spannable, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            // Each new press replaces the previous state, so a stale span from an earlier gesture
            // cannot leak in.
            pressedSpan = getPressedSpan(textView, spannable, event);
            if (pressedSpan != null) {
                Selection.setSelection(spannable, spannable.getSpanStart(pressedSpan), spannable.getSpanEnd(pressedSpan));
            }
        } else if (action == MotionEvent.ACTION_MOVE) {
            // Moving off the span, even onto another one, drops it for the rest of the gesture.
            if (pressedSpan != null && getPressedSpan(textView, spannable, event) != pressedSpan) {
                pressedSpan = null;
                Selection.removeSelection(spannable);
            }
        } else if (action == MotionEvent.ACTION_UP) {
            if (pressedSpan != null) {
                // The span is not cleared after the click, so this release still returns true and
                // reports a pressed span.
                pressedSpan.onClick(textView);
            }
            Selection.removeSelection(spannable);
        } else {
            // Cancel and any other action end the gesture without a click.
            pressedSpan = null;
            Selection.removeSelection(spannable);
        }
        return pressedSpan != null;
    }

    /**
     * True while the current touch started on a clickable span.
     */
    public boolean isPressedSpan() {
        return pressedSpan != null;
    }

    private ClickableSpan getPressedSpan(TextView textView, Spannable spannable, MotionEvent event) {
        if (textView.getLayout() == null) {
            return null;
        }
        // Converts the touch to layout coordinates by removing padding and adding scroll.
        int x = (int) event.getX() - textView.getTotalPaddingLeft() + textView.getScrollX();
        int y = (int) event.getY() - textView.getTotalPaddingTop() + textView.getScrollY();
        int line = textView.getLayout().getLineForVertical(y);
        // A touch right of the line's text would otherwise snap to the nearest character and hit a
        // span it is not on.
        if (x > textView.getLayout().getLineWidth(line)) {
            return null;
        }
        int offset = textView.getLayout().getOffsetForHorizontal(line, x);
        ClickableSpan[] spans = spannable.getSpans(offset, offset, ClickableSpan.class);
        // When spans overlap at the offset, the first one returned wins.
        return spans.length > 0 ? spans[0] : null;
    }
}
