/*
 * Each cell reserves a right gap unless it ends a row, and always a bottom gap; onDraw then fills
 * exactly those gaps with the same last-column test.
 */
package com.IxsaZa.baselibrary.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Coloured lines between the cells of a grid: right of every cell but the last column, under
 * every cell.
 */
public class GridDividerDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();
    private final int height;

    /**
     * @param height line width in px
     */
    public GridDividerDecoration(int height, int color) {
        this.height = height;
        paint.setColor(color);
    }

    private int spanCount(RecyclerView parent) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        // Any layout manager other than GridLayoutManager counts as one column, so every item is
        // last in its row and only horizontal lines appear.
        return manager instanceof GridLayoutManager ? ((GridLayoutManager) manager).getSpanCount() : 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A row ends where position plus one is divisible by the span count: with 3 spans,
        // positions 2, 5 and 8 get no right gap.
        boolean lastColumn = (position + 1) % spanCount(parent) == 0;
        outRect.set(0, 0, lastColumn ? 0 : height, height);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            boolean lastColumn = (parent.getChildAdapterPosition(child) + 1) % spanCount(parent) == 0;
            // The bottom line reaches across the right gap as well, which fills the corner where
            // the two lines meet.
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight() + (lastColumn ? 0 : height), child.getBottom() + height, paint);
            if (!lastColumn) {
                // The vertical line covers only the cell's height, since the corner below it was
                // already drawn by the bottom line.
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + height, child.getBottom(), paint);
            }
        }
    }
}
