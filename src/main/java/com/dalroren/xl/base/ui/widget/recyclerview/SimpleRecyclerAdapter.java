package com.dalroren.xl.base.ui.widget.recyclerview;

import android.content.Context;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

/**
 * Base of the app's list adapters: each subclass creates its row holder, and the holder binds one
 * item. The list, the empty view and the item-child clicks come from BaseQuickAdapter.
 */
public abstract class SimpleRecyclerAdapter<T, VH extends AbstractViewHolder<T>> extends BaseQuickAdapter<T, VH> {

    /**
     * The same context as mContext, for holders' listeners outside this package. Set when the
     * first row holder is created.
     */
    public Context context;

    public SimpleRecyclerAdapter() {
        super(new ArrayList<T>());
    }

    /**
     * Creates the holder of one row; a holder registers its clickable children with addClickView.
     */
    protected abstract VH createItemViewHolder(ViewGroup parent, int viewType);

    @Override
    protected VH onCreateDefViewHolder(ViewGroup parent, int viewType) {
        context = mContext;
        return createItemViewHolder(parent, viewType);
    }

    @Override
    protected void convert(VH holder, T item) {
        holder.bindData(item);
    }

    public int getDataCount() {
        return getData().size();
    }
}
