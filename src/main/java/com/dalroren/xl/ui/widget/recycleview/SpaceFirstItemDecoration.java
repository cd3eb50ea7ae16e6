package com.dalroren.xl.ui.widget.recycleview;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Like SpaceItemDecoration, but the first item gets the gap too: every item has the given space
 * before it (above it in a vertical list, left of it in a horizontal one).
 */
public class SpaceFirstItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public SpaceFirstItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (SpaceItemDecoration.isHorizontal(parent)) {
            outRect.left = space;
        } else {
            outRect.top = space;
        }
    }
}
