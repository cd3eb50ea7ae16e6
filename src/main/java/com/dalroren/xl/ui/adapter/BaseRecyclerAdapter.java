/*
 * Abstract base for BaseQuickAdapter lists using the library's BaseViewHolder; each adapter starts
 * with a new empty data list.
 */
package com.dalroren.xl.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    protected List<T> items = new ArrayList<>();

    public BaseRecyclerAdapter() {
        super(new ArrayList<T>());
    }
}
