/*
 * Grey countdown: #999999 digits on no block, since 0 means none. The colons take the same grey.
 * The base constructor reads these getters once, while building its views.
 */
package w2a.IxsaZa.cn.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

/**
 * Countdown in plain grey digits.
 */
public class ShuCountDownTimerView extends SnapUpCountDownTimerView {

    public ShuCountDownTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getDigitColor() {
        return Color.parseColor("#999999");
    }

    @Override
    protected int getBlockColor() {
        return 0;
    }
}
