/*
 * Black-style countdown: #333333 digits with no blocks, because getBlockColor returns 0, and
 * colons drawn in the digit colour. The base constructor reads both getters when it builds the
 * views.
 */
package w2a.IxsaZa.cn.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

/**
 * Countdown in black digits.
 */
public class HeiziCountDownTimerView extends SnapUpCountDownTimerView {

    public HeiziCountDownTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getDigitColor() {
        return Color.parseColor("#333333");
    }

    @Override
    protected int getBlockColor() {
        return 0;
    }
}
