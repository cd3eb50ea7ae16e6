package com.dalroren.xl.ui.widget.recycleview.swipecard;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.dalroren.xl.base.ui.widget.recyclerview.SimpleRecyclerAdapter;

import java.util.List;

/**
 * Swiping for an OverLayCardLayoutManager stack: only the top card can be swiped, left or right.
 * A swiped card leaves the top and goes to the back of the stack (the front of the adapter's
 * list), so the cards cycle. While the top card is dragged it tilts, and the cards below move up
 * towards their next places.
 */
public class CardCallback extends ItemTouchHelper.Callback {

    private static final float MAX_ROTATION = 15F;

    protected RecyclerView recyclerView;
    protected SimpleRecyclerAdapter adapter;

    public CardCallback(RecyclerView recyclerView, SimpleRecyclerAdapter adapter) {
        this.recyclerView = recyclerView;
        this.adapter = adapter;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        boolean top = viewHolder.getAdapterPosition() == adapter.getItemCount() - 1;
        int swipeFlags = top ? ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT : 0;
        return makeMovementFlags(0, swipeFlags);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        int position = viewHolder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        List data = adapter.getData();
        Object card = data.remove(position);
        data.add(0, card);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        if (actionState != ItemTouchHelper.ACTION_STATE_SWIPE) {
            return;
        }
        float threshold = recyclerView.getWidth() * getSwipeThreshold(viewHolder);
        float fraction = threshold == 0 ? 0 : Math.min(1F, Math.abs(dX) / threshold);
        viewHolder.itemView.setRotation(MAX_ROTATION * Math.signum(dX) * fraction);
        // Children are the stack from the bottom card up; the dragged top card is the last one.
        int childCount = recyclerView.getChildCount();
        for (int i = 0; i < childCount - 1; i++) {
            View child = recyclerView.getChildAt(i);
            int level = childCount - 1 - i;
            if (level >= SwipeCardConfig.visibleCount - 1) {
                // The bottom card stays hidden under the one above it.
                continue;
            }
            float shownLevel = level - fraction;
            child.setScaleX(1 - SwipeCardConfig.SCALE_GAP * shownLevel);
            child.setScaleY(1 - SwipeCardConfig.SCALE_GAP * shownLevel);
            child.setTranslationY(SwipeCardConfig.TRANS_Y_GAP * shownLevel);
        }
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        viewHolder.itemView.setRotation(0);
    }
}
