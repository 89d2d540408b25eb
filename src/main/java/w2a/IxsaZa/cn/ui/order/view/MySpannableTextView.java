package w2a.IxsaZa.cn.ui.order.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text with a clickable part: a touch on that part is handled here, any other touch goes to
 * the row around it.
 */
public class MySpannableTextView extends AppCompatTextView {

    private LinkTouchMovementMethod linkTouchMovementMethod;

    public MySpannableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLinkTouchMovementMethod(LinkTouchMovementMethod linkTouchMovementMethod) {
        this.linkTouchMovementMethod = linkTouchMovementMethod;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean result = super.onTouchEvent(event);
        if (linkTouchMovementMethod != null) {
            return linkTouchMovementMethod.isPressedSpan();
        }
        return result;
    }
}
