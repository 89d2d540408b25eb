/*
 * A SnapUpCountDownTimerView whose only change is getBlockColor, overridden to return one fixed
 * color.
 */
package w2a.IxsaZa.cn.ui.main.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import w2a.IxsaZa.cn.common.widget.SnapUpCountDownTimerView;

/**
 * Home page presale countdown: white digits on pink blocks.
 */
public class firstnewyuredaocount extends SnapUpCountDownTimerView {

    public firstnewyuredaocount(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getBlockColor() {
        return Color.parseColor("#FD4673");
    }
}
