/*
 * Green countdown: digits in #3C751C, and 0 from getBlockColor, so there are no blocks behind the
 * digits. The colons fall back to the digit colour.
 */
package w2a.IxsaZa.cn.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

/**
 * Countdown in green digits.
 */
public class LvziCountDownTimerView extends SnapUpCountDownTimerView {

    public LvziCountDownTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getDigitColor() {
        return Color.parseColor("#3C751C");
    }

    @Override
    protected int getBlockColor() {
        return 0;
    }
}
