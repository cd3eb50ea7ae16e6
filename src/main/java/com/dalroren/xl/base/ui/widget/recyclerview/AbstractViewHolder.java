package com.dalroren.xl.base.ui.widget.recyclerview;

import android.view.View;

import androidx.annotation.IdRes;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Row holder of a SimpleRecyclerAdapter: shows one item of type T.
 */
public abstract class AbstractViewHolder<T> extends BaseViewHolder {

    public AbstractViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Shows the item; called on every bind, so a recycled holder must reset what it changes.
     */
    public abstract void bindData(T item);

    /**
     * Clicks on the child with this id (or on the row itself, when it has the id) go to the
     * adapter's OnItemChildClickListener with the row's position.
     */
    protected void addClickView(@IdRes int viewId) {
        addOnClickListener(viewId);
    }
}
