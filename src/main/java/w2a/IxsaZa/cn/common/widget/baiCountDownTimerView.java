/*
 * White digits with no block behind them, because 0 means none. The colons therefore fall back to
 * white as well.
 */
package w2a.IxsaZa.cn.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

/**
 * Countdown in white digits (on a coloured banner).
 */
public class baiCountDownTimerView extends SnapUpCountDownTimerView {

    public baiCountDownTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getDigitColor() {
        return Color.WHITE;
    }

    @Override
    protected int getBlockColor() {
        return 0;
    }
}
