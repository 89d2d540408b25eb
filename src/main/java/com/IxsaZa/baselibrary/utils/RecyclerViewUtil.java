/*
 * Static helpers that attach a linear or grid layout manager to a RecyclerView, with variants that
 * block vertical scrolling so the list can sit inside another scrolling container. Each setter
 * does nothing for a null view, while autoFixHeight configures a manager the caller supplies and
 * does no null check.
 */
package com.IxsaZa.baselibrary.utils;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView 的Util类
 */
public class RecyclerViewUtil {

    /**
     * Turns on auto-measure so the manager sizes the list from its children, marks the list size
     * as not changing with adapter contents, and keeps the list out of nested scrolling; the
     * manager is configured before it is attached.
     */
    public static void autoFixHeight(RecyclerView rv, LinearLayoutManager lm) {
        lm.setSmoothScrollbarEnabled(true);
        lm.setAutoMeasureEnabled(true);
        rv.setLayoutManager(lm);
        rv.setHasFixedSize(true);
        rv.setNestedScrollingEnabled(false);
    }
    /**
     * 设置线性布局管理器
     */
    public static void setVerticalLayout(final RecyclerView mRecyclerView, final Context mContext, int mPadding, int mDivider, boolean showLastDivider){
        if (mRecyclerView != null) {
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            mRecyclerView.setLayoutManager(manager);
        }
    }
    /**
     * 设置禁止滚动的线性布局管理器
     */
    public static void setVerticalNoScrollLayout(final RecyclerView mRecyclerView, final Context mContext, int mPadding, int mDivider, boolean showLastDivider){
        if (mRecyclerView != null) {
            // Anonymous subclass whose canScrollVertically returns false, so the list never
            // scrolls vertically itself and scrolling is left to any enclosing container.
            LinearLayoutManager manager = new LinearLayoutManager(mContext){
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            mRecyclerView.setLayoutManager(manager);
            // Clearing focusability keeps the list from taking focus, and disabling nested
            // scrolling stops it from passing scroll events to a parent.
            mRecyclerView.setFocusable(false);
            mRecyclerView.setNestedScrollingEnabled(false);
            mRecyclerView.setHasFixedSize (true);
        }
    }
    public static void setHorizontalLayout(final RecyclerView mRecyclerView, final Context mContext){
        if (mRecyclerView != null) {
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            // Items are laid out in a single row that scrolls sideways.
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            mRecyclerView.setLayoutManager(manager);
        }
    }

    /**
     * 设置网格布局管理器
     */
    public static void setGridLayout(RecyclerView mRecyclerView,Context context,int column,int spacing,int direction,int color){
        if (mRecyclerView != null) {
            // column sets the number of spans across each row in the default vertical orientation.
            GridLayoutManager gridLayoutManager=new GridLayoutManager(context,column);
            mRecyclerView.setLayoutManager(gridLayoutManager);
        }
    }
    /**
     * 设置禁止滚动的网格布局管理器
     */
    public static void setGridNoScrollLayout(RecyclerView mRecyclerView,Context context,int column,int spacing,int direction,int color){
        if (mRecyclerView != null) {
            // Same override as the linear no-scroll variant, applied to a grid of column spans.
            GridLayoutManager gridLayoutManager=new GridLayoutManager(context,column){
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            mRecyclerView.setLayoutManager(gridLayoutManager);
            mRecyclerView.setFocusable(false);
            mRecyclerView.setNestedScrollingEnabled(false);
            mRecyclerView.setHasFixedSize (true);
        }
    }
}
