/*
 * Callbacks that bind an item to its banner view and report clicks; the clicked item may be null.
 */
package com.dalroren.xl.ui.widget.banner;

import android.view.View;

import androidx.annotation.Nullable;

public interface BannerItemListener<V extends View,M> {

    void onItemBind(V view, M item, int index);

    void onItemClick(V view, @Nullable M item, int index);
}
