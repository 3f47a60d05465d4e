/*
 * Lays out only the last MAX_SHOW adapter items, each measured and centred in the list. Later
 * positions are added later, so they draw above earlier ones. A card's depth below the top sets
 * how much it shrinks and moves down.
 */
package com.selnono.app.view.mc_swipe;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stacks the items as a deck of cards, centred: the adapter's last item on top, up to MAX_SHOW
 * cards, each lower card a little smaller and lower.
 */
public class DLSwipeLayoutManager extends RecyclerView.LayoutManager {
    private static final int MAX_SHOW = 4;
    private static final float SCALE_GAP = 0.05f;

    private final int translateGap;

    public DLSwipeLayoutManager(Context context) {
        translateGap = (int) (10 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Every layout pass scraps and re-adds all views, so removing the top item simply restacks
        // the remaining cards.
        detachAndScrapAttachedViews(recycler);
        int count = getItemCount();
        // With 10 items, positions 6 to 9 are shown; with fewer than MAX_SHOW items, all of them
        // are.
        for (int position = Math.max(count - MAX_SHOW, 0); position < count; position++) {
            View view = recycler.getViewForPosition(position);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int width = getDecoratedMeasuredWidth(view);
            int height = getDecoratedMeasuredHeight(view);
            int left = (getWidth() - width) / 2;
            int top = (getHeight() - height) / 2;
            layoutDecoratedWithMargins(view, left, top, left + width, top + height);
            // level is 0 for the top card: a card at level 2 is scaled to 0.9 and moved down 20
            // dp.
            int level = count - 1 - position;
            view.setScaleX(1 - SCALE_GAP * level);
            view.setScaleY(1 - SCALE_GAP * level);
            view.setTranslationY(translateGap * level);
        }
    }
}
