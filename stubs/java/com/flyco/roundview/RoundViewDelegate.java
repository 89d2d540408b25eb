// Stand-in for FlycoRoundView (com.flyco.roundview): keeps a round view's colours and redraws its background.
package com.flyco.roundview;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * Each setter rebuilds the view's background as a GradientDrawable from the values kept here.
 * Until a setter is called, the view keeps the background its layout gave it; a corner radius
 * and colour of a shape background from the layout are taken over.
 */
public class RoundViewDelegate {

    private final View view;
    private int backgroundColor;
    private int strokeWidth;
    private int strokeColor;
    private float cornerRadius;

    public RoundViewDelegate(View view) {
        this.view = view;
        Drawable background = view.getBackground();
        if (background instanceof GradientDrawable) {
            GradientDrawable shape = (GradientDrawable) background;
            cornerRadius = shape.getCornerRadius();
            if (shape.getColor() != null) {
                backgroundColor = shape.getColor().getDefaultColor();
            }
        }
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        setBgSelector();
    }

    /** Width in dp. */
    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = dp2px(strokeWidth);
        setBgSelector();
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        setBgSelector();
    }

    private void setBgSelector() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(backgroundColor);
        drawable.setCornerRadius(cornerRadius);
        drawable.setStroke(strokeWidth, strokeColor);
        view.setBackground(drawable);
    }

    private int dp2px(float dp) {
        return (int) (dp * view.getResources().getDisplayMetrics().density + 0.5f);
    }
}
