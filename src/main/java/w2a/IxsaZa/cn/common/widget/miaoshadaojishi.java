/*
 * White digits on black rounded blocks. The colons take the block colour, so they are black.
 */
package w2a.IxsaZa.cn.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

/**
 * Flash-sale countdown: white digits on black blocks.
 */
public class miaoshadaojishi extends SnapUpCountDownTimerView {

    public miaoshadaojishi(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getDigitColor() {
        return Color.WHITE;
    }

    @Override
    protected int getBlockColor() {
        return Color.BLACK;
    }
}
