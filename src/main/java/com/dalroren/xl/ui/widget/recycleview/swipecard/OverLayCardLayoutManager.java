package com.dalroren.xl.ui.widget.recycleview.swipecard;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays the last SwipeCardConfig.visibleCount items out as a stack of centred cards: the adapter's
 * last item is the top card, and each card below it is a bit smaller and lower. The bottom
 * visible card sits exactly under the one above it, so it shows only once that one moves.
 */
public class OverLayCardLayoutManager extends RecyclerView.LayoutManager {

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int itemCount = getItemCount();
        if (itemCount < 1) {
            return;
        }
        int bottomPosition = Math.max(0, itemCount - SwipeCardConfig.visibleCount);
        // Added from the bottom card up, so the top card is drawn last.
        for (int position = bottomPosition; position < itemCount; position++) {
            View view = recycler.getViewForPosition(position);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int width = getDecoratedMeasuredWidth(view);
            int height = getDecoratedMeasuredHeight(view);
            int left = (getWidth() - width) / 2;
            int top = (getHeight() - height) / 2;
            layoutDecoratedWithMargins(view, left, top, left + width, top + height);

            // A recycled view may still carry a drag or an old level: set every property.
            int level = itemCount - 1 - position;
            int shownLevel = level == SwipeCardConfig.visibleCount - 1 ? level - 1 : level;
            if (shownLevel < 0) {
                shownLevel = 0;
            }
            view.setTranslationX(0);
            view.setRotation(0);
            view.setTranslationY(SwipeCardConfig.TRANS_Y_GAP * shownLevel);
            view.setScaleX(1 - SwipeCardConfig.SCALE_GAP * shownLevel);
            view.setScaleY(1 - SwipeCardConfig.SCALE_GAP * shownLevel);
        }
    }
}
