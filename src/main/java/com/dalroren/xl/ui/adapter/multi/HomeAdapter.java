/*
 * Multi-type list adapter for the home feed that keeps the item list given at construction, grows
 * or replaces that list in place, and holds one click listener that item providers read when
 * binding.
 */
package com.dalroren.xl.ui.adapter.multi;

import android.view.View;

import androidx.lifecycle.LifecycleObserver;

import com.dalroren.xl.model.home.BaseHomeBody;

import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class HomeAdapter extends MultiTypeAdapter implements LifecycleObserver {
    private ItemClickListener listener;
    private List<BaseHomeBody> items;

    public HomeAdapter(List<BaseHomeBody> items) {
        super(items);
        this.items = items;
    }

    /**
     * Appends to the list passed to the constructor, which therefore must be mutable, then redraws
     * every row.
     */
    public void addItems(List<BaseHomeBody> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void replaceItems(List<BaseHomeBody> items) {
        // Null or empty input is ignored, so the current items stay on screen rather than being
        // cleared.
        if (items == null || items.isEmpty()) {
            return;
        }
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public ItemClickListener getListener() {
        return listener;
    }

    public interface ItemClickListener {
        void onItemClick(View sharedElement, int position, BaseHomeBody item);
    }
}
