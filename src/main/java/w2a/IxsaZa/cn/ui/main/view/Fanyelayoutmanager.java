/*
 * Drives a list that turns pages by itself. While its RecyclerView is attached, a self-reposting
 * runnable runs every pageUpTime ms. Each run smooth-scrolls to the next item, or the previous one
 * when pageUp is set. When that would run off the list, it jumps without animation to the other
 * end. Attaching starts the loop; detaching stops it and drops the view reference.
 */
package w2a.IxsaZa.cn.ui.main.view;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list that turns to its next item by itself every pageUpTime ms (the "me" page's parcel
 * cards), going back to the first after the last. setPageUp(true) turns the other way.
 */
public class Fanyelayoutmanager extends LinearLayoutManager {

    private boolean pageUp;
    /**
     * Delay in ms between turns. A new value takes effect from the next posting.
     */
    private int pageUpTime = 3000;
    private RecyclerView recyclerView;

    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            if (recyclerView == null) {
                return;
            }
            // With zero or one item nothing moves, but the runnable still reposts itself.
            int count = getItemCount();
            if (count > 1) {
                int current = findFirstVisibleItemPosition();
                int next = pageUp ? current - 1 : current + 1;
                // With 4 items and item 3 first visible, moving forward gives 4, which is out of
                // range, so it jumps to 0. Moving backward from 0 jumps to 3.
                if (next < 0 || next >= count) {
                    scrollToPosition(pageUp ? count - 1 : 0);
                } else {
                    recyclerView.smoothScrollToPosition(next);
                }
            }
            recyclerView.postDelayed(this, pageUpTime);
        }
    };

    public Fanyelayoutmanager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public void setPageUp(boolean pageUp) {
        this.pageUp = pageUp;
    }

    public void setPageUpTime(int pageUpTime) {
        this.pageUpTime = pageUpTime;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
        // Removing the callback first keeps a second attach from running two loops at once.
        view.removeCallbacks(turnPage);
        view.postDelayed(turnPage, pageUpTime);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        view.removeCallbacks(turnPage);
        // With the reference nulled, a run that still fires returns without reposting.
        recyclerView = null;
        super.onDetachedFromWindow(view, recycler);
    }
}
