/*
 * A RelativeLayout that clips its children's drawing to a rounded rectangle with 8 dp corners. The
 * shape is rebuilt whenever the view's size changes.
 */
package w2a.IxsaZa.cn.ui.main.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * A RelativeLayout whose content is clipped to rounded corners.
 */
public class MyRoundRelativeLayout extends RelativeLayout {

    private final Path path = new Path();
    private final RectF rect = new RectF();
    private final float radius;

    public MyRoundRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The 8 dp corner radius converted to pixels with the display density.
        radius = 8 * getResources().getDisplayMetrics().density;
        setWillNotDraw(false);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Resetting before adding keeps the path to just the current size's rectangle.
        path.reset();
        rect.set(0, 0, w, h);
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // save/restore limits the clip to the children, so the parent gets the canvas back
        // unclipped.
        int save = canvas.save();
        canvas.clipPath(path);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(save);
    }
}
