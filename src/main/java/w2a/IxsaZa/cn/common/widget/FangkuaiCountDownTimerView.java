/*
 * Turns the base countdown into white digits on #333333 blocks. The colons take the block colour.
 * Both getters return constants because the base constructor calls them before this class's fields
 * would exist.
 */
package w2a.IxsaZa.cn.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

/**
 * Countdown in white digits on dark square blocks.
 */
public class FangkuaiCountDownTimerView extends SnapUpCountDownTimerView {

    public FangkuaiCountDownTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getDigitColor() {
        return Color.WHITE;
    }

    @Override
    protected int getBlockColor() {
        return Color.parseColor("#333333");
    }
}
