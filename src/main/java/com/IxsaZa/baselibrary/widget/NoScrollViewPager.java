/*
 * The flag is read on every touch event, so setNoScroll takes effect from the next event without
 * rebuilding the pager.
 */
package com.IxsaZa.baselibrary.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A pager whose swiping can be switched off; touch listeners still see the touches.
 */
public class NoScrollViewPager extends NoPreloadViewPager {

    private boolean noScroll = false;

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // With swiping off, this returns false without calling the pager, so drags never move
        // pages.
        return !noScroll && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Not intercepting lets the page's child views keep receiving the touches.
        return !noScroll && super.onInterceptTouchEvent(ev);
    }
}
