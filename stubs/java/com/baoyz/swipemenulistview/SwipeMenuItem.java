// Stand-in for SwipeMenuListView (com.baoyz.swipemenulistview): one button of a row's swipe menu.
package com.baoyz.swipemenulistview;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class SwipeMenuItem {

    private String title;
    private int icon;
    private Drawable background;
    private int titleColor;
    private int titleSize;
    private int width;

    /**
     * This stub ignores the context and setIcon keeps only the resource id; the library's item
     * keeps the context to load that id as a Drawable.
     */
    public SwipeMenuItem(Context context) {
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setIcon(int resId) {
        this.icon = resId;
    }

    public void setBackground(Drawable background) {
        this.background = background;
    }

    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
    }

    /** Size in sp. */
    public void setTitleSize(int titleSize) {
        this.titleSize = titleSize;
    }

    /** Width in px. */
    public void setWidth(int width) {
        this.width = width;
    }

    String getTitle() {
        return title;
    }

    int getIcon() {
        return icon;
    }

    Drawable getBackground() {
        return background;
    }

    int getTitleColor() {
        return titleColor;
    }

    int getTitleSize() {
        return titleSize;
    }

    int getWidth() {
        return width;
    }
}
