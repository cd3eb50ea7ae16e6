/*
 * Hands clicks on views wired by StarSearchActivity_ViewBinding to StarSearchActivity.onClick,
 * storing the binding and activity it received.
 */
package com.dalroren.xl.ui.activity.info;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StarSearchClickHandler extends DebouncingOnClickListener {
    final StarSearchActivity_ViewBinding binding;
    final StarSearchActivity activity;

    StarSearchClickHandler(StarSearchActivity_ViewBinding binding, StarSearchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Reached after the base class's debounce check, with the clicked View passed through.
        activity.onClick(view);
    }
}
