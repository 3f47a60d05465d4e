/*
 * Drives swipe-to-dismiss for the card deck through ItemTouchHelper. getMovementFlags allows only
 * horizontal swipes, and only for the last adapter position, the card on top. onChildDraw tilts
 * that card and reports its offset while it moves. onSwiped hands the position to the listener,
 * which is expected to remove the item, and then checks whether the adapter is empty. Rotation is
 * reset on swipe and in clearView, so recycled views come back upright.
 */
package com.selnono.app.view.mc_swipe;

import android.graphics.Canvas;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Lets the top card of a DLSwipeLayoutManager deck (the adapter's last item) be swiped left or
 * right. The listener removes the swiped item; once the deck is empty it hears onSwipeClear.
 */
public class DLSwipeCallBack extends ItemTouchHelper.Callback {

    private final RecyclerView.Adapter adapter;
    private OnSwipeListener swipeListener;

    public DLSwipeCallBack(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
    }

    public void setSwipeListener(OnSwipeListener swipeListener) {
        this.swipeListener = swipeListener;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Every other card gets no flags, so it can be neither dragged nor swiped.
        if (viewHolder.getAdapterPosition() != adapter.getItemCount() - 1) {
            return 0;
        }
        return makeMovementFlags(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        // Drag flags are always 0, so cards never change places.
        return false;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        viewHolder.itemView.setRotation(0);
        if (swipeListener != null) {
            swipeListener.onSwiped(viewHolder.getAdapterPosition(), direction);
            // The count is read right after the listener returns, so it reaches 0 only if the
            // listener removed the item at once.
            if (adapter.getItemCount() == 0) {
                swipeListener.onSwipeClear();
            }
        }
    }

    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            // The card tilts up to 15 degrees as it is dragged to the side.
            float ratio = Math.max(-1f, Math.min(1f, dX / (recyclerView.getWidth() / 2f)));
            viewHolder.itemView.setRotation(ratio * 15);
            if (swipeListener != null) {
                swipeListener.onSwipeTo(viewHolder, dX);
            }
        }
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Undoes the tilt when a swipe is cancelled and the card springs back.
        viewHolder.itemView.setRotation(0);
    }

    public interface OnSwipeListener {
        void onSwiped(int index, int direction);

        void onSwipeTo(RecyclerView.ViewHolder viewHolder, float offset);

        void onSwipeClear();
    }
}
