/*
 * Red countdown: #F63A3E digits, with no blocks because getBlockColor returns 0. The colons take
 * the same red.
 */
package w2a.IxsaZa.cn.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

/**
 * Countdown in red digits.
 */
public class hongziCountDownView extends SnapUpCountDownTimerView {

    public hongziCountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getDigitColor() {
        return Color.parseColor("#F63A3E");
    }

    @Override
    protected int getBlockColor() {
        return 0;
    }
}
