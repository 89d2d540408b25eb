// Stand-in for MarqueeView (com.gongwen.marqueen): turns data items into the views a marquee flips through.
package com.gongwen.marqueen;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class MarqueeFactory<T extends View, E> {

    protected Context mContext;
    private final List<T> views = new ArrayList<>();

    public MarqueeFactory(Context context) {
        mContext = context;
    }

    protected abstract T generateMarqueeItemView(E data);

    public void setData(List<E> data) {
        views.clear();
        if (data == null) return;
        for (E item : data) {
            views.add(generateMarqueeItemView(item));
        }
    }

    List<T> getMarqueeViews() {
        return views;
    }
}
