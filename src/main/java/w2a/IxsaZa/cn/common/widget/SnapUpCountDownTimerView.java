/*
 * Shows three two-digit TextViews separated by colons. A Runnable posted on the view's own message
 * queue drives the count. setTime or setSeconds cancels any pending tick, stores the seconds and
 * draws them. start posts the first tick a second later. Each tick then decrements, redraws, and
 * either posts itself again or stops and notifies the listener. Detaching removes the pending tick
 * but keeps running set, so reattaching resumes the count, and the time spent detached is not
 * subtracted.
 */
package w2a.IxsaZa.cn.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.IxsaZa.baselibrary.utils.ScreenUtil;

import java.util.Locale;

/**
 * Counts down the time it is given, shown as hh:mm:ss (hours may pass 24), one step a second;
 * at zero it stops and tells its onStopListenter. The other countdown views are this one in
 * other colours.
 */
public class SnapUpCountDownTimerView extends LinearLayout {

    private TextView hourTv;
    private TextView minuteTv;
    private TextView secondTv;
    /**
     * Seconds still to show. setSeconds never stores a negative value, and showTime clamps again
     * before formatting.
     */
    private long leftSeconds;
    /**
     * True while a tick should be pending. onAttachedToWindow uses it to decide whether to repost
     * after the view returns to a window.
     */
    private boolean running;
    private onStopListenter onStopListenter;

    /**
     * Each run removes one second before redrawing. Starting from 3 s the display goes 00:00:02,
     * then 00:00:01, then 00:00:00, at which point the listener is called and nothing more is
     * posted.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            leftSeconds--;
            showTime();
            if (leftSeconds <= 0) {
                running = false;
                if (onStopListenter != null) {
                    onStopListenter.onStop();
                }
            } else {
                // Reposting itself keeps exactly one tick in flight, as long as every other post
                // is preceded by removeCallbacks.
                postDelayed(this, 1000);
            }
        }
    };

    /**
     * The order of these calls builds the children left to right: hours, colon, minutes, colon,
     * seconds.
     */
    public SnapUpCountDownTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        hourTv = addDigits();
        addColon();
        minuteTv = addDigits();
        addColon();
        secondTv = addDigits();
        // Shows 00:00:00 until a time is set, because leftSeconds starts at zero.
        showTime();
    }

    /**
     * Colour of the digits.
     */
    protected int getDigitColor() {
        return Color.WHITE;
    }

    /**
     * Colour of the block behind each pair of digits; 0 for none.
     */
    protected int getBlockColor() {
        return Color.parseColor("#F63A3E");
    }

    /**
     * Reads the colour getters at build time, so subclass overrides take effect only because they
     * are called here, during construction.
     */
    private TextView addDigits() {
        TextView tv = new TextView(getContext());
        tv.setTextColor(getDigitColor());
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tv.setGravity(Gravity.CENTER);
        // A block colour of 0 skips the rounded background and its padding, so the digits sit on
        // the parent's background.
        if (getBlockColor() != 0) {
            GradientDrawable block = new GradientDrawable();
            block.setColor(getBlockColor());
            block.setCornerRadius(dp(3));
            tv.setBackground(block);
            tv.setPadding(dp(3), 0, dp(3), 0);
        }
        addView(tv);
        return tv;
    }

    private void addColon() {
        TextView tv = new TextView(getContext());
        tv.setText(":");
        // Colons use the block colour when there is one, otherwise the digit colour.
        tv.setTextColor(getBlockColor() != 0 ? getBlockColor() : getDigitColor());
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tv.setPadding(dp(2), 0, dp(2), 0);
        addView(tv);
    }

    private int dp(int value) {
        return ScreenUtil.dip2px(getContext(), value);
    }

    private void showTime() {
        long left = Math.max(leftSeconds, 0);
        // Hours are not capped at 24. For example, 90061 s gives 90061 / 3600 = 25 hours, with 61
        // s left over, which is 1 minute and 1 second, shown as 25:01:01.
        hourTv.setText(String.format(Locale.US, "%02d", left / 3600));
        minuteTv.setText(String.format(Locale.US, "%02d", left % 3600 / 60));
        secondTv.setText(String.format(Locale.US, "%02d", left % 60));
    }

    public void setTime(int hour, int minute, int second) {
        // Casting to long before multiplying keeps large hour counts from overflowing int
        // arithmetic. Negative parts can make the sum negative, which setSeconds then raises to 0.
        setSeconds((long) hour * 3600 + minute * 60L + second);
    }

    /**
     * The time left, in seconds; shown at once, counted down after start().
     */
    protected void setSeconds(long seconds) {
        // Setting a new time stops any count in progress. The caller must call start again for the
        // display to move.
        removeCallbacks(tick);
        running = false;
        leftSeconds = Math.max(seconds, 0);
        showTime();
    }

    /**
     * Starts (or restarts) the count; a time already at zero does not start.
     */
    public void start() {
        removeCallbacks(tick);
        // At zero nothing is posted and running stays false, so the stop listener is not called
        // for a count that never started.
        running = leftSeconds > 0;
        if (running) {
            postDelayed(tick, 1000);
        }
    }

    public void setOnStopListenter(onStopListenter onStopListenter) {
        this.onStopListenter = onStopListenter;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Reposting with a full one-second delay means the second that was in progress when the
        // view was detached is counted again from the start.
        if (running) {
            removeCallbacks(tick);
            postDelayed(tick, 1000);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removing the tick while detached stops a queued Runnable from updating the views of a
        // view that is off screen.
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }

    public interface onStopListenter {
        void onStop();
    }
}
