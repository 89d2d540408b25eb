package w2a.IxsaZa.cn.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

/**
 * Presale countdown: white digits on red blocks, given the seconds left.
 */
public class yuredaocount extends SnapUpCountDownTimerView {

    public yuredaocount(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sets the time left to this many seconds (each load of the page gives it anew).
     */
    public void addTime(int seconds) {
        setSeconds(seconds);
    }

    @Override
    protected int getBlockColor() {
        return Color.parseColor("#FD4673");
    }
}
