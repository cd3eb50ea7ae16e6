/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base.BaseViewHolder),
 * which no reachable registry serves. Written from the app's callers: only the members they use.
 */
package com.chad.library.adapter.base;

import android.view.View;

import androidx.annotation.IdRes;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A row holder that reports clicks on registered child views to its adapter's
 * {@link BaseQuickAdapter.OnItemChildClickListener}.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    private BaseQuickAdapter mAdapter;

    public BaseViewHolder(View view) {
        super(view);
    }

    /**
     * Makes each child view with one of these ids (the row's root included) report its clicks as
     * item-child clicks. May be called from the holder's constructor: the adapter is looked up at
     * click time.
     */
    public BaseViewHolder addOnClickListener(@IdRes int... viewIds) {
        for (int viewId : viewIds) {
            View view = itemView.findViewById(viewId);
            if (view != null) {
                if (!view.isClickable()) {
                    view.setClickable(true);
                }
                view.setOnClickListener(new ChildClickListener());
            }
        }
        return this;
    }

    /**
     * Called by the adapter that created this holder.
     */
    BaseViewHolder setAdapter(BaseQuickAdapter adapter) {
        this.mAdapter = adapter;
        return this;
    }

    private final class ChildClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (mAdapter == null || mAdapter.getOnItemChildClickListener() == null) {
                return;
            }
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            mAdapter.getOnItemChildClickListener().onItemChildClick(mAdapter, v, position);
        }
    }
}
