// Stand-in for ShimmerRecyclerView (com.cooltechworks.views.shimmer): a RecyclerView that can show grey placeholder rows.
package com.cooltechworks.views.shimmer;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Remembers the adapter and layout manager the app sets. showShimmerAdapter() swaps in a list of
 * grey rows; hideShimmerAdapter() puts the app's adapter and layout manager back.
 */
public class ShimmerRecyclerView extends RecyclerView {

    private static final int SHIMMER_ITEM_COUNT = 10;
    private static final int SHIMMER_ITEM_HEIGHT_DP = 120;

    private Adapter mActualAdapter;
    private LayoutManager mActualLayoutManager;
    private final Adapter mShimmerAdapter = new ShimmerAdapter();
    private LayoutManager mShimmerLayoutManager;

    /**
     * This stub ignores the shimmer attributes given in the layout (placeholder layout, row count,
     * shimmer colour and angle), which the library reads here.
     */
    public ShimmerRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showShimmerAdapter() {
        if (mShimmerLayoutManager == null) {
            mShimmerLayoutManager = new LinearLayoutManager(getContext());
        }
        super.setLayoutManager(mShimmerLayoutManager);
        super.setAdapter(mShimmerAdapter);
    }

    public void hideShimmerAdapter() {
        if (mActualLayoutManager != null) super.setLayoutManager(mActualLayoutManager);
        if (getAdapter() != mActualAdapter) super.setAdapter(mActualAdapter);
    }

    @Override
    public void setLayoutManager(LayoutManager manager) {
        mActualLayoutManager = manager;
        super.setLayoutManager(manager);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        mActualAdapter = adapter;
        super.setAdapter(adapter);
    }

    /**
     * The placeholder rows are ten plain grey blocks, 120dp high and not animated. The library
     * inflates a placeholder layout and plays a moving shimmer over it.
     */
    private static class ShimmerAdapter extends Adapter<ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View row = new View(parent.getContext());
            float density = parent.getResources().getDisplayMetrics().density;
            int margin = (int) (8 * density);
            MarginLayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) (SHIMMER_ITEM_HEIGHT_DP * density));
            lp.setMargins(margin, margin, margin, margin);
            row.setLayoutParams(lp);
            row.setBackgroundColor(Color.parseColor("#EDEDED"));
            return new ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return SHIMMER_ITEM_COUNT;
        }
    }
}
